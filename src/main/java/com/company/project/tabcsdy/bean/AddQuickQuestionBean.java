/*
 * Plain holder of an int type, a msg string and a returnMap kept as a raw string.
 */
package com.company.project.tabcsdy.bean;

public class AddQuickQuestionBean {

    public int type;
    public String msg;
    public String returnMap;
}
