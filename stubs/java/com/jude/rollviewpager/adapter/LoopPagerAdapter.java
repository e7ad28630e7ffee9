// Stand-in for com.jude.rollviewpager.adapter.LoopPagerAdapter (RollViewPager): repeats the real
// pages many times over so the pager can keep paging in both directions.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    /** How many times the real pages are repeated when there are two or more. */
    private static final int LOOPS = 200;

    /**
     * viewPager is the RollPagerView this adapter will be set on; it watches the adapter itself.
     */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    /**
     * The view of real page position (0..getRealCount()-1).
     */
    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? real * LOOPS : real;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are rebuilt on every notifyDataSetChanged, as the data behind them may have changed. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
