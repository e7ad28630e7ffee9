/*
 * Plain holder for one membership tier: a name, the growth threshold as an int and the cashback
 * amount as text.
 */
package com.company.project.tabuser.view.vip.model;

/**
 * 会员等级：className 为等级名，classValue 为达到该等级所需的成长值，classBonus 为到达后返现的金额(元)
 */
public class VIPInfo {
    private String className;
    private int classValue;
    /**
     * The bonus is a String, not a number, so a caller must parse it before doing any arithmetic
     * with it.
     */
    private String classBonus;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassValue() {
        return classValue;
    }

    public void setClassValue(int classValue) {
        this.classValue = classValue;
    }

    public String getClassBonus() {
        return classBonus;
    }

    public void setClassBonus(String classBonus) {
        this.classBonus = classBonus;
    }
}
