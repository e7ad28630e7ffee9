/*
 * Parsed into the paged list, the hot list and CsstInitData's weeklyMagazine entries.
 */
package com.company.project.tabcsst.model;

public class AnswerWeek {
    public String id;
    public String title;
    public String description;
    public String imgUrl;
    public int isBuy;
    public double price;
}
