/*
 * Delivers the available report types and separately confirms that a submitted report succeeded.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.ReportType;

import java.util.List;

public interface IReportView {
    void onLoadReportType(List<ReportType> reportTypeList);

    void onReportSuccess();
}
