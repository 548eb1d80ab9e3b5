// Stand-in for the app's business server (not to be had): the takeaway platforms' store categories and
// Eleme shop binding. ReMeituan catList/cat_update/cat_delete keep the shop's Meituan categories in
// "<shop>/remeituan.category" (a category is known by its name; listed by "sequence"); ReEleme
// shop_category/shop_addCategory/shop_updateCategory/shop_deleteCategory keep Eleme categories in
// "<shop>/reeleme.category" (by category_id, with children by parent_category_id, listed by "rank");
// shop_bangding keeps the bound Eleme shop in "<shop>/reeleme.shop", which shop_status answers.
// Meituan's own binding (done on Meituan's side) is the store's record in "<shop>/remeituan.store": "detail" lists them.
// Meituan orders come from Meituan: a test (or Meituan's push) puts them in "<shop>/remeituan.order" in the shape
// Meituan answers (order_id, status 1/2 new, 4 confirmed, 8 done, 9 cancelled, ctime, delivery_time "0" = now,
// recipient_*, detail ...), a buyer's reminder in "<shop>/remeituan.remind" (order_id, remind_time) and a refund
// asked in "<shop>/remeituan.refund" (order_id, reason, ctime, pictures). The shop handles them: state "0" until
// it accepts (order_confirm), cancels (order_cancle), answers a reminder (remind_reply) or a refund
// (refund_agree / refund_reject); order_sync keeps the courier it delivers with.
// Eleme orders come from Eleme the same way, in "<shop>/reeleme.order" (order_id, status 1 new, 5 confirmed,
// 8 sent out, 10 cancelled, detail {order, user, shop, products}), a refund asked in the order's reufnd_list.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Reply;

import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

final class Takeaway {

    private final Store store;

