/*
 * Adds no behavior of its own; the constructor only forwards the context to the base popup.
 */
package com.company.project.tabzjzl.view.popwindow;

import android.content.Context;

import com.brabeno.basetools.basecamera.BasePopWindow;

public class TryPursePopupWindow extends BasePopWindow {
    public TryPursePopupWindow(Context context) {
        super(context);
    }
}
