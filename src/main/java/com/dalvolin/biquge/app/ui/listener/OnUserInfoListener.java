package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.UserInfo;

/**
 * Callback of RequestManager: 用户信息. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnUserInfoListener {

    void onUserInfoSuccess(UserInfo.MsgBean userInfo);

    void onUserInfoFail(String msg, int code);
}
