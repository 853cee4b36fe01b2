package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.BannerContent;

import java.util.List;

/**
 * Callback of RequestManager: 首页轮播图. Called on the main thread.
 */
public interface OnBannerContentListener {

    void onSuccess(List<BannerContent.MsgBean> list);

    void onFail(String msg);
}
