/*
 * Column search results with paging. The keyword arrives as the "keyword" extra, is shown in the
 * search box and is requested as page 1. refresh resets to page 1, clears featureList and searches
 * again; it runs on pull-down and on each new non-empty keyword from the keyboard. Pull-up
 * requests the next page with the current keyword. onGetDatasSuccess appends results and turns off
 * pull-up after a short page, and a tap opens the column details.
 */
package com.company.project.tabhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabhome.adapter.FeatureAdapter;
import com.company.project.tabhome.callback.IFeatureView;
import com.company.project.tabhome.model.Feature;
import com.company.project.tabhome.presenter.MoreFeaturePresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索的更多专栏: 按 "keyword" 分页搜索专栏, 下拉刷新、上拉加载下一页
 */
public class MoreFeatureActivity extends MyBaseActivity implements IFeatureView {
    private EditText etSearch;
    private PullToRefreshScrollView pullRefreshScrollview;
    private MoreFeaturePresenter presenter;
    private FeatureAdapter featureAdapter;
    private List<Feature> featureList = new ArrayList<>();
    /**
     * The keyword used for every request. It changes only when a non-empty search is submitted
     * from the box.
     */
    private String keyword = "";
    private int pageNum = 1;
    /**
     * 服务器每页条数; 不足一页即为最后一页
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_answerprofessor);
        etSearch = (EditText) findViewById(R.id.et_search);
        pullRefreshScrollview = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        MyListView lvData = (MyListView) findViewById(R.id.lv_data);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new MoreFeaturePresenter(mContext);
        presenter.setView(this);
        // Replaces the "" default. If the extra is absent, this becomes null, and null is what the
        // first search sends.
        keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword);
        featureAdapter = new FeatureAdapter(mContext, featureList);
        lvData.setAdapter(featureAdapter);

        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Uses the keyword of the current results, not any unsubmitted text in the box.
                pageNum++;
                presenter.searchAppIndexFeature(getUserId_2(), keyword, pageNum);
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes featureList by the row id, which relies on the adapter's ids being list
                // positions.
                Feature feature = featureList.get((int) id);
                Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
                intent.putExtra("columnId", feature.id);
                intent.putExtra("isBuy", feature.isBuy);
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the send or done IME actions or an Enter key-down. A blank box is
                // ignored and keeps the previous keyword and results.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String temp = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(temp)) {
                        keyword = temp;
                        refresh();
                    }
                }
                // Returns false, so the editor still runs its default handling of the action.
                return false;
            }
        });

        // The first search skips refresh because the list is already empty and pageNum is already
        // 1.
        presenter.searchAppIndexFeature(getUserId_2(), keyword, pageNum);
    }

    /**
     * Shared restart: back to page 1, the list emptied on screen at once, then a search with the
     * current keyword.
     */
    private void refresh() {
        pageNum = 1;
        featureList.clear();
        featureAdapter.notifyDataSetChanged();
        presenter.searchAppIndexFeature(getUserId_2(), keyword, pageNum);
    }

    @Override
    public void onGetDatasSuccess(List<Feature> datas) {
        if (datas != null && datas.size() > 0) {
            // Example: with pageSize 10, a page of 4 results leaves only pull-down, so no further
            // page is requested; 10 results keep pull-up. A null or empty page changes neither the
            // list nor the mode.
            pullRefreshScrollview.setMode(datas.size() < pageSize ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            featureList.addAll(datas);
            featureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        pullRefreshScrollview.onRefreshComplete();
    }
}
