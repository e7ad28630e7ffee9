/*
 * Callback AddCardPresenter invokes once the add-card request succeeds.
 */
package com.company.project.tabuser.view.profit.view.bankcard.callback;

public interface IAddCardView {
  void onAddCard();
}
