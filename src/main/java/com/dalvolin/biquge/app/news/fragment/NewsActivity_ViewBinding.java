/*
 * Wires NewsActivity's title, tab and pager fields and its back arrow; the constructor binds them
 * and unbind clears them once. The back view is kept so unbind can remove its click listener.
 */
package com.dalvolin.biquge.app.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

/**
 * Binds the toolbar title, the tabs and the pager and routes the back button to onViewClicked.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View viewToolBarOnBack;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The activity's decor view is used as the root to search for every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_news, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
    viewToolBarOnBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once.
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
    NewsActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
  }
}
