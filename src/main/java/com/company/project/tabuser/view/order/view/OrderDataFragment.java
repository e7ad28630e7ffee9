/*
 * Shows a paged list of result data that a presenter loads for the current user. The first page is
 * requested when the activity is created; pull-down reloads page 1, and pull-up asks for pageNum,
 * which onLoadSucceed has already moved past the last page loaded. The presenter answers through
 * onLoadSucceed and onFinish, both of which end the pull indicator, and onLoadSucceed also decides
 * whether pull-up stays enabled.
 */
package com.company.project.tabuser.view.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.tabuser.view.order.callback.IOrderDataView;
import com.company.project.tabuser.view.order.model.OrderDataBean;
import com.company.project.tabuser.view.order.presenter.OrderDataPresenter;
import com.company.project.tabuser.view.order.view.adapter.OrderDataAdatper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开奖数据
 */
public class OrderDataFragment extends MyBaseFragment implements IOrderDataView {

    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;

    private OrderDataPresenter presenter;
    /**
     * Empty list given to the adapter until the first response; onLoadSucceed's parameter of the
     * same name hides this field.
     */
    private List<OrderDataBean> datas = new ArrayList<>();
    private ListView listView;
    private OrderDataAdatper adatper;

    /**
     * Next page to request; when it is 1 the next response replaces the list instead of appending
     * to it.
     */
    private int pageNum = 1;
    /**
     * Sent unchanged with every request.
     */
    private int type = 3;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_order_data, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        presenter = new OrderDataPresenter(mContext);
        presenter.setiOrderDataView(this);
        pageNum = 1;
        presenter.loadData(getUserId(), pageNum, type);

        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        adatper = new OrderDataAdatper(getContext());
        adatper.setDatas(datas);
        refreshListView.setAdapter(adatper);

        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting here makes the response replace the list and restarts paging.
                pageNum = 1;
                presenter.loadData(getUserId(), pageNum, type);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.loadData(getUserId(), pageNum, type);
            }
        });
    }

    @Override
    public void onLoadSucceed(OrderDataBean datas) {
        if (pageNum == 1) {
            adatper.setDatas(datas.getList());
        } else {
            adatper.addDatas(datas.getList());
        }
        refreshListView.onRefreshComplete();
        // Example with 3 pages: pages 1 and 2 keep BOTH and advance pageNum to 2 and then 3; page
        // 3 gives 3 <= 3, so only pull-down remains and pageNum stays 3.
        PullToRefreshBase.Mode mode = datas.getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);
        if (pageNum < datas.getPages()) {
            // With zero pages, pageNum stays 1 and pull-up is switched off.
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        // Ends the pull indicator without touching the list or pageNum.
        refreshListView.onRefreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
