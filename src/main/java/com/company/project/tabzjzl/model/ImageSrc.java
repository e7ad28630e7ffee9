/*
 * Plain holder for one banner entry: a numeric id, an image address, an int link type, a text link
 * target and a question type.
 */
package com.company.project.tabzjzl.model;

/**
 * 专家专栏 Banner。link_type 决定点击后打开的页面，link_id 为目标的 id(文本)。
 */
public class ImageSrc {
    private int id;
    private String img;
    /**
     * link_type is an int code while link_id is text, so any code that needs the target as a
     * number must parse link_id itself.
     */
    private int link_type;
    private String link_id;
    private String question_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }
}
