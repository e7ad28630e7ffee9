/*
 * Shows recharge help content for a member inside a WebView. go starts the screen with a memberId
 * extra. onCreate asks PayHelpPresenter for the help entry and then configures the WebView. The
 * presenter calls onPayHelpSuccess with a PayHelpInfo, whose name fills the title and whose
 * content is loaded as HTML.
 */
package com.company.project.tabuser.view.safe.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.tabuser.view.safe.callback.IPayHelpView;
import com.company.project.tabuser.view.safe.model.PayHelpInfo;
import com.company.project.tabuser.view.safe.presenter.PayHelpPresenter;

/************************************************************
 * @Description : 充值帮助
 ************************************************************/
public class RechargeHelperActivity extends MyBaseActivity implements IPayHelpView {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.webview)
    WebView mWebview;
    private PayHelpPresenter mPayHelpPresenter;


    /**
     * Puts the member id under the key "memberId", which is the key onCreate reads back.
     */
    public static void go(Context ctx, String memberId) {
        Intent go = new Intent(ctx, RechargeHelperActivity.class);
        go.putExtra("memberId", memberId);
        ctx.startActivity(go);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_help);
        ButterKnife.bind(this);
        // The title stays blank until the presenter supplies the entry's name.
        mAbTitle.setText("");
        mPayHelpPresenter = new PayHelpPresenter(mContext, this);
        String memberId = getString("memberId");
        mPayHelpPresenter.payHelp(memberId);
        initView();
    }

    private void initView() {

        // Sets JavaScript on, no caching, network images and loads allowed, single-column layout
        // and no zoom controls for the help HTML.
        WebSettings webSetting = mWebview.getSettings();
        webSetting.setDefaultFontSize(13);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setBlockNetworkImage(false);
        webSetting.setBlockNetworkLoads(false);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setBuiltInZoomControls(false);

        // The transparent resource plus alpha 0 on the background lets the screen's own background
        // show through behind the page.
        mWebview.setBackgroundResource(android.R.color.transparent);
        //getBackground 设置支持透明背景
        mWebview.getBackground().setAlpha(0);
    }

    private void loadWebData(String info) {
        // Null or empty content is replaced with a placeholder message, so the WebView shows text
        // instead of a blank page.
        if (TextUtils.isEmpty(info)) {
            info = "暂无内容";
        }
        // With no base URL and content passed through WebViewUtil.initWebViewFor19, the result is
        // loaded as UTF-8 HTML.
        mWebview.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(info), "text/html", "utf-8", null);
    }

    @OnClick(R.id.ab_back)
    public void onClick() {
        finish();
    }

    /**
     * Fills the title and the page from one PayHelpInfo.
     */
    @Override
    public void onPayHelpSuccess(PayHelpInfo payHelpInfo) {
        mAbTitle.setText(payHelpInfo.getName());
        loadWebData(payHelpInfo.getContent());
    }
}
