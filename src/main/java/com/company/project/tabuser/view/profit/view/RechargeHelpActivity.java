/*
 * Recharge-help screen that fetches a help record from the server and shows it. The record's name
 * becomes the title, and its content is rendered as HTML in the bound WebView. Nothing shows until
 * the request succeeds.
 */
package com.company.project.tabuser.view.profit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.common.utils.WebViewUtil;

import org.json.JSONObject;

/**
 * 充值说明
 */

public class RechargeHelpActivity extends MyBaseActivity {

    @Bind(R.id.webview)
    WebView webview;

    public static void go(Context mContext) {
        Intent intent = new Intent(mContext, RechargeHelpActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_help);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The WebView is configured only inside a successful response, so a failed request leaves
        // it blank and the title unchanged.
        RequestClient.queryAppPayHelpInfo(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The shared helper decides success from the response; only then are the returnMap
                // fields read.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String data = JSONParseUtils.getReturnMap(response.toString());
                    String content = JSONParseUtils.getString(data, "content");
                    String title = JSONParseUtils.getString(data, "name");
                    setTitle(title);
                    // Settings are applied before the content loads, so they take effect for this
                    // page.
                    WebViewUtil.initWebViewSetting(webview);
                    webview.setWebViewClient(new WebViewClient() {
                        /**
                         * 防止加载网页时调起系统浏览器
                         */
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Loading the link in the same view and returning true keeps any links
                            // the help HTML contains inside the app.
                            view.loadUrl(url);
                            return true;
                        }
                    });
                    // content is HTML text, not a URL. It is rendered as-is in UTF-8 rather than
                    // URL-encoded.
                    webview.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(content), "text/html", "UTF-8", null);
                }
            }
        });


    }
}
