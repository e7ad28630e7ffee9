/*
 * Step that collects card type and phone number before moving on to VerifyPhoneActivity; the
 * layout is inflated and bound before the title is set, because mAbTitle is null until
 * ButterKnife.bind runs.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;

/*
 * Description :填写信息
 */
public class CompleteBankcardInfoActivity extends MyBaseActivity {

  @Bind(R.id.ab_back)
  ImageView mAbBack;
  @Bind(R.id.ab_title)
  TextView mAbTitle;
  @Bind(R.id.card_type)
  EditText mCardType;
  @Bind(R.id.card_phone)
  EditText mCardPhone;
  @Bind(R.id.btn_next)
  Button mBtnNext;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_complete_bankcard_infomation);
    ButterKnife.bind(this);
    mAbTitle.setText("填写银行卡信息");
  }

  @OnClick({ R.id.ab_back, R.id.btn_next }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ab_back:
        // Back closes just this step and returns to whichever screen started it.
        finish();
        break;
      case R.id.btn_next:
        String card_phone = getText(mCardPhone);
        // Only an empty phone field blocks the next step, and the opened VerifyPhoneActivity
        // receives no extras from this screen.
        if (TextUtils.isEmpty(card_phone)) {
          showToast("手机号不能为空");
        } else {
          Intent intent = new Intent(mContext, VerifyPhoneActivity.class);
          startActivity(intent);
        }
        break;
      default:
        break;
    }
  }
}
