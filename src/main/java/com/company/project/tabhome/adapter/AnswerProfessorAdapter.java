/*
 * Adapter for the tutor list. Each row shows a circular avatar, the name, the description, the
 * follower count and the answer count, all read from the list passed to the constructor.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabhome.model.AnswerProfessor;

import java.util.List;

/**
 * 答疑导师列表: 头像、姓名、简介、关注数和回答数。item id 即列表位置。
 */
public class AnswerProfessorAdapter extends MyBaseAdapter<AnswerProfessor> {

    public AnswerProfessorAdapter(Context context, List<AnswerProfessor> datas) {
        super(context);
        // Stores the caller's list reference, so the owner changes that same list and must call
        // notifyDataSetChanged afterwards.
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tabhome_item_professor, null);
        }
        // Reads datas by position directly instead of through getItem.
        AnswerProfessor data = datas.get(position);
        // Each count is joined to its label. For example, 12 followers show as "12人关注" and 3
        // answers as "3条回答".
        ImageManager.displayNetworkImgToCircle(data.iconUrl, (ImageView) convertView.findViewById(R.id.iv_head));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.userName);
        ((TextView) convertView.findViewById(R.id.tv_des)).setText(data.description);
        ((TextView) convertView.findViewById(R.id.tv_num_gz)).setText(data.attentionCount + "人关注");
        ((TextView) convertView.findViewById(R.id.tv_num_hd)).setText(data.questionCount + "条回答");
        return convertView;
    }
}
