/*
 * Plain record of an id, a title, a user name and an int isBuy value.
 */
package com.company.project.tabhome.model;

public class Feature {

    public int id;
    public String title;
    public int isBuy;
    public String userName;
}
