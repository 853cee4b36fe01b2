/*
 * Runs a book search screen whose single RecyclerView swaps between three adapters: saved search
 * history, live results for the typed text, and a detail view of one chosen result. History and
 * results live in two lists handed to the adapters when they are built, so the code refills those
 * lists in place and calls notifyDataSetChanged rather than creating new lists. Each edit either
 * restores the history view, when the text without spaces is empty, or asks RequestManager to
 * search. The answer comes back through onSearchSuccess or onSearchFail. The label of the
 * tv_cancel view doubles as state: while it reads "搜索" a tap searches, and otherwise a tap closes
 * the screen.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.bean.History;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.adapter.recycle.SearchAdapter;
import com.dalvolin.biquge.app.ui.adapter.recycle.SearchDetailAdapter;
import com.dalvolin.biquge.app.ui.adapter.recycle.SearchHistoryAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Search;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnSearchListener;
import com.dalvolin.biquge.app.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnSearchListener {

    private SearchAdapter mSearchAdapter;
    private SearchDetailAdapter mSearchDetailAdapter;
    private SearchHistoryAdapter mSearchHistoryAdapter;

    @BindView(R.id.iv_delete_history)
    ImageView mIvDeleteHistory;
    @BindView(R.id.et_book_name)
    EditText mEtBookName;
    @BindView(R.id.iv_delete_text)
    ImageView mIvDeleteText;
    @BindView(R.id.ll_search_history)
    LinearLayout mllSearchHistory;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView mTvSearch;

    /**
     * Shared by SearchAdapter and SearchDetailAdapter, so reordering or clearing it changes what
     * both show.
     */
    private List<Search.MsgBean> mSearchBeanList = new ArrayList<>();
    /**
     * Given to the history adapter; it is always cleared and refilled from the database rather
     * than replaced, which keeps the adapter's reference valid.
     */
    private List<History> mHistoryList = new ArrayList<>();
    private DbController mDbController;
    /**
     * The current input with every space removed, e.g. " my  book " becomes "mybook". It decides
     * whether the field counts as empty and is the name saved to history from the search button.
     */
    private String text = "";
    private int mRequest;//最近搜索的序号：连续输入时，先发的搜索可能后回答，只显示最近一次的回答


    @Override
    protected int getContentId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads stored history into mHistoryList; initWidget reads this list to decide whether to
        // show the hint.
        mDbController = DbController.getInstance(this);
        mHistoryList.addAll(mDbController.searAllHistory());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mSearchHistoryAdapter = new SearchHistoryAdapter(this, mHistoryList);
        mSearchAdapter = new SearchAdapter(this, mSearchBeanList);
        mSearchDetailAdapter = new SearchDetailAdapter(this, mSearchBeanList);
        // History is the first view shown, and the hint is made visible only when there is no
        // stored history.
        mRecyclerView.setAdapter(mSearchHistoryAdapter);
        if (mHistoryList.size() == 0) {
            mTvHint.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initClick() {
        super.initClick();
        mEtBookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("s = " + s);
                // Any edit hides the history panel and shows the clear button; both are put back
                // below if the text turns out to be empty.
                if (mllSearchHistory.getVisibility() == View.VISIBLE) {
                    mllSearchHistory.setVisibility(View.GONE);
                }
                if (mIvDeleteText.getVisibility() == View.INVISIBLE) {
                    mIvDeleteText.setVisibility(View.VISIBLE);
                }
                text = s.toString().replaceAll(" ","");
                // Input made only of spaces counts as cleared. History is reloaded from the
                // database and shown, results are dropped, and the button label goes back to
                // search.
                if (TextUtils.isEmpty(text)) {
                    mllSearchHistory.setVisibility(View.VISIBLE);
                    mIvDeleteText.setVisibility(View.INVISIBLE);
                    mTvSearch.setText("搜索");
                    mSearchBeanList.clear();
                    mHistoryList.clear();
                    mHistoryList.addAll(mDbController.searAllHistory());
                    // The hint is shown first and hidden again when history exists; with no
                    // history it reads "暂无搜索记录".
                    mTvHint.setVisibility(View.VISIBLE);
                    if (mHistoryList.size() == 0) {
                        mTvHint.setVisibility(View.VISIBLE);
                        mTvHint.setText("暂无搜索记录");
                    } else {
                        mTvHint.setVisibility(View.INVISIBLE);
                    }
                    mRecyclerView.setAdapter(mSearchHistoryAdapter);
                    mSearchHistoryAdapter.notifyDataSetChanged();
                } else {
                    // The request gets the raw text including spaces, not the stripped text;
                    // results arrive in onSearchSuccess when no later search has been sent.
                    search(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        mSearchAdapter.setSearchItemListener(new SearchAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                // Moves the tapped result to the front of the shared list, e.g. tapping position 2
                // of [A,B,C] gives [C,A,B]. It then shows the list through the detail adapter,
                // switches the button label to cancel and records the book name in history.
                Search.MsgBean msgBean = mSearchBeanList.get(position);
                mSearchBeanList.remove(position);
                mSearchBeanList.add(0, msgBean);
                mRecyclerView.setAdapter(mSearchDetailAdapter);
                mSearchDetailAdapter.notifyDataSetChanged();
                mTvSearch.setText("取消");
                //插入数据库
                History history = new History();
                history.setName(msgBean.getBook_name());
                mDbController.insert(history);
            }
        });
        mSearchHistoryAdapter.setSearchItemListener(new SearchHistoryAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                String bookName = mHistoryList.get(position).getName();
                // setText also fires onTextChanged above, which hides the history panel and starts
                // its own search for the same name.
                mEtBookName.setText(bookName);
                search(bookName.toString());
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }


    @OnClick({R.id.iv_delete_text, R.id.iv_delete_history, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_text:
                // Clearing the field fires onTextChanged with empty text, which already restores
                // history; the lines below repeat the same reset and set the label back to search.
                mEtBookName.getText().clear();
                mllSearchHistory.setVisibility(View.VISIBLE);
                mIvDeleteText.setVisibility(View.INVISIBLE);
                mHistoryList.clear();
                mHistoryList.addAll(mDbController.searAllHistory());
                if (mHistoryList.size() == 0) {
                    mTvHint.setVisibility(View.VISIBLE);
                }
                mRecyclerView.setAdapter(mSearchHistoryAdapter);
                mSearchHistoryAdapter.notifyDataSetChanged();
                mTvSearch.setText("搜索");
                break;
            case R.id.iv_delete_history:
                // After the delete, the list is reloaded with whatever the database now holds, and
                // the hint is shown.
                mDbController.deleteAllHistory();
                mHistoryList.clear();
                mHistoryList.addAll(mDbController.searAllHistory());
                mSearchHistoryAdapter.notifyDataSetChanged();
                mTvHint.setVisibility(View.VISIBLE);
                mTvHint.setText("暂无搜索记录");
                break;
            case R.id.tv_cancel:
                // While the label reads "搜索" with non-empty text, the text is saved to history and
                // the detail adapter is shown. The label changes to cancel only when the result
                // list already has entries. With any other label the screen closes.
                if (mTvSearch.getText().toString().equals("搜索")) {
                    if(!TextUtils.isEmpty(text)){
                        History history = new History();
                        history.setName(text);
                        mDbController.insert(history);
                        mRecyclerView.setAdapter(mSearchDetailAdapter);
                        if (mSearchBeanList.size() ==0){
                        }else {
                            mTvSearch.setText("取消");

                        }
                    }else{
                        // Reached for an empty field and also for input made only of spaces, since
                        // text has its spaces stripped.
                        Toast.makeText(this, "请输入要搜索的书籍或者关键字", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    finish();
                }
                break;
        }
    }

    private void search(String keyword) {
        final int request = ++mRequest;
        RequestManager.getInstance().search(keyword, new OnSearchListener() {
            @Override
            public void onSearchSuccess(List<Search.MsgBean> beans) {
                if (request == mRequest) SearchActivity.this.onSearchSuccess(beans);
            }

            @Override
            public void onSearchFail(String msg, int code) {
                if (request == mRequest) SearchActivity.this.onSearchFail(msg, code);
            }
        });
    }

    @Override
    public void onSearchSuccess(List<Search.MsgBean> beans) {

        LogUtils.e("beans.size()= " +beans.size());

        for (Search.MsgBean bean :beans){
            LogUtils.e("bean = "+bean.getBook_name());
        }
        // Replaces the results in place so every adapter sharing the list sees them; an empty
        // answer shows the no-match hint instead. A late answer after the field was cleared is
        // dropped, so the history stays shown.
        if (TextUtils.isEmpty(text)) return;
        mSearchBeanList.clear();
        mSearchBeanList.addAll(beans);
        mRecyclerView.setAdapter(mSearchAdapter);
        mSearchAdapter.notifyDataSetChanged();
        if (mSearchBeanList.size() == 0){
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText("暂未匹配到书籍");
        }else{
            mTvHint.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onSearchFail(String msg, int code) {
        // The list and the hint keep their previous state; the toast says the search failed.
        LogUtils.e("msg = " + msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
