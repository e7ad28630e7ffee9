/*
 * Rebuilds its child rows from the adapter on every setCurrentItem call, centering the current
 * item among visibleItems rows; touch drags become whole-row steps that call setCurrentItem, and
 * scroll listeners hear when dragging starts and stops.
 */
package com.company.project.common.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.company.project.common.view.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择: 竖排显示 visibleItems 行, 中间一行 (两条线之间) 是当前项.
 * 上下拖动每过一行高度换一项; 拖动开始和松手时通知 OnWheelScrollListener.
 * cyclic 时首尾相接, 否则当前项停在两端, 空出的行用 getEmptyItem 填.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final int itemHeight;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    /**
     * Holds the Y of the last whole-row step, not of the last event, so partial drags add up.
     */
    private float lastY;
    private boolean scrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        itemHeight = (int) (36 * getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFFDDDDDD);
    }

    /**
     * 新列表比当前项短时 (如日数从 31 变成 29), 停在最后一项
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // With an empty adapter this passes -1, which setCurrentItem ignores because count is 0.
        setCurrentItem(Math.min(currentItem, adapter.getItemsCount() - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(currentItem);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        setCurrentItem(currentItem);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * cyclic 时下标按项数取模, 否则限制在 0 到 项数-1
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            // Cyclic example with 12 items: index -1 gives (-1 % 12 + 12) % 12 = 11, and index 12
            // gives 0.
            currentItem = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        }
        removeAllViews();
        // Builds visibleItems/2 rows on each side of the current one, so 5 gives rows -2..+2, and
        // an even 4 also gives 5 rows.
        for (int i = currentItem - visibleItems / 2; count > 0 && i <= currentItem + visibleItems / 2; i++) {
            int n = cyclic ? (i % count + count) % count : i;
            // Out-of-range positions occur only when not cyclic, and they become blank padding
            // rows from getEmptyItem.
            View item = n >= 0 && n < count ? adapter.getItem(n, null, this) : adapter.getEmptyItem(null, this);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指上移一行, 显示下一项
                int steps = (int) ((lastY - event.getY()) / itemHeight);
                if (steps != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        for (OnWheelScrollListener l : scrollingListeners) {
                            l.onScrollingStarted(this);
                        }
                    }
                    // Keeps the remainder: with itemHeight 108, a 250 px upward drag gives 2 steps
                    // and leaves 34 px toward the next one.
                    lastY -= steps * itemHeight;
                    setCurrentItem(currentItem + steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Listeners hear finished only if a step actually happened during this drag.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The lines frame the middle row; with 5 visible rows they sit 2 and 3 row heights from
        // the top.
        int top = visibleItems / 2 * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
