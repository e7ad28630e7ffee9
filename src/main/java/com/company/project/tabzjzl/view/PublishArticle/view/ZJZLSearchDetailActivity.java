/*
 * Searches items by keyword and shows them in a pull-to-refresh list with paging. A keyboard
 * search action stores the trimmed keyword and asks the presenter for page 1. The presenter
 * answers through onSearchSuccess or onFinish, which fill or extend the adapter and switch the
 * list's pull mode. pageNum is shared by refresh, the pull handlers and onSearchSuccess: it moves
 * forward only after a full page arrives, so a pull-up always asks for the next unseen page.
 * Tapping a row opens its detail screen.
 */
package com.company.project.tabzjzl.view.PublishArticle.view;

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
import com.company.project.tabzjzl.view.PublishArticle.callback.ISearchView;
import com.company.project.tabzjzl.view.PublishArticle.model.SearchContentBean;
import com.company.project.tabzjzl.view.PublishArticle.presenter.SearchZJPresent;
import com.company.project.tabzjzl.view.PublishArticle.view.adapter.ZJCoursesAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

/**
 * 搜索页面
 */
public class ZJZLSearchDetailActivity extends MyBaseActivity implements ISearchView, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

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
    private SearchZJPresent mSearchZJPresent;
    private ZJCoursesAdapter mZJCoursesAdapter;

    /**
     * pageNum is the page the next request asks for. It is reset to 1 by a new search or a
     * pull-down, and onSearchSuccess raises it only after a full page of pageSize (15) rows
     * arrives.
     */
    private int pageNum = 1, pageSize = 15;
    /**
     * Last submitted search term, reused by both pull handlers; it is cleared when the field is
     * emptied.
     */
    private String keyword = "";
    /**
     * Never assigned in this class, so every request sends the empty type filter.
     */
    private String typeId = "";
    /**
     * Latest text of the search field, updated on every edit.
     */
    private String content;

    // ----------生命周期----------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must run before initData and addListener, because both use the bound views.
        setContentView(R.layout.activity_zjzl_search_detail);
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    // ----------自定义方法----------

    /**
     * 初始化数据
     */
    private void initData() {
        // Cancel stays hidden until the field has text; the text watcher toggles it.
        tvCancel.setVisibility(View.GONE);
        mSearchZJPresent = new SearchZJPresent(this, mContext);

        // Pull-up starts disabled and is enabled by onSearchSuccess only after a full page
        // arrives.
        mRefreshlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshlistview.setOnRefreshListener(this);
        mRefreshlistview.setOnItemClickListener(this);
        mZJCoursesAdapter = new ZJCoursesAdapter(mContext);
        mRefreshlistview.setAdapter(mZJCoursesAdapter);

    }

    /**
     * 获取数据
     *
     * @param memberId
     * @param title
     * @param typeId
     * @param pageNum
     * @param pageSize
     */
    private void loadData(String memberId, String title, String typeId, int pageNum, int pageSize) {
        // Results come back asynchronously through onSearchSuccess and onFinish, not as a return
        // value.
        mSearchZJPresent.onLoadData(memberId, title, typeId, pageNum, pageSize);
    }

    /**
     * 添加监听
     */
    private void addListener() {
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself while it runs and is added again at the end, so a
                // text change made during this callback cannot re-enter it.
                etSearch.removeTextChangedListener(this);
                content = editable.toString();
                if (!TextUtils.isEmpty(content)) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field also drops the keyword, so a later pull-down searches
                    // with an empty term.
                    tvCancel.setVisibility(View.GONE);
                    keyword = "";
                }
                etSearch.addTextChangedListener(this);
            }

        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers the send, done and search keyboard actions, and a hardware Enter
                // key-down. event is null for plain keyboard actions, which is why it is
                // null-checked.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    keyword = etSearch.getText().toString().trim();
                    // A keyword that is blank after trimming sends no request, but keyword has
                    // already been overwritten with it.
                    if (!StringUtils.isEmpty(keyword)) {
                        refresh(keyword);
                    }
                }
                // Returns true for every editor action, so the event counts as handled even when
                // no search runs.
                return true;
            }
        });
    }

    private void refresh(String keyword) {
        // Starting again at page 1 makes onSearchSuccess replace the list instead of appending to
        // it.
        pageNum = 1;
        loadData(getUserId_2(), keyword, typeId, pageNum, pageSize);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    // ===========================================接口回调===========================================

    @Override
    public void onSearchSuccess(List<SearchContentBean> searchZJBeans) {
        // The refresh indicator is stopped first, whatever the result.
        mRefreshlistview.onRefreshComplete();
        // For null or empty results, page 1 clears the adapter and shows a toast. A later page
        // keeps the rows already shown and only turns pull-up off.
        if (searchZJBeans == null || searchZJBeans.size() == 0) {
            if (pageNum <= 1) {
                mZJCoursesAdapter.setDatas(searchZJBeans);
                showToast("没有数据");
            }
            PullToRefreshBase.Mode mode =  PullToRefreshBase.Mode.PULL_FROM_START;
            mRefreshlistview.setMode(mode);
            return;
        }
        // The type label appears once any results have arrived.
        mType.setVisibility(View.VISIBLE);
        if (pageNum <= 1) {
            mZJCoursesAdapter.setDatas(searchZJBeans);
        } else {
            mZJCoursesAdapter.addDatas(searchZJBeans);
        }

        // Example: page 1 returns 15 rows, so the mode becomes BOTH and pageNum becomes 2. If page
        // 2 then returns 7 rows, the mode drops back to PULL_FROM_START and pageNum stays at 2.
        PullToRefreshBase.Mode mode = (searchZJBeans.size() < pageSize) ?
                PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        mRefreshlistview.setMode(mode);

        // A short page marks the end of the results, so pageNum is not advanced.
        if (searchZJBeans.size() >= pageSize) {
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        // Stops the refresh indicator even when no success callback arrived.
        mRefreshlistview.onRefreshComplete();

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        // Reloads the last submitted keyword, as the next pages do.
        loadData(getUserId_2(), keyword, typeId, pageNum, pageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNum was already advanced by the last full page, so this asks for the next page and
        // appends it.
        loadData(getUserId_2(), keyword, typeId, pageNum, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped row index is shifted down by one to get the adapter index. Example: i = 1
        // gives item 0.
        int position = i - 1;
        ColumnDetailsActivity.go(mContext,mZJCoursesAdapter.getItem(position).getId());

    }
}
