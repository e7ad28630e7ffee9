/*
 * Fills each finance list row with the item's image, title, description, summary, price and
 * subscriber count, and makes the row open that item's detail screen. getView reuses a recycled
 * row when it is given one and always binds through the holder stored in the row's tag.
 */
package com.company.project.tabzjzl.view.finance.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.company.project.tabzjzl.view.finance.model.FinanceData;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

public class FinanceAdapter extends MyBaseAdapter<FinanceData> {
    public FinanceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_zjzl_finance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag in both branches, so a new row and a recycled row
        // are bound the same way.
        holder = (ViewHolder) convertView.getTag();
        holder.setData(getItem(i));
        return convertView;
    }

    public class ViewHolder {
        public View item_content;
        public ImageView finance_Imag;
        public TextView finance_Title;
        public TextView finance_Content;
        public TextView finance_RecentInfo;
        public TextView finance_Price;
        public TextView finance_Subscribe_num;
        public FinanceData curFinanceData;

        public ViewHolder(View view) {
            item_content = view.findViewById(R.id.item_content);
            finance_Imag = (ImageView) view.findViewById(R.id.finance_Imag);
            finance_Title = (TextView) view.findViewById(R.id.finance_Title);
            finance_Content = (TextView) view.findViewById(R.id.finance_Content);
            finance_RecentInfo = (TextView) view.findViewById(R.id.finance_RecentInfo);
            finance_Price = (TextView) view.findViewById(R.id.finance_Price);
            finance_Subscribe_num = (TextView) view.findViewById(R.id.finance_Subscribe_num);
        }

        public void setData(FinanceData curFinanceData) {
            this.curFinanceData = curFinanceData;
            ImageManager.Load(curFinanceData.getBgUrl(), finance_Imag, 200, 200);
            finance_Title.setText(curFinanceData.getTitle());
            finance_Content.setText(curFinanceData.getDescription());
            finance_RecentInfo.setText(curFinanceData.getSummary());
            String Per = "";
            // Price type 1, 2 or 3 picks the year, half-year or quarter label. Any other value
            // leaves the label empty, so the price text ends with a bare slash.
            switch (curFinanceData.getPriceType()) {
                case 1:
                    Per = "年";
                    break;
                case 2:
                    Per = "半年";
                    break;
                case 3:
                    Per = "季度";
                    break;
            }
            // A year price numerically equal to zero shows the free label instead of a price. Type
            // 2 with a nonzero price, for example, shows the yen sign, the price formatted by
            // stringKeep2Decimal, a slash and the half-year label.
            if (Double.valueOf(curFinanceData.getYearPrice()) == 0) {
                finance_Price.setText("免费");
            } else {
                finance_Price.setText("¥" + MathUtil.stringKeep2Decimal(curFinanceData.getYearPrice()) + "/" + Per);
            }
            finance_Subscribe_num.setText(curFinanceData.getFinanceSubscribeNum() + "人订阅");
            // A new listener is set on each bind. It reads the holder's current item at click
            // time, so a recycled row opens the item it now shows.
            item_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColumnDetailsActivity.go(context, ViewHolder.this.curFinanceData.getId());
                }
            });
        }
    }
}
