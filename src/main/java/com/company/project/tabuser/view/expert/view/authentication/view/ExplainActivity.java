/*
 * Shows the expert-certification explanation page fetched from the server. go starts the activity,
 * and onCreate sets the layout, binds webView and calls initData. initData requests the
 * description; on a successful response it sets the title from "name" and renders the HTML in
 * "content" inside the web view. A response that fails the success check leaves the page empty
 * with no title set.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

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

public class ExplainActivity extends MyBaseActivity {
    @Bind(R.id.webView)
    WebView webView;

    /**
     * 启动当前Activity
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, ExplainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_certified_explain);
        // Binding has to come before initData so that webView is non-null when the response
        // callback uses it.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        RequestClient.getCertificationDesc(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The return map comes back as a JSON string, and the page text and title are
                    // then read from it by key.
                    String returnMap = JSONParseUtils.getReturnMap(response.toString());
                    String data = JSONParseUtils.getString(returnMap, "content");
                    String title = JSONParseUtils.getString(returnMap, "name");
                    setTitle(title);
                    // The WebView settings and client are applied only after a successful
                    // response, just before the content is loaded.
                    WebViewUtil.initWebViewSetting(webView);
                    webView.setWebViewClient(new WebViewClient() {
                        // Loading the URL here and returning true keeps every tapped link inside
                        // this WebView instead of handing it to another app.
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // 重载页面
                            view.loadUrl(url);
                            return true;
                        }
                    });
                    // The UTF-8 encoding lets non-ASCII text render, and the data is taken as-is
                    // rather than URL-encoded.
                    webView.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(data), "text/html", "UTF-8", null);
                }
            }
        });
    }
}
