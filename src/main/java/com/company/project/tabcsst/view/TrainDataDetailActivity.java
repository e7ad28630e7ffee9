/*
 * Shows one training-material item: a header image, a price and an HTML summary in a WebView on
 * the first tab, and a paged comment list with praise and posting on the second, plus a video
 * player with a free-preview limit, sharing and ordering. onCreate binds the views, then initView
 * starts the presenter's detail load and its load of comment page 1. The presenter answers through
 * the ITrainDataDetailView callbacks such as onLoadDetailSuccess and onLoadCommentSuccess.
 * pageNum, loadedPage, currentMode and the pull-to-refresh mode are shared between the refresh
 * listener, tab switching and the comment callback. One VideoPlayView moves between videoLayout
 * and full_screen as orientation changes, and it is stopped at the preview limit while isBuy is 0.
 */
package com.company.project.tabcsst.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.ijkplay.CustomMediaContoller;
import com.company.project.common.ijkplay.VideoPlayView;
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.dialog.SimpleMsgDialog;
import com.company.project.common.view.edittext.CustomSendEditText;
import com.company.project.common.view.indicator.TabViewPagerIndicator;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabcsst.callback.ITrainDataDetailView;
import com.company.project.tabcsst.model.Reply;
import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.model.TrainDataComment;
import com.company.project.tabcsst.presenter.TrainDataDetailPresenter;
import com.company.project.tabcsst.view.adapter.TrainDataCommentAdapter;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 资料详情
 */
