/*
 * Binds FansBean.ListBean rows to list item views. A recycled row view is reused when the list
 * offers one; otherwise item_expert_fans is inflated. Then the portrait is loaded as a circle from
 * iconUrl, and the name and follow time are set as text.
 */
package com.company.project.tabuser.view.expert.view.fans.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.expert.view.fans.model.FansBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 粉丝列表, 每行: 头像、用户名、关注时间。
 */
public class FansAdapter extends MyBaseAdapter<FansBean.ListBean> {

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. A reused view keeps its old
        // texts and image until the three calls below overwrite them.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_fans, null);
        }
        FansBean.ListBean data = getItem(position);
        ImageManager.displayNetworkImgToCircle(data.getIconUrl(), (ImageView) view.findViewById(R.id.img_fans_portrait));
        ((TextView) view.findViewById(R.id.tv_fans_name)).setText(data.getUserName());
        ((TextView) view.findViewById(R.id.tv_fans_time)).setText(data.getCreateTime());
        return view;
    }
}
