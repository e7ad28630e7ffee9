/*
 * Shows a paged, pull-to-refresh list of the user's answers, split into two tabs (type 1 and type
 * 0) and filtered by a status condition picked from a drop-down. The fields type, condition and
 * pageNum together form the query sent on each loadData call; tab clicks, filter picks and pull
 * gestures each change some of them and reload. Results arrive through the IAnswerView callbacks:
 * onLoadSuccess replaces or appends rows, advances the page and toggles pull-up, while onFinish
 * only ends the refresh. Tapping a row opens one of three detail screens chosen by the row's own
 * type.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.view.popup.CustomSortPopupWindow;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.company.project.tabuser.view.expert.view.answer.callback.IAnswerView;
import com.company.project.tabuser.view.expert.view.answer.model.AnswerBean;
import com.company.project.tabuser.view.expert.view.answer.presenter.AnswerPresenter;
import com.company.project.tabuser.view.expert.view.answer.view.adapter.AnswerAdapter;
import com.company.project.tabuser.view.order.view.QuestionTwoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:我的回答
 */
public class MyAnswerActivity extends MyBaseActivity implements IAnswerView {

    @Bind(R.id.tv_expert_answer_type)
    TextView tvType;// 全部
    @Bind(R.id.list_expert_answer)
    PullToRefreshListView mRefreshListView;
    @Bind(R.id.tv_expert_not_certified_expert)
    TextView tvExpert1;// 普通专家
    @Bind(R.id.view_expert_answer_indicate1)
    View vieIndicate1;
    @Bind(R.id.tv_expert_answer_expert)
    TextView tvExpert;// 官方专家
    @Bind(R.id.view_expert_answer_indicate)
    View viewIndicate;

    /**
     * Next page to request; reset to 1 when the tab or filter changes or the list is pulled down,
     * and advanced only in onLoadSuccess.
     */
    private int pageNum = 1;
    /**
     * Current tab: 1 for the tab behind tvExpert1, 0 for the one behind tvExpert; it also decides
     * whether a tapped row opens by its id or its parent id.
     */
    private int type = 1;
    /**
     * Status filter sent to loadData; 0 is all, other values are tags from the drop-down menu.
     */
    private int condition = 0; //全部
    private AnswerPresenter answerPresenter;
    private AnswerAdapter answerAdapter;
    private ListView listView;

    public static void go(Context context) {
        Intent it = new Intent(context, MyAnswerActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_answer);
        // Binding must follow setContentView so the required views exist before initView uses
        // them.
        ButterKnife.bind(this);
        setTitle("我的回答");
        initView();
        // Since type already starts at 1, this call matches the current tab and makes no request;
        // the first load comes from initView.
        initIndicate(1);
    }

