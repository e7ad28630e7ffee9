/*
 * Searches people by a text term and shows the results in a paged pull-to-refresh list. The
 * starting term comes from the "title" extra, and submitting the search box replaces it. Pull down
 * reloads page 1 and pull up asks for the next page, all through presenter.loadData with the user
 * id, the term and pageNum as a string. onLoadDataSuccess replaces or appends rows depending on
 * pageNum, and turns pull-up off once a page comes back short or empty. Tapping a row opens
 * ZjdylbActivity with that person's id and user name.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.company.project.tabcsdy.adapter.CsdyMorePersonAdapter;
import com.company.project.tabcsdy.callback.IMorePersonView;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.presenter.MorePersonPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 更多人物
 */

public class MorePersonActivity extends MyBaseActivity implements IMorePersonView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_more_person)
    LinearLayout llMorePerson;
    @Bind(R.id.mylistview)
    PullToRefreshListView mylistview;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * The page the latest request asked for. onLoadDataSuccess reads it to choose between
     * replacing and appending, so it must be set before each request.
     */
    private int pageNum = 1;
    /**
     * The search term used by every load; when the extra is missing, getStringExtra leaves it
     * null.
     */
    private String title = "";
    private MorePersonPresenter presenter;
    private CsdyMorePersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_more_person);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        tvTitle.setText("人物");
        initEditText();
        adapter = new CsdyMorePersonAdapter(mContext);
        mylistview.setAdapter(adapter);
        // Both pull directions are enabled from the start; onLoadDataSuccess narrows this once it
        // sees a last page.
        mylistview.setMode(PullToRefreshBase.Mode.BOTH);
        title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        presenter = new MorePersonPresenter(mContext);
        presenter.setCallback(this);
        presenter.loadData(getUserId_2(), title, pageNum + "");
    }

    private void addListener() {
        mylistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                presenter.loadData(getUserId_2(), title, pageNum + "");
                // Pull-up is turned back on, because an earlier short page may have left the list
                // in pull-down-only mode.
                mylistview.setMode(PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is advanced before the request, so the response is appended
                // rather than replacing the list.
                pageNum++;
                presenter.loadData(getUserId_2(), title, pageNum + "");
            }
        });
        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ZjdylbActivity.class);
                // The list counts one header row before the adapter's items, so position - 1 is
                // the adapter index.
                intent.putExtra("id", ((CsdyMorePersonItem) adapter.getItem(position - 1)).id);
                intent.putExtra("userName", ((CsdyMorePersonItem) adapter.getItem(position - 1)).userName);
                startActivity(intent);
            }
        });
    }

    private void initEditText() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A Send, Done or Search action from the keyboard, or an Enter key press (on key
                // down only), triggers the search.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // This local copy hides the field. Pulls use the last submitted search term.
                    String title = etSearch.getText().toString().trim();
                    // A blank term shows a toast and keeps both the previous term and the current
                    // list.
                    if (!TextUtils.isEmpty(title)) {
                        MorePersonActivity.this.title = title;
                        pageNum = 1;
                        presenter.loadData(getUserId_2(), title, pageNum + "");
                    } else {
                        showToast("搜索条件不能为空");
                    }
                }
                // Returning true consumes every editor action, whether it matched or not.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadDataSuccess(List<CsdyMorePersonItem> personList, int pageSize) {
        mylistview.onRefreshComplete();
        // Page 1 replaces the rows; it comes from the first load, a search or a pull down. Later
        // pages are appended.
        if (pageNum == 1) {
            adapter.setDatas(personList);
        } else {
            adapter.addDatas(personList);
        }
        if (personList != null && personList.size() > 0) {
            // With a pageSize of 20, a page of 7 people marks the end and leaves only pull down,
            // while exactly 20 keeps pull-up on.
            if (personList.size() < pageSize) {
                mylistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mylistview.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {// 没有数据时（如上拉加载到最后一页）会执行这里
            mylistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFinish() {
        mylistview.onRefreshComplete();
    }

    @OnClick({ R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
