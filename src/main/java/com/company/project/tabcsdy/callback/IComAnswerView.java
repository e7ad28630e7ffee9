/*
 * A single callback hands the answer page an EavesdroppingAnswer together with an int status.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.EavesdroppingAnswer;

/**
 * 答案页面
 * 评论
 * 点赞
 */

public interface IComAnswerView {
    void onGetDataSuccess(EavesdroppingAnswer bean,int status);
}
