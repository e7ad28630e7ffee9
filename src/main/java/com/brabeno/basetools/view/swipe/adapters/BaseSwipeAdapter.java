/*
 * getView creates a row only when none is recycled and wires its menu click once. On every call it
 * records the row's current position in a map keyed by the SwipeLayout, closes a recycled row that
 * was open at another position, and binds data through fillValues. The menu listener reads that
 * map at click time, so it reports the row's current position, not the one it was created for.
 * getOpenLayouts scans the same map.
 */
package com.brabeno.basetools.view.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabeno.basetools.view.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 侧滑删除列表的适配器。子类用 generateView 创建行, fillValues 填数据;
 * 行里 id 为 getSwipeLayoutResourceId 的 SwipeLayout 的菜单(第一个子 View)被点击时
 * 先关上该行, 再回调 onDeleteClick(该行位置)。
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {
    /** 是否允许拖开行 */
    protected boolean mSwipeEnabled = true;
    /** 已创建的每个 SwipeLayout 当前显示的位置 */
    private final Map<SwipeLayout, Integer> positions = new HashMap<SwipeLayout, Integer>();

    /** 行布局中 SwipeLayout 的 id */
    public abstract int getSwipeLayoutResourceId(int position);

    /** 创建一行的 View */
    public abstract View generateView(int position, ViewGroup parent);

    /** 把 position 处的数据填进行 View */
    public abstract void fillValues(int position, View convertView);

    /** 点击了 position 行的删除菜单 */
    protected abstract void onDeleteClick(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
            final SwipeLayout swipe = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
            swipe.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipe.close();
                    onDeleteClick(positions.get(swipe));
                }
            });
        }
        SwipeLayout swipe = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        // put returns the position the row showed before, or null for a new row; for example, a
        // row moved from 3 to 10 while open gets closed.
        Integer old = positions.put(swipe, position);
        // 复用的行换了位置时收起
        if (old != null && old != position && swipe.isOpen()) {
            swipe.close();
        }
        // Reapplied on every bind so that a change to mSwipeEnabled reaches recycled rows.
        swipe.setSwipeEnabled(mSwipeEnabled);
        fillValues(position, v);
        return v;
    }

    /** 当前处于打开状态的行 */
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> list = new ArrayList<SwipeLayout>();
        for (SwipeLayout swipe : positions.keySet()) {
            if (swipe.isOpen()) {
                list.add(swipe);
            }
        }
        return list;
    }
}
