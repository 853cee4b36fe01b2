/*
 * A title-less, non-cancelable dialog with agree and disagree buttons; both dismiss it. Agree
 * records that the first start is over and calls the listener's displayAd, while disagree finishes
 * the hosting activity.
 */
package com.dalvolin.biquge.app.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

/**
 * des: 首次启动的用户协议对话框。同意后记下不再是首次启动并关闭；不同意则关闭当前页面。
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private final OnDialogDismissListener mListener;

    /**
     * context must be an Activity, since disagree casts it, and listener must be non-null for the
     * agree path.
     */
    public UserPolicyDialog(Context context, OnDialogDismissListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call stays above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_policy);
        // Back and outside taps cannot close it, so the user has to pick one of the two buttons.
        setCancelable(false);
        findViewById(R.id.tv_policy_agree).setOnClickListener(this);
        findViewById(R.id.tv_policy_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_policy_agree) {
            // 同意后以后的启动不再进入首次选择页面
            SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START, false);
            mListener.displayAd();
        } else {
            ((Activity) mContext).finish();
        }
    }

    public interface OnDialogDismissListener {
        void displayAd();
    }
}
