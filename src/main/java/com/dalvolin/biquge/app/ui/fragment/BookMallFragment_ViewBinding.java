/*
 * ButterKnife binding for BookMallFragment: the constructor fills its tab layout and pager fields
 * and puts a debounced click listener on the search view that calls onViewClicked; unbind clears
 * those fields and the listener.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class BookMallFragment_ViewBinding implements Unbinder {
  private BookMallFragment target;

  private View tvMallSearchView;

  @UiThread
  public BookMallFragment_ViewBinding(final BookMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout, so a layout change shows
    // up at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_mall, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_mall, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_mall_search, "method 'onViewClicked'");
    tvMallSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMallFragment target = this.target;
    // Taking and clearing target first makes a second unbind fail fast instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    tvMallSearchView.setOnClickListener(null);
    tvMallSearchView = null;
  }
}
