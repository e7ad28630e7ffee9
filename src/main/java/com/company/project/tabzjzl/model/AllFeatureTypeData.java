/*
 * Plain holder for one feature-column category: an id, a display name and an icon address, each a
 * String with one getter and one setter.
 */
package com.company.project.tabzjzl.model;

/**
 * 特色栏目分类：id 作为 typeId 传给专栏列表
 */
public class AllFeatureTypeData {
    /**
     * The id is kept as text rather than a number.
     */
    private String id;
    private String typeName;
    private String typeUrl;//分类图标

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
