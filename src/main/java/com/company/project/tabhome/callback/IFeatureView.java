/*
 * Callback for a loaded Feature list, plus a finish signal with no data.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabhome.model.Feature;

import java.util.List;

public interface IFeatureView {
    void onGetDatasSuccess(List<Feature> list);
    void onFinish();
}
