/*
 * Connects a RegisterActivity to its layout with ButterKnife's runtime helpers. The constructor
 * looks up each required view and stores the typed ones straight into the activity's fields. It
 * also gives the back arrow, the send-code text and the register button debouncing click
 * listeners, and all three forward to the one onViewClicked. Those three clickable views are kept
 * here so unbind can detach their listeners; unbind also nulls the activity's fields and can run
 * only once per binder.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

/**
 * Binds RegisterActivity's fields and routes its three clickable views to onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View toolBarOnBackView;

    private View sendCodeView;

    private View btnRegisterView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The decor view is the search root, so every id below is looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
        toolBarOnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The send-code view is both a field and a click target, so it is found once and then cast
        // to TextView instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
        target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
        btnRegisterView = view;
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
        RegisterActivity target = this.target;
        // Clearing target straight after this check makes a second unbind throw instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTitle = null;
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mEtCode = null;
        target.mSendCode = null;

        // Listeners are removed before the view references are dropped because each anonymous
        // listener captures target, and the views would otherwise still reach the activity through
        // them.
        toolBarOnBackView.setOnClickListener(null);
        toolBarOnBackView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
    }
}
