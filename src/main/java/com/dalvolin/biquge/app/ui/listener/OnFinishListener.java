package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Finish;

import java.util.List;

/**
 * Callback of RequestManager: 完结书籍列表. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnFinishListener {

    void onFinishSuccess(List<Finish.MsgBean> list);

    void onFinishFail(String msg, int code);
}
