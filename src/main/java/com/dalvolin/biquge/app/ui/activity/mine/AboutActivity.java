/*
 * Shows the app's about screen: after the layout is bound it fills the toolbar and the version
 * text, then asks RequestManager for contact text and writes the reply, or a fallback, into the
 * contact view through the OnContractListener callbacks. Tapping the privacy, user-agreement or
 * version row opens WebActivity with a title and an integer flg of 1, 2 or 3, chosen by the row's
 * id.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.WebActivity;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnContractListener;
import com.dalvolin.biquge.app.utils.Tool;

public class AboutActivity extends BaseActivity implements OnContractListener {


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_version)
    TextView mTvVersion;


    @Override
    protected int getContentId() {
        return R.layout.activity_about;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("关于");

        mTvVersionCode.setText(Tool.getVersionCode(this));

        // The request is sent only after the views are set up, because both callbacks write into
        // mTvContact; this activity is passed as the listener, so the reply lands in
        // onContractSuccess or onContractFail.
        RequestManager.getInstance().contract(this);
    }


    /**
     * Overload with no View parameter, bound only to the back arrow, so it needs no id switch.
     */
    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }


    @OnClick({R.id.tv_privacy, R.id.tv_user, R.id.tv_version})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        // Each row sets its own title and a distinct flg for WebActivity to read; for example,
        // tapping tv_user sends title 用户协议 with flg 2.
        switch (view.getId()) {
            case R.id.tv_privacy:
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                break;
            case R.id.tv_user:
                intent.putExtra("title", "用户协议");
                intent.putExtra("flg", 2);
                break;
            case R.id.tv_version:
                intent.putExtra("title", "版本声明");
                intent.putExtra("flg", 3);
                break;
            // Only the three row ids are bound to this overload, so this branch is not reached
            // through the bindings; if it were, WebActivity would still start, but with no extras.
            default:
                break;
        }
        startActivity(intent);
    }


    @Override
    public void onContractSuccess(String msg) {
        // The server text replaces the contact line as it is.
        mTvContact.setText(msg);
    }

    @Override
    public void onContractFail(String msg) {
        // On failure the message is shown as a toast, and a retry-later text fills the contact
        // line so it is not left blank.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mTvContact.setText("请稍后获取");
    }
}
