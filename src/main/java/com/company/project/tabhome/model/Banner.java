/*
 * Plain record of a banner: image, sort order, int link type and string link fields.
 */
package com.company.project.tabhome.model;

public class Banner {

    public int id;
    public String img;
    public int sort;
    public int link_type;
    public String link_id;
    public String question_type;
}
