/*
 * Builds form POST requests to a backend through OkHttpUtils and hands each parsed JSON reply to a
 * RequestCallback. Each public endpoint method fills a fresh RequestParams with a URL and named
 * string fields, then passes it to postRequest. postRequest stamps device fields, signs the map
 * into an mKey field, and drops an identical request repeated within 500 ms, using the shared
 * urlMap of send times. post sends the form, retries once on a transport error, and routes a
 * non-empty body through response, which clears the urlMap entry and calls onResponse and then
 * onFinish. Separate paths upload a file list, fetch a bitmap and download to a file, each with
 * its own callbacks.
 */
package com.company.project.common.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.company.project.AppData;
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.JSONParseUtils;
import com.brabeno.basetools.utils.LogUtil;
import com.brabeno.basetools.utils.PhoneUtil;
import com.brabeno.basetools.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * All members are static, so every caller shares one urlMap and calls methods as
 * RequestClient.name(...) without creating an instance.
 */
public class RequestClient {

	/**
	 * Maps the string form of a fully built, signed request to the millisecond time it was last
	 * sent. postRequest reads and writes it to throttle repeats. The empty-reply branch in post
	 * and the success path in response remove the entry, so a request that got its reply can be
	 * sent again at once. An entry for a request that ended in a transport error stays until that
	 * same string later succeeds or comes back empty.
	 */
	private static Map<String, Long> urlMap = new HashMap<>();

	/**
	 * Integer codes stored in RequestParams.method; each endpoint builder below stores POST.
	 */
	public static final class Method {
		public static final int POST = 1;
		public static final int GET = 2;
	}

	/**
	 * Computes a signature over the parameter map as it stands and adds it under mKey. The
	 * signature covers only the fields already present, so it must run after every other field has
	 * been added. postRequest calls it last, after equipmentType and deviceId. The mKey field is
	 * not part of its own signed input, because it is added after the signature is computed.
	 */
	private static void requestEncrypt(RequestParams params) {
		// 对请求参数签名
		String mKey = CryptionUtil.getSignData(params.getParms());
		params.addParam("mKey", mKey);
	}

	/**
	 * Common entry for every endpoint builder except the file-list upload. The order matters:
	 * device fields first, then signing, then the throttle key, so the key reflects the exact form
	 * that will be sent. A request dropped by the throttle returns without calling any listener
	 * method, not even onStart, so a caller waiting for onFinish hears nothing about that call.
	 */
	private static void postRequest(final Context context, RequestParams params, final RequestCallback<JSONObject> listener) {
		// equipmentType "1" and the device id are added here for each request, so builders need
		// not add them, and both are covered by the signature computed next.
		params.addParam("equipmentType", "1");
		params.addParam("deviceId", PhoneUtil.getDeviceId(context));
		requestEncrypt(params);
		// The string form of the signed params serves both as the log text and as the throttle
		// key. It is taken after requestEncrypt, so two calls are compared in their final, signed
		// form.
		String url = params.toString();
		LogUtil.iTraceShortIndexByClass("RequestClient 请求=>", url);
		if (urlMap.containsKey(url)) {
			long oldUrlTime = urlMap.get(url);
			long curTime = System.currentTimeMillis();
			// Example: a request sent at t=1000 ms is recorded. An identical one at t=1300 gives
			// 300 < 500 and is dropped, leaving the stored time at 1000. One at t=1600 gives 600
			// and goes out. Params whose couldFastLink() returns true skip the drop. A dropped
			// call returns before the put below, so drops never extend the window.
			if (curTime - oldUrlTime < 500 && !params.couldFastLink()) {// 间隔小于500ms
				LogUtil.i("RequestClient", "亲，你是不是在快速的点击按钮，太暴力啦，请求被抛弃....");
				return;
			}
		}
		// The time is recorded before sending. A second identical call made while this one is
		// still in flight is therefore caught by the 500 ms check too.
		urlMap.put(url, System.currentTimeMillis());
		// Starts as attempt 0; post uses that count both to call onStart once and to allow exactly
		// one retry.
		post(context, params, 0, listener);

	}

	/**
	 * Sends params as a form POST tagged with the Context, using requestCount as the attempt
	 * number: 0 on the first send, 1 on the retry. onStart fires only for attempt 0, so a retried
	 * request still gets a single onStart. A failure on attempt 0 resends the same params object
	 * unchanged, keeping the deviceId and mKey already added. A failure on attempt 1 ends the
	 * request with onFinish, a toast and onErrorResponse.
	 */
	private static void post(final Context context, final RequestParams params, final int requestCount, final RequestCallback<JSONObject> listener) {
		if (listener != null && requestCount == 0)
			listener.onStart(context);
		PostFormBuilder builder = OkHttpUtils.post().url(params.url);
		// Tagging the call with the Context lets OkHttpUtils find or cancel all calls made for
		// that Context by the same tag.
		builder.params(params.getParms())
		.tag(context)
		.build()
		.execute(new Callback<String>() {
			@Override
			public String parseNetworkResponse(Response response, int id) throws Exception {
				// Reads the whole body as text. That string, which may be empty, is what
				// onResponse below receives.
				return response.body().string();
			}

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				// Attempt 1 is the last one, so a request is sent at most twice in total before
				// the error reaches the listener.
				if (requestCount == 1) {
					e.printStackTrace();
					if (listener != null) {
						// onFinish runs before the toast and onErrorResponse. A listener that
						// hides its progress view in onFinish does so before the error is
						// reported.
						listener.onFinish();
					}
					// The toast and the error callback sit inside a try block. An exception thrown
					// there, including one from the listener's own code, is printed instead of
					// propagating back into the HTTP callback.
					try {
						Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
						if (listener != null) {
							listener.onErrorResponse(e.getMessage());
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else {
					// 如果一次失败了，再发起一次
					post(context, params, requestCount + 1, listener);
				}
			}

			@Override
			public void onResponse(String response, int id) {
				// An empty body counts as an error. The throttle entry is cleared so the user can
				// retry at once. Then onFinish runs before onErrorResponse with the fixed text
				// "empty response". response() is not reached, so isSuccessResult stays as it was.
				if (TextUtils.isEmpty(response)) {
					urlMap.remove(params.toString());
					if (listener != null) {
						listener.onFinish();
						listener.onErrorResponse("empty response");
					}
					return;
				}
				// The non-empty body is parsed by JSONParseUtils and handed to response(), which
				// delivers the result to the listener.
				JSONObject jsonObject = JSONParseUtils.getJSONObject(response);
				response(jsonObject, params, listener);


			}
		});
	}

	/**
	 * Uploads files as a multipart form together with the params, each file under the part name
	 * mFile. Unlike postRequest, it adds no device fields or mKey, does no throttle check, makes
	 * only one attempt and never calls onStart. On error it follows post's final failure path:
	 * onFinish, a toast, then onErrorResponse. An empty reply returns without any listener call.
	 */
	private static void postFile(final Context context, final RequestParams params, final List<File> fileList, final RequestCallback<JSONObject> listener) {
		PostFormBuilder builder = OkHttpUtils.post().url(params.url);
		builder.params(params.getParms());
		// Each file becomes one part named mFile, carrying its own file name. An empty list sends
		// only the form fields.
		for (File file : fileList) {
			builder.addFile("mFile", file.getName(), file);
		}
		builder.tag(context).build().execute(new Callback<String>() {
			@Override
			public String parseNetworkResponse(Response response, int id) throws Exception {
				return response.body().string();
			}

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				e.printStackTrace();
				if (listener != null)
					listener.onFinish();
				try {
					Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
					if (listener != null)
						listener.onErrorResponse(e.getMessage());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			@Override
			public void onResponse(String response, int id) {
				if (TextUtils.isEmpty(response))
					return;
				JSONObject jsonObject = JSONParseUtils.getJSONObject(response);
				response(jsonObject, params, listener);
			}
		});
	}

	/**
	 * Final success step shared by post and postFile. It marks the listener's isSuccessResult,
	 * clears the throttle entry for params, writes a log line, then calls onResponse before
	 * onFinish. This is the reverse of the error paths, where onFinish comes first. A null
	 * listener is allowed: only the map removal and the log run.
	 */
	private static void response(JSONObject response, RequestParams params, final RequestCallback<JSONObject> listener) {
		// The flag is set before onResponse and onFinish run, so both callbacks already see it as
		// true.
		if (listener != null)
			listener.isSuccessResult = true;
		// Removing the key lets the same request go out again right after its reply, instead of
		// waiting out the 500 ms window.
		urlMap.remove(params.toString());
		if (params != null) {
			LogUtil.i("RequestClient", " 响应成功<=" + params.getMethod() + "--" + response.toString());
			if (listener != null) {
				listener.onResponse(response);
				listener.onFinish();
			}
		}
	}

	/**
	 * Fetches an image with a GET and passes the decoded Bitmap to callback.onSuccess, or the
	 * exception message to callback.onError. It bypasses the signing, device fields, throttle and
	 * retry of the POST path. Both branches call callback without a null check.
	 */
	public static void loadBitmap(Context context, String url, final RequestCallbackImp<Bitmap> callback) {
		OkHttpUtils.get().url(url).build().execute(new BitmapCallback() {
			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				callback.onError(e.getMessage());
			}

			@Override
			public void onResponse(Bitmap response, int id) {
				callback.onSuccess(response);
			}
		});
	}

	/**
	 * Downloads url to a file whose path comes from callback.getFlag(). A non-empty flag is used
	 * as the full target path. A null or empty flag targets temp.file in the external storage
	 * root, so all unflagged downloads share that one path. FileCallBack receives the parent
	 * directory and the name split from that File, and the finished File goes to onSuccess.
	 */
	public static void downloadFile(Context context, String url, final RequestCallbackImp<File> callback) {
		String path = callback.getFlag();
		File file;
		if (!TextUtils.isEmpty(path)) {
			file = new File(path);
		} else {
			file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "temp.file");
		}
		OkHttpUtils.get().url(url).build().execute(new FileCallBack(file.getParent(), file.getName()) {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				callback.onError(e.getMessage());
			}

			@Override
			public void onResponse(File response, int id) {
				callback.onSuccess(response);
			}
		});
	}

