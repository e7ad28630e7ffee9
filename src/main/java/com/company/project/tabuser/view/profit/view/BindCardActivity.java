/*
 * Shows the user's bound bank cards in a pull-to-refresh list and, when opened from the withdrawal
 * screen, also works as a card picker. Cards flow from BindCardInfoPresenter.onLoadBindCardinfo
 * back into onLoadCardInfoBeanSuccess, which fills the adapter. A load starts on every resume, on
 * a pull in either direction and through the adapter's reload callback. The static
 * WithdrawalsApplyActivity.isResult flag, read once in onCreate, decides whether tapping a card
 * returns it to the caller. dispatchTouchEvent closes any open swipe rows on a downward drag.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.profit.callback.ICardInfoView;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.presenter.BindCardInfoPresenter;
import com.company.project.tabuser.view.profit.view.adapter.BindCardAdapter;
import com.company.project.tabuser.view.profit.view.bankcard.view.AddBankCardActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brabeno.basetools.view.swipe.SwipeLayout;

import java.util.List;

public class BindCardActivity extends MyBaseActivity implements ICardInfoView, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_pic)
    ImageView mAbPic;
    @Bind(R.id.card_listview)
    PullToRefreshListView mCardListview;
    private int pageIndex = 1;
    private int pageSize = 10;
    private BindCardInfoPresenter mBindCardInfoPresenter;
    private BindCardAdapter mCardInfoAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        ButterKnife.bind(this);
        mAbTitle.setText("我的银行卡");
        mBindCardInfoPresenter = new BindCardInfoPresenter(mContext, this);
        mCardInfoAdapter = new BindCardAdapter(mContext,true);
        // The adapter requests a fresh fetch through this callback instead of editing its own
        // list.
        mCardInfoAdapter.setCallBackListener(new BindCardAdapter.CallBackListener() {
            @Override
            public void reload() {
                loadData();
            }
        });
        mCardListview.setAdapter(mCardInfoAdapter);
        mCardListview.setOnRefreshListener(this);
        // Picker mode is decided only here, so changing the flag after creation has no effect
        // until the activity is created again.
        if (WithdrawalsApplyActivity.isResult==1){
            mCardListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent=new Intent();
                    // The pull-to-refresh list counts its own header row, so position 1 maps to
                    // dataList index 0.
                    intent.putExtra("data",mCardInfoAdapter.dataList.get(position-1));
                    // The chosen card is returned under the extra "data" with result code 100. The
                    // flag is cleared so the next visit opens as a plain list.
                    setResult(100,intent);
                    WithdrawalsApplyActivity.isResult=0;
                    finish();

                }
            });
        }

    }

    /**
     * Every trigger sends the same request with only the user id, so each one refetches the whole
     * list.
     */
    private void loadData() {
        mBindCardInfoPresenter.onLoadBindCardinfo(getUserId_2());
    }

    @OnClick({R.id.ab_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_pic:
                // The new card shows up because onResume reloads the list when this screen comes
                // back into view.
                Intent intent = new Intent(mContext, AddBankCardActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * 银行卡
     */
    @Override
    public void onLoadCardInfoBeanSuccess(List<CardInfoBean> cardInfoBeans) {

        // The refresh indicator is stopped before the null check, so a null result still ends the
        // pull.
        mCardListview.onRefreshComplete();
        if (cardInfoBeans != null) {
            mCardInfoAdapter.refreshData(cardInfoBeans);
        }
    }

    /**
     * Last finger y seen during a move; 0 doubles as "not yet recorded" and is reset when a
     * gesture ends.
     */
    float y = 0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float temp = ev.getY();
                // The first move of a gesture only records y. For example, with y at 200, a move
                // to 260 gives a distance of 60, which is over 50, so open rows close and y
                // becomes 260. Upward moves give a negative distance and never close rows.
                if (y == 0) {
                    y = temp;
                } else {
                    float distance = temp - y;
                    y = temp;
                    // close any opened swipe items when scrolling down
                    if (distance > 50) {
                        List<SwipeLayout> list = mCardInfoAdapter.getOpenLayouts();
                        if (list != null && list.size() > 0)
                            for (SwipeLayout swipe : list)
                                swipe.close();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                y = 0;
                break;
        }
        // Every event is still passed on, so the list and swipe rows receive all touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list after returning from
        // AddBankCardActivity.
        loadData();
    }
}
