/*
 * Holds msg and type, plus a plain, unpaged list of CsdyTwItem entries.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CsdyTwItem;

import java.util.List;

public class SelectAllQuestionTypeBean {

    public String msg;
    public int type;
    public List<CsdyTwItem> returnMap;
}
