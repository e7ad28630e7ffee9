/*
 * An immutable value for one block of mixed text and image content, read through getters only.
 */
package com.company.project.common.view.publishacticle;

/**
 * 图文内容的一段: type 0 文字, 1 图片; contet 文字或图片地址;
 * imageType 1 网络图片, 2 本地图片 (待上传)
 */
public class ViewType {
    private int type;
    private String contet;
    /**
     * Meaningful for image blocks; text blocks carry whatever the caller passes.
     */
    private int imageType;

    public ViewType(int type, String contet, int imageType) {
        this.type = type;
        this.contet = contet;
        this.imageType = imageType;
    }

    public int getType() {
        return type;
    }

    public String getContet() {
        return contet;
    }

    public int getImageType() {
        return imageType;
    }
}
