package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Video player view on the JZ standard player and its standard layout. When isLive is true, the
 * progress bar and times stay hidden and the progress timer is not started.
 */
public class CommonVideoView extends JZVideoPlayerStandard {
    public boolean isLive;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    @Override
    public void startProgressTimer() {
        if (!isLive) {
            super.startProgressTimer();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        hideProgressWhenLive();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        hideProgressWhenLive();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        hideProgressWhenLive();
    }

    private void hideProgressWhenLive() {
        if (isLive) {
            progressBar.setVisibility(View.INVISIBLE);
            currentTimeTextView.setVisibility(View.INVISIBLE);
            totalTimeTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
        }
    }
}
