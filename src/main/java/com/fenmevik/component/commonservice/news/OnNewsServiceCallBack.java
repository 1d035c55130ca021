/*
 * Receives the outcome of NewsService.likeMediaAssets as a success flag.
 */
package com.fenmevik.component.commonservice.news;

public interface OnNewsServiceCallBack {
    void likeMediaAssets(boolean isSuccess);
}
