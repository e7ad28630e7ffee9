/*
 * Question list entry carrying one ComAnswer; CsdyShyDyPresenter and CsdyWtListPresenter both
 * deliver lists of it to their views.
 */
package com.company.project.tabcsdy.model;

/**
 * 问题Item
 */
public class CsdyWtItem {

    public ComAnswer answer;
    public int answerCount;
    public long createTime;
    public long currentTime;
    public long failureTime;
    public String iconUrl;
    public int id;
    public int memberId;
    public String price;
    public int status;
    public String title;
    public int type;
    public String userName;
}
