/*
 * Binds five views from the fragment's root view to its fields, and unbind sets those fields back
 * to null so the fragment stops holding them.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveRoomIntroFragment_ViewBinding implements Unbinder {
  private LiveRoomIntroFragment target;

  @UiThread
  public LiveRoomIntroFragment_ViewBinding(LiveRoomIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", AppCompatTextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'startTimeTv'", AppCompatTextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", AppCompatTextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.tv_Author, "field 'authorTv'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.liveroom_intro_scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomIntroFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what lets the check above catch a repeated
    // call.
    this.target = null;

    target.titleTv = null;
    target.startTimeTv = null;
    target.introTv = null;
    target.authorTv = null;
    target.scrollView = null;
  }
}
