/*
 * Plain holder for one help entry, with one getter and one setter per field; the body is stored
 * exactly as given, with no parsing or escaping.
 */
package com.company.project.tabuser.view.safe.model;

/**
 * 帮助说明：name 为标题，content 为 HTML 正文
 */
public class PayHelpInfo {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
