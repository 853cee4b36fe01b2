package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.ShelfRecommend;

import java.util.List;

/**
 * Callback of RequestManager: 书架推荐. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnShelfRecommendListener {

    void onSuccess(List<ShelfRecommend.MsgBean> list);

    void onFail(String msg, int code);
}
