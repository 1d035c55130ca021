// Stand-in for the MySplashView library (not served by any registry): shows splash adverts one
// after another over an activity's content, each for its duration in seconds, with a "跳过 N"
// skip control; a click on the image reports its link, and the view reports when it goes away.
package com.githun.lvbing.mysplashview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SplashView extends FrameLayout {

    public interface OnSplashViewActionListener {

        /** 点击广告图片，actionUrl 为该广告的 linkurl */
        void onSplashImageClick(String actionUrl, SplashView splashView);

        /** 广告消失；initiative 为 true 表示用户点了跳过 */
        void onSplashViewDismiss(boolean initiative);
    }

    private final List<Advert> mAdverts;
    private final OnSplashViewActionListener mListener;
    private final ImageLoaderInterface<?> mImageLoader;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout mImageContainer;
    private final TextView mSkipView;
    private final TextView mSuperscriptView;
    private int mIndex;
    private int mSecondsLeft;
    private boolean mDismissed;

    /** 每秒更新一次倒计时，到 0 时换下一张广告 */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSecondsLeft <= 0) {
                showAdvert(mIndex + 1);
                return;
            }
            mSkipView.setText("跳过 " + mSecondsLeft);
            mSecondsLeft--;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Adds a SplashView over the activity's content (android.R.id.content) and starts with the
     * first advert; after the last one it removes itself.
     */
    public static void showSplashView(Activity activity, List<Advert> adverts,
                                      OnSplashViewActionListener listener, ImageLoaderInterface<?> imageLoader) {
        SplashView splashView = new SplashView(activity, adverts, listener, imageLoader);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.showAdvert(0);
    }

    private SplashView(Context context, List<Advert> adverts, OnSplashViewActionListener listener,
                       ImageLoaderInterface<?> imageLoader) {
        super(context);
        mAdverts = new ArrayList<>(adverts);
        mListener = listener;
        mImageLoader = imageLoader;
        setBackgroundColor(Color.WHITE);
        // 盖住下面的界面，触摸不再传下去
        setClickable(true);

        mImageContainer = new FrameLayout(context);
        addView(mImageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int margin = dp2px(16);
        mSkipView = new TextView(context);
        mSkipView.setTextColor(Color.WHITE);
        mSkipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSkipView.setPadding(dp2px(12), dp2px(4), dp2px(12), dp2px(4));
        GradientDrawable skipBg = new GradientDrawable();
        skipBg.setColor(Color.parseColor("#99000000"));
        skipBg.setCornerRadius(dp2px(14));
        mSkipView.setBackground(skipBg);
        mSkipView.setOnClickListener(v -> dismiss(true));
        LayoutParams skipLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipLp.setMargins(margin, margin * 2, margin, margin);
        addView(mSkipView, skipLp);

        mSuperscriptView = new TextView(context);
        mSuperscriptView.setText("广告");
        mSuperscriptView.setTextColor(Color.WHITE);
        mSuperscriptView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mSuperscriptView.setPadding(dp2px(4), dp2px(1), dp2px(4), dp2px(1));
        mSuperscriptView.setBackgroundColor(Color.parseColor("#66000000"));
        LayoutParams superscriptLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        superscriptLp.setMargins(margin, margin, margin, margin);
        addView(mSuperscriptView, superscriptLp);
    }

    private void showAdvert(int index) {
        mHandler.removeCallbacks(mTick);
        if (index >= mAdverts.size()) {
            dismiss(false);
            return;
        }
        mIndex = index;
        final Advert advert = mAdverts.get(index);
        mImageContainer.removeAllViews();
        View image = createImage(mImageLoader, advert.getImageurl());
        image.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSplashImageClick(advert.getLinkurl(), this);
            }
        });
        mImageContainer.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSuperscriptView.setVisibility(advert.getIs_superscript() == 1 ? VISIBLE : GONE);
        mSecondsLeft = advert.getDuration();
        mTick.run();
    }

    private <T extends View> View createImage(ImageLoaderInterface<T> imageLoader, Object path) {
        T imageView = imageLoader.createImageView(getContext());
        imageLoader.displayImage(getContext(), path, imageView);
        return imageView;
    }

    /** 移除自己并回调 onSplashViewDismiss（只回调一次） */
    private void dismiss(boolean initiative) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        mHandler.removeCallbacks(mTick);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (mListener != null) {
            mListener.onSplashViewDismiss(initiative);
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
