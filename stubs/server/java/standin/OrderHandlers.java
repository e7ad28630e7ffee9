package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static standin.CsdyHandlers.num;
import static standin.CsdyHandlers.paged;
import static standin.CsdyHandlers.row;
import static standin.CsdyHandlers.str;
import static standin.CsdyHandlers.where;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * 我的订单、我的提问与追问、专家服务 (认证申请、我的回答、官方指定问题、文章、粉丝、答疑列表).
 * Questions and answers are CsdyHandlers' "question" / "answer" rows; paid orders are rows of the shared
 * "order" table (type 1 微讲堂 2 周刊 3 实训资料, "column" 专栏); articles are ZjzlHandlers' "columnArticle"
 * rows (status 1 通过 / 2 未通过 with remark, source 2 手机发布; absent means 1 and 2); fans are "focus" rows.
 * Own tables: closely (追问: questionId, memberId, title, status 0 待回答 / 2 已拒绝, answer fields once answered),
 * officialQuestion (官方指定: professorId, userName, title, answer fields, answerStatus 0 待审核 / 1 通过 / 2 不通过),
 * featureApply (专家认证申请: memberId, realName, description, identityCard, cardUrl, certDesc, certUrl, column fields).
 * Member flags: isFeature / isAnswer "0" 未申请, "1" 通过, "2" 审核中, "3" 未通过 (featureRemark / answerRemark).
 */
public class OrderHandlers {

	/** 追问次数 */
	static final int CLOSELY_NUM = 2;
	private static final long HOUR = 3600 * 1000L;

	public static void register(StandInServer s) {
		seed(s.store());
		s.register("queryAppStudyOrderList", OrderHandlers::studyOrders);
		s.register("queryAppFeatureOrderList", OrderHandlers::columnOrders);
		s.register("queryAppQuestionOrderList", OrderHandlers::questionOrders);
		s.register("selectTapExpertsQuestionDetail", OrderHandlers::expertQuestion);
		s.register("selectAnswerByNotTapExpertsQuestionId", OrderHandlers::quickQuestion);
		s.register("chooseBestAnswer", OrderHandlers::chooseBestAnswer);
		s.register("addQuestionToClosely", OrderHandlers::addClosely);
		s.register("queryAppMemberAnswer", OrderHandlers::myAnswers);
		s.register("selectOfficialDesignationQuestionDetail", OrderHandlers::officialQuestion);
		s.register("officialDesignationQuestionAnswer", OrderHandlers::answerOfficial);
		s.register("specifyExpertsAnswer", OrderHandlers::answerExpertQuestion);
		s.register("refuseAnswer", OrderHandlers::refuse);
		s.register("selectProfessorIndexList", OrderHandlers::professorAnswers);
		s.register("queryAppFeatureArticle", OrderHandlers::myArticles);
		s.register("deleteAppFeatureArticle", OrderHandlers::deleteArticle);
		s.register("queryAppMemberFans", OrderHandlers::fans);
		s.register("certificateFeatureInit", OrderHandlers::featureInit);
		s.register("certificateFeatureProfessor", OrderHandlers::applyFeature);
		s.register("updateAppFeatureInfo", OrderHandlers::applyColumn);
		s.register("certificateQuestionInit", OrderHandlers::answerInit);
		s.register("certificateQuestionProfessor", OrderHandlers::applyAnswer);
		s.register("selectAuditDenyRemark", OrderHandlers::denyRemark);
		s.register("getCertificationDesc", req -> ok(row("name", "认证说明",
				"content", "<p>专家认证需提交真实姓名、身份证和资质证书，并开通专栏；财税答疑认证需填写擅长领域和问答价格。审核在3个工作日内完成。</p>")));
	}

	// ---------------------------------------------------------------- 我的订单

