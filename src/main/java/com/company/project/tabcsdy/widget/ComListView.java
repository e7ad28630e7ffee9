/*
 * ListView that sizes itself to the full height of all its rows when placed inside a ScrollView.
 * isOnMeasure is true from onMeasure until the next onLayout, which lets adapters tell measuring
 * passes from real layout.
 */
package com.company.project.tabcsdy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在 ScrollView 中的 ListView, 高度为全部行的高度。
 * 测量期间 isOnMeasure 为 true, 适配器据此只填文字, 不挂播放器和点击事件。
 */
public class ComListView extends ListView {

    public boolean isOnMeasure;

    public ComListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold. With AT_MOST, the list measures every row instead of a fixed height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
