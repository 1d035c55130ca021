/*
 * Binds InviteCodeActivity's annotated fields to views looked up by id and routes clicks on the
 * copy, share and save buttons to onViewClicked. The constructor sets the fields and listeners,
 * and unbind clears them again so the activity stops holding the views.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    private InviteCodeActivity target;

    /**
     * Keeps the three clickable views so unbind can remove their listeners.
     */
    private View view2131493005;
    private View view2131493418;
    private View view2131493391;

    @UiThread
    public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
        // Searches the activity's decor view, so every bound view must lie in the window
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change fails at bind time rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", AppCompatTextView.class);
        target.canGetCode = Utils.findRequiredViewAsType(source, R.id.invite_get_code, "field 'canGetCode'", AppCompatTextView.class);
        target.numberOfPeople = Utils.findRequiredViewAsType(source, R.id.invite_people_number, "field 'numberOfPeople'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.copy_invite_code, "method 'onViewClicked'");
        view2131493005 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_invite, "method 'onViewClicked'");
        view2131493418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_to_pic, "method 'onViewClicked'");
        view2131493391 = view;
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
        InviteCodeActivity target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");
        } this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.inviteCode = null;
        target.canGetCode = null;
        target.numberOfPeople = null;
        target.recyclerView = null;
        target.refresh = null;
        target.multipleStatusView = null;

        // Removes each listener before dropping its reference, so the views no longer call back
        // into the activity.
        view2131493005.setOnClickListener(null);
        view2131493005 = null;
        view2131493418.setOnClickListener(null);
        view2131493418 = null;
        view2131493391.setOnClickListener(null);
        view2131493391 = null;
    }
}
