/*
 * Read-only model of the run-list reply, whose returnMap carries a single notice string.
 */
package com.company.project.tabuser.view.profit.model;

/**
 * queryAppRunList 的整个应答, returnMap 中有滚动公告。
 */
public class ProfitMessgerBean {
    private ReturnMapBean returnMap;

    public ReturnMapBean getReturnMap() {
        return returnMap;
    }

    public static class ReturnMapBean {
        private String notice;//收益公告

        public String getNotice() {
            return notice;
        }
    }
}
