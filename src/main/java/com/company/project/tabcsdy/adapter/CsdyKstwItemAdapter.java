/*
 * Renders quick-question items from the list handed in at construction: asker avatar, name, price,
 * question text, a status line and an optional block for one answer. getView reuses rows through a
 * tagged ViewHolder and fills every view on each call. The status line and the answer's age are
 * both derived from the item's currentTime, used as the reference clock against failureTime and
 * the answer's createTime.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyKstwItem;
import com.brabeno.basetools.utils.MathUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CsdyKstwItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference and read directly by getCount, getItem and getView.
     */
    private List<CsdyKstwItem> datas;
    private LayoutInflater inflater;

    public CsdyKstwItemAdapter(Context context, List<CsdyKstwItem> datas) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The position doubles as the row id, so ids do not stay with an item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_csdy_kstw, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        CsdyKstwItem data  =datas.get(position);
        //头像
        ImageManager.LoadHeadIcon(data.iconUrl, holder.circleimageview);
        //昵称
        holder.tvName.setText(data.userName);
        //价格
        if (Double.valueOf(data.price) ==0){
            holder.tvPrice.setText("免费");
        }else {
            holder.tvPrice.setText("¥"+MathUtil.stringKeep2Decimal(data.price));
        }
        //问题文字
        holder.tvWt.setText(data.title);
        // Status 3 or 4 shows only how many people have answered; any other status also shows the
        // time left.
        if (data.status ==4 || data.status ==3){
            holder.tvHddes.setText( data.answerCount+ "人已抢答");
        }else {
            // Time left is failureTime minus currentTime, formatted by DateUtil.getStringTimeForm;
            // with 0 answers only the remaining-time text appears, with 2 answers the count
            // follows after a bar.
            long ttt = data.failureTime-data.currentTime ;
            String tts = DateUtil.getStringTimeForm(ttt);
            if (data.answerCount >0){
                holder.tvHddes.setText( "还剩"+tts+ " | "+data.answerCount+ "人已抢答");
            }else {
                holder.tvHddes.setText( "还剩"+tts);
            }
        }

        // The answer block hides when there is no answer or its id is 0 and is shown again
        // otherwise, which keeps a recycled row from showing a previous item's answer.
        if (data.answer ==null || data.answer.id == 0){
            holder.rlHd.setVisibility(View.GONE);
        }else {

            holder.rlHd.setVisibility(View.VISIBLE);
            holder.tvNameHd.setText(data.answer.userName);
            holder.tvDes.setText(" | "+data.answer.description);
            // The answer's age is currentTime minus its createTime, formatted by
            // DateUtil.getStringTimeFormY and suffixed with the "ago" marker.
            long temp =data.currentTime -data.answer.createTime;
            //getStringTimeFormY  年
            String str = DateUtil.getStringTimeFormY(temp);
            holder.tvTimeHd.setText(str+"前");

        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.circleimageview)
        CircleImageView circleimageview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_wt)
        TextView tvWt;
        @Bind(R.id.tv_hddes)
        TextView tvHddes;
        @Bind(R.id.rl_hd)
        RelativeLayout rlHd;
        @Bind(R.id.tv_name_hd)
        TextView tvNameHd;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_time_hd)
        TextView tvTimeHd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
