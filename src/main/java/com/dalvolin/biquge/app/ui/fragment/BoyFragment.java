/*
 * Builds a novel home page for the category value 15: a banner carousel, three editor picks, a hot
 * list and three serialized picks. initData sends a banner request and a recommendation request
 * through RequestManager, and the results arrive in this fragment's listener callbacks, which
 * refill the lists and redraw the views. Pull-to-refresh repeats both requests. Click handlers
 * read the same lists to choose the book to open, so a tap before data arrives opens nothing.
 * Every screen opened from here gets the extra sex_category with value 15.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.CategoryActivity;
import com.dalvolin.biquge.app.ui.activity.FinishActivity;
import com.dalvolin.biquge.app.ui.activity.LookMoreActivity;
import com.dalvolin.biquge.app.ui.activity.NovelDetailActivity;
import com.dalvolin.biquge.app.ui.activity.RankActivity;
import com.dalvolin.biquge.app.ui.activity.YourLikeActivity;
import com.dalvolin.biquge.app.ui.adapter.recycle.HotAdapter;
import com.dalvolin.biquge.app.ui.base.BaseFragment;
import com.dalvolin.biquge.app.ui.entity.BannerContent;
import com.dalvolin.biquge.app.ui.entity.Recommend;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.http.loader.YouthBannerImageLoader;
import com.dalvolin.biquge.app.ui.listener.OnBannerContentListener;
import com.dalvolin.biquge.app.ui.listener.OnRecommendListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.Tool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BoyFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener
        , OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;

    /**
     * Rebuilt from mBannerBeans on each banner success in the same order, so a banner position
     * indexes both lists.
     */
    private ArrayList<String> mImageList = new ArrayList<>();//banner的图片集合
    /**
     * Stays null until the first banner success; OnBannerClick reads it by position.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * These three lists are cleared and refilled on each recommendation success, and the click
     * handlers index them, so entries 0 to 2 match the one, two and three views.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();//编辑推荐的集合
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();//热门推荐的集合
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();//持续更新的集合

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_boy;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Both requests pass 15 and this fragment as the callback; banner results come back in
        // onSuccess or onFail, recommendations in onRecommendSuccess or onRecommendFail.
        RequestManager.getInstance().banner(15, this);//请求banner图的数据
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE
                , Tool.getIMEI(getContext()), 15, this);//请求推荐的数据
    }


    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60.0F);
        mRefreshLayout.setFooterHeight(60.0F);
        // The values are delays in milliseconds: a refresh still running is closed after 2000 ms
        // and a load-more after 1000 ms.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);//设置刷新的监听事件
        mRefreshLayout.setOnLoadMoreListener(this);//设置加载更多的监听
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes mBannerBeans directly, which works because mImageList was filled
        // from it one image per bean in the same order.
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", ban_book);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> bannerBeans) {
        this.mBannerBeans = bannerBeans;
        // Clearing first keeps repeated refreshes from stacking images; two successive five-item
        // responses leave five images, not ten.
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // initBanner runs only when at least one image arrived; an empty response leaves the
        // banner as it was.
        if (mImageList != null && mImageList.size() > 0) {
            initBanner();
        }
    }

    @Override
    public void onFail(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    //初始化banner
    private void initBanner() {
        //设置banner的样式
        mYouthBanner.setBannerStyle(1);
        //设置图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        //设置图片集合
        mYouthBanner.setImages(mImageList);
        //设置banner的动画效果
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置轮播的间隔时间
        mYouthBanner.setDelayTime(3000);
        //设置自动轮播
        mYouthBanner.isAutoPlay(true);
        //设置指示器的位置
        mYouthBanner.setIndicatorGravity(6)
                //设置点击事件
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> recommendBeans) {
        // Clearing before sorting makes a refresh replace the old picks. Each item goes by
        // listType: 1 to editor, 2 to hot, 3 to serialized, and any other value to no list.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        for (int i = 0; i < recommendBeans.size(); i++) {
            Recommend.MsgBean msgBean = recommendBeans.get(i);
            int listType = msgBean.getListType();
            if (listType == 1) {
                mAuthorList.add(msgBean);
            }
            if (listType == 2) {
                mHotList.add(msgBean);
            }
            if (listType == 3) {
                mSerializeList.add(msgBean);
            }
        }

        // These three calls read the lists built by the loop above, so they have to run after it.
        initEditorView();
        initHotView();
        initSerializeView();

    }

    //初始化热门推荐的
    private void initHotView() {
        //设置适配器
        HotAdapter adapter = new HotAdapter(getContext(), mHotList);

        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {//禁止recycleView的上下滑动
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(manager);
        // A new adapter and layout manager replace the previous ones on every success, so
        // refreshed hot items appear.
        mHotRecycler.setAdapter(adapter);

    }

    //初始化持续更新的
    private void initSerializeView() {
        // Only indices 0, 1 and 2 fill a view, and later items are ignored. With only two items,
        // the third view keeps whatever it showed before.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendOne);

                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }

            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendTwo);

                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }

            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendThree);

                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    //初始化编辑推荐的
    private void initEditorView() {

        // Same mapping as the serialized picks: index 0 to the first view, 1 to the second and 2
        // to the third; views with no matching item are left unchanged.
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendOne);

                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }

            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendTwo);

                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }

            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendThree);

                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    @Override
    public void onRecommendFail(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_three, R.id.ll_editor_recommend_two
            , R.id.tv_more_hot, R.id.tv_more_serialize, R.id.ll_serialize_recommend_one
            , R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three,
            R.id.ll_novel_category, R.id.ll_novel_finish, R.id.ll_novel_rank_list, R.id.ll_novel_your_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_editor_recommend_one:
                // Each pick checks the list size against its index before reading it;
                // ll_editor_recommend_three needs size > 2 to read index 2, so a tap before data
                // arrives or with too few items opens nothing.
                if (mAuthorList != null && mAuthorList.size() > 0) {
                    startActivity(mAuthorList.get(0).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_three:
                if (mAuthorList != null && mAuthorList.size() > 2) {
                    startActivity(mAuthorList.get(2).getBook_id());
                }

                break;
            case R.id.ll_editor_recommend_two:
                if (mAuthorList != null && mAuthorList.size() > 1) {
                    startActivity(mAuthorList.get(1).getBook_id());
                }


                break;
            case R.id.tv_more_hot:
                // The two "more" links differ only in the key extra that startLookMore passes to
                // LookMoreActivity.
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    startActivity(mSerializeList.get(0).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    startActivity(mSerializeList.get(1).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    startActivity(mSerializeList.get(2).getBook_id());
                }
                break;
            case R.id.ll_novel_category:
                // Category, finished, ranking and your-like entries each open their activity with
                // sex_category 15 and no other extra.
                Intent intent1 = new Intent(getContext(), CategoryActivity.class);
                intent1.putExtra("sex_category", 15);
                startActivity(intent1);
                break;
            case R.id.ll_novel_finish:
                Intent intent2 = new Intent(getContext(), FinishActivity.class);
                intent2.putExtra("sex_category", 15);
                startActivity(intent2);
                break;
            case R.id.ll_novel_rank_list:
                Intent intent3 = new Intent(getContext(), RankActivity.class);
                intent3.putExtra("sex_category", 15);
                startActivity(intent3);
                break;
            case R.id.ll_novel_your_like:
                Intent intent4 = new Intent(getContext(), YourLikeActivity.class);
                intent4.putExtra("sex_category", 15);
                startActivity(intent4);
                break;
        }
    }

    /**
     * Opens LookMoreActivity with the given key and the fixed sex_category 15.
     */
    private void startLookMore(int keyWord) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", keyWord);
        intent.putExtra("sex_category", 15);
        startActivity(intent);
    }

    /**
     * Overloads startActivity with an int book id; the id is turned into a String, so the book_id
     * extra has the same type the banner click puts in.
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", "" + bookId);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The refresh indicator closes at once without waiting for the requests; the callbacks
        // update the views whenever the responses arrive.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(15, this);//请求banner图的数据
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE
                , Tool.getIMEI(getContext()), 15, this);//请求推荐的数据
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more has nothing to fetch, so it reports no more data and turns off automatic
        // load-more.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

}
