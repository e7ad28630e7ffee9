/*
 * Login screen with two in-app modes plus third-party login through ShareUtils. LoginPresenter
 * does the requests and reports back through the ILoginView callbacks. Every click goes to
 * onViewClicked, which validates input and calls the presenter; loginFlag decides whether the
 * login button sends phone and verification code or account and password. onLoginSuccess binds the
 * saved push device token, may open a screen chosen by the intent's type extra, and finishes. A
 * third-party account with no bound phone is sent to BindTelnumActivity instead. The presenter is
 * created in initData, and the resend countdown is cancelled in onDestroy.
 */
package com.company.project.tabuser.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.common.utils.ShareUtils;
import com.company.project.tabhome.view.LiveDetail2Activity;
import com.company.project.tabuser.callback.ILoginView;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.presenter.LoginPresenter;
import com.company.project.tabuser.view.expert.view.authentication.view.AuthenticationActivity;
import com.company.project.tabuser.view.order.view.QuestionOneActivity;
import com.company.project.tabuser.view.order.view.QuestionTwoActivity;
import com.brabeno.basetools.utils.Preferences;
import com.brabeno.basetools.utils.StringUtils;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends MyBaseActivity implements ILoginView {

    @Bind(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.ll_weixin)
    LinearLayout llWeixin;
    @Bind(R.id.ll_qq)
    LinearLayout llQq;
    @Bind(R.id.linear_account_load)
    LinearLayout mLinearAccountLoad;
    @Bind(R.id.et_login_phone)
    EditText etLoginPhone;
    @Bind(R.id.et_login_code)
    EditText etLoginCode;
    @Bind(R.id.account_load)
    TextView mAccountLoad;
    @Bind(R.id.linear_message_load)
    LinearLayout mLinearMessageLoad;
    @Bind(R.id.et_login_coount)
    EditText mEtLoginCoount;
    @Bind(R.id.et_login_password)
    EditText mEtLoginPassword;
    @Bind(R.id.message_load)
    TextView mMessageLoad;
    @Bind(R.id.new_regist)
    TextView mNewRegist;

    private LoginPresenter presenter;

    /**
     * Starts at 0, so the login button first uses the account and password fields; the
     * account_load and message_load toggles set it to 0 and 1.
     */
    private int loginFlag = 0;// 0：表示账号登录，1：表示 手机号登录

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("登录");
        // The presenter is created only here, after binding, and the click handlers and callbacks
        // use it, so nothing may reach them before onCreate.
        presenter = new LoginPresenter(mContext);
        presenter.setLoginView(this);
    }

    @Override
    public void onLoginSuccess() {
        setResult(0);
        String deviceToken = Preferences.getString("deviceToken", "");
        // Token binding is attempted only when both the saved device token and getUserId_2() are
        // non-empty; otherwise login still completes without it.
        if (!TextUtils.isEmpty(deviceToken) && !TextUtils.isEmpty(getUserId_2()))
            presenter.appBindUmengToken(getUserId_2(), deviceToken);

        // Launched before finish, so the chosen screen opens as login closes.
        takePushInfoToActivity();
        finish();
    }

    private void takePushInfoToActivity() {
        // With no type extra, the default -1 matches no case, so a plain login opens nothing
        // extra. For example, type 3 with askType 2 opens QuestionOneActivity carrying the
        // questionId.
        int type = getIntent().getIntExtra("type", -1);
        Intent intent = null;
        switch (type) {
            case 1:
                String liveId = getIntent().getStringExtra("activityId");//活动id
                intent = new Intent(mContext, LiveDetail2Activity.class);
                intent.putExtra("activityId", liveId);
                startActivity(intent);
                break;
            case 2:// 认证提醒
                intent = new Intent(mContext, AuthenticationActivity.class);
                startActivity(intent);
                break;
            case 3:
                String questionId = getIntent().getStringExtra("questionId");
                int askType = getIntent().getIntExtra("askType", 0);
                // Only askType 1 or 2 builds an intent; any other value leaves intent null, and
                // the check below skips the launch.
                switch (askType) {
                    case 1:
                        intent = new Intent(mContext, QuestionTwoActivity.class);
                        intent.putExtra("questionType", 0);
                        break;
                    case 2:
                        intent = new Intent(mContext, QuestionOneActivity.class);
                        break;
                }
                if (intent != null) {
                    intent.putExtra("questionId", questionId);
                    startActivity(intent);
                }
                break;
        }
    }



    @Override
    public void onGetCodeSuccess() {
        // The countdown starts only when the presenter reports success through this callback.
        timer.start();
    }

    /**
     * 三方登录成功
     */
    @Override
    public void onOtherLoginSuccess(String str) {
        // A null parse result ends handling silently, with no toast, and the screen stays open.
        User user = JSONParseUtils.parseUser(str.toString());
        if (user == null)
            return;

        // A phoneBind of "0" routes to phone binding without saving the user anywhere.
        if ("0".equals(user.phoneBind)) {// 关联手机号
            toBindTelnum(user.id, user.userName);
        } else {
            // 保存用户数据
            Preferences.putString("user", str.toString());
            // The "user" preference written above is the key BindTelnumActivity deletes on back;
            // here the parsed user is also set on AppData for in-memory use.
            AppData.getInstance().setUser(user);
            setResult(0);
            String deviceToken = Preferences.getString("deviceToken", "");
            if (!TextUtils.isEmpty(deviceToken) && !TextUtils.isEmpty(getUserId_2()))
                presenter.appBindUmengToken(getUserId_2(), deviceToken);
            finish();
        }
    }

    /**
     * This login screen finishes, so backing out of binding clears the session instead of
     * returning here.
     */
    private void toBindTelnum(String id, String name) {
        Intent intent = new Intent(mContext, BindTelnumActivity.class);
        intent.putExtra("memberId", id);
        intent.putExtra("name", name);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.tv_login_getcode, R.id.bt_login, R.id.ll_weixin, R.id.ll_qq, R.id.account_load, R.id.message_load, R.id.new_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_getcode:
                getValidateCode();
                break;
            case R.id.bt_login:
                // loginFlag 1 sends phone and verification code through postLogin once validate
                // passes; 0 sends account and password through appMemberRegister.
                if (loginFlag == 1) {
                    if (validate())
                        presenter.postLogin(getText(etLoginPhone), getText(etLoginCode));
                } else {
                    appMemberRegister();
                }
                break;
            case R.id.ll_weixin:
                // Third-party type codes: 2 for ll_weixin and 1 for ll_qq, matching toLogin's
                // parameter note.
                toLogin(2);
                break;
            case R.id.ll_qq:
                toLogin(1);
                break;
            case R.id.account_load:
                // Tapping account_load shows the message_load container and sets mode 0;
                // message_load does the reverse and sets mode 1.
                mLinearMessageLoad.setVisibility(View.VISIBLE);
                mLinearAccountLoad.setVisibility(View.GONE);
                loginFlag = 0;
                break;
            case R.id.message_load:
                mLinearAccountLoad.setVisibility(View.VISIBLE);
                mLinearMessageLoad.setVisibility(View.GONE);
                loginFlag = 1;
                break;
            case R.id.new_regist:
                UserRegistActivity.Go(mContext);
                // Login closes once registration opens, so returning from registration does not
                // land here.
                finish();
                break;
        }
    }

    /**
     * 注册
     */
    private void appMemberRegister() {
        // Reads the account and password fields. An empty account is reported before the password
        // is checked, and only when both are non-empty does the request reach the presenter.
        String phone = mEtLoginCoount.getText().toString();
        String code = mEtLoginPassword.getText().toString();
        if (StringUtils.isEmpty(phone))
            showToast("请输入用户名");
        else if (StringUtils.isEmpty(code))
            showToast("请输入密码");
        else {
            presenter.appMemberRegister(phone, code);
        }
    }

    /**
     * 获取验证码
     */
    private void getValidateCode() {
        // The empty check runs before the format test, so an empty field gets its own prompt; only
        // a number that passes isPhoneNumber requests a code.
        if (isNull(etLoginPhone))
            showToast("请输入手机号码");
        else if (!StringUtils.isPhoneNumber(getText(etLoginPhone)))
            showToast("输入正确的手机号码");
        else
            presenter.getValidateCode(getText(etLoginPhone));
    }

    /**
     * Returns true only when both phone and code are non-empty; unlike getValidateCode, it does
     * not check the phone format.
     */
    private boolean validate() {

        if (isNull(etLoginPhone))
            showToast("请输入手机号码");
        else if (isNull(etLoginCode))
            showToast("请输入验证码");
        else
            return true;
        return false;
    }

    /**
     * Runs for 60 seconds with 1-second ticks. Integer division truncates, so 45999 ms left shows
     * 45 before the resend text, and the code button stays disabled until onFinish re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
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

    /**
     * 三方登录
     *
     * @param type //1 qq登陆 2 微信登陆
     */
    private void toLogin(final int type) {
        // The callback delivers the provider's uid, nickname and image url; type is sent to
        // appOtherLogin as the string "1" or "2".
        ShareUtils.toLoginThird(mContext, type, new ShareUtils.LoginCallBack() {
            @Override
            public void onGetData(String uid, String nickName, String url) {
                // 三方登陆 uid  ,  type  ,  nickName  , imgUrl
                presenter.appOtherLogin(uid, type + "", nickName, url);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the third-party authorization started in toLogin
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching tvLoginGetcode after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
