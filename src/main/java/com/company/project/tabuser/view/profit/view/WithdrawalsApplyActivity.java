/*
 * Lets the user request a withdrawal of balance to a bound bank card. go passes the card, the
 * available balance and the minimum amount as extras, and onCreate reads them, starts the
 * presenter and fills the screen. Each edit of the amount is cleaned to a money format, capped at
 * the balance and sent to the presenter for a fee, which comes back through onAppPoundage.
 * Submitting checks the minimum and calls publishData, and onPublishDataSucceed returns result 100
 * and closes; picking another card goes through BindCardActivity and returns in onActivityResult.
 */
package com.company.project.tabuser.view.profit.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.profit.callback.IWithdrawalsView;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.presenter.WithdrawalsPresenter;

/**
 * 提现申请
 */
public class WithdrawalsApplyActivity extends MyBaseActivity implements IWithdrawalsView {

    @Bind(R.id.img_winthdrawals_bank_portrait)
    ImageView imgBankPortrait;
    @Bind(R.id.tv_winthdrawals_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_winthdrawals_bank_identifier)
    TextView tvBankIdentifier;
    @Bind(R.id.et_withdrawals_quantity)
    EditText etQuantity;
    @Bind(R.id.tv_withdrawals_number)
    TextView tvNumber;
    @Bind(R.id.tv_withdrawals_poundage)
    TextView tvPoundage;

    /**
     * Both are read from the intent in onCreate and default to 0 when absent; enableBalance caps
     * the typed amount, and withdrawMoney is the lowest amount the submit button accepts.
     */
    private double enableBalance;
    private double withdrawMoney;
    private CardInfoBean data;
    private WithdrawalsPresenter presenter;

    public static int isResult = 0;

    public static int WITH_DRAWALS_APPLY_SUCCEED = 100;

    public static void go(Activity context, CardInfoBean data, double enableBalance, double withdrawMoney) {
        Intent intent = new Intent(context, WithdrawalsApplyActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("enableBalance", enableBalance);
        intent.putExtra("withdrawMoney", withdrawMoney);
        // Request code 1; on a successful submission the caller gets resultCode
        // WITH_DRAWALS_APPLY_SUCCEED.
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_apply);
        setTitle("提现");
        ButterKnife.bind(this);
        data = (CardInfoBean) getIntent().getSerializableExtra("data");
        enableBalance = getIntent().getDoubleExtra("enableBalance", 0.00);
        withdrawMoney = getIntent().getDoubleExtra("withdrawMoney", 0.00);

        presenter = new WithdrawalsPresenter(mContext);
        presenter.setiWithdrawalsView(this);
        presenter.loadData();

        initData();
    }

    private void initData() {
        tvNumber.setText("可用金额" + DoubleConverUtils.getDouble("" + enableBalance) + "元");
        ImageManager.Load(data.getBankIcon(), imgBankPortrait);
        tvBankName.setText(data.getBankName());
        String CardNum = data.getCardNum();
        // Needs a card number of at least four characters: for "1234567890123456" the view shows
        // 尾号3456储蓄卡.
        tvBankIdentifier.setText("尾号" + CardNum.substring(CardNum.length() - 4, CardNum.length()) + "储蓄卡");

        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否有小数点
                if (s.toString().contains(".")) {
                    // Digits beyond two after the point are cut: "12.345" has length 6 and its
                    // point at index 2, so 6-1-2=3 exceeds 2 and the text becomes "12.34" with the
                    // cursor at the end. Each setText runs this watcher again with the new text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etQuantity.setText(s);
                        etQuantity.setSelection(s.length());
                    }
                }
                //如果以小数点开头，前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etQuantity.setText(s);
                    etQuantity.setSelection(2);
                }

                //如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etQuantity.setText(s.subSequence(0, 1));
                        etQuantity.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = etQuantity.getText().toString();
                if (!"".equals(price)) {
                    // An amount above the balance is replaced by the balance: with enableBalance
                    // 50.0, typing "60" sets the text to "50.0" and asks the fee for "50.0". An
                    // empty field blanks the fee instead of querying it.
                    if (Double.valueOf(price) > enableBalance) {
                        etQuantity.setText(enableBalance + "");
                        presenter.qureyAppPoundage(enableBalance + "");
                    } else {
                        presenter.qureyAppPoundage(price);
                    }
                } else {
                    tvPoundage.setText("");
                }
            }
        });
    }

    @OnClick({R.id.ll_withdrawals_bank, R.id.bt_withdrawals, R.id.tv_withdrawals_whole})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_withdrawals_bank:
                // The static flag is set before the card list opens with request code 1; the card
                // it returns is handled in onActivityResult.
                isResult = 1;
                Intent intent = new Intent(mContext, BindCardActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_withdrawals:
                String price = etQuantity.getText().toString();
                // An empty field gets a toast. With withdrawMoney 10, "9.5" is refused with the
                // minimum shown in the toast, and "10" or more is sent with the user id and the
                // card id.
                if (TextUtils.isEmpty(price) || "".equals(price)) {
                    showToast("请输入正确的金额");
                } else if (Double.valueOf(price) < withdrawMoney) {
                    showToast("提现金额不得低于:¥" + withdrawMoney + "元");
                } else {
                    presenter.publishData(getUserId_2(), data.getId(), price);
                }
                break;
            //全部
            case R.id.tv_withdrawals_whole:
                // Fills in the whole available balance; the text watcher then asks the fee for it.
                etQuantity.setText(enableBalance + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPublishDataSucceed() {
        // Result 100 reaches the activity that called go.
        setResult(WITH_DRAWALS_APPLY_SUCCEED);
        showToast("提现申请审核中");
        finish();
    }

    @Override
    public void onAppPoundage(String price) {
        // Shows the presenter's fee answer after formatting it with DoubleConverUtils.
        tvPoundage.setText(DoubleConverUtils.getDouble(price));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 is handled, and requestCode is not checked. The new card replaces
        // data, so it is the one publishData sends. The card number is shown in the last-four
        // form, as at first load.
        if (resultCode == 100) {
            this.data = (CardInfoBean) data.getSerializableExtra("data");
            ImageManager.Load(this.data.getBankIcon(), imgBankPortrait);
            tvBankName.setText(this.data.getBankName());
            String cardNum = this.data.getCardNum();
            tvBankIdentifier.setText("尾号" + cardNum.substring(cardNum.length() - 4, cardNum.length()) + "储蓄卡");
        }
    }
}
