/*
 * Screen for resetting the password through an SMS-style verification code sent to the user's
 * phone. onCreate binds the views, prefills the phone from the stored user, and creates a
 * PasswordPresenter with this activity as its callback view. Clicks are validated locally and then
 * passed to the presenter. The presenter answers through onGetCodeSuccess, which starts a
 * 60-second resend countdown, and through onSuccess, which shows a toast and closes the screen.
 * The countdown timer is shared by those callbacks and by onDestroy, which cancels it.
 */
package com.company.project.tabuser.view.safe.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.safe.callback.IPasswordView;
import com.company.project.tabuser.view.safe.presenter.PasswordPresenter;
import com.brabeno.basetools.utils.StringUtils;

/*******************************************************************************
 * Description: 找回密码
 *******************************************************************************/
public class ForgetPasswordActivity extends MyBaseActivity implements IPasswordView {

    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.etPhone)
    TextView etPhone;
    @Bind(R.id.et_login_code)
    EditText etLoginCode;
    @Bind(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @Bind(R.id.etPass)
    EditText etPass;
    @Bind(R.id.etPassConfirm)
    EditText etPassConfirm;
    private PasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come after setContentView and before initData, because initData writes to
        // abTitle and etPhone, which stay null until bound.
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    private void initData() {
        abTitle.setText("找回密码");
        presenter = new PasswordPresenter(mContext, this);
        // The phone is prefilled from the current user held by AppData, so code requests and saves
        // normally use that number.
        etPhone.setText(AppData.getInstance().getUser().phone);
    }

    private void addListener() {
    }

    @OnClick({R.id.tv_login_getcode, R.id.btnSave})
    public void onViewClicked(View view) {
        // Both ids are registered with the binder, so only these two cases are reached in
        // practice.
        switch (view.getId()) {
            case R.id.tv_login_getcode:
                getValidateCode();
                break;
            case R.id.btnSave:
                appMemberPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast: empty phone,
     * bad phone format, empty code, empty new password, then a mismatch. For example, phone valid,
     * code "1234", new "abc", confirm "" gives the mismatch toast, because "abc".equals("") is
     * false.
     */
    private void appMemberPassword() {
        String phone = etPhone.getText().toString();
        String changeCode = etLoginCode.getText().toString();
        String pwdNew = etPass.getText().toString();
        String pwdConfirm = etPassConfirm.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (!StringUtils.isPhoneNumber(phone)) {
            showToast("输入正确的手机号码");
        } else if (StringUtils.isEmpty(changeCode)) {
            showToast("请输入验证码");
        } else if (StringUtils.isEmpty(pwdNew)) {
            showToast("请输入密码");
        } else if (!pwdNew.equals(pwdConfirm)) {
            showToast("两次输入的密码不一致");
        } else {
            // 修改密码
            presenter.appMemberPassword(getUserId_2(),
                    phone,
                    changeCode,
                    pwdNew);
        }
    }

    /**
     * Only the phone is checked before a code is requested. The countdown starts in
     * onGetCodeSuccess, not here, so a failed request leaves the button enabled.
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
     * Called by the presenter once the password change succeeds; the screen closes without setting
     * a result.
     */
    @Override
    public void onSuccess() {
        showToast("修改成功");
        finish();
    }

    /**
     * Runs for 60 000 ms with a tick every 1000 ms. Each tick disables the get-code view and shows
     * the remaining seconds, and onFinish re-enables it and restores its label.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value, so 59 400 ms left shows 59.
            int second = (int) (millisUntilFinished / 1000);
            tvLoginGetcode.setText(second + "秒后重发");
            tvLoginGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvLoginGetcode.setText("获取验证码");
            tvLoginGetcode.setEnabled(true);
        }
    };

    /**
     * Starts the countdown only after the presenter confirms the code was sent, which blocks
     * resending for the next minute.
     */
    @Override
    public void onGetCodeSuccess() {
        // 倒计时
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
