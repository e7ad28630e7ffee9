/*
 * Answer content unlocked through ComAnswerPresenter, with an order number and a VoiceBean for the
 * voice part.
 */
package com.company.project.tabcsdy.model;

public class EavesdroppingAnswer {

    public String content;
    public String orderno;
    public VoiceBean voice;

    public static class VoiceBean {

        public int voiceLong;
        public String voiceUrl;
    }
}
