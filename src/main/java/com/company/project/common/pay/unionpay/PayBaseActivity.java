/*
 * Base activity for UnionPay payments: unionpayOrder hands an order number to
 * UPPayAssistEx.startPay in mode "01", and the payment screen's answer comes back through
 * onActivityResult. The "pay_result" extra is matched case-insensitively to success, fail or
 * cancel, which shows a toast and calls PaySucceed, PayError or PayCancel. Those methods forward
 * to the IPayCallback that unionpayPay stored, and do nothing if none is set.
 */
package com.company.project.common.pay.unionpay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.company.project.common.base.MyBaseActivity;
import com.unionpay.UPPayAssistEx;

public class PayBaseActivity extends MyBaseActivity {
    private final String mMode = "01";
    private IPayCallback callback;

    private void unionpayOrder(String number) {
        String params = number;
        UPPayAssistEx.startPay(this, null, null, params, mMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing intent, missing extras or an empty "pay_result" shows the failure toast and
        // returns early, so no callback fires and super.onActivityResult is skipped.
        if (data == null || (data.getExtras() == null) || TextUtils.isEmpty(data.getExtras().getString("pay_result"))) {
            showToast("支付失败");
            return;
        }

        String msg = "";
        String str = data.getExtras().getString("pay_result");
        // A value other than the three known ones leaves msg empty, so an empty toast is shown and
        // no callback runs.
        if (str.equalsIgnoreCase("success")) {
            PaySucceed();
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            PayError();
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            PayCancel();
        }
        showToast(msg);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 支付成功
     */
    public void PaySucceed() {
        if (callback != null) {
            callback.PaySucceed();
        }
    }

    /**
     * 支付失败
     */
    public void PayError() {
        if (callback != null) {
            callback.PayError();
        }
    }

    /**
     * 支付取消
     */
    public void PayCancel() {
        if (callback != null) {
            callback.PayCancel();
        }
    }


    public void unionpayPay(Context context, String userId, String payId, IPayCallback callBack) {
        this.callback = callBack;
    }


    public interface IPayCallback {
        void PaySucceed();

        void PayError();

        void PayCancel();
    }
}
