/*
 * Search landing screen: a grid of question types and two expert lists, hot picks and newcomers,
 * loaded through CsdySearchPresenter. The presenter fills the adapters through the
 * onLoadDataSuccess and onGetTypeDatasSuccess callbacks. Tapping a type opens KstwActivity,
 * tapping an expert opens ZjdylbActivity, and the top bar opens SearchDetailActivity. A follow
 * button in either list calls attentionExpert with the row position and a list type, and
 * onAttentionSuccess uses that type to pick which adapter to broadcast from and redraw. A re-login
 * reloads the expert lists.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.adapter.CsdyHotNewAdapter;
import com.company.project.tabcsdy.adapter.CsdyNewListAdapter;
import com.company.project.tabcsdy.adapter.CsdyQuestionTypeAdapter;
import com.company.project.tabcsdy.callback.ICsdySearchView;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.model.CsdyTwItem;
import com.company.project.tabcsdy.presenter.CsdySearchPresenter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MyBaseActivity implements ICsdySearchView,CsdyHotNewAdapter.OnButtonClickListener,CsdyNewListAdapter.OnButtonClickListener {
    @Bind(R.id.tv_rtzj)
    TextView tvRtzj;
    @Bind(R.id.mylistview_rwzj)
    MyListView mylistviewRwzj;
    @Bind(R.id.tv_xjb)
    TextView tvXjb;
    @Bind(R.id.mylistview_xjb)
    MyListView mylistviewXjb;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.gridview)
    GridView gridview;
    private CsdyQuestionTypeAdapter adapter;
    private List<CsdyTwItem> twItemList = new ArrayList<>();
    /**
     * Replaced by the lists from onLoadDataSuccess; the item-click handlers index into them, so
     * they must be the same lists the adapters show.
     */
    private List<CsdyMorePersonItem> hotPushList = new ArrayList<>();
    private List<CsdyMorePersonItem> newList = new ArrayList<>();
    private CsdyHotNewAdapter hotPushListAdapter;
    private CsdyNewListAdapter newListAdapter;
    private CsdySearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdy_search);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        adapter = new CsdyQuestionTypeAdapter(mContext);
        hotPushListAdapter = new CsdyHotNewAdapter(mContext);
        newListAdapter  = new CsdyNewListAdapter(mContext);
        // Adapters are attached before the presenter starts loading, so its callbacks always have
        // somewhere to put data.
        mylistviewRwzj.setAdapter(hotPushListAdapter);
        mylistviewXjb.setAdapter(newListAdapter);
        gridview.setAdapter(adapter);
        hotPushListAdapter.setOnButtonClickListener(this);
        newListAdapter.setOnButtonClickListener(this);

        // Created after the adapters because its success callbacks write straight into them.
        presenter = new CsdySearchPresenter(mContext);
        presenter.setCallback(this);
        presenter.loadData(getUserId_2());
        presenter.selectAllQuestionType();
    }

    private void initListener() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the question list for the tapped type and passes its id, name and
                // description as extras.
                if (adapter.getCount() > 0) {
                    CsdyTwItem data = (CsdyTwItem) adapter.getItem(position);
                    Intent intent = new Intent(mContext, KstwActivity.class);
                    intent.putExtra("typeId", data.id);
                    intent.putExtra("title", data.typeName);
                    intent.putExtra("description",data.description);
                    startActivity(intent);
                }
            }
        });
        mylistviewRwzj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position indexes hotPushList, which matches the rows because both come from the
                // same onLoadDataSuccess call.
                Intent intent = new Intent(SearchActivity.this,ZjdylbActivity.class);
                intent.putExtra("id",hotPushList.get(position).id);
                intent.putExtra("userName",hotPushList.get(position).userName);
                startActivity(intent);
            }
        });
        mylistviewXjb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(SearchActivity.this,ZjdylbActivity.class);
                intent.putExtra("id",newList.get(position).id);
                intent.putExtra("userName",newList.get(position).userName);
                startActivity(intent);
            }
        });
    }

    /**
     * ll_top_s opens the detailed search screen; tv_cancel closes this one.
     */
    @OnClick({R.id.tv_cancel,R.id.ll_top_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_s:
                Intent search = new Intent(mContext, SearchDetailActivity.class);
                startActivity(search);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onLoadDataSuccess(List<CsdyMorePersonItem> hotPushList, List<CsdyMorePersonItem> newList) {
        // Keeps the same lists passed to the adapters, so a click position maps to the expert
        // shown on that row.
        this.hotPushList = hotPushList;
        this.newList = newList;
        hotPushListAdapter.setDatas(hotPushList);
        newListAdapter.setDatas(newList);
    }

    @Override
    public void onGetTypeDatasSuccess(List<CsdyTwItem> datas) {
        adapter.setDatas(datas);
    }

    @Override
    public void onAttentionSuccess(int position,int type){
        switch (type){
            case 1:
                int professorId = hotPushListAdapter.getItem(position).id;
                BroadcastUtils.sendAttentionBroadcast(mContext, professorId+"", true);
                hotPushListAdapter.updateSingleRow(mylistviewRwzj,position);
                break;
            case 2:
                int proId = newListAdapter.getItem(position).id;
                BroadcastUtils.sendAttentionBroadcast(mContext, proId+"", true);
                newListAdapter.updateSingleRow(mylistviewXjb,position);
                break;
        }
    }

    @Override
    public void onHotAttentionButtonClick(int position,int type) {
        // Requires a login; position and type travel with the request so onAttentionSuccess can
        // find the row that was tapped.
        if (userIsLogin(true)){
            presenter.attentionExpert(getUserId_2(),hotPushListAdapter.getItem(position).id+"",position,type);
        }
    }

    @Override
    public void onNewAttentionButtonClick(int position,int type) {
        if (userIsLogin(true)){
            presenter.attentionExpert(getUserId_2(),newListAdapter.getItem(position).id+"",position,type);
        }
    }

    @Override
    public void reloginToRefreshData() {
        // Reloads only the expert lists, with the new user id; the question types are not fetched
        // again.
        super.reloginToRefreshData();
        presenter.loadData(getUserId_2());
    }
}
