/*
 * Plain record of a question: id, title, int type, answer name, icon, description and user name.
 */
package com.company.project.tabhome.model;

public class Question {

    public int id;
    public String title;
    public int type;
    public String answerName;
    public String iconUrl;
    public String description;
    public String userName;
}