	/**
	 * Sends params built by the caller through the full postRequest pipeline. The caller supplies
	 * url and fields; device fields, signing and throttling are added here.
	 */
	public static void test(Context context, RequestParams params, RequestCallback<JSONObject> listener) {
		postRequest(context, params, listener);
	}

	// 注册
	public static void appMemberRegister(Context context, String phone, String changeCode, String userName, String password, RequestCallback<JSONObject>
	        listener) {
		// Like each builder below, it creates fresh RequestParams, sets the endpoint URL and POST,
		// adds its fields, and ends with postRequest, which appends the device fields and
		// signature. A field added after that call would be neither signed nor sent. The password
		// passes through CryptionUtil.des3 before it is stored, so the form does not carry it as
		// typed. The other fields go as given, with null values handed to addParam unchanged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/appMemberRegister.do";
		params.method = RequestClient.Method.POST;
		params.addParam("phone", phone);
		params.addParam("changeCode", changeCode);
		params.addParam("userName", userName);
        params.addParam("password", CryptionUtil.des3(password));
		postRequest(context, params, listener);
	}

	// 修改密码/设置密码
	// memberId、phone、changeCode、password，memberId为第一次注册的时候没有传
	public static void appMemberPassword(Context context, String memberId, String phone, String changeCode, String password, RequestCallback<JSONObject>
	        listener) {
		// memberId is handed to addParam as the caller passes it, null included, with no
		// StringUtils.isEmpty test like the one some builders below use. The password is
		// des3-encrypted exactly as in registration.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/appMemberPassword.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("phone", phone);
		params.addParam("changeCode", changeCode);
        params.addParam("password", CryptionUtil.des3(password));
		postRequest(context, params, listener);
	}

	// 修改或重置密码 两个地方使用
	// 参数：memberId、oldPassword、password
	public static void updateAppMemberPassword(Context context, String memberId, String oldPassword, String password, RequestCallback<JSONObject> listener) {
		// The old and new passwords are each passed through des3 separately, so neither is sent as
		// entered.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/updateAppMemberPassword.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("oldPassword", CryptionUtil.des3(oldPassword));
        params.addParam("password", CryptionUtil.des3(password));
		postRequest(context, params, listener);
	}

	// 登录
	// phone changeCode
	public static void appLogin(Context context, String phone, String changeCode, RequestCallback<JSONObject> listener) {
		// Login sends phone and changeCode only; there is no password field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/appMemberLogin.do";
		params.method = RequestClient.Method.POST;
		params.addParam("phone", phone);
		params.addParam("changeCode", changeCode);
		postRequest(context, params, listener);
	}

	// 发送验证码
	// 参数：phone
	public static void getValidateCode(Context context, final String phone, final RequestCallback<JSONObject> listener) {
		// The request goes through the same 500 ms throttle as every postRequest call. Two taps
		// within that window with the same phone therefore send one code request, unless
		// couldFastLink() allows both.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getValidateCode.do";
		params.method = RequestClient.Method.POST;
		params.addParam("phone", phone);
		postRequest(context, params, listener);
	}

