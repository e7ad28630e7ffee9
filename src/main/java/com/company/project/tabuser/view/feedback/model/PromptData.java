package com.company.project.tabuser.view.feedback.model;

/**
 * 提示信息(queryPrompt 的 returnMap)，content 为 HTML 文本
 */
public class PromptData {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
