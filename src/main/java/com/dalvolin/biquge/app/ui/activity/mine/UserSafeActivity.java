/*
 * Account-security page launched through startActivity, which saves the calling SettingActivity in
 * a static field so this page can close it later. On creation it registers with EventBus and asks
 * RequestManager for the current user's info. The reply arrives in onUserInfoSuccess, which masks
 * the phone number into the bind-status text, and a BindPhoneEvent triggers the same query again.
 * Logging out clears the stored user id, posts an empty MessageEvent and finishes both this page
 * and the settings page. onDestroy unregisters from EventBus and drops the static reference.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.login.BindPhoneActivity;
import com.dalvolin.biquge.app.ui.activity.login.ForgetActivity;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.UserInfo;
import com.dalvolin.biquge.app.ui.event.BindPhoneEvent;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnUserInfoListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户安全：绑定手机（显示绑定状态，绑定成功后刷新）、修改密码和退出登录。
 */
public class UserSafeActivity extends BaseActivity implements OnUserInfoListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_bind_status)
    TextView mTvBindStatus;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout mBindView;

    /**
     * 打开本页的设置页；修改密码成功或退出登录时一并关闭。本页销毁时清空，不再持有它。
     */
    private static SettingActivity mSettingActivity;

    public static void startActivity(SettingActivity settingActivity) {
        // The reference is stored before launching, so it is already set when this page's onCreate
        // runs and when the edit-password branch passes it on.
        mSettingActivity = settingActivity;
        settingActivity.startActivity(new Intent(settingActivity, UserSafeActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroy, so queryBindStatus receives
        // BindPhoneEvent only while this page exists.
        EventBus.getDefault().register(this);
        // Called directly with a null event for the first load; the parameter is never read, so
        // one method serves both the first load and the event.
        queryBindStatus(null);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText("账户安全");
    }

    /**
     * 查询用户信息以显示绑定状态；绑定手机成功（BindPhoneEvent）后再查一次。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryBindStatus(BindPhoneEvent event) {
        // This activity is the listener, so the reply lands in onUserInfoSuccess or
        // onUserInfoFail.
        RequestManager.getInstance().queryUserInfo(SharedPreUtils.getInstance().getString(Constant.USER_ID), this);
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean userInfo) {
        if (mTvBindStatus == null) {//页面已关闭
            return;
        }
        String phone = userInfo.getUser_phone();
        // 已绑定时显示打码的手机号，如 138****0001
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            mTvBindStatus.setText("未绑定");
        } else {
            // Any length other than 11 counts as unbound, so the indices 0–3 and 7–11 used here
            // always fall inside the string.
            mTvBindStatus.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.toolBar_onBack, R.id.rl_bind_phone, R.id.rl_edit_pwd, R.id.rl_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.rl_edit_pwd:
                // 修改密码模式（flg 2）：成功后退出登录并关闭本页和设置页
                ForgetActivity.startActivity(this, mSettingActivity);
                break;
            case R.id.rl_exit:
                // Blanking USER_ID logs the user out for later readers of it, and the empty
                // MessageEvent notifies this event's subscribers.
                SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
                EventBus.getDefault().post(new MessageEvent(""));
                // Null when this page was not started through startActivity, or when an earlier
                // instance's onDestroy already cleared the reference.
                if (mSettingActivity != null) {
                    mSettingActivity.finish();
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clearing the static field stops it from keeping the settings page alive after this page
        // is gone.
        mSettingActivity = null;
        super.onDestroy();
    }
}
