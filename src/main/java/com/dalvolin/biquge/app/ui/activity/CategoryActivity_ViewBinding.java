/*
 * Connects a category screen's layout to the fields of CategoryActivity and sends its clicks to
 * that activity's single onViewClicked handler. The constructor finds every view by id under a
 * root view, casts it to its field's type and stores it in the activity. Each clickable view gets
 * a debouncing listener that forwards the clicked view to the activity, and that view is also kept
 * in a member field here. unbind may run once: it clears the activity's view fields, then detaches
 * and drops every listener kept here.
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

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and a second unbind call is detected
   * and rejected through that null.
   */
  private CategoryActivity target;

  /**
   * Each View field like this one holds the one clickable view found for an id. unbind can still
   * detach its listener after the activity's own field for that view has been nulled.
   */
  private View toolBarOnBackView;

  private View llCategoryAllView;

  private View llCategoryBoyView;

  private View llCategoryGirlView;

  private View tvStatusAllView;

  private View tvStatusFinishView;

  private View tvStatusSerializeView;

  private View tvNovelAllView;

  private View tvNovelRiskView;

  private View tvNovelJunshiView;

  private View tvNovelLishiView;

  private View tvNovelGuyanView;

  private View tvNovelTongrenView;

  private View tvNovelXuanyinView;

  private View tvNovelTananView;

  private View tvNovelXuanhuanView;

  private View tvNovelXianyanView;

  private View tvNovelChuanyueView;

  private View tvNovelDushiView;

  private View tvNovelChangeView;

  private View ivChangeView;

  /**
   * Uses the activity window's decor view as the search root. setContentView must already have
   * run, or the first required lookup finds nothing and throws.
   */
  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first failure. If a later id is missing, the
   * IllegalStateException is thrown after the earlier fields and listeners have already been set.
   */
  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable id: it is found as a plain View, cast into the
    // activity's field, kept in a member field, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException when no view under source has this id, and the
    // description string names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The same object ends up in both
    // target.mBarOnBack and toolBarOnBackView.
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from such a listener is still pending, so a quick double tap reaches onViewClicked once. The
    // anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. Views bound this way get no
    // listener and therefore need no member field here.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mSexAll = Utils.findRequiredViewAsType(source, R.id.tv_category_all, "field 'mSexAll'", TextView.class);
    target.mIndicatorAll = Utils.findRequiredViewAsType(source, R.id.tv_indicator_all, "field 'mIndicatorAll'", TextView.class);
    // The tv_category_all and tv_indicator_all views above are bound without listeners. Only
    // ll_category_all forwards clicks, so onViewClicked sees that layout's id, not the TextViews'
    // ids.
    view = Utils.findRequiredView(source, R.id.ll_category_all, "field 'llSexAll' and method 'onViewClicked'");
    target.llSexAll = Utils.castView(view, R.id.ll_category_all, "field 'llSexAll'", LinearLayout.class);
    llCategoryAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_category_boy, "field 'mSexBoy'", TextView.class);
    target.mIndicatorBoy = Utils.findRequiredViewAsType(source, R.id.tv_indicator_boy, "field 'mIndicatorBoy'", TextView.class);
    // Same container-click pattern as ll_category_all. onViewClicked must tell the boy, girl and
    // all rows apart by view id, since they share one handler.
    view = Utils.findRequiredView(source, R.id.ll_category_boy, "field 'llSexBoy' and method 'onViewClicked'");
    target.llSexBoy = Utils.castView(view, R.id.ll_category_boy, "field 'llSexBoy'", LinearLayout.class);
    llCategoryBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_category_girl, "field 'mSexGirl'", TextView.class);
    target.mIndicatorGirl = Utils.findRequiredViewAsType(source, R.id.tv_indicator_girl, "field 'mIndicatorGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_girl, "field 'llSexGirl' and method 'onViewClicked'");
    target.llSexGirl = Utils.castView(view, R.id.ll_category_girl, "field 'llSexGirl'", LinearLayout.class);
    llCategoryGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three status options are TextViews that take clicks directly, not through a container,
    // and all use the same handler.
    view = Utils.findRequiredView(source, R.id.tv_status_all, "field 'mStatusAll' and method 'onViewClicked'");
    target.mStatusAll = Utils.castView(view, R.id.tv_status_all, "field 'mStatusAll'", TextView.class);
    tvStatusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_finish, "field 'mStatusFinish' and method 'onViewClicked'");
    target.mStatusFinish = Utils.castView(view, R.id.tv_status_finish, "field 'mStatusFinish'", TextView.class);
    tvStatusFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_serialize, "field 'mStatusSerialize' and method 'onViewClicked'");
    target.mStatusSerialize = Utils.castView(view, R.id.tv_status_serialize, "field 'mStatusSerialize'", TextView.class);
    tvStatusSerializeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_novel_* group repeats the same four steps for each id, down to tv_novel_dushi. Every
    // one forwards to onViewClicked, so adding a type means adding both a block here and a case
    // there.
    view = Utils.findRequiredView(source, R.id.tv_novel_all, "field 'mNovelAll' and method 'onViewClicked'");
    target.mNovelAll = Utils.castView(view, R.id.tv_novel_all, "field 'mNovelAll'", TextView.class);
    tvNovelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_risk, "field 'mNovelRisk' and method 'onViewClicked'");
    target.mNovelRisk = Utils.castView(view, R.id.tv_novel_risk, "field 'mNovelRisk'", TextView.class);
    tvNovelRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_junshi, "field 'mNovelJunshi' and method 'onViewClicked'");
    target.mNovelJunshi = Utils.castView(view, R.id.tv_novel_junshi, "field 'mNovelJunshi'", TextView.class);
    tvNovelJunshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_lishi, "field 'mNovelLishi' and method 'onViewClicked'");
    target.mNovelLishi = Utils.castView(view, R.id.tv_novel_lishi, "field 'mNovelLishi'", TextView.class);
    tvNovelLishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_guyan, "field 'mNovelGuyan' and method 'onViewClicked'");
    target.mNovelGuyan = Utils.castView(view, R.id.tv_novel_guyan, "field 'mNovelGuyan'", TextView.class);
    tvNovelGuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_tongren, "field 'mNovelTongren' and method 'onViewClicked'");
    target.mNovelTongren = Utils.castView(view, R.id.tv_novel_tongren, "field 'mNovelTongren'", TextView.class);
    tvNovelTongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin' and method 'onViewClicked'");
    target.mNovelXuanyin = Utils.castView(view, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin'", TextView.class);
    tvNovelXuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_tanan, "field 'mNovelTanan' and method 'onViewClicked'");
    target.mNovelTanan = Utils.castView(view, R.id.tv_novel_tanan, "field 'mNovelTanan'", TextView.class);
    tvNovelTananView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan' and method 'onViewClicked'");
    target.mNovelXuanhuan = Utils.castView(view, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan'", TextView.class);
    tvNovelXuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xianyan, "field 'mNovelXianyan' and method 'onViewClicked'");
    target.mNovelXianyan = Utils.castView(view, R.id.tv_novel_xianyan, "field 'mNovelXianyan'", TextView.class);
    tvNovelXianyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue' and method 'onViewClicked'");
    target.mNovelChuanyue = Utils.castView(view, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue'", TextView.class);
    tvNovelChuanyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_dushi, "field 'mNovelDushi' and method 'onViewClicked'");
    target.mNovelDushi = Utils.castView(view, R.id.tv_novel_dushi, "field 'mNovelDushi'", TextView.class);
    tvNovelDushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and recycler are only stored. Any listeners on them must be set by the
    // activity itself.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // tv_novel_change and iv_change further down both forward to onViewClicked. The handler
    // receives either id and must accept both.
    view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = Utils.castView(view, R.id.tv_novel_change, "field 'mTvChange'", TextView.class);
    tvNovelChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two novel-category containers are bound without listeners. Only their clickable
    // TextViews above route clicks.
    target.mNovelCategoryTwo = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_two, "field 'mNovelCategoryTwo'", LinearLayout.class);
    target.mNovelCategoryThree = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_three, "field 'mNovelCategoryThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The data-hint image, text and container are bound last and take no clicks.
    target.mIvDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'mIvDataHint'", ImageView.class);
    target.mTvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'mTvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
  }

  /**
   * One-shot teardown. The activity's fields are nulled first, then listeners come off the views
   * kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // target is nulled just below, so any call after the first one fails here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so code running after unbind must not
    // use them.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mSexAll = null;
    target.mIndicatorAll = null;
    target.llSexAll = null;
    target.mSexBoy = null;
    target.mIndicatorBoy = null;
    target.llSexBoy = null;
    target.mSexGirl = null;
    target.mIndicatorGirl = null;
    target.llSexGirl = null;
    target.mStatusAll = null;
    target.mStatusFinish = null;
    target.mStatusSerialize = null;
    target.mNovelAll = null;
    target.mNovelRisk = null;
    target.mNovelJunshi = null;
    target.mNovelLishi = null;
    target.mNovelGuyan = null;
    target.mNovelTongren = null;
    target.mNovelXuanyin = null;
    target.mNovelTanan = null;
    target.mNovelXuanhuan = null;
    target.mNovelXianyan = null;
    target.mNovelChuanyue = null;
    target.mNovelDushi = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.mTvChange = null;
    target.mNovelCategoryTwo = null;
    target.mNovelCategoryThree = null;
    target.mIvChange = null;
    target.mIvDataHint = null;
    target.mTvDataHint = null;
    target.llDataHint = null;

    // Each listener captures target. Removing it keeps the views from holding the activity, and
    // the member reference is then dropped too.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    llCategoryAllView.setOnClickListener(null);
    llCategoryAllView = null;
    llCategoryBoyView.setOnClickListener(null);
    llCategoryBoyView = null;
    llCategoryGirlView.setOnClickListener(null);
    llCategoryGirlView = null;
    tvStatusAllView.setOnClickListener(null);
    tvStatusAllView = null;
    tvStatusFinishView.setOnClickListener(null);
    tvStatusFinishView = null;
    tvStatusSerializeView.setOnClickListener(null);
    tvStatusSerializeView = null;
    tvNovelAllView.setOnClickListener(null);
    tvNovelAllView = null;
    tvNovelRiskView.setOnClickListener(null);
    tvNovelRiskView = null;
    tvNovelJunshiView.setOnClickListener(null);
    tvNovelJunshiView = null;
    tvNovelLishiView.setOnClickListener(null);
    tvNovelLishiView = null;
    tvNovelGuyanView.setOnClickListener(null);
    tvNovelGuyanView = null;
    tvNovelTongrenView.setOnClickListener(null);
    tvNovelTongrenView = null;
    tvNovelXuanyinView.setOnClickListener(null);
    tvNovelXuanyinView = null;
    tvNovelTananView.setOnClickListener(null);
    tvNovelTananView = null;
    tvNovelXuanhuanView.setOnClickListener(null);
    tvNovelXuanhuanView = null;
    tvNovelXianyanView.setOnClickListener(null);
    tvNovelXianyanView = null;
    tvNovelChuanyueView.setOnClickListener(null);
    tvNovelChuanyueView = null;
    tvNovelDushiView.setOnClickListener(null);
    tvNovelDushiView = null;
    tvNovelChangeView.setOnClickListener(null);
    tvNovelChangeView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
  }
}
