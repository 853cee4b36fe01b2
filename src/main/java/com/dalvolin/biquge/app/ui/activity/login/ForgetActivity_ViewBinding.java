/*
 * Connects ForgetActivity's view fields and click handling to a view tree. The constructor finds
 * each required id in the source view, casts it and assigns it to the activity field. For the back
 * arrow, send-code label and confirm button it installs a listener that forwards to onViewClicked,
 * which switches on the view id. Those three views are kept so unbind can remove their listeners;
 * unbind also nulls all ten fields and throws IllegalStateException if called again.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private ForgetActivity target;

  /**
   * This and the two fields below are kept only so unbind can detach their click listeners.
   */
  private View toolBarOnBackView;

  private View sendCodeView;

  private View btnSureView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error reported when this id is missing from the source
    // view.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and no reference to them is
    // kept.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'mEtAgainPassword'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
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
    ForgetActivity target = this.target;
    // A repeated unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its handler checks mSendCode
    // before updating it.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mEtAgainPassword = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.mBtnSure = null;

    // Removing the listeners stops clicks from reaching a target whose fields have been cleared.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
