/*
 * Stand-in for Alipay's billing SDK class com.alipay.sdk.app.PayTask (not served by a public
 * registry). It never pays and never reports a payment: payV2 answers at once with resultStatus
 * 6001 (not success, the SDK's "cancelled" code) and a memo, so no membership is ever bought.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "未付款：计费替身不进行支付");
        result.put("result", "");
        return result;
    }
}
