/*
 * Adapts a list of CsdyMorePersonItem records into person rows showing avatar, name, description,
 * follower and answer counts, a recommend badge and an answer price. getView recycles rows through
 * a ViewHolder stored in the view tag. Each holder writes the row position into the follow
 * control's tag on every bind. A click on that control reports the position and FLAG to the
 * registered OnButtonClickListener. updateSingleRow lets the caller refresh the follower count of
 * one visible row without rebuilding the list.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

public class CsdyNewListAdapter extends MyBaseAdapter<CsdyMorePersonItem> {
    /**
     * Sent as the flag argument of every attention click from this adapter.
     */
    public static final int FLAG = 2;

    public CsdyNewListAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setOnButtonClickListener is called; while null, follow clicks are ignored.
     */
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {

        void onNewAttentionButtonClick(int position, int flag);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_csdy_hotnew_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.showData(position, getItem(position));
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
        @Bind(R.id.circleimageview)
        ImageView circleimageview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_tj)
        TextView tvTj;
        @Bind(R.id.ll_name)
        LinearLayout llName;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_num_gz)
        TextView tvNumGz;
        @Bind(R.id.tv_num_hd)
        TextView tvNumHd;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.ll_gz)
        View llGz;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            llGz.setOnClickListener(this);
        }

        void showData(int position, CsdyMorePersonItem listBean) {
            // The tag is rewritten on every bind because recycled rows change position; onClick
            // reads it back to know which item was tapped.
            llGz.setTag(position);
            ImageManager.displayNetworkImgToCircle(listBean.iconUrl, circleimageview);
            tvName.setText(listBean.userName);
            tvDes.setText(listBean.description);
            tvNumGz.setText(listBean.attentionCount + "人关注");
            tvNumHd.setText(listBean.questionCount + "条回答>");
            // Only isRecommend equal to 1 shows the recommend badge; any other value hides it.
            if (listBean.isRecommend == 1) {
                tvTj.setVisibility(View.VISIBLE);
            } else {
                tvTj.setVisibility(View.GONE);
            }
            // A price whose numeric value is zero shows the free label; any other value is
            // formatted by MathUtil.priceForAppWithSign.
            if (Double.valueOf(listBean.answerPrice)==0){
                tvPrice.setText("免费");
            }else {
                tvPrice.setText(MathUtil.priceForAppWithSign(listBean.answerPrice));
            }
        }

        @Override
        public void onClick(View v) {
                switch (v.getId()) {
                case R.id.ll_gz:
                    // The tag check covers a click before showData has run. With no listener
                    // registered, the tap does nothing.
                    if (v.getTag() != null && onButtonClickListener != null) {
                        int position = (int) v.getTag();
                        onButtonClickListener.onNewAttentionButtonClick(position, FLAG);
                    }
                    break;
            }
        }

    }

    /**
     * Converts the adapter position to a child index among the visible rows. For example, with
     * first visible position 10 and posi 12 the child index is 2. If that index is negative or not
     * below getChildCount, the row is off screen and nothing changes. The item itself is not
     * modified; only the displayed follower count is shown as attentionCount plus one.
     */
    public void updateSingleRow(ListView mListView, int posi) {
        if (mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = posi - visiblePos;
            int lenth = mListView.getChildCount();
            if ((offset < 0) || (offset >= lenth))
                return;
            View convertView = mListView.getChildAt(offset);
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            CsdyMorePersonItem data = getItem(posi);
            if (viewHolder != null) {
                viewHolder.tvNumGz.setText(data.attentionCount + 1 + "人关注");
            }
        }
    }


    private String getUserId() {
        return AppData.getInstance().getUserId();
    }

}
