/*
 * Callbacks for one expert screen: expert info, ask settings passed as separate arguments, an ask
 * result carrying a message id, and paged answer lists with pageCount.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.company.project.tabcsdy.model.ZjdylbExpertInfo;

import java.util.List;

public interface IZjdylbView {
    void onQueryExpertInfoSuccess(ZjdylbExpertInfo bean);

    /**
     * The two counts come in different types: num is an int, while countNum is a string.
     */
    void onInitExpertAskInfoSuccess(double price, String rule, int num, String countNum);

    void onAppointExpertAskSuccess(String msgId);

    void onQueryAnswerListSuccess(List<CsdyMoreQuestionItem> data, int pageCount);

    /**
     * Praise callbacks pass both the position and the affected item, unlike views that send only
     * the position.
     */
    void onPraiseSuccess(int position, CsdyMoreQuestionItem item);

    void onCancelPraiseSuccess(int position, CsdyMoreQuestionItem item);

    void onFinish();
}
