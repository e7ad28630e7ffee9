/*
 * Binds ArticleList items to list rows, one adapter_zjzl_column_article view per article.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleList;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 专栏详情的最近更新文章: 标题、时间, 可试读的标出"试读"
 */
public class ColumnDetailAdapter extends MyBaseAdapter<ArticleList> {

    public ColumnDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates with no parent when there is no recycled view to reuse, so the layout
            // params of the row's root in the XML are not applied.
            convertView = View.inflate(context, R.layout.adapter_zjzl_column_article, null);
        }
        ArticleList data = getItem(position);
        ((TextView) convertView.findViewById(R.id.article_title)).setText(data.getTitle());
        ((TextView) convertView.findViewById(R.id.article_time)).setText(data.getCreateTime());
        // Uses GONE rather than INVISIBLE, so a row that is not a trial takes no space for the
        // label; any is_try other than 1, including 0, hides it.
        convertView.findViewById(R.id.try_read).setVisibility(data.getIs_try() == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
