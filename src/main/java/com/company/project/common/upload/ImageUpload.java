/*
 * Uploads images one at a time. Each server success stores the returned address and starts the
 * next upload, so requests never overlap and urls keeps list order. An empty list succeeds at once
 * with no addresses. The first failure calls UpLoadFail and stops, and earlier entries keep the
 * addresses already set.
 */
package com.company.project.common.upload;

import android.content.Context;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.security.Base64;
import com.company.project.common.utils.JSONParseUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传：逐张以Base64上传，全部成功后回调网络地址
 */
public class ImageUpload {

	private Context mContext;
	private UpLoadImageListener mListener;

	public ImageUpload(Context mContext, UpLoadImageListener mListener) {
		this.mContext = mContext;
		this.mListener = mListener;
	}

	public void upload(List<ImageData> list) {
		upload(list, 0, new ArrayList<String>());
	}

	private void upload(final List<ImageData> list, final int index, final ArrayList<String> urls) {
		if (index == list.size()) {
			// The listener gets the same list that was filled along the chain.
			mListener.UpLoadSuccess(urls);
			return;
		}
		final ImageData image = list.get(index);
		// An unreadable file becomes empty text and is still sent.
		String data = Base64.fileToBase64(image.fileName);
		RequestClient.mobileImageUpload(mContext, AppData.getInstance().getUserId(), data, "jpg", new RequestCallback<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (JSONParseUtils.isSuccessRequest(mContext, response)) {
					image.url = response.optString("imgUrl");
					urls.add(image.url);
					upload(list, index + 1, urls);
				} else {
					mListener.UpLoadFail();
				}
			}

			@Override
			public void onErrorResponse(String error) {
				mListener.UpLoadFail();
			}
		});
	}

	public interface UpLoadImageListener {
		void UpLoadSuccess(ArrayList<String> netimageurls);

		void UpLoadFail();
	}
}
