/*
 * Holds type and msg, plus a list of Banner objects in returnMap.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabhome.model.Banner;

import java.util.List;

public class GetFinancialAdvertisementBannerBean {

    public int type;
    public String msg;
    public List<Banner> returnMap;
}
