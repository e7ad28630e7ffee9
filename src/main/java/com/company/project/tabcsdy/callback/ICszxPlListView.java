/*
 * Comment list callbacks: one delivers a CszxPlItem list, and the other, onFinish, takes no
 * arguments.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CszxPlItem;

import java.util.List;

/**
 * 财商-智讯评论列表
 */

public interface ICszxPlListView {
    void onGetDatasSuccess(List<CszxPlItem> datas);

    void onFinish();
}
