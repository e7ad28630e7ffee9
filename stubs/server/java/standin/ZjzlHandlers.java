/*
 * Serves expert-column requests from in-memory tables: register first seeds the store with
 * banners, types, report reasons, one author, 18 columns and their articles, then binds each
 * request name to a handler. Handlers look rows up with find or the linear where filter, sort and
 * page them with Store.page, and reshape each row through the column, article, articleItem and
 * comment builders into new LinkedHashMaps passed to ok or fail. Access and subscriber counts are
 * not stored but worked out on each call from the order table: bought is true for the column's
 * author, or for a member who has an order of type column with status "1" for that column, and
 * subscribers counts those paid orders. Viewing an article's detail, commenting, replying,
 * praising, reporting and saving articles change the shared store rows in place or insert new
 * ones.
 */
package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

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
 * 专家专栏 (tabzjzl): 专栏、文章、评论与回复、点赞、举报、订阅下单、发布与编辑文章.
 * Tables: zjzlBanner, featureType (id 1 财务 2 税务 3 会计 4 其他), column (memberId 作者, typeId, title, summary,
 * description, fit_crowd, notice, bgUrl, yearPrice 文本, priceType 1 年 2 半年 3 季度, createTime ms),
 * columnArticle (columnId, memberId, title, summary, imgUrl, content [{type 1 文字 / 2 图片, content}], voiceUrl,
 * voiceLong 秒, voiceSize K, isTry 1 可试读, viewCount, createTime ms), columnComment (articleId, memberId, content,
 * createTime, reply {memberName, content, createTime} 作者的回复), columnPraise (memberId, articleId),
 * columnCommentPraise (memberId, commentId), reportType, articleReport.
 * Orders go to the shared table "order": orderNo, memberId, type "column", objectId (专栏 id), title, price,
 * status "0" 未支付 / "1" 已支付, createTime ms. A member has bought a column once such an order is paid; its author always reads it.
 */
public class ZjzlHandlers {

	private static final String TIME = "yyyy-MM-dd HH:mm";
	private static final long DAY = 24L * 3600 * 1000;

	public static void register(StandInServer s) {
		seed(s.store());
		s.register("queryAppProfessorBanner", req -> ok(req.store().table("zjzlBanner")));
		s.register("selectAllFeatureType", req -> ok(req.store().table("featureType")));
		s.register("getMemberExpertsList", ZjzlHandlers::expertsList);
		s.register("selectExpertSpecialColumnForPage", ZjzlHandlers::searchColumns);
		s.register("selectExpertSpecialColumnByTypeIdForPage", ZjzlHandlers::searchColumns);
		s.register("getMemberExpertsParticularsBuy", ZjzlHandlers::columnDetail);
		s.register("selectLatestUpdateArticleByColumnIdForPage", ZjzlHandlers::latestArticles);
		s.register("getMemberExpertsTryingtoreadthelist", ZjzlHandlers::tryReadList);
		s.register("selectArticleByColumnIdForPage", ZjzlHandlers::columnArticles);
		s.register("specialColumnOrder", ZjzlHandlers::order);
		s.register("selectArticleDetailById", ZjzlHandlers::articleDetail);
		s.register("appColumnArticleDetailById", ZjzlHandlers::articlePage);
		s.register("selectCommentByArticleIdForFeatured", ZjzlHandlers::featuredComments);
		s.register("selectCommentByArticleIdForPage", ZjzlHandlers::comments);
		s.register("articleComment", ZjzlHandlers::comment);
		s.register("articleCommentReply", ZjzlHandlers::reply);
		s.register("specialColumnArticlePraise", req -> praise(req, "columnPraise", "articleId", true));
		s.register("cancelSpecialColumnArticlePraise", req -> praise(req, "columnPraise", "articleId", false));
		s.register("specialColumnArticleCommentPraise", req -> praise(req, "columnCommentPraise", "commentId", true));
		s.register("cancelSpecialColumnArticleCommentPraise", req -> praise(req, "columnCommentPraise", "commentId", false));
		s.register("selectAppReportType", req -> ok(req.store().table("reportType")));
		s.register("articleReport", ZjzlHandlers::report);
		s.register("publishArticle", req -> saveArticle(req, null));
		s.register("updateAppFeatureArticle", req -> saveArticle(req, req.store().find("columnArticle", req.get("articleId"))));
		s.register("queryAppFeatureArticleDetail", ZjzlHandlers::editDetail);
	}

