/*
 * Banner detail screen. go starts it with a banner id, and onCreate asks BannerDetailPresenter for
 * that banner's content. onGetDataSuccess then sets the title to the banner name and renders the
 * content as HTML in the WebView.
 */
package com.company.project.tabhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabhome.callback.IBannerDetailView;
import com.company.project.tabhome.presenter.BannerDetailPresenter;

/**
 * 广告详情: 标题为广告名, 网页显示广告内容
 */
public class BannerDetailActivity extends MyBaseActivity implements IBannerDetailView {

    private WebView webview;

    /**
     * The only shown way to pass the banner id, which onCreate reads back under the same
     * "bannerId" key.
     */
    public static void go(Context context, int bannerId) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        intent.putExtra("bannerId", bannerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_detail);
        webview = (WebView) findViewById(R.id.webview);
        BannerDetailPresenter presenter = new BannerDetailPresenter(mContext);
        presenter.setView(this);
        // A missing extra gives -1, which is still sent to the presenter.
        presenter.selectAppBannerContent(getIntent().getIntExtra("bannerId", -1));
    }

    @Override
    public void onGetDataSuccess(String content, String name) {
        setTitle(name);
        // content is an HTML string, not an address. It is loaded as UTF-8 text/html with a null
        // base URL and no history URL.
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
