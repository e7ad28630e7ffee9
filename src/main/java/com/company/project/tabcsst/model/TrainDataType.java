/*
 * Category node whose children field nests the same type, so categories form a tree.
 */
package com.company.project.tabcsst.model;

import java.util.List;

public class TrainDataType {
    public String id;
    public String typeName;
    public String parentId; //父id
    public List<TrainDataType> children;
}
