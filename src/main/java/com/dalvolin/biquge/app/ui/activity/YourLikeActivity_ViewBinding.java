/*
 * Connects YourLikeActivity's views to its fields by looking each id up under a source view. The
 * back arrow is both stored in mBarOnBack and wired to call onViewClicked. The title, refresh
 * layout, recycler and the three empty-data hint views are stored in fields that YourLikeActivity
 * either declares or inherits. unbind clears every field and the click listener, and runs only
 * once.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each required lookup throws if its id is missing from the layout, so activity_your_like must
 * contain all seven ids.
 */
public class YourLikeActivity_ViewBinding implements Unbinder {
  private YourLikeActivity target;

  private View toolBarOnBackView;

  @UiThread
  public YourLikeActivity_ViewBinding(YourLikeActivity target) {
    // The decor view is used as the search root when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YourLikeActivity_ViewBinding(final YourLikeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // Repeated quick taps are filtered, so onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked is called, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // mBarTitle must be bound before YourLikeActivity's initWidget sets its text, or that call
    // would hit a null field.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'mIvDataHint'", ImageView.class);
    target.mTvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'mTvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YourLikeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.mIvDataHint = null;
    target.mTvDataHint = null;
    target.llDataHint = null;

    // The listener is removed because it holds the activity through the final target parameter.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
  }
}
