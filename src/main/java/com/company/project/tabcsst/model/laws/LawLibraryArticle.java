/*
 * Article with an id, a title and content; LawsArticleBean holds only the first two.
 */
package com.company.project.tabcsst.model.laws;

public class LawLibraryArticle {
    public String id;
    public String title;
    public String content;
}
