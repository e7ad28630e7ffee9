/*
 * Holds one audience comment's photo, name, text and time, all set by the constructor;
 * ColumnCommentInfo pairs it with an author comment.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 观众评论信息
 */
public class AudienceCommentInfo {
    /**
     * Stored as an int while the other fields are strings, so whatever displays it must treat it
     * as a number rather than text.
     */
    private int nick_photo;
    private String nick_name;
    private String nick_content;
    /**
     * The time stays as ready-made text; nothing here parses, compares or sorts it.
     */
    private String nick_time;

    /**
     * This is the only constructor, so Java provides no no-argument one, and every value must be
     * known when an instance is created.
     */
    public AudienceCommentInfo(int nick_photo, String nick_name, String nick_content, String nick_time) {
        this.nick_photo = nick_photo;
        this.nick_name = nick_name;
        this.nick_content = nick_content;
        this.nick_time = nick_time;
    }

    public int getNick_photo() {
        return nick_photo;
    }

    public void setNick_photo(int nick_photo) {
        this.nick_photo = nick_photo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_content() {
        return nick_content;
    }

    public void setNick_content(String nick_content) {
        this.nick_content = nick_content;
    }

    public String getNick_time() {
        return nick_time;
    }

    public void setNick_time(String nick_time) {
        this.nick_time = nick_time;
    }
}
