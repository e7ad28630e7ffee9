/*
 * Shows the details of a column and the purchase action that fits the current user. onCreate binds
 * the views, reads columnId from the intent, and asks ColumnDetailPresenter to load the column.
 * The presenter calls back onLoadColumnDetailInfoSuccesss, which fills the texts, caches the
 * title, image URL, year price, trial count and bought flag, and then chooses which action views
 * to show. Subscribing goes from the popup to specialColumnOrder, then onSubscribsuccess, then
 * SetTlementActivity started for a result. onActivityResult reloads the column and switches to the
 * read-now state. Click handlers read the cached fields, so a click before the first load sees
 * null or zero values.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IColumnDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleList;
import com.company.project.tabzjzl.view.ColumnDetails.model.ColumnDetailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.ColumnDetailPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.ColumnDetailAdapter;
import com.company.project.tabzjzl.view.popwindow.SubcribePopupWindow;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.List;

/**
 * 专栏订阅页面逻辑
 * 分享逻辑
 * 1:已经付费，可阅读最新文章
 * 2:还有试读文章数量，点击立即试读跳转到试读列表
 * 3:按年费订阅，点击按钮弹出窗口，确认订阅后下单订阅
 * 4:订阅则跳入结算页
 */
public class ColumnDetailsActivityBackup extends MyBaseActivity implements IColumnDetailView {

