/*
 * Mirrors the TrainData detail callbacks for WeiClass: the detail, the share address, the order
 * id, a page of WeiClassComment items with a total count, publish success, and praise or
 * cancel-praise results carrying the row position.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.model.WeiClass;
import com.company.project.tabcsst.model.WeiClassComment;

import java.util.List;

public interface IWeiClassDetailView {

    void onLoadDetailSuccess(WeiClass bean);

    void onFinish();

    void onShareAddressSuccess(ShareBean bean);

    void onOrderSuccess(String orderId);

    void onLoadCommentSuccess(List<WeiClassComment> list, int totalCount);

    void onPublishCommentSuccess();

    void onPraiseSuccess(int position, WeiClassComment bean);

    void onCancelPraiseSuccess(int position, WeiClassComment bean);

}
