/*
 * Shows one paid column: its header, description, price and a list of its latest articles.
 * onCreate and every onResume ask ColumnDetailPresenter for the detail and the article list, and
 * the presenter answers through the IColumnDetailView callbacks that fill the views. The detail
 * callback also stores the buy state: isBuy, tryCount, yearPrice and priceType. Click handlers,
 * list taps and popups read that state to choose between reading, trial reading and placing an
 * order. A successful order opens SetTlementActivity for a result, and the returned result
 * refreshes the detail. Scrolling the pull-to-zoom view fades in the title bar and swaps its
 * icons.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IColumnDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleList;
import com.company.project.tabzjzl.view.ColumnDetails.model.ColumnDetailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.ColumnDetailPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.ColumnDetailAdapter;
import com.company.project.tabzjzl.view.popwindow.SubcribePopupWindow;
import com.company.project.tabzjzl.view.popwindow.TryReadPopupWindow;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.brabeno.basetools.utils.DensityUtils;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class ColumnDetailsActivity extends MyBaseActivity implements IColumnDetailView {
    @Bind(R.id.layout_ab)
    RelativeLayout titleLayout;
    @Bind(R.id.listview)
    MyListView mListview;
    @Bind(R.id.linear)
    LinearLayout mLinear;
    @Bind(R.id.try_read)
    TextView mTryRead;
    @Bind(R.id.subcribe)
    TextView mSubcribe;
    @Bind(R.id.linear_isbuy)
    LinearLayout mLinearIsbuy;
    @Bind(R.id.read_now)
    TextView mReadNow;
    @Bind(R.id.article_subscrib)
    TextView mArticleSubscrib;
    @Bind(R.id.last_line)//最下面灰色的线
    View mLastLine;
    @Bind(R.id.ll_recent_update)//最下面最近更新
    LinearLayout mLlRecentUpdate;
    //返回
    @Bind(R.id.ab_back)
    ImageView mAbBack;
    //咨询标题
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    //分享图片
    @Bind(R.id.ab_pic)
    ImageView mAbPic;
    //专栏大图
    @Bind(R.id.zj_photo)
    ImageView mZjPhoto;
    //专栏标题
    @Bind(R.id.column_title)
    TextView mColumnTitle;
    //专栏内容
    @Bind(R.id.column_content)
    TextView mColumnContent;
    //专栏订阅人数
    @Bind(R.id.finance_Subscribe_num)
    TextView mFinanceSubscribeNum;
    //专栏简介
    @Bind(R.id.summary)
    TextView mSummary;
    //适合人
    @Bind(R.id.fit_crowd)
    TextView mFitCrowd;
    //专栏提醒
    @Bind(R.id.notice)
    TextView mNotice;
    //整个页面
    @Bind(R.id.llRoot)
    LinearLayout mLlRoot;

    /**
     * Popup kept so the button handler in showTryReadPopup can dismiss it.
     */
    private TryReadPopupWindow mTryReadPopupWindow;
    /**
     * Popup shown when a user who has not bought the column taps an article.
     */
    private TryReadPopupWindow mTryPursePopupWindow;
    private ColumnDetailPresenter mColumnDetailPresenter;
    private ColumnDetailAdapter mColumnDetailAdapter;
    private SubcribePopupWindow subcribePopup;//订阅购买弹窗
    private String yearPrice;//价格
    private int tryCount;//试读剩余份数(专栏)
    private int isBuy;//是否购买过此专栏(1是买过 0是没买过)
    private int type;//价格类型:1为年价格,2为半年价格,3为季度价格
    private String priceType = "";//订阅价格的单位(年/半年/季度)
    /**
     * pageNum and pageSize go to loadLatestArticle together; with page 1 and a very large page
     * size, one request covers every article.
     */
    private int pageNum = 1;//页码
    private int pageSize = 9999999;//条目数量
    private String column_title;//给试读界面中的title
    private String OrderNo;//返回去的订单号
    /**
     * Compared with the intent's "flag" extra; on a match the column id is read from the "id"
     * extra instead of "columnId".
     */
    private String flag = "tryRead_flag";//接收是否是试读的标示
    //专栏id
    public int columnId;
    /**
     * Background image URL from the detail, passed on to SubscribColumnActivity.
     */
    private String bg_url;
    /**
     * Request code for SetTlementActivity; onSubscribsuccess passes the literal 0, which matches
     * this value, so onActivityResult recognises the result.
     */
    private final int ColumnDetail_Result = 0;//跳转支付结算页面的请求码

    //专栏详情入口
    public static void go(Context context, int columnId) {
        Intent mIntent = new Intent(context, ColumnDetailsActivity.class);
        mIntent.putExtra("columnId", columnId);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadViewForCode runs before ButterKnife.bind so the views inflated into the scroll view
        // already exist when the required lookups run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_details);
        loadViewForCode();
        ButterKnife.bind(this);
        // The title starts hidden and the bar transparent, the same state getBackgroudAlpha sets
        // for a scroll of 0.
        mAbTitle.setVisibility(View.INVISIBLE);
        titleLayout.getBackground().setAlpha(0);
        columnId = getInt("columnId");
        //接收是否是试读的界面过来的
        Intent mIntent = getIntent();
        if (flag.equals(mIntent.getStringExtra("flag"))) {
            columnId = mIntent.getIntExtra("id", 0);
        }
        mColumnDetailPresenter = new ColumnDetailPresenter(mContext, this);
        mColumnDetailAdapter = new ColumnDetailAdapter(mContext);
        mListview.setAdapter(mColumnDetailAdapter);
        // onResume calls setData again, so the request is repeated each time the screen comes back
        // to the foreground.
        setData(columnId, getUserId_2());
        setListener();
    }

    private void setListener() {
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //1、判断该文章是不是免费的
                ((ArticleList) mColumnDetailAdapter.getItem(position)).getIs_try();
                //2、用户买过专栏
                if (1 == isBuy) {
                    // isBuy is 0 until the detail callback arrives, so taps before then always
                    // take the popup branch.
                    SubScribArticleDetailActivity.go(mContext, ((ArticleList) mColumnDetailAdapter.getItem(position)).getId());
                } else {
                    //3、弹出试读弹框
                    showTryPursePopup();
                }
            }
        });
    }

    /**
     * @Description: 试读的弹窗(这里不用了到时候做备用)
     */
    private void showTryReadPopup(final int articleId, final String title) {
        // In this popup, cancel opens trial reading of the whole column and confirm opens the
        // tapped article; both then dismiss the popup.
        mTryReadPopupWindow = new TryReadPopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //取消(试读专栏)
                    case R.id.btn_cancel:
                        TryReadColumnActivity.go(mContext, columnId, column_title, priceType, yearPrice);
                        mTryReadPopupWindow.dismiss();
                        break;
                    //确定(试读文章)
                    case R.id.btn_confirm:
                        ArticleDetailsActivity.go(mContext, articleId, priceType, yearPrice, title);
                        mTryReadPopupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        mTryReadPopupWindow.tv_msg.setText("该文章需要订阅后方可查看，您可试读其他文章或订阅本专栏");
        mTryReadPopupWindow.showAtLocation(mLlRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * @Description: 用户没有购买专栏时,点击文章条目所要弹出的这个弹窗
     */
    private void showTryPursePopup() {
        // Cancel opens trial reading of the column. Confirm places an order only when
        // userIsLogin(true) passes, and the result comes back in onSubscribsuccess. The popup is
        // dismissed on either button.
        mTryPursePopupWindow = new TryReadPopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //取消(试读专栏)
                    case R.id.btn_cancel:
                        TryReadColumnActivity.go(mContext, columnId, column_title, priceType, yearPrice);
                        mTryPursePopupWindow.dismiss();
                        break;
                    //确定(订阅专栏)
                    case R.id.btn_confirm:
                        if (userIsLogin(true)) {
                            mColumnDetailPresenter.specialColumnOrder(getUserId_2(), columnId);
                        }
                        mTryPursePopupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        mTryPursePopupWindow.tv_msg.setText("该文章需要订阅后方可查看，您可试读其他文章或订阅本专栏");
        mTryPursePopupWindow.showAtLocation(mLlRoot, Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //重新加载接口(专栏)
        setData(columnId, getUserId_2());
    }

    private void loadViewForCode() {
        // The header, zoom and content layouts are inflated without a parent and handed to the
        // pull-to-zoom view, which adds them to the hierarchy.
        PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_column_details_head, null, false);
        View zoomView = LayoutInflater.from(this).inflate(R.layout.activity_column_details_zoom, null, false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_column_details_content, null, false);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);

        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenHeight = localDisplayMetrics.heightPixels;
        int mScreenWidth = localDisplayMetrics.widthPixels;
        // The header is full width and 12/16 of the width high; for example, 1080 px wide gives
        // 1080 / 16 * 12 = 810 px.
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, (int) (12.0f * (mScreenWidth / 16.0f)));
        scrollView.setHeaderLayoutParams(localObject);
        // 库里的 PullToZoomScrollViewEx 没有 setOnScrollListener, 监听它里面的 ScrollView
        scrollView.getPullRootView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int l, int t, int oldl, int oldt) {
                Log.i("DetailActivity", "left:" + l + "   top:" + t + "  oldLeft:" + oldl + "   oldTop:" + oldt);
                // The vertical offset is turned into dp, so the thresholds in getBackgroudAlpha
                // mean the same distance on any density; 300 px at density 3 is about 100 dp,
                // which gives alpha 175 and the dark icons.
                int dipValue = DensityUtils.px2dip(mContext, t);
                //动态更改背景渐变色
                getBackgroudAlpha(dipValue);
            }
        });
    }

    //scrollTop变化 ，背景变化
    private void getBackgroudAlpha(int scrollNum) {
        mAbTitle.setVisibility(View.INVISIBLE);
        //scrollTop = 0,背景透明度=0
        if (scrollNum == 0) {
            titleLayout.getBackground().setAlpha(0);
            updataColor(1);
        } else if (scrollNum > 0 && scrollNum <= 15) {
            titleLayout.getBackground().setAlpha(25);
            updataColor(1);
        } else if (scrollNum > 15 && scrollNum <= 30) {
            titleLayout.getBackground().setAlpha(50);
            updataColor(1);
        } else if (scrollNum > 30 && scrollNum <= 45) {
            titleLayout.getBackground().setAlpha(75);
            updataColor(1);
        } else if (scrollNum > 45 && scrollNum <= 60) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(100);
            updataColor(1);
        } else if (scrollNum > 60 && scrollNum <= 75) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(125);
            updataColor(1);
        } else if (scrollNum > 75 && scrollNum <= 90) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(150);
            updataColor(1);
        } else if (scrollNum > 90 && scrollNum <= 105) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(175);
            updataColor(2);
        } else if (scrollNum > 105 && scrollNum <= 120) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(200);
            updataColor(2);
        } else if (scrollNum > 120 && scrollNum <= 135) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(225);
            updataColor(2);
        } else if (scrollNum > 135) {
            mAbTitle.setVisibility(View.VISIBLE);
            titleLayout.getBackground().setAlpha(255);
            updataColor(2);
        }
    }

    /**
     * @Description: 更新返回键的颜色
     */
    public void updataColor(int num) {
        switch (num) {
            case 1:
                mAbBack.setImageResource(R.mipmap.back);
                mAbPic.setImageResource(R.mipmap.share);
                break;
            case 2:
                mAbBack.setImageResource(R.mipmap.back_black);
                mAbPic.setImageResource(R.mipmap.share_black);
                break;
            default:
                break;
        }
    }

    /**
     * @param isBuy     是否购买过此专栏
     * @param priceType 价格单位
     * @Description: 根据isBuy 判断是否订阅
     */
    private void showState(int isBuy, String priceType) {
        if (1 == isBuy) {
            mLinearIsbuy.setVisibility(View.GONE);
            mReadNow.setVisibility(View.VISIBLE);
        } else {
            if (tryCount != 0) {
                //还有试读份数
                mLinearIsbuy.setVisibility(View.VISIBLE);
                mSubcribe.setText("订阅 ¥" + MathUtil.stringKeep2Decimal(yearPrice) + "/" + priceType);
                mReadNow.setVisibility(View.GONE);
            } else {
                //没有试读份数
                mArticleSubscrib.setVisibility(View.VISIBLE);
                mArticleSubscrib.setText("订阅 ¥" + MathUtil.stringKeep2Decimal(yearPrice) + "/" + priceType);
            }
        }
    }

    /**
     * Sends two independent requests; their results arrive separately in
     * onLoadColumnDetailInfoSuccesss and onLoadLatestUpdateArticle.
     */
    private void setData(int id, String userId) {
        mColumnDetailPresenter.onLoadData(id, userId);
        mColumnDetailPresenter.loadLatestArticle(userId, id, pageNum, pageSize);
    }

    /**
     * Clicks reach this method through the listeners that ColumnDetailsActivity$$ViewBinder
     * attaches for these same six ids.
     */
    @OnClick({R.id.ab_back, R.id.ab_pic, R.id.try_read, R.id.subcribe, R.id.read_now, R.id.article_subscrib})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ab_back:
                finish();
                break;
            //分享
            case R.id.ab_pic:
                mColumnDetailPresenter.getShareAddress(1, columnId);
                break;
            //立即阅读(跳转到订阅专栏中去)
            case R.id.read_now:
                // Reading requires login; without it nothing else happens here.
                if (userIsLogin(true)) {
                    SubscribColumnActivity.go(mContext, columnId, bg_url, column_title);
                }
                break;
            //订阅专栏
            case R.id.article_subscrib:
                showSubcribePopup();
                break;
            //试读专栏 跳转
            case R.id.try_read:
                TryReadColumnActivity.go(mContext, columnId, column_title, priceType, yearPrice);
                break;
            //订阅专栏去支付
            case R.id.subcribe:
                showSubcribePopup();
                break;
        }

    }

    /**
     * @Description: 弹出购买窗口
     */
    private void showSubcribePopup() {
        subcribePopup = new SubcribePopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //取消此次订阅
                    case R.id.cancle:
                        subcribePopup.dismiss();
                        break;
                    //确定订阅
                    case R.id.confirm:
                        //1.判断是否登录,登录过就生成订单去支付
                        if (userIsLogin(true)) {
                            mColumnDetailPresenter.specialColumnOrder(getUserId_2(), columnId);
                        }
                        subcribePopup.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        subcribePopup.subcrib_title.setText("确认购买" + column_title);
        // The stored price is rewritten with two decimals, so onSubscribsuccess later passes this
        // formatted string to SetTlementActivity.
        yearPrice = MathUtil.stringKeep2Decimal(yearPrice);
        subcribePopup.showAtLocation(mLlRoot, Gravity.BOTTOM, 0, 0);
    }

    //获取专栏详情成功回调
    @Override
    public void onLoadColumnDetailInfoSuccesss(ColumnDetailInfo columnDetailInfo) {
        // The id from the server replaces the one from the intent and is used by every later
        // request.
        columnId = columnDetailInfo.getId();
        bg_url = columnDetailInfo.getBg_url();
        ImageManager.Load(columnDetailInfo.getBg_url(), mZjPhoto);
        column_title = columnDetailInfo.getTitle();
        mAbTitle.setText(column_title);
        mColumnTitle.setText(column_title);
        mColumnContent.setText(columnDetailInfo.getSummary());
        mFinanceSubscribeNum.setText(columnDetailInfo.getOrder_count() + "人已订阅");
        mSummary.setText(columnDetailInfo.getDescription());
        mFitCrowd.setText(columnDetailInfo.getFit_crowd());
        mNotice.setText(columnDetailInfo.getNotice());
        yearPrice = columnDetailInfo.getYearPrice();//原价
        // A price type other than 1, 2 or 3 leaves priceType at its previous value, which is an
        // empty string before any detail has loaded.
        switch (columnDetailInfo.getPriceType()) {
            case 1:
                priceType = "年";
                type = 1;
                break;
            case 2:
                priceType = "半年";
                type = 2;
                break;
            case 3:
                priceType = "季度";
                type = 3;
                break;
            default:
                break;
        }

        tryCount = columnDetailInfo.getTryCount();
        isBuy = columnDetailInfo.getIsBuy();//是否购买过此专栏(1是买过 0是没买过)

        // Set even for a bought column; showState then decides which of the buttons is visible.
        mSubcribe.setText("订阅 ¥" + MathUtil.stringKeep2Decimal(yearPrice) + "/" + priceType);
        //根据isBuy 判断是否订阅
        showState(isBuy, priceType);
    }

    //订阅成功回调
    @Override
    public void onSubscribsuccess(OrderCode code) {
        // Receives the order number from the presenter and starts settlement for a result with the
        // order number and the current yearPrice.
        Intent mIntent = new Intent(mContext, SetTlementActivity.class);
        mIntent.putExtra("orderNo", code.getOrderNo());
        OrderNo = code.getOrderNo();//返回去的订单号
        mIntent.putExtra("price", yearPrice);
        startActivityForResult(mIntent, 0);
    }

    //专栏最新更新列表数据成功回调
    @Override
    public void onLoadLatestUpdateArticle(List<ArticleList> mArticleLists) {
        // A null or empty list hides the divider and the recent-update section and pads mLinear by
        // 400 px at the bottom. A later non-empty list refills the adapter but does not show those
        // views again.
        if (mArticleLists != null && mArticleLists.size() > 0) {
            mColumnDetailAdapter.setDatas(mArticleLists);
        } else {
            mLastLine.setVisibility(View.GONE);
            mLlRecentUpdate.setVisibility(View.GONE);
            mLinear.setPadding(0, 0, 0, 400);
        }
    }

    //获取分享地址成功回调
    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        // Reached after the share icon calls getShareAddress. Choices 1 to 4 share the returned
        // ShareBean to WeChat Moments, WeChat, QQ and Sina; any other value does nothing.
        ComSharePopWindow pop = new ComSharePopWindow(mContext,
                new ComSharePopWindow.CallBack() {
                    @Override
                    public void onCallBack(int which) {

                        switch (which) {
                            // 分享到朋友圈
                            case 1:
                                ShareUtils.ShareWebCom(mContext,
                                        SHARE_MEDIA.WEIXIN_CIRCLE, share,
                                        umShareListener);
                                break;
                            // 分享到微信
                            case 2:
                                ShareUtils.ShareWebCom(mContext,
                                        SHARE_MEDIA.WEIXIN, share, umShareListener);
                                break;
                            // 分享到QQ
                            case 3:
                                ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ,
                                        share, umShareListener);
                                break;
                            // 分享到新浪
                            case 4:
                                ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA,
                                        share, umShareListener);
                                break;

                            default:
                                break;
                        }
                    }


                });

        pop.showAtLocation(mLlRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data intent with request code 0 counts as a purchase; resultCode is not
        // checked.
        if (data != null) {
            if (requestCode == ColumnDetail_Result) {
                //重新加载接口(专栏)
                mColumnDetailPresenter.onLoadData(columnId, getUserId_2());
                mLinearIsbuy.setVisibility(View.GONE);
                showToast("购买成功");
                mArticleSubscrib.setVisibility(View.GONE);
                mReadNow.setVisibility(View.VISIBLE);
            }
        }
    }
}
