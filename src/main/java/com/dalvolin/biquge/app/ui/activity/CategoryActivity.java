/*
 * Lists books matching three filters, gender, status and category, paging results from
 * RequestManager.category into a RecyclerView. Each filter tap updates a field, redraws the
 * highlighted choices and starts again at page 1; pull-down reloads page 1 and pull-up asks for
 * mPage + 1. Each request carries a sequence number and its reply is dropped unless it belongs to
 * the latest request, so mPage matches the reply being handled. Errors on page 1 swap the list for
 * a hint view; errors on later pages only end the load-more state.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 分类：按性别（全部 0 / 男生 15 / 女生 1）、状态（全部 0 / 完结 1 / 连载 2）和类别筛选书籍，
 * 每次选择都从第一页重新加载；下拉刷新第一页，上拉加载下一页，一页不满说明没有更多了
 */
public class CategoryActivity extends BaseActivity implements OnCategoryListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_category_all)
    TextView mSexAll;
    @BindView(R.id.tv_indicator_all)
    TextView mIndicatorAll;
    @BindView(R.id.ll_category_all)
    LinearLayout llSexAll;
    @BindView(R.id.tv_category_boy)
    TextView mSexBoy;
    @BindView(R.id.tv_indicator_boy)
    TextView mIndicatorBoy;
    @BindView(R.id.ll_category_boy)
    LinearLayout llSexBoy;
    @BindView(R.id.tv_category_girl)
    TextView mSexGirl;
    @BindView(R.id.tv_indicator_girl)
    TextView mIndicatorGirl;
    @BindView(R.id.ll_category_girl)
    LinearLayout llSexGirl;
    @BindView(R.id.tv_status_all)
    TextView mStatusAll;
    @BindView(R.id.tv_status_finish)
    TextView mStatusFinish;
    @BindView(R.id.tv_status_serialize)
    TextView mStatusSerialize;
    @BindView(R.id.tv_novel_all)
    TextView mNovelAll;
    @BindView(R.id.tv_novel_risk)
    TextView mNovelRisk;
    @BindView(R.id.tv_novel_junshi)
    TextView mNovelJunshi;
    @BindView(R.id.tv_novel_lishi)
    TextView mNovelLishi;
    @BindView(R.id.tv_novel_guyan)
    TextView mNovelGuyan;
    @BindView(R.id.tv_novel_tongren)
    TextView mNovelTongren;
    @BindView(R.id.tv_novel_xuanyin)
    TextView mNovelXuanyin;
    @BindView(R.id.tv_novel_tanan)
    TextView mNovelTanan;
    @BindView(R.id.tv_novel_xuanhuan)
    TextView mNovelXuanhuan;
    @BindView(R.id.tv_novel_xianyan)
    TextView mNovelXianyan;
    @BindView(R.id.tv_novel_chuanyue)
    TextView mNovelChuanyue;
    @BindView(R.id.tv_novel_dushi)
    TextView mNovelDushi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_novel_change)
    TextView mTvChange;
    @BindView(R.id.ll_novel_category_two)
    LinearLayout mNovelCategoryTwo;
    @BindView(R.id.ll_novel_category_three)
    LinearLayout mNovelCategoryThree;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.iv_data_hint)
    ImageView mIvDataHint;
    @BindView(R.id.tv_data_hint)
    TextView mTvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    /**
     * Gender filter sent to the server: 0, 15 or 1 as set in onViewClicked; it starts from the
     * sex_category intent extra.
     */
    private int mSex;
    /**
     * Status filter: 0, 1 or 2, starting at 0.
     */
    private int mStatus;
    String mCategory = "";//"" 是全部类别，否则是逗号分隔的类别名，如 "玄幻"
    private int mPage = 1;//最近请求的页
    private int mRequest;//最近请求的序号：筛选连点时，先发的请求可能后回答，只显示最近请求的回答
    /**
     * Shared with mAdapter, which shows it directly; page 1 replies replace its content and later
     * pages append to it.
     */
    private List<Category.MsgBean> mList = new ArrayList<>();
    private CategoryAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives 0, which showSelected marks as the all choice.
        mSex = getIntent().getIntExtra("sex_category", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText("分类");
        // The adapter gets mList itself, so later clear and addAll calls followed by
        // notifyDataSetChanged update the rows.
        mAdapter = new CategoryAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        showSelected();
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
        // The first load uses the intent's gender with the default status and category.
        load(1);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_category_all, R.id.ll_category_boy, R.id.ll_category_girl
            , R.id.tv_status_all, R.id.tv_status_finish, R.id.tv_status_serialize, R.id.tv_novel_all
            , R.id.tv_novel_risk, R.id.tv_novel_junshi, R.id.tv_novel_lishi, R.id.tv_novel_guyan
            , R.id.tv_novel_tongren, R.id.tv_novel_xuanyin, R.id.tv_novel_tanan, R.id.tv_novel_xuanhuan
            , R.id.tv_novel_xianyan, R.id.tv_novel_chuanyue, R.id.tv_novel_dushi, R.id.tv_novel_change, R.id.iv_change})
    public void onViewClicked(View view) {
        // Back and the expand toggle return early; every other case changes one filter and falls
        // through to redraw and reload page 1.
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                return;
            case R.id.tv_novel_change:
            case R.id.iv_change:
                // 展开或收起第二、三行类别
                boolean open = mNovelCategoryTwo.getVisibility() != View.VISIBLE;
                // The visibility of row two decides the direction, and row three always follows
                // it.
                mNovelCategoryTwo.setVisibility(open ? View.VISIBLE : View.GONE);
                mNovelCategoryThree.setVisibility(open ? View.VISIBLE : View.GONE);
                mTvChange.setText(open ? R.string.mall_close : R.string.mall_open);
                mIvChange.setRotation(open ? 180 : 0);
                return;
            case R.id.ll_category_all:
                mSex = 0;
                break;
            case R.id.ll_category_boy:
                mSex = 15;
                break;
            case R.id.ll_category_girl:
                mSex = 1;
                break;
            case R.id.tv_status_all:
                mStatus = 0;
                break;
            case R.id.tv_status_finish:
                mStatus = 1;
                break;
            case R.id.tv_status_serialize:
                mStatus = 2;
                break;
            case R.id.tv_novel_all:
                mCategory = "";
                break;
            // Example: tapping a category view sets mCategory to exactly its text, and
            // showSelected then highlights the one view whose text equals it.
            default:
                // 其余的都是类别，名字就是显示的文字
                mCategory = ((TextView) view).getText().toString();
                break;
        }
        showSelected();
        load(1);
    }

    /**
     * Categories are matched by comparing each view's text with mCategory, so an empty mCategory
     * highlights only the all choice.
     */
    void showSelected() {
        mSexAll.setSelected(mSex == 0);
        mSexBoy.setSelected(mSex == 15);
        mSexGirl.setSelected(mSex == 1);
        mIndicatorAll.setVisibility(mSex == 0 ? View.VISIBLE : View.INVISIBLE);
        mIndicatorBoy.setVisibility(mSex == 15 ? View.VISIBLE : View.INVISIBLE);
        mIndicatorGirl.setVisibility(mSex == 1 ? View.VISIBLE : View.INVISIBLE);
        mStatusAll.setSelected(mStatus == 0);
        mStatusFinish.setSelected(mStatus == 1);
        mStatusSerialize.setSelected(mStatus == 2);
        mNovelAll.setSelected(mCategory.isEmpty());
        for (TextView novel : new TextView[]{mNovelRisk, mNovelJunshi, mNovelLishi, mNovelGuyan, mNovelTongren
                , mNovelXuanyin, mNovelTanan, mNovelXuanhuan, mNovelXianyan, mNovelChuanyue, mNovelDushi}) {
            novel.setSelected(novel.getText().toString().equals(mCategory));
        }
    }

    /**
     * Sets mPage before sending, so the reply handlers know which page they are filling.
     */
    private void load(int page) {
        mPage = page;
        if (page == 1) {
            // A fresh first page turns load more back on, which an earlier short page may have
            // switched off.
            mRefreshLayout.setNoMoreData(false);
        }
        // Example: one filter tap sends request 4 and a quick second tap sends 5; if 4's reply
        // arrives last, request != mRequest and it is ignored, so stale results never overwrite
        // the list.
        final int request = ++mRequest;
        RequestManager.getInstance().category(mSex, mStatus, mCategory, page, new OnCategoryListener() {
            @Override
            public void onCategorySuccess(List<Category.MsgBean> list) {
                if (request == mRequest) CategoryActivity.this.onCategorySuccess(list);
            }

            @Override
            public void onCategoryFail(String msg, int code) {
                if (request == mRequest) CategoryActivity.this.onCategoryFail(msg, code);
            }
        });
    }

    @Override
    public void onCategorySuccess(List<Category.MsgBean> list) {
        // A reply can arrive after the screen closed and its views were unbound, so a null view
        // field means there is nothing left to update.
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
        // Fewer items than RequestManager.PAGE_SIZE means the server has no more, so load more is
        // switched off; a full page leaves it on for the next pull.
        if (list.size() < RequestManager.PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // A delay of 0 ends the loading animation at once.
            mRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onCategoryFail(String msg, int code) {
        if (mRecycler == null) {
            return;
        }
        // mPage is already the failed page here, because load set it before sending.
        if (mPage > 1) {
            // 下一页没有数据：已经到底；网络失败：留在当前页，下次再试
            if (code == 1) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Steps back so the next pull asks for the same page again; a failed page 3 sets
                // mPage to 2 and the next onLoadMore requests 3.
                mPage--;
                mRefreshLayout.finishLoadMore(0);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Code 1 means no data for these filters; any other code is shown as a network problem.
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
        // The refresh animation ends at once instead of waiting for the reply; page 1 then reloads
        // in place.
        mRefreshLayout.finishRefresh(true);
        load(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the page of the latest request, which a failed later page has already stepped back.
        load(mPage + 1);
    }
}
