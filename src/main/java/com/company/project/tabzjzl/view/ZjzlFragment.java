/*
 * Runs the expert-column tab: it inflates and binds the page, then uses ExpertsColumnPresenter to
 * load the banner, four column categories and a paged list of member columns. The presenter
 * reports back through the IExpertsColumnInfoView callbacks, which fill the pager, the category
 * tiles and the list adapter. A pull-to-refresh scroll view drives reloading: pulling down
 * restarts all three loads from page 1, and pulling up asks for pageNum. The list callback
 * advances pageNum only after a full page and switches off pull-up after a short one. The sort
 * popup picks ordertype and reloads page 1, and banner taps are dispatched by link type to detail
 * screens.
 */
package com.company.project.tabzjzl.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.scrollview.ScrollViewListenerManager;
import com.company.project.tabcsdy.view.CszxDetailActivity;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabcsst.view.AnswerWeekDetailActivity;
import com.company.project.tabcsst.view.TrainDataDetailActivity;
import com.company.project.tabcsst.view.WeiClassDetailActivity;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabhome.view.BannerDetailActivity;
import com.company.project.tabuser.model.User;
import com.company.project.tabzjzl.callback.IExpertsColumnInfoView;
import com.company.project.tabzjzl.model.AllFeatureTypeData;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.company.project.tabzjzl.model.ImageSrc;
import com.company.project.tabzjzl.presenter.ExpertsColumnPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.PublishActicleActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.ZJZLSearchDetailActivity;
import com.company.project.tabzjzl.view.adapter.ExpertsBottomAdapter;
import com.company.project.tabzjzl.view.adapter.ZJZLBannerAdapter;
import com.company.project.tabzjzl.view.finance.view.FinanceActivity;
import com.company.project.tabzjzl.view.popwindow.PublisPopupWindow;
import com.company.project.tabzjzl.view.popwindow.SortPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the refresh listener of mScrollView and as the click handler
 * bound by ButterKnife.
 */
public class ZjzlFragment extends MyBaseFragment implements IExpertsColumnInfoView, PullToRefreshBase.OnRefreshListener2<ScrollView>, View.OnClickListener {

    /**
     * The wrapper's inner ScrollView holds the whole page. Its mode decides whether pulling up may
     * load another page.
     */
    @Bind(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @Bind(R.id.fragment_zjzl)
    LinearLayout mFragmentZjzl;
    @Bind(R.id.ab_search)
    ImageView mAbSearch;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_right)
    TextView mAbRight;
    @Bind(R.id.rollpagerview)
    RollPagerView mRollpagerview;
    @Bind(R.id.sortLayout)
    LinearLayout sortLayout;
    @Bind(R.id.ivBan)
    ImageView ivBan;
    @Bind(R.id.sort_item)
    LinearLayout mSort_Item;
    @Bind(R.id.finance_pic)
    ImageView mFinancePic;
    @Bind(R.id.finance_content)
    TextView mFinanceContent;
    @Bind(R.id.finance)
    LinearLayout mFinance;
    @Bind(R.id.sharp_service_pic)
    ImageView mSharpServicePic;
    @Bind(R.id.sharp_service_content)
    TextView mSharpServiceContent;
    @Bind(R.id.sharp_service)
    LinearLayout mSharpService;
    @Bind(R.id.accountant_pic)
    ImageView mAccountantPic;
    @Bind(R.id.accountant_content)
    TextView mAccountantContent;
    @Bind(R.id.accountant)
    LinearLayout mAccountant;
    @Bind(R.id.other_pic)
    ImageView mOtherPic;
    @Bind(R.id.other_content)
    TextView mOtherContent;
    @Bind(R.id.other)
    LinearLayout mOther;
    /**
     * mText and mTopText both show the current sort label and are always set together.
     */
    @Bind(R.id.text)
    TextView mText;
    @Bind(R.id.sort)
    LinearLayout mSort;
    @Bind(R.id.listview)
    MyListView mListview;
    @Bind(R.id.top_sort_layout)
    RelativeLayout mTopSortLayout;
    @Bind(R.id.top_text)
    TextView mTopText;
    @Bind(R.id.top_sort)
    LinearLayout mTopSort;

