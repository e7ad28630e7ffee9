package com.company.project.tabuser.model;

/**
 * Most flags are strings such as "0" or "1". Only QQFlag and wechatFlag are ints, taking 0, 1 or
 * 2.
 */
public class User {

    public String id;
    public String iconUrl;
    public String userName;
    public String gender;
    public String birthday; //格式 YYYY-MM-DD
    public String phone;
    public String password;
    public String growth;  //成长值
    public String nameTime; //用户注册时间
    public String QRCode; //二维码图片地址
    public String isBlack; //是否是黑名单 1：是；0：否；
    public String featureTitle; //命运战车
    public String featureStatus; //命运战车 1完成 0未完成
    public int QQFlag; //0：是无绑定，1：是有绑定 ， 2：是解绑
    public int wechatFlag; //0：是无绑定，1：是有绑定 ， 2：是解绑
    public String phoneBind; //是否有绑定手机 0没有 1 有绑定
    public String uToken;
    public String isAnswer;
    public String isFeature;  //强制开通命运车轮
    public String answerShow;
}
