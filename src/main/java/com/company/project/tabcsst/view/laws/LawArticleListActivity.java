/*
 * Lists the articles of one law library page by page: pull-down reloads from the first page and
 * pull-up fetches the next. The library id and title come from the intent built by go. Requests go
 * to the presenter only while the user is logged in, and results return through onLoadDataSuccess
 * or onFinish. requestPage holds the page asked for and pageNum the last page received, so a
 * request without a success callback leaves paging where it was. Tapping an item opens a web page
 * activity with a signed detail URL for that article.
 */
package com.company.project.tabcsst.view.laws;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.security.CryptionUtil;
import com.company.project.tabcsst.callback.ILawArticleView;
import com.company.project.tabcsst.model.laws.LawsArticleBean;
import com.company.project.tabcsst.presenter.LawArticlePresenter;
import com.company.project.tabcsst.view.CustomWebPageActivity;
import com.company.project.tabcsst.view.adapter.LawArticleListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawArticleListActivity extends MyBaseActivity implements ILawArticleView {
    @Bind(R.id.refreshScrollView)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.mylistview)
    MyListView mylistview;


    private LawArticlePresenter presenter;
    private LawArticleListAdapter adapter;

    private String id;//法规库id
    private String title;//标题
    /**
     * Last page loaded successfully; the next pull-up asks for pageNum + 1.
     */
    private int pageNum = 1;
    /**
     * Page of the latest request; copied into pageNum when its data arrives.
     */
    private int requestPage = 1;
    /**
     * Page size sent with each request.
     */
    private int pageSize = 15;

    /**
     * Builds the launching intent; initView reads id and title back from it.
     */
    public static void go(Context context, String id, String title) {
        Intent starter = new Intent(context, LawArticleListActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laws_acticle);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to a fixed heading.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("文章列表");
        }

        adapter = new LawArticleListAdapter(mContext);
        mylistview.setAdapter(adapter);
        presenter = new LawArticlePresenter(mContext, this);
        requestLibraryContent();
    }

    private void addListener() {
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at page 1, whose result replaces the list.
                requestPage = 1;
                requestLibraryContent();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up asks for the page after the last one received; for example, after pages
                // 1 and 2 have loaded it requests 3.
                requestPage = pageNum + 1;
                requestLibraryContent();
            }
        });
        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                // The item's id is both the layerId query value and the only entry signed into
                // mKey, so the two describe the same article.
                LawsArticleBean itemData = (LawsArticleBean) adapter.getItem(position);
                String title = itemData.title;
                Map<String, String> params = new HashMap<>();
                params.put("layerId", itemData.id + "");
                String mKey = CryptionUtil.getSignData(params);
                String contentUrl = "http://app.lawlib.example/app/appSelectLayerArticleDetail.do?layerId=" + itemData.id + "&mKey="+mKey;
                goWebPageAcitivity(title, contentUrl);
            }
        });
    }

    @Override
    public void onLoadDataSuccess(List<LawsArticleBean> dataList, int pageSize) {
        // The refresh indicator is stopped first, whatever data came back.
        refreshScrollView.onRefreshComplete();
        // Only now does the requested page become current: page 1 replaces the adapter's data,
        // while later pages append to it.
        pageNum = requestPage;
        if (pageNum == 1) {
            adapter.setDatas(dataList);
        } else {
            adapter.addDatas(dataList);
        }
        // Here pageSize is the callback parameter, not the field. A page shorter than it, or an
        // empty or null one, turns off pull-up, and a full page allows both directions. With 15
        // per page, 15 items keep pull-up and 7 disable it.
        if (dataList != null && dataList.size() > 0) {
            if (dataList.size() < pageSize) {
                refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFinish() {
        refreshScrollView.onRefreshComplete();
    }

    private void requestLibraryContent() {
        // When not logged in no request is made, and the indicator is stopped so the view does not
        // stay refreshing.
        if (userIsLogin(true)) {
            presenter.requestLibraryContent(id, getUserId_2(), requestPage + "", pageSize + "");
        } else {
            refreshScrollView.onRefreshComplete();
        }
    }

    /**
     * The web page activity receives the title and URL as the "title" and "data" extras.
     */
    private void goWebPageAcitivity(String title, String data) {
        Intent intent = new Intent(mContext, CustomWebPageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
