/*
 * Feeds ImageSrc banner images to a RollPagerView through LoopPagerAdapter, which takes the real
 * item count from getRealCount and asks getView for each page. Every getView call inflates a new
 * item_zjzl_ban view and loads the item's image URL into its ImageView with ImageManager.
 */
package com.company.project.tabzjzl.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.model.ImageSrc;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class ZJZLBannerAdapter extends LoopPagerAdapter {
    private List<ImageSrc> datas;

    private Context context;
    private LayoutInflater inflater;

    /**
     * The RollPagerView goes to the superclass constructor; the list reference is kept as passed,
     * so getRealCount follows later changes to that list.
     */
    public ZJZLBannerAdapter(Context context, List<ImageSrc> datas, RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // The view is inflated with no parent and never recycled here, so each call builds a fresh
        // page view.
        View view = this.inflater.inflate(R.layout.item_zjzl_ban, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        // The position is used directly as the list index, so it must lie in 0 to getRealCount()
        // minus 1.
        ImageSrc data = datas.get(position);
        ImageManager.Load(data.getImg(), imageView);
        return view;
    }

    @Override
    public int getRealCount() {
        return datas.size();
    }

}
