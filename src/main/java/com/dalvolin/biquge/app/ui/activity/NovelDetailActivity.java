/*
 * Shows one book's details, looked up by the "book_id" intent extra, with a list of recommended
 * books below them. The detail request fills the views and sets bean, which the read, shelf and
 * chapter-list buttons need. Reading and shelf state are loaded from DbController when the screen
 * opens and written back through insertDb. EventBus links this screen with the bookshelf: it posts
 * BookShelfEvent when shelf state may have changed and listens for UpdateShelfEvent to update the
 * shelf button.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.helper.InformationLeftFlowHelper;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.activity.login.LoginActivity;
import com.dalvolin.biquge.app.ui.activity.mine.MemberCenterActivity;
import com.dalvolin.biquge.app.ui.adapter.recycle.OurWatchAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.entity.OurWatch;
import com.dalvolin.biquge.app.ui.event.BookShelfEvent;
import com.dalvolin.biquge.app.ui.event.UpdateShelfEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnNovelListener;
import com.dalvolin.biquge.app.ui.listener.OnOurWatchListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives network results through two listener interfaces: OnNovelListener for the book detail
 * and OnOurWatchListener for the recommendation list.
 */
public class NovelDetailActivity extends BaseActivity implements OnNovelListener,OnOurWatchListener{

