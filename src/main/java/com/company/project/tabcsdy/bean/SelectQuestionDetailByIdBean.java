/*
 * Holds msg and type, plus a single CsdyQuestionDetail object in returnMap.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CsdyQuestionDetail;

public class SelectQuestionDetailByIdBean {

    public String msg;
    public CsdyQuestionDetail returnMap;
    public int type;
}
