// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTNativeExpressAd (the SDK is not served):
// render() reports the placeholder view, a solid box with the word 广告, through onRenderSuccess.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final TextView mView;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context) {
        mView = new TextView(context);
        mView.setText("广告");
        mView.setGravity(Gravity.CENTER);
        mView.setTextColor(Color.parseColor("#333333"));
        mView.setBackgroundColor(Color.parseColor("#C8E6C9"));
        mView.setHeight((int) (80 * context.getResources().getDisplayMetrics().density));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /** Like the SDK, reports later on the main thread, so a listener set after render() hears it. */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRenderSuccess(mView, mView.getWidth(), mView.getHeight());
                }
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
