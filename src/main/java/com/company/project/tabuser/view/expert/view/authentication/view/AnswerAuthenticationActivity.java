/*
 * Reuses MyAnswerActivity's answer list unchanged under its own class name; go starts it from any
 * context.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.content.Context;
import android.content.Intent;

import com.company.project.tabuser.view.expert.view.answer.view.MyAnswerActivity;

/**
 * 财税答疑认证页的"回答"入口: 专家的回答列表 (同我的回答)。
 */
public class AnswerAuthenticationActivity extends MyAnswerActivity {

    public static void go(Context context) {
        context.startActivity(new Intent(context, AnswerAuthenticationActivity.class));
    }
}
