/*
 * Binds expert entries for the hot consultation list into recycled rows and reports taps on each
 * row's follow area to a listener. getView reuses a row's ViewHolder through the view tag, and
 * showData writes the row position into the follow view's tag. The holder's click handler reads
 * that tag back and forwards it, with FLAG as the list type, to the registered listener.
 * updateSingleRow lets the caller bump the shown follower count of one visible row without
 * rebinding the list.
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

public class CsdyHotNewAdapter extends MyBaseAdapter<CsdyMorePersonItem>{

    /**
     * 1:热门咨询;
     */
    public static final int FLAG = 1;
    /**
     * Optional; while it is null, taps on the follow area do nothing.
     */
    private OnButtonClickListener onButtonClickListener;

    public CsdyHotNewAdapter(Context context) { super(context); }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The first inflation creates the holder and stores it as the view tag; a recycled
        // convertView already carries its holder, so the view lookups run once per row view.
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

    public interface OnButtonClickListener {
        /**
         * @param type 列表类型(1:热门咨询列表)
         */
        void onHotAttentionButtonClick(int index, int type);
    }

    class ViewHolder implements View.OnClickListener{
        @Bind(R.id.circleimageview) ImageView circleimageview;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_tj) TextView tvTj;

        @Bind(R.id.ll_name) LinearLayout llName;
        @Bind(R.id.ll_gz) View llGz;
        @Bind(R.id.tv_des) TextView tvDes;
        @Bind(R.id.tv_num_gz) TextView tvNumGz;
        @Bind(R.id.tv_num_hd) TextView tvNumHd;
        @Bind(R.id.tv_price) TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            llGz.setOnClickListener(this);
        }

        void showData(int position, CsdyMorePersonItem orderUserInfoModel) {
            // The position is stored on the follow view so onClick can report which row was
            // tapped; it is rewritten on every bind because recycled rows move between positions.
            llGz.setTag(position);
            ImageManager.displayNetworkImgToCircle(orderUserInfoModel.iconUrl, circleimageview);
            tvName.setText(orderUserInfoModel.userName);
            tvDes.setText(orderUserInfoModel.description);

            tvNumGz.setText(orderUserInfoModel.attentionCount + "人关注");
            tvNumHd.setText(orderUserInfoModel.questionCount + "条回答>");//回答数

            // Both branches set visibility, since a recycled row may still show the badge from its
            // previous item.
            if (orderUserInfoModel.isRecommend == 1){
                tvTj.setVisibility(View.VISIBLE);
            }else {
                tvTj.setVisibility(View.GONE);
            }
            // A price equal to zero shows the free label; any other value is formatted by
            // MathUtil.priceForAppWithSign.
            if (Double.valueOf(orderUserInfoModel.answerPrice) == 0){
                tvPrice.setText("免费");
            }else {
                tvPrice.setText(MathUtil.priceForAppWithSign(orderUserInfoModel.answerPrice) );
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_gz:
                    // The tag is null before showData has run on this row; otherwise the Integer
                    // tag is unboxed back to the row position.
                    if (v.getTag()!= null && onButtonClickListener !=null){
                        int position = (int) v.getTag();
                        onButtonClickListener.onHotAttentionButtonClick(position, FLAG);
                    }
                    break;
            }
        }
    }

    public void updateSingleRow(ListView mListView, int posi) {
        if (mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            // Example: with posi 7 and first visible position 5 the offset is 2, and with 4
            // children on screen child 2 is updated; a row outside that range is left for its next
            // getView.
            int offset = posi - visiblePos;
            int lenth = mListView.getChildCount();
            if (offset >= 0 && offset < lenth) {
                View convertView = mListView.getChildAt(offset);
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                CsdyMorePersonItem data = getItem(posi);
                if (viewHolder != null) {
                    // Only the text changes, to the stored count plus one; the item is not
                    // modified, so a later rebind of this row shows attentionCount again.
                    viewHolder.tvNumGz.setText((data.attentionCount+1) + "人关注");
                }
            }
        }
    }

    private String getUserId() {
        return AppData.getInstance().getUserId();
    }

}
