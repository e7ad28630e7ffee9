/*
 * Two-level expandable list of law library categories. Each top-level ChildrenLawLibrary is a
 * group, and its children list supplies the child rows. setDatas replaces the whole list with a
 * copy and refreshes it. Both levels render through itemView with one layout and differ only in
 * left padding.
 */
package com.company.project.tabcsst.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabcsst.model.laws.ChildrenLawLibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 法规库分类: 一级分类为组, 其 children 为子项
 */
public class FgkSearchDetailAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ChildrenLawLibrary> list = new ArrayList<>();

    public FgkSearchDetailAdapter(Context context) {
        this.context = context;
    }

    public List<ChildrenLawLibrary> getList() {
        return list;
    }

    /**
     * 替换全部数据并刷新, null 当作空列表
     */
    public void setDatas(List<ChildrenLawLibrary> datas) {
        // Builds a new list instead of keeping the caller's, so later changes to datas do not
        // reach the adapter; null leaves it empty.
        list = new ArrayList<>();
        if (datas != null) {
            list.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChildrenLawLibrary> children = list.get(groupPosition).children;
        // A group whose children list is null reports zero children, so it expands to nothing.
        return children == null ? 0 : children.size();
    }

    @Override
    public ChildrenLawLibrary getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public ChildrenLawLibrary getChild(int groupPosition, int childPosition) {
        // Has no null check; the list only asks for children that getChildrenCount reported.
        return list.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, which is why hasStableIds returns false: after
        // setDatas, the same id can mean a different item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return itemView(getGroup(groupPosition).partName, 15, convertView);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return itemView(getChild(groupPosition, childPosition).partName, 35, convertView);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 组和子项同一布局, 子项左边多缩进
     */
    private View itemView(String name, int paddingLeftDp, View convertView) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_csst_title_item, null);
        }
        TextView nameTv = (TextView) convertView.findViewById(R.id.nameTv);
        nameTv.setText(name);
        // Converts dp to pixels. At density 2.0, a 15 dp group gives 30 px and a 35 dp child gives
        // 70 px. Top and bottom padding are kept and the right padding is set to 0. The padding is
        // set on every call because one recycled view can serve as a group and later as a child.
        nameTv.setPadding((int) (paddingLeftDp * context.getResources().getDisplayMetrics().density), nameTv.getPaddingTop(), 0, nameTv.getPaddingBottom());
        return convertView;
    }
}
