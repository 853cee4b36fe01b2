/*
 * Shows a settings screen with a back icon, a fixed title and an information-flow ad, and passes
 * the icon, name and sex from its launching Intent on to the user-detail screen. Through
 * BaseActivity's hooks, initData reads the extras and starts the ad, initWidget sets up the
 * toolbar, and onDestroy calls destroy on an InformationFlowHelper created for this activity.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.helper.InformationFlowHelper;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.utils.Tool;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.adLayout)
    FrameLayout adLayout;
    /**
     * Copied from the Intent in initData and passed unchanged to UserDetailActivity; icon and name
     * are null if their extras are missing.
     */
    private String icon, name;
    private int sex;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // 15 is the value used when the Intent carries no sex extra.
        sex = intent.getIntExtra("sex", 15);
        // The ad width is the screen width passed through Tool.px2dip, minus 10.
        int width = Tool.px2dip(this, Tool.getScreenWidth(this)) - 10;
        InformationFlowHelper.create(this).showInfoAd(adLayout, width, 0, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    /**
     * The binding class wires these three ids to this method; any other id matches no case and
     * does nothing.
     */
    @OnClick({R.id.toolBar_onBack, R.id.rl_user_detail, R.id.rl_user_safe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_detail:
                UserDetailActivity.startActivity(this, icon, name, sex);
                break;
            case R.id.rl_user_safe:
                UserSafeActivity.startActivity(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the showInfoAd call made in initData, using a helper obtained again through
        // create(this).
        InformationFlowHelper.create(this).destroy();
    }
}
