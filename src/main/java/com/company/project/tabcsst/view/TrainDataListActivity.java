/*
 * Shows a pull-to-refresh, two-column grid of training items with a banner strip above it, a
 * keyword search field in the action bar and three popups for category, publish-time order and
 * click-count order. The filter state (`title`, `typeId`, `orderType`) and `pageNum` live in
 * fields; each filter choice resets `pageNum` to 1 and calls `requestTrainData`, which hands them
 * to `TrainDataPresenter`. Results return through `onLoadAllTrainDataSuccess`, which replaces or
 * appends grid data and turns pull-up loading on or off. Banners come separately from
 * `CsstStudyBannerPresenter`, and a banner click is dispatched by its `link_type` to a detail
 * screen. The category list from `loadAllType` feeds the category popup.
 */
package com.company.project.tabcsst.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DisPlayUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.KeyboardUtils;
import com.company.project.common.view.popup.CustomSecondarySortPopupWindow;
import com.company.project.common.view.popup.CustomSortPopupWindow;
import com.company.project.tabcsdy.view.CszxDetailActivity;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabcsst.callback.IStudyBannerView;
import com.company.project.tabcsst.callback.ITrainDataView;
import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.model.TrainDataType;
import com.company.project.tabcsst.presenter.CsstStudyBannerPresenter;
import com.company.project.tabcsst.presenter.TrainDataPresenter;
import com.company.project.tabcsst.view.adapter.TrainDataListAdapter;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabhome.adapter.ShyBanAdapter;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
import com.company.project.tabhome.model.Banner;
import com.company.project.tabhome.view.BannerDetailActivity;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.brabeno.basetools.utils.ScreenUtils;
import com.brabeno.basetools.view.listview.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter callback interfaces so the list presenter and the banner presenter
 * report back to this activity.
 */
