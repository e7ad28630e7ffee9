/*
 * Shows the user's account balance and routes to the recharge, withdrawal, transfer and related
 * screens. ProfitPresenter receives this activity as its IProfitView and reports back through
 * three callbacks: onLoadSucceed for the balance figures, onLoadCardSucceed for bound cards and
 * onLoadMessgerSucced for the notice text. The loaded ProfitBean is kept in data because the
 * withdrawal path needs its enableBalance and withdrawMoney. If cards arrive before it, the
 * balance is requested again and the user must tap withdraw once more. The balance reloads after a
 * recharge result.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.view.MarqueeTextView;
import com.company.project.common.view.dialog.ProfitDialog;
import com.company.project.tabuser.view.profit.callback.IProfitView;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.model.ProfitBean;
import com.company.project.tabuser.view.profit.model.ProfitMessgerBean;
import com.company.project.tabuser.view.profit.presenter.ProfitPresenter;
import com.company.project.tabuser.view.profit.view.popwindow.ProfitMenuPopWindow;

import java.util.List;

public class ProfitActivity extends MyBaseActivity implements IProfitView {

    private ProfitPresenter presenter;
    @Bind(R.id.tv_profit_yesterday)
    TextView tvProfitYesterday;
    @Bind(R.id.tv_profit_yesterday1)
    TextView tvProfitYesterday1;
    @Bind(R.id.tv_profit_accumulative)
    TextView tvProfitAccumulative;
    @Bind(R.id.tv_profit_total)
    TextView tvProfitTotal;
    @Bind(R.id.ab_right_img)
    ImageView abRight;
    /**
     * Null until the first onLoadSucceed; onLoadCardSucceed checks it before starting a
     * withdrawal.
     */
    private ProfitBean data;
    @Bind(R.id.tv_profit_msg)
    MarqueeTextView tvProfitMsg;
    @Bind(R.id.tv_profit_enable_balance)
    TextView tvEnableBalance;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.linear_recharge)
    LinearLayout mLinearRecharge;
    @Bind(R.id.linear_withdraw)
    LinearLayout mLinearWithdraw;
    @Bind(R.id.linear_transfere)
    LinearLayout mLinearTransfere;

    public static void go(Context context) {
        Intent intent = new Intent(context, ProfitActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit);
        ButterKnife.bind(this);
        setTitle("账户余额");
        initView();
    }

    private void initView() {
        abRight.setImageResource(R.mipmap.icon_more_white);
        presenter = new ProfitPresenter(mContext);
        // The view must be set before loadDada, because results come back only through that
        // callback. Every call in this class passes 1 as the second argument.
        presenter.setiProfitView(this);
        presenter.loadDada(getUserId_2(), 1);
        layoutAb.setBackgroundResource(R.color.font_red);

    }


    @Override
    public void onLoadSucceed(ProfitBean data) {
        this.data = data;
        // The raw string is compared with "0", so a value such as "0.00" is formatted and shown
        // instead of the placeholder view.
        if (data.getYesterdayBalance().equals("0")) {
            tvProfitYesterday1.setVisibility(View.VISIBLE);
            tvProfitYesterday.setVisibility(View.GONE);
        } else {
            tvProfitYesterday.setText(DoubleConverUtils.getDouble(data.getYesterdayBalance()));
            tvProfitYesterday1.setVisibility(View.GONE);
            tvProfitYesterday.setVisibility(View.VISIBLE);
        }
        tvProfitAccumulative.setText(DoubleConverUtils.getDouble(data.getSumBalance()));
        tvProfitTotal.setText(DoubleConverUtils.getDouble(data.getTotalBalance()));
        tvEnableBalance.setText("可提现余额：" + DoubleConverUtils.getDouble(data.getEnableBalance()) + "元");
    }

    @Override
    public void onLoadCardSucceed(List<CardInfoBean> cardInfoBeans) {
        // A null list and an empty list both lead to ProfitDialog. Otherwise only the first card,
        // at index 0, is passed on.
        if (cardInfoBeans != null && cardInfoBeans.size() != 0) {
            if (data == null) {
                // The early return drops this tap, so the withdrawal starts only on a later tap
                // once data has loaded.
                presenter.loadDada(getUserId_2(), 1);
                return;
            }
            // Both balance strings must parse as numbers, or Double.valueOf throws.
            WithdrawalsApplyActivity.go(mContext, cardInfoBeans.get(0), Double.valueOf(data.getEnableBalance()), Double.valueOf(data.getWithdrawMoney()));
        } else {
            //未绑定银行卡
            new ProfitDialog(mContext);
        }
    }

    @Override
    public void onLoadMessgerSucced(ProfitMessgerBean data) {
        if (data != null) {
            // Only data is null-checked, so getReturnMap must return a non-null map here.
            tvProfitMsg.setText(data.getReturnMap().getNotice());
        }
    }

    /**
     * Each menu callback opens one screen: transaction details, recharge help or the bank card
     * list.
     */
    private void showMessagePop() {
        new ProfitMenuPopWindow(this, new ProfitMenuPopWindow.ViewClicked() {
            @Override
            public void onDetaile() {
                //我的收入明细
                TrabsactionDetailsActivity.go(mContext);
            }

            @Override
            public void onHelp() {
                //充值说明
                RechargeHelpActivity.go(mContext);
            }

            @Override
            public void onCards() {
                //我的银行卡
                startActivity(new Intent(mContext, BindCardActivity.class));
            }
        });
    }

    @OnClick({R.id.ab_right_img, R.id.linear_recharge, R.id.linear_withdraw,R.id.linear_transfere})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_right_img:
                showMessagePop();
                break;
            case R.id.linear_recharge:
                //充值金额
                Intent intent = new Intent(this, RechargeActivity.class);
                // Request code 100 pairs with the check in onActivityResult: if RechargeActivity
                // returns 9000, the balance reloads.
                startActivityForResult(intent, 100);
                break;
            case R.id.linear_withdraw:
                //申请提现
                presenter.loadBankCar(getUserId_2());
                break;
            case R.id.linear_transfere:
                //账户余额转赠
                AccountTransferActivity.Go(mContext);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This class itself starts a screen for a result only with code 100. This branch runs only
        // if a screen started with request code 1 returns WITH_DRAWALS_APPLY_SUCCEED.
        if (requestCode == 1 && resultCode == WithdrawalsApplyActivity.WITH_DRAWALS_APPLY_SUCCEED) {
            presenter.loadDada(getUserId_2(), 1);
        }
        if (requestCode == 100 && resultCode == 9000) {
            presenter.loadDada(getUserId_2(), 1);
        }
    }
}
