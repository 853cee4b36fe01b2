/*
 * Binds a list of news items to item_news rows: each row gets title, source and date text plus a
 * thumbnail loaded by Glide. The adapter keeps the caller's list object itself, so the caller
 * edits that list and then notifies the adapter to refresh.
 */
package com.dalvolin.biquge.app.news.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.news.News;

import java.util.List;

/**
 * 新闻列表：每行显示标题、来源、日期和图片
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private final Context context;
    private final List<News.ResultBean.Data> list;

    public NewsAdapter(Context context, List<News.ResultBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        News.ResultBean.Data data = list.get(i);
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvSource.setText(data.getAuthor_name());
        holder.mTvDate.setText(data.getDate());
        // Glide.with(context) ties the request to that context's lifecycle, and into replaces any
        // earlier load on a recycled image view.
        Glide.with(context).load(data.getThumbnail_pic_s()).into(holder.mIvPic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvPic;
        private final TextView mTvTitle;
        private final TextView mTvSource;
        private final TextView mTvDate;

        /**
         * Views are looked up once per holder, so binding only sets their content.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_news_pic);
            mTvTitle = itemView.findViewById(R.id.tv_news_title);
            mTvSource = itemView.findViewById(R.id.tv_news_source);
            mTvDate = itemView.findViewById(R.id.tv_news_date);
        }
    }
}
