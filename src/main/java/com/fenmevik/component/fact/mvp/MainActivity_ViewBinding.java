/*
 * Wires clicks on MainActivity's text view to onClick and removes that listener on unbind. The
 * one-argument constructor binds against the window's decor view.
 */
package com.fenmevik.component.fact.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131493031;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fact_activity_main_textviewId, "method 'onClick'");
    view2131493031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener releases the reference the anonymous listener holds to the activity.
    view2131493031.setOnClickListener(null);
    view2131493031 = null;
  }
}
