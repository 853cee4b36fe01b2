/*
 * Runs the login screen, which offers a password mode, an SMS-code mode and a WeChat authorization
 * request. The phone watcher keeps mPhoneNumber in step with the input field, and onViewClicked
 * uses it for sending a code and for login(). login() chooses its mode from the selected state of
 * the two tab labels, and RequestManager reports back through the OnLoginListener and
 * OnCodeListener callbacks. A successful code request starts a one-second Timer whose ticks go
 * through mHandler to update the send-code label; mHandler also carries the delayed finish after a
 * successful login. onDestroy stops both, so no tick or finish arrives after the activity is gone.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.application.App;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Login;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnCodeListener;
import com.dalvolin.biquge.app.ui.listener.OnLoginListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both listener interfaces, so the activity passes itself to RequestManager and gets
 * the login and code results back through the four callbacks below.
 */
public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_login_psw)
    TextView mLoginPsw;
    @BindView(R.id.tv_indicator_psw)
    TextView mIndicatorPsw;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    @BindView(R.id.tv_login_code)
    TextView mLoginCode;
    @BindView(R.id.tv_indicator_code)
    TextView mIndicatorCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_input_phone)
    EditText mInputPhone;
    @BindView(R.id.et_input_password)
    EditText mInputPassword;
    @BindView(R.id.ll_input_psw)
    LinearLayout llInputPsw;
    @BindView(R.id.et_input_code)
    EditText mInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.btn_user_login)
    Button btnUserLogin;
    @BindView(R.id.rb_check)
    RadioButton mRbCheck;
    /**
     * This is the only phone source for the send-code request and both login modes; login() checks
     * it again before using it.
     */
    private String mPhoneNumber;
    /**
     * Countdown value shared by the timer thread, which decrements it, and handleMessage, which
     * resets it to 120 at zero. The first tick after one second shows 119, and 0 is reached after
     * 120 ticks.
     */
    int nums = 120;//计时器秒数
    /**
     * Non-null only while a countdown runs; startTimerTask treats null as "not running", and
     * handleMessage and onDestroy set it back to null.
     */
    private Timer mTimer;

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");

        // Password mode is the starting state; login() runs a branch only for the selected label,
        // so one of the two must be selected.
        mLoginPsw.setSelected(true);
        mIndicatorPsw.setVisibility(View.VISIBLE);
        llInputPsw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入满11位时校验手机号
                String phone = s.toString();
                // mPhoneNumber holds the field's number only while exactly 11 characters pass
                // Tool.isPhoneNumber; any other text clears it.
                mPhoneNumber = null;
                // Only a full 11-character entry is checked and can raise the format toast;
                // shorter or longer text leaves mPhoneNumber null without a message.
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(LoginActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_user_forget, R.id.tv_user_register, R.id.ll_login_psw, R.id.ll_login_code, R.id.btn_user_login, R.id.tv_send_code, R.id.ll_wx_login})
    public void onViewClicked(View view) {
        // Handles every id listed in @OnClick; LoginActivity_ViewBinding attaches a listener to
        // each of these views that calls this method.
        switch (view.getId()) {
            case R.id.btn_user_login:
                login();
                break;
            case R.id.ll_wx_login:
                wx();
                break;
            // The tabs toggle the selected flags that login() reads; INVISIBLE rather than GONE
            // keeps the hidden input row's space in the layout.
            case R.id.ll_login_psw:
                mLoginPsw.setSelected(true);
                mIndicatorPsw.setVisibility(View.VISIBLE);
                mLoginCode.setSelected(false);
                mIndicatorCode.setVisibility(View.INVISIBLE);
                llInputPsw.setVisibility(View.VISIBLE);
                llInputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_login_code:
                mLoginPsw.setSelected(false);
                mIndicatorPsw.setVisibility(View.INVISIBLE);
                mLoginCode.setSelected(true);
                mIndicatorCode.setVisibility(View.VISIBLE);
                llInputPsw.setVisibility(View.INVISIBLE);
                llInputCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
            case R.id.tv_user_forget:
                Intent intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            case R.id.tv_send_code:
                // mPhoneNumber is null while the field holds no valid number.
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled before the request so repeated taps cannot send several codes; it is
                // re-enabled by onCodeFail or when the countdown ends.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 微信登录
     */
    private void wx() {
        // The agreement checkbox is checked first, then whether the WeChat package is installed,
        // and only then is the request sent.
        if (mRbCheck.isChecked()) {
            if (Tool.isInstall(this, Constant.WX_PACKAGE_NAME)) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                App.mWxApi.sendReq(req);
                // The activity closes as soon as the request is handed to App.mWxApi; nothing here
                // waits for the authorization result.
                finish();
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 登录
     */
    private void login() {
        //密码登录
        if (mLoginPsw.isSelected()) {
            // The phone is checked again here (null, length 11, format) because login can be
            // tapped while the field is incomplete, which leaves mPhoneNumber null.
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String password = mInputPassword.getText().toString();
            // Six characters is the minimum: "12345" gets the toast and "123456" passes to the
            // agreement check.
            if (password == null || password.length() < 6) {
                Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
            } else if (mRbCheck.isChecked()) {
                //请求网络
                RequestManager.getInstance().login(1, mPhoneNumber, password, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }

        }
        //输入验证码登录
        if (mLoginCode.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String codeWord = mInputCode.getText().toString();
            // The code is only checked for being empty; its length and format are left to the
            // server.
            if (TextUtils.isEmpty(codeWord)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            //请求网络
            if (mRbCheck.isChecked()) {
                RequestManager.getInstance().login(2, mPhoneNumber, codeWord, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess(String message, Login.MsgBean loginInfo, String phone, String type) {
        // The server's message is shown, the user id is stored under Constant.USER_ID, and an
        // empty MessageEvent is posted on the default EventBus before the screen closes.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        //存放userId到SP文件
        SharedPreUtils.getInstance().putString(Constant.USER_ID, loginInfo.getUser_id());
        //发送登录事件
        EventBus.getDefault().post(new MessageEvent(""));
        //延时关闭页面
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 登录失败
     */
    @Override
    public void onLoginFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void onCodeSuccess(String message) {
        // The countdown starts only after the server accepts the request; on failure onCodeFail
        // re-enables the button instead.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        //开启定时器
        startTimerTask();
    }

    /**
     * 开启定时器
     */
    private void startTimerTask() {
        // The null check stops a second success from starting a second Timer while one is still
        // counting.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, so it only changes nums and posts it;
                    // the view is updated on the main thread in handleMessage.
                    nums -= 1;
                    // onDestroy may null mHandler while this tick runs
                    Handler handler = mHandler;
                    // Posts what 0 with the new nums boxed as obj; handleMessage unboxes it.
                    if (handler != null) handler.obtainMessage(0, nums).sendToTarget();
                }
            }, 1000, 1000);
        }
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // The button was disabled when the request was sent, so a failure must re-enable it or the
        // user could not try again.
        mSendCode.setEnabled(true);
    }

    /**
     * Created while the activity is being built on the main thread, so messages are handled there.
     * what 0 is a countdown tick and what 1 is the delayed finish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int i = (int) msg.obj;
                    // LoginActivity_ViewBinding.unbind sets mSendCode to null, so a tick handled
                    // after unbinding leaves the view alone.
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + i + " 秒");
                    }
                    // At zero the Timer is stopped and cleared, the label and enabled state are
                    // restored, and nums goes back to 120, so the next successful request starts a
                    // full countdown.
                    if (i <= 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }
                        nums = 120;
                    }
                    break;
                case 1:
                    // Sent only by onLoginSuccess, with a one-second delay.
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the timer first so no new tick is posted, then drop queued messages, including a
        // pending finish. mHandler is set to null afterwards; a TimerTask that still runs after
        // this sees null and posts nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
