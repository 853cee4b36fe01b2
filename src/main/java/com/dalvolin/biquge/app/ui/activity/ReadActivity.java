/*
 * Shows one chapter of a novel in the PageView and moves between chapters of the list returned by
 * ChapterUtils.get(). The first chapter, page and name come from the intent. Every later chapter
 * change goes through openChapter, from the drawer list, the seek bar, the buttons or the page
 * view's next and previous callbacks. openChapter reads a cached file or starts a RequestManager
 * request, and the request answers in onChapterContentSuccess or onChapterContentFail. mLoadingPos
 * and mLoadingPage carry the pending chapter between the request and its answer, and showChapter
 * alone moves the current position. Reading settings live in the Config singleton, and the reading
 * position is written to the book's shelf record on every pause and on back.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.helper.InformationFlowHelper;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.activity.login.LoginActivity;
import com.dalvolin.biquge.app.ui.activity.mine.MemberCenterActivity;
import com.dalvolin.biquge.app.ui.adapter.listView.LateralSpreadsMenuAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Chapter;
import com.dalvolin.biquge.app.ui.entity.ChapterContent;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.event.BookShelfEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnChapterContentListener;
import com.dalvolin.biquge.app.utils.ChapterUtils;
import com.dalvolin.biquge.app.utils.Config;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.FileUtil;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;
import com.dalvolin.biquge.app.widget.diolog.AddShelfDialog;
import com.dalvolin.biquge.app.widget.diolog.ReadLightDialog;
import com.dalvolin.biquge.app.widget.view.PageView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 阅读页：显示 ReadPreActivity 传来的章节（content、pos、page、name、bookBean），
 * 翻页换章、目录抽屉、夜间模式、亮度、背景；离开时把阅读位置存进书架记录。
 */
