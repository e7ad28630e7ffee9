package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * 我的财产: 余额、充值下单、余额支付、提现、转赠、交易明细、银行卡.
 * The balance is the member's "enableBalance" (as CommonHandlers reads it); orders are rows of the shared
 * "order" table (recharges have type "recharge"). Tables: trade (memberId, title, price 收入为正 / 支出为负,
 * createTime), withdraw (memberId, cardId, price, poundage, status "0" 审核中), bank (bankName, bankIcon,
 * numCount 卡号位数), bankCard (memberId, bankId, bankName, bankIcon, cardIcon, cardNum, realName).
 */
public class ProfitHandlers {

	/** 最低提现金额 */
	static final double MIN_WITHDRAW = 10;
	/** 提现手续费: 金额的 1%, 最少 1 元 */
	static final double POUNDAGE_RATE = 0.01, MIN_POUNDAGE = 1;

	public static void register(StandInServer s) {
		seed(s.store());
		s.register("queryAppAcountInfo", ProfitHandlers::accountInfo);
		s.register("queryAppRunList", ProfitHandlers::runList);
		s.register("fillAppPayOrder", ProfitHandlers::rechargeOrder);
		s.register("balancePayment", ProfitHandlers::balancePayment);
		s.register("qureyAppPoundage", ProfitHandlers::poundage);
		s.register("addAppWithDraw", ProfitHandlers::withdraw);
		s.register("appAddUserTransfer", ProfitHandlers::transfer);
		s.register("queryAppTradeInfo", ProfitHandlers::trades);
		s.register("queryAppBankList", req -> ok(row("list", req.store().table("bank"))));
		s.register("queryAppBankCardList", ProfitHandlers::cards);
		s.register("addAppBankCard", ProfitHandlers::addCard);
		s.register("deleteAppBankCard", ProfitHandlers::deleteCard);
	}

	/**
	 * 余额概况, 在应答的顶层 resultMap: enableBalance 可用, totalBalance 含审核中的提现, sumBalance 累计收入,
	 * yesterdayBalance 昨日收入 (没有时为 "0"), withdrawMoney 最低提现金额.
	 */
	static Object accountInfo(Request req) {
		Map<String, Object> m = req.member();
		double frozen = 0, sum = 0, yesterday = 0;
		for (Map<String, Object> w : where(req.store(), "withdraw", "memberId", req.get("memberId")))
			frozen += "0".equals(str(w.get("status"))) ? num(w.get("price")) : 0;
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		long today = c.getTimeInMillis();
		for (Map<String, Object> t : where(req.store(), "trade", "memberId", req.get("memberId"))) {
			double price = num(t.get("price"));
			long time = (long) num(t.get("createTime"));
			sum += Math.max(0, price);
			yesterday += price > 0 && time < today && time >= today - 24 * 3600 * 1000L ? price : 0;
		}
		Map<String, Object> r = ok(null);
		r.put("resultMap", row("enableBalance", money(balance(m)), "totalBalance", money(balance(m) + frozen), "sumBalance", money(sum),
				"yesterdayBalance", yesterday == 0 ? "0" : money(yesterday), "withdrawMoney", money(MIN_WITHDRAW)));
		return r;
	}

