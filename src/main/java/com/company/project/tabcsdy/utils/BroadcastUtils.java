/*
 * Sends app-wide broadcasts, one method per action string. Each method builds an Intent with only
 * an action and extras, and sets no component or package. A receiver must therefore register for
 * that exact action and read the extras under the same keys and types.
 */
package com.company.project.tabcsdy.utils;

import android.content.Context;
import android.content.Intent;

public class BroadcastUtils {

    /**
     * atd goes out as the boolean extra "flag", paired with the affected memberId.
     */
    public static void sendAttentionBroadcast(Context context, String memberId, boolean atd){
        String action = "com.zcxcxy.app.ATTENTION";
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("memberId",memberId);
        intent.putExtra("flag",atd);
        context.sendBroadcast(intent);
    }

    /**
     * Both ids are int extras, so receivers must read them with getIntExtra rather than as
     * strings.
     */
    public static void sendBuyAnswerBroadcast(Context context, int questionId, int answerId){
        String action = "com.zcxcxy.app.BUYANSWER";
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("questionId",questionId);
        intent.putExtra("answerId",answerId);
        context.sendBroadcast(intent);
    }

    /**
     * All three values are string extras. A null iconUrl is still put under its key.
     */
    public static void sendUserInfoBroadcast(Context context,String memberId,String userName,String iconUrl){
        String action = "com.zcxcxy.app.USERINFO";
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("memberId",memberId);
        intent.putExtra("userName",userName);
        intent.putExtra("iconUrl", iconUrl);
        context.sendBroadcast(intent);
    }

    public static void sendZhbOrderBroadcast(Context context,String liveId){
        String action = "com.zcxcxy.app.ZHBORDER";
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("liveId", liveId);
        context.sendBroadcast(intent);
    }

    /**
     * Carries no extras, so the action alone is the signal.
     */
    public static void sendRefreshBroadcast(Context context){
        String action = "com.zcxcxy.app.REFRESH";
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

}
