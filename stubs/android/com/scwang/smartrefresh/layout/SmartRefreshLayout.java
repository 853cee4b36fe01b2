// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout (1.1.x, not served; the served
// 2.x has other packages and needs AndroidX): a container around one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling the content down past the header height (content at its top) calls onRefresh; pulling
 * it up past the footer height (content at its end) calls onLoadMore. The content follows the
 * finger at half speed. A state lasts until its finish call; finishing a refresh clears
 * "no more data", which otherwise stops further load-more. Auto load-more is never done.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final float mDensity;
    private float mHeaderHeight;
    private float mFooterHeight;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            if (mRefreshing) {
                mRefreshing = false;
                mNoMoreData = false;
            }
        }
    };
    private final Runnable mEndLoad = new Runnable() {
        @Override
        public void run() {
            mLoading = false;
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
        mHeaderHeight = mFooterHeight = 60 * mDensity;
    }

    public SmartRefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp * mDensity;
        return this;
    }

    public SmartRefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp * mDensity;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(mEndRefresh, delayed);
        return this;
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        mEndRefresh.run();
        return this;
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(mEndLoad, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mEndLoad.run();
        mNoMoreData = true;
        return this;
    }

    /** Whether a drag of dy (down > 0) may pull the content now. */
    private boolean canPull(float dy) {
        View content = getChildAt(0);
        if (dy > mTouchSlop) {
            return mRefreshListener != null && !mRefreshing && !content.canScrollVertically(-1);
        }
        return dy < -mTouchSlop && mLoadMoreListener != null && !mLoading && !mNoMoreData
                && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(canPull(dy) ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                if (canPull(dy) && dy / 2 >= mHeaderHeight) {
                    mRefreshing = true;
                    mRefreshListener.onRefresh(this);
                } else if (canPull(dy) && -dy / 2 >= mFooterHeight) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
        }
        return true;
    }
}
