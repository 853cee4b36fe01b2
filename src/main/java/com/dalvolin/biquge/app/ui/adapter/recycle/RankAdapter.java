/*
 * Shows ranking entries in the shared hot-recommend row layout, leaving binding and the
 * detail-page click to BookListAdapter.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.content.Context;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.Rank;

import java.util.List;

/**
 * des: 排行榜的列表，每行封面、书名、作者、简介，点击打开书籍详情
 */
public class RankAdapter extends BookListAdapter<Rank.MsgBean> {
    public RankAdapter(Context context, List<Rank.MsgBean> list) {
        super(context, list, R.layout.item_hot_novel_recommend);
    }
}
