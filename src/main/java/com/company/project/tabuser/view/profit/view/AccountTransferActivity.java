/*
 * Lets the user give part of their account balance to another user. onCreate sets the layout,
 * binds the views and builds an AccountTransferPresenter with this activity as its view. A tap on
 * the submit button checks both inputs and passes them to the presenter. The presenter's onSuccess
 * callback shows a toast and closes the screen.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.profit.callback.IAccountTransferView;
import com.company.project.tabuser.view.profit.presenter.AccountTransferPresenter;

/**
 * function: 账户转赠金额
 */

public class AccountTransferActivity extends MyBaseActivity implements IAccountTransferView {


    @Bind(R.id.input_transfer_id)
    EditText mInputTransferId;
    @Bind(R.id.input_transfer_money)
    EditText mInputTransferMoney;
    @Bind(R.id.register)
    Button mRegister;
    private AccountTransferPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_transfer);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("账户余额转赠");
        // The presenter gets this activity as its callback, so its result comes back through
        // onSuccess.
        presenter=new AccountTransferPresenter(mContext,this);
    }


    @OnClick(R.id.register)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                //点击转赠
                addUserTransfer();
                break;
        }
    }

    private void addUserTransfer() {
        String transferId=getText(mInputTransferId);
        String transferMoney=getText(mInputTransferMoney);
        // The recipient id is checked before the amount, so when both are blank only the first
        // message is shown and no request is sent.
        if (TextUtils.isEmpty(transferId)){
            showToast("获赠人不能为空");
        }else if (TextUtils.isEmpty(transferMoney)){
            showToast("转赠金额不能为空");
        }else{
            // The current user from getUserId_2 is the sender, and both inputs go to the presenter
            // as plain strings with no numeric check here.
            presenter.appAddUserTransfer(getUserId_2(),transferId,transferMoney);
        }
    }

    /**
     * Opens this screen with no extras; ProfitActivity calls it from its transfer row.
     */
    public static void Go(Context context) {
        Intent intent=new Intent(context,AccountTransferActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onSuccess() {
        showToast("转赠成功");
        // Closing returns to the screen that opened it; nothing is passed back as a result.
        finish();
    }
}
