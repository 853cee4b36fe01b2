/*
 * Binds SettingActivity's toolbar back icon, title and ad container to its fields, and sends
 * clicks on the back icon and two rows to onViewClicked; unbind reverses this, and it may run only
 * once. The two rows have no field on the activity, so this object holds the only references to
 * them, and unbind uses those references to remove their listeners.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View toolBarOnBackView;

  private View rlUserDetailView;

  private View rlUserSafeView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so the activity's content layout must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    // Only a click handler is bound for this id, so the view is found but not cast; the lookup
    // still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "method 'onViewClicked'");
    rlUserDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safe, "method 'onViewClicked'");
    rlUserSafeView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.adLayout = null;

    // The listeners capture the activity, so clearing them here drops their references to it; the
    // row views can be reached only through these saved fields.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    rlUserDetailView.setOnClickListener(null);
    rlUserDetailView = null;
    rlUserSafeView.setOnClickListener(null);
    rlUserSafeView = null;
  }
}
