/*
 * Holds one article row of a column listing: an id, a trial flag, a title and a time text.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 专栏里的一篇文章(最新更新列表 / 专栏详情的 listArticle)
 */
public class ArticleList {
    private int id;
    private int is_try;//1 可试读
    private String title;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_try() {
        return is_try;
    }

    public void setIs_try(int is_try) {
        this.is_try = is_try;
    }

    /**
     * title and createTime have getters but no setters, so other code can read them but cannot
     * assign them.
     */
    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
