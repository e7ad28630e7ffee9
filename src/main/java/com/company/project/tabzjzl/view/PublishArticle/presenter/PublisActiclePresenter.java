/*
 * Sends publish, edit and detail requests for an article through RequestClient and reports results
 * to an IPublishActicleView. It also starts audio uploads through FileUpload. The view and the
 * upload listener are supplied by setters, not the constructor. So setiPublishActicleView must run
 * before any response arrives, and setUpLoadFileListener before uploadAudioFile. Publishing and
 * editing both report only onPublishSucceed, while loadData delivers a parsed PublishActicleBean.
 * A view callback fires only when isSuccessRequest accepts the response.
 */
package com.company.project.tabzjzl.view.PublishArticle.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.upload.FileUpload;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.answer.model.AnswerBean;
import com.company.project.tabzjzl.view.PublishArticle.callback.IPublishActicleView;
import com.company.project.tabzjzl.view.PublishArticle.model.PublishActicleBean;

import org.json.JSONObject;

/**
 * 发布文章P层
 */
public class PublisActiclePresenter extends BasePresenter {

    private FileUpload.UpLoadFileListener upLoadFileListener;

    /**
     * Null until setiPublishActicleView is called; the response handlers call it without a check.
     */
    private IPublishActicleView iPublishActicleView;

    public void setiPublishActicleView(IPublishActicleView iPublishActicleView) {
        this.iPublishActicleView = iPublishActicleView;
    }

    public PublisActiclePresenter(Context context) {
        super(context);
    }

    //发布文章
    public void pulish(String mId, String audioUrl, String title, String content,
                       String summary, String image, int voiceLong) {
        // voiceLong is sent as text through string concatenation, e.g. 42 becomes "42".
        RequestClient.publishArticle(mContext, mId, audioUrl, title, content, summary, image,
                voiceLong + "", new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            AnswerBean mPublisActicleBean = JSONParseUtils.fromJson(response.toString(), AnswerBean.class);
                            iPublishActicleView.onPublishSucceed();

                        }
                    }
                });
    }

    public void eidtData(String mId, String residentArticleId, String audioUrl,
                         String title, String content, String summary, String image, int voiceLong) {
        // Same flow as pulish, but residentArticleId names the existing article that the update
        // request targets.
        RequestClient.updateAppFeatureArticle(mContext, mId, residentArticleId, audioUrl,
                title, content, summary, image, voiceLong + "",
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            AnswerBean mPublisActicleBean = JSONParseUtils.fromJson(response.toString(), AnswerBean.class);
                            iPublishActicleView.onPublishSucceed();

                        }
                    }
                });
    }

    public void loadData(String articleFeatureId) {
        RequestClient.queryAppFeatureArticleDetail(mContext, articleFeatureId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Unlike the publish handlers, only the part extracted by getReturnMap is
                    // parsed into the bean.
                    PublishActicleBean mPublishActicleBean = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), PublishActicleBean.class);
                    iPublishActicleView.onLoadSucceed(mPublishActicleBean);
                }
            }
        });
    }


    public void setUpLoadFileListener(FileUpload.UpLoadFileListener upLoadFileListener) {
        this.upLoadFileListener = upLoadFileListener;
    }

    //上传音频文件
    public void uploadAudioFile(String currentFile, String voicePath) {
        // A new FileUpload is made on each call and captures the listener set at that moment, so a
        // later setUpLoadFileListener affects only later uploads.
        FileUpload mFileUpload = new FileUpload(mContext, upLoadFileListener);
        mFileUpload.audioUpload(currentFile, voicePath);
    }
}
