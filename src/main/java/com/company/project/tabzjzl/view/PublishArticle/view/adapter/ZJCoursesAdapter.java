/*
 * Binds column search results to adapter_expert_class rows: a cover image, title, summary and a
 * price label, with the recent-time slot hidden.
 */
package com.company.project.tabzjzl.view.PublishArticle.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.view.PublishArticle.model.SearchContentBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

/**
 * 专栏搜索结果: 封面、标题、简介、价格
 */
public class ZJCoursesAdapter extends MyBaseAdapter<SearchContentBean> {

    public ZJCoursesAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_expert_class, null);
        }
        SearchContentBean data = getItem(position);
        ImageManager.Load(data.getBgUrl(), (ImageView) convertView.findViewById(R.id.tabImag));
        ((TextView) convertView.findViewById(R.id.tabTitle)).setText(data.getTitle());
        ((TextView) convertView.findViewById(R.id.tabContent)).setText(data.getSummary());
        // INVISIBLE keeps the time slot's space in the row while showing nothing in it.
        convertView.findViewById(R.id.tabRecentTime).setVisibility(View.INVISIBLE);
        // Maps the period code to its unit word; any code other than 1, 2 or 3 gives an empty
        // unit, so the label ends in a bare slash. A price that reads as 0 shows 免费 instead,
        // whatever the period; for example, code 2 ends a paid label with /半年.
        String per = data.getPriceType() == 1 ? "年" : data.getPriceType() == 2 ? "半年" : data.getPriceType() == 3 ? "季度" : "";
        ((TextView) convertView.findViewById(R.id.tabPrice)).setText(MathUtil.stringToFloat(data.getYearPrice()) == 0
                ? "免费" : "¥" + MathUtil.stringKeep2Decimal(data.getYearPrice()) + "/" + per);
        return convertView;
    }
}