public class TrainDataDetailActivity extends MyBaseActivity implements ITrainDataDetailView,
        TabViewPagerIndicator.OnTabSelectedListerner, TrainDataCommentAdapter.OnPraiseButtonClickListener,
        VideoPlayView.CompletionListener, CustomMediaContoller.OnProgressChangedLister {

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
    @Bind(R.id.image_bg)
    ImageView image_bg;
    @Bind(R.id.indicator)
    TabViewPagerIndicator indicator;
    @Bind(R.id.myHeadIv)
    ImageView myHeadIv;
    @Bind(R.id.commentListView)
    MyListView commentListView;
    @Bind(R.id.commentLayout)
    LinearLayout commentLayout;
    @Bind(R.id.playVideoLayout)
    LinearLayout playVideoLayout;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_enjoy)
    LinearLayout llEnjoy;

    @Bind(R.id.comment_et)
    CustomSendEditText commentEt;
    @Bind(R.id.refresh_scrollview)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.ll_play)
    LinearLayout llPlay;
    @Bind(R.id.videoLayout)
    LinearLayout videoRootLayout;
    @Bind(R.id.full_screen)
    FrameLayout full_screen;
    @Bind(R.id.layout_video)
    FrameLayout videoLayout;
    @Bind(R.id.showview)
    FrameLayout showView;
    @Bind(R.id.flWebView)
    FrameLayout flWebView;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.ll_root)
    RelativeLayout llRoot;
    @Bind(R.id.ll_refresh)
    LinearLayout llRefresh;
    private TrainDataDetailPresenter presenter;
    private TrainDataCommentAdapter adapter;

    /**
     * The comment page last requested. onLoadCommentSuccess copies it into loadedPage and uses it
     * to choose between replacing the list (page 1) and appending to it.
     */
    private int pageNum = 1;
    private int loadedPage = 0;//最近一次加载成功的评论页码, 0 为尚无
    /**
     * Sent to the presenter as a string. The handlers that pass a comment set it to 3, and the
     * reply handlers set it to 4; each sets it just before its call.
     */
    private int praiseType = 3;
    private String id;

    private TrainData trainData;
    /**
     * Request code for the settlement screen started by onOrderSuccess. onActivityResult reloads
     * the detail only for this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Pull mode saved when the details tab disables refreshing, and restored when the comments tab
     * is shown. It stays null until tab 0 is selected while the mode is not DISABLED.
     */
    private PullToRefreshBase.Mode currentMode;
    private String videoUrl;
    /**
     * Limit copied from the detail. onProgressChanged compares the controller's progress value
     * with it directly, so both must use the same unit.
     */
    private int videoFreeLong;
    /**
     * Copied from the detail. A value of 0 shows line and llPlay and makes onProgressChanged
     * enforce videoFreeLong.
     */
    private int isBuy;

    /**
     * Created in onCreate after initView has run. onDetachedFromWindow stops, releases and
     * destroys it, then sets it to null.
     */
    VideoPlayView videoPlayView;
    private CustomMediaContoller customMediaContoller;

    /**
     * ButterKnife.bind must run before initView and addListener, because both use the bound
     * fields. The player is built afterwards, and the progress listener is registered on the
     * controller that this player owns. The keep-screen-on flag stays set until onDestroy clears
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_data_detail);
        ButterKnife.bind(this);
        initView();
        addListener();

        videoPlayView = new VideoPlayView(mContext);
        videoPlayView.setCompletionListener(this);
        customMediaContoller = videoPlayView.getCustomMediaContoller();
        customMediaContoller.setOnProgressChangedLister(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initView() {
        // Placeholder title until onLoadDetailSuccess sets the item's own title.
        setTitle("资料名称");
        initEditText();
        abSearch.setBackgroundResource(R.mipmap.share_2x);

        indicator.setTabTitles(new String[]{"资料详情", "评论"});
        indicator.setOnTabSelectedListerner(this);
        indicator.setColor(getResources().getColor(R.color.orange_title_bar));
        indicator.setCurrentItem(0);

        User user = AppData.getInstance().getUser();
        if (user != null) {
            ImageManager.displayNetworkImgToCircle(AppData.getInstance().getUser().iconUrl, myHeadIv);
        } else {
            myHeadIv.setImageResource(ImageManager.DEFAULT_HEAD_ICON_CIRCLE);
        }

        // Both pull directions start enabled. onLoadCommentSuccess and onTabSelected narrow or
        // disable this later.
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        presenter = new TrainDataDetailPresenter(mContext);
        presenter.setCallback(this);

        adapter = new TrainDataCommentAdapter(mContext);
        commentListView.setAdapter(adapter);
        adapter.setOnPraiseButtonClickListener(this);

        // The id stays a string for the presenter calls. The share branch of onClick parses it
        // with Integer.valueOf, which throws NumberFormatException unless the id is numeric.
        id = getIntent().getStringExtra("id");

        // The presenter and adapter are created above these requests because the callbacks they
        // trigger use both.
        presenter.loadTrainDetail(getUserId_2(), id);
        presenter.loadCommentList(getUserId_2(), id, pageNum + "");
    }

    private void addListener() {
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at page 1 so the result replaces the list. It also reopens
                // both directions, since a short page may earlier have limited refreshing to
                // pull-down only.
                pageNum = 1;
                presenter.loadCommentList(getUserId_2(), id, pageNum + "");

                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page after the last one loaded is requested, so onLoadCommentSuccess appends
                // the result, and a failed page is asked for again.
                pageNum = loadedPage + 1;
                presenter.loadCommentList(getUserId_2(), id, pageNum + "");
            }
        });
    }

    private void initEditText() {
        // 编辑框事件
        commentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Send, Done and Search actions all submit, and so does Enter, but only on
                // key-down, so one key press does not post twice. The text is trimmed first: empty
                // text shows a toast, and non-empty text is posted only when userIsLogin(true)
                // passes. Returning true marks every editor action as handled, so TextView's own
                // action handling never runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // 发送文本内容
                    String content = commentEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        if (userIsLogin(true))
                            presenter.publishComment(getUserId_2(), id, content);
                    } else {
                        showToast("评论数据不能为空");
                    }
                }
                return true;
            }
        });

    }

    /**
     * Tab 0 shows the WebView frame and disables pull-to-refresh. It saves the mode only when that
     * mode is not already DISABLED, so selecting tab 0 twice cannot overwrite the saved mode with
     * DISABLED. Tab 1 shows the comments and restores the saved mode, or BOTH if none was saved.
     * Example: after a short page the mode is PULL_FROM_START; tab 0 saves it and disables
     * refreshing, and tab 1 brings back PULL_FROM_START, not BOTH.
     */
    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 0:
                flWebView.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);

                if (refreshScrollView.getMode() != PullToRefreshBase.Mode.DISABLED) {
                    currentMode = refreshScrollView.getMode();
                    refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                break;
            case 1:
                flWebView.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);
                if (currentMode != null && currentMode != PullToRefreshBase.Mode.DISABLED) {
                    refreshScrollView.setMode(currentMode);
                } else {
                    refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                }
                break;
        }
    }

    /**
     * A null detail hides llRefresh and changes nothing else. Otherwise the detail is kept in
     * trainData for ordering and any server message is shown as a toast. The WebView is then
     * configured and pointed at a signed summary URL, and the title, price, video URL, preview
     * limit and purchase state are copied into the view and fields.
     */
    @Override
    public void onLoadDetailSuccess(final TrainData detail) {
        if (detail != null) {
            if (!StringUtils.isEmpty(detail.msg)) {
                showToast(detail.msg);
            }
            trainData = detail;
            ImageManager.Load(detail.imgUrl, image_bg);

            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);

            webView.setWebViewClient(new WebViewClient() { // 不调用系统浏览器进行跳转
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only links ending in all-lowercase or all-uppercase .pdf, .doc, .docx or
                    // .txt are handed to another app; a link ending in .Pdf, for example, loads in
                    // this WebView like every other link. Returning true in both cases stops the
                    // WebView from applying its own default handling to the link.
                    if (url.endsWith(".pdf") || url.endsWith(".PDF") || url.endsWith(".doc") || url.endsWith(".DOC")
                            || url.endsWith(".docx") || url.endsWith(".DOCX") || url.endsWith(".txt")
                            || url.endsWith(".TXT")) {
                        view.stopLoading();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no installed app handles ACTION_VIEW for the URL, startActivity
                        // throws ActivityNotFoundException, and a toast says so.
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("未找到可打开该文件的应用");
                        }
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });

            // CryptionUtil signs a map that holds only studyDataId. The studyDataId in the query
            // string must therefore carry the same value that was signed.
            Map<String, String> params = new HashMap<>();
            params.put("studyDataId", "" + detail.id);
            String mKey = CryptionUtil.getSignData(params);
            String contentUrl = "http://api.example/app/appSelectStudyDataSummaryById.do?studyDataId=" + detail.id + "&mKey=" + mKey;

            webView.loadUrl(contentUrl);

            setTitle(detail.title);
            tvPrice.setText(MathUtil.priceForAppWithSign(detail.price));
            videoUrl = detail.videoUrl;
            videoFreeLong = detail.videoFreeLong;
            llRefresh.setVisibility(View.VISIBLE);
            isBuy = detail.isBuy;
            // The row made of line and llPlay is visible only while isBuy is 0; any other value
            // hides it.
            if (detail.isBuy == 0) {
                line.setVisibility(View.VISIBLE);
                llPlay.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
                llPlay.setVisibility(View.GONE);
            }
        } else {
            llRefresh.setVisibility(View.GONE);
        }

    }

    /**
     * Page 1 replaces the adapter data, and any later page is appended. A null, empty or short
     * page leaves only pull-down enabled, since no further page is expected, while a full page
     * keeps both directions. Example: with pageSize 10, a page of 10 keeps BOTH and a page of 4
     * switches to PULL_FROM_START. On the details tab the mode is then forced to DISABLED, and the
     * mode chosen above is not saved; tab 1 later restores currentMode, or BOTH.
     */
    @Override
    public void onLoadCommentSuccess(List<TrainDataComment> list, int pageSize) {
        refreshScrollView.onRefreshComplete();
        // Recorded on every successful load, before the list is applied. This is what the pull-up
        // handler adds one to.
        loadedPage = pageNum;
        if (pageNum == 1) {
            adapter.setDatas(list);
        } else {
            adapter.addDatas(list);
        }
        if (list != null && list.size() > 0) {
            if (list.size() < pageSize) {
                refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        if (indicator.getCurrentIndex() == 0) {
            refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * Non-null data means a top-level comment was praised, because onPrasie passes the comment
     * itself. Null means the reply in the row at position, because the reply handlers pass null.
     * The model is changed in place and only that row is redrawn; the last argument is 1 for a
     * comment and 2 for a reply.
     */
    @Override
    public void onPraiseSuccess(int position, TrainDataComment data) {
        if (data != null) {
            data.isPraise = 1;
            data.praiseNum++;
            adapter.updateSingleRow(commentListView, position, data.isPraise, data.praiseNum, 1);
        } else {
            TrainDataComment data1 = adapter.getItem(position);
            data1.reply.isPraise = 1;
            data1.reply.praiseNum++;
            adapter.updateSingleRow(commentListView, position, data1.reply.isPraise, data1.reply.praiseNum, 2);
        }
    }

    /**
     * Mirrors onPraiseSuccess: it clears isPraise and decrements the count on the comment, or on
     * the row's reply when data is null, then redraws that single row.
     */
    @Override
    public void onCancelPraiseSuccess(int position, TrainDataComment data) {
        if (data != null) {
            data.isPraise = 0;
            data.praiseNum--;
            adapter.updateSingleRow(commentListView, position, data.isPraise, data.praiseNum, 1);
        } else {
            TrainDataComment data1 = adapter.getItem(position);
            data1.reply.isPraise = 0;
            data1.reply.praiseNum--;
            adapter.updateSingleRow(commentListView, position, data1.reply.isPraise, data1.reply.praiseNum, 2);
        }
    }

    @Override
    public void onPublishCommentSuccess() {
        // 评论发表成功，刷新评论列表、清空评论编辑框

        commentEt.setText("");

        // pageNum is reset as well, so onLoadCommentSuccess treats the answer as page 1 and
        // replaces the list instead of appending to it.
        pageNum = 1;
        presenter.loadCommentList(getUserId_2(), id, "1");
    }

    /**
     * Needs both a loaded detail and a non-empty order code; without them nothing happens. The
     * settlement screen receives the price formatted by MathUtil.keep2decimal and the order code,
     * and its result comes back through onActivityResult with REQUEST_CODE.
     */
    @Override
    public void onOrderSuccess(String orderCode) {
        if (trainData != null && !TextUtils.isEmpty(orderCode)) {
            Intent intent = new Intent(this, SetTlementActivity.class);
            intent.putExtra("price", MathUtil.keep2decimal(trainData.price));
            intent.putExtra("orderNo", orderCode);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Ends the pull-to-refresh indicator, as onLoadCommentSuccess also does.
     */
    @Override
    public void onFinish() {
        refreshScrollView.onRefreshComplete();
    }

    /**
     * The pop window reports the chosen target as a number from 1 to 4, and each maps to one
     * SHARE_MEDIA platform. Any other value shares nothing. The pop window is centred over llRoot.
     */
    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {
                switch (param) {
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
     * One handler serves four views. Share sends 9 and the parsed id to the presenter, and
     * ordering goes through trainDataOrder. For playVideoLayout, a player already on screen gets
     * clickTrySee. Otherwise both video branches hide showView, empty videoLayout, attach the
     * single player there and start videoUrl. An empty URL only shows a toast.
     */
    @OnClick({R.id.ab_search, R.id.ll_enjoy, R.id.playVideoLayout,R.id.showview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_search:
                presenter.getShareAddress(9, Integer.valueOf(id));
                break;
            case R.id.playVideoLayout:
                if (TextUtils.isEmpty(videoUrl)) {
                    showToast("视频出错了");
                } else {
                    if (videoPlayView.isShown()) {
                        videoPlayView.clickTrySee();
                    } else {
                        showView.setVisibility(View.GONE);
                        videoLayout.removeAllViews();
                        videoLayout.addView(videoPlayView);
                        videoPlayView.start(videoUrl);
                    }
                }
                break;
            case R.id.showview:
                if (TextUtils.isEmpty(videoUrl)) {
                    showToast("视频出错了");
                } else {
                    showView.setVisibility(View.GONE);
                    videoLayout.removeAllViews();
                    videoLayout.addView(videoPlayView);
                    videoPlayView.start(videoUrl);
                }
                break;
            case R.id.ll_enjoy:
                trainDataOrder(getUserId_2(), id);
                break;
        }
    }

    /**
     * The order request goes out only when userIsLogin(true) passes. Both the ll_enjoy click and
     * the preview-end dialog come through here.
     */
    private void trainDataOrder(String memberId, String id) {
        if (userIsLogin(true))
            presenter.trainDataOrder(memberId, id);

    }

    /**
     * Passes the comment object itself so that onPraiseSuccess can update it in place.
     */
    @Override
    public void onPrasie(int position, TrainDataComment data) {
        this.praiseType = 3;
        if (userIsLogin(true))
            presenter.praise(getUserId_2(), data.id, praiseType + "", position, data);
    }

    @Override
    public void onCancelPraise(int position, TrainDataComment data) {
        this.praiseType = 3;
        if (userIsLogin(true))
            presenter.cancelPraise(getUserId_2(), data.id, praiseType + "", position, data);
    }

    /**
     * Reply praises pass null as the data so that the success callbacks find the row's reply by
     * position. The reply id is still read here from adapter.getItem(position).reply.
     */
    @Override
    public void onReplyPraise(int position) {
        this.praiseType = 4;
        Reply data = adapter.getItem(position).reply;
        if (userIsLogin(true))
            presenter.praise(getUserId_2(), data.id, praiseType + "", position, null);
    }

    @Override
    public void onReplyCancelPraise(int position) {
        this.praiseType = 4;
        Reply data = adapter.getItem(position).reply;
        if (userIsLogin(true))
            presenter.cancelPraise(getUserId_2(), data.id, praiseType + "", position, null);
    }

    /**
     * Stops, releases and destroys the player, then clears the field. setRequestedOrientation
     * checks for that null and, when it finds it, only resets the visibility of the two
     * containers.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (videoPlayView != null) {

            videoPlayView.stop();
            videoPlayView.release();
            videoPlayView.onDestroy();
            videoPlayView = null;
        }
    }

    /**
     * When playback ends, the player is removed from whichever frame holds it and released. The
     * layout returns to its inline state: showView shown, the inline area visible and full_screen
     * hidden.
     */
    @Override
    public void completion(IMediaPlayer mp) {
        FrameLayout frameLayout = (FrameLayout) videoPlayView.getParent();
        frameLayout.removeAllViews();
        videoPlayView.release();
        showView.setVisibility(View.VISIBLE);
        videoRootLayout.setVisibility(View.VISIBLE);
        full_screen.setVisibility(View.GONE);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
        if (videoPlayView == null) {
            videoLayout.setVisibility(View.VISIBLE);
            full_screen.setVisibility(View.GONE);
            return;
        }
        videoPlayView.onChanged(requestedOrientation);
        // Portrait puts the player back inline in videoLayout, unless it was released and
        // detached. Every other orientation moves it into full_screen and hides the inline area.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // The parent is read before both containers are emptied, because removeAllViews would
            // make getParent return null.
            boolean attached = videoPlayView.getParent() != null;
            videoRootLayout.setVisibility(View.VISIBLE);
            full_screen.setVisibility(View.GONE);

            full_screen.removeAllViews();
            videoLayout.removeAllViews();
            if (attached) {
                videoLayout.addView(videoPlayView);
            }
        } else {
            ViewGroup viewGroup;
            // Only a player that has a parent is moved. A player that was released and detached
            // leaves the layout untouched in landscape.
            if ((viewGroup = (ViewGroup) videoPlayView.getParent()) != null) {
                viewGroup.removeAllViews();
                full_screen.addView(videoPlayView);
                videoRootLayout.setVisibility(View.GONE);
                full_screen.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        showToast("购买成功");
                        if (userIsLogin(true)) {
                            presenter.loadTrainDetail(getUserId_2(), id);
                        }
                        break;
                }
                break;

        }
    }

    @Override
    public void reloginToRefreshData() {
        super.reloginToRefreshData();
        presenter.loadTrainDetail(getUserId_2(), id);
        // Reloads from page 1, so the refreshed list replaces the existing one.
        pageNum = 1;
        presenter.loadCommentList(getUserId_2(), id, pageNum + "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayView.isPlay()) {
            videoPlayView.pause();
            videoPlayView.getCustomMediaContoller().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayView.isPlay()) {
            videoPlayView.stop();
        }
        videoPlayView.release();
        customMediaContoller.clearHandlerMessage();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onProgressChanged(int progress) {
        if (isBuy == 0) {
            if (progress >= videoFreeLong) {

                if (videoPlayView.isPlay()) {
                    videoPlayView.stop();
                    FrameLayout frameLayout = (FrameLayout) videoPlayView.getParent();
                    frameLayout.removeAllViews();
                    videoPlayView.release();
                    showView.setVisibility(View.VISIBLE);
                }

                showOdrderPop();
            }
        }
    }

    /**
     * hideCancelBtn is called before show. The OK button starts trainDataOrder, which checks
     * login, and then dismisses the dialog.
     */
    private void showOdrderPop() {
        final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
        dialog.setMsg("试看结束,请购买观看完整课程");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        trainDataOrder(getUserId_2(), id);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.hideCancelBtn();
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, Back returns to portrait instead of finishing. Back always reports
            // handled; other keys go to super.
            if (videoPlayView.getCustomMediaContoller().getScreenOrientation(TrainDataDetailActivity.this) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            } else {
                // Outside landscape, Back finishes the activity directly instead of passing
                // through super.onKeyDown.
                finish();

            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
