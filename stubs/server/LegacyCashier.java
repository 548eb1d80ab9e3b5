// Stand-in for the app's business server (not to be had): the legacy (v6) cashier, Cashier/index. Its cart
// lives on the server keyed by the member's phone ("key", "" for a walk-in) in "<shop>/cashier.cart", drawn
// from the shop's products ("reshopproduct") and services ("reshopservice"); change_product/change_service
// list them for the picker, settle_check checks the payments cover the bill, settle_pc makes the order in
// "<shop>/recashier.order" (the shop's one order table), takes the products out of stock and empties the cart.
// The v6 manage page's icons (ShopStat): every icon the app has (reference data "v6_manage_icons") and the
// ones the user put on the page, in the order saved (editUserIcon idStr, "<shop>/shopstat.usericon").
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.fmt;
import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

final class LegacyCashier {

    /** settle_pc payment fields and the order fields the order screens read them by (Acts.PAY_TYPES). */
    private static final String[] PAYS = {"xzPay", "cash_pay", "wxPay", "wechat_pay", "zfbPay", "ali_pay",
            "posPay", "pos_pay", "cfbPay", "pet_pay", "qtPay", "other_pay", "scanPay", "other_pay", "facePay", "other_pay"};

    private final Store store;

    LegacyCashier(Store store) {
        this.store = store;
    }

    /** The answer to a legacy cashier act, or null when another handler answers it. */
    Reply handle(String ctrl, String act, Map<String, String> params, Map<String, Object> user, String shop) {
        if (ctrl.equals("shopstat") && user != null) return icons(act, params, shop);
        if (!ctrl.equals("cashier") || user == null) return null;
        String c = shop + "/cashier.cart";
        String key = str(params.get("key"));
        Map<String, Object> line = store.find(c, str(params.get("consumeid")));
        switch (act) {
            case "change_product":
                return Reply.ok(page(choices(shop + "/reshopproduct", params), params));
            case "change_service":
                return Reply.ok(page(choices(shop + "/reshopservice", params), params));
            case "confirm_more_product":
            case "confirm_chanceProduct":
            case "confirm_chanceService":
                add(c, shop + "/reshopproduct", "product", key, params.get("product_invertoryid"), params.get("invertoryid"));
                add(c, shop + "/reshopservice", "service", key, params.get("serviceid"));
                return Reply.ok(cart(c, key));
            case "no_consumelist":
                return Reply.ok(cart(c, key));
            case "getunconsumelist": {
                // the bill left open last (HomeFragment reads its lines from "consumelist")
                List<Map<String, Object>> all = store.records(c);
                Map<String, Object> open = cart(c, all.isEmpty() ? "" : str(all.get(all.size() - 1).get("phone")));
                open.put("consumelist", open.get("lists"));
                return Reply.ok(open);
            }
            case "remove_consume":
            case "delconsumebykey":
                store.records(c).removeAll(lines(c, key));
                return Reply.ok("");
            case "delconsume":
                if (line != null) store.records(c).remove(line);
                return Reply.ok("");
            case "incConsume":
            case "decConsume":
            case "changeNumbers":
            case "changePrices":
            case "changeRatio":
            case "changeAmount":
            case "change_oriprice":
            case "gift": {
                if (line == null) return Reply.fail("1", "商品不存在");
                double n = num(line.get("numbers")), pr = num(line.get("prices")), ori = num(line.get("ori_price"));
                double amount = -1;
                if (act.equals("incConsume")) n++;
                if (act.equals("decConsume")) n = Math.max(1, n - 1);
                if (act.equals("changeNumbers")) n = num(params.get("numbers"));
                if (act.equals("changePrices")) pr = num(params.get("prices"));
                if (act.equals("changeRatio")) pr = ori * num(params.get("ratio")) / 100;
                if (act.equals("change_oriprice")) line.put("ori_price", fmt(pr = num(params.get("ori_price"))));
                if (act.equals("changeAmount")) amount = num(params.get("amount"));
                if (act.equals("gift")) line.put("isgift", "1".equals(line.get("isgift")) ? "0" : "1");
                price(line, pr, n, amount);
                return Reply.ok(line);
            }
            case "settle_check": {
                List<Map<String, Object>> ls = lines(c, key);
                if (ls.isEmpty()) return Reply.fail("1", "未选择产品或服务");
                if (paid(params) + 0.005 < num(params.get("amount"))) return Reply.fail("1", "支付金额不能小于账单总额");
                return Reply.ok("");
            }
            case "settle_pc":
                return settle(c, key, params, user, shop);
            default:
                return null;
        }
    }

