package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.CsdyHandlers.contains;
import static standin.CsdyHandlers.num;
import static standin.CsdyHandlers.paged;
import static standin.CsdyHandlers.row;
import static standin.CsdyHandlers.str;
import static standin.CsdyHandlers.where;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * 首页模块 (tabhome): 轮播图与广告内容 (table "banner", 首页的 place 为 "home", 广告内容 name、content),
 * 首页模块 ("part": partName, partUrl, content), 学习中心 ("studyPart" id 1 微课 2 素材 3 周刊 4 法规库),
 * 直播 ("live": title, description, status 0 即将 / 1 正在 / 2 已结束 / 3 回放, roomId, price, freeTime 试看分钟;
 * 预约 "liveBooking" 与试看时长 "liveLog"), 红包 ("bonus": bonusType "1" 注册 / "2" 普通; 领取 "bonusReceive",
 * 金额记入 member.enableBalance). 直播订单进共用的 "order" (type "live", objectId 直播 id, status "0" 未支付).
 * 专栏推荐与搜索读 ZjzlHandlers 的 "column" / "columnArticle", 资讯读 CsdyHandlers 的 "financeArticle",
 * 问题和答疑导师的搜索用 CsdyHandlers 的 questions / experts. 首页的热门问答、关注专家和偷听由 CsdyHandlers 处理.
 */
public class HomeHandlers {

	public static void register(StandInServer s) {
		seed(s.store());
		s.register("queryAppIndexBanner", req -> {
			List<Map<String, Object>> list = where(req.store(), "banner", "place", "home");
			list.sort(Comparator.comparingDouble(b -> num(b.get("sort"))));
			return ok(list);
		});
		s.register("selectAppBannerContent", req -> {
			Map<String, Object> b = req.store().find("banner", req.get("id"));
			return b == null ? fail("广告不存在") : ok(row("id", b.get("id"), "name", b.get("name"), "content", b.get("content")));
		});
		s.register("queryAppIndexPartList", req -> ok(req.store().table("part")));
		s.register("queryAppPartById", req -> {
			Map<String, Object> p = req.store().find("part", req.get("partId"));
			return p == null ? fail("模块不存在") : ok(row("id", p.get("id"), "content", p.get("content")));
		});
		// ModuleDetailActivity 的 WebView 打开的模块网页
		s.register("appQueryHomeSectionDetail", req -> {
			Map<String, Object> p = req.store().find("part", req.get("partId"));
			return "<html><body>" + (p == null ? "<p>模块不存在</p>" : "<h3>" + p.get("partName") + "</h3>" + p.get("content")) + "</body></html>";
		});
		s.register("queryAppStudyPartImg", req -> ok(req.store().table("studyPart")));
		s.register("queryAppIndexLive", req -> {
			List<Map<String, Object>> lives = lives(req);
			return ok(lives.isEmpty() ? null : lives.get(0));
		});
		s.register("queryAppMoreLive", req -> ok(paged(req, lives(req))));
		s.register("queryAppLiveInfo", req -> {
			Map<String, Object> live = req.store().find("live", req.get("liveId"));
			return live == null ? fail("直播不存在") : ok(liveModel(req, live));
		});
		s.register("orderAppLive", HomeHandlers::orderAppLive);
		s.register("queryAppLive", HomeHandlers::queryAppLive);
		s.register("fillAppLiveOrder", HomeHandlers::fillAppLiveOrder);
		s.register("updateLiveMemberLogTime", req -> {
			Map<String, Object> live = req.store().find("live", req.get("liveId"));
			if (live == null)
				return fail("直播不存在");
			Map<String, Object> log = liveLog(req, live);
			log.put("minutes", (long) num(log.get("minutes")) + req.getInt("tryLong", 0));
			return ok(null);
		});
		s.register("queryAppIndexBonus", HomeHandlers::queryAppIndexBonus);
		s.register("receiveAppBonus", HomeHandlers::receiveAppBonus);
		s.register("queryAppIndexFeatureList", req -> {
			List<Map<String, Object>> rows = features(req, "");
			if ("2".equals(req.get("type")))
				Collections.shuffle(rows);
			return ok(rows.subList(0, Math.min(3, rows.size())));
		});
		s.register("queryAppIndexFeaturePage", req -> ok(paged(req, features(req, ""))));
		s.register("queryAppIndexArticle", HomeHandlers::queryAppIndexArticle);
		s.register("searchAppIndex", req -> ok(row("featureList", first3(features(req, req.get("keyword"))),
				"answerProfessorList", first3(CsdyHandlers.experts(req, req.get("keyword"))), "questionList", first3(questions(req)))));
		s.register("searchAppIndexFeature", req -> ok(paged(req, features(req, req.get("keyword")))));
		s.register("searchAppIndexQuestion", req -> ok(paged(req, questions(req))));
		// MoreAnswerProfessorActivity 以 15 条为一页
		s.register("searchAppIndexProfessor", req -> {
			req.params.putIfAbsent("pageSize", "15");
			return ok(paged(req, CsdyHandlers.experts(req, req.get("keyword"))));
		});
	}

