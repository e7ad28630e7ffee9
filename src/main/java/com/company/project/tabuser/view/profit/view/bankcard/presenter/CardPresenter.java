/*
 * Loads the bank list from the server for the bank-selection screen: on a response that
 * isSuccessRequest accepts, JSONParseUtils.paresAppBankList turns it into CardsData items that are
 * handed to the ICardView in one call.
 */
package com.company.project.tabuser.view.profit.view.bankcard.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.view.bankcard.callback.ICardView;
import com.company.project.tabuser.view.profit.view.bankcard.model.CardsData;

import org.json.JSONObject;

import java.util.List;

/**
 * 银行列表
 */
public class CardPresenter {
  private Context mContext;
  private ICardView mICardView;

  public CardPresenter(Context mContext, ICardView mICardView) {
    this.mContext = mContext;
    this.mICardView = mICardView;
  }

  /**
   * Asynchronous; when the success check fails, onLoadCardsDataSuccess is never called and the
   * view keeps whatever list it already had.
   */
  public void loadCardData(){
    RequestClient.queryAppBankList(mContext, new RequestCallback<JSONObject>() {
      @Override public void onResponse(JSONObject response) {
        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
          List<CardsData> cardsDatas = JSONParseUtils.paresAppBankList(response);
          mICardView.onLoadCardsDataSuccess(cardsDatas);
        }
      }
    });
  }
}
