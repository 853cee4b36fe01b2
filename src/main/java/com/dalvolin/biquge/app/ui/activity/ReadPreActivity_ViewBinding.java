/*
 * Connects a ReadPreActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and routes taps on the load text to onViewClicked. unbind
 * later clears those fields and that listener. The one-argument constructor searches the window's
 * decor view, so it must run after the activity has set its content view.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class ReadPreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call is detected.
   */
  private ReadPreActivity target;

  /**
   * Kept apart from target.mLoad so that unbind can still detach the click listener after the
   * activity's field has been cleared.
   */
  private View tvLoadView;

  @UiThread
  public ReadPreActivity_ViewBinding(ReadPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPreActivity_ViewBinding(final ReadPreActivity target, View source) {
    this.target = target;

    View view;
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
    target.mBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'mBanquan'", TextView.class);
    // The same lookup feeds both the field and the click handler, so the view is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'mLoad' and method 'onViewClicked'");
    target.mLoad = Utils.castView(view, R.id.tv_load, "field 'mLoad'", TextView.class);
    tvLoadView = view;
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
    ReadPreActivity target = this.target;
    // Calling unbind twice is treated as a usage error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNovelAuthor = null;
    target.mNovelTitle = null;
    target.mNovelIcon = null;
    target.mLayout = null;
    target.mIntroduction = null;
    target.mBanquan = null;
    target.mLoad = null;

    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
  }
}
