/*
 * Splits one chapter into pages and draws the current page: layoutPages wraps text to the width
 * and groups lines by height into mPages, onDraw paints title, lines and page number, and touches
 * move mCurPage or call OnPageListener at the chapter's edges. layoutPages reruns on setContent,
 * setTextSize and size changes; until the view has a size mPages stays empty and only the title is
 * drawn.
 */
package com.dalvolin.biquge.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalvolin.biquge.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读页：把一章的文字按控件大小和字号分成若干页，画出当前页。
 * 点左边或右滑翻到上一页，点右边或左滑翻到下一页，点中间通知显示/隐藏菜单；
 * 翻过本章最后一页或第一页时通知监听者换章。
 */
public class PageView extends View {
    /** setContent 的页码传它表示打开本章最后一页（向前翻到上一章时用） */
    public static final int LAST_PAGE = Integer.MAX_VALUE;
    /** 背景类型 0-5 对应的页面颜色 */
    private static final int[] BG_COLORS = {R.color.pageview_bg_1, R.color.pageview_bg_2, R.color.pageview_bg_3,
            R.color.pageview_bg_4, R.color.pageview_bg_5, R.color.pageview_bg_6};

    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mInfoPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int mPadding;
    private final int mTouchSlop;
    private String mTitle = "";
    private String mContent = "";
    /** 每页的行 */
    private final List<List<String>> mPages = new ArrayList<>();
    /**
     * Index into mPages; layoutPages clamps it, but before the first sized layout it holds
     * whatever setContent passed, such as LAST_PAGE.
     */
    private int mCurPage;
    private int mBgColor;
    private boolean isNight;
    private boolean isEye;
    private float mDownX;
    private OnPageListener mListener;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPadding = dp(16);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mInfoPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        setBgType(0);
    }

    /**
     * 显示一章文字
     *
     * @param page 打开的页码，超出时取最后一页（LAST_PAGE）
     */
    public void setContent(String title, String content, int page) {
        mTitle = title == null ? "" : title;
        mContent = content == null ? "" : content;
        // LAST_PAGE or any too-large page is clamped to the last index inside layoutPages.
        mCurPage = page;
        layoutPages();
    }

    /** 字号（sp），改变后重新分页 */
    public void setTextSize(float sp) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        // A new size changes lines per page; mCurPage keeps its index, clamped, so the same index
        // may show different text.
        layoutPages();
    }

    /** 背景类型 0-5：0-3 用深色字，4、5 用浅色字（与 ReadPreActivity 的配色相同） */
    public void setBgType(int type) {
        // type must be 0 to 5, or the BG_COLORS lookup throws.
        mBgColor = getResources().getColor(BG_COLORS[type]);
        mPaint.setColor(type < 4 ? Color.rgb(50, 50, 50) : type == 4 ? Color.rgb(221, 202, 186) : Color.rgb(177, 188, 200));
        invalidate();
    }

    public void setNightMode(boolean night) {
        isNight = night;
        invalidate();
    }

    /** 护眼模式：在页面上盖一层淡黄色 */
    public void setEyeCare(boolean eye) {
        isEye = eye;
        invalidate();
    }

    public int getCurPage() {
        return mCurPage;
    }

    public int getPageCount() {
        return mPages.size();
    }

    public void setOnPageListener(OnPageListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPages();
    }

    private float lineHeight() {
        // Line spacing is 1.6 times the text size: 18 sp at density 3 is 54 px, so lines are 86.4
        // px apart.
        return mPaint.getTextSize() * 1.6f;
    }

    /** 按宽度折行、按高度分页；还没有大小时等 onSizeChanged */
    private void layoutPages() {
        mPages.clear();
        int width = getWidth() - 2 * mPadding;
        // 顶部留一行标题，底部留一行页码
        int height = getHeight() - 2 * mPadding - 2 * (int) (mInfoPaint.getTextSize() * 2);
        if (width <= 0 || height <= 0) {
            return;
        }
        // With 1680 px and 86.4 px lines this gives 19 lines; a tiny view still gets at least one
        // line per page.
        int linesPerPage = Math.max(1, (int) (height / lineHeight()));
        List<String> page = new ArrayList<>();
        for (String paragraph : mContent.split("\n")) {
            paragraph = paragraph.trim();
            if (paragraph.isEmpty()) {
                continue;
            }
            paragraph = "\u3000\u3000" + paragraph;
            int start = 0;
            while (start < paragraph.length()) {
                // breakText counts how many chars fit in width; forcing at least 1 keeps start
                // advancing when one char is wider than the line.
                int count = Math.max(1, mPaint.breakText(paragraph, start, paragraph.length(), true, width, null));
                // A full page is flushed just before the next line is added, so no empty page
                // appears between full ones.
                if (page.size() == linesPerPage) {
                    mPages.add(page);
                    page = new ArrayList<>();
                }
                page.add(paragraph.substring(start, start + count));
                start += count;
            }
        }
        // The last page is always added, so empty content still yields one empty page and the
        // clamp below sees a size of at least 1.
        mPages.add(page);
        mCurPage = Math.max(0, Math.min(mCurPage, mPages.size() - 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Night mode swaps in a near-black background and grey text for this draw only; the
        // background-type colour is restored below.
        canvas.drawColor(isNight ? Color.rgb(20, 20, 20) : mBgColor);
        int textColor = mPaint.getColor();
        if (isNight) {
            mPaint.setColor(Color.rgb(110, 110, 110));
        }
        mInfoPaint.setColor(mPaint.getColor());
        float infoHeight = mInfoPaint.getTextSize() * 2;
        canvas.drawText(mTitle, mPadding, mPadding + mInfoPaint.getTextSize(), mInfoPaint);
        if (!mPages.isEmpty()) {
            float y = mPadding + infoHeight + mPaint.getTextSize();
            for (String line : mPages.get(mCurPage)) {
                canvas.drawText(line, mPadding, y, mPaint);
                y += lineHeight();
            }
            // Page numbers are 1-based: index 2 of 12 pages shows 3/12, right-aligned to the
            // padding.
            String pageNo = (mCurPage + 1) + "/" + mPages.size();
            canvas.drawText(pageNo, getWidth() - mPadding - mInfoPaint.measureText(pageNo),
                    getHeight() - mPadding, mInfoPaint);
        }
        mPaint.setColor(textColor);
        // The eye tint is drawn last, at alpha 40, so it covers text and background alike.
        if (isEye) {
            canvas.drawColor(Color.argb(40, 255, 170, 0));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop) {
                    // 左滑下一页，右滑上一页
                    turn(dx < 0);
                } else if (event.getX() < getWidth() / 3f) {
                    // On a 1080 px wide view a tap below x 360 goes back, above 720 goes forward,
                    // and anything between reaches onCenterClick.
                    turn(false);
                } else if (event.getX() > getWidth() * 2 / 3f) {
                    turn(true);
                } else if (mListener != null) {
                    mListener.onCenterClick();
                }
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void turn(boolean next) {
        // At either edge mCurPage stays put and the listener is told instead; with no listener the
        // turn is simply ignored.
        if (next && mCurPage < mPages.size() - 1) {
            mCurPage++;
            invalidate();
        } else if (!next && mCurPage > 0) {
            mCurPage--;
            invalidate();
        } else if (mListener != null) {
            if (next) {
                mListener.onNextChapter();
            } else {
                mListener.onPreChapter();
            }
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnPageListener {
        /** 翻过本章最后一页 */
        void onNextChapter();

        /** 翻过本章第一页 */
        void onPreChapter();

        /** 点击中间 */
        void onCenterClick();
    }
}
