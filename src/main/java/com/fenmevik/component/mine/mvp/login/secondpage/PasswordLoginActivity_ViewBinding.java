/*
 * Connects PasswordLoginActivity's ten clickable views to its onClick on top of the base login
 * binding, and undoes this on unbind. The constructor finds each view in the source tree, keeps it
 * in a field and gives it a debouncing listener that forwards the view to target.onClick. unbind
 * clears the target, then each listener and field, then the base bindings.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class PasswordLoginActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  /**
   * Non-null between construction and unbind, and unbind uses it to detect a second call.
   */
  private PasswordLoginActivity target;

  /**
   * Each view field is kept only so that unbind can detach its listener.
   */
  private View view2131493264;

  private View view2131493260;

  private View view2131493267;

  private View view2131493266;

  private View view2131493250;

  private View view2131493167;

  private View view2131493156;

  private View view2131493166;

  private View view2131493168;

  private View view2131493261;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    // The base binding runs first, then this class adds its click handlers.
    super(target, source);

    this.target = target;

    View view;
    // If the layout lacks the id, findRequiredView throws IllegalStateException naming the onClick
    // method, so every id bound here must exist in this screen's layout. DebouncingOnClickListener
    // ignores a repeat click that arrives before its reset runs on the main thread, and each view
    // below is bound the same way.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'onClick'");
    view2131493260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_verifyloginId, "method 'onClick'");
    view2131493267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
    view2131493266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    view2131493250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    view2131493167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    view2131493156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "method 'onClick'");
    view2131493166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
    view2131493168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_text_forget_passwordId, "method 'onClick'");
    view2131493261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop calling into the activity, then the fields are
    // nulled; the base bindings are cleared last.
    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493260.setOnClickListener(null);
    view2131493260 = null;
    view2131493267.setOnClickListener(null);
    view2131493267 = null;
    view2131493266.setOnClickListener(null);
    view2131493266 = null;
    view2131493250.setOnClickListener(null);
    view2131493250 = null;
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493156.setOnClickListener(null);
    view2131493156 = null;
    view2131493166.setOnClickListener(null);
    view2131493166 = null;
    view2131493168.setOnClickListener(null);
    view2131493168 = null;
    view2131493261.setOnClickListener(null);
    view2131493261 = null;

    super.unbind();
  }
}
