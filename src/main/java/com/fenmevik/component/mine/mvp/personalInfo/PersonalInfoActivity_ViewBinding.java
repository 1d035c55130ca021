/*
 * Binds PersonalInfoActivity's views from its layout and sends clicks on eight views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id, stores it in
 * the activity's field, and keeps a private reference to every clickable view. unbind later uses
 * those references to remove the listeners and clears the activity's fields. The instance holds
 * the activity until unbind runs, and unbind may run only once.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

/**
 * ButterKnife's Unbinder. The target field is non-null from construction until unbind, and unbind
 * relies on that to detect a second call.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind can detach it
   * even after the activity's own field has been set to null.
   */
  private View ivHeadClickView;

  private View rlUpdatePwdClickView;

  private View loginoutClickView;

  private View rlnicknameClickView;

  private View rlionviteClickView;

  private View rlinputinvitecodeClickView;

  private View logoutClickView;

  private View rlHeadClickView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView checks the found view against the declared class, and the message names the field
    // if the type in the layout differs.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    ivHeadClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvInputStatus = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'tvInputStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onViewClicked'");
    target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
    rlUpdatePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'loginout' and method 'onViewClicked'");
    target.loginout = Utils.castView(view, R.id.tv_logout, "field 'loginout'", TextView.class);
    loginoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlnickname' and method 'onViewClicked'");
    target.rlnickname = Utils.castView(view, R.id.rl_nickname, "field 'rlnickname'", RelativeLayout.class);
    rlnicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "field 'rlionvite' and method 'onViewClicked'");
    target.rlionvite = Utils.castView(view, R.id.rl_invite_code, "field 'rlionvite'", RelativeLayout.class);
    rlionviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_invite_code, "field 'rlinputinvitecode' and method 'onViewClicked'");
    target.rlinputinvitecode = Utils.castView(view, R.id.rl_input_invite_code, "field 'rlinputinvitecode'", RelativeLayout.class);
    rlinputinvitecodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_head is bound only for clicks and sets no activity field, which is why unbind clears no
    // target field for it.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second call finds target already null and throws instead of failing on the already-cleared
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvInputStatus = null;
    target.rlUpdatePwd = null;
    target.loginout = null;
    target.rlnickname = null;
    target.rlionvite = null;
    target.rlinputinvitecode = null;
    target.logout = null;

    // The listeners are anonymous classes that capture the activity, so removing them keeps views
    // that outlive the screen from holding on to it.
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    rlUpdatePwdClickView.setOnClickListener(null);
    rlUpdatePwdClickView = null;
    loginoutClickView.setOnClickListener(null);
    loginoutClickView = null;
    rlnicknameClickView.setOnClickListener(null);
    rlnicknameClickView = null;
    rlionviteClickView.setOnClickListener(null);
    rlionviteClickView = null;
    rlinputinvitecodeClickView.setOnClickListener(null);
    rlinputinvitecodeClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
  }
}
