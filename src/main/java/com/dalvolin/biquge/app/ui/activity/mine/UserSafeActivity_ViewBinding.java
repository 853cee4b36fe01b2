/*
 * Binds UserSafeActivity's views by ID and sends clicks from four of them to the activity's single
 * onViewClicked handler, which must then branch on the view it receives. The two-argument
 * constructor looks views up in a given source view, and the one-argument form uses the activity
 * window's decor view as that source. Each clickable view is kept in a field here so that unbind
 * can later detach its listener. unbind also nulls the activity's view fields, and after that the
 * binding cannot be used again.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class UserSafeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private UserSafeActivity target;

    /**
     * Held only so unbind can remove the click listeners; the activity has no fields of its own
     * for the edit-password and exit rows.
     */
    private View toolBarOnBackView;
    private View rlBindPhoneView;
    private View rlEditPwdView;
    private View rlExitView;

    @UiThread
    public UserSafeActivity_ViewBinding(UserSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is not in the layout, and the quoted description names
        // the field and method in the error. A layout missing this view therefore fails at bind
        // time rather than on first use.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
        target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
        toolBarOnBackView = view;
        // The debouncing listener suppresses rapid repeat taps, and every bound view passes the
        // tapped view to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
        target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'mTvBindStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'mBindView' and method 'onViewClicked'");
        target.mBindView = Utils.castView(view, R.id.rl_bind_phone, "field 'mBindView'", RelativeLayout.class);
        rlBindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_pwd, "method 'onViewClicked'");
        rlEditPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onViewClicked'");
        rlExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSafeActivity target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarOnBack = null;
        target.toolBarTitle = null;
        target.mTvBindStatus = null;
        target.mBindView = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold a reference to it.
        toolBarOnBackView.setOnClickListener(null);
        toolBarOnBackView = null;
        rlBindPhoneView.setOnClickListener(null);
        rlBindPhoneView = null;
        rlEditPwdView.setOnClickListener(null);
        rlEditPwdView = null;
        rlExitView.setOnClickListener(null);
        rlExitView = null;
    }
}
