package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Login;

/**
 * Callback of RequestManager: 登录. Called on the main thread.
 */
public interface OnLoginListener {

    void onLoginSuccess(String message, Login.MsgBean loginInfo, String phone, String type);

    void onLoginFail(String msg);
}
