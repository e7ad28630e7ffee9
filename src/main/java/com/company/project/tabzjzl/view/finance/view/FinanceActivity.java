/*
 * Shows a paged, pull-to-refresh list of FinanceData for one type ID, fetched through
 * FinancePrenter and returned through the IFinanceView callbacks. go passes the type ID as an
 * extra; onCreate reads it, sets the title bar, builds the presenter, and initView attaches the
 * adapter and loads page 1. pageNum and keyword are shared by every request. Pull-down resets
 * pageNum to 1, pull-up asks for the current pageNum, and the success callback either replaces or
 * appends the list. That callback moves to the next page and keeps pull-up on only when a full
 * page arrives.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabzjzl.view.finance.callback.IFinanceView;
import com.company.project.tabzjzl.view.finance.model.FinanceData;
import com.company.project.tabzjzl.view.finance.presenter.FinancePrenter;
import com.company.project.tabzjzl.view.finance.view.adapter.FinanceAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

public class FinanceActivity extends MyBaseActivity implements IFinanceView, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.edit)
    EditText mEdit;
    @Bind(R.id.ab_pic)
    ImageView mAbPic;
    @Bind(R.id.linear_search)
    LinearLayout mLinearSearch;
    @Bind(R.id.refreshListView)
    PullToRefreshListView mRefreshListView;
    private FinancePrenter mFinancePrenter;
    private FinanceAdapter mFinanceAdapter;
    //当前页面
    private int pageNum = 1;
    //每页的条目数
    private int pageSize = 15;
    private String title;
    private String typeId;

    /**
     * The type ID travels as the string extra "typeId", which onCreate reads back under the same
     * key.
     */
    public static void go(Context context, String typeId) {
        Intent intent = new Intent(context, FinanceActivity.class);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjzl_finance);
        ButterKnife.bind(this);
        typeId = getString("typeId");
        // Type IDs "1" to "4" pick the title bar text; any other value leaves the layout's text.
        if ("1".equals(typeId)) {
            mAbTitle.setText("财务");

        }
        if ("2".equals(typeId)) {
            mAbTitle.setText("税务");
        }
        if ("3".equals(typeId)) {
            mAbTitle.setText("会计");
        }
        if ("4".equals(typeId)) {
            mAbTitle.setText("其他");
        }
        mAbPic.setBackgroundResource(R.mipmap.search_2x);
        // The presenter must exist before initView, because initView's loadData calls it right
        // away.
        mFinancePrenter = new FinancePrenter(mContext, this);
        initView();


    }

    private void initView() {
        // Both pull directions start enabled; the success callback narrows this once a short or
        // empty page arrives.
        mRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mRefreshListView.setOnRefreshListener(this);
        mFinanceAdapter = new FinanceAdapter(mContext);
        mRefreshListView.setAdapter(mFinanceAdapter);
        loadData();
    }

    @OnClick({R.id.ab_back, R.id.ab_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.ab_pic:
                // The search screen opens only when userIsLogin(true) returns true, and it
                // receives the same type ID.
                if (userIsLogin(true)) {
                    FinanceSearchDetailActivity.go(mContext, typeId);
                }
                break;
            default:
                break;
        }
    }
    /**
     * The keyword is sent as the title filter in every request; it stays empty unless the editor
     * action below sets it.
     */
    private String keyword = "";

    private void addListener() {
        mEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself while it reads the text and then re-attaches.
                // Clearing the field resets keyword to empty, but typing a new word does not
                // change keyword until an editor action.
                mEdit.removeTextChangedListener(this);
                title = editable.toString();
                if (TextUtils.isEmpty(title)) {
                    keyword = "";
                }
                mEdit.addTextChangedListener(this);
            }
        });
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done or an Enter key-down starts a search with the trimmed text. A blank
                // keyword starts nothing, and every editor action is consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    keyword = mEdit.getText().toString().trim();

                    if (!StringUtils.isEmpty(keyword)) {
                        refresh(keyword);
                    }
                }
                return true;
            }
        });

    }

    //刷新
    private void refresh(String keyword) {
        // A new search restarts at page 1, so its result replaces the list.
        pageNum = 1;
        mFinancePrenter.onLoadFinanceData(keyword, getUserId_2(), typeId, pageNum, pageSize);
    }

    private void loadData() {
        mFinancePrenter.onLoadFinanceData(keyword, getUserId_2(), typeId, pageNum, pageSize);
    }

    @Override
    public void onLoadFinanceDataSuccess(List<FinanceData> mFinanceDatas) {
        // The refresh indicator is stopped before the result is handled.
        mRefreshListView.onRefreshComplete();
        // An empty or null page on the first load shows a toast and passes that empty or null list
        // to setDatas. On any page it turns off pull-up, since there is nothing more to load.
        if (mFinanceDatas == null || mFinanceDatas.size() == 0) {
            //如果是首次加载
            if (pageNum <= 1) {
                showToast("没有数据");
                mFinanceAdapter.setDatas(mFinanceDatas);
            }
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.PULL_FROM_START;
            mRefreshListView.setMode(mode);
        } else {
            //数据加载完成,如果是第一次加载
            if (pageNum <= 1) {
                mFinanceAdapter.setDatas(mFinanceDatas);
            } else {
                //非首次加载
                mFinanceAdapter.addDatas(mFinanceDatas);
            }
            //根据服务器返回的数据确定是否可以继续加载
            PullToRefreshBase.Mode mode = mFinanceDatas.size() < pageSize ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
            mRefreshListView.setMode(mode);
            //还有下一页数据
            if (mFinanceDatas.size() >= pageSize) pageNum++;
        }
    }

    @Override
    public void onFinsh() {
        // This also runs after a success, so onRefreshComplete can be called twice for one
        // request.
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always reloads from page 1, so its result replaces the list and the mode is
        // set again from that page's size.
        pageNum = 1;
        mFinancePrenter.onLoadFinanceData(keyword, getUserId_2(), typeId, pageNum, pageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up sends the pageNum that the last full page advanced, and because that number is
        // above 1 the result is appended.
        mFinancePrenter.onLoadFinanceData(keyword, getUserId_2(), typeId, pageNum, pageSize);
    }
}
