/*
 * Recharge screen where the user types an amount, picks a payment method from a server-supplied
 * list, and starts an order. The click handler validates input and asks the presenter for an
 * order. The presenter calls back with onGetPayOrderSucceed, which hands the order code to Alipay
 * or WeChat Pay according to the method stored when the order was placed. On a reported success
 * the screen sets PAY_SUCCEED_CODE as its result and closes. The method list arrives through
 * onPayListSucceed and fills the adapter.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.pay.alipay.AlipayUtil;
import com.company.project.common.pay.wechatpay.WxPayUtils;
import com.company.project.common.utils.EditTextUtils;
import com.company.project.tabuser.view.profit.callback.IRechargeView;
import com.company.project.tabuser.view.profit.model.PayListBean;
import com.company.project.tabuser.view.profit.model.RechargeBean;
import com.company.project.tabuser.view.profit.presenter.RechargePresenter;
import com.company.project.tabuser.view.profit.view.adapter.PayListAdapter;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * 作用：充值
 */
public class RechargeActivity extends MyBaseActivity implements IRechargeView {


    @Bind(R.id.et_profit)
    EditText etProfit;
    @Bind(R.id.bt_recharge)
    Button btRecharge;
    @Bind(R.id.pay_list)
    MyListView payList;

    /**
     * Starts this screen without waiting for a result, so a caller that needs PAY_SUCCEED_CODE
     * must launch it another way.
     */
    public static void go(Context mContext) {
        Intent intent = new Intent(mContext, RechargeActivity.class);
        mContext.startActivity(intent);
    }

    private PayListAdapter adapter;

    private RechargePresenter presenter;
    /**
     * 支付方式：1 支付宝，2 微信
     */
    private int pay_type = -100;
    /**
     * 下单时所选的支付方式
     */
    private int ordered_pay_type = -100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        setTitle("充值");
        initView();
    }

    private void initView() {
        // The view must be set on the presenter before the method list query, so that
        // onPayListSucceed has a target.
        presenter = new RechargePresenter(mContext);
        presenter.setiRechargeView(this);
        presenter.queryAppPayMethodList(getUserId_2());
        // The adapter is created after the query is sent but before the main thread can deliver a
        // callback, so onPayListSucceed never sees a null adapter.
        adapter = new PayListAdapter(mContext);
        payList.setAdapter(adapter);
        // Selecting a row stores its id as the chosen method and refreshes the list so the
        // selection shows.
        adapter.setOnSelectedListener(new PayListAdapter.onSelectedListener() {
            @Override
            public void Selecte(PayListBean.ReturnMapBean data) {
                pay_type = data.getId();
                adapter.notifyDataSetChanged();
            }
        });
        // Limits the amount field to a price format via the shared helper.
        EditTextUtils.setPricePoint(etProfit);
    }

    @Override
    public void onGetPayOrderSucceed(RechargeBean data) {
        // The method recorded when the order was requested is used, so the payment matches the
        // order. Only 1 and 2 start a payment here; any other value does
        // nothing.
        switch (ordered_pay_type) {
            case 1:
                AlipayUtil util = new AlipayUtil(mContext);
                util.pay(mContext, getUserId_2(), data.getOrderCode(), new AlipayUtil.PayCallBack() {
                    @Override
                    public void payResultCallBack(String resultState, String resultInfo) {
                        // Alipay reports its result as a status string; only "9000" is treated as
                        // paid here.
                        if (TextUtils.equals(resultState, "9000")) {
                            showToast("支付成功");
                            setResult(PAY_SUCCEED_CODE);
                            finish();
                        } else {
                            showToast("支付失败");
                        }
                    }
                });
                break;
            case 2:
                WxPayUtils.getInstance().pay(mContext, getUserId_2(), data.getOrderCode(), new WxPayUtils.PayCallBack() {
                    @Override
                    public void payResultCallBack(int result) {
                        // WeChat Pay reports an int; only 0 is treated as paid.
                        if (result == 0) {
                            showToast("支付成功");
                            setResult(PAY_SUCCEED_CODE);
                            finish();
                        } else {
                            showToast("支付失败");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Result code set on success for whoever launched this screen for a result.
     */
    public static final int PAY_SUCCEED_CODE = 9000;

    @Override
    public void onPayListSucceed(PayListBean data) {
        adapter.setDatas(data.getReturnMap());
    }


    @OnClick(R.id.bt_recharge)
    public void onViewClicked() {
        String profit = etProfit.getText().toString();
        // An empty or non-positive amount stops here, so no order is requested.
        if (TextUtils.isEmpty(profit) || "".equals(profit) || Double.valueOf(profit) <= 0) {
            showToast("请输入充值金额");
        } else {
            // -100 is the unset value, meaning no row has been chosen yet.
            if (pay_type == -100) {
                showToast("请选择充值方式");
            } else {
                // The choice is copied so that a later change in the list cannot alter how the
                // pending order gets paid.
                ordered_pay_type = pay_type;
                presenter.getPayOrder(getUserId_2(), profit, ordered_pay_type);
            }
        }
    }
}
