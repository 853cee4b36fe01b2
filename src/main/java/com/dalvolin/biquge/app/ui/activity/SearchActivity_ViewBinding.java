/*
 * Wires a SearchActivity to its layout. It finds the edit field, history panel, hint, list and
 * three clickable views by id and assigns them to the activity's fields. Clicks on the clear-text,
 * clear-history and cancel views all go to the activity's single onViewClicked, which tells them
 * apart by view id. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once. The one-argument constructor looks inside the window's decor view, so the
 * content view must already be set.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The three clickable views are held here as well because unbind nulls the activity's fields
   * before it removes their listeners.
   */
  private View ivDeleteTextView;

  private View ivDeleteHistoryView;

  private View tvCancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'mEtBookName'", EditText.class);
    // Each clickable view is looked up once, cast for its field, and given a debouncing listener
    // that passes the tapped view on so that onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_delete_text, "field 'mIvDeleteText' and method 'onViewClicked'");
    target.mIvDeleteText = Utils.castView(view, R.id.iv_delete_text, "field 'mIvDeleteText'", ImageView.class);
    ivDeleteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'mIvDeleteHistory' and method 'onViewClicked'");
    target.mIvDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'mIvDeleteHistory'", ImageView.class);
    ivDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mllSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mllSearchHistory'", LinearLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvSearch' and method 'onViewClicked'");
    // The tv_cancel view is stored in mTvSearch; the activity reads this view's label to choose
    // between searching and closing.
    target.mTvSearch = Utils.castView(view, R.id.tv_cancel, "field 'mTvSearch'", TextView.class);
    tvCancelView = view;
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
    SearchActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBookName = null;
    target.mIvDeleteText = null;
    target.mIvDeleteHistory = null;
    target.mllSearchHistory = null;
    target.mTvHint = null;
    target.mRecyclerView = null;
    target.mTvSearch = null;

    // Removing the listeners stops the anonymous handlers, which hold the activity, from staying
    // attached after unbind.
    ivDeleteTextView.setOnClickListener(null);
    ivDeleteTextView = null;
    ivDeleteHistoryView.setOnClickListener(null);
    ivDeleteHistoryView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
