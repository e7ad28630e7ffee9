/*
 * Feeds a swipe list of article rows. Each row is inflated once with a ViewHolder stored in its
 * tag, then refilled from the ListBean at its position. The data list is public and shared:
 * setDatas replaces it, addDatas appends to it and removeData drops an entry, and each then calls
 * notifyDataSetChanged so the list redraws. The status code picks the row's label and whether its
 * reason button shows. A swipe delete hands the position and item id to the registered
 * DeleteClick.
 */
package com.company.project.tabuser.view.expert.view.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabuser.view.expert.view.article.model.ArticleBean;
import com.company.project.tabuser.view.expert.view.article.view.dialog.AricleMsgDialog;
import com.brabeno.basetools.view.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseSwipeAdapter {
    public List<ArticleBean.ListBean> datas = new ArrayList<>();
    private Context context;

    public ArticleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes show up
     * here. Passing null makes getCount return 0.
     */
    public void setDatas(List<ArticleBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends in place; if setDatas installed a caller's list, that list grows too.
     */
    public void addDatas(List<ArticleBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * A position outside 0..size-1 throws from datas.get before anything is removed.
     */
    public void removeData(int posotion){
        ArticleBean.ListBean data = datas.get(posotion);
        datas.remove(data);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    @Override
    public View generateView(int i, ViewGroup viewGroup) {
        // The ViewHolder is stored as the tag so fillValues can read it back instead of looking
        // the views up again.
        View v = LayoutInflater.from(context).inflate(R.layout.item_expert_article, null);
        ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);
        return v;
    }

    @Override
    public void fillValues(int i, View v) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        final ArticleBean.ListBean data = datas.get(i);
        // A new listener is set on every fill, replacing the one left from the item a reused row
        // showed before. It captures this row's data, so the dialog shows this item's remark.
        viewHolder.btWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AricleMsgDialog(context, data.getRemark());
            }
        });
        viewHolder.tvTitle.setText(data.getArticleTitle());
        viewHolder.tvTime.setText("更新：" + data.getUpdateTime());
        viewHolder.tvContent.setText(data.getFeatureTitle());
        // Status 2 shows the rejected label with the reason button, and 1 shows the approved
        // label. Any other value, such as 0, falls to pending. The button's visibility is set on
        // every branch because rows are reused.
        int status = data.getStatus();
        if (status == 2) {
            viewHolder.tvType.setText("审核未通过");
            viewHolder.btWhy.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            viewHolder.tvType.setText("审核通过");
            viewHolder.btWhy.setVisibility(View.GONE);
        } else {
            viewHolder.tvType.setText("待审核");
            viewHolder.btWhy.setVisibility(View.GONE);
        }
    }

    public void setDeleteClick(DeleteClick click) {
        deleteClick = click;
    }

    private DeleteClick deleteClick;

    /**
     * Reads the id from datas at the swiped position and passes both values on; setDeleteClick
     * must have been called first.
     */
    @Override
    protected void onDeleteClick(int position) {
        deleteClick.onDeleClick(position, datas.get(position).getId());
    }

    public interface DeleteClick {
        void onDeleClick(int postion, int id);
    }

    /**
     * The constructor's ButterKnife.bind call fills these fields through the generated ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_article_title)
        TextView tvTitle;
        @Bind(R.id.tv_article_time)
        TextView tvTime;
        @Bind(R.id.tv_article_content)
        TextView tvContent;
        @Bind(R.id.tv_article_type)
        TextView tvType;
        @Bind(R.id.bt_article_why)
        Button btWhy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