	/** 预约直播: 只能预约未开始的直播, 每人一次. */
	static Object orderAppLive(Request req) {
		Map<String, Object> live = req.store().find("live", req.get("liveId"));
		if (live == null)
			return fail("直播不存在");
		if (req.member() == null)
			return fail("请先登录");
		if (num(live.get("status")) != 0)
			return fail("直播已开始，无需预约");
		if (mine(req, "liveBooking", "liveId", live) != null)
			return fail("您已预约该直播");
		req.store().insert("liveBooking", row("memberId", req.get("memberId"), "liveId", str(live.get("id"))));
		return ok(null);
	}

	/**
	 * 进入直播间 (QueryAppLiveBean, 字段不在 returnMap 里): price 为还需支付的价格 (免费或已购买为 "0.00"),
	 * feeTime 为剩余试看分钟数.
	 */
	static Object queryAppLive(Request req) {
		Map<String, Object> live = req.store().find("live", req.get("liveId"));
		if (live == null)
			return fail("直播不存在");
		Map<String, Object> r = StandInServer.reply(1, "成功");
		r.put("roomId", live.get("roomId"));
		r.put("systime", System.currentTimeMillis());
		r.put("feeTime", (long) Math.max(0, num(live.get("freeTime")) - num(liveLog(req, live).get("minutes"))));
		r.put("price", paid(req, live) ? "0.00" : live.get("price"));
		return r;
	}

	/** 购买直播: 新建未支付的订单, returnMap {orderCode}. */
	static Object fillAppLiveOrder(Request req) {
		Map<String, Object> live = req.store().find("live", req.get("liveId"));
		if (live == null)
			return fail("直播不存在");
		if (req.member() == null)
			return fail("请先登录");
		if (paid(req, live) || num(live.get("price")) == 0)
			return fail("您已可观看该直播");
		String orderNo = "ZB" + System.currentTimeMillis() + req.store().table("order").size();
		req.store().insert("order", row("orderNo", orderNo, "memberId", req.get("memberId"), "type", "live",
				"objectId", str(live.get("id")), "title", live.get("title"), "price", live.get("price"), "status", "0",
				"createTime", System.currentTimeMillis()));
		return ok(row("orderCode", orderNo));
	}

	/**
	 * 首页红包: 未登录时给出注册红包 (bonusType "1"); 登录后先发放未领过的注册红包, 再给出未领过的
	 * 普通红包 (bonusType "2", 由 receiveAppBonus 领取); 都没有时失败.
	 */
	static Object queryAppIndexBonus(Request req) {
		boolean login = req.member() != null;
		for (String type : new String[]{"1", "2"}) {
			for (Map<String, Object> b : where(req.store(), "bonus", "bonusType", type)) {
				if (login ? mine(req, "bonusReceive", "bonusId", b) == null : "1".equals(type)) {
					if (login && "1".equals(type))
						receive(req, b);
					return ok(row("bonusId", b.get("id"), "bonusName", b.get("bonusName"), "bonusType", type,
							"bonusValue", b.get("bonusValue"), "bonusSummary", b.get("bonusSummary"), "memberId", (long) num(req.get("memberId"))));
				}
			}
		}
		return fail("暂无红包");
	}

