package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * 答疑模块 (tabcsdy): 问题类别, 提问与抢答, 专家, 关注, 点赞, 偷听, 搜索, 财市风云.
 * Tables: questionType (typeName, description, label, typeUrl);
 * question (memberId 提问人, title, typeId, type 1 快速提问 / 2 向专家提问, professorId, price, imgsUrl,
 * status 0 待支付 / 1 待抢答 / 3 已回答 / 4 已解答, recommend, answerSwitch 1 可语音回答, orderNo, createTime, failureTime);
 * answer (questionId, memberId 专家, type 1 文字 / 2 语音, content, voiceUrl, voiceLong, listenPrice,
 * readCount, isAccept, isReadFree, isOpen, createTime); answerPraise / eavesdrop (memberId, answerId);
 * financeArticle (title, summary, imgUrl, content, createTime, viewCount), financePraise (memberId, articleId),
 * financeComment (articleId, memberId, content, createTime, replyList).
 * Experts are "member" rows with isAnswer "1" (description, goodAt, answerPrice, isRecommend, freeAsk 每人免费提问次数);
 * follows are the shared "focus" rows (memberId, professorId). Orders go to the shared table "order":
 * orderNo, memberId, type (5 快速提问 6 向专家提问 7 偷听), objectId, title, price, status "0" 未支付 / "1" 已支付.
 * 财市风云 banners are "banner" rows with place "finance"; the expert tab's banners are "csstBanner" rows
 * with typeId "5", served by CsstHandlers' queryAppStudyBanner.
 */
public class CsdyHandlers {

	static final int ORDER_QUICK = 5, ORDER_EXPERT = 6, ORDER_LISTEN = 7;
	static final String QUICK_PRICE = "9.90", LISTEN_PRICE = "1.00";
	static final int OUT_TIME_HOURS = 48;
	private static final long HOUR = 3600 * 1000L;

	public static void register(StandInServer s) {
		seed(s.store());
		s.register("selectAllQuestionType", req -> ok(req.store().table("questionType")));
		s.register("selectAllQuestionForIndex", CsdyHandlers::questionsForIndex);
		s.register("selectAllRecommendQuestionForPage", req -> ok(paged(req, questions(req, q -> num(q.get("recommend")) == 1 && answered(q)))));
		s.register("selectAllQuestionByTypeIdForPage", req -> ok(paged(req, questions(req,
				q -> num(q.get("type")) == 1 && req.get("typeId").equals(str(q.get("typeId")))))));
		s.register("selectQuestionDetailById", CsdyHandlers::questionDetail);
		s.register("quickQuestionInit", CsdyHandlers::quickQuestionInit);
		s.register("addQuickQuestion", CsdyHandlers::addQuickQuestion);
		s.register("questionAnswering", CsdyHandlers::questionAnswering);
		s.register("answerPraise", req -> relation(req, "answerPraise", "answerId", req.get("id"), true, "已点赞", "未点赞"));
		s.register("answerCancelPraise", req -> relation(req, "answerPraise", "answerId", req.get("id"), false, "已点赞", "未点赞"));
		s.register("attentionExpert", req -> relation(req, "focus", "professorId", req.get("professorId"), true, "已关注", "未关注"));
		s.register("cancelAttentionExpert", req -> relation(req, "focus", "professorId", req.get("professorId"), false, "已关注", "未关注"));
		s.register("eavesdroppingAnswer", CsdyHandlers::eavesdroppingAnswer);
		s.register("selectAllAnswerExpertByIndexForPage", req -> {
			req.params.putIfAbsent("pageSize", "15");
			return ok(paged(req, experts(req, null)));
		});
		s.register("selectAnswerExpertByQuery", CsdyHandlers::hotAndNewExperts);
		s.register("selectAnswerExpertById", CsdyHandlers::expertInfo);
		s.register("selectAllQuestionByAnswerExpert", CsdyHandlers::expertAnswers);
		s.register("tapExpertsInit", CsdyHandlers::expertAskInit);
		s.register("addQuestionToAnswerExpert", CsdyHandlers::askExpert);
		s.register("selectSearchAnswerExpertAndQuestion", CsdyHandlers::search);
		s.register("selectSearchAnswerExpertForPage", req -> ok(paged(req, experts(req, req.get("title")))));
		s.register("selectAllQuestionBySearchForPage", req -> ok(paged(req, questions(req, q -> contains(q, req.get("title"), "title")))));
		s.register("queryAppFinanceBanner", req -> ok(where(req.store(), "banner", "place", "finance")));
		s.register("getFinancialIndex", CsdyHandlers::financeList);
		s.register("queryAppArticleDetail", CsdyHandlers::financeDetail);
		s.register("appQueryInformationDetail", CsdyHandlers::financePage);
		s.register("praiseFinanceArticle", req -> relation(req, "financePraise", "articleId", req.get("articleId"), true, "已点赞", "未点赞"));
		s.register("canceleFinanceArticle", req -> relation(req, "financePraise", "articleId", req.get("articleId"), false, "已点赞", "未点赞"));
		s.register("queryArticleComment", CsdyHandlers::financeComments);
		s.register("reportArticleComment", CsdyHandlers::addFinanceComment);
	}

