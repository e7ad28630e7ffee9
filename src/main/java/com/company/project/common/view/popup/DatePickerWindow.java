/*
 * Shows a year and month picker in a full-width popup and hands the chosen pair to a CallBack on
 * confirm. The constructor inflates the layout and binds its views with ButterKnife before init
 * runs, since init configures the bound wheels. Wheel positions become n_year and n_month only
 * when a scroll finishes. init seeds both with the current year and month, so confirming without
 * scrolling returns the current month.
 */
package com.company.project.common.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.view.wheel.OnWheelScrollListener;
import com.company.project.common.view.wheel.WheelView;
import com.company.project.common.view.wheel.adapter.NumericWheelAdapter;
import com.brabeno.basetools.basecamera.BasePopWindow;

import java.util.Calendar;

public class DatePickerWindow extends BasePopWindow implements OnWheelScrollListener {
    private int mYear = 1996;
    private int mMonth = 0;
    @Bind(R.id.yearWheelView)
    WheelView yearWheelView;
    @Bind(R.id.monthWheelView)
    WheelView monthWheelView;
    private int n_year;
    private int n_month;
    private Activity activity;
    private CallBack callBack;


    public DatePickerWindow(Activity activity, CallBack callBack) {
        super(activity);
        this.activity = activity;
        this.callBack = callBack;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopMenuAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_date, null);
        ButterKnife.bind(this,view);
        setContentView(view);
        init();
    }

    private void init() {
        Calendar c = Calendar.getInstance();
        int norYear = c.get(Calendar.YEAR);
        int norMonth = c.get(Calendar.MONTH);


        // Years run from 1950 to the current year inclusive, so wheel index i stands for year 1950
        // + i; index 0 is 1950 and index 10 is 1960.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(activity, 1950, norYear);
        numericWheelAdapter1.setTextColor(Color.parseColor("#6d6d6d"));
        numericWheelAdapter1.setBold(false);
        numericWheelAdapter1.setLabel("");
        yearWheelView.setViewAdapter(numericWheelAdapter1);
        yearWheelView.setCyclic(false);
        yearWheelView.addScrollingListener(this);

        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(activity, 1, 12, "%02d");
        numericWheelAdapter2.setLabel("");
        numericWheelAdapter2.setTextColor(Color.parseColor("#6d6d6d"));
        numericWheelAdapter2.setBold(false);
        monthWheelView.setViewAdapter(numericWheelAdapter2);
        // The month wheel wraps from 12 back to 01 when scrolled past the end; the year wheel does
        // not.
        monthWheelView.setCyclic(true);
        monthWheelView.addScrollingListener(this);

        yearWheelView.setVisibleItems(7);//显示个数
        monthWheelView.setVisibleItems(7);//显示个数
        yearWheelView.setCurrentItem(norYear - 1950);
        // Calendar.MONTH is zero-based, matching the wheel index, where index 0 shows 01; n_month
        // adds 1, so index 2 is month 3.
        monthWheelView.setCurrentItem(norMonth);
        n_year = norYear;
        n_month = norMonth + 1;
    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                dismiss();
                if (callBack != null) {
                    // Both values are sent as plain decimal strings, so month 3 arrives as "3",
                    // not the zero-padded "03" the wheel shows.
                    callBack.onSelect("" + n_year, "" + n_month);
                }
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Either wheel finishing a scroll re-reads both, so the pair always matches the two
        // current positions.
        n_year = yearWheelView.getCurrentItem() + 1950;
        n_month = monthWheelView.getCurrentItem() + 1;
    }

    public interface CallBack {
        void onSelect(String year, String month);
    }
}
