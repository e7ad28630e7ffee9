/*
 * Uploads a recorded audio file. The file is turned into a Base64 string and sent with its type
 * through RequestClient.mobileAudioUpload. The result reaches the UpLoadFileListener given to the
 * constructor. A successful response calls upLoadSuccess with the server's "voiceUrl". A failed
 * response, or a finish with the inherited isSuccessResult flag false, closes the loading dialog
 * and calls upLoadFail.
 */
package com.company.project.common.upload;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.security.Base64;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.common.utils.Tip;

import org.json.JSONObject;

/**
 * 用于图片，文件上传处理
 */

public class FileUpload {

    private Context mContext;
    private UpLoadFileListener mUpLoadFileListener;

    public FileUpload(Context mContext, UpLoadFileListener mUpLoadFileListener) {
        this.mContext = mContext;
        this.mUpLoadFileListener = mUpLoadFileListener;
    }

    /**
     * 音频上传
     *
     * @return 始终返回null，结果通过 UpLoadFileListener 回调
     */
    public String audioUpload(String path, final String filetype) {
        // The whole file is read and encoded into one in-memory string before the request is sent.
        String fileS = Base64.fileToBase64(path);
        RequestClient.mobileAudioUpload(mContext, fileS, filetype, new RequestCallback<JSONObject>(false) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Failure is also reported here, when the request finishes without a successful
                // result.
                if (!isSuccessResult) {
                    Tip.colesLoadDialog();
                    if (mUpLoadFileListener != null) {
                        mUpLoadFileListener.upLoadFail();
                    }
                }
            }

            @Override
            public void onResponse(JSONObject jo) {
                if (JSONParseUtils.isSuccessRequest(mContext, jo)) {
                    // optString returns an empty string when "voiceUrl" is missing, so the
                    // listener may get "" as the address.
                    String serverUri = jo.optString("voiceUrl");
                    if (mUpLoadFileListener != null) {
                        mUpLoadFileListener.upLoadSuccess(serverUri);
                    }
                } else {
                    Tip.colesLoadDialog();
                    if (mUpLoadFileListener != null) {
                        mUpLoadFileListener.upLoadFail();
                    }
                }
            }
        });
        return null;
    }

    public interface UpLoadFileListener {
        void upLoadSuccess(String content);

        void upLoadFail();
    }
}
