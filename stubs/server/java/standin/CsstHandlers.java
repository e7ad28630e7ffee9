/*
 * Serves the learning module's requests (lectures, weekly magazines, training material and the law
 * library) from in-memory tables, which register seeds before it binds each request name to a
 * handler. Listing handlers filter rows by title, sort them by createTime or clickNum, page them
 * with Store.page and pass each row through view, which returns a copy with isBuy set to 1 when
 * the price is zero or the current member has a paid order for it. Comments and praises are
 * written into the store: a praise adds or removes one csstPraise row and moves praiseNum on the
 * comment, or on its embedded reply, by one. An order call fails once it meets a paid order of the
 * member for that item, returns the order number of an unpaid order with the same priceType, and
 * otherwise inserts an unpaid order whose number is the current time followed by the id the store
 * assigned on insert.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * 学习模块 (tabcsst): 学习首页、法规库、财税周刊、微讲堂、实训资料, 及其评论、点赞、下单和网页.
 * Tables: weiClass, trainData, trainDataType, weeklyMagazine, layerInfo, layerPart (parentId 0 为一级),
 * layerArticle, weiClassComment / trainDataComment (reply 为内嵌的一条回复), csstPraise, csstBanner.
 * Orders go to the shared table "order": orderNo, memberId, type (1 微讲堂 2 周刊 3 实训资料 4 法规库),
 * objectId, priceType (法规库 1 年费 2 永久), title, price, status "0" 未支付 / "1" 已支付, createTime.
 */
public class CsstHandlers {

    static final int WEI_CLASS = 1, WEEKLY = 2, TRAIN_DATA = 3, LAYER = 4;
    private static final long DAY = 24L * 3600 * 1000;

    public static void register(StandInServer s) {
        seed(s.store());
        s.register("getStudyDataIndex", CsstHandlers::index);
        s.register("queryAppStudyBanner", CsstHandlers::banners);
        // 微讲堂
        s.register("selectAllMicroLectureHallForPage", CsstHandlers::weiClassList);
        s.register("selectAllMicroLectureHallById", req -> ok(view(req, "weiClass", WEI_CLASS, find(req, "weiClass"))));
        s.register("selectStudyDataByArticleIdForPage", req -> comments(req, "weiClassComment", 1));
        s.register("submitCommentByMicroLectureHall", req -> comment(req, "weiClassComment"));
        s.register("addOrderByMicroLectureHall", req -> order(req, WEI_CLASS, "weiClass", req.get("id"), 0));
        s.register("articleAndReplyPraise", req -> praise(req, true));
        s.register("cancelPraise", req -> praise(req, false));
        // 财税周刊
        s.register("selectAllWeeklyMagazineForPage", CsstHandlers::weeklyList);
        s.register("selectWeeklyMagazineById", CsstHandlers::weeklyDetail);
        s.register("selectWeeklyMagazineForHot", CsstHandlers::weeklyHot);
        s.register("addOrderByWeeklyMagazine", req -> order(req, WEEKLY, "weeklyMagazine", req.get("id"), 0));
        s.register("appSelectWeeklyMagazineContentById", req -> page(req.store().find("weeklyMagazine", req.get("weeklyMagazineId")), "content"));
        // 实训资料
        s.register("selectAllMaterialTrainingType", CsstHandlers::trainTypes);
        s.register("selectMaterialTrainingForPage", CsstHandlers::trainList);
        s.register("selectMaterialTrainingById", CsstHandlers::trainDetail);
        s.register("selectMaterialTrainingCommentForPage", req -> comments(req, "trainDataComment", 3));
        s.register("submitCommentByMaterialTraining", req -> comment(req, "trainDataComment"));
        s.register("addOrderByMaterialTraining", req -> order(req, TRAIN_DATA, "trainData", req.get("id"), 0));
        // 法规库
        s.register("selectLayerInfo", CsstHandlers::layerInfo);
        s.register("selectLayerPartFirst", req -> ok(parts(req.store(), "0", false)));
        s.register("selectLayerPartSecond", req -> ok(parts(req.store(), req.get("id"), true)));
        s.register("addOrderByLayer", req -> order(req, LAYER, "layerInfo", "1", req.getInt("type", 0)));
        s.register("selectLayerByLayerDataIdForPage", CsstHandlers::layerArticles);
        s.register("appSelectLayerArticleDetail", req -> page(req.store().find("layerArticle", req.get("layerId")), "content"));
        s.register("appSelectLayerInfoDetail", req -> page(req.store().find("layerInfo", 1), "detail"));
    }

