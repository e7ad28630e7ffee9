/*
 * Id-and-title row delivered in pages to ILawArticleView.
 */
package com.company.project.tabcsst.model.laws;

public class LawsArticleBean {
    public String id;
    public String title;
}
