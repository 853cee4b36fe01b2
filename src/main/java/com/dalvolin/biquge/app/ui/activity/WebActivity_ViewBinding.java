/*
 * Connects WebActivity's views to its fields and its back arrow to onViewClicked, looking each
 * view up by id under a source view. unbind undoes both, clearing the fields and the click
 * listener, and may run only once.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

/**
 * Binds WebActivity's title and page text; the back arrow is bound for its click only.
 */
public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View toolBarOnBackView;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // With no source given, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the back arrow is kept only so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
        toolBarOnBackView = view;
        // DebouncingOnClickListener drops extra taps that come in at once, so a quick double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_web_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTitle = null;
        target.mTvContent = null;

        // The listener is removed so the view no longer holds a reference to the activity.
        toolBarOnBackView.setOnClickListener(null);
        toolBarOnBackView = null;
    }
}
