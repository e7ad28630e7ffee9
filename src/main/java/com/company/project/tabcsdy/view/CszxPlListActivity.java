/*
 * Lists the comments on one article, paging by pull gestures, and opens a screen for adding a
 * comment. onCreate reads the article id from the intent and, if it is present, creates the shared
 * list and adapter; every onResume then reloads from page 1 through the presenter, which calls
 * back onGetDatasSuccess and onFinish. pageNum tracks the last page asked for.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.adapter.CszxPlItemAdapter;
import com.company.project.tabcsdy.callback.ICszxPlListView;
import com.company.project.tabcsdy.model.CszxPlItem;
import com.company.project.tabcsdy.presenter.CszxPlListPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CszxPlListActivity extends MyBaseActivity implements ICszxPlListView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.lv_data)
    MyListView lvData;

    /**
     * -1 marks a missing intent extra; the screen closes in that case.
     */
    private int articleId = -1;
    private CszxPlListPresenter presenter;
    private List<CszxPlItem> datas;
    private CszxPlItemAdapter mCszxPlItemAdapter;
    private int pageNum = 1;
    private int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cszx_pl_list);
        ButterKnife.bind(this);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a comment added on CszxAddPlActivity show up when the
        // user comes back.
        refresh();
    }

    private void loadMore() {
        pageNum++;
        presenter.queryArticleComment(articleId, pageNum);
    }

    /**
     * Uses datas and the adapter, which exist only when a valid articleId was found in initData.
     */
    private void refresh() {
        pageNum = 1;
        datas.clear();
        mCszxPlItemAdapter.notifyDataSetChanged();
        presenter.queryArticleComment(articleId, pageNum);
    }

    private void initData() {
        presenter = new CszxPlListPresenter(mContext);
        presenter.setView(this);
        articleId = getIntent().getIntExtra("articleId", -1);
        // With no articleId the screen finishes and the list and adapter are never created.
        if (articleId == -1) {
            finish();
        } else {
            datas = new ArrayList<>();
            mCszxPlItemAdapter = new CszxPlItemAdapter(mContext, datas);
            lvData.setAdapter(mCszxPlItemAdapter);
        }
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.iv_edit)
    public void onIvEditClicked() {
        Intent intent = new Intent(mContext, CszxAddPlActivity.class);
        // Passes on the same article id, so a new comment is attached to the article shown here.
        intent.putExtra("articleId",articleId);
        startActivity(intent);
    }

    @Override
    public void onGetDatasSuccess(List<CszxPlItem> cszxPlItems) {
        if (cszxPlItems != null && cszxPlItems.size() > 0) {
            // Fewer than pageSize (15) rows means the last page: for example 4 rows allow only
            // pull-down, while 15 rows also allow pull-up. A null or empty result changes nothing.
            if (cszxPlItems.size() < pageSize) {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            datas.addAll(cszxPlItems);
            mCszxPlItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        // Guards against the field having been cleared by unbind before the callback arrives.
        if (pullRefreshScrollview != null) {
            pullRefreshScrollview.onRefreshComplete();
        }
    }
}
