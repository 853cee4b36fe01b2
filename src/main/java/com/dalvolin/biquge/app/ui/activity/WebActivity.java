/*
 * Shows a text file that ships in the app's assets, chosen by the "flg" extra, under the title
 * passed in "title"; the back arrow only closes the page.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 说明页：按 "flg"（1 隐私声明，2 用户协议，3 版本声明）显示随应用附带的 assets/web/{flg}.txt，
 * 标题取 "title"。
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_web_content)
    TextView mTvContent;

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText(getIntent().getStringExtra("title"));
        // A missing extra gives 0, which asks for web/0.txt.
        int flg = getIntent().getIntExtra("flg", 0);
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = getAssets().open("web/" + flg + ".txt")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Chunks of up to 1024 bytes are gathered first and decoded as UTF-8 once at the end,
            // so a multi-byte character split across two reads still decodes correctly.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            mTvContent.setText(out.toString("UTF-8"));
        } catch (IOException e) {
            // 没有这一页时正文留空
        }
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }
}
