/*
 * Sends expert-related requests through RequestClient and turns each successful JSON reply into a
 * call on the IZjdylbView given to setCallback. Every request method builds an anonymous
 * RequestCallback whose onResponse first checks isSuccessRequest, then reads the "returnMap" field
 * as a string and parses the needed values out of it. No method of this class forwards a reply
 * that fails that check. When no callback has been set, the parsed result is dropped, so
 * setCallback should be called before any request.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.IZjdylbView;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.company.project.tabcsdy.model.ZjdylbExpertInfo;
import com.brabeno.basetools.utils.MathUtil;

import org.json.JSONObject;

import java.util.List;

public class ZjdylbPresenter extends BasePresenter {
    /**
     * Receives every parsed result. It may stay null, and each response handler checks it before
     * use.
     */
    private IZjdylbView callback;
    public void setCallback(IZjdylbView callback) {
        this.callback = callback;
    }

    public ZjdylbPresenter(Context context) {
        super(context);
    }


    /**
     * Fetches one expert's profile. fromJson maps the whole returnMap of the success reply onto
     * ZjdylbExpertInfo and hands it to onQueryExpertInfoSuccess.
     */
    public void requeryExpertInfo(String memberId, String atMemberId) {
        RequestClient.queryExpertInfo(mContext, memberId, atMemberId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");

                    ZjdylbExpertInfo expert = JSONParseUtils.fromJson(returnMap, ZjdylbExpertInfo.class);
                    if (callback != null) {
                        callback.onQueryExpertInfoSuccess(expert);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of the expert's answers. pageSize, pageNum and ordertype travel as strings
     * straight to RequestClient. The view gets the parsed list and a count, and also hears
     * onFinish.
     */
    public void requeyAnswerList(String pageSize, String pageNum, String memberId, String atMemberId, String ordertype) {
        RequestClient.queryExpertAnswerList(mContext, pageSize, pageNum, memberId, atMemberId, ordertype,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (JSONParseUtils.isSuccessRequest(mContext,response)){
                            String returnMap = JSONParseUtils.getString(response, "returnMap");
                            // The value passed on as totalCount is read from the "pageSize" key of
                            // returnMap.
                            int totalCount = JSONParseUtils.getInt(returnMap, "pageSize");

                            // The "list" entry is pulled out as a JSON array string and mapped
                            // element by element onto CsdyMoreQuestionItem.
                            String listString = JSONParseUtils.getString(returnMap, "list");
                            List<CsdyMoreQuestionItem> questionList = JSONParseUtils.fromJsonArray(
                                    listString, CsdyMoreQuestionItem.class);

                            if(callback != null){
                                callback.onQueryAnswerListSuccess(questionList,totalCount);
                            }
                        }
                    }

                    // Only this request forwards onFinish to the view. The other methods leave it
                    // to RequestCallback's own handling.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
    }

    /**
     * Loads the asking terms for one professor: a price, a notice text, a free count and an open
     * flag.
     */
    public void initAskInfo(String memberId, String professorId){
        RequestClient.initExpertAskInfo(mContext, memberId, professorId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    // questionPrice arrives as a string and is converted with
                    // MathUtil.stringToDouble before it reaches the view. The other text fields
                    // pass through unconverted.
                    String questionPrice = JSONParseUtils.getString(returnMap, "questionPrice");

                    // The "questionsNotice" text is the value the view receives as
                    // quickQuestionPrice.
                    String quickQuestionPrice = JSONParseUtils.getString(returnMap,"questionsNotice");
                    String number = JSONParseUtils.getString(returnMap, "freeCount");
                    // isOpen is read as an int and handed over as isAsk. freeCount stays a string
                    // and is passed as number.
                    int isAsk = JSONParseUtils.getInt(returnMap, "isOpen");

                   if(callback != null){
                       callback.onInitExpertAskInfoSuccess(MathUtil.stringToDouble(questionPrice), quickQuestionPrice,
                               isAsk, number);
                   }
                }
            }
        });
    }

    /**
     * Submits a question to a professor. On success the raw returnMap string goes to the view
     * without parsing.
     */
    public void appointExpertAsk(String memberId, String content, String isOpen, String professorId, String number){
        RequestClient.appintExpertAsk(mContext, memberId, content, isOpen, professorId, number,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if(JSONParseUtils.isSuccessRequest(mContext, response)){
                            String returnMap = JSONParseUtils.getString(response, "returnMap");
                            if(callback != null){
                                callback.onAppointExpertAskSuccess(returnMap);
                            }
                        }
                    }
                });
    }

    /**
     * position and question are final so the anonymous callback can capture them. They come back
     * unchanged in onPraiseSuccess so the view can update the same row. No reply data is read,
     * because success alone triggers the update.
     */
    public void answerPraise(String memberId, String answerId, final int position,
                             final CsdyMoreQuestionItem question){
        RequestClient.answerPraise(mContext, memberId, answerId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)){
                    if(callback != null){
                        callback.onPraiseSuccess(position, question);
                    }
                }
            }
        });
    }

    /**
     * Uses the same capture-and-return pattern as answerPraise and ends in onCancelPraiseSuccess.
     */
    public void answerCancelPraise(String memberId, String answerId, final int position,
                                   final CsdyMoreQuestionItem question){
        RequestClient.answerCancelPraise(mContext, memberId, answerId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)){
                    if(callback != null){
                        callback.onCancelPraiseSuccess(position, question);
                    }
                }
            }
        });
    }


}
