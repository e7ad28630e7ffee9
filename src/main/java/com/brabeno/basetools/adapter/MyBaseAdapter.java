/*
 * Keeps the items in an internal list: setDatas replaces it and addDatas extends it, and each call
 * is followed by a refresh. getCount, getItem and getItemId all read that same list, with the row
 * position used as the id.
 */
package com.brabeno.basetools.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: 持有数据列表 datas, 子类只需实现 getView。
 * setDatas/addDatas 把传入的元素复制进 datas, 不持有调用方的列表。
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> datas = new ArrayList<T>();

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * 替换全部数据并刷新, null 当作空列表。
     */
    public void setDatas(List<T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // Runs even for null input, so setDatas(null) both empties the list and refreshes the
        // view.
        notifyDataSetChanged();
    }

    /**
     * 追加到末尾并刷新, null 不追加。
     */
    public void addDatas(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy; editing it bypasses the refresh that setDatas
     * and addDatas perform.
     */
    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
