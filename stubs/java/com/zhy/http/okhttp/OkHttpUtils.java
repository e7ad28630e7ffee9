// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttp-utils): entry point for form POST and GET
// requests sent through one shared okhttp3 client.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpUtils instance;

    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Makes every later request use this client.
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    /**
     * The client set by initClient, or a default one when it was never called.
     */
    static synchronized OkHttpClient client() {
        if (instance == null) {
            initClient(new OkHttpClient());
        }
        return instance.client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
