/*
 * Handles the server calls for the official-expert answer screen. loadData fetches a question's
 * detail and parses its returnMap into OfficialAnswerBean; officialDesignationQuestionAnswer
 * submits a text or voice answer. Results go to the view set with setiOfficialAnswerDetailsView,
 * which must be set before either call. Neither request overrides onFinish, so the view hears
 * nothing when a response is not successful.
 */
package com.company.project.tabuser.view.expert.view.answer.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.answer.callback.IOfficialAnswerDetailsView;
import com.company.project.tabuser.view.expert.view.answer.model.OfficialAnswerBean;

import org.json.JSONObject;

/**
 * 官方指定专家回答: 加载问题详情, 提交文字或语音回答。
 */
public class OfficialAnswerDetailsPresenter extends BasePresenter {
    private IOfficialAnswerDetailsView iOfficialAnswerDetailsView;

    public OfficialAnswerDetailsPresenter(Context context) {
        super(context);
    }

    public void setiOfficialAnswerDetailsView(IOfficialAnswerDetailsView iOfficialAnswerDetailsView) {
        this.iOfficialAnswerDetailsView = iOfficialAnswerDetailsView;
    }

    public void loadData(String userId, String questionId) {
        RequestClient.selectOfficialDesignationQuestionDetail(mContext, userId, questionId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Only the returnMap part of the response is parsed, and the result goes
                    // straight to onLoadSucceed.
                    OfficialAnswerBean data = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), OfficialAnswerBean.class);
                    iOfficialAnswerDetailsView.onLoadSucceed(data);
                }
            }
        });
    }

    /**
     * @param type 1 文字(content) 2 语音(voiceUrl, voiceLong)
     */
    public void officialDesignationQuestionAnswer(String userId, String questionId, int type, String content, String voiceUrl, String voiceLong) {
        // All three answer fields are sent whatever the type; the caller supplies the values that
        // do not apply to the chosen type.
        RequestClient.officialDesignationQuestionAnswer(mContext, userId, questionId, type, content, voiceUrl, voiceLong, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // onUploadSuccess carries no data, so a view that wants to show the stored
                    // answer has to call loadData again.
                    iOfficialAnswerDetailsView.onUploadSuccess();
                }
            }
        });
    }
}
