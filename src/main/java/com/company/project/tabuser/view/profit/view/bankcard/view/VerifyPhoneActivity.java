/*
 * Verification step for the bank-card flow: the get-code button asks the server for a code and
 * starts a countdown tied to itself, and the next button submits the typed code with the user id.
 * Both requests answer through RequestClient callbacks, and only a response accepted by
 * JSONParseUtils.isSuccessRequest leads on to LoginActivity.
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

import org.json.JSONObject;

import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.common.utils.TimerCount;
import com.company.project.tabuser.view.LoginActivity;

/*
 * Description :验证手机号码
 */
public class VerifyPhoneActivity extends MyBaseActivity {
  @Bind(R.id.ab_back)
  ImageView mAbBack;
  @Bind(R.id.ab_title)
  TextView mAbTitle;
  @Bind(R.id.feedback_edit)
  EditText mFeedbackEdit;
  @Bind(R.id.get_code)
  Button mGetCode;
  @Bind(R.id.btn_next)
  Button mBtnNext;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify_phone);
    ButterKnife.bind(this);
  }

  @OnClick({ R.id.ab_back, R.id.get_code, R.id.btn_next }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ab_back:
        finish();
        break;
      case R.id.get_code:
        // The code is sent to the member's own phone.
        RequestClient.getValidateCodeById(mContext, getUserId_2(), new RequestCallback<JSONObject>() {
          @Override public void onResponse(JSONObject response) {
            // The boolean result is not used to branch, so the countdown below starts whether or
            // not this request succeeds.
            JSONParseUtils.isSuccessRequest(mContext, response);
          }
        });
        // 60000 ms in total with 1000 ms steps gives up to 60 one-second ticks, with mGetCode
        // handed to TimerCount; each tap creates and starts a new timer.
        TimerCount timer = new TimerCount(60000L, 1000L, mGetCode);
        timer.start();
        break;
      case R.id.btn_next:
        // code is the text of mFeedbackEdit, sent as is after only an emptiness check.
        String code = getText(mFeedbackEdit);
        // LoginActivity opens only after the server has accepted the typed code.
        if (TextUtils.isEmpty(code)) {
          showToast("请输入验证码");
        } else {
          // The user id from getUserId_2 is sent along with the code; a failed check leaves the
          // user on this screen.
          RequestClient.validateAppMemberPhone(mContext, getUserId_2(), code, new RequestCallback<JSONObject>() {
            @Override public void onResponse(JSONObject response) {
              if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
              }
            }
          });
        }
        break;
      default:
        break;
    }
  }
}
