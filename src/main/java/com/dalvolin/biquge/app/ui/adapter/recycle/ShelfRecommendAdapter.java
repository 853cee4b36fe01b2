/*
 * Flattens a list of lists into one RecyclerView column. getItemCount adds up the inner sizes, and
 * getItem walks the lists in order, subtracting each size until the position falls inside one.
 * Each item is drawn either as a server recommendation, with an author tag from a string resource,
 * or as a shelf book, with its reading progress. Both kinds open NovelDetailActivity with the book
 * id as a String. The outer and inner lists belong to the caller, which must notify this adapter
 * after changing either.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.app.Activity;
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
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.ui.activity.NovelDetailActivity;
import com.dalvolin.biquge.app.ui.entity.ShelfRecommend;

import java.util.List;

/**
 * 我的书架：lists 的第 0 个是服务器推荐的书（ShelfRecommend.MsgBean），第 1 个是加入书架的书（BookShelf），
 * 依次排成一列；点击打开书的详情页
 */
public class ShelfRecommendAdapter extends RecyclerView.Adapter<ShelfRecommendAdapter.ShelfHolder> {

    private final Context context;
    private final Activity activity;
    private final List<List> lists;

    public ShelfRecommendAdapter(Context context, Activity activity, List<List> lists) {
        this.context = context;
        this.activity = activity;
        this.lists = lists;
    }

    /**
     * 第 position 行的书：先数推荐，再数书架
     */
    private Object getItem(int position) {
        // With 2 recommendations and 3 shelf books, position 3 is not less than 2, so it drops to
        // 1 and the shelf list's item 1 is returned.
        for (List list : lists) {
            if (position < list.size()) {
                return list.get(position);
            }
            position -= list.size();
        }
        // Reached only for a position past the combined size, which RecyclerView does not ask for
        // while the count is current.
        return null;
    }

    @NonNull
    @Override
    public ShelfHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfHolder(LayoutInflater.from(context).inflate(R.layout.item_shelf_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShelfHolder holder, int position) {
        Object item = getItem(position);
        final String bookId;
        // The type is decided by the object itself, not by which list it came from; anything that
        // is not a ShelfRecommend.MsgBean is cast to BookShelf, so the lists may hold only these
        // two types.
        if (item instanceof ShelfRecommend.MsgBean) {
            ShelfRecommend.MsgBean bean = (ShelfRecommend.MsgBean) item;
            bookId = bean.getBook_id() + "";
            Glide.with(context).load(bean.getBook_cover()).into(holder.mIvIcon);
            holder.mTvName.setText(bean.getBook_name());
            // The string resource takes the author as its format argument.
            holder.mTvNote.setText(context.getString(R.string.shelf_recommend_tag, bean.getBook_author()));
        } else {
            BookShelf book = (BookShelf) item;
            bookId = book.getBookId();
            Glide.with(context).load(book.getIcon()).into(holder.mIvIcon);
            holder.mTvName.setText(book.getBookName());
            // A current chapter position of -1 gets the not-started text; any other value shows
            // the saved chapter name after 读到：.
            holder.mTvNote.setText(book.getCurChapterPos() == -1 ? "暂未开始阅读" : "读到：" + book.getChapterName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the page from the activity rather than the context, so no new-task flag
                // is needed.
                Intent intent = new Intent(activity, NovelDetailActivity.class);
                intent.putExtra("book_id", bookId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sums every inner list, so an empty outer list, or inner lists that are all empty, gives
        // 0 rows.
        int count = 0;
        for (List list : lists) {
            count += list.size();
        }
        return count;
    }

    static class ShelfHolder extends RecyclerView.ViewHolder {
        private ImageView mIvIcon;
        private TextView mTvName;
        private TextView mTvNote;

        ShelfHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_shelf_icon);
            mTvName = itemView.findViewById(R.id.tv_shelf_name);
            mTvNote = itemView.findViewById(R.id.tv_shelf_note);
        }
    }
}
