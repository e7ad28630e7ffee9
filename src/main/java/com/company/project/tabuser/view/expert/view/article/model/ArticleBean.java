/*
 * Holds one page of an expert's articles as parsed from JSON, with a total page count. Each
 * ListBean row carries the title, the column it belongs to, the update time, the review status,
 * the source and the rejection remark, all read through getters.
 */
package com.company.project.tabuser.view.expert.view.article.model;

import java.util.List;

/**
 * 我的文章: queryAppFeatureArticle 的 returnMap, 一页文章。
 */
public class ArticleBean {
    private List<ListBean> list;
    /**
     * The server's total page count for this query.
     */
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Status values other than 1 and 2 all read as pending review, so an unknown code is shown as
     * pending.
     */
    public static class ListBean {
        private int id;
        private String articleTitle;
        private String featureTitle;//所属专栏
        private String updateTime;
        private int status;//1 审核通过 2 审核未通过 其他 待审核
        private int source;//2 手机发布
        private String remark;//未通过原因

        public int getId() {
            return id;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getFeatureTitle() {
            return featureTitle;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

        public int getSource() {
            return source;
        }

        public String getRemark() {
            return remark;
        }
    }
}
