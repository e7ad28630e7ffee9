/*
 * Article detail with counters; createTime is a String here, while CszxItem stores it as a long.
 */
package com.company.project.tabcsdy.model;

public class CszxDetail {
    public int commentCount;
    public String content;
    public String createTime;
    public int id;
    public int isPraise;
    public int praiseCount;
    public String title;
    public int viewCount;
}
