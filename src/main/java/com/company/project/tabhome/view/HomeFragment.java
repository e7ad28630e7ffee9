/*
 * Builds the home tab: a scrolling page of banners, a module strip, featured columns, recommended
 * questions, news items, study tiles, a live-broadcast bar and a bonus tip. onActivityCreated
 * creates the presenters, gives each section an adapter over a list field, and fires eight
 * queries. Each IHomeView or IComAnswerView success callback then appends into the matching list
 * and notifies its adapter; pull-down refresh clears every list first and repeats the same
 * queries. Clicks, adapter messages on the Handler and three broadcast receivers route through
 * shared fields such as liveModel, csdyWtItem and position, so those fields must be set before the
 * code that reads them runs.
 */
package com.company.project.tabhome.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.ApplicationContext;
import com.company.project.MainActivity;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.MusicBar;
import com.company.project.tabcsdy.adapter.CsdyWtItemAdapter;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.model.ComAnswer;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabcsdy.presenter.ComAnswerPresenter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabcsdy.view.CszxDetailActivity;
import com.company.project.tabcsdy.view.CszxListActivity;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabcsst.view.AnswerWeekDetailActivity;
import com.company.project.tabcsst.view.AnswerWeekListActivity;
import com.company.project.tabcsst.view.TrainDataDetailActivity;
import com.company.project.tabcsst.view.TrainDataListActivity;
import com.company.project.tabcsst.view.WeiClassDetailActivity;
import com.company.project.tabcsst.view.WeiClassListActivity;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabhome.adapter.ButtomTabledataAdapter;
import com.company.project.tabhome.adapter.CshinfoAdapter;
import com.company.project.tabhome.adapter.CsstItemAdapter;
import com.company.project.tabhome.adapter.ModuleAdapter;
import com.company.project.tabhome.adapter.ShyBanAdapter;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
import com.company.project.tabhome.bean.QueryAppIndexBonusBean;
import com.company.project.tabhome.callback.IHomeView;
import com.company.project.tabhome.model.Banner;
import com.company.project.tabhome.model.Cshinfo;
import com.company.project.tabhome.model.CsstItem;
import com.company.project.tabhome.model.LiveModel;
import com.company.project.tabhome.model.Module;
import com.company.project.tabhome.presenter.HomePresenter;
import com.company.project.tabhome.view.popwindow.HBaoTipPopwindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.listview.MyGridView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both HomePresenter and ComAnswerPresenter; both receive this through
 * setView in initData.
 */
public class HomeFragment extends MyBaseFragment implements IHomeView, IComAnswerView {
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    /**
     * Copied from the last live response whose status was not 2, and read by
     * turToLiveDetailActivity; status stays -1 until such a response arrives.
     */
    private String activityId = "";
    private int status = -1;

