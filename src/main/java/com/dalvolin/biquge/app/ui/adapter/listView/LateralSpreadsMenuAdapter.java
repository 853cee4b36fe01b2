/*
 * Supplies chapter rows for a list view and draws the row at the current position, set through
 * setPosition, with lighter text. Rows are recycled, so getView resets the background and both
 * text colors on every call rather than only when it inflates a new row.
 */
package com.dalvolin.biquge.app.ui.adapter.listView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.Chapter;

import java.util.List;

public class LateralSpreadsMenuAdapter extends BaseAdapter {
    private Context context;
    private List<Chapter> chapterList;
    /**
     * Defaults to 0, so the first row is highlighted until setPosition is called.
     */
    private int mCurPosition;


    public LateralSpreadsMenuAdapter(List<Chapter> chapterList, Context context) {
        this.chapterList = chapterList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view never asks getView for one.
        return chapterList == null ? 0 : chapterList.size();
    }

    @Override
    public Object getItem(int position) {
        return chapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter, null);
        }
        View rl_chapter = convertView.findViewById(R.id.rl_chapter);
        rl_chapter.setBackgroundColor(Color.rgb(44, 50, 47));
        TextView chapterName = convertView.findViewById(R.id.tv_chapter_name);
        TextView chapterStatus = convertView.findViewById(R.id.tv_chapter_status);
        if (position == mCurPosition) {
            chapterName.setTextColor(Color.rgb(200, 220, 200));
            chapterStatus.setTextColor(Color.rgb(200, 220, 200));
        } else {
            chapterName.setTextColor(Color.rgb(160, 180, 160));
            chapterStatus.setTextColor(Color.rgb(160, 180, 160));
        }

        // Every space is stripped from the name, so "Chapter 1" shows as "Chapter1".
        chapterName.setText(chapterList.get(position).getChapter_name().replaceAll(" ", ""));
        chapterStatus.setText("免费");
        return convertView;
    }

    /**
     * Only stores the index; the highlight moves on screen after the caller refreshes the list,
     * for example with notifyDataSetChanged.
     */
    public void setPosition(int position) {
        mCurPosition = position;
    }
}
