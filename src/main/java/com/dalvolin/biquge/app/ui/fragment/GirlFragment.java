/*
 * Shows a screen of book recommendations: an image banner, three editor-recommend slots, three
 * serialize-recommend slots and a non-scrolling hot list. initData sends a banner request and a
 * recommend request through RequestManager with this fragment as the callback; onSuccess rebuilds
 * the banner, and onRecommendSuccess splits the results by list type and fills the three sections.
 * Clicking a slot opens NovelDetailActivity with that book's id, while the category, rank, finish,
 * "your like" and "more" links open their own screens with sex_category 1. Pull-to-refresh repeats
 * both requests, and load-more is switched off after its first attempt.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

/**
 * The fragment itself implements the banner click callback, both request callbacks and both
 * refresh-layout listeners, so this one instance is passed wherever a listener is needed.
 */
public class GirlFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener,OnRecommendListener,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;

    /**
     * Kept from the last banner response so OnBannerClick can map a banner position back to its
     * book; null until the first success arrives.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * Image URLs in the same order as mBannerBeans, so banner position i matches
     * mBannerBeans.get(i).
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    /**
     * Filled by onRecommendSuccess from list types 1, 2 and 3. They are created here and never
     * reassigned, so the click handlers and the hot adapter always get a list, empty before the
     * first response.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Each request reports back to its own callback on this fragment: banner results go to
     * onSuccess/onFail and recommend results to onRecommendSuccess/onRecommendFail, and each
     * callback updates only its own views.
     */
    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RequestManager.getInstance().banner(1,GirlFragment.this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()),1,GirlFragment.this);
    }

    /**
     * Registers this fragment for both the pull-to-refresh and the load-more gestures; the two 60
     * values are the header and footer heights.
     */
    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_girl;
    }

    /**
     * position indexes mBannerBeans directly. This lines up because initBanner only runs after
     * mImageList was rebuilt from that same list in the same order.
     */
    @Override
    public void OnBannerClick(int position) {
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id",ban_book);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> result) {
        mBannerBeans = result;
        // Clearing first makes a response replace the old URLs rather than add to them; for
        // example, two loads of 4 banners leave 4 entries, not 8.
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // An empty response leaves the banner as it was, since initBanner is not called.
        if (mImageList != null && mImageList.size() > 0) {
            initBanner();
        }
    }

    @Override
    public void onFail(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs again on every non-empty banner response, reapplying all settings and calling start()
     * with the current mImageList each time.
     */
    private void initBanner() {
        //设置banner样式
        mYouthBanner.setBannerStyle(1);
        //设置图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        //设置图片集合
        mYouthBanner.setImages(mImageList);
        //设置banner动画效果
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mYouthBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        //banner设置方法全部调用完毕时最后调用
        mYouthBanner.isAutoPlay(true);
        // start() comes after every setter, so the banner begins with the final settings.
        mYouthBanner.setIndicatorGravity(6).setOnBannerListener(this).start();

    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> result) {
        // All three lists are cleared first, so a refresh replaces their contents instead of
        // duplicating them. Items with any list type other than 1, 2 or 3 are dropped.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        // 1作家推荐 2热门推荐 3连载推荐
        for (int i = 0;i < result.size();i++){
            Recommend.MsgBean msgBean = result.get(i);
            int listType = msgBean.getListType();
            if (listType == 1){
                mAuthorList.add(msgBean);
            }
            if (listType == 2){
                mHotList.add(msgBean);
            }
            if (listType == 3){
                mSerializeList.add(msgBean);
            }
        }
        // The sections are filled only after the whole result has been sorted, because each one
        // reads its finished list.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    /**
     * A new adapter over mHotList is built on every response. The layout manager refuses vertical
     * scrolling, so this list does not scroll on its own.
     */
    private void initHotView() {
        HotAdapter hotAdapter = new HotAdapter(getContext(), mHotList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically(){
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mHotRecycler.setLayoutManager(manager);
        mHotRecycler.setAdapter(hotAdapter);
    }


    /**
     * Only the first three items are shown, in slots one to three; any extra items are ignored.
     * With fewer than three, the remaining slots keep what they showed before: a list of 2 fills
     * slots one and two and leaves slot three untouched.
     */
    private void initSerializeView() {
        for (int i = 0; i < mSerializeList.size();i++){
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    /**
     * Same slot mapping as initSerializeView, for the editor section: indices 0, 1 and 2 go to
     * slots one, two and three.
     */
    private void initEditorView() {
        for (int i = 0; i < mAuthorList.size();i++){
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    @Override
    public void onRecommendFail(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * One handler serves all twelve ids and branches on view.getId(). Each slot click compares the
     * list size with the slot index, so clicking a slot before data arrives, or one whose list has
     * too few items, does nothing.
     */
    @OnClick({R.id.ll_novel_category, R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.tv_more_hot,R.id.tv_more_serialize,R.id.ll_serialize_recommend_one,R.id.ll_serialize_recommend_two,R.id.ll_serialize_recommend_three,
            R.id.ll_novel_rank_list,R.id.ll_novel_finish,R.id.ll_novel_your_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_novel_category:// 全部小说分类
                Intent categoryIntent = new Intent(getContext(), CategoryActivity.class);
                categoryIntent.putExtra("sex_category",1);
                startActivity(categoryIntent);
                break;
            case R.id.ll_novel_rank_list:// 奇迹排行榜
                Intent rankListIntent = new Intent(getContext(), RankActivity.class);
                rankListIntent.putExtra("sex_category",1);
                startActivity(rankListIntent);
                break;
            case R.id.ll_novel_finish:// 完本经典
                Intent finishIntent = new Intent(getContext(), FinishActivity.class);
                finishIntent.putExtra("sex_category",1);
                startActivity(finishIntent);
                break;
            case R.id.ll_novel_your_like:// 更多好书
                Intent moreIntent = new Intent(getContext(), YourLikeActivity.class);
                moreIntent.putExtra("sex_category",1);
                startActivity(moreIntent);
                break;
            case R.id.ll_serialize_recommend_one:// 连载推荐一
                if (mSerializeList != null && mSerializeList.size() > 0){
                    startActivity(mSerializeList.get(0).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_two:// 连载推荐二
                if (mSerializeList != null && mSerializeList.size() > 1){
                    startActivity(mSerializeList.get(1).getBook_id());
                }

                break;
            case R.id.ll_serialize_recommend_three:// 连载推荐三
                if (mSerializeList != null && mSerializeList.size() > 2){
                    startActivity(mSerializeList.get(2).getBook_id());
                }

                break;
            case R.id.ll_editor_recommend_one: // 作家推荐一
                if (mAuthorList != null && mAuthorList.size() > 0){
                    startActivity(mAuthorList.get(0).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_two: // 作家推荐二
                if (mAuthorList != null && mAuthorList.size() > 1){
                    startActivity(mAuthorList.get(1).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_three: // 作家推荐三
                if (mAuthorList != null && mAuthorList.size() > 2){
                    startActivity(mAuthorList.get(2).getBook_id());
                }
                break;
            case R.id.tv_more_hot: // 热门推荐更多
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize: // 连载推荐更多
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
        }
    }

    /**
     * Sends the section key and sex_category 1 to LookMoreActivity; the key values come from
     * Constant.
     */
    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("sex_category",1);
        startActivity(intent);
    }

    /**
     * An overload taking an int, separate from the fragment's startActivity(Intent). It turns the
     * id into a String, so 1024 becomes "1024", and the book_id extra then has the same String
     * type as the one OnBannerClick sends.
     */
    private void startActivity(int book_id) {
        Intent mIntent = new Intent(getContext(), NovelDetailActivity.class);
        mIntent.putExtra("book_id",""+book_id);
        startActivity(mIntent);
    }

    /**
     * Ends the refresh indicator at once as successful, then sends both requests again; the new
     * data arrives later through the callbacks, which clear the old lists before refilling them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(1,GirlFragment.this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()),1,GirlFragment.this);
    }

    /**
     * There is no paging here. The first load-more gesture marks the footer as having no more data
     * and turns off auto load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
