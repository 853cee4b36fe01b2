/*
 * Passes the item_hot_novel_recommend row layout to BookListAdapter, which binds each recommended
 * book and opens its detail page on click.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.content.Context;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.Recommend;

import java.util.List;

/**
 * des: 热门推荐的列表，每行封面、书名、作者、简介，点击打开书籍详情
 */
public class HotAdapter extends BookListAdapter<Recommend.MsgBean> {
    public HotAdapter(Context context, List<Recommend.MsgBean> list) {
        super(context, list, R.layout.item_hot_novel_recommend);
    }
}
