package com.company.project.tabhome.callback;

public interface IBannerDetailView {
    /**
     * Both parameters are String, so swapping content and name still compiles.
     */
    void onGetDataSuccess(String content, String name);
}
