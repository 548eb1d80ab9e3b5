// Stand-in for the app's business server (not to be had): stock acts of ReInventory (and the low-stock
// list of ReRemind). A product's stock is its "inventory" in "<shop>/reshopproduct"; every change is kept
// as a movement in "<shop>/reinventory.movement" (stock_type "1" in, "2" out, with the type codes of the
// app's filters). Stock-in/out orders, splits, stocktaking sheets and orders live beside them; transfers
// are one global collection "reinventory.transfer", seen by the sending and the receiving shop.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.fmt;
import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

final class Stock {

    /** Type codes of the app's stock-in filter (1 盘盈 … 6 拆散) and stock-out filter (1 调拨 … 12 拆散). */
    private static final String[] IN_NAMES = {"", "盘盈入库", "调拨入库", "采购入库", "退货入库", "其它入库", "拆散入库"};
    private static final String[] OUT_NAMES = {"", "调拨出库", "自用出库", "盘亏出库", "采购退货出库", "报废出库", "其它出库",
            "门店消费出库", "微店消费出库", "积分兑换出库", "", "", "拆散出库"};
    /** The manual stock-in/out screens offer their own short lists; their codes in the filters' terms. */
    private static final Map<String, Object> MANUAL_IN = map("1", "3", "6", "5");
    private static final Map<String, Object> MANUAL_OUT = map("1", "4", "2", "2", "3", "5", "4", "6");

    /** What a done change answers: the screens take an empty answer for a failure. */
    static final Map<String, Object> ACK = java.util.Collections.<String, Object>singletonMap("done", "1");

    private final Store store;

    Stock(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, Map<String, Object> user, String shop) {
        if (ctrl.equals("reremind")) {
            // a reminder's time comes as text and is kept, and listed, as Unix seconds
            String time = str(params.get("remind_time"));
            if (act.endsWith("_remind") && time.contains("-")) params.put("remind_time", Acts.epoch(time, false));
            if (act.equals("add_remind")) { // no SMS or WeChat message sent for it yet
                params.putIfAbsent("is_sms", "0");
                params.putIfAbsent("is_wechat", "0");
            }
            if (act.equals("add_remind") || act.equals("edit_remind")) {
                // the list reads the person as "remindman" and the item (type "0" product, "1" service) as "name"
                if (params.containsKey("user_name")) params.put("remindman", str(params.get("user_name")));
                Map<String, Object> item = store.find(shop + ("0".equals(params.get("type")) ? "/reshopproduct"
                        : "/reshopservice"), str(params.get("pid")));
                if (item != null) params.put("name", str(item.get("name")));
            }
            if (act.equals("delete_remind")) { // the detail screen takes an empty answer for a failure
                if (store.remove(shop + "/reremind", Collections.singleton(str(params.get("id")))) == 0) {
                    return Reply.fail("1", "提醒不存在");
                }
                return Reply.ok(ACK);
            }
            return act.equals("inventory_list") ? lowStock(params, shop) : null;
        }
        switch (act) {
            case "inventory_list": return products(params, shop);
            case "product_inventory_detail": return movements(params, shop);
            case "stock_in": return stockIn(params, user, shop);
            case "stock_out": return stockOut(params, user, shop);
            case "stock_in_list": return orders(shop + "/reinventory.stockin", params, "join_amount", "total");
            case "stock_out_list": return orders(shop + "/reinventory.stockout", params, "decrease_amount", "price");
            case "cancel_join": return cancel(shop + "/reinventory.stockin", params, shop, -1);
            case "cancel_decrease": return cancel(shop + "/reinventory.stockout", params, shop, 1);
            case "breakup_info": return breakupInfo(params, shop);
            case "breakup": return breakup(params, user, shop);
            case "transfer_list": return transfers(params, shop);
            case "confirm_transfer_stock_out": return transferOut(params, user, shop);
            case "confirm_transfer_stock_in": return transferIn(params, user, shop);
            case "cancel_transfer": return cancelTransfer(params, user, shop);
            case "inStockByBarcode": return countIn(params, shop);
            case "stock_list": return Reply.ok(sheet(shop).isEmpty() ? "" : sheetOut(shop));
            case "change_stock_numbers": return countChange(params, shop);
            case "delete_stock": return countDelete(params, shop);
            case "confirm_stock": return countConfirm(params, user, shop);
            case "stock_order_list": return orders(shop + "/reinventory.stockorder", params, "profit", "profit");
            case "stock_order_detail": return stockOrderDetail(params, shop);
            default: return null;
        }
    }

