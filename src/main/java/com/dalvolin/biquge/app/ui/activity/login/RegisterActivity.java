/*
 * Registers an account with a phone number, a password and an SMS code. The send-code tap checks
 * the number and requests a code. Success starts a 120-second countdown on the send label, and
 * failure makes the label usable again. The register tap checks all three fields and submits them,
 * and success shows the server's message and closes the page. The countdown timer is cancelled
 * when the page is destroyed.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnCodeListener;
import com.dalvolin.biquge.app.ui.listener.OnRegisterListener;
import com.dalvolin.biquge.app.utils.Tool;

/**
 * 手机号注册：手机号、密码（至少 6 位）和短信验证码；注册成功后显示服务器的提示并回到登录页。
 */
public class RegisterActivity extends BaseActivity implements OnCodeListener, OnRegisterListener {

    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;

    /**
     * 重新获取验证码的倒计时，120 秒；页面销毁时取消。
     */
    private CountDownTimer mTimer;

    /**
     * Builds the intent from the given context, so any Context can open this page.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText("注册");
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_register})
    public void onViewClicked(View view) {
        // The phone number is read once for both the send-code and register checks.
        String phone = mEtPhone.getText().toString();
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                if (!Tool.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 请求结束前不可再点，失败时在 onCodeFail 中恢复
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(phone, this);
                break;
            case R.id.btn_register:
                String password = mEtPassword.getText().toString();
                String code = mEtCode.getText().toString();
                if (!Tool.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // Success and failure come back through onRegisterSuccess and onRegisterFail.
                    RequestManager.getInstance().register(phone, password, code, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCodeSuccess(String result) {
        if (mSendCode == null) {//页面已关闭
            return;
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // Ticks every 1000 ms for 120000 ms, showing the remaining whole seconds. The label stays
        // disabled until onFinish, so a new code can be asked for only after the countdown ends.
        mTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSendCode.setText("剩余 " + millisUntilFinished / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                // Restores the label text and re-enables it for another request.
                mSendCode.setText("获取验证码");
                mSendCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Re-enables sending at once so the user can retry without waiting.
        mSendCode.setEnabled(true);
    }

    @Override
    public void onRegisterSuccess(String msg) {
        // 注册页由登录页打开，关闭后即回到登录页
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onRegisterFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            // Cancelling stops later onTick and onFinish calls from touching views after the page
            // is gone.
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
