package com.company.project.tabuser.model;

/**
 * Presenters pass only content on to their views.
 */
public class UserBookIndex {

    public String id;
    public String name; //标题
    public String content; //内容
    public String status; //是否启用 1启用 0未启用
}
