/*
 * Fragment that shows a law library introduction in a WebView. The URL can arrive through setData
 * before or after the view exists. load is called from both onCreateView and setData, and it does
 * nothing until both the WebView and the URL are present.
 */
package com.company.project.tabcsst.view.laws;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;

/**
 * 法规库详情 Fragment: 网页显示法规库介绍
 */
public class LawsDetailFragment extends MyBaseFragment {

    private WebView webView;
    private String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_laws_detail, null);
        webView = (WebView) fragmentView.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        // Covers the case where setData ran before the view was created.
        load();
        return fragmentView;
    }

    /**
     * 详情地址; 界面未建好时先记下, 建好后加载
     */
    public void setData(String url) {
        this.url = url;
        load();
    }

    private void load() {
        // Either one may still be missing when load is called, so whichever call comes second
        // triggers the load. Each later setData reloads the page with the new URL.
        if (webView != null && url != null) {
            webView.loadUrl(ApplicationContext.serverUrl(url));
        }
    }
}
