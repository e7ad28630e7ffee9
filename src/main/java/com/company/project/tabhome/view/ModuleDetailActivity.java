/*
 * Shows one home-page module as a web page. initData reads the module id and name from the
 * launching intent, sets the title and prepares the web view. It then loads the module's detail
 * page, passing the id and a signature computed from it as query parameters. Links open inside the
 * same web view, and a long press on an image opens a popup that offers to save it.
 */
package com.company.project.tabhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.common.view.popup.SavePicPopWindow;
import com.company.project.tabhome.callback.IModuleDetailView;
import com.company.project.tabhome.presenter.ModuleDetailPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块详情页
 */
public class ModuleDetailActivity extends MyBaseActivity implements IModuleDetailView {
    private ModuleDetailPresenter presenter;
    /**
     * Stays -1 when the intent has no moduleId extra, and -1 is then sent as partId.
     */
    private int moduleId = -1;
    private String title = "";

    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_detail);
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    private void addListener() {
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult hitTestResult = webview.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的路径
                    String saveImgUrl = hitTestResult.getExtra();
                    showSavePicPop(saveImgUrl);
                }
                // Returning true consumes every long press, whether on an image or not, so the
                // WebView's own long-press handling never runs.
                return true;
            }
        });
    }

    /**
     * 显示保存图片对话框
     *
     * @param saveImgUrl
     */
    private void showSavePicPop(String saveImgUrl) {
        SavePicPopWindow pop = new SavePicPopWindow(mContext, saveImgUrl);
        // The gravity places the popup at the bottom centre of the window, and llRoot only
        // supplies the window.
        pop.showAtLocation(llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initData() {
        presenter = new ModuleDetailPresenter(mContext);
        presenter.setView(this);

        Intent intent = getIntent();
        moduleId = intent.getIntExtra("moduleId", -1);
        title = intent.getStringExtra("moduleName");
        setTitle(title);

        WebViewUtil.initWebViewSetting(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, whatever its scheme, is loaded in this same web view.
                view.loadUrl(url);
                return true;
            }
        });
        final Map<String, String> params = new HashMap<String, String>();
        params.put("partId", moduleId + "");
        // The signature covers only partId, so the map value and the partId in the URL must come
        // from the same moduleId.
        String mKey = CryptionUtil.getSignData(params);
        webview.loadUrl("http://app.taxservice.example/app/appQueryHomeSectionDetail.do?partId=" + moduleId + "&mKey=" + mKey);
    }

    @Override
    public void onGetDataSuccess(String data) {

    }
}
