/*
 * Shared integer codes: eight content category types numbered 1 to 8, two content page types
 * numbered 1 and 2, and the WeChat application id string.
 */
package com.company.project.common.constants;

public class Constants {
    public static final int TYPE_HEALTH = 1;
    public static final int TYPE_TRAVEL = 2;
    public static final int TYPE_SAFE_TRIP = 3;
    public static final int TYPE_HAPPY_LIVING = 4;
    public static final int TYPE_RECREATION = 5;
    public static final int TYPE_STUDY = 6;
    public static final int TYPE_TONGUE = 7;
    public static final int TYPE_HOME = 8;

    public static final int Content_Type_UserKnow = 1; //了解用户行为绑定页面
    public static final int Content_Type_NotifyDetail = 2; //注意事项详情页面

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//微信appid
}
