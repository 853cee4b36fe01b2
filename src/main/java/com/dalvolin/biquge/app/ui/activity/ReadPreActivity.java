/*
 * Shows a book's cover, title and author with an animated loading text, then gets the text of the
 * chapter to resume and hands it to ReadActivity. initData reads the book from the intent, colours
 * the screen from the saved background type, starts the text animation and requests the chapter
 * list. onChapterSuccess picks the saved chapter and takes its text from the file cache or from
 * the network. Once the text is ready, a delayed handler message opens the reader and finishes
 * this screen. If fetching the content fails, the animation stops and the loading text becomes a
 * retry button.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.util.Logger;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Chapter;
import com.dalvolin.biquge.app.ui.entity.ChapterContent;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnChapterContentListener;
import com.dalvolin.biquge.app.ui.listener.OnChapterListener;
import com.dalvolin.biquge.app.utils.ChapterUtils;
import com.dalvolin.biquge.app.utils.Config;
import com.dalvolin.biquge.app.utils.FileUtil;
import com.dalvolin.biquge.app.utils.Tool;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReadPreActivity extends BaseActivity implements OnChapterListener, OnChapterContentListener {

    @BindView(R.id.ll_layout)
    LinearLayout mLayout;
    @BindView(R.id.iv_novel_icon)
    ImageView mNovelIcon;
    @BindView(R.id.tv_novel_title)
    TextView mNovelTitle;
    @BindView(R.id.tv_novel_author)
    TextView mNovelAuthor;
    @BindView(R.id.tv_introduction)
    TextView mIntroduction;
    @BindView(R.id.tv_banquan)
    TextView mBanquan;
    @BindView(R.id.tv_load)
    TextView mLoad;

    private DbController mDbController;
    private Novel.MsgBean mBookBean;
    /**
     * Chapter index to open. It is 0 unless the bookshelf holds a saved position, and a saved -1
     * is later mapped to 0.
     */
    private int mCurChapterPos;
    /**
     * Set in onChapterSuccess. Both content callbacks and the retry click read it, so they rely on
     * that callback having run first.
     */
    private Chapter mChapter;
    /**
     * Saved page within the chapter, passed to the reader as "page". It is 0 when the book has no
     * bookshelf record.
     */
    private int mCurPage;
    List<Chapter> mChapterList = new ArrayList<>();
    /**
     * Built by whichever path gets the text, and read by handler message 2.
     */
    private Intent intent;
    /**
     * Ticks every 500 ms to step the loading dots. It is set to null when cancelled, because a
     * cancelled Timer cannot be scheduled again, and startTimer then makes a new one.
     */
    private Timer mTimer;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Book passed in under "bean". initWidget and every request below dereference it, so it
        // must be present.
        mBookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");
        // Background types 0 to 5 each pick a page colour and text colours. Types 0 to 3 use rgb
        // 50,50,50 for the text, while 4 and 5 use lighter tones. Any other value keeps the
        // layout's defaults.
        switch (Config.getInstance().getBookBgType()) {
            case 0:
                mLayout.setBackgroundResource(R.color.pageview_bg_1);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 1:
                mLayout.setBackgroundResource(R.color.pageview_bg_2);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 2:
                mLayout.setBackgroundResource(R.color.pageview_bg_3);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 3:
                mLayout.setBackgroundResource(R.color.pageview_bg_4);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 4:
                mLayout.setBackgroundResource(R.color.pageview_bg_5);
                mNovelAuthor.setTextColor(Color.rgb(221, 202, 186));
                mNovelTitle.setTextColor(Color.rgb(221, 202, 186));
                mIntroduction.setTextColor(Color.rgb(221, 202, 186));
                mBanquan.setTextColor(Color.rgb(221, 202, 186));
                mLoad.setTextColor(Color.rgb(221, 202, 186));
                break;
            case 5:
                mLayout.setBackgroundResource(R.color.pageview_bg_6);
                mNovelAuthor.setTextColor(Color.rgb(177, 188, 200));
                mNovelTitle.setTextColor(Color.rgb(177, 188, 200));
                mIntroduction.setTextColor(Color.rgb(177, 188, 200));
                mBanquan.setTextColor(Color.rgb(177, 188, 200));
                mLoad.setTextColor(Color.rgb(177, 188, 200));
                break;
        }
        // The animation starts before any request, so the dots move while the chapter list loads.
        startTimer();
        mDbController = DbController.getInstance(this);
        // Bookshelf records are looked up by the book id as a string. A book not on the shelf
        // keeps chapter 0 and page 0.
        BookShelf bookShelf = mDbController.searchById(mBookBean.getBook_id() + "");
        if (bookShelf != null) {
            mCurChapterPos = bookShelf.getCurChapterPos();
            mCurPage = bookShelf.getCurPage();
        }
        // The result comes back to this activity's onChapterSuccess or onChapterFail.
        RequestManager.getInstance().chapter(mBookBean.getBook_id(), mBookBean.getBook_type(), 1, this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_read_pre;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Glide.with(this).load(mBookBean.getBook_cover()).into(mNovelIcon);
        mNovelTitle.setText(mBookBean.getBook_name());
        mNovelAuthor.setText(mBookBean.getBook_author());
        // The loading text also works as the retry button, and it stays disabled until a content
        // request fails.
        mLoad.setEnabled(false);
    }

    @Override
    protected void initClick() {
        super.initClick();

    }

    /**
     * Enabled only by onChapterContentFail, which runs after mChapter is set, so this resends the
     * request for the same chapter.
     */
    @OnClick(R.id.tv_load)
    public void onViewClicked() {
        // Retry loading the content of the chapter that failed
        RequestManager.getInstance().chapterContent(mChapter.getChapter_bookid(), mChapter.getChapter_chapterId(), mChapter.getChapter_type(), this);
        // Resets the text to the three-dot form that the tick handler cycles, and restarts the
        // timer that the failure cancelled.
        mLoad.setText("资源加载中...");
        startTimer();
        mLoad.setEnabled(false);
    }

    @Override
    public void onChapterSuccess(List<Chapter> list) {
        // Clears the list before refilling it, so a repeated callback leaves one copy.
        // ChapterUtils receives this same list object.
        mChapterList.clear();
        mChapterList.addAll(list);
        ChapterUtils.set(mChapterList);
        // A saved -1 is treated as the first chapter. For example, a saved position of 5 opens
        // mChapterList.get(5).
        if (mCurChapterPos == -1) {
            mCurChapterPos = 0;
        }
        mChapter = mChapterList.get(mCurChapterPos);
        getPointChapterContent(mChapter);
    }

    private void getPointChapterContent(Chapter chapter) {
        // Cache entries are keyed by book name plus chapter id and name joined with "_". For
        // example, id 12 and name "Ch1" give "12_Ch1". onChapterContentSuccess writes entries
        // under the same key.
        boolean cacheChapter = FileUtil.isCacheChapter(mBookBean.getBook_name(), chapter.getChapter_id() + "_" + chapter.getChapter_name());
        Logger.outPut("debug", "isCacheChapter = " + cacheChapter);
        if (cacheChapter) {
            String content = FileUtil.getPointChapterContent(mBookBean.getBook_name(), chapter.getChapter_id() + "_" + chapter.getChapter_name());
            Logger.outPut("debug", "content = " + content);
            intent = new Intent(this, ReadActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("pos", mCurChapterPos);
            intent.putExtra("page", mCurPage);
            intent.putExtra("name", chapter.getChapter_name());
            intent.putExtra("bookBean", mBookBean);
            // Opens the reader through handler message 2 after 500 ms instead of directly. The
            // timer keeps running until releaseResource cancels it on destroy.
            mHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            // Uncached path: the result arrives in onChapterContentSuccess or
            // onChapterContentFail, which read mChapter rather than this parameter.
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(), chapter.getChapter_type(), ReadPreActivity.this);
        }
    }

    @Override
    public void onChapterFail(String msg, int errorCode) {
        // If the chapter list cannot be fetched, the screen closes after a short toast. There is
        // no retry for this step.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChapterContentSuccess(ChapterContent chapterContent) {
        // The timer keeps ticking, but the tick handler rewrites only the three loading texts, so
        // this success text stays.
        mLoad.setText("资源加载成功");
        // The text is processed by Tool.replaceStr before caching, so the cached path later reads
        // the already processed form.
        String content = Tool.replaceStr(chapterContent.getContent_content());
        FileUtil.createCacheChapter(mBookBean.getBook_name(), mChapter.getChapter_id() + "_" + mChapter.getChapter_name(), content);
        intent = new Intent(this, ReadActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("pos", mCurChapterPos);
        intent.putExtra("page", mCurPage);
        intent.putExtra("name", mChapter.getChapter_name());
        intent.putExtra("bookBean", mBookBean);
        mHandler.sendEmptyMessageDelayed(2, 500);
    }

    @Override
    public void onChapterContentFail(String msg, int errorCode) {
        Logger.outPut("debug", "onChapterContentFail");
        // Cancelled and set to null so that a retry click's startTimer builds a fresh Timer.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        // Failure text with the error code appended. Enabling the view lets a tap reach
        // onViewClicked.
        mLoad.setText("资源加载失败,请点击重试" + errorCode);
        mLoad.setEnabled(true);
    }

    private void releaseResource() {
        // The timer is stopped first, so no new ticks are scheduled for the handler once it is
        // null.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mHandler) {
            // Drops pending messages, including a delayed message 2, so a destroyed screen never
            // launches the reader.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResource();
    }

    private void startTimer() {
        if (null == mTimer) {
            mTimer = new Timer();
        }
        // Runs on the Timer's own thread, so it only posts message 1. The text is changed by the
        // handler, which was created with the activity on the main thread. The first tick comes at
        // 500 ms, then one every 500 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // releaseResource may null mHandler while this tick runs
                Handler handler = mHandler;
                if (handler != null) handler.obtainMessage(1).sendToTarget();
            }
        }, 500, 500);
    }

    // 1: animate the loading dots, 2: open the reader
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // str is read once, so after one branch changes the text, the later tests
                    // still check the old value and only one step happens. One dot goes to two,
                    // two go to three, and three go back to one. Any other text is left alone.
                    String str = mLoad.getText().toString();
                    if (str.equals("资源加载中.")) {
                        mLoad.setText("资源加载中..");
                    }
                    if (str.equals("资源加载中..")) {
                        mLoad.setText("资源加载中...");
                    }
                    if (str.equals("资源加载中...")) {
                        mLoad.setText("资源加载中.");
                    }
                    break;
                case 2:
                    // Uses the intent built most recently by a content path. The finish after the
                    // transition removes this screen from the back stack.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in,
                            R.anim.slide_out);
                    finish();
                    break;
            }
        }
    };

}
