/*
 * Extends ScrollView to forward each scroll position change, with old and new offsets, to one
 * optional listener.
 */
package com.company.project.common.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 把滚动位置的变化告诉 ScrollViewListener 的 ScrollView
 */
public class NestScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public NestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Base handling runs before the listener is called.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Passes this view, so one listener can serve several scroll views.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
