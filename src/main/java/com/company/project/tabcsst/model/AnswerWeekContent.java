/*
 * Plain field holder with an id, a title, body content and an isBuy flag.
 */
package com.company.project.tabcsst.model;

public class AnswerWeekContent {
    public String id;
    public String title;
    public String content;
    public int isBuy;
}
