/*
 * Adapts a list of CszxPlItem comments to list rows showing an avatar, a user name, the text and
 * the time, plus at most one reply. getView inflates item_cszx_pl for new rows, stores the bound
 * ViewHolder as the view's tag and reuses it for recycled rows. Because rows are recycled, the
 * reply block is shown or hidden on every call rather than left as it was.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CszxPlItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CszxPlItemAdapter extends BaseAdapter {
    /**
     * A month-day and hour:minute pattern, shared by the comment time and the reply time.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM-dd HH:mm");
    private Context context;
    private LayoutInflater inflater;
    private List<CszxPlItem> datas;

    public CszxPlItemAdapter(Context context, List<CszxPlItem> datas) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an id follows the row's place in the list rather than
        // the comment.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cszx_pl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CszxPlItem data = datas.get(position);
        ImageManager.LoadHeadIcon(data.iconUrl,holder.circleimageview);
        holder.tvName.setText(data.userName);
        holder.tvContent.setText(data.content);
        holder.tvTimePl.setText(""+simpleDateFormat.format(data.createTime));

        // A null reply list and an empty one are treated alike and hide the block; when there are
        // several replies, only the first, at index 0, is shown.
        if (data.replyList != null && data.replyList.size() > 0) {
            holder.llHf.setVisibility(View.VISIBLE);
            CszxPlItem.ReplyListBean replyListBean = data.replyList.get(0);
            holder.tvContentHf.setText(replyListBean.content);
            holder.tvTimeHf.setText(""+simpleDateFormat.format(replyListBean.createTime));
        } else {
            holder.llHf.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.circleimageview)
        CircleImageView circleimageview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time_pl)
        TextView tvTimePl;
        @Bind(R.id.ll_hf)
        LinearLayout llHf;
        @Bind(R.id.tv_content_hf)
        TextView tvContentHf;
        @Bind(R.id.tv_time_hf)
        TextView tvTimeHf;

        /**
         * Binding in the constructor means each holder is built once per inflated row, not once
         * per getView call.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
