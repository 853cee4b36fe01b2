/*
 * Binds a list of OurWatch entries owned by the caller into item_our_watch rows. Each row shows a
 * cover loaded by Glide, plus name, author and brief. Clicking a row starts NovelDetailActivity
 * with that book's id as a String extra, using the adapter's context. It follows the same pattern
 * as BookListAdapter but has its own holder and view ids.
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
import com.dalvolin.biquge.app.ui.entity.OurWatch;

import java.util.List;

/**
 * 详情页"大家都在看"的列表，点一本打开它的详情页
 */
public class OurWatchAdapter extends RecyclerView.Adapter<OurWatchAdapter.WatchHolder> {

    private final Context context;
    private final List<OurWatch.MsgBean> list;

    /**
     * The list is kept by reference, so the owner adds or clears entries and then notifies this
     * adapter; the context is also used to start the detail page.
     */
    public OurWatchAdapter(Context context, List<OurWatch.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_our_watch, parent, false);
        return new WatchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchHolder holder, int position) {
        // Declared final so the click listener below can capture the book bound at this position.
        final OurWatch.MsgBean novel = list.get(position);
        Glide.with(context).load(novel.getBook_cover()).into(holder.mIcon);
        holder.mName.setText(novel.getBook_name());
        holder.mAuthor.setText(novel.getBook_author());
        holder.mBrief.setText(novel.getBook_brief());
        // Replaced on each bind so a recycled row opens the book it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The id goes out as text, so 77 becomes "77".
                intent.putExtra("book_id", novel.getBook_id() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter even though it
     * uses none of the adapter's state.
     */
    class WatchHolder extends RecyclerView.ViewHolder {
        private final ImageView mIcon;
        private final TextView mName;
        private final TextView mAuthor;
        private final TextView mBrief;

        WatchHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_watch_icon);
            mName = itemView.findViewById(R.id.tv_watch_name);
            mAuthor = itemView.findViewById(R.id.tv_watch_author);
            mBrief = itemView.findViewById(R.id.tv_watch_brief);
        }
    }
}
