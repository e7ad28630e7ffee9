package com.company.project.tabzjzl.view.PublishArticle.model;

/**
 * 专家专栏搜索结果的一行；id 为专栏 id
 */
public class SearchContentBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
