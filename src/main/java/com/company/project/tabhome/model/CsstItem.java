/*
 * Plain record of an id, a part name and a part URL, with the same fields as Module.
 */
package com.company.project.tabhome.model;

public class CsstItem {

    public int id;
    public String partName;
    public String partUrl;
}
