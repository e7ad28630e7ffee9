/*
 * Read-only model of one month's transactions: income and outcome are string totals, list is one
 * page of rows and pages is the total page count.
 */
package com.company.project.tabuser.view.profit.model;

import java.util.List;

/**
 * 交易明细: queryAppTradeInfo 的 returnMap, 一个月的收支合计和一页流水。
 */
public class TrabsactionDetailsBean {
    private String income;//收入合计
    private String outcome;//支出合计
    private List<ListBean> list;
    private int pages;

    public String getIncome() {
        return income;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public static class ListBean {
        private String title;//交易说明
        /**
         * The sign gives the direction, e.g. "-20.00" is a payment and "50.00" is income.
         */
        private String price;//金额, 支出为负
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
