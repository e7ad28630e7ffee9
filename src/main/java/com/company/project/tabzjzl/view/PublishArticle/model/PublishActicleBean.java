/*
 * Read-only holder for an article loaded for editing: the column title, title, summary, cover,
 * audio address and length, and the body as an ordered list of blocks. It has getters only, so
 * other code can read what was loaded but cannot change it.
 */
package com.company.project.tabzjzl.view.PublishArticle.model;

import java.util.List;

/**
 * 编辑文章时加载的文章详情(returnMap)
 */
public class PublishActicleBean {
    private String featureTitle;//所属专栏
    private String title;
    private String summary;//导语
    private String img_url;//封面
    private String voiceUrl;
    private int voiceLong;//语音时长(秒)
    private List<PublishViewBean> content;//正文

    public String getFeatureTitle() {
        return featureTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getVoiceLong() {
        return voiceLong;
    }

    public List<PublishViewBean> getContent() {
        return content;
    }
}
