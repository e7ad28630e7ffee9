/*
 * Sends the add-card request and reports back to its IAddCardView only when the response passes
 * JSONParseUtils.isSuccessRequest, so any other outcome produces no view callback.
 */
package com.company.project.tabuser.view.profit.view.bankcard.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.view.bankcard.callback.IAddCardView;

import org.json.JSONObject;

/**
 * 添加银行卡
 */
public class AddCardPresenter {

  private IAddCardView mIAddCardView;
  private Context mContext;

  public AddCardPresenter(Context context, IAddCardView mIAddCardView) {
    this.mContext = context;
    this.mIAddCardView = mIAddCardView;
  }

  /**
   * bankCard arrives as the digits-and-letters string already length-checked by
   * AddBankCardActivity.save; the call returns at once and the outcome is handled later in
   * onResponse.
   */
  public void addCard(String bankId, String userId, String userName, String bankCard) {
    RequestClient.addBankCard(mContext, bankId, userId, userName, bankCard, new RequestCallback<JSONObject>() {
      @Override public void onResponse(JSONObject response) {
        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
          mIAddCardView.onAddCard();
        }
      }
    });
  }
}