	// 首页红点提示
	public static void getUserBookIndex(Context context, RequestCallback<JSONObject> listener) {
		// The builder adds no fields of its own. The form holds only equipmentType, deviceId and
		// mKey from postRequest, so back-to-back calls differ in nothing the builder sets.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getUserBookIndex.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 获取可申请的认证列表
	// 参数：memberId
	public static void certificateFeatureInit(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field the builder adds, and it is added without an emptiness check.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/certificateFeatureInit.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 从学习模块获取首页数据
	// 参数：memberId
	public static void requestCsstHomeData(Context context, String memberId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getStudyDataIndex.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 上传图片
	// 参数：data filetype
	// 返回：文件路径
	public static void mobileImageUpload(Context context, String data, String filetype, RequestCallback<JSONObject> listener) {
		// The image travels as a string field named data, not as a multipart part. It therefore
		// goes through the same device fields, signing and throttle as any other form call, with
		// the whole data string inside the signed map.
		RequestParams params = new RequestParams();
		params.url = "https://file.service.example//file_upload/mobileImageUpload.do";
		params.method = RequestClient.Method.POST;
		params.addParam("filetype", filetype);
		params.addParam("data", data);
		postRequest(context, params, listener);
	}

	// 上传用户头像、修改头像
	// 参数： memberId、memberName、gender、birthday、iconUrl
	public static void updateAppMemberInfo(Context context, String memberId, String memberName, String gender, String birthday, String iconUrl,
	        RequestCallback<JSONObject> listener) {
		// All five profile fields are added on every call with no emptiness checks. A partial
		// update sends whatever values the caller passes for the fields it does not mean to
		// change.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/updateAppMemberInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("memberName", memberName);
		params.addParam("gender", gender);
		params.addParam("birthday", birthday);
		params.addParam("iconUrl", iconUrl);
		postRequest(context, params, listener);
	}

	// 多业务图片获取
	// 参数：userId、type(1.首页2.直播 3.微课堂 4.解惑 5.指定专家 6.答疑周刊 7.素材库)
	public static void loadBanner(Context context, String userId, String type, RequestCallback<JSONObject> listener) {
		// type is forwarded as a string code and is not checked against the listed values. This
		// call and the upload calls use a different host from most builders here.
		RequestParams params = new RequestParams();
		params.url = "https://file.service.example/queryBanner.do";
		params.method = RequestClient.Method.POST;
		params.addParam("userId", userId);
		params.addParam("type", type);
		postRequest(context, params, listener);

	}

	// 申请基础认证或教授认证初始化(精英简介/认证咨询进入请求)
	// 参数：memberId
	public static void certificateQuestionInit(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// Same single-field shape as certificateFeatureInit, posted to the question-certification
		// init endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/certificateQuestionInit.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 申请自媒体认证
	public static void certificateFeatureProfessor(Context context, String memberId, String realName, String description, String identityCard,
	        String cardUrl, String certDesc, String certUrl, RequestCallback<JSONObject> listener) {
		// Seven identity and certificate fields are added as given. None of them is passed through
		// des3 the way the password fields are.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/certificateFeatureProfessor.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("realName", realName);
		params.addParam("description", description);
		params.addParam("identityCard", identityCard);
		params.addParam("cardUrl", cardUrl);
		params.addParam("certDesc", certDesc);
		params.addParam("certUrl", certUrl);
		postRequest(context, params, listener);
	}

	// 申请基础或教授认证
	// 参数：memberId、goodAt、description、answerPrice、listenPrice、isFlag、isTrace、isFree、isOpen
	public static void certificateQuestionProfessor(Context context, String memberId, String goodAt, String description, String answerPrice,
	        String listenPrice, String isFlag, String isTrace, String isFree, String isOpen, RequestCallback<JSONObject> listener) {
		// Prices and the four is* flags arrive as strings and are sent as they are. No parsing,
		// range check or default happens here.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/certificateQuestionProfessor.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("goodAt", goodAt);
		params.addParam("description", description);
		params.addParam("answerPrice", answerPrice);
		params.addParam("listenPrice", listenPrice);
		params.addParam("isFlag", isFlag);
		params.addParam("isTrace", isTrace);
		params.addParam("isFree", isFree);
		params.addParam("isOpen", isOpen);

		postRequest(context, params, listener);
	}

	// 上传photo图片
	// 参数：data filetype userid
	// 返回：文件路径
	public static void mobileImageUpload(Context context, String userid, String data, String filetype, RequestCallback<JSONObject> listener) {
		// Overload of the earlier upload that posts to the same endpoint and adds userid. Java
		// chooses it by the extra leading String argument, so the argument order (userid, data,
		// filetype) decides which value lands in which field.
		RequestParams params = new RequestParams();
		params.url = "https://file.service.example//file_upload/mobileImageUpload.do";
		params.method = RequestClient.Method.POST;
		params.addParam("userid", userid);
		params.addParam("filetype", filetype);
		params.addParam("data", data);
		postRequest(context, params, listener);
	}

	// 上传文件
	// 参数：userid
	// 返回：文件路径
	public static void mobileFileUpload(Context context, String userid, List<File> fileList, RequestCallback<JSONObject> listener) {
		// The only builder that goes through postFile. The files are sent as multipart parts, and
		// the request gets no device fields, no mKey, no throttle and no retry.
		RequestParams params = new RequestParams();
		params.url = "https://file.service.example//file_upload/mobileImageUpload.do";
		params.method = RequestClient.Method.POST;
		params.addParam("userid", userid);
		postFile(context, params, fileList, listener);
	}

	// 编辑文章
	public static void updateAppFeatureInfo(Context context, String memberId, String typeId, String bgUrl, String title, String summary, String
	        description, String fitCrowd, String notice, String yearPrice, int priceType, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/updateAppFeatureInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("typeId", typeId);
		params.addParam("bgUrl", bgUrl);
		params.addParam("title", title);
		params.addParam("summary", summary);
		params.addParam("description", description);
		params.addParam("fitCrowd", fitCrowd);
		params.addParam("notice", notice);
		params.addParam("yearPrice", yearPrice);
		// priceType is an int turned into text by concatenation, so 2 is sent as "2". The other
		// fields are strings passed straight through.
		params.addParam("priceType", "" + priceType);
		postRequest(context, params, listener);
	}

	// 微课堂列表获取
	public static void requestWeiClassListData(Context context, String memberId, String title, String pageNum, String ordertype, RequestCallback<JSONObject>
	        listener) {
		// pageNum and ordertype arrive already as strings, so the caller formats them. The values
		// listed beside ordertype are not validated.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllMicroLectureHallForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);// 微课名称
		params.addParam("pageNum", pageNum);
		params.addParam("ordertype", ordertype);// 排序 1.新发布 2.最热 3.人气最旺
		postRequest(context, params, listener);

	}

	// 微课堂详情获取
	public static void requestWeiClassDetailData(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// memberId and the lesson id are sent as given, in that order.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllMicroLectureHallById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);// 微课id
		postRequest(context, params, listener);
	}

	// 微课评论列表获取
	public static void requestWeiClassCommitData(Context context, String memberId, String id, String pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is a string supplied by the caller and goes out alongside the lesson id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectStudyDataByArticleIdForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);// 微课id
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);
	}

	// 首页广告
	public static void queryAppIndexBanner(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields; only the common device fields and signature are sent.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexBanner.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 直播获取
	public static void queryAppIndexLive(Context context, String memberId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexLive.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 消息列表
	// 参数：memberId、type
	public static void queryAppIndexFeatureList(Context context, String memberId, String type, RequestCallback<JSONObject> listener) {
		// memberId is added only when StringUtils.isEmpty reports it non-empty. A signed-out
		// caller therefore sends no memberId key at all rather than an empty one. type is always
		// added.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexFeatureList.do";
		params.method = RequestClient.Method.POST;
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("type", type);
		postRequest(context, params, listener);

	}

	// 首页列表获取
	public static void getAppPageIndex4(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields, like queryAppIndexBanner.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getAppPageIndex4.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 首页文章获取
	public static void queryAppIndexArticle(Context context, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexArticle.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 获取财税资讯广告栏
	public static void queryAppFinanceBanner(Context context, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppFinanceBanner.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 获取财税资讯列表
	// 参数：createTime、pageNum
	public static void getFinancialIndex(Context context, String createTime, int pageNum, RequestCallback<JSONObject> listener) {
		// createTime is optional and left out when empty. pageNum is an int made into text, so 1
		// is sent as "1".
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getFinancialIndex.do";
		params.method = RequestClient.Method.POST;
		if (!StringUtils.isEmpty(createTime)) {
			params.addParam("createTime", createTime);
		}
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 财税资讯文章详情
	// 参数：memberId、articleId
	public static void queryAppArticleDetail(Context context, String memberId, int articleId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppArticleDetail.do";
		params.method = RequestClient.Method.POST;
		// memberId is already a String, yet it is prefixed with an empty string. A null memberId
		// therefore becomes the text null instead of a null value. articleId, an int, becomes its
		// decimal text.
		params.addParam("memberId", "" + memberId);
		params.addParam("articleId", "" + articleId);
		postRequest(context, params, listener);
	}

	// 文章点赞
	// 参数：memberId、articleId
	public static void praiseFinanceArticle(Context context, int memberId, int cszxId, RequestCallback<JSONObject> listener) {
		// memberId arrives as an int here and is sent as decimal text. The int parameter cszxId is
		// sent under the key articleId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/praiseFinanceArticle.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", "" + memberId);
		params.addParam("articleId", "" + cszxId);
		postRequest(context, params, listener);
	}

	// 取消文章点赞
	// 参数：memberId、articleId
	public static void canceleFinanceArticle(Context context, int memberId, int cszxId, RequestCallback<JSONObject> listener) {
		// Uses the same fields and int-to-text conversion as praiseFinanceArticle, sent to the
		// cancel endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/canceleFinanceArticle.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", "" + memberId);
		params.addParam("articleId", "" + cszxId);
		postRequest(context, params, listener);
	}

	// 查询文章评论
	// 参数：articleId、pageNum
	public static void queryArticleComment(Context context, int cszxId, int pageNum, RequestCallback<JSONObject> listener) {
		// cszxId goes out under the key articleId, and pageNum is converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryArticleComment.do";
		params.method = RequestClient.Method.POST;
		params.addParam("articleId", "" + cszxId);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 举报
	// 参数：memberId、articleId、content
	public static void reportArticleComment(Context context, int memberId, int cszxId, String content, RequestCallback<JSONObject> listener) {
		// memberId and cszxId are ints sent as text; content is the report text as given.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/reportArticleComment.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", "" + memberId);
		params.addParam("articleId", "" + cszxId);
		params.addParam("content", content);
		postRequest(context, params, listener);
	}

	// 获取我发布的记录
	// 参数：memberId pageNum
	public static void queryAppFeatureArticle(Context context, final String memberId, int pageNum, final RequestCallback<JSONObject> listener) {
		// pageNum is an int converted to text here, while several other list builders take it as a
		// ready-made String.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppFeatureArticle.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);

	}

	// 删除我的文章
	// 参数：memberId articleId
	public static void deleteAppFeatureArticle(final Context context, String memberId, String articleId, final RequestCallback<JSONObject> listener) {
		// Both ids are strings forwarded unchanged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/deleteAppFeatureArticle.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("articleId", articleId);
		postRequest(context, params, listener);

	}

	// 我的问答获取
	// 参数：memberId pageNum type,condition
	public static void queryAppMemberAnswer(Context context, String memberId, String type, String pageNum, String condition, RequestCallback<JSONObject>
	        listener) {
		// Fields are added in the order memberId, pageNum, type, condition, while the parameters
		// come as memberId, type, pageNum, condition. Swapping the two middle String arguments at
		// a call site would exchange page and type without any error.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppMemberAnswer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		params.addParam("type", type);
		params.addParam("condition", condition);
		postRequest(context, params, listener);
	}

	// 粉丝获取
	// 参数：memberId pageNum
	public static void queryAppMemberFans(Context context, String memberId, String pageNum, RequestCallback<JSONObject> listener) {
		// memberId and pageNum, both strings, are the only fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppMemberFans.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);
	}

	// 申请认证时发布文章
	// 参数：memberId voiceUrl,title,summary,imgUrl,content,voiceLong
	public static void publishArticle(Context context, String memberId, String voiceUrl, String title, String summary, String imgUrl, String
	        content, String voiceLong, RequestCallback<JSONObject> listener) {
		// All seven fields are added without checks. A text-only article sends whatever the caller
		// passes for voiceUrl and voiceLong.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/publishArticle.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("voiceUrl", voiceUrl);
		params.addParam("title", title);
		params.addParam("summary", summary);
		params.addParam("imgUrl", imgUrl);
		params.addParam("content", content);
		params.addParam("voiceLong", voiceLong);
		postRequest(context, params, listener);
	}

	// 微课点赞
	// 参数：memberId、id（微课id或微课下的评论id）、type(1 微课、2 微课评论)
	public static void weiClassPraise(Context context, String memberId, String id, String type, RequestCallback<JSONObject> listener) {
		// This builder and weiClassCancelPraise add identical fields and differ only in the
		// endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/articleAndReplyPraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("type", type);
		postRequest(context, params, listener);
	}

	// 微课取消点赞
	// 参数：memberId、id（微课id或微课下的评论id）、type(1 微课、2 微课评论)
	public static void weiClassCancelPraise(Context context, String memberId, String id, String type, RequestCallback<JSONObject> listener) {
		// Reverses weiClassPraise with the same three fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/cancelPraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("type", type);
		postRequest(context, params, listener);
	}

	// 微课评论
	// 参数：memberId、id（微课id）、content（评论）
	public static void weiClassPublishComment(Context context, String memberId, String id, String content, RequestCallback<JSONObject> listener) {
		// The comment text goes in content, tied to the lesson by id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/submitCommentByMicroLectureHall.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("content", content);
		postRequest(context, params, listener);
	}

	// 微课订单生成
	// 参数：memberId、id（微课id）
	public static void weiClassOrder(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// A repeated tap within 500 ms produces an identical signed form and is dropped by
		// postRequest. Only one order request goes out unless couldFastLink() allows it.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addOrderByMicroLectureHall.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);
	}

	// 答疑周刊列表
	// 参数：memberId title pageNum
	public static void requestAnswerWeekList(Context context, String memberId, String title, String pageNum, RequestCallback<JSONObject> listener) {
		// title and pageNum are strings passed as given alongside memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllWeeklyMagazineForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);
	}

	// 答疑周刊详情
	// 参数：memberId id
	public static void requestAnswerWeekDetail(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// Same two-field shape as requestWeiClassDetailData, posted to the weekly-issue endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectWeeklyMagazineById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);
	}

	// 独家热点专家列表
	// 参数：memberId id title
	public static void requestHotAnswerWeekList(Context context, String memberId, String id, String title, RequestCallback<JSONObject> listener) {
		// Adds id and title as well as memberId for the hot-expert list.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectWeeklyMagazineForHot.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("title", title);
		postRequest(context, params, listener);
	}

	// 独家专家周刊详情
	// 参数：id memberId
	public static void requestWeekContent(Context context, String id, String memberId, RequestCallback<JSONObject> listener) {
		// Takes id before memberId, the reverse of requestAnswerWeekDetail, and adds them in that
		// same order.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectWeeklyMagazineContentById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", id);
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);

	}

	// 答疑周刊订单生成
	// 参数：memberId id
	public static void answerWeekOrder(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// Order creation for a weekly issue uses the same memberId and id pair as the lesson
		// order.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addOrderByWeeklyMagazine.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);
	}

	// 请求所有素材类型
	public static void requestAllTrainDataType(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields; only the common device fields and signature are sent.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllMaterialTrainingType.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);

	}

	// 获取对应type类型的数据列表
	public static void requestTrainDataList(Context context, String pageNum, String title, String typeId, String orderType,
	        RequestCallback<JSONObject> listener) {
		// This list request carries no memberId. All four fields arrive as strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectMaterialTrainingForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("pageNum", pageNum);
		params.addParam("title", title);
		params.addParam("typeId", typeId);
		params.addParam("orderType", orderType);
		postRequest(context, params, listener);

	}

	// 获取图文素材库资料详情
	// 参数：memberId id
	public static void requestTrainDataDetail(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// Same memberId and id pair as the other detail builders.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectMaterialTrainingById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);
	}

	// 素材库评论列表
	// 参数：memberId id pageNum
	public static void requestTrainDataComment(Context context, String memberId, String id, String pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is a string here, added after memberId and id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectMaterialTrainingCommentForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);

	}

	// 素材库评论发布
	// 参数：memberId id content
	public static void trainDataPublishComment(Context context, String memberId, String id, String content, RequestCallback<JSONObject> listener) {
		// content is the comment text for the material identified by id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/submitCommentByMaterialTraining.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("content", content);
		postRequest(context, params, listener);

	}

	// 素材库订单下载
	// 参数：memberId id
	public static void trainDataOrder(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// Same order pattern as weiClassOrder and answerWeekOrder, posted to the material
		// endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addOrderByMaterialTraining.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);

	}

	// 法规库首页数据获取
	// 参数：memberId
	public static void requestFgkHomeData(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectLayerInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);

	}

	// 法规库一级类别列表数据
	public static void requestFirstLawLibrayList(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectLayerPartFirst.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 法规库生成订单
	// 参数：memberId type
	public static void orderLawLibrary(Context context, String memberId, String type, RequestCallback<JSONObject> listener) {
		// type is a string code forwarded as given with memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addOrderByLayer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("type", type);
		postRequest(context, params, listener);
	}

	// 法规库中间级数据获取
	// 参数：id
	public static void requestChidrenLawLibrayList(Context context, String id, RequestCallback<JSONObject> listener) {
		// Only the parent id is sent; there is no memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectLayerPartSecond.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", id);
		postRequest(context, params, listener);

	}

	// 库数据获取
	// 参数：id memberId pageNum pageSize
	public static void requestLibraryContent(Context context, String id, String memberId, String pageNum, String pageSize, RequestCallback<JSONObject>
	        listener) {
		// Both pageNum and pageSize come in as strings, so the caller controls their format.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectLayerByLayerDataIdForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", id);
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		params.addParam("pageSize", pageSize);
		postRequest(context, params, listener);
	}

	// 账户信息
	public static void queryAppAcountInfo(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppAcountInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 请求热门专家数据（最热，最新）
	// 参数：memberId
	public static void requestHotAndNewExpert(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field for both expert lists.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAnswerExpertByQuery.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 请求两个查询数据列表（精选专家，相关问答）
	// 参数:memberId、title
	public static void requestQuestionAndExpert(Context context, String memberId, String title, RequestCallback<JSONObject> listener) {
		// title is the search text, sent with memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectSearchAnswerExpertAndQuestion.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);
		postRequest(context, params, listener);
	}

	// 请求专家列表数据
	// 参数：memberId、title、pageNum
	public static void requestMorePerson(Context context, String memberId, String title, String pageNum, RequestCallback<JSONObject> listener) {
		// Paged variant of the expert search, adding pageNum.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectSearchAnswerExpertForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);
	}

	// 请求相关问答列表数据
	// 参数：memberId、title、pageNum
	public static void requestMoreQuestion(Context context, String memberId, String title, String pageNum, RequestCallback<JSONObject> listener) {
		// Paged question search with the same three string fields as requestMorePerson.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllQuestionBySearchForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);

	}

	// 定向专家-专家回答问题
	// 参数：id（问题id）type（1文字 2语音）content（文字回答内容）voiceLong 语音时长
	public static void uploadCsdyAnswer(Context context, String memberId, String id, String type, String content, String voiceUrl, String voiceLong,
	        RequestCallback<JSONObject> listener) {
		// content, voiceUrl and voiceLong are all sent regardless of type. A text answer and a
		// voice answer use the same field set, and the caller decides what goes into the fields
		// that do not match the type.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/questionAnswering.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		params.addParam("type", type);
		params.addParam("content", content);
		params.addParam("voiceUrl", voiceUrl);
		params.addParam("voiceLong", voiceLong);
		postRequest(context, params, listener);
	}

	// 查询所有专家列表数据
	// 参数：memberId、pageNum
	public static void selectAllAnswerExpertByIndexForPage(Context context, String memberId, int pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllAnswerExpertByIndexForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 问题类型查询
	public static void selectAllQuestionType(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllQuestionType.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 查询所有回答（热门问答、最新问题、推荐问题）
	// 参数：memberId type（1.最热 2.最新 3.推荐）
	public static void selectAllQuestionForIndex(Context context, String memberId, int type, int pageNum, int pageSize, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();

		params.url = "https://app.service.example/app/selectAllQuestionForIndex.do";
		params.method = RequestClient.Method.POST;
		// memberId is optional. The three int arguments become text, so type 2, pageNum 1 and
		// pageSize 10 go out as "2", "1" and "10".
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("type", "" + type);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);

	}

	// 根据问题类型查询所有回答
	// 参数：memberId、typeId、pageNum
	public static void selectAllQuestionByTypeIdForPage(Context context, String memberId, int typeId, int pageNum, int pageSize,
	        RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();

		params.url = "https://app.service.example/app/selectAllQuestionByTypeIdForPage.do";
		params.method = RequestClient.Method.POST;
		// Follows the same optional memberId rule and int-to-text conversion as
		// selectAllQuestionForIndex.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("typeId", "" + typeId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);

	}

	// 创建快速提问（马上提问）
	// 参数：memberId、typeId、title、imgsUrl、freeCount
	public static void addQuickQuestion(Context context, String memberId, String title, String imgsUrl, int typeId, String freeCount,
	        RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();

		params.url = "https://app.service.example/app/addQuickQuestion.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("typeId", "" + typeId);
		params.addParam("title", title);
		// imgsUrl is prefixed with an empty string although it is already a String, so a null
		// becomes the text null. typeId is an int made into text. The parameter order (title,
		// imgsUrl, typeId) differs from the order in which the fields are added.
		params.addParam("imgsUrl", "" + imgsUrl);
		params.addParam("freeCount", freeCount);
		postRequest(context, params, listener);

	}

	// 获取免答问题详情
	// 参数：memberId、id
	public static void selectQuestionDetailById(Context context, String memberId, int id, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectQuestionDetailById.do";
		params.method = RequestClient.Method.POST;
		// memberId is left out when empty; the int id is always sent as text.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("id", "" + id);
		postRequest(context, params, listener);

	}

	// 语音上传
	/**
	 * filetype 文件类型 0音频 data 返回文件路径
	 */

	public static void mobileAudioUpload(Context context, String data, String filetype, RequestCallback<JSONObject> listener) {
		// Like mobileImageUpload, the audio travels as the string field data with filetype,
		// through the normal signing and throttle, but to a separate upload endpoint on the same
		// host.
		RequestParams params = new RequestParams();
		params.url = "https://file.service.example//file_upload/appBase64VoiceUpload.do";
		params.method = RequestClient.Method.POST;
		params.addParam("filetype", filetype);
		params.addParam("data", data);
		postRequest(context, params, listener);
	}

	// 查询专家详情
	// 参数：id memberId
	public static void queryExpertInfo(Context context, String id, String memberId, RequestCallback<JSONObject> listener) {
		// id precedes memberId in both the parameters and the fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAnswerExpertById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", id);
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);

	}

	// 专家回答查询
	// 参数：pageNum pageSize memberId professorId ordertype
	public static void queryExpertAnswerList(Context context, String pageNum, String pageSize, String memberId, String professorId, String ordertype,
	        RequestCallback<JSONObject> listener) {
		// All five fields are strings forwarded unchanged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllQuestionByAnswerExpert.do";
		params.method = RequestClient.Method.POST;
		params.addParam("pageNum", pageNum);
		params.addParam("pageSize", pageSize);
		params.addParam("memberId", memberId);
		params.addParam("professorId", professorId);
		params.addParam("ordertype", ordertype);// 排序：1咨询最多 2 发布优先
		postRequest(context, params, listener);

	}

	// 点击专家咨询弹出问题标题弹窗
	// 参数： professorId memberId
	public static void initExpertAskInfo(Context context, String memberId, String professorId, RequestCallback<JSONObject> listener) {
		// memberId and professorId are the two fields for the ask dialog.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/tapExpertsInit.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("professorId", professorId);
		postRequest(context, params, listener);

	}

	// 针对专家发起提问
	// memberId;// 自己id title;// 提交的内容
	// isOpen;// 是否公开 professorId;// 专家id
	// freeCount 免费听取次数
	public static void appintExpertAsk(Context context, String memberId, String title, String isOpen, String professorId, String freeCount,
	        RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addQuestionToAnswerExpert.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);
		params.addParam("isOpen", isOpen);
		params.addParam("professorId", professorId);
		// freeCount is sent only when non-empty, so a missing count leaves the key out entirely.
		// memberId, title, isOpen and professorId are always sent.
		if (!StringUtils.isEmpty(freeCount) && !"".equals(freeCount)) {
			params.addParam("freeCount", freeCount);
		}
		postRequest(context, params, listener);

	}

	// 专家广告
	public static void queryExpertBanner(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppProfessorBanner.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);

	}

	// 获取更多专家列表
	// 参数：memberId （用户id）ordertype（排序：1咨询最多 2服务评分最多）pageNum pageSize
	public static void getMemberExpertsList(Context context, String memberId, String ordertype, int pageNum, int pageSize,
	        RequestCallback<JSONObject> listener) {
		// ordertype is a string, while pageNum and pageSize are ints converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getMemberExpertsList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("ordertype", ordertype);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);

	}

	// 专栏精品
	// 参数：id （专栏ID）、 memberId （用户ID）
	public static void selectWeeklyMagazineById(Context context, int id, String memberId, RequestCallback<JSONObject> listener) {
		// The int id is sent as decimal text together with memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getMemberExpertsParticularsBuy.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", "" + id);
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 获取可试阅文章列表
	// 参数：memberId （用户ID）、 columnId （专栏ID）
	public static void getMemberExpertsTryingtoreadthelist(Context context, String memberId, String columnId, RequestCallback<JSONObject> listener) {
		// columnId is a string here, unlike specialColumnOrder, which takes an int.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getMemberExpertsTryingtoreadthelist.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("columnId", columnId);
		postRequest(context, params, listener);
	}

	// 财税资讯和文章评论点赞
	// 参数：memberId（用户ID）、id（资讯或评论ID）、type（1.财税资讯2.文章3文章评论）
	public static void getfinancialAndReplyPraise(Context context, String memberId, int id, int type, RequestCallback<JSONObject> listener) {
		// One endpoint serves three kinds of like, told apart by type. Both id and type are ints
		// converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/financialAndReplyPraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", "" + id);
		params.addParam("type", "" + type);
		postRequest(context, params, listener);
	}

	// 银行卡列表
	// 参数：memberId
	public static void queryAppBankCardList(final Context context, final String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppBankCardList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 银行列表
	public static void queryAppBankList(final Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppBankList.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 绑定银行卡
	// 参数：bankId、memberId、realName、cartNum
	public static void addBankCard(Context context, String bankId, String memberId, String realName, String cartNum, RequestCallback<JSONObject> listener) {
		// The card number and real name go as plain form fields. Unlike the password fields, they
		// are not passed through des3.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addAppBankCard.do";
		params.method = RequestClient.Method.POST;
		params.addParam("bankId", bankId);
		params.addParam("memberId", memberId);
		params.addParam("realName", realName);
		params.addParam("cartNum", cartNum);
		postRequest(context, params, listener);
	}

	// 解绑银行卡
	// 参数：cardId、memberId
	public static void unBindBankCard(Context context, String cardId, String memberId, RequestCallback<JSONObject> listener) {
		// The card to unbind is named by cardId together with memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/deleteAppBankCard.do";
		params.method = RequestClient.Method.POST;
		params.addParam("cardId", cardId);
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 跳转VIP
	// 参数：memberId
	public static void queryAppVIPInfo(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppVIPInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 选择专家专栏列表
	// 参数：memberId、title、typeId、pageNum、pageSize
	public static void selectExpertSpecialColumn(Context context, String memberId, String title, String typeId, int pageNum, int pageSize,
	        RequestCallback<JSONObject> listener) {
		// pageNum and pageSize are ints converted to text; the other fields are strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectExpertSpecialColumnForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("title", title);
		params.addParam("typeId", typeId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 选择专家专栏文章详情
	// 参数：memberId、id
	public static void selectArticleDetailById(Context context, String memberId, int id, RequestCallback<JSONObject> listener) {
		// The int id is converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectArticleDetailById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", "" + id);
		postRequest(context, params, listener);
	}

	// 关注专家
	// 参数：memberId和professorId
	public static void attentionExpert(Context context, String memberId, String professorId, RequestCallback<JSONObject> listener) {
		// memberId is left out when empty, leaving professorId as the only builder field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/attentionExpert.do";
		params.method = RequestClient.Method.POST;
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("professorId", professorId);
		postRequest(context, params, listener);

	}

	// 取消关注专家
	// 参数：memberId和professorId
	public static void cancelAttentionExpert(Context context, String memberId, String professorId, RequestCallback<JSONObject> listener) {
		// Same optional memberId rule as attentionExpert.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/cancelAttentionExpert.do";
		params.method = RequestClient.Method.POST;
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("professorId", professorId);
		postRequest(context, params, listener);

	}

	// 回答点赞
	// 参数：memberId和id
	public static void answerPraise(Context context, String memberId, String qId, RequestCallback<JSONObject> listener) {
		// The qId parameter goes under the key id. memberId is optional, as in attentionExpert.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/answerPraise.do";
		params.method = RequestClient.Method.POST;
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("id", qId);
		postRequest(context, params, listener);

	}

	// 取消回答点赞
	// 参数：memberId和id
	public static void answerCancelPraise(Context context, String memberId, String qId, RequestCallback<JSONObject> listener) {
		// Same keys and optional memberId rule as answerPraise, sent to the cancel endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/answerCancelPraise.do";
		params.method = RequestClient.Method.POST;
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("id", qId);
		postRequest(context, params, listener);

	}

	// 购买专栏完善记录
	// 参数：memberId、price、payMethodId、
	public static void fillAppPayOrder(Context context, String memberId, String price, String payMethodId, RequestCallback<JSONObject> listener) {
		// price and payMethodId are strings sent unparsed. The builder does no amount formatting.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/fillAppPayOrder.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("price", price);
		params.addParam("payMethodId", payMethodId);
		postRequest(context, params, listener);

	}

	// 交易记录
	// 参数：memberId、pageNum、tagDate
	public static void queryAppTradeInfo(Context context, String memberId, String pageNum, String tagDate, RequestCallback<JSONObject> listener) {
		// tagDate is forwarded as the caller formats it.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppTradeInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		params.addParam("tagDate", tagDate);
		postRequest(context, params, listener);

	}

	// 我的关注
	// 参数：memberId、pageNum
	public static void queryAppMemberFocus(Context context, String memberId, String pageNum, RequestCallback<JSONObject> listener) {
		// memberId and pageNum, both strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppMemberFocus.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);

	}

	// 删除关注
	// 参数：itemId
	public static void deleteAppMemberFocus(Context context, String itemId, RequestCallback<JSONObject> listener) {
		// Only itemId is sent; there is no memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/deleteAppMemberFocus.do";
		params.method = RequestClient.Method.POST;
		params.addParam("itemId", itemId);
		postRequest(context, params, listener);

	}

	// 自媒体记录列表
	// 参数：memberId、pageNum
	public static void queryAppFeatureOrderList(Context context, String memberId, String pageNum, RequestCallback<JSONObject> listener) {
		// memberId and pageNum, both strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppFeatureOrderList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);

	}

	// 购买专家或文章记录列表
	// 参数：memberId、type、condition、pageNum
	public static void queryAppQuestionOrderList(Context context, String memberId, String pageNum, String type, String condition, RequestCallback<JSONObject>
	        listener) {
		// The parameters come as memberId, pageNum, type, condition, whereas queryAppMemberAnswer
		// takes type before pageNum. Both add the same four keys.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppQuestionOrderList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		params.addParam("type", type);
		params.addParam("condition", condition);
		postRequest(context, params, listener);
	}

	// 学习模块交易记录
	// 参数：memberId、type、pageNum
	public static void queryAppStudyOrderList(Context context, String memberId, String pageNum, String type, RequestCallback<JSONObject> listener) {
		// Same parameter order as queryAppQuestionOrderList, minus condition.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppStudyOrderList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", pageNum);
		params.addParam("type", type);
		postRequest(context, params, listener);
	}

	// 我的问题详情
	// 参数：memberId、questionId
	public static void selectTapExpertsQuestionDetail(Context context, String memberId, String questionId, RequestCallback<JSONObject> listener) {
		// questionId is sent under its own name here, not under id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectTapExpertsQuestionDetail.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("questionId", questionId);
		postRequest(context, params, listener);

	}

	// 专家追问
	// 参数：memberId、questionId、title
	public static void addQuestionToClosely(Context context, String memberId, String questionId, String title, RequestCallback<JSONObject> listener) {
		// title carries the follow-up text for questionId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addQuestionToClosely.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("questionId", questionId);
		params.addParam("title", title);
		postRequest(context, params, listener);

	}

	// 快速提问
	// 参数：memberId
	public static void quickQuestionInit(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/quickQuestionInit.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);

	}

	// 随便看看列表数据
	// 参数：memberId、pageNum、pageSize
	public static void selectAllRecommendQuestionForPage(Context context, String memberId, int pageNum, int pageSize,
	        RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllRecommendQuestionForPage.do";
		params.method = RequestClient.Method.POST;
		// memberId is optional; pageNum and pageSize are ints made into text.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 首页红包数据
	// 参数：memberId
	public static void queryAppIndexBonus(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexBonus.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 第三方登录
	// 参数：openId、type、otherName、otherIcon
	public static void appOtherLogin(Context context, String openId, String type, String otherName, String otherIcon, RequestCallback<JSONObject> listener) {
		// Sends openId, the account type code, and the display name and icon as strings. No phone
		// or code is involved.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/appOtherLogin.do";
		params.method = RequestClient.Method.POST;
		params.addParam("openId", openId);
		params.addParam("type", type);
		params.addParam("otherName", otherName);
		params.addParam("otherIcon", otherIcon);
		postRequest(context, params, listener);
	}

	// 绑定手机信息
	// 参数：memberId、phone、code
	public static void bindAppPhone(Context context, String memberId, String phone, String code, RequestCallback<JSONObject> listener) {
		// The verification value is sent under the key code, whereas login and registration send
		// it as changeCode.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/bindAppPhone.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("phone", phone);
		params.addParam("code", code);
		postRequest(context, params, listener);
	}

	// 接受红包
	// 参数：memberId、bonusId
	public static void receiveAppBonus(Context context, String memberId, String bonusId, RequestCallback<JSONObject> listener) {
		// bonusId names the bonus being accepted for memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/receiveAppBonus.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("bonusId", bonusId);
		postRequest(context, params, listener);
	}

	// 首页列表版块获取
	public static void queryAppIndexPartList(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexPartList.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 首页板块介绍
	// 参数：partId
	public static void queryAppPartById(Context context, int partId, RequestCallback<JSONObject> listener) {
		// partId is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppPartById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("partId", "" + partId);
		postRequest(context, params, listener);
	}

	// 学习和答疑周刊图片
	public static void queryAppStudyPartImg(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppStudyPartImg.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 提现操作
	// 参数：memberId,cardId,price
	public static void addAppWithDraw(Context context, String memberId, String cardId, String price, RequestCallback<JSONObject> listener) {
		// price is a string sent as given. An identical request within 500 ms of the previous one
		// is dropped, so a double tap sends one withdrawal request unless couldFastLink() is true.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/addAppWithDraw.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("cardId", cardId);
		params.addParam("price", price);
		postRequest(context, params, listener);
	}

	// 首页搜索结果
	// 参数：memberId,keyword
	public static void searchAppIndex(Context context, String memberId, String keyword, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/searchAppIndex.do";
		params.method = RequestClient.Method.POST;
		// memberId is optional; keyword is always sent.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("keyword", keyword);
		postRequest(context, params, listener);
	}

	// 专家搜索结果数据
	// 参数：keyword,pageNum
	public static void searchAppIndexProfessor(Context context, String keyword, int pageNum, RequestCallback<JSONObject> listener) {
		// keyword and pageNum only, with no memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/searchAppIndexProfessor.do";
		params.method = RequestClient.Method.POST;
		params.addParam("keyword", keyword);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 搜索内容问答搜索
	// 参数：keyword,pageNum
	public static void searchAppIndexQuestion(Context context, String keyword, int pageNum, RequestCallback<JSONObject> listener) {
		// Same two fields as searchAppIndexProfessor.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/searchAppIndexQuestion.do";
		params.method = RequestClient.Method.POST;
		params.addParam("keyword", keyword);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 搜索资讯和文章
	// 参数：memberId,keyword,pageNum
	public static void searchAppIndexFeature(Context context, String memberId, String keyword, int pageNum, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/searchAppIndexFeature.do";
		params.method = RequestClient.Method.POST;
		// memberId is optional; keyword and the int pageNum are always sent.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("keyword", keyword);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 消息获取
	// 参数：memberId,messageStatus,pageNum
	public static void queryMemberMessageList(Context context, String memberId, int messageStatus, int pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is added before messageStatus, and both ints are converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryMemberMessageList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("messageStatus", "" + messageStatus);
		postRequest(context, params, listener);
	}

	// 手续费计算
	// 参数：price
	public static void qureyAppPoundage(Context context, String price, RequestCallback<JSONObject> listener) {
		// price is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/qureyAppPoundage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("price", price);
		postRequest(context, params, listener);
	}

	// 支付客服
	public static void queryAppPayHelpInfo(Context context, RequestCallback<JSONObject> listener) {
		// Java picks between this method and the later overload of the same name by argument
		// count. This one sends no memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppPayHelpInfo.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 打开消息重置状态
	// 参数：messageId
	public static void queryMemberMessageStatusReset(Context context, int messageId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryMemberMessageStatusReset.do";
		params.method = RequestClient.Method.POST;
		params.addParam("messageId", "" + messageId);
		postRequest(context, params, listener);
	}

	// 评论区获取
	// 参数：memberId,articleId,columnId,pageNum,pageSize
	public static void selectCommentByArticleId(Context context, String memberId, int articleId, int columnId, int pageNum, int pageSize,
	        RequestCallback<JSONObject> listener) {
		// The four int arguments are each converted to decimal text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectCommentByArticleIdForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("articleId", "" + articleId);
		params.addParam("columnId", "" + columnId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 专栏文章点赞
	// 参数：memberId,id
	public static void queryColumnArticlePraise(Context context, String memberId, int id, RequestCallback<JSONObject> listener) {
		// Likes for column articles take an int id, while the comment likes below take a String id
		// and use separate endpoints.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/specialColumnArticlePraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", "" + id);
		postRequest(context, params, listener);
	}

	// 取消专栏文章点赞
	// 参数：memberId,id
	public static void cancelColumnArticlePraise(Context context, String memberId, int id, RequestCallback<JSONObject> listener) {
		// Mirror of queryColumnArticlePraise sent to the cancel endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/cancelSpecialColumnArticlePraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", "" + id);
		postRequest(context, params, listener);
	}

	// 专栏文章评论点赞
	// 参数：memberId,id
	public static void queryColumnArticleCommentPraise(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// The String id is forwarded without conversion.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/specialColumnArticleCommentPraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);
	}

	// 取消专栏文章评论点赞
	// 参数：memberId,id
	public static void cancelColumnArticleCommentPraise(Context context, String memberId, String id, RequestCallback<JSONObject> listener) {
		// Mirror of queryColumnArticleCommentPraise sent to the cancel endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/cancelSpecialColumnArticleCommentPraise.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", id);
		postRequest(context, params, listener);
	}

	// 举报类型列表
	public static void selectAppReportType(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAppReportType.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 举报操作
	// 参数：articleId,typeId,memberId,content
	public static void articleReport(Context context, int articleId, String typeId, String memberId, String content, RequestCallback<JSONObject> listener) {
		// articleId is an int converted to text; typeId and content go as given.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/articleReport.do";
		params.method = RequestClient.Method.POST;
		params.addParam("articleId", "" + articleId);
		params.addParam("typeId", typeId);
		params.addParam("memberId", memberId);
		params.addParam("content", content);
		postRequest(context, params, listener);
	}

	// 评论
	// 参数：articleId,memberId,content
	public static void articleComment(Context context, int articleId, String memberId, String content, RequestCallback<JSONObject> listener) {
		// articleReplyComment below posts the same three fields to the same endpoint but takes
		// articleId as a String instead of an int.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/articleComment.do";
		params.method = RequestClient.Method.POST;
		params.addParam("articleId", "" + articleId);
		params.addParam("memberId", memberId);
		params.addParam("content", content);
		postRequest(context, params, listener);
	}

	// 评论回复
	// 参数：articleId,memberId,content
	public static void articleReplyComment(Context context, String articleId, String memberId, String content, RequestCallback<JSONObject> listener) {
		// Uses the same endpoint and keys as articleComment; only the articleId type differs, so a
		// caller holding the id as text need not convert it. Replies aimed at a specific comment
		// use articleCommentReply, which adds commentId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/articleComment.do";
		params.method = RequestClient.Method.POST;
		params.addParam("articleId", articleId);
		params.addParam("memberId", memberId);
		params.addParam("content", content);
		postRequest(context, params, listener);
	}

	// 专栏和试阅购买
	// 参数：memberId、columnId
	public static void specialColumnOrder(Context context, String memberId, int columnId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/specialColumnOrder.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("columnId", "" + columnId);
		postRequest(context, params, listener);
	}

	// 自媒体类型
	public static void selectAllFeatureType(Context context, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllFeatureType.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 自媒体获取
	public static void selectAllFeatureColumnBySearch(Context context, String title, int pageNum, int pageSize, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAllFeatureColumnBySearchForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("title", title);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 专栏类型
	public static void selectExpertSpecialColumnByTypeId(Context context, String title, String memberId, String typeId, int pageNum, int pageSize,
	        RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectExpertSpecialColumnByTypeIdForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("title", title);
		params.addParam("memberId", memberId);
		params.addParam("typeId", typeId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 文章列表获取
	public static void selectArticleByColumnIdForPage(Context context, int columnId, String memberId, String hasVoice, int pageNum, int pageSize,
	        int ordertype, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectArticleByColumnIdForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("columnId", "" + columnId);
		params.addParam("memberId", memberId);
		params.addParam("hasVoice", hasVoice);
		params.addParam("ordertype", "1");
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		params.addParam("ordertype", "" + ordertype);
		postRequest(context, params, listener);
	}

	// 验证码接口
	public static void getValidateCodeById(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// Unlike getValidateCode, the target is identified by memberId rather than a phone number.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getValidateCodeById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 验证手机
	// 参数：memberId、code
	public static void validateAppMemberPhone(Context context, String memberId, String code, RequestCallback<JSONObject> listener) {
		// The code checked here comes in under the key code.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/validateAppMemberPhone.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("code", code);
		postRequest(context, params, listener);
	}

	// 修改手机号
	// 参数：memberId、phone、code
	public static void updateAppMemberPhone(Context context, String phone, String memberId, String code, RequestCallback<JSONObject> listener) {
		// The parameters put phone before memberId, while the fields add memberId first. Swapping
		// the arguments at a call site would send the phone number as memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/updateAppMemberPhone.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("phone", phone);
		params.addParam("code", code);
		postRequest(context, params, listener);
	}

	// 意见反馈
	// 参数：memberId、content、phone
	public static void queryAppDispose(Context context, String memberId, String content, String phone, RequestCallback<JSONObject> listener) {
		// content and phone are forwarded as given with memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppDispose.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("content", content);
		params.addParam("phone", phone);
		postRequest(context, params, listener);
	}

	// 我要答疑
	// 参数：memberId
	public static void queryAnswerProfessorInfo(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAnswerProfessorInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// cashBack
	// 参数：memberId pageNum
	public static void queryAppCashbackInfo(Context context, String memberId, int pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppCashbackInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 检测是否解绑过微信，qq信息
	// 参数：type(1 qq 2 微信) memberId
	public static void queryUnbindOtherFlag(Context context, String memberId, int type, RequestCallback<JSONObject> listener) {
		// type is an int converted to text, with memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/unbindOtherFlag.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("type", "" + type);
		postRequest(context, params, listener);
	}

	// 支付客服信息
	// 参数：memberId
	public static void queryAppPayHelpInfo(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// Overload of the no-argument version that posts to the same endpoint and also sends
		// memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppPayHelpInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 会员信息获取接口
	// 参数：memberId
	public static void queryAppMemberInfoById(Context context, String memberId, RequestCallback<JSONObject> listener) {
		// memberId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppMemberInfoById.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 自媒体人信息列表
	// 参数：professorId(自媒体人id) pageNum ordertype
	public static void selectProfessorIndexList(Context context, String memberId, int pageNum, int ordertype, RequestCallback<JSONObject> listener) {
		// The memberId argument is sent under the key professorId, so the value passed here is
		// what the server receives as professorId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectProfessorIndexList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("professorId", memberId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("ordertype", "" + ordertype);
		postRequest(context, params, listener);
	}

	// 收入记录
	// 参数：memberId pageNum
	public static void queryAppRunList(Context context, String memberId, int pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppRunList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 详情
	// 参数：articleId
	public static void queryAppFeatureArticleDetail(Context context, String articleId, RequestCallback<JSONObject> listener) {
		// articleId is the only field; there is no memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppFeatureArticleDetail.do";
		params.method = RequestClient.Method.POST;
		params.addParam("articleId", articleId);
		postRequest(context, params, listener);
	}

	// 编辑文章发布
	// 参数：memberId title summary imgUrl content voiceLong articleId voiceUrl
	public static void updateAppFeatureArticle(Context context, String memberId, String articleId, String voiceUrl, String title, String summary,
	        String imgUrl, String content, String voiceLong, RequestCallback<JSONObject> listener) {
		// Uses the same fields as publishArticle plus articleId. The parameter order here
		// (memberId, articleId, voiceUrl, title, and so on) differs from publishArticle's, so a
		// call adapted from one to the other needs its arguments rearranged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/updateAppFeatureArticle.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("articleId", articleId);
		params.addParam("voiceUrl", voiceUrl);
		params.addParam("title", title);
		params.addParam("summary", summary);
		params.addParam("imgUrl", imgUrl);
		params.addParam("content", content);
		params.addParam("voiceLong", voiceLong);
		postRequest(context, params, listener);
	}

	// 偷听答案
	// 参数：memberId questionId answerId
	public static void eavesdroppingAnswer(Context context, String memberId, int questionId, int answerId, RequestCallback<JSONObject> listener) {
		// questionId and answerId are ints converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/eavesdroppingAnswer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("questionId", "" + questionId);
		params.addParam("answerId", "" + answerId);
		postRequest(context, params, listener);
	}

	// 余额付
	// 参数：memberId orderNo
	public static void balancePayment(Context context, String memberId, String orderNo, RequestCallback<JSONObject> listener) {
		// memberId and orderNo are forwarded unchanged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/balancePayment.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("orderNo", orderNo);
		postRequest(context, params, listener);
	}

	// 专家屏蔽
	// 参数：memberId questionId
	public static void refuseAnswer(Context context, String memberId, String questionId, RequestCallback<JSONObject> listener) {
		// questionId identifies the question being declined for memberId.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/refuseAnswer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("questionId", questionId);
		postRequest(context, params, listener);
	}

	// 直播列表
	// 参数：memberId liveId(多直播进入版块id)
	public static void queryAppLive(Context context, String memberId, String liveId, RequestCallback<JSONObject> listener) {
		// liveId is forwarded as a string.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppLive.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("liveId", liveId);
		postRequest(context, params, listener);
	}

	// 指定专家回答
	// 参数：memberId、id（问题id）type（1文字 2语音）content（文字回答内容）voiceLong 语音时长
	public static void specifyExpertsAnswer(Context context, String memberId, String questionId, int type, String content, String voiceUrl, String voiceLong,
	        RequestCallback<JSONObject> listener) {
		// questionId is sent under the key id. type is an int here, unlike uploadCsdyAnswer, where
		// it is a String.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/specifyExpertsAnswer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", questionId);
		params.addParam("type", "" + type);
		params.addParam("content", content);
		params.addParam("voiceUrl", voiceUrl);
		params.addParam("voiceLong", voiceLong);
		postRequest(context, params, listener);
	}

	// 指定问题采纳最佳答案
	// 参数：memberId questionId answerId
	public static void chooseBestAnswer(Context context, String memberId, String questionId, String answerId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();

		// The three ids are strings forwarded unchanged.
		params.url = "https://app.service.example/app/chooseBestAnswer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("questionId", questionId);
		params.addParam("answerId", answerId);
		postRequest(context, params, listener);
	}

	// 支付方式获取
	// 参数：memberId orderNo type
	public static void queryAppPayMethodList(Context context, String memberId, String orderNo, int type, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppPayMethodList.do";
		params.method = RequestClient.Method.POST;
		// type is added first and converted from int to text, followed by orderNo and memberId.
		params.addParam("type", "" + type);
		params.addParam("orderNo", orderNo);
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// u_token绑定
	// userId u_token
	public static void appBindUmengToken(Context context, String userId, String u_token) {
		// Passes a null listener, so the request runs with no onStart, result or error callbacks.
		// post and response guard every listener call, and a final network failure still shows the
		// toast.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/appUTokenBind.do";
		params.method = RequestClient.Method.POST;
		params.addParam("userId", userId);
		params.addParam("u_token", u_token);
		postRequest(context, params, null);
	}

	// 支付宝支付
	// 参数：memberId、orderNo
	public static void alipayBefore(Context context, String memberId, String orderNo, RequestCallback<JSONObject> listener) {
		// memberId and orderNo are forwarded unchanged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/alipayBefore.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("orderNo", orderNo);
		postRequest(context, params, listener);
	}

	// 帮助中心
	// 参数：pageNum
	public static void helpList(Context context, String pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is a String here, while helpDetail below takes an int id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/helpList.do";
		params.method = RequestClient.Method.POST;
		params.addParam("pageNum", pageNum);
		postRequest(context, params, listener);
	}

	// helpDetail
	// 参数：id
	public static void helpDetail(Context context, int id, RequestCallback<JSONObject> listener) {
		// The int id is converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/helpDetail.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", "" + id);
		postRequest(context, params, listener);
	}

	// 获取消息详情
	// 参数：messageId
	public static void queryMemberMessageDetail(Context context, int messageId, RequestCallback<JSONObject> listener) {
		// messageId is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryMemberMessageDetail.do";
		params.method = RequestClient.Method.POST;
		params.addParam("messageId", "" + messageId);
		postRequest(context, params, listener);
	}

	// 删除消息
	// 参数：messageId
	public static void deleteMemberMessage(Context context, int messageId, RequestCallback<JSONObject> listener) {
		// Same field as queryMemberMessageDetail, sent to the delete endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/deleteMemberMessage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("messageId", "" + messageId);
		postRequest(context, params, listener);
	}

	// 直播列表购买
	// 参数：memberId、liveId
	public static void fillAppLiveOrder(Context context, String memberId, String liveId, RequestCallback<JSONObject> listener) {
		// memberId and liveId, both strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/fillAppLiveOrder.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("liveId", liveId);
		postRequest(context, params, listener);
	}

	// 绑定第三方qq、微信
	// 参数：openId type memberId
	public static void bindOtherLogin(Context context, String openId, String type, String memberId, RequestCallback<JSONObject> listener) {
		// Sends the same openId and type as appOtherLogin plus memberId, without the display name
		// and icon.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/bindOtherLogin.do";
		params.method = RequestClient.Method.POST;
		params.addParam("openId", openId);
		params.addParam("type", type);
		params.addParam("memberId", memberId);
		postRequest(context, params, listener);
	}

	// 通知专家回答获取问题详情
	// 参数：memberId questionId
	public static void selectOfficialDesignationQuestionDetail(Context context, String memberId, String questionId, RequestCallback<JSONObject> listener) {
		// questionId is sent under its own name here.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectOfficialDesignationQuestionDetail.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("questionId", questionId);
		postRequest(context, params, listener);
	}

	// 通知专家回答
	// 参数：memberId 、id（问题id）type（1文字 2语音）content（文字回答内容）voiceLong 语音时长
	public static void officialDesignationQuestionAnswer(Context context, String memberId, String questionId, int type, String content, String voiceUrl,
	        String voiceLong, RequestCallback<JSONObject> listener) {
		// Uses the same field set and key mapping as specifyExpertsAnswer, sent to a different
		// endpoint.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/officialDesignationQuestionAnswer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("id", questionId);
		params.addParam("type", "" + type);
		params.addParam("content", content);
		params.addParam("voiceUrl", voiceUrl);
		params.addParam("voiceLong", voiceLong);
		postRequest(context, params, listener);
	}

	// 获取更多自媒体列表
	// 参数：memberId(自己) pageNum
	public static void queryAppIndexFeaturePage(Context context, String memberId, int pageNum, RequestCallback<JSONObject> listener) {
		// pageNum is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppIndexFeaturePage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		postRequest(context, params, listener);
	}

	// 答案查询
	// 参数：memberId id
	public static void selectAnswerByNotTapExpertsQuestionId(Context context, String memberId, int id, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAnswerByNotTapExpertsQuestionId.do";
		params.method = RequestClient.Method.POST;
		// memberId is optional; the int id is always sent.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("id", "" + id);
		postRequest(context, params, listener);

	}

	// 提示信息查询
	// 参数：id（公开:1 免费偷听:2）
	public static void queryPrompt(Context context, int id, RequestCallback<JSONObject> listener) {
		// The int id is converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryPrompt.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", "" + id);
		postRequest(context, params, listener);
	}

	// 文章驳回查询
	// 参数：memberId、type
	public static void selectAuditDenyRemark(Context context, String memberId, int type, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAuditDenyRemark.do";
		params.method = RequestClient.Method.POST;
		// memberId is optional; type is an int converted to text.
		if (!StringUtils.isEmpty(memberId)) {
			params.addParam("memberId", memberId);
		}
		params.addParam("type", "" + type);
		postRequest(context, params, listener);
	}

	// 直播预约直播
	// 参数：memberId 、liveId
	public static void orderAppLive(Context context, String memberId, String liveId, RequestCallback<JSONObject> listener) {
		// memberId and liveId, both strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/orderAppLive.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("liveId", liveId);
		postRequest(context, params, listener);
	}

	// 评论回复
	// 参数：articleId、memberId、content、memberId、commentId
	public static void articleCommentReply(Context context, int articleId, String memberId, String content, int commentId, RequestCallback<JSONObject>
	        listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/articleCommentReply.do";
		params.method = RequestClient.Method.POST;
		params.addParam("articleId", "" + articleId);
		params.addParam("memberId", memberId);
		params.addParam("content", content);
		params.addParam("memberId", memberId);
		params.addParam("commentId", "" + commentId);
		postRequest(context, params, listener);
	}

	// 精选评论获取
	// 参数：memberId articleId
	public static void selectCommentFeatured(Context context, String memberId, int articleId, RequestCallback<JSONObject> listener) {
		// articleId is an int converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectCommentByArticleIdForFeatured.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("articleId", "" + articleId);
		postRequest(context, params, listener);
	}

	// 用户直播活跃时间上报
	// 参数：memberId liveId tryLong(分钟)

	public static void updateLiveMemberLogTime(Context context, String memberId, String liveId, int tryLong, RequestCallback<JSONObject> listener) {
		// tryLong is an int converted to text, so 5 is sent as "5".
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/updateLiveMemberLogTime.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("liveId", liveId);
		params.addParam("tryLong", "" + tryLong);
		postRequest(context, params, listener);
	}

	// App会话广告内容
	// 参数：id
	public static void selectAppBannerContent(Context context, int bannerId, RequestCallback<JSONObject> listener) {
		// The bannerId parameter is sent under the key id.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectAppBannerContent.do";
		params.method = RequestClient.Method.POST;
		params.addParam("id", "" + bannerId);
		postRequest(context, params, listener);
	}

	// 学习模块广告
	// 参数：typeId
	public static void queryStudyBanner(Context context, String typeId, RequestCallback<JSONObject> listener) {
		// typeId is the only field.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppStudyBanner.do";
		params.method = RequestClient.Method.POST;
		params.addParam("typeId", typeId);
		postRequest(context, params, listener);

	}

	// 选择专家专栏文章最新列表获取
	// 参数：memberId columnId pageNum pageSize
	public static void selectLatestUpdateArticle(Context context, String memberId, int columnId, int pageNum, int pageSize, RequestCallback<JSONObject>
	        listener) {
		// columnId, pageNum and pageSize are ints converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/selectLatestUpdateArticleByColumnIdForPage.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("columnId", "" + columnId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 直播更多直播
	// 参数：memberId pageNum pageSize
	public static void queryAppMoreLive(Context context, String memberId, int pageNum, int pageSize, RequestCallback<JSONObject> listener) {
		// pageNum and pageSize are ints converted to text.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppMoreLive.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("pageNum", "" + pageNum);
		params.addParam("pageSize", "" + pageSize);
		postRequest(context, params, listener);
	}

	// 直播多直播
	// 参数：memberId liveId
	public static void queryAppLiveInfo(Context context, String memberId, String liveId, RequestCallback<JSONObject> listener) {
		// memberId and liveId, both strings.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/queryAppLiveInfo.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("liveId", liveId);
		postRequest(context, params, listener);
	}

	// 获取认证协议
	public static void getCertificationDesc(Context context, RequestCallback<JSONObject> listener) {
		// No builder fields.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getCertificationDesc.do";
		params.method = RequestClient.Method.POST;
		postRequest(context, params, listener);
	}

	// 微信支付前下单
	public static void wechatPayBefore(Context context, String memberId, String orderNo, RequestCallback<JSONObject> listener) {
		// memberId and orderNo are forwarded unchanged.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/payNextSub.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("orderNo", orderNo);
		postRequest(context, params, listener);
	}

	/**
	 * Takes the member id from the AppData singleton instead of a parameter, so it sends whatever
	 * user id is current at call time. type and objectId are ints sent as text.
	 */
	public static void getShareAddress(Context context, int type, int objectId, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getShareAddress.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", AppData.getInstance().getUserId());
		params.addParam("type", "" + type);
		params.addParam("objectId", "" + objectId);
		postRequest(context, params, listener);
	}

	/*******
	 * 版本更新接口
	 *
	 * @param context
	 * @param listener
	 */
	public static void getLatestVersion(Context context, RequestCallback<JSONObject> listener) {
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/getLatestVersion.do";
		params.method = RequestClient.Method.POST;
		params.addParam("equipmentType", "1");
		postRequest(context, params, listener);
	}

	// 余额转移
	public static void appAddUserTransfer(Context context, String memberId, String phone, String num, RequestCallback<JSONObject> listener) {
		// The recipient is identified by phone, and the amount num is a string sent as given. The
		// request passes through the same 500 ms repeat guard as the other postRequest calls.
		RequestParams params = new RequestParams();
		params.url = "https://app.service.example/app/appAddUserTransfer.do";
		params.method = RequestClient.Method.POST;
		params.addParam("memberId", memberId);
		params.addParam("phone", phone);
		params.addParam("num", num);
		postRequest(context, params, listener);
	}
}
