// Stand-in for the MySplashView library (not served by any registry): how SplashView makes and
// fills the view of an advert image (an app class implements it with an image library).
package com.githun.lvbing.mysplashview;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    /** 把 path（广告图片地址）显示到 imageView 上 */
    void displayImage(Context context, Object path, T imageView);

    /** 创建显示广告图片的 View */
    T createImageView(Context context);
}
