/*
 * Binds SystemSettingActivity's five view fields and routes clicks on the font-size, clear-cache
 * and permission rows to onViewClicked. unbind undoes this: it nulls the fields and detaches the
 * three click listeners. The three row views are kept in fields because unbind needs them.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View viewRlTxtSize;

  private View viewRlClearCache;

  private View viewRlPermissionsSetting;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches the whole window from the decor view, so the ids can sit anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", AppCompatTextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", AppCompatTextView.class);
    target.fragmentMySwitchId = Utils.findRequiredViewAsType(source, R.id.fragment_my_switchId, "field 'fragmentMySwitchId'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_txt_size, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later, even though the activity holds no field for
    // this row.
    viewRlTxtSize = view;
    // A debouncing listener ignores a click that arrives before the previous one has been handled,
    // so a rapid double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    viewRlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permissions_setting, "method 'onViewClicked'");
    viewRlPermissionsSetting = view;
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
    SystemSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity must not touch them. That is why onResume checks
    // tvCache before recounting.
    target.tvTitle = null;
    target.publicToolbarMenu = null;
    target.tvFontSize = null;
    target.tvCache = null;
    target.fragmentMySwitchId = null;

    viewRlTxtSize.setOnClickListener(null);
    viewRlTxtSize = null;
    viewRlClearCache.setOnClickListener(null);
    viewRlClearCache = null;
    viewRlPermissionsSetting.setOnClickListener(null);
    viewRlPermissionsSetting = null;
  }
}
