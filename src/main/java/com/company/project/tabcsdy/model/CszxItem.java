/*
 * Article list entry; commentCount is held as text, not a number.
 */
package com.company.project.tabcsdy.model;

public class CszxItem {

    public String commentCount;
    public long createTime;
    public long currentTime;
    public int id;
    public String imgUrl;
    public String summary;
    public String title;
}
