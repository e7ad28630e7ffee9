/*
 * Requests one page of a law library's articles and hands the parsed list, together with the
 * server's "pageSize" value, to an ILawArticleView. The view can be passed to the constructor;
 * both handlers check it for null before use.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.ILawArticleView;
import com.company.project.tabcsst.model.laws.LawsArticleBean;

import org.json.JSONObject;

import java.util.List;

public class LawArticlePresenter extends BasePresenter {

    /**
     * Stays null when the one-argument constructor is used, because this class has no setter; both
     * handlers then skip the view entirely.
     */
    private ILawArticleView callback;

    public LawArticlePresenter(Context context) {
        super(context);
    }

    public LawArticlePresenter(Context context, ILawArticleView callback) {
        super(context);
        this.callback = callback;
    }


    /**
     * "returnMap" comes back as a JSON string and is read twice: once for the int "pageSize" and
     * once for the "list" array, which is parsed into LawsArticleBean. For example, returnMap
     * {"pageSize":2,"list":[{…},{…}]} gives a two-item list and 2.
     */
    public void requestLibraryContent(String id, String memberId, String pageNum, String pageSize) {
        RequestClient.requestLibraryContent(mContext, id, memberId, pageNum, pageSize, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    int pageSize = JSONParseUtils.getInt(returnMap, "pageSize");
                    String list = JSONParseUtils.getString(returnMap, "list");
                    List<LawsArticleBean> dataList = JSONParseUtils.fromJsonArray(list, LawsArticleBean.class);
                    if (callback != null) {
                        callback.onLoadDataSuccess(dataList, pageSize);
                    }
                }
            }

            // Forwards the base callback's finish event to the view's onFinish; this path does not
            // depend on the isSuccessRequest check in onResponse.
            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null){
                    callback.onFinish();
                }
            }
        });
    }

}
