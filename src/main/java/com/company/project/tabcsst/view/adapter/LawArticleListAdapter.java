/*
 * Adapter for a law article list. Each row uses the adapter_csst_title_item layout and shows only
 * the article title.
 */
package com.company.project.tabcsst.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabcsst.model.laws.LawsArticleBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 法规库文章列表: 每行一个标题
 */
public class LawArticleListAdapter extends MyBaseAdapter<LawsArticleBean> {

    public LawArticleListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text until the line below sets the current item's title.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_csst_title_item, null);
        }
        ((TextView) convertView.findViewById(R.id.nameTv)).setText(getItem(position).title);
        return convertView;
    }
}
