/*
 * Collects the url, the method and the parameters in insertion order; toString joins them into one
 * URL-like key used to spot repeated requests.
 */
package com.company.project.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次请求的地址、方式 (RequestClient.Method) 和参数
 */
public class RequestParams {

    public String url;
    public int method;

    /**
     * LinkedHashMap keeps insertion order, so the same params added in the same order always
     * produce the same toString.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    /**
     * 值为 null 的参数不发送
     */
    public void addParam(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public Map<String, String> getParms() {
        return params;
    }

    public int getMethod() {
        return method;
    }

    /**
     * 是否允许 500ms 内重复发出同一请求
     */
    public boolean couldFastLink() {
        return false;
    }

    /**
     * 地址加全部参数, 如 http://host/app/a.do?phone=1&mKey=..., 也用作重复请求的判断
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(url).append('?');
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // Drops the last character, which is either the trailing '&' or, when there are no params,
        // the '?': "a.do?" → "a.do".
        return sb.substring(0, sb.length() - 1);
    }
}
