/*
 * Minimal holder with only the int type and msg fields and no returnMap payload.
 */
package com.company.project.tabcsdy.bean;

public class ComBean {
    public int type;
    public String msg;
}
