/*
 * Adapts a list of FirstLawLibrary entries into catalogue rows that show a cover image and a
 * title. Rows use the view-holder pattern: a new row is inflated and bound once through
 * ButterKnife, and a recycled row reuses the holder stored in its tag. addData appends entries to
 * the inherited datas list and refreshes the list view.
 */
package com.company.project.tabcsst.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.model.laws.FirstLawLibrary;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import java.util.List;

public class CsstLawsCatalogueAdapter extends MyBaseAdapter<FirstLawLibrary> {
    private LayoutInflater inflater;

    public CsstLawsCatalogueAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * New entries go after the existing ones; nothing is deduplicated.
     */
    public void addData(List<FirstLawLibrary> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void refreshData(List<FirstLawLibrary> list) {
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means no row to recycle. The holder is stored as the tag so that
        // later reuse skips findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.item_csst_laws_catalogue_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both fields are re-set on every call, because a recycled row still shows the previous
        // item's image and title.
        ImageManager.Load(datas.get(i).typeUrl, viewHolder.ivCover);
        viewHolder.tvTitle.setText(datas.get(i).partName);

        return view;
    }


    class ViewHolder {
        @Bind(R.id.iv_cover)
        ImageView ivCover;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
