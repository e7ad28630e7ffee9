/*
 * Live room screen driven by LiveDetail2Presenter. queryAppLive loads the live, and
 * onGetDataSuccess stores it and calls showFeeTime, which picks the watching, trial or buy state.
 * During a trial, a task delayed by one minute reports one minute of watch time. Each successful
 * report decrements feeTime and calls showFeeTime again, which schedules the next report until
 * feeTime reaches 0. Buying asks for an order, opens the payment screen with it, and a successful
 * payment reloads the live.
 */
package com.company.project.tabhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabhome.bean.QueryAppLiveBean;
import com.company.project.tabhome.callback.ILiveDetail2View;
import com.company.project.tabhome.presenter.LiveDetail2Presenter;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;

/**
 * 直播详情: 进入直播间 ("activityId" 为直播 id); 未购买的收费直播可试看 feeTime 分钟,
 * 观看中每分钟上报一次观看时长, 试看结束后需购买 (下单后去支付)。
 */
public class LiveDetail2Activity extends MyBaseActivity implements ILiveDetail2View {
    private static final int TO_PAY_FLAG = 100;
    /**
     * One minute in milliseconds, the delay before each watch-time report.
     */
    private static final long MINUTE = 60 * 1000;

    private LiveDetail2Presenter presenter;
    private String liveId;
    private QueryAppLiveBean live;
    private TextView tvRoom, tvFeeTime, tvBuy;
    private Handler handler = new Handler();
    private Runnable logTime = new Runnable() {
        @Override
        public void run() {
            // Reports 1 minute. The next report is scheduled only from onUpdateLiveTimeSuccess
            // through showFeeTime, so reports never overlap.
            presenter.updateLiveMemberLogTime(getUserId_2(), liveId, 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabhome_activity_live_detail);
        setTitle("直播");
        tvRoom = (TextView) findViewById(R.id.tv_room);
        tvFeeTime = (TextView) findViewById(R.id.tv_fee_time);
        tvBuy = (TextView) findViewById(R.id.tv_buy);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.fillAppLiveOrder(getUserId_2(), liveId);
            }
        });
        liveId = getIntent().getStringExtra("activityId");
        presenter = new LiveDetail2Presenter(mContext);
        presenter.setView(this);
        presenter.queryAppLive(getUserId_2(), liveId);
    }

    @Override
    public void onGetDataSuccess(QueryAppLiveBean bean) {
        // A null bean or a type other than 1 counts as failure: the screen shows the bean's msg,
        // or a network error when there is no bean, and closes.
        if (bean == null || bean.type != 1) {
            showToast(bean == null ? "网络异常" : bean.msg);
            finish();
            return;
        }
        live = bean;
        tvRoom.setText("直播间 " + bean.roomId);
        showFeeTime();
    }

    /**
     * price 为 0 时(免费或已购买)直接观看; 否则显示购买按钮, 试看时间未用完时继续计时
     */
    private void showFeeTime() {
        // Clears any pending report first, so repeated calls (after each report or after a payment
        // reload) never leave two timers queued.
        handler.removeCallbacks(logTime);
        // A zero price hides the buy button and schedules no report, so watching is not timed.
        if (Double.valueOf(live.price) == 0) {
            tvFeeTime.setText("正在观看");
            tvBuy.setVisibility(View.GONE);
            return;
        }
        tvBuy.setText("¥" + live.price + " 购买直播");
        tvBuy.setVisibility(View.VISIBLE);
        // Example: feeTime 3 shows "可试看3分钟" and posts a report. After three successful reports,
        // feeTime is 0, the trial-ended text appears and no further report is posted.
        if (live.feeTime > 0) {
            tvFeeTime.setText("可试看" + live.feeTime + "分钟");
            handler.postDelayed(logTime, MINUTE);
        } else {
            tvFeeTime.setText("试看已结束，购买后继续观看");
        }
    }

    @Override
    public void onUpdateLiveTimeSuccess() {
        // Counts the trial down locally only after the server has accepted the minute.
        live.feeTime--;
        showFeeTime();
    }

    @Override
    public void onGetOrderNoSuccess(String orderNo) {
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        // Passes the same price shown on the buy button, together with the order number, to the
        // payment screen.
        intent.putExtra("price", live.price);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, TO_PAY_FLAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_PAY_FLAG && resultCode == RESULT_OK) {
            // Reloads after a successful payment. The new data runs showFeeTime again, which stops
            // the trial timer if the returned price is 0.
            presenter.queryAppLive(getUserId_2(), liveId);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending report so that no request runs after the screen is gone.
        handler.removeCallbacks(logTime);
        super.onDestroy();
    }
}
