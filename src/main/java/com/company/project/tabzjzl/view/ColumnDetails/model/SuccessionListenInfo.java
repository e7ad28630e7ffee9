/*
 * Holds one row's title, time and rate text plus two int fields, one for a picture and one for
 * play or pause state, with only the text set at construction.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

public class SuccessionListenInfo {
    /**
     * The constructor never sets this, so it stays 0 until setSuccession_listen_pic is called.
     */
    private int succession_listen_pic;
    private String succession_listen_title;
    private String succession_listen_time;
    /**
     * Rate is kept as text, so no numeric range or conversion is enforced here.
     */
    private String succession_listen_rate;
    /*判断播放暂停*/
    private int succession_listen_paly_icon;

    /**
     * Takes only the three text values; both int fields start at 0, which callers must either
     * replace or accept as the initial value.
     */
    public SuccessionListenInfo(String succession_listen_title, String succession_listen_time, String succession_listen_rate) {
        this.succession_listen_title = succession_listen_title;
        this.succession_listen_time = succession_listen_time;
        this.succession_listen_rate = succession_listen_rate;
    }

    public int getSuccession_listen_pic() {
        return succession_listen_pic;
    }

    public void setSuccession_listen_pic(int succession_listen_pic) {
        this.succession_listen_pic = succession_listen_pic;
    }

    public String getSuccession_listen_title() {
        return succession_listen_title;
    }

    public void setSuccession_listen_title(String succession_listen_title) {
        this.succession_listen_title = succession_listen_title;
    }

    public String getSuccession_listen_time() {
        return succession_listen_time;
    }

    public void setSuccession_listen_time(String succession_listen_time) {
        this.succession_listen_time = succession_listen_time;
    }

    public String getSuccession_listen_rate() {
        return succession_listen_rate;
    }

    public void setSuccession_listen_rate(String succession_listen_rate) {
        this.succession_listen_rate = succession_listen_rate;
    }

    /**
     * Returns whatever int was last set, or 0 if nothing was, and carries the play or pause state
     * described at the field.
     */
    public int getSuccession_listen_paly_icon() {
        return succession_listen_paly_icon;
    }

    /**
     * This setter is the only way to change the play or pause state; which int means which state
     * is decided by the callers, not by this class.
     */
    public void setSuccession_listen_paly_icon(int succession_listen_paly_icon) {
        this.succession_listen_paly_icon = succession_listen_paly_icon;
    }
}
