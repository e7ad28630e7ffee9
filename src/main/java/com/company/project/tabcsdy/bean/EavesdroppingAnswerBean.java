/*
 * Holds type and msg, plus a single EavesdroppingAnswer object in returnMap.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.EavesdroppingAnswer;

public class EavesdroppingAnswerBean {

    public int type;
    public String msg;
    public EavesdroppingAnswer returnMap;
}
