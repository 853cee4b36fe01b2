package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.LookMore;

import java.util.List;

/**
 * Callback of RequestManager: 查看更多(热门/连载). Called on the main thread.
 */
public interface OnLookMorelListener {

    void onLookMoreSuccess(List<LookMore.MsgBean> list);

    void onLookMoreFail(String msg);
}