	interface Filter {
		boolean test(Map<String, Object> row);
	}

	// ---------------------------------------------------------------- 问题

	/** 首页答疑: type 1 已解答 (已有回答的问题), 2 待抢答 (开放中的快速提问). */
	static Object questionsForIndex(Request req) {
		boolean answered = req.getInt("type", 1) == 1;
		return ok(paged(req, questions(req, q -> answered ? answered(q) : num(q.get("type")) == 1 && num(q.get("status")) == 1)));
	}

	static Object questionDetail(Request req) {
		Map<String, Object> q = req.store().find("question", req.get("id"));
		if (q == null || !visible(req.store(), q))
			return fail("问题不存在");
		Map<String, Object> m = question(req, q);
		Map<String, Object> type = req.store().find("questionType", q.get("typeId"));
		if (type != null) {
			Map<String, Object> t = new LinkedHashMap<>();
			t.put("typeName", type.get("typeName"));
			t.put("typeDescription", type.get("description"));
			t.put("typeLabel", type.get("label"));
			t.put("typeUrl", type.get("typeUrl"));
			m.put("questionType", t);
		}
		List<Map<String, Object>> answers = new ArrayList<>();
		int isAnswer = 0, readFree = 0;
		for (Map<String, Object> a : answersOf(req.store(), q)) {
			answers.add(answer(req, a, q));
			if (str(a.get("memberId")).equals(req.get("memberId")))
				isAnswer = 1;
			if (num(a.get("isReadFree")) == 1)
				readFree++;
		}
		m.put("answerList", answers);
		m.put("isAnswer", isAnswer);
		m.put("isReadFreeCount", readFree);
		m.put("imgsUrl", q.get("imgsUrl"));
		m.put("answerSwitch", q.get("answerSwitch"));
		m.put("professorId", q.get("professorId"));
		m.put("isFinish", num(q.get("status")) == 4 ? 1 : 0);
		return ok(m);
	}

	/** 快速提问的价格、规则、超时小时数和提问人剩余的免费次数 (member.quickFree). */
	static Object quickQuestionInit(Request req) {
		Map<String, Object> member = req.member();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("outTimeNum", String.valueOf(OUT_TIME_HOURS));
		m.put("rules", "<p>快速提问将推送给全部答疑专家抢答，" + OUT_TIME_HOURS + "小时内无人抢答全额退款。</p>");
		m.put("freeCount", String.valueOf(member == null ? 0 : (long) num(member.get("quickFree"))));
		m.put("quickQuestionPrice", QUICK_PRICE);
		return ok(m);
	}

	/** 快速提问: 有免费次数时直接开放 (returnMap ""), 否则生成未支付订单 (returnMap 订单号). */
	static Object addQuickQuestion(Request req) {
		Map<String, Object> member = req.member();
		if (member == null)
			return fail("请先登录");
		if (req.get("title").trim().isEmpty())
			return fail("请描述你的问题");
		if (req.store().find("questionType", req.get("typeId")) == null)
			return fail("问题类别不存在");
		boolean free = num(member.get("quickFree")) > 0;
		Map<String, Object> q = newQuestion(req, 1, free ? "0.00" : QUICK_PRICE, free);
		q.put("typeId", (long) req.getInt("typeId", 0));
		q.put("imgsUrl", req.get("imgsUrl"));
		if (free) {
			member.put("quickFree", (long) num(member.get("quickFree")) - 1);
			return ok("");
		}
		return ok(order(req, q, ORDER_QUICK, q.get("id"), QUICK_PRICE));
	}

