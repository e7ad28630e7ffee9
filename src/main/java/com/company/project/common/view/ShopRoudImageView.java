/*
 * Clips an ImageView's drawing to a rectangle with rounded corners whose radii come from styled
 * attributes.
 */
package com.company.project.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.company.project.R;

public class ShopRoudImageView extends ImageView {

    /**
     * Path corner radii as x,y pairs for top-left, top-right, bottom-right and bottom-left; these
     * defaults apply only when the view is built without attributes.
     */
    private float[] rids = { 10, 10, 10, 10,0,0,0,0 };

    public ShopRoudImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typed = context.obtainStyledAttributes(attrs,R.styleable.ShopRoudImageView);
        // Attribute index 0 sets top-left, 2 top-right, 1 bottom-right and 3 bottom-left, each
        // used for both radii of its corner, with 0 when unset.
        rids[0] = typed.getFloat(0, 0);
        rids[1] = typed.getFloat(0, 0);

        rids[2] = typed.getFloat(2, 0);
        rids[3] = typed.getFloat(2, 0);

        rids[4] = typed.getFloat(1, 0);
        rids[5] = typed.getFloat(1, 0);

        rids[6] = typed.getFloat(3, 0);
        rids[7] = typed.getFloat(3, 0);
        typed.recycle();
    }

    public ShopRoudImageView(Context context) {
        super(context);
    }

    @SuppressLint({ "NewApi", "DrawAllocation" }) @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        // The clip is set before super.onDraw so the image is drawn inside the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
