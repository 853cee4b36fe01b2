/*
 * Lists chapters in a RecyclerView and reports the position of a tapped row to a listener set with
 * setOnItemClickListener. Each holder registers itself as its row layout's click listener once, at
 * creation. Each bind stores the current position in that layout's tag, and onClick reads it back
 * to report which chapter was tapped.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.entity.Chapter;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterHolder> {

    private List<Chapter> mChapterList;
    private OnItemClickListener onItemClickListener;

    public ChapterListAdapter(List<Chapter> list) {
        mChapterList = list;
    }

    @NonNull
    @Override
    public ChapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        return new ChapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterHolder holder, int position) {
        Chapter chapter = mChapterList.get(position);
        // Rewritten on every bind so a recycled row reports its current position, not the one it
        // had when it was created.
        holder.layout.setTag(position);
        holder.chapterName.setText(chapter.getChapter_name());
        // chapter_free values 1 and 0 both set the same label; any other value leaves the text the
        // recycled row last showed.
        if(chapter.getChapter_free()==1){
            holder.chapterStatus.setText("免费");
        }
        if(chapter.getChapter_free()==0){
            holder.chapterStatus.setText("免费");
        }
    }

    @Override
    public int getItemCount() {
        return mChapterList.size();
    }

    public class ChapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView chapterName;
        private TextView chapterStatus;
        private RelativeLayout layout;

        public ChapterHolder(View view) {
            super(view);
            chapterName = view.findViewById(R.id.tv_chapter_name);
            chapterStatus = view.findViewById(R.id.tv_chapter_status);
            layout = view.findViewById(R.id.rl_chapter);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so setOnItemClickListener must be
            // called before any row can be tapped.
            int position = (Integer) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
