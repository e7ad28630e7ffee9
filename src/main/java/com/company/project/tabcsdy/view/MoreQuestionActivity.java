/*
 * Shows a paged, searchable list of questions, loaded through MoreQuestionPresenter and returned
 * through the IMoreQuestionView callbacks. The search handler, the pull-down and pull-up handlers
 * and onLoadDataSuccess all share pageNum and title. The callback reads pageNum to choose whether
 * to replace the list or append to it, so every request sets pageNum before it calls loadData. The
 * pull mode switches between both directions and start-only, which turns load-more off once a
 * short or empty page arrives. Tapping an item opens one of two detail screens, chosen by the
 * item's type.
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
import com.company.project.tabcsdy.adapter.CsdyMoreQuestionAdapter;
import com.company.project.tabcsdy.callback.IMoreQuestionView;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.company.project.tabcsdy.presenter.MoreQuestionPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

// 更多问题

public class MoreQuestionActivity extends MyBaseActivity implements IMoreQuestionView{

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
     * This is the page to request next. It starts at 1 and is sent as a string, for example "1".
     */
    private int pageNum = 1;
    private CsdyMoreQuestionAdapter adapter;
    private MoreQuestionPresenter presenter;
    /**
     * This is the current keyword. It is first taken from the starting intent and is replaced by
     * each non-empty search, so refresh and load-more repeat the latest search.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_more_person);
        // Binding has to come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        tvTitle.setText("问题");
        initEditText();
        adapter = new CsdyMoreQuestionAdapter(mContext);
        mylistview.setAdapter(adapter);

        title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        presenter = new MoreQuestionPresenter(this);
        presenter.setCallback(this);
        presenter.loadData(getUserId_2(),title,""+pageNum);
    }



    private void addListener(){
        mylistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Setting the page back to 1 makes onLoadDataSuccess replace the list instead of
                // appending to it.
                pageNum = 1;
                presenter.loadData(getUserId_2(),title,""+pageNum);
                // This turns pull-up loading back on in case an earlier short page had turned it
                // off.
                mylistview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // 上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number goes up before the request. For example, going from 2 to 3
                // requests "3", and the result is appended.
                pageNum ++;
                presenter.loadData(getUserId_2(),title,""+pageNum);
            }
        });

        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1: the list has a header row
                CsdyMoreQuestionItem question = (CsdyMoreQuestionItem) adapter.getItem(position - 1);
                if (question != null) {
                    // Type 1 and type 2 open different detail screens, and any other type is
                    // ignored. The id is parsed with Integer.parseInt, so it has to be numeric
                    // text.
                    if (question.type == 1) {
                        Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
                        intent.putExtra("proId",Integer.parseInt(question.id));
                        startActivity(intent);
                    } else if (question.type == 2) {
                        Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
                        intent.putExtra("proId",Integer.parseInt(question.id));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 初始化EditText
     */
    private void initEditText() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This matches the keyboard's search, done or send action, or a hardware Enter key
                // press on key down.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // This local title hides the field of the same name. The field is updated in
                    // the next branch so that later paging uses the new keyword.
                    String title = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(title)) {
                        MoreQuestionActivity.this.title = title;
                        pageNum = 1;
                        presenter.loadData(getUserId_2(),title,""+pageNum);
                    } else {
                        showToast("搜索条件不能为空");
                    }
                }
                // The method returns true for every action, including ones that do not match, so
                // the editor event is always consumed.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadDataSuccess(List<CsdyMoreQuestionItem> questionList, int pageSize) {
        // The refresh indicator is stopped before the adapter is updated.
        mylistview.onRefreshComplete();
        // A page-1 response replaces the list, and any later page is appended to it.
        if (pageNum == 1) {
            adapter.setDatas(questionList);
        } else {
            adapter.addDatas(questionList);
        }

        if (questionList != null && questionList.size() > 0) {
            // A page shorter than pageSize is taken as the last page. For example, with pageSize
            // 10, a page of 7 items allows only pull-down, while a page of 10 items keeps both
            // directions.
            if (questionList.size() < pageSize) {
                mylistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mylistview.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // An empty or null page also turns off pull-up loading.
            mylistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFinish() {
        // This ends the refresh indicator when a request finishes without onLoadDataSuccess being
        // called for it.
        mylistview.onRefreshComplete();
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        // Only the cancel view is handled here, and it closes the activity.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
