/*
 * Holds one popup menu entry without setters: a tag the caller chooses to tell choices apart, the
 * title to display, and an icon resource id.
 */
package com.company.project.tabhome.view.popwindow;

/**
 * 弹出菜单的一项: tag 是调用方用来区分选项的值, title 显示的文字, iconId 图标
 */
public class TopbarMenuItem {
    private int tag;
    private String title;
    private int iconId;

    public TopbarMenuItem(int tag, String title, int iconId) {
        this.tag = tag;
        this.title = title;
        this.iconId = iconId;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }
}
