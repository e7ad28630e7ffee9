/*
 * Paged monthly transaction list with income and expense totals. initView sets the month to the
 * current one and requests page 1. onLoadSucceed then fills the totals, replaces or appends list
 * rows, and advances pageNum. Pull-down resets to page 1, and pull-up fetches the page pageNum
 * already points at. Picking a different month in the date popup resets paging and reloads. The
 * shared state tagDate, pageNum and isNew ties these callbacks together: every load uses the
 * current tagDate and pageNum.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.view.popup.DatePickerWindow;
import com.company.project.tabuser.view.profit.callback.ITrabsactionDetailsView;
import com.company.project.tabuser.view.profit.model.TrabsactionDetailsBean;
import com.company.project.tabuser.view.profit.presenter.TrabsactionDetailsPresenter;
import com.company.project.tabuser.view.profit.view.adapter.TrabsactionDetailsAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Calendar;

/**
 * 作用：交易明细
 */
public class TrabsactionDetailsActivity extends MyBaseActivity implements ITrabsactionDetailsView {

    public static void go(Context mContext) {
        Intent intent = new Intent(mContext, TrabsactionDetailsActivity.class);
        mContext.startActivity(intent);
    }

    @Bind(R.id.tv_transaction_time)
    TextView tvTime;
    @Bind(R.id.tv_transaction_expenditure)
    TextView tvExpenditure;
    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;
    @Bind(R.id.tv_transaction_income)
    TextView tvIncome;
    private TrabsactionDetailsPresenter presenter;
    private TrabsactionDetailsAdapter adapter;
    private ListView listView;
    /**
     * True until the first page of a query arrives; it controls whether the totals are refreshed.
     */
    private boolean isNew = true;
    /**
     * Holds the next page to request, because onLoadSucceed increments it after each page that is
     * not the last.
     */
    private int pageNum = 1;
    /**
     * Formatted as year-month; initView overwrites this value with the current month before the
     * first load.
     */
    private String tagDate = "2017-04";
    @Bind(R.id.img_transaction_date)
    ImageView imgDate;
    private DatePickerWindow pop;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);
        ButterKnife.bind(this);
        setTitle("交易明细");
        initView();
    }

    private void initView() {
        //初始化时间
        Calendar c = Calendar.getInstance();
        int norYear = c.get(Calendar.YEAR);// 获得系统当前年份
        // Calendar months count from zero, so index 2 gives "3", which is padded to "03" below to
        // keep the format two-digit.
        String norMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获得系统当前月份，系统月份默认从零开始，所以要加1
        if (norMonth.length() == 1) {
            norMonth = "0" + norMonth;
        }
        tagDate = norYear + "-" + norMonth;
        tvTime.setText(norYear + "年" + norMonth + "月");
        presenter = new TrabsactionDetailsPresenter(mContext);
        presenter.setTrabsactionDetailsView(this);
        // The first load is sent before the adapter exists; this relies on the presenter answering
        // asynchronously.
        presenter.LoadData(getUserId_2(), 1, tagDate);

        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);
        // Both directions are allowed at first; onLoadSucceed narrows this once the page count is
        // known.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new TrabsactionDetailsAdapter(mContext);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting both fields makes the next success replace the rows and recompute the
                // totals.
                pageNum = 1;
                isNew = true;
                presenter.LoadData(getUserId_2(), pageNum, tagDate);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum has already been advanced past the last loaded page, so this fetches the
                // next one and appends it.
                presenter.LoadData(getUserId_2(), pageNum, tagDate);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

    }

    @Override
    public void onLoadSucceed(TrabsactionDetailsBean datas) {
        if (isNew) {
            // The expense total is shown as a magnitude. If outcome is "12.5", negating gives
            // -12.5, which is below 0, so the original string is shown. If outcome is "-12.5",
            // negating gives 12.5, which is shown. Zero negates to 0.0 and takes the second
            // branch.
            double outCome = 0 - Double.valueOf(datas.getOutcome());//支出
            if (outCome < 0) {
                tvExpenditure.setText("支出¥" + DoubleConverUtils.getDouble(datas.getOutcome()));
            } else {
                tvExpenditure.setText("支出¥" + DoubleConverUtils.getDouble("" + outCome));
            }

            tvIncome.setText("收入¥" + DoubleConverUtils.getDouble(datas.getIncome()));//收入
            isNew = false;
        }
        // Page 1 replaces the list, and later pages append to it.
        if (pageNum == 1) {
            adapter.setDatas(datas.getList());
        } else {
            adapter.addDatas(datas.getList());
        }
        refreshListView.onRefreshComplete();
        // With 3 pages and pageNum 3, the mode becomes PULL_FROM_START, which disables pull-up;
        // otherwise both pulls stay enabled.
        PullToRefreshBase.Mode mode = datas.getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START :
                PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);
        // pageNum stops at the last page, so a repeated success never moves it past the page
        // count.
        if (pageNum < datas.getPages()) {
            pageNum++;
        }
    }

    /**
     * Ends the refresh spinner when a request finishes outside the success callback.
     */
    @Override
    public void onFinish() {
        refreshListView.onRefreshComplete();
    }

    @OnClick(R.id.img_transaction_date)
    public void onViewClicked() {
        // The popup is built once and reused on later clicks.
        if (pop == null) {
            pop = new DatePickerWindow(this, new DatePickerWindow.CallBack() {
                @Override
                public void onSelect(String year, String month) {
                    // Pads the month to two digits, so the comparison with the label and the
                    // tagDate format match initView.
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    // Choosing the month already shown does nothing; a new month resets paging and
                    // totals, then reloads.
                    if (!tvTime.getText().toString().equals(year + "年" + month + "月")) {
                        tvTime.setText(year + "年" + month + "月");
                        tagDate = year + "-" + month;
                        pageNum = 1;
                        isNew = true;
                        presenter.LoadData(getUserId_2(), pageNum, tagDate);
                    }
                }
            });
        }
        pop.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }
}