    private void initView() {
        answerPresenter = new AnswerPresenter(mContext);
        answerPresenter.setAnswerView(this);
        answerPresenter.loadData(getUserId_2(), type, pageNum, condition);
        answerAdapter = new AnswerAdapter(mContext);
        listView = mRefreshListView.getRefreshableView();
        listView.setDivider(null);
        // BOTH allows pull-down refresh and pull-up for the next page; onLoadSuccess narrows this
        // to pull-down only once the last page is loaded.
        mRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mRefreshListView.setAdapter(answerAdapter);
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1 makes onLoadSuccess replace the rows instead of appending.
                pageNum = 1;
                answerPresenter.loadData(getUserId_2(), type, pageNum, condition);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum was already advanced by the previous onLoadSuccess, so this requests the
                // next page without changing it here.
                answerPresenter.loadData(getUserId_2(), type, pageNum, condition);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // ListView positions count header views, so they are subtracted to index the
                // adapter's data list.
                int index = position - listView.getHeaderViewsCount();
                AnswerBean.ListBean data = answerAdapter.getDatas().get(index);
                // On tab 1 the row's own id is opened, on the other tab its parent id; in both,
                // row type 1 opens QuestionTwoActivity, 2 opens AnswerDetailsActivity, and any
                // other value opens the official answer details.
                if (type == 1) {
                    if (data.getType() == 1) {
                        QuestionTwoActivity.go(mContext, data.getId() + "", 1);
                    } else if (data.getType() == 2) {
                        AnswerDetailsActivity.go(mContext, data.getId() + "");
                    } else {
                        OfficialAnswerDetailsActivity.go(mContext, data.getId() + "");
                    }
                } else {
                    if (data.getType() == 1) {
                        QuestionTwoActivity.go(mContext, data.getParentId() + "", 1);
                    } else if (data.getType() == 2) {
                        AnswerDetailsActivity.go(mContext, data.getParentId() + "");
                    } else {
                        OfficialAnswerDetailsActivity.go(mContext, data.getParentId() + "");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_expert_not_certified_expert, R.id.tv_expert_answer_expert,R.id.tv_expert_answer_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expert_answer_type:// 全部
                showMessagePop();
                break;
            case R.id.tv_expert_not_certified_expert:// 普通专家
                initIndicate(1);
                break;
            case R.id.tv_expert_answer_expert:// 官方专家
                initIndicate(0);
                break;
        }
    }

    /**
     * Acts only when indx differs from type: resets page and filter, shows the all label, reloads,
     * and swaps the indicator and red label. Example: indx 0 hides vieIndicate1, shows
     * viewIndicate, turns tvExpert red and tvExpert1 to the normal font color.
     */
    private void initIndicate(int indx) {
        if (type != indx) {
            type = indx;
            pageNum = 1;
            condition = 0;
            tvType.setText("全部");
            answerPresenter.loadData(getUserId_2(), type, pageNum, condition);
            vieIndicate1.setVisibility(indx == 1 ? View.VISIBLE : View.GONE);
            tvExpert.setTextColor(indx == 1 ? getResources().getColor(R.color.font_color) : getResources().getColor(R.color.font_red));
            viewIndicate.setVisibility(indx == 1 ? View.GONE : View.VISIBLE);
            tvExpert1.setTextColor(indx == 1 ? getResources().getColor(R.color.font_red) : getResources().getColor(R.color.font_color));
        }
    }

    @Override
    public void onLoadSuccess(AnswerBean datas) {
        // Page 1 replaces the adapter's rows; later pages are appended.
        if (pageNum == 1) {
            answerAdapter.setDatas(datas.getList());
        } else {
            answerAdapter.addDatas(datas.getList());
        }
        mRefreshListView.onRefreshComplete();
        // With 3 pages: after page 1, mode stays BOTH and pageNum becomes 2; after page 3, pages
        // <= pageNum leaves pull-down only and pageNum stays 3 until a refresh resets it.
        PullToRefreshBase.Mode mode = datas.getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        mRefreshListView.setMode(mode);
        if (pageNum < datas.getPages()) {
            pageNum++;
        }
    }

    /**
     * Only ends the refresh animation; rows, mode and pageNum are left unchanged.
     */
    @Override
    public void onFinish() {
        mRefreshListView.onRefreshComplete();
    }

    /**
     * Offers seven status options (tags 0 to 6) below tvType at its width; a pick sets the label
     * and filters by the picked tag.
     */
    private void showMessagePop() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        mMenuItems.add(new TopbarMenuItem(0, "全部", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(1, "待回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(2, "已回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(3, "待审核", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(4, "未过审", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(5, "已拒绝", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(6, "已过期", R.drawable.icon_my_selection));
        CustomSortPopupWindow popwindow = new CustomSortPopupWindow(mContext, mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (mMenuItems.get(position).getTag()) {
                    case 0:
                        tvType.setText("全部");
                        break;
                    case 1:
                        tvType.setText("待回答");
                        break;
                    case 2:
                        tvType.setText("已回答");
                        break;
                    case 3:
                        tvType.setText("待审核");
                        break;
                    case 4:
                        tvType.setText("未过审");
                        break;
                    case 5:
                        tvType.setText("已拒绝");
                        break;
                    case 6:
                        tvType.setText("已过期");
                        break;

                }
                // The label changes even when the tag equals the current condition, but upData
                // then skips the reload.
                upData(mMenuItems.get(position).getTag());
            }
        }, tvType.getWidth());
        popwindow.showAsDropDown(tvType);
    }
    /**
     * Six-entry variant of the status menu without the 已拒绝 option; a pick is passed on to upData
     * as in showMessagePop.
     */
    private void showMessagePopTwo() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        mMenuItems.add(new TopbarMenuItem(0, "全部", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(1, "待回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(2, "已回答", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(3, "待审核", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(4, "未过审", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(6, "已过期", R.drawable.icon_my_selection));
        CustomSortPopupWindow popwindow = new CustomSortPopupWindow(mContext, mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (mMenuItems.get(position).getTag()) {
                    case 0:
                        tvType.setText("全部");
                        break;
                    case 1:
                        tvType.setText("待回答");
                        break;
                    case 2:
                        tvType.setText("已回答");
                        break;
                    case 3:
                        tvType.setText("待审核");
                        break;
                    case 4:
                        tvType.setText("未过审");
                        break;
                    case 5:
                        tvType.setText("已过期");
                        break;

                }
                // 标签5按条件6(已过期)查询
                if(mMenuItems.get(position).getTag()==5){
                    upData(6);
                }else{
                    upData(mMenuItems.get(position).getTag());
                }

            }
        }, tvType.getWidth());
        popwindow.showAsDropDown(tvType);
    }


    /**
     * Reloads from page 1 with the new filter on the current tab; choosing the filter already in
     * effect makes no request.
     */
    private void upData(int tag) {
        if (condition != tag) {
            condition = tag;
            pageNum = 1;
            answerPresenter.loadData(getUserId_2(), type, pageNum, condition);
        }
    }
}
