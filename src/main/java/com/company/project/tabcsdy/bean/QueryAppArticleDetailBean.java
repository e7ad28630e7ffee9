/*
 * Holds type and msg, plus a single CszxDetail object in returnMap.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CszxDetail;

public class QueryAppArticleDetailBean {

    public int type;
    public String msg;
    public CszxDetail returnMap;
}
