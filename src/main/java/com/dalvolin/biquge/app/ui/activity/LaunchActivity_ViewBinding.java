/*
 * Binds LaunchActivity's coopen layout to its mCoopen field and sets the field back to null on
 * unbind.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target) {
        // When no view is given, the lookup starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
        this.target = target;

        // Finds the view by id and casts it to ConstraintLayout; if the view is missing or of
        // another type, it throws with the field name in the message.
        target.mCoopen = Utils.findRequiredViewAsType(source, R.id.coopen, "field 'mCoopen'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaunchActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoopen = null;
    }
}
