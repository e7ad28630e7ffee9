/*
 * Checks the payment paths against orders kept in the test server's store. settle opens
 * SetTlementActivity for an order and waits for its three pay rows, and pay taps a row and then
 * the pay button. Row 0 ends in 支付失败, row 1 stops inside the WeChat SDK, and row 2 pays from the
 * balance through the server. A WeChat result fed to WXPayEntryActivity reaches the screen through
 * the WxPayUtils callback. Direct AlipayUtil and WxPayUtils calls and PayBaseActivity's UnionPay
 * result handling are checked as well.
 */
package com.company.project.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.ServerTestSupport;
import com.company.project.common.pay.alipay.AlipayUtil;
import com.company.project.common.pay.unionpay.PayBaseActivity;
import com.company.project.common.pay.wechatpay.WxPayUtils;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A6: at the settlement screen WeChat, Alipay and UnionPay answer unpaid and the balance pays through the server; WeChat's result comes back through its entry activity. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends ServerTestSupport {

    /**
     * Returns the map that the store inserted, which the server later updates, so tests read the
     * order's status from it.
     */
    private static Map<String, Object> order(String orderNo, String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderNo", orderNo);
        row.put("price", "9.90");
        row.put("status", status);
        row.put("memberId", 1);
        return server.store().insert("order", row);
    }

    private static SetTlementActivity settle(String orderNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetTlementActivity.class)
                .putExtra("price", "9.90").putExtra("orderNo", orderNo);
        SetTlementActivity activity = Robolectric.buildActivity(SetTlementActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.pay_list);
        // The pay rows fill in asynchronously; populateItems then creates the row views so that
        // getChildAt can reach them.
        await(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        return activity;
    }

    /**
     * Selects the row before pressing pay, so the pay button acts on that row.
     */
    private static void pay(SetTlementActivity activity, int row) {
        ((ListView) activity.findViewById(R.id.pay_list)).getChildAt(row).performClick();
        activity.findViewById(R.id.bt_pay).performClick();
    }

    @Test
    public void settlementAlipayAndWechatAnswerUnpaidAndTheBalancePays() throws Exception {
        User user = new User();
        user.id = "1";
        AppData.getInstance().setUser(user);
        Map<String, Object> member = server.store().find("member", 1);
        // 5.00 is below the 9.90 price, so the balance row reads as insufficient.
        member.put("enableBalance", "5.00");
        Map<String, Object> order = order("P100", "0");

        SetTlementActivity activity = settle("P100");
        TextView balance = (TextView) ((ListView) activity.findViewById(R.id.pay_list)).getChildAt(2).findViewById(R.id.pay_name);
        assertEquals("余额不足(剩余¥5.00)", balance.getText().toString());
        pay(activity, 0);
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The server's prepay reply goes to the WeChat SDK, which finds no WeChat installed.
        pay(activity, 1);
        // The closed progress dialog marks the WeChat attempt as over: nothing is started, the
        // screen stays open, and the order is still unpaid.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("0", order.get("status"));

        member.put("enableBalance", "20.00");
        // A fresh screen reads the raised balance; the first screen stays open.
        SetTlementActivity again = settle("P100");
        pay(again, 2);
        await(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("P100", shadowOf(again).getResultIntent().getStringExtra("orderNo"));
        assertEquals("1", order.get("status"));
        // 20.00 minus 9.90 leaves 10.10 in the member's row.
        assertEquals(10.10, Double.parseDouble(String.valueOf(member.get("enableBalance"))), 0.001);
    }

    @Test
    public void wechatsPayResultReachesTheSettlementScreen() throws Exception {
        User user = new User();
        user.id = "1";
        AppData.getInstance().setUser(user);
        order("P400", "0");
        SetTlementActivity activity = settle("P400");
        // Paying by WeChat leaves this screen's callback in the WxPayUtils singleton, where the
        // entry activity finds it.
        pay(activity, 1);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The WeChat app's part: it opens the entry activity with a paid result.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // Built without a WeChat intent, and onResp is then called directly as the SDK would call
        // it; PayResp carries the pay type, so the result is forwarded.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(paid);
        assertTrue(entry.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("P400", shadowOf(activity).getResultIntent().getStringExtra("orderNo"));
    }

    @Test
    public void paidOrUnknownOrderIsRefusedWithTheServersMessage() throws Exception {
        // P200 is already paid and P404 is never inserted, so the server refuses both with its
        // message.
        order("P200", "1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] alipay = new String[1];
        new AlipayUtil(activity).pay(activity, "1", "P200", (state, info) -> alipay[0] = state);
        await(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));

        WxPayUtils.getInstance().pay(activity, "1", "P404", result -> alipay[0] = "wx");
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // One slot serves both callbacks, and it stays null because neither callback is called on
        // a refusal.
        assertNull(alipay[0]);
    }

    @Test
    public void unionPayResultWithoutDataIsAFailureAndCancelIsReported() {
        PayBaseActivity activity = Robolectric.buildActivity(PayBaseActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        activity.unionpayPay(activity, "1", "P300", new PayBaseActivity.IPayCallback() {
            public void PaySucceed() {
                calls.add("succeed");
            }

            public void PayError() {
                calls.add("error");
            }

            public void PayCancel() {
                calls.add("cancel");
            }
        });
        // A result with no data intent counts as a failure and calls no callback.
        shadowOf(activity).callOnActivityResult(10, Activity.RESULT_CANCELED, null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());

        // pay_result CANCEL gives the cancel toast and calls only PayCancel.
        shadowOf(activity).callOnActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "CANCEL"));
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertEquals("[cancel]", calls.toString());
    }
}
