/*
 * Renders full search results in item_search_detail rows as cover, name, author and brief. On
 * click it opens NovelDetailActivity for that book itself, whereas SearchAdapter only reports the
 * position. The list belongs to the caller and is read by reference at each bind, so rows appear
 * in whatever order the caller last left the list in. After reordering, the caller must notify for
 * the rows to redraw.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.NovelDetailActivity;
import com.dalvolin.biquge.app.ui.entity.Search;

import java.util.List;

/**
 * 搜索结果的详情：封面、书名、作者和简介，选中的书在最前（SearchActivity 排好序）；点击打开书的详情页
 */
public class SearchDetailAdapter extends RecyclerView.Adapter<SearchDetailAdapter.DetailHolder> {

    private final Context context;
    private final List<Search.MsgBean> list;

    public SearchDetailAdapter(Context context, List<Search.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailHolder(LayoutInflater.from(context).inflate(R.layout.item_search_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        Search.MsgBean bean = list.get(position);
        // Copied into a final local so the listener captures only the id, not the whole bean; for
        // example, 512 is sent as "512".
        final int bookId = bean.getBook_id();
        Glide.with(context).load(bean.getBook_cover()).into(holder.mIvCover);
        holder.mTvName.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvBrief.setText(bean.getBook_brief());
        // Set again on every bind so a recycled row opens the book it now displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context given to this adapter should
                // be an Activity.
                Intent intent = new Intent(context, NovelDetailActivity.class);
                intent.putExtra("book_id", bookId + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Uses the same tv_search_name and tv_search_author ids as item_search, but reads them from
     * the item_search_detail layout.
     */
    static class DetailHolder extends RecyclerView.ViewHolder {
        private ImageView mIvCover;
        private TextView mTvName;
        private TextView mTvAuthor;
        private TextView mTvBrief;

        DetailHolder(View itemView) {
            super(itemView);
            mIvCover = itemView.findViewById(R.id.iv_search_cover);
            mTvName = itemView.findViewById(R.id.tv_search_name);
            mTvAuthor = itemView.findViewById(R.id.tv_search_author);
            mTvBrief = itemView.findViewById(R.id.tv_search_brief);
        }
    }
}