public class ReadActivity extends BaseActivity implements PageView.OnPageListener,
        OnChapterContentListener, ReadLightDialog.OnLightChangeListener {

    @BindView(R.id.top_menu)
    AppBarLayout mTopMenu;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.chapter_progress)
    SeekBar mChapterProgress;
    @BindView(R.id.bottom_menu)
    LinearLayout mBottomMenu;
    @BindView(R.id.tv_novel_name)
    TextView mNovelName;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_novel_chapter_total)
    TextView mNovelChapterTotal;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_night_mode)
    TextView mNightMode;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.ll_drawerLayout)
    LinearLayout llDrawerLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    private Novel.MsgBean mBookBean;
    private DbController mDbController;
    private List<Chapter> mChapterList;
    private LateralSpreadsMenuAdapter mMenuAdapter;
    private ReadLightDialog mLightDialog;
    private AddShelfDialog mAddShelfDialog;
    /**
     * Index into mChapterList of the chapter on screen; the seek bar's progress mirrors it, and
     * after initData only showChapter changes it.
     */
    private int mCurChapterPos;
    private String mChapterName;
    /** 正在从网络取的章节，-1 表示没有；它的页码（0 或 PageView.LAST_PAGE） */
    private int mLoadingPos = -1;
    private int mLoadingPage;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        mBookBean = (Novel.MsgBean) intent.getSerializableExtra("bookBean");
        mCurChapterPos = intent.getIntExtra("pos", 0);
        mChapterName = intent.getStringExtra("name");
        mDbController = DbController.getInstance(this);
        // The seek bar, the drawer adapter and every chapter position index into this list.
        mChapterList = ChapterUtils.get();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Config config = Config.getInstance();
        // Saved background, night mode, eye care and brightness are applied from Config before the
        // first chapter is shown.
        mPageView.setBgType(config.getBookBgType());
        showNightMode(config.isNightMode());
        mPageView.setEyeCare(config.isEyeLight());
        applyLight();
        mPageView.setOnPageListener(this);
        // The first chapter arrives as text in the intent, so no load is started and mLoadingPos
        // stays -1; the page defaults to 0.
        mPageView.setContent(mChapterName, getIntent().getStringExtra("content"), getIntent().getIntExtra("page", 0));
        // The maximum is size - 1 so progress equals a chapter index; an empty list gives -1,
        // which Math.max turns into 0.
        mChapterProgress.setMax(Math.max(0, mChapterList.size() - 1));
        mChapterProgress.setProgress(mCurChapterPos);
        mMenuAdapter = new LateralSpreadsMenuAdapter(mChapterList, this);
        mListView.setAdapter(mMenuAdapter);
        // 会员和免广告时间内不显示广告（由 InformationFlowHelper 判断）
        int width = Tool.px2dip(this, Tool.getScreenWidth(this));
        InformationFlowHelper.create(this).showInfoAd(bannerContainer, width, 0, this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDrawerLayout.closeDrawer(llDrawerLayout);
                // The tapped row's position is the chapter index, opened at its first page.
                openChapter(position, 0);
            }
        });
        mChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Acts only when the thumb is released, and dropping it back on the current
                // chapter does nothing.
                if (seekBar.getProgress() != mCurChapterPos) {
                    openChapter(seekBar.getProgress(), 0);
                }
            }
        });
    }

    @OnClick({R.id.tv_night_mode, R.id.iv_on_back, R.id.tv_vip, R.id.pre_chapter, R.id.next_chapter,
            R.id.tv_category, R.id.tv_light, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_on_back:
                onBack();
                break;
            case R.id.tv_vip:
                // A user counts as logged in when a non-empty USER_ID is stored.
                boolean login = !TextUtils.isEmpty(SharedPreUtils.getInstance().getString(Constant.USER_ID));
                startActivity(new Intent(this, login ? MemberCenterActivity.class : LoginActivity.class));
                break;
            case R.id.pre_chapter:
                onPreChapter();
                break;
            case R.id.next_chapter:
                onNextChapter();
                break;
            case R.id.tv_category:
                // Hides the menus, fills the drawer header, then highlights and scrolls to the
                // current chapter before the drawer opens; a book_complete of 0 is shown as still
                // being serialised.
                showMenu(false);
                mNovelName.setText(mBookBean.getBook_name());
                mNovelStatus.setText(mBookBean.getBook_complete() == 0 ? "连载中" : "已完结");
                mNovelChapterTotal.setText("共" + mChapterList.size() + "章");
                mMenuAdapter.setPosition(mCurChapterPos);
                mMenuAdapter.notifyDataSetChanged();
                mListView.setSelection(mCurChapterPos);
                mDrawerLayout.openDrawer(llDrawerLayout);
                break;
            case R.id.tv_night_mode:
                // Flips the saved flag, then reapplies whatever Config now holds.
                Config.getInstance().setNightMode(!Config.getInstance().isNightMode());
                showNightMode(Config.getInstance().isNightMode());
                break;
            case R.id.tv_light:
                showMenu(false);
                mLightDialog = new ReadLightDialog(this);
                mLightDialog.setOnLightChangeListener(this);
                mLightDialog.show();
                break;
            case R.id.tv_setting:
                // Cycles through background types 0 to 5, for example 5 becomes (5 + 1) % 6 = 0,
                // saves the new type and shows it at once.
                int type = (Config.getInstance().getBookBgType() + 1) % 6;
                Config.getInstance().setBookBgType(type);
                mPageView.setBgType(type);
                break;
        }
    }

    /** 书不在书架上时先问要不要加入书架，否则直接退出 */
    private void onBack() {
        // The position is saved before the shelf check, so it is stored whether or not the dialog
        // appears.
        savePosition();
        BookShelf shelf = mDbController.searchById(mBookBean.getBook_id() + "");
        // Only a record flagged as added to the shelf skips the dialog; a record that savePosition
        // created itself has isAddShelf false, so the dialog still asks.
        if (shelf != null && shelf.getIsAddShelf()) {
            finish();
            return;
        }
        mAddShelfDialog = new AddShelfDialog(this, mDbController, mBookBean, new AddShelfDialog.OnDialogDismissListener() {
            @Override
            public void displayAd() {
                // 加入或取消之后都退出阅读
                mAddShelfDialog.dismiss();
                finish();
            }
        });
        mAddShelfDialog.show();
    }

    private void showMenu(boolean show) {
        mTopMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottomMenu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showNightMode(boolean night) {
        mPageView.setNightMode(night);
        // The label names the mode a tap would switch to, so in night mode it shows reader_day.
        mNightMode.setText(night ? R.string.reader_day : R.string.reader_night);
    }

    /** 跟随系统时不改窗口亮度，否则用保存的亮度 */
    private void applyLight() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE leaves brightness to the system; otherwise the level saved in
        // Config is applied to this window only.
        params.screenBrightness = Config.getInstance().isSystemLight()
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : Config.getInstance().getLight();
        getWindow().setAttributes(params);
    }

    /**
     * 打开第 pos 章的第 page 页：有缓存读缓存，否则从网络取，取到后缓存
     */
    private void openChapter(int pos, int page) {
        // Positions outside the list are ignored, and so is any request while a load is pending,
        // so only one request is in flight and the callbacks know which chapter it was for.
        if (pos < 0 || pos >= mChapterList.size() || mLoadingPos != -1) {
            return;
        }
        Chapter chapter = mChapterList.get(pos);
        // The cache key is the chapter id, "_" and the chapter name under the book name;
        // onChapterContentSuccess builds the same key when it writes the file.
        String key = chapter.getChapter_id() + "_" + chapter.getChapter_name();
        if (FileUtil.isCacheChapter(mBookBean.getBook_name(), key)) {
            showChapter(pos, FileUtil.getPointChapterContent(mBookBean.getBook_name(), key), page);
        } else {
            // The position and page are stored before the request because the callback receives
            // only the content, not the chapter it belongs to.
            mLoadingPos = pos;
            mLoadingPage = page;
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(), chapter.getChapter_type(), this);
        }
    }

    private void showChapter(int pos, String content, int page) {
        // The only place the current chapter changes, and only once content is actually in hand,
        // so a failed load leaves the old chapter current.
        mCurChapterPos = pos;
        mChapterName = mChapterList.get(pos).getChapter_name();
        mPageView.setContent(mChapterName, content, page);
        mChapterProgress.setProgress(pos);
    }

    @Override
    public void onChapterContentSuccess(ChapterContent chapterContent) {
        // The pending state is cleared before the null check, so later loads are not blocked even
        // when the answer is thrown away.
        int pos = mLoadingPos;
        mLoadingPos = -1;
        // A null view means the views are no longer bound; the content is then neither cached nor
        // shown.
        if (mPageView == null) {
            return;
        }
        Chapter chapter = mChapterList.get(pos);
        // Content is passed through Tool.replaceStr before it is written, so later cache reads get
        // the processed text and skip this step.
        String content = Tool.replaceStr(chapterContent.getContent_content());
        FileUtil.createCacheChapter(mBookBean.getBook_name(), chapter.getChapter_id() + "_" + chapter.getChapter_name(), content);
        showChapter(pos, content, mLoadingPage);
    }

    @Override
    public void onChapterContentFail(String msg, int errorCode) {
        mLoadingPos = -1;
        if (mPageView != null) {
            // Puts the seek bar back on the chapter still shown, undoing a drag that asked for the
            // chapter that failed.
            mChapterProgress.setProgress(mCurChapterPos);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNextChapter() {
        // The last index is size - 1; with 10 chapters, at position 9 only the toast appears.
        if (mCurChapterPos < mChapterList.size() - 1) {
            openChapter(mCurChapterPos + 1, 0);
        } else {
            Toast.makeText(this, R.string.reader_last_chapter, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPreChapter() {
        if (mCurChapterPos > 0) {
            // The previous chapter is opened with PageView.LAST_PAGE as its page rather than 0, so
            // paging backwards continues from its end.
            openChapter(mCurChapterPos - 1, PageView.LAST_PAGE);
        } else {
            Toast.makeText(this, R.string.reader_first_chapter, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCenterClick() {
        // A centre tap shows the menus when the top bar is hidden and hides them otherwise.
        showMenu(mTopMenu.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onLightChange(float percent) {
        // The early return keeps the dialog's setProgress from feeding a stale value back while
        // the system controls brightness.
        if (Config.getInstance().isSystemLight()) {
            // 跟随系统亮度时滑块是锁住的，这只是对话框打开时的 setProgress，不改亮度
            return;
        }
        mLightDialog.setLight(percent);
        // applyLight reads the brightness from Config, not from percent.
        applyLight();
    }

    @Override
    public void isSystem(boolean isSystem) {
        // The flag is saved first because applyLight reads it from Config.
        Config.getInstance().setSystemLight(isSystem);
        if (isSystem) {
            mLightDialog.setSystemLight(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        } else {
            mLightDialog.setLight(Config.getInstance().getLight());
        }
        applyLight();
    }

    @Override
    public void isEye(boolean isEye) {
        Config.getInstance().setEyeLight(isEye);
        mPageView.setEyeCare(isEye);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(this).destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the shelf record current even when the activity is left by
        // some way other than onBack.
        savePosition();
    }

    /** 把当前章节、页码和章节名存进这本书的书架记录（没有记录时新建一条未加入书架的） */
    private void savePosition() {
        // Records are looked up by the book id turned into a string.
        BookShelf book = mDbController.searchById(mBookBean.getBook_id() + "");
        if (book == null) {
            book = new BookShelf();
            book.setBookId(mBookBean.getBook_id() + "");
            book.setBookName(mBookBean.getBook_name());
            book.setIcon(mBookBean.getBook_cover());
            book.setIsUpdate(mBookBean.getBook_complete());
            // A record created here is not on the shelf; onBack reads this flag to decide whether
            // to ask.
            book.setIsAddShelf(false);
        }
        book.setIsReader(true);
        book.setCurChapterPos(mCurChapterPos);
        // The page is taken from the PageView, so it reflects paging inside the chapter, not only
        // chapter changes.
        book.setCurPage(mPageView.getCurPage());
        book.setChapterName(mChapterName);
        mDbController.insertOrRepalce(book);
        // A BookShelfEvent is posted after each save to signal that the shelf data changed.
        EventBus.getDefault().post(BookShelfEvent.getInstance(""));
    }
}