    // ---- products and their stock ----

    private List<Map<String, Object>> allProducts(String shop) {
        return store.records(shop + "/reshopproduct");
    }

    private static double stock(Map<String, Object> p) {
        return num(str(p.get("inventory")).isEmpty() ? p.get("start_inventory") : p.get("inventory"));
    }

    /** A product as the stock lists read it: its stock in "numbers". */
    static Map<String, Object> row(Map<String, Object> p) {
        Map<String, Object> r = new LinkedHashMap<>(p);
        r.put("numbers", fmt(stock(p)));
        r.put("inventory", fmt(stock(p)));
        if (str(r.get("unit_name")).isEmpty()) r.put("unit_name", Catalogue.unit(str(p.get("unit_id"))));
        if (str(r.get("avg_price")).isEmpty()) r.put("avg_price", str(p.get("p_price")).isEmpty() ? "0" : p.get("p_price"));
        return r;
    }

    private static boolean low(Map<String, Object> p) {
        return !str(p.get("remind_number")).isEmpty() && !"0".equals(str(p.get("is_remind")))
                && stock(p) <= num(p.get("remind_number"));
    }

    private Reply products(Map<String, String> params, String shop) {
        String state = str(params.get("inventory_state"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : reversed(allProducts(shop))) {
            if (!has(p, params, "keyword", "name", "barcode", "pym") || !same(p, params, "brand_id", "supplier_id", "bcatid", "scatid")) continue;
            double n = stock(p);
            if (state.equals("1") && (n <= 0 || low(p))) continue;
            if (state.equals("2") && (n <= 0 || !low(p))) continue;
            if (state.equals("3") && n > 0) continue;
            rows.add(row(p));
        }
        return Acts.page(rows, params);
    }

    /** ReRemind inventory_list: products at or under their warning number (or under "numbers" when given). */
    private Reply lowStock(Map<String, String> params, String shop) {
        String limit = str(params.get("numbers"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : reversed(allProducts(shop))) {
            if (limit.isEmpty() ? low(p) : stock(p) <= num(limit)) rows.add(row(p));
        }
        return Acts.page(rows, params);
    }

    private void move(String shop, Map<String, Object> p, double numbers, boolean in, String type, String order,
                      Map<String, Object> user) {
        p.put("inventory", fmt(stock(p) + (in ? numbers : -numbers)));
        store.add(shop + "/reinventory.movement", map("productid", str(p.get("id")), "stock_type", in ? "1" : "2",
                "type", type, "type_name", in ? IN_NAMES[Integer.parseInt(type)] : OUT_NAMES[Integer.parseInt(type)],
                "numbers", fmt(numbers), "link_order_num", order, "user_name", userName(user)));
    }

    private Reply movements(Map<String, String> params, String shop) {
        String stockType = str(params.get("stock_type")).equals("1") ? "1" : "2";
        String type = str(params.get("type"));
        String pid = str(params.get("productid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : reversed(store.records(shop + "/reinventory.movement"))) {
            if (!pid.equals(m.get("productid")) || !stockType.equals(m.get("stock_type"))) continue;
            if (!type.isEmpty() && !type.equals(m.get("type"))) continue;
            if (!inRange(m, params) || !has(m, params, "keyword", "link_order_num", "user_name")) continue;
            rows.add(new LinkedHashMap<>(m));
        }
        return Acts.page(rows, params);
    }

    // ---- stock in / out orders ----

    private Reply stockIn(Map<String, String> params, Map<String, Object> user, String shop) {
        List<Map<String, String>> lines = lines(params.get("json_str"));
        if (lines.isEmpty()) return Reply.fail("1", "请先选择商品");
        String type = str(MANUAL_IN.get(str(params.get("type"))));
        if (type.isEmpty()) return Reply.fail("1", "请选择入库类型");
        String order = orderNum("RK");
        List<Map<String, Object>> detail = new ArrayList<>();
        double total = 0;
        for (Map<String, String> l : lines) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("id")));
            if (p == null) return Reply.fail("1", "商品不存在");
            double n = num(l.get("numbers")), t = num(l.get("total"));
            move(shop, p, n, true, type, order, user);
            total += t;
            detail.add(map("productid", str(p.get("id")), "name", str(p.get("name")), "thumb", str(p.get("thumb")),
                    "barcode", str(p.get("barcode")), "spec", str(p.get("spec")), "join_numbers", fmt(n),
                    "join_price", fmt(n > 0 ? t / n : 0), "total", fmt(t), "standard_purchase_price", str(p.get("p_price")),
                    "remain_number", fmt(stock(p))));
        }
        store.add(shop + "/reinventory.stockin", map("order_num", order, "type", type, "type_name", IN_NAMES[Integer.parseInt(type)],
                "note", str(params.get("note")), "user_name", userName(user), "total", fmt(total), "detail", detail,
                "link_order_num", str(params.get("link_order_num"))));
        return Reply.ok(map("order_num", order));
    }

