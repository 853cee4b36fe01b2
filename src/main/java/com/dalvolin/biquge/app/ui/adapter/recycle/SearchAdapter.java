/*
 * Lists search hits by name and author, and reports clicks by position instead of acting on them.
 * The owner sets a SearchItemListener and maps the position back into its own list. With no
 * listener set, clicks do nothing. The list is read by reference on each bind, so the owner must
 * notify after changing it.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.Search;

import java.util.List;

/**
 * 搜索结果：书名和作者，点击交给 SearchItemListener（SearchActivity 把它放到详情里）
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

    private final Context context;
    private final List<Search.MsgBean> list;
    private SearchItemListener mListener;

    public SearchAdapter(Context context, List<Search.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSearchItemListener(SearchItemListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        return new SearchHolder(LayoutInflater.from(context).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchHolder holder, int position) {
        Search.MsgBean bean = list.get(position);
        holder.mTvName.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition is read at click time rather than using the bound
                    // position, so the index stays right after items move; it is NO_POSITION (-1)
                    // while an update is pending.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its onItemClick has the same signature as SearchHistoryAdapter's, so a class that implements
     * both interfaces handles both lists with one method.
     */
    public interface SearchItemListener {
        void onItemClick(int position);
    }

    static class SearchHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvAuthor;

        SearchHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_search_name);
            mTvAuthor = itemView.findViewById(R.id.tv_search_author);
        }
    }
}
