/*
 * Starts a WeChat payment in two steps. pay stores the caller's PayCallBack and asks the backend,
 * through RequestClient.wechatPayBefore, for prepaid order data. On a successful response it reads
 * the fields of "returnMap" and passes them to wxapiOrder. wxapiOrder registers the app with a
 * fresh IWXAPI and sends the PayReq built from those fields. One shared instance is reached
 * through getInstance.
 */
package com.company.project.common.pay.wechatpay;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WxPayUtils {

    private static WxPayUtils wxPayUtils;
    public PayCallBack callBack;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static WxPayUtils getInstance() {
        if (wxPayUtils == null) {
            wxPayUtils = new WxPayUtils();
        }
        return wxPayUtils;
    }

    /**
     * 微信支付
     */
    public void wxapiOrder(Context context, String appid, String partnerid, String prepayid, String noncestr, String timestamp, String packages, String sign) {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // The app must be registered with WeChat before sendReq can send the pay request.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packages;
        req.sign = sign;
        req.extData = "app data";
        wxapi.sendReq(req);
    }

    public void pay(final Context context, String userId, String payId, PayCallBack callBack) {
        this.callBack = callBack;
        RequestClient.wechatPayBefore(context, userId, payId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jo) {
                // If the response is not a success, nothing is sent to WeChat.
                if (JSONParseUtils.isSuccessRequest(context, jo)) {
                    JSONObject payOrderVoJson = jo.optJSONObject("returnMap");
                    payOrderVoJson.optString("total_fee");
                    payOrderVoJson.optString("number");
                    // The app id is the same constant used in wxapiOrder, not a field of the
                    // response.
                    String appid = "YOUR_WECHAT_APP_ID";
                    String partnerid = payOrderVoJson.optString("partnerid");
                    String prepay_id = payOrderVoJson.optString("prepayid");
                    // The response keys differ from the PayReq fields: "package" fills
                    // packageValue and "paysign" fills sign.
                    String packageStr = payOrderVoJson.optString("package");
                    String noncestr = payOrderVoJson.optString("noncestr");
                    String timestamp = payOrderVoJson.optString("timestamp");
                    String sign = payOrderVoJson.optString("paysign");
                    wxapiOrder(context, appid, partnerid, prepay_id, noncestr, timestamp, packageStr, sign);
                }
            }
        });
    }


    public interface PayCallBack {
        void payResultCallBack(int payResultNumber);
    }
}
