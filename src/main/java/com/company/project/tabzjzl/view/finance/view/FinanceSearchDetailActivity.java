/*
 * Search screen for the finance items of one type. Typing shows or hides the cancel button, and
 * the keyboard's search or enter action starts a first-page load through the presenter; pull
 * gestures reload or fetch the next page. Results come back through onLoadFinanceDataSuccess,
 * which replaces or appends rows and sets the pull mode. pageNum, keyword and typeId are shared by
 * every load, and tapping a row opens that item's detail screen.
 */
package com.company.project.tabzjzl.view.finance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.company.project.tabzjzl.view.finance.callback.IFinanceView;
import com.company.project.tabzjzl.view.finance.model.FinanceData;
import com.company.project.tabzjzl.view.finance.presenter.FinaceSearchPresenter;
import com.company.project.tabzjzl.view.finance.view.adapter.TypeSearchAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

public class FinanceSearchDetailActivity extends MyBaseActivity implements IFinanceView,
        PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.refresh_listview)
    PullToRefreshListView mRefreshlistview;
    @Bind(R.id.type)
    TextView mType;
    /**
     * The next page to request. It is reset to 1 by each new search and each pull-down, and it
     * advances only after a page of 10 or more rows.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private FinaceSearchPresenter mFinancePrenter;
    private TypeSearchAdapter mTypeSearchAdapter;
    private String typeId;
    /**
     * The title sent by pull loads. It is set only by a search action or cleared when the box
     * empties, so a pull-down before any search sends an empty title.
     */
    private String keyword = "";
    private String content;

    /**
     * Starts the screen with typeId stored as the "typeId" extra, the same key initData reads
     * back.
     */
    public static void go(Context mContext, String typeId) {
        Intent mIntent = new Intent(mContext, FinanceSearchDetailActivity.class);
        mIntent.putExtra("typeId", typeId);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjzl_search_detail);
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    private void initData() {
        tvCancel.setVisibility(View.GONE);
        mFinancePrenter = new FinaceSearchPresenter(mContext, this);
        mRefreshlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshlistview.setOnRefreshListener(this);
        mRefreshlistview.setOnItemClickListener(this);
        mTypeSearchAdapter = new TypeSearchAdapter(mContext);
        mRefreshlistview.setAdapter(mTypeSearchAdapter);
        typeId = getString("typeId");
    }

    private void loadData(String memberId, String title, String typeId, int pageNum, int pageSize) {
        mFinancePrenter.onLoadFinanceData(memberId, title, typeId, pageNum, pageSize);
    }

    private void addListener() {
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        //搜索栏文字监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself for the body and reattaches afterwards, so nothing
                // done here can trigger it again.
                etSearch.removeTextChangedListener(this);
                content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                    // Emptying the box also drops the last searched keyword, so a later pull-down
                    // loads with an empty title rather than the old one.
                    keyword = "";
                }
                etSearch.addTextChangedListener(this);
            }
        });
        //搜索栏回车
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the send, done and search IME actions, or a hardware enter key-down; the
                // null check covers actions that carry no key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    keyword = etSearch.getText().toString().trim();
                    if (!StringUtils.isEmpty(keyword)) {
                        refresh(keyword);
                    }
                }
                // Returns true for every action, so the default editor handling never runs. A
                // blank trimmed entry sets keyword to empty but starts no load.
                return true;
            }
        });
    }

    /**
     * 搜索栏刷新
     */
    private void refresh(String content) {
        // Resetting to page 1 makes the success callback replace the rows rather than append to
        // them.
        pageNum = 1;
        loadData(getUserId_2(), content, typeId, pageNum, pageSize);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.finish();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        loadData(getUserId_2(), keyword, typeId, pageNum, pageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Sends the current pageNum, which the previous successful load already advanced; after a
        // full first page, for example, it asks for page 2.
        loadData(getUserId_2(), keyword, typeId, pageNum, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position is shifted down by one before indexing the adapter, so tapped position 1
        // opens the id of item 0.
        ColumnDetailsActivity.go(mContext, mTypeSearchAdapter.getItem(position - 1).getId());
    }

    @Override
    public void onLoadFinanceDataSuccess(List<FinanceData> mFinanceDatas) {
        // Stops the pull indicator first, so it ends on both empty and non-empty results.
        mRefreshlistview.onRefreshComplete();
        if (mFinanceDatas == null || mFinanceDatas.size() == 0) {
            // An empty first page clears the rows and shows a no-data toast. An empty later page
            // keeps the existing rows and only turns off pulling up.
            if (pageNum <= 1) {
                mTypeSearchAdapter.setDatas(mFinanceDatas);
                showToast("没有数据");
            }
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.PULL_FROM_START;
            mRefreshlistview.setMode(mode);
        } else {
            mType.setVisibility(View.VISIBLE);
            if (pageNum <= 1) {
                mTypeSearchAdapter.setDatas(mFinanceDatas);
            } else {
                mTypeSearchAdapter.addDatas(mFinanceDatas);
            }
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.BOTH;
            // Pull-up stays enabled and pageNum advances only for 10 or more rows. For example, 15
            // rows on page 1 give mode BOTH and pageNum 2, while 6 rows on page 2 are appended,
            // pulling up is turned off, and pageNum stays at 2.
            if (mFinanceDatas.size() < 10) {
                mode = PullToRefreshBase.Mode.PULL_FROM_START;
            }
            mRefreshlistview.setMode(mode);
            if (mFinanceDatas.size() >= 10) {
                pageNum++;
            }
        }
    }

    @Override
    public void onFinsh() {
        // Ends the refresh indicator without touching the rows, the mode or pageNum.
        mRefreshlistview.onRefreshComplete();
    }
}
