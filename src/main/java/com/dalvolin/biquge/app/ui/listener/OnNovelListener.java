package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Novel;

/**
 * Callback of RequestManager: 书籍详情. Called on the main thread.
 */
public interface OnNovelListener {

    void onSuccess(Novel novel);

    void onFail(String msg);
}
