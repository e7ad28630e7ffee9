/*
 * Shows a paged list of articles under a banner carousel, with a year-month filter chosen in a
 * popup. onCreate binds the views, then initData wires the presenter and adapters and asks for
 * banners and the first page; the presenter reports back through onGetBannerSuccess,
 * onGetFinancialIndexSuccess and onFinish. The banner list and item list are shared with their
 * adapters, so they are changed in place and then announced with notifyDataSetChanged. createTime
 * and pageNum together set which page is asked for next: refresh resets pageNum to 1, and loadMore
 * advances it.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.popup.DatePickerWindow;
import com.company.project.tabcsdy.adapter.CszxItemAdapter;
import com.company.project.tabcsdy.callback.ICszxListView;
import com.company.project.tabcsdy.model.CszxItem;
import com.company.project.tabcsdy.presenter.CszxListPresenter;
import com.company.project.tabcsst.view.AnswerWeekDetailActivity;
import com.company.project.tabcsst.view.TrainDataDetailActivity;
import com.company.project.tabcsst.view.WeiClassDetailActivity;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabhome.adapter.ShyBanAdapter;
import com.company.project.tabhome.model.Banner;
import com.company.project.tabhome.view.BannerDetailActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CszxListActivity extends MyBaseActivity implements ICszxListView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_shx)
    TextView tvShx;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.rollpagerview)
    RollPagerView rollpagerview;
    @Bind(R.id.lv_data)
    MyListView lvData;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.ivBan)
    ImageView ivBan;

    /**
     * Set once in initData; every data request and callback passes through it.
     */
    private CszxListPresenter presenter;
    /**
     * Shared with mShyBanAdapter and also read directly by the carousel click, the single-image
     * click and the one-banner check.
     */
    private List<Banner> banners;
    private ShyBanAdapter mShyBanAdapter;
    /**
     * Shared with mCszxItemAdapter and indexed by the list item click, so rows are added or
     * cleared here and the adapter is then notified.
     */
    private List<CszxItem> datas;
    private CszxItemAdapter mCszxItemAdapter;
    /**
     * Made on the first tap of the filter text and reused afterwards, which keeps the date
     * picker's last state between openings.
     */
    private DatePickerWindow pop;
    /**
     * An empty string means no month filter; after a pick it holds year, a dash and a two-digit
     * month.
     */
    private String createTime = "";
    private int pageNum = 1;
    /**
     * Only compared with the size of each returned page to decide whether another page may exist;
     * the presenter is never given this value.
     */
    private int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cszx_list);
        // Must run before initData, which uses rollpagerview and lvData straight away.
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    /**
     * Pull-down starts over at page 1 and pull-up asks for the next page; which of the two
     * gestures is allowed is set in onGetFinancialIndexSuccess.
     */
    private void addListener() {
        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadMore();
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id from the adapter, not the position, is used as the index into datas.
                CszxItem data = datas.get((int) id);
                Intent intent = new Intent(mContext, CszxDetailActivity.class);
                intent.putExtra("cszxId", data.id);
                startActivity(intent);
            }
        });
        rollpagerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                com.company.project.tabhome.model.Banner banner = banners.get(position);
                turnBaner(banner);
            }
        });
    }

    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        // Integer.valueOf throws NumberFormatException when link_id is not a number, and the same
        // holds for every helper below that parses it.
        intent.putExtra("id", Integer.valueOf(link_id));
        intent.putExtra("userName", "");
        startActivity(intent);
    }

    private void turnToProDetailActivity(String question_type, String link_id) {
        // Only the exact string "2" picks the first screen; any other value, null included, falls
        // through to the second.
        if ("2".equals(question_type)) {
            Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
            intent.putExtra("proId", Integer.valueOf(link_id));
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
            intent.putExtra("proId", Integer.valueOf(link_id));
            startActivity(intent);
        }
    }

    private void turnToTrainDataDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, TrainDataDetailActivity.class);
        // This screen, like the next two, gets link_id as a string under the "id" key, while the
        // other helpers parse it to an int.
        intent.putExtra("id", link_id);
        startActivity(intent);
    }

    private void turnToWeiClassDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, WeiClassDetailActivity.class);
        intent.putExtra("id", link_id);
        startActivity(intent);
    }

    private void turnToAnswerDetailsActivity(String link_id) {
        Intent intent = new Intent(mContext, AnswerWeekDetailActivity.class);
        intent.putExtra("id", link_id);
        startActivity(intent);
    }

    private void turnToColumnDetailsActivity(String link_id) {
        Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
        intent.putExtra("columnId", Integer.valueOf(link_id));
        startActivity(intent);
    }

    private void turnToCszxDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, CszxDetailActivity.class);
        intent.putExtra("cszxId", Integer.valueOf(link_id));
        startActivity(intent);
    }

    private void initData() {
        presenter = new CszxListPresenter(mContext);
        presenter.setView(this);

        rollpagerview.setHintView(new ColorPointHintView(mContext, Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        mShyBanAdapter = new ShyBanAdapter(mContext, banners, rollpagerview);
        rollpagerview.setAdapter(mShyBanAdapter);

        datas = new ArrayList<>();
        mCszxItemAdapter = new CszxItemAdapter(mContext, datas);
        lvData.setAdapter(mCszxItemAdapter);

        // The banner and list requests are started one after the other, and each updates its own
        // views when its answer arrives.
        presenter.queryAppFinanceBanner();
        // createTime is still empty here, so the first page loads without a month filter.
        presenter.getFinancialIndex(createTime, pageNum);
    }

    @OnClick({R.id.iv_back, R.id.tv_shx, R.id.ivBan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shx:
                showDatePop();
                break;
            case R.id.ivBan:
                // ivBan is only made visible when exactly one banner has been loaded, so index 0
                // is that banner.
                Banner banner = banners.get(0);
                turnBaner(banner);
                break;
        }
    }

    private void turnBaner(Banner banner) {
        // Each link_type opens one detail screen; a value outside 1 to 9 matches no case and the
        // tap does nothing.
        switch (banner.link_type) {
            case 1://专家大院，专家详情
                turnToColumnDetailsActivity(banner.link_id);
                break;
            case 2://根据questionType跳转至不同的问题详情，包括知名专家和考试特训
                turnToProDetailActivity(banner.question_type, banner.link_id);
                break;
            case 3://财商专业，活动详情
                turnToCszxDetailActivity(banner.link_id);
                break;
            case 4://抢答，打破砂锅详情
                turnToAnswerDetailsActivity(banner.link_id);
                break;
            case 5://微课，课程详情
                turnToWeiClassDetailActivity(banner.link_id);
                break;
            case 6://答题，学习资料详情
                turnToTrainDataDetailActivity(banner.link_id);
                break;
            case 7://导航栏法规库
                startTo(FgkActivity.class);
                break;
            case 8://第一页专家大院,专家列表
                turnToZjdylbActivity(banner.link_id);
                break;
            case 9://第一页财商学院顶部轮播图
                BannerDetailActivity.go(mContext, banner.id);
                break;
        }
    }

    private void showDatePop() {
        if (pop == null) {
            pop = new DatePickerWindow(this, new DatePickerWindow.CallBack() {
                @Override
                public void onSelect(String year, String month) {
                    // Months below 10 are padded, so a picked month "3" becomes "03" and
                    // createTime ends in "-03".
                    if (Integer.valueOf(month) < 10) {
                        month = "0" + month;
                    }
                    createTime = year + "-" + month;
                    // A new filter needs a fresh first page, not more rows added to the old
                    // results.
                    refresh();
                }
            });
        }
        pop.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    private void loadMore() {
        // The page number moves forward before the request is sent, so the request asks for the
        // page after the last one loaded.
        pageNum++;
        presenter.getFinancialIndex(createTime, pageNum);
    }

    private void refresh() {
        pageNum = 1;
        // The list is emptied and redrawn before the request, so old rows are gone at once and not
        // mixed with the new page.
        datas.clear();
        mCszxItemAdapter.notifyDataSetChanged();
        presenter.getFinancialIndex(createTime, pageNum);
    }

    @Override
    public void onGetBannerSuccess(List<Banner> datas) {
        if (datas != null && datas.size() > 0) {
            // New banners are added to what is already held and do not replace it.
            banners.addAll(datas);
            mShyBanAdapter.notifyDataSetChanged();

            // A carousel with one page is swapped for a plain image of that banner; with two or
            // more, the carousel is shown and the image hidden.
            if (banners.size() == 1) {
                rollpagerview.setVisibility(View.GONE);
                ivBan.setVisibility(View.VISIBLE);
                ImageManager.Load(banners.get(0).img, ivBan);
            } else {
                rollpagerview.setVisibility(View.VISIBLE);
                ivBan.setVisibility(View.GONE);
                mShyBanAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetFinancialIndexSuccess(List<CszxItem> items) {
        // A null or empty page adds nothing and leaves the pull mode unchanged.
        if (items != null &&items.size() > 0) {
            // A short page means the end has been reached: for example 7 items against pageSize 15
            // allow only pull-down, while a full 15 also allow pull-up for the next page.
            if (items.size() < pageSize) {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            datas.addAll(items);
            mCszxItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        // The field is null after unbind, so a late callback does not crash.
        if (pullRefreshScrollview != null) {
            pullRefreshScrollview.onRefreshComplete();
        }
    }
}
