/*
 * Shows the user's weekly bookings as a paged pull-to-refresh list, always requested with type 2.
 * initView creates the presenter, asks for page 1 and wires pull-down to restart from page 1 and
 * pull-up to fetch pageNum. onLoadSucceed replaces the rows on page 1 or appends them otherwise,
 * chooses whether pull-up stays enabled and advances pageNum, and onFinish only stops the refresh
 * animation.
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
import com.company.project.tabuser.view.order.callback.IOrderWeeklyView;
import com.company.project.tabuser.view.order.model.OrderWeeklyBean;
import com.company.project.tabuser.view.order.presenter.OrderWeeklyPresenter;
import com.company.project.tabuser.view.order.view.adapter.OrderWeekAdatper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:周报列表
 */

public class OrderWeeklyFragment extends MyBaseFragment implements
        IOrderWeeklyView {
    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;


    /**
     * An empty list given to the adapter until the first successful load replaces it through
     * setDatas.
     */
    private List<OrderWeeklyBean> data = new ArrayList<>();
    private OrderWeekAdatper adatper;
    private OrderWeeklyPresenter presenter;
    private ListView listView;
    private int pageNum = 1;
    /**
     * This fixed value accompanies every request from this fragment.
     */
    private int type = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_order_weekly, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    //初始化
    private void initView() {
        presenter = new OrderWeeklyPresenter(mContext);
        presenter.setiOrderWeeklyView(this);//设置绑定
        pageNum = 1;
        presenter.loadData(getUserId(), pageNum, type);//加载数据
        adatper = new OrderWeekAdatper(getContext());//适配器初始化
        adatper.setDatas(data);
        listView = refreshListView.getRefreshableView();
        refreshListView.setAdapter(adatper);//设置适配器
        // Starts with pull-up only; the first result switches the mode to BOTH or PULL_FROM_START.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//设置模式
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉
                pageNum = 1;
                presenter.loadData(getUserId(), pageNum, type);//加载第一页数据
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉
                // pageNum already points at the next page, because onLoadSucceed advanced it.
                presenter.loadData(getUserId(), pageNum, type);//加载下一页数据

            }
        });
    }


    @Override
    public void onLoadSucceed(OrderWeeklyBean datas) {
        // Page 1 means a fresh list, so the rows are replaced; later pages are appended.
        if (pageNum == 1) {
            adatper.setDatas(datas.getList());
        } else {
            adatper.addDatas(datas.getList());
        }
        refreshListView.onRefreshComplete();
        PullToRefreshBase.Mode mode;
        // With 3 pages, pages 1 and 2 keep BOTH and advance pageNum to 2 and then 3. Page 3 sets
        // PULL_FROM_START and pageNum stays at 3 until a pull-down resets it to 1.
        if (datas.getPages() <= pageNum) {//加载结束处理
            mode = PullToRefreshBase.Mode.PULL_FROM_START;
        } else {
            mode = PullToRefreshBase.Mode.BOTH;
        }
        refreshListView.setMode(mode);
        if (pageNum < datas.getPages()) {
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        // Stops the refresh animation without touching the rows, the mode or pageNum.
        refreshListView.onRefreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls refreshListView through the binder until onCreateView binds it again.
        ButterKnife.unbind(this);
    }

}
