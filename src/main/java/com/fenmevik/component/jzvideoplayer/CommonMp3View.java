/*
 * Adapts the standard JZ player for audio: it uses its own layout, ignores touch gestures and the
 * tiny window, and restyles the controls for each player state. Each changeUiTo* override lets the
 * parent run first and then calls setUI, which sets the visibility of every control, so setUI's
 * choices win over the parent's. The isLive flag, set through setLive, is read by setUI,
 * changeUiToPlayingClear and dissmissControlView. For a live stream it hides progress and time
 * views and skips the progress timer. Buffering info from the media engine is mapped onto the
 * preparing and playing states.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.fenmevik.newscomponent.jzvideoplayer.R;

public class CommonMp3View extends JZVideoPlayerStandard {

    /**
     * Info codes compared with the what argument in onInfo; for the rotation code, extra carries
     * the angle.
     */
    protected static final int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;
    protected static final int MEDIA_INFO_BUFFERING_START = 701;
    protected static final int MEDIA_INFO_BUFFERING_END = 702;
    public boolean isLive;

    public CommonMp3View(Context context) {
        super(context);
    }

    public CommonMp3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_layout_standard_mp3;
    }

    /**
     * The parent's handler is not called, so no touch handling runs here. Returning false leaves
     * the event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Left empty so the tiny floating window never opens from this view.
     */
    @Override
    public void startWindowTiny() {

    }

    /**
     * The parent handles the info first. Buffering start then moves to the preparing state and its
     * UI, and buffering end moves back to playing with cleared controls. A stall followed by new
     * data thus passes through both branches in turn.
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
            JZMediaManager.textureView.setRotation(extra);
        }
        if (what == MEDIA_INFO_BUFFERING_START) {
            currentState = CURRENT_STATE_PREPARING;
            changeUiToPreparing();
        }
        if (what == MEDIA_INFO_BUFFERING_END) {
            currentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingClear();
        }
    }

    /**
     * A thumb tap while playing or paused only toggles the controls; in other states, and for
     * other views, the parent's click handling runs.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.thumb) {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                onClickUiToggle();
            } else {
                super.onClick(v);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * After the parent resets the view, shows the thumbnail and start button again and hides the
     * spinner.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        thumbImageView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(INVISIBLE);
    }

    /**
     * Picks the start icon and replay label from the state without calling the parent. The pause
     * branch keeps the button's visibility as it was, and the last branch covers normal, preparing
     * and any other state.
     */
    @Override
    public void updateStartImage() {
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.mipmap.icon_video_suspend);
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
            titleTextView.setText("");
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.mipmap.ico_video_replay);
            replayTextView.setVisibility(View.VISIBLE);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            startButton.setImageResource(R.mipmap.ico_video_play_list);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.ico_video_play_list);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    /**
     * Shows the pause icon while preparing; setUI then hides the spinner even though playback has
     * not started.
     */
    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        startButton.setImageResource(R.mipmap.icon_video_suspend);
        setUI();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setUI();
    }

    /**
     * The progress timer runs only for non-live audio, since live playback shows no progress or
     * times.
     */
    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        startButton.setImageResource(R.mipmap.icon_video_suspend);
        if (!isLive) {
            startProgressTimer();
        }
        setUI();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setUI();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setUI();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    /**
     * Replaces the parent's prepared handling. A pending start position is applied once and reset
     * to 0, e.g. 30000 is sought to and a later prepare does not seek again.
     */
    @Override
    public void onStatePrepared() {
        if (seekToInAdvance != 0) {
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
    }

    /**
     * Set this before the UI changes run, because setUI and the timer check read isLive at that
     * moment.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * Shows the thumbnail and start button and hides the spinner, replay label, top bar, clarity
     * and fullscreen views. Live playback also hides the progress bar, both time labels and the
     * bottom container. The bottom progress bar is hidden in both modes.
     */
    private void setUI() {
        thumbImageView.setVisibility(VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        replayTextView.setVisibility(View.INVISIBLE);
        topContainer.setVisibility(View.GONE);
        clarity.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        if (isLive) {
            progressBar.setVisibility(View.INVISIBLE);
            currentTimeTextView.setVisibility(View.INVISIBLE);
            totalTimeTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            currentTimeTextView.setVisibility(View.VISIBLE);
            totalTimeTextView.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped in the normal, error and complete states. The rest is posted to the view's queue,
     * and the bottom progress bar is not shown in the tiny window or for live playback.
     */
    @Override
    public void dissmissControlView() {
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            post(new Runnable() {
                @Override
                public void run() {
                    bottomContainer.setVisibility(View.INVISIBLE);
                    if (clarityPopWindow != null) {
                        clarityPopWindow.dismiss();
                    }
                    if (currentScreen != SCREEN_WINDOW_TINY && !isLive) {
                        bottomProgressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
