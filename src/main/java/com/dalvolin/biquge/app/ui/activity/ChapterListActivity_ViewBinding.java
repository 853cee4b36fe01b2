/*
 * Wires ChapterListActivity's annotated view fields and its click handler to the views in a
 * layout, and undoes that wiring on unbind. The constructor looks up each required id, stores the
 * cast view in the activity's field, and gives the back icon, the data-hint image and the order
 * row one click listener that calls onViewClicked with the clicked view. unbind must be called
 * once; it nulls the fields and removes those listeners.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class ChapterListActivity_ViewBinding implements Unbinder {
  private ChapterListActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these three views.
   */
  private View toolBarOnBackView;
  private View ivDataHintView;
  private View llNovelOrderView;

  @UiThread
  public ChapterListActivity_ViewBinding(ChapterListActivity target) {
    // Binds against the activity's decor view, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // ButterKnife's debouncing listener, which drops extra clicks that arrive while one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolbarHint = Utils.findRequiredViewAsType(source, R.id.toolbar_hint, "field 'toolbarHint'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.tvNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'tvNovelStatus'", TextView.class);
    target.tvNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'tvNovelChapterTotal'", TextView.class);
    target.ivNovelOrder = Utils.findRequiredViewAsType(source, R.id.iv_novel_order, "field 'ivNovelOrder'", ImageView.class);
    target.tvNovelOrder = Utils.findRequiredViewAsType(source, R.id.tv_novel_order, "field 'tvNovelOrder'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_data_hint, "field 'ivDataHint' and method 'onViewClicked'");
    target.ivDataHint = Utils.castView(view, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    ivDataHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_novel_order, "field 'llNovelOrder' and method 'onViewClicked'");
    target.llNovelOrder = Utils.castView(view, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    llNovelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.ivScrollBar = Utils.findRequiredViewAsType(source, R.id.iv_scroll_bar, "field 'ivScrollBar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListActivity target = this.target;
    // A second unbind call throws here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding no longer refers to the activity.
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolbarHint = null;
    target.toolBarSetting = null;
    target.tvNovelStatus = null;
    target.tvNovelChapterTotal = null;
    target.ivNovelOrder = null;
    target.tvNovelOrder = null;
    target.recycler = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llNovelOrder = null;
    target.toolBar = null;
    target.ivScrollBar = null;

    // Listeners are removed because each one holds a reference to the activity.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    ivDataHintView.setOnClickListener(null);
    ivDataHintView = null;
    llNovelOrderView.setOnClickListener(null);
    llNovelOrderView = null;
  }
}
