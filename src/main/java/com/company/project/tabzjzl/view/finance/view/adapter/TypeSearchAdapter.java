/*
 * Binds FinanceData items to adapter_zjzl_finance rows: a cover, title, description, summary, a
 * price label and a subscriber count.
 */
package com.company.project.tabzjzl.view.finance.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.view.finance.model.FinanceData;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

/**
 * 按类型搜索专栏的结果, 行的样子同 FinanceAdapter; 点击由列表的 OnItemClickListener 处理
 */
public class TypeSearchAdapter extends MyBaseAdapter<FinanceData> {

    public TypeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a fresh row only when the list offers no recycled one; every text view is
            // set again on each call, so a reused row keeps no text from its previous item.
            convertView = View.inflate(context, R.layout.adapter_zjzl_finance, null);
        }
        FinanceData data = getItem(position);
        ImageManager.Load(data.getBgUrl(), (ImageView) convertView.findViewById(R.id.finance_Imag));
        ((TextView) convertView.findViewById(R.id.finance_Title)).setText(data.getTitle());
        ((TextView) convertView.findViewById(R.id.finance_Content)).setText(data.getDescription());
        ((TextView) convertView.findViewById(R.id.finance_RecentInfo)).setText(data.getSummary());
        // Turns the period code into its unit, and codes outside 1 to 3 give an empty unit. A
        // price that reads as 0 shows 免费; otherwise the label is ¥, the price and /unit, so code 3
        // ends it with /季度. The subscriber line appends 人订阅 to the count, so 12 reads as 12人订阅.
        String per = data.getPriceType() == 1 ? "年" : data.getPriceType() == 2 ? "半年" : data.getPriceType() == 3 ? "季度" : "";
        ((TextView) convertView.findViewById(R.id.finance_Price)).setText(MathUtil.stringToFloat(data.getYearPrice()) == 0
                ? "免费" : "¥" + MathUtil.stringKeep2Decimal(data.getYearPrice()) + "/" + per);
        ((TextView) convertView.findViewById(R.id.finance_Subscribe_num)).setText(data.getFinanceSubscribeNum() + "人订阅");
        return convertView;
    }
}
