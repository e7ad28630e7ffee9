/*
 * Year, month and day picker built from three WheelViews: years run from 1950 to the current year,
 * months from 1 to 12, and days from 1 to the length of the chosen month. Each constructor sets
 * mYear, a zero-based mMonth and mDay, then calls init() to wire the wheels and scroll them to
 * that date. Whenever a scroll ends, the day wheel's adapter is rebuilt for the selected year and
 * month. Both buttons dismiss the dialog, and only confirm reports the selection, one-based, to
 * the IOnClick given to setOnClick.
 */
package com.company.project.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.view.wheel.OnWheelScrollListener;
import com.company.project.common.view.wheel.WheelView;
import com.company.project.common.view.wheel.adapter.NumericWheelAdapter;

import java.util.Calendar;

/**
 * 日期选择类dia
 */

public class DatePickerDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener {
    private WheelView yearWheelView;
    private WheelView monthWheelView;
    private WheelView dayWheelView;
    /**
     * Every constructor overwrites these defaults. mMonth is zero-based, so 0 means January.
     */
    private int mYear = 1996;
    private int mMonth = 0;
    private int mDay = 1;
    private Context context;

    public DatePickerDialog(Context context) {
        super(context, R.style.dialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        this.context = context;
        // Today's date is read as a hyphen-separated year-month-day string, and the month part is
        // lowered by one to match mMonth.
        String dateNow = DateUtil.getStringDateShort();
        mYear = Integer.parseInt(dateNow.split("-")[0]);
        mMonth = Integer.parseInt(dateNow.split("-")[1]) - 1;
        mDay = Integer.parseInt(dateNow.split("-")[2]);
        init();
    }

    /**
     * month is zero-based here because init() adds one, so passing 3 selects April.
     */
    public DatePickerDialog(Context context, int year, int month, int day) {
        super(context, R.style.dialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        this.context = context;
        mYear = year;
        mMonth = month;
        mDay = day;
        init();
    }

    public DatePickerDialog(Context context, String dateNow) {
        super(context, R.style.dialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        this.context = context;
        // Any failure parsing dateNow, such as null, fewer than three hyphen parts or non-numeric
        // text, falls back to today's date.
        try {
            mYear = Integer.parseInt(dateNow.split("-")[0]);
            mMonth = Integer.parseInt(dateNow.split("-")[1]) - 1;//这里需要-1
            mDay = Integer.parseInt(dateNow.split("-")[2]);
        } catch (Exception e) {
            String nowDate = DateUtil.getStringDateShort();
            mYear = Integer.parseInt(nowDate.split("-")[0]);
            mMonth = Integer.parseInt(nowDate.split("-")[1]) - 1;
            mDay = Integer.parseInt(nowDate.split("-")[2]);
        }
        init();
    }

    private void init() {
        yearWheelView = (WheelView) findViewById(R.id.yearWheelView);
        monthWheelView = (WheelView) findViewById(R.id.monthWheelView);
        dayWheelView = (WheelView) findViewById(R.id.dayWheelView);
        findViewById(R.id.cancelBtn).setOnClickListener(this);
        findViewById(R.id.confirmBtn).setOnClickListener(this);

        // curMonth is one-based for getDay and for the wheel index below.
        int curYear = mYear;
        int curMonth = mMonth + 1;
        int curDate = mDay;
        Calendar c = Calendar.getInstance();
        int norYear = c.get(Calendar.YEAR);
        // A year item's index plus 1950 gives the year, and the top of the range follows the
        // device clock.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(context, 1950, norYear);
        numericWheelAdapter1.setTextColor(Color.parseColor("#6d6d6d"));
        numericWheelAdapter1.setTextSize(14);
        numericWheelAdapter1.setBold(false);
        numericWheelAdapter1.setLabel("年");
        yearWheelView.setViewAdapter(numericWheelAdapter1);
        yearWheelView.setCyclic(false);
        yearWheelView.addScrollingListener(this);

        // The month wheel is cyclic, so scrolling past 12 wraps to 1.
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(context, 1, 12, "%02d");
        numericWheelAdapter2.setLabel("月");
        numericWheelAdapter2.setTextColor(Color.parseColor("#6d6d6d"));
        numericWheelAdapter2.setBold(false);
        numericWheelAdapter2.setTextSize(14);
        monthWheelView.setViewAdapter(numericWheelAdapter2);
        monthWheelView.setCyclic(true);
        monthWheelView.addScrollingListener(this);

        // The first day count comes from the starting year and month; for example, 2024 and 2 give
        // 29 days.
        initDay(curYear, curMonth);

        dayWheelView.setCyclic(true);

        yearWheelView.setVisibleItems(7);
        monthWheelView.setVisibleItems(7);
        dayWheelView.setVisibleItems(7);

        // Indices are offsets from each wheel's first value: 1996 becomes item 46, month 3 becomes
        // item 2, and day 15 becomes item 14. A year before 1950 or after the current year gives
        // an index outside the adapter's range.
        yearWheelView.setCurrentItem(curYear - 1950);
        monthWheelView.setCurrentItem(curMonth - 1);
        dayWheelView.setCurrentItem(curDate - 1);
    }

    private void initDay(int year, int month) {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1, getDay(year, month), "%02d");
        numericWheelAdapter.setLabel("日");
        numericWheelAdapter.setTextColor(Color.parseColor("#6d6d6d"));
        numericWheelAdapter.setBold(false);
        numericWheelAdapter.setTextSize(14);
        dayWheelView.setViewAdapter(numericWheelAdapter);
    }

    /**
     * Returns the length of a one-based month. February has 29 days when year is divisible by 4
     * and 28 otherwise, so 2024 gives 29 and 2023 gives 28. A month outside 1 to 12 gets 30.
     */
    private int getDay(int year, int month) {
        int day = 30;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the id is checked, so cancel only dismisses.
        dismiss();
        switch (v.getId()) {
            case R.id.confirmBtn:
                // Items map back to values; for example, year item 46, month item 0 and day item
                // 14 give 1996, 1 and 15. The month here is one-based, unlike mMonth.
                int year = yearWheelView.getCurrentItem() + 1950;
                int month = monthWheelView.getCurrentItem() + 1;
                int day = dayWheelView.getCurrentItem() + 1;
                if (onClick != null) {
                    onClick.onClick(year, month, day);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // This runs after any wheel stops, the day wheel included. Moving from January to February
        // shrinks the day list from 31 to 28 or 29.
        int n_year = yearWheelView.getCurrentItem() + 1950;
        int n_month = monthWheelView.getCurrentItem() + 1;
        initDay(n_year, n_month);
    }

    /**
     * Stays null until setOnClick is called, and confirm then reports nothing.
     */
    private IOnClick onClick;

    public void setOnClick(IOnClick onclick) {
        onClick = onclick;
    }

    public interface IOnClick {
        void onClick(int year, int month, int day);
    }

}
