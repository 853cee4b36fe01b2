package com.dalvolin.biquge.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.adapter.recycle.CategoryAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Category;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnCategoryListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 猜你喜欢：首次启动时勾选的类别（IS_CHOOSE_CATEGORY 为 true 时；否则全部类别）中，
 * "sex_category" 频道的书，分页加载
 */
public class YourLikeActivity extends BaseActivity implements OnCategoryListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.iv_data_hint)
    ImageView mIvDataHint;
    @BindView(R.id.tv_data_hint)
    TextView mTvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    /**
     * 首次启动的类别勾选（CategoryChooseActivity）和它们在服务端的类别名
     */
    private static final String[][] CATEGORIES = {{Constant.NOVEL_XIANYAN, "现言"}, {Constant.NOVEL_GUYAN, "古言"}
            , {Constant.NOVEL_FANTASY, "玄幻"}, {Constant.NOVEL_CITY, "都市"}, {Constant.NOVEL_XUANYI, "悬疑"}
            , {Constant.NOVEL_RISK, "冒险"}, {Constant.NOVEL_THROUGH, "穿越"}, {Constant.NOVEL_SOLIER, "军事"}};

    private int mSex;
    private String mCategories = "";//逗号分隔的类别名，"" 是全部
    private int mPage = 1;
    private List<Category.MsgBean> mList = new ArrayList<>();
    private CategoryAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_your_like;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category", 0);
        SharedPreUtils preUtils = SharedPreUtils.getInstance();
        if (preUtils.getBoolean(Constant.IS_CHOOSE_CATEGORY, false)) {
            StringBuilder categories = new StringBuilder();
            for (String[] category : CATEGORIES) {
                if (preUtils.getBoolean(category[0], false)) {
                    categories.append(categories.length() > 0 ? "," : "").append(category[1]);
                }
            }
            mCategories = categories.toString();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText("猜你喜欢");
        mAdapter = new CategoryAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        load(1);
    }

    private void load(int page) {
        mPage = page;
        RequestManager.getInstance().category(mSex, 0, mCategories, page, this);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCategorySuccess(List<Category.MsgBean> list) {
        if (mRecycler == null) {//页面已关闭
            return;
        }
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (list.size() < RequestManager.PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onCategoryFail(String msg, int code) {
        if (mRecycler == null) {
            return;
        }
        if (mPage > 1) {
            // 下一页没有数据：已经到底；网络失败：留在当前页，下次再试
            if (code == 1) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mPage--;
                mRefreshLayout.finishLoadMore(0);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        if (code == 1) {
            mIvDataHint.setImageResource(R.drawable.no_data);
            mTvDataHint.setText("暂无数据");
        } else {
            mIvDataHint.setImageResource(R.drawable.no_net);
            mTvDataHint.setText("暂无网络");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishRefresh(true);
        load(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(mPage + 1);
    }
}