    /**
     * Banners currently shown. onLoadBannerSuccess appends to it, refresh empties it, the pager
     * indexes it by position, and ivBan uses element 0.
     */
    private List<ImageSrc> banners;
    private ZJZLBannerAdapter mZjzlBanAdapter;
    //自己的专家专栏
    private ExpertsColumnPresenter mExpertsColumnPresenter;
    private ExpertsBottomAdapter mExpertsBottomAdapter;
    /**
     * Category ids and names come from onLoadAllFeatureTypeSuccess. The ids are null until that
     * callback has run, and the tile clicks pass them on.
     */
    private String sharp_service_id, sharp_service_type;
    private String finance_id, finance_type;
    private String accountant_id, accountant_type;
    private String other_id, other_type;
    /**
     * Sort order sent with each list request. It stays null until the user picks one, then holds
     * the picked index as a string, "0" to "2".
     */
    private String ordertype;
    private List<String> items;
    private PopupWindow sortPopupWindow;
    private PopupWindow popupWindow;
    private TextView cancle;
    private User user;
    /**
     * Next page to request. It is reset to 1 for a fresh list and advanced only when a full page
     * of pageSize rows arrives.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_tab_zjzl, null);
        // Binding right after inflation is needed because onActivityCreated reads the bound
        // fields.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("专家专栏");
        mAbRight.setText("我要发布");

        // initState reads mAbRight, so it can only run after onCreateView has bound the fields.
        initState();
        /**
         * 排序
         */
        items = getStrings();
        /**
         * 专家专栏
         */
        mExpertsColumnPresenter = new ExpertsColumnPresenter(mContext, this);
        /**
         * 最底下的
         */
        mExpertsBottomAdapter = new ExpertsBottomAdapter(mContext);
        // The adapter is attached before any list request, so the list callback always has an
        // adapter to fill.
        mListview.setAdapter(mExpertsBottomAdapter);


        // BOTH allows pull-down reload and pull-up paging; the list callback narrows this to
        // PULL_FROM_START once no further page is expected.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mScrollView.setOnRefreshListener(this);


