/*
 * Shows a list of novels for one category, chosen by the "key" extra, and requests that list
 * through RequestManager. initData reads the key and sex extras and starts the matching request,
 * and initWidget sets the toolbar title for the same key and attaches an adapter over
 * mLookMoreList. The request reports back through onLookMoreSuccess or onLookMoreFail. On success
 * the shared list is refilled in place and the adapter is told to redraw.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.adapter.recycle.LookMoreAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.LookMore;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnLookMorelListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.LogUtils;
import com.dalvolin.biquge.app.utils.Tool;

import java.util.ArrayList;
import java.util.List;

public class LookMoreActivity extends BaseActivity implements OnLookMorelListener {
    private static final String TAG =LookMoreActivity.class.getCanonicalName();
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Category key taken from the intent; it is 0 when the extra is absent.
     */
    private int mKeyWord;
    /**
     * The adapter is given this same list object, so the list must be changed in place, not
     * replaced.
     */
    List<LookMore.MsgBean> mLookMoreList= new ArrayList<>();
    private LookMoreAdapter mLookMoreAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_look_more;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mKeyWord = getIntent().getIntExtra("key", 0);
        int sex = getIntent().getIntExtra("sex_category", 0);
        // A key that matches neither constant starts no request and leaves the title unchanged.
        if (mKeyWord == Constant.HOT_KEY_WORD) {

            // Sends the app id, the device's IMEI from Tool and the sex value, which defaults to
            // 0; this activity is passed as the listener for the result.
            RequestManager.getInstance().hotLookMore(Constant.APPID_VALUE, Tool.getIMEI(this), sex, this);
        }
        if (mKeyWord == Constant.SERIALIZE_KEY_WORD) {
            RequestManager.getInstance().serializeLookMore(Constant.APPID_VALUE, Tool.getIMEI(this), sex, this);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBar.setBackgroundColor(Color.WHITE);
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        if (mKeyWord == Constant.HOT_KEY_WORD) {
            mBarTitle.setText("热门小说");
        }
        if (mKeyWord == Constant.SERIALIZE_KEY_WORD) {
            mBarTitle.setText("连载小说");
        }
         initAdapter();
    }

    private void initAdapter() {
        mLookMoreAdapter = new LookMoreAdapter(this,mLookMoreList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mLookMoreAdapter);
    }

    @Override
    public void onLookMoreSuccess(List<LookMore.MsgBean> beans) {
        LogUtils.i(TAG,"beans = " + beans.size());
        // mRecycler becomes null once the bindings are cleared, so a reply that arrives after that
        // skips the update.
        if (mRecycler != null) {
            mLookMoreList.clear();
            // For example, 5 old rows and 12 new beans leave exactly 12 rows.
            mLookMoreList.addAll(beans);
            mLookMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLookMoreFail(String e) {
        Toast.makeText(this, e, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }
}
