/*
 * Holds an account's money figures as plain strings, as ProfitPresenter builds it from the
 * "resultMap" part of a response with JSONParseUtils.fromJson and hands it to the profit view. All
 * five values are kept as text, so no parsing, rounding or arithmetic happens here; callers that
 * compare or add them must convert first. It implements Serializable, so instances can go through
 * Java serialization.
 */
package com.company.project.tabuser.view.profit.model;

import java.io.Serializable;

public class ProfitBean implements Serializable {

    /**
     * Each field is filled by name from the JSON keys, so renaming a field changes which key it
     * reads.
     */
    private String withdrawMoney;//已提现金额
    private String yesterdayBalance;//昨日收益
    private String totalBalance;//总余额
    private String enableBalance;//可用余额
    private String sumBalance;//累计收益

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public String getYesterdayBalance() {
        return yesterdayBalance;
    }

    public void setYesterdayBalance(String yesterdayBalance) {
        this.yesterdayBalance = yesterdayBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getEnableBalance() {
        return enableBalance;
    }

    public void setEnableBalance(String enableBalance) {
        this.enableBalance = enableBalance;
    }

    public String getSumBalance() {
        return sumBalance;
    }

    public void setSumBalance(String sumBalance) {
        this.sumBalance = sumBalance;
    }
}
