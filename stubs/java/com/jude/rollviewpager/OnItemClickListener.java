// Stand-in for com.jude.rollviewpager.OnItemClickListener (RollViewPager): a tap on a banner page.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    /**
     * position is the real page index, 0..getRealCount()-1.
     */
    void onItemClick(int position);
}
