/*
 * Runs a swipe-to-reveal row by moving only the surface child's translationX, between 0 and minus
 * the menu's width. onInterceptTouchEvent records the down point and the starting translation, and
 * takes over the gesture once a move is mostly horizontal and beyond the touch slop. onTouchEvent
 * then follows the finger and, on release, settles the row through open() or close(). The touch
 * code and the close animation's end action share the open and dragging flags.
 */
package com.brabeno.basetools.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * 侧滑行布局。第一个子 View 是靠右放在底层的菜单(如删除按钮, 布局里用 layout_gravity="right"),
 * 第二个子 View 是表层内容(须有不透明背景)。
 * 向左拖动表层露出菜单, 松手时拖过菜单宽度一半则打开, 否则关上。
 * 单击表层: 打开时关上; 关着时当作所在 AdapterView 的一次 item 点击。
 * 关着时菜单不可见, 所以点不到。
 */
public class SwipeLayout extends FrameLayout {
    /**
     * System touch slop in pixels; horizontal movement must exceed it before a drag starts.
     */
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * Surface translation at ACTION_DOWN, so a drag that starts from the open state continues from
     * -menuWidth.
     */
    private float downTranslation;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menu() {
        return getChildAt(0);
    }

    private View surface() {
        return getChildAt(1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menu().setVisibility(INVISIBLE);
    }

    /**
     * 关闭后不能再拖开, 单击仍然有效。
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isOpen() {
        return open;
    }

    /** 滑开, 露出菜单 */
    public void open() {
        open = true;
        menu().setVisibility(VISIBLE);
        surface().animate().translationX(-menu().getWidth());
    }

    /** 滑回, 盖住菜单 */
    public void close() {
        open = false;
        surface().animate().translationX(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                // A drag that starts during the animation makes the menu visible again; this check
                // keeps the end action from hiding it under the user's finger.
                if (!open && !dragging) {
                    menu().setVisibility(INVISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downTranslation = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
        }
        // Returning true once dragging takes the rest of the gesture away from the child views and
        // sends it to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Reached directly when no child consumed ACTION_DOWN, because interception is
                // then skipped, so the drag test must also run here.
                if (!dragging) {
                    startDragIfHorizontal(ev);
                }
                if (dragging) {
                    // For example, with a 200px menu and the row open (start -200), a finger
                    // moving right 50 gives -150; the clamp keeps the surface between -200 and 0.
                    float x = downTranslation + ev.getX() - downX;
                    surface().setTranslationX(Math.max(-menu().getWidth(), Math.min(0, x)));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Dragging past half the menu width opens the row: with a 200px menu, -150
                    // opens and -80 closes.
                    if (surface().getTranslationX() < -menu().getWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                } else if (open) {
                    close();
                } else {
                    performItemClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag snaps back to whichever state the row had before the drag.
                if (dragging) {
                    dragging = false;
                    if (open) {
                        open();
                    } else {
                        close();
                    }
                }
                break;
        }
        return true;
    }

    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (swipeEnabled && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            menu().setVisibility(VISIBLE);
            // Stops the parent list from intercepting and scrolling for the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** 把单击转给所在的 AdapterView(如 ListView 的 OnItemClickListener) */
    private void performItemClick() {
        ViewParent parent = getParent();
        // The row may sit inside other layouts of the item view, so this climbs to the nearest
        // AdapterView ancestor.
        while (parent != null && !(parent instanceof AdapterView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(this, position, list.getItemIdAtPosition(position));
            }
        }
    }
}
