// Stand-in for the app's business server (not to be had): the reports (ReBusinessStat, ReSaleStat, ReUserStat,
// ReCommission, the v6 APPStats), worked out for the period asked from what the app stored: the cashier's orders
// and their refunds ("<shop>/recashier.order"), cards opened, topped up and refunded ("remember.cardrecharge",
// "remember.cardrefund"), count cards opened and used ("remember.cardci", orders' card_ci_pay),
// bills ("rebooks"), stock movements ("invertory.join", "invertory.outbound") and the
// clerks ("remanager", the salesperson of an order its manager_id) with their role's commission rates (set_csn,
// kept on the role, "remanager.managergroup").
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.Reply;

import static server.Acts.epoch;
import static server.Acts.fmt;
import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.page;
import static server.Acts.str;

final class Reports {

    /** Order payment fields and the report's channel each counts under. */
    private static final String[] CHANNELS = {"wechat_pay", "wechat", "ali_pay", "alipay", "cash_pay", "cash",
            "pos_pay", "pos", "meituan_pay", "meituan", "dazhong_pay", "dazhong", "koubei_pay", "koubei",
            "other_pay", "other", "pet_pay", "petpay", "ele_pay", "ele"};
    /** Settle pay type codes (Constants.getSettlePayType, refunds too) by channel, in CHANNELS' order. */
    private static final String[] SETTLE_CODES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "13"};
    /** Card pay_type (Constants.getPayType) → channel; card refund_type (getReturnPayType) → channel. */
    private static final Map<String, String> CARD_PAY = strings("1", "alipay", "2", "wechat", "3", "cash",
            "4", "petpay", "5", "pos", "6", "other");
    private static final Map<String, String> CARD_BACK = strings("1", "cash", "2", "alipay", "3", "wechat", "4", "other");
    /** Bill paytype (AddAccountActivity's payType) → channel. */
    private static final Map<String, String> BOOKS_PAY = strings("0", "cash", "1", "alipay", "2", "wechat", "3", "pos",
            "4", "petpay", "5", "other");
    /** Order line types and their report kind: products, services, live animals, foster. */
    private static final String[][] KINDS = {{"0", "product", "pro"}, {"1", "service", "ser"}, {"2", "living", "living"},
            {"4", "foster", "foster"}};

    private final Store store;

    Reports(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        // another shop of the chain when the screen picks one (its "all shops", -999, stays with this one)
        for (String k : new String[]{"shopid", "query_shop"}) if (sameChain(shop, str(params.get(k)))) shop = str(params.get(k));
        long[] span = span(params);
        switch (ctrl + "." + (ctrl.equals("appstats") ? act.toLowerCase(Locale.ROOT) : act)) {
            case "rebusinessstat.income_stat":
                return Reply.ok(income(shop, span));
            case "rebusinessstat.profit_stat":
                return Reply.ok(profit(shop, span));
            case "resalestat.product_list":
            case "resalestat.service_list":
            case "resalestat.living_list":
            case "resalestat.foster_list":
                return sold(shop, span, kind(act), params);
            case "resalestat.gift_list":
                return gifts(shop, span, params);
            case "reuserstat.card_recharge_list":
                return cardRecharges(shop, span, params);
            case "reuserstat.card_refund_list":
                return cardRefunds(shop, span, params);
            case "reuserstat.card_ci_recharge_list":
                return countCardSales(shop, span, params);
            case "reuserstat.card_ci_refund_list":
                // the app has no way to refund a count card, so there are none to list
                return withTotals(new ArrayList<>(), params, map("total", "0", "member_count", "0"));
            case "reuserstat.buckle_card_ci_record":
                return countCardUses(shop, span, params);
            case "reuserstat.bucklecard_record":
                return cardPayments(shop, span, params);
            case "recommission.commission_list":
                return commissions(shop, span, params);
            case "recommission.product_list":
            case "recommission.service_list":
            case "recommission.living_list":
            case "recommission.foster_list":
                return clerkSales(shop, span, kind(act), params);
            case "appstats.salesstat":
                return Reply.ok(legacySales(shop, span));
            case "appstats.productstat":
            case "appstats.serverstat":
            case "appstats.livingstat":
            case "appstats.fosterstat":
                return Reply.ok(legacyRanks(shop, span, act.substring(0, act.length() - 4)));
            case "appstats.stockinstat":
            case "appstats.stockoutstat":
                return Reply.ok(legacyStock(shop, span, act.startsWith("stockin")));
            default:
                return null;
        }
    }

    private static String[] kind(String act) {
        String k = act.substring(0, act.indexOf('_'));
        for (String[] x : KINDS) if (x[1].equals(k)) return x;
        return KINDS[0];
    }

    /** The period asked (begin/end or start/end as dates or Unix seconds), each end 0 when open. */
    private static long[] span(Map<String, String> params) {
        String b = str(params.get("begin")).isEmpty() ? str(params.get("start")) : str(params.get("begin"));
        String e = str(params.get("end"));
        return new long[]{(long) num(epoch(b, false)), (long) num(epoch(e, true))};
    }

    private static boolean in(long[] span, Object time) {
        long t = (long) num(time);
        return (span[0] <= 0 || t >= span[0]) && (span[1] <= 0 || t <= span[1]);
    }

    private List<Map<String, Object>> orders(String shop, long[] span) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : store.records(shop + "/recashier.order")) if (in(span, o.get("inputtime"))) r.add(o);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> o) {
        List<Map<String, Object>> r = new ArrayList<>();
        Object d = o.get("detail");
        if (d instanceof List) for (Object x : (List<?>) d) if (x instanceof Map) r.add((Map<String, Object>) x);
        return r;
    }

    private static Map<String, Object> channels() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 1; i < CHANNELS.length; i += 2) m.put(CHANNELS[i], 0.0);
        return m;
    }

    private static void add(Map<String, Object> ch, String channel, double v) {
        if (channel != null && ch.containsKey(channel)) ch.put(channel, num(ch.get(channel)) + v);
    }

    /** The channel of a settle/refund pay type code; "10" (back the way it came) or none: the order's first paid one. */
    private static String channel(String code, Map<String, Object> o) {
        for (int i = 0; i < SETTLE_CODES.length; i++) if (SETTLE_CODES[i].equals(code)) return CHANNELS[2 * i + 1];
        for (int i = 0; i < CHANNELS.length; i += 2) if (num(o.get(CHANNELS[i])) > 0) return CHANNELS[i + 1];
        return null;
    }

    // ---- business report ----

    private Map<String, Object> income(String shop, long[] span) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[]{"cashier_payment", "cashier_refund", "books_income", "books_expend", "wechat_payment",
                "wechat_refund", "card_payment", "card_refund", "foster_payment", "foster_refund", "appointment_payment",
                "appointment_refund"}) r.put(k, channels());
        for (Map<String, Object> o : orders(shop, span)) {
            for (int i = 0; i < CHANNELS.length; i += 2) add(ch(r, "cashier_payment"), CHANNELS[i + 1], num(o.get(CHANNELS[i])));
        }
        for (Map<String, Object> o : store.records(shop + "/recashier.order")) {
            for (Object x : list(o.get("refund_list"))) {
                Map<?, ?> b = (Map<?, ?>) x;
                if (in(span, b.get("inputtime"))) add(ch(r, "cashier_refund"), channel(str(b.get("paytype")), o), num(b.get("paymoney")));
            }
        }
        for (Map<String, Object> c : store.records(shop + "/remember.cardrecharge")) {
            if (in(span, c.get("inputtime"))) add(ch(r, "card_payment"), CARD_PAY.get(str(c.get("pay_type"))), num(c.get("pay_amount")));
        }
        // count cards sold (open_card_ci) are card income too, at the price paid
        for (Map<String, Object> c : store.records(shop + "/remember.cardci")) {
            if (in(span, c.get("inputtime"))) add(ch(r, "card_payment"), CARD_PAY.get(str(c.get("pay_type"))), num(c.get("pay_amount")));
        }
        for (Map<String, Object> c : store.records(shop + "/remember.cardrefund")) {
            if (in(span, c.get("inputtime"))) add(ch(r, "card_refund"), CARD_BACK.get(str(c.get("refund_type"))), num(c.get("refund_amount")));
        }
        for (Map<String, Object> b : store.records(shop + "/rebooks")) {
            if (in(span, b.get("books_time"))) {
                add(ch(r, "1".equals(b.get("type")) ? "books_income" : "books_expend"), BOOKS_PAY.get(str(b.get("paytype"))), num(b.get("amount")));
            }
        }
        return r;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> ch(Map<String, Object> r, String k) {
        return (Map<String, Object>) r.get(k);
    }

    private Map<String, Object> profit(String shop, long[] span) {
        double amount = 0, cost = 0, gift = 0, in = 0, out = 0;
        for (Map<String, Object> o : orders(shop, span)) {
            for (Map<String, Object> l : lines(o)) {
                if ("1".equals(l.get("isrefund"))) continue;
                double c = cost(shop, l);
                if ("1".equals(l.get("isgift"))) gift += c; else cost += c;
                amount += num(l.get("amount"));
            }
        }
        for (Map<String, Object> b : store.records(shop + "/rebooks")) {
            if (in(span, b.get("books_time"))) {
                if ("1".equals(b.get("type"))) in += num(b.get("amount")); else out += num(b.get("amount"));
            }
        }
        Map<String, Object> r = map("cashier_amount", amount, "wechat_amount", 0, "books_income", in, "cashier_cost", cost,
                "wechat_cost", 0, "cashier_gift_cost", gift, "integral_cost", 0, "books_expend", out);
        r.putAll(map("self_cost", 0, "unuse_cost", 0, "other_cost", 0, "inventory_loss_cost", 0));
        return r;
    }

    /** What a line cost the shop: its product's purchase price times the number sold (0 for what has none). */
    private double cost(String shop, Map<String, Object> l) {
        Map<String, Object> p = "0".equals(l.get("type")) ? store.find(shop + "/reshopproduct", str(l.get("pid")))
                : "2".equals(l.get("type")) ? store.find(shop + "/reliving", str(l.get("pid"))) : null;
        if (p == null) return 0;
        String price = "";
        for (String k : new String[]{"avg_price", "standard_purchase_price", "p_price", "cost_price", "purchase_price"}) {
            if (price.isEmpty() && num(p.get(k)) > 0) price = str(p.get(k));
        }
        return num(price) * num(l.get("numbers"));
    }

    // ---- sales report ----

    /** Each line of this kind sold in the period (not refunded), newest first, as the report's rows. */
    private List<Map<String, Object>> soldLines(String shop, long[] span, String type, Map<String, String> params, boolean gifts) {
        String kw = str(params.get("keyword"));
        String clerk = str(params.get("managerid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : orders(shop, span)) {
            if (!clerk.isEmpty() && !clerk.equals(str(o.get("manager_id")))) continue;
            for (Map<String, Object> l : lines(o)) {
                if ("1".equals(l.get("isrefund")) || (type != null && !type.equals(str(l.get("type"))))) continue;
                if (gifts != "1".equals(l.get("isgift"))) continue;
                Map<String, Object> m = store.find(shop + "/remanager", str(o.get("manager_id")));
                double cost = cost(shop, l), amount = num(l.get("amount"));
                Map<String, Object> row = map("name", str(l.get("name")), "truename", str(o.get("truename")),
                        "phone", str(o.get("phone")), "ordernum", str(o.get("ordernum")), "pets", "",
                        "settle_time", str(o.get("inputtime")), "numbers", fmt(num(l.get("numbers"))), "pay_amount", fmt(amount),
                        "amount", fmt(amount), "cost", fmt(cost), "profit", fmt(amount - cost), "spec", str(l.get("spec")),
                        "manager_id", str(o.get("manager_id")));
                row.put("saler_list", Collections.singletonList(map("name", m == null ? "" : clerkName(m))));
                if (!kw.isEmpty() && !(str(row.get("name")) + row.get("ordernum") + row.get("truename") + row.get("phone")).contains(kw)) continue;
                rows.add(0, row);
            }
        }
        return rows;
    }

    private Reply sold(String shop, long[] span, String[] kind, Map<String, String> params) {
        List<Map<String, Object>> rows = soldLines(shop, span, kind[0], params, false);
        double amount = 0, cost = 0;
        for (Map<String, Object> r : rows) {
            amount += num(r.get("pay_amount"));
            cost += num(r.get("cost"));
        }
        return withTotals(rows, params, map("amount", fmt(amount), "cost", fmt(cost), "profit", fmt(amount - cost)));
    }

    private Reply gifts(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = soldLines(shop, span, null, params, true);
        double cost = 0;
        for (Map<String, Object> r : rows) cost += num(r.get("cost"));
        return withTotals(rows, params, map("cost", fmt(cost)));
    }

    /** One page of rows in "lists" beside the totals of all of them. */
    private static Reply withTotals(List<Map<String, Object>> rows, Map<String, String> params, Map<String, Object> totals) {
        Reply p = page(rows, params);
        totals.put("lists", p.data instanceof List ? p.data : new ArrayList<>());
        Reply r = Reply.ok(totals);
        r.pageInfo = p.pageInfo;
        return r;
    }

    // ---- member / card report ----

    private Reply cardRecharges(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        Set<String> members = new HashSet<>();
        for (Map<String, Object> c : store.records(shop + "/remember.cardrecharge")) {
            if (!in(span, c.get("inputtime")) || !want(params, "recharge_type", c.get("type")) || !want(params, "paytype", c.get("pay_type"))
                    || !want(params, "manager_id", c.get("saler_id")) || !want(params, "model_id", c.get("model_id"))
                    || !want(params, "cardid", c.get("cardid"))) continue;
            Map<String, Object> mem = store.find(shop + "/remember", str(c.get("userid")));
            Map<String, Object> clerk = store.find(shop + "/remanager", str(c.get("saler_id")));
            Map<String, Object> row = map("id", str(c.get("id")), "model_name", str(c.get("name")), "isnew", "1".equals(c.get("type")) ? "1" : "0",
                    "name", mem == null ? "" : memberName(mem), "phone", mem == null ? "" : str(mem.get("phone")),
                    "shop_name", shopName(shop), "amount", fmt(num(c.get("pay_amount"))), "pay_amount", fmt(num(c.get("pay_amount"))),
                    "gift_amount", fmt(num(c.get("gift_amount"))), "gift", fmt(num(c.get("gift_amount"))),
                    "pay_type", str(c.get("pay_type")), "manager_name", clerk == null ? "" : clerkName(clerk),
                    "inputtime", str(c.get("inputtime")));
            if (!keyword(params, row, "name", "phone", "model_name")) continue;
            rows.add(0, row);
            total += num(c.get("pay_amount"));
            members.add(str(c.get("userid")));
        }
        return withTotals(rows, params, map("total", fmt(total), "member_count", String.valueOf(members.size())));
    }

    private Reply cardRefunds(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> c : store.records(shop + "/remember.cardrefund")) {
            if (!in(span, c.get("inputtime"))) continue;
            Map<String, Object> card = store.find(shop + "/remember.card", str(c.get("cardid")));
            Map<String, Object> mem = store.find(shop + "/remember", str(c.get("userid")));
            Map<String, Object> clerk = store.find(shop + "/remanager", str(c.get("saler_id")));
            rows.add(0, map("model_name", card == null ? "" : str(card.get("name")), "name", mem == null ? "" : memberName(mem),
                    "phone", mem == null ? "" : str(mem.get("phone")), "refund_amount", fmt(num(c.get("refund_amount"))),
                    "refund_type", str(c.get("refund_type")), "manager_name", clerk == null ? "" : clerkName(clerk),
                    "inputtime", str(c.get("inputtime"))));
            total += num(c.get("refund_amount"));
        }
        return withTotals(rows, params, map("total", fmt(total)));
    }

    /** Count cards opened (open_card_ci), each a sale at its price and pay type. */
    private Reply countCardSales(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        Set<String> members = new HashSet<>();
        for (Map<String, Object> c : store.records(shop + "/remember.cardci")) {
            if (!in(span, c.get("inputtime")) || !want(params, "paytype", c.get("pay_type")) || !want(params, "manager_id", c.get("saler_id"))
                    || !want(params, "model_id", c.get("model_id"))) continue;
            Map<String, Object> mem = store.find(shop + "/remember", str(c.get("userid")));
            Map<String, Object> clerk = store.find(shop + "/remanager", str(c.get("saler_id")));
            rows.add(0, map("id", str(c.get("id")), "model_name", str(c.get("name")), "product_name", str(c.get("pro_name")),
                    "name", mem == null ? "" : memberName(mem), "phone", mem == null ? "" : str(mem.get("phone")), "shop_name", shopName(shop),
                    "counts", str(c.get("open_counts")), "gift_counts", str(c.get("open_gift_counts")), "pay_amount", fmt(num(c.get("pay_amount"))),
                    "pay_type", str(c.get("pay_type")), "manager_name", clerk == null ? "" : clerkName(clerk), "inputtime", str(c.get("inputtime"))));
            total += num(c.get("pay_amount"));
            members.add(str(c.get("userid")));
        }
        return withTotals(rows, params, map("total", fmt(total), "member_count", String.valueOf(members.size())));
    }

    /** Count cards used at the cashier (settle_v9 card_ci_pay: [{cardid, numbers}]), one row a use. */
    private Reply countCardUses(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : orders(shop, span)) {
            if (!want(params, "manager_id", o.get("manager_id"))) continue;
            for (Object x : list(StubServer.GSON.fromJson(str(o.get("card_ci_pay")), List.class))) {
                Map<String, Object> card = store.find(shop + "/remember.cardci", str(((Map<?, ?>) x).get("cardid")));
                if (card == null || !want(params, "cardid", card.get("model_id"))) continue;
                Map<String, Object> clerk = store.find(shop + "/remanager", str(o.get("manager_id")));
                rows.add(0, map("name", str(card.get("name")), "truename", str(o.get("truename")), "phone", str(o.get("phone")),
                        "counts", fmt(num(((Map<?, ?>) x).get("numbers"))), "shop_name", shopName(shop), "ordernum", str(o.get("ordernum")),
                        "manager_name", clerk == null ? "" : clerkName(clerk), "inputtime", str(o.get("inputtime"))));
            }
        }
        return page(rows, params);
    }

    /** Cards paid with at the cashier (settle_v9 card_pay: [{cardid, amount}]). */
    private Reply cardPayments(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> o : orders(shop, span)) {
            for (Map<String, Object> cp : cardPays(o)) {
                if (!want(params, "cardid", cp.get("cardid"))) continue;
                Map<String, Object> card = store.find(shop + "/remember.card", str(cp.get("cardid")));
                Map<String, Object> clerk = store.find(shop + "/remanager", str(o.get("manager_id")));
                rows.add(0, map("name", card == null ? "" : str(card.get("name")), "truename", str(o.get("truename")),
                        "phone", str(o.get("phone")), "paymoney", fmt(num(cp.get("amount"))), "shop_name", shopName(shop),
                        "ordernum", str(o.get("ordernum")), "manager_name", clerk == null ? "" : clerkName(clerk),
                        "inputtime", str(o.get("inputtime")), "type", "1"));
                total += num(cp.get("amount"));
            }
        }
        return withTotals(rows, params, map("total", fmt(total)));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cardPays(Map<String, Object> o) {
        List<Map<String, Object>> r = new ArrayList<>();
        try {
            List<?> l = StubServer.GSON.fromJson(str(o.get("card_pay")), List.class);
            if (l != null) for (Object x : l) if (x instanceof Map && num(((Map<?, ?>) x).get("amount")) > 0) r.add((Map<String, Object>) x);
        } catch (RuntimeException e) {
            // no card paid
        }
        return r;
    }

    // ---- staff commission ----

    /** The clerk's commission rate (%) for a kind, from the rates set for the clerk's role (set_csn). */
    private double rate(String shop, Map<String, Object> clerk, String[] kind) {
        Map<String, Object> role = store.find(shop + "/remanager.managergroup", str(clerk.get("groupid")));
        return role == null ? 0 : num(role.get(kind[1].equals("foster") ? "jy_com" : kind[2] + "_com"));
    }

    private Reply commissions(String shop, long[] span, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : store.records(shop + "/remanager")) {
            Map<String, Object> row = map("id", str(m.get("id")), "truename", clerkName(m), "phone", str(m.get("phone")),
                    "groupname", roleName(shop, m), "shop_name", shopName(shop));
            if (!keyword(params, row, "truename", "phone")) continue;
            for (String[] k : KINDS) {
                double sold = 0;
                for (Map<String, Object> l : soldLines(shop, span, k[0], map2("managerid", str(m.get("id"))), false)) sold += num(l.get("pay_amount"));
                row.put(k[2] + "_sell_amount", fmt(sold));
                row.put(k[2] + "_csn", fmt(sold * rate(shop, m, k) / 100));
            }
            rows.add(row);
        }
        return page(rows, params);
    }

    private Reply clerkSales(String shop, long[] span, String[] kind, Map<String, String> params) {
        Map<String, Object> clerk = store.find(shop + "/remanager", str(params.get("managerid")));
        if (clerk == null) return Reply.ok(map("lists", new ArrayList<>()));
        double rate = rate(shop, clerk, kind);
        List<Map<String, Object>> rows = soldLines(shop, span, kind[0], params, false);
        for (Map<String, Object> r : rows) {
            r.put("compoint", fmt(rate));
            r.put("csn", fmt(num(r.get("pay_amount")) * rate / 100));
        }
        return withTotals(rows, params, new LinkedHashMap<>());
    }

    // ---- v6 statistics (APPStats) ----

    private Map<String, Object> legacySales(String shop, long[] span) {
        String[] names = {"product", "service", "living", "foster"};
        double[][] v = new double[6][4]; // numbers, amount, cost, gift numbers, gift cost, discount
        for (Map<String, Object> o : orders(shop, span)) {
            for (Map<String, Object> l : lines(o)) {
                int k = -1;
                for (int i = 0; i < KINDS.length; i++) if (KINDS[i][0].equals(str(l.get("type")))) k = i;
                if (k < 0 || "1".equals(l.get("isrefund"))) continue;
                double n = num(l.get("numbers")), cost = cost(shop, l);
                if ("1".equals(l.get("isgift"))) {
                    v[3][k] += n;
                    v[4][k] += cost;
                    continue;
                }
                v[0][k] += n;
                v[1][k] += num(l.get("amount"));
                v[2][k] += cost;
                v[5][k] += Math.max(0, num(l.get("ori_price")) * n - num(l.get("amount")));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        String[] keys = {"sales_numbers", "sales_amount", "sales_cost", "gift_numbers", "gifit_cost", "discount"};
        for (int i = 0; i < keys.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int k = 0; k < names.length; k++) m.put(names[k], fmt(v[i][k]));
            r.put(keys[i], m);
        }
        return r;
    }

    /** Most and least sold of a kind in the period, by name. */
    private Map<String, Object> legacyRanks(String shop, long[] span, String stat) {
        String type = stat.equals("product") ? "0" : stat.equals("server") ? "1" : stat.equals("living") ? "2" : "4";
        Map<String, double[]> sold = new LinkedHashMap<>();
        for (Map<String, Object> o : orders(shop, span)) {
            for (Map<String, Object> l : lines(o)) {
                if (!type.equals(str(l.get("type"))) || "1".equals(l.get("isrefund"))) continue;
                double[] v = sold.computeIfAbsent(str(l.get("name")), k -> new double[3]);
                v[0] += num(l.get("numbers"));
                v[1] += num(l.get("amount"));
                v[2] += num(l.get("amount")) - cost(shop, l);
            }
        }
        List<Map<String, Object>> top = ranked(sold, true), low = ranked(sold, false);
        Map<String, Object> r = map("inventory", "0", "inventory_amount", "0", "visitor_amount", "0", "member_amount", "0");
        for (String k : new String[]{"join_top", "join_low", "brand_data", "category_data", "supplier_data", "server_type_data",
                "decrease_top", "decrease_low"}) r.put(k, new ArrayList<>());
        String[] lists = stat.equals("product") ? new String[]{"sales_top_product", "sales_low_product"}
                : stat.equals("server") ? new String[]{"sales_top_service", "sales_low_service"}
                : new String[]{"living_sales_top", "living_sales_low"};
        r.put(lists[0], top);
        r.put(lists[1], low);
        return r;
    }

    private Map<String, Object> legacyStock(String shop, long[] span, boolean in) {
        Map<String, double[]> moved = new LinkedHashMap<>();
        for (Map<String, Object> rec : store.records(shop + "/invertory." + (in ? "join" : "outbound"))) {
            if (!in(span, rec.get("inputtime"))) continue;
            for (Object x : list(rec.get("pro_list"))) {
                Map<?, ?> l = (Map<?, ?>) x;
                double[] v = moved.computeIfAbsent(str(l.get("name")), k -> new double[3]);
                v[0] += num(l.get("numbers"));
                v[1] += num(l.get("numbers")) * num(l.get("sell_price"));
            }
        }
        Map<String, Object> r = map("inventory", "0", "inventory_amount", "0");
        for (String k : new String[]{"join_top", "join_low", "brand_data", "category_data", "supplier_data", "decrease_top",
                "decrease_low"}) r.put(k, new ArrayList<>());
        r.put(in ? "join_top" : "decrease_top", ranked(moved, true));
        r.put(in ? "join_low" : "decrease_low", ranked(moved, false));
        return r;
    }

    /** Names by the number moved ({numbers, amount, profit}), most or least first. */
    private static List<Map<String, Object>> ranked(Map<String, double[]> m, boolean top) {
        List<Map.Entry<String, double[]>> es = new ArrayList<>(m.entrySet());
        es.sort((a, b) -> top ? Double.compare(b.getValue()[0], a.getValue()[0]) : Double.compare(a.getValue()[0], b.getValue()[0]));
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map.Entry<String, double[]> e : es) {
            r.add(map("name", e.getKey(), "numbers", fmt(e.getValue()[0]), "amount", fmt(e.getValue()[1]), "profit", fmt(e.getValue()[2])));
        }
        return r;
    }

    // ---- helpers ----

    private static boolean want(Map<String, String> params, String field, Object value) {
        String v = str(params.get(field));
        return v.isEmpty() || "0".equals(v) || "-1".equals(v) || v.equals(str(value));
    }

    private static boolean keyword(Map<String, String> params, Map<String, Object> row, String... fields) {
        String kw = str(params.get("keyword"));
        if (kw.isEmpty()) return true;
        for (String f : fields) if (str(row.get(f)).contains(kw)) return true;
        return false;
    }

    private static String clerkName(Map<String, Object> m) {
        return str(m.get("truename")).isEmpty() ? str(m.get("phone")) : str(m.get("truename"));
    }

    private String roleName(String shop, Map<String, Object> clerk) {
        Map<String, Object> role = store.find(shop + "/remanager.managergroup", str(clerk.get("groupid")));
        return role == null ? str(clerk.get("role_name")) : str(role.get("name"));
    }

    private static String memberName(Map<String, Object> m) {
        return str(m.get("truename")).isEmpty() ? str(m.get("name")) : str(m.get("truename"));
    }

    /** Whether the other shop is this one's main shop or a branch of the same main shop. */
    private boolean sameChain(String shop, String other) {
        Map<String, Object> a = store.find("shop", shop), b = store.find("shop", other);
        if (a == null || b == null) return false;
        String ra = "0".equals(str(a.get("parentid"))) || str(a.get("parentid")).isEmpty() ? shop : str(a.get("parentid"));
        String rb = "0".equals(str(b.get("parentid"))) || str(b.get("parentid")).isEmpty() ? other : str(b.get("parentid"));
        return ra.equals(rb);
    }

    private String shopName(String shop) {
        Map<String, Object> s = store.find("shop", shop);
        return s == null ? "" : str(s.get("shopname"));
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : Collections.emptyList();
    }

    private static Map<String, String> map2(String k, String v) {
        return strings(k, v);
    }

    private static Map<String, String> strings(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
