package com.company.project.common.constants;

public class ConstantsPush {


    /**
     * Push message type codes; a push carries one of these values.
     */
    public static final int TYPE_LIVE = 1; //直播


    public static final int TYPE_AUTH = 2; //认证通过 跳转个人中心


    public static final int TYPE_EXPERT_ANSWER = 3;//有新的 的回答推送
}
