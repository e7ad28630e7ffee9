/*
 * Shows a web page. The title comes from the "title" string and the address from "data", which
 * ApplicationContext.serverUrl resolves before it is loaded.
 */
package com.company.project.tabcsst.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;

/**
 * 网页: 标题取 "title", 地址取 "data"
 */
public class CustomWebPageActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web_page);
        setTitle(getString("title"));
        WebView webView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ApplicationContext.serverUrl(getString("data")));
    }
}