    Takeaway(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("remeituan")) {
            Reply r = meituanOrders(act, params, shop);
            if (r == null) r = meituanGoods(act, params, shop);
            return r != null ? r : meituan(act, params, shop + "/remeituan.category");
        }
        if (ctrl.equals("reeleme")) {
            Reply r = elemeOrders(act, params, shop);
            if (r == null) r = elemeGoods(act, params, shop);
            return r != null ? r : eleme(act, params, shop);
        }
        return null;
    }

    private Reply meituan(String act, Map<String, String> params, String coll) {
        String name = str(params.get("category_name"));
        switch (act) {
            case "detail": { // the shop's bound Meituan stores
                List<Map<String, Object>> l = store.records(coll.substring(0, coll.indexOf('/')) + "/remeituan.store");
                return Reply.ok(l.isEmpty() ? "" : new ArrayList<>(l));
            }
            case "catList": {
                List<Map<String, Object>> rows = sorted(coll, "sequence");
                return Reply.ok(rows.isEmpty() ? "" : rows);
            }
            case "cat_update": {
                if (name.isEmpty()) return Reply.fail("1", "请输入分类名称");
                String origin = str(params.get("category_name_origin"));
                Map<String, Object> same = store.findBy(coll, "name", name);
                if (origin.isEmpty()) { // a new category
                    if (same != null) return Reply.fail("1", "分类名称已存在");
                    store.add(coll, map("name", name, "code", str(params.get("category_code")),
                            "sequence", str(params.get("sequence"))));
                    return Reply.ok("");
                }
                Map<String, Object> c = store.findBy(coll, "name", origin);
                if (c == null) return Reply.fail("1", "分类不存在");
                if (same != null && same != c) return Reply.fail("1", "分类名称已存在");
                c.put("name", name);
                if (!str(params.get("category_code")).isEmpty()) c.put("code", str(params.get("category_code")));
                if (params.containsKey("sequence")) c.put("sequence", str(params.get("sequence")));
                return Reply.ok("");
            }
            case "cat_delete": {
                Map<String, Object> c = store.findBy(coll, "name", name);
                if (c == null) return Reply.fail("1", "分类不存在");
                store.records(coll).remove(c);
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    private Reply meituanOrders(String act, Map<String, String> params, String shop) {
        String coll = shop + "/remeituan.order";
        Map<String, Object> o = store.findBy(coll, "order_id", str(params.get("order_id")));
        String state = str(params.get("state")); // the screens' filter: "1" not handled yet, "2" handled
        switch (act) {
            case "order_list":
            case "history_order": {
                String type = str(params.get("order_type"));
                long from = time(params.get("begin"), false), to = time(params.get("end"), true);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : store.records(coll)) {
                    Map<String, Object> m = meituanOrder(r);
                    boolean now = num(m.get("delivery_time")) == 0;
                    if (act.equals("order_list") && (type.equals("1") && !now || type.equals("2") && now)) continue;
                    if (!handled(m, state)) continue;
                    long t = (long) num(m.get("ctime"));
                    if (from >= 0 && t < from || to >= 0 && t > to) continue;
                    rows.add(0, m);
                }
                return Acts.page(rows, params);
            }
            case "remind_list":
            case "refund_list": {
                List<Map<String, Object>> rows = new ArrayList<>();
                boolean remind = act.equals("remind_list");
                for (Map<String, Object> x : store.records(shop + (remind ? "/remeituan.remind" : "/remeituan.refund"))) {
                    Map<String, Object> r = store.findBy(coll, "order_id", str(x.get("order_id")));
                    if (r == null) continue;
                    Map<String, Object> m = meituanOrder(r);
                    m.putAll(x);
                    m.put("state", str(x.get("state")).isEmpty() ? "0" : str(x.get("state"))); // the reminder's or refund's
                    if (!remind) {
                        m.put("status", num(r.get("status")));
                        m.put("refund_list", Collections.singletonList(map("notify_type", str(x.get("notify_type")).isEmpty()
                                ? "apply" : str(x.get("notify_type")), "reason", str(x.get("reason")), "ctime", str(x.get("ctime")))));
                    }
                    if (!handled(m, state)) continue;
                    rows.add(0, m);
                }
                return Acts.page(rows, params);
            }
            case "order_detail":
                return o == null ? Reply.fail("1", "订单不存在") : Reply.ok(meituanOrder(o));
            case "order_confirm": {
                if (o == null) return Reply.fail("1", "订单不存在");
                if (num(o.get("status")) != 1 && num(o.get("status")) != 2) return Reply.fail("1", "该订单不能接单");
                o.put("status", 4);
                o.put("state", "1");
                return Reply.ok("");
            }
            case "order_cancle": {
                if (o == null) return Reply.fail("1", "订单不存在");
                if (num(o.get("status")) >= 8) return Reply.fail("1", "该订单不能取消");
                if (str(params.get("reason")).isEmpty()) return Reply.fail("1", "请选择取消原因");
                o.put("status", 9);
                o.put("state", "1");
                o.put("cancel_reason", str(params.get("reason")));
                return Reply.ok("");
            }
            case "order_sync": {
                if (o == null) return Reply.fail("1", "订单不存在");
                if (num(o.get("status")) != 4) return Reply.fail("1", "请先接单");
                if (str(params.get("courier_name")).isEmpty() || str(params.get("courier_phone")).isEmpty()) {
                    return Reply.fail("1", "请填写配送员信息");
                }
                o.put("logistics_dispatcher_name", str(params.get("courier_name")));
                o.put("logistics_dispatcher_mobile", str(params.get("courier_phone")));
                o.put("logistics_provider_code", str(params.get("logistics_provider_code")));
                return Reply.ok("");
            }
            case "remind_reply": {
                Map<String, Object> x = store.find(shop + "/remeituan.remind", str(params.get("id")));
                if (x == null) return Reply.fail("1", "催单不存在");
                x.put("state", "1");
                x.put("reply_content", str(params.get("reply_content")));
                return Reply.ok("");
            }
            case "refund_agree":
            case "refund_reject": {
                Map<String, Object> x = null;
                for (Map<String, Object> r : store.records(shop + "/remeituan.refund")) {
                    if (str(params.get("order_id")).equals(str(r.get("order_id"))) && !"1".equals(r.get("state"))) x = r;
                }
                if (o == null || x == null) return Reply.fail("1", "退款不存在");
                boolean agree = act.equals("refund_agree");
                if (!agree && str(params.get("reason")).isEmpty()) return Reply.fail("1", "请输入拒绝原因");
                x.put("state", "1");
                x.put("notify_type", agree ? "agree" : "reject");
                if (!agree) x.put("reject_reason", str(params.get("reason")));
                if (agree) o.put("status", 9);
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    /** Meituan goods: the shop's products sent to its Meituan store ("<shop>/remeituan.product", by app_food_code). */
    private Reply meituanGoods(String act, Map<String, String> params, String shop) {
        String coll = shop + "/remeituan.product";
        String code = str(params.get("app_food_code"));
        switch (act) {
            case "local_list_app": { // the shop's own products, to send
                String kw = str(params.get("keyword"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> p : store.records(shop + "/reshopproduct")) {
                    if (!kw.isEmpty() && !str(p.get("name")).contains(kw) && !str(p.get("barcode")).contains(kw)) continue;
                    rows.add(0, map("id", str(p.get("id")), "name", str(p.get("name")), "thumb", str(p.get("thumb")),
                            "barcode", str(p.get("barcode")), "spec", str(p.get("spec")), "sell_price", str(p.get("sell_price")),
                            "numbers", str(p.get("inventory")).isEmpty() ? "0" : str(p.get("inventory"))));
                }
                return Acts.page(rows, params);
            }
            case "getSpTagIds": // Meituan's goods categories (its own list, reference data)
                return Reply.ok(Reference.list("meituan_tags"));
            case "app_initdata": {
                String pid = str(params.get("productid"));
                if (str(params.get("name")).isEmpty()) return Reply.fail("1", "请输入商品标题");
                if (str(params.get("category_name")).isEmpty()) return Reply.fail("1", "请选择分类");
                if (!pid.isEmpty() && store.findBy(coll, "productid", pid) != null) return Reply.fail("1", "该商品已同步到美团");
                Map<String, Object> local = store.find(shop + "/reshopproduct", pid);
                Map<String, Object> g = Acts.fields(params);
                String food = pid.isEmpty() ? store.newId() : pid;
                g.put("app_food_code", food);
                g.put("is_bind", local == null ? "0" : "1");
                g.put("is_sold_out", str(params.get("is_sold_out")).isEmpty() ? "0" : str(params.get("is_sold_out")));
                g.put("local_stock", local == null ? "" : str(local.get("inventory")));
                g.put("skus", StubServer.GSON.toJson(Collections.singletonList(map("sku_id", food, "stock",
                        str(params.get("stock")), "spec", str(params.get("spec")), "weight", str(params.get("weight"))))));
                store.add(coll, g);
                return Reply.ok(food); // the screen takes an empty answer for a failure
            }
            case "product_list_app": { // tabs: "0" all, "1" on sale, "2" off shelf, "3" sold out
                String tab = str(params.get("is_sold_out")), kw = str(params.get("keyword")), cat = str(params.get("cat_name"));
                int on = 0, off = 0, out = 0, unbound = 0;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> g : store.records(coll)) {
                    boolean sold = "1".equals(str(g.get("is_sold_out"))), empty = str(g.get("stock")).equals("0");
                    if (sold) off++; else on++;
                    if (empty) out++;
                    if (!"1".equals(str(g.get("is_bind")))) unbound++;
                    if (tab.equals("1") && sold || tab.equals("2") && !sold || tab.equals("3") && !empty) continue;
                    if (!kw.isEmpty() && !str(g.get("name")).contains(kw) || !cat.isEmpty() && !cat.equals(str(g.get("category_name")))) continue;
                    Map<String, Object> m = new java.util.LinkedHashMap<>(g);
                    m.put("is_sold_out", (int) num(g.get("is_sold_out")));
                    rows.add(0, m);
                }
                Reply page = Acts.page(rows, params);
                return Reply.ok(map("total_num", rows.size(), "on_sale_num", on, "out_sale_num", out, "under_sale_num", off,
                        "unbind_num", unbound, "lists", page.data instanceof List ? page.data : new ArrayList<>()));
            }
            case "switchStatus": { // sell_status 0 上架, 1 下架, for the foods in food_data
                Object data = StubServer.GSON.fromJson(str(params.get("food_data")), Object.class);
                String sell = str(params.get("sell_status"));
                if (!(data instanceof List) || !sell.equals("0") && !sell.equals("1")) return Reply.fail("1", "参数错误");
                for (Object o : (List<?>) data) {
                    Map<String, Object> g = store.findBy(coll, "app_food_code", str(((Map<?, ?>) o).get("app_food_code")));
                    if (g == null) return Reply.fail("1", "商品不存在");
                    g.put("is_sold_out", sell);
                }
                return Reply.ok("");
            }
            case "update_stock": { // the local stock sent as the stock of the foods' skus in food_data
                Object data = StubServer.GSON.fromJson(str(params.get("food_data")), Object.class);
                if (!(data instanceof List)) return Reply.fail("1", "参数错误");
                for (Object o : (List<?>) data) {
                    Map<String, Object> g = store.findBy(coll, "app_food_code", str(((Map<?, ?>) o).get("app_food_code")));
                    if (g == null) return Reply.fail("1", "商品不存在");
                    List<?> skus = StubServer.GSON.fromJson(str(g.get("skus")), List.class);
                    for (Object s : (List<?>) ((Map<?, ?>) o).get("skus")) {
                        for (Object k : skus) {
                            if (str(((Map<?, ?>) k).get("sku_id")).equals(str(((Map<?, ?>) s).get("sku_id")))) {
                                ((Map<String, Object>) k).put("stock", str(((Map<?, ?>) s).get("stock")));
                                g.put("stock", str(((Map<?, ?>) s).get("stock")));
                            }
                        }
                    }
                    g.put("skus", StubServer.GSON.toJson(skus));
                }
                return Reply.ok(String.valueOf(((List<?>) data).size())); // the screen takes an empty answer for a failure
            }
            case "product_delete": {
                Map<String, Object> g = store.findBy(coll, "app_food_code", code);
                if (g == null) return Reply.fail("1", "商品不存在");
                store.records(coll).remove(g);
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    /** Eleme goods: the goods the shop sends to its Eleme shop ("<shop>/reeleme.goods", by sku_id). */
    private Reply elemeGoods(String act, Map<String, String> params, String shop) {
        String coll = shop + "/reeleme.goods";
        Map<String, Object> g = store.findBy(coll, "sku_id", str(params.get("sku_id")));
        switch (act) {
            case "goodsList": { // "enabled" 1 on sale, 0 off; keyword or upc match
                String on = str(params.get("enabled")), kw = str(params.get("keyword"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> x : store.records(coll)) {
                    if (!on.isEmpty() && !on.equals(str(x.get("status")))) continue;
                    if (!kw.isEmpty() && !str(x.get("name")).contains(kw) && !str(x.get("upc")).equals(kw)) continue;
                    rows.add(0, x);
                }
                Reply r = Acts.page(rows, params);
                return "".equals(r.data) ? Reply.ok(new ArrayList<>()) : r; // an empty page is a list too
            }
            case "sku_create":
            case "sku_update": {
                if (act.equals("sku_update") && g == null) return Reply.fail("1", "商品不存在");
                if (str(params.get("name")).isEmpty()) return Reply.fail("1", "请输入商品名称");
                Map<String, Object> f = Acts.fields(params);
                f.put("photos", StubServer.GSON.fromJson(str(params.get("photos")).isEmpty() ? "[]" : str(params.get("photos")), Object.class));
                f.put("sale_price", num(params.get("sale_price")));
                f.put("left_num", (int) num(params.get("left_num")));
                if (act.equals("sku_update")) {
                    g.putAll(f);
                    return Reply.ok(str(g.get("sku_id"))); // the screen takes an empty answer for a failure
                }
                String id = store.newId();
                f.put("sku_id", id);
                f.put("custom_sku_id", id);
                if (str(f.get("status")).isEmpty()) f.put("status", "1");
                store.add(coll, f);
                return Reply.ok(id);
            }
            case "switch_sku_status":
                if (g == null) return Reply.fail("1", "商品不存在");
                g.put("status", str(params.get("status")));
                return Reply.ok("");
            case "sku_delete":
                if (g == null) return Reply.fail("1", "商品不存在");
                store.records(coll).remove(g);
                return Reply.ok("");
            default:
                return null;
        }
    }

    private Reply elemeOrders(String act, Map<String, String> params, String shop) {
        String coll = shop + "/reeleme.order";
        Map<String, Object> o = store.findBy(coll, "order_id", str(params.get("order_id")));
        String st = o == null ? "" : str(o.get("status"));
        switch (act) {
            case "order_confirm": // the orders waiting to be confirmed
            case "orderList":
            case "history_order":
            case "order_remind": {
                String type = str(params.get("type"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : store.records(coll)) {
                    String s = str(r.get("status"));
                    boolean refund = r.get("reufnd_list") instanceof List && !((List<?>) r.get("reufnd_list")).isEmpty();
                    if (act.equals("order_confirm") && !s.equals("1")) continue;
                    if (act.equals("orderList") && (s.equals("1") || type.equals("1") && !s.equals("5")
                            || type.equals("2") && !s.equals("7") && !s.equals("8")
                            || type.equals("3") && !"2".equals(str(r.get("send_immediately")))
                            || type.equals("4") && !refund || type.equals("5") && !s.equals("10"))) continue;
                    if (act.equals("history_order") && !s.equals("9") && !s.equals("10")) continue;
                    Map<String, Object> m = elemeOrder(r);
                    if (act.equals("order_remind")) {
                        Map<String, Object> x = store.findBy(shop + "/reeleme.remind", "order_id", str(r.get("order_id")));
                        if (x == null) continue;
                        m.putAll(x);
                    }
                    rows.add(0, m);
                }
                return Acts.page(rows, params);
            }
            case "orderInfo":
                return o == null ? Reply.fail("1", "订单不存在") : Reply.ok(elemeOrder(o).get("detail"));
            case "confirm_order":
                if (o == null) return Reply.fail("1", "订单不存在");
                if (!st.equals("1")) return Reply.fail("1", "该订单不能接单");
                o.put("status", "5");
                return Reply.ok("");
            case "order_cancel":
                if (o == null) return Reply.fail("1", "订单不存在");
                if (!st.equals("1") && !st.equals("5") && !st.equals("7") && !st.equals("8")) return Reply.fail("1", "该订单不能取消");
                if (str(params.get("reason")).isEmpty() && str(params.get("type")).isEmpty()) return Reply.fail("1", "请选择取消原因");
                o.put("status", "10");
                o.put("cancel_reason", str(params.get("reason")));
                o.put("cancel_type", str(params.get("type")));
                return Reply.ok("");
            case "order_sendout":
            case "order_callDelivery":
                if (o == null) return Reply.fail("1", "订单不存在");
                if (!st.equals("5")) return Reply.fail("1", "请先接单");
                if (act.equals("order_callDelivery")) {
                    o.put("delivery_status", "1"); // Eleme's riders are asked; one of them takes it on their side
                    return Reply.ok("");
                }
                o.put("status", "8");
                o.put("delivery_party", "商家自配送");
                return Reply.ok("");
            case "order_remind_reply": {
                Map<String, Object> x = store.findBy(shop + "/reeleme.remind", "order_id", str(params.get("order_id")));
                if (x == null) return Reply.fail("1", "催单不存在");
                x.put("reply_type", str(params.get("reply_type")));
                x.put("reply_msg", str(params.get("reply_msg")));
                return Reply.ok("");
            }
            case "order_agreerefund":
            case "order_adisagreerefund": {
                Map<String, Object> refund = null;
                if (o != null && o.get("reufnd_list") instanceof List) {
                    for (Object x : (List<?>) o.get("reufnd_list")) {
                        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) x;
                        if (str(params.get("refund_order_id")).equals(str(m.get("refund_order_id")))) refund = m;
                    }
                }
                if (refund == null) return Reply.fail("1", "退款不存在");
                boolean agree = act.equals("order_agreerefund");
                if (!agree && str(params.get("refuse_reason")).isEmpty()) return Reply.fail("1", "请输入拒绝原因");
                refund.put("type", agree ? "60" : "50");
                refund.put("status", agree ? 60 : 50);
                if (!agree) refund.put("refuse_reason", str(params.get("refuse_reason")));
                if (agree) o.put("status", "10");
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    /** A copy of an Eleme order for the wire, its detail's order status the order's own. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> elemeOrder(Map<String, Object> r) {
        Map<String, Object> m = StubServer.GSON.fromJson(StubServer.GSON.toJson(r), Map.class);
        Object d = m.get("detail");
        if (d instanceof Map && ((Map<String, Object>) d).get("order") instanceof Map) {
            ((Map<String, Object>) ((Map<String, Object>) d).get("order")).put("status", str(r.get("status")));
        }
        return m;
    }

    /** A copy of a Meituan order for the wire: state "0" until the shop handled it. */
    private static Map<String, Object> meituanOrder(Map<String, Object> r) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(r);
        if (str(m.get("state")).isEmpty()) m.put("state", "0");
        m.put("status", (int) num(m.get("status")));
        return m;
    }

    /** Whether a row passes the screens' filter ("1" not handled, "2" handled, else all). */
    private static boolean handled(Map<String, Object> m, String state) {
        return !state.equals("1") && !state.equals("2") || state.equals("1") == "0".equals(str(m.get("state")));
    }

    /** Unix seconds of a date the screens send, -1 when none. */
    private static long time(String date, boolean end) {
        String t = str(date).isEmpty() ? "" : Acts.epoch(str(date), end);
        return t.isEmpty() ? -1 : Long.parseLong(t);
    }

    private Reply eleme(String act, Map<String, String> params, String shop) {
        String coll = shop + "/reeleme.category";
        String id = str(params.get("category_id"));
        switch (act) {
            case "shop_bangding": {
                if (str(params.get("elm_id")).isEmpty()) return Reply.fail("1", "请输入饿了么店铺ID");
                store.records(shop + "/reeleme.shop").clear();
                store.add(shop + "/reeleme.shop", map("elm_id", str(params.get("elm_id"))));
                return Reply.ok("");
            }
            case "shop_status": {
                List<Map<String, Object>> l = store.records(shop + "/reeleme.shop");
                return Reply.ok(l.isEmpty() ? "" : l.get(0));
            }
            case "shop_category": {
                List<Map<String, Object>> top = new ArrayList<>();
                for (Map<String, Object> c : sorted(coll, "rank")) {
                    if (!"0".equals(str(c.get("parent_category_id")))) continue;
                    List<Map<String, Object>> children = new ArrayList<>();
                    for (Map<String, Object> x : sorted(coll, "rank")) {
                        if (str(c.get("category_id")).equals(str(x.get("parent_category_id")))) children.add(x);
                    }
                    c.put("children", children);
                    top.add(c);
                }
                return Reply.ok(map("categorys", top));
            }
            case "shop_addCategory": {
                if (str(params.get("name")).isEmpty()) return Reply.fail("1", "请输入分类名称");
                String newId = store.newId();
                String parent = str(params.get("parent_category_id"));
                store.add(coll, map("id", newId, "category_id", newId, "name", str(params.get("name")),
                        "rank", str(params.get("rank")), "parent_category_id", parent.isEmpty() ? "0" : parent));
                return Reply.ok("");
            }
            case "shop_updateCategory": {
                Map<String, Object> c = store.findBy(coll, "category_id", id);
                if (c == null) return Reply.fail("1", "分类不存在");
                if (params.containsKey("name")) c.put("name", str(params.get("name")));
                if (params.containsKey("rank")) c.put("rank", str(params.get("rank")));
                return Reply.ok("");
            }
            case "shop_deleteCategory": {
                Set<String> ids = new HashSet<>();
                for (Map<String, Object> c : store.records(coll)) {
                    if (id.equals(str(c.get("category_id"))) || id.equals(str(c.get("parent_category_id")))) {
                        ids.add(str(c.get("id")));
                    }
                }
                if (ids.isEmpty()) return Reply.fail("1", "分类不存在");
                store.remove(coll, ids);
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    /** Copies of the collection's records in the order of a number field. */
    private List<Map<String, Object>> sorted(String coll, String field) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.records(coll)) rows.add(new java.util.LinkedHashMap<>(r));
        Collections.sort(rows, Comparator.comparingDouble(r -> num(r.get(field))));
        return rows;
    }
}
