/*
 * Screen where a new user registers with a username, a phone number, an SMS code and a password
 * typed twice. Every click arrives through onViewClicked, which requests a code, toggles the
 * agreement flag, opens the rules page or submits. Input is checked locally and reaches
 * RegistPresenter only when it passes those checks. The presenter reports back through the
 * IRegistView callbacks. A sent code starts a 60-second timer that locks the resend label, and a
 * successful registration binds the stored device token when both values exist, then closes the
 * screen.
 */
package com.company.project.tabuser.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.PatternUtil;
import com.company.project.tabuser.callback.IRegistView;
import com.company.project.tabuser.presenter.RegistPresenter;
import com.brabeno.basetools.utils.Preferences;
import com.brabeno.basetools.utils.StringUtils;

public class UserRegistActivity extends MyBaseActivity implements
        IRegistView {


    @Bind(R.id.etUsername)
    EditText etUsername;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.tvGetCode)
    TextView tvGetCode;
    @Bind(R.id.etPass)
    EditText etPass;
    @Bind(R.id.etPassConfirm)
    EditText etPassConfirm;
    @Bind(R.id.ivCheck)
    ImageView ivCheck;
    @Bind(R.id.llRules)
    LinearLayout llRules;
    @Bind(R.id.btnRegister)
    Button btnRegister;

    /**
     * Created in initData right after binding, so it is already set when any click handler runs.
     */
    private RegistPresenter presenter;
    /**
     * Agreement state. It starts true, so registering works until the check icon is tapped to
     * clear it.
     */
    private boolean checked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);

        setTitle("注册");
        initData();
    }

    private void initData() {

        presenter = new RegistPresenter(mContext, this);
    }

    /**
     * The field initializer runs when the activity is constructed, before any views are bound, but
     * it touches tvGetCode only after onGetCodeSuccess starts it. Each tick shows the whole
     * seconds left, so 45300 ms becomes 45. The label stays disabled until onFinish restores its
     * text and enables it again.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int time = (int) (millisUntilFinished / 1000);
            tvGetCode.setText(time + "秒后重发");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };


    @OnClick({R.id.tvGetCode, R.id.ivCheck, R.id.llRules, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                getValidateCode();
                break;
            case R.id.ivCheck:
                // Flips the flag and swaps the drawable so the icon matches it. The register case
                // refuses to submit while the flag is false.
                if (checked) {
                    checked = false;
                    ivCheck.setImageResource(R.drawable.checkbox_frame_in);
                } else {
                    checked = true;
                    ivCheck.setImageResource(R.drawable.checkbox_frame_on);
                }
                break;
            case R.id.llRules:
                startTo(RulesActivity.class);
                break;
            case R.id.btnRegister:
                if (checked) {
                    register();
                } else {
                    showToast("请先阅读用户协议并同意");
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which is shown as a toast. The code is
     * only checked for being non-empty, and the confirmation only for being equal to the password.
     * The presenter takes phone and code before username and password.
     */
    private void register() {
        String userName = etUsername.getText().toString();
        String phone = etPhone.getText().toString();
        String changeCode = etCode.getText().toString();
        String password = etPass.getText().toString();
        String confirm = etPassConfirm.getText().toString();

        if (StringUtils.isEmpty(userName)) {
            showToast("请输入用户名");
        } else if (!PatternUtil.isAccount(userName)) {
            showToast("请输入6-16位字母或数字");
        } else if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (!StringUtils.isPhoneNumber(phone)) {
            showToast("输入正确的手机号码");
        } else if (StringUtils.isEmpty(changeCode)) {
            showToast("请输入验证码");
        } else if (StringUtils.isEmpty(password)) {
            showToast("请输入密码");
        } else if (!password.equals(confirm)) {
            showToast("两次输入的密码不一致");
        } else {
            presenter.appMemberRegister(phone, changeCode, userName, password);
        }
    }

    /**
     * Applies the same two phone checks as register before asking the presenter to send a code.
     * The timer starts only when the presenter reports success.
     */
    private void getValidateCode() {
        String phone = etPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (!StringUtils.isPhoneNumber(phone)) {
            showToast("输入正确的手机号码");
        } else {
            presenter.getValidateCode(phone);
        }
    }

    /**
     * Static entry point: callers pass any Context and get a plain explicit intent with no extras.
     */
    public static void Go(Context mcontext) {
        Intent intent = new Intent(mcontext, UserRegistActivity.class);
        mcontext.startActivity(intent);
    }

    @Override
    public void onRegistSuccess() {
        setResult(0);
        String deviceToken = Preferences.getString("deviceToken", "");
        // The token read from Preferences is bound to the user only when both it and getUserId_2()
        // are non-empty. The screen finishes either way.
        if (!TextUtils.isEmpty(deviceToken) && !TextUtils.isEmpty(getUserId_2())) {
            presenter.appBindUmengToken(getUserId_2(), deviceToken);
        }
        finish();
    }

    @Override
    public void onGetCodeSuccess() {
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps pending ticks from updating the label after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
