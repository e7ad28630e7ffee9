/*
 * Full-screen image pager. Start packs the URL list, the start index and the index flag into the
 * Intent, and onCreate reads them back. A ViewPager backed by PhotoAdapter builds one FIT_CENTER
 * ImageView per page and loads it with Picasso. The optional label shows the 1-based page out of
 * the total and is updated from the pager's page-selected callback. The adapter and the label
 * share urls, so urls must be set before the adapter is attached.
 */
package com.brabeno.basetools.view.photoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 图片浏览: 左右翻页查看一组图片(网络地址或 file:// 本地地址), 由 Picasso 加载。
 */
public class PhotoViewActivity extends Activity {
    /**
     * Intent extra keys shared by Start and onCreate; both sides must use the same names.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_SHOW_INDEX = "showIndex";

    private ArrayList<String> urls;
    private TextView tvIndex;

    /**
     * 打开浏览页, 从 position 张开始, 不显示页码。
     */
    public static void Start(Context context, ArrayList<String> urls, int position) {
        Start(context, urls, position, false);
    }

    /**
     * 打开浏览页, 从 position 张开始。
     *
     * @param showIndex 是否在顶部显示 "当前/总数" 页码
     */
    public static void Start(Context context, ArrayList<String> urls, int position, boolean showIndex) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SHOW_INDEX, showIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basetools_activity_photo_view);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // Defaults to the first page when the extra is absent.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        tvIndex = (TextView) findViewById(R.id.basetools_photo_index);
        // The label text is always updated, but the label is visible only when the flag was passed
        // as true.
        tvIndex.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_INDEX, false) ? View.VISIBLE : View.GONE);

        ViewPager pager = (ViewPager) findViewById(R.id.basetools_photo_pager);
        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(position);
        // Set directly for the starting page instead of relying on the listener; for example,
        // position 2 of 5 shows "3/5".
        showIndex(position);
    }

    private void showIndex(int position) {
        tvIndex.setText((position + 1) + "/" + urls.size());
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page's view and
            // its key are the same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Loading is asynchronous: the view is added empty and filled in when Picasso
            // finishes.
            Picasso.with(container.getContext()).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view when the pager drops that page, so the container holds only
            // the pages the pager keeps.
            container.removeView((View) object);
        }
    }
}
