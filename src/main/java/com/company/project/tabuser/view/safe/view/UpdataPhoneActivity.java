/*
 * Screen that confirms the user's current phone number before it is changed. onCreate binds the
 * views, sets up the notice WebView, shows the stored phone and asks the presenter for prompt
 * text, which comes back through onGetPrompt into loadWebData. Tapping getCode asks the presenter
 * to send a code, and on success a countdown locks the button. Tapping next sends the typed code,
 * and the presenter's success callback opens CompliteUpdataPhoneActivity. The timer is shared by
 * that success callback and onDestroy, which cancels it.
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

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.safe.callback.IUpdataPhoneView;
import com.company.project.tabuser.view.safe.presenter.UpdataPhonePresenter;

/**
 * 旧手机码
 * <p>
 */
public class UpdataPhoneActivity extends MyBaseActivity implements IUpdataPhoneView {


    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.getCode)
    TextView mGetCode;
    @Bind(R.id.phone_code)
    EditText mPhoneCode;
    @Bind(R.id.updata_next)
    Button mUpdataNext;
    @Bind(R.id.prompt_notice)
    WebView mPromptNotice;

    private UpdataPhonePresenter mUpdataPhonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_phone);
        // Binding must come after setContentView and before initView and any field use, since the
        // fields stay null until bound.
        ButterKnife.bind(this);
        mAbTitle.setText("更换手机号");

        initView();

        String oldPhone = AppData.getInstance().getUser().phone;
        mContent.setText("将向旧手机号码 " + oldPhone + " 发送验证码");

        // The presenter is created only after the views are ready, because its callbacks write
        // into them.
        mUpdataPhonePresenter = new UpdataPhonePresenter(mContext, this);

        mUpdataPhonePresenter.onQueryPrompt(29);
    }

    private void initView() {
        WebSettings webSettings = mPromptNotice.getSettings();
        webSettings.setDefaultFontSize(14);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置是否阻塞网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);

        // A transparent resource plus zero alpha lets the screen behind show through the notice
        // area.
        mPromptNotice.setBackgroundResource(android.R.color.transparent);
        mPromptNotice.getBackground().setAlpha(0);

    }

    private void loadWebData(String dataHtml) {
        // Null or empty content is swapped for a placeholder, so the notice is never left blank.
        String html = TextUtils.isEmpty(dataHtml) ? "暂无内容" : dataHtml;
        String data = WebViewUtil.initWebViewFor19(html);

        // With a null base URL, the HTML string itself is the page, decoded as UTF-8.
        mPromptNotice.loadDataWithBaseURL(null, data,
                "text/html", "utf-8", null);
    }

    @OnClick({R.id.getCode, R.id.updata_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                getCode(getUserId_2());
                break;
            case R.id.updata_next:
                String phone_code = getText(mPhoneCode);
                // An empty code is rejected here, so the presenter is never called without one.
                if (TextUtils.isEmpty(phone_code)) {
                    showToast("请输入验证码");
                    return;
                }
                comfirmOldPhone(getUserId_2(), phone_code);
                break;
        }
    }

    private void comfirmOldPhone(String memberId, String code) {
        mUpdataPhonePresenter.comfirmOldMemberPhone(memberId, code);
    }

    private void getCode(String userId) {
        mUpdataPhonePresenter.getValidateCode(userId);
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms, keeping the button disabled until onFinish
     * restores its label and re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows 59.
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

    @Override
    public void onGetValidateCodeSuccess() {
        // The countdown starts only after the server confirms the code was sent, not on the tap
        // itself.
        timer.start();
        showToast("验证码获取成功");
    }

    @Override
    public void onComfirmOldPhoneSuccess() {
        startActivity(new Intent(mContext, CompliteUpdataPhoneActivity.class));
    }

    @Override
    public void onGetPrompt(PromptData promptData) {
        loadWebData(promptData.getContent());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise write into the views of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
