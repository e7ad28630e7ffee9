// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK). Payment is not available here: payV2
// takes no money and answers resultStatus "4000" (订单支付失败), as the SDK does for a failed order.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks in the real SDK, so callers run it off the main thread. Never pays. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用");
        return result;
    }
}
