/*
 * Home page of the mall's first tab. initData reads the saved channel into mSex and asks
 * RequestManager for banners and recommendations. The two success callbacks fill the banner and
 * split the recommendations by listType into the editor, hot and serialize lists, which the click
 * handler later indexes to open a book. Entry rows and more links start other screens with mSex as
 * the sex_category extra, and pull-to-refresh repeats the same two requests.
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
import com.dalvolin.biquge.app.utils.SharedPreUtils;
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

/**
 * des: 书城的精选页，和男生/女生频道一样（轮播图、编辑推荐、热门、连载、刷新和各入口），
 * 频道取首次启动时选的性别 "sex_category"（15 男生，1 女生，没选过为 0：全部书籍）
 */
public class ChoicenessFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener
        , OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Bound by ButterKnife in BaseFragment.onCreateView before initData runs, so request() can
     * rely on these views being set.
     */
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read once per view creation in initData; both the requests and every screen launched from
     * here use this value.
     */
    private int mSex;//频道：0 全部，15 男生，1 女生
    private ArrayList<String> mImageList = new ArrayList<>();//banner的图片集合
    /**
     * Built from the same banner list as mImageList and in the same order, so a banner position
     * indexes both alike.
     */
    private List<BannerContent.MsgBean> mBannerBeans = new ArrayList<>();
    /**
     * These three lists are reused: each recommend success clears and refills them, and the click
     * handler reads them by position.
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
        mSex = SharedPreUtils.getInstance().getInt("sex_category", 0);
        // Runs before initClick sets the refresh listeners, since BaseFragment calls initData
        // first.
        request();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60.0F);
        mRefreshLayout.setFooterHeight(60.0F);
        mRefreshLayout.setOnRefreshListener(this);//设置刷新的监听事件
        mRefreshLayout.setOnLoadMoreListener(this);//设置加载更多的监听
    }

    //请求banner图和推荐的数据
    private void request() {
        // The banner and recommendation requests each have their own callback pair, so either can
        // succeed or fail without the other.
        RequestManager.getInstance().banner(mSex, this);
        // The recommend call also carries the app id and the device IMEI from Tool, alongside the
        // channel.
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE
                , Tool.getIMEI(getContext()), mSex, this);
    }

    @Override
    public void OnBannerClick(int position) {
        // Calls the String overload below, not Fragment.startActivity(Intent): ban_book is passed
        // as the book id for the detail screen.
        startActivity(mBannerBeans.get(position).getBan_book());
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> bannerBeans) {
        // The reference is replaced rather than copied, so later clicks read the list this
        // callback received.
        mBannerBeans = bannerBeans;
        // Cleared first so a refresh does not append a second set of images.
        mImageList.clear();
        for (BannerContent.MsgBean bean : bannerBeans) {
            mImageList.add(bean.getBan_img());
        }
        mYouthBanner.setBannerStyle(1);
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        mYouthBanner.setImages(mImageList);
        mYouthBanner.setBannerAnimation(Transformer.Default);
        // 3000 is the pause between auto-played pages.
        mYouthBanner.setDelayTime(3000);
        mYouthBanner.isAutoPlay(true);
        // start() comes last, after images, loader and listener are all set, so the first page
        // shows with its click handler attached.
        mYouthBanner.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    @Override
    public void onFail(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> recommendBeans) {
        // Cleared before the refill so repeated success calls, as after a refresh, replace entries
        // rather than add to them.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        // Sorted by listType: 1 goes to editor, 2 to hot, 3 to serialize, and any other value is
        // dropped. For example, types 1, 2, 2, 3 give one editor book, two hot books and one
        // serialize book.
        for (Recommend.MsgBean msgBean : recommendBeans) {
            if (msgBean.getListType() == 1) {
                mAuthorList.add(msgBean);
            } else if (msgBean.getListType() == 2) {
                mHotList.add(msgBean);
            } else if (msgBean.getListType() == 3) {
                mSerializeList.add(msgBean);
            }
        }
        // 编辑推荐和连载推荐各有三个位置
        fillSlots(mAuthorList, new ImageView[]{mIvEditorRecommendOne, mIvEditorRecommendTwo, mIvEditorRecommendThree}
                , new TextView[]{mTvEditorRecommendOne, mTvEditorRecommendTwo, mTvEditorRecommendThree});
        // Same fill for the serialize slots; the arrays give the slot order one, two, three.
        fillSlots(mSerializeList, new ImageView[]{mIvSerializeRecommendOne, mIvSerializeRecommendTwo, mIvSerializeRecommendThree}
                , new TextView[]{mTvSerializeRecommendOne, mTvSerializeRecommendTwo, mTvSerializeRecommendThree});
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {//禁止recycleView的上下滑动
                return false;
            }
        };
        // A new manager, and a new HotAdapter over the refilled mHotList, are set on every
        // success.
        mHotRecycler.setLayoutManager(manager);
        mHotRecycler.setAdapter(new HotAdapter(getContext(), mHotList));
    }

    private void fillSlots(List<Recommend.MsgBean> list, ImageView[] icons, TextView[] names) {
        // Stops at whichever is shorter, the list or the three slots: with two books only slots
        // one and two are filled, and the third keeps its previous cover and name.
        for (int i = 0; i < list.size() && i < icons.length; i++) {
            Glide.with(getContext()).load(list.get(i).getBook_cover()).into(icons[i]);
            names[i].setText(list.get(i).getBook_name());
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
        // Slot taps map to a list and a position; the more links and the category, finish, rank
        // and your-like entries open screens through startWithSex.
        switch (view.getId()) {
            case R.id.ll_editor_recommend_one:
                // Editor slot one is index 0, two is 1 and three is 2, the same order fillSlots
                // used.
                startPick(mAuthorList, 0);
                break;
            case R.id.ll_editor_recommend_two:
                startPick(mAuthorList, 1);
                break;
            case R.id.ll_editor_recommend_three:
                startPick(mAuthorList, 2);
                break;
            case R.id.ll_serialize_recommend_one:
                startPick(mSerializeList, 0);
                break;
            case R.id.ll_serialize_recommend_two:
                startPick(mSerializeList, 1);
                break;
            case R.id.ll_serialize_recommend_three:
                startPick(mSerializeList, 2);
                break;
            case R.id.tv_more_hot:
                // Both more links open LookMoreActivity; only the key extra tells hot from
                // serialize.
                startWithSex(new Intent(getContext(), LookMoreActivity.class).putExtra("key", Constant.HOT_KEY_WORD));
                break;
            case R.id.tv_more_serialize:
                startWithSex(new Intent(getContext(), LookMoreActivity.class).putExtra("key", Constant.SERIALIZE_KEY_WORD));
                break;
            case R.id.ll_novel_category:
                startWithSex(new Intent(getContext(), CategoryActivity.class));
                break;
            case R.id.ll_novel_finish:
                startWithSex(new Intent(getContext(), FinishActivity.class));
                break;
            case R.id.ll_novel_rank_list:
                startWithSex(new Intent(getContext(), RankActivity.class));
                break;
            case R.id.ll_novel_your_like:
                startWithSex(new Intent(getContext(), YourLikeActivity.class));
                break;
        }
    }

    private void startWithSex(Intent intent) {
        // Each of these screens receives the current channel under the same key the channel was
        // read from.
        intent.putExtra("sex_category", mSex);
        startActivity(intent);
    }

    //位置上没有书时什么也不做
    private void startPick(List<Recommend.MsgBean> list, int position) {
        // With two serialize books, tapping slot three (position 2) fails 2 > 2 and nothing opens.
        if (list.size() > position) {
            // The int book id becomes a String by concatenation, matching the String that the
            // banner path sends.
            startActivity(list.get(position).getBook_id() + "");
        }
    }

    private void startActivity(String bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        // Sent as a String under book_id from both the banner and the recommend slots.
        intent.putExtra("book_id", bookId);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The header is closed at once with success; the new data then comes through the same
        // callbacks as the first load.
        mRefreshLayout.finishRefresh(true);
        request();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // 这一页没有更多的数据
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        // Auto load-more is turned off after the first pull, so reaching the end no longer
        // triggers it.
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
