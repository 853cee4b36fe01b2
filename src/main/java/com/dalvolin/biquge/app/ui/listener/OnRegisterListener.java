package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 注册. Called on the main thread.
 */
public interface OnRegisterListener {

    void onRegisterSuccess(String msg);

    void onRegisterFail(String msg);
}
