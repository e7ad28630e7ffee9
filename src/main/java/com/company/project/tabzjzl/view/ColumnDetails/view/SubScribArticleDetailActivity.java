/*
 * Shows one column article: its header, praise count, an optional voice clip, the body in a
 * WebView and a pull-to-refresh comment list. Loading goes through SubscribArticleDetailPresenter,
 * which calls back through ISubscribArticleDetailView. onLoadData leads to
 * onLoadArticleDatailInfoSuccess, which fills the header, loads the signed body URL and then asks
 * for comments, which arrive in onLoadCommentListInfoSuccess. Praise, cancel and share requests go
 * out through the same presenter and return through their own success callbacks, which keep
 * cruArticleDatailInfo and the static flag in step with the screen. Every view field is filled by
 * ButterKnife.bind in onCreate, and all other methods depend on that having run.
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
import com.company.project.common.utils.AudioPlayUtils;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.ZjzlMusicBar;
import com.company.project.common.view.popup.SavePicPopWindow;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ISubscribArticleDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.SubscribArticleDetailPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.ArticleDetailAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubScribArticleDetailActivity extends MyBaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>,ISubscribArticleDetailView ,View.OnClickListener{
    /**
     * These fields are written by the generated binder during ButterKnife.bind and nulled by its
     * unbind, so they must stay non-private.
     */
    @Bind(R.id.ab_back)
    ImageView mAbBack;
     @Bind(R.id.thumb_up)
    ImageView mThumbUp;
    @Bind(R.id.prise_num)
    TextView mPriseNum;
    @Bind(R.id.comment)
    ImageView mComment;
    @Bind(R.id.share)
    ImageView mShare;
    @Bind(R.id.report)
    ImageView mReport;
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
    @Bind(R.id.article_play)
    ZjzlMusicBar mArticlePlay;
    @Bind(R.id.play_info)
    LinearLayout mPlayInfo;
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
    @Bind(R.id.llRoot)
    LinearLayout mLlRoot;

    /**
     * Starts as the "id" extra and is then replaced by the id of each loaded article. Every
     * presenter call and child screen uses the current value.
     */
    private int culome_detail_id;
    private int pageNum = 1;
    private int pageSize = 15;
    private int columnId;
    /**
     * Comment total from the last loaded article. Zero sends the comment icon to the
     * comment-writing screen instead of the list.
     */
    private int commentCount;
    /**
     * Built once in onCreate from the intent id and loaded into the WebView on every article load.
     */
    private String contentUrl;
    private SubscribArticleDetailPresenter mSubscribArticleDetailPresenter;
    private ArticleDetailAdapter mArticleDetailAdapter;
    /**
     * The last article delivered by the presenter. It is null until the first load succeeds, and
     * the praise click does nothing while it is null.
     */
    private ArticleDatailInfo cruArticleDatailInfo;
    private String currentStoragePath;

    /**
     * Static, so one value is shared by every instance and outlives this screen. It is set to 1
     * once the server has taken a praise and 0 once it has taken a cancel, and starts at -1.
     */
    public static int flag = -1;

    /**
     * onCreate reads the id back through getInt("id"), so both places must use the same key.
     */
    public static void go(Context mContext, int id) {
        Intent intent = new Intent(mContext, SubScribArticleDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }
    /**
     * Steps run in this order: bind views, build the body URL, configure the WebView, set up
     * pull-to-refresh, create the presenter, then attach the adapter and request data. The
     * presenter must exist before setData calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscrib_article_detail);
        ButterKnife.bind(this);
        culome_detail_id = getInt("id");
        // 文章内容地址
        Map<String, String> params = new HashMap<String, String>();
        params.put("columnArticleId", "" + culome_detail_id);
        // getSignData signs the parameter map, and the resulting mKey goes in the query next to
        // the same columnArticleId. The id in the URL must therefore be the one that was signed.
        String mKey = CryptionUtil.getSignData(params);
        contentUrl= "http://app.example/app/appColumnArticleDetailById.do?columnArticleId="
                + culome_detail_id+"&mKey="+mKey;
        mPriseNum.setVisibility(View.VISIBLE);
        // 初始化网页设置
        initView();
        mAudioPlayUtils = AudioPlayUtils.newInstance();
        // BOTH turns on pull-down and pull-up, and both reload comments. An empty comment result
        // later narrows this to pull-down only.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mScrollView.setOnRefreshListener(this);
        // 初始化数据
        initData();
        // 加载数据
        setData();
        addListener();
    }

    /**
     * JavaScript is on and caching is off, so each load fetches the body again.
     */
    private void initView() {
        WebSettings webSettings = mArticleDetail.getSettings();
        webSettings.setDefaultFontSize(14);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);
        mArticleDetail.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.endsWith(".pdf") || url.endsWith(".PDF") || url.endsWith(".doc")
                        || url.endsWith(".DOC") || url.endsWith(".docx")
                        || url.endsWith(".DOCX") || url.endsWith(".txt")
                        || url.endsWith(".TXT")) {
                    view.setWebViewClient(null);
                }
                view.loadUrl(url);
                return true;
            }
        });
        // The transparent resource plus alpha 0 on the resulting drawable lets the layout behind
        // show through the page background.
        mArticleDetail.setBackgroundResource(android.R.color.transparent);
        mArticleDetail.getBackground().setAlpha(0);
    }

    private void initData() {
        mSubscribArticleDetailPresenter = new SubscribArticleDetailPresenter(mContext, this);
    }
    /**
     * The adapter must exist before the first comment callback, because
     * onLoadCommentListInfoSuccess uses it without a null check.
     */
    private void setData() {
        mArticleDetailAdapter = new ArticleDetailAdapter(mContext);
        mArticleListview.setAdapter(mArticleDetailAdapter);
        mSubscribArticleDetailPresenter.onLoadData(getUserId_2(), culome_detail_id);
    }
    private void addListener() {
        // A long press on an image, or on an image inside a link, offers to save it. Returning
        // true consumes every long press, so the WebView's own long-press handling never runs on
        // any content.
        mArticleDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult hitTestResult = mArticleDetail.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // For these two hit types, getExtra holds the image source URL.
                    final String url = hitTestResult.getExtra();
                    showSavePicPop(url);
                }
                return true;
            }
        });
    }
    /**
     * 保存图片弹窗
     */
    private void showSavePicPop(String url) {
        SavePicPopWindow pop = new SavePicPopWindow(mContext, url);
        pop.showAtLocation(mLlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mSubscribArticleDetailPresenter.onLoadData(getUserId_2(), culome_detail_id);
        if(null != mArticleDetailAdapter)
            mArticleDetailAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ab_back, R.id.thumb_up, R.id.comment, R.id.share, R.id.report, R.id.article_play, R.id.article_comment})
    @Override
    public void onClick(View view) {
        // The intent is created on every click but used only by the two comment branches. Both
        // start it with request code 0, which onActivityResult checks before reloading comments.
        Intent intentComment = new Intent(mContext, CommentProcessActivity.class);
        switch (view.getId()) {
            case R.id.ab_back:
                // 返回
                this.finish();
                break;
            case R.id.thumb_up:
                // 点赞
                if (cruArticleDatailInfo == null) {
                    break;
                }
                // The choice rests on the last loaded isPrise, which the success callbacks keep
                // updated: 0 sends a praise, any other value sends a cancel.
                int isPrise = cruArticleDatailInfo.getIsPrise();
                if (isPrise == 0) {
                    mSubscribArticleDetailPresenter.onColumnArticlePraise(getUserId_2(), culome_detail_id);
                } else {
                    mSubscribArticleDetailPresenter.onCancelColumnArticlePraise(getUserId_2(), culome_detail_id);
                }
                break;
            case R.id.comment:
                // 评论列表
                if(commentCount == 0){
                    intentComment.putExtra("articleId", culome_detail_id);
                    startActivityForResult(intentComment, 0);
                }else{
                    CommentActivity.go(mContext,culome_detail_id,columnId);
                }
                break;
            case R.id.share:
                // 分享
                mSubscribArticleDetailPresenter.getShareAddress(2 , culome_detail_id);
                break;
            case R.id.report:
                //举报吐槽
                ReportActivity.go(mContext,culome_detail_id);
                break;
            case R.id.article_play:
                //播放录音
                mArticlePlay.play();
                break;
            case R.id.article_comment:
                // 评论
                intentComment.putExtra("articleId", culome_detail_id);
                startActivityForResult(intentComment, 0);
                break;
            default:
                break;
        }
    }
    AudioPlayUtils mAudioPlayUtils;
    @Override
    public void onLoadArticleDatailInfoSuccess(ArticleDatailInfo mArticleDatailInfo) {
        cruArticleDatailInfo = mArticleDatailInfo;
        int isPrise = mArticleDatailInfo.getIsPrise();
        int priseNum = mArticleDatailInfo.getPraiseCount();
        // isPrise 1 shows the red icon and a red count; any other value shows the plain icon and a
        // black count.
        if (1 == isPrise) {
            mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
            mPriseNum.setText("" + priseNum);
            mPriseNum.setTextColor(Color.parseColor("#F85F48"));
        } else {
            mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
            mPriseNum.setText("" + priseNum);
            mPriseNum.setTextColor(Color.parseColor("#000000"));
        }
        // 图片
        ImageManager.Load(mArticleDatailInfo.getImgUrl(), mArticlePicture);
        // 标题
        mArticleTitle.setText(mArticleDatailInfo.getTitle());
        // 时间
        String time = mArticleDatailInfo.getCreateTime();
        // For a value shaped like yyyy-MM-dd HH:mm:ss, the first 11 characters are yyyy-MM-dd plus
        // a space. Indexes 4, 7 and 10 become 年, 月 and 日, which gives yyyy年MM月dd日. A null value,
        // or one of 11 characters or fewer, leaves the old text in place.
        if(time != null && time.length() > 11){
            time = time.substring(0,11);
            StringBuffer strb = new StringBuffer(time);
            strb.setCharAt(4, '年');
            strb.setCharAt(7, '月');
            strb.setCharAt(10, '日');
            mArticleTime.setText(strb.toString());
        }
        //头像
        ImageManager.displayNetworkImgToCircle(mArticleDatailInfo.getIconUrl(), mRoundImageView);
        // 作者
        mArticleAuthor.setText(mArticleDatailInfo.getUserName());
        // 语音框
        mArticlePlay.showData(mArticleDatailInfo.getId() + "", "", "", mArticleDatailInfo.getVoiceUrl());
        // 时长
        mArticlePlayTime.setText("时长:" + DateUtil.timeParse(mArticleDatailInfo.getVoiceLong()));
        // 大小
        mArticlePlayColunm.setText("大小:" + MathUtil.keepMost2Decimal((mArticleDatailInfo.getVoiceSize() / 1.0 / 1000.0)) + "M");
        // From here on, later presenter calls use the server's id, while contentUrl keeps the
        // intent id.
        culome_detail_id = mArticleDatailInfo.getId();
        columnId = mArticleDatailInfo.getColumnId();
        commentCount = mArticleDatailInfo.getCommentCount();
        //音频
        if (mArticleDatailInfo.getHasVoice() == 0) { // 无音频
            mArticlePlay.setVisibility(View.GONE);
            mPlayInfo.setVisibility(View.GONE);
        } else {
            mArticlePlay.setVisibility(View.VISIBLE);
            mPlayInfo.setVisibility(View.VISIBLE);
        }
        mArticleDetail.loadUrl(contentUrl);
        // Comment loading is chained here, so comments are requested only after an article has
        // loaded.
        mSubscribArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
    }

    @Override
    public void onLoadCommentListInfoSuccess(List<CommentListInfo> mCommentListInfos) {
        // Ends the refresh indicator whether or not any comments came back.
        mScrollView.onRefreshComplete();
        // A non-empty list replaces the adapter's data. A null or empty list keeps the current
        // rows and switches to pull-down only, so pull-up stops requesting. Nothing here sets the
        // mode back to BOTH.
        if((mCommentListInfos!=null)&&(mCommentListInfos.size()!=0)){
            mArticleDetailAdapter.setDatas(mCommentListInfos);
        }else{
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.PULL_FROM_START;
            mScrollView.setMode(mode);
        }
    }

    @Override
    public void onArticlePraiseSuccess() {
        mPriseNum.setVisibility(View.VISIBLE);
        int isPrise = cruArticleDatailInfo.getIsPrise();
        int priseNum = cruArticleDatailInfo.getPraiseCount();
        // This runs only while the local state still says not praised, so a repeated success
        // cannot count twice. With a count of 7 and isPrise 0, the count becomes 8 and isPrise
        // becomes 1; a second call changes nothing.
        if (isPrise == 0) {
            flag = 1;
            mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
            cruArticleDatailInfo.setPraiseCount(priseNum + 1);
            mPriseNum.setText("" + cruArticleDatailInfo.getPraiseCount());
            mPriseNum.setTextColor(Color.parseColor("#F85F48"));
            cruArticleDatailInfo.setIsPrise(1);
        }
    }

    @Override
    public void onCancleArticlePraiseSuccess() {
        mPriseNum.setVisibility(View.VISIBLE);
        int isPrise = cruArticleDatailInfo.getIsPrise();
        int priseNum = cruArticleDatailInfo.getPraiseCount();
        // This mirrors the praise case: a count of 8 with isPrise 1 drops to 7 and isPrise becomes
        // 0. If isPrise is already 0, nothing changes, flag included.
        if (1 == isPrise) {
            flag = 0;
            mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
            cruArticleDatailInfo.setPraiseCount(priseNum - 1);
            mPriseNum.setText("" + cruArticleDatailInfo.getPraiseCount());
            mPriseNum.setTextColor(Color.parseColor("#000000"));
            cruArticleDatailInfo.setIsPrise(0);
        }
    }

    @Override
    public void onFinish() {
     mScrollView.onRefreshComplete();
    }


    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext,
                new ComSharePopWindow.CallBack() {
                    @Override
                    public void onCallBack(int param) {
                        // Panel choices 1 to 4 map to WEIXIN_CIRCLE, WEIXIN, QQ and SINA, each
                        // shared with the same ShareBean and umShareListener. Any other value
                        // shares nothing.
                        switch (param) {
                            case 1:// 朋友圈
                                ShareUtils.ShareWebCom(mContext,
                                        SHARE_MEDIA.WEIXIN_CIRCLE, share, umShareListener);
                                break;
                            case 2:// 微信
                                ShareUtils.ShareWebCom(mContext,
                                        SHARE_MEDIA.WEIXIN, share, umShareListener);
                                break;
                            case 3:// QQ
                                ShareUtils.ShareWebCom(mContext,
                                        SHARE_MEDIA.QQ, share, umShareListener);
                                break;
                            case 4:// 新浪微博
                                ShareUtils.ShareWebCom(mContext,
                                        SHARE_MEDIA.SINA, share, umShareListener);
                                break;
                        }
                    }
                });

        pop.showAtLocation(mLlRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent reloads nothing, for example when the comment screen closes without
        // setting a result.
        if (data != null) {
            if(requestCode == 0){
               pageNum = 1;
                mSubscribArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        pageNum = 1;
        mSubscribArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        mSubscribArticleDetailPresenter.onLoadCommentListData(getUserId_2(), culome_detail_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is a static call, so it acts on ZjzlMusicBar's shared state rather than on this
        // screen's bar, and it runs after super.onDestroy.
        ZjzlMusicBar.release();
    }
}
