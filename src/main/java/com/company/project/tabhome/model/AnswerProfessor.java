/*
 * Plain record of a professor: id, name, icon, description and two int counters.
 */
package com.company.project.tabhome.model;

public class AnswerProfessor {

    public int id;
    public String userName;
    public String iconUrl;
    public String description;
    public int questionCount;
    public int attentionCount;
}
