/*
 * List adapter that shows each TrainDataType's typeName in a CheckedTextView row and lets the
 * caller move one checked mark between visible rows. Rows are reused through a ViewHolder kept in
 * the view tag. To move the mark, call updateLastSingleRow to uncheck the row at lastPosition,
 * then updateCurrentSingleRow to check the new row and record it.
 */
package com.company.project.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabcsst.model.TrainDataType;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class CustomPrimarySortAdapter extends MyBaseAdapter<TrainDataType> {

    public CustomPrimarySortAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A row is inflated and tagged with its holder only when no recycled view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_adapter_primary_sort, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.showData(position);
        return convertView;
    }

    /**
     * Adapter position last checked by updateCurrentSingleRow; starts at 0.
     */
    private int lastPosition;

    /**
     * 更新list列表未被选中的的view
     *
     * @param mListView
     */
    public void updateLastSingleRow(ListView mListView) {
        if (mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            // Children hold only visible rows, so the position becomes a child index: with first
            // visible 5 and lastPosition 7, the child is at 2.
            int offset = lastPosition - visiblePos;

            int lenth = mListView.getChildCount();
            if (offset >= 0 && offset < lenth) {
                View convertView = mListView.getChildAt(offset);
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.tvSort.setChecked(false);
            }
        }
    }

    /**
     * 更新list列表被选中的的view
     *
     * @param mListView
     * @param currentPosition
     */
    public void updateCurrentSingleRow(ListView mListView, int currentPosition) {
        if (mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = currentPosition - visiblePos;
            // 只有在可见区域才更新，因为不可见的时候getchildAt报错，而且反正看不见也不用更新
            int lenth = mListView.getChildCount();
            if (offset >= 0 && offset < lenth) {
                View convertView = mListView.getChildAt(offset);
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.tvSort.setChecked(true);
                // Recorded only for a visible row, so an off-screen position leaves lastPosition
                // unchanged.
                lastPosition = currentPosition;
            }
        }
    }

    class ViewHolder {
        @Bind(R.id.tv_sort)
        CheckedTextView tvSort;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void showData(final int position) {
            TrainDataType dataType = getItem(position);
            // A null item leaves whatever text the reused row last showed.
            if (dataType != null) {
                tvSort.setText(dataType.typeName);
            }
        }
    }
}
