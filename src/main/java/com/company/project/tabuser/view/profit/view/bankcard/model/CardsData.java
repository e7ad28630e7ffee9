/*
 * Holds one bank entry of the list CardPresenter parses: the id and name are passed back to the
 * add-card screen, and numCount is the exact card-number length that screen requires.
 */
package com.company.project.tabuser.view.profit.view.bankcard.model;

public class CardsData {
  private String id;
  private String bankIcon;
  private String bankName;
  private int numCount;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getBankIcon() {
    return bankIcon;
  }

  public void setBankIcon(String bankIcon) {
    this.bankIcon = bankIcon;
  }

  public String getBankNane() {
    return bankName;
  }

  public void setBankNane(String bankNane) {
    this.bankName = bankNane;
  }

  public int getNumCount() {
    return numCount;
  }

  public void setNumCount(int numCount) {
    this.numCount = numCount;
  }
}