    @Bind(R.id.llRoot)
    LinearLayout mLlRoot;
    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_pic)
    ImageView mAbPic;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.zj_photo)
    ImageView mZjPhoto;
    @Bind(R.id.column_title)
    TextView mColumnTitle;
    @Bind(R.id.column_content)
    TextView mColumnContent;
    @Bind(R.id.finance_Subscribe_num)
    TextView mFinanceSubscribeNum;
    @Bind(R.id.summary)
    TextView mSummary;
    @Bind(R.id.fit_crowd)
    TextView mFitCrowd;
    @Bind(R.id.notice)
    TextView mNotice;
    @Bind(R.id.listview)
    MyListView mListview;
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

    /**
     * Starts as the intent extra and is then replaced by the id returned from the server, so later
     * requests use the server value.
     */
    public int columnId ;

    /**
     * Number of trial articles. showState checks it only when the column is not bought: a non-zero
     * value shows the trial and subscribe bar.
     */
    private int tryCount ;
    private String halfPrice ;
    private String yearPrice ;
    private int type ;
    private int isBuy ;
    /**
     * Holds the formatted year price captured when the popup opens; it is sent to the settlement
     * screen.
     */
    private String price ;

    /**
     * Request code that onActivityResult uses to recognise the return from the settlement screen.
     */
    private final int ColumnDetail_Result = 0 ;

    private ColumnDetailPresenter mColumnDetailPresenter ;
    private ColumnDetailAdapter mColumnDetailAdapter ;
    private SubcribePopupWindow subcribePopup ;
    private String column_title ;
    private String OrderNo ;
    private String bg_url ;
    /**
     * Static launcher; the extra key "columnId" must match the key onCreate reads back.
     */
    public static void go(Context context , int columnId)
    {
        Intent intent = new Intent(context,ColumnDetailsActivityBackup.class) ;
        intent.putExtra("columnId",columnId) ;
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_details);
        ButterKnife.bind(this);
        // The action-bar picture serves as the share button, so its image is set here instead of
        // in the layout.
        mAbPic.setBackgroundResource(R.mipmap.share_2x);
        columnId = getInt("columnId") ;

        // The presenter and adapter must exist before setData runs, because the load callback
        // writes into the adapter.
        mColumnDetailPresenter = new ColumnDetailPresenter(mContext, this);
        mColumnDetailAdapter = new ColumnDetailAdapter(mContext);
        mListview.setAdapter(mColumnDetailAdapter);
        setData(columnId,getUserId_2());
    }

    /**
     * Picks one of three action states. Example: isBuy 1 shows read-now; isBuy 0 with tryCount 3
     * shows the trial and subscribe bar with the year price and hides read-now; isBuy 0 with
     * tryCount 0 shows only the single subscribe button. Only the views named in a branch are
     * changed; the others keep their current visibility.
     */
    private void showState(int isBuy) {
        if (1 == isBuy) {//已经购买该专栏
            mReadNow.setVisibility(View.VISIBLE);
        } else if (0 != tryCount) {
            mLinearIsbuy.setVisibility(View.VISIBLE);
            mSubcribe.setText("订阅" + MathUtil.stringKeep2Decimal(yearPrice) + "/一年");
            mReadNow.setVisibility(View.GONE);
        } else {
            mArticleSubscrib.setVisibility(View.VISIBLE);
            mArticleSubscrib.setText("订阅" + MathUtil.stringKeep2Decimal(yearPrice) + "/一年");
        }
    }

    private void setData(int columnId,String memberId){
        mColumnDetailPresenter.onLoadData(columnId,memberId);
    }

    @OnClick({R.id.ab_back, R.id.ab_pic, R.id.read_now, R.id.article_subscrib,R.id.try_read,R.id.subcribe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                this.finish();
                break;
            case R.id.ab_pic:
                mColumnDetailPresenter.getShareAddress(1,columnId);
                break;
            case R.id.read_now://   已订阅，进入专栏阅读
                // Opening the subscribed reading screen goes ahead only when userIsLogin(true)
                // returns true.
                if(userIsLogin(true)) {
                    SubscribColumnActivity.go(mContext, columnId,bg_url,column_title);
                }
                break;
            case R.id.article_subscrib:
                showSubcribePopup();
                break;
            case R.id.try_read://跳转到试读文章列表
                // Passes the cached title and prices; if the load has not finished yet, these are
                // still null.
                TryReadColumnActivity.go(mContext,columnId,column_title,halfPrice,yearPrice);
                break;
            case R.id.subcribe://弹出订阅确认窗口
                showSubcribePopup();
                break;
            default:
                break;
        }
    }

    private void showSubcribePopup() {
        // A new popup is created on each open. Confirm places the order for the current member and
        // column and then dismisses; cancel only dismisses.
        subcribePopup = new SubcribePopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancle:
                        subcribePopup.dismiss();
                        break;
                    case R.id.confirm:
                        mColumnDetailPresenter.specialColumnOrder(getUserId_2(),columnId);
                        subcribePopup.dismiss();
                        break;
                }
            }
        });
        subcribePopup.subcrib_title.setText("确认购买"+column_title);
        // yearPrice is reformatted in place, and price copies the result, so the settlement screen
        // receives the same text the user confirmed.
        yearPrice = MathUtil.stringKeep2Decimal(yearPrice) ;
        price  = yearPrice;
        type  = 2;
        subcribePopup.showAtLocation(mLlRoot, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onLoadColumnDetailInfoSuccesss(ColumnDetailInfo columnDetailInfo) {
        // Fields are cached here before showState runs, because showState reads tryCount and
        // yearPrice.
        columnId = columnDetailInfo.getId() ;
        bg_url = columnDetailInfo.getBg_url();
        ImageManager.Load(columnDetailInfo.getBg_url() , mZjPhoto);
        column_title = columnDetailInfo.getTitle() ;
        mAbTitle.setText(column_title);
        mColumnTitle.setText(column_title);
        mColumnContent.setText(columnDetailInfo.getSummary());
        mFinanceSubscribeNum.setText(columnDetailInfo.getOrder_count() + "人已订阅");
        mSummary.setText(columnDetailInfo.getDescription());
        mFitCrowd.setText(columnDetailInfo.getFit_crowd());
        mNotice.setText(columnDetailInfo.getNotice());
        yearPrice = columnDetailInfo.getYearPrice() ;
        tryCount = columnDetailInfo.getTryCount() ;
        isBuy = columnDetailInfo.getIsBuy() ;

        List<ArticleList> mArticleList = columnDetailInfo.getListArticle();
        // A null article list leaves the adapter's current rows unchanged.
        if(mArticleList != null) {
            mColumnDetailAdapter.setDatas(mArticleList);
        }
        showState(isBuy);

    }

    @Override
    public void onSubscribsuccess(OrderCode code) {
        // Opens the settlement screen with the new order number and the price captured in the
        // popup. ColumnDetail_Result ties the result back to onActivityResult.
        Intent intent = new Intent(mContext,SetTlementActivity.class);
        intent.putExtra("orderNo",code.getOrderNo());
        OrderNo = code.getOrderNo();
        intent.putExtra("price",price);
        startActivityForResult(intent, ColumnDetail_Result);
    }

    @Override
    public void onLoadLatestUpdateArticle(List<ArticleList> mArticleLists) {

    }

    @Override
    public void onShareAddressSuccess(ShareBean share) {

    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only when the settlement screen returned an Intent for this request code. The
        // column is then reloaded and the views are switched at once.
        if(data != null && requestCode == ColumnDetail_Result)
        {
            mColumnDetailPresenter.onLoadData(columnId,getUserId_2());
            data.getStringExtra("orderNo");
            // Hides both subscribe controls and shows read-now without waiting for the reload.
            // When the reload arrives, showState sets the final state from the returned isBuy.
            mLinearIsbuy.setVisibility(View.GONE);
            mArticleSubscrib.setVisibility(View.GONE);
            mReadNow.setVisibility(View.VISIBLE);
        }

    }
}
