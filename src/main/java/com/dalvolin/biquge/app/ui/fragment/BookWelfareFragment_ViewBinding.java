/*
 * Connects BookWelfareFragment's layout to its fields and its click handler. The constructor looks
 * up three views that must exist, casts two of them into the fragment's fields, and gives each of
 * the three a debouncing listener that forwards to onViewClicked. It keeps its own reference to
 * each view, so unbind can remove the listeners and null every reference.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

import pl.droidsonroids.gif.GifImageView;

public class BookWelfareFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings as already cleared.
   */
  private BookWelfareFragment target;

  private View viewBtnLookVideo;
  private View viewIvXuanfu;
  private View viewBtnLookBews;

  @UiThread
  public BookWelfareFragment_ViewBinding(final BookWelfareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the id is missing from the layout, so a renamed id
    // shows up at once and not at the first click.
    view = Utils.findRequiredView(source, R.id.btn_look_video, "field 'btnLookVideo' and method 'onViewClicked'");
    target.btnLookVideo = Utils.castView(view, R.id.btn_look_video, "field 'btnLookVideo'", Button.class);
    viewBtnLookVideo = view;
    // The debouncing listener stops a rapid second tap from calling onViewClicked again at once,
    // so one quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'ivXuanfu' and method 'onViewClicked'");
    target.ivXuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
    viewIvXuanfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_look_bews has no field in the fragment, so only the listener and this class's own
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.btn_look_bews, "method 'onViewClicked'");
    viewBtnLookBews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookWelfareFragment target = this.target;
    // A second unbind finds target already null and throws, so a double release cannot pass
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookVideo = null;
    target.ivXuanfu = null;

    // Each listener captures the fragment through target, so the listeners are removed before the
    // view references are dropped.
    viewBtnLookVideo.setOnClickListener(null);
    viewBtnLookVideo = null;
    viewIvXuanfu.setOnClickListener(null);
    viewIvXuanfu = null;
    viewBtnLookBews.setOnClickListener(null);
    viewBtnLookBews = null;
  }
}
