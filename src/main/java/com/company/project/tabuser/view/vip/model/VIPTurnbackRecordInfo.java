/*
 * Read-only record of one cashback event; it has getters only, so other code cannot change its
 * tier, amount or time, and all three stay as text.
 */
package com.company.project.tabuser.view.vip.model;

/**
 * 返现记录的一行(queryAppCashbackInfo 的 returnMap.list 元素):
 * 达到的等级、返现金额(元)和返现时间
 */
public class VIPTurnbackRecordInfo {
    private String className;
    private String classBonus;
    private String createTime;

    public String getClassName() {
        return className;
    }

    public String getClassBonus() {
        return classBonus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
