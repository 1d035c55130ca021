/*
 * Connects the views of a profile screen's layout to a MineFragment and sends their clicks to it,
 * using the ButterKnife view-binding library. The constructor looks up each view by resource id,
 * stores some of them in the fragment's fields, and attaches a click listener to thirteen of them.
 * Every listener forwards to the same target.onViewClicked, so that method must tell the views
 * apart by id. unbind() reverses the work and may be called only once per instance.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

/**
 * Holds the fragment plus every view that received a listener, so that unbind can later detach
 * exactly those listeners.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MineFragment target;

  /**
   * Each View field below is kept only to clear its listener in unbind. Views bound to the
   * fragment without a click handler have no field here.
   */
  private View llCommentView;

  private View llMineIntegralView;

  private View llMineInviteView;

  private View llMineInviteCodeView;

  private View llActivityView;

  private View rlReportTelView;

  private View loginView;

  private View llTipOffView;

  private View llCollectView;

  private View rlSystemSettingView;

  private View rlFeedbackView;

  private View rlAboutUsView;

  private View sanASanIdView;

  /**
   * Must run on the UI thread with a source view whose layout contains every id used below. A
   * missing id makes findRequiredView throw, and the quoted description names the field or method
   * in that exception's message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, optionally cast into the fragment's field,
    // saved in this class's field, and then given its listener.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ScrollView.class);
    target.reportTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'reportTel'", AppCompatTextView.class);
    target.reportMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'reportMail'", AppCompatTextView.class);
    // The description mentions both a field and a method because this view fills ll_comment and
    // also gets a click handler.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onViewClicked'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    llCommentView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any of these views is ignored until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not this.target, so it would
        // still reach the fragment after unbind if it stayed attached.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_integral, "field 'll_mine_integral' and method 'onViewClicked'");
    target.ll_mine_integral = Utils.castView(view, R.id.ll_mine_integral, "field 'll_mine_integral'", RelativeLayout.class);
    llMineIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_invite, "field 'll_mine_invite' and method 'onViewClicked'");
    target.ll_mine_invite = Utils.castView(view, R.id.ll_mine_invite, "field 'll_mine_invite'", LinearLayout.class);
    llMineInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_invite_code, "field 'll_mine_invite_code' and method 'onViewClicked'");
    target.ll_mine_invite_code = Utils.castView(view, R.id.ll_mine_invite_code, "field 'll_mine_invite_code'", LinearLayout.class);
    llMineInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'll_activity' and method 'onViewClicked'");
    target.ll_activity = Utils.castView(view, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment field is named rlTel while the layout id is rl_report_tel. The description uses
    // the field name so an error points at the Java member.
    view = Utils.findRequiredView(source, R.id.rl_report_tel, "field 'rlTel' and method 'onViewClicked'");
    target.rlTel = Utils.castView(view, R.id.rl_report_tel, "field 'rlTel'", RelativeLayout.class);
    rlReportTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlMail is only stored and gets no listener, so it has no matching View field here.
    target.rlMail = Utils.findRequiredViewAsType(source, R.id.rl_report_mail, "field 'rlMail'", RelativeLayout.class);
    // From here on the views have no field in the fragment and only carry a click handler. Their
    // local reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip_off, "method 'onViewClicked'");
    llTipOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system_setting, "method 'onViewClicked'");
    rlSystemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.san_a_sanId, "method 'onViewClicked'");
    sanASanIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fragment's fields and these listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, rather than failing later on the
    // listener fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above even if the rest of this method
    // throws.
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // itself lives on.
    target.ivHead = null;
    target.tvNickname = null;
    target.mRoot = null;
    target.reportTel = null;
    target.reportMail = null;
    target.ll_comment = null;
    target.ll_mine_integral = null;
    target.ll_mine_invite = null;
    target.ll_mine_invite_code = null;
    target.ll_activity = null;
    target.rlTel = null;
    target.rlMail = null;

    // Removing each listener breaks the path from a still-referenced view back to the fragment
    // through the captured target. The field is then nulled so this binding holds no views.
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llMineIntegralView.setOnClickListener(null);
    llMineIntegralView = null;
    llMineInviteView.setOnClickListener(null);
    llMineInviteView = null;
    llMineInviteCodeView.setOnClickListener(null);
    llMineInviteCodeView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    rlReportTelView.setOnClickListener(null);
    rlReportTelView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    llTipOffView.setOnClickListener(null);
    llTipOffView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    rlSystemSettingView.setOnClickListener(null);
    rlSystemSettingView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    sanASanIdView.setOnClickListener(null);
    sanASanIdView = null;
  }
}
