/*
 * Draws an on/off switch as a pill with a white knob and keeps its state in one flag; a click
 * either flips the flag or asks an OnStateChangedListener, which may then call toggleSwitch, and
 * afterwards super.performClick runs any OnClickListener.
 */
package com.company.project.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关. 点击时: 没设监听就自己切换; 设了 OnStateChangedListener 只通知 toggleToOn/toggleToOff,
 * 由监听方调用 toggleSwitch 决定是否切换. 之后才调用 OnClickListener.
 */
public class SwitchView extends View {
    private boolean opened;
    private OnStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50 x 30 dp; resolveSize lets an exact spec, or a smaller at-most spec,
        // override it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(opened ? 0xFF4CD964 : 0xFFDDDDDD);
        // A corner radius of h/2 turns both ends into semicircles.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob is 2 px smaller than half the height, so a thin edge of the track stays visible
        // around it.
        float r = h / 2 - 2;
        // The knob center sits h/2 from the right edge when open and h/2 from the left edge when
        // closed.
        canvas.drawCircle(opened ? getWidth() - h / 2 : h / 2, h / 2, r, paint);
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            toggleSwitch(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return super.performClick();
    }

    public void toggleSwitch(boolean open) {
        // Changes state and redraws without calling the listener, so a listener can call it from
        // toggleToOn or toggleToOff without looping.
        setOpened(open);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
