/*
 * Shows a four-column grid of finished books for the category given by the "sex_category" intent
 * extra. initData sends a request through RequestManager with that category and the device IMEI.
 * OnFinishListener callbacks either fill the shared finishList that FinishAdapter shows or hide
 * the grid and show a no-data or no-network hint.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.adapter.recycle.FinishAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.Finish;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnFinishListener;
import com.dalvolin.biquge.app.utils.Tool;

import java.util.ArrayList;
import java.util.List;

public class FinishActivity extends BaseActivity implements OnFinishListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    private FinishAdapter mFinishAdapter;
    /**
     * Category from the intent; it is 0 when the extra is missing.
     */
    private int mSex;


    /**
     * The one list instance given to FinishAdapter, so results are copied into it in place.
     */
    List<Finish.MsgBean> finishList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category", 0);
        // The result arrives later through onFinishSuccess or onFinishFail on this activity.
        RequestManager.getInstance().finish(mSex, Tool.getIMEI(this), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("完结");
        mFinishAdapter = new FinishAdapter(this, finishList);
        // Vertical grid with four columns and no reversed layout.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mFinishAdapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_finish;
    }


    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFinishSuccess(List<Finish.MsgBean> msg) {
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // Clear and addAll instead of reassigning, because the adapter holds this list.
        finishList.clear();
        finishList.addAll(msg);
        mFinishAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishFail(String msg, int error) {
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Error code 1 shows the no-data image and text; any other code is treated as a missing
        // network.
        if (error == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back click handler to this activity's views after the
        // base onCreate.
        ButterKnife.bind(this);
    }


}
