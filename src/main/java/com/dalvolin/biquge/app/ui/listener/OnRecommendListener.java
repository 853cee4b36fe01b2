package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Recommend;

import java.util.List;

/**
 * Callback of RequestManager: 首页推荐. Called on the main thread.
 */
public interface OnRecommendListener {

    void onRecommendSuccess(List<Recommend.MsgBean> list);

    void onRecommendFail(String msg);
}
