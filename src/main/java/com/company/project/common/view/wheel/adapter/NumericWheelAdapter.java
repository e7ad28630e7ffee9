/*
 * Builds TextView rows for a range of integers on demand without storing items; style fields set
 * beforehand apply to rows made afterwards.
 */
package com.company.project.common.view.wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 从 minValue 到 maxValue 的整数, 每项按 format 格式化后加上 label, 如 "%02d" + "月" 显示 "03月"
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private Context context;
    private int minValue;
    private int maxValue;
    private String format;
    private String label = "";
    private int textColor = 0xFF585858;
    private int textSize = 16;
    private boolean bold = true;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * @param textSize sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included, so 1 to 12 gives 12 items; a max below min gives zero or fewer.
        return maxValue - minValue + 1;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Index 0 maps to minValue, so index 2 with a min of 1 is the value 3.
        int value = minValue + index;
        // Styling comes from getEmptyItem, so value rows and padding rows look alike.
        TextView view = (TextView) getEmptyItem(convertView, parent);
        // A format string must take one int argument, or String.format throws.
        view.setText((format == null ? Integer.toString(value) : String.format(format, value)) + label);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView; WheelView passes null, so a new one is
        // made each time.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText("");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(textColor);
        // The size is in sp, the default unit of TextView.setTextSize(float).
        view.setTextSize(textSize);
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }

    /**
     * 数值范围建好后不再变, 没有要通知的变化
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    /**
     * There is nothing to unregister, matching the no-op register.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
