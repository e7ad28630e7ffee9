/*
 * Plain record of a live entry; id and markCount are strings, while status and isOrder are ints.
 */
package com.company.project.tabhome.model;

public class LiveModel {

    public String id;
    public String title;
    public String description;
    public int status;
    public String markCount;
    public int isOrder;
}
