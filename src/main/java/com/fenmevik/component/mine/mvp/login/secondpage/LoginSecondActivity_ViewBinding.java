/*
 * Binds LoginSecondActivity's two view fields and routes six clickable views to its onClick,
 * finding each by id under the given root. Each listener is a ButterKnife
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. A reference to each clicked
 * view is kept so unbind can detach the listeners and clear the fields, after which the binding
 * cannot be used again.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginSecondActivity_ViewBinding implements Unbinder {
    private LoginSecondActivity target;

    private View verifyToPasswordLoginView;
    private View verifyToRegisterView;
    private View wxLoginView;
    private View qqLoginView;
    private View wbLoginView;
    private View zwLoginView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    @UiThread
    public LoginSecondActivity_ViewBinding(LoginSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSecondActivity_ViewBinding(final LoginSecondActivity target, View source) {
        this.target = target;
        // The required lookups throw when an id is missing, with the field name in the message, so
        // a layout without these ids fails at bind time.
        target.container = Utils.findRequiredViewAsType(source, R.id.mine_activity_second_login_containerId,"field 'container'", FrameLayout.class);

        View view;
        // The tab text view is both a field and a click target, so one lookup feeds both the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId,
                "field 'tabLoginModeTextView' and method 'onClick'");
        target.tabLoginModeTextView = Utils.castView(view, R.id.mine_second_activity_verify_login_to_passloginId,
                "field 'tabLoginModeTextView'", TextView.class);
        verifyToPasswordLoginView = view;
        // Every listener forwards to the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
        verifyToRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
        qqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_wb_login, "method 'onClick'");
        wbLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
        zwLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read and cleared first, so a second unbind throws IllegalStateException
        // instead of clearing the fields again.
        LoginSecondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.tabLoginModeTextView = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        verifyToPasswordLoginView.setOnClickListener(null);
        verifyToPasswordLoginView = null;
        verifyToRegisterView.setOnClickListener(null);
        verifyToRegisterView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        wbLoginView.setOnClickListener(null);
        wbLoginView = null;
        zwLoginView.setOnClickListener(null);
        zwLoginView = null;
    }
}
