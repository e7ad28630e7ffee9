/*
 * Shows a title and an HTML body taken from the "title" and "data" extras, and loads the body into
 * the WebView as UTF-8 text/html with no base URL.
 */
package com.company.project.tabuser.view;

import android.os.Bundle;
import android.webkit.WebView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;

/**
 * 通用网页内容页: 标题取 "title", HTML 内容取 "data"
 */
public class ComWebActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_web);
        setTitle(getString("title"));
        ((WebView) findViewById(R.id.webview)).loadDataWithBaseURL(null, getString("data"), "text/html", "utf-8", null);
    }
}
