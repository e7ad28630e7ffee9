/*
 * Exercises the wallet and bank-card screens for the seeded member wallet_uw. Before each test its
 * enableBalance is reset to 200.0 and it is signed in. Balances are read back from the stored
 * member and compared with a 0.001 tolerance. Screens are reached through started intents with
 * next() or built directly with build(). Rejected input is checked by its toast together with an
 * unchanged balance or no started activity.
 */
package com.company.project.tabuser.profit;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import android.support.v4.app.FragmentActivity;
import com.company.project.R;
import com.company.project.tabuser.order.WorkTestSupport;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.model.PayListBean;
import com.company.project.tabuser.view.profit.model.TrabsactionDetailsBean;
import com.company.project.tabuser.view.profit.view.AccountTransferActivity;
import com.company.project.tabuser.view.profit.view.BindCardActivity;
import com.company.project.tabuser.view.profit.view.ProfitActivity;
import com.company.project.tabuser.view.profit.view.RechargeActivity;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.tabuser.view.profit.view.TrabsactionDetailsActivity;
import com.company.project.tabuser.view.profit.view.WithdrawalsApplyActivity;
import com.company.project.tabuser.view.profit.view.bankcard.view.AddBankCardActivity;
import com.company.project.tabuser.view.profit.view.bankcard.view.SelectCardActivity;
import com.company.project.tabuser.view.profit.view.bankcard.view.VerifyPhoneActivity;
import com.company.project.tabuser.view.LoginActivity;
import com.company.project.tabuser.view.profit.view.bankcard.model.CardsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** U11 wallet (withdraw, transfer, details, recharge, settle) and U12 bank cards, for wallet_uw (balance 200). */
@RunWith(RobolectricTestRunner.class)
public class ProfitTest extends WorkTestSupport {

    /**
     * Id of wallet_uw, set by signInWallet.
     */
    private String wallet;

    /**
     * Runs before each test, so every test starts from a 200.0 balance whatever an earlier test
     * spent.
     */
    @Before
    public void signInWallet() {
        wallet = idOf("wallet_uw");
        member(wallet).put("enableBalance", 200.0);
        signIn(wallet);
    }

    /**
     * Parses enableBalance from its string form, so a stored Double or String both work.
     */
    private double balance(String id) {
        return Double.parseDouble(String.valueOf(member(id).get("enableBalance")));
    }

    /**
     * A null intent is passed for screens that need no extras.
     */
    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aWithdrawalAndATransferComeOffTheBalanceAndShowInTheDetails() throws Exception {
        FragmentActivity main = meTab();
        click(main, R.id.ll_my_estate);
        ProfitActivity profit = next(main, ProfitActivity.class);
        // The profit screen must first show the 200.00 balance that signInWallet stored.
        await(() -> "可提现余额：200.00元".equals(text(profit, R.id.tv_profit_enable_balance)));
        click(profit, R.id.linear_withdraw);
        WithdrawalsApplyActivity withdraw = next(profit, WithdrawalsApplyActivity.class);
        type(withdraw, R.id.et_withdrawals_quantity, "150");
        // Typing 150 shows a fee of 1.50. After withdrawing, the stored balance is 50.0, that is
        // 200 − 150, so the fee is not taken from enableBalance.
        await(() -> "1.50".equals(text(withdraw, R.id.tv_withdrawals_poundage)));
        click(withdraw, R.id.bt_withdrawals);
        await(withdraw::isFinishing);
        assertEquals(50.0, balance(wallet), 0.001);

        AccountTransferActivity transfer = build(AccountTransferActivity.class, null);
        // The recipient is given by phone number. Sending 20 leaves 30.0 for the wallet and gives
        // friend_uw 20.0.
        type(transfer, R.id.input_transfer_id, "13800000022");
        type(transfer, R.id.input_transfer_money, "20");
        click(transfer, R.id.register);
        await(transfer::isFinishing);
        assertEquals(30.0, balance(wallet), 0.001);
        assertEquals(20.0, balance(idOf("friend_uw")), 0.001);

        click(profit, R.id.ab_right_img);
        // The details entry sits in a popup menu opened by ab_right_img. The popup is found as the
        // latest PopupWindow through the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_profit_menu_detail).performClick();
        TrabsactionDetailsActivity details = next(profit, TrabsactionDetailsActivity.class);
        List<TrabsactionDetailsBean.ListBean> rows = rows(list(details, R.id.refreshListView));
        await(() -> rows.size() == 10);
        // Newest first: the transfer at -20.00, then the withdrawal at -150.00.
        assertEquals("转赠给friend_uw", rows.get(0).getTitle());
        assertEquals("-20.00", rows.get(0).getPrice());
        assertEquals("-150.00", rows.get(1).getPrice());
    }