public class TrainDataListActivity extends MyBaseActivity implements ITrainDataView, IStudyBannerView {
    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.ab_search)
    ImageView abSearch;
    @Bind(R.id.searchEt)
    TextView searchEt;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.rl_select)
    LinearLayout rlSelect;
    @Bind(R.id.refreshScrollView)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @Bind(R.id.gridview)
    MyGridView myGridView;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.iv_category)
    ImageView ivCategory;
    @Bind(R.id.ll_category)
    LinearLayout llCategory;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_time)
    ImageView ivTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    @Bind(R.id.iv_num)
    ImageView ivNum;
    @Bind(R.id.ivBanner)
    ImageView ivBanner;

    /**
     * Search keyword sent with each list request; empty means no keyword filter.
     */
    private String title = "";

    /**
     * Sort code from the sort popups (1 to 4); 0 means no sort is sent.
     */
    private int orderType;
    /**
     * Page to request next; every filter change and pull-down set it back to 1, so the response
     * replaces the grid instead of appending.
     */
    private int pageNum = 1;
    /**
     * Page number of the last successful list response, or 0 before any has arrived.
     */
    private int loadedPageNum = 0;
    /**
     * Selected category id; 0, including the "全部" entry, means no category filter.
     */
    private int typeId;
    private TrainDataPresenter presenter;
    private TrainDataListAdapter adapter;
    /**
     * Stays null until `onLoadAllTypeSuccess` runs, in which case the category popup shows only
     * "全部".
     */
    private List<TrainDataType> trainDataTypeList;

    private KeyboardUtils keyboardUtils;

    private CsstStudyBannerPresenter csstStudyBannerPresenter;
    /**
     * The same list instance is shared with `mShyBanAdapter`, so adding to it and notifying
     * updates the pager.
     */
    private List<Banner> banners;
    private ShyBanAdapter mShyBanAdapter;

    /**
     * `ButterKnife.bind` must come before `initView`, since `initView` and `addListener` use the
     * bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_data_list);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        setTitle("直播课堂");
        keyboardUtils = new KeyboardUtils(this);
        initEditText();
        // Both presenters need their callback set before the first load below, or the responses
        // would have nowhere to go.
        csstStudyBannerPresenter = new CsstStudyBannerPresenter(mContext);
        csstStudyBannerPresenter.setCallBack(this);
        presenter = new TrainDataPresenter(this);
        presenter.setCallback(this);
        rollPagerView.setHintView(new ColorPointHintView(mContext,
                Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        mShyBanAdapter = new ShyBanAdapter(mContext, banners, rollPagerView);
        rollPagerView.setAdapter(mShyBanAdapter);
        // Grid spacing is 15dp converted to pixels for the current screen density.
        myGridView.setHorizontalSpacing(DisPlayUtils.dpTopx(mContext, 15));
        myGridView.setVerticalSpacing(DisPlayUtils.dpTopx(mContext, 15));
        myGridView.setNumColumns(2);
        adapter = new TrainDataListAdapter(this);
        myGridView.setAdapter(adapter);
        // Starts with both pull directions enabled; `onLoadAllTrainDataSuccess` narrows this once
        // it sees how full a page is.
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        // Loads the categories for the category popup and, independently, the first page of items.
        presenter.loadAllType();
        pageNum = 1;
        requestTrainData();
        //轮播图片的分类id==8
        csstStudyBannerPresenter.queryStudyBanner("8");

    }

    /**
     * Centers the search text until the keyboard opens; the layout listener in `addListener`
     * switches alignment later.
     */
    private void initEditText() {
        searchEt.setGravity(Gravity.CENTER);

        //提交搜索条件
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the send, done and search IME actions, plus a hardware Enter key-down,
                // as a search submit.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    title = searchEt.getText().toString().trim();
                    pageNum = 1;
                    requestTrainData();
                }
                // Returns true for every editor action, matched or not, so none are handed on to
                // the default handling.
                return true;
            }
        });
    }

    /**
     * Converts the numeric filters to strings, sending "" for a zero value. Example: `typeId` 5,
     * `orderType` 0, `pageNum` 2 sends ("2", `title`, "5", "").
     */
    private void requestTrainData() {
        String id = "";
        String type = "";
        if (typeId != 0) {
            id = typeId + "";
        }
        if (orderType != 0) {
            type = orderType + "";
        }
        presenter.loadAllTrainData(pageNum + "", title, id + "", type + "");
    }

    private void addListener() {
        // Pull-down reloads page 1 and turns pull-up back on, since an earlier short page may have
        // set the mode to PULL_FROM_START.
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                pageNum = 1;
                requestTrainData();
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page follows the last one loaded, so a failed page is requested again and
                // the response sees pageNum > 1 and appends.
                pageNum = loadedPageNum + 1;
                requestTrainData();
            }
        });
        // Opens the detail screen with the tapped item's `id`; the position indexes the adapter's
        // current data.
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TrainDataDetailActivity.class);
                intent.putExtra("id", ((TrainData) adapter.getItem(position)).id);
                startActivity(intent);
            }
        });
        // Runs on every layout pass. When the soft keyboard is hidden and the field is empty, it
        // restores the centered hint; while the keyboard shows, it left-aligns the text and clears
        // the hint so typing starts at the left.
        searchEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int keyBoardHeight = keyboardUtils.getSupportSoftInputHeight();
                if (keyBoardHeight == 0) {
                    String answer = searchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(answer)) {
                        searchEt.setGravity(Gravity.CENTER);
                        searchEt.setHint("搜索关键字");
                    }
                } else {
                    searchEt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    searchEt.setHint("");
                }
            }
        });

        // Maps the pager position straight into `banners`, which is the same list the pager
        // adapter displays.
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Banner banner = banners.get(position);
                turnToBanner(banner);
            }
        });
    }

    /**
     * banner点击处理
     *
     * @param banner
     */
    private void turnToBanner(Banner banner) {
        // `link_type` selects the destination: 1 column, 2 question, 3 `CszxDetailActivity`, 4
        // `AnswerWeekDetailActivity`, 5 `WeiClassDetailActivity`, 6 train item detail, 7
        // `FgkActivity`, 8 `ZjdylbActivity`, 9 web link; any other value does nothing.
        switch (banner.link_type) {
            case 1:
                //1 表示是专栏
                turnToColumnDetailsActivity(banner.link_id);
                break;
            case 2:
                //问题
                turnToProDetailActivity(banner.question_type, banner.link_id);
                break;
            case 3:
                //传闻深度
                turnToCszxDetailActivity(banner.link_id);
                break;
            case 4:
                //答案周刊
                turnToAnswerDetailsActivity(banner.link_id);
                break;
            case 5:
                // Weiclass
                turnToWeiClassDetailActivity(banner.link_id);
                break;
            case 6:
                //直播课堂
                turnToTrainDataDetailActivity(banner.link_id);
                break;
            case 7:
                //防骗库
                startTo(FgkActivity.class);
                break;
            case 8:
                //专家大讲堂
                turnToZjdylbActivity(banner.link_id);
                break;
            case 9:
                //链接
                BannerDetailActivity.go(mContext, banner.id);
                break;
            default:
        }
    }

    /**
     * 专家大讲堂
     *
     * @param link_id
     */
    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        // `link_id` must be a decimal integer string, since `Integer.valueOf` throws
        // `NumberFormatException` otherwise; the same holds for the column, question and
        // `CszxDetailActivity` targets.
        intent.putExtra("id", Integer.valueOf(link_id));
        intent.putExtra("userName", "");
        startActivity(intent);
    }

    private void turnToProDetailActivity(String question_type, String link_id) {
        //问题页面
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
        // Unlike the integer extras above, these three detail screens receive `link_id` as a
        // String extra named "id".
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

    //传闻深度
    private void turnToCszxDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, CszxDetailActivity.class);
        intent.putExtra("cszxId", Integer.valueOf(link_id));
        startActivity(intent);
    }

    private void showTotalPop(View view) {
        // Builds a fresh list on each open: a synthetic "全部" entry with id "0" first, then the
        // loaded categories in order.
        final List<TrainDataType> mMenuItems = new ArrayList<>();
        //添加默认的全部
        TrainDataType trainDataType = new TrainDataType();
        trainDataType.typeName = "全部";
        trainDataType.id = "0";
        mMenuItems.add(trainDataType);
        if (trainDataTypeList != null && trainDataTypeList.size() > 0) {
            TrainDataType other;
            for (TrainDataType topbarMenuItem : trainDataTypeList) {
                other = topbarMenuItem;
                mMenuItems.add(other);
            }
        }

        // Both item listeners do the same thing: show the chosen name, store its id as `typeId`
        // (so "全部" gives 0 and drops the filter) and reload from page 1. `Integer.parseInt`
        // expects each category id to be numeric.
        CustomSecondarySortPopupWindow popupWindow = new CustomSecondarySortPopupWindow(mContext, mMenuItems, new CustomSecondarySortPopupWindow.OnCustomItemClickListener() {
            @Override
            public void onItemClick(TrainDataType item) {
                tvCategory.setText(item.typeName);
                typeId = Integer.parseInt(item.id);
                pageNum = 1;
                requestTrainData();
            }
        }, new CustomSecondarySortPopupWindow.OnCustomItemClickListener() {
            @Override
            public void onItemClick(TrainDataType item) {
                tvCategory.setText(item.typeName);
                typeId = Integer.parseInt(item.id);
                pageNum = 1;
                requestTrainData();
            }
        }, ScreenUtils.getScreenWidth(mContext));
        popupWindow.showAsDropDown(view);
    }

    private void showPublishTimePop(View view) {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();

        // The tag becomes `orderType`: 2 sorts newest first and 1 oldest first; the click-count
        // popup uses 4 and 3.
        mMenuItems.add(new TopbarMenuItem(2, "从新到旧", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(1, "从旧到新", R.drawable.icon_my_selection));

        CustomSortPopupWindow popupWindow = new CustomSortPopupWindow(mContext, mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvTime.setText(mMenuItems.get(position).getTitle());
                // Only one sort is active at a time, so picking a time order resets the
                // click-count label to its default.
                tvNum.setText("点击量");
                orderType = mMenuItems.get(position).getTag();
                pageNum = 1;
                requestTrainData();
            }
        }, view.getWidth());
        popupWindow.showAsDropDown(view);
    }

    private void showClickNumPop(View view) {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();

        mMenuItems.add(new TopbarMenuItem(4, "从高到低", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(3, "从低到高", R.drawable.icon_my_selection));

        CustomSortPopupWindow popupWindow = new CustomSortPopupWindow(mContext, mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvNum.setText(mMenuItems.get(position).getTitle());
                // Likewise, picking a click-count order resets the publish-time label.
                tvTime.setText("发布时间");
                orderType = mMenuItems.get(position).getTag();
                pageNum = 1;
                requestTrainData();
            }
        }, view.getWidth());
        popupWindow.showAsDropDown(view);
    }

    @OnClick({R.id.ab_search, R.id.ll_num, R.id.ivBanner, R.id.ll_category, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_search:
                // Toggles between the title and the search field. Hiding the field clears `title`
                // but does not reload, so the keyword is dropped on the next request.
                if (abTitle.getVisibility() == View.VISIBLE) {
                    abTitle.setVisibility(View.GONE);
                    searchEt.setVisibility(View.VISIBLE);
                } else {
                    abTitle.setVisibility(View.VISIBLE);
                    searchEt.setVisibility(View.GONE);
                    title = "";
                }
                break;
            case R.id.ll_num:
                showClickNumPop(llNum);
                break;
            case R.id.ivBanner:
                //如果只有一个图片
                Banner banner = banners.get(0);
                turnToBanner(banner);
                break;
            case R.id.ll_category:
                showTotalPop(llCategory);
                break;
            case R.id.ll_time:
                showPublishTimePop(llTime);
                break;
        }
    }

    @Override
    public void onLoadAllTypeSuccess(List<TrainDataType> trainDataTypeList) {
        // Keeps the reference for `showTotalPop`, which reads it each time the popup opens.
        this.trainDataTypeList = trainDataTypeList;
    }

    @Override
    public void onLoadAllTrainDataSuccess(List<TrainData> trainDataList, int pageSize) {
        // Ends the pull animation first, whichever direction started the load.
        refreshScrollView.onRefreshComplete();
        // Records which page actually arrived, so the next pull-up asks for the page after it.
        loadedPageNum = pageNum;
        // Page 1 replaces the grid contents; any later page is appended.
        if (pageNum == 1) {
            adapter.setDatas(trainDataList);
        } else {
            adapter.addDatas(trainDataList);
        }
        if (trainDataList != null && trainDataList.size() > 0) {
            // A page shorter than `pageSize`, or an empty one, means nothing follows, so only
            // pull-down stays enabled. Example: `pageSize` 10 with 7 items gives PULL_FROM_START;
            // 10 items keeps BOTH.
            if (trainDataList.size() < pageSize) {//不足一页
                refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {//没有数据
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFinish() {
        // Called by the presenter when a request ends, so the refresh indicator also stops when no
        // success callback runs.
        refreshScrollView.onRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields after the activity is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetStudyBannerSuccess(GetAppPageIndex1Bean mShyBanBean) {
        if (mShyBanBean != null) {
            if (mShyBanBean.returnMap != null && mShyBanBean.returnMap.size() > 0) {
                // Appends rather than replaces, so the pager shows every banner received since the
                // activity started.
                banners.addAll(mShyBanBean.returnMap);
                mShyBanAdapter.notifyDataSetChanged();
                // A single banner is shown as a static image in `ivBanner` instead of the pager;
                // two or more use the pager and hide the image.
                if (banners.size() == 1) {
                    ivBanner.setVisibility(View.VISIBLE);
                    ImageManager.Load(banners.get(0).img, ivBanner);
                    rollPagerView.setVisibility(View.GONE);
                } else {
                    rollPagerView.setVisibility(View.VISIBLE);
                    ivBanner.setVisibility(View.GONE);
                }
            }
        }
    }

}