	// ---------------------------------------------------------------- 专栏

	/** 专家专栏列表: ordertype "1" 最新, "2" 热门 (订阅人数), 其他按 id; returnMap {list, total}. */
	static Object expertsList(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>(req.store().table("column"));
		if ("1".equals(req.get("ordertype")))
			rows.sort(Comparator.comparingLong((Map<String, Object> c) -> num(c.get("createTime"))).reversed());
		else if ("2".equals(req.get("ordertype")))
			rows.sort(Comparator.comparingLong((Map<String, Object> c) -> subscribers(req.store(), c)).reversed());
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> c : Store.page(rows, req)) {
			Map<String, Object> m = column(req, c);
			List<Map<String, Object>> articles = articles(req.store(), c, 2);
			m.put("articleTitle", articles.isEmpty() ? "" : articles.get(0).get("title"));
			m.put("createTimeTamp", articles.isEmpty() ? 0 : articles.get(0).get("createTime"));
			m.put("currentTime", System.currentTimeMillis());
			list.add(m);
		}
		return ok(paged(list, rows.size()));
	}

	/** 专栏搜索: title 包含关键字, typeId 为空时不限类型. */
	static Object searchColumns(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> c : req.store().table("column")) {
			if (str(c.get("title")).contains(req.get("title")) && (req.get("typeId").isEmpty() || req.get("typeId").equals(str(c.get("typeId")))))
				rows.add(c);
		}
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> c : Store.page(rows, req))
			list.add(column(req, c));
		return ok(paged(list, rows.size()));
	}

	/** 专栏详情 (id): 订阅人数、是否买过、可试读的篇数和全部文章. */
	static Object columnDetail(Request req) {
		Map<String, Object> c = req.store().find("column", req.get("id"));
		if (c == null)
			return fail("专栏不存在");
		Map<String, Object> m = column(req, c);
		m.put("bg_url", c.get("bgUrl"));
		m.put("fit_crowd", c.get("fit_crowd"));
		m.put("notice", c.get("notice"));
		m.put("order_count", subscribers(req.store(), c));
		List<Object> list = new ArrayList<>();
		int tryCount = 0;
		for (Map<String, Object> a : articles(req.store(), c, 2)) {
			list.add(articleItem(a));
			tryCount += (int) num(a.get("isTry"));
		}
		m.put("tryCount", tryCount);
		m.put("listArticle", list);
		return ok(m);
	}

	/** 最近更新的文章, 新的在前. */
	static Object latestArticles(Request req) {
		List<Map<String, Object>> rows = articles(req.store(), req.store().find("column", req.get("columnId")), 2);
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> a : Store.page(rows, req))
			list.add(articleItem(a));
		return ok(paged(list, rows.size()));
	}

	/** 可试读的文章 (returnMap 为数组). */
	static Object tryReadList(Request req) {
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> a : articles(req.store(), req.store().find("column", req.get("columnId")), 2)) {
			if (num(a.get("isTry")) == 1) {
				Map<String, Object> m = article(req, a);
				m.put("isPraise", m.get("isPrise"));
				list.add(m);
			}
		}
		return ok(list);
	}

	/** 订阅专栏的文章: hasVoice "1" 只要有语音的, ordertype 1 正序 2 倒序; returnMap {total, list}. */
	static Object columnArticles(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> a : articles(req.store(), req.store().find("column", req.get("columnId")), req.getInt("ordertype", 2))) {
			if (!"1".equals(req.get("hasVoice")) || num(a.get("voiceLong")) > 0)
				rows.add(a);
		}
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> a : Store.page(rows, req)) {
			Map<String, Object> m = article(req, a);
			m.put("voiceLong", str(a.get("voiceLong")));
			list.add(m);
		}
		return ok(paged(list, rows.size()));
	}

	/** 订阅下单: 已订阅的不能再下单; 新订单未支付, returnMap {orderNo}. */
	static Object order(Request req) {
		Map<String, Object> c = req.store().find("column", req.get("columnId"));
		if (c == null)
			return fail("专栏不存在");
		if (req.member() == null)
			return fail("请先登录");
		if (bought(req, c))
			return fail("您已订阅该专栏");
		Map<String, Object> o = row("orderNo", "ZL" + System.currentTimeMillis() + req.store().table("order").size(),
				"memberId", req.get("memberId"), "type", "column", "objectId", str(c.get("id")), "title", c.get("title"),
				"price", c.get("yearPrice"), "status", "0", "createTime", System.currentTimeMillis());
		req.store().insert("order", o);
		return ok(row("orderNo", o.get("orderNo")));
	}

	// ---------------------------------------------------------------- 文章

	/** 文章详情 (id): 可试读、买过专栏或作者本人才能看; 每次查看阅读数加一. */
	static Object articleDetail(Request req) {
		Map<String, Object> a = req.store().find("columnArticle", req.get("id"));
		if (a == null)
			return fail("文章不存在");
		Map<String, Object> c = req.store().find("column", a.get("columnId"));
		if (num(a.get("isTry")) != 1 && !bought(req, c))
			return fail("订阅后才能阅读全文");
		a.put("viewCount", num(a.get("viewCount")) + 1);
		Map<String, Object> author = req.store().find("member", c.get("memberId"));
		Map<String, Object> m = article(req, a);
		m.put("iconUrl", author == null ? "" : author.get("iconUrl"));
		m.put("userName", author == null ? "" : author.get("userName"));
		m.put("hasVoice", num(a.get("voiceLong")) > 0 ? 1 : 0);
		m.put("voiceLong", num(a.get("voiceLong")));
		m.put("voiceSize", num(a.get("voiceSize")));
		m.put("commentCount", where(req.store(), "columnComment", "articleId", str(a.get("id"))).size());
		return ok(m);
	}

	/** 文章正文网页 (columnArticleId): 文字段落和图片. */
	static Object articlePage(Request req) {
		Map<String, Object> a = req.store().find("columnArticle", req.get("columnArticleId"));
		if (a == null)
			return "<html><body>文章不存在</body></html>";
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
		for (Object o : (List<?>) a.get("content")) {
			Map<?, ?> part = (Map<?, ?>) o;
			String text = str(part.get("content")).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
			html.append(num(part.get("type")) == 2 ? "<img src=\"" + text + "\" width=\"100%\"/>" : "<p>" + text + "</p>");
		}
		return html.append("</body></html>").toString();
	}

	/** 发布 (existing 为 null, 进作者的第一个专栏) 或编辑文章: 发布者须有专栏, 编辑只能改自己的文章. */
	static Object saveArticle(Request req, Map<String, Object> existing) {
		List<Map<String, Object>> mine = where(req.store(), "column", "memberId", req.get("memberId"));
		if (mine.isEmpty())
			return fail("您还没有开通专栏");
		if (req.get("title").trim().isEmpty())
			return fail("请输入文章名称");
		if (req.get("articleId").length() > 0 && existing == null)
			return fail("文章不存在");
		if (existing != null && !req.get("memberId").equals(str(existing.get("memberId"))))
			return fail("只能编辑自己的文章");
		Map<String, Object> c = mine.get(0);
		Map<String, Object> a = existing != null ? existing : row("columnId", c.get("id"), "memberId", req.get("memberId"),
				"isTry", 0, "viewCount", 0, "createTime", System.currentTimeMillis());
		a.put("title", req.get("title"));
		a.put("summary", req.get("summary"));
		a.put("imgUrl", req.get("imgUrl"));
		a.put("content", new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(req.get("content"), new TypeToken<List<Map<String, Object>>>() {}.getType()));
		a.put("voiceUrl", req.get("voiceUrl"));
		a.put("voiceLong", req.getInt("voiceLong", 0));
		byte[] voice = req.store().files.get(req.get("voiceUrl"));
		a.put("voiceSize", voice == null ? 0 : voice.length / 1024);
		if (existing == null)
			req.store().insert("columnArticle", a);
		return ok(row("id", a.get("id")));
	}

	/** 编辑页加载的文章 (articleId). */
	static Object editDetail(Request req) {
		Map<String, Object> a = req.store().find("columnArticle", req.get("articleId"));
		if (a == null)
			return fail("文章不存在");
		return ok(row("featureTitle", req.store().find("column", a.get("columnId")).get("title"), "title", a.get("title"),
				"summary", a.get("summary"), "img_url", a.get("imgUrl"), "voiceUrl", a.get("voiceUrl"),
				"voiceLong", a.get("voiceLong"), "content", a.get("content")));
	}

	// ---------------------------------------------------------------- 评论、点赞、举报

	/** 精选评论: 赞最多的 5 条 (returnMap 为数组). */
	static Object featuredComments(Request req) {
		List<Map<String, Object>> rows = where(req.store(), "columnComment", "articleId", req.get("articleId"));
		rows.sort(Comparator.comparingInt((Map<String, Object> m) -> commentPraises(req.store(), m)).reversed());
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> m : rows.subList(0, Math.min(5, rows.size())))
			list.add(comment(req, m));
		return ok(list);
	}

	/** 评论列表, 新的在前; returnMap {list, total}. */
	static Object comments(Request req) {
		List<Map<String, Object>> rows = where(req.store(), "columnComment", "articleId", req.get("articleId"));
		rows.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get("createTime"))).reversed());
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> m : Store.page(rows, req))
			list.add(comment(req, m));
		return ok(paged(list, rows.size()));
	}

	static Object comment(Request req) {
		if (req.store().find("columnArticle", req.get("articleId")) == null)
			return fail("文章不存在");
		if (req.member() == null)
			return fail("请先登录");
		if (req.get("content").trim().isEmpty())
			return fail("请输入评论内容");
		req.store().insert("columnComment", row("articleId", req.get("articleId"), "memberId", req.get("memberId"),
				"content", req.get("content"), "createTime", System.currentTimeMillis()));
		return ok(null);
	}

	/** 回复评论: 只有专栏作者能回复, 每条评论回复一次. */
	static Object reply(Request req) {
		Map<String, Object> m = req.store().find("columnComment", req.get("commentId"));
		if (m == null)
			return fail("评论不存在");
		Map<String, Object> a = req.store().find("columnArticle", m.get("articleId"));
		Map<String, Object> author = req.member();
		if (author == null || !str(author.get("id")).equals(str(req.store().find("column", a.get("columnId")).get("memberId"))))
			return fail("只有专栏作者可以回复");
		if (m.get("reply") != null)
			return fail("该评论已回复");
		if (req.get("content").trim().isEmpty())
			return fail("请输入回复内容");
		m.put("reply", row("memberName", author.get("userName"), "content", req.get("content"), "createTime", time(System.currentTimeMillis())));
		return ok(null);
	}

	/** 点赞 (add) 或取消 (id 为文章或评论的 id). */
	static Object praise(Request req, String table, String field, boolean add) {
		if (req.member() == null)
			return fail("请先登录");
		Map<String, Object> mine = null;
		for (Map<String, Object> p : where(req.store(), table, field, req.get("id"))) {
			if (req.get("memberId").equals(str(p.get("memberId"))))
				mine = p;
		}
		if (add && mine != null)
			return fail("您已经赞过了");
		if (!add && mine == null)
			return fail("您还没有赞过");
		if (add)
			req.store().table(table).add(row("memberId", req.get("memberId"), field, req.get("id")));
		else
			req.store().table(table).remove(mine);
		return ok(null);
	}

	static Object report(Request req) {
		if (req.store().find("columnArticle", req.get("articleId")) == null)
			return fail("文章不存在");
		if (req.store().find("reportType", req.get("typeId")) == null)
			return fail("请选择举报类型");
		if (req.get("content").trim().isEmpty())
			return fail("举报内容不能为空");
		req.store().insert("articleReport", row("articleId", req.get("articleId"), "typeId", req.get("typeId"),
				"memberId", req.get("memberId"), "content", req.get("content"), "createTime", System.currentTimeMillis()));
		return ok(null);
	}

	// ---------------------------------------------------------------- 公用

	/** A column as lists show it (ButtomTabledata / FinanceData / SearchContentBean fields). */
	private static Map<String, Object> column(Request req, Map<String, Object> c) {
		return row("id", c.get("id"), "memberId", str(c.get("memberId")), "title", c.get("title"), "summary", c.get("summary"),
				"description", c.get("description"), "bgUrl", c.get("bgUrl"), "yearPrice", c.get("yearPrice"),
				"priceType", c.get("priceType"), "isBuy", bought(req, c) ? 1 : 0,
				"financeSubscribeNum", subscribers(req.store(), c));
	}

	/** An article as lists show it (EveryDaySeeInfo / TryReadColumnInfo fields). */
	private static Map<String, Object> article(Request req, Map<String, Object> a) {
		int praises = where(req.store(), "columnPraise", "articleId", str(a.get("id"))).size();
		boolean mine = false;
		for (Map<String, Object> p : where(req.store(), "columnPraise", "articleId", str(a.get("id"))))
			mine |= req.get("memberId").equals(str(p.get("memberId")));
		return row("id", a.get("id"), "columnId", a.get("columnId"), "title", a.get("title"), "summary", a.get("summary"),
				"imgUrl", a.get("imgUrl"), "createTime", time(num(a.get("createTime"))), "viewCount", a.get("viewCount"),
				"voiceUrl", a.get("voiceUrl"), "praiseCount", praises, "isPrise", mine ? 1 : 0);
	}

	private static Map<String, Object> articleItem(Map<String, Object> a) {
		return row("id", a.get("id"), "title", a.get("title"), "is_try", a.get("isTry"), "createTime", time(num(a.get("createTime"))));
	}

	private static Map<String, Object> comment(Request req, Map<String, Object> m) {
		Map<String, Object> who = req.store().find("member", m.get("memberId"));
		Map<String, Object> a = req.store().find("columnArticle", m.get("articleId"));
		boolean mine = false;
		for (Map<String, Object> p : where(req.store(), "columnCommentPraise", "commentId", str(m.get("id"))))
			mine |= req.get("memberId").equals(str(p.get("memberId")));
		return row("id", str(m.get("id")), "memberUrl", who == null ? "" : who.get("iconUrl"),
				"memberName", who == null ? "" : who.get("userName"), "content", m.get("content"),
				"createTime", time(num(m.get("createTime"))), "praiseNum", commentPraises(req.store(), m), "isPrise", mine ? 1 : 0,
				"isReply", m.get("reply") == null ? 0 : 1, "reply", m.get("reply"),
				"professorId", str(req.store().find("column", a.get("columnId")).get("memberId")));
	}

	private static int commentPraises(Store store, Map<String, Object> m) {
		return where(store, "columnCommentPraise", "commentId", str(m.get("id"))).size();
	}

	/** The column's articles, ordertype 1 oldest first, else newest first. */
	private static List<Map<String, Object>> articles(Store store, Map<String, Object> c, int ordertype) {
		List<Map<String, Object>> rows = c == null ? new ArrayList<>() : where(store, "columnArticle", "columnId", str(c.get("id")));
		Comparator<Map<String, Object>> byTime = Comparator.comparingLong(a -> num(a.get("createTime")));
		rows.sort(ordertype == 1 ? byTime : byTime.reversed());
		return rows;
	}

	private static boolean bought(Request req, Map<String, Object> c) {
		if (req.get("memberId").equals(str(c.get("memberId"))))
			return true;
		for (Map<String, Object> o : paidOrders(req.store(), c)) {
			if (req.get("memberId").equals(str(o.get("memberId"))))
				return true;
		}
		return false;
	}

	private static long subscribers(Store store, Map<String, Object> c) {
		return paidOrders(store, c).size();
	}

	private static List<Map<String, Object>> paidOrders(Store store, Map<String, Object> c) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> o : where(store, "order", "objectId", str(c.get("id")))) {
			if ("column".equals(o.get("type")) && "1".equals(str(o.get("status"))))
				rows.add(o);
		}
		return rows;
	}

	private static Map<String, Object> paged(List<Object> list, int total) {
		return row("list", list, "total", total);
	}

	private static List<Map<String, Object>> where(Store store, String table, String field, String value) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> r : store.table(table)) {
			if (value.equals(str(r.get(field))))
				rows.add(r);
		}
		return rows;
	}

	private static Map<String, Object> row(Object... kv) {
		Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			row.put((String) kv[i], kv[i + 1]);
		return row;
	}

	private static String str(Object o) {
		return o instanceof Number ? String.valueOf(((Number) o).longValue()) : o == null ? "" : String.valueOf(o);
	}

	private static long num(Object o) {
		try {
			return (long) Double.parseDouble(str(o));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String time(long ms) {
		return new SimpleDateFormat(TIME).format(new Date(ms));
	}

	// ---------------------------------------------------------------- 种子

	/**
	 * An expert "zjzl_expert" (password test1234) who writes 18 columns, four types in turn, newest last; the first,
	 * 财税实务30讲, holds 17 articles (the first two free to try, every other one with a voice, the first commented and
	 * answered), the others one free article each.
	 */
	private static void seed(Store store) {
		long now = System.currentTimeMillis();
		for (int i = 1; i <= 2; i++)
			store.insert("zjzlBanner", row("id", i, "img", "", "link_type", 1, "link_id", String.valueOf(i), "question_type", ""));
		String[] types = {"财务", "税务", "会计", "其他"};
		for (int i = 1; i <= 4; i++)
			store.insert("featureType", row("id", i, "typeName", types[i - 1], "typeUrl", ""));
		String[] reasons = {"广告营销", "内容不实", "抄袭侵权", "其他"};
		for (int i = 1; i <= 4; i++)
			store.insert("reportType", row("id", i, "typeName", reasons[i - 1]));
		Map<String, Object> expert = store.insert("member", row("userName", "zjzl_expert", "phone", "13800000009",
				"password", "test1234", "nameTime", "2017-01-01 00:00:00", "isFeature", "1", "featureStatus", "1",
				"featureTitle", "财税实务30讲"));
		store.files.put("upload/zjzl/voice.aac", new byte[4096]);
		Map<String, Object> first = null;
		for (int i = 1; i <= 18; i++) {
			Map<String, Object> c = store.insert("column", row("memberId", expert.get("id"), "typeId", (i - 1) % 4 + 1,
					"title", i == 1 ? "财税实务30讲" : types[(i - 1) % 4] + "专栏" + i, "summary", "第" + i + "个专栏的简介",
					"description", "讲解" + types[(i - 1) % 4] + "实务的专栏", "fit_crowd", "财务人员", "notice", "订阅后可阅读全部文章",
					"bgUrl", "", "yearPrice", i % 6 == 0 ? "0" : "199", "priceType", i % 3 + 1, "createTime", now - (19 - i) * DAY));
			for (int j = 1; j <= (i == 1 ? 17 : 1); j++) {
				Map<String, Object> a = store.insert("columnArticle", row("columnId", c.get("id"), "memberId", expert.get("id"),
						"title", c.get("title") + " 第" + j + "讲", "summary", "第" + j + "讲的导语", "imgUrl", "",
						"content", new ArrayList<>(java.util.Collections.singletonList(row("type", 1, "content", "第" + j + "讲正文"))),
						"voiceUrl", j % 2 == 1 ? "upload/zjzl/voice.aac" : "", "voiceLong", j % 2 == 1 ? 90 : 0, "voiceSize", 4,
						"isTry", j <= 2 ? 1 : 0, "viewCount", 0, "createTime", now - (19 - i) * DAY + j * 60000L));
				first = first == null ? a : first;
			}
		}
		Map<String, Object> m = store.insert("columnComment", row("articleId", first.get("id"), "memberId", 1L,
				"content", "讲得很清楚", "createTime", now - DAY));
		m.put("reply", row("memberName", "zjzl_expert", "content", "谢谢支持", "createTime", time(now)));
	}
}