	/** 抢答 / 回答: type 1 文字 (content), 2 语音 (voiceUrl, voiceLong). */
	static Object questionAnswering(Request req) {
		Map<String, Object> member = req.member();
		Map<String, Object> q = req.store().find("question", req.get("id"));
		if (member == null)
			return fail("请先登录");
		if (q == null || !visible(req.store(), q))
			return fail("问题不存在");
		if (!"1".equals(str(member.get("isAnswer"))))
			return fail("您还不是答疑专家");
		long status = (long) num(q.get("status"));
		if (status == 4 || (num(q.get("type")) == 2 && !str(q.get("professorId")).equals(req.get("memberId"))))
			return fail("该问题不能回答");
		if (str(q.get("memberId")).equals(req.get("memberId")))
			return fail("不能回答自己的问题");
		for (Map<String, Object> a : answersOf(req.store(), q)) {
			if (str(a.get("memberId")).equals(req.get("memberId")))
				return fail("您已回答过该问题");
		}
		boolean voice = req.getInt("type", 1) == 2;
		if (voice ? req.get("voiceUrl").isEmpty() : req.get("content").trim().isEmpty())
			return fail("回答内容不能为空");
		Map<String, Object> a = row("questionId", q.get("id"), "memberId", member.get("id"), "type", voice ? 2L : 1L,
				"content", voice ? "" : req.get("content"), "voiceUrl", req.get("voiceUrl"), "voiceLong", (long) req.getInt("voiceLong", 0),
				"listenPrice", LISTEN_PRICE, "readCount", 0L, "isAccept", 0L, "isReadFree", 0L, "isOpen", 0L, "createTime", System.currentTimeMillis());
		req.store().insert("answer", a);
		q.put("status", 3L);
		return ok(null);
	}

	/**
	 * 偷听: 提问人、回答人、免费的或已买的回答直接返回内容 (content 或 voice), 并计一次收听;
	 * 否则返回未支付订单的 orderno.
	 */
	static Object eavesdroppingAnswer(Request req) {
		Store s = req.store();
		Map<String, Object> a = s.find("answer", req.get("answerId"));
		Map<String, Object> q = a == null ? null : s.find("question", a.get("questionId"));
		if (req.member() == null)
			return fail("请先登录");
		if (q == null || !str(q.get("id")).equals(req.get("questionId")))
			return fail("回答不存在");
		Map<String, Object> m = new LinkedHashMap<>();
		String me = req.get("memberId");
		if (me.equals(str(q.get("memberId"))) || me.equals(str(a.get("memberId"))) || num(q.get("price")) == 0
				|| num(a.get("isReadFree")) == 1 || num(a.get("isOpen")) == 1 || num(a.get("listenPrice")) == 0 || bought(s, me, a)) {
			if (num(a.get("type")) == 2) {
				m.put("voice", row("voiceUrl", a.get("voiceUrl"), "voiceLong", a.get("voiceLong")));
			} else {
				m.put("content", a.get("content"));
			}
			a.put("readCount", (long) num(a.get("readCount")) + 1);
		} else {
			m.put("orderno", order(req, null, ORDER_LISTEN, a.get("id"), str(a.get("listenPrice"))));
		}
		return ok(m);
	}

	// ---------------------------------------------------------------- 专家

	static Object hotAndNewExperts(Request req) {
		List<Map<String, Object>> hot = experts(req, null);
		hot.sort(Comparator.comparingLong(e -> -(long) num(e.get("attentionCount"))));
		List<Map<String, Object>> latest = experts(req, null);
		latest.sort(Comparator.comparingLong(e -> -(long) num(e.get("id"))));
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("hotPushList", hot.subList(0, Math.min(3, hot.size())));
		m.put("newList", latest.subList(0, Math.min(3, latest.size())));
		return ok(m);
	}

	static Object expertInfo(Request req) {
		Map<String, Object> e = req.store().find("member", req.get("id"));
		if (e == null || !"1".equals(str(e.get("isAnswer"))))
			return fail("专家不存在");
		return ok(expert(req, e));
	}

