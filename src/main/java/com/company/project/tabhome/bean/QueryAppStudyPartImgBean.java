/*
 * Holds a message, a numeric type and a list of CsstItem entries as its payload.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.CsstItem;

import java.util.List;

public class QueryAppStudyPartImgBean {

    public String msg;
    public int type;
    public List<CsstItem> returnMap;
}
