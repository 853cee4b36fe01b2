package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 忘记/修改密码. Called on the main thread.
 */
public interface OnForgetListener {

    void onForgetSuccess(String msg);

    void onForgetFail(String msg);
}
