/*
 * Holds a message, a numeric type and a list of Module entries as its payload.
 */
package com.company.project.tabhome.bean;

import java.util.List;

public class QueryAppIndexPartListBean {

    public String msg;
    public int type;
    public List<com.company.project.tabhome.model.Module> returnMap;

}
