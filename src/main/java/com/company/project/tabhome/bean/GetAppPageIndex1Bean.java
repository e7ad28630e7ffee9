/*
 * Holds a message, a numeric type and a list of Banner entries as its payload.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.Banner;

import java.util.List;

public class GetAppPageIndex1Bean {

    public String msg;
    public int type;
    public List<Banner> returnMap;
}
