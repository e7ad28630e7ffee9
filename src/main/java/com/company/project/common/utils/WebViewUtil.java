package com.company.project.common.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 设置与 html 片段包装
 */
public class WebViewUtil {

    /**
     * 打开 js, utf-8, 按屏宽显示, 链接在本 WebView 内打开
     */
    public static void initWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * 把 html 片段包成完整页面: 宽度随屏幕, 图片不超过屏宽 (4.4 起 WebView 不再自动缩放图片)
     */
    public static String initWebViewFor19(String html) {
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + html + "</body></html>";
    }
}
