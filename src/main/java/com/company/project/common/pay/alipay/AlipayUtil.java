/*
 * Pays an order through the Alipay SDK. The server call runs first. Its order string then goes to
 * PayTask.payV2 on a new thread, because that call blocks, and the status and result text are
 * posted back through PayCallBack.
 */
package com.company.project.common.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝支付: 服务器下单 (alipayBefore) 返回订单串, 交给支付宝 SDK 支付, 结果回到主线程
 */
public class AlipayUtil {

    private Activity activity;

    /**
     * The context must be an Activity, because PayTask is built from this field; any other type
     * fails here with ClassCastException.
     */
    public AlipayUtil(Context context) {
        this.activity = (Activity) context;
    }

    /**
     * 服务器应答不成功时不回调
     */
    public void pay(final Context context, String userId, String orderNo, final PayCallBack callBack) {
        RequestClient.alipayBefore(context, userId, orderNo, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jo) {
                if (JSONParseUtils.isSuccessRequest(context, jo)) {
                    // The order string comes from the returnMap field of the success response.
                    final String orderInfo = jo.optString("returnMap");
                    // Bound to the main looper whatever thread delivers the response, so the
                    // callback always runs on the UI thread.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // PayTask 会阻塞, 不能在主线程调用
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The true argument asks the SDK to show its own loading indicator.
                            final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.payResultCallBack(result.get("resultStatus"), result.get("result"));
                                }
                            });
                        }
                    }).start();
                }
            }
        });
    }

    public interface PayCallBack {
        /**
         * resultState 为支付宝结果码, "9000" 为支付成功
         */
        void payResultCallBack(String resultState, String resultInfo);
    }
}
