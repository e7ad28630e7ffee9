/*
 * Checkout screen for an existing order. The launching intent supplies the price and order number.
 * The screen shows the formatted price and loads the payment methods the server offers for that
 * order. The pay button dispatches on the chosen method id: 1 starts Alipay, 2 starts WeChat Pay,
 * and 4 asks the presenter for a balance payment. Every success path returns RESULT_OK with the
 * order number and closes. Any other id does nothing.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.pay.alipay.AlipayUtil;
import com.company.project.common.pay.wechatpay.WxPayUtils;
import com.company.project.tabuser.callback.ISetTlementView;
import com.company.project.tabuser.view.profit.model.PayListBean;
import com.company.project.tabuser.view.profit.presenter.SetTlementPresenter;
import com.company.project.tabuser.view.profit.view.adapter.PayListAdapter;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * 作用：结算台
 */
public class SetTlementActivity extends MyBaseActivity implements ISetTlementView {
    /**
     * Both are replaced by intent extras in initData and become null if an extra is missing.
     */
    private String price = "";
    private String orderNo = "";
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.bt_pay)
    Button btPay;
    @Bind(R.id.pay_list)
    MyListView payList;
    private PayListAdapter adapter;
    private SetTlementPresenter presenter;
    /**
     * -100 means no method chosen; the pay button shows a prompt in that case.
     */
    private int payType = -100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("结算台");
        presenter = new SetTlementPresenter(mContext);
        presenter.setView(this);
        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        orderNo = intent.getStringExtra("orderNo");
        // The price is shown to two decimals by MathUtil, prefixed with a yuan sign.
        tvMoney.setText("¥" + MathUtil.stringKeep2Decimal(price));
        adapter = new PayListAdapter(mContext);
        payList.setAdapter(adapter);
        // Choosing a row records its id and redraws the list to show the selection.
        adapter.setOnSelectedListener(new PayListAdapter.onSelectedListener() {
            @Override
            public void Selecte(PayListBean.ReturnMapBean data) {
                payType=  data.getId();
                adapter.notifyDataSetChanged();
            }
        });
        // The order number goes with the query, so the method list can depend on the order.
        presenter.queryAppPayMethodList(getUserId_2(),orderNo);
    }

    private void toPay() {
        // Only id 4, the balance method, is handled here; the presenter reports success through
        // onBalancePaySuccess.
        if (payType==4){
            presenter.balancePayment(getUserId_2(), orderNo);
        }
    }

    /**
     * Returns the order number with RESULT_OK, matching the two third-party success paths, so the
     * caller can tell which order was paid.
     */
    @Override
    public void onBalancePaySuccess() {
        Intent intent = new Intent();
        intent.putExtra("orderNo",orderNo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPayListSucceed(PayListBean data) {
        adapter.setDatas(data.getReturnMap());
    }

    @OnClick(R.id.bt_pay)
    public void onViewClicked() {
        switch (payType){
            case -100:
                showToast("请选择支付方式");
                break;
            case 1:
                AlipayUtil alipayUtil = new AlipayUtil(this);
                alipayUtil.pay(mContext, getUserId_2(), orderNo, new AlipayUtil.PayCallBack() {
                    @Override
                    public void payResultCallBack(String resultState, String resultInfo) {
                        // "9000" is the only Alipay status string treated as success; any other
                        // status shows a failure toast and keeps the screen open.
                        if(resultState.equals("9000")){
                            showToast("支付成功");
                            Intent intent = new Intent();
                            intent.putExtra("orderNo",orderNo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }else{
                            showToast("支付失败");
                        }
                    }
                });
                break;
            case 2:
                WxPayUtils wxPayUtils = WxPayUtils.getInstance();
                wxPayUtils.pay(mContext, getUserId_2(), orderNo, new WxPayUtils.PayCallBack() {
                    @Override
                    public void payResultCallBack(int result) {
                        // For WeChat Pay a result of 0 counts as success.
                        if(result==0){
                            showToast("支付成功");
                            Intent intent = new Intent();
                            intent.putExtra("orderNo",orderNo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }else{
                            showToast("支付失败");
                        }
                    }
                });
                break;
            case 4:
                toPay();
                break;
        }
    }
}
