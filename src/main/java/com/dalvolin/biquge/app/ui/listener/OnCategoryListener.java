package com.dalvolin.biquge.app.ui.listener;

import com.dalvolin.biquge.app.ui.entity.Category;

import java.util.List;

/**
 * Callback of RequestManager: 分类书籍列表. A fail code of 1 means no data, -1 no network. Called on the main thread.
 */
public interface OnCategoryListener {

    void onCategorySuccess(List<Category.MsgBean> list);

    void onCategoryFail(String msg, int code);
}
