/*
 * Shows a paged list of experts under a banner carousel, with pull-down to reload and pull-up to
 * fetch the next page. Lifecycle hooks bind the views, build the presenter and adapters, and issue
 * the first list and banner requests. The presenter answers through onGetDatasSuccess,
 * onGetBannerSuccess and onFinish, which append to lists shared with the adapters and adjust the
 * pull mode. Two broadcast receivers, registered in initData and unregistered in onDestroy, either
 * patch an expert's name and icon in place or trigger a full reload. Banner taps are routed by
 * link type to the matching detail screen.
 */
package com.company.project.tabcsdy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.adapter.CsdyZhjItemAdapter;
import com.company.project.tabcsdy.callback.ICsdyZhjListView;
import com.company.project.tabcsdy.model.CsdyZhjItem;
import com.company.project.tabcsdy.presenter.CsdyZhjListPresenter;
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

public class ZhjFragment extends MyBaseFragment implements ICsdyZhjListView {

    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.rollpagerview)
    RollPagerView rollpagerview;
    @Bind(R.id.lv_data)
    MyListView lvData;
    @Bind(R.id.ivBan)
    ImageView ivBan;
    private CsdyZhjListPresenter presenter;
    private ShyBanAdapter mShyBanAdapter;
    private CsdyZhjItemAdapter mCsdyZhjItemAdapter;
    /**
     * Both lists are the same instances handed to the adapters in initData, so they are cleared
     * and appended in place and never replaced.
     */
    private List<Banner> banners;
    private List<CsdyZhjItem> datas;
    /**
     * Page index sent to the presenter; refresh resets it to 1 and loadMore advances it.
     */
    private int pageNum = 1;
    /**
     * Expected page length: onGetDatasSuccess treats a page shorter than this as the last one.
     */
    private int pageSize = 15;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_csdy_zhuanjia, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here because the views were bound in onCreateView, and it creates the
        // presenter, lists and adapters that refresh and the callbacks rely on.
        initData();
        addListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A set global flag asks for a reload on return. The flag is cleared 500 ms later rather
        // than at once, so other code that reads it within that window still sees it set.
        if (ApplicationContext.isFreshData) {
            refresh();
            lvData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationContext.isFreshData = false;
                }
            }, 500);
        }
    }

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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CsdyZhjItem data = datas.get((int) l);
                Intent intent = new Intent(mContext, ZjdylbActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("userName", data.userName);
                startActivity(intent);
            }
        });

        rollpagerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes banners, the list that backs the carousel adapter.
                Banner banner = banners.get(position);
                turnBaner(banner);
            }
        });
    }

    /**
     * 跳转到专家详情
     */
    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        // link_id arrives as a string and is parsed to an Integer here. The user name is sent
        // empty, unlike the list click, which sends the item's own name.
        intent.putExtra("id", Integer.valueOf(link_id));
        intent.putExtra("userName", "");
        startActivity(intent);
    }


    /**
     * 跳转到问题详情页
     *
     * @param link_id       question_id
     * @param question_type 问题类型
     */
    private void turnToProDetailActivity(String question_type, String link_id) {
        // Question type "2" opens ProDetailZdzjActivity; any other value, including null, opens
        // ProDetailKstwActivity. Both receive the parsed id as proId.
        if ("2".equals(question_type)) {
            Intent intent1 = new Intent(mContext, ProDetailZdzjActivity.class);
            intent1.putExtra("proId", Integer.valueOf(link_id));
            startActivity(intent1);
        } else {
            Intent intent1 = new Intent(mContext, ProDetailKstwActivity.class);
            intent1.putExtra("proId", Integer.valueOf(link_id));
            startActivity(intent1);
        }
    }


    /**
     * 跳转题目
     *
     * @param linkId 题目集合id
     */
    private void turnToTrainDataDetailActivity(String linkId) {
        // This screen, the micro class screen and the weekly answer screen take the id as the raw
        // string. The column, question, study and expert screens take it parsed to an Integer.
        Intent intent = new Intent(mContext, TrainDataDetailActivity.class);
        intent.putExtra("id", linkId);
        startActivity(intent);
    }

    /**
     * 跳转微课详情
     *
     * @param linkId 微课id
     */
    private void turnToWeiClassDetailActivity(String linkId) {
        Intent intent = new Intent(mContext, WeiClassDetailActivity.class);
        intent.putExtra("id", linkId);
        startActivity(intent);
    }


    /**
     * 跳转周而复始详情
     *
     * @param linkId 周而复始id
     */
    private void turnToAnswerDetailsActivity(String linkId) {
        Intent intent = new Intent(mContext, AnswerWeekDetailActivity.class);
        intent.putExtra("id", linkId);
        startActivity(intent);
    }


    /**
     * 跳转专栏详情
     *
     * @param linkId 专栏id
     */
    private void turnToColumnDetailsActivity(String linkId) {
        Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
        intent.putExtra("columnId", Integer.valueOf(linkId));
        startActivity(intent);
    }


    /**
     * 跳转到学习详情
     *
     * @param linkId 职教头条id
     */
    private void turnToCszxDetailActivity(String linkId) {
        Intent intent = new Intent(mContext, CszxDetailActivity.class);
        intent.putExtra("cszxId", Integer.valueOf(linkId));
        startActivity(intent);
    }

    private void refresh() {
        // Resets paging and empties both lists before requesting, because the success callbacks
        // only append. Without the clear, a reload would duplicate every row and banner.
        pageNum = 1;
        datas.clear();
        mCsdyZhjItemAdapter.notifyDataSetChanged();

        banners.clear();
        mShyBanAdapter.notifyDataSetChanged();

        presenter.selectAllAnswerExpertByIndexForPage(AppData.getInstance().getUserId(), pageNum);
        // Banners are requested only on a full reload, never in loadMore, so paging leaves the
        // carousel untouched.
        presenter.queryAppStudyBanner(5);
    }

    private void loadMore() {
        // Advances before requesting: after the first page (pageNum 1), a pull-up asks for page 2,
        // and onGetDatasSuccess appends the result.
        pageNum++;
        presenter.selectAllAnswerExpertByIndexForPage(AppData.getInstance().getUserId(), pageNum);
    }

    private void initData() {

        // Both receivers are registered on mContext, and onDestroy unregisters them from the same
        // context, so they stay active from onActivityCreated until the fragment is destroyed.
        mContext.registerReceiver(userInfoReceiver, new IntentFilter("com.zcxcxy.app.USERINFO"));
        mContext.registerReceiver(refreshReceiver, new IntentFilter("com.zcxcxy.app.REFRESH"));

        pageNum = 1;
        presenter = new CsdyZhjListPresenter(mContext);
        presenter.setView(this);

        rollpagerview.setHintView(new ColorPointHintView(getActivity(), Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        // The adapter receives the banners list and the carousel itself; later changes to banners
        // reach it through notifyDataSetChanged.
        mShyBanAdapter = new ShyBanAdapter(getActivity(), banners, rollpagerview);
        rollpagerview.setAdapter(mShyBanAdapter);

        datas = new ArrayList<>();
        mCsdyZhjItemAdapter = new CsdyZhjItemAdapter(mContext, datas);
        lvData.setAdapter(mCsdyZhjItemAdapter);


        // The first load matches refresh without the clears, since the lists are new and still
        // empty.
        presenter.selectAllAnswerExpertByIndexForPage(AppData.getInstance().getUserId(), pageNum);
        presenter.queryAppStudyBanner(5);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; presenter callbacks that arrive afterwards are
        // stopped by the null checks in onGetDatasSuccess and onFinish.
        ButterKnife.unbind(this);
    }


    @Override
    public void onGetDatasSuccess(List<CsdyZhjItem> csdyZhjItems) {
        // A response may arrive after onDestroyView has unbound the views; returning here avoids
        // touching a null view.
        if (pullRefreshScrollview == null) {
            return;
        }
        if (csdyZhjItems != null && csdyZhjItems.size() > 0) {
            // A short page ends paging: 7 items (fewer than 15) leave only pull-down, while a full
            // 15 keep pull-up enabled for the next page. An empty or null page also disables
            // pull-up and adds nothing.
            if (csdyZhjItems.size() < pageSize) {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            datas.addAll(csdyZhjItems);
            mCsdyZhjItemAdapter.notifyDataSetChanged();
        } else {
            pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onGetBannerSuccess(List<Banner> datas) {
        // Banners are appended, so a reload depends on refresh having cleared the list first.
        if (datas != null && datas.size() > 0) {
            banners.addAll(datas);
            mShyBanAdapter.notifyDataSetChanged();
            // A single banner is shown as a static image in ivBan instead of the carousel, and
            // clicking it goes through onViewClicked to banners.get(0). Two or more banners show
            // the carousel and hide the image.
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
    public void onFinish() {
        if (pullRefreshScrollview != null) {
            // Stops the pull indicator started by a pull gesture; the null check covers calls made
            // after the views were unbound.
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(userInfoReceiver);
        mContext.unregisterReceiver(refreshReceiver);
    }

    @OnClick({R.id.ivBan})
    public void onViewClicked(View view) {
        // Only ivBan is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ivBan:
                Banner banner = banners.get(0);
                turnBaner(banner);
                break;
        }
    }

    /**
     * 广告轮播点击跳转
     */
    private void turnBaner(Banner banner) {

        // link_type picks the destination: 1 ColumnDetailsActivity, 2 a question screen chosen by
        // question_type, 3 CszxDetailActivity, 4 AnswerWeekDetailActivity, 5
        // WeiClassDetailActivity, 6 TrainDataDetailActivity, 7 FgkActivity with no id, 8
        // ZjdylbActivity, and 9 BannerDetailActivity keyed by the banner's own id instead of
        // link_id. Any other value does nothing.
        switch (banner.link_type) {
            case 1:
                turnToColumnDetailsActivity(banner.link_id);
                break;
            case 2:
                turnToProDetailActivity(banner.question_type, banner.link_id);
                break;
            case 3:
                turnToCszxDetailActivity(banner.link_id);
                break;
            case 4:
                turnToAnswerDetailsActivity(banner.link_id);
                break;
            case 5:
                turnToWeiClassDetailActivity(banner.link_id);
                break;
            case 6:
                turnToTrainDataDetailActivity(banner.link_id);
                break;
            case 7:
                startTo(FgkActivity.class);
                break;
            case 8:
                turnToZjdylbActivity(banner.link_id);
                break;
            case 9:
                BannerDetailActivity.go(mContext, banner.id);
                break;
            default:
                break;
        }

    }

    /**
     * Updates one loaded expert when user info changes elsewhere. memberId is compared with each
     * item's id as a string, so memberId "42" matches id 42. The first match takes the new name
     * and icon, and the loop stops there. The list is redrawn only when something matched.
     */
    private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String memberId = intent.getStringExtra("memberId");
            String userName = intent.getStringExtra("userName");
            String iconUrl = intent.getStringExtra("iconUrl");
            boolean flag = false;
            for (CsdyZhjItem temp : datas) {
                if (memberId.equals("" + temp.id)) {
                    temp.userName = userName;
                    temp.iconUrl = iconUrl;
                    flag = true;
                    break;
                }
            }
            if (flag) {
                mCsdyZhjItemAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Any broadcast on the refresh action reloads the first page and the banners, exactly like a
     * pull-down.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };
}
