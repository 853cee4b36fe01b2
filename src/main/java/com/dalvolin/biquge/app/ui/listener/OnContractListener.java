package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 联系方式. Called on the main thread.
 */
public interface OnContractListener {

    void onContractSuccess(String msg);

    void onContractFail(String msg);
}
