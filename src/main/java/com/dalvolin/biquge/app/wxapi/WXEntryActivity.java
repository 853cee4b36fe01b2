/*
 * Finishes a WeChat login by chaining callbacks: `handleIntent` passes WeChat's answer to
 * `onResp`, a successful authorization starts the server login, `onLoginSuccess` starts the
 * user-info query, and the user-info callbacks decide whether to ask for a phone. `App.mWxApi`
 * must already be set when WeChat opens this screen. Every path ends in `finish()` except
 * `onLoginSuccess`, which leaves the screen open until a user-info callback closes it. The user id
 * is stored before the info query, so the user stays logged in even when that query fails.
 */
package com.dalvolin.biquge.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalvolin.biquge.app.ad.application.App;
import com.dalvolin.biquge.app.ui.activity.login.BindPhoneActivity;
import com.dalvolin.biquge.app.ui.entity.Login;
import com.dalvolin.biquge.app.ui.entity.UserInfo;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnLoginListener;
import com.dalvolin.biquge.app.ui.listener.OnUserInfoListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信把 LoginActivity 发出的授权请求的结果送到这里：授权成功就用授权码登录，存下 userId；
 * 账号还没绑手机时打开绑定手机（flg 1，可跳过，它自己通知我的页刷新），否则直接通知刷新；然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, OnLoginListener, OnUserInfoListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `handleIntent` returns false when the intent holds no WeChat message; then no callback
        // will ever close the screen, so it closes here.
        if (!App.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an authorization answer with `ERR_OK` carries a usable code; any other type or
        // error code ends the flow with a toast.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The authorization code is the only credential passed; the empty string fills the
            // slot a password login would use.
            RequestManager.getInstance().login(3, "", ((SendAuth.Resp) resp).code, this);
        } else {
            // A user cancel gets its own message, and every other error code gets the generic
            // failure text.
            Toast.makeText(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信授权失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onLoginSuccess(String message, Login.MsgBean loginInfo, String kss, String dalvolin) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // The id is saved first, because later screens read the login state from this stored
        // value.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, loginInfo.getUser_id());
        RequestManager.getInstance().queryUserInfo(loginInfo.getUser_id(), this);
    }

    @Override
    public void onLoginFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean userInfo) {
        // `TextUtils.isEmpty` treats both null and "" as having no phone bound.
        if (TextUtils.isEmpty(userInfo.getUser_phone())) {
            startActivity(new Intent(this, BindPhoneActivity.class).putExtra("flg", 1));
        } else {
            EventBus.getDefault().post(new MessageEvent(""));
        }
        // The bind screen, if started, keeps running on its own after this screen closes.
        finish();
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        // 已经登录，只是查不到绑定状态：不再要求绑定
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }
}
