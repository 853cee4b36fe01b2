/*
 * Drives a two-tab book screen that shares one RecyclerView. The shelf tab uses
 * ShelfRecommendAdapter over mLists, and the reading tab uses BookReadRecordAdapter over
 * mBookRecordShelves. mLists holds two lists, with recommendations at index 0 and locally added
 * books at index 1. It is filled only when the recommendation request answers, and later refreshes
 * replace index 1. The reading list is reloaded from the database on each click of its tab, with
 * ad markers woven in. A BookShelfEvent refreshes both data sets.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.entity.AdType;
import com.dalvolin.biquge.app.ui.adapter.recycle.BookReadRecordAdapter;
import com.dalvolin.biquge.app.ui.adapter.recycle.ShelfRecommendAdapter;
import com.dalvolin.biquge.app.ui.base.BaseFragment;
import com.dalvolin.biquge.app.ui.entity.ShelfRecommend;
import com.dalvolin.biquge.app.ui.event.BookShelfEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnShelfRecommendListener;
import com.dalvolin.biquge.app.utils.LogUtils;
import com.dalvolin.biquge.app.widget.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookShelfFragment extends BaseFragment implements OnShelfRecommendListener {

    /**
     * Selects the ad pattern for the reading tab; with the value 3, ad types alternate.
     */
    private static final int AD_TYPE = 3;

    @BindView(R.id.tv_my_shelf)
    TextView mMyShelf;
    @BindView(R.id.tv_indicator_shelf)
    TextView mIndicatorShelf;
    @BindView(R.id.ll_my_shelf)
    LinearLayout llMyShelf;
    @BindView(R.id.tv_recently_reader)
    TextView mRecentlyReader;
    @BindView(R.id.tv_indicator_reader)
    TextView mIndicatorReader;
    @BindView(R.id.ll_recently_reader)
    LinearLayout llRecentlyReader;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Holds two entries once loaded: index 0 recommendations, index 1 local shelf books. Code that
     * replaces index 1 first checks that both exist.
     */
    private List<List> mLists = new ArrayList<>();
    private List<BookShelf> mBookDbShelves;
    private ShelfRecommendAdapter mShelfRecommendAdapter;
    /**
     * Mixed list of BookShelf records and AdType markers, typed as Object so both go through one
     * adapter.
     */
    private List<Object> mBookRecordShelves = new ArrayList<>();
    private BookReadRecordAdapter mBookReadRecordAdapter;
    /**
     * Ads go at positions FIRST_AD_POSITION + ITEMS_PER_AD * i, that is 1, 4, 7 and so on, giving
     * record, ad, record, record, ad, record, record, ad.
     */
    public static int FIRST_AD_POSITION = 1;
    public static int ITEMS_PER_AD = 3;
    /**
     * Type of the next ad in pattern 3, toggling between 1 and 2. As a field it carries over
     * between clicks, so the first ad of a refill may be type 2.
     */
    private int adFlg = 1;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        EventBus.getDefault().register(this);
        // Async; the local shelf is read right after and added to mLists when this answers; a
        // failure shows it with no recommendations.
        RequestManager.getInstance().shelfRecommend(this);
        mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        mMyShelf.setSelected(true);
        mIndicatorShelf.setVisibility(View.VISIBLE);
        // The shelf adapter is attached first, matching the tab selected just above.
        setUpAdapter();
    }

    private void setUpAdapter() {
        mBookReadRecordAdapter = new BookReadRecordAdapter(getContext(), getActivity(), mBookRecordShelves);
        mShelfRecommendAdapter = new ShelfRecommendAdapter(getContext(), getActivity(), mLists);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        recycler.setAdapter(mShelfRecommendAdapter);
    }

    @OnClick({R.id.ll_my_shelf, R.id.ll_recently_reader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_shelf: //我的书架
                mMyShelf.setSelected(true);
                mIndicatorShelf.setVisibility(View.VISIBLE);
                mRecentlyReader.setSelected(false);
                mIndicatorReader.setVisibility(View.INVISIBLE);
                recycler.setAdapter(mShelfRecommendAdapter);
                // Before the recommendation answer arrives, mLists has fewer than two entries, so
                // the tab only switches adapter and skips the refresh.
                if (mLists == null || mLists.size() < 2) {
                    return;
                }
                // Removing index 1 and appending the fresh query keeps the local books at index 1.
                mLists.remove(1);
                //添加本地数据
                mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
                mLists.add(mBookDbShelves);
                mShelfRecommendAdapter.notifyDataSetChanged();

                break;
            case R.id.ll_recently_reader: //最近阅读
                mMyShelf.setSelected(false);
                mIndicatorShelf.setVisibility(View.INVISIBLE);
                mRecentlyReader.setSelected(true);
                mIndicatorReader.setVisibility(View.VISIBLE);
                recycler.setAdapter(mBookReadRecordAdapter);
                // Reloaded on each tab click; the clear below also drops the ads inserted by the
                // previous click before new ones go in.
                List<BookShelf> bookShelves = DbController.getInstance(getContext()).searchByReader(true);
                LogUtils.e("bookShelves = " + bookShelves.size());
                for (BookShelf bookShelf : bookShelves) {
                    LogUtils.e("id = " + bookShelf.getId() + "___" + bookShelf.getBookName());
                }
                mBookRecordShelves.clear();
                mBookRecordShelves.addAll(bookShelves);
                switch (AD_TYPE) {
                    case 1:
                        // Inserts up to three type-1 ads at positions 1, 4 and 7 where the list is
                        // long enough.
                        for (int i = 0; i < mBookRecordShelves.size(); i++) {
                            if (i < 3) {
                                int index = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                                if (index < mBookRecordShelves.size()) {
                                    AdType adType = new AdType();
                                    adType.setType(1);
                                    mBookRecordShelves.add(index, adType);
                                }
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < mBookRecordShelves.size(); i++) {
                            if (i < 3) {
                                int index = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                                if (index < mBookRecordShelves.size()) {
                                    AdType adType = new AdType();
                                    adType.setType(2);
                                    mBookRecordShelves.add(index, adType);
                                }
                            }
                        }
                        break;
                    case 3:
                        // The loop bound grows as ads go in, but i < 6 caps the count at six and
                        // the index check stops insertion past the end. With records A B C D, i=0
                        // puts a type-1 ad at 1, giving A ad B C D. Then i=1 puts a type-2 ad at
                        // 4, giving A ad B C ad D. At i=2 the index is 7, beyond size 6, so
                        // nothing more is added.
                        for (int i = 0; i < mBookRecordShelves.size(); i++) {
                            if (i < 6) {
                                int index = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                                if (index < mBookRecordShelves.size()) {
                                    AdType adType = new AdType();
                                    adType.setType(adFlg);
                                    if (adFlg == 1) {
                                        adFlg = 2;
                                    } else {
                                        adFlg = 1;
                                    }
                                    mBookRecordShelves.add(index, adType);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                mBookReadRecordAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSuccess(List<ShelfRecommend.MsgBean> msg) {
        // Appends rather than sets, so the order relies on mLists being empty when the answer
        // arrives: recommendations land at index 0 and local books at index 1.
        mLists.add(msg);
        //添加本地数据
        mLists.add(mBookDbShelves);
        mShelfRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String eer, int code) {
        // A failed request still builds both entries, with an empty recommendation list, so the
        // shelf tab and later refreshes work as on success.
        onSuccess(new ArrayList<ShelfRecommend.MsgBean>());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in initData.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BookShelfEvent event) {
        mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
        if (mLists.size() >= 2) {
            mLists.remove(1);
            mLists.add(mBookDbShelves);
        }
        mShelfRecommendAdapter.notifyDataSetChanged();
        List<BookShelf> bookShelves = DbController.getInstance(getContext()).searchByReader(true);
        mBookRecordShelves.clear();
        mBookRecordShelves.addAll(bookShelves);
        mBookReadRecordAdapter.notifyDataSetChanged();
    }
}
