/*
 * Shows a full-screen confirmation dialog with a caller-supplied title, yes and no buttons and an
 * information-flow ad. One InformationFlowHelper is created in the constructor, loaded into the ad
 * frame in initView and destroyed in onStop, so the same helper spans the dialog's visible life.
 * The yes button dismisses and then calls the listener; the no button only dismisses.
 */
package com.dalvolin.biquge.app.widget.diolog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.helper.InformationFlowHelper;
import com.dalvolin.biquge.app.ad.util.Tool;

/**
 * 对话框
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private String TAG = "CommonDialog";

    private String title;
    private final OnClickListener listener;
    private Activity activity;

    private final Context context;
    private final InformationFlowHelper mInformationFlowHelper;

    /**
     * Any message delivered here calls the listener once, then clears every pending callback and
     * message on this handler so queued repeats do not fire it again.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }

            mHander.removeCallbacksAndMessages(null);
        }
    };

    public CommonDialog(@NonNull Context context, Activity activity, String title,
            OnClickListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.activity = activity;
        this.context = context;
        mInformationFlowHelper = InformationFlowHelper.create(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // Both -1 values are MATCH_PARENT, so the window fills the screen.
        getWindow().setLayout(-1, -1);

        initView();
    }

    private void initView() {
        FrameLayout adLayout = findViewById(R.id.fl_ad);

        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);

        // 显示信息流广告
        int screenWidth = Tool.getScreenWidth(getContext());
        // The 40 dp margin is subtracted in pixels before converting back; e.g. at density 3 a
        // 1080 px screen gives 1080 - 120 = 960 px, or 320 dp.
        int dpWidth = Tool.px2dip(getContext(), screenWidth - Tool.dip2px(context, 40.0F));
        // Uses the Activity passed in rather than the context, so the context need not be an
        // Activity.
        mInformationFlowHelper.showInfoAd(adLayout, dpWidth, 0, activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                dismiss();

                if (listener != null) {
                    listener.onClick();
                }
                break;

            case R.id.btn_no:
                // Closing with no leaves the listener uncalled.
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mInformationFlowHelper.destroy();
    }

    public interface OnClickListener {
        void onClick();
    }
}
