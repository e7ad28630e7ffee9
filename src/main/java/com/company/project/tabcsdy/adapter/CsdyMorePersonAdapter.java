/*
 * Shows one row per person item with avatar, name, description, follower count and answer count,
 * reusing row views through a tagged ViewHolder. The item list and context come from
 * MyBaseAdapter; the constructor sets context itself and creates the inflater once for all rows.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class CsdyMorePersonAdapter extends MyBaseAdapter<CsdyMorePersonItem> {

	private LayoutInflater inflater;

	public CsdyMorePersonAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_more_person_adapter, null);
            holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
            holder = (ViewHolder) convertView.getTag();
        }

		// Reads the inherited datas list directly, so position must lie within it; every call
		// rewrites all five views, so a recycled row keeps nothing from its old item.
		CsdyMorePersonItem data = datas.get(position);
        ImageManager.displayNetworkImgToCircle(data.iconUrl, holder.ivHead);
        holder.tvName.setText(data.userName);
        holder.tvDes.setText(data.description);
        // Counts are joined to fixed suffixes, e.g. 12 followers becomes "12人关注".
        holder.tvNumGz.setText(data.attentionCount+"人关注");
        holder.tvNumHd.setText(data.questionCount+"条回答>");
		return convertView;
	}

    class ViewHolder{
        @Bind(R.id.iv_head) ImageView ivHead;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_des) TextView tvDes;
        @Bind(R.id.ll_name) LinearLayout llName;
        @Bind(R.id.tv_num_gz) TextView tvNumGz;
        @Bind(R.id.tv_num_hd) TextView tvNumHd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
