/*
 * Binds each AnswerBean.ListBean row to the item_expert_answer layout, showing the question title,
 * the asker, a status label and the creation time. A row view is inflated only when no recycled
 * view is passed in.
 */
package com.company.project.tabuser.view.expert.view.answer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabuser.view.expert.view.answer.model.AnswerBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 我的回答列表, 每行: 问题、提问人、状态、时间。
 */
public class AnswerAdapter extends MyBaseAdapter<AnswerBean.ListBean> {
    /**
     * 下标为状态值: 1 待回答 2 已回答 3 待审核 4 未过审 5 已拒绝 6 已过期
     */
    private static final String[] STATUS = {"", "待回答", "已回答", "待审核", "未过审", "已拒绝", "已过期"};

    public AnswerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The row is inflated without a parent, so the layout params on its root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_answer, null);
        }
        // The status is used directly as an index into STATUS. Values 1 to 6 map to their labels,
        // 0 gives an empty label, and any other value throws ArrayIndexOutOfBoundsException.
        AnswerBean.ListBean data = getItem(position);
        ((TextView) view.findViewById(R.id.tv_answer_title)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.tv_answer_name)).setText(data.getUserName());
        ((TextView) view.findViewById(R.id.tv_answer_status)).setText(STATUS[data.getStatus()]);
        ((TextView) view.findViewById(R.id.tv_answer_time)).setText(data.getCreateTime());
        return view;
    }
}
