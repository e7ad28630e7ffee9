/*
 * Screen where the user enters the card holder and card number and picks a bank: tapping the
 * selector opens SelectCardActivity for a result, onActivityResult stores the chosen bank's id and
 * required digit count, and save strips the typed number, checks it and hands it to
 * AddCardPresenter. The presenter calls onAddCard on success, which closes the screen.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.CardEditText;
import com.company.project.tabuser.view.profit.view.bankcard.callback.IAddCardView;
import com.company.project.tabuser.view.profit.view.bankcard.presenter.AddCardPresenter;

/**
 * 提现-添加银行卡
 */
public class AddBankCardActivity extends MyBaseActivity implements IAddCardView {
  @Bind(R.id.ab_back)
  ImageView mAbBack;
  @Bind(R.id.ab_title)
  TextView mAbTitle;
  @Bind(R.id.card_name)
  EditText mCardName;
  @Bind(R.id.select_card)
  RelativeLayout mSelectCard;
  @Bind(R.id.card_acount)
  CardEditText mCardAcount;
  @Bind(R.id.back_name)
  TextView mBackName;
  @Bind(R.id.btn_next)
  Button mBtnNext;
  private AddCardPresenter mAddCardPresenter;
  /**
   * Bank id sent with the add request; it stays empty until a bank is picked.
   */
  private String id = "";
  /**
   * Stays 0 until a bank is picked, and a non-empty cleaned number can never have length 0, so
   * save refuses to submit before a choice is made.
   */
  private int numCount;//银行卡的位数

  public static void go(Context context) {
    Intent intent = new Intent(context, AddBankCardActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_bankcard);
    ButterKnife.bind(this);
    mAbTitle.setText("添加银行卡");
    mAddCardPresenter = new AddCardPresenter(mContext, this);
  }

  @OnClick({ R.id.ab_back, R.id.select_card, R.id.btn_next }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ab_back:
        finish();
        break;
      case R.id.select_card:
        Intent intent = new Intent(this, SelectCardActivity.class);
        // Request code 0 is the value onActivityResult matches to recognise the bank choice.
        startActivityForResult(intent, 0);
        break;
      case R.id.btn_next:
        save();
        break;
      default:
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // data is null when the selection screen closes without setting a result Intent, and in that
    // case the earlier choice is kept.
    if (requestCode == 0 && data != null) {
      id = data.getStringExtra("bankId");
      String bankName = data.getStringExtra("bankName");
      numCount = data.getIntExtra("numCount", 0);
      mBackName.setText(bankName);
    }
  }

  /**
   * Reports only the first missing field: an empty holder name is toasted before the card number
   * is looked at.
   */
  private boolean isValid() {
    boolean isValidate = false;
    String userName = getText(mCardName);
    String bankCount = getText(mCardAcount);
    if (TextUtils.isEmpty(userName)) {
      showToast("请输入持卡人");
    } else if (TextUtils.isEmpty(bankCount)) {
      showToast("请输入银行卡号");
    } else {
      isValidate = true;
    }
    return isValidate;
  }

  private void save() {
    String userName = getText(mCardName);
    String bankCount = getText(mCardAcount);
    String count = "";//实际的银行卡账号
    //去除非字母、数值字符
    if (bankCount != null && !"".equals(bankCount)) {
      // Example: "6222 0200-12" keeps only ASCII digits and letters, giving "6222020012" with
      // length 10.
      for (int i = 0; i < bankCount.length(); i++) {
        if ((bankCount.charAt(i) >= 48 && bankCount.charAt(i) <= 57) || (bankCount.charAt(i) >= 65
            && bankCount.charAt(i) <= 90) || (bankCount.charAt(i) >= 97 && bankCount.charAt(i)
            <= 122)) {//数字、大写字母、小写字母
          count += bankCount.charAt(i);
        }
      }
    }
    if ((isValid())) {
      if (isValid()) {
        // The cleaned length must equal numCount exactly; with numCount 16, both 15 and 17
        // characters end in the toast naming 16.
        if (count.length() > 0 && count.length() == numCount) {
          mAddCardPresenter.addCard(id, getUserId_2(), userName, count);
        } else {
          showToast("请输入" + numCount + "位银行账号");
        }
      }
    }
  }

  @Override public void onAddCard() {
    finish();
  }
}
