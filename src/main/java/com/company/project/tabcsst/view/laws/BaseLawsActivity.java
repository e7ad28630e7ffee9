/*
 * Shows an expandable tree of law library nodes for the id passed in the intent and lets the user
 * filter it by keyword. The presenter loads the tree and calls back onLoadDataSuccess, which keeps
 * the unfiltered list in datas and fills the adapter. Typing, or pressing a search, done or send
 * key, runs dealWithDataForTitle. That method asks the presenter to filter datas, collapses all
 * groups and swaps in the result. Tapping a node that has children toggles it; tapping a node
 * without children, or any child row, opens LawArticleListActivity with that node's id and
 * partName.
 */
package com.company.project.tabcsst.view.laws;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DisPlayUtils;
import com.company.project.tabcsst.callback.IFgkDetailView;
import com.company.project.tabcsst.model.laws.ChildrenLawLibrary;
import com.company.project.tabcsst.presenter.FgkDetailPresenter;
import com.company.project.tabcsst.view.adapter.FgkSearchDetailAdapter;

import java.util.List;

public class BaseLawsActivity extends MyBaseActivity implements IFgkDetailView {

    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.mylistview)
    ExpandableListView mExpandableListView;
    private FgkSearchDetailAdapter adapter;
    /**
     * The unfiltered result of the last load. It stays null until loading succeeds, and while
     * null, keyword filtering does nothing.
     */
    private List<ChildrenLawLibrary> datas;
    private FgkDetailPresenter presenter;
    private String id ;//请求字段

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csst_base_laws);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        abTitle.setText(title);
        etSearch.setHint("搜索关键字");
        initEditText();
        addListener();
        // The adapter is created here, before loadData, because onLoadDataSuccess writes straight
        // into the adapter.
        initExpandedListView();
        id = getIntent().getStringExtra("id");
        presenter = new FgkDetailPresenter(mContext);
        presenter.setCallback(this);
        presenter.loadData(id);
    }

    private void initExpandedListView() {
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setDivider(getResources().getDrawable(R.color.line));
        mExpandableListView.setDividerHeight(DisPlayUtils.dpTopx(mContext,0.5f));
        mExpandableListView.setSelector(android.R.color.transparent);
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // groupPosition indexes the adapter's current list, which may be a filtered result
                // rather than datas.
                ChildrenLawLibrary fgkFgkDetailBean = adapter.getList().get(groupPosition);
                if( fgkFgkDetailBean != null){
                    // A node with a children list acts as a folder and is expanded or collapsed by
                    // hand. Otherwise it is a leaf, and it opens only if it has a non-empty id.
                    if(fgkFgkDetailBean.children != null ){
                        if(mExpandableListView.isGroupExpanded(groupPosition)){
                            mExpandableListView.collapseGroup(groupPosition);
                        }else{
                            mExpandableListView.expandGroup(groupPosition);
                        }
                    }else if(fgkFgkDetailBean != null && !TextUtils.isEmpty(fgkFgkDetailBean.id)){
                        String title = fgkFgkDetailBean.partName;
                        LawArticleListActivity.go(mContext, fgkFgkDetailBean.id,title);
                    }
                }
                // Returning true consumes the click, so the list's built-in expand and collapse
                // does not also run and undo the manual toggle.
                return true;
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // The child is looked up in the current adapter list through its group's children
                // list.
                ChildrenLawLibrary fgkFgkDetailBean = adapter.getList().get(groupPosition).children.get(childPosition);

                if( fgkFgkDetailBean != null && !TextUtils.isEmpty(fgkFgkDetailBean.id) ){
                    String title =  fgkFgkDetailBean.partName;
                    LawArticleListActivity.go(mContext, fgkFgkDetailBean.id,title);
                }
                return true;
            }
        });
        adapter = new FgkSearchDetailAdapter(mContext);
        mExpandableListView.setAdapter(adapter);
    }

    /**
     * 文本框监听
     */
    private void initEditText() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The hardware Enter key counts only on ACTION_DOWN, so one press does not filter
                // twice for the down and up events.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    dealWithDataForTitle();
                }
                // Every editor action is consumed, including ones that did not trigger filtering.
                return true;
            }
        });
    }

    private void addListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself while filtering, so any edit to the field during
                // dealWithDataForTitle cannot re-enter it. It is attached again afterwards.
                etSearch.removeTextChangedListener(this);
                dealWithDataForTitle();
                etSearch.addTextChangedListener(this);
            }
        });
    }

    private void dealWithDataForTitle() {
        // The trimmed text is passed to the presenter even when it is empty; the presenter decides
        // what an empty keyword returns.
        String title = etSearch.getText().toString().trim();
        if( datas != null ){
            List<ChildrenLawLibrary> nodes = presenter.selectDataByTitle( datas,title);
            // Groups are collapsed by position over the old list before it is replaced. Otherwise,
            // if group 2 was expanded and the filtered list puts a different node at position 2,
            // that node would show as open.
            for (int i = 0; i < adapter.getList().size(); i++) {
                if( mExpandableListView.isGroupExpanded(i)){
                    mExpandableListView.collapseGroup(i);
                }
            }
            adapter.setDatas(nodes);
        }
    }

    @OnClick({R.id.ab_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadDataSuccess(List<ChildrenLawLibrary> datas) {
        // The same list becomes both the filter source and the initial adapter contents.
        this.datas = datas;
        adapter.setDatas(datas);
    }
}
