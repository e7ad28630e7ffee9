/*
 * Callback contract through which ExpertsColumnPresenter hands parsed banner images, column rows
 * and feature types back to the screen.
 */
package com.company.project.tabzjzl.callback;

import com.company.project.tabzjzl.model.AllFeatureTypeData;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.company.project.tabzjzl.model.ImageSrc;

import java.util.List;

public interface IExpertsColumnInfoView {

    void onLoadBannerSuccess(List<ImageSrc> mImageSrcList);

    void onLoadExpertsColumnInfoSuccess(List<ButtomTabledata> mButtomTabledataList);

    void onLoadAllFeatureTypeSuccess(List<AllFeatureTypeData> mAllFeatureTypeDataList);

    /**
     * The presenter calls this only from the column list request's finish handler, never after
     * banner or feature type loads.
     */
    void onFinish();
}
