package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Rank;

import java.util.List;

/**
 * Callback of RequestManager: 排行榜. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnRankListener {

    void onRankSuccess(List<Rank.MsgBean> list);

    void onRankFail(String msg, int code);
}