    /**
     * pthb is set only when a bonus of type "2" arrives and is what the tv_lhbao click claims;
     * while it is null, that click does nothing.
     */
    private QueryAppIndexBonusBean.ReturnMapBean pthb = null;
    private QueryAppIndexBonusBean.ReturnMapBean zchb = null;
    @Bind(R.id.rl_hb)
    RelativeLayout rlHb;
    @Bind(R.id.rollpagerview)
    RollPagerView rollpagerview;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.lv_zjzl)
    MyListView lvZjzl;
    @Bind(R.id.lv_csdy)
    ComListView lvCsdy;
    @Bind(R.id.lv_cszx)
    MyListView lvCszx;
    @Bind(R.id.gv_csst)
    MyGridView gvCsst;
    @Bind(R.id.ll_zhb)
    LinearLayout llZhb;
    @Bind(R.id.tv_num_yy)
    TextView tvNumYy;
    @Bind(R.id.tv_zhb_title)
    TextView tvZhbTitle;
    @Bind(R.id.tv_zhb_des)
    TextView tvZhbDes;
    @Bind(R.id.tv_zblb_more)
    TextView tvZblbMore;
    @Bind(R.id.iv_cszx_image)
    ImageView ivCszxImage;
    @Bind(R.id.ll_top_s)
    LinearLayout llTopS;
    @Bind(R.id.tv_live_status)
    TextView tvLiveStatus;
    @Bind(R.id.tv_tip_hb)
    TextView tvTipHb;

    @Bind(R.id.ivBan)
    ImageView ivBan;

    /**
     * Each adapter wraps one of the list fields below by reference, so the lists are only cleared
     * and appended to, never replaced.
     */
    private ShyBanAdapter mShyBanAdapter;
    private ModuleAdapter mModuleAdapter;
    private ButtomTabledataAdapter mExpertsBottomAdapter;
    private CsdyWtItemAdapter mCsdyWtItemAdapter;
    private CshinfoAdapter mCshinfoAdapter;
    private CsstItemAdapter mCsstItemAdapter;

    private HomePresenter presenter;

    private List<Banner> banners;
    private List<Module> modules;
    private List<ButtomTabledata> mButtomTabledata;
    private List<CsdyWtItem> csdyWtItems;
    private List<Cshinfo> cshinfos;
    private List<CsstItem> csstItems;
    /**
     * Question picked by the handler's listen message, kept so that toPay and onActivityResult can
     * use it after the payment screen returns.
     */
    private CsdyWtItem csdyWtItem;


    private ComAnswerPresenter comAnswerPresenter;

    private LiveModel liveModel;

    /**
     * Request code that lets onActivityResult tell the payment result apart from other results.
     */
    private static final int TO_PAY_FLAG = 100;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied; fragmentView is
        // a field of the base class.
        fragmentView = inflater.inflate(R.layout.fragment_tab_home, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must come first: the listeners added next dereference the lists, adapters and
        // presenter that it creates.
        initData();
        addListener();
    }

    /**
     * Delayed by 100 ms on llRoot's queue, then refreshes only the live bar and the bonus tip, not
     * the whole page, and clears the global isFreshData flag.
     */
    public void onMyResume() {
        llRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshHbAndLive();
                ApplicationContext.isFreshData = false;
            }
        }, 100);

    }

    //刷新
    private void refreshHbAndLive() {
        // Flag 0 asks only for a display update; onGetAppPageIndex2Success opens the live screen
        // when the flag is 1.
        presenter.queryAppIndexLive(getUserId(), 0);
        presenter.queryAppIndexBonus(getUserId());
    }

    private void addListener() {
        // Only pull-down does anything; its refresh ends in onFinish, which closes the refresh
        // indicator.
        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });

        // Indexes csdyWtItems by the row id cast to int, releases MusicBar so audio stops, then
        // opens the screen for type 2 or the other question screen for any other type.
        lvCsdy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CsdyWtItem data = csdyWtItems.get((int) id);
                MusicBar.release();
                if (data.type == 2) {
                    Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
                    intent.putExtra("proId", data.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
                    intent.putExtra("proId", data.id);
                    startActivity(intent);
                }
            }
        });

        lvCszx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
                Cshinfo data = cshinfos.get((int) id);
                Intent intent = new Intent(mContext, CszxDetailActivity.class);
                intent.putExtra("cszxId", data.id);
                startActivity(intent);
            }
        });

        // Unlike the question and news lists, which index by row id, this list and the grid below
        // index by position.
        lvZjzl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ButtomTabledata data = mButtomTabledata.get(position);
                Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
                intent.putExtra("columnId", data.getId());
                intent.putExtra("isBuy", data.getIsBuy());
                startActivity(intent);
            }
        });

        gvCsst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CsstItem data = csstItems.get(position);
                // Tile ids 1 to 4 each open a list screen; any other id is ignored.
                switch (data.id) {
                    case 1:
                        startTo(WeiClassListActivity.class);
                        break;
                    case 2:
                        startTo(TrainDataListActivity.class);
                        break;
                    case 3:
                        startTo(AnswerWeekListActivity.class);
                        break;
                    case 4:
                        startTo(FgkActivity.class);
                        break;
                }
            }
        });

        rollpagerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Banner banner = banners.get(position);
                turnBaner(banner);
            }
        });
    }

    /**
     * link_id must be a decimal integer string, or Integer.valueOf throws NumberFormatException;
     * the column, question and news helpers below share this rule.
     */
    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        intent.putExtra("id", Integer.valueOf(link_id));
        intent.putExtra("userName", "");
        startActivity(intent);
    }

    /**
     * Same split as the question list click: type "2" opens one detail screen and anything else
     * the other.
     */
    private void turnToProDetailActivity(String question_type, String link_id) {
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

    /**
     * These detail screens receive the id as the raw String, while the column, question, news and
     * expert screens receive a parsed Integer, so extra types differ by screen.
     */
    private void turnToTrainDataDetailActivity(String link_id) {
        Intent intent = new Intent(getActivity(), TrainDataDetailActivity.class);
        intent.putExtra("id", link_id);
        startActivity(intent);
    }

    private void turnToWeiClassDetailActivity(String link_id) {
        Intent intent = new Intent(getActivity(), WeiClassDetailActivity.class);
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

    /**
     * Lists are emptied and adapters notified before re-querying because every success callback
     * appends; without the clear, each pull would duplicate rows. The news image and live bar are
     * hidden until their responses show them again.
     */
    private void refresh() {
        banners.clear();
        mShyBanAdapter.notifyDataSetChanged();
        modules.clear();
        mModuleAdapter.notifyDataSetChanged();
        mButtomTabledata.clear();
        mExpertsBottomAdapter.notifyDataSetChanged();
        csdyWtItems.clear();
        // This adapter is refreshed through toPlay(-1) everywhere in this fragment, onPause
        // included; a real position is passed only after an answer loads in onGetDataSuccess.
        mCsdyWtItemAdapter.toPlay(-1);
        cshinfos.clear();
        mCshinfoAdapter.notifyDataSetChanged();
        csstItems.clear();
        mCsstItemAdapter.notifyDataSetChanged();

        ivCszxImage.setVisibility(View.GONE);
        llZhb.setVisibility(View.GONE);

        presenter.queryAppIndexBanner();
        presenter.queryAppIndexPartList();
        presenter.queryAppIndexLive(getUserId(), 0);
        presenter.queryAppIndexFeatureList(getUserId(), "1");
        presenter.selectAllRecommendQuestionForPage(getUserId());
        presenter.queryAppIndexArticle();
        presenter.queryAppStudyPartImg();
        presenter.queryAppIndexBonus(getUserId());
    }

    private void initData() {
        // Registered on mContext and unregistered in onDestroy; the two sets of calls must stay
        // paired.
        mContext.registerReceiver(broadcastReceiver, new IntentFilter("com.zcxcxy.app.ATTENTION"));
        mContext.registerReceiver(buyAnswerReceiver, new IntentFilter("com.zcxcxy.app.BUYANSWER"));
        mContext.registerReceiver(zhbReceiver, new IntentFilter("com.zcxcxy.app.ZHBORDER"));

        presenter = new HomePresenter(mContext);
        presenter.setView(this);

        comAnswerPresenter = new ComAnswerPresenter(mContext);
        comAnswerPresenter.setView(this);

        rollpagerview.setHintView(new ColorPointHintView(mContext, Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        // The banner adapter also receives the pager itself along with the shared banners list.
        mShyBanAdapter = new ShyBanAdapter(mContext, banners, rollpagerview);
        rollpagerview.setAdapter(mShyBanAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        modules = new ArrayList<>();
        mModuleAdapter = new ModuleAdapter(mContext, modules);
        recyclerview.setAdapter(mModuleAdapter);

        mButtomTabledata = new ArrayList<>();
        mExpertsBottomAdapter = new ButtomTabledataAdapter(mContext, mButtomTabledata);
        lvZjzl.setAdapter(mExpertsBottomAdapter);

        csdyWtItems = new ArrayList<>();
        // Only this adapter gets the handler; handleMessage below acts on what values 1 and 2,
        // with the row position in arg1.
        mCsdyWtItemAdapter = new CsdyWtItemAdapter(mContext, csdyWtItems, handler);
        lvCsdy.setAdapter(mCsdyWtItemAdapter);

        cshinfos = new ArrayList<>();
        mCshinfoAdapter = new CshinfoAdapter(mContext, cshinfos);
        lvCszx.setAdapter(mCshinfoAdapter);

        csstItems = new ArrayList<>();
        mCsstItemAdapter = new CsstItemAdapter(mContext, csstItems);
        gvCsst.setAdapter(mCsstItemAdapter);

        // Initial load. Each result arrives through one of the success callbacks below and is
        // appended to its list.
        presenter.queryAppIndexBanner();
        presenter.queryAppIndexPartList();
        presenter.queryAppIndexLive(getUserId(), 0);
        presenter.queryAppIndexFeatureList(getUserId(), "1");
        presenter.selectAllRecommendQuestionForPage(getUserId());
        presenter.queryAppIndexArticle();
        presenter.queryAppStudyPartImg();
        presenter.queryAppIndexBonus(getUserId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields become null here, which is why onFinish checks pullRefreshScrollview
        // before using it.
        ButterKnife.unbind(this);
    }

    /**
     * Every clickable view listed here goes through this one method, which picks the action by
     * view id.
     */
    @OnClick({R.id.ll_top_s, R.id.tv_lhbao, R.id.ll_zhb, R.id.tv_num_yy, R.id.tv_zjzl_more,
            R.id.tv_hyh_zjzl, R.id.tv_csdy_more, R.id.tv_cszx_more, R.id.tv_zblb_more, R.id.iv_cszx_image, R.id.ivBan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_top_s:
                Intent search = new Intent(mContext, SearchSyActivity.class);
                startActivity(search);
                break;
            case R.id.ivBan:
                //只有一个banner 时
                if (banners.size() > 0) {
                    Banner banner = banners.get(0);
                    turnBaner(banner);
                }
                break;
            case R.id.tv_lhbao:
                // Shows the bonus popup and claims the bonus at once; onReceiveAppBonusSuccess
                // then hides the bonus bar.
                if (userIsLogin(true)) {
                    if (pthb != null) {
                        showHbaoPop(pthb.bonusId, pthb.bonusValue + "", pthb.bonusName, pthb.bonusSummary);
                        presenter.receiveAppBonus(getUserId(), pthb.bonusId + "");
                    }
                }

                break;
            case R.id.ll_zhb:
                // Re-queries the live data with flag 1, so the response both refreshes the bar and
                // opens the live screen.
                presenter.queryAppIndexLive(getUserId(), 1);
                break;
            case R.id.tv_num_yy:
                toYyLive();
                break;
            case R.id.tv_zblb_more:
                LiveListActivity.GO(mContext);
                break;
            case R.id.tv_hyh_zjzl:
                toHyh();
                break;
            case R.id.tv_zjzl_more:
                Intent zjzl = new Intent(mContext, MoreButtomTabledataActivity.class);
                startActivity(zjzl);
                break;
            // Assumes the host activity is MainActivity; any other host makes this cast throw
            // ClassCastException.
            case R.id.tv_csdy_more:
                ((MainActivity) getActivity()).switchToCsdy();
                break;
            case R.id.tv_cszx_more:
                Intent cszx = new Intent(mContext, CszxListActivity.class);
                startActivity(cszx);
                break;
            case R.id.iv_cszx_image:
                // Opens the first news item, which is the one whose image
                // onGetAppPageIndex5Success placed in this view.
                if (cshinfos.size() > 0) {
                    Cshinfo data = cshinfos.get(0);
                    Intent intent = new Intent(mContext, CszxDetailActivity.class);
                    intent.putExtra("cszxId", data.id);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Maps link_type 1 to 9 onto detail screens; any other value is ignored. For example,
     * link_type 2 with question_type "2" opens the question detail screen with link_id parsed as
     * an Integer.
     */
    private void turnBaner(Banner banner) {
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
                //法规库
                startTo(FgkActivity.class);
                break;
            case 8:
                turnToZjdylbActivity(banner.link_id);
                break;
            case 9:
                BannerDetailActivity.go(mContext, banner.id);
                break;
        }
    }

    //预约直播
    private void toYyLive() {
        // Books only when the live has status 0 and is not yet booked, which is the case where
        // onGetAppPageIndex2Success shows the highlighted button.
        if (userIsLogin(true)) {
            if (liveModel.status == 0 && liveModel.isOrder == 0) {
                presenter.orderAppLive(getUserId(), liveModel.id);
            }
        }
    }

    /**
     * Clears the featured list before asking for set "2" so the reply replaces the current rows
     * instead of being appended to them.
     */
    private void toHyh() {
        mButtomTabledata.clear();
        mExpertsBottomAdapter.notifyDataSetChanged();
        presenter.queryAppIndexFeatureList(getUserId(), "2");
    }

    /**
     * The popup is centred on llRoot, and its callback does nothing.
     */
    private void showHbaoPop(int id, String sum, String title, String des) {
        HBaoTipPopwindow pop = new HBaoTipPopwindow(mContext, sum, title, des
                , new HBaoTipPopwindow.Callback() {
            @Override
            public void onCallback() {

            }
        });
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * status 0 shows a toast; any other value, including -1 when no live data arrived, opens the
     * live detail screen with activityId.
     */
    private void turToLiveDetailActivity() {
        if (userIsLogin(true)) {
            if (status == 0) {
                Toast.makeText(mContext, "直播未开始", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(mContext, LiveDetail2Activity.class);
                intent.putExtra("activityId", activityId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onGetAppPageIndex1Success(GetAppPageIndex1Bean bean) {
        // One banner is shown as a static image; two or more use the rolling pager. Because
        // banners is only cleared in refresh, the count includes anything still in the list.
        if (bean != null) {
            if (bean.returnMap != null && bean.returnMap.size() > 0) {
                banners.addAll(bean.returnMap);
                if(banners.size()==1){
                    rollpagerview.setVisibility(View.GONE);
                    ivBan.setVisibility(View.VISIBLE);
                    ImageManager.Load(banners.get(0).img,ivBan);
                }else{
                    rollpagerview.setVisibility(View.VISIBLE);
                    ivBan.setVisibility(View.GONE);
                    mShyBanAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onGetAppPageIndex2Success(LiveModel data, int flag) {
        // A response without an id hides the bar and keeps the previous liveModel. Status 2 hides
        // the bar and also leaves activityId and status unchanged.
        if (data != null && !StringUtils.isEmpty(data.id)) {
            liveModel = data;
            if (liveModel.status != 2) {
                llZhb.setVisibility(View.VISIBLE);
                activityId = data.id;
                status = data.status;
                tvNumYy.setText(data.markCount + "人预约");
                // Only status 0 with isOrder 0 gets the booking button style; any other
                // combination, for example status 1 or an existing booking, gets the plain text
                // style.
                if (liveModel.status == 0 && liveModel.isOrder == 0) {
                    tvNumYy.setTextColor(Color.parseColor("#FFFFFF"));
                    tvNumYy.setBackgroundResource(R.drawable.bg_yuyue_l);
                } else {
                    tvNumYy.setTextColor(Color.parseColor("#666666"));
                    tvNumYy.setBackground(null);
                }
                tvZhbTitle.setText(data.title);
                tvZhbDes.setText(data.description);

                // Text is set for statuses 0, 1 and 3 here; 2 cannot reach this branch, and any
                // other value keeps the previous text.
                if (status == 0) {
                    tvLiveStatus.setText("即将直播");
                } else if (status == 1) {
                    tvLiveStatus.setText("正在直播");
                } else if (status == 2) {
                    tvLiveStatus.setText("直播已结束");
                } else if (status == 3) {
                    tvLiveStatus.setText("直播回放");
                }
            } else {
                llZhb.setVisibility(View.GONE);
            }
            // Runs even when status is 2, in which case turToLiveDetailActivity uses the
            // activityId and status kept from an earlier response.
            if (flag == 1) {
                turToLiveDetailActivity();
            }

        } else {
            llZhb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAppPageIndex3Success(List<ButtomTabledata> datas) {
        if (datas != null && datas.size() > 0) {
            mButtomTabledata.addAll(datas);
            mExpertsBottomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetAppPageIndex5Success(List<Cshinfo> datas) {
        // The first item's image decides the header image: empty imgUrl or an empty result hides
        // it.
        if (datas != null && datas.size() > 0) {
            cshinfos.addAll(datas);
            mCshinfoAdapter.notifyDataSetChanged();
            Cshinfo cshinfo = cshinfos.get(0);

            if (StringUtils.isEmpty(cshinfo.imgUrl)) {
                ivCszxImage.setVisibility(View.GONE);
            } else {
                ivCszxImage.setVisibility(View.VISIBLE);
                ImageManager.Load(cshinfo.imgUrl, ivCszxImage);
            }
        } else {
            ivCszxImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQueryAppIndexBonusSuccess(QueryAppIndexBonusBean.ReturnMapBean bean) {
        // Type "2" keeps the bonus and shows the claim tip. A logged-in user gets a popup instead,
        // shown only if the fragment is visible, and the bar is hidden. A logged-out user gets the
        // first-login tip.
        if (bean != null) {
            if ("2".equals(bean.bonusType)) {
                pthb = bean;
                tvTipHb.setText("您有红包可领取");
                rlHb.setVisibility(View.VISIBLE);
            } else {
                if (userIsLogin()) {
                    if (isVisible()) {
                        showHbaoPop(bean.bonusId, bean.bonusValue + "", bean.bonusName, bean.bonusSummary);
                    }
                    rlHb.setVisibility(View.GONE);
                } else {
                    zchb = bean;
                    tvTipHb.setText("首次登录立即获得红包");
                    rlHb.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rlHb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQueryAppIndexBonusFailed() {
        rlHb.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveAppBonusSuccess() {
        rlHb.setVisibility(View.GONE);
    }

    @Override
    public void onQueryModulesSuccess(List<Module> moduleList) {
        if (moduleList != null && moduleList.size() > 0) {
            modules.addAll(moduleList);
            mModuleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQueryCsstItemsSuccess(List<CsstItem> datas) {
        if (datas != null && datas.size() > 0) {
            csstItems.addAll(datas);
            mCsstItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCsdyWtItemDatasSuccess(List<CsdyWtItem> items) {
        if (items != null && items.size() > 0) {
            csdyWtItems.addAll(items);
            mCsdyWtItemAdapter.toPlay(-1);
        }
    }

    @Override
    public void onFinish() {
        // Guarded because a query can finish after onDestroyView has cleared the bound fields.
        if (pullRefreshScrollview != null) {
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    @Override
    public void onAttentionSuccess(int pos) {
        // pos is the row passed in with the follow message; the broadcast reaches
        // broadcastReceiver, which marks every answer by that member as followed.
        CsdyWtItem item = csdyWtItems.get(pos);
        ComAnswer answer = item.answer;
        BroadcastUtils.sendAttentionBroadcast(mContext, answer.memberId + "", true);
    }


    @Override
    public void onOrderAppLiveSuccess() {
        // markCount is kept as a string: "12" becomes "13" here. It must parse as an integer, or
        // Integer.valueOf throws.
        liveModel.isOrder = 1;
        int temp = Integer.valueOf(liveModel.markCount);
        temp++;
        liveModel.markCount = temp + "";
        tvNumYy.setText(liveModel.markCount + "人预约");
        tvNumYy.setTextColor(Color.parseColor("#666666"));
        tvNumYy.setBackground(null);
    }

    private void toPay(String orderNo) {
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        // Reads the field set by the handler's listen message, not the local of the same name in
        // onGetDataSuccess.
        intent.putExtra("price", csdyWtItem.answer.listenPrice);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, TO_PAY_FLAG);
    }

    @Override
    public void onGetDataSuccess(EavesdroppingAnswer answer, final int position) {
        if (answer != null) {
            // This local shadows the csdyWtItem field. The checks go in order: text content, then
            // a voice URL, then an order number for payment. An answer with none of the three
            // changes nothing.
            CsdyWtItem csdyWtItem = csdyWtItems.get(position);
            //b.文字--展开查看文字
            if (!StringUtils.isEmpty(answer.content)) {
                csdyWtItem.answer.eavesdroppingAnswer = answer;
                mCsdyWtItemAdapter.toPlay(position);
            } else if (answer != null && answer.voice != null && !StringUtils.isEmpty(answer.voice.voiceUrl)) {
                //a.语音--开始播放语音
                csdyWtItem.answer.eavesdroppingAnswer = answer;
                mCsdyWtItemAdapter.toPlay(position);
            } else if (!StringUtils.isEmpty(answer.orderno)) {
                //c.都没有--跳到支付
                toPay(answer.orderno);
            }
        }
    }


    /**
     * Row of the answer being listened to, set by the handler and reused after payment to request
     * the same answer again.
     */
    private int position = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment result with this request code counts. The buy broadcast
        // updates the list through buyAnswerReceiver, and the answer is then fetched again for the
        // same row.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TO_PAY_FLAG) {
                //支付成功，发送广播
                BroadcastUtils.sendBuyAnswerBroadcast(mContext, csdyWtItem.id, csdyWtItem.answer.id);
                comAnswerPresenter.eavesdroppingAnswer(getUserId(), csdyWtItem.id, csdyWtItem.answer.id, position);
            }
        }
    }


    @Override
    public void reloginToRefreshData() {
        //重新登录后刷新数据
        onMyResume();
    }


    @Override
    public void onPause() {
        // Stops any playback and redraws the list before the fragment pauses.
        mCsdyWtItemAdapter.toPlay(-1);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Undoes the three registrations made in initData.
        mContext.unregisterReceiver(broadcastReceiver);
        mContext.unregisterReceiver(buyAnswerReceiver);
        mContext.unregisterReceiver(zhbReceiver);
        super.onDestroy();
    }


    /**
     * Messages from the question adapter: what 1 follows the answer's author at row arg1, and what
     * 2 fetches the answer at row arg1 to listen to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (userIsLogin(true)) {
                        int pos = msg.arg1;
                        CsdyWtItem item = csdyWtItems.get(pos);
                        presenter.attentionExpert(getUserId(), item.answer.memberId + "", pos);
                    }
                    break;
                //听回答
                case 2:
                    // The row and item are stored before the login check, so a later payment uses
                    // them even if this request was not sent.
                    position = msg.arg1;
                    csdyWtItem = csdyWtItems.get(position);
                    if (userIsLogin(true)) {
                        comAnswerPresenter.eavesdroppingAnswer(getUserId(), csdyWtItem.id, csdyWtItem.answer.id, position);
                    }
                    break;
            }
        }
    };


    //关注状态变化
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing flag extra counts as true, meaning followed; an empty memberId is ignored.
            String memberId = intent.getStringExtra("memberId");
            boolean flag = intent.getBooleanExtra("flag", true);
            if (!StringUtils.isEmpty(memberId)) {
                if (flag) {
                    for (CsdyWtItem temp : csdyWtItems) {
                        if (temp.answer != null && memberId.equals(temp.answer.memberId)) {
                            temp.answer.attention = 1;
                        }
                    }
                } else {
                    for (CsdyWtItem temp : csdyWtItems) {
                        if (temp.answer != null && memberId.equals(temp.answer.memberId)) {
                            temp.answer.attention = 0;
                        }
                    }
                }
                mCsdyWtItemAdapter.toPlay(-1);
            }
        }
    };

    //购买答案完成后
    private BroadcastReceiver buyAnswerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to -1 for both ids. The loop keeps going after a match, so
            // every matching row is updated and the adapter is refreshed once per match.
            int questionId = intent.getIntExtra("questionId", -1);
            int answerId = intent.getIntExtra("answerId", -1);
            for (CsdyWtItem temp : csdyWtItems) {
                if (temp.answer != null && temp.id == questionId && temp.answer.id == answerId) {
                    temp.answer.isBuy = 1;
                    mCsdyWtItemAdapter.toPlay(-1);
                }
            }
        }
    };
    //直播预约完成后
    private BroadcastReceiver zhbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String liveId = intent.getStringExtra("liveId");
            // Reacts only when the broadcast concerns the live currently held in liveModel, then
            // updates the count and style as a local booking would.
            if (!StringUtils.isEmpty(liveId) && liveModel != null && liveId.equals(liveModel.id)) {
                onOrderAppLiveSuccess();
            }
        }
    };

}
