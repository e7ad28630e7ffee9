/*
 * Callbacks for a TrainData detail screen: the detail itself, the share address, the order id, a
 * page of TrainDataComment items with a total count, publish success, and praise or cancel-praise
 * results tagged with the row position.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.model.TrainDataComment;

import java.util.List;

public interface ITrainDataDetailView {

    void onLoadDetailSuccess(TrainData bean);

    void onFinish();

    void onShareAddressSuccess(ShareBean bean);

    void onOrderSuccess(String orderId);

    void onLoadCommentSuccess(List<TrainDataComment> list, int totalCount);

    void onPublishCommentSuccess();

    void onPraiseSuccess(int position, TrainDataComment bean);

    void onCancelPraiseSuccess(int position, TrainDataComment bean);

}
