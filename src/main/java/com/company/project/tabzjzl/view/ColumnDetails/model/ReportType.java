/*
 * Plain holder for one report option: a text id and the name shown, each with one getter and one
 * setter.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 举报类型
 */
public class ReportType {
    private String id;
    private String typeName;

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
}
