/*
 * Shows a paged expert list that a presenter loads for the current user. The first page is
 * requested in initView; pull-down restarts at page 1, and pull-up asks for pageNum, which each
 * successful response advances until the last page. Responses come back through onLoadSucceed,
 * which replaces or appends rows and limits pulling, and through onFinish.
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
import com.company.project.tabuser.view.order.callback.IOrderExpertView;
import com.company.project.tabuser.view.order.model.OrderExpertBean;
import com.company.project.tabuser.view.order.presenter.OrderExpertPresenter;
import com.company.project.tabuser.view.order.view.adapter.OrderExpertAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 专家汇
 */
public class OrderExpertFragment extends MyBaseFragment implements IOrderExpertView {
    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;

    private OrderExpertAdapter adapter;
    private ListView listView;
    private OrderExpertPresenter presenter;

    /**
     * Next page to request; 1 means the next response replaces the rows.
     */
    private int pageNum = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_order_expert, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        presenter = new OrderExpertPresenter(getActivity());
        presenter.setiOrderExpertView(this);
        pageNum = 1;
        // Issued with pageNum reset to 1, so the first response fills the adapter through
        // setDatas.
        presenter.loadData(getUserId(), pageNum);
        adapter = new OrderExpertAdapter(getActivity());
        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Back to page 1, so the reply replaces the rows rather than adding to them.
                pageNum = 1;
                presenter.loadData(getUserId(), pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum already points at the page after the last one loaded.
                presenter.loadData(getUserId(), pageNum);
            }
        });
    }

    @Override
    public void onLoadSucceed(OrderExpertBean datas) {
        // The choice rests on pageNum when the reply arrives, not when it was requested.
        if (pageNum == 1) {
            adapter.setDatas(datas.getList());
        } else {
            adapter.addDatas(datas.getList());
        }
        refreshListView.onRefreshComplete();
        // Example with 2 pages: page 1 gives 2 <= 1, which is false, so BOTH stays and pageNum
        // becomes 2; page 2 gives 2 <= 2, so pull-up is switched off and pageNum stays 2.
        PullToRefreshBase.Mode mode = datas.getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);
        if (pageNum < datas.getPages()) {
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        // Only stops the pull indicator.
        refreshListView.onRefreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears refreshListView once the view is gone.
        ButterKnife.unbind(this);
    }
}
