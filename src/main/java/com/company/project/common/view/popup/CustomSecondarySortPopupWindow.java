/*
 * Shows a two-level sort menu in a popup: a primary list of TrainDataType items and a secondary
 * panel, hidden at first, that lists the children of a chosen primary item. A primary item with no
 * children closes the popup and goes to the primary listener. One with children opens the panel
 * instead, and picking a child closes the popup and goes to the secondary listener. The
 * constructor must store the items, listeners and width before initView runs, since the layout
 * setup reads the width and the primary adapter reads the items.
 */
package com.company.project.common.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.view.adapter.CustomPrimarySortAdapter;
import com.company.project.common.view.adapter.CustomSecondarySortAdapter;
import com.company.project.tabcsst.model.TrainDataType;
import com.brabeno.basetools.basecamera.BasePopWindow;

import java.util.List;

/**
 * Description:自定义排序二级页面
 */

public class CustomSecondarySortPopupWindow extends BasePopWindow {

    private View mPopView;
    private ListView mListView;
    private CustomPrimarySortAdapter mAdapter;
    private CustomSecondarySortAdapter mCustomSecondarySortAdapter;
    private OnCustomItemClickListener onCustomItemClickListener;
    private int mPopWidth;
    private List<TrainDataType> menuItems;
    private TextView tvTitle;
    private ListView secondaryListView;
    private OnCustomItemClickListener onPrimaryItemClickListener;
    private OnCustomItemClickListener onSecondaryItemClickListener;
    private LinearLayout secondayLayout;

    /**
     * Only the superclass setup runs; no views are built and no listeners are wired.
     */
    public CustomSecondarySortPopupWindow(Context context) {
        super(context);
    }


    public CustomSecondarySortPopupWindow(Context context, List<TrainDataType> menuItems, OnCustomItemClickListener onPrimaryItemClickListener, OnCustomItemClickListener onSecondaryItemClickListener, int mPopWidth) {
        super(context);
        this.menuItems = menuItems;
        this.onPrimaryItemClickListener = onPrimaryItemClickListener;
        this.onSecondaryItemClickListener = onSecondaryItemClickListener;
        this.mPopWidth = mPopWidth;
        initView();
        addListener();
    }

    /**
     * Inflates and configures the window first, since every findViewById below reads the view that
     * setPopWindow creates.
     */
    private void initView() {
        setPopWindow();
        tvTitle = (TextView) mPopView.findViewById(R.id.tvTitle);
        mListView = (ListView) mPopView.findViewById(R.id.sort_listView);
        secondaryListView = (ListView) mPopView.findViewById(R.id.secondaryListView);

        secondayLayout = (LinearLayout) mPopView.findViewById(R.id.secondaryLayout);

        //一开始是隐藏二级布局
        secondayLayout.setVisibility(View.GONE);

        mAdapter = new CustomPrimarySortAdapter(mContext);
        mCustomSecondarySortAdapter = new CustomSecondarySortAdapter(mContext);
        mListView.setAdapter(mAdapter);
        secondaryListView.setAdapter(mCustomSecondarySortAdapter);

        mAdapter.setDatas(menuItems);
        //当在popupwindow消失时设置背景色变回原色
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    private void addListener() {

        //一级
        if (onPrimaryItemClickListener != null) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //适配器刷新

                    mAdapter.updateLastSingleRow(mListView);
                    mAdapter.updateCurrentSingleRow(mListView, position);

                    TrainDataType primaryData = menuItems.get(position);

                    //如果有二级筛选条件显示二级筛选布局
                    if (primaryData.children == null) {
                        secondayLayout.setVisibility(View.GONE);
                        dismiss();
                        onPrimaryItemClickListener.onItemClick(primaryData);
                    } else {
                        // Each primary click with children replaces the secondary title and
                        // adapter data, so the panel always shows the last primary item picked.
                        secondayLayout.setVisibility(View.VISIBLE);
                        tvTitle.setText(primaryData.typeName);
                        List<TrainDataType> secondaryDataList = primaryData.children;
                        mCustomSecondarySortAdapter.setDatas(secondaryDataList);
                    }
                }
            });
        }

        //二级
        secondaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                secondayLayout.setVisibility(View.GONE);
                dismiss();
                // The item comes from the secondary adapter, which holds the children set by the
                // last primary click, not from menuItems.
                TrainDataType secondaryData = (TrainDataType) mCustomSecondarySortAdapter.getItem(position);

                if (onSecondaryItemClickListener != null) {
                    onSecondaryItemClickListener.onItemClick(secondaryData);

                }
            }
        });
    }

    private void setPopWindow() {

        mPopView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_custom_secondary_sort, null);
        setContentView(mPopView);
        // mPopWidth is already assigned here because the constructor sets it before calling
        // initView.
        setWidth(mPopWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 当点击空白处时候，窗口消失
        backgroundAlpha(0.7f);
        setOutsideTouchable(true);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        update();
    }

    public interface OnCustomItemClickListener {
        void onItemClick(TrainDataType data);
    }
}
