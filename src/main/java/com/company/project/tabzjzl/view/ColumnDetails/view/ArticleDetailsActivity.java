/*
 * Shows one column article. The screen has a header image, title, author and date, optional audio,
 * and an HTML body loaded into a `WebView` from a signed URL. Below these sit a pull-to-refresh
 * comment list and buttons for praise, comment, share, play and subscribe. `onCreate` builds the
 * content URL, then `initView` configures the `WebView` and refresh view, creates the presenter,
 * and asks it for the article detail. The presenter answers through the `ITryArticleDetailView`
 * callbacks. `onLoadArticleDatailInfoSuccess` fills the header, loads the body, stores the column
 * id and comment count, and then requests the comments. Praise, share and subscribe clicks only
 * start presenter requests; their UI changes happen in the matching success callbacks, which read
 * and update the cached `cruArticleDatailInfo`.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.ZjzlMusicBar;
import com.company.project.common.view.popup.SavePicPopWindow;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ITryArticleDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.TryArticleDetailPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.ArticleDetailAdapter;
import com.company.project.tabzjzl.view.popwindow.SubcribePopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简述：图文详情
 */
public class ArticleDetailsActivity extends MyBaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>, ITryArticleDetailView, View.OnClickListener {

    /**
     * Static entry point. The four extras written here are read back under the same keys in
     * `onCreate` and `initView`. `id` is the article id, while `yearPrice`, `priceType` and
     * `column_title` are used only for the subscribe label and popup.
     */
    public static void go(Context context, int id, String priceType, String yearPrice, String column_title) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("yearPrice", yearPrice);
        intent.putExtra("priceType", priceType);
        intent.putExtra("column_title", column_title);
        context.startActivity(intent);
    }

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.llRoot)
    LinearLayout mLlRoot;
    @Bind(R.id.thumb_up)
    ImageView mThumbUp;
    @Bind(R.id.prise_num)
    TextView mPriseNum;
    @Bind(R.id.comment)
    ImageView mComment;
    @Bind(R.id.share)
    ImageView mShare;
    @Bind(R.id.article_picture)
    ImageView mArticlePicture;
    @Bind(R.id.article_title)
    TextView mArticleTitle;
    @Bind(R.id.roundImageView)
    ImageView mRoundImageView;
    @Bind(R.id.article_author)
    TextView mArticleAuthor;
    @Bind(R.id.article_time)
    TextView mArticleTime;
    @Bind(R.id.play_info)
    LinearLayout mPlayInfo;
    @Bind(R.id.article_play)
    ZjzlMusicBar mArticlePlay;
    @Bind(R.id.article_play_time)
    TextView mArticlePlayTime;
    @Bind(R.id.article_play_colunm)
    TextView mArticlePlayColunm;
    @Bind(R.id.article_detail)
    WebView mArticleDetail;
    @Bind(R.id.article_comment)
    TextView mArticleComment;
    @Bind(R.id.article_listview)
    MyListView mArticleListview;
    @Bind(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @Bind(R.id.article_subscrib)
    TextView mArticleSubscrib;
    @Bind(R.id.read_now)
    TextView mReadNow;


    /**
     * Created in `initData`. Every later click and callback goes through it, so its methods must
     * not run before `initView` has finished.
     */
    private TryArticleDetailPresenter mTryArticleDetailPresenter;
    /**
     * Article id from the launching intent. It is sent with every presenter call and appears in
     * the content URL.
     */
    private int culome_detail_id;
    private int pageNum = 1;
    private int pageSize = 15;
    private ArticleDetailAdapter mArticleDetailAdapter;
    /**
     * Copy of the praise flag taken at click time. A value of 0 means not yet praised, so the
     * click sends a praise request; any other value sends a cancel request.
     */
    private int isPrase;
    /**
     * Last detail object returned by the presenter. It stays null until the first detail load
     * succeeds, so the thumb-up click is ignored until then. The praise callbacks change its count
     * and flag in place so the screen stays consistent without reloading.
     */
    private ArticleDatailInfo cruArticleDatailInfo;
    private String yearPrice;
    private String priceType;
    private String OrderNo;
    private SubcribePopupWindow subcribePopup;
    private String contentUrl;
    /**
     * Request code for the settlement screen; `Request_Code` (100) is the request code for the
     * comment editor. `onActivityResult` tells the two results apart by these values.
     */
    private int ColumnDetail_Result = 1;
    private String column_title;
    /**
     * Comment count from the last detail load. Zero sends the comment icon straight to the editor,
     * and anything else opens the comment list.
     */
    private int commentCount;
    private int Request_Code = 100;
    /**
     * Column id taken from the detail response, not from the intent. It stays 0 until the first
     * detail load succeeds, and ordering, the comment list and the return to the column screen all
     * use it.
     */
    private int id;
    private String imgUrl;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        // Binding must come first, because `initView` and everything after it touch the bound
        // fields.
        culome_detail_id = getInt("id");
        Map<String, String> params = new HashMap<>();
        params.put("columnArticleId", culome_detail_id + "");
        // The signature is computed over exactly the parameters the content URL carries, here just
        // `columnArticleId`. The resulting `mKey` is appended as a query parameter. The URL is
        // built now but only loaded once the detail response arrives.
        String mKey = CryptionUtil.getSignData(params);
        contentUrl = "http://app.site.example/app/appColumnArticleDetailById.do?columnArticleId=" + culome_detail_id + "&" +
                "mKey=" + mKey;

        initView();
    }

    private void initView() {
        mPriseNum.setVisibility(View.VISIBLE);

        // These three extras are read here rather than in `onCreate`. They must be set before the
        // first detail response, because that callback uses `yearPrice` and `priceType` for the
        // subscribe label.
        yearPrice = getString("yearPrice");
        priceType = getString("priceType");
        column_title = getString("column_title");

        // Configures the body viewer: JavaScript on, no caching so every load fetches fresh
        // content, network images and loads allowed, and UTF-8 as the default encoding. The
        // single-column layout reflows text to the screen width and the built-in zoom controls are
        // off.
        WebSettings webSettings = mArticleDetail.getSettings();
        webSettings.setDefaultFontSize(13);
        webSettings.setJavaScriptEnabled(true);//设置支持脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局结构 LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setBuiltInZoomControls(false);
        mArticleDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView web_view, String url) {
                // The extension check matches only fully lower-case or fully upper-case suffixes,
                // so `.Pdf` is treated like any other link. Every link, document or not, is loaded
                // inside this same `WebView`, and returning true stops the system from handling it
                // as well.
                if (url.endsWith(".pdf") || url.endsWith(".PDF") ||
                        url.endsWith(".doc") || url.endsWith(".DOC") ||
                        url.endsWith(".docx") || url.endsWith(".DOCX") ||
                        url.endsWith(".txt") || url.endsWith(".TXT")) {
                    // For a document link the custom client is removed before loading. Later
                    // navigations then use the default `WebView` handling instead of passing
                    // through this override.
                    web_view.setWebViewClient(null);
                }
                web_view.loadUrl(url);
                return true;

            }
        });
        // A transparent background with zero alpha lets the layout behind show through the page
        // area.
        mArticleDetail.setBackgroundResource(android.R.color.transparent);
        mArticleDetail.getBackground().setAlpha(0);

        // Both pull directions are enabled at first. `onLoadCommentListInfoSuccess` narrows this
        // to pull-down only once a comment page comes back empty.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mScrollView.setOnRefreshListener(this);

        initData();

        addListener();
    }


    private void initData() {
        mTryArticleDetailPresenter = new TryArticleDetailPresenter(mContext, this);
        setData();
    }

    /**
     * 设置数据
     */
    private void setData() {
        // The adapter has to be attached before the request starts, because the comment callback
        // writes straight into it.
        mArticleDetailAdapter = new ArticleDetailAdapter(mContext);
        mArticleListview.setAdapter(mArticleDetailAdapter);
        mTryArticleDetailPresenter.onLoadData(getUserId_2(), culome_detail_id);
    }


    /**
     * A long press on an image in the article body offers to save it. Long presses elsewhere are
     * swallowed too, since the listener always returns true.
     */
    private void addListener() {
        mArticleDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For both image hit types, `getExtra` returns the image source URL, which is
                // handed to the save popup.
                final WebView.HitTestResult hitTestResult = mArticleDetail.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String url = hitTestResult.getExtra();
                    showSavePicPop(url);
                }
                return true;
            }
        });
    }

    private void showSavePicPop(String url) {
        SavePicPopWindow pop = new SavePicPopWindow(mContext, url);
        pop.showAtLocation(mLlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Reloads the detail on every return to the foreground, for example after the comment editor
     * or the payment screen, so praise and comment counts are current. The adapter refresh redraws
     * the list with whatever data it already holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTryArticleDetailPresenter.onLoadData(getUserId_2(), culome_detail_id);

        if (mArticleDetailAdapter != null) {
            mArticleDetailAdapter.notifyDataSetChanged();
        }


    }


    /**
     * One handler serves both the ButterKnife bindings and the `View.OnClickListener` interface.
     * The cases are chosen by view id.
     */
    @OnClick({R.id.ab_back, R.id.thumb_up, R.id.comment, R.id.share, R.id.article_play, R.id.article_comment, R.id.read_now, R.id.article_subscrib})
    @Override
    public void onClick(View v) {

        // Only the two comment branches use this intent. It is built on every click so that both
        // of those branches share one setup.
        Intent intent = new Intent(mContext, CommentProcessActivity.class);

        switch (v.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.thumb_up://点赞
                // Without a loaded detail, the current praise state is unknown, so the click does
                // nothing.
                if (cruArticleDatailInfo == null) {
                    break;
                }
                isPrase = cruArticleDatailInfo.getIsPrise();
                if (isPrase == 0) {//未赞就点赞，已赞就取消赞
                    mTryArticleDetailPresenter.onColumnArticlePraise(getUserId_2(), culome_detail_id);
                } else {
                    mTryArticleDetailPresenter.onCancelColumnArticlePraise(getUserId_2(), culome_detail_id);
                }
                break;
            case R.id.comment://评论

                // With no comments yet, the user goes straight to the editor, whose result reloads
                // the list in `onActivityResult`. Otherwise the comment list screen opens with the
                // article id and column id.
                if (commentCount == 0) {
                    intent.putExtra("articleId", culome_detail_id);
                    startActivityForResult(intent, Request_Code);
                } else {
                    CommentActivity.go(mContext, culome_detail_id, id);
                }
                break;
            case R.id.share://分享
                showComSharePop();
                break;
            case R.id.article_play://播放 暂停
                mArticlePlay.play();
                break;
            case R.id.article_comment://评论
                intent.putExtra("articleId", culome_detail_id);
                startActivityForResult(intent, Request_Code);
                break;
            case R.id.read_now://立即阅读
                SubscribColumnActivity.go(mContext, culome_detail_id, imgUrl, column_title);
                break;
            case R.id.article_subscrib://订阅
                showSubcribePopup();
                break;

            default:
                break;
        }

    }

    /**
     * The request code 2 is passed through unchanged to the presenter.
     */
    private void showComSharePop() {
        // The share popup is not shown here; it opens from onShareAddressSuccess once the
        // presenter returns share data for this article.
        mTryArticleDetailPresenter.getShareAddress(2, culome_detail_id);
    }

    private void ShareWeb(SHARE_MEDIA platform, ShareBean data) {
        ShareUtils.ShareWebCom(mContext, platform, data);
    }

    /**
     * 处理 评论 和 支付 返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no data intent, such as after pressing back, is ignored for both request
        // codes.
        if (data != null) {
            // After a comment is posted, `pageNum` is reset and the comment list is requested
            // again.
            if (requestCode == Request_Code) {
                pageNum = 1;
                mTryArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
            } else if (requestCode == ColumnDetail_Result) {
                Intent intent = new Intent();
                intent.setClass(mContext, ColumnDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", id);
                intent.putExtra("flag", "tryRead_flag");
                startActivity(intent);
            }
        }


    }


    /**
     * Fills the whole header from one detail object. It also records `id` and `commentCount` for
     * the click handlers, and finally asks for the comments. That makes the comment list depend on
     * the detail having loaded first.
     */
    @Override
    public void onLoadArticleDatailInfoSuccess(ArticleDatailInfo mArticleDatailInfo) {

        cruArticleDatailInfo = mArticleDatailInfo;
        int priseNum = mArticleDatailInfo.getPraiseCount();
        int isPrise = mArticleDatailInfo.getIsPrise();
        // A flag of 1 shows the red icon and accent-colored count. Any other value shows the plain
        // icon and black count.
        if (1 == isPrise) { //已点赞,就更新 点赞红色
            //已点赞
            mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
            mPriseNum.setText(priseNum + "");
            mPriseNum.setTextColor(Color.parseColor("#F85F48"));

        } else {
            //未点赞
            mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
            mPriseNum.setText(priseNum + "");
            mPriseNum.setTextColor(Color.parseColor("#000000"));
        }

        imgUrl = mArticleDatailInfo.getImgUrl();
        ImageManager.Load(imgUrl, mArticlePicture);
        mArticleTitle.setText(mArticleDatailInfo.getTitle());
        String time = mArticleDatailInfo.getCreateTime();
        // Keeps the first 11 characters, then overwrites positions 4, 7 and 10. A value shaped
        // like `YYYY-MM-DD hh:mm` becomes `YYYY年MM月DD日`. Strings of 11 characters or fewer, or
        // null, leave the previous text unchanged.
        if (time!=null&&time.length()>11){
            time = time.substring(0, 11);
            StringBuffer strb=new StringBuffer(time);
            strb.setCharAt(4,'年');
            strb.setCharAt(7,'月');
            strb.setCharAt(10,'日');

            mArticleTime.setText(strb.toString());
        }

        ImageManager.displayNetworkImgToCircle(mArticleDatailInfo.getIconUrl(), mRoundImageView);
        mArticleAuthor.setText(mArticleDatailInfo.getUserName());

        // Passes the article id as text and the audio URL to the player bar. The two empty strings
        // fill its middle arguments.
        mArticlePlay.showData(mArticleDatailInfo.getId() + "", "", "", mArticleDatailInfo.getVoiceUrl());
        mArticlePlayTime.setText("时长:" + DateUtil.timeParse(mArticleDatailInfo.getVoiceLong()));
        // The raw size is divided by 1000 before rounding, so a size of 2500 becomes 2.5 and is
        // shown as `大小:2.5M`.
        mArticlePlayColunm.setText("大小:" + MathUtil.keepMost2Decimal(mArticleDatailInfo.getVoiceSize() / 1.0 / 1000) + "M");

        // The body is loaded only now, so it appears after the header data, using the signed URL
        // from `onCreate`.
        mArticleDetail.loadUrl(contentUrl);


        id = mArticleDatailInfo.getColumnId();
        commentCount = mArticleDatailInfo.getCommentCount();
        // A voice flag of 0 hides both the player and its time/size row. Any other value shows
        // both.
        if (mArticleDatailInfo.getHasVoice() == 0) {
            mArticlePlay.setVisibility(View.GONE);
            mPlayInfo.setVisibility(View.GONE);
        } else {
            mArticlePlay.setVisibility(View.VISIBLE);
            mPlayInfo.setVisibility(View.VISIBLE);
        }

        // For example, a `yearPrice` of `"98"` with a `priceType` of `"年"` would read `订阅 ¥`
        // followed by the two-decimal form of 98, then `/年`.
        mArticleSubscrib.setText("订阅 " + "¥" + MathUtil.stringKeep2Decimal(yearPrice) + "/" + priceType);

        mTryArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
    }

    /**
     * Every response ends the refresh animation. An empty or null page switches the view to
     * pull-down only, so pulling up stops requesting more, and the adapter keeps its old rows. A
     * non-empty page is passed to the adapter.
     */
    @Override
    public void onLoadCommentListInfoSuccess(List<CommentListInfo> mCommentListInfos) {
        mScrollView.onRefreshComplete();

        if (mCommentListInfos == null || mCommentListInfos.size() == 0) {
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.PULL_FROM_START;
            mScrollView.setMode(mode);
        } else {
            mArticleDetailAdapter.setDatas(mCommentListInfos);
        }

    }

    /**
     * The count only changes if the cached flag still says not praised. A repeated success
     * therefore cannot count twice. For example, 7 becomes 8, and the flag becomes 1 so the next
     * click sends a cancel.
     */
    @Override
    public void onArticlePraiseSuccess() {
        mPriseNum.setVisibility(View.VISIBLE);
        //已点赞
        int isPrise = cruArticleDatailInfo.getIsPrise();
        int priseNum = cruArticleDatailInfo.getPraiseCount();
        if (isPrise == 0) {
            mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
            cruArticleDatailInfo.setPraiseCount(priseNum + 1);
            mPriseNum.setText(cruArticleDatailInfo.getPraiseCount() + "");
            mPriseNum.setTextColor(Color.parseColor("#F85F48"));
            cruArticleDatailInfo.setIsPrise(1);
        }
    }

    /**
     * Mirror of the praise case. It only acts when the cached flag is 1, so 8 goes back to 7 and
     * the flag returns to 0.
     */
    @Override
    public void onCancleArticlePraiseSuccess() {
        mPriseNum.setVisibility(View.VISIBLE);

        //未点赞
        int isPrise = cruArticleDatailInfo.getIsPrise();
        int priseNum = cruArticleDatailInfo.getPraiseCount();
        if (1 == isPrise) {
            mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
            cruArticleDatailInfo.setPraiseCount(priseNum - 1);
            mPriseNum.setText(cruArticleDatailInfo.getPraiseCount() + "");
            mPriseNum.setTextColor(Color.parseColor("#000000"));
            cruArticleDatailInfo.setIsPrise(0);
        }

    }

    /**
     * A new popup is created on each call. Its listener refers to the `subcribePopup` field, so it
     * always dismisses the most recently opened popup.
     */
    private void showSubcribePopup() {
        subcribePopup = new SubcribePopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancle://取消
                        subcribePopup.dismiss();
                        break;
                    // The order is sent only when `userIsLogin(true)` passes. The popup closes
                    // either way. The order uses the column id, not the article id.
                    case R.id.confirm://确定
                        if (userIsLogin(true)) {
                            mTryArticleDetailPresenter.specialColumnOrder(getUserId_2(), id);
                        }

                        subcribePopup.dismiss();
                        break;
                }
            }
        });

        subcribePopup.subcrib_title.setText("确认购买" + column_title);
        // Rewrites `yearPrice` in its two-decimal form. The settlement screen later receives this
        // formatted value as its price.
        yearPrice = MathUtil.stringKeep2Decimal(yearPrice);

        subcribePopup.showAtLocation(mLlRoot, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 购买成功
     */
    @Override
    public void onSubscribsuccess(OrderCode code) {
        // The order number from the response goes to the settlement screen, which is started for a
        // result. That result is handled in the `ColumnDetail_Result` branch of
        // `onActivityResult`.
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        intent.putExtra("orderNo", code.getOrderNo());
        OrderNo = code.getOrderNo();

        intent.putExtra("price", yearPrice);
        startActivityForResult(intent, ColumnDetail_Result);
    }

    /**
     * Opens the share popup only after the share data arrives. The data is captured for the
     * callback.
     */
    @Override
    public void onShareAddressSuccess(final ShareBean data) {

        final ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {
                // Codes 1 to 4 each choose one share platform. Any other code does nothing.
                switch (param) {
                    case 1:
                        ShareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, data);
                        break;
                    case 2:
                        ShareWeb(SHARE_MEDIA.WEIXIN, data);
                        break;
                    case 3:
                        ShareWeb(SHARE_MEDIA.QQ, data);
                        break;
                    case 4:
                        ShareWeb(SHARE_MEDIA.SINA, data);
                        break;


                }
            }
        });
        pop.showAtLocation(mLlRoot, Gravity.CENTER, 0, 0);
    }


    /**
     * Ends a pull-to-refresh animation that a failed or finished request would otherwise leave
     * running.
     */
    @Override
    public void onFinish() {
        mScrollView.onRefreshComplete();

    }

    /**
     * Both pull directions send the same comment-list request for the article. Pulling down also
     * resets `pageNum` to 1 first.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        pageNum = 1;
        mTryArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        mTryArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
    }

    /**
     * Releases the player bar through a static call, so playback state shared through the class is
     * freed when this screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZjzlMusicBar.release();
    }
}
