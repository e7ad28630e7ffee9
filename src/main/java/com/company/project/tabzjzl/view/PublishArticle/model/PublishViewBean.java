/*
 * One body block whose meaning depends on type: content holds either text or an image address, so
 * content has to be read according to type.
 */
package com.company.project.tabzjzl.view.PublishArticle.model;

/**
 * 文章正文的一段: type 1 文字, 2 图片 (content 为图片地址)
 */
public class PublishViewBean {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
