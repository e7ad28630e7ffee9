/*
 * Help detail screen. go() starts it with an item id in the intent; onCreate sets up the web
 * layout with a placeholder title and requests that item by id. On a successful reply it swaps in
 * the item's title and renders its HTML content in the WebView.
 */
package com.company.project.tabuser.view.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.JSONParseUtils;

import org.json.JSONObject;

/**
 * 帮助详情: 按 id 取一个帮助条目, 标题显示在标题栏, 内容(HTML)显示在网页里
 */
public class HelpWebActivity extends MyBaseActivity {

    public static void go(Context context, int id) {
        Intent intent = new Intent(context, HelpWebActivity.class);
        // Key "id" must match the one read back with getInt in onCreate.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_web);
        // Placeholder title, shown until the reply arrives; it stays if the request is not
        // successful.
        setTitle("帮助");
        final WebView webView = (WebView) findViewById(R.id.webview);
        RequestClient.helpDetail(mContext, getInt("id"), new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    JSONObject help = response.optJSONObject("returnMap");
                    setTitle(help.optString("title"));
                    // A null base URL plus explicit text/html and utf-8 let the raw HTML string,
                    // Chinese text included, render without the percent-encoding loadData would
                    // need.
                    webView.loadDataWithBaseURL(null, help.optString("content"), "text/html", "utf-8", null);
                }
            }
        });
    }
}