    /** 学习首页: 最新微讲堂一条, 实训资料和周刊各前四条 (新的在前), 法规库一级分类. */
    static Object index(Request req) {
        Store store = req.store();
        Map<String, Object> map = new LinkedHashMap<>();
        List<Map<String, Object>> weekly = newest(store.table("weeklyMagazine"));
        List<Map<String, Object>> train = newest(store.table("trainData"));
        List<Map<String, Object>> wei = newest(store.table("weiClass"));
        map.put("weeklyMagazine", views(req, "weeklyMagazine", WEEKLY, weekly.subList(0, Math.min(4, weekly.size()))));
        // 一级分类的 isBuy 为法规库是否已购买
        List<Map<String, Object>> parts = parts(store, "0", false);
        Object lawBought = view(req, "layerInfo", LAYER, store.find("layerInfo", 1)).get("isBuy");
        for (Map<String, Object> part : parts)
            part.put("isBuy", lawBought);
        map.put("layerPart", parts);
        map.put("microLectureHall", wei.isEmpty() ? null : view(req, "weiClass", WEI_CLASS, wei.get(0)));
        map.put("materialTraining", views(req, "trainData", TRAIN_DATA, train.subList(0, Math.min(4, train.size()))));
        return ok(map);
    }

    /** 学习中心 banner, 按 typeId (6 微讲堂 7 周刊 8 实训资料). */
    static Object banners(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : req.store().table("csstBanner")) {
            if (req.get("typeId").equals(String.valueOf(b.get("typeId"))))
                list.add(b);
        }
        return ok(list);
    }

    /** 微讲堂列表: title 筛选, ordertype 1 新的在前 2 旧的在前; returnMap {total, pageSize, list}. */
    static Object weiClassList(Request req) {
        List<Map<String, Object>> rows = newest(match(req.store().table("weiClass"), req.get("title")));
        if ("2".equals(req.get("ordertype")))
            Collections.reverse(rows);
        Map<String, Object> map = paged(req, "weiClass", WEI_CLASS, rows);
        map.put("total", rows.size());
        return ok(map);
    }

    static Object weeklyList(Request req) {
        return ok(paged(req, "weeklyMagazine", WEEKLY, newest(match(req.store().table("weeklyMagazine"), req.get("title")))));
    }

    /** 周刊详情, orderCount 为已支付的订单数. */
    static Object weeklyDetail(Request req) {
        Map<String, Object> row = view(req, "weeklyMagazine", WEEKLY, find(req, "weeklyMagazine"));
        if (row != null)
            row.put("orderCount", paidCount(req.store(), WEEKLY, row.get("id"), 0));
        return ok(row);
    }

    /** 热门周刊: 除当前一期外, 按已支付订单数从多到少的前五期. */
    static Object weeklyHot(Request req) {
        final Store store = req.store();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table("weeklyMagazine")) {
            if (!req.get("id").equals(String.valueOf(row.get("id"))))
                rows.add(row);
        }
        rows.sort(Comparator.comparingInt((Map<String, Object> r) -> paidCount(store, WEEKLY, r.get("id"), 0)).reversed());
        return ok(views(req, "weeklyMagazine", WEEKLY, rows.subList(0, Math.min(5, rows.size()))));
    }

    /** 资料类型树: 一级类型带 children (没有子类型的不带). */
    static Object trainTypes(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : req.store().table("trainDataType")) {
            if (!"0".equals(String.valueOf(t.get("parentId"))))
                continue;
            Map<String, Object> parent = new LinkedHashMap<>(t);
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> c : req.store().table("trainDataType")) {
                if (String.valueOf(t.get("id")).equals(String.valueOf(c.get("parentId"))))
                    children.add(c);
            }
            if (!children.isEmpty())
                parent.put("children", children);
            list.add(parent);
        }
        return ok(list);
    }

    /**
     * 实训资料列表: title 筛选; typeId 筛选类型; orderType 1 旧到新 2 新到旧 3 点击量低到高
     * 4 点击量高到低, 空为原顺序. returnMap {pageSize, list}.
     */
    static Object trainList(Request req) {
        Store store = req.store();
        String typeId = req.get("typeId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : match(store.table("trainData"), req.get("title"))) {
            if (typeId.isEmpty() || typeId.equals(String.valueOf(row.get("typeId"))))
                rows.add(row);
        }
        int orderType = req.getInt("orderType", 0);
        if (orderType > 0) {
            String key = orderType <= 2 ? "createTime" : "clickNum";
            rows.sort(Comparator.comparingLong(r -> ((Number) r.get(key)).longValue()));
            if (orderType % 2 == 0)
                Collections.reverse(rows);
        }
        return ok(paged(req, "trainData", TRAIN_DATA, rows));
    }

    /** 资料详情, 每次查看点击量加一. */
    static Object trainDetail(Request req) {
        Map<String, Object> row = find(req, "trainData");
        if (row != null)
            row.put("clickNum", ((Number) row.get("clickNum")).longValue() + 1);
        return ok(view(req, "trainData", TRAIN_DATA, row));
    }

    /** 法规库信息: 年费 price 与永久 permanentPrice, 及两种已支付订单数. */
    static Object layerInfo(Request req) {
        Map<String, Object> row = view(req, "layerInfo", LAYER, req.store().find("layerInfo", 1));
        row.put("orderCount", paidCount(req.store(), LAYER, 1, 1));
        row.put("permanentOrderCount", paidCount(req.store(), LAYER, 1, 2));
        return ok(row);
    }

    /** 某一分类下的文章, 按 pageNum/pageSize 分页. */
    static Object layerArticles(Request req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : req.store().table("layerArticle")) {
            if (req.get("id").equals(String.valueOf(a.get("partId"))))
                rows.add(a);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageSize", req.getInt("pageSize", 10));
        map.put("list", Store.page(rows, req));
        return ok(map);
    }

    /**
     * 分类列表: parentId 下的分类; withChildren 时带下一级 children (没有下级的不带 children).
     */
    static List<Map<String, Object>> parts(Store store, String parentId, boolean withChildren) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : store.table("layerPart")) {
            if (!parentId.equals(String.valueOf(p.get("parentId"))))
                continue;
            Map<String, Object> part = new LinkedHashMap<>(p);
            List<Map<String, Object>> children = parts(store, String.valueOf(p.get("id")), false);
            if (withChildren && !children.isEmpty())
                part.put("children", children);
            list.add(part);
        }
        return list;
    }

    /** 评论列表, 新的在前; isPraise 按当前会员算. praiseType 为评论的点赞类型, 回复为其加一. */
    static Object comments(Request req, String table, int praiseType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : req.store().table(table)) {
            if (req.get("id").equals(String.valueOf(c.get("objectId"))))
                rows.add(0, c);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : Store.page(rows, req)) {
            Map<String, Object> item = praised(req, praiseType, c);
            Object reply = c.get("reply");
            item.put("isReply", reply == null ? 0 : 1);
            if (reply != null)
                item.put("reply", praised(req, praiseType + 1, (Map<String, Object>) reply));
            list.add(item);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageSize", req.getInt("pageSize", 10));
        map.put("list", list);
        return ok(map);
    }

    /** 发表评论 (id 为微讲堂或资料 id), 存下后出现在评论列表. */
    static Object comment(Request req, String table) {
        Map<String, Object> member = req.member();
        if (member == null)
            return fail("请先登录");
        if (req.get("content").trim().isEmpty())
            return fail("评论内容不能为空");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("objectId", req.get("id"));
        c.put("memberId", member.get("id"));
        c.put("memberName", member.get("userName"));
        c.put("memeberUrl", member.get("iconUrl"));
        c.put("content", req.get("content"));
        c.put("praiseNum", 0);
        c.put("createTime", System.currentTimeMillis());
        req.store().insert(table, c);
        return ok(null);
    }

    /**
     * 点赞 / 取消点赞. type 1 微讲堂评论 2 其回复, 3 资料评论 4 其回复; 同一会员对同一条只能赞一次.
     */
    static Object praise(Request req, boolean add) {
        int type = req.getInt("type", 0);
        Map<String, Object> target = null;
        for (Map<String, Object> c : req.store().table(type <= 2 ? "weiClassComment" : "trainDataComment")) {
            Map<String, Object> row = type % 2 == 1 ? c : (Map<String, Object>) c.get("reply");
            if (row != null && req.get("id").equals(String.valueOf(row.get("id"))))
                target = row;
        }
        if (target == null)
            return fail("评论不存在");
        Map<String, Object> mine = praiseRow(req, type, target.get("id"));
        if (add == (mine != null))
            return fail(add ? "您已经点过赞了" : "您还没有点赞");
        if (add) {
            mine = new LinkedHashMap<>();
            mine.put("memberId", req.get("memberId"));
            mine.put("type", type);
            mine.put("objectId", String.valueOf(target.get("id")));
            req.store().insert("csstPraise", mine);
        } else {
            req.store().table("csstPraise").remove(mine);
        }
        target.put("praiseNum", ((Number) target.get("praiseNum")).intValue() + (add ? 1 : -1));
        return ok(null);
    }

    /**
     * 下单: 已支付过的不能再买; 已有未支付订单时返回那一单, 否则新建未支付订单. returnMap 为订单号.
     */
    static Object order(Request req, int type, String table, String objectId, int priceType) {
        Map<String, Object> member = req.member();
        Map<String, Object> item = req.store().find(table, objectId);
        if (member == null)
            return fail("请先登录");
        if (item == null)
            return fail("商品不存在");
        for (Map<String, Object> o : orders(req.store(), String.valueOf(member.get("id")), type, objectId)) {
            if ("1".equals(String.valueOf(o.get("status"))))
                return fail("您已购买过了");
            if (priceType == ((Number) o.get("priceType")).intValue())
                return ok(o.get("orderNo"));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("memberId", String.valueOf(member.get("id")));
        o.put("type", type);
        o.put("objectId", objectId);
        o.put("priceType", priceType);
        o.put("title", item.get("title"));
        o.put("price", item.get(priceType == 2 ? "permanentPrice" : "price"));
        o.put("status", "0");
        o.put("createTime", System.currentTimeMillis());
        req.store().insert("order", o);
        o.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("id"));
        return ok(o.get("orderNo"));
    }

    /** 网页: 行的某个字段作正文. */
    static Object page(Map<String, Object> row, String field) {
        if (row == null)
            return "<html><body>内容不存在</body></html>";
        return "<html><body><h3>" + row.get("title") + "</h3>" + row.get(field) + "</body></html>";
    }

    // ---- helpers ----

    /** 当前会员看到的一行: 免费或已支付时 isBuy 为 1; 微讲堂另有 isFree "1"/"0". */
    static Map<String, Object> view(Request req, String table, int type, Map<String, Object> row) {
        if (row == null)
            return null;
        Map<String, Object> v = new LinkedHashMap<>(row);
        boolean free = ((Number) row.get("price")).doubleValue() == 0;
        boolean paid = false;
        for (Map<String, Object> o : orders(req.store(), req.get("memberId"), type, String.valueOf(row.get("id"))))
            paid |= "1".equals(String.valueOf(o.get("status")));
        v.put("isBuy", free || paid ? 1 : 0);
        if ("weiClass".equals(table))
            v.put("isFree", free ? "1" : "0");
        return v;
    }

    static List<Map<String, Object>> views(Request req, String table, int type, List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows)
            list.add(view(req, table, type, row));
        return list;
    }

    /** returnMap {pageSize, list} for the page of rows that pageNum names. */
    static Map<String, Object> paged(Request req, String table, int type, List<Map<String, Object>> rows) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageSize", req.getInt("pageSize", 10));
        map.put("list", views(req, table, type, Store.page(rows, req)));
        return map;
    }

    static Map<String, Object> find(Request req, String table) {
        return req.store().find(table, req.get("id"));
    }

    /** title 含关键字的行 (空关键字为全部). */
    static List<Map<String, Object>> match(List<Map<String, Object>> rows, String title) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get("title")).contains(title))
                list.add(row);
        }
        return list;
    }

    /** 按 createTime 新的在前的副本. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>(rows);
        list.sort(Comparator.comparingLong((Map<String, Object> r) -> ((Number) r.get("createTime")).longValue()).reversed());
        return list;
    }

    static List<Map<String, Object>> orders(Store store, String memberId, int type, String objectId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : store.table("order")) {
            if (memberId.equals(String.valueOf(o.get("memberId"))) && String.valueOf(type).equals(String.valueOf(o.get("type")))
                    && objectId.equals(String.valueOf(o.get("objectId"))))
                list.add(o);
        }
        return list;
    }

    /** 已支付订单数; priceType 0 为不分. */
    static int paidCount(Store store, int type, Object objectId, int priceType) {
        int n = 0;
        for (Map<String, Object> o : store.table("order")) {
            if (String.valueOf(type).equals(String.valueOf(o.get("type"))) && String.valueOf(objectId).equals(String.valueOf(o.get("objectId")))
                    && "1".equals(String.valueOf(o.get("status"))) && (priceType == 0 || priceType == ((Number) o.get("priceType")).intValue()))
                n++;
        }
        return n;
    }

    /** 评论或回复的副本, isPraise 为当前会员是否赞过. */
    static Map<String, Object> praised(Request req, int type, Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.put("isPraise", praiseRow(req, type, row.get("id")) == null ? 0 : 1);
        return v;
    }

    static Map<String, Object> praiseRow(Request req, int type, Object objectId) {
        for (Map<String, Object> p : req.store().table("csstPraise")) {
            if (req.get("memberId").equals(p.get("memberId")) && String.valueOf(type).equals(String.valueOf(p.get("type")))
                    && String.valueOf(objectId).equals(p.get("objectId")))
                return p;
        }
        return null;
    }

    // ---- seed ----

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** 每个列表多于一页 (10 条, 法规库文章 15 条), 时间从新到旧依次早一天. */
    static void seed(Store store) {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 12; i++) {
            store.insert("weiClass", row("title", "微讲堂第" + i + "讲", "author", "讲师" + i, "description", "第" + i + "讲简介",
                    "imgUrl", "", "price", i % 4 == 0 ? 0.0 : 9.9, "videoFreeLong", 60, "videoLong", 600 + i,
                    "videoUrl", "http://media.example/video/weiclass" + i + ".mp4", "summary", "第" + i + "讲内容", "createTime", now - (13 - i) * DAY));
            store.insert("weeklyMagazine", row("title", "财税周刊第" + i + "期", "description", "第" + i + "期导读", "imgUrl", "",
                    "summary", "第" + i + "期摘要", "content", "第" + i + "期正文", "price", i % 4 == 0 ? 0.0 : 5.0,
                    "createTime", now - (13 - i) * DAY));
        }
        store.insert("trainDataType", row("id", 1L, "typeName", "税务", "parentId", "0"));
        store.insert("trainDataType", row("id", 2L, "typeName", "会计", "parentId", "0"));
        store.insert("trainDataType", row("id", 11L, "typeName", "增值税", "parentId", "1"));
        store.insert("trainDataType", row("id", 12L, "typeName", "所得税", "parentId", "1"));
        store.insert("trainDataType", row("id", 21L, "typeName", "成本会计", "parentId", "2"));
        long[] types = {11, 12, 21, 11};
        for (int i = 1; i <= 14; i++) {
            store.insert("trainData", row("title", "实训资料" + i, "description", "资料" + i + "简介", "imgUrl", "",
                    "price", i % 5 == 0 ? 0.0 : 19.9, "typeId", types[i % 4], "clickNum", (long) (i * 37 % 100),
                    "videoFreeLong", 60, "videoLong", 900, "videoUrl", "http://media.example/video/train" + i + ".mp4",
                    "summary", "资料" + i + "摘要", "createTime", now - (15 - i) * DAY));
        }
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> reply = i % 3 == 0 ? row("id", (long) i, "memberName", "讲师", "content", "谢谢关注",
                    "praiseNum", 0, "createTime", now) : null;
            store.insert("weiClassComment", row("objectId", "1", "memberId", "1", "memberName", "学员" + i, "memeberUrl", "",
                    "content", "微讲堂评论" + i, "praiseNum", i % 3, "createTime", now - (13 - i) * DAY, "reply", reply));
            store.insert("trainDataComment", row("objectId", "1", "memberId", "1", "memberName", "学员" + i, "memeberUrl", "",
                    "content", "资料评论" + i, "praiseNum", i % 3, "createTime", now - (13 - i) * DAY,
                    "reply", reply == null ? null : new LinkedHashMap<>(reply)));
        }
        store.insert("layerInfo", row("title", "财税法规库", "description", "全国财税法规汇编", "imgUrl", "",
                "detail", "收录现行有效的财税法律、法规和规章", "price", 199.0, "permanentPrice", 999.0));
        String[] first = {"税收法规", "会计法规", "社保法规"};
        for (int i = 0; i < first.length; i++)
            store.insert("layerPart", row("id", (long) (i + 1), "partName", first[i], "typeUrl", "", "parentId", "0"));
        store.insert("layerPart", row("id", 11L, "partName", "增值税", "typeUrl", "", "parentId", "1"));
        store.insert("layerPart", row("id", 12L, "partName", "企业所得税", "typeUrl", "", "parentId", "1"));
        store.insert("layerPart", row("id", 111L, "partName", "增值税暂行条例", "typeUrl", "", "parentId", "11"));
        store.insert("layerPart", row("id", 112L, "partName", "增值税发票管理", "typeUrl", "", "parentId", "11"));
        store.insert("layerPart", row("id", 21L, "partName", "企业会计准则", "typeUrl", "", "parentId", "2"));
        for (int i = 1; i <= 17; i++)
            store.insert("layerArticle", row("partId", "12", "title", "企业所得税文件" + i, "content", "第" + i + "号文件正文"));
        int[][] banners = {{6, 5, 1}, {6, 4, 2}, {7, 4, 3}, {8, 6, 1}, {8, 6, 2}};
        for (int[] b : banners)
            store.insert("csstBanner", row("img", "", "sort", 1, "link_type", b[1], "link_id", String.valueOf(b[2]),
                    "question_type", "", "typeId", String.valueOf(b[0])));
    }
}