	static Object receiveAppBonus(Request req) {
		Map<String, Object> b = req.store().find("bonus", req.get("bonusId"));
		if (b == null)
			return fail("红包不存在");
		if (req.member() == null)
			return fail("请先登录");
		if (mine(req, "bonusReceive", "bonusId", b) != null)
			return fail("您已领取过该红包");
		receive(req, b);
		return ok(null);
	}

	/** 首页资讯: 最新的 3 篇 (Cshinfo: id, imgUrl, title). */
	static Object queryAppIndexArticle(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>(req.store().table("financeArticle"));
		rows.sort(Comparator.comparingDouble(a -> -num(a.get("createTime"))));
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> a : first3(rows))
			list.add(row("id", a.get("id"), "imgUrl", a.get("imgUrl"), "title", a.get("title")));
		return ok(list);
	}

	/** 未结束 (status 不为 2) 的直播. */
	private static List<Map<String, Object>> lives(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> live : req.store().table("live")) {
			if (num(live.get("status")) != 2)
				rows.add(liveModel(req, live));
		}
		return rows;
	}

	/** LiveModel: id 为字符串, markCount 为预约人数, isOrder 为当前用户是否已预约. */
	private static Map<String, Object> liveModel(Request req, Map<String, Object> live) {
		return row("id", str(live.get("id")), "title", live.get("title"), "description", live.get("description"),
				"status", live.get("status"), "markCount", String.valueOf(where(req.store(), "liveBooking", "liveId", str(live.get("id"))).size()),
				"isOrder", mine(req, "liveBooking", "liveId", live) == null ? 0 : 1);
	}

	private static boolean paid(Request req, Map<String, Object> live) {
		for (Map<String, Object> o : where(req.store(), "order", "objectId", str(live.get("id")))) {
			if ("live".equals(o.get("type")) && "1".equals(str(o.get("status"))) && req.get("memberId").equals(str(o.get("memberId"))))
				return true;
		}
		return false;
	}

	/** 该用户这场直播的试看记录 {memberId, liveId, minutes}, 没有时新建. */
	private static Map<String, Object> liveLog(Request req, Map<String, Object> live) {
		Map<String, Object> log = mine(req, "liveLog", "liveId", live);
		return log != null ? log : req.store().insert("liveLog", row("memberId", req.get("memberId"), "liveId", str(live.get("id")), "minutes", 0L));
	}

	/** 当前用户 (memberId) 在 table 里 key 为 target 的 id 的行, 或 null. */
	private static Map<String, Object> mine(Request req, String table, String key, Map<String, Object> target) {
		for (Map<String, Object> r : where(req.store(), table, key, str(target.get("id")))) {
			if (req.get("memberId").equals(str(r.get("memberId"))))
				return r;
		}
		return null;
	}

	/** 记下领取, 红包金额记入余额. */
	private static void receive(Request req, Map<String, Object> bonus) {
		req.store().insert("bonusReceive", row("memberId", req.get("memberId"), "bonusId", str(bonus.get("id"))));
		Map<String, Object> member = req.member();
		member.put("enableBalance", String.format("%.2f", num(member.get("enableBalance")) + num(bonus.get("bonusValue"))));
	}

	/**
	 * 标题含 keyword 的专栏, 新的在前 (ButtomTabledata 与 Feature 的字段): isBuy 为作者本人或有已支付的订阅订单,
	 * articleTitle / createTimeTamp 为最新文章的标题和时间, userName 为作者.
	 */
	private static List<Map<String, Object>> features(Request req, String keyword) {
		Store s = req.store();
		List<Map<String, Object>> columns = new ArrayList<>(s.table("column"));
		columns.sort(Comparator.comparingDouble(c -> -num(c.get("createTime"))));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> c : columns) {
			if (!str(c.get("title")).contains(keyword))
				continue;
			String id = str(c.get("id"));
			boolean bought = req.get("memberId").equals(str(c.get("memberId")));
			for (Map<String, Object> o : where(s, "order", "objectId", id))
				bought |= "column".equals(o.get("type")) && "1".equals(str(o.get("status"))) && req.get("memberId").equals(str(o.get("memberId")));
			Map<String, Object> latest = row("title", "", "createTime", 0L);
			for (Map<String, Object> a : where(s, "columnArticle", "columnId", id)) {
				if (num(a.get("createTime")) > num(latest.get("createTime")))
					latest = a;
			}
			Map<String, Object> author = s.find("member", c.get("memberId"));
			rows.add(row("id", c.get("id"), "memberId", str(c.get("memberId")), "title", c.get("title"), "summary", c.get("summary"),
					"description", c.get("description"), "bgUrl", c.get("bgUrl"), "yearPrice", c.get("yearPrice"), "priceType", c.get("priceType"),
					"isBuy", bought ? 1 : 0, "articleTitle", latest.get("title"), "createTimeTamp", latest.get("createTime"),
					"currentTime", System.currentTimeMillis(), "userName", author == null ? "" : author.get("userName")));
		}
		return rows;
	}

	/** 标题含 keyword 的问题 (Question: answerName / description 为第一条回答的专家). */
	private static List<Map<String, Object>> questions(Request req) {
		List<Map<String, Object>> rows = CsdyHandlers.questions(req, q -> contains(q, req.get("keyword"), "title"));
		for (Map<String, Object> q : rows) {
			Map<?, ?> answer = (Map<?, ?>) q.remove("answer");
			if (answer != null) {
				q.put("answerName", answer.get("userName"));
				q.put("description", answer.get("description"));
			}
		}
		return rows;
	}

	private static <T> List<T> first3(List<T> rows) {
		return rows.subList(0, Math.min(3, rows.size()));
	}

	private static void seed(Store s) {
		s.insert("banner", row("place", "home", "img", "", "sort", 1, "link_type", 9, "link_id", "", "question_type", "",
				"name", "新用户专享", "content", "<p>新用户注册即送红包，首次提问立减。</p>"));
		s.insert("banner", row("place", "home", "img", "", "sort", 2, "link_type", 7, "link_id", "", "question_type", "",
				"name", "法规库上线", "content", "<p>财税法规随时查。</p>"));
		String[][] parts = {{"个税专区", "<p>个人所得税申报指南。</p>"}, {"社保专区", "<p>社保缴费基数与比例。</p>"},
				{"发票专区", "<p>增值税发票开具与认证。</p>"}, {"政策解读", "<p>最新财税政策解读。</p>"}};
		for (String[] p : parts)
			s.insert("part", row("partName", p[0], "partUrl", "", "content", p[1]));
		String[] studies = {"微课堂", "素材库", "答疑周刊", "法规库"};
		for (int i = 0; i < studies.length; i++)
			s.insert("studyPart", row("id", i + 1, "partName", studies[i], "partUrl", ""));
		// 8 场直播, 一场已结束: 更多直播 (每页 6 条) 有两页; 单数场次收费 9.90, 可试看 5 分钟
		int[] status = {0, 1, 2, 3, 0, 0, 3, 0};
		for (int i = 0; i < status.length; i++)
			s.insert("live", row("title", "财税直播第" + (i + 1) + "期", "description", "讲解第" + (i + 1) + "期热点问题",
					"status", status[i], "roomId", "room" + (1001 + i), "price", i % 2 == 0 ? "9.90" : "0.00", "freeTime", 5));
		s.insert("bonus", row("bonusName", "注册红包", "bonusType", "1", "bonusValue", "10", "bonusSummary", "首次登录即得，可抵扣提问费用"));
		s.insert("bonus", row("bonusName", "节日红包", "bonusType", "2", "bonusValue", "5", "bonusSummary", "节日快乐，可抵扣提问费用"));
	}
}
