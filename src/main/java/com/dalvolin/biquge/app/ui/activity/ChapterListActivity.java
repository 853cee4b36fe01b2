/*
 * Shows the chapter list of one book passed in the intent, loaded through RequestManager, and
 * opens the reader at the chapter the user taps. initData reads the book and its shelf flag from
 * the database and starts the request. initWidget puts the screen into a loading state, and the
 * OnChapterListener callbacks then either fill the shared chapterList that the adapter shows or
 * show a retry hint. The order toggle reverses that list in place and records the direction in
 * isOrder, which the item click uses to turn a shown position back into a chapter index before it
 * saves a BookShelf row and starts ReadPreActivity. A scroll bar image follows the list's scroll
 * offset and can be dragged to scroll the list.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.adapter.recycle.ChapterListAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Chapter;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnChapterListener;
import com.dalvolin.biquge.app.utils.ChapterUtils;
import com.dalvolin.biquge.app.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterListActivity extends BaseActivity implements OnChapterListener {
    private static final java.lang.String TAG = ChapterListActivity.class.getName();

    @BindView(R.id.iv_scroll_bar)
    ImageView ivScrollBar;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolbar_hint)
    TextView toolbarHint;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.tv_novel_status)
    TextView tvNovelStatus;
    @BindView(R.id.tv_novel_chapter_total)
    TextView tvNovelChapterTotal;
    @BindView(R.id.iv_novel_order)
    ImageView ivNovelOrder;
    @BindView(R.id.tv_novel_order)
    TextView tvNovelOrder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    /**
     * Shelf flag copied into every BookShelf row this screen writes; read from the database in
     * initData and read again on each item click.
     */
    private boolean isAddShelf;
    /**
     * Book taken from the "bean" intent extra; it supplies the request arguments and is forwarded
     * unchanged to ReadPreActivity.
     */
    private Novel.MsgBean bookBean;
    private DbController mDbController;
    private ChapterListAdapter mAdapter;
    /**
     * Raw screen Y of the previous touch event on the scroll bar, so each move handles only the
     * distance since the last event.
     */
    private float barTouchedLastY;
    /**
     * Passed to every chapter request; nothing in this class changes it from 1.
     */
    private int order = 1;
    /**
     * The one list instance the adapter holds, so it is cleared, refilled and reversed in place
     * and never reassigned.
     */
    private List<Chapter> chapterList = new ArrayList<>();
    /**
     * True while the list is in the order the request returned; false after one reversal.
     */
    private boolean isOrder = true;


    @OnClick({R.id.toolBar_onBack, R.id.ll_novel_order, R.id.iv_data_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_novel_order:
                changeChapterOrder();
                break;
            case R.id.iv_data_hint:
                // Disabled until onChapterSuccess or onChapterFail turns it back on, so repeated
                // taps cannot start overlapping requests.
                ivDataHint.setEnabled(false);
                // Retry with the same arguments initData uses; the result arrives through the same
                // callbacks.
                RequestManager.getInstance().chapter(bookBean.getBook_id(), bookBean.getBook_type(), order, this);
                break;
        }
    }


    @Override
    public void onChapterSuccess(List<Chapter> msg) {
        ChapterUtils.set(chapterList);
        recycler.setVisibility(View.VISIBLE);
        ivScrollBar.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // Clear and addAll rather than assigning a new list, because the adapter keeps a reference
        // to this instance.
        chapterList.clear();
        chapterList.addAll(msg);
        // Sorting stays disabled from initWidget until the first successful load.
        llNovelOrder.setEnabled(true);
        ivDataHint.setEnabled(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChapterFail(String msg, int error) {

        // Re-enabled so the next tap on the hint image sends the request again.
        ivDataHint.setEnabled(true);
        // Error code 1 shows the no-data image and text; any other code is shown as a missing
        // network.
        if (error == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据，点击重试");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络，点击重试");
        }
    }

    /**
     * The label text holds the current state: "倒序" means the list is in request order, so it is
     * reversed and the label becomes "正序". The other branch reverses it back. An empty list
     * changes nothing.
     */
    private void changeChapterOrder() {
        if (chapterList != null && chapterList.size() > 0) {
            if (tvNovelOrder.getText().toString().equals("倒序")) {
                isOrder = false;
                tvNovelOrder.setText("正序");
                ivNovelOrder.setImageResource(R.drawable.order_up);
                Collections.reverse(chapterList);
                mAdapter.notifyDataSetChanged();
            } else {
                isOrder = true;
                ivNovelOrder.setImageResource(R.drawable.order_down);
                tvNovelOrder.setText("倒序");
                Collections.reverse(chapterList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The intent must carry a Novel.MsgBean under "bean"; the next line dereferences it with
        // no check.
        bookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");
        mDbController = DbController.getInstance(this);
        // The numeric id is joined with "" to form the string key the database lookup uses; if no
        // row exists, isAddShelf stays false.
        BookShelf book = mDbController.searchById(bookBean.getBook_id() + "");
        if (book != null) {
            isAddShelf = book.getIsAddShelf();
        }
        RequestManager.getInstance().chapter(bookBean.getBook_id(), bookBean.getBook_type(), order, this);
    }

    /**
     * Reads bookBean, so initData must have run before this.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setTextSize(16);
        toolBarTitle.setText(bookBean.getBook_name());
        tvNovelStatus.setText(bookBean.getBook_complete() == Constant.UPDATE ? "连载中" : "已完结");
        tvNovelChapterTotal.setText("共" + bookBean.getAllChapter() + "章");
        ivNovelOrder.setImageResource(R.drawable.order_down);
        tvNovelOrder.setText("倒序");
        // Loading state: list and scroll bar hidden and the hint shown, until a callback replaces
        // it.
        ivScrollBar.setVisibility(View.INVISIBLE);
        recycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        tvDataHint.setText("努力加载中...");
        llNovelOrder.setEnabled(false);
        mAdapter = new ChapterListAdapter(chapterList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Saves a BookShelf row for this book, marked as read and starting at page 0, with the
        // tapped chapter, then opens the reader.
        mAdapter.setOnItemClickListener(new ChapterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //更新数据Db
                BookShelf ebook = new BookShelf();
                ebook.setBookId(bookBean.getBook_id() + "");
                ebook.setBookName(bookBean.getBook_name());
                ebook.setIcon(bookBean.getBook_cover());
                ebook.setIsUpdate(bookBean.getBook_complete());
                ebook.setIsReader(true);
                // 书架标记以库里的为准：列表开着时，读书页可能已把书加入书架
                BookShelf saved = mDbController.searchById(bookBean.getBook_id() + "");
                if (saved != null) {
                    isAddShelf = saved.getIsAddShelf();
                }
                ebook.setIsAddShelf(isAddShelf);
                ebook.setCurPage(0);
                // A reversed list shows the last chapter first. With 100 chapters, position 0 maps
                // to index 99 and position 99 maps to index 0.
                if (isOrder) {
                    ebook.setCurChapterPos(position);
                } else {
                    ebook.setCurChapterPos(chapterList.size() - 1 - position);
                }
                // The name is read at the shown position, which is the chapter the user tapped in
                // either order.
                ebook.setChapterName(chapterList.get(position).getChapter_name());
                mDbController.insertOrRepalce(ebook);
                Intent intent = new Intent(ChapterListActivity.this, ReadPreActivity.class);
                intent.putExtra("bean", bookBean);
                startActivity(intent);
            }
        });

        //recyclerView添加滚动监听
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滚动条滚动距离
                //列表总高度
                int totalHeight = recyclerView.computeVerticalScrollRange();
                //可见列表（屏幕中）高度
                int screenHeight = recyclerView.computeVerticalScrollExtent();
                //列表划过距离（滚过的距离）
                int offsetHeight = recyclerView.computeVerticalScrollOffset();
                //滚动条可移动高度
                int scrollBarScreenHeight = screenHeight - ivScrollBar.getHeight();
                //已知滚动条可见高度和总的像素之比为 = 滚动条滚动过的距离 与 已经划过的距离之比
                float scrollY = (scrollBarScreenHeight / (float) (totalHeight - screenHeight)) * offsetHeight;
                ivScrollBar.setY(scrollY);

            }
        });
        //拖拽滚动条
        ivScrollBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //只处理按下和移动
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //记录起始点
                        barTouchedLastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        return true;
                }

                // Scrolls the list by the finger's movement before moving the bar, then stores
                // this Y for the next event.
                float moveCur = event.getRawY() - barTouchedLastY;
                moveRecyclerY(moveCur);
                barTouchedLastY = event.getRawY();
                //判断是否在移动范围内
                if ((ivScrollBar.getY() + ivScrollBar.getMeasuredHeight()) >= recycler.getHeight()) {
                    ivScrollBar.setY(recycler.getHeight() - ivScrollBar.getMeasuredHeight());
                } else if ((ivScrollBar.getY() + moveCur) <= 0) {
                    ivScrollBar.setY(0);
                } else {
                    ivScrollBar.setY(ivScrollBar.getY() + moveCur);
                }
                return true;
            }
        });


    }

    /**
     * 根据滚动条的滑动事件来修改列表滚动距离
     *
     * @param i 滚动条移动距离
     */
    private void moveRecyclerY(float i) {

        //可见的和总像素的差值
        int differ = recycler.computeVerticalScrollRange() - recycler.computeVerticalScrollExtent();
        //滚动条可移动的高度
        int disScreen = recycler.computeVerticalScrollExtent() - ivScrollBar.getHeight();
        //进行移动
        recycler.scrollBy(0, (int) (((differ / (float) disScreen)) * i));
    }
}
