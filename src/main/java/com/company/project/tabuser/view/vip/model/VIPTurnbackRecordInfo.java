package com.company.project.tabuser.view.vip.model;

/**
 * 返现记录的一行(queryAppCashbackInfo 的 returnMap.list 元素)。
 * 目前没有调用方读取其中的字段。
 */
public class VIPTurnbackRecordInfo {
}
