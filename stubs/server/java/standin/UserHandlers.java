package standin;

import com.company.project.common.security.CryptionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * 用户模块: 验证码、登录、注册、注册协议. Members live in table "member" (fields of tabuser.model.User).
 * 个人中心: 提示文字 ("prompt": id, content), 意见反馈 ("feedback"), 关注 ("focus": memberId, professorId, 与 CsdyHandlers 共用),
 * 帮助 ("help": title, content), 消息 ("message": memberId, title, time, content, status 0 未读 / 1 已读),
 * 会员等级 ("vipClass", 按 classValue 升序), 返现记录 ("cashback": memberId, className, classBonus, createTime),
 * 充值帮助 ("payHelp": name, content).
 */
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

		seed(s.store());
		s.register("appUTokenBind", UserHandlers::appUTokenBind);
		s.register("appOtherLogin", UserHandlers::appOtherLogin);
		s.register("bindAppPhone", UserHandlers::bindAppPhone);
		s.register("getValidateCodeById", UserHandlers::getValidateCodeById);
		s.register("validateAppMemberPhone", UserHandlers::validateAppMemberPhone);
		s.register("updateAppMemberPhone", UserHandlers::updateAppMemberPhone);
		s.register("updateAppMemberPassword", UserHandlers::updateAppMemberPassword);
		s.register("appMemberPassword", UserHandlers::appMemberPassword);
		s.register("bindOtherLogin", req -> otherFlag(req, 1));
		s.register("unbindOtherFlag", req -> otherFlag(req, 0));
		s.register("updateAppMemberInfo", UserHandlers::updateAppMemberInfo);
		s.register("queryAppDispose", UserHandlers::queryAppDispose);
		s.register("queryPrompt", req -> row(req, "prompt", "id", "暂无提示"));
		s.register("queryAppPayHelpInfo", req -> req.store().table("payHelp").isEmpty() ? fail("暂无帮助") : ok(req.store().table("payHelp").get(0)));
		s.register("queryAppMemberFocus", UserHandlers::queryAppMemberFocus);
		s.register("deleteAppMemberFocus", req -> delete(req, "focus", "itemId"));
		s.register("helpList", UserHandlers::helpList);
		s.register("helpDetail", req -> row(req, "help", "id", "帮助不存在"));
		s.register("queryMemberMessageList", UserHandlers::queryMemberMessageList);
		s.register("queryMemberMessageDetail", UserHandlers::queryMemberMessageDetail);
		s.register("queryMemberMessageStatusReset", UserHandlers::queryMemberMessageStatusReset);
		s.register("deleteMemberMessage", req -> delete(req, "message", "messageId"));
		s.register("queryAnswerProfessorInfo", UserHandlers::queryAnswerProfessorInfo);
		s.register("queryAppVIPInfo", req -> ok(req.store().table("vipClass")));
		s.register("queryAppCashbackInfo", UserHandlers::queryAppCashbackInfo);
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

	/** 友盟推送设备标识: 记在会员的 umengToken 上 (退出登录时为 ""). */
	static Object appUTokenBind(Request req) {
		Map<String, Object> member = req.store().find("member", req.get("userId"));
		if (member == null)
			return fail("用户不存在");
		member.put("umengToken", req.get("u_token"));
		return ok(null);
	}

	/** 第三方登录 (type 1 QQ, 2 微信): 按 openId 找会员, 没有则新建一个未绑定手机的会员. */
	static Object appOtherLogin(Request req) {
		String key = "1".equals(req.get("type")) ? "qqOpenId" : "wechatOpenId";
		Map<String, Object> member = findBy(req.store(), key, req.get("openId"));
		if (member == null) {
			member = new LinkedHashMap<>();
			member.put("userName", req.get("otherName"));
			member.put("iconUrl", req.get("otherIcon"));
			member.put("phone", "");
			member.put("password", "");
			member.put(key, req.get("openId"));
			member.put("1".equals(req.get("type")) ? "QQFlag" : "wechatFlag", 1);
			req.store().insert("member", defaults(member));
		}
		return ok(session(req.store(), member));
	}

	/** 第三方登录后关联手机号 (memberId, phone, code). */
	static Object bindAppPhone(Request req) {
		Map<String, Object> member = req.member();
		String phone = req.get("phone");
		if (!codeOk(req, phone, req.get("code")))
			return fail("验证码错误");
		Map<String, Object> other = findBy(req.store(), "phone", phone);
		if (other != null && other != member)
			return fail("该手机号已注册");
		member.put("phone", phone);
		member.put("phoneBind", "1");
		req.store().codes.remove(phone);
		return ok(session(req.store(), member));
	}

	/** 给会员当前的手机号发验证码. */
	static Object getValidateCodeById(Request req) {
		req.params.put("phone", String.valueOf(req.member().get("phone")));
		return getValidateCode(req);
	}

	/** 更换手机号第一步: 核对发到旧手机号的验证码. */
	static Object validateAppMemberPhone(Request req) {
		String phone = String.valueOf(req.member().get("phone"));
		if (!codeOk(req, phone, req.get("code")))
			return fail("验证码错误");
		req.store().codes.remove(phone);
		return ok(null);
	}

	/** 更换手机号第二步: 核对发到新手机号的验证码后换号. */
	static Object updateAppMemberPhone(Request req) {
		String phone = req.get("phone");
		if (!codeOk(req, phone, req.get("code")))
			return fail("验证码错误");
		if (findBy(req.store(), "phone", phone) != null)
			return fail("该手机号已注册");
		req.member().put("phone", phone);
		req.store().codes.remove(phone);
		return ok(null);
	}

	/** 修改密码: 旧密码 (des3) 要对. */
	static Object updateAppMemberPassword(Request req) {
		Map<String, Object> member = req.member();
		if (!req.get("oldPassword").equals(member.get("password")))
			return fail("原密码错误");
		member.put("password", req.get("password"));
		return ok(null);
	}

	/** 设置或找回密码: 会员自己的手机号收到的验证码. */
	static Object appMemberPassword(Request req) {
		Map<String, Object> member = req.member();
		String phone = req.get("phone");
		if (!phone.equals(member.get("phone")))
			return fail("手机号与账号不符");
		if (!codeOk(req, phone))
			return fail("验证码错误");
		member.put("password", req.get("password"));
		req.store().codes.remove(phone);
		return ok(null);
	}

	/** 绑定 (flag 1, 带 openId) 或解绑 (flag 2) QQ (type 1) / 微信 (type 2). */
	static Object otherFlag(Request req, int flag) {
		boolean qq = "1".equals(req.get("type"));
		req.member().put(qq ? "QQFlag" : "wechatFlag", flag);
		if (flag == 1)
			req.member().put(qq ? "qqOpenId" : "wechatOpenId", req.get("openId"));
		return ok(null);
	}

	/** 修改个人资料: 昵称、性别、生日、头像. */
	static Object updateAppMemberInfo(Request req) {
		Map<String, Object> member = req.member();
		Map<String, Object> other = findBy(req.store(), "userName", req.get("memberName"));
		if (other != null && other != member)
			return fail("用户名已存在");
		member.put("userName", req.get("memberName"));
		member.put("gender", req.get("gender"));
		member.put("birthday", req.get("birthday"));
		member.put("iconUrl", req.get("iconUrl"));
		return ok(null);
	}

	/** 意见反馈: 存下内容和联系方式. */
	static Object queryAppDispose(Request req) {
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("memberId", req.get("memberId"));
		row.put("content", req.get("content"));
		row.put("phone", req.get("phone"));
		req.store().insert("feedback", row);
		return ok(null);
	}

	/** 我的关注: returnMap {list: FollowBean.ListBean, pages}. */
	static Object queryAppMemberFocus(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> focus : where(req.store(), "focus", "memberId", req.get("memberId"))) {
			Map<String, Object> expert = req.store().find("member", focus.get("professorId"));
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("id", focus.get("id"));
			row.put("professorId", expert.get("id"));
			row.put("userName", expert.get("userName"));
			row.put("iconUrl", expert.get("iconUrl"));
			row.put("description", expert.get("description"));
			row.put("questionCount", where(req.store(), "answer", "memberId", String.valueOf(expert.get("id"))).size());
			row.put("attentionCount", where(req.store(), "focus", "professorId", String.valueOf(expert.get("id"))).size());
			rows.add(row);
		}
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("pages", Store.pageCount(rows.size(), req));
		map.put("list", Store.page(rows, req));
		return ok(map);
	}

	/** 帮助中心: returnMap 为一页 {id, title}. */
	static Object helpList(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> help : req.store().table("help")) {
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("id", help.get("id"));
			row.put("title", help.get("title"));
			rows.add(row);
		}
		return ok(Store.page(rows, req));
	}

	/** 我的消息: messageStatus 的一页, returnMap {list: {messageId, title, time}, totalPage}. */
	static Object queryMemberMessageList(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> m : where(req.store(), "message", "memberId", req.get("memberId"))) {
			if (req.get("messageStatus").equals(String.valueOf(m.get("status"))))
				rows.add(message(m));
		}
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("totalPage", Store.pageCount(rows.size(), req));
		map.put("list", Store.page(rows, req));
		return ok(map);
	}

	static Object queryMemberMessageDetail(Request req) {
		Map<String, Object> m = req.store().find("message", req.get("messageId"));
		if (m == null)
			return fail("消息不存在");
		Map<String, Object> map = message(m);
		map.put("content", m.get("content"));
		return ok(map);
	}

	/** 标为已读. */
	static Object queryMemberMessageStatusReset(Request req) {
		Map<String, Object> m = req.store().find("message", req.get("messageId"));
		if (m == null)
			return fail("消息不存在");
		m.put("status", "1");
		return ok(null);
	}

	/** 答疑专家的二维码名片 (ProfessorInfo): 回答数、偷听数取自 CsdyHandlers 的 "answer" 表. */
	static Object queryAnswerProfessorInfo(Request req) {
		Map<String, Object> member = req.member();
		Map<String, Object> map = new LinkedHashMap<>();
		for (String key : new String[]{"iconUrl", "userName", "QRCode", "description", "goodAt"})
			map.put(key, member.getOrDefault(key, ""));
		List<Map<String, Object>> answers = where(req.store(), "answer", "memberId", req.get("memberId"));
		long listen = 0;
		for (Map<String, Object> a : answers)
			listen += a.get("readCount") == null ? 0 : ((Number) a.get("readCount")).longValue();
		map.put("questionCount", answers.size());
		map.put("attentionCount", where(req.store(), "focus", "professorId", req.get("memberId")).size());
		map.put("listenCount", listen);
		return ok(map);
	}

	/** 返现记录: 每页 15 条, returnMap {list}. */
	static Object queryAppCashbackInfo(Request req) {
		req.params.putIfAbsent("pageSize", "15");
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("list", Store.page(where(req.store(), "cashback", "memberId", req.get("memberId")), req));
		return ok(map);
	}

	private static boolean codeOk(Request req, String phone, String code) {
		String issued = req.store().codes.get(phone);
		return issued != null && issued.equals(code);
	}

	private static Map<String, Object> message(Map<String, Object> m) {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("messageId", m.get("id"));
		map.put("title", m.get("title"));
		map.put("time", m.get("time"));
		return map;
	}

	/** The row of the table whose id is the param, or fail(missing). */
	private static Object row(Request req, String table, String param, String missing) {
		Map<String, Object> row = req.store().find(table, req.get(param));
		return row == null ? fail(missing) : ok(row);
	}

	private static Object delete(Request req, String table, String param) {
		Map<String, Object> row = req.store().find(table, req.get(param));
		if (row == null)
			return fail("记录不存在");
		req.store().table(table).remove(row);
		return ok(null);
	}

	private static List<Map<String, Object>> where(Store store, String table, String field, String value) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> row : store.table(table)) {
			if (value.equals(String.valueOf(row.get(field))))
				rows.add(row);
		}
		return rows;
	}

	private static Map<String, Object> put(Store store, String table, Object... kv) {
		Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			row.put((String) kv[i], kv[i + 1]);
		return store.insert(table, row);
	}

	/** 个人中心的种子数据: tester01 (id 1) 关注 12 位专家、有 12 条未读和 2 条已读消息、17 条返现记录. */
	private static void seed(Store store) {
		put(store, "prompt", "id", 27, "content", "<p>成长值达到等级后即可获得返现。</p>");
		put(store, "prompt", "id", 28, "content", "<p>请留下您的联系方式，我们会尽快回复。</p>");
		put(store, "prompt", "id", 29, "content", "<p>更换手机号需先验证旧手机号。</p>");
		put(store, "payHelp", "name", "充值帮助", "content", "<p>充值金额实时到账。</p>");
		put(store, "help", "title", "如何提问", "content", "<p>在答疑页点击提问。</p>");
		put(store, "help", "title", "如何成为专家", "content", "<p>在我的专家中提交认证。</p>");
		put(store, "help", "title", "如何充值", "content", "<p>在我的财产中充值。</p>");
		String[][] classes = {{"VIP1", "100", "5"}, {"VIP2", "500", "10"}, {"VIP3", "2000", "30"}, {"VIP4", "5000", "50"}};
		for (String[] c : classes)
			put(store, "vipClass", "className", c[0], "classValue", Integer.parseInt(c[1]), "classBonus", c[2]);
		Map<String, Object> tester = store.find("member", 1);
		Map<String, Object> expert = store.find("member", 2);
		if (tester == null || expert == null)
			return;
		tester.put("growth", "300");
		expert.put("description", "注册会计师");
		expert.put("goodAt", "税务筹划");
		put(store, "focus", "memberId", "1", "professorId", "2");
		for (int i = 1; i <= 11; i++) {
			Map<String, Object> e = defaults(put(store, "member", "userName", String.format("专家%02d", i),
					"phone", String.format("138000010%02d", i), "password", "", "isAnswer", "1", "description", "财税专家"));
			put(store, "focus", "memberId", "1", "professorId", String.valueOf(e.get("id")));
		}
		for (int i = 1; i <= 14; i++)
			put(store, "message", "memberId", "1", "title", "系统消息" + i, "time", "2017-01-" + (10 + i),
					"content", "<p>消息内容" + i + "</p>", "status", i <= 12 ? "0" : "1");
		for (int i = 1; i <= 17; i++)
			put(store, "cashback", "memberId", "1", "className", "VIP1", "classBonus", "5", "createTime", "2017-02-" + (10 + i));
	}
}
