/*
 * Shows each ButtomTabledata item from the base adapter as a row built from adapter_expert_class.
 * getView reuses a recycled row through the ViewHolder kept in the view's tag. setData then fills
 * the row: the image, title and summary, the time since the last update, the article title, and a
 * price with a period suffix.
 */
package com.company.project.tabzjzl.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

public class ExpertsBottomAdapter extends MyBaseAdapter<ButtomTabledata> {
    public ExpertsBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row view is inflated and searched with findViewById only when no recycled view is
        // given; later calls take the holder back from the tag, so every recycled row must carry a
        // ViewHolder tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_expert_class, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.setData(getItem(position));
        return convertView;
    }

    class ViewHolder {
        public ButtomTabledata cruButtomTabledata;
        public ImageView tabImag;
        public TextView tabTitle;
        public TextView tabContent;
        public TextView tabRecentTime;
        public TextView tabRecentInfo;
        public TextView tabPrice;
        public View view;

        public ViewHolder(View convertVie) {
            tabImag = (ImageView) convertVie.findViewById(R.id.tabImag);
            tabTitle = (TextView) convertVie.findViewById(R.id.tabTitle);
            tabContent = (TextView) convertVie.findViewById(R.id.tabContent);
            tabRecentTime = (TextView) convertVie.findViewById(R.id.tabRecentTime);
            tabRecentInfo = (TextView) convertVie.findViewById(R.id.tabRecentInfo);
            tabPrice = (TextView) convertVie.findViewById(R.id.tabPrice);
            view = convertVie.findViewById(R.id.view);
        }

        public void setData(ButtomTabledata buttomTabledata) {
            this.cruButtomTabledata = buttomTabledata;
            ImageManager.Load(buttomTabledata.getBgUrl(), tabImag, 200, 200);
            tabTitle.setText(buttomTabledata.getTitle());
            tabContent.setText(buttomTabledata.getSummary());
            // An update time of 0 hides the recent-time label; INVISIBLE rather than GONE keeps
            // its space in the layout, so rows stay aligned.
            if (0 == buttomTabledata.getUpdateTime()) {
                tabRecentTime.setVisibility(View.INVISIBLE);
            } else {
                tabRecentTime.setVisibility(View.VISIBLE);
                // The elapsed time is currentTime minus updateTime from the same item, formatted
                // by DateUtil and followed by "前更新".
                long time = buttomTabledata.getCurrentTime() - buttomTabledata.getUpdateTime();
                tabRecentTime.setText(DateUtil.getStringTimeFormY(time) + "前更新");
            }
            // The price type code picks the period suffix, for example 2 gives "半年"; any code
            // other than 1, 2 or 3 leaves it empty, so a priced row ends in a bare "/".
            String priceType = "";
            switch (buttomTabledata.getPriceType()) {
                case 1:
                    priceType = "年";
                    break;
                case 2:
                    priceType = "半年";
                    break;
                case 3:
                    priceType = "季度";
                    break;
            }
            tabRecentInfo.setText(buttomTabledata.getArticleTitle());
            // The year price is used for every period type: a value of 0 shows "免费", otherwise it
            // is kept to two decimals and joined with the suffix, for example "¥99.00/年".
            if (Double.valueOf(buttomTabledata.getYearPrice()) == 0) {
                tabPrice.setText("免费");
            } else {
                tabPrice.setText("¥" + MathUtil.stringKeep2Decimal(buttomTabledata.getYearPrice()) + "/" + priceType);
            }

        }


    }
}
