/*
 * Shows a paged list of questions for one type inside a pull-to-refresh scroll view; the type
 * comes from the typeId, title and description extras. initData builds the presenter, adapter and
 * list, then requests page 1. Pull down calls refresh and pull up calls loadMore; both go through
 * the same presenter query, whose results come back in onGetDatasSuccess. datas is the single list
 * shared by the adapter and the item click handler, and pageNum is the page the next query asks
 * for. The title bar can share the type through a popup or open TiwActivity to submit a question,
 * after which the list is reloaded.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ShareUtils;
import com.company.project.tabcsdy.adapter.CsdyKstwItemAdapter;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.ICsdyKstwView;
import com.company.project.tabcsdy.model.CsdyKstwItem;
import com.company.project.tabcsdy.presenter.CsdyKstwPresenter;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class KstwActivity extends MyBaseActivity implements ICsdyKstwView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_tw)
    TextView tvTw;
    @Bind(R.id.lv_data)
    MyListView lvData;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    private CsdyKstwPresenter presenter;
    /**
     * Read from the "typeId" extra, and 0 when that extra is absent. It is sent with every list
     * query, with the share request and to the question screen.
     */
    private int typeId = 0;
    private String title = "";
    private String description = "";
    private List<CsdyKstwItem> datas;
    private CsdyKstwItemAdapter mCsdyKstwItemAdapter;
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Request code for TiwActivity; onActivityResult reloads the list only when a result comes
     * back with this code and RESULT_OK.
     */
    private static final int TO_TW_FLAG = 108;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kstw);
        ButterKnife.bind(this);
        // initData must run after ButterKnife.bind, because it writes to the bound title,
        // description and list views.
        initData();
        addListener();
    }

    private void addListener() {
        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadMore();
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, not the position, is used as the index into datas, so this relies on
                // the adapter reporting each row's position as its id.
                CsdyKstwItem data = datas.get((int) id);
                Intent intent = new Intent(mContext,ProDetailKstwActivity.class);
                intent.putExtra("proId",data.id);
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        // pageNum is the next page to fetch. It advances only when a page brings items, so a
        // failed or empty page is asked for again.
        presenter.selectAllQuestionByTypeIdForPage(getUserId_2(), typeId, pageNum, pageSize);
    }

    private void refresh() {
        // Going back to page 1 and emptying the list before the request keeps rows from the old
        // load from mixing with the new one. The list shows empty until the first page arrives.
        pageNum = 1;
        datas.clear();
        mCsdyKstwItemAdapter.notifyDataSetChanged();
        presenter.selectAllQuestionByTypeIdForPage(getUserId_2(), typeId, pageNum, pageSize);
    }

    private void initData() {
        presenter = new CsdyKstwPresenter(mContext);
        presenter.setView(this);
        typeId = getIntent().getIntExtra("typeId", 0);
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        tvTitle.setText(title);
        tvDes.setText(description);
        datas = new ArrayList<>();
        mCsdyKstwItemAdapter = new CsdyKstwItemAdapter(mContext, datas);
        lvData.setAdapter(mCsdyKstwItemAdapter);
        presenter.selectAllQuestionByTypeIdForPage(getUserId_2(), typeId, pageNum, pageSize);
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_tw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The result arrives in onShareAddressSuccess, which builds the share popup.
                presenter.getShareAddress(8,typeId);
                break;
            case R.id.tv_tw:
                Intent intent = new Intent(mContext, TiwActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("title", title);
                // Started for a result so that onActivityResult can reload the list once a
                // question has been submitted.
                startActivityForResult(intent, TO_TW_FLAG);
                break;
        }
    }

    @Override
    public void onGetDatasSuccess(List<CsdyKstwItem> items) {
        // An empty or null page changes nothing: the list, the pull mode and pageNum all stay as
        // they were.
        if (items != null && items.size() > 0) {
            // A short page is the last one. With pageSize 15, a page of 9 items switches to
            // pull-down only, while a full page of 15 keeps pull-up on for the next page.
            if (items.size() < pageSize) {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            datas.addAll(items);
            mCsdyKstwItemAdapter.notifyDataSetChanged();
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        // Ends the pull-to-refresh animation whether the query succeeded or not; this is skipped
        // when the view field is null.
        if (pullRefreshScrollview != null)
            pullRefreshScrollview.onRefreshComplete();
    }

    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int indexItem) {
                // Indexes 1 to 4 each pick a share platform; any other index shares nothing.
                switch (indexItem) {
                    case 1:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, share,umShareListener);
                        break;
                    case 2:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN, share,umShareListener);
                        break;
                    case 3:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ, share,umShareListener);
                        break;
                    case 4:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA, share,umShareListener);
                        break;
                    default:
                        break;
                }
            }
        });
        // llRoot serves only as the anchor view for showing the popup centred on screen.
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == TO_TW_FLAG) {
            //提交问题成功 后刷新
            refresh();
        }
    }
}
