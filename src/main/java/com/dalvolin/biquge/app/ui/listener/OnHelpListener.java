package com.dalvolin.biquge.app.ui.listener;

/**
 * Callback of RequestManager: 意见反馈. Called on the main thread.
 */
public interface OnHelpListener {

    void onHelpSuccess(String msg);

    void onHelpFail(String msg);
}
