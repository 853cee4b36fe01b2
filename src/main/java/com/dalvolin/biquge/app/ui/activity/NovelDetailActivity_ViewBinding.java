/*
 * Connects the views in the activity_novel_detail layout to the fields of NovelDetailActivity and
 * sends the six clickable views to its onViewClicked. The constructor fills every field by id and
 * attaches the click listeners. unbind reverses this once by nulling the fields and removing the
 * listeners.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class NovelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private NovelDetailActivity target;

  /**
   * These click views are kept only so that unbind can remove their listeners.
   */
  private View startReaderView;
  private View addShelfView;
  private View novelChangeView;
  private View onBackView;
  private View lookCategoryView;
  private View vipView;

  @UiThread
  public NovelDetailActivity_ViewBinding(NovelDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDetailActivity_ViewBinding(final NovelDetailActivity target,View source){
    this.target = target;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // error names the field given in the description string.
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'",ImageView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source,R.id.tv_novel_title,"field 'mNovelTitle'", TextView.class);
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author,"field 'mNovelAuthor'", TextView.class);
    target.mNovelPopularity = Utils.findRequiredViewAsType(source,R.id.tv_novel_popularity,"field 'mNovelPopularity'",TextView.class);
    target.mNovelScore = Utils.findRequiredViewAsType(source,R.id.tv_novel_score,"field 'mNovelScore'", TextView.class);
    // For clickable fields the view is found once, then cast for the field and also given a
    // listener, so the field and the listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.btn_start_reader, "field 'mStartReader' and method 'onViewClicked'");
    target.mStartReader = Utils.castView(view, R.id.btn_start_reader,"field 'mStartReader'", Button.class);
    startReaderView = view;
    // The debouncing listener drops a click that follows too quickly after another, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shelf, "field 'mAddShelf' and method 'onViewClicked'");
    target.mAddShelf = Utils.castView(view, R.id.btn_add_shelf,"field 'mAddShelf'", Button.class);
    addShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNovelIntro = Utils.findRequiredViewAsType(source, R.id.tv_novel_intro,"field 'mNovelIntro'", TextView.class);
    target.mNovelChapter = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter,"field 'mNovelChapter'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status,"field 'mNovelStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mNovelChange' and method 'onViewClicked'");
    target.mNovelChange = Utils.castView(view, R.id.tv_novel_change,"field 'mNovelChange'",TextView.class);
    novelChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler,"field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mlBarOnBack' and method 'onViewClicked'");
    target.mlBarOnBack = Utils.castView(view, R.id.toolBar_onBack,"field 'mlBarOnBack'", ImageView.class);
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title,"field 'mBarTitle'",TextView.class);
    target.mBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting,"field 'mBarSetting'", ImageView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar,"field 'mBar'",Toolbar.class);
    target.adLayoutLeft = Utils.findRequiredViewAsType(source, R.id.adLayout_left, "field 'adLayoutLeft'",FrameLayout.class);
    // This view and btn_vip have no field in the activity, so only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_look_category, "method 'onViewClicked'");
    lookCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    vipView = view;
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
    NovelDetailActivity target = this.target;
    // A second unbind call fails here instead of removing listeners from views that are already
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mNovelIcon = null;
    target.mNovelTitle = null;
    target.mNovelAuthor = null;
    target.mNovelPopularity = null;
    target.mNovelScore = null;
    target.mStartReader = null;
    target.mAddShelf = null;
    target.mNovelIntro = null;
    target.mNovelChapter = null;
    target.mNovelStatus = null;
    target.mNovelChange = null;
    target.mRecycler = null;
    target.mlBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.adLayoutLeft = null;
    // Removing the listeners stops the views from keeping references to the activity after unbind.
    startReaderView.setOnClickListener(null);
    startReaderView = null;
    addShelfView.setOnClickListener(null);
    addShelfView = null;
    novelChangeView.setOnClickListener(null);
    novelChangeView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
    lookCategoryView.setOnClickListener(null);
    lookCategoryView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
