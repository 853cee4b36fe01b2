/*
 * Wires a SexChooseActivity to its layout. The radio group, both radio buttons and the next and
 * skip buttons are found by id and stored in the activity's fields. Taps on next and skip both
 * call onViewClicked with the tapped view. unbind clears those fields and listeners and may run
 * only once.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class SexChooseActivity_ViewBinding implements Unbinder {
  private SexChooseActivity target;

  /**
   * Kept here so that unbind can remove the listeners after the activity's mBtnNext and mBtnSkip
   * fields are nulled.
   */
  private View btnNextView;

  private View btnSkipView;

  @UiThread
  public SexChooseActivity_ViewBinding(SexChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexChooseActivity_ViewBinding(final SexChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    // The lookup message names both the field and the method, so a missing view reports which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbBoy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'mRbBoy'", RadioButton.class);
    target.mRbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'mRbGirl'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'onViewClicked'");
    target.mBtnSkip = Utils.castView(view, R.id.btn_skip, "field 'mBtnSkip'", Button.class);
    btnSkipView = view;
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
    SexChooseActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mBtnNext = null;
    target.mRbBoy = null;
    target.mRbGirl = null;
    target.mBtnSkip = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
