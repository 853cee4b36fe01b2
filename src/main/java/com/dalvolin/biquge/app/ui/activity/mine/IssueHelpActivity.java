/*
 * Feedback form: the user types a suggestion and an optional contact, and commit sends both
 * through RequestManager.help with this activity as the listener. A TextWatcher added in initClick
 * keeps a live counter shown as "n/150". Success clears both fields, while failure only shows the
 * server message.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnHelpListener;

public class IssueHelpActivity extends BaseActivity implements OnHelpListener {


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;


    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("问题反馈");
    }


    @Override
    protected void initClick() {
        super.initClick();
        // The watcher is added in initClick, so the EditText must already be bound by then.
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is measured after each change. For example, 120 characters shows
                // "120/150"; at 151 a toast appears instead, and the counter keeps the last value
                // it showed.
                int currentLength = s.toString().length();
                if (currentLength <= 150) {
                    mTvCount.setText(currentLength + "/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_commit:
                String content = mEtInputSuggestion.getText().toString();
                // An empty suggestion stops the request with a prompt; the contact field may be
                // empty and is sent as it is.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(IssueHelpActivity.this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    String contact = mEtInputContact.getText().toString();
                    // The reply comes back through onHelpSuccess or onHelpFail on this activity.
                    RequestManager.getInstance().help(content, contact, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHelpSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // 清空数据
        mEtInputContact.setText("");
        // Clearing the suggestion triggers the watcher with length 0, so the counter also resets
        // to "0/150".
        mEtInputSuggestion.setText("");
    }

    @Override
    public void onHelpFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
