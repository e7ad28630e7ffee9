/*
 * Shows a column's detail screen with two tabs, each backed by its own presenter, adapter and
 * list, inside one shared pull-to-refresh scroll view. Tab 0 requests with hasVoice "0" and tab 1
 * with "1". Which list is visible decides the tab for pull-down, pull-up and sort clicks, and
 * selectCurrentItem is what switches that visibility. Each tab keeps its own page counter, while
 * ordertype and the refresh mode are shared by both. The two load callbacks end the refresh, fill
 * or extend the adapter, advance the counter on a full page and set whether pull-up is offered.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.music.MusicProgressData;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.indicator.TabViewPagerIndicator;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IEveryDaySeeInfoView;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ISuccessionListenerInfoView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.EverydaySeePresenter;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.SuccessionListenerPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.EverydaySeeColumnAdapter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.SuccessionListenAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.List;

/** 订阅专栏详情页面*/

public class SubscribColumnActivity extends MyBaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>,
        IEveryDaySeeInfoView,ISuccessionListenerInfoView,TabViewPagerIndicator.OnTabSelectedListerner {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.zj_photo)
    ImageView mZjPhoto;
    @Bind(R.id.column_title)
    TextView mColumnTitle;
    @Bind(R.id.scrollView)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @Bind(R.id.indicator)
    TabViewPagerIndicator mIndicator;
    @Bind(R.id.arrange)
    ImageView mArrange;
    @Bind(R.id.tv_sort)
    TextView mTvSort;
    @Bind(R.id.updata)
    TextView mUpdata;
    @Bind(R.id.see_listview)
    MyListView mSeeListview;
    @Bind(R.id.listen_listview)
    MyListView mListenListview;

    /**
     * Holds the last total shown in mUpdata, so an empty later page keeps showing the earlier
     * total instead of zero.
     */
    private int num_page;
    private int columnId;
    /**
     * Selected tab, where 0 is the see list and any other value is the listen list; it starts at 0
     * to match setCurrentItem(0) in init.
     */
    private int index;
    private EverydaySeePresenter mEverydaySeePresenter;
    private EverydaySeeColumnAdapter mEverydaySeeColumnAdapter;
    private SuccessionListenerPresenter mSuccessionListenerPresenter;
    private SuccessionListenAdapter mSuccessionListenAdapter;

    /**
     * The extra keys written here must match the ones onCreate reads back: an int columnId and the
     * strings img and column_title.
     */
    public static void go(Context context,int colunmId,String img,String column_title){
        Intent intent = new Intent(context,SubscribColumnActivity.class);
        intent.putExtra("columnId",colunmId);
        intent.putExtra("img",img);
        intent.putExtra("column_title",column_title);
        context.startActivity(intent);
    }

    /**
     * Next page to request for the see tab. It is reset to 1 before every reload and goes up only
     * after a full page arrives.
     */
    private int see_pageNum = 1;
    /**
     * The load callbacks compare against a literal 15 rather than these sizes, so changing a page
     * size means changing those comparisons as well.
     */
    private int see_pageSize = 15;
    private int listen_pageNum = 1;
    private int listen_pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and columnId must be read before init
        // because init issues the first request with it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscrib_column);
        ButterKnife.bind(this);
        mAbTitle.setText("");

        columnId = getInt("columnId");
        String img = getString("img");

        init();
        ImageManager.Load(img,mZjPhoto);
        mColumnTitle.setText(getString("column_title"));
    }

    /**
     * Shared by both tabs and sent with every request, so toggling it affects whichever tab loads
     * next.
     */
    private  int ordertype = 2; //1正序  2 降序

    /**
     * The presenters and adapters are created here, before the first load, because the load
     * callbacks and onResume use them.
     */
    private void init() {
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshScrollView.setOnRefreshListener(this);
        mIndicator.setTabTitles(getTitles());
        mIndicator.setColor(getResources().getColor(R.color.sort_button));
        mIndicator.setCurrentItem(0);
        mIndicator.setOnTabSelectedListerner(this);

        mSeeListview.setVisibility(View.VISIBLE);
        mEverydaySeePresenter = new EverydaySeePresenter(mContext,this);
        mEverydaySeeColumnAdapter = new EverydaySeeColumnAdapter(mContext);
        mSeeListview.setAdapter(mEverydaySeeColumnAdapter);

        mSuccessionListenerPresenter = new SuccessionListenerPresenter(mContext,this);
        mSuccessionListenAdapter = new SuccessionListenAdapter(mContext);
        mListenListview.setAdapter(mSuccessionListenAdapter);

        // Only the see tab is requested at start. The flag set next makes the onResume that
        // follows onCreate skip a second identical request.
        loadSeeData(columnId,getUserId_2(),"0",see_pageNum,see_pageSize,ordertype);
        mSeeLoadPending = true;
    }

    /**
     * Created with no looper argument during activity construction, so the delayed refresh posted
     * in onResume runs on the thread that built the activity.
     */
    private Handler handler = new Handler();
    /** Set when init has already requested the see tab, so the first onResume does not ask again. */
    private boolean mSeeLoadPending;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab from page 1 every time the activity comes back to the front,
        // except when init has just requested the see tab.
        selectCurrentItem(index);
        // Progress data is reread before the delayed notify so that the redrawn listen rows can
        // reflect it.
        MusicProgressData.getInstance(mContext).readMusicProgressList();
        //延迟刷新连续听列表
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSuccessionListenAdapter != null)
                    mSuccessionListenAdapter.notifyDataSetChanged();
            }
        },500);

        if (mEverydaySeeColumnAdapter != null)
            mEverydaySeeColumnAdapter.notifyDataSetChanged();
    }

    /**
     * Index 0 shows the see list and the sort-arrangement button and hides the listen list; any
     * other index does the reverse. Every call reloads the chosen tab from page 1, except for the
     * one skip on tab 0 right after init. For example, returning to the screen with index 1 sets
     * listen_pageNum to 1 and requests the listen tab again.
     */
    private void selectCurrentItem(int index) {
        if (index == 0){
            mSeeListview.setVisibility(View.VISIBLE);
            mArrange.setVisibility(View.VISIBLE);
            mListenListview.setVisibility(View.GONE);
            // The flag is consumed once, so only the first pass after init skips the request.
            // Later resumes or tab selections on tab 0 reload page 1.
            if (mSeeLoadPending) {
                mSeeLoadPending = false;
            } else {
                see_pageNum = 1;
                loadSeeData(columnId,getUserId_2(),"0",see_pageNum,see_pageSize,ordertype);
            }
        }else {
            mSeeListview.setVisibility(View.GONE);
            mArrange.setVisibility(View.GONE);
            mListenListview.setVisibility(View.VISIBLE);
            listen_pageNum = 1;
            loadListenData(columnId,getUserId_2(),"1",listen_pageNum,listen_pageSize,ordertype);
        }
    }

    /** 每日看*/
    private void loadSeeData(int columnId,String memberid,String hasVoice,int pageNum,int pageSize,int ordertype){
        mEverydaySeePresenter.loadEveryDayData(columnId,memberid,hasVoice,pageNum,pageSize,ordertype);
    }

    /** 连续听*/
    private void loadListenData(int columnId,String memberid,String hasVoice,int pageNum,int pageSize,int ordertype){
        mSuccessionListenerPresenter.loadSuccessionListenerData(columnId,memberid,hasVoice,pageNum,pageSize,ordertype);
    }

    /**
     * Pull-down always restarts the visible tab at page 1, and its callback then replaces the
     * adapter contents instead of appending to them.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (mSeeListview.getVisibility() == View.VISIBLE){
            see_pageNum = 1;
            loadSeeData(columnId,getUserId_2(),"0",see_pageNum,see_pageSize,ordertype);
        }else if (mListenListview.getVisibility() == View.VISIBLE){
            listen_pageNum = 1;
            loadListenData(columnId,getUserId_2(),"1",listen_pageNum,listen_pageSize,ordertype);
        }
    }

    /**
     * Pull-up sends the current counter unchanged, because the callback has already advanced it
     * after a full page. If page 1 returned 15 items, the counter is 2 and pull-up requests page
     * 2.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (mSeeListview.getVisibility() == View.VISIBLE){
            loadSeeData(columnId,getUserId_2(),"0",see_pageNum,see_pageSize,ordertype);
        }else if (mListenListview.getVisibility() == View.VISIBLE){
            loadListenData(columnId,getUserId_2(),"1",listen_pageNum,listen_pageSize,ordertype);
        }
    }

    private String[] getTitles() {
        String[] list={"每日看","连续听"};
        return list;
    }

    /**
     * The counter still holds the page that was requested, so a value of 1 or less replaces the
     * list and anything higher appends. With 15 items the mode becomes BOTH and the counter goes
     * up. If the next page returns 7 items, they are appended, the mode becomes PULL_FROM_START so
     * pull-up is no longer offered, and the counter stays put.
     */
    @Override
    public void onLoadEverydaySee(ArticleLists mArticleLists) {
        mPullToRefreshScrollView.onRefreshComplete();
        List<EveryDaySeeInfo> mEveryDaySeeInfos = mArticleLists.getEveryDaySeeInfos();
        if (mEveryDaySeeInfos != null && mEveryDaySeeInfos.size() != 0) {
            if (see_pageNum <= 1) {
                mEverydaySeeColumnAdapter.setDatas(mEveryDaySeeInfos);
            } else {
                mEverydaySeeColumnAdapter.addDatas(mEveryDaySeeInfos);
            }

            PullToRefreshBase.Mode mode = mEveryDaySeeInfos.size() < 15 ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
            mPullToRefreshScrollView.setMode(mode);
            if(mEveryDaySeeInfos.size()>=15)
                see_pageNum++;
            // Shows the server's total rather than how many items have been loaded so far.
            num_page = mArticleLists.getTotal();
            mUpdata.setText("已更新"+num_page+"篇文章");
        }else {
            // An empty or missing list leaves the see adapter as it was and ends pull-up. The count
            // shows 0 only when it was page 1.
            mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (see_pageNum <= 1)
                num_page = 0;
            mUpdata.setText("已更新"+num_page+"篇文章");
        }
    }

    /**
     * Ends the refresh indicator without changing either list, the mode or the page counters.
     */
    @Override
    public void onFinish() {
        mPullToRefreshScrollView.onRefreshComplete();
    }

    /**
     * Same paging rules as the see tab, but driven by listen_pageNum, so paging through one tab
     * does not move the other tab's position.
     */
    @Override
    public void onLoadSuccessionListener(ArticleLists mArticleLists) {
        mPullToRefreshScrollView.onRefreshComplete();
        List<EveryDaySeeInfo> mEveryDaySeeInfos = mArticleLists.getEveryDaySeeInfos();
        if (mEveryDaySeeInfos != null && mEveryDaySeeInfos.size()!=0) {
            if (listen_pageNum <= 1) {
                mSuccessionListenAdapter.setDatas(mEveryDaySeeInfos);
            } else {
                mSuccessionListenAdapter.addDatas(mEveryDaySeeInfos);
            }
            PullToRefreshBase.Mode mode = mEveryDaySeeInfos.size() < 15 ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
            mPullToRefreshScrollView.setMode(mode);
            if(mEveryDaySeeInfos.size()>=15)
                listen_pageNum++;

            num_page = mArticleLists.getTotal();
            mUpdata.setText("已更新"+num_page+"篇文章");
        }else {
            // For the listen tab, an empty page 1 is still handed to setDatas, unlike the see tab.
            mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (listen_pageNum <= 1) {
                mSuccessionListenAdapter.setDatas(mEveryDaySeeInfos);
                num_page = 0;
            }
            mUpdata.setText("已更新"+num_page+"篇文章");
        }
    }

    /**
     * tv_sort flips ordertype between 1 and 2, updates its label and reloads only the visible tab
     * from page 1; the other tab picks up the new order the next time it loads. arrange only calls
     * updataState on the see adapter and makes no request.
     */
    @OnClick({R.id.tv_sort, R.id.arrange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                if (1 == ordertype) {
                    ordertype = 2;
                    mTvSort.setText("倒序");
                    //重新加载数据
                    if (mSeeListview.getVisibility()==View.VISIBLE){
                        see_pageNum = 1;
                        loadSeeData(columnId,getUserId_2(),"0",see_pageNum,see_pageSize,ordertype);
                    }else if (mListenListview.getVisibility() == View.VISIBLE){
                        listen_pageNum = 1;
                        loadListenData(columnId,getUserId_2(),"1",listen_pageNum,listen_pageSize,ordertype);
                    }
                } else if (2 == ordertype) {
                    ordertype = 1;
                    mTvSort.setText("正序");
                    //重新加载数据
                    if (mSeeListview.getVisibility()==View.VISIBLE){
                        see_pageNum = 1;
                        loadSeeData(columnId,getUserId_2(),"0",see_pageNum,see_pageSize,ordertype);
                    }else if (mListenListview.getVisibility() == View.VISIBLE){
                        listen_pageNum = 1;
                        loadListenData(columnId,getUserId_2(),"1",listen_pageNum,listen_pageSize,ordertype);
                    }
                }
                // The listen adapter is given the new order whichever tab is visible.
                mSuccessionListenAdapter.updataOrdertype(ordertype);
                break;
            case R.id.arrange:
                mEverydaySeeColumnAdapter.updataState();
                break;
        }
    }

    /**
     * Storing the tag lets onResume reload the same tab later, after which selectCurrentItem
     * switches visibility and loads it now.
     */
    @Override
    public void onTabSelected(int tag) {
        index = tag;
        selectCurrentItem(index);
    }
}
