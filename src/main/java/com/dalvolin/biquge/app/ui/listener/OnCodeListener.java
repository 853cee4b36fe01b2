package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 获取短信验证码. Called on the main thread.
 */
public interface OnCodeListener {

    void onCodeSuccess(String msg);

    void onCodeFail(String msg);
}
