/*
 * A plain ProgressBar subclass; both constructors only pass through to ProgressBar, and the
 * one-argument form supplies null attributes.
 */
package com.company.project.common.view.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VIPProgress extends ProgressBar {
    public VIPProgress(Context context) {
        super(context, null);
    }

    public VIPProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
