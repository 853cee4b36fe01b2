/*
 * Connects UserDetailActivity's four display fields to views in its layout, and makes the back
 * arrow call onViewClicked through a debouncing listener. This binder holds only the back arrow's
 * view, because it is the only view whose listener must be removed in unbind. The display views
 * are reachable only through the activity's own fields, which unbind sets to null.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.widget.view.RoundImageView;

/**
 * Binds the profile views of UserDetailActivity; the back arrow is bound for its click only.
 */
public class UserDetailActivity_ViewBinding implements Unbinder {
    private UserDetailActivity target;

    private View toolBarOnBackView;

    @UiThread
    public UserDetailActivity_ViewBinding(UserDetailActivity target) {
        // The one-argument form searches from the decor view, which covers the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
        toolBarOnBackView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so rapid repeated taps
        // on the back arrow do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", RoundImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
        target.mUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDetailActivity target = this.target;
        // A null target means unbind already ran, so this throws instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTitle = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mUserSex = null;

        toolBarOnBackView.setOnClickListener(null);
        toolBarOnBackView = null;
    }
}
