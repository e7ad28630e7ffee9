/*
 * Reuses SortAdapter unchanged, so report choices render exactly like sort choices: one text row
 * for each string in the given list.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.content.Context;

import com.company.project.tabzjzl.view.adapter.SortAdapter;

import java.util.List;

/**
 * 举报类型弹窗的选项, 一行一个文字, 与排序弹窗的选项相同
 */
public class ReportAdapter extends SortAdapter {

    public ReportAdapter(List<String> items, Context context) {
        super(items, context);
    }
}
