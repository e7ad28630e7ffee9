/*
 * Holds the four share fields (title, description, link and thumbnail URL), readable only through
 * getters; the class itself never assigns them.
 */
package com.company.project.tabcsdy.bean;

/**
 * 分享内容 (getShareAddress 的 returnMap): 标题、描述、链接和缩略图地址
 */
public class ShareBean {

    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
