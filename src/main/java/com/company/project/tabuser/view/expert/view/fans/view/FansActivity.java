/*
 * Shows the fans of the user returned by getUserId_2 in a pull-to-refresh list that pages through
 * FansPersenter. initView registers this activity as the presenter's view before it requests page
 * 1. Pulling down reloads page 1, and pulling up requests pageNum. onLoadsucceed replaces or
 * appends rows, ends the refresh and advances pageNum while pages remain; onFinish ends the
 * refresh when no data arrives.
 */
package com.company.project.tabuser.view.expert.view.fans.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.expert.view.fans.callback.IFansVIew;
import com.company.project.tabuser.view.expert.view.fans.model.FansBean;
import com.company.project.tabuser.view.expert.view.fans.presenter.FansPersenter;
import com.company.project.tabuser.view.expert.view.fans.view.adapter.FansAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * @Describe 专家的粉丝列表
 */
public class FansActivity extends MyBaseActivity implements IFansVIew{

    @Bind(R.id.RefreshListView)
    PullToRefreshListView refreshListView;
    private FansAdapter adapter;
    private ListView listView;
    /**
     * The next page to request: 1 for a fresh load, raised by onLoadsucceed after each page while
     * more pages exist.
     */
    private int pageNum = 1;
    private FansPersenter persenter;
    public static void go(Context context) {
        Intent intent = new Intent(context, FansActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_fans);
        ButterKnife.bind(this);
        setTitle("我的粉丝");
        initView();
    }

    private void initView(){
        persenter = new FansPersenter(mContext);
        persenter.setFansVIew(this);
        persenter.LoadData(getUserId_2(),1);
        adapter = new FansAdapter(mContext);
        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);
        // BOTH allows pulling up for more before the first response arrives; onLoadsucceed narrows
        // the mode once the last page is loaded.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                persenter.LoadData(getUserId_2(),pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Uses pageNum as the last successful load left it, which already points at the
                // next page.
                persenter.LoadData(getUserId_2(),pageNum);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void onLoadsucceed(FansBean datas) {
        // A pageNum still at 1 means a fresh load, so the list is replaced; any later page is
        // appended.
        if(pageNum==1){
            adapter.setDatas(datas.getReturnMap().getList());
        }else{
            adapter.addDatas(datas.getReturnMap().getList());
        }
        refreshListView.onRefreshComplete();
        // With 3 pages, page 1 keeps BOTH and raises pageNum to 2, and page 2 raises it to 3.
        // After page 3, pages 3 <= pageNum 3 allows only pull-down and pageNum stays 3, so a
        // pull-up cannot ask past the end.
        PullToRefreshBase.Mode mode = datas.getReturnMap().getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);
        if(pageNum< datas.getReturnMap().getPages()){
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        refreshListView.onRefreshComplete();
    }
}
