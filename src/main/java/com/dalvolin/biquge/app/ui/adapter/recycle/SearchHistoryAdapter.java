/*
 * Shows past search names from the caller's History list in item_search rows, and reports clicks
 * by position to a SearchItemListener. The row layout is shared with SearchAdapter, so each holder
 * hides the author view it does not fill. The list is read by reference, so the caller must notify
 * after adding or removing entries.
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
import com.dalvolin.biquge.app.bean.History;

import java.util.List;

/**
 * 搜索历史：每行一个搜过的名字，点击交给 SearchItemListener 再搜一次
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryHolder> {

    private final Context context;
    private final List<History> list;
    private SearchItemListener mListener;

    public SearchHistoryAdapter(Context context, List<History> list) {
        this.context = context;
        this.list = list;
    }

    public void setSearchItemListener(SearchItemListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryHolder(LayoutInflater.from(context).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HistoryHolder holder, int position) {
        holder.mTvName.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when tapped, so after an entry is removed it still
                    // points at the right History; it is -1 while an update is pending.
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
     * It has the same method as SearchAdapter.SearchItemListener but is a distinct type, so each
     * adapter needs a listener of its own interface.
     */
    public interface SearchItemListener {
        void onItemClick(int position);
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;

        HistoryHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_search_name);
            // 历史只有名字
            itemView.findViewById(R.id.tv_search_author).setVisibility(View.GONE);
        }
    }
}
