/*
 * Lists topbar menu entries as rows with an icon and a title, drawing a divider line under every
 * row but the last. It works like MenuAdapter but inflates adapter_topbar_menu and also sets an
 * image. Each row is inflated new on every getView call.
 */
package com.company.project.tabhome.view.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;

import java.util.List;

public class TopbarMenuAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TopbarMenuItem> mDatas;

    public TopbarMenuAdapter(Context ctx, List<TopbarMenuItem> datas) {
        this.mContext = ctx;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position in that case.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_topbar_menu, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_menu_icon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_menu_title);
        View line = (View) view.findViewById(R.id.line);
        // getIconId must return a valid drawable resource id, because setImageResource loads it
        // directly.
        ivIcon.setImageResource(mDatas.get(position).getIconId());
        tvTitle.setText(mDatas.get(position).getTitle());
        // Hides the divider only under the last position and keeps its space. With 4 items,
        // position 3 hides the line and positions 0 to 2 show it.
        if (position == mDatas.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