	/** 已购的微讲堂 (type 1)、周刊 (2) 或实训资料 (3), 新的在前. */
	static Object studyOrders(Request req) {
		String table = new String[]{"", "weiClass", "weeklyMagazine", "trainData"}[req.getInt("type", 0) % 4];
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> o : paidOrders(req, req.get("type"))) {
			Map<String, Object> item = req.store().find(table, o.get("objectId"));
			if (item != null)
				rows.add(row("id", item.get("id"), "title", item.get("title"), "imgUrl", item.get("imgUrl"),
						"createTime", day(o.get("createTime")), "videoLong", item.get("videoLong")));
		}
		return ok(paged(req, rows));
	}

	/** 已订阅的专栏: 一年内为已订阅 (status 1), 之后已过期 (2). */
	static Object columnOrders(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> o : paidOrders(req, "column")) {
			Map<String, Object> c = req.store().find("column", o.get("objectId"));
			if (c == null)
				continue;
			int subscribers = 0;
			for (Map<String, Object> other : where(req.store(), "order", "objectId", str(c.get("id"))))
				subscribers += "column".equals(other.get("type")) && "1".equals(str(other.get("status"))) ? 1 : 0;
			boolean expired = System.currentTimeMillis() - num(o.get("createTime")) > 365 * 24 * HOUR;
			rows.add(row("id", c.get("id"), "title", c.get("title"), "bgUrl", c.get("bgUrl"), "description", c.get("description"),
					"summary", c.get("summary"), "status", expired ? 2 : 1, "orderCount", subscribers));
		}
		return ok(paged(req, rows));
	}

	private static List<Map<String, Object>> paidOrders(Request req, String type) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> o : where(req.store(), "order", "memberId", req.get("memberId"))) {
			if (type.equals(str(o.get("type"))) && "1".equals(str(o.get("status"))))
				list.add(0, o);
		}
		return list;
	}

	/**
	 * 我的提问 (type 1) 或追问 (type 2), condition 为状态 (0 全部): 1 已回答 2 待回答 3 已抢答 4 待抢答 5 已拒绝 6 已过期.
	 * 行的 type: 1 快速提问 (抢答), 2 向专家提问; 追问的 parentId 为所属问题.
	 */
	static Object questionOrders(Request req) {
		Store s = req.store();
		String me = req.get("memberId");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> q : newest(where(s, "question", "memberId", me))) {
			if (!CsdyHandlers.visible(s, q))
				continue;
			if (req.getInt("type", 1) == 1) {
				rows.add(orderRow(q.get("id"), 0, q, q.get("title"), q.get("price"), questionStatus(s, q), q.get("createTime")));
			} else {
				for (Map<String, Object> c : where(s, "closely", "questionId", str(q.get("id"))))
					rows.add(orderRow(c.get("id"), q.get("id"), q, c.get("title"), "0.00", closelyStatus(q, c), c.get("createTime")));
			}
		}
		int condition = req.getInt("condition", 0);
		rows.removeIf(r -> condition != 0 && num(r.get("status")) != condition);
		return ok(paged(req, rows));
	}

	private static Map<String, Object> orderRow(Object id, Object parentId, Map<String, Object> q, Object title, Object price, int status, Object time) {
		return row("id", id, "parentId", parentId, "type", q.get("type"), "title", title, "price", str(price), "status", status,
				"createTime", minute(time));
	}

	private static int questionStatus(Store s, Map<String, Object> q) {
		boolean answered = !CsdyHandlers.answersOf(s, q).isEmpty();
		boolean quick = num(q.get("type")) == 1;
		if (answered)
			return quick ? 3 : 1;
		if ("1".equals(str(q.get("refuse"))))
			return 5;
		if (num(q.get("failureTime")) < System.currentTimeMillis())
			return 6;
		return quick ? 4 : 2;
	}

	private static int closelyStatus(Map<String, Object> q, Map<String, Object> c) {
		if (c.get("answerType") != null)
			return 1;
		if (num(c.get("status")) == 2)
			return 5;
		return num(q.get("failureTime")) < System.currentTimeMillis() ? 6 : 2;
	}

	// ---------------------------------------------------------------- 问题详情、采纳、追问

	/** 向专家提问的详情: 问题、专家的回答 (没有时为空)、追问及其回答. */
	static Object expertQuestion(Request req) {
		Store s = req.store();
		Map<String, Object> q = s.find("question", req.get("questionId"));
		if (q == null || num(q.get("type")) != 2 || !CsdyHandlers.visible(s, q))
			return fail("问题不存在");
		Map<String, Object> asker = s.find("member", q.get("memberId"));
		Map<String, Object> expert = s.find("member", q.get("professorId"));
		List<Map<String, Object>> answers = CsdyHandlers.answersOf(s, q);
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> c : where(s, "closely", "questionId", str(q.get("id")))) {
			Map<String, Object> answer = c.get("answerType") == null ? null : row("userName", expert.get("userName"),
					"iconUrl", expert.getOrDefault("iconUrl", ""), "type", c.get("answerType"), "content", c.get("content"),
					"voiceUrl", c.get("voiceUrl"), "voiceSize", str(c.get("voiceLong")), "status", 1, "remark", "");
			list.add(row("id", c.get("id"), "title", c.get("title"), "status", c.get("status"), "closelyAnswer", answer));
		}
		return ok(row("question", row("userName", asker.get("userName"), "iconUrl", asker.getOrDefault("iconUrl", ""),
				"title", q.get("title"), "price", num(q.get("price")), "createTime", q.get("createTime")),
				"answer", answers.isEmpty() ? null : answerRow(req, answers.get(0), q), "listQuestion", list,
				"questionNum", CLOSELY_NUM, "answerShow", (long) num(expert.getOrDefault("answerShow", "1")),
				"currentTime", System.currentTimeMillis(),
				"questioningNotes", "每个问题可追问" + CLOSELY_NUM + "次，专家回答上一条追问后才能继续追问。"));
	}

	/** 快速提问的详情与全部回答; status 0 待回答 1 已回答 3 已超时 4 已采纳. */
	static Object quickQuestion(Request req) {
		Store s = req.store();
		Map<String, Object> q = s.find("question", req.get("id"));
		if (q == null || !CsdyHandlers.visible(s, q))
			return fail("问题不存在");
		Map<String, Object> asker = s.find("member", q.get("memberId"));
		List<Map<String, Object>> answers = new ArrayList<>();
		for (Map<String, Object> a : CsdyHandlers.answersOf(s, q))
			answers.add(answerRow(req, a, q));
		int status = num(q.get("status")) == 4 ? 4 : !answers.isEmpty() ? 1 : num(q.get("failureTime")) < System.currentTimeMillis() ? 3 : 0;
		return ok(row("userName", asker.get("userName"), "iconUrl", asker.getOrDefault("iconUrl", ""), "title", q.get("title"),
				"price", num(q.get("price")), "imgsUrl", q.get("imgsUrl"), "status", status, "answerCount", answers.size(),
				"currentTime", System.currentTimeMillis(), "answerList", answers));
	}

	/** 一条回答连同内容 (提问人看自己的问题不需偷听), status 1 通过 2 未通过 (remark 为原因). */
	private static Map<String, Object> answerRow(Request req, Map<String, Object> a, Map<String, Object> q) {
		Map<String, Object> m = CsdyHandlers.answer(req, a, q);
		m.putAll(row("content", a.get("content"), "voiceUrl", a.get("voiceUrl"), "voiceLong", str(a.get("voiceLong")),
				"status", a.getOrDefault("status", 1), "remark", a.getOrDefault("remark", "")));
		return m;
	}

	/** 提问人采纳一条回答为最佳答案; 每个问题只能采纳一次. */
	static Object chooseBestAnswer(Request req) {
		Map<String, Object> q = req.store().find("question", req.get("questionId"));
		Map<String, Object> a = req.store().find("answer", req.get("answerId"));
		if (q == null || a == null || !str(a.get("questionId")).equals(str(q.get("id"))))
			return fail("回答不存在");
		if (!req.get("memberId").equals(str(q.get("memberId"))))
			return fail("只有提问人可以采纳");
		if (num(q.get("status")) == 4)
			return fail("已采纳过最佳答案");
		a.put("isAccept", 1L);
		q.put("status", 4L);
		return ok(null);
	}

	/** 提问人对已回答的向专家提问追问, 最多 CLOSELY_NUM 次. */
	static Object addClosely(Request req) {
		Store s = req.store();
		Map<String, Object> q = s.find("question", req.get("questionId"));
		if (q == null || num(q.get("type")) != 2)
			return fail("问题不存在");
		if (!req.get("memberId").equals(str(q.get("memberId"))))
			return fail("只能追问自己的问题");
		if (CsdyHandlers.answersOf(s, q).isEmpty())
			return fail("专家回答后才能追问");
		if (req.get("title").trim().isEmpty())
			return fail("追问内容不能为空");
		if (where(s, "closely", "questionId", str(q.get("id"))).size() >= CLOSELY_NUM)
			return fail("追问次数已用完");
		s.insert("closely", row("questionId", q.get("id"), "memberId", req.get("memberId"), "title", req.get("title").trim(),
				"status", 0L, "createTime", System.currentTimeMillis()));
		return ok(null);
	}

	// ---------------------------------------------------------------- 专家回答

	/**
	 * 我的回答: type 1 普通专家 (我抢答的快速提问 type 1, 向我提问的 type 2), type 0 官方指定 (type 3, parentId 同 id);
	 * condition 为状态 (0 全部): 1 待回答 2 已回答 3 待审核 4 未过审 5 已拒绝 6 已过期.
	 */
	static Object myAnswers(Request req) {
		Store s = req.store();
		String me = req.get("memberId");
		List<Map<String, Object>> rows = new ArrayList<>();
		if (req.getInt("type", 1) == 1) {
			for (Map<String, Object> q : newest(s.table("question"))) {
				boolean mine = me.equals(str(q.get("professorId")));
				boolean answered = false;
				for (Map<String, Object> a : CsdyHandlers.answersOf(s, q))
					answered |= me.equals(str(a.get("memberId")));
				if (CsdyHandlers.visible(s, q) && (mine || answered)) {
					int status = answered ? 2 : "1".equals(str(q.get("refuse"))) ? 5 : num(q.get("failureTime")) < System.currentTimeMillis() ? 6 : 1;
					rows.add(myAnswerRow(s, q.get("id"), q.get("type"), q.get("memberId"), q.get("title"), status, q.get("createTime")));
				}
			}
		} else {
			for (Map<String, Object> o : newest(where(s, "officialQuestion", "professorId", me))) {
				int status = o.get("answerType") == null ? 1 : new int[]{3, 2, 4}[(int) num(o.get("answerStatus"))];
				Map<String, Object> r = myAnswerRow(s, o.get("id"), 3, null, o.get("title"), status, o.get("createTime"));
				r.put("userName", o.get("userName"));
				rows.add(r);
			}
		}
		int condition = req.getInt("condition", 0);
		rows.removeIf(r -> condition != 0 && num(r.get("status")) != condition);
		return ok(paged(req, rows));
	}

	private static Map<String, Object> myAnswerRow(Store s, Object id, Object type, Object askerId, Object title, int status, Object time) {
		Map<String, Object> asker = askerId == null ? null : s.find("member", askerId);
		return row("id", id, "parentId", id, "type", type, "title", title, "userName", asker == null ? "" : asker.get("userName"),
				"status", status, "createTime", minute(time));
	}

	/** 官方指定问题的详情; answerSwitch 1 可回答. */
	static Object officialQuestion(Request req) {
		Map<String, Object> o = req.store().find("officialQuestion", req.get("questionId"));
		if (o == null || !req.get("memberId").equals(str(o.get("professorId"))))
			return fail("问题不存在");
		Map<String, Object> expert = req.store().find("member", o.get("professorId"));
		Map<String, Object> answer = o.get("answerType") == null ? null : row("userName", expert.get("userName"),
				"iconUrl", expert.getOrDefault("iconUrl", ""), "type", o.get("answerType"), "content", o.get("content"),
				"voiceUrl", o.get("voiceUrl"), "voiceLong", str(o.get("voiceLong")), "createTime", o.get("answerTime"));
		return ok(row("question", row("userName", o.get("userName"), "iconUrl", "", "title", o.get("title"), "createTime", o.get("createTime")),
				"answer", answer, "answerStatus", o.get("answerStatus"), "answerRemark", o.get("remark"), "answerSwitch", 1,
				"currentTime", System.currentTimeMillis()));
	}

	/** 回答官方指定问题, 回答进入待审核. */
	static Object answerOfficial(Request req) {
		Map<String, Object> o = req.store().find("officialQuestion", req.get("id"));
		if (o == null || !req.get("memberId").equals(str(o.get("professorId"))))
			return fail("问题不存在");
		if (o.get("answerType") != null)
			return fail("您已回答过该问题");
		Object error = putAnswer(req, o);
		if (error != null)
			return error;
		o.put("answerStatus", 0L);
		o.put("answerTime", System.currentTimeMillis());
		return ok(null);
	}

	/**
	 * 回答向我提问的问题 (id 为问题) 或其最后一条追问 (问题已有我的回答时, id 为追问):
	 * type 1 文字 content, 2 语音 voiceUrl / voiceLong.
	 */
	static Object answerExpertQuestion(Request req) {
		Store s = req.store();
		String me = req.get("memberId");
		Map<String, Object> q = s.find("question", req.get("id"));
		if (q != null && me.equals(str(q.get("professorId"))) && CsdyHandlers.answersOf(s, q).isEmpty()) {
			Map<String, Object> a = row("questionId", q.get("id"), "memberId", (long) req.getInt("memberId", 0), "listenPrice", CsdyHandlers.LISTEN_PRICE,
					"readCount", 0L, "isAccept", 0L, "isReadFree", 0L, "isOpen", 0L, "createTime", System.currentTimeMillis());
			Object error = putAnswer(req, a);
			if (error != null)
				return error;
			a.put("type", a.remove("answerType"));
			s.insert("answer", a);
			q.put("status", 3L);
			return ok(null);
		}
		Map<String, Object> c = s.find("closely", req.get("id"));
		Map<String, Object> parent = c == null ? null : s.find("question", c.get("questionId"));
		if (parent == null || !me.equals(str(parent.get("professorId"))))
			return fail("问题不存在");
		if (c.get("answerType") != null || num(c.get("status")) == 2)
			return fail("该追问不能回答");
		Object error = putAnswer(req, c);
		if (error != null)
			return error;
		c.put("status", 1L);
		return ok(null);
	}

	/** 把请求中的回答写进 row (answerType, content, voiceUrl, voiceLong); 内容为空时返回错误应答. */
	private static Object putAnswer(Request req, Map<String, Object> row) {
		boolean voice = req.getInt("type", 1) == 2;
		if (voice ? req.get("voiceUrl").isEmpty() : req.get("content").trim().isEmpty())
			return fail("回答内容不能为空");
		row.put("answerType", voice ? 2L : 1L);
		row.put("content", voice ? "" : req.get("content").trim());
		row.put("voiceUrl", req.get("voiceUrl"));
		row.put("voiceLong", (long) req.getInt("voiceLong", 0));
		return null;
	}

	/** 专家拒绝回答一条未回答的追问. */
	static Object refuse(Request req) {
		Map<String, Object> c = req.store().find("closely", req.get("questionId"));
		Map<String, Object> q = c == null ? null : req.store().find("question", c.get("questionId"));
		if (q == null || !req.get("memberId").equals(str(q.get("professorId"))))
			return fail("问题不存在");
		if (c.get("answerType") != null || num(c.get("status")) == 2)
			return fail("该追问不能拒绝");
		c.put("status", 2L);
		return ok(null);
	}

	/** 专家回答过的问题: ordertype 0 默认 (回答先后), 1 最新, 2 热门 (收听多的在前). */
	static Object professorAnswers(Request req) {
		Store s = req.store();
		List<Map<String, Object>> answers = new ArrayList<>(where(s, "answer", "memberId", req.get("professorId")));
		int order = req.getInt("ordertype", 0);
		if (order == 1)
			answers.sort(Comparator.comparingLong(a -> -(long) num(a.get("createTime"))));
		else if (order == 2)
			answers.sort(Comparator.comparingLong(a -> -(long) num(a.get("readCount"))));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> a : answers) {
			Map<String, Object> q = s.find("question", a.get("questionId"));
			if (q == null || !CsdyHandlers.visible(s, q))
				continue;
			Map<String, Object> asker = s.find("member", q.get("memberId"));
			Map<String, Object> m = answerRow(req, a, q);
			m.put("iconUrl", str(m.get("iconUrl")));
			m.put("createTime", str(a.get("createTime")));
			rows.add(row("id", q.get("id"), "type", q.get("type"), "userName", asker.get("userName"), "iconUrl", asker.getOrDefault("iconUrl", ""),
					"title", q.get("title"), "price", str(q.get("price")), "currentTime", String.valueOf(System.currentTimeMillis()), "answer", m));
		}
		return ok(paged(req, rows));
	}

	// ---------------------------------------------------------------- 文章、粉丝

	/** 我的专栏文章, 新的在前. */
	static Object myArticles(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> a : newest(where(req.store(), "columnArticle", "memberId", req.get("memberId")))) {
			Map<String, Object> c = req.store().find("column", a.get("columnId"));
			rows.add(row("id", a.get("id"), "articleTitle", a.get("title"), "featureTitle", c == null ? "" : c.get("title"),
					"updateTime", minute(a.get("createTime")), "status", a.getOrDefault("status", 1L), "source", a.getOrDefault("source", 2L),
					"remark", a.getOrDefault("remark", "")));
		}
		return ok(paged(req, rows));
	}

	static Object deleteArticle(Request req) {
		Map<String, Object> a = req.store().find("columnArticle", req.get("articleId"));
		if (a == null || !req.get("memberId").equals(str(a.get("memberId"))))
			return fail("文章不存在");
		req.store().table("columnArticle").remove(a);
		return ok(null);
	}

	/** 关注我的人 (整个应答的 returnMap 为 {list, pages}), 新的在前. */
	static Object fans(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		List<Map<String, Object>> focus = where(req.store(), "focus", "professorId", req.get("memberId"));
		for (int i = focus.size() - 1; i >= 0; i--) {
			Map<String, Object> fan = req.store().find("member", focus.get(i).get("memberId"));
			if (fan != null)
				rows.add(row("userName", fan.get("userName"), "iconUrl", fan.getOrDefault("iconUrl", ""),
						"createTime", focus.get(i).get("createTime") == null ? "" : minute(focus.get(i).get("createTime"))));
		}
		return ok(paged(req, rows));
	}

	// ---------------------------------------------------------------- 认证

	/** 专家认证资料 (featureId 为已开通专栏的 id). */
	static Object featureInit(Request req) {
		Map<String, Object> apply = apply(req.store(), req.get("memberId"));
		Map<String, Object> member = req.member();
		List<Map<String, Object>> columns = where(req.store(), "column", "memberId", req.get("memberId"));
		Map<String, Object> c = columns.isEmpty() ? null : columns.get(0);
		return ok(row("featureId", c == null ? 0 : c.get("id"), "cardUrl", apply.get("cardUrl"), "certUrl", apply.get("certUrl"),
				"certDesc", apply.get("certDesc"), "realName", apply.get("realName"), "identityCard", apply.get("identityCard"),
				"phone", member.get("phone"), "title", c == null ? apply.get("title") : c.get("title"), "description", apply.get("description")));
	}

	/** 提交专家认证资料; 认证进入审核中. */
	static Object applyFeature(Request req) {
		for (String key : new String[]{"realName", "description", "identityCard", "cardUrl", "certDesc", "certUrl"}) {
			if (req.get(key).trim().isEmpty())
				return fail("请填写完整的认证资料");
		}
		Map<String, Object> apply = apply(req.store(), req.get("memberId"));
		for (String key : new String[]{"realName", "description", "identityCard", "cardUrl", "certDesc", "certUrl"})
			apply.put(key, req.get(key).trim());
		apply.put("createTime", System.currentTimeMillis());
		req.member().put("isFeature", "2");
		req.member().put("featureStatus", "0");
		return ok(null);
	}

	/** 申请开通专栏 (认证的第二步): 专栏资料随认证一起审核. */
	static Object applyColumn(Request req) {
		for (String key : new String[]{"typeId", "bgUrl", "title", "summary", "description", "fitCrowd", "notice", "yearPrice"}) {
			if (req.get(key).trim().isEmpty())
				return fail("请填写完整的专栏资料");
		}
		if (num(req.get("yearPrice")) <= 0)
			return fail("请输入正确的订阅价格");
		Map<String, Object> apply = apply(req.store(), req.get("memberId"));
		apply.putAll(row("typeId", req.get("typeId"), "bgUrl", req.get("bgUrl"), "title", req.get("title"), "summary", req.get("summary"),
				"columnDescription", req.get("description"), "fitCrowd", req.get("fitCrowd"), "notice", req.get("notice"),
				"yearPrice", req.get("yearPrice"), "priceType", req.getInt("priceType", 1)));
		req.member().put("isFeature", "2");
		req.member().put("featureTitle", req.get("title"));
		return ok(null);
	}

	private static Map<String, Object> apply(Store s, String memberId) {
		List<Map<String, Object>> rows = where(s, "featureApply", "memberId", memberId);
		return rows.isEmpty() ? s.insert("featureApply", row("memberId", memberId)) : rows.get(0);
	}

	/** 财税答疑认证资料 (会员行上的 description, goodAt, answerPrice, listenPrice, isTrace, isFree, isOpen). */
	static Object answerInit(Request req) {
		Map<String, Object> m = req.member();
		return ok(row("description", m.get("description"), "goodAt", m.get("goodAt"), "answerPrice", str(m.getOrDefault("answerPrice", "0.00")),
				"listenPrice", str(m.getOrDefault("listenPrice", CsdyHandlers.LISTEN_PRICE)), "isTrace", (long) num(m.get("isTrace")),
				"isFree", (long) num(m.get("isFree")), "isOpen", (long) num(m.getOrDefault("isOpen", 1L))));
	}

	/** 提交财税答疑认证; 价格须为不小于 0 的数, 提交后进入审核中. */
	static Object applyAnswer(Request req) {
		if (req.get("goodAt").trim().isEmpty() || req.get("description").trim().isEmpty())
			return fail("请填写完整的认证资料");
		for (String key : new String[]{"answerPrice", "listenPrice"}) {
			if (!req.get(key).matches("\\d+(\\.\\d{1,2})?"))
				return fail("请输入正确的价格");
		}
		Map<String, Object> m = req.member();
		m.putAll(row("goodAt", req.get("goodAt").trim(), "description", req.get("description").trim(),
				"answerPrice", String.format("%.2f", num(req.get("answerPrice"))), "listenPrice", String.format("%.2f", num(req.get("listenPrice"))),
				"isTrace", (long) req.getInt("isTrace", 0), "isFree", (long) req.getInt("isFree", 0), "isOpen", (long) req.getInt("isOpen", 1),
				"isAnswer", "2"));
		return ok(null);
	}

	/** 认证未通过的原因 (type 1 专家, 2 财税答疑), 在应答的顶层 remark. */
	static Object denyRemark(Request req) {
		Map<String, Object> r = ok(null);
		r.put("remark", str(req.member().get(req.getInt("type", 1) == 1 ? "featureRemark" : "answerRemark")));
		return r;
	}

	// ---------------------------------------------------------------- helpers, seed

	private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
		List<Map<String, Object>> list = new ArrayList<>(rows);
		list.sort(Comparator.comparingLong(r -> -(long) num(r.get("createTime"))));
		return list;
	}

	static String minute(Object ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) num(ms)));
	}

	private static String day(Object ms) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) num(ms)));
	}

	/**
	 * expert02 (id 2): 12 条官方指定问题 (前 9 条未回答, 其后待审核、通过、未通过各 1 条), tester01 问他的问题的 1 条追问,
	 * 13800000003 问他的 1 条未回答的问题;
	 * 申请中的会员 apply_uw (未认证), 认证未通过的 denied_uw; zjzl_expert 的认证资料和 12 个粉丝 (fan_uw1..12).
	 */
	static void seed(Store s) {
		long now = System.currentTimeMillis();
		for (int i = 1; i <= 12; i++) {
			Map<String, Object> o = s.insert("officialQuestion", row("professorId", 2L, "userName", "官方小助手",
					"title", "官方指定问题" + i + ": 小规模纳税人如何开具专票", "answerStatus", 0L, "remark", "", "createTime", now - i * HOUR));
			if (i > 9)
				o.putAll(row("answerType", 1L, "content", "官方问题回答" + i, "voiceUrl", "", "voiceLong", 0L,
						"answerStatus", (long) (i - 10), "remark", i == 12 ? "回答过于简略" : "", "answerTime", now - i * HOUR / 2));
		}
		for (Map<String, Object> q : s.table("question")) {
			if ("2".equals(str(q.get("professorId"))) && "1".equals(str(q.get("memberId")))) {
				s.insert("closely", row("questionId", q.get("id"), "memberId", "1", "title", "追问: 季度申报需要哪些资料", "status", 0L,
						"createTime", now - HOUR));
				break;
			}
		}
		s.insert("question", row("memberId", 3L, "title", "请教expert02: 发票遗失如何处理", "typeId", 2L, "type", 2L, "professorId", 2L,
				"price", "20.00", "status", 1L, "recommend", 0L, "answerSwitch", 1L, "imgsUrl", "", "isOpen", 1L,
				"createTime", now - 2 * HOUR, "failureTime", now + 46 * HOUR));
		s.insert("member", row("userName", "apply_uw", "phone", "13800000031", "password", "", "iconUrl", "", "nameTime", "2017-01-01 00:00:00",
				"isAnswer", "0", "isFeature", "0", "featureStatus", "0"));
		s.insert("member", row("userName", "denied_uw", "phone", "13800000032", "password", "", "iconUrl", "", "nameTime", "2017-01-01 00:00:00",
				"isAnswer", "3", "isFeature", "3", "featureStatus", "3", "featureRemark", "证书照片不清晰", "answerRemark", "擅长领域描述不具体"));
		for (Map<String, Object> m : where(s, "member", "userName", "zjzl_expert")) {
			s.insert("featureApply", row("memberId", str(m.get("id")), "realName", "张专家", "description", "注册会计师",
					"identityCard", "110101198001011234", "cardUrl", "upload/zjzl/card.png", "certDesc", "注册会计师证书",
					"certUrl", "upload/zjzl/cert.png", "title", m.get("featureTitle")));
			for (int i = 1; i <= 12; i++) {
				Map<String, Object> fan = s.insert("member", row("userName", "fan_uw" + i, "phone", String.format("138000005%02d", i),
						"password", "", "iconUrl", "", "nameTime", "2017-01-01 00:00:00"));
				s.insert("focus", row("memberId", str(fan.get("id")), "professorId", str(m.get("id")), "createTime", now - (13 - i) * HOUR));
			}
		}
	}
}
