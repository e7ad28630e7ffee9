/*
 * Lets the user pick a bank for AddBankCardActivity: onCreate builds CardPresenter, init attaches
 * an empty CardsAdapter and starts the list request, and onLoadCardsDataSuccess stores the
 * returned list and fills the adapter. A tap on a row returns that bank's id, name and digit count
 * as RESULT_OK extras and closes the screen.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.profit.view.bankcard.callback.ICardView;
import com.company.project.tabuser.view.profit.view.bankcard.model.CardsData;
import com.company.project.tabuser.view.profit.view.bankcard.presenter.CardPresenter;
import com.company.project.tabuser.view.profit.view.bankcard.view.adapter.CardsAdapter;

import java.util.List;

/**
 * 提现-选择银行卡
 */
public class SelectCardActivity extends MyBaseActivity implements ICardView {
  @Bind(R.id.ab_back)
  ImageView mAbBack;
  @Bind(R.id.ab_title)
  TextView mAbTitle;
  @Bind(R.id.card_listview)
  ListView mCardListview;
  private List<CardsData> mCardsDatas;
  private CardsAdapter mCardsAdapter;
  private CardPresenter mCardPresenter;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_card);
    ButterKnife.bind(this);
    mAbTitle.setText("选择银行");
    // Must exist before init, which calls loadCardData on it.
    mCardPresenter = new CardPresenter(mContext, this);
    init();
    setListener();
  }

  private void init() {
    mCardsAdapter = new CardsAdapter(mContext);
    mCardListview.setAdapter(mCardsAdapter);
    mCardPresenter.loadCardData();
  }

  private void setListener() {
    mCardListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are read from mCardsDatas by list position, so the stored list must be the same one
        // given to the adapter.
        String bankId =  mCardsDatas.get(position).getId();
        String bankName = mCardsDatas.get(position).getBankNane();
        int numCount = mCardsDatas.get(position).getNumCount();
        Intent intent = new Intent();
        intent.setClass(mContext, AddBankCardActivity.class);
        // These extra keys must match the ones AddBankCardActivity.onActivityResult reads;
        // numCount defaults to 0 there when absent.
        intent.putExtra("bankId", bankId);
        intent.putExtra("bankName", bankName);
        intent.putExtra("numCount", numCount);
        setResult(RESULT_OK, intent);
        finish();
      }
    });
  }

  @Override public void onLoadCardsDataSuccess(List<CardsData> mCardsDatas) {
    // Kept for the click handler, which looks up the tapped row in this list.
    this.mCardsDatas = mCardsDatas;
    mCardsAdapter.setDatas(mCardsDatas);
  }
}
