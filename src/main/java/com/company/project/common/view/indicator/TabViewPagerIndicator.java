/*
 * Builds one equal-width TextView tab per title in a horizontal LinearLayout; currentIndex and
 * color are shared between the tab text colors and an underline drawn over the children.
 */
package com.company.project.common.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横排的标签栏: 选中的标签文字和下划线用 setColor 的颜色; 点击标签时选中它并通知监听
 * (setCurrentItem 只改选中, 不通知)
 */
public class TabViewPagerIndicator extends LinearLayout implements View.OnClickListener {
    private int color = 0xFFFF7A1F;
    private int currentIndex;
    private OnTabSelectedListerner listener;
    private final Paint paint = new Paint();

    public TabViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setTabTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // The tag holds the index that onClick reads back.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 makes the tabs split the width evenly.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Rebuilding always resets the selection to the first tab.
        setCurrentItem(0);
    }

    public void setColor(int color) {
        this.color = color;
        // Recolors the tabs and redraws the underline with the new color.
        setCurrentItem(currentIndex);
    }

    public void setCurrentItem(int index) {
        currentIndex = index;
        // Unselected tabs get dark gray; an index outside the range leaves every tab gray.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? color : 0xFF333333);
        }
        // Invalidates so that dispatchDraw moves the underline.
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setOnTabSelectedListerner(OnTabSelectedListerner listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setCurrentItem((Integer) v.getTag());
        if (listener != null) {
            listener.onTabSelected(currentIndex);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null for an out-of-range index, such as before setTabTitles, and then
        // no underline is drawn.
        View tab = getChildAt(currentIndex);
        if (tab != null) {
            paint.setColor(color);
            // The underline is 2 dp tall along the bottom edge and spans the selected tab from its
            // left to its right.
            float line = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - line, tab.getRight(), getHeight(), paint);
        }
    }

    public interface OnTabSelectedListerner {
        void onTabSelected(int index);
    }
}