    @Test
    public void amountsAreCheckedAgainstTheMinimumAndTheBalance() throws Exception {
        CardInfoBean card = new CardInfoBean();
        card.setCardNum("6222020200001234567");
        // The extras give a balance of 200.0 and a minimum of 10.0, so a withdrawal of 5 is below
        // the minimum. The fee still shows 1.00 before the submit is refused.
        WithdrawalsApplyActivity withdraw = build(WithdrawalsApplyActivity.class,
                new Intent().putExtra("data", card).putExtra("enableBalance", 200.0).putExtra("withdrawMoney", 10.0));
        type(withdraw, R.id.et_withdrawals_quantity, "5");
        await(() -> "1.00".equals(text(withdraw, R.id.tv_withdrawals_poundage)));
        click(withdraw, R.id.bt_withdrawals);
        assertEquals("提现金额不得低于:¥10.0元", ShadowToast.getTextOfLatestToast());

        AccountTransferActivity transfer = build(AccountTransferActivity.class, null);
        type(transfer, R.id.input_transfer_id, "13800000022");
        // 500 is more than the 200 balance and gets the insufficient-balance toast. 1.234 gets the
        // wrong-amount toast. Neither changes the stored balance.
        type(transfer, R.id.input_transfer_money, "500");
        click(transfer, R.id.register);
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(transfer, R.id.input_transfer_money, "1.234");
        click(transfer, R.id.register);
        await(() -> "请输入正确的转赠金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200.0, balance(wallet), 0.001);
    }

    @Test
    public void aRechargeStaysUnpaidAndAnOrderIsSettledFromTheBalance() throws Exception {
        RechargeActivity recharge = build(RechargeActivity.class, null);
        ListView methods = (ListView) recharge.findViewById(R.id.pay_list);
        List<PayListBean.ReturnMapBean> rows = rows(methods);
        // The recharge screen offers two pay methods. The first is chosen and 100 is submitted.
        await(() -> rows.size() == 2);
        methods.getAdapter().getView(0, null, methods).performClick();
        type(recharge, R.id.et_profit, "100");
        click(recharge, R.id.bt_recharge);
        // The payment reports failure, and the newest order is left as a recharge of "100.00" with
        // status "0".
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = server.store().table("order").get(server.store().table("order").size() - 1);
        assertEquals("recharge", order.get("type"));
        assertEquals("100.00", order.get("price"));
        assertEquals("0", order.get("status"));

        // Inserts an unpaid order S1 of type 7L for 1.00, which the settle screen receives by its
        // orderNo and price extras.
        Map<String, Object> listen = new LinkedHashMap<>();
        listen.put("orderNo", "S1");
        listen.put("memberId", wallet);
        listen.put("type", 7L);
        listen.put("title", "偷听回答");
        listen.put("price", "1.00");
        listen.put("status", "0");
        server.store().insert("order", listen);
        SetTlementActivity settle = build(SetTlementActivity.class, new Intent().putExtra("price", "1.00").putExtra("orderNo", "S1"));
        ListView pay = (ListView) settle.findViewById(R.id.pay_list);
        List<PayListBean.ReturnMapBean> payRows = rows(pay);
        // The settle screen lists three methods. Paying with the third marks S1 with status "1"
        // and lowers the balance by 1.00 to 199.0.
        await(() -> payRows.size() == 3);
        pay.getAdapter().getView(2, null, pay).performClick();
        click(settle, R.id.bt_pay);
        await(settle::isFinishing);
        assertEquals("1", listen.get("status"));
        assertEquals(199.0, balance(wallet), 0.001);
    }

    @Test
    public void aBankCardIsAddedOnlyWithTheBanksNumberLength() throws Exception {
        BindCardActivity cards = build(BindCardActivity.class, null);
        click(cards, R.id.ab_pic);
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        click(add, R.id.select_card);
        // The bank picker is started for a result. The test builds SelectCardActivity from that
        // intent and passes its result intent back with receiveResult.
        Intent pick = shadowOf(add).getNextStartedActivity();
        SelectCardActivity select = build(SelectCardActivity.class, pick);
        ListView banks = (ListView) select.findViewById(R.id.card_listview);
        List<CardsData> rows = rows(banks);
        await(() -> rows.size() == 5);
        // The fifth of the five banks is picked, and its name must show on the add screen.
        clickRow(banks, 4);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("招商银行", text(add, R.id.back_name));

        type(add, R.id.card_name, "王钱包");
        // With spaces, this number has 15 digits and is rejected with the 16-digit toast.
        type(add, R.id.card_acount, "6225 8801 2345 678");
        click(add, R.id.btn_next);
        assertEquals("请输入16位银行账号", ShadowToast.getTextOfLatestToast());
        // 16 digits pass, and the number is stored with its spaces removed.
        type(add, R.id.card_acount, "6225 8801 2345 6789");
        click(add, R.id.btn_next);
        await(add::isFinishing);
        // bankCard index 1 is the new card, after the seeded row at index 0.
        Map<String, Object> card = server.store().table("bankCard").get(1);
        assertEquals(wallet, card.get("memberId"));
        assertEquals("6225880123456789", card.get("cardNum"));
        assertEquals("招商银行", card.get("bankName"));
    }

    @Test
    public void theCardPhoneStepGoesOnOnlyWithTheCodeSent() throws Exception {
        VerifyPhoneActivity verify = build(VerifyPhoneActivity.class, null);
        String phone = String.valueOf(member(wallet).get("phone"));
        click(verify, R.id.get_code);
        // Waits until the store holds a code for the member's phone.
        await(() -> server.store().codes.containsKey(phone));
        // The code with a 9 appended must fail, and no screen may start.
        type(verify, R.id.feedback_edit, server.store().codes.get(phone) + "9");
        click(verify, R.id.btn_next);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        // The exact code must move on, and the screen it starts is LoginActivity.
        type(verify, R.id.feedback_edit, server.store().codes.get(phone));
        click(verify, R.id.btn_next);
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }
}