    /**
     * Used both as the request parameter and as the local database key, so both sides use the same
     * string form of the id.
     */
    private String mBook_id;
    private DbController mDbController;
    @BindView(R.id.toolBar_onBack)
    ImageView mlBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.iv_novel_icon)
    ImageView mNovelIcon;
    @BindView(R.id.tv_novel_title)
    TextView mNovelTitle;
    @BindView(R.id.tv_novel_author)
    TextView mNovelAuthor;
    @BindView(R.id.tv_novel_popularity)
    TextView mNovelPopularity;
    @BindView(R.id.tv_novel_score)
    TextView mNovelScore;
    @BindView(R.id.btn_start_reader)
    Button mStartReader;
    @BindView(R.id.btn_add_shelf)
    Button mAddShelf;
    @BindView(R.id.tv_novel_intro)
    TextView mNovelIntro;
    @BindView(R.id.tv_novel_chapter)
    TextView mNovelChapter;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_novel_change)
    TextView mNovelChange;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     */
    List<OurWatch.MsgBean> mWatcherLists = new ArrayList<>();
    private OurWatchAdapter mOurWatchAdapter;
    /**
     * Stays null until onSuccess runs, and every click that needs book data does nothing while it
     * is null.
     */
    private Novel.MsgBean bean;
    /**
     * In this class both flags only go from false to true; they are read from the stored record
     * and saved again by insertDb.
     */
    private boolean isAddShelf = false;
    private boolean isReader = false;
    /**
     * -1 means no chapter has been read yet; this, the page and the chapter name are written back
     * by insertDb (first refreshed from the stored record, which the reader may have moved on) so the
     * saved reading position survives a re-insert.
     */
    private int mCurChapterPos = -1;//当前阅读章节
    private int mCurPage = 0;//当前阅读页数
    private String mChapterName = "";//当前章节名字

    @BindView(R.id.adLayout_left)
    FrameLayout adLayoutLeft;
    @Override
    protected int getContentId() {
        return R.layout.activity_novel_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /***
     * 是否已经加入书架
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroy; updataShelfStatus receives
        // UpdateShelfEvent while registered.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mBook_id = intent.getStringExtra("book_id");
        mDbController = DbController.getInstance(this);
        // searchById returns null for a book that was never stored, and the fields then keep their
        // defaults, for example mCurChapterPos stays at -1.
        BookShelf book = mDbController.searchById(mBook_id);
        if (book != null) {
            isAddShelf = book.getIsAddShelf();
            isReader = book.getIsReader();
            mCurChapterPos = book.getCurChapterPos();
            mCurPage = book.getCurPage();
            mChapterName = book.getChapterName();
        }
    }
    /***
     * 设置toolbar的背景颜色
     * 设置RecyclerView的显示风格
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        mBar.setBackgroundColor(Color.rgb(106, 154, 153));
        mlBarOnBack.setImageResource(R.drawable.on_back);
        mOurWatchAdapter = new OurWatchAdapter(this, mWatcherLists);
        // Vertical scrolling is turned off for this list, so the list does not take scroll
        // gestures itself.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mOurWatchAdapter);
        // Applies the flags loaded in initData, so a book already on the shelf opens with "已加入"
        // shown.
        changeButton();
        InformationLeftFlowHelper.create(this).showInfoLeftAd(adLayoutLeft,this);
    }

    /***
     * 根据是否已经加入书架动态改变按钮的状态
     */
    private void changeButton() {
        // Only changes the labels toward the read and added states and never turns them back,
        // which matches flags that are never reset.
        if (isReader) {
            mStartReader.setText("继续阅读");
        }
        if(isAddShelf){
            mAddShelf.setText("已加入");
            mAddShelf.setTextColor(Color.WHITE);
            mAddShelf.setBackgroundResource(R.drawable.shape_detail_no_add_shelf);
        }
    }
    /**
     * 请求网络获取数据
     */
    @Override
    protected void processLogic() {
        super.processLogic();
        RequestManager.getInstance().novelDetail(mBook_id, this);
        // The two requests are independent, and each reports to its own success and fail callbacks
        // in any order.
        RequestManager.getInstance().ourWatch(Constant.APPID, Tool.getIMEI(this), this);
    }

    /***
     * 监听点击事件
     * @param view
     */
    @OnClick({R.id.toolBar_onBack, R.id.btn_start_reader, R.id.btn_add_shelf, R.id.tv_novel_change, R.id.ll_look_category,R.id.btn_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_start_reader:
                if (bean != null) {
                    // On the first read the record is saved before the reader starts; later clicks
                    // only open ReadPreActivity.
                    if (!isReader) {
                        isReader = true;
                        insertDb();
                        changeButton();
                    }
                    Intent intent = new Intent(this, ReadPreActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
                break;
            case R.id.btn_add_shelf:
                if (bean != null) {
                    if (isAddShelf) {
                        // Returning here works like break: a second tap does nothing once the book
                        // is on the shelf.
                        return;
                    }
                    isAddShelf = true;
                    insertDb();
                    Toast.makeText(this, "加入书架成功", Toast.LENGTH_SHORT).show();
                    changeButton();
                    // Tells bookshelf listeners to reload now that a new record has been stored.
                    EventBus.getDefault().post(BookShelfEvent.getInstance(""));
                }
                break;

            case R.id.tv_novel_change:
                // Sends the same request again, and the new result replaces the whole list in
                // onOurWatchSuccess.
                RequestManager.getInstance().ourWatch(Constant.APPID, Tool.getIMEI(this), this);
                break;

            case R.id.ll_look_category:
                if (bean != null) {
                    Intent intentList = new Intent(this, ChapterListActivity.class);
                    intentList.putExtra("bean", bean);
                    startActivity(intentList);
                }
                break;

            case R.id.btn_vip:
                // A non-empty stored user id counts as logged in; otherwise the login screen opens
                // instead of the member center.
                String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
                if(!TextUtils.isEmpty(userId)){
                    startActivity(new Intent(this,MemberCenterActivity.class));
                }else{
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
        }
    }

    /***
     * 插入数据库处理
     */
    private void insertDb() {
        BookShelf saved = mDbController.searchById(mBook_id);
        if (saved != null) {
            mCurChapterPos = saved.getCurChapterPos();
            mCurPage = saved.getCurPage();
            mChapterName = saved.getChapterName();
        }
        // The record is rebuilt from both flags every time, so each flag is kept. For example,
        // "start reading" saves isReader=true and isAddShelf=false, and a later "add to shelf"
        // saves both as true.
        BookShelf book = new BookShelf();
        // Appending "" turns the id into a string so it matches the key used by searchById.
        book.setBookId(bean.getBook_id() + "");
        book.setBookName(bean.getBook_name());
        book.setIcon(bean.getBook_cover());
        book.setIsUpdate(bean.getBook_complete());
        book.setIsReader(isReader);
        book.setIsAddShelf(isAddShelf);
        book.setCurPage(mCurPage);
        book.setCurChapterPos(mCurChapterPos);
        book.setChapterName(mChapterName);
        mDbController.insertOrRepalce(book);
    }

    /***
     * 获取书籍详情成功返回
     * @param novel
     */
    @Override
    public void onSuccess(Novel novel) {
        // bean is assigned before the views are filled, so the buttons work even if filling a view
        // throws below.
        bean = novel.getMsg();
        // Any exception while filling the views is only printed; views set before it keep their
        // values and the rest stay unchanged.
        try {
            Glide.with(this).load(bean.getBook_cover()).into(mNovelIcon);
            mNovelTitle.setText(bean.getBook_name());
            mNovelAuthor.setText(bean.getBook_author());
            mNovelPopularity.setText(bean.getMood());//人气数
            mNovelScore.setText(bean.getScore());//评分
            mNovelIntro.setText("\t\t\t\t" + bean.getBook_brief());
            mNovelChapter.setText("最新章节 " + bean.getNewest());
            // Only a value equal to Constant.UPDATE shows "连载中"; every other value shows "已完结".
            mNovelStatus.setText(bean.getBook_complete() == Constant.UPDATE ? "连载中" : "已完结");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 获取详情页小说失败
     * @param errorMsg
     */
    @Override
    public void onFail(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /***
     * 换一批数据获取成功
     * @param list
     */
    @Override
    public void onOurWatchSuccess(List<OurWatch.MsgBean> list) {
        // The list is cleared and refilled rather than replaced, because the adapter holds a
        // reference to this list.
        mWatcherLists.clear();
        mWatcherLists.addAll(list);
        mOurWatchAdapter.notifyDataSetChanged();
    }

    /***
     * 获取换一批数据失败
     * @param errorMsg
     */
    @Override
    public void onOurWatchFail(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first means this closing screen does not receive the event it posts next,
        // while shelf screens still refresh.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(BookShelfEvent.getInstance(""));
    }
    /***
     * 监听EventBus请求，更新按钮状态
     * @param updateShelfEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataShelfStatus(UpdateShelfEvent updateShelfEvent) {
        if (bean == null) {
            return;
        }
        BookShelf shelf = mDbController.searchById(bean.getBook_id() + "");
        if (shelf != null && shelf.getIsAddShelf()) {
            isAddShelf = true;
            mAddShelf.setText("已加入");
            mAddShelf.setTextColor(Color.WHITE);
            mAddShelf.setBackgroundResource(R.drawable.shape_detail_no_add_shelf);
        }
    }

}
