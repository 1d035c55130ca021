/*
 * Adapts Glide to the splash view's loader: the view asks for a new ImageView, then passes it to
 * displayImage together with the image source.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.githun.lvbing.mysplashview.ImageLoaderInterface;

/**
 * 启动广告图片用 Glide 加载
 */
public class GlideImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Fills the whole view and crops the edges instead of leaving empty bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
