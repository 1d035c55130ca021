/*
 * Assigns the five view fields of LiveContentFragment from the inflated layout through required,
 * typed lookups, which throw if a view is absent or of the wrong type. unbind sets every field
 * back to null, which is why the fragment's delayed starts and network callback check those views
 * for null before use.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class LiveContentFragment_ViewBinding implements Unbinder {
  private LiveContentFragment target;

  @UiThread
  public LiveContentFragment_ViewBinding(LiveContentFragment target, View source) {
    this.target = target;

    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.broadcastPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_player, "field 'broadcastPlayer'", CommonMp3View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContentFragment target = this.target;
    // A second unbind call throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.videoPlayer = null;
    target.broadcastPlayer = null;
  }
}
