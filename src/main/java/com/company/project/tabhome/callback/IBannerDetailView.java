/*
 * Callback for loaded detail data; content comes before name, and both are strings, so argument
 * order matters.
 */
package com.company.project.tabhome.callback;

public interface IBannerDetailView {
    void onGetDataSuccess(String content, String name);
}
