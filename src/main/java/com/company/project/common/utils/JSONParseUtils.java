/*
 * Turns server response bodies into the app's model objects, mostly by reading the payload from
 * the envelope's "returnMap" field, and checks the envelope's "type" and "msg" fields to decide
 * success. The String-based parsers pass the whole body to fromJson, which maps it onto a wrapper
 * bean with Gson and gives null for blank or unmappable input; the caller then unwraps returnMap
 * or returnMap.list, falling back to null or an empty list. The JSONObject-based parsers walk
 * returnMap, or returnMap.list, with org.json and map each element separately with Gson, so a
 * structural JSON error keeps the items gathered so far. isSuccessRequest reports success only
 * when type is 1; otherwise it shows a toast or opens the logout dialog. Every member is static
 * and no state is kept between calls.
 */
package com.company.project.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.company.project.common.view.dialog.LogOutDialog;
import com.company.project.tabcsdy.bean.AddQuickQuestionBean;
import com.company.project.tabcsdy.bean.EavesdroppingAnswerBean;
import com.company.project.tabcsdy.bean.GetFinancialAdvertisementBannerBean;
import com.company.project.tabcsdy.bean.GetFinancialCommentBean;
import com.company.project.tabcsdy.bean.GetFinancialIndexBean;
import com.company.project.tabcsdy.bean.QueryAppArticleDetailBean;
import com.company.project.tabcsdy.bean.QuickQuestionInitBean;
import com.company.project.tabcsdy.bean.SelectAllAnswerExpertByIndexForPageBean;
import com.company.project.tabcsdy.bean.SelectAllQuestionByTypeIdForPageBean;
import com.company.project.tabcsdy.bean.SelectAllQuestionTypeBean;
import com.company.project.tabcsdy.bean.SelectQuestionDetailByIdBean;
import com.company.project.tabcsdy.model.CsdyKstwItem;
import com.company.project.tabcsdy.model.CsdyQuestionDetail;
import com.company.project.tabcsdy.model.CsdyTwItem;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabcsdy.model.CsdyZhjItem;
import com.company.project.tabcsdy.model.CszxDetail;
import com.company.project.tabcsdy.model.CszxItem;
import com.company.project.tabcsdy.model.CszxPlItem;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabhome.bean.FillAppLiveOrderBean;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
import com.company.project.tabhome.bean.GetAppPageIndex2Bean;
import com.company.project.tabhome.bean.GetAppPageIndex3Bean;
import com.company.project.tabhome.bean.GetAppPageIndex4Bean;
import com.company.project.tabhome.bean.GetAppPageIndex5Bean;
import com.company.project.tabhome.bean.QueryAppIndexBonusBean;
import com.company.project.tabhome.bean.QueryAppIndexPartListBean;
import com.company.project.tabhome.bean.QueryAppLiveBean;
import com.company.project.tabhome.bean.QueryAppLiveInfoBean;
import com.company.project.tabhome.bean.QueryAppMoreLiveBean;
import com.company.project.tabhome.bean.QueryAppPartByIdBean;
import com.company.project.tabhome.bean.QueryAppRegisterBonusBean;
import com.company.project.tabhome.bean.QueryAppStudyPartImgBean;
import com.company.project.tabhome.bean.SearchAppIndexBean;
import com.company.project.tabhome.bean.SearchAppIndexFeatureBean;
import com.company.project.tabhome.bean.SearchAppIndexProfessorBean;
import com.company.project.tabhome.bean.SearchAppIndexQuestionBean;
import com.company.project.tabhome.bean.SelectAppBannerContentBean;
import com.company.project.tabhome.model.AnswerProfessor;
import com.company.project.tabhome.model.Banner;
import com.company.project.tabhome.model.Cshinfo;
import com.company.project.tabhome.model.CsstItem;
import com.company.project.tabhome.model.Feature;
import com.company.project.tabhome.model.LiveModel;
import com.company.project.tabhome.model.Question;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.model.UserBookIndex;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.view.bankcard.model.CardsData;
import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;
import com.company.project.tabuser.view.safe.model.PayHelpInfo;
import com.company.project.tabuser.view.vip.model.VIPInfo;
import com.company.project.tabuser.view.vip.model.VIPTurnbackRecordInfo;
import com.company.project.tabzjzl.model.AllFeatureTypeData;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.company.project.tabzjzl.model.ImageSrc;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleList;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;
import com.company.project.tabzjzl.view.ColumnDetails.model.ColumnDetailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;
import com.company.project.tabzjzl.view.ColumnDetails.model.ReportType;
import com.company.project.tabzjzl.view.ColumnDetails.model.TryReadColumnInfo;
import com.company.project.tabzjzl.view.PublishArticle.model.SearchContentBean;
import com.company.project.tabzjzl.view.finance.model.FinanceData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brabeno.basetools.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 主要是解析Json 数据
 */
