/*
 * Handles answering a question in two separate steps. uploadAudioFile sends a local audio file
 * through FileUpload, and uploadAnswer submits the answer record through RequestClient. The
 * presenter does not link the two itself. Upload results go to the FileUpload.UpLoadFileListener
 * set beforehand, and answer success goes to the IUploadAnswerView callback, so the caller decides
 * when to submit and what answerUrl to pass.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.upload.FileUpload;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.IUploadAnswerView;

import org.json.JSONObject;

public class QdPresenter extends BasePresenter {

    private FileUpload.UpLoadFileListener upLoadFileListener;

    public void setUpLoadFileListener(FileUpload.UpLoadFileListener upLoadFileListener) {
        this.upLoadFileListener = upLoadFileListener;
    }

    private IUploadAnswerView callback;

    public void setCallback(IUploadAnswerView callback) {
        this.callback = callback;
    }

    public QdPresenter(Context context) {
        super(context);
    }

    /**
     * 上传音频文件
     * @param localPath
     * @param type
     */
    public void uploadAudioFile(String localPath,String type){

        // A new FileUpload is built on each call with the listener held at that moment. The
        // listener must therefore be set first; setting it later does not reach an upload that has
        // already started.
        FileUpload fileUpload = new FileUpload(mContext,upLoadFileListener);
        fileUpload.audioUpload(localPath,type);
    }

    /**
     * 上传回答接口
     * @param memberId
     * @param questionId
     * @param answerType
     * @param answerContent
     * @param answerUrl
     * @param answerLong
     */
    public void uploadAnswer(String memberId,String questionId,String answerType,
                             String answerContent,String answerUrl,String answerLong){
        RequestClient.uploadCsdyAnswer(mContext, memberId, questionId, answerType, answerContent, answerUrl, answerLong, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The base handler runs before the success check; onUploadSuccess receives no data
                // from the reply.
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    if (callback!=null){
                        callback.onUploadSuccess();
                    }
                }
            }
        });
    }
}
