/*
 * Plays a short pop animation on a tab title TextView, scaling it about its centre.
 */
package com.fenmevik.component.commonsdk.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public final class AnimUtils {

    private AnimUtils() {
    }

    /**
     * 选中 tab 标题的动画: grows the title a little and back again.
     */
    public static void changeTabSelect(TextView textView) {
        // Scales to 120% with the pivot at half width and half height, so the text grows evenly in
        // place.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        // One reverse repeat brings the view back to 1.0, so the whole pop takes 300 ms.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        textView.startAnimation(animation);
    }
}
