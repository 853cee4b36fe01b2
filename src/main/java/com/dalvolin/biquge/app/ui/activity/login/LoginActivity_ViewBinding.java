/*
 * Connects LoginActivity's annotated fields and click method to the views in its layout. The
 * constructor finds each id in the source view, checks its type and stores it in the activity's
 * field. For the eight clickable ids it also attaches a debouncing listener that forwards the
 * click to onViewClicked, and keeps those views so unbind can detach the listeners later. unbind
 * clears every field and listener and may run only once.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private LoginActivity target;

  /**
   * These eight references exist only so unbind can remove the click listeners it attached.
   */
  private View barOnBackView;
  private View llLoginPswView;
  private View llLoginCodeView;
  private View tvSendCodeView;
  private View btnUserLoginView;
  private View llWxLoginView;
  private View tvUserRegisterView;
  private View tvUserForgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    // castView fails with the same description if the view is not an ImageView, rather than
    // causing a ClassCastException later.
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    barOnBackView = view;
    // DebouncingOnClickListener ignores a further click that comes before its re-enable runnable
    // has run on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only need a lookup and a type check.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mLoginPsw'", TextView.class);
    target.mIndicatorPsw = Utils.findRequiredViewAsType(source, R.id.tv_indicator_psw, "field 'mIndicatorPsw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_psw, "field 'llLoginPsw' and method 'onViewClicked'");
    target.llLoginPsw = Utils.castView(view, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
    llLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mLoginCode'", TextView.class);
    target.mIndicatorCode = Utils.findRequiredViewAsType(source, R.id.tv_indicator_code, "field 'mIndicatorCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
    target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    llLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
    target.llInputPsw = Utils.findRequiredViewAsType(source, R.id.ll_input_psw, "field 'llInputPsw'", LinearLayout.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
    target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
    btnUserLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", RadioButton.class);
    // These three ids have a click handler but no field, so they are only stored for unbind and
    // never assigned on target.
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onViewClicked'");
    tvUserRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_forget, "method 'onViewClicked'");
    tvUserForgetView = view;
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
    LoginActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the stored views below are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed while the activity object lives on;
    // handleMessage and other code that runs afterwards must expect null here.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mLoginPsw = null;
    target.mIndicatorPsw = null;
    target.llLoginPsw = null;
    target.mLoginCode = null;
    target.mIndicatorCode = null;
    target.llLoginCode = null;
    target.mInputPhone = null;
    target.mInputPassword = null;
    target.llInputPsw = null;
    target.mInputCode = null;
    target.mSendCode = null;
    target.llInputCode = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.btnUserLogin = null;
    target.mRbCheck = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity alive.
    barOnBackView.setOnClickListener(null);
    barOnBackView = null;
    llLoginPswView.setOnClickListener(null);
    llLoginPswView = null;
    llLoginCodeView.setOnClickListener(null);
    llLoginCodeView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnUserLoginView.setOnClickListener(null);
    btnUserLoginView = null;
    llWxLoginView.setOnClickListener(null);
    llWxLoginView = null;
    tvUserRegisterView.setOnClickListener(null);
    tvUserRegisterView = null;
    tvUserForgetView.setOnClickListener(null);
    tvUserForgetView = null;
  }
}
