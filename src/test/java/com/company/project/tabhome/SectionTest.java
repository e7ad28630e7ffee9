/*
 * Opens a home section page and a banner page and checks their content as the server delivers it.
 * Ids are looked up by name in the store instead of being fixed, and the banner screen is started
 * through its go entry from a plain host screen.
 */
package com.company.project.tabhome;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.tabhome.view.BannerDetailActivity;
import com.company.project.tabhome.view.ModuleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H3: a home section's page and a banner's content page. */
@RunWith(RobolectricTestRunner.class)
public class SectionTest extends HomeTestSupport {

    private static BannerDetailActivity openBanner(int bannerId) {
        BannerDetailActivity.go(host(), bannerId);
        return open(BannerDetailActivity.class, started());
    }

    @Test
    public void sectionPageLoadsItsSignedPageFromTheServer() throws Exception {
        int id = ((Number) rows("part", "partName", "个税专区").get(0).get("id")).intValue();
        ModuleDetailActivity page = open(ModuleDetailActivity.class,
                new Intent().putExtra("moduleId", id).putExtra("moduleName", "个税专区"));
        assertEquals("个税专区", text(page.getWindow().getDecorView(), R.id.ab_title));
        // Under Robolectric the WebView does not fetch pages, so the last loaded URL is resolved
        // with ApplicationContext.serverUrl and fetched with OkHttp to check the served HTML.
        String url = ApplicationContext.serverUrl(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(html, html.contains("个人所得税申报指南"));
    }

    @Test
    public void bannerDetailShowsTheBannersNameAndContent() throws Exception {
        BannerDetailActivity activity = openBanner(((Number) rows("banner", "name", "新用户专享").get(0).get("id")).intValue());
        View root = activity.getWindow().getDecorView();
        // The title is filled in only after the banner reply arrives, so it is awaited. The
        // content is checked as the data loaded with a base URL.
        await(() -> text(root, R.id.ab_title).length() > 0);
        assertEquals("新用户专享", text(root, R.id.ab_title));
        WebView web = activity.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新用户注册即送红包"));
    }

    @Test
    public void unknownBannerShowsTheServersMessage() throws Exception {
        // Id 999 is not in the store, so the screen shows the server's error message as a toast.
        openBanner(999);
        await(() -> "广告不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
