package standin;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * 公共: 图片/文件/语音上传, 分享地址, 支付方式与第三方支付下单. Uploads go to Store.putFile and
 * their path is served back by GET. Orders are rows of table "order" (orderNo, price, status
 * "0" unpaid / "1" paid, memberId); a member's balance is its "enableBalance".
 */
public class CommonHandlers {

	private static final String[] SHARE_NAMES = {"", "专栏", "文章", "专家", "", "微课", "答疑周刊", "问题", "快速提问", "财税资讯", "法规库"};

	public static void register(StandInServer s) {
		s.register("mobileImageUpload", CommonHandlers::mobileImageUpload);
		s.register("appBase64VoiceUpload", req -> base64Upload(req, "voice", "voiceUrl"));
		s.register("getShareAddress", CommonHandlers::getShareAddress);
		s.register("queryAppPayMethodList", CommonHandlers::queryAppPayMethodList);
		s.register("payNextSub", CommonHandlers::payNextSub);
		s.register("alipayBefore", CommonHandlers::alipayBefore);
	}

	/** Base64 "data" (mobileImageUpload) or multipart "mFile" parts (mobileFileUpload); reply carries top-level "imgUrl", paths joined by ",". */
	static Object mobileImageUpload(Request req) {
		if (req.files.isEmpty())
			return base64Upload(req, "img", "imgUrl");
		List<String> paths = new ArrayList<>();
		for (Request.Part part : req.files)
			paths.add(req.store().putFile(part.filename, part.bytes));
		Map<String, Object> r = ok(null);
		r.put("imgUrl", String.join(",", paths));
		return r;
	}

	private static Object base64Upload(Request req, String name, String key) {
		byte[] bytes = Base64.getMimeDecoder().decode(req.get("data"));
		if (bytes.length == 0)
			return fail("上传文件为空");
		String type = req.get("filetype");
		Map<String, Object> r = ok(null);
		r.put(key, req.store().putFile(type.matches("\\w+") ? name + "." + type : name, bytes));
		return r;
	}

	/** returnMap {title, desc, link, imgUrl} for the object of the given type. */
	static Object getShareAddress(Request req) {
		int type = req.getInt("type", 0);
		String name = type > 0 && type < SHARE_NAMES.length ? SHARE_NAMES[type] : "";
		if (name.isEmpty())
			return fail("不支持的分享类型");
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("title", "财税问答 · " + name);
		map.put("desc", "来自财税问答的" + name + "分享");
		map.put("link", "http://app.service.example/share.html?type=" + type + "&objectId=" + req.get("objectId"));
		map.put("imgUrl", "");
		return ok(map);
	}

	/** type 1 (recharge): Alipay and WeChat; type 2 (settle an order): also the balance, marked isShow "1" when it does not cover the price. */
	static Object queryAppPayMethodList(Request req) {
		List<Map<String, Object>> list = new ArrayList<>();
		list.add(method(1, "支付宝"));
		list.add(method(2, "微信"));
		if (req.getInt("type", 1) == 2) {
			Map<String, Object> order = order(req);
			if (order == null)
				return fail("订单不存在");
			Map<String, Object> member = req.member();
			double balance = member == null ? 0 : number(member.get("enableBalance"));
			Map<String, Object> m = method(4, "余额支付");
			m.put("isShow", balance < number(order.get("price")) ? "1" : "0");
			m.put("money", String.format("%.2f", balance));
			list.add(m);
		}
		return ok(list);
	}

	/** 微信支付前下单. No merchant key here: prepay id and sign stay empty, so no payment can follow. */
	static Object payNextSub(Request req) {
		Map<String, Object> order = order(req);
		if (order == null || "1".equals(String.valueOf(order.get("status"))))
			return fail(order == null ? "订单不存在" : "订单已支付");
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("partnerid", "");
		map.put("prepayid", "");
		map.put("package", "Sign=WXPay");
		map.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
		map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		map.put("paysign", "");
		map.put("total_fee", order.get("price"));
		map.put("number", order.get("orderNo"));
		return ok(map);
	}

	/** 支付宝下单: returnMap is the (unsigned: no key here) order string for the Alipay SDK. */
	static Object alipayBefore(Request req) {
		Map<String, Object> order = order(req);
		if (order == null || "1".equals(String.valueOf(order.get("status"))))
			return fail(order == null ? "订单不存在" : "订单已支付");
		return ok("out_trade_no=" + order.get("orderNo") + "&total_amount=" + order.get("price") + "&subject=财税问答订单");
	}

	private static Map<String, Object> order(Request req) {
		for (Map<String, Object> row : req.store().table("order")) {
			if (req.get("orderNo").equals(String.valueOf(row.get("orderNo"))))
				return row;
		}
		return null;
	}

	private static Map<String, Object> method(int id, String name) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", id);
		m.put("name", name);
		m.put("img", "");
		m.put("isShow", "0");
		return m;
	}

	private static double number(Object value) {
		try {
			return Double.parseDouble(String.valueOf(value));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
