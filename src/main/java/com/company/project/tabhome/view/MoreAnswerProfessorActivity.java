/*
 * Searches AnswerProfessor entries by keyword and lists the results page by page. Pull-down starts
 * again from page 1 and pull-up fetches the next page. The first keyword comes from the launching
 * intent, and after that it changes when the user submits text from the keyboard or clears the
 * field. Each search goes through MoreAnswerProfessorPresenter, and onGetDatasSuccess appends the
 * rows and decides whether pull-up stays on. Tapping a row opens ZjdylbActivity for that entry.
 */
package com.company.project.tabhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabhome.adapter.AnswerProfessorAdapter;
import com.company.project.tabhome.callback.IMoreAnswerProfessorView;
import com.company.project.tabhome.model.AnswerProfessor;
import com.company.project.tabhome.presenter.MoreAnswerProfessorPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多答疑导师
 */
public class MoreAnswerProfessorActivity extends MyBaseActivity implements IMoreAnswerProfessorView {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.lv_data)
    MyListView lvData;
    @Bind(R.id.iv_xx)
    ImageView ivXx;
    private MoreAnswerProfessorPresenter presenter;
    private AnswerProfessorAdapter answerProfessorAdapter;
    private List<AnswerProfessor> answerProfessorList;
    /**
     * Sent with every search. It is null if the intent has no keyword extra.
     */
    private String keyword = "";
    private int pageNum = 1;
    /**
     * Never sent with requests; it is only compared with the size of each returned page to judge
     * whether more pages exist.
     */
    private int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_answerprofessor);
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

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The row is looked up by the adapter's item id, and its id goes to ZjdylbActivity
                // as the id extra.
                AnswerProfessor data = answerProfessorList.get((int) id);
                Intent intent = new Intent(mContext, ZjdylbActivity.class);
                intent.putExtra("id", data.id);
                startActivity(intent);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (TextUtils.isEmpty(s)) {
                    // Emptying the field resets keyword at once, so the next pull-down searches
                    // with an empty keyword. Typed text takes effect only when submitted.
                    keyword = "";
                    ivXx.setVisibility(View.GONE);
                } else {
                    ivXx.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Send, Done or an Enter key-down submits, but the key-up of the same Enter press
                // does not. Returning false lets the editor's default handling run too.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    keyword = etSearch.getText().toString().trim();
                    // If the trimmed text is empty, no search runs, though keyword already holds
                    // that empty text.
                    if (!StringUtils.isEmpty(keyword)) {
                        refresh();
                    }
                }
                return false;
            }
        });
    }

    private void refresh() {
        pageNum = 1;
        answerProfessorList.clear();
        // Clearing the list and notifying the adapter first leaves the screen empty until page 1
        // arrives.
        answerProfessorAdapter.notifyDataSetChanged();
        presenter.searchAppIndexProfessor(keyword, pageNum);
    }

    private void loadMore() {
        // Incremented before the request, so from page 1 a pull-up asks for page 2 with the same
        // keyword.
        pageNum++;
        presenter.searchAppIndexProfessor(keyword, pageNum);
    }

    private void initData() {
        presenter = new MoreAnswerProfessorPresenter(mContext);
        presenter.setView(this);

        keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword);

        answerProfessorList = new ArrayList<>();
        answerProfessorAdapter = new AnswerProfessorAdapter(mContext, answerProfessorList);
        lvData.setAdapter(answerProfessorAdapter);

        presenter.searchAppIndexProfessor(keyword, pageNum);
    }

    /**
     * 查询APP首页更多答疑专家返回
     *
     * @param datas
     */
    @Override
    public void onGetDatasSuccess(List<AnswerProfessor> datas) {
        if (datas != null && datas.size() > 0) {
            // A page shorter than pageSize is taken as the last. With pageSize 15, a page of 9
            // rows leaves pull-down only, while 15 rows keep pull-up on even if no more exist. A
            // null or empty reply changes neither the mode nor the list.
            if (datas.size() < pageSize) {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            answerProfessorList.addAll(datas);
            answerProfessorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        // Skips the call when the field is null, as it is after the view binder's unbind.
        if (pullRefreshScrollview != null) {
            pullRefreshScrollview.onRefreshComplete();
        }
    }


    @OnClick({R.id.tv_cancel, R.id.iv_xx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_xx:
                // Setting empty text fires afterTextChanged, which resets keyword and hides this
                // icon. The list is not reloaded.
                etSearch.setText("");
                break;
        }
    }
}
