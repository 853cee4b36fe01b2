/*
 * Connects BookShelfFragment to its inflated layout. The constructor assigns the tab labels,
 * indicators, tab containers and RecyclerView to the fragment's fields, and routes clicks on the
 * two tab containers to onViewClicked. unbind, which may succeed only once, clears those fields
 * and removes both listeners.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BookShelfFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View llMyShelfView;

  private View llRecentlyReaderView;

  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    this.target = target;

    View view;
    target.mMyShelf = Utils.findRequiredViewAsType(source, R.id.tv_my_shelf, "field 'mMyShelf'", TextView.class);
    target.mIndicatorShelf = Utils.findRequiredViewAsType(source, R.id.tv_indicator_shelf, "field 'mIndicatorShelf'", TextView.class);
    // findRequiredView throws with this description if the id is missing, so the fragment never
    // receives a null tab container.
    view = Utils.findRequiredView(source, R.id.ll_my_shelf, "field 'llMyShelf' and method 'onViewClicked'");
    target.llMyShelf = Utils.castView(view, R.id.ll_my_shelf, "field 'llMyShelf'", LinearLayout.class);
    llMyShelfView = view;
    // Debounced: a click that arrives before the main thread re-enables clicking after an earlier
    // debounced click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecentlyReader = Utils.findRequiredViewAsType(source, R.id.tv_recently_reader, "field 'mRecentlyReader'", TextView.class);
    target.mIndicatorReader = Utils.findRequiredViewAsType(source, R.id.tv_indicator_reader, "field 'mIndicatorReader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recently_reader, "field 'llRecentlyReader' and method 'onViewClicked'");
    target.llRecentlyReader = Utils.castView(view, R.id.ll_recently_reader, "field 'llRecentlyReader'", LinearLayout.class);
    llRecentlyReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfFragment target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyShelf = null;
    target.mIndicatorShelf = null;
    target.llMyShelf = null;
    target.mRecentlyReader = null;
    target.mIndicatorReader = null;
    target.llRecentlyReader = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous classes' references back to the fragment.
    llMyShelfView.setOnClickListener(null);
    llMyShelfView = null;
    llRecentlyReaderView.setOnClickListener(null);
    llRecentlyReaderView = null;
  }
}
