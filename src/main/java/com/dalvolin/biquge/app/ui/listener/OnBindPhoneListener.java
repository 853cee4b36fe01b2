package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 绑定手机号. Called on the main thread.
 */
public interface OnBindPhoneListener {

    void onBindPhoneSuccess(String msg);

    void onBindPhoneFail(String msg);
}
