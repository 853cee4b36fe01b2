/*
 * Passes the item_finish cell layout to BookListAdapter, which does all the binding and click
 * handling for finished books.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.content.Context;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.Finish;

import java.util.List;

/**
 * des: 完本书籍的格子（一行四本），每格封面和书名，点击打开书籍详情
 */
public class FinishAdapter extends BookListAdapter<Finish.MsgBean> {
    public FinishAdapter(Context context, List<Finish.MsgBean> list) {
        super(context, list, R.layout.item_finish);
    }
}
