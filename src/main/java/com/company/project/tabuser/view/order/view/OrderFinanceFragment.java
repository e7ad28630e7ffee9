/*
 * Shows the user's bookings as a paged pull-to-refresh list with two tabs, problems (type 1) and
 * follow-ups (type 2), plus a status filter. Each load goes through presenter.loadData with the
 * current pageNum, type and condition. The presenter answers through onLoadSucceed, which replaces
 * or appends rows, settles the refresh mode and advances pageNum, or through onFinish. Tab taps go
 * through initIndicate and filter picks go through the two popup builders, and each of these
 * resets pageNum to 1 before loading a changed selection. The presenter exists only after
 * onActivityCreated has run initView.
 */
package com.company.project.tabuser.view.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.view.popup.CustomSortPopupWindow;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.company.project.tabuser.view.order.callback.IOrderFinanceView;
import com.company.project.tabuser.view.order.model.OrderFinanceBean;
import com.company.project.tabuser.view.order.presenter.OrderFinancePresenter;
import com.company.project.tabuser.view.order.view.adapter.OrderFinanceAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:预约列表
 */
public class OrderFinanceFragment extends MyBaseFragment implements
        IOrderFinanceView {
    @Bind(R.id.tv_order_finance_problem)
    TextView tvProblem;
    @Bind(R.id.view_order_finance_problem_indicate1)
    View viewIndicate1;
    @Bind(R.id.tv_order_finance_chase)
    TextView tvChase;
    @Bind(R.id.view_order_finance_chase_indicate)
    View viewIndicate;
    @Bind(R.id.tv_order_finance_types)
    TextView tvTypes;
    @Bind(R.id.order_finance_refreshListView)
    PullToRefreshListView mRefreshListView;

    /**
     * Created in initView; it reports results back to this fragment through IOrderFinanceView.
     */
    private OrderFinancePresenter presenter;
    private ListView listView;
    private OrderFinanceAdapter adapter;
    /**
     * The next page to request: it is reset to 1 by every reload and advanced by onLoadSucceed
     * only while more pages remain.
     */
    private int pageNum = 1;
    //1是提问 2是跟进
    private int type = 1;
    //默认筛选为0  1 已回答 2 待回答 3已抢答 4 待抢答 5 已拒绝 6 已过期
    private int condition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_order_finance, null);
        // Fills the @Bind fields from the freshly inflated view; they stay non-null until
        // onDestroyView unbinds them.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before initView creates the presenter. It does nothing only because type already
        // starts at 1, so the branch that calls presenter is skipped and the indicators keep the
        // state the layout gives them.
        initIndicate(1);
        initView();
    }

    //初始化
    private void initView() {
        presenter = new OrderFinancePresenter(getActivity());
        presenter.setOrderFinanceView(this);//设置接口
        pageNum = 1;
        presenter.loadData(getUserId(), pageNum, type, condition);//加载数据

        // BOTH allows pull-down reload and pull-up paging until the first result narrows the mode
        // in onLoadSucceed.
        mRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);//设置刷新模式
        listView = mRefreshListView.getRefreshableView();
        listView.setDivider(null);//分割线
        adapter = new OrderFinanceAdapter(getActivity());
        mRefreshListView.setAdapter(adapter);//设置适配器
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                pageNum = 1;
                presenter.loadData(getUserId(), pageNum, type, condition);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载
                // Sends pageNum unchanged, because the previous success has already moved it to
                // the next page.
                presenter.loadData(getUserId(), pageNum, type, condition);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads index position - 1, so position 1 maps to the first bean. The problem tab
                // opens the bean's own id and the follow-up tab opens its parentId; the bean's
                // type 1 picks QuestionTwoActivity with a trailing 0, and any other type picks
                // QuestionOneActivity.
                OrderFinanceBean.ListBean data = adapter.getDatas().get(position - 1);
                if (type == 1) {//提问跳转
                    if (data.getType() == 1) { //问题
                        QuestionTwoActivity.go(mContext, data.getId() + "",0);
                    } else {//提问
                        QuestionOneActivity.go(mContext, data.getId() + "");
                    }
                } else {//跟进
                    if (data.getType() == 1) { //问题
                        QuestionTwoActivity.go(mContext, data.getParentId() + "",0);
                    } else {//提问
                        QuestionOneActivity.go(mContext, data.getParentId() + "");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_order_finance_problem, R.id.tv_order_finance_chase, R.id.tv_order_finance_types})
    public void onViewClicked(View view) {
        // The tab labels route through initIndicate. The filter label opens the seven-option menu
        // in the problem tab and the five-option menu otherwise.
        switch (view.getId()) {
            case R.id.tv_order_finance_problem:
                initIndicate(1);
                break;
            case R.id.tv_order_finance_chase:
                initIndicate(2);
                break;
            case R.id.tv_order_finance_types:
                if (type == 1) {
                    showMessagePop();
                } else {
                    showMessagePop1();
                }
                break;
        }
    }

    //问题跟进选择
    private void initIndicate(int view) {
        // A tap on the tab that is already active does nothing. A switch stores the new type,
        // restarts at page 1 and reloads, then shows the chosen tab's underline in red text and
        // hides the other tab's underline and greys its text.
        if (type != view) {
            this.type = view;
            pageNum = 1;
            presenter.loadData(getUserId(), pageNum, type, condition);//加载数据
            viewIndicate.setVisibility(view == 1 ? View.GONE : View.VISIBLE);
            viewIndicate1.setVisibility(view == 1 ? View.VISIBLE : View.GONE);
            tvProblem.setTextColor(view == 1 ? getResources().getColor(R.color.font_red) : getResources().getColor(R.color.font_color));
            tvChase.setTextColor(view == 1 ? getResources().getColor(R.color.font_color) : getResources().getColor(R.color.font_red));
        }
    }

    @Override
    public void onLoadSucceed(OrderFinanceBean datas) {
        // Page 1 means a fresh list, so the rows are replaced; any later page is appended.
        if (pageNum == 1) {
            adapter.setDatas(datas.getList());
        } else {
            adapter.addDatas(datas.getList());
        }
        mRefreshListView.onRefreshComplete();
        PullToRefreshBase.Mode mode;
        // Pull-up is disabled once the page just loaded is the last. With 3 pages, the loads of
        // pages 1 and 2 keep BOTH and advance pageNum to 2 and then 3. The page-3 load switches to
        // PULL_FROM_START and leaves pageNum at 3. A result with 0 or 1 pages disables pull-up at
        // once.
        if (datas.getPages() <= pageNum) {//加载结束处理
            mode = PullToRefreshBase.Mode.PULL_FROM_START;
        } else {
            mode = PullToRefreshBase.Mode.BOTH;
        }
        mRefreshListView.setMode(mode);
        if (pageNum < datas.getPages()) {
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        // Only stops the refresh animation; the rows, the mode and pageNum are left as they were.
        mRefreshListView.onRefreshComplete();
    }

    //问题筛选
    private void showMessagePop() {
        // Each item's tag is the condition value sent to the presenter; this menu offers all seven
        // values, 0 through 6.
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        mMenuItems.add(new TopbarMenuItem(0, "全部", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(1, "已回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(2, "待回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(3, "已抢答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(4, "待抢答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(5, "已拒绝", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(6, "已过期", R.drawable.icon_my_selection));
        CustomSortPopupWindow popwindow = new CustomSortPopupWindow(getActivity(), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label copies the chosen item's text. Only a changed tag resets to page 1 and
                // reloads, so picking the current filter again sends no request.
                switch (mMenuItems.get(position).getTag()) {
                    case 0:
                        tvTypes.setText("全部");
                        break;
                    case 1:
                        tvTypes.setText("已回答");
                        break;
                    case 2:
                        tvTypes.setText("待回答");
                        break;
                    case 3:
                        tvTypes.setText("已抢答");
                        break;
                    case 4:
                        tvTypes.setText("待抢答");
                        break;
                    case 5:
                        tvTypes.setText("已拒绝");
                        break;
                    case 6:
                        tvTypes.setText("已过期");
                        break;
                }
                if (condition != mMenuItems.get(position).getTag()) {
                    condition = mMenuItems.get(position).getTag();
                    pageNum = 1;
                    presenter.loadData(getUserId(), pageNum, type, condition);
                }
            }
        }, tvTypes.getWidth());
        // The menu is sized to the filter label's width and drops down beneath it.
        popwindow.showAsDropDown(tvTypes);
    }


    //跟进筛选
    private void showMessagePop1() {
        // The follow-up menu offers tags 0, 1, 2, 5 and 6 and leaves out 3 and 4. The tags keep
        // the same values as in the problem menu, so condition means the same in both tabs.
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        mMenuItems.add(new TopbarMenuItem(0, "全部", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(1, "已回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(2, "待回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(5, "已拒绝", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(6, "已过期", R.drawable.icon_my_selection));
        CustomSortPopupWindow popwindow = new CustomSortPopupWindow(getActivity(), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (mMenuItems.get(position).getTag()) {
                    case 0:
                        tvTypes.setText("全部");
                        break;
                    case 1:
                        tvTypes.setText("已回答");
                        break;
                    case 2:
                        tvTypes.setText("待回答");
                        break;
                    case 5:
                        tvTypes.setText("已拒绝");
                        break;
                    case 6:
                        tvTypes.setText("已过期");
                        break;
                }
                // Same rule as the problem menu: a reload from page 1 happens only when the tag
                // differs from the current condition.
                if (condition != mMenuItems.get(position).getTag()) {
                    condition = mMenuItems.get(position).getTag();
                    pageNum = 1;
                    presenter.loadData(getUserId(), pageNum, type, condition);
                }
            }
        }, tvTypes.getWidth());
        popwindow.showAsDropDown(tvTypes);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds them again.
        ButterKnife.unbind(this);
    }

}
