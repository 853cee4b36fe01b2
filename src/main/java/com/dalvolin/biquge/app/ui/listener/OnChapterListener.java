package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Chapter;

import java.util.List;

/**
 * Callback of RequestManager: 章节列表. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnChapterListener {

    void onChapterSuccess(List<Chapter> list);

    void onChapterFail(String msg, int code);
}
