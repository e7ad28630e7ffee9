/*
 * Callback through which CardPresenter hands the parsed bank list to the bank-selection screen.
 */
package com.company.project.tabuser.view.profit.view.bankcard.callback;

import com.company.project.tabuser.view.profit.view.bankcard.model.CardsData;

import java.util.List;

public interface ICardView {
  void onLoadCardsDataSuccess(List<CardsData> mCardsDatas);
}
