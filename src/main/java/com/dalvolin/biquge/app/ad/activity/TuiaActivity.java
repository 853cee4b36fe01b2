/*
 * Shows the server's tuia.html page in a WebView under a fixed toolbar title; the back arrow just
 * closes the screen.
 */
package com.dalvolin.biquge.app.ad.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.http.RequestManager;

/**
 * 福利页悬浮入口打开的活动页：WebView 显示服务器的 tuia.html
 */
public class TuiaActivity extends BaseActivity {
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getContentId() {
        return R.layout.activity_tuia;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText("福利活动");
        // The file name is appended straight to the base URL with no separator added, so the base
        // URL alone decides the final path.
        mWebView.loadUrl(RequestManager.getInstance().getBaseUrl() + "tuia.html");
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }
}