	/** 收益公告和收入明细 (整个应答的 returnMap: {notice, pages, list}). */
	static Object runList(Request req) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> t : tradesOf(req)) {
			if (num(t.get("price")) > 0)
				rows.add(tradeRow(t));
		}
		Map<String, Object> map = paged(req, rows);
		map.put("notice", "提现申请提交后1-3个工作日到账，单笔最低提现" + money(MIN_WITHDRAW) + "元");
		return ok(map);
	}

	/** 充值下单: 生成未支付的充值订单, returnMap {orderCode}. */
	static Object rechargeOrder(Request req) {
		if (!req.get("price").matches("\\d+(\\.\\d{1,2})?") || num(req.get("price")) <= 0)
			return fail("请输入正确的充值金额");
		if (req.getInt("payMethodId", 0) != 1 && req.getInt("payMethodId", 0) != 2)
			return fail("请选择充值方式");
		Map<String, Object> o = req.store().insert("order", row("memberId", req.get("memberId"), "type", "recharge", "objectId", "",
				"title", "账户充值", "price", money(num(req.get("price"))), "payMethodId", req.get("payMethodId"), "status", "0",
				"createTime", System.currentTimeMillis()));
		o.put("orderNo", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("id"));
		return ok(row("orderCode", o.get("orderNo")));
	}

	/** 余额支付本人的未支付订单 (充值订单除外). */
	static Object balancePayment(Request req) {
		Map<String, Object> m = req.member();
		Map<String, Object> o = null;
		for (Map<String, Object> row : where(req.store(), "order", "orderNo", req.get("orderNo")))
			o = req.get("memberId").equals(str(row.get("memberId"))) ? row : o;
		if (o == null)
			return fail("订单不存在");
		if ("1".equals(str(o.get("status"))))
			return fail("订单已支付");
		if ("recharge".equals(o.get("type")))
			return fail("充值订单不能用余额支付");
		double price = num(o.get("price"));
		if (balance(m) < price)
			return fail("余额不足");
		m.put("enableBalance", balance(m) - price);
		o.put("status", "1");
		trade(req.store(), m, "支付: " + str(o.get("title")), -price);
		return ok(null);
	}

	/** 提现手续费, 在应答的顶层 withMoney. */
	static Object poundage(Request req) {
		if (!req.get("price").matches("\\d+(\\.\\d+)?"))
			return fail("请输入正确的金额");
		Map<String, Object> r = ok(null);
		r.put("withMoney", money(poundage(num(req.get("price")))));
		return r;
	}

	static double poundage(double price) {
		return Math.max(MIN_POUNDAGE, Math.round(price * POUNDAGE_RATE * 100) / 100.0);
	}

	/** 提现到本人的银行卡: 不低于最低金额, 不超过可用余额; 提现金额从余额扣除, 进入审核中. */
	static Object withdraw(Request req) {
		Map<String, Object> m = req.member();
		Map<String, Object> card = req.store().find("bankCard", req.get("cardId"));
		if (card == null || !req.get("memberId").equals(str(card.get("memberId"))))
			return fail("请选择银行卡");
		if (!req.get("price").matches("\\d+(\\.\\d{1,2})?"))
			return fail("请输入正确的金额");
		double price = num(req.get("price"));
		if (price < MIN_WITHDRAW)
			return fail("提现金额不得低于" + money(MIN_WITHDRAW) + "元");
		if (price > balance(m))
			return fail("提现金额超过可用余额");
		m.put("enableBalance", balance(m) - price);
		req.store().insert("withdraw", row("memberId", req.get("memberId"), "cardId", req.get("cardId"), "price", price,
				"poundage", poundage(price), "status", "0", "createTime", System.currentTimeMillis()));
		trade(req.store(), m, "提现", -price);
		return ok(null);
	}

	/** 把余额转赠给手机号为 phone 的会员. */
	static Object transfer(Request req) {
		Map<String, Object> m = req.member();
		List<Map<String, Object>> to = where(req.store(), "member", "phone", req.get("phone").trim());
		if (to.isEmpty())
			return fail("获赠人不存在");
		if (to.get(0) == m)
			return fail("不能转赠给自己");
		if (!req.get("num").matches("\\d+(\\.\\d{1,2})?") || num(req.get("num")) <= 0)
			return fail("请输入正确的转赠金额");
		double price = num(req.get("num"));
		if (price > balance(m))
			return fail("余额不足");
		m.put("enableBalance", balance(m) - price);
		to.get(0).put("enableBalance", balance(to.get(0)) + price);
		trade(req.store(), m, "转赠给" + to.get(0).get("userName"), -price);
		trade(req.store(), to.get(0), "获赠自" + m.get("userName"), price);
		return ok(null);
	}

	/** 一个月 (tagDate yyyy-MM) 的交易: 收入、支出合计和流水, 新的在前. */
	static Object trades(Request req) {
		double income = 0, outcome = 0;
		List<Map<String, Object>> rows = new ArrayList<>();
		SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
		for (Map<String, Object> t : tradesOf(req)) {
			if (!month.format(new Date((long) num(t.get("createTime")))).equals(req.get("tagDate")))
				continue;
			double price = num(t.get("price"));
			income += Math.max(0, price);
			outcome -= Math.min(0, price);
			rows.add(tradeRow(t));
		}
		Map<String, Object> map = paged(req, rows);
		map.put("income", money(income));
		map.put("outcome", money(outcome));
		return ok(map);
	}

	private static List<Map<String, Object>> tradesOf(Request req) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> t : where(req.store(), "trade", "memberId", req.get("memberId")))
			list.add(0, t);
		return list;
	}

	private static Map<String, Object> tradeRow(Map<String, Object> t) {
		double price = num(t.get("price"));
		return row("title", t.get("title"), "price", (price > 0 ? "+" : "") + money(price), "createTime", OrderHandlers.minute(t.get("createTime")));
	}

	/** 本人的银行卡 (returnMap 为数组). */
	static Object cards(Request req) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> c : where(req.store(), "bankCard", "memberId", req.get("memberId")))
			list.add(row("id", c.get("id"), "bankName", c.get("bankName"), "bankIcon", c.get("bankIcon"), "cardIcon", c.get("cardIcon"),
					"cardNum", c.get("cardNum")));
		return ok(list);
	}

	/** 绑定银行卡: 持卡人必填, 卡号为该银行位数的数字, 同一卡号不能重复绑定. */
	static Object addCard(Request req) {
		Map<String, Object> bank = req.store().find("bank", req.get("bankId"));
		if (bank == null)
			return fail("请选择银行");
		if (req.get("realName").trim().isEmpty())
			return fail("请输入持卡人");
		if (!req.get("cartNum").matches("\\d{" + (long) num(bank.get("numCount")) + "}"))
			return fail("请输入" + (long) num(bank.get("numCount")) + "位银行账号");
		if (!where(req.store(), "bankCard", "cardNum", req.get("cartNum")).isEmpty())
			return fail("该银行卡已绑定");
		req.store().insert("bankCard", row("memberId", req.get("memberId"), "bankId", req.get("bankId"), "bankName", bank.get("bankName"),
				"bankIcon", bank.get("bankIcon"), "cardIcon", "", "cardNum", req.get("cartNum"), "realName", req.get("realName").trim()));
		return ok(null);
	}

	static Object deleteCard(Request req) {
		Map<String, Object> c = req.store().find("bankCard", req.get("cardId"));
		if (c == null || !req.get("memberId").equals(str(c.get("memberId"))))
			return fail("银行卡不存在");
		req.store().table("bankCard").remove(c);
		return ok(null);
	}

	private static double balance(Map<String, Object> m) {
		return num(m.get("enableBalance"));
	}

	private static String money(double v) {
		return String.format("%.2f", v);
	}

	private static void trade(Store s, Map<String, Object> m, String title, double price) {
		s.insert("trade", row("memberId", str(m.get("id")), "title", title, "price", price, "createTime", System.currentTimeMillis()));
	}

	/** 5 家银行; wallet_uw (余额 200, 一张卡, 本月 12 条交易, 昨日一笔收入), 转赠对象 friend_uw. */
	static void seed(Store s) {
		String[][] banks = {{"工商银行", "19"}, {"农业银行", "19"}, {"中国银行", "19"}, {"建设银行", "19"}, {"招商银行", "16"}};
		for (String[] b : banks)
			s.insert("bank", row("bankName", b[0], "bankIcon", "", "numCount", (long) Integer.parseInt(b[1])));
		Map<String, Object> wallet = s.insert("member", row("userName", "wallet_uw", "phone", "13800000021", "password", "", "iconUrl", "",
				"nameTime", "2017-01-01 00:00:00", "isAnswer", "0", "isFeature", "0", "featureStatus", "0", "enableBalance", 200.0));
		s.insert("member", row("userName", "friend_uw", "phone", "13800000022", "password", "", "iconUrl", "",
				"nameTime", "2017-01-01 00:00:00", "isAnswer", "0", "isFeature", "0", "featureStatus", "0", "enableBalance", 0.0));
		String id = str(wallet.get("id"));
		s.insert("bankCard", row("memberId", id, "bankId", "1", "bankName", "工商银行", "bankIcon", "", "cardIcon", "",
				"cardNum", "6222020200001234567", "realName", "王钱包"));
		long now = System.currentTimeMillis();
		s.insert("trade", row("memberId", id, "title", "回答收入", "price", 8.0, "createTime", now - 24 * 3600 * 1000L));
		for (int i = 12; i >= 1; i--)
			s.insert("trade", row("memberId", id, "title", i % 3 == 0 ? "偷听支出" : "回答收入", "price", i % 3 == 0 ? -1.0 : 10.0,
					"createTime", now - i * 60000L));
	}
}
