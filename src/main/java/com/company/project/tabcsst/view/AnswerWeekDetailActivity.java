/*
 * Shows one weekly item in detail. It asks the presenter for the item and for a list of hot items,
 * and the presenter answers through the IAnswerWeekDetailView callbacks, which fill the header,
 * the embedded web summary, the price and the buy or read panel. onLoadDetailSuccess stores the
 * detail object, and pull-to-refresh, the buy click and the read click all read it later, so those
 * paths depend on the detail having arrived. A purchase passes a login check, then the presenter
 * places an order, and onOrderSuccess opens a settlement screen for a result; when that screen
 * returns RESULT_OK, the detail is reloaded so the panels switch from buy to read.
 */
package com.company.project.tabcsst.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabcsst.callback.IAnswerWeekDetailView;
import com.company.project.tabcsst.model.AnswerWeek;
import com.company.project.tabcsst.model.AnswerWeekDetail;
import com.company.project.tabcsst.presenter.AnswerWeekDetailPresenter;
import com.company.project.tabcsst.view.adapter.HotAnswerWeekListAdapter;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周答详情
 */
public class AnswerWeekDetailActivity extends MyBaseActivity
        implements AdapterView.OnItemClickListener, IAnswerWeekDetailView, HotAnswerWeekListAdapter.OnBuyButtonClickListener {

    /**
     * The view fields are filled by ButterKnife.bind in onCreate and set back to null by unbind,
     * so they may only be used between those calls.
     */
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
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.mylistview)
    MyListView mylistview;
    /**
     * Only pull-down refresh is enabled on this view; initView sets the mode.
     */
    @Bind(R.id.refresh_scrollview)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.rl_buy)
    RelativeLayout rlBuy;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.weekTitle)
    TextView weekTitle;
    @Bind(R.id.weekDescription)
    TextView weekDescription;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.rl_read)
    RelativeLayout rlRead;
    /**
     * rlFresh wraps the content; it is shown only after a non-null detail arrives and is hidden
     * when the detail comes back null.
     */
    @Bind(R.id.rl_refresh)
    RelativeLayout rlFresh;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    private HotAnswerWeekListAdapter adapter;
    private AnswerWeekDetailPresenter presenter;
    /**
     * pageNum is not changed in this class, so the first list request always asks for page "1".
     */
    private int pageNum = 1;
    /**
     * Read from the "id" intent extra and used for the detail, hot list, share and order requests;
     * the share path needs it to parse as an integer.
     */
    private String id;
    /**
     * Stays null until onLoadDetailSuccess receives a non-null detail; the buy click checks it
     * before ordering.
     */
    private AnswerWeekDetail answerWeekDetail;
    /**
     * Holds the last list the presenter delivered, so onItemClick can turn a row position into an
     * item.
     */
    private List<AnswerWeek> answerWeekList;

    /**
     * Sent with the settlement screen and matched in onActivityResult to recognise its result.
     */
    public final static int REQUEST_CODE = 1;//当前页面的请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, because the binder requires every view to
        // exist, and bind must finish before initView touches the fields.
        setContentView(R.layout.activity_answerweek_detail);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {

        setTitle("周刊详情");
        abSearch.setBackgroundResource(R.mipmap.share_2x);

        presenter = new AnswerWeekDetailPresenter(mContext);
        // The presenter reports results by calling this activity's IAnswerWeekDetailView methods.
        presenter.setILoadView(this);

        adapter = new HotAnswerWeekListAdapter(mContext);
        adapter.setOnBuyButtonClickListener(this);
        mylistview.setAdapter(adapter);
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        id = getIntent().getStringExtra("id");
        // Requests the first hot-list page with an empty second argument while the detail loads; a
        // second hot-list request, keyed by title, follows from onLoadDetailSuccess.
        presenter.loadData(getUserId_2(), "", pageNum + "");
        loadDeatailData(getUserId_2(), id);
    }

    private void addListener() {
        mylistview.setOnItemClickListener(this);
        // Pull-down re-requests the hot list using the loaded title; pull-up does nothing, and the
        // PULL_FROM_START mode means it is not offered anyway.
        refreshScrollView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        loadHotAnswerWeekList(getUserId_2(), id, answerWeekDetail.title);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                    }
                });
    }

    /**
     * 加载详情
     */
    @Override
    public void onLoadDetailSuccess(AnswerWeekDetail answerWeekDetail) {
        // A null detail only hides rlFresh and leaves the stored detail and the other views
        // unchanged.
        if (answerWeekDetail != null) {
            this.answerWeekDetail = answerWeekDetail;
            setTitle(answerWeekDetail.title);
            // The hot list is requested again using this item's id and title, now that the title
            // is known.
            presenter.loadHotAnswerWeekList(getUserId_2(), id, answerWeekDetail.title);
            ImageManager.Load(answerWeekDetail.imgUrl, ivCover);
            tvOrder.setText(String.format("%d人已订阅", answerWeekDetail.orderCount));

            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setUseWideViewPort(true);
            // Intercepts navigation: URLs ending in .pdf, .doc, .docx or .txt, in all-lowercase or
            // all-uppercase only, go to an external viewer through ACTION_VIEW, and all other URLs
            // load in this WebView. For example, "x.PDF" opens externally, while "x.Pdf" loads in
            // place.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!url.endsWith(".pdf") && !url.endsWith(".PDF")
                            && !url.endsWith(".doc") && !url.endsWith(".DOC")
                            && !url.endsWith(".docx") && !url.endsWith(".DOCX")
                            && !url.endsWith(".txt") && !url.endsWith(".TXT")) {
                        view.loadUrl(url);
                    } else {
                        view.stopLoading();
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // Reached when no installed app can handle the file URL; the WebView
                            // has already stopped loading.
                            showToast("未找到可打开该文件的应用");
                        }
                    }
                    // Returning true stops the WebView from loading the URL by itself, because
                    // both branches above have already handled it.
                    return true;//返回true,代表事件已处理,事件流到此终止.
                }
            });
            // The signature is computed from a map holding the same studyDataId that goes into the
            // query string, and it is appended as mKey, so the two values must stay identical.
            Map<String, String> params = new HashMap<>();
            params.put("studyDataId", answerWeekDetail.id + "");
            String mKey = CryptionUtil.getSignData(params);
            String contentUrl = "http://app.host.example/app/appSelectStudyDataSummaryById.do?studyDataId=" + answerWeekDetail.id + "&mKey=" + mKey;
            webView.loadUrl(contentUrl);

            tvBuy.setText("购买 " + MathUtil.priceForAppWithSign(answerWeekDetail.price));
            weekTitle.setText(answerWeekDetail.title);
            weekDescription.setText(answerWeekDetail.description);

            rlFresh.setVisibility(View.VISIBLE);
            // An isBuy of 0 shows the buy panel; any other value shows the read panel instead.
            if (answerWeekDetail.isBuy == 0) {
                rlBuy.setVisibility(View.VISIBLE);
                rlRead.setVisibility(View.GONE);
            } else {
                rlBuy.setVisibility(View.GONE);
                rlRead.setVisibility(View.VISIBLE);
            }
        } else {
            rlFresh.setVisibility(View.GONE);
        }
    }

    /**
     * 下单成功
     */
    @Override
    public void onOrderSuccess(String orderCode, double price) {
        // The callback is ignored when no detail has loaded or the order code is empty, so no
        // settlement screen opens.
        if (answerWeekDetail != null && !TextUtils.isEmpty(orderCode)) {
            Intent intent = new Intent(this, SetTlementActivity.class);
            // The price is rounded to two decimals before it is passed on.
            intent.putExtra("price", MathUtil.keep2decimal(price));
            intent.putExtra("orderNo", orderCode);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }


    /**
     * 加载热门周答列表
     */
    @Override
    public void onLoadHotAnswerWeekList(List<AnswerWeek> data) {
        // The same list is given to the adapter, so a row position indexes both in the same way.
        answerWeekList = data;
        adapter.setDatas(data);
    }

    @Override
    public void onFinish() {
        // Ends the pull-to-refresh indicator once the presenter finishes a request.
        refreshScrollView.onRefreshComplete();
    }

    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        // The choices 1 to 4 map to four SHARE_MEDIA targets, each sharing the same ShareBean; any
        // other choice does nothing.
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int choice) {
                switch (choice) {
                    case 1:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, share, umShareListener);
                        break;
                    case 2:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN, share, umShareListener);
                        break;
                    case 3:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ, share, umShareListener);
                        break;
                    case 4:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA, share, umShareListener);
                        break;
                }
            }
        });
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * 列表的条目的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opening another item starts a new instance of this screen with that item's id and
        // finishes the current one, so browsing between items does not stack detail screens.
        if (answerWeekList != null && answerWeekList.size() > 0) {
            AnswerWeek answerWeek = answerWeekList.get(position);
            Intent intent = new Intent(this, AnswerWeekDetailActivity.class);
            intent.putExtra("id", answerWeek.id);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 分享、阅读、购买点击事件
     */
    @OnClick({R.id.ab_search, R.id.rl_buy, R.id.rl_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_search:
                // Integer.valueOf throws NumberFormatException if id is not numeric.
                presenter.getShareAddress(6, Integer.valueOf(id));
                break;
            case R.id.rl_buy:
                if (answerWeekDetail != null) {
                    // Buying here uses the id from the intent together with the loaded price.
                    answerWeekOrder(getUserId_2(), id, answerWeekDetail.price);
                }
                break;
            case R.id.rl_read:
                // Reading opens an in-app web page; its content URL is signed the same way as the
                // summary URL, but with weeklyMagazineId.
                Intent intent = new Intent(this, CustomWebPageActivity.class);
                intent.putExtra("title", answerWeekDetail.title);

                Map<String, String> params = new HashMap<>();
                params.put("weeklyMagazineId", answerWeekDetail.id + "");
                String mKey = CryptionUtil.getSignData(params);
                String contentUrl = "http://app.host.example/app/appSelectWeeklyMagazineContentById.do?weeklyMagazineId=" + answerWeekDetail.id + "&mKey=" + mKey;
                intent.putExtra("data", contentUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the settlement screen is acted on; any other result is ignored.
        if (requestCode == REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    showToast("购买成功");
                    // Reloading the detail brings the updated isBuy, so onLoadDetailSuccess swaps
                    // the buy panel for the read panel.
                    loadDeatailData(getUserId_2(), id);
                    break;
            }
        }
    }

    /**
     * 重新加载数据
     */
    @Override
    public void reloginToRefreshData() {
        // Reloads the detail after a new login so that values such as isBuy reflect the current
        // user.
        super.reloginToRefreshData();
        loadDeatailData(getUserId_2(), id);
    }

    //点击列表的立即购买
    @Override
    public void onBuyButtonClick(AnswerWeek answerWeek) {
        // A list row's buy button orders that row's own item, with its id and price, not the item
        // shown at the top.
        if (answerWeek != null) {
            answerWeekOrder(getUserId_2(), answerWeek.id, answerWeek.price);
        }
    }

    /**
     * These thin wrappers forward to the presenter; the spelling matches the presenter's own
     * method name.
     */
    private void loadDeatailData(String memberId, String id) {
        presenter.loadDeatailData(memberId, id);
    }

    private void loadHotAnswerWeekList(String memberId, String id, String title) {
        presenter.loadHotAnswerWeekList(memberId, id, title);
    }

    private void answerWeekOrder(String memberId, String id, double price) {
        // The order request is sent only when userIsLogin(true) returns true.
        if (userIsLogin(true)) {
            presenter.answerWeekOrder(memberId, id, price);
        }
    }

}
