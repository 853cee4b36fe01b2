package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Search;

import java.util.List;

/**
 * Callback of RequestManager: 搜索结果. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnSearchListener {

    void onSearchSuccess(List<Search.MsgBean> list);

    void onSearchFail(String msg, int code);
}
