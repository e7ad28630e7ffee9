/*
 * Screen for the micro-lecture list with a banner carousel, a search box, sort and layout toggles,
 * and pull-to-refresh paging. Loads go through WeiClassPresenter, which calls back onLoadSuccess
 * or onFinish, and banners come through CsstStudyBannerPresenter into onGetStudyBannerSuccess. The
 * fields title, pageNum and ordertype are shared by every load trigger, so search, refresh, paging
 * and sort all send the same keyword and order. Banner taps and list taps open detail screens, and
 * a detail screen's result can redraw one list row.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.KeyboardUtils;
import com.company.project.tabcsdy.view.CszxDetailActivity;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabcsst.callback.IStudyBannerView;
import com.company.project.tabcsst.callback.IWeiClassView;
import com.company.project.tabcsst.model.WeiClass;
import com.company.project.tabcsst.presenter.CsstStudyBannerPresenter;
import com.company.project.tabcsst.presenter.WeiClassPresenter;
import com.company.project.tabcsst.view.adapter.WeiClassAdapter;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabhome.adapter.ShyBanAdapter;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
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

public class WeiClassListActivity extends MyBaseActivity implements IWeiClassView, AdapterView.OnItemClickListener, IStudyBannerView {
    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.ab_search)
    ImageView abSearch;
    @Bind(R.id.searchEt)
    EditText searchEt;//搜索框
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.refreshScrollView)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.listview)
    MyListView refreshListView;//listview
    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;//轮播图
    @Bind(R.id.arrange)
    ImageView mArrange;//切换排版
    @Bind(R.id.tv_sort)
    TextView mTvSort;//排序
    @Bind(R.id.updata)
    TextView updata;//已更新集数
    @Bind(R.id.ivBanner)
    ImageView ivBanner;//只有一张banner时展示
    /**
     * Page number sent with the latest request; loadedPage below is only advanced when a response
     * arrives.
     */
    private int pageNum = 1;//页码
    /**
     * Pull-up paging builds on this value, so a failed page is asked for again on the next pull.
     */
    private int loadedPage = 0;//最近一次加载成功的页码, 0 为尚无
    /**
     * Kept between loads so that refresh, paging and sort all stay inside the current search.
     */
    private String title = "";//搜索关键字
    /**
     * Set by a list tap and overwritten in onActivityResult when the returned id matches a row.
     */
    private int lastPostion = -1;//上一次选中的position
    private KeyboardUtils keyboardUtils;
    private WeiClassPresenter presenter;
    private WeiClassAdapter adapter;

    private List<Banner> banners;
    private ShyBanAdapter mShyBanAdapter;
    private CsstStudyBannerPresenter csstStudyBannerPresenter;

    public static final int REQUEST_CODE = 1;//微讲堂详情页请求码
    /**
     * Passed to adapter.setComposeType whenever the arrange icon toggles it.
     */
    private int composeType = 1;//排列方式 1:列表  2:格子
    /**
     * Sent as a string with every load; the sort label toggles it.
     */
    private int ordertype = 1;//1:倒序  2:正序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiclass_list);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        setTitle("知行微讲堂");
        keyboardUtils = new KeyboardUtils(this);
        initEditText();
        csstStudyBannerPresenter = new CsstStudyBannerPresenter(mContext);
        csstStudyBannerPresenter.setCallBack(this);

        presenter = new WeiClassPresenter(mContext);
        presenter.setCallback(this);
        rollPagerView.setHintView(new ColorPointHintView(mContext, Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        // The adapter is given the same banners list that onGetStudyBannerSuccess later fills, so
        // a notify call is enough to show new items.
        mShyBanAdapter = new ShyBanAdapter(mContext, banners, rollPagerView);
        rollPagerView.setAdapter(mShyBanAdapter);
        adapter = new WeiClassAdapter(mContext);

        // Starts with both directions enabled; onLoadSuccess narrows this once it knows whether
        // more pages exist.
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);// 设置双向刷新
        refreshListView.setAdapter(adapter);
        refreshListView.setOnItemClickListener(this);
        pageNum = 1;
        // First load uses page 1 and an empty keyword, so the full list is requested.
        presenter.loadData(getUserId_2(), title, pageNum + "", ordertype + "");//微讲堂列表
        csstStudyBannerPresenter.queryStudyBanner("6");//学习中心banner
    }

    /**
     * 搜索框初始化
     */
    private void initEditText() {
        searchEt.setGravity(Gravity.CENTER);
        // The listener returns true for every action, so the editor consumes all of them; it only
        // reloads on search, done, send or an Enter key press.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()                                //判断是否是“回车按钮
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // A new keyword restarts at page 1, and onLoadSuccess then replaces the list
                    // instead of appending to it.
                    title = searchEt.getText().toString().trim();
                    pageNum = 1;
                    presenter.loadData(getUserId_2(), title, pageNum + "", ordertype + "");

                }
                return true;
            }
        });
    }

    private void addListener() {
        refreshScrollView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        pageNum = 1;
                        presenter.loadData(getUserId_2(), title, pageNum + "", ordertype + "");
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        // Example: with loadedPage 2, this requests page 3; if that load fails,
                        // loadedPage stays 2 and the next pull asks for page 3 again.
                        pageNum = loadedPage + 1;
                        presenter.loadData(getUserId_2(), title, pageNum + "", ordertype + "");
                    }
                });


        // onGlobalLayout runs on every layout pass, so the hint and gravity follow the keyboard
        // opening and closing.
        searchEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 获取软键盘高度
                int keyBoardHeight = keyboardUtils.getSupportSoftInputHeight();
                if (keyBoardHeight == 0) {
                    // This local shadows the field title, so reading the box here does not change
                    // the keyword used for loading.
                    String title = searchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        // The centred hint comes back only when the keyboard is hidden and the box
                        // is empty; typed text keeps its left alignment.
                        searchEt.setGravity(Gravity.CENTER);
                        searchEt.setHint("搜索关键字");
                    }
                } else {
                    searchEt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    searchEt.setHint("");
                }
            }
        });

        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The carousel position indexes straight into banners, the list the carousel
                // adapter shows.
                Banner banner = banners.get(position);
                turnToBanner(banner);
            }
        });
    }

    private void turnToBanner(Banner banner) {
        // link_type picks the target screen; a value outside 1 to 9 matches no case, so the tap
        // does nothing.
        switch (banner.link_type) {
            case 1://专业
                turnToColumnDetailsActivity(banner.link_id);
                break;
            case 2://真题解析
                turnToProDetailActivity(banner.question_type, banner.link_id);
                break;
            case 3://视野
                turnToCszxDetailActivity(banner.link_id);
                break;
            case 4://答疑
                turnToAnswerDetailsActivity(banner.link_id);
                break;
            case 5://微讲堂
                turnToWeiClassDetailActivity(banner.link_id);
                break;
            case 6://资料精选
                turnToTrainDataDetailActivity(banner.link_id);
                break;
            case 7://法规库
                startTo(FgkActivity.class);
                break;
            case 8://主题内容
                turnToZjdylbActivity(banner.link_id);
                break;
            case 9://原生appbanner地址
                // This case passes the banner's own id, not link_id.
                BannerDetailActivity.go(mContext, banner.id);
                break;
        }
    }

    /**
     * 去专家的声音列表
     **/
    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        intent.putExtra("id", link_id);
        intent.putExtra("userName", "");
        startActivity(intent);
    }

    //真题解析详情页
    private void turnToProDetailActivity(String question_type, String link_id) {
//        question_type 1 考试题 2真题解析
        if ("2".equals(question_type)) {//真题解析
            Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
            // link_id is parsed to an Integer because this screen reads proId as a number.
            intent.putExtra("proId", Integer.valueOf(link_id));
            startActivity(intent);
        } else {//考试题
            Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
            intent.putExtra("proId", Integer.valueOf(link_id));
            startActivity(intent);
        }
    }

    //资料精选详情页
    private void turnToTrainDataDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, TrainDataDetailActivity.class);
        intent.putExtra("id", link_id);
        startActivity(intent);
    }

    //微讲堂详情页
    private void turnToWeiClassDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, WeiClassDetailActivity.class);
        intent.putExtra("id", link_id);
        // Opened for a result so that onActivityResult can refresh the matching row when the user
        // returns.
        startActivityForResult(intent,REQUEST_CODE);
    }

    //答疑详情页
    private void turnToAnswerDetailsActivity(String link_id) {
        Intent intent = new Intent(mContext, AnswerWeekDetailActivity.class);
        intent.putExtra("id", link_id);
        startActivity(intent);
    }

    //专业（栏目）详情
    private void turnToColumnDetailsActivity(String link_id) {
        Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
        intent.putExtra("columnId", Integer.valueOf(link_id));
        startActivity(intent);
    }

    //视野详情页
    private void turnToCszxDetailActivity(String link_id) {
        Intent intent = new Intent(mContext, CszxDetailActivity.class);
        intent.putExtra("cszxId", Integer.valueOf(link_id));
        startActivity(intent);
    }

    @Override
    public void onLoadSuccess(List<WeiClass> list, int limit, int count) {
        // count is the total from the server, not the size of this page.
        updata.setText("已更新" + count + "集微讲堂");
        refreshScrollView.onRefreshComplete();// 刷新完成
        // Recording the page only on success is what lets pull-up retry a failed page.
        loadedPage = pageNum;
        // Page 1 replaces the adapter data, which covers refresh, a new search and a sort change;
        // any later page appends.
        if (pageNum == 1) {
            adapter.setDatas(list);//填充数据
        } else {
            adapter.addDatas(list);
        }

        // Example with limit 10: 7 items means the last page, so only pull-down stays enabled; 10
        // items keeps pull-up on; an empty or null page also disables pull-up.
        if (list != null && list.size() > 0) {
            if (list.size() < limit) {
                refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFinish() {
        // Ends the refresh spinner when a load finishes without going through onLoadSuccess.
        refreshScrollView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, WeiClassDetailActivity.class);
        // The item id goes to the detail screen, which returns it in its result so the row can be
        // found again.
        intent.putExtra("id", ((WeiClass) adapter.getItem(position)).id);
        lastPostion = position;
        startActivityForResult(intent,REQUEST_CODE);
    }

    @OnClick({R.id.ab_search, R.id.tv_sort, R.id.arrange, R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_search: //搜索
                // The title and the search box take turns in the action bar: showing one hides the
                // other.
                if (abTitle.getVisibility() == View.VISIBLE) {
                    abTitle.setVisibility(View.GONE);
                    searchEt.setVisibility(View.VISIBLE);

                } else {
                    abTitle.setVisibility(View.VISIBLE);
                    searchEt.setVisibility(View.GONE);
                }
                break;
            case R.id.ivBanner://推荐中心学习Banner
                // ivBanner is only made visible when exactly one banner is loaded, so this reads
                // that single entry.
                Banner banner = banners.get(0);
                turnToBanner(banner);
                break;
            case R.id.tv_sort://排序	正序 | 倒序
                // Both branches reset to page 1 so the reload replaces the list with the newly
                // ordered results.
                if (ordertype == 1) {
                    pageNum = 1;
                    ordertype = 2;
                    mTvSort.setText("正序");
                } else {
                    pageNum = 1;
                    ordertype = 1;
                    mTvSort.setText("倒序");
                }
                presenter.loadData(getUserId_2(), title, pageNum + "", ordertype + "");
                break;
            case R.id.arrange://	排列方式 列表 | 格子
                // Only the adapter layout changes, so no reload is needed.
                if (composeType == 1) {
                    composeType = 2;
                } else {
                    composeType = 1;
                }
                adapter.setComposeType(composeType);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetStudyBannerSuccess(GetAppPageIndex1Bean data) {
        if (data != null && data.returnMap != null && data.returnMap.size() > 0) {
            // Banners are appended, so each successful callback adds its items after the ones
            // already in the list.
            banners.addAll(data.returnMap);
            mShyBanAdapter.notifyDataSetChanged();

            // With one banner a plain image is shown instead of the carousel; with two or more the
            // carousel shows them all.
            if(banners.size()==1){
                ivBanner.setVisibility(View.VISIBLE);
                ImageManager.Load(banners.get(0).img,ivBanner);
                rollPagerView.setVisibility(View.GONE);
            }else{
                rollPagerView.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK://返回选中微讲堂的id
                        // -1 is the default when the result carries no isBuy extra.
                        int isBuy = data.getIntExtra("isBuy", -1);
                        //重绘listView上面的item
                        String id = data.getStringExtra("id");
                        // Linear search for the first row whose id equals the returned id; if none
                        // matches, lastPostion keeps the position from the last tap.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            if (!TextUtils.isEmpty(id) && id.equals(((WeiClass) adapter.getItem(i)).id)) {
                                lastPostion = i;
                                break;
                            }
                        }
                        // Only one row is redrawn, and only when the result reports isBuy as 1 and
                        // a position is known.
                        if (isBuy == 1 && lastPostion != -1) {
                            adapter.updateSingleRow(refreshListView, lastPostion);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }


}
