package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.OurWatch;

import java.util.List;

/**
 * Callback of RequestManager: 大家都在看. Called on the main thread.
 */
public interface OnOurWatchListener {

    void onOurWatchSuccess(List<OurWatch.MsgBean> list);

    void onOurWatchFail(String msg);
}
