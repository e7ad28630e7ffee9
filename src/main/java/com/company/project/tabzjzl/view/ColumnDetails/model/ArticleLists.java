/*
 * Holds one page of articles together with the overall count, so a caller can compare the size of
 * the page with total to tell whether more pages remain.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

import java.util.List;

/**
 * 分页的文章列表(returnMap)：total 为文章总数，list 为本页文章
 */
public class ArticleLists {
    private int total;
    private List<EveryDaySeeInfo> list;

    /**
     * total counts all articles, not just this page; as an int it reads as 0 when it was never
     * set.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 读写 list 字段
     */
    public List<EveryDaySeeInfo> getEveryDaySeeInfos() {
        return list;
    }

    public void setEveryDaySeeInfos(List<EveryDaySeeInfo> everyDaySeeInfos) {
        this.list = everyDaySeeInfos;
    }
}
