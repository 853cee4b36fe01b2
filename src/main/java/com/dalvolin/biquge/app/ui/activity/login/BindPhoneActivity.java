/*
 * Binds a phone number to the stored user id: the phone field is checked as the user types, a
 * verification code is requested, and phone, code and user id are then submitted. RequestManager
 * reports results through the OnCodeListener and OnBindPhoneListener callbacks here. A successful
 * code request starts a Timer whose background ticks post to mHandler, which updates the send-code
 * label on the main thread and resets everything when the count reaches 0. initWidget relies on
 * mFlg and mHandler already being set by initData. A successful bind posts a BindPhoneEvent and
 * closes the screen.
 */
package com.dalvolin.biquge.app.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.event.BindPhoneEvent;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnBindPhoneListener;
import com.dalvolin.biquge.app.ui.listener.OnCodeListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements OnCodeListener, OnBindPhoneListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.toolbar_hint)
    TextView toolbarHint;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Null while no countdown runs; startTimerTask creates a timer only when this is null, so
     * repeated code successes never stack timers; it is reset to null at zero and in onDestroy.
     */
    private Timer mTimer;
    /**
     * Seconds left on the resend countdown; decremented on the timer thread and reset to 120 on
     * the handler thread once it reaches 0.
     */
    int nums = 120;
    private Handler mHandler = null;
    private String mPhoneNumber;
    private String mUserId;
    /**
     * Read from the "flg" extra, defaulting to 0; only the value 1 changes behaviour, giving a
     * skip label, a hidden settings icon and a delayed what=1 message.
     */
    private int mFlg;

    @Override
    protected int getContentId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFlg = getIntent().getIntExtra("flg",0);
        // Passed unchanged to bindPhone as the account the number is bound to.
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // Must come before initWidget, which posts to mHandler when mFlg is 1 and would otherwise
        // hit a null handler.
        initHandler();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(Tool.getResString(this, R.string.bind_phone));
        if(mFlg == 1){
            toolbarHint.setText(Tool.getResString(this,R.string.skip));
            toolBarSetting.setVisibility(View.GONE);
            // Handled as case 1 below, which posts an empty MessageEvent about one second after
            // the widgets are set up.
            mHandler.sendEmptyMessageDelayed(1,1000);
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
                // Only a full 11-character entry is checked; shorter or invalid text clears
                // mPhoneNumber, so it never differs from the field.
                mPhoneNumber = null;
                if(phone.length() == 11){
                    if(Tool.isPhoneNumber(phone)){
                        mPhoneNumber = phone;
                    }else{
                        Toast.makeText(BindPhoneActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and removing messages drops queued countdown updates and
        // a pending what=1 message; nulling mHandler also makes any tick still running skip its
        // send.
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.toolbar_hint, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
            // The back arrow and the skip label both just close the screen.
            case R.id.toolbar_hint:
                finish();
                break;
            case R.id.tv_send_code:
                // mPhoneNumber is null while the field holds no valid 11-digit number.
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label stays disabled until onCodeFail re-enables it or the countdown reaches
                // 0, which blocks a second code request in between.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber,this);
                break;
            case R.id.btn_bind:
                // mPhoneNumber is null while the field holds no valid number.
                if(mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)){
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = mEtCode.getText().toString();
                if(TextUtils.isEmpty(code)){
                    Toast.makeText(this,Tool.getResString(this,R.string.input_code),Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result arrives in onBindPhoneSuccess or onBindPhoneFail.
                RequestManager.getInstance().bindPhone(mPhoneNumber,code,mUserId,this);
                break;

        }
    }

    @Override
    public void onCodeSuccess(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The send-code label stays disabled while the countdown runs.
        startTimerTask();
    }

    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // No countdown is started on failure, so the label is enabled again for an immediate
        // retry.
        mSendCode.setEnabled(true);
    }

    private void startTimerTask(){
        if(mTimer == null){
            mTimer = new Timer();
            // The first tick comes after 1000 ms and then every 1000 ms on the Timer's own thread,
            // which is why label changes go through the handler instead of touching views here.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    nums = nums - 1;
                    // what=2 selects the countdown branch. With nums starting at 120, the first
                    // tick sends 119 and the 120th tick sends 0.
                    // onDestroy may null mHandler while this tick runs
                    Handler handler = mHandler;
                    if (handler != null) handler.obtainMessage(2, nums).sendToTarget();
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onBindPhoneSuccess(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The empty BindPhoneEvent tells subscribers elsewhere that binding succeeded, before this
        // screen closes.
        EventBus.getDefault().post(new BindPhoneEvent(""));
        finish();
    }

    @Override
    public void onBindPhoneFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    private void initHandler(){
        // A Handler built without a Looper uses the looper of the thread running initHandler, so
        // timer-thread messages are handled on that thread.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch(msg.what){
                    case 1:
                        EventBus.getDefault().post(new MessageEvent(""));
                        break;
                    case 2:
                        // This local shadows the field and holds the value the tick sent; at 0 the
                        // timer is cancelled, the label text and enabled state are restored, and
                        // the field is reset so the next countdown starts again from 120.
                        int nums = (int) msg.obj;
                        // mSendCode can be null after the view binding is cleared, so each label
                        // update is guarded.
                        if(mSendCode != null)mSendCode.setText("剩余 " + nums + " 秒");
                        if(nums <= 0){
                            if(mTimer != null){
                                mTimer.cancel();
                                mTimer = null;
                            }
                            if(mSendCode != null){
                                mSendCode.setText("获取验证码");
                                mSendCode.setEnabled(true);
                            }
                            BindPhoneActivity.this.nums = 120;
                        }
                        break;
                }
            }
        };
    }
}
