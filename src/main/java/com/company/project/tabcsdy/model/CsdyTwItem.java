/*
 * One question category, as parsed by parseCsdyTwItemDatas for CsdySearchPresenter and
 * CsdyShyDyPresenter.
 */
package com.company.project.tabcsdy.model;

/**
 * 提问类型Item
 */
public class CsdyTwItem {

    public String description;
    public int id;
    public String label;
    public String typeName;
    public String typeUrl;
}
