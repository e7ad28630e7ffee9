/*
 * Shows the registration agreement. It reuses the generic web layout, asks RulesPresenter for the
 * agreement HTML when it is created, and loads whatever content reaches onSuccess into the
 * WebView.
 */
package com.company.project.tabuser.view;

import android.os.Bundle;
import android.webkit.WebView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.callback.IRulesView;
import com.company.project.tabuser.presenter.RulesPresenter;

/**
 * 注册协议: 从服务端取协议内容(HTML)显示
 */
public class RulesActivity extends MyBaseActivity implements IRulesView {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_web);
        setTitle("注册协议");
        webView = (WebView) findViewById(R.id.webview);
        // The presenter is not kept in a field; only the view passed to it receives the result.
        new RulesPresenter(mContext, this).getUserBookIndex();
    }

    @Override
    public void onSuccess(String content) {
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