    private Reply stockOut(Map<String, String> params, Map<String, Object> user, String shop) {
        List<Map<String, String>> lines = lines(params.get("json_str"));
        if (lines.isEmpty()) return Reply.fail("1", "请先选择商品");
        String type = str(MANUAL_OUT.get(str(params.get("type"))));
        if (type.isEmpty()) return Reply.fail("1", "请选择出库类型");
        String order = orderNum("CK");
        List<Map<String, Object>> detail = new ArrayList<>();
        double total = 0;
        for (Map<String, String> l : lines) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("id")));
            if (p == null) return Reply.fail("1", "商品不存在");
            double n = num(l.get("numbers"));
            if (n > stock(p)) return Reply.fail("1", str(p.get("name")) + "库存不足");
        }
        for (Map<String, String> l : lines) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("id")));
            double n = num(l.get("numbers")), price = num(l.get("price"));
            move(shop, p, n, false, type, order, user);
            total += n * price;
            detail.add(map("productid", str(p.get("id")), "name", str(p.get("name")), "thumb", str(p.get("thumb")),
                    "barcode", str(p.get("barcode")), "spec", str(p.get("spec")), "decrease_numbers", fmt(n),
                    "decrease_price", fmt(price)));
        }
        store.add(shop + "/reinventory.stockout", map("order_num", order, "type", type, "type_name", OUT_NAMES[Integer.parseInt(type)],
                "note", str(params.get("note")), "user_name", userName(user), "price", fmt(total), "detail", detail));
        return Reply.ok(map("order_num", order));
    }

    /** An order list with its sum (field "sum" of the rows) in extend_field under "key". */
    private Reply orders(String c, Map<String, String> params, String key, String sum) {
        String type = str(params.get("type"));
        String state = str(params.get("state"));
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> o : reversed(store.records(c))) {
            if (!type.isEmpty() && !type.equals("0") && !type.equals(o.get("type"))) continue;
            if (!state.isEmpty() && o.containsKey("state") && !state.equals(o.get("state"))) continue;
            if (!inRange(o, params) || !has(o, params, "keyword", "order_num", "ordernum", "note", "user_name", "manager_name", "detail")) continue;
            rows.add(new LinkedHashMap<>(o));
            total += num(o.get(sum));
        }
        Reply r = Acts.page(rows, params);
        r.extendField = map(key, fmt(total));
        return r;
    }

    /** Takes an order back: its goods return (dir -1 undoes a stock-in, +1 a stock-out). */
    private Reply cancel(String c, Map<String, String> params, String shop, int dir) {
        Map<String, Object> o = store.findBy(c, "order_num", str(params.get("order_num")));
        if (o == null) return Reply.fail("1", "单据不存在");
        for (Object d : (List<?>) o.get("detail")) {
            Map<?, ?> line = (Map<?, ?>) d;
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(line.get("productid")));
            double n = num(line.get(dir < 0 ? "join_numbers" : "decrease_numbers"));
            if (p != null) p.put("inventory", fmt(stock(p) + dir * n));
        }
        store.records(c).remove(o);
        store.records(shop + "/reinventory.movement").removeIf(m -> o.get("order_num").equals(m.get("link_order_num")));
        return Reply.ok(map("order_num", o.get("order_num")));
    }

    // ---- split a pack into smaller units ----

    private Reply breakupInfo(Map<String, String> params, String shop) {
        Map<String, Object> b = store.findBy(shop + "/reinventory.breakup", "product_id", str(params.get("product_id")));
        if (b == null) return Reply.ok(map("has_breakup", "0"));
        Map<String, Object> small = store.find(shop + "/reshopproduct", str(b.get("small_id")));
        Map<String, Object> r = map("has_breakup", "1", "breakup_num", b.get("breakup_num"));
        for (String k : new String[]{"name", "barcode", "spec", "sell_price", "member_price"}) r.put(k, small == null ? "" : str(small.get(k)));
        return Reply.ok(r);
    }

    private Reply breakup(Map<String, String> params, Map<String, Object> user, String shop) {
        Map<String, Object> pack = store.find(shop + "/reshopproduct", str(params.get("product_id")));
        if (pack == null) return Reply.fail("1", "商品不存在");
        double used = num(params.get("inventory")), per = num(params.get("breakup_num"));
        if (used <= 0 || used > stock(pack)) return Reply.fail("1", "最大为大商品的当前库存数");
        if (per < 2) return Reply.fail("1", "分解数量范围2~1000");
        String c = shop + "/reinventory.breakup";
        Map<String, Object> b = store.findBy(c, "product_id", str(pack.get("id")));
        Map<String, Object> small = b == null ? null : store.find(shop + "/reshopproduct", str(b.get("small_id")));
        if (small == null) {
            small = store.add(shop + "/reshopproduct", map("name", "", "inventory", "0", "bcatid", str(pack.get("bcatid")),
                    "scatid", str(pack.get("scatid")), "brand_id", str(pack.get("brand_id")), "unit_name", str(pack.get("unit_name"))));
        }
        for (String k : new String[]{"name", "barcode", "spec", "avg_price", "sell_price", "member_price"}) {
            if (params.containsKey(k)) small.put(k, str(params.get(k)));
        }
        if (b == null) b = store.add(c, map("product_id", str(pack.get("id")), "small_id", str(small.get("id"))));
        b.put("breakup_num", fmt(per));
        String order = orderNum("CS");
        move(shop, pack, used, false, "12", order, user);
        move(shop, small, used * per, true, "6", order, user);
        return Reply.ok(map("product_id", str(small.get("id")), "numbers", fmt(used * per)));
    }

    // ---- transfers between a chain's shops ----

    private Reply transfers(Map<String, String> params, String shop) {
        String type = str(params.get("type"));
        String state = str(params.get("state"));
        String other = str(params.get("shopid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : reversed(store.records("reinventory.transfer"))) {
            boolean out = shop.equals(t.get("shopid")), in = shop.equals(t.get("target_shopid"));
            if (type.equals("2") ? !in : type.equals("1") ? !out : !(in || out)) continue;
            if (!state.isEmpty() && !state.equals("4") && !state.equals(t.get("state"))) continue;
            if (!other.isEmpty() && !other.equals(t.get(out ? "target_shopid" : "shopid"))) continue;
            if (!inRange(t, params) || !has(t, params, "keyword", "order_num", "note", "shop_name", "target_shop", "detail")) continue;
            rows.add(new LinkedHashMap<>(t));
        }
        return Acts.page(rows, params);
    }

    private Reply transferOut(Map<String, String> params, Map<String, Object> user, String shop) {
        String target = str(params.get("target_shopid"));
        Map<String, Object> to = store.find("shop", target);
        if (to == null || target.equals(shop)) return Reply.fail("1", "请选择调入门店");
        List<Map<String, String>> lines = lines(params.get("json_str"));
        if (lines.isEmpty()) return Reply.fail("1", "请先选择商品");
        for (Map<String, String> l : lines) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("id")));
            if (p == null) return Reply.fail("1", "商品不存在");
            if (num(l.get("numbers")) > stock(p)) return Reply.fail("1", str(p.get("name")) + "库存不足");
        }
        String order = orderNum("DB");
        List<Map<String, Object>> detail = new ArrayList<>();
        double amount = 0;
        for (Map<String, String> l : lines) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("id")));
            double n = num(l.get("numbers"));
            move(shop, p, n, false, "1", order, user);
            Map<String, Object> d = row(p);
            d.put("productid", str(p.get("id")));
            d.put("numbers", fmt(n));
            detail.add(d);
            amount += n * num(d.get("avg_price"));
        }
        Map<String, Object> from = store.find("shop", shop);
        Map<String, Object> t = store.add("reinventory.transfer", map("order_num", order, "shopid", shop,
                "target_shopid", target, "shop_name", from == null ? "" : str(from.get("shopname")),
                "target_shop", str(to.get("shopname")), "amount", fmt(amount), "note", str(params.get("note")),
                "state", "0", "status", "0", "decrease_name", userName(user), "decrease_time", now(),
                "join_name", "", "join_time", "", "join_note", "", "detail", detail));
        return Reply.ok(map("id", t.get("id"), "order_num", order));
    }

    /** The receiving shop takes the goods in: onto its product with the same barcode (or name), else a new one. */
    private Reply transferIn(Map<String, String> params, Map<String, Object> user, String shop) {
        Map<String, Object> t = store.find("reinventory.transfer", str(params.get("id")));
        if (t == null || !shop.equals(t.get("target_shopid"))) return Reply.fail("1", "调拨单不存在");
        if (!"0".equals(t.get("state"))) return Reply.fail("1", "该调拨单已处理");
        for (Object o : (List<?>) t.get("detail")) {
            Map<?, ?> d = (Map<?, ?>) o;
            Map<String, Object> p = null;
            for (Map<String, Object> x : allProducts(shop)) {
                boolean sameCode = !str(d.get("barcode")).isEmpty() && str(d.get("barcode")).equals(x.get("barcode"));
                if (sameCode || (str(d.get("barcode")).isEmpty() && str(d.get("name")).equals(x.get("name")))) p = x;
            }
            if (p == null) {
                Map<String, Object> copy = new LinkedHashMap<>();
                for (String k : new String[]{"name", "barcode", "spec", "sell_price", "member_price", "avg_price", "unit_name", "json_thumb"}) {
                    copy.put(k, str(d.get(k)));
                }
                Map<String, Object> brand = store.find(t.get("shopid") + "/reshopproduct.brand", str(d.get("brand_id")));
                copy.put("brand_name", brand == null ? "" : str(brand.get("name"))); // the branch has not the sender's brands
                copy.put("inventory", "0");
                p = store.add(shop + "/reshopproduct", copy);
            }
            move(shop, p, num(d.get("numbers")), true, "2", str(t.get("order_num")), user);
        }
        t.put("state", "1");
        t.put("status", "1");
        t.put("join_name", userName(user));
        t.put("join_time", now());
        t.put("join_note", str(params.get("note")));
        return Reply.ok(new LinkedHashMap<>(t));
    }

    /** The sending shop withdraws a transfer not yet taken in: its goods come back. */
    private Reply cancelTransfer(Map<String, String> params, Map<String, Object> user, String shop) {
        Map<String, Object> t = store.find("reinventory.transfer", str(params.get("id")));
        if (t == null || !shop.equals(t.get("shopid"))) return Reply.fail("1", "调拨单不存在");
        if (!"0".equals(t.get("state"))) return Reply.fail("1", "该调拨单已处理");
        for (Object o : (List<?>) t.get("detail")) {
            Map<?, ?> d = (Map<?, ?>) o;
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(d.get("productid")));
            if (p != null) p.put("inventory", fmt(stock(p) + num(d.get("numbers"))));
        }
        store.records(shop + "/reinventory.movement").removeIf(m -> t.get("order_num").equals(m.get("link_order_num")));
        t.put("state", "2");
        t.put("status", "2");
        t.put("cancel_userid", str(user == null ? "" : user.get("id")));
        return Reply.ok(new LinkedHashMap<>(t));
    }

    // ---- stocktaking: a count sheet per shop, confirmed into a stocktaking order ----

    private List<Map<String, Object>> sheet(String shop) {
        return store.records(shop + "/reinventory.stock");
    }

    private List<Map<String, Object>> sheetOut(String shop) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> l : reversed(sheet(shop))) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("productid")));
            if (p == null) continue;
            Map<String, Object> r = row(p);
            r.put("id", l.get("id"));
            r.put("productid", str(p.get("id")));
            r.put("numbers", l.get("numbers"));
            double diff = num(l.get("numbers")) - stock(p);
            r.put("relative_numbers", fmt(diff));
            r.put("relative_amount", fmt(diff * num(r.get("avg_price"))));
            rows.add(r);
        }
        return rows;
    }

    /** Counts one more of a product on the sheet, found by its id or its barcode. */
    private Reply countIn(Map<String, String> params, String shop) {
        String id = str(params.get("id")), code = str(params.get("barcode"));
        Map<String, Object> p = id.isEmpty() ? null : store.find(shop + "/reshopproduct", id);
        if (p == null && !code.isEmpty()) p = store.findBy(shop + "/reshopproduct", "barcode", code);
        if (p == null) return Reply.fail("1", "商品不存在");
        Map<String, Object> line = store.findBy(shop + "/reinventory.stock", "productid", str(p.get("id")));
        if (line == null) line = store.add(shop + "/reinventory.stock", map("productid", str(p.get("id")), "numbers", "0"));
        line.put("numbers", fmt(num(line.get("numbers")) + 1));
        return Reply.ok(sheetOut(shop));
    }

    private Reply countChange(Map<String, String> params, String shop) {
        Map<String, Object> line = store.find(shop + "/reinventory.stock", str(params.get("id")));
        if (line == null) return Reply.fail("1", "商品不存在");
        line.put("numbers", fmt(Math.max(0, num(params.get("numbers")))));
        return Reply.ok(ACK);
    }

    private Reply countDelete(Map<String, String> params, String shop) {
        List<String> ids = new ArrayList<>();
        for (String s : str(params.get("id_str")).split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        store.remove(shop + "/reinventory.stock", ids);
        return Reply.ok(ACK);
    }

    /** Sets each counted product's stock to its count; gains go in (盘盈), losses out (盘亏). */
    private Reply countConfirm(Map<String, String> params, Map<String, Object> user, String shop) {
        List<Map<String, Object>> lines = sheetOut(shop);
        if (lines.isEmpty()) return Reply.fail("1", "请先添加盘点商品");
        String order = orderNum("PD");
        double profit = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> p = store.find(shop + "/reshopproduct", str(l.get("productid")));
            double diff = num(l.get("relative_numbers"));
            if (diff != 0) move(shop, p, Math.abs(diff), diff > 0, diff > 0 ? "1" : "3", order, user);
            profit += num(l.get("relative_amount"));
        }
        store.add(shop + "/reinventory.stockorder", map("ordernum", order, "manager_name", userName(user),
                "note", str(params.get("note")), "profit", fmt(profit), "detail", lines));
        sheet(shop).clear();
        return Reply.ok(map("ordernum", order));
    }

    private Reply stockOrderDetail(Map<String, String> params, String shop) {
        Map<String, Object> o = store.find(shop + "/reinventory.stockorder", str(params.get("order_id")));
        if (o == null) return Reply.fail("1", "单据不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object d : (List<?>) o.get("detail")) rows.add(new LinkedHashMap<>((Map<String, Object>) d));
        return Acts.page(rows, params);
    }

    // ---- helpers ----

    static List<Map<String, Object>> reversed(List<Map<String, Object>> l) {
        List<Map<String, Object>> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static List<Map<String, String>> lines(String json) {
        try {
            List<Map<String, String>> l = new Gson().fromJson(str(json), new TypeToken<List<Map<String, String>>>() {
            }.getType());
            return l == null ? new ArrayList<>() : l;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private static boolean has(Map<String, Object> r, Map<String, String> params, String param, String... fields) {
        String kw = str(params.get(param)).toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) return true;
        for (String f : fields) if (str(r.get(f)).toLowerCase(Locale.ROOT).contains(kw)) return true;
        return false;
    }

    private static boolean same(Map<String, Object> r, Map<String, String> params, String... fields) {
        for (String f : fields) {
            String v = str(params.get(f));
            if (!v.isEmpty() && !v.equals("0") && !v.equals(str(r.get(f)))) return false;
        }
        return true;
    }

    /** begin/end as the app sends them (yyyy-MM-dd, maybe with a time) against the record's inputtime. */
    private static boolean inRange(Map<String, Object> r, Map<String, String> params) {
        long t = (long) num(r.get("inputtime"));
        long b = time(params.get("begin"), false), e = time(params.get("end"), true);
        return (b < 0 || t >= b) && (e < 0 || t <= e);
    }

    private static long time(String s, boolean end) {
        String v = str(s).trim();
        if (v.isEmpty()) return -1;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd"}) {
            try {
                long t = new SimpleDateFormat(f, Locale.ROOT).parse(v).getTime() / 1000;
                return f.length() == 10 && end ? t + 86399 : t;
            } catch (ParseException e) {
                // next form
            }
        }
        return -1;
    }

    /** The user's name as kept on 店员管理 (the shop's clerk of the user's id), else the user's own, else the phone. */
    String userName(Map<String, Object> user) {
        if (user == null) return "";
        Map<String, Object> clerk = store.find(str(user.get("shopid")) + "/remanager", str(user.get("id")));
        if (clerk != null && !str(clerk.get("truename")).isEmpty()) return str(clerk.get("truename"));
        return str(user.get("truename")).isEmpty() ? str(user.get("phone")) : str(user.get("truename"));
    }

    private static String orderNum(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + (100 + StubServer.RANDOM.nextInt(900));
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
