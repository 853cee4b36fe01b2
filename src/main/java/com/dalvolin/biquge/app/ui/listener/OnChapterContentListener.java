package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.ChapterContent;

/**
 * Callback of RequestManager: 章节内容. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnChapterContentListener {

    void onChapterContentSuccess(ChapterContent content);

    void onChapterContentFail(String msg, int code);
}
