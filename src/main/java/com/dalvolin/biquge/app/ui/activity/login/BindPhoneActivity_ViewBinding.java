/*
 * Connects BindPhoneActivity's view fields and click handling to a view tree. The constructor
 * looks up each required id in the source view and assigns it to the matching activity field. For
 * the four clickable ids it installs a listener that forwards the click to onViewClicked, which
 * switches on the view id. Those four views are kept so unbind can detach their listeners; unbind
 * nulls every field and throws IllegalStateException when called a second time.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this the check for bindings already cleared.
   */
  private BindPhoneActivity target;

  /**
   * This and the three fields below are kept only so unbind can remove their click listeners.
   */
  private View toolBarOnBackView;

  private View sendCodeView;

  private View toolbarHintView;

  private View btnBindView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the source, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error reported when the
    // id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the activity
    // field.
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // All four clickable views share this forwarding pattern, so onViewClicked gets the clicked
    // view and tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling combine lookup and cast in one call, and no reference to them
    // is kept.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.toolbar_hint, "field 'toolbarHint' and method 'onViewClicked'");
    target.toolbarHint = Utils.castView(view, R.id.toolbar_hint, "field 'toolbarHint'", TextView.class);
    toolbarHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its handler checks mSendCode
    // before using it.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.toolbarHint = null;
    target.toolBarSetting = null;
    target.btnBind = null;

    // Detaching the listeners stops the views from calling onViewClicked on a target whose fields
    // are already cleared.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    toolbarHintView.setOnClickListener(null);
    toolbarHintView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