    private Reply icons(String act, Map<String, String> params, String shop) {
        List<Map<String, Object>> saved = store.records(shop + "/shopstat.usericon");
        switch (act) {
            case "baseIconList":
                return Reply.ok(Reference.list("v6_manage_icons"));
            case "userIconList": {
                List<Map<String, Object>> mine = new ArrayList<>();
                List<Map<String, Object>> all = Reference.list("v6_manage_icons");
                for (String id : str(saved.isEmpty() ? "" : saved.get(0).get("idStr")).split(",")) {
                    for (Map<String, Object> i : all) if (id.trim().equals(str(i.get("id")))) mine.add(i);
                }
                return Reply.ok(mine);
            }
            case "editUserIcon":
                saved.clear();
                store.add(shop + "/shopstat.usericon", map("idStr", str(params.get("idStr"))));
                return Reply.ok("");
            default:
                return null;
        }
    }

    /** The products or services to pick from: by name/barcode ("productKey"/"key") and category, supplier. */
    private List<Map<String, Object>> choices(String coll, Map<String, String> params) {
        String kw = str(params.get("productKey")).isEmpty() ? str(params.get("key")) : str(params.get("productKey"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.records(coll)) {
            if (!kw.isEmpty() && !str(p.get("name")).contains(kw) && !kw.equals(str(p.get("barcode")))) continue;
            if (!same(p, params, "bcatid") || !same(p, params, "scatid") || !same(p, params, "supplierid")
                    || !same(p, params, "typeid")) continue;
            Map<String, Object> r = new LinkedHashMap<>(p);
            r.put("numbers", fmt(num(p.get("inventory")))); // the picker shows stock as "numbers"
            out.add(r);
        }
        return out;
    }

    private static boolean same(Map<String, Object> p, Map<String, String> params, String field) {
        String want = str(params.get(field));
        return want.isEmpty() || "0".equals(want) || want.equals(str(p.get(field)));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> params) {
        int p = Math.max(1, (int) num(params.get("p")));
        int n = (int) num(params.get("rollpage"));
        if (n <= 0) return all;
        return all.subList(Math.min(all.size(), (p - 1) * n), Math.min(all.size(), p * n));
    }

    /** Puts each picked item into the key's cart, one more of it if it is there already. */
    private void add(String c, String from, String kind, String key, String... idLists) {
        for (String ids : idLists) {
            if (ids == null) continue;
            for (String id : ids.split(",")) {
                Map<String, Object> p = store.find(from, id.trim());
                if (p == null) continue;
                Map<String, Object> line = null;
                for (Map<String, Object> l : lines(c, key)) if (kind.equals(l.get("product_type")) && id.trim().equals(l.get("pid"))) line = l;
                if (line != null) {
                    price(line, num(line.get("prices")), num(line.get("numbers")) + 1, -1);
                    continue;
                }
                double ori = num(p.get("sell_price"));
                double pr = !key.isEmpty() && !str(p.get("member_price")).isEmpty() ? num(p.get("member_price")) : ori;
                line = map("phone", key, "pid", id.trim(), "product_type", kind, "type", kind.equals("product") ? "0" : "1",
                        "name", str(p.get("name")), "ori_price", fmt(ori), "p_price", fmt(ori), "isgift", "0", "status", "0");
                price(line, pr, 1, -1);
                store.add(c, line);
            }
        }
    }

    private static void price(Map<String, Object> l, double prices, double numbers, double amount) {
        double ori = num(l.get("ori_price"));
        l.put("prices", fmt(prices));
        l.put("numbers", fmt(numbers));
        l.put("ratio", fmt(ori > 0 ? prices * 100 / ori : 100));
        l.put("amount", fmt("1".equals(l.get("isgift")) ? 0 : amount >= 0 ? amount : prices * numbers));
    }

    private List<Map<String, Object>> lines(String c, String key) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> l : store.records(c)) if (key.equals(l.get("phone"))) r.add(l);
        return r;
    }

    /** The key's cart as the cashier screens read it (ConsumePackage). */
    private Map<String, Object> cart(String c, String key) {
        List<Map<String, Object>> ls = lines(c, key);
        double n = 0, amount = 0;
        for (Map<String, Object> l : ls) {
            n += num(l.get("numbers"));
            amount += num(l.get("amount"));
        }
        Map<String, Object> m = map("total_bill", fmt(amount), "noConsomeAmount", fmt(amount), "noConsomeNum", fmt(n));
        m.put("lists", ls);
        Map<String, Object> member = key.isEmpty() ? null : store.findBy(c.substring(0, c.indexOf('/')) + "/remember", "phone", key);
        if (member != null) m.put("memberinfo", member);
        return m;
    }

    private static double paid(Map<String, String> params) {
        double sum = 0;
        for (int i = 0; i < PAYS.length; i += 2) sum += num(params.get(PAYS[i]));
        return sum;
    }

    private Reply settle(String c, String key, Map<String, String> params, Map<String, Object> user, String shop) {
        List<Map<String, Object>> ls = lines(c, key);
        if (ls.isEmpty()) return Reply.fail("1", "未选择产品或服务");
        if (!str(params.get("auth_code")).isEmpty()) return Reply.fail("1", "支付未完成：未付款");
        double amount = num(params.get("amount"));
        if (paid(params) + 0.005 < amount) return Reply.fail("1", "支付金额不能小于账单总额");
        Map<String, Object> member = key.isEmpty() ? null : store.findBy(shop + "/remember", "phone", key);
        Map<String, Object> o = map("amount", fmt(amount), "pay_amount", fmt(amount), "state", "1", "isrefund", "0",
                "note", str(params.get("note")), "phone", key, "userid", member == null ? "" : str(member.get("id")),
                "truename", member == null ? "" : str(member.get("truename")), "cashier_from", "v6");
        String clerk = str(params.get("managerid"));
        o.put("manager_id", clerk.isEmpty() || "0".equals(clerk) ? str(user.get("id")) : clerk);
        double ori = 0;
        List<Map<String, Object>> pays = new ArrayList<>();
        for (int i = 0; i < PAYS.length; i += 2) {
            double v = num(params.get(PAYS[i]));
            if (v <= 0) continue;
            o.put(PAYS[i + 1], fmt(num(o.get(PAYS[i + 1])) + v));
            pays.add(map("paytype", PAYS[i + 1], "paymoney", fmt(v), "name", ""));
        }
        o.put("pay_list", pays);
        for (Map<String, Object> l : ls) ori += num(l.get("ori_price")) * num(l.get("numbers"));
        o.put("original_amout", fmt(ori));
        o.put("pro_list", new ArrayList<>(ls));
        o.put("detail", new ArrayList<>(ls));
        o = store.add(shop + "/recashier.order", o);
        o.put("ordernum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("id"));
        for (Map<String, Object> l : ls) {
            Map<String, Object> p = "product".equals(l.get("product_type")) ? store.find(shop + "/reshopproduct", str(l.get("pid"))) : null;
            if (p != null) p.put("inventory", fmt(num(p.get("inventory")) - num(l.get("numbers"))));
        }
        if (member != null) member.put("consume_amount", fmt(num(member.get("consume_amount")) + amount));
        store.records(c).removeAll(ls);
        return Reply.ok(map("ordernum", o.get("ordernum"), "amount", o.get("amount")));
    }
}
