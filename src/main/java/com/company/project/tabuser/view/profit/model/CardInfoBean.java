/*
 * Plain mutable holder of one bound bank card. All five fields are strings with a getter and a
 * setter. Because it implements Serializable, adding a non-serializable field would break passing
 * it as an Intent extra.
 */
package com.company.project.tabuser.view.profit.model;

import java.io.Serializable;

/**
 * 已绑定的银行卡。Serializable，以便放进 Intent 传给提现页面。
 */
public class CardInfoBean implements Serializable {
    private String id;
    private String bankName;
    private String bankIcon;//银行图标
    private String cardIcon;//卡片背景图
    /**
     * Held as a string, so leading zeros survive.
     */
    private String cardNum;//卡号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}
