/*
 * Feeds a swipeable list of inform entries from one InformBean. getCount sizes the list from the
 * bean's inner list. generateView inflates an item and stores a ViewHolder as its tag, and
 * fillValues reads that tag back to show the entry's title and time. setDatas replaces the bean,
 * addDatas extends its list and removeDatas shrinks it, and each then calls notifyDataSetChanged
 * so the list redraws. A swipe delete passes the position and that entry's message id to the
 * listener set through setDeleteClick.
 */
package com.company.project.tabuser.view.inform.view.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabuser.view.expert.view.article.view.adapter.ArticleAdapter;
import com.company.project.tabuser.view.inform.model.InformBean;
import com.brabeno.basetools.view.swipe.adapters.BaseSwipeAdapter;

public class InformAdapter extends BaseSwipeAdapter {
    private InformBean datas;
    private Context context;
    private ArticleAdapter.DeleteClick deleteClick;

    public InformAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        // Zero when no bean has been set or its list is null, so the list shows empty until
        // setDatas supplies data.
        return datas == null || datas.getList() == null ? 0 : datas.getList().size();
    }

    @Override
    public Object getItem(int i) {
        // The position itself is returned, not the list entry at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every item uses the same swipe layout id, whatever the position.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inform, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        // The holder comes from the tag set in generateView.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        InformBean.ListBean bean = datas.getList().get(position);
        holder.tvIContent.setText(bean.getTitle());
        holder.tvTime.setText(bean.getTime());
    }

    @Override
    protected void onDeleteClick(int position) {
        // The listener gets the position and the message id of the entry at that position.
        deleteClick.onDeleClick(position,datas.getList().get(position).getMessageId());
    }

    public void setDeleteClick(ArticleAdapter.DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }


    public void setDatas(InformBean datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public InformBean getDatas() {
        return datas;
    }

    /**
     * Appends the new bean's entries after the current ones and keeps the held bean object, so
     * setDatas must have set a bean with a list first.
     */
    public void addDatas(InformBean datas){
        this.datas.getList().addAll(datas.getList());
        notifyDataSetChanged();
    }
    public void removeDatas(int position){
        InformBean.ListBean bean = datas.getList().get(position);

        // Removes by the entry object found at position, and List.remove(Object) drops the first
        // element equal to it.
        this.datas.getList().remove(bean);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.tv_inform_content)
        TextView tvIContent;
        @Bind(R.id.tv_inform_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface DeleteClick{
        void onDeleClick(int position,int informId);
    }
}
