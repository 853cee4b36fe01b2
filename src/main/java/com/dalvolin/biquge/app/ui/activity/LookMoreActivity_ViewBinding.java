/*
 * Connects LookMoreActivity's back icon, title, toolbar and list fields to views in its layout,
 * and sends back-icon clicks to onViewClicked. The back view is kept in its own field, so unbind
 * can remove its click listener as well as set the activity's fields to null.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class LookMoreActivity_ViewBinding implements Unbinder {
    private LookMoreActivity target;

    private View mBarOnBackView;

    @UiThread
    public LookMoreActivity_ViewBinding(LookMoreActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookMoreActivity_ViewBinding(final LookMoreActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        mBarOnBackView = view;
        // ButterKnife's debouncing listener drops a click that follows right after another, so a
        // quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mBar = null;
        target.mRecycler = null;

        // Removing the listener stops further clicks from reaching the activity after the bindings
        // are cleared.
        mBarOnBackView.setOnClickListener(null);
        mBarOnBackView = null;
    }
}
