/*
 * Supplies the pages of a looping RollPagerView, one image per Banner loaded from its img field.
 * getRealCount gives the number of distinct pages the loop cycles through, and getView builds the
 * page for a given real position.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabhome.model.Banner;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class ShyBanAdapter extends LoopPagerAdapter {
    private List<Banner> datas;
    private Context context;
    private LayoutInflater inflater;

    public ShyBanAdapter(Context context, List<Banner> datas, RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Each call inflates a fresh page; no view is reused between pages.
        View view = inflater.inflate(R.layout.item_shy_ban, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        final Banner data = datas.get(position);
        ImageManager.Load(data.img, imageView);
        return view;
    }


    /**
     * The page count comes straight from the held list, so changes to that list change how many
     * banners the loop shows.
     */
    @Override
    public int getRealCount() {
        return datas.size();
    }
}
