/*
 * Reuses the hot-recommend row layout for look-more results, so BookListAdapter binds them and
 * they behave like the hot list.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.content.Context;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.LookMore;

import java.util.List;

/**
 * des: 查看更多的列表，每行封面、书名、作者、简介，点击打开书籍详情
 */
public class LookMoreAdapter extends BookListAdapter<LookMore.MsgBean> {
    public LookMoreAdapter(Context context, List<LookMore.MsgBean> list) {
        super(context, list, R.layout.item_hot_novel_recommend);
    }
}
