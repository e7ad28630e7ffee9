/*
 * Shows one class: its cover image, title, author, price, an HTML summary in a WebView, a video
 * with a free preview limit, and a paged, likeable comment list. A presenter does all loading and
 * posting, and this activity receives every result through the view-callback methods, updating
 * fields such as videoUrl, isBuy and pageNum. Two tabs switch between summary and comments, and
 * pull-to-refresh is disabled on the summary tab and restored on the comment tab. The single video
 * player view is moved between the inline and full-screen containers on orientation changes and
 * stopped when an unbought preview runs past its free length. Leaving returns the class id and
 * purchase flag to the caller.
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
import com.company.project.tabcsst.callback.IWeiClassDetailView;
import com.company.project.tabcsst.model.Reply;
import com.company.project.tabcsst.model.WeiClass;
import com.company.project.tabcsst.model.WeiClassComment;
import com.company.project.tabcsst.presenter.WeiClassDetailPresenter;
import com.company.project.tabcsst.view.adapter.WeiClassCommentAdapter;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 微课详情界面
 */
public class WeiClassDetailActivity extends MyBaseActivity implements IWeiClassDetailView,
        TabViewPagerIndicator.OnTabSelectedListerner, WeiClassCommentAdapter.OnPraiseButtonClickListener, VideoPlayView.CompletionListener, CustomMediaContoller.OnProgressChangedLister {
    @Bind(R.id.image_bg)
    ImageView imgBg;
    @Bind(R.id.indicator)
    TabViewPagerIndicator indicator;
    @Bind(R.id.nameTv)
    TextView nameTv;
    @Bind(R.id.teacherNameTv)
    TextView teacherNameTv;
    @Bind(R.id.myHeadIv)
    ImageView myHeadIv;
    @Bind(R.id.commentListView)
    MyListView commentListView;
    @Bind(R.id.commentLayout)
    LinearLayout commentLayout;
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
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.playVideoLayout)
    LinearLayout playVideoLayout;
    @Bind(R.id.ll_enjoy)
    LinearLayout llEnjoy;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.comment_et)
    CustomSendEditText commentEt;
    @Bind(R.id.refresh_scrollview)
    PullToRefreshScrollView refreshScrollView;

    @Bind(R.id.line)
    View line;
    @Bind(R.id.ll_play)
    LinearLayout llPlay;

    /**
     * Holds the comment rows. Page 1 results replace its data and later pages are appended.
     */
    private WeiClassCommentAdapter adapter;
    /**
     * Pull mode saved while the summary tab forces DISABLED, so the comment tab can restore what
     * the last page load decided.
     */
    private PullToRefreshBase.Mode currentMode;
    private WeiClassDetailPresenter presenter;
    private String id;
    /**
     * Praise target sent to the presenter: 1 for a top-level comment, 2 for the reply attached to
     * a comment.
     */
    private int praiseType = 1;
    /**
     * 1-based comment page, sent as text. Pull-up raises it before the request, and every reset to
     * 1 makes the next result replace the list.
     */
    private int pageNum = 1;

    @Bind(R.id.videoLayout)
    LinearLayout videoRootLayout;
    @Bind(R.id.full_screen)
    FrameLayout full_screen;
    @Bind(R.id.layout_video)
    FrameLayout videoLayout;
    @Bind(R.id.showview)
    FrameLayout showView;
    /**
     * Created in onCreate and reused for every playback. It is added to whichever container the
     * current orientation needs.
     */
    VideoPlayView videoPlayView;
    private CustomMediaContoller customMediaContoller;
    @Bind(R.id.flWebView)
    FrameLayout flWebView;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;


    private String videoUrl;
    /**
     * Free preview length compared against playback progress in onProgressChanged while the class
     * is unbought.
     */
    private int videoFreeLong;
    /**
     * Purchase flag from the detail response. 0 means not bought: the buy row is shown and preview
     * limits apply.
     */
    private int isBuy;
    @Bind(R.id.ll_refresh)
    LinearLayout llRefresh;
    /**
     * Last loaded detail. onOrderSuccess reads its price, and it stays null until a non-null
     * detail arrives.
     */
    private WeiClass weiClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiclass_detail);
        // Binding must precede initView, because initView and addListener read the bound fields.
        ButterKnife.bind(this);
        initView();
        addListener();
        // The player is built after initView has already sent the first requests. Any handler that
        // uses videoPlayView runs later, on the main thread, after onCreate finishes.
        videoPlayView = new VideoPlayView(mContext);
        //视频播放完成回调
        videoPlayView.setCompletionListener(this);
        customMediaContoller = videoPlayView.getCustomMediaContoller();
        //设置视频进度监听
        customMediaContoller.setOnProgressChangedLister(this);
        // Keeps the display on while this screen is open. onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initView() {
        initEditText();
        setTitle("讲堂详情");
        abSearch.setBackgroundResource(R.mipmap.share_2x);
        indicator.setTabTitles(new String[]{"课程介绍", "评论"});
        indicator.setOnTabSelectedListerner(this);
        indicator.setColor(getResources().getColor(R.color.orange_title_bar));
        indicator.setCurrentItem(0);
        User user = AppData.getInstance().getUser();
        if (user != null) {
            // With no logged-in user the default round head icon is shown instead of the user's
            // own.
            ImageManager.displayNetworkImgToCircle(AppData.getInstance().getUser().iconUrl, myHeadIv);
        } else {
            myHeadIv.setImageResource(ImageManager.DEFAULT_HEAD_ICON_CIRCLE);
        }

        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new WeiClassCommentAdapter(mContext);
        commentListView.setAdapter(adapter);
        adapter.setOnPraiseButtonClickListener(this);
        presenter = new WeiClassDetailPresenter(mContext);
        presenter.setCallback(this);
        id = getIntent().getStringExtra("id");
        // Detail and page 1 of comments are requested together. The responses arrive independently
        // through onLoadDetailSuccess and onLoadCommentSuccess.
        presenter.loadClassDetail(getUserId_2(), id);
        presenter.loadCommentList(getUserId_2(), id, pageNum + "");


    }

    private void addListener() {
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down restarts at page 1 and re-enables both directions, in case an
                // earlier short page limited pulling to the start.
                pageNum = 1;
                presenter.loadCommentList(getUserId_2(), id, pageNum + "");
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page number is advanced before the response. onLoadCommentSuccess then sees
                // pageNum greater than 1 and appends.
                pageNum++;
                presenter.loadCommentList(getUserId_2(), id, pageNum + "");
            }
        });
    }


    private void initEditText() {
        commentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send, done or search action, or a hardware Enter key
                // press on its down event. The up event alone is ignored, so one Enter posts once.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String content = commentEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        // userIsLogin(true) gates posting, so a logged-out user never reaches the
                        // presenter. After a successful post, onPublishCommentSuccess clears the
                        // field.
                        if (userIsLogin(true)) {
                            presenter.publishComment(getUserId_2(), id, content);
                        }
                    } else {
                        showToast("评论数据不能为空");
                    }
                }
                // Returns true for every action, so the editor consumes the key even when nothing
                // is posted.
                return true;
            }
        });
    }

    @OnClick({R.id.ab_back, R.id.ab_search, R.id.playVideoLayout, R.id.ll_enjoy, R.id.fl_back, R.id.showview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_back:
                finishActivity();
                break;
            case R.id.fl_back:
                finishActivity();
                break;
            case R.id.ab_search:
                // id must be numeric text here, because Integer.valueOf throws on anything else.
                // The result comes back in onShareAddressSuccess.
                presenter.getShareAddress(5, Integer.valueOf(id));
                break;
            case R.id.playVideoLayout:
                if (TextUtils.isEmpty(videoUrl)) {
                    showToast("视频出错了");
                    return;
                }
                // A second tap while the player is already on screen calls clickTrySee instead of
                // restarting playback.
                if (videoPlayView.isShown()) {
                    videoPlayView.clickTrySee();
                } else {
                    showView.setVisibility(View.GONE);
                    // The inline container is emptied before the player is added, so it never
                    // holds more than one child.
                    videoLayout.removeAllViews();
                    videoLayout.addView(videoPlayView);
                    videoPlayView.start(videoUrl);
                }
                break;
            case R.id.ll_enjoy:
                // Ordering needs a logged-in user. A returned order code leads to the settlement
                // screen through onOrderSuccess.
                weiClassOrder(getUserId_2(), id);
                break;
            case R.id.showview:
                if (TextUtils.isEmpty(videoUrl)) {
                    showToast("视频出错了");
                    return;
                }
                showView.setVisibility(View.GONE);
                videoLayout.removeAllViews();
                videoLayout.addView(videoPlayView);
                videoPlayView.start(videoUrl);
                break;
        }
    }

    private void weiClassOrder(String memberId, String id) {
        if (userIsLogin(true)) {
            presenter.weiClassOrder(memberId, id);
        }
    }

    private void showOdrderPop() {
        // Dialog shown when the free preview ends. Its OK button starts an order for the same
        // class.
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
                        weiClassOrder(getUserId_2(), id);
                        dialog.dismiss();
                        break;
                }
            }
        });
        // With the cancel button hidden, the dialog's only action is OK, which orders and then
        // dismisses.
        dialog.hideCancelBtn();
        dialog.show();
    }

    @Override
    public void onLoadDetailSuccess(WeiClass detail) {
        // A null detail hides the refresh area and leaves weiClass, videoUrl and isBuy as they
        // were.
        if (detail != null) {
            weiClass = detail;
            ImageManager.Load(detail.imgUrl, imgBg);
            webView.getSettings().setSupportZoom(true); //设置支持缩放
            webView.getSettings().setUseWideViewPort(true);   //使用html 的meta viewport 标签定义的视口
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);    //以概览模式加载（默认false）
            // The client decides, for each link clicked inside the summary, whether it opens in
            // place or in another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Document links are matched only by an all-lowercase or all-uppercase
                    // extension. For example, "file.pdf" and "file.PDF" go to an external viewer,
                    // while "file.Pdf" loads in the WebView.
                    if (url.endsWith(".pdf") || url.endsWith(".PDF")
                            || url.endsWith(".doc") || url.endsWith(".DOC")
                            || url.endsWith(".docx") || url.endsWith(".DOCX")
                            || url.endsWith(".txt") || url.endsWith(".TXT")) {
                        view.stopLoading();
                        try {
                            // ACTION_VIEW hands the document URL to whatever app can show it. If
                            // none is installed, a toast reports that instead of crashing.
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            showToast("未找到可打开该文件的应用");
                        }
                    } else {
                        view.loadUrl(url);
                    }
                    // Returning true tells the WebView this client handled the link. Non-document
                    // links are loaded explicitly with loadUrl.
                    return true;
                }
            });

            Map<String, String> params = new HashMap<>();
            params.put("studyDataId", detail.id + "");
            // The summary request carries a signature computed by CryptionUtil from the same
            // studyDataId parameter that appears in the query string.
            String mKey = CryptionUtil.getSignData(params);
            String contentUrl = "http://app.example/app/appSelectStudyDataSummaryById.do" + "?studyDataId=" + detail.id + "&mKey=" + mKey;
            webView.loadUrl(contentUrl);

            nameTv.setText(detail.title);
            teacherNameTv.setText("主讲专家:" + detail.author);
            tvPrice.setText(MathUtil.priceForAppWithSign(detail.price));
            videoUrl = detail.videoUrl;
            // Saved for onProgressChanged, which stops unbought playback at this point.
            videoFreeLong = detail.videoFreeLong;

            llRefresh.setVisibility(View.VISIBLE);
            // isBuy is copied into the field so onProgressChanged and finishActivity see the
            // latest value, including after a purchase reload.
            isBuy = detail.isBuy;
            if (detail.isBuy == 0) {//微课（未购买）
                line.setVisibility(View.VISIBLE);
                llPlay.setVisibility(View.VISIBLE);
            } else {//微课（已购买）
                line.setVisibility(View.GONE);
                llPlay.setVisibility(View.GONE);
            }
        } else {
            llRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadCommentSuccess(List<WeiClassComment> list, int pageSize) {
        // The refresh spinner stops before the list changes, whatever page this was.
        refreshScrollView.onRefreshComplete();
        if (pageNum == 1) {
            adapter.setDatas(list);
        } else {
            adapter.addDatas(list);
        }
        if (list != null && list.size() > 0) {
            // A page shorter than pageSize means no more pages, so only pull-down stays enabled.
            // For example, with pageSize 10, a page of 7 allows pull-down only, while a page of 10
            // allows both directions.
            if (list.size() < pageSize) {
                refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // An empty or null page also means no more data, so pulling up is turned off.
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // On the intro tab the mode worked out above is saved and pulling is disabled. onTabSelected
        // restores the saved mode, or BOTH, when the comment tab opens.
        if (indicator.getCurrentIndex() == 0) {
            currentMode = refreshScrollView.getMode();
            refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void onPraiseSuccess(int position, WeiClassComment data) {
        // A non-null data means a top-level comment was praised. The reply paths pass null, so the
        // reply is found through the row at position.
        if (data != null) {//父点赞
            data.isPraise = 1;
            data.praiseNum = data.praiseNum + 1;
            // The last argument matches praiseType: 1 redraws the comment's praise, 2 the reply's.
            // Only that row is refreshed, not the whole list.
            adapter.updateSingleRow(commentListView, position, data.isPraise, data.praiseNum, 1);
        } else {//回复点赞
            WeiClassComment item = adapter.getItem(position);
            item.reply.isPraise = 1;
            item.reply.praiseNum = item.reply.praiseNum + 1;
            adapter.updateSingleRow(commentListView, position, item.reply.isPraise, item.reply.praiseNum, 2);
        }
    }

    @Override
    public void onCancelPraiseSuccess(int position, WeiClassComment data) {

        if (data != null) {//取消父点赞
            data.isPraise = 0;
            // Mirrors onPraiseSuccess, clearing the flag and lowering the count by one on the
            // comment or on its reply.
            data.praiseNum = data.praiseNum - 1;
            adapter.updateSingleRow(commentListView, position, data.isPraise, data.praiseNum, 1);
        } else {//取消回复点赞
            WeiClassComment item = adapter.getItem(position);
            item.reply.isPraise = 0;
            item.reply.praiseNum = item.reply.praiseNum - 1;
            adapter.updateSingleRow(commentListView, position, item.reply.isPraise, item.reply.praiseNum, 2);
        }
    }

    @Override
    public void onPublishCommentSuccess() {
        // Resetting to page 1 makes the reload replace the list, so the new comment appears with
        // fresh data.
        pageNum = 1;
        commentEt.setText("");
        presenter.loadCommentList(getUserId_2(), id, pageNum + "");
    }

    @Override
    public void onOrderSuccess(String orderCode) {
        // The settlement screen opens only once the detail is loaded and the order code is
        // non-empty. Otherwise the order result is dropped.
        if (weiClass != null && !TextUtils.isEmpty(orderCode)) {
            Intent intent = new Intent(this, SetTlementActivity.class);
            // Price is passed formatted to two decimals. The payment result comes back to
            // onActivityResult under REQUEST_CODE.
            intent.putExtra("price", MathUtil.keep2decimal(weiClass.price));
            intent.putExtra("orderNo", orderCode);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onFinish() {
        // Called when a request ends, so the pull indicator does not keep spinning after a
        // failure.
        refreshScrollView.onRefreshComplete();
    }


    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {

                // Each of the values 1 to 4 picks one SHARE_MEDIA target for the same share
                // content. Any other value shares nothing.
                switch (param) {
                    case 1://朋友圈
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, share, umShareListener);
                        break;
                    case 2://微信好友
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN, share, umShareListener);
                        break;
                    case 3://qq
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ, share, umShareListener);
                        break;
                    case 4://微博
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA, share, umShareListener);
                        break;
                }
            }
        });

        // The share popup is centred over the root layout.
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 0:
                flWebView.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
                // The current mode is saved only when it is not already DISABLED. Switching to
                // this tab twice therefore never overwrites the saved mode with DISABLED.
                if (refreshScrollView.getMode() != PullToRefreshBase.Mode.DISABLED) {
                    currentMode = refreshScrollView.getMode();
                    refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                break;
            case 1://评论
                flWebView.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);

                // With nothing saved, the comment tab falls back to pulling in both directions.
                if (currentMode != null && currentMode != PullToRefreshBase.Mode.DISABLED) {
                    refreshScrollView.setMode(currentMode);
                } else {
                    refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                }

                break;
        }
    }

    @Override
    public void onPrasie(int position, WeiClassComment data) {
        praiseType = 1;
        if (userIsLogin(true)) {
            // A top-level praise passes the comment itself, which onPraiseSuccess receives back to
            // update it in place.
            presenter.praise(getUserId_2(), data.id, praiseType + "", position, data);
        }
    }

    @Override
    public void onCancelPraise(int position, WeiClassComment data) {
        praiseType = 1;
        if (userIsLogin(true)) {
            presenter.cancelPraise(getUserId_2(), data.id, praiseType + "", position, data);
        }
    }

    @Override
    public void onReplyPraise(int position) {
        praiseType = 2;
        // The reply is taken from the row at position. Passing null as data is what routes the
        // success callback to the reply branch.
        Reply data = ((WeiClassComment) adapter.getItem(position)).reply;
        if (userIsLogin(true)) {
            presenter.praise(getUserId_2(), data.id, praiseType + "", position, null);
        }
    }

    @Override
    public void onReplyCancelPraise(int position) {
        praiseType = 2;
        Reply data = ((WeiClassComment) adapter.getItem(position)).reply;
        if (userIsLogin(true)) {
            presenter.cancelPraise(getUserId_2(), data.id, praiseType + "", position, null);
        }
    }

    @Override
    public void completion(IMediaPlayer mp) {
        // The player's current parent can be either the inline container or the full-screen one,
        // so it is read from the view itself.
        FrameLayout frameLayout = (FrameLayout) videoPlayView.getParent();
        frameLayout.removeAllViews();
        videoPlayView.release();
        // After playback ends, the cover and inline area are shown again and full screen is
        // hidden, ready for the next tap to restart.
        showView.setVisibility(View.VISIBLE);
        videoRootLayout.setVisibility(View.VISIBLE);
        full_screen.setVisibility(View.GONE);
    }

    /**
     * The video is moved between containers whenever orientation is requested. Portrait puts the
     * player back into videoLayout if it is still attached. Other orientations move it into
     * full_screen, but only if it is attached.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
        // This branch runs when an orientation request arrives before onCreate has created the
        // player. It only resets which container is visible.
        if (videoPlayView == null) {
            videoLayout.setVisibility(View.VISIBLE);
            full_screen.setVisibility(View.GONE);
        } else {
            videoPlayView.onChanged(requestedOrientation);
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // The attachment is read before the containers are emptied, because removeAllViews
                // detaches the player. A player that was not playing stays out of the inline area.
                boolean attached = videoPlayView.getParent() != null;
                videoRootLayout.setVisibility(View.VISIBLE);
                full_screen.setVisibility(View.GONE);
                full_screen.removeAllViews();
                videoLayout.removeAllViews();
                if (attached) {
                    videoLayout.addView(videoPlayView);
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) videoPlayView.getParent();
                // A detached player, for example one released after completion, is not moved into
                // full screen, and the visible containers stay unchanged.
                if ((viewGroup) != null) {
                    viewGroup.removeAllViews();
                    full_screen.addView(videoPlayView);
                    videoRootLayout.setVisibility(View.GONE);
                    full_screen.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static final int REQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the settlement screen counts as a purchase. The reload then
        // updates isBuy and hides the buy row.
        if (requestCode == REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    showToast("购买成功");
                    if (userIsLogin(true)) {
                        presenter.loadClassDetail(getUserId_2(), id);
                    }
                    break;
            }
        }
    }

    /**
     * Reloads detail and comments for the new user id, starting again from the first comment page.
     */
    @Override
    public void reloginToRefreshData() {
        super.reloginToRefreshData();
        // Reset before the reload, so the comment result replaces the list rather than appending
        // to an old page.
        pageNum = 1;
        presenter.loadClassDetail(getUserId_2(), id);
        presenter.loadCommentList(getUserId_2(), id, pageNum + "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayView.isPlay()) {
            videoPlayView.pause();
            // Both the player and its controller are paused, so the progress updates that enforce
            // the preview limit stop as well.
            videoPlayView.getCustomMediaContoller().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped only if it is running, while release and clearing the controller's
        // handler messages always happen, so no queued progress callback reaches a destroyed
        // activity.
        if (videoPlayView.isPlay()) {
            videoPlayView.stop();
        }
        videoPlayView.release();
        customMediaContoller.clearHandlerMessage();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onProgressChanged(int progress) {
        // Preview limit example: with videoFreeLong 60, a report of 59 keeps playing, while 60
        // stops, detaches and releases the player and shows the cover. The purchase dialog is
        // shown for any report at or past the limit, even when the player was no longer playing.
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, Back returns to portrait through setRequestedOrientation, which moves
            // the player back inline. Only in other orientations does Back leave the screen.
            if (videoPlayView.getCustomMediaContoller().getScreenOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finishActivity();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        // Back is always consumed here. Other keys get the default handling.
        return flag;
    }

    private void finishActivity() {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("isBuy", isBuy);
        // Every exit path reports RESULT_OK with the class id and the latest isBuy, so the caller
        // can update its own copy of the purchase state.
        setResult(RESULT_OK, intent);
        finish();
    }
}
