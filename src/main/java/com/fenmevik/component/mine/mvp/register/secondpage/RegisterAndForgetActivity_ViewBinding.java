/*
 * Wires the click listeners after the parent binding has run, and undoes them in unbind before
 * handing back to the parent, so parent and child state are set and cleared in mirrored order.
 * unbind nulls target on the first call, so a second call throws.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

/**
 * The shared form's fields come from the base binding; this adds the get-code, agreement, privacy
 * and confirm clicks, all routed to onClick.
 */
public class RegisterAndForgetActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  /**
   * Non-null while bound. unbind uses null here to detect that it was already called.
   */
  private RegisterAndForgetActivity target;

  /**
   * Each view is kept only so that unbind can remove its listener.
   */
  private View verifyView;

  private View agreementView;

  private View privacyView;

  private View confirmView;

  @UiThread
  public RegisterAndForgetActivity_ViewBinding(RegisterAndForgetActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAndForgetActivity_ViewBinding(final RegisterAndForgetActivity target, View source) {
    // The parent binding runs first. unbind mirrors this by calling the parent's unbind last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The last argument names the
    // target in that error.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_text_verifyId, "method 'onClick'");
    verifyView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are cleared. The anonymous listeners hold target, so
    // leaving them set would keep the activity reachable from its views.
    verifyView.setOnClickListener(null);
    verifyView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // The parent's bindings are cleared last, after this class's own state.
    super.unbind();
  }
}
