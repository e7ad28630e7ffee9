/*
 * Holds a message, a numeric type and one LiveModel as its payload.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.LiveModel;

public class GetAppPageIndex2Bean {

    public String msg;
    public int type;
    public LiveModel returnMap;
}
