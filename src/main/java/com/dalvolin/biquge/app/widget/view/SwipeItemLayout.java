/*
 * Lets a list row slide left to reveal a menu: the row measures to its content, the menu is laid
 * out past its right edge, and scrolling the row by the menu width shows it.
 * OnSwipeItemTouchListener, added to a RecyclerView, remembers the touched and the opened row,
 * intercepts horizontal drags, scrolls the row with the finger and snaps it open or shut on
 * release. Children 0 and 1 are read unconditionally, so the layout needs at least two.
 */
package com.dalvolin.biquge.app.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 可以侧滑的列表行：第一个子 View 是内容，占满整行；第二个是菜单（如删除按钮），排在内容右边。
 * 向左滑开时整行向左滚动菜单的宽度，菜单露出来。滑动由 RecyclerView 上的 OnSwipeItemTouchListener 处理。
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getMenuWidth() {
        return getChildAt(1).getMeasuredWidth();
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        View menu = getChildAt(1);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The menu width comes from its own layout params against an unspecified spec, so it is
        // not squeezed to the row width; its height matches the row.
        menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // Only the content sets the row's size, which keeps the menu outside the bounds until
        // scrolled in.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        getChildAt(1).layout(width, 0, width + getMenuWidth(), b - t);
    }

    /**
     * 告诉外层的 ViewPager 这一行自己能横向滑动（向左滑开、打开后向右滑关），它就不会拿走这次滑动去翻页
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // With a 200 px menu: scrollX 0 allows only the positive direction, 200 only the negative,
        // anything between both.
        return direction > 0 ? getScrollX() < getMenuWidth() : getScrollX() > 0;
    }

    /**
     * 给 RecyclerView 用：横向滑动一行时打开或关上它（过了菜单宽度的一半就打开）；
     * 有行打开时，按到别的行或这一行的内容就先关上它，这次触摸不再传给行；按到打开的菜单则照常点击，抬起时关上。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        /** 现在打开着的行 */
        private SwipeItemLayout mOpened;
        /** 按下时手指下的行，纵向滑动时置空（交给列表滚动） */
        private SwipeItemLayout mTouched;
        private boolean mSwiping;
        private float mDownX;
        private float mDownY;
        private int mDownScrollX;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mSwiping = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // The opened row's visible content ends at getRight() - scrollX; a row ending
                    // at 1080 and open by 200 closes on x below 880, while a touch on its menu
                    // goes through.
                    if (mOpened != null && (mOpened != mTouched || e.getX() < mOpened.getRight() - mOpened.getScrollX())) {
                        mOpened.close();
                        // 只有那一行还在这个列表里才吞掉这次触摸（列表换了 adapter 的不算）
                        boolean shown = mOpened.getParent() == rv;
                        mOpened = null;
                        if (shown) {
                            mTouched = null;
                            // Intercepting with mSwiping false makes onTouchEvent swallow the rest
                            // of this gesture.
                            return true;
                        }
                    }
                    if (mTouched != null) {
                        // A drag starting on an open row continues from its current offset, not
                        // from 0.
                        mDownScrollX = mTouched.getScrollX();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mTouched == null) {
                        return false;
                    }
                    float dx = Math.abs(e.getX() - mDownX);
                    float dy = Math.abs(e.getY() - mDownY);
                    if (dx > mTouchSlop && dx > dy) {
                        mSwiping = true;
                        // Stops the list's parent, such as a ViewPager, from taking the drag;
                        // returning true routes later events to onTouchEvent.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    } else if (dy > mTouchSlop) {
                        // A vertical move drops the row so the list scrolls and later moves are
                        // ignored here.
                        mTouched = null;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // 点了打开的菜单：点击照常进行，行关上（行会被复用给别的书）
                    if (mOpened != null && mOpened == mTouched) {
                        mOpened.close();
                        mOpened = null;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!mSwiping) {
                // 关上别的行的那次触摸：吞掉
                return;
            }
            // Offset follows the finger, clamped to 0 through the menu width: down at 500 with
            // scroll 0 and the finger now at 380 gives 120.
            int x = Math.max(0, Math.min(mTouched.getMenuWidth(), mDownScrollX + (int) (mDownX - e.getX())));
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mTouched.scrollTo(x, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // More than half the menu opens it: with a 200 px menu, 120 opens and 60
                    // closes.
                    if (x > mTouched.getMenuWidth() / 2) {
                        mTouched.open();
                        mOpened = mTouched;
                    } else {
                        mTouched.close();
                        mOpened = null;
                    }
                    mSwiping = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
