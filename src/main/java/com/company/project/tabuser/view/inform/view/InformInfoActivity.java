/*
 * Message detail screen. go() passes a messageId in the intent, and onCreate requests that
 * message. On a successful reply it shows the title in the title bar and renders the time as a
 * paragraph, followed by the HTML content, in the WebView.
 */
package com.company.project.tabuser.view.inform.view;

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
 * 消息详情: 按 messageId 取一条消息, 标题显示在标题栏, 时间和内容显示在网页里
 */
public class InformInfoActivity extends MyBaseActivity {

    public static void go(Context context, int messageId) {
        Intent intent = new Intent(context, InformInfoActivity.class);
        // Key "messageId" must match the key read with getInt in onCreate.
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_web);
        // Placeholder title until the reply replaces it; it is kept when the request is not
        // successful.
        setTitle("消息详情");
        final WebView webView = (WebView) findViewById(R.id.webview);
        RequestClient.queryMemberMessageDetail(mContext, getInt("messageId"), new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    JSONObject message = response.optJSONObject("returnMap");
                    setTitle(message.optString("title"));
                    // The time gets its own paragraph ahead of the body, e.g. time "10:30" and
                    // content "<b>Hi</b>" give "<p>10:30</p><b>Hi</b>".
                    webView.loadDataWithBaseURL(null, "<p>" + message.optString("time") + "</p>" + message.optString("content"),
                            "text/html", "utf-8", null);
                }
            }
        });
    }
}