	/** 专家的回答: ordertype "" 默认, "0" 最新, "1" 热门 (收听多的在前); returnMap {pageSize, list}. */
	static Object expertAnswers(Request req) {
		Store s = req.store();
		List<Map<String, Object>> answers = where(s, "answer", "memberId", req.get("professorId"));
		String order = req.get("ordertype");
		if ("0".equals(order))
			answers.sort(Comparator.comparingLong(a -> -(long) num(a.get("createTime"))));
		else if ("1".equals(order))
			answers.sort(Comparator.comparingLong(a -> -(long) num(a.get("readCount"))));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> a : answers) {
			Map<String, Object> q = s.find("question", a.get("questionId"));
			if (q != null && visible(s, q)) {
				Map<String, Object> m = question(req, q);
				m.put("answer", answer(req, a, q));
				rows.add(m);
			}
		}
		return ok(paged(req, rows));
	}

	/** 向专家提问的条件: 价格 (answerPrice), 提问须知, 剩余免费次数, 是否可选公开. */
	static Object expertAskInit(Request req) {
		Map<String, Object> e = req.store().find("member", req.get("professorId"));
		if (e == null)
			return fail("专家不存在");
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("questionPrice", str(e.getOrDefault("answerPrice", "0.00")));
		m.put("questionsNotice", "向专家提问后，专家将在" + OUT_TIME_HOURS + "小时内回答，超时未答全额退款。");
		m.put("freeCount", String.valueOf(freeAsks(req.store(), req.get("memberId"), e)));
		m.put("isOpen", 1);
		return ok(m);
	}

	/** 向专家提问: 用免费次数时直接开放 (returnMap ""), 专家收费时生成未支付订单 (returnMap 订单号). */
	static Object askExpert(Request req) {
		Map<String, Object> member = req.member();
		Map<String, Object> e = req.store().find("member", req.get("professorId"));
		if (member == null)
			return fail("请先登录");
		if (e == null || !"1".equals(str(e.get("isAnswer"))))
			return fail("专家不存在");
		if (req.get("title").trim().isEmpty())
			return fail("问题不能为空");
		if (req.get("professorId").equals(req.get("memberId")))
			return fail("不能向自己提问");
		boolean free = freeAsks(req.store(), req.get("memberId"), e) > 0;
		String price = str(e.getOrDefault("answerPrice", "0.00"));
		if (!free && num(price) == 0)
			return fail("您对此专家的免费提问机会已用完");
		Map<String, Object> q = newQuestion(req, 2, free ? "0.00" : price, free);
		q.put("professorId", e.get("id"));
		q.put("isOpen", (long) req.getInt("isOpen", 1));
		return ok(free ? "" : order(req, q, ORDER_EXPERT, q.get("id"), price));
	}

	/** 搜索: 标题含关键字的问题和名字、简介或擅长含关键字的专家, 各取前 3 条. */
	static Object search(Request req) {
		List<Map<String, Object>> questions = questions(req, q -> contains(q, req.get("title"), "title"));
		List<Map<String, Object>> experts = experts(req, req.get("title"));
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("questionList", questions.subList(0, Math.min(3, questions.size())));
		m.put("answerExpertList", experts.subList(0, Math.min(3, experts.size())));
		return ok(m);
	}

	// ---------------------------------------------------------------- 财市风云

	/** 资讯列表, 新的在前; createTime ("yyyy-MM") 只取该月; 每页 15 条. */
	static Object financeList(Request req) {
		req.params.putIfAbsent("pageSize", "15");
		String month = req.get("createTime");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> a : req.store().table("financeArticle")) {
			long time = (long) num(a.get("createTime"));
			if (!month.isEmpty() && !new SimpleDateFormat("yyyy-MM").format(new Date(time)).equals(month))
				continue;
			Map<String, Object> m = row("id", a.get("id"), "title", a.get("title"), "summary", a.get("summary"), "imgUrl", a.get("imgUrl"),
					"createTime", time, "currentTime", System.currentTimeMillis(),
					"commentCount", String.valueOf(where(req.store(), "financeComment", "articleId", str(a.get("id"))).size()));
			rows.add(m);
		}
		rows.sort(Comparator.comparingLong(m -> -(long) num(m.get("createTime"))));
		return ok(paged(req, rows));
	}

	static Object financeDetail(Request req) {
		Map<String, Object> a = req.store().find("financeArticle", req.get("articleId"));
		if (a == null)
			return fail("资讯不存在");
		a.put("viewCount", (long) num(a.get("viewCount")) + 1);
		List<Map<String, Object>> praises = where(req.store(), "financePraise", "articleId", req.get("articleId"));
		boolean mine = false;
		for (Map<String, Object> p : praises)
			mine |= req.get("memberId").equals(str(p.get("memberId")));
		return ok(row("id", a.get("id"), "title", a.get("title"), "content", a.get("content"), "viewCount", a.get("viewCount"),
				"createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) num(a.get("createTime")))),
				"praiseCount", praises.size(), "isPraise", mine ? 1 : 0,
				"commentCount", where(req.store(), "financeComment", "articleId", req.get("articleId")).size()));
	}

	/** 资讯正文网页 (CszxDetailActivity 的 WebView 打开). */
	static Object financePage(Request req) {
		Map<String, Object> a = req.store().find("financeArticle", req.get("articleId"));
		if (a == null)
			return "<html><body><p>资讯不存在</p></body></html>";
		return "<html><body><h3>" + a.get("title") + "</h3>" + a.get("content") + "</body></html>";
	}

	/** 资讯评论, 新的在前; 每页 15 条. */
	static Object financeComments(Request req) {
		req.params.putIfAbsent("pageSize", "15");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> c : where(req.store(), "financeComment", "articleId", req.get("articleId"))) {
			Map<String, Object> m = new LinkedHashMap<>(c);
			Map<String, Object> member = req.store().find("member", c.get("memberId"));
			m.put("userName", member == null ? "" : member.get("userName"));
			m.put("iconUrl", member == null ? "" : member.get("iconUrl"));
			rows.add(0, m);
		}
		return ok(paged(req, rows));
	}

	static Object addFinanceComment(Request req) {
		if (req.member() == null)
			return fail("请先登录");
		if (req.store().find("financeArticle", req.get("articleId")) == null)
			return fail("资讯不存在");
		if (req.get("content").trim().isEmpty())
			return fail("请输入评论内容");
		req.store().insert("financeComment", row("articleId", (long) req.getInt("articleId", 0), "memberId", (long) req.getInt("memberId", 0),
				"content", req.get("content"), "createTime", System.currentTimeMillis(), "replyList", new ArrayList<>()));
		return ok(null);
	}

	// ---------------------------------------------------------------- 共用

	/** 关注 / 点赞这类 (memberId, key) 关系: add 时已有则 fail(exists), 取消时没有则 fail(missing). */
	static Object relation(Request req, String table, String key, String value, boolean add, String exists, String missing) {
		if (req.member() == null)
			return fail("请先登录");
		Map<String, Object> found = null;
		for (Map<String, Object> r : where(req.store(), table, key, value)) {
			if (req.get("memberId").equals(str(r.get("memberId"))))
				found = r;
		}
		if (add && found != null)
			return fail(exists);
		if (!add && found == null)
			return fail(missing);
		if (add)
			req.store().insert(table, row("memberId", req.get("memberId"), key, value));
		else
			req.store().table(table).remove(found);
		return ok(null);
	}

	/** 可见的问题 (最新的在前) 中符合 filter 的, 转成列表行. */
	static List<Map<String, Object>> questions(Request req, Filter filter) {
		List<Map<String, Object>> rows = new ArrayList<>();
		List<Map<String, Object>> all = new ArrayList<>(req.store().table("question"));
		all.sort(Comparator.comparingLong(q -> -(long) num(q.get("createTime"))));
		for (Map<String, Object> q : all) {
			if (visible(req.store(), q) && filter.test(q)) {
				Map<String, Object> m = question(req, q);
				List<Map<String, Object>> answers = answersOf(req.store(), q);
				if (!answers.isEmpty())
					m.put("answer", answer(req, answers.get(0), q));
				rows.add(m);
			}
		}
		return rows;
	}

	static Map<String, Object> question(Request req, Map<String, Object> q) {
		Map<String, Object> asker = req.store().find("member", q.get("memberId"));
		return row("id", q.get("id"), "memberId", q.get("memberId"), "title", q.get("title"), "type", q.get("type"),
				"typeId", q.get("typeId"), "price", q.get("price"), "status", q.get("status"), "createTime", q.get("createTime"),
				"failureTime", q.get("failureTime"), "currentTime", System.currentTimeMillis(),
				"userName", asker == null ? "" : asker.get("userName"), "iconUrl", asker == null ? "" : asker.get("iconUrl"),
				"answerCount", answersOf(req.store(), q).size());
	}

	/** 一条回答, 按请求人 (memberId) 算关注、点赞和是否已买; 内容只经偷听给出. */
	static Map<String, Object> answer(Request req, Map<String, Object> a, Map<String, Object> q) {
		Store s = req.store();
		String me = req.get("memberId");
		Map<String, Object> e = s.find("member", a.get("memberId"));
		Map<String, Object> m = expert(req, e);
		m.remove("answerPrice");
		m.putAll(row("id", a.get("id"), "questionId", q.get("id"), "memberId", a.get("memberId"), "type", a.get("type"),
				"createTime", a.get("createTime"), "listenPrice", a.get("listenPrice"), "readCount", a.get("readCount"),
				"isAccept", a.get("isAccept"), "isReadFree", a.get("isReadFree"), "isOpen", a.get("isOpen"), "voiceSize", a.get("voiceLong"),
				"isFree", num(q.get("price")) == 0 ? 1 : 0, "isBuy", bought(s, me, a) ? 1 : 0));
		List<Map<String, Object>> praises = where(s, "answerPraise", "answerId", str(a.get("id")));
		m.put("praiseCount", praises.size());
		m.put("isPraise", 0);
		for (Map<String, Object> p : praises) {
			if (me.equals(str(p.get("memberId"))))
				m.put("isPraise", 1);
		}
		return m;
	}

	/** 专家 (keyword 非空时只取名字、简介或擅长含它的), 推荐的在前. */
	static List<Map<String, Object>> experts(Request req, String keyword) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> e : where(req.store(), "member", "isAnswer", "1")) {
			if (keyword == null || contains(e, keyword, "userName", "description", "goodAt"))
				rows.add(expert(req, e));
		}
		rows.sort(Comparator.comparingLong(e -> -(long) num(e.get("isRecommend"))));
		return rows;
	}

	static Map<String, Object> expert(Request req, Map<String, Object> e) {
		Store s = req.store();
		String id = str(e.get("id"));
		long listen = 0;
		List<Map<String, Object>> answers = where(s, "answer", "memberId", id);
		for (Map<String, Object> a : answers)
			listen += (long) num(a.get("readCount"));
		int attention = 0;
		for (Map<String, Object> f : where(s, "focus", "professorId", id))
			attention |= req.get("memberId").equals(str(f.get("memberId"))) ? 1 : 0;
		return row("id", e.get("id"), "userName", e.get("userName"), "iconUrl", e.getOrDefault("iconUrl", ""),
				"description", e.getOrDefault("description", ""), "goodAt", e.getOrDefault("goodAt", ""),
				"answerPrice", str(e.getOrDefault("answerPrice", "0.00")), "isRecommend", (long) num(e.get("isRecommend")),
				"answerShow", (long) num(e.getOrDefault("answerShow", "1")), "attention", attention, "isAttention", attention,
				"attentionCount", where(s, "focus", "professorId", id).size(), "questionCount", answers.size(), "listenCount", listen);
	}

	/** 提问人对该专家剩余的免费提问次数: 专家的 freeAsk 减去已用的免费提问. */
	static long freeAsks(Store s, String memberId, Map<String, Object> e) {
		long used = 0;
		for (Map<String, Object> q : where(s, "question", "professorId", str(e.get("id")))) {
			if (memberId.equals(str(q.get("memberId"))) && num(q.get("price")) == 0)
				used++;
		}
		return memberId.isEmpty() ? 0 : Math.max(0, (long) num(e.get("freeAsk")) - used);
	}

	static Map<String, Object> newQuestion(Request req, long type, String price, boolean open) {
		long now = System.currentTimeMillis();
		return req.store().insert("question", row("memberId", (long) req.getInt("memberId", 0), "title", req.get("title").trim(),
				"type", type, "price", price, "status", open ? 1L : 0L, "recommend", 0L, "answerSwitch", 1L, "imgsUrl", "",
				"createTime", now, "failureTime", now + OUT_TIME_HOURS * HOUR));
	}

	/** 未支付订单的订单号, 同一人同一对象已有未支付订单时沿用它; question 非空时记下订单号. */
	static String order(Request req, Map<String, Object> question, int type, Object objectId, String price) {
		for (Map<String, Object> o : req.store().table("order")) {
			if (num(o.get("type")) == type && str(o.get("objectId")).equals(str(objectId))
					&& req.get("memberId").equals(str(o.get("memberId"))) && "0".equals(str(o.get("status"))))
				return str(o.get("orderNo"));
		}
		Map<String, Object> o = req.store().insert("order", row("memberId", req.get("memberId"), "type", (long) type,
				"objectId", str(objectId), "title", type == ORDER_LISTEN ? "偷听回答" : "提问", "price", price, "status", "0",
				"createTime", System.currentTimeMillis()));
		o.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("id"));
		if (question != null)
			question.put("orderNo", o.get("orderNo"));
		return str(o.get("orderNo"));
	}

	/** 待支付的问题在其订单支付后开放. */
	static boolean visible(Store s, Map<String, Object> q) {
		if (num(q.get("status")) != 0)
			return true;
		for (Map<String, Object> o : where(s, "order", "orderNo", str(q.get("orderNo")))) {
			if ("1".equals(str(o.get("status")))) {
				q.put("status", 1L);
				return true;
			}
		}
		return false;
	}

	static boolean answered(Map<String, Object> q) {
		return num(q.get("status")) == 3 || num(q.get("status")) == 4;
	}

	static boolean bought(Store s, String memberId, Map<String, Object> a) {
		for (Map<String, Object> o : where(s, "order", "objectId", str(a.get("id")))) {
			if (num(o.get("type")) == ORDER_LISTEN && memberId.equals(str(o.get("memberId"))) && "1".equals(str(o.get("status"))))
				return true;
		}
		return false;
	}

	/** 被采纳的回答在前, 其余按回答先后. */
	static List<Map<String, Object>> answersOf(Store s, Map<String, Object> q) {
		List<Map<String, Object>> answers = where(s, "answer", "questionId", str(q.get("id")));
		answers.sort(Comparator.comparingLong(a -> -(long) num(a.get("isAccept"))));
		return answers;
	}

	/** returnMap {total, pageNum, pageSize, pages, list}. */
	static Map<String, Object> paged(Request req, List<Map<String, Object>> rows) {
		return row("total", rows.size(), "pageNum", Math.max(1, req.getInt("pageNum", 1)), "pageSize", Math.max(1, req.getInt("pageSize", 10)),
				"pages", Store.pageCount(rows.size(), req), "list", Store.page(rows, req));
	}

	static boolean contains(Map<String, Object> row, String keyword, String... fields) {
		for (String f : fields) {
			if (row.get(f) != null && str(row.get(f)).contains(keyword))
				return true;
		}
		return false;
	}

	static List<Map<String, Object>> where(Store store, String table, String field, String value) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> r : store.table(table)) {
			if (value.equals(str(r.get(field))))
				rows.add(r);
		}
		return rows;
	}

	static Map<String, Object> row(Object... kv) {
		Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			row.put((String) kv[i], kv[i + 1]);
		return row;
	}

	static String str(Object o) {
		return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
	}

	static double num(Object o) {
		try {
			return Double.parseDouble(str(o));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ---------------------------------------------------------------- 种子

	/**
	 * 4 个问题类别; 16 位专家 (id 2 也是专家); 类别 1 下 20 条快速提问 (每 4 条有 1 条已回答), 其中一条带 3 张图;
	 * 18 条已回答的向专家提问 (文字、语音交替, 都是推荐); 18 篇资讯 (2017-04-28 起每 3 天一篇, 4 月 10 篇), 第 1 篇有 17 条评论.
	 */
	static void seed(Store s) {
		String[][] types = {{"个人所得税", "工资薪金、劳务报酬等个税问题", "个税"}, {"增值税", "发票、税率与抵扣", "增值税"},
				{"企业所得税", "汇算清缴与税前扣除", "企税"}, {"社保公积金", "缴费基数与比例", "社保"}};
		for (String[] t : types)
			s.insert("questionType", row("typeName", t[0], "description", t[1], "label", t[2], "typeUrl", ""));
		List<Object> experts = new ArrayList<>();
		Map<String, Object> expert02 = s.find("member", 2);
		if (expert02 != null) {
			expert02.putAll(row("answerShow", "1", "answerPrice", "20.00", "isRecommend", 1L, "freeAsk", 1L));
			experts.add(expert02.get("id"));
		}
		for (int i = 1; i <= 16; i++) {
			Map<String, Object> e = s.insert("member", row("userName", "答疑专家" + i, "phone", String.format("1380000200%02d", i),
					"password", "", "isAnswer", "1", "answerShow", "1", "description", i % 2 == 0 ? "注册税务师" : "注册会计师",
					"goodAt", types[i % 4][0], "answerPrice", i % 3 == 0 ? "0.00" : "10.00", "isRecommend", i <= 3 ? 1L : 0L,
					"freeAsk", i % 3 == 0 ? 2L : 0L));
			experts.add(e.get("id"));
		}
		Map<String, Object> tester = s.find("member", 1);
		if (tester != null)
			tester.put("quickFree", 1L);
		long now = System.currentTimeMillis();
		for (int i = 1; i <= 20; i++) {
			Map<String, Object> q = s.insert("question", row("memberId", 3L, "title", "个税问题" + i + ": 年终奖如何计税", "typeId", 1L,
					"type", 1L, "price", QUICK_PRICE, "status", i % 4 == 0 ? 3L : 1L, "recommend", 0L, "answerSwitch", 1L,
					"imgsUrl", i == 1 ? "upload/q1.png,upload/q2.png,upload/q3.png" : "", "createTime", now - i * HOUR,
					"failureTime", now + (OUT_TIME_HOURS - i) * HOUR));
			if (i % 4 == 0)
				answer(s, q, experts.get(i % experts.size()), 1, now - i * HOUR / 2);
		}
		s.files.put("upload/voice1.aac", new byte[]{0, 0, 0, 0});
		Object firstAsk = null;
		for (int i = 1; i <= 18; i++) {
			Object professor = experts.get(i % experts.size());
			Map<String, Object> q = s.insert("question", row("memberId", 1L, "title", "请教专家" + i + ": 个体户如何申报增值税",
					"typeId", (long) (i % 4 + 1), "type", 2L, "professorId", professor, "price", "10.00", "status", 3L, "recommend", 1L,
					"answerSwitch", 1L, "imgsUrl", "", "isOpen", 1L, "createTime", now - (30 + i) * HOUR,
					"failureTime", now + (OUT_TIME_HOURS - 30 - i) * HOUR));
			answer(s, q, professor, i % 2 == 0 ? 2 : 1, now - (29 + i) * HOUR);
			firstAsk = firstAsk == null ? q.get("id") : firstAsk;
		}
		long april28;
		try {
			april28 = new SimpleDateFormat("yyyy-MM-dd").parse("2017-04-28").getTime();
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
		for (int i = 1; i <= 18; i++)
			s.insert("financeArticle", row("title", "财市风云" + i, "summary", "第" + i + "期财经要闻摘要", "imgUrl", "",
					"content", "<p>第" + i + "期财经要闻正文。</p>", "createTime", april28 - (i - 1) * 72 * HOUR, "viewCount", 0L));
		for (int i = 1; i <= 17; i++) {
			List<Object> replies = new ArrayList<>();
			if (i % 5 == 0)
				replies.add(row("id", (long) i, "content", "编辑回复" + i, "createTime", now, "memberId", 2L, "userName", "expert02", "iconUrl", ""));
			s.insert("financeComment", row("articleId", 1L, "memberId", 1L, "content", "资讯评论" + i, "createTime", now - (17 - i) * HOUR,
					"replyList", replies));
		}
		s.insert("banner", row("place", "finance", "img", "", "sort", 1L, "link_type", 3L, "link_id", "1", "question_type", ""));
		s.insert("banner", row("place", "finance", "img", "", "sort", 2L, "link_type", 8L, "link_id", str(experts.get(0)), "question_type", ""));
		s.insert("csstBanner", row("img", "", "sort", 1L, "link_type", 8L, "link_id", str(experts.get(0)), "question_type", "", "typeId", "5"));
		s.insert("csstBanner", row("img", "", "sort", 2L, "link_type", 2L, "link_id", str(firstAsk), "question_type", "2", "typeId", "5"));
	}

	private static void answer(Store s, Map<String, Object> q, Object expertId, long type, long time) {
		s.insert("answer", row("questionId", q.get("id"), "memberId", expertId, "type", type,
				"content", type == 1 ? "回答: 按规定计算应纳税额后申报。" : "", "voiceUrl", type == 2 ? "upload/voice1.aac" : "",
				"voiceLong", type == 2 ? 12L : 0L, "listenPrice", LISTEN_PRICE, "readCount", (long) num(q.get("id")) % 7,
				"isAccept", 0L, "isReadFree", 0L, "isOpen", 0L, "createTime", time));
	}
}
