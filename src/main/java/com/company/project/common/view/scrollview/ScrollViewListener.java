/*
 * Callback with a NestScrollView's new and previous scroll offsets.
 */
package com.company.project.common.view.scrollview;

public interface ScrollViewListener {
    void onScrollChanged(NestScrollView scrollView, int x, int y, int oldx, int oldy);
}
