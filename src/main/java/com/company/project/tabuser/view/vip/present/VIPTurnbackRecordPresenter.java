package com.company.project.tabuser.view.vip.present;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.vip.callback.IVIPTurnbackRecordView;
import com.company.project.tabuser.view.vip.model.VIPTurnbackRecordInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * Loads one member's cashback records one page at a time.
 */
public class VIPTurnbackRecordPresenter {

    private Context mContext;

    private IVIPTurnbackRecordView mIVIPTurnbackRecordView;

    public VIPTurnbackRecordPresenter(Context context,IVIPTurnbackRecordView mIVIPTurnbackRecordView) {
        this.mContext = context;
        this.mIVIPTurnbackRecordView = mIVIPTurnbackRecordView;
    }

    /**
     * pageNum is sent unchanged; the caller tracks which page comes next.
     */
    public void onLoadData(String memberId,final int pageNum) {
        RequestClient.queryAppCashbackInfo(mContext,memberId,pageNum, new RequestCallback<JSONObject>(){
            @Override
            public void onResponse(JSONObject response) {
                // A failed response gets no data callback, only onFinish. An empty list still
                // reaches the view, which handles it.
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<VIPTurnbackRecordInfo> mVIPTurnbackRecordInfos = JSONParseUtils.paresAppCashbackInfo(response);
                    mIVIPTurnbackRecordView.onLoadVIPTurnbackRecordInfoSuccess(mVIPTurnbackRecordInfos);
                }
            }

            // Also runs after a failure or a network error, so the pull indicator ends then too.
            @Override
            public void onFinish() {
                super.onFinish();
                mIVIPTurnbackRecordView.onFinish();
            }
        });
    }
}
