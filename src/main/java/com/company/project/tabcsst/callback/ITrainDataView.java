/*
 * Delivers the TrainDataType tree, a page of TrainData with its total count, and an end-of-load
 * signal.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.model.TrainDataType;

import java.util.List;

public interface ITrainDataView {

    void onLoadAllTypeSuccess(List<TrainDataType> list);

    void onLoadAllTrainDataSuccess(List<TrainData> list, int totalCount);

    void onFinish();
}
