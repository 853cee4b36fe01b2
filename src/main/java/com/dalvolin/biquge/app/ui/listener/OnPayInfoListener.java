package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.PayInfo;

import java.util.List;

/**
 * Callback of RequestManager: 会员充值档位. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnPayInfoListener {

    void onPayInfoSuccess(List<PayInfo.MsgBean> list);

    void onPayInfoFail(String msg, int code);
}
