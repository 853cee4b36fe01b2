/*
 * Shows category novels as rows with cover, title, author and brief, and opens the novel detail
 * screen when a row is tapped. Each bind loads the cover with Glide and sets a new click listener
 * that carries that row's book ID, so a recycled holder always opens the book it currently shows.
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
import com.dalvolin.biquge.app.ui.entity.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.OurHolder> {

    private final Context context;
    private List<Category.MsgBean> list;

    public CategoryAdapter(Context context, List<Category.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the row's layout parameters
        // without adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_novel_recommend, parent, false);
        return new OurHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {
        final Category.MsgBean novel = list.get(position);
        // Copied into a final local so the listener captures the ID from this bind, not one from a
        // later reuse of the holder.
        final int book_id = novel.getBook_id();
        Glide.with(context).load(novel.getBook_cover()).into(holder.mIView);
        holder.mTvTitle.setText(novel.getBook_name());
        holder.mTvAuthor.setText(novel.getBook_author());
        holder.mTvIntro.setText(novel.getBook_brief());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The integer ID is sent as a string extra, so 77 becomes "77".
                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
                intent.putExtra("book_id", book_id + "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OurHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, used as the click target.
         */
        private View view ;
        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mTvAuthor;
        private TextView mTvIntro;
        public OurHolder(View itemView) {
            super(itemView);
            view = itemView;
            mIView = itemView.findViewById(R.id.item_novel_icon);
            mTvTitle = itemView.findViewById(R.id.item_novel_title);
            mTvAuthor = itemView.findViewById(R.id.item_novel_author);
            mTvIntro = itemView.findViewById(R.id.item_novel_intro);
        }
    }
}
