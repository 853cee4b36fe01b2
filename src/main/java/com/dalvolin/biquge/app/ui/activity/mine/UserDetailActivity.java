/*
 * Shows a read-only profile built only from intent extras. startActivity packs the avatar path or
 * URL, the nickname and an int sex code. initWidget, which BaseActivity calls after view binding,
 * unpacks them into the bound views. The back arrow just finishes the page.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.utils.Tool;
import com.dalvolin.biquge.app.widget.view.RoundImageView;

import java.io.File;

/**
 * 个人资料：显示设置页传来的头像、昵称和性别。
 */
public class UserDetailActivity extends BaseActivity {

    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_user_icon)
    RoundImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;

    /**
     * Package-private, so only code in the mine package can open this page; sex travels as an int
     * extra and is read back with getIntExtra.
     */
    static void startActivity(Context context, String icon, String name, int sex) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText("个人资料");
        Intent intent = getIntent();
        String icon = intent.getStringExtra("icon");
        // 与“我的”页相同：含 http 的是网络头像，否则按本地文件读取；没有头像时保留布局里的默认图
        if (!TextUtils.isEmpty(icon)) {
            if (icon.contains("http")) {
                Glide.with(this).load(icon).into(mUserIcon);
            } else {
                // A local avatar is decoded here on the main thread during onCreate, and the
                // resulting bitmap is set directly.
                mUserIcon.setImageBitmap(Tool.getLoacalBitmap(new File(icon).getAbsolutePath()));
            }
        }
        // A missing name extra gives null, which TextView shows as empty text.
        mUserName.setText(intent.getStringExtra("name"));
        // 15 和 2 为男，与“我的”页的性别图标一致
        int sex = intent.getIntExtra("sex", 15);
        // A missing extra falls back to 15 and so shows 男; any other value, for example 1, shows
        // 女.
        mUserSex.setText(sex == 15 || sex == 2 ? "男" : "女");
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }
}
