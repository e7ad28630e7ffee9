package standin;

import com.company.project.common.security.CryptionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** 用户模块: 验证码、登录、注册、注册协议. Members live in table "member" (fields of tabuser.model.User). */
public class UserHandlers {

	private static final Random RANDOM = new Random();

	public static void register(StandInServer s) {
		// seed 中的明文密码换成 app 发来的 des3 形式
		for (Map<String, Object> m : s.store().table("member")) {
			Object password = m.get("password");
			m.put("password", password == null || "".equals(password) ? "" : CryptionUtil.des3(password.toString()));
			defaults(m);
		}
		s.register("getValidateCode", UserHandlers::getValidateCode);
		s.register("appMemberLogin", UserHandlers::appMemberLogin);
		s.register("appMemberRegister", UserHandlers::appMemberRegister);
		s.register("getUserBookIndex", UserHandlers::getUserBookIndex);
		s.register("queryAppMemberInfoById", req -> ok(req.member()));
	}

	/** Issues a 6-digit code for the phone; returnMap {"phone","changeCode"}. */
	static Object getValidateCode(Request req) {
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		req.store().codes.put(req.get("phone"), code);
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("phone", req.get("phone"));
		map.put("changeCode", code);
		return ok(map);
	}

	/** 手机号+验证码登录, creating the member on first login. */
	static Object appMemberLogin(Request req) {
		String phone = req.get("phone");
		if (!codeOk(req, phone))
			return fail("验证码错误");
		Map<String, Object> member = findBy(req.store(), "phone", phone);
		if (member == null) {
			member = new LinkedHashMap<>();
			member.put("userName", phone);
			member.put("phone", phone);
			member.put("password", "");
			req.store().insert("member", defaults(member));
		}
		req.store().codes.remove(phone);
		return ok(session(req.store(), member));
	}

	/** 注册 (phone, changeCode, userName, password); with phone and changeCode empty it is the account login. */
	static Object appMemberRegister(Request req) {
		Store store = req.store();
		String phone = req.get("phone");
		String userName = req.get("userName");
		if (phone.isEmpty() && req.get("changeCode").isEmpty()) {
			Map<String, Object> member = findBy(store, "userName", userName);
			if (member == null || !req.get("password").equals(member.get("password")))
				return fail("用户名或密码错误");
			return ok(session(store, member));
		}
		if (!codeOk(req, phone))
			return fail("验证码错误");
		if (findBy(store, "phone", phone) != null)
			return fail("该手机号已注册");
		if (findBy(store, "userName", userName) != null)
			return fail("用户名已存在");
		Map<String, Object> member = new LinkedHashMap<>();
		member.put("userName", userName);
		member.put("phone", phone);
		member.put("password", req.get("password"));
		store.insert("member", defaults(member));
		store.codes.remove(phone);
		return ok(session(store, member));
	}

	/** 注册协议: the enabled row of table "userBook" (id, name, content, status). */
	static Object getUserBookIndex(Request req) {
		for (Map<String, Object> row : req.store().table("userBook")) {
			if ("1".equals(String.valueOf(row.get("status"))))
				return ok(row);
		}
		return fail("暂无数据");
	}

	private static boolean codeOk(Request req, String phone) {
		String code = req.store().codes.get(phone);
		return code != null && code.equals(req.get("changeCode"));
	}

	private static Map<String, Object> findBy(Store store, String field, String value) {
		for (Map<String, Object> m : store.table("member")) {
			if (value.equals(m.get(field)))
				return m;
		}
		return null;
	}

	/** Opens the member's session with a fresh uToken. */
	private static Map<String, Object> session(Store store, Map<String, Object> member) {
		store.endedSessions.remove(String.valueOf(member.get("id")));
		member.put("uToken", UUID.randomUUID().toString().replace("-", ""));
		return member;
	}

	private static Map<String, Object> defaults(Map<String, Object> m) {
		m.putIfAbsent("iconUrl", "");
		m.putIfAbsent("gender", "2");
		m.putIfAbsent("birthday", "");
		m.putIfAbsent("growth", "0");
		m.putIfAbsent("nameTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		m.putIfAbsent("QRCode", "");
		m.putIfAbsent("isBlack", "0");
		m.putIfAbsent("featureTitle", "");
		m.putIfAbsent("featureStatus", "0");
		m.putIfAbsent("QQFlag", 0);
		m.putIfAbsent("wechatFlag", 0);
		m.putIfAbsent("phoneBind", m.get("phone") == null || "".equals(m.get("phone")) ? "0" : "1");
		m.putIfAbsent("isAnswer", "0");
		m.putIfAbsent("isFeature", "0");
		m.putIfAbsent("answerShow", "0");
		return m;
	}
}