@SuppressLint("UseSparseArrays")
public class JSONParseUtils {
	/**
	 * 日志打印
	 * */
	private static final String TAG = "JSONParseUtils";

	/**
	 * 解析参数：(jsonObj,"msg")
	 */
	public static String getString(String body, String field) {
		// Starts as the empty string, so a body that cannot be parsed yields "" here, while the
		// JSONObject overload below yields null.
		String data = "";
		try {
			JSONObject job = new JSONObject(body);
			// optString gives "" for a missing key and the JSON text for a nested object or array;
			// for example, body {"returnMap":{"id":5}} with field "returnMap" gives {"id":5},
			// which is how parseUser and getReturnMap pass a nested payload on to fromJson.
			data = job.optString(field);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	public static String getString(JSONObject jsonObj, String field) {
		// Starts as null, so a null jsonObj (the optString call throws and is caught) returns null
		// rather than "".
		String data = null;
		try {
			data = jsonObj.optString(field);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
	
	/**
	 * 解析参数：(jsonObj,"id")
	 */
	public static int getInt(String body, String field) {
		// -1 survives only when the body fails to parse; a parsed body without the field gives 0
		// from optInt, so 0 can mean either a real zero or a missing field.
		int data = -1;
		try {
			JSONObject job = new JSONObject(body);
			data = job.optInt(field);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
	/**
	 * 
	 * @Description 解析 响应包 中的操作提示信息，比如：添加成功, 或者其它操作错误提示信息等
	 *===================================================== 
	 */
	public static String getResponseMsg(JSONObject response) {
		// Gives "" when msg is missing and null when response itself is null, through the
		// JSONObject overload of getString.
		return getString(response, "msg");
	}
	/**
	 * 
	 * @Description 解析请求类型，默认msg为吐司
	 *===================================================== 
	 */
	public static boolean isSuccessRequest(Context context, JSONObject response) {
		// Delegates with ifToast set to true, so every failure message except the -100 logout case
		// is shown to the user.
		return isSuccessRequest(context, true, response);
	}

	/**
	 * 
	 * @Description 判断请求类型
	 *===================================================== 
	 */
	public static boolean isSuccessRequest(Context context, boolean ifToast, JSONObject response) {
		// Stays false on every path except type == 1.
		boolean isSuccess = false;
		// A null response is treated as a network failure, and this fixed toast is shown even when
		// ifToast is false.
		if(response == null){
			Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
		}else{
			// optInt gives 0 when "type" is missing or not numeric, so such a response counts as a
			// failure and its msg is toasted.
			int type = response.optInt("type");
			if(type != 1){
				String msg = response.optString("msg");
				// -100 is handled apart from other failures: the logout dialog activity is started
				// instead of a toast, and msg is not shown.
				if(type == -100){//服务操作失败，弹出登录界面
					// The launch is skipped while LogOutDialog.isActive is true, so repeated -100
					// responses do not start the activity again during that time.
					if(!LogOutDialog.isActive){
						Intent intent=new Intent(context, LogOutDialog.class);
						// FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
						// Activity, such as an application context, which Android otherwise
						// rejects.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}else{
					// When ifToast is false the failure is silent apart from the false return
					// value.
					if(ifToast){//显示Toast提示
						Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
					}
				}
			}else{
				isSuccess = true;
			}
		}
		return isSuccess;
	}
	
	/**
	 * 
	 * @Description 获取Json对象
	 *===================================================== 
	 */
	public static JSONObject getJSONObject(String body){
		// Returns null when body is not a valid JSON object, so callers must check for null before
		// passing the result to the JSONObject parsers below.
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(body);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObj;
	}
	/**
	 * 
	 * @Title: GsonToBean
	 * @Description: 图片地址bean解析
	 *===================================================== 
	 * @param body
	 * @param cls
	 * @return T
	 */
	public static <T> T GsonToBean(String body, Class<T> cls) {
		T t = null;
		// Unlike fromJson this has no blank check and no catch, so malformed JSON sends Gson's
		// exception on to the caller.
		Gson gson = new Gson();
		t = gson.fromJson(body,cls);
		return t;
	}
	
	/**
	 * @Title: fromJsonArray
	 * @Description: json转换成数组
	 * @param jsonStr
	 * @param cls
	 * @return ArrayList<T>
	 */
	public static <T> ArrayList<T> fromJsonArray(String jsonStr,Class<T> cls){
		// Stays null for null or empty input, so callers get null when nothing was sent but a
		// list, possibly empty, once parsing starts.
		ArrayList<T> ts = null;
		if(jsonStr != null && !"".equals(jsonStr)){
			ts= new ArrayList<T>();
			try {
				JSONArray array=new JSONArray(jsonStr);
				for(int i=0;i<array.length();i++){
					// getJSONObject throws if an element is not an object; the catch then ends the
					// loop, keeping the elements added before it.
					JSONObject job=array.getJSONObject(i);
					// Each element is turned back into text and passed through fromJson, so an
					// element Gson cannot map is logged and added as null instead of stopping the
					// list.
					ts.add(JSONParseUtils.<T>fromJson(job.toString(),cls));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ts;
	}
	
	/**
	 * @param body  
	 *            json格式的字符串 
	 * @param <T> 
	 *            需要转换成的对象的类型 
	 * @return 解析字符串得到的指定类型的对象 
	 */ 
	public static <T> T fromJson(String body, Class<T> cls) {
		T t = null;
		// Blank bodies skip Gson and yield null, the same result as a mapping failure.
		if(!StringUtils.isBlank(body)){
			// A new Gson with default settings is built on each call; no type adapters or naming
			// policy are registered here.
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.create();
			try {
				t = gson.fromJson(body, cls);
			} catch (Exception e) {
				// The Android log tag here is the failing body plus the target class name, and the
				// message is Gson's exception text; the method then returns null.
				Log.e(body + " 无法转换为 " + cls.getName() + " 对象!", e.getMessage());
			}
		}
		return t;
	}
	
	/**
	 * @Title: parseUser
	 * @Description: 用户登录解析
	 * @param body
	 * @return User
	 */
	public static User parseUser(String body){
		// Two-step unwrap: getString pulls the "returnMap" value out as JSON text, then fromJson
		// maps that text onto User; a missing returnMap gives "" and therefore null.
		User user = JSONParseUtils.fromJson(getString(body, "returnMap"), User.class);
		return user;
	}
	
	public static String getReturnMap(String body){
		// Gives the raw returnMap text, or "" when the field is absent or the body is not JSON.
		return getString(body, "returnMap");
	}
	
	/**
	 * @Title: parseUserBookIndex
	 * @Description: 用户中心解析
	 * @param body
	 * @return UserBookIndex
	 */
	public static UserBookIndex parseUserBookIndex(String body) {
		UserBookIndex data = JSONParseUtils.fromJson(getString(body, "returnMap"), UserBookIndex.class);
		return data;
	}
	
	/**
	 * 
	 * @Description 解析首页1
	 *===================================================== 
	 * @param body
	 * @return GetAppPageIndex1Bean
	 */
	public static GetAppPageIndex1Bean parseGetAppPageIndex1Bean(String body){
		// Maps the whole body, envelope included, onto the wrapper bean and returns it without
		// unwrapping; null for blank or unmappable bodies.
		GetAppPageIndex1Bean data = JSONParseUtils.fromJson(body, GetAppPageIndex1Bean.class);
		return data;
	}
	
	/**
	 * 
	 * @Description 解析首页2
	 *===================================================== 
	 * @param body
	 * @return LiveModel
	 */
	public static LiveModel parseLiveModel(String body){
		// Stays null unless both the bean and its returnMap were mapped.
		LiveModel liveModel = null;
		GetAppPageIndex2Bean data = JSONParseUtils.fromJson(body, GetAppPageIndex2Bean.class);
		if(data != null && data.returnMap != null){
			liveModel = data.returnMap;
		}
		return liveModel;
	}
	
	
	/**
	 * 
	 * @Description 解析首页按钮数据
	 *===================================================== 
	 * @param body
	 * @return List<ButtomTabledata>
	 */
	public static List<ButtomTabledata> parseButtomTabledatas(String body){
		// Always a new list and never null: it stays empty when the body was blank or unmappable,
		// or when returnMap was null or empty, so callers can iterate without checks.
		List<ButtomTabledata> datas = new ArrayList<ButtomTabledata>();
		GetAppPageIndex3Bean bean = JSONParseUtils.fromJson(body, GetAppPageIndex3Bean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.size() > 0){
			datas.addAll(bean.returnMap);
		}
		return datas;
	}
	
	/**
	 * 
	 * @Description 解析首页通知数据
	 *===================================================== 
	 * @param body
	 * @return List<Cshinfo>
	 */
	public static List<Cshinfo> parseCshinfoDatas(String body){
		// Same pattern over GetAppPageIndex5Bean, where returnMap is itself the list.
		List<Cshinfo> datas = new ArrayList<Cshinfo>();
		GetAppPageIndex5Bean bean = JSONParseUtils.fromJson(body, GetAppPageIndex5Bean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.size() > 0){
			datas.addAll(bean.returnMap);
		}
		return datas;
	}
	
	public static List<Banner> parseBannerDatas(String body){
		// Same empty-list fallback, here over the advertisement banner bean's returnMap list.
		List<Banner> datas = new ArrayList<Banner>();
		GetFinancialAdvertisementBannerBean bean = JSONParseUtils.fromJson(body, GetFinancialAdvertisementBannerBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.size() > 0){
			datas.addAll(bean.returnMap);
		}
		return datas;
	}
	
	
	/**
	 * 
	 * @Description 解析理财中心列表
	 *===================================================== 
	 * @param body
	 * @return List<CszxItem>
	 */
	public static List<CszxItem> parseCszxItemDatas(String body){
		// The items sit one level deeper, at returnMap.list, so the bean, returnMap and list are
		// each checked before copying.
		List<CszxItem> datas = new ArrayList<CszxItem>();
		GetFinancialIndexBean bean = JSONParseUtils.fromJson(body, GetFinancialIndexBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null &&bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}
	
	/**
	 * 
	 * @Description 解析理财中心详情
	 *===================================================== 
	 * @param body
	 * @return CszxDetail
	 */
	public static CszxDetail parseCszxDetailData(String body){
		// Null unless both the bean and its returnMap were mapped.
		CszxDetail data = null;
		QueryAppArticleDetailBean bean = JSONParseUtils.fromJson(body, QueryAppArticleDetailBean.class);
		if(bean != null && bean.returnMap != null){
			data = bean.returnMap;
		}
		return data;
	}
	
	/**
	 * 
	 * @Description 解析理财中心评论
	 *===================================================== 
	 * @param body
	 * @return List<CszxPlItem>
	 */
	public static List<CszxPlItem> parseCszxPlItemDatas(String body){
		// Copies returnMap.list of the comment bean; empty list when any link in that path is
		// missing.
		List<CszxPlItem> datas = new ArrayList<CszxPlItem>();
		GetFinancialCommentBean bean = JSONParseUtils.fromJson(body, GetFinancialCommentBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}
	
	/**
	 * 
	 * @Description 解析答疑专家数据
	 *===================================================== 
	 * @param body
	 * @return List<CsdyZhjItem>
	 */
	public static List<CsdyZhjItem> parseCsdyZhjItemDatas(String body){
		// Copies returnMap.list of the expert page bean; empty list when any link in that path is
		// missing.
		List<CsdyZhjItem> datas = new ArrayList<CsdyZhjItem>();
		SelectAllAnswerExpertByIndexForPageBean bean = JSONParseUtils.fromJson(body, SelectAllAnswerExpertByIndexForPageBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}
	
	/**
	 * 
	 * @Description 解析答疑类别数据
	 *===================================================== 
	 * @param body
	 * @return List<CsdyTwItem>
	 */
	public static List<CsdyTwItem> parseCsdyTwItemDatas(String body){
		// Here returnMap is itself the list, unlike the paged parsers that read returnMap.list.
		List<CsdyTwItem> datas = new ArrayList<CsdyTwItem>();
		SelectAllQuestionTypeBean bean = JSONParseUtils.fromJson(body, SelectAllQuestionTypeBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.size() > 0){
			datas.addAll(bean.returnMap);
		}
		return datas;
	}
	
	/**
	 * 
	 * @Description 解析提问数据
	 *===================================================== 
	 * @param body
	 * @return List<CsdyWtItem>
	 */
	public static List<CsdyWtItem> parseCsdyWtItemDatas(String body){
		// Reads returnMap.list of GetAppPageIndex4Bean; empty list when any link is missing.
		List<CsdyWtItem> datas = new ArrayList<CsdyWtItem>();
		GetAppPageIndex4Bean bean = JSONParseUtils.fromJson(body, GetAppPageIndex4Bean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}
	
	/**
	 * 
	 * @Description 解析热门提问
	 *===================================================== 
	 * @param body
	 * @return List<CsdyKstwItem>
	 */
	public static List<CsdyKstwItem> parseCsdyKstwItemDatas(String body){
		// Reads returnMap.list of the by-type question page bean; empty list when any link is
		// missing.
		List<CsdyKstwItem> datas = new ArrayList<CsdyKstwItem>();
		SelectAllQuestionByTypeIdForPageBean bean = JSONParseUtils.fromJson(body, SelectAllQuestionByTypeIdForPageBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}
	
	
	/**
	 * 
	 * @Description 解析问题答案
	 *===================================================== 
	 * @param body
	 * @return CsdyQuestionDetail
	 */
	public static CsdyQuestionDetail parseCsdyQuestionDetail(String body){
		// Null unless both the bean and its returnMap were mapped.
		CsdyQuestionDetail detail = null;
		SelectQuestionDetailByIdBean bean = JSONParseUtils.fromJson(body, SelectQuestionDetailByIdBean.class);
		if(bean != null && bean.returnMap != null){
			detail = bean.returnMap;
		}
		return detail;
	}
	
	/**
	 * @param response  ButtomTable
	 * @return 
	 */
	public static ArrayList<ButtomTabledata> paresButtomTabledata(JSONObject response){
		// getJSONObject and getJSONArray throw JSONException when "returnMap" or "list" is missing
		// or of the wrong type; the catch then returns the list as filled so far, which is empty
		// in that case.
		ArrayList<ButtomTabledata> incentiveDetailsDatas = new ArrayList<ButtomTabledata>();
		// One Gson instance serves every element in this call.
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// Each element is turned back into text and mapped on its own; Gson's exceptions
				// are not JSONException, so this catch does not handle them.
				ButtomTabledata buttomTabledata = gson.fromJson(object.toString(),ButtomTabledata.class);
				incentiveDetailsDatas.add(buttomTabledata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return incentiveDetailsDatas;
	}

	/**
	 * @param response  根据id查询专栏详情
	 * @return
	 */
	public static ColumnDetailInfo paresColumnDetailInfo(JSONObject response){
		Gson gson = new Gson();
		// optString gives the nested object as JSON text, or "" when returnMap is absent.
		String json= response.optString("returnMap");
		ColumnDetailInfo columnDetailInfo = gson.fromJson(json, ColumnDetailInfo.class);
		return columnDetailInfo;
	}
	/**
	 * @param response   查询可试看的文章列表
	 * @return
	 */
	public static ArrayList<TryReadColumnInfo> paresTryReadColumnInfo(JSONObject response){
		// returnMap is itself the array here, not an object holding "list".
		ArrayList<TryReadColumnInfo> tryReadColumnInfos = new ArrayList<TryReadColumnInfo>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				TryReadColumnInfo tryReadColumnInfo = gson.fromJson(object.toString(),TryReadColumnInfo.class);
				tryReadColumnInfos.add(tryReadColumnInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tryReadColumnInfos;
	}

	/**
	 * @param response    查询已绑定银行卡
	 * @return CardInfoBean
	 */
	public static ArrayList<CardInfoBean> paresBindCardInfo(JSONObject response){
		// Same walk over a returnMap array; a missing or non-array returnMap leaves the list
		// empty.
		ArrayList<CardInfoBean> CardInfoBeans = new ArrayList<CardInfoBean>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				CardInfoBean cardInfoBean = gson.fromJson(object.toString(),CardInfoBean.class);
				CardInfoBeans.add(cardInfoBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return CardInfoBeans;
	}
	/**
	 * @param response
	 * @return CardsData
	 */
	public static ArrayList<CardsData> paresAppBankList(JSONObject response){
		// Reads returnMap.list; a missing level raises JSONException and leaves the list empty.
		ArrayList<CardsData> cardsDatas = new ArrayList<CardsData>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				CardsData cardData = gson.fromJson(object.toString(),CardsData.class);
				cardsDatas.add(cardData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cardsDatas;
	}

	/**
	 * @param response    查询专家专栏（搜索）
	 * @return SearchContentBean
	 */
	public static ArrayList<SearchContentBean> paresExpertSpecialColumn(JSONObject response){
		// Reads returnMap.list of the search response, mapping each element onto
		// SearchContentBean.
		ArrayList<SearchContentBean> searchZJBeans = new ArrayList<SearchContentBean>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				SearchContentBean searchZJBean = gson.fromJson(object.toString(),SearchContentBean.class);
				searchZJBeans.add(searchZJBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return searchZJBeans;
	}

	/**
	 * @param response   查询文章详情
	 * @return ArticleDatailInfo
	 */
	public static ArticleDatailInfo paresArticleDatailInfo(JSONObject response){
		Gson gson = new Gson();
		// optJSONObject takes the nested object and toString turns it back into text so Gson can
		// map it.
		JSONObject obj= response.optJSONObject("returnMap");
		ArticleDatailInfo articleDatailInfo = gson.fromJson(obj.toString(), ArticleDatailInfo.class);
		return articleDatailInfo;
	}

	/**
	 * @param response 查询文章评论
	 * @return List<CommentInfo>
	 */
	public static List<CommentInfo> paresCommentListInfo(JSONObject response){
		// Built as an ArrayList and returned through the List type; items come from
		// returnMap.list.
		ArrayList<CommentInfo> commentListInfos = new ArrayList<CommentInfo>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				CommentInfo commentListInfo = gson.fromJson(object.toString(),CommentInfo.class);
				commentListInfos.add(commentListInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return commentListInfos;
	}
	/**
	 * @param response   查询举报类型
	 * @return List<ReportType>
	 */
	public static List<ReportType> paresReportType(JSONObject response){
		// returnMap is itself the array of report types.
		ArrayList<ReportType> reportTypes = new ArrayList<ReportType>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				ReportType reportType = gson.fromJson(object.toString(),ReportType.class);
				reportTypes.add(reportType);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return reportTypes;
	}

	/**
	 * @param response  获取所有特色栏目分类
	 * @return List<AllFeatureTypeData>
	 */
	public static List<AllFeatureTypeData> paresAllFeatureTypeData(JSONObject response){
		// returnMap is itself the array of feature categories.
		ArrayList<AllFeatureTypeData> allFeatureTypeDatas = new ArrayList<AllFeatureTypeData>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				AllFeatureTypeData allFeatureTypeData= gson.fromJson(object.toString(),AllFeatureTypeData.class);
				allFeatureTypeDatas.add(allFeatureTypeData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return allFeatureTypeDatas;
	}

	/**
	 * @param response 金融列表数据
	 * @return List<FinanceData>
	 */
	public static List<FinanceData> paresFinanceDataList(JSONObject response){
		// Reads returnMap.list; elements are mapped onto FinanceData one by one.
		ArrayList<FinanceData> mFinanceDatas = new ArrayList<FinanceData>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				FinanceData financeData= gson.fromJson(object.toString(),FinanceData.class);
				mFinanceDatas.add(financeData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mFinanceDatas;
	}

	/**
	 * @param response   查询会员套餐
	 * @return List<VIPInfo>
	 */
	public static List<VIPInfo> paresVIPInfo(JSONObject response){
		// returnMap is itself the array of membership plans.
		ArrayList<VIPInfo> mVIPInfos = new ArrayList<VIPInfo>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				VIPInfo vIPInfo = gson.fromJson(object.toString(),VIPInfo.class);
				mVIPInfos.add(vIPInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mVIPInfos;
	}
	/**
	 * @param response   获取每日必看文章部分字段
	 * @return
	 */
	public static ArticleLists paresEveryDaySeeInfo(JSONObject response) {
		Gson gson = new Gson();
		// The nested returnMap object is turned back into text and mapped onto ArticleLists as a
		// whole.
		JSONObject obj= response.optJSONObject("returnMap");
		ArticleLists articleList = gson.fromJson(obj.toString(), ArticleLists.class);
		return articleList;
	}

	public static QuickQuestionInitBean.ReturnMapBean paresQuickQuestionInit(String response){
		// Returns only the inner ReturnMapBean, or null when the bean or its returnMap is missing.
		QuickQuestionInitBean.ReturnMapBean data = null;
		QuickQuestionInitBean bean = JSONParseUtils.fromJson(response, QuickQuestionInitBean.class);
		if(bean != null && bean.returnMap != null){
			data = bean.returnMap;
		}
		return data;
	}

	public static QueryAppRegisterBonusBean.ReturnMapBean paresQueryAppRegisterBonus(String response){
		// Returns only the inner ReturnMapBean, or null when the bean or its returnMap is missing.
		QueryAppRegisterBonusBean.ReturnMapBean data = null;
		QueryAppRegisterBonusBean bean = JSONParseUtils.fromJson(response, QueryAppRegisterBonusBean.class);
		if(bean != null && bean.returnMap != null){
			data = bean.returnMap;
		}
		return data;
	}

	public static QueryAppIndexBonusBean.ReturnMapBean paresQueryAppIndexBonusBean(String response){
		// Returns only the inner ReturnMapBean, or null when the bean or its returnMap is missing.
		QueryAppIndexBonusBean.ReturnMapBean data = null;
		QueryAppIndexBonusBean bean = JSONParseUtils.fromJson(response, QueryAppIndexBonusBean.class);
		if(bean != null && bean.returnMap != null){
			data = bean.returnMap;
		}
		return data;
	}

	public static List<com.company.project.tabhome.model.Module> paresModules(String response){
		// Module is written with its full package because it is not imported; no size check is
		// made, and an empty returnMap simply adds nothing.
		List<com.company.project.tabhome.model.Module> paresModules = new ArrayList<>();
		QueryAppIndexPartListBean bean = JSONParseUtils.fromJson(response, QueryAppIndexPartListBean.class);
		if(bean != null && bean.returnMap != null){
			paresModules.addAll(bean.returnMap);
		}
		return paresModules;
	}

	public static String paresModuleDetail(String response){
		// Returns only the content field of returnMap, or "" when the bean or its returnMap is
		// missing.
		String data = "";
		QueryAppPartByIdBean bean = JSONParseUtils.fromJson(response, QueryAppPartByIdBean.class);
		if(bean != null && bean.returnMap != null){
			data = bean.returnMap.content;
		}
		return data;
	}

	public static List<CsstItem> paresCsstItems(String response){
		// returnMap is itself the list of items; empty list when the bean or returnMap is missing.
		List<CsstItem> csstItems = new ArrayList<>();
		QueryAppStudyPartImgBean bean = JSONParseUtils.fromJson(response, QueryAppStudyPartImgBean.class);
		if(bean != null && bean.returnMap != null){
			csstItems.addAll(bean.returnMap);
		}
		return csstItems;
	}

	public static SearchAppIndexBean paresSearchAppIndexBean(String response){
		// Returns the whole bean without unwrapping; null for blank or unmappable responses.
		SearchAppIndexBean bean = JSONParseUtils.fromJson(response, SearchAppIndexBean.class);
		return bean;
	}

	public static List<AnswerProfessor> paresAnswerProfessorDatas(String response){
		// Reads returnMap.list of the professor search bean; empty list when any link is missing.
		List<AnswerProfessor> datas = new ArrayList<AnswerProfessor>();
		SearchAppIndexProfessorBean bean = JSONParseUtils.fromJson(response, SearchAppIndexProfessorBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}

	public static List<Question> paresQuestionDatas(String response){
		// Reads returnMap.list of the question search bean; empty list when any link is missing.
		List<Question> datas = new ArrayList<Question>();
		SearchAppIndexQuestionBean bean = JSONParseUtils.fromJson(response, SearchAppIndexQuestionBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}

	public static List<Feature> paresFeatureDatas(String response){
		// Reads returnMap.list of the feature search bean; empty list when any link is missing.
		List<Feature> datas = new ArrayList<Feature>();
		SearchAppIndexFeatureBean bean = JSONParseUtils.fromJson(response, SearchAppIndexFeatureBean.class);
		if(bean != null && bean.returnMap != null && bean.returnMap.list != null && bean.returnMap.list.size() > 0){
			datas.addAll(bean.returnMap.list);
		}
		return datas;
	}

	/**
	 * @param response 查询专家信息
	 * @return
	 */
	public static ProfessorInfo paresProfessorInfo(JSONObject response) {
		Gson gson = new Gson();
		// The nested returnMap object is turned back into text and mapped onto ProfessorInfo.
		JSONObject obj = response.optJSONObject("returnMap");
		ProfessorInfo professorInfo = gson.fromJson(obj.toString(), ProfessorInfo.class);
		return professorInfo;
	}


	/**
	 * @param response 查询返现记录
	 * @return
	 */
	public static List<VIPTurnbackRecordInfo> paresAppCashbackInfo(JSONObject response){
		// Reads returnMap.list; a missing level raises JSONException and leaves the list empty.
		ArrayList<VIPTurnbackRecordInfo> mVIPTurnbackRecordInfos = new ArrayList<VIPTurnbackRecordInfo>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				VIPTurnbackRecordInfo vIPTurnbackRecordInfo = gson.fromJson(object.toString(),VIPTurnbackRecordInfo.class);
				mVIPTurnbackRecordInfos.add(vIPTurnbackRecordInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mVIPTurnbackRecordInfos;
	}

	/**
	 * @param response 获取银行卡支持列表/查询帮助说明
	 * @return
	 */
	public static PayHelpInfo paresPayHelpInfo(JSONObject response) {
		Gson gson = new Gson();
		// Maps the nested returnMap object onto PayHelpInfo as a whole.
		JSONObject obj = response.optJSONObject("returnMap");
		PayHelpInfo payHelpInfo = gson.fromJson(obj.toString(), PayHelpInfo.class);
		return payHelpInfo;
	}

	/**
	 * @param response 获取会员信息
	 * @return
	 */
	public static User paresMemberInfo(JSONObject response) {
		Gson gson = new Gson();
		// Maps the nested returnMap object onto User, the same type parseUser produces from a
		// String body.
		JSONObject obj= response.optJSONObject("returnMap");
		User user = gson.fromJson(obj.toString(), User.class);
		return user;
	}

	public static EavesdroppingAnswer paresEavesdroppingAnswer(String response){
		// Null unless both the bean and its returnMap were mapped.
		EavesdroppingAnswer answer = null;
		EavesdroppingAnswerBean bean = JSONParseUtils.fromJson(response, EavesdroppingAnswerBean.class);
		if(bean != null && bean.returnMap != null){
			answer = bean.returnMap;
		}
		return answer;
	}

	public static AddQuickQuestionBean paresAddQuickQuestionBean(String response){
		// Returns the whole bean without unwrapping; null for blank or unmappable responses.
		AddQuickQuestionBean bean = JSONParseUtils.fromJson(response, AddQuickQuestionBean.class);
		return bean;
	}

	public static QueryAppLiveBean paresQueryAppLiveBean(String response){
		// Returns the whole bean without unwrapping; null for blank or unmappable responses.
		QueryAppLiveBean bean = JSONParseUtils.fromJson(response, QueryAppLiveBean.class);
		return bean;
	}

	/**
	 * @param response 专栏购买订单
	 * @return
	 */
	public static OrderCode paresSpecialColumnOrder(String response) {
		// The whole body is mapped onto OrderCode directly, with no returnMap unwrap.
		OrderCode code = JSONParseUtils.fromJson(response,OrderCode.class);
		return code;
	}

	/**
	 * @param response 专家内容Banner
	 * @return
	 */
	public static List<ImageSrc> paresExpertBanner(JSONObject response) {
		// returnMap is itself the array of image entries.
		ArrayList<ImageSrc> imageSrcs = new ArrayList<ImageSrc>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				ImageSrc imageSrc = gson.fromJson(object.toString(),ImageSrc.class);
				imageSrcs.add(imageSrc);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return imageSrcs;
	}

	/**
	 * @param response    获取问卷提示信息
	 * @return
	 */
	public static PromptData paresPromptData(JSONObject response){
		Gson gson = new Gson();
		JSONObject obj = response.optJSONObject("returnMap");
		ProfessorInfo info = gson.fromJson(obj.toString(), ProfessorInfo.class);
		// PromptData is mapped through fromJson from the returnMap text, so a mapping failure is
		// logged and yields null instead of throwing.
		PromptData data = JSONParseUtils.fromJson(obj.toString(), PromptData.class);
		return data;
	}

	/**
	 * @param response   查询热门评论
	 * @return List<CommentListInfo>
	 */
	public static List<CommentListInfo> paresCommentFeatured(JSONObject response){
		// returnMap is itself the array here, unlike paresCommentListInfo, which reads
		// returnMap.list.
		ArrayList<CommentListInfo> commentListInfos = new ArrayList<CommentListInfo>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONArray("returnMap");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				CommentListInfo commentListInfo = gson.fromJson(object.toString(),CommentListInfo.class);
				commentListInfos.add(commentListInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return commentListInfos;
	}

	public static String paresfillAppLiveOrdertData(String response){
		// Returns only returnMap.orderCode, or "" when the bean or its returnMap is missing.
		String orderNo = "";
		FillAppLiveOrderBean bean = JSONParseUtils.fromJson(response, FillAppLiveOrderBean.class);
		if(bean != null && bean.returnMap != null){
			orderNo = bean.returnMap.orderCode;
		}
		return orderNo;
	}

	public static SelectAppBannerContentBean paresBannerDetail(String response){
		// Returns the whole bean without unwrapping; null for blank or unmappable responses.
		SelectAppBannerContentBean bean = JSONParseUtils.fromJson(response, SelectAppBannerContentBean.class);
		return bean;
	}

	/**
	 * @param response  查询所有最新更新的文章
	 * @return List<ArticleList>
	 */
	public static List<ArticleList> paresLatestUpdateArticle(JSONObject response){
		// Reads returnMap.list; a missing level raises JSONException and leaves the list empty.
		ArrayList<ArticleList> articleLists = new ArrayList<ArticleList>();
		Gson gson = new Gson();
		try {
			JSONArray array = response.getJSONObject("returnMap").getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				ArticleList articleList = gson.fromJson(object.toString(),ArticleList.class);
				articleLists.add(articleList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return articleLists;
	}

	public static QueryAppMoreLiveBean paresliveModels(String response){
		List<LiveModel> models = new ArrayList<>();
		// The whole bean is returned, null for blank or unmappable responses; its live models sit
		// at returnMap.list.
		QueryAppMoreLiveBean bean = JSONParseUtils.fromJson(response, QueryAppMoreLiveBean.class);
		if(bean != null && bean.returnMap != null){
			models = bean.returnMap.list;
		}
		return bean;
	}

	public static LiveModel paresliveModel(String response){
		// Null unless both the bean and its returnMap were mapped.
		LiveModel model = null;
		QueryAppLiveInfoBean bean = JSONParseUtils.fromJson(response, QueryAppLiveInfoBean.class);
		if(bean != null && bean.returnMap != null){
			model = bean.returnMap;
		}
		return model;
	}
}
