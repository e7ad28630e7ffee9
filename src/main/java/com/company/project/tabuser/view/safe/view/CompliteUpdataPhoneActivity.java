/*
 * Runs the change-phone screen: the user enters a new number, asks for a verification code, then
 * submits both through ComplitePhonePresenter, which answers through the IComliteUpdataView
 * callbacks here. onCreate binds views, styles the notice WebView and asks the presenter for
 * notice text, which onGetPrompt later renders. A 60-second countdown keeps the code button
 * disabled and starts only after the presenter reports the code was sent. A successful update
 * returns the user to FeedbackAndSafeActivity.
 */
package com.company.project.tabuser.view.safe.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.safe.callback.IComliteUpdataView;
import com.company.project.tabuser.view.safe.presenter.ComplitePhonePresenter;
import com.brabeno.basetools.utils.StringUtils;

public class CompliteUpdataPhoneActivity extends MyBaseActivity implements IComliteUpdataView {
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.user_phone)
    EditText mUserPhone;
    @Bind(R.id.phone_code)
    EditText mPhoneCode;
    @Bind(R.id.getCode)
    TextView mGetCode;
    @Bind(R.id.updata_next)
    Button mUpdataNext;
    @Bind(R.id.prompt_notice)
    WebView mPromptNotice;
    private ComplitePhonePresenter mComplitePhonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound id in it.
        setContentView(R.layout.activity_complite_updata_phone);
        ButterKnife.bind(this);
        mAbTitle.setText("更换手机号");
        // The settings are applied before the prompt query, so the WebView is configured by the
        // time onGetPrompt loads content into it.
        initView();
        mComplitePhonePresenter = new ComplitePhonePresenter(mContext, this);
        // The answer arrives later through onGetPrompt, not as a return value.
        mComplitePhonePresenter.onQueryPrompt(28);//提示内容
    }

    private void initView() {
        //修改WebView样式
        WebSettings webSettings = mPromptNotice.getSettings();
        webSettings.setDefaultFontSize(14);//字体大小
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不用缓存
        webSettings.setBlockNetworkImage(false);//图片资源
        webSettings.setBlockNetworkLoads(false);//网络资源
        webSettings.setDefaultTextEncodingName("UTF-8");//防止乱码

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);//不支持缩放
        mPromptNotice.setBackgroundResource(android.R.color.transparent);
        mPromptNotice.getBackground().setAlpha(0);//背景透明
    }

    private void loadWebData(String content) {
        // Null or empty content is replaced with a placeholder message, so the WebView always
        // receives some text.
        content = TextUtils.isEmpty(content) ? "暂无内容" : content;
        mPromptNotice.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(content), "text/html", "utf-8", null);
    }

    /**
     * The checks run in order and stop at the first failure, showing only that message: empty
     * phone, phone format, then empty code. It returns true only when all three pass.
     */
    private boolean isVaild() {
        String newPhone = getText(mUserPhone);
        String code = getText(mPhoneCode);
        if (TextUtils.isEmpty(newPhone)) {
            showToast("请输入新的手机号码");
        } else if (!StringUtils.isPhoneNumber(newPhone)) {
            showToast("请输入正确的的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else {
            return true;
        }
        return false;
    }

    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms remaining shows as 59. Every tick keeps the
            // button disabled, and only onFinish re-enables it after 60 seconds.
            int time = (int) (millisUntilFinished / 1000);
            mGetCode.setText(time + "秒后重发");
            mGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mGetCode.setText("获取验证码");
            mGetCode.setEnabled(true);
        }
    };

    @OnClick({R.id.getCode, R.id.updata_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode://获取验证码
                // Before requesting a code, only emptiness is checked; the phone format is checked
                // at submit time in isVaild.
                String newPhone = getText(mUserPhone);
                if (TextUtils.isEmpty(newPhone)) {
                    showToast("请输入新的手机号码");
                    return;
                }
                mComplitePhonePresenter.getValidateCode(newPhone);
                break;
            case R.id.updata_next:
                String newPhone1 = getText(mUserPhone);
                String code = getText(mPhoneCode);
                if (isVaild()) {
                    mComplitePhonePresenter.CompliteUpadate(newPhone1, getUserId_2(), code);
                }
                break;
        }
    }

    @Override
    public void onGetValidateCodeSuccess() {
        // The countdown starts only once the presenter reports success, so a failed request leaves
        // the button usable.
        timer.start();
        showToast("验证码获取成功");
    }

    @Override
    public void updataPhoneSuccess() {
        Intent intent = new Intent(mContext, FeedbackAndSafeActivity.class);
        // CLEAR_TOP finishes the activities stacked above an existing FeedbackAndSafeActivity in
        // the task, so Back does not lead into the change-phone flow again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onGetPrompt(PromptData data) {
        loadWebData(data.getContent());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the code button after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
