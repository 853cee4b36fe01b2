/*
 * Shows one news category as a vertical list: onCreateView finds the RecyclerView in the view from
 * BaseFragment and asks the RequestManager singleton for news with itself as listener, and
 * onNewsSuccess later fills the list with a new NewsAdapter while failures change nothing.
 */
package com.dalvolin.biquge.app.news.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.news.News;
import com.dalvolin.biquge.app.news.adapter.NewsAdapter;
import com.dalvolin.biquge.app.news.listener.OnNewsListener;
import com.dalvolin.biquge.app.ui.base.BaseFragment;
import com.dalvolin.biquge.app.ui.http.RequestManager;

import java.util.List;

@SuppressWarnings("unchecked")
public class ShishangFragment extends BaseFragment implements OnNewsListener {


	/**
	 * Set in onCreateView and read in onNewsSuccess, so the view must exist before the callback
	 * arrives.
	 */
	private RecyclerView mRecyclerView;

	private NewsAdapter  newsAdapter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View rootView = super.onCreateView(inflater, container, savedInstanceState);

		mRecyclerView = rootView.findViewById(R.id.recyclerView);
		// Category key for requestNews; it is the only line that differs from the sibling news
		// fragments.
		String type = "shishang";
		// This fragment is the callback, so results arrive in onNewsSuccess or onNewsFail.
		RequestManager.getInstance().requestNews(type, this);
		return rootView;

	}

	@Override
	public void onNewsSuccess(List<News.ResultBean.Data> mList) {
		// A null list is skipped, leaving the RecyclerView without an adapter.
		if (mList != null) {

			LinearLayoutManager layoutManager  = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
			mRecyclerView.setLayoutManager(layoutManager);
			newsAdapter = new NewsAdapter(getContext(), mList);
			mRecyclerView.setAdapter(newsAdapter);
			// Caches as many off-screen rows as there are items, so with 20 items up to 20
			// scrolled-away rows are kept instead of rebound.
			mRecyclerView.setItemViewCacheSize(mList.size());

		}
	}

	@Override
	public void onNewsFail(int errorCode, String error) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int getContentId() {
		return R.layout.fragment_news_childer;
	}
}
