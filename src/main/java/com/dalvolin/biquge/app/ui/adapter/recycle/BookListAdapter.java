/*
 * Shared RecyclerView adapter for book lists whose rows differ only in layout. Each subclass
 * passes its layout id, and every bind fills the cover, name and, where the layout has them, the
 * author and intro from any BookBean. The list is held by reference, so the owner changes it and
 * then calls a notify method on this adapter.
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
import com.dalvolin.biquge.app.ui.entity.BookBean;

import java.util.List;

/**
 * des: 书籍列表适配器的基类：每行显示封面、书名，行布局里有的话还有作者和简介；
 * 点击一行打开书籍详情（"book_id" 以 String 传）。列表由调用方持有并原地刷新。
 */
public class BookListAdapter<T extends BookBean> extends RecyclerView.Adapter<BookListAdapter.BookHolder> {
    private final Context mContext;
    private final List<T> mList;
    private final int mLayoutId;

    /**
     * Package-private, so only subclasses in this package create it, each fixing its own row
     * layout.
     */
    BookListAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false takes layout params from the
        // RecyclerView without adding the row to it.
        return new BookHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        final T book = mList.get(position);
        Glide.with(mContext).load(book.getBook_cover()).into(holder.mIcon);
        holder.mTitle.setText(book.getBook_name());
        // The author view decides for both fields, so any row layout that has item_novel_author
        // must also have item_novel_intro.
        if (holder.mAuthor != null) {
            holder.mAuthor.setText(book.getBook_author());
            holder.mIntro.setText(book.getBook_brief());
        }
        // A new listener is set on every bind so that a recycled row opens the book it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NovelDetailActivity.class);
                // Appending "" sends the id as a String whatever its type, so 1024 becomes "1024".
                intent.putExtra("book_id", book.getBook_id() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; views missing from the layout leave
     * null fields, and onBindViewHolder checks mAuthor for that.
     */
    static class BookHolder extends RecyclerView.ViewHolder {
        private final ImageView mIcon;
        private final TextView mTitle;
        private final TextView mAuthor;
        private final TextView mIntro;

        BookHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.item_novel_icon);
            mTitle = itemView.findViewById(R.id.item_novel_title);
            mAuthor = itemView.findViewById(R.id.item_novel_author);
            mIntro = itemView.findViewById(R.id.item_novel_intro);
        }
    }
}
