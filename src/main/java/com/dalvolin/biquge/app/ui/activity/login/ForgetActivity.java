/*
 * Resets or changes a password: the phone field is checked as the user types, a verification code
 * is requested, and phone, new password and code are submitted. The same Timer-to-Handler
 * countdown as the bind screen locks the send-code label for 120 seconds after a code request
 * succeeds. The "flg" extra picks the mode: 1 only sets the title and closes on success. With 2,
 * set by the static startActivity, success also clears the stored user id, posts a MessageEvent,
 * opens LoginActivity and finishes the two screens it stored. Those static references are cleared
 * in onDestroy.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.mine.SettingActivity;
import com.dalvolin.biquge.app.ui.activity.mine.UserSafeActivity;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnCodeListener;
import com.dalvolin.biquge.app.ui.listener.OnForgetListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ForgetActivity extends BaseActivity implements OnCodeListener, OnForgetListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_again_password)
    EditText mEtAgainPassword;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Null while no countdown runs; startTimerTask only creates one when this is null.
     */
    private Timer mTimer;
    /**
     * Seconds left on the countdown, decremented by the timer thread and reset to 120 by the
     * handler when it reaches 0.
     */
    int nums = 120;
    private String mPhoneNumber;
    /**
     * 1 and 2 pick the title and the success path; any other value leaves the title unchanged and
     * makes onForgetSuccess only show its toast.
     */
    private int flg;
    /**
     * Static fields that hold the screens opened from startActivity so onForgetSuccess can finish
     * them. They are cleared when this screen is destroyed.
     */
    private static UserSafeActivity mSafeActivity;
    private static SettingActivity mSettingActivity;

    /**
     * Created as a field initializer, so it exists from construction on the thread that builds the
     * activity; it ignores msg.what and treats every message as a countdown tick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The tick always sends nums as the message object; at 0 the timer is stopped, the
            // label is restored and enabled, and the field goes back to 120.
            int nums = (int) msg.obj;
            if (mSendCode != null) mSendCode.setText("剩余 " + nums + " 秒");
            if (nums <= 0) {
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (mSendCode != null) {
                    mSendCode.setText("获取验证码");
                    mSendCode.setEnabled(true);
                }
                ForgetActivity.this.nums = 120;
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);

        // Read here rather than in initData, just before the title is chosen from it.
        flg = getIntent().getIntExtra("flg",0);
        if(flg == 1){
            mBarTitle.setText("找回密码");
        }
        if(flg == 2){
            mBarTitle.setText("修改密码");
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Only an 11-character entry is validated; any other text clears mPhoneNumber.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(ForgetActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled until onCodeFail re-enables it or the countdown ends, which blocks
                // duplicate code requests.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.btn_sure:
                if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checks run in order (phone, password length, confirmation length, match, code),
                // and the first failure shows its message and stops; for example "12345" fails
                // here because 5 is less than 6.
                String password = mEtPassword.getText().toString();
                if (password == null || password.length() < 6) {
                    Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    return;
                }
                String password2 = mEtAgainPassword.getText().toString();
                if (password2 == null || password2.length() < 6) {
                    Toast.makeText(this, "再次确认密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // TextUtils.equals compares content, so two separately typed but identical
                // passwords pass.
                if(!TextUtils.equals(password2,password)){
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }

                String code = mEtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result arrives in onForgetSuccess or onForgetFail.
                RequestManager.getInstance().forgetPassword(mPhoneNumber, password, code, this);
                break;

        }
    }

    @Override
    public void onCodeSuccess(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        startTimerTask();
    }

    private void startTimerTask() {
        if (mTimer == null) {
            mTimer = new Timer();
            // The first tick is after 1000 ms, then every 1000 ms on the Timer thread, so the
            // label is only changed through mHandler.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    nums = nums - 1;
                    // The first tick sends 119 and the 120th sends 0, which stops the timer.
                    // onDestroy may null mHandler while this tick runs
                    Handler handler = mHandler;
                    if (handler != null) handler.obtainMessage(0, nums).sendToTarget();
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        mSendCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Clearing the static references stops them outliving this screen once it is destroyed.
        mSafeActivity = null;
        mSettingActivity = null;
    }

    @Override
    public void onForgetSuccess(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // Mode 1 only closes this screen.
        if(flg == 1)finish();
        if(flg == 2){
            // Mode 2 logs the user out: the login screen opens, the stored user id becomes an
            // empty string and a MessageEvent is posted before the stored screens and this one are
            // finished.
            startActivity(new Intent(this,LoginActivity.class));
            SharedPreUtils.getInstance().putString(Constant.USER_ID,"");
            EventBus.getDefault().post(new MessageEvent(""));
            if(mSafeActivity != null){
                mSafeActivity.finish();
            }
            if(mSettingActivity != null){
                mSettingActivity.finish();
            }
            finish();
        }
    }

    @Override
    public void onForgetFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores both screens for onForgetSuccess and opens this one in mode 2; safeActivity is used
     * as the launching context, so it must not be null, while settingActivity may be, since
     * success checks it first.
     */
    public static void startActivity(UserSafeActivity safeActivity,SettingActivity settingActivity){
        mSafeActivity = safeActivity;
        mSettingActivity = settingActivity;
        Intent intent = new Intent(mSafeActivity,ForgetActivity.class);
        intent.putExtra("flg",2);
        mSafeActivity.startActivity(intent);
    }
}