        // initData must run before loadBanner, because the banner callback appends to the banners
        // list that initData creates.
        initData();
        //Banner
        mExpertsColumnPresenter.loadBanner();
        //专栏类型
        mExpertsColumnPresenter.loadAllFeatureType();
        //专家专栏下面列表
        mExpertsColumnPresenter.loadMemberExpertsList(getUserId(), ordertype, pageNum, pageSize);
        setListener();
    }

    private void initData() {
        mRollpagerview.setHintView(new ColorPointHintView(mContext, Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        mZjzlBanAdapter = new ZJZLBannerAdapter(mContext, banners, mRollpagerview);
        mRollpagerview.setAdapter(mZjzlBanAdapter);
    }

    private void setListener() {
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are ButtomTabledata rows; the clicked row's id opens that
                // column's detail screen.
                ColumnDetailsActivity.go(mContext, ((ButtomTabledata) mExpertsBottomAdapter.getItem(position)).getId());
            }
        });
        /**
         * 广告的点击事件
         */
        mRollpagerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes banners directly, so this relies on the pager showing the
                // banners in list order.
                ImageSrc banner = banners.get(position);
                turnBaner(banner);
            }
        });
        // The manager is given the inner ScrollView rather than the pull-to-refresh wrapper,
        // together with both sort bars.
        ScrollViewListenerManager scrollViewListenerManager = new ScrollViewListenerManager(mScrollView.getRefreshableView(), mTopSortLayout, sortLayout);
        scrollViewListenerManager.startListener();


        if (Build.VERSION.SDK_INT >= 23) {
            int scrollY = mScrollView.getScrollY();
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
    }

    /**
     * 设置右上角发布按钮
     */
    private void initState() {
        user = AppData.getInstance().getUser();
        // The publish button is shown only when a user is logged in and both isFeature and
        // featureStatus equal "1". The "1".equals form also copes with null fields.
        if (user == null) {
            mAbRight.setVisibility(View.GONE);
        } else {
            //用户登陆了 判断是否是认证用户
            if ("1".equals(user.isFeature) && "1".equals(user.featureStatus)) {
                mAbRight.setVisibility(View.VISIBLE);
            } else {
                mAbRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the three sort labels. A label's position in this list becomes ordertype when it is
     * picked, and the method also stores the list in items.
     */
    private List<String> getStrings() {
        items = new ArrayList<>();
        items.add("默认");
        items.add("最新");
        items.add("热门");
        return items;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats initState on every resume, so a login change made on another screen updates
        // the publish button when the tab returns.
        user = AppData.getInstance().getUser();
        if (user == null) {
            mAbRight.setVisibility(View.GONE);
        } else {
            //用户登陆了 判断是否是认证用户
            if ("1".equals(user.isFeature) && "1".equals(user.featureStatus)) {
                mAbRight.setVisibility(View.VISIBLE);
            } else {
                mAbRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are null after this, so any presenter callback that arrives later would
        // find no views.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ab_right, R.id.ab_search, R.id.ivBan, R.id.sort, R.id.finance,
            R.id.sharp_service, R.id.accountant, R.id.other, R.id.top_sort})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_search:
                startActivity(new Intent(mContext, ZJZLSearchDetailActivity.class));
                break;
            case R.id.ab_right:
                // The button is visible only when a user exists, so getUser() is expected to be
                // non-null here. Only isFeature is checked; otherwise the publish popup is shown.
                if ("1".equals(AppData.getInstance().getUser().isFeature)) {
                    startActivity(new Intent(mContext, PublishActicleActivity.class));
                } else {
                    showPublishPopup();
                }
                break;
            case R.id.ivBan:
                // ivBan is visible only when exactly one banner is loaded, so element 0 is the
                // banner it displays.
                ImageSrc banner = banners.get(0);
                turnBaner(banner);
                break;
            case R.id.sort:
                // Both sort bars open the same popup, each anchored under the bar that was tapped.
                showSortPopup(mSort);
                break;
            case R.id.finance:
                // The four tiles open the same screen with the category id stored by
                // onLoadAllFeatureTypeSuccess.
                FinanceActivity.go(mContext, finance_id);
                break;
            case R.id.sharp_service:
                FinanceActivity.go(mContext, sharp_service_id);
                break;
            case R.id.accountant:
                FinanceActivity.go(mContext, accountant_id);
                break;
            case R.id.other:
                FinanceActivity.go(mContext, other_id);
                break;
            case R.id.top_sort:
                showSortPopup(mTopSort);
                break;
        }
    }

    private void turnBaner(ImageSrc banner) {
        // Dispatches on the banner's link type, 1 to 9. Any other value does nothing, and type 9
        // uses the banner's own id instead of link_id.
        switch (banner.getLink_type()) {
            case 1:
                //专家专栏
                turnToColumnDetailsActivity(banner.getLink_id());
                break;
            case 2:
                //课堂自习
                turnToProDetailActivity(banner.getQuestion_type(), banner.getLink_id());
                break;
            case 3:
                //常识答疑
                turnToCszxDetailActivity(banner.getLink_id());
                break;
            case 4:
                //每周答疑
                turnToAnswerDetailsActivity(banner.getLink_id());
                break;
            case 5:
                //微课
                turnToWeiClassDetailActivity(banner.getLink_id());
                break;
            case 6:
                //题酷
                turnToTrainDataDetailActivity(banner.getLink_id());
                break;
            case 7:
                //法规库
                startTo(FgkActivity.class);
                break;
            case 8:
                turnToZjdylbActivity(banner.getLink_id());
                break;
            case 9:
                //资讯页
                BannerDetailActivity.go(mContext, banner.getId());
                break;
        }
    }

    /**
     * 展示广告对应的专家订阅列表
     */
    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        // Integer.valueOf throws NumberFormatException when link_id is not a decimal integer, as
        // it does in the other helpers that send an int extra.
        intent.putExtra("id", Integer.valueOf(link_id));
        intent.putExtra("userName", "");
        startActivity(intent);
    }

    private void turnToProDetailActivity(String question_type, String link_id) {
        //2为作答助教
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
        // These three helpers pass link_id as a String extra, while the others pass an Integer, so
        // each receiving screen must read the matching type.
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


    /**
     * 展示弹窗排序
     */
    private void showSortPopup(View view) {
        // A new popup is built on each tap, and its item handler reloads the list in the chosen
        // order.
        sortPopupWindow = new SortPopupWindow(mContext, items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position becomes the order code; for example, picking "热门" at index 2 sends
                // ordertype "2".
                ordertype = "" + position;
                // Resetting to page 1 makes the list callback replace the rows instead of
                // appending them.
                pageNum=1;
                mExpertsColumnPresenter.loadMemberExpertsList(getUserId(), ordertype, pageNum, pageSize);
                // Both labels are updated so the inline sort bar and the top sort bar show the
                // same choice.
                mText.setText(items.get(position));
                mTopText.setText(items.get(position));
                sortPopupWindow.dismiss();
            }
        });
        sortPopupWindow.showAsDropDown(view);
    }

    /**
     * 展示弹出的窗口
     */
    private void showPublishPopup() {
        popupWindow = new PublisPopupWindow(mContext);
        // The popup is centred over the fragment's root layout.
        popupWindow.showAtLocation(mFragmentZjzl, Gravity.CENTER, 0, 0);
    }

    /**
     * 轮播图success
     *
     * @param list
     */
    @Override
    public void onLoadBannerSuccess(List<ImageSrc> list) {
        // A null or empty result leaves the banners unchanged. Because results are appended, the
        // list is cleared first when refresh starts a reload.
        if (list!=null&&list.size()>0) {
            banners.addAll(list);
            // With exactly one banner, the pager is hidden and ivBan shows the static image; with
            // two or more, the pager shows them all.
            if (banners.size() == 1) {
                //只有一个广告
                mRollpagerview.setVisibility(View.GONE);
                ivBan.setVisibility(View.VISIBLE);
                ImageManager.Load(banners.get(0).getImg(), ivBan);
            } else {
                //多个广告使用mRollpagerview
                mRollpagerview.setVisibility(View.VISIBLE);
                ivBan.setVisibility(View.GONE);
                mZjzlBanAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 底部的专家专栏success
     *
     * @param list
     */
    @Override
    public void onLoadExpertsColumnInfoSuccess(List<ButtomTabledata> list) {
        //没有数据是去加载第一页的数据的。所以这两的判断不一样（小于1跟pagesize）
        PullToRefreshBase.Mode mode;
        // A null or empty page disables pull-up. On page 1 it also shows a toast and passes the
        // empty result to the adapter.
        if (list == null || list.size() == 0) {
            if (pageNum <= 1) {
                showToast("没有数据");
                mExpertsBottomAdapter.setDatas(list);
            }
            mode = PullToRefreshBase.Mode.PULL_FROM_START;
            mScrollView.setMode(mode);
        } else {
            // Page 1 replaces the rows and later pages append. For example, with pageSize 15, a
            // first page of 15 rows keeps BOTH and sets pageNum to 2. A second page of 7 rows is
            // appended, the mode becomes PULL_FROM_START, and pageNum stays 2.
            if (pageNum <= 1) {
                mExpertsBottomAdapter.setDatas(list);
            } else {
                mExpertsBottomAdapter.addDatas(list);
            }
            mode = list.size() < pageSize ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
            mScrollView.setMode(mode);
            if (list.size() >= pageSize) {
                pageNum++;
            }
        }
    }

    /**
     * 专栏的类型固定四个。
     *
     * @param allFeatureTypeDatas
     */
    @Override
    public void onLoadAllFeatureTypeSuccess(List<AllFeatureTypeData> allFeatureTypeDatas) {
        /**金融*/
        ImageManager.Load(allFeatureTypeDatas.get(0).getTypeUrl(), mFinancePic);
        // Reads elements 0 to 3 in fixed order for the finance, sharp-service, accountant and
        // other tiles. A list with fewer than four entries throws IndexOutOfBoundsException.
        mFinanceContent.setText(allFeatureTypeDatas.get(0).getTypeName());
        finance_type = allFeatureTypeDatas.get(0).getTypeName();
        finance_id = allFeatureTypeDatas.get(0).getId();
        ImageManager.Load(allFeatureTypeDatas.get(1).getTypeUrl(), mSharpServicePic);
        mSharpServiceContent.setText(allFeatureTypeDatas.get(1).getTypeName());
        sharp_service_type = allFeatureTypeDatas.get(1).getTypeName();
        sharp_service_id = allFeatureTypeDatas.get(1).getId();
        /**会计师务*/
        ImageManager.Load(allFeatureTypeDatas.get(2).getTypeUrl(), mAccountantPic);
        mAccountantContent.setText(allFeatureTypeDatas.get(2).getTypeName());
        accountant_type = allFeatureTypeDatas.get(2).getTypeName();
        accountant_id = allFeatureTypeDatas.get(2).getId();
        /**其他*/
        ImageManager.Load(allFeatureTypeDatas.get(3).getTypeUrl(), mOtherPic);
        mOtherContent.setText(allFeatureTypeDatas.get(3).getTypeName());
        other_type = allFeatureTypeDatas.get(3).getTypeName();
        other_id = allFeatureTypeDatas.get(3).getId();
    }

    @Override
    public void onFinish() {
        // Ends the pull-to-refresh animation that a pull gesture started.
        mScrollView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pulling down reloads the banner, the categories and page 1 of the list, and keeps the
        // current ordertype.
        refresh();
        mExpertsColumnPresenter.loadAllFeatureType();
        // pageNum is reset before the request, so the callback treats the result as page 1 and
        // replaces the rows.
        pageNum = 1;
        mExpertsColumnPresenter.loadMemberExpertsList(getUserId(), ordertype, pageNum, pageSize);
    }

    private void refresh() {
        // The pager is emptied and ivBan hidden before loadBanner, so the old banners are not
        // shown next to the new ones.
        banners.clear();
        ivBan.setVisibility(View.GONE);
        mZjzlBanAdapter.notifyDataSetChanged();
        mExpertsColumnPresenter.loadBanner();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // pageNum was already advanced after the last full page, so this requests the next unseen
        // page.
        mExpertsColumnPresenter.loadMemberExpertsList(getUserId(), ordertype, pageNum, pageSize);
    }
}
