/*
 * Holds a message, a numeric type and a list of Cshinfo entries as its payload.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.Cshinfo;

import java.util.List;

public class GetAppPageIndex5Bean {

    public String msg;
    public int type;
    public List<Cshinfo> returnMap;
}
