/*
 * Holds a message, a numeric type and a list of ButtomTabledata records as its payload.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabzjzl.model.ButtomTabledata;

import java.util.List;

public class GetAppPageIndex3Bean {


    public String msg;
    public int type;
    public List<ButtomTabledata> returnMap;

}
