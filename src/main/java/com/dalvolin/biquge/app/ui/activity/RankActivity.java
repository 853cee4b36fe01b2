/*
 * Shows a ranked book list for the sex category passed in the intent, with two tabs that ask for
 * type 1 or type 2 rankings. Each tab click or pull-to-refresh sends a rank request with the
 * current mSex and mType. The result either replaces the list in place or, on failure, hides the
 * list and shows a no-data or no-network hint. Load-more sends no request and only marks that
 * there is no more data.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.adapter.recycle.RankAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Rank;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnRankListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity implements OnRankListener,OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_hot_reader)
    TextView mTvHotReader;
    @BindView(R.id.tv_indicator_one)
    TextView mTvIndicatorOne;
    @BindView(R.id.tv_popularity_reader)
    TextView mTvPopularityReader;
    @BindView(R.id.tv_indicator_two)
    TextView mTvIndicatorTwo;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_hot_reader)
    LinearLayout llHotReader;
    @BindView(R.id.ll_popularity_reader)
    LinearLayout llPopularityReader;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;

    private RankAdapter mRankAdapter;
    /**
     * 1 is the tab that starts selected and 2 is the other tab; the value is sent with mSex in
     * every rank request.
     */
    private int mType = 1;
    private int mSex;
    /**
     * The adapter holds this list object, so onRankSuccess refills it instead of assigning a new
     * list.
     */
    List<Rank.MsgBean> list = new ArrayList<>();


    @Override
    protected int getContentId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing, and the value is passed to the request
        // unchanged.
        mSex = intent.getIntExtra("sex_category",0);
        // The result arrives in onRankSuccess or onRankFail.
        RequestManager.getInstance().rank(mSex,mType, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTvHotReader.setSelected(true);
        mTvIndicatorOne.setVisibility(View.VISIBLE);
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("排行榜");
        //将适配器与view关联起来
        initAdapter();
    }

    private void initAdapter() {
        mRankAdapter = new RankAdapter(RankActivity.this,list);
        LinearLayoutManager manager = new LinearLayoutManager(RankActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mRankAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // The header and footer heights are given in dp.
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // The delays are in milliseconds and end any refresh or load-more animation already
        // running when the screen is set up.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_hot_reader, R.id.ll_popularity_reader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_hot_reader:
                // Switching tabs moves the selected state and the indicator, then reloads. The old
                // rows stay visible until the response arrives.
                mType = 1;
                mTvHotReader.setSelected(true);
                mTvIndicatorOne.setVisibility(View.VISIBLE);
                mTvPopularityReader.setSelected(false);
                mTvIndicatorTwo.setVisibility(View.INVISIBLE);
                RequestManager.getInstance().rank(mSex,mType,this);
                break;
            case R.id.ll_popularity_reader:
                mType = 2;
                mTvHotReader.setSelected(false);
                mTvIndicatorOne.setVisibility(View.INVISIBLE);
                mTvPopularityReader.setSelected(true);
                mTvIndicatorTwo.setVisibility(View.VISIBLE);
                RequestManager.getInstance().rank(mSex,mType,this);
                break;
        }
    }

    /***
     * 榜单获取成功
     * @param list
     */
    @Override
    public void onRankSuccess(List<Rank.MsgBean> list) {
        // A successful response shows the list and hides the hint again, undoing an earlier
        // failure state.
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        this.list.clear();
        this.list.addAll(list);
        mRankAdapter.notifyDataSetChanged();
    }

    /***
     * 榜单获取失败
     * @param errorMsg
     * @param code
     */
    @Override
    public void onRankFail(String errorMsg,int code) {
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Code 1 means the request worked but returned nothing; any other code is shown as a
        // network failure.
        if (code == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    /***
     * 下拉刷新时回调
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh animation ends at once instead of waiting for the response, which arrives
        // later in onRankSuccess or onRankFail.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().rank(mSex,mType, this);
    }

    /***
     * 加载更多时操作
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No paging request is sent, so pulling up only shows the "no more data" state.
        mRefreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        // Turning off auto load-more stops it from firing again when the list reaches the bottom.
        mRefreshLayout.setEnableAutoLoadMore(false);//屏蔽自动加载
    }
}
