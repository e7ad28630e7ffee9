/*
 * Receives the banner bean that CsstStudyBannerPresenter.queryStudyBanner parses from an accepted
 * response.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabhome.bean.GetAppPageIndex1Bean;

public interface IStudyBannerView {

    void onGetStudyBannerSuccess(GetAppPageIndex1Bean data);

}
