package com.dalvolin.biquge.app.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

/**
 * Connects ReadLightDialog's annotated fields and click method to its views. The constructor looks
 * up the seek bar and both icons under a root view, stores them in the dialog and routes clicks on
 * the two icons to onViewClicked; unbind reverses all of it, once.
 */
public class ReadLightDialog_ViewBinding implements Unbinder {
  private ReadLightDialog target;

  private View systemClickView;
  private View eyeClickView;

  @UiThread
  public ReadLightDialog_ViewBinding(ReadLightDialog target) {
    // With no root given, it searches the dialog's decor view, so the content view must already be
    // set, as in onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadLightDialog_ViewBinding(final ReadLightDialog target, View source) {
    this.target = target;

    View view;
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.sb_light_progress, "field 'mProgress'", SeekBar.class);
    // Throws if the id is missing or has the wrong type, with a message naming the field.
    view = Utils.findRequiredView(source, R.id.iv_system, "field 'mSystem' and method 'onViewClicked'");
    target.mSystem = Utils.castView(view, R.id.iv_system, "field 'mSystem'", ImageView.class);
    systemClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mEye' and method 'onViewClicked'");
    target.mEye = Utils.castView(view, R.id.iv_eye, "field 'mEye'", ImageView.class);
    eyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadLightDialog target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mSystem = null;
    target.mEye = null;

    // Removes the listeners so these views no longer hold the dialog.
    systemClickView.setOnClickListener(null);
    systemClickView = null;
    eyeClickView.setOnClickListener(null);
    eyeClickView = null;
  }
}
