/*
 * Plain record pairing an id with an image URL and a title.
 */
package com.company.project.tabhome.model;

public class Cshinfo {

    public int id;
    public String imgUrl;
    public String title;
}
