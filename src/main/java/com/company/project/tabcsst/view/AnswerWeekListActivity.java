/*
 * Shows a paged, searchable list of AnswerWeek entries under a banner area, and opens detail
 * screens from list rows and banners. onCreate binds the views, creates two presenters with this
 * activity as their callback, then asks for page 1 of the list and for the banners. The list comes
 * back through onLoadSuccess or onFinish, and the banners through onGetStudyBannerSuccess. pageNum
 * holds the page last requested and loadedPage the last page that arrived: a page-1 request
 * replaces the list, a higher page appends, and the pull mode turns off pull-up once a page comes
 * back short. Banner taps go through turnToBanner, which picks a target screen from the banner's
 * link_type.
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
import com.company.project.tabcsst.callback.IAnswerWeekView;
import com.company.project.tabcsst.callback.IStudyBannerView;
import com.company.project.tabcsst.model.AnswerWeek;
import com.company.project.tabcsst.presenter.AnswerWeekPresenter;
import com.company.project.tabcsst.presenter.CsstStudyBannerPresenter;
import com.company.project.tabcsst.view.adapter.AnswerWeekListAdapter;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabhome.adapter.ShyBanAdapter;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
import com.company.project.tabhome.model.Banner;
import com.company.project.tabhome.view.BannerDetailActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class AnswerWeekListActivity extends MyBaseActivity implements IAnswerWeekView, AdapterView.OnItemClickListener,IStudyBannerView{

    @Bind(R.id.refreshScrollView)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.listview)
    MyListView refreshListView;
    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @Bind(R.id.ab_back)
    ImageView abBack;

    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.ab_search)
    ImageView abSearch;
    @Bind(R.id.searchEt)
    EditText searchEt;

    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.ivBanner)
    ImageView ivBanner;

    private AnswerWeekListAdapter adapter;
    private AnswerWeekPresenter presenter;
    /**
     * Page of the latest request, sent as a string; onLoadSuccess reads it to choose between
     * replacing and appending, so it must be set before each loadData.
     */
    private int pageNum = 1;
    /**
     * Page number of the last list that arrived, or 0 before any has.
     */
    private int loadedPage = 0;

    private KeyboardUtils keyboardUtils;
    /**
     * Search text sent with every list request; empty until a search is submitted, and reset to
     * empty when the search box is hidden.
     */
    private String title="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answerweek_list);
        ButterKnife.bind(this);
        initView();
        addListener();
    }
    private CsstStudyBannerPresenter csstStudyBannerPresenter;
    /**
     * Shared with mShyBanAdapter, so a pager position and an index into this list name the same
     * banner; onGetStudyBannerSuccess fills it.
     */
    private List<Banner> banners;
    private ShyBanAdapter mShyBanAdapter;
    /**
     * Callbacks are set on both presenters before any request is made, so every result reaches
     * this activity.
     */
    private void initView() {
        setTitle("财税周刊");
        keyboardUtils = new KeyboardUtils(this);
        initEditText();
        csstStudyBannerPresenter = new CsstStudyBannerPresenter(mContext);
        csstStudyBannerPresenter.setCallBack(this);
        presenter=new AnswerWeekPresenter(mContext);
        presenter.setCallback(this);
        //banner
        rollPagerView.setHintView(new ColorPointHintView(mContext, Color.parseColor("#F85F48"), Color.parseColor("#FFFFFF")));
        banners = new ArrayList<>();
        mShyBanAdapter = new ShyBanAdapter(mContext, banners, rollPagerView);
        rollPagerView.setAdapter(mShyBanAdapter);

        adapter=new AnswerWeekListAdapter(mContext);
        // BOTH allows pull-down and pull-up until a short page shows the list has ended.
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setAdapter(adapter);
        // pageNum is still 1 here, so this first result replaces the empty adapter contents.
        presenter.loadData(getUserId_2(),title,""+pageNum);
        csstStudyBannerPresenter.queryStudyBanner("7");
    }
    private void initEditText() {

        //设置搜索文本的对齐方式
        searchEt.setGravity(Gravity.CENTER);
        //设置搜索框的点击事件 点击之后进行数据的查找
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts send, search or done actions, or an Enter key press on key down; it
                // returns true either way, so the editor action is consumed even when nothing
                // matched.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    title=searchEt.getText().toString().trim();
                    // Going back to page 1 makes the search results replace the current list
                    // instead of being appended to it.
                    pageNum = 1;
                    presenter.loadData(getUserId_2(),title,""+pageNum);
                }
                return true;
            }
        });
    }
    private void addListener() {

        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                pageNum = 1;
                presenter.loadData(getUserId_2(),title,""+pageNum);
                // Restores pull-up in case an earlier short page had switched the view to
                // pull-down only.
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // The page follows the last one loaded, so a page that did not arrive is asked
                // for again, and onLoadSuccess sees a value above 1 and appends.
                pageNum = loadedPage + 1;
                // Example: with pages 1 to 3 loaded, this asks for page 4; if page 4 never
                // arrives, loadedPage stays 3 and the next pull asks for page 4 again.
                presenter.loadData(getUserId_2(),title,""+pageNum);
            }
        });
         // Runs on every layout pass and uses the soft keyboard height to tell if the keyboard is
         // up. Keyboard down with an empty box: centred text and the hint shown. Keyboard up:
         // left-aligned text and no hint. Keyboard down with text typed: left as it is.
         searchEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int keyBoardHeight = keyboardUtils.getSupportSoftInputHeight();
                if (keyBoardHeight == 0) {
                    String checkName = searchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(checkName)) {
                        //设置搜索文本的对齐方式
                        searchEt.setGravity(Gravity.CENTER);
                        searchEt.setHint("搜索关键字");
                    }

                } else {
                    //设置搜索文本的对齐方式
                    searchEt.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    searchEt.setHint("");
                }
            }
        });
        refreshListView.setOnItemClickListener(this);

        rollPagerView.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The pager position indexes banners directly because the pager adapter was built
                // on this same list.
                Banner banner = banners.get(position);
                turnToBanner(banner);
            }
        });
    }

    /**
     * Routes on link_type from 1 to 9; any other value does nothing. Cases that parse link_id with
     * Integer.valueOf throw NumberFormatException when it is not a decimal integer.
     */
    private void turnToBanner(Banner banner) {
        switch (banner.link_type) {
            case 1://专栏
                turnToColumnDetailsActivity(banner.link_id);
                break;
            case 2://每天一练
                turnToProDetailActivity(banner.question_type, banner.link_id);
                break;
            case 3://财税资讯
                turnToCszxDetailActivity(banner.link_id);
                break;
            case 4://学员答疑
                turnToAnswerDetailsActivity(banner.link_id);
                break;
            case 5://微课微练
                turnToWeiClassDetailActivity(banner.link_id);
                break;
            case 6://实训资料
                turnToTrainDataDetailActivity(banner.link_id);
                break;
            case 7://政策法规
                startTo(FgkActivity.class);
                break;
            case 8://在线答疑练习
                turnToZjdylbActivity(banner.link_id);
                break;
            case 9://广告
                // The ad screen gets the banner's own id, not link_id.
                BannerDetailActivity.go(mContext, banner.id);
                break;

            default:
                break;
        }
    }

    private void turnToZjdylbActivity(String link_id) {
        Intent intent = new Intent(mContext, ZjdylbActivity.class);
        intent.putExtra("id", Integer.valueOf(link_id));
        intent.putExtra("userName", "");
        startActivity(intent);
    }

    private void turnToProDetailActivity(String question_type, String link_id) {
        // Only a question_type of exactly "2" opens the first screen; any other value, null
        // included, opens the second.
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
        // These three screens take link_id as a string, while the column, news, practice and Q&A
        // list screens are given a parsed Integer.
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

    @Override
    public void onLoadSuccess(List<AnswerWeek> list, int pageSize) {
        refreshScrollView.onRefreshComplete();
        // Recording the page only when a list arrives is what lets a pull-up repeat a page that
        // did not arrive.
        loadedPage = pageNum;
        if (pageNum == 1) {
            adapter.setDatas(list);
        } else {
            adapter.addDatas(list);
        }

        if (list != null && list.size() > 0) {
            if (list.size() < pageSize) {//数据加载完成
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
        // Only stops the refresh indicator; loadedPage and the adapter stay as they were.
        refreshScrollView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(mContext,AnswerWeekDetailActivity.class);
        // The row position is used as an adapter index, and the item's id is passed under "id" to
        // the detail screen.
        intent.putExtra("id",((AnswerWeek)adapter.getItem(position)).id);
        startActivity(intent);
    }

    @OnClick({R.id.ab_search,R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_search:
                if (abTitle.getVisibility() == View.VISIBLE) {
                    //搜索状态的转化
                    abTitle.setVisibility(View.GONE);
                    searchEt.setVisibility(View.VISIBLE);
                } else {
                    abTitle.setVisibility(View.VISIBLE);
                    searchEt.setVisibility(View.GONE);
                    title="";
                }
                break;
            case R.id.ivBanner:
                // ivBanner is made visible only when exactly one banner is loaded, so this opens
                // that banner.
                Banner banner = banners.get(0);
                turnToBanner(banner);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetStudyBannerSuccess(GetAppPageIndex1Bean bean) {
        if (bean != null && bean.returnMap != null && bean.returnMap.size() > 0) {
            banners.addAll(bean.returnMap);

            mShyBanAdapter.notifyDataSetChanged();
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
