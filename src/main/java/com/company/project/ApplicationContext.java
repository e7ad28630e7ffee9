/*
 * Runs at application startup: stores the app Context, opens Preferences before anything reads
 * AppData, and builds the OkHttp client used by OkHttpUtils. When the project.server property
 * parses as a URL, an interceptor sends every request to that server through serverUrl. Code
 * outside OkHttp can call serverUrl for the same rewrite.
 */
package com.company.project;

import android.app.Application;
import android.content.Context;

import com.brabeno.basetools.utils.Preferences;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 系统属性 project.server (如 "http://127.0.0.1:8080") 设置时, 所有请求的 scheme、host、port
 * 都换成它 (路径和参数不变); 不设置时用代码里写的地址。
 */
public class ApplicationContext extends Application {

    public static Context appContext;
    /**
     * 登录用户变了, 页面显示时据此刷新数据, 刷新后置回 false
     */
    public static boolean isFreshData = false;

    private static HttpUrl server;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Preferences.init(this);
        // HttpUrl.parse returns null for text that is not an http or https URL; in that case no
        // interceptor is added and serverUrl returns its input.
        server = HttpUrl.parse(System.getProperty("project.server", ""));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (server != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder().url(serverUrl(chain.request().url().toString())).build());
                }
            });
        }
        OkHttpUtils.initClient(builder.build());
    }

    /**
     * 按 project.server 改写地址, 给不经过 OkHttp 的播放器等用
     */
    public static String serverUrl(String url) {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (server == null || u == null) {
            return url;
        }
        // Only the scheme, host and port are copied; the path, query and fragment stay.
        // HttpUrl.port gives the scheme's default when none is written, for example 80 for http.
        return u.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
