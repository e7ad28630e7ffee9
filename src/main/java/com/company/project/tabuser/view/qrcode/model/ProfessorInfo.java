/*
 * Holds the profile of one Q&A expert: an avatar address, a name, a QR image address, a
 * description, a speciality and three counters. It is a plain holder with one getter and one
 * setter per field and no logic, so any formatting is done by the code that reads it.
 */
package com.company.project.tabuser.view.qrcode.model;

/**
 * 答疑专家信息(queryAnswerProfessorInfo 的 returnMap)
 */
public class ProfessorInfo {
    private String iconUrl;
    private String userName;
    private String QRCode;//二维码图片地址
    private String description;
    private String goodAt;
    /**
     * The three counters are primitive ints, so a count that was never set reads as 0 rather than
     * null, and a reader cannot tell a real zero from a missing value.
     */
    private int questionCount;
    private int attentionCount;
    private int listenCount;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }
}
