/*
 * Shows a feedback form where the user types a message and a phone number or email, checks both,
 * and hands them to FeedbackPresenter to submit. onCreate binds the views, styles the title bar,
 * configures the WebView, then creates the presenter and asks it for prompt text. The presenter
 * answers through onGetPrompt, which renders that text as HTML. The submit view sends only when
 * isVaild passes, and onFeedbackSuccess closes the screen.
 */
package com.company.project.tabuser.view.feedback.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.tabuser.callback.IFeedbackView;
import com.company.project.tabuser.presenter.FeedbackPresenter;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.brabeno.basetools.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * 功    能：意见反馈
 */
public class FeedbackActivity extends MyBaseActivity implements IFeedbackView {


    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_right)
    TextView mAbRight;
    @Bind(R.id.feedback_edit)
    EditText mFeedbackEdit;
    @Bind(R.id.feedback_edit_phone)
    EditText mFeedbackEditPhone;
    @Bind(R.id.prompt_notice)
    WebView mPromptNotice;

    private FeedbackPresenter mFeedbackPresenter;

    public static void go(Context mContext, String userId) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        intent.putExtra("userId", userId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, since the fields are looked up in the inflated
        // layout and are used right after.
        ButterKnife.bind(this);

        mAbTitle.setText("反馈");
        mAbRight.setText("提交");

        mAbTitle.setTextColor(getResources().getColor(R.color.black));
        mAbRight.setTextColor(getResources().getColor(R.color.black));

        initView();

        mFeedbackPresenter = new FeedbackPresenter(mContext, this);
        // The reply to this query comes back through onGetPrompt, which loads it into the WebView.
        mFeedbackPresenter.onQueryPrompt(28);
    }

    @OnClick({R.id.ab_back, R.id.ab_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.ab_right:
                String content = getText(mFeedbackEdit);
                String phoneOremail = getText(mFeedbackEditPhone);
                // Submission needs both fields to pass isVaild, which reads them again and shows a
                // toast for the first problem it finds.
                if (isVaild()){
                    mFeedbackPresenter.questionFeedback(getUserId_2(), content, phoneOremail);
                }
                break;
        }
    }

    private void initView() {
        WebSettings webSettings = mPromptNotice.getSettings();
        webSettings.setDefaultFontSize(14);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);
        mPromptNotice.setBackgroundResource(android.R.color.transparent);
        // The background is set first so getBackground returns that drawable; its alpha is then
        // zeroed so the notice shows no fill of its own.
        mPromptNotice.getBackground().setAlpha(0); // 设置填充透明度
    }

    private void loadWebData(String dataHtml) {
        // Null or empty content is replaced by a fixed placeholder message, so the WebView always
        // has some text to show.
        dataHtml = TextUtils.isEmpty(dataHtml) ? "暂无内容" : dataHtml;
        // The HTML goes through WebViewUtil.initWebViewFor19 before loading, with no base or
        // history URL.
        mPromptNotice.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(dataHtml), "text/html", "utf-8",null);
    }


    private boolean isVaild() {
        boolean isVaild = false;
        String content = getText(mFeedbackEdit);
        String phoneOremail = getText(mFeedbackEditPhone);
        // Checks run in order and stop at the first failure: empty content, empty contact, then
        // either a phone check or an email check. Input made only of digits, such as "12345", is
        // judged as a phone number; anything containing another character, such as "abc1", is
        // judged as an email.
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空");
        } else if (TextUtils.isEmpty(phoneOremail)) {
            showToast("手机号码或邮箱不能为空");
        } else {
            //校验手机号码
            if (isNumeric(phoneOremail)) {
                if (!StringUtils.isPhoneNumber(phoneOremail)) {
                    showToast("请输入正确的手机号码");
                } else {
                    isVaild = true;
                }
            } else {
                //校验邮箱
                if (!StringUtils.isEmail(phoneOremail)) {
                    showToast("请输入合法的邮箱");
                } else {
                    isVaild = true;
                }
            }
        }
        return isVaild;
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    private boolean isNumeric(String str) {
        // matches() requires the whole string to fit, so "12a" fails; an empty string passes, but
        // isVaild has already rejected empty input before calling this.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    @Override
    public void onFeedbackSuccess() {
        finish();
    }

    @Override
    public void onGetPrompt(PromptData promptData) {
        // getContent may be null or empty; loadWebData substitutes the placeholder in that case.
        loadWebData(promptData.getContent());
    }
}
