package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 下单 (success gives the order string). A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnPayListener {

    void onPaySuccess(String orderInfo);

    void onPayFail(String msg, int code);
}
