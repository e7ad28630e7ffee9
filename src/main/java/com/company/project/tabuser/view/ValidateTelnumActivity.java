/*
 * Screen that links a phone number to an existing member with an SMS code; the starting intent
 * supplies memberId and phone. Clicks ask ValidateTelnumPresenter to send a code, fetch the
 * agreement text or bind the phone. Its IValidateView callbacks then start the resend timer, open
 * the agreement in ComWebActivity, or finish after binding. Leaving through onBackClick or the
 * system back key clears the login data first.
 */
package com.company.project.tabuser.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.callback.IValidateView;
import com.company.project.tabuser.presenter.ValidateTelnumPresenter;
import com.brabeno.basetools.utils.Preferences;
import com.brabeno.basetools.utils.StringUtils;

public class ValidateTelnumActivity extends MyBaseActivity implements
        IValidateView {

    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @Bind(R.id.bt_submit)
    Button btSubmit;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    /**
     * initData overwrites these defaults. getStringExtra returns null for a missing extra, so
     * either one can end up null.
     */
    private String memberId = "";
    private String phone = "";

    private ValidateTelnumPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_tel);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("关联手机号");
        presenter = new ValidateTelnumPresenter(mContext);
        presenter.setView(this);

        Intent intent = getIntent();
        memberId = intent.getStringExtra("memberId");
        phone = intent.getStringExtra("phone");
    }


    @OnClick(R.id.tv_login_getcode)
    public void onTvLoginGetcodeClicked() {
        // Uses the phone from the intent unchanged; nothing here checks its format.
        presenter.getValidateCode(phone);
    }

    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        String code = etCode.getText().toString();
        // The code must be non-empty and the agreement box ticked, checked in that order, before
        // the presenter is called.
        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (!checkbox.isChecked()) {
            showToast("请先阅读并同意注册协议");
        } else {
            presenter.bindAppPhone(memberId, phone, code);
        }
    }

    @OnClick(R.id.tv_rule)
    public void onTvRuleClicked() {
        // The agreement text comes back through onGetUserBookIndexSuccess, which passes it to the
        // web screen as the data extra.
        presenter.getUserBookIndex();
    }

    @Override
    public void onGetUserBookIndexSuccess(String content) {
        Intent intent = new Intent(mContext, ComWebActivity.class);
        intent.putExtra("title", "注册协议");
        intent.putExtra("data", content);
        startActivity(intent);
    }

    @Override
    public void onGetCodeSuccess() {
        timer.start();
    }

    @Override
    public void onbindAppPhoneSuccess() {
        // Same closing steps as on the registration screen: result code 0, device-token binding
        // only when both the token and the user id are non-empty, then finish.
        setResult(0);
        String deviceToken = Preferences.getString("deviceToken", "");
        if (!TextUtils.isEmpty(deviceToken) && !TextUtils.isEmpty(getUserId_2())) {
            presenter.appBindUmengToken(getUserId_2(), deviceToken);
        }
        finish();
    }

    /**
     * Same countdown as on the registration screen, 60 seconds with one-second ticks, but it
     * drives tvLoginGetcode.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int time = (int) (millisUntilFinished / 1000);
            tvLoginGetcode.setText(time + "秒后重发");
            tvLoginGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvLoginGetcode.setText("获取验证码");
            tvLoginGetcode.setEnabled(true);
        }
    };

    @Override
    protected void onBackClick(View v) {
        // Clearing AppData and the stored user means that leaving without binding a phone also
        // ends the login.
        AppData.getInstance().logoutClearData();
        Preferences.removeKey("user");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppData.getInstance().logoutClearData();
        Preferences.removeKey("user");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they cannot update the label after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
