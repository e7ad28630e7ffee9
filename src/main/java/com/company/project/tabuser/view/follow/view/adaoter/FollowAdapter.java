/*
 * Fills a list of followed users, with one row per FollowBean.ListBean held in the inherited datas
 * list. getView either reuses a recycled row's ViewHolder through the view tag or inflates
 * item_follow and binds a new holder. It then writes the user's portrait, name, description,
 * answer count and follower count. The cancel text hands the row index and user id to the
 * FollowPresenter as strings, and removeData takes that index back as a string to drop the row.
 */
package com.company.project.tabuser.view.follow.view.adaoter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.follow.model.FollowBean;
import com.company.project.tabuser.view.follow.presenter.FollowPresenter;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class FollowAdapter extends MyBaseAdapter {

    private Context context;
    private FollowPresenter presenter;

    public FollowAdapter(Context context, FollowPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * position must be a decimal index such as "3", because Integer.valueOf throws on any other
     * text. The element is then removed by object, so the first element equal to it is the one
     * that goes.
     */
    public void removeData(String position) {
        FollowBean.ListBean data = (FollowBean.ListBean) datas.get(Integer.valueOf(position));
        datas.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_follow, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast assumes every element of datas is a FollowBean.ListBean.
        final FollowBean.ListBean data = (FollowBean.ListBean) datas.get(position);
        ImageManager.displayNetworkImgToCircle(data.getIconUrl(), holder.Portrait);
        holder.tvName.setText(data.getUserName());
        holder.tvPosition.setText(data.getDescription());
        // A count of 5 renders as "5条回答>", and the follower line below is built the same way.
        holder.tvAnswer.setText(data.getQuestionCount() + "条回答>");
        holder.tvFollowSum.setText(data.getAttentionCount() + "人关注");

        holder.tvFollowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces this listener, so a recycled row always reports the index and
                // id of its current item.
                presenter.cancelFollow("" + position, "" + data.getId());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.sv_follow_portrait)
        ImageView Portrait;
        @Bind(R.id.tv_follow_name)
        TextView tvName;
        @Bind(R.id.tv_follow_position)
        TextView tvPosition;
        @Bind(R.id.tv_follow_sum)
        TextView tvFollowSum;
        @Bind(R.id.tv_follow_answer)
        TextView tvAnswer;
        @Bind(R.id.tv_follow_cancel)
        TextView tvFollowCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
