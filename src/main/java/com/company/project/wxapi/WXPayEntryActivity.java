/*
 * Receives the WeChat SDK's result after a payment. Both onCreate and onNewIntent pass the current
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onResp
 * forwards a pay result's errCode to the callback held by the WxPayUtils singleton, then closes
 * the activity.
 */
package com.company.project.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.company.project.common.pay.wechatpay.WxPayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果: the WeChat app opens this activity, which hands the result to WxPayUtils' callBack.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent uses api without a null check, which holds because an activity gets new
        // intents only after onCreate has run.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent rather than the one that created the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    // errCode 0 is paid, -1 failed, -2 cancelled.
    @Override
    public void onResp(BaseResp resp) {
        // Other response types neither report nor finish, so the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayUtils.PayCallBack callBack = WxPayUtils.getInstance().callBack;
            if (callBack != null) {
                callBack.payResultCallBack(resp.errCode);
            }
            finish();
        }
    }
}
