// Stand-in for the app's business server (not to be had): the agent mall (NewMall) a shop buys its stock in.
// Agents and their goods are the agents' own, not a shop's: the global collections "agent" (id, agentname,
// contact_number, sendprice) and "agent.goods" (id, agentid, name, thumb, brandid, brand_name, price, type,
// inventory and its "property" specs, each with id, property_name, spec, price, inventory); the address picker
// walks the reference regions (id, name, parentid). A shop's cart lines are "<shop>/newmall.cart",
// its orders "<shop>/newmall.order": prices and totals always come from the stored goods, never from the
// request. Acts: agentlist, hotselllist, region_list, goodsdetail, cart, getcartsp, cart_list, handle_cartsgoods,
// carthandle (0 removes the line), delgoods, comfirm_cartlist, commitorder (the chosen lines become one order, the
// cart loses them), orderlist, orderdetaillist, getAddressInfo; Mall/addressres keeps one default address.
// Orders are made unpaid (ispay "0"); the payment acts stay unanswered as paid (Acts.PAYMENTS). Only the agent
// marks an order paid and shipped (ispay "1", status "1", its carriers' tracks in "logistics"); then
// confirm_receipt (status "5"), getlogistics/orderTrack, mall_stock_list and commit_mall_stock (a purchase
// stock-in through Stock, flag "2"). cancelOrder drops an unpaid order.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.fmt;
import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

/**
 * Answers the mall's address acts and the agent-mall acts by ctrl and act, and returns null for
 * whatever it leaves to another handler. That includes an address add or edit, where it only
 * resets the other defaults first. The cart, confirm and order acts share private helpers: spec
 * finds the chosen spec of a goods, stock reads that spec's inventory or else the goods', line
 * builds a row at the stored price, and lines skips cart lines whose goods are gone.
 * commit_mall_stock needs an order with status "5" and flag "0" and adds any product the shop
 * lacks. It then calls Stock's stock_in and sets flag "2" only when that reply's code is "0".
 */
final class Purchase {

    private final Store store;

    Purchase(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, Map<String, Object> user, String shop) {
        if (ctrl.equals("mall") && (act.equals("add_address") || act.equals("edit_address"))) {
            // one default address: a new default clears the others; the generic store then keeps it
            if (str(params.get("is_default")).equals("1")) {
                for (Map<String, Object> a : store.records(shop + "/mall.address")) a.put("is_default", "0");
            }
            return null;
        }
        if (!ctrl.equals("newmall")) return null;
        String cart = shop + "/newmall.cart";
        String agent = str(params.get("agentid"));
        switch (act) {
            case "agentlist":
                return Acts.page(new ArrayList<>(store.records("agent")), params);
            case "getAddressInfo": {
                return Reply.ok(Reference.regions(str(params.get("parentid")).isEmpty() ? "0" : str(params.get("parentid"))));
            }
            case "hotselllist": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> g : goods(agent)) {
                    rows.add(map("id", str(g.get("id")), "name", str(g.get("name")), "thumb", str(g.get("thumb")),
                            "spec", str(g.get("spec")), "real_price", str(g.get("price")), "type", str(g.get("type"))));
                }
                return Acts.page(rows, params);
            }
            case "region_list": {
                List<Map<String, Object>> fresh = new ArrayList<>();
                for (Map<String, Object> g : goods(agent)) {
                    fresh.add(map("id", str(g.get("id")), "name", str(g.get("name")), "price", str(g.get("price")),
                            "thumb", str(g.get("thumb"))));
                }
                return Reply.ok(map("activity_list", new ArrayList<>(), "new_product", fresh,
                        "brand_list", new ArrayList<>(), "unique_product", new ArrayList<>()));
            }
            case "checkJDDelivery": {
                // whether the spec (or the goods) is in stock for the default address
                Map<String, Object> addr = store.findBy(shop + "/mall.address", "is_default", "1");
                String pid = str(params.get("propertyid"));
                Map<String, Object> g = store.find("agent.goods", pid);
                Map<String, Object> spec = null;
                for (Map<String, Object> x : store.records("agent.goods")) {
                    if (g == null && (spec = spec(x, pid)) != null) g = x;
                }
                if (g == null) return Reply.fail("1", "商品不存在");
                return Reply.ok(map("address", addr == null ? "" : str(addr.get("province")) + str(addr.get("city"))
                        + str(addr.get("county")) + str(addr.get("address")), "state", num(stock(g, spec)) > 0 ? "1" : "0",
                        "promise_time", new ArrayList<>()));
            }
            case "goodsdetail": {
                Map<String, Object> g = store.find("agent.goods", str(params.get("id")));
                if (g == null) return Reply.fail("1", "商品不存在");
                Map<String, Object> d = new LinkedHashMap<>(g);
                d.put("system_time", String.valueOf(System.currentTimeMillis() / 1000));
                return Reply.ok(d);
            }
            case "cart": {
                Map<String, Object> g = store.find("agent.goods", str(params.get("id")));
                if (g == null) return Reply.fail("1", "商品不存在");
                String pid = str(params.get("propertyid"));
                Map<String, Object> spec = spec(g, pid);
                if (!pid.isEmpty() && spec == null) return Reply.fail("1", "请选择商品属性");
                int n = (int) num(params.get("numbers"));
                if (n <= 0) return Reply.fail("1", "请输入数量");
                Map<String, Object> line = null;
                for (Map<String, Object> l : store.records(cart)) {
                    if (str(g.get("id")).equals(l.get("goodsid")) && pid.equals(l.get("propertyid"))) line = l;
                }
                int total = n + (line == null ? 0 : (int) num(line.get("numbers")));
                if (total > num(stock(g, spec))) return Reply.fail("1", "库存不足");
                if (line == null) {
                    store.add(cart, map("agentid", str(g.get("agentid")), "goodsid", str(g.get("id")), "propertyid", pid,
                            "numbers", String.valueOf(total), "is_selected", "1"));
                } else {
                    line.put("numbers", String.valueOf(total));
                }
                return Reply.ok(map("numbers", count(cart, str(g.get("agentid")))));
            }
            case "getcartsp":
                return Reply.ok(map("numbers", count(cart, agent)));
            case "handle_cartsgoods": {
                String flag = str(params.get("flag"));
                if (!flag.equals("1") && !flag.equals("2")) return Reply.fail("1", "参数错误");
                for (String id : str(params.get("cartids")).split(",")) {
                    Map<String, Object> l = store.find(cart, id.trim());
                    if (l != null) l.put("is_selected", flag.equals("1") ? "1" : "0");
                }
                return Reply.ok(map("is_selected", flag.equals("1") ? "1" : "0"));
            }
            case "carthandle": {
                Map<String, Object> l = store.find(cart, str(params.get("id")));
                int n = (int) num(params.get("number"));
                if (l == null) return Reply.fail("1", "商品不存在");
                if (n < 0) return Reply.fail("1", "请输入数量");
                if (n == 0) { // the cart's delete (and "-" at one) sends a count of 0
                    store.records(cart).remove(l);
                    return Reply.ok("");
                }
                Map<String, Object> g = store.find("agent.goods", str(l.get("goodsid")));
                if (g == null || n > num(stock(g, spec(g, str(l.get("propertyid")))))) return Reply.fail("1", "库存不足");
                l.put("numbers", String.valueOf(n));
                return Reply.ok("");
            }
            case "delgoods":
                store.remove(cart, Arrays.asList(str(params.get("cartids")).replace(" ", "").split(",")));
                return Reply.ok("");
            case "cart_list": {
                Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
                for (Map<String, Object> l : lines(cart, agent, false)) {
                    Map<String, Object> g = store.find("agent.goods", str(l.get("goodsid")));
                    Map<String, Object> spec = spec(g, str(l.get("propertyid")));
                    Map<String, Object> b = brands.get(str(g.get("brandid")));
                    if (b == null) {
                        b = map("brandid", str(g.get("brandid")), "brandname", str(g.get("brand_name")), "is_selected", "1",
                                "goods_list", new ArrayList<>(), "activity", new ArrayList<>(), "total", 0.0, "numbers", 0, "youhui", "0");
                        brands.put(str(g.get("brandid")), b);
                    }
                    Map<String, Object> row = line(l, g, spec);
                    row.put("can_sell", num(stock(g, spec)) >= num(l.get("numbers")) ? "1" : "0");
                    row.put("brandid", str(g.get("brandid")));
                    row.put("type", str(g.get("type")));
                    row.put("activity", new ArrayList<>());
                    row.put("property", g.get("property"));
                    list(b.get("goods_list")).add(row);
                    if ("1".equals(l.get("is_selected"))) {
                        b.put("total", (double) b.get("total") + num(row.get("price")) * num(l.get("numbers")));
                        b.put("numbers", (int) b.get("numbers") + (int) num(l.get("numbers")));
                    } else {
                        b.put("is_selected", "0");
                    }
                }
                for (Map<String, Object> b : brands.values()) {
                    b.put("total", fmt((double) b.get("total")));
                    b.put("numbers", String.valueOf(b.get("numbers")));
                }
                Map<String, Object> a = store.find("agent", agent);
                return Reply.ok(map("lists", new ArrayList<>(brands.values()), "price_change_list", new ArrayList<>(),
                        "sendprice", a == null ? "" : str(a.get("sendprice"))));
            }
            case "comfirm_cartlist": {
                List<Map<String, Object>> ls = lines(cart, agent, true);
                if (ls.isEmpty()) return Reply.fail("1", "请选择商品");
                Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
                double total = 0;
                for (Map<String, Object> l : ls) {
                    Map<String, Object> g = store.find("agent.goods", str(l.get("goodsid")));
                    Map<String, Object> row = line(l, g, spec(g, str(l.get("propertyid"))));
                    Map<String, Object> b = brands.get(str(g.get("brandid")));
                    if (b == null) {
                        b = map("brandname", str(g.get("brand_name")), "goods_list", new ArrayList<>());
                        brands.put(str(g.get("brandid")), b);
                    }
                    list(b.get("goods_list")).add(row);
                    total += num(row.get("price")) * num(l.get("numbers"));
                }
                return Reply.ok(map("lists", new ArrayList<>(brands.values()), "total", fmt(total), "goods_discount", "0",
                        "brand_discount", "0", "isunderline", "0", "agentsealsman", new ArrayList<>(),
                        "logistics", map("postage", "0")));
            }
            case "commitorder": {
                Map<String, Object> addr = store.find(shop + "/mall.address", str(params.get("addressid")));
                if (addr == null) return Reply.fail("1", "请选择收货地址");
                if (!str(params.get("paytype")).equals("1")) return Reply.fail("1", "该商户未开启线下支付");
                List<Map<String, Object>> ls = lines(cart, agent, true);
                if (ls.isEmpty()) return Reply.fail("1", "请选择商品");
                List<Map<String, Object>> rows = new ArrayList<>();
                double total = 0;
                int count = 0;
                for (Map<String, Object> l : ls) {
                    Map<String, Object> g = store.find("agent.goods", str(l.get("goodsid")));
                    Map<String, Object> spec = spec(g, str(l.get("propertyid")));
                    if (num(l.get("numbers")) > num(stock(g, spec))) return Reply.fail("1", str(g.get("name")) + " 库存不足");
                    Map<String, Object> row = line(l, g, spec);
                    row.put("brandname", str(g.get("brand_name")));
                    row.put("type", "1"); // shipped by the agent (package 1; "2" would be JD's, not kept here)
                    rows.add(row);
                    total += num(row.get("price")) * num(l.get("numbers"));
                    count += (int) num(l.get("numbers"));
                }
                Map<String, Object> a = store.find("agent", agent);
                Map<String, Object> o = store.add(shop + "/newmall.order", map("agentid", agent,
                        "agentname", a == null ? "" : str(a.get("agentname")), "agent_phone", a == null ? "" : str(a.get("contact_number")),
                        "oriprices", fmt(total), "prices", fmt(total), "numbers", String.valueOf(count),
                        "thumb", str(rows.get(0).get("thumb")), "ispay", "0", "status", "0", "paytype", str(params.get("paytype")),
                        "order_type", "1", "pintuan_state", "0", "isrefund", "0", "flag", "0", "note", str(params.get("note")),
                        "addressid", str(addr.get("id")), "truename", str(addr.get("truename")), "phone", str(addr.get("phone")),
                        "address", str(addr.get("province")) + str(addr.get("city")) + str(addr.get("county")) + str(addr.get("address")),
                        "goods", rows));
                o.put("ordernumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("id"));
                store.records(cart).removeAll(ls);
                return Reply.ok(map("type", "1", "payid", str(o.get("id")), "orderid", str(o.get("id")),
                        "order_amount", fmt(total)));
            }
            case "orderlist": {
                // tabs: "" all, "0" unpaid, "7" to ship, "8" shipped, "9" received
                String type = str(params.get("type"));
                List<Map<String, Object>> all = store.records(shop + "/newmall.order");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> o = all.get(i);
                    boolean paid = "1".equals(o.get("ispay"));
                    String st = str(o.get("status"));
                    if (type.equals("0") && paid || type.equals("7") && !(paid && (st.equals("0") || st.equals("4")))
                            || type.equals("8") && !(paid && st.equals("1"))
                            || type.equals("9") && !(st.equals("2") || st.equals("3") || st.equals("5"))) continue;
                    rows.add(o);
                }
                return Acts.page(rows, params);
            }
            case "orderdetaillist": {
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("orderid")));
                if (o == null) return Reply.fail("1", "订单不存在");
                Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
                for (Object x : list(o.get("goods"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) x;
                    Map<String, Object> b = brands.get(str(row.get("brandname")));
                    if (b == null) {
                        b = map("brandname", str(row.get("brandname")), "lists", new ArrayList<>());
                        brands.put(str(row.get("brandname")), b);
                    }
                    list(b.get("lists")).add(row);
                }
                Map<String, Object> info = map("id", str(o.get("id")), "child_orderid", "", "express", "",
                        "ordernumber", str(o.get("ordernumber")), "inputtime", str(o.get("inputtime")), "status", str(o.get("status")),
                        "truename", str(o.get("truename")), "phone", str(o.get("phone")), "address", str(o.get("address")),
                        "agentsealsman", "", "reduce", "0", "discounttype", "", "condition", "", "discount_amount", "0");
                return Reply.ok(map("orderinfo", info, "detail", new ArrayList<>(brands.values()),
                        "totalprice", str(o.get("prices")), "detail_discount", "0", "brand_discount", "0"));
            }
            case "confirm_receipt": {
                // a shipped order (marked paid and shipped by the agent) is received: status 5, not yet in stock
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("orderid")));
                if (o == null) return Reply.fail("1", "订单不存在");
                if (!"1".equals(o.get("ispay")) || !"1".equals(o.get("status"))) return Reply.fail("1", "该订单不能确认收货");
                o.put("status", "5");
                o.put("flag", "0");
                return Reply.ok("");
            }
            case "cancelOrder": {
                // an unpaid order is cancelled: it leaves the shop's orders
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("id")));
                if (o == null) return Reply.fail("1", "订单不存在");
                if (!"0".equals(o.get("ispay"))) return Reply.fail("1", "该订单不能取消");
                store.records(shop + "/newmall.order").remove(o);
                return Reply.ok("");
            }
            case "getlogistics": {
                // the carriers' tracks the agent gave with its shipment ("logistics": logisticsname, code, traces)
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("orderid")));
                List<Object> ls = o == null ? new ArrayList<>() : list(o.get("logistics"));
                return Reply.ok(ls.isEmpty() ? "" : ls);
            }
            case "orderTrack": {
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("orderNo")));
                List<Object> ls = o == null ? new ArrayList<>() : list(o.get("logistics"));
                if (ls.isEmpty()) return Reply.ok("");
                @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) ls.get(0);
                List<Map<String, Object>> track = new ArrayList<>();
                for (Object x : list(l.get("traces"))) {
                    Map<?, ?> t = (Map<?, ?>) x;
                    track.add(map("msgTime", str(t.get("AcceptTime")), "content", str(t.get("AcceptStation"))));
                }
                return Reply.ok(map("ordernum", str(l.get("code")), "order_tracck", track));
            }
            case "mall_stock_list": {
                // a received order's goods, each under the shop's category of its product when the shop already has it
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("orderid")));
                if (o == null) return Reply.fail("1", "订单不存在");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object x : list(o.get("goods"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) x;
                    Map<String, Object> p = product(shop, g);
                    rows.add(map("id", str(g.get("id")), "productname", str(g.get("productname")), "thumb", str(g.get("thumb")),
                            "spec", str(g.get("spec")), "price", str(g.get("price")), "numbers", str(g.get("numbers")), "unit_name", "",
                            "bcatid", p == null ? "0" : str(p.get("bcatid")), "scatid", p == null ? "0" : str(p.get("scatid")),
                            "bcat_name", p == null ? "" : category(shop, p.get("bcatid")), "scat_name", p == null ? "" : category(shop, p.get("scatid"))));
                }
                return Reply.ok(rows);
            }
            case "commit_mall_stock": {
                // the chosen goods go into the shop's stock as a purchase stock-in (a new product where the shop has none)
                Map<String, Object> o = store.find(shop + "/newmall.order", str(params.get("orderid")));
                if (o == null) return Reply.fail("1", "订单不存在");
                if (!"5".equals(o.get("status")) || !"0".equals(str(o.get("flag")))) return Reply.fail("1", "该订单不能入库");
                Object chosen = StubServer.GSON.fromJson(str(params.get("json_str")), Object.class);
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Object c : list(chosen)) {
                    Map<?, ?> m = (Map<?, ?>) c;
                    Map<String, Object> g = null;
                    for (Object x : list(o.get("goods"))) {
                        @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) x;
                        if (str(m.get("id")).equals(str(row.get("id")))) g = row;
                    }
                    if (g == null) return Reply.fail("1", "商品不存在");
                    if (store.find(shop + "/reshopproduct.category", str(m.get("bcatid"))) == null) return Reply.fail("1", "请设置商品分类");
                    Map<String, Object> p = product(shop, g);
                    if (p == null) {
                        p = store.add(shop + "/reshopproduct", map("name", str(g.get("productname")), "spec", str(g.get("spec")),
                                "json_thumb", StubServer.GSON.toJson(Arrays.asList(str(g.get("thumb")))), "barcode", "", "p_price", str(g.get("price")), "sell_price", str(g.get("price")),
                                "member_price", str(g.get("price")), "brand_name", str(g.get("brandname")), "inventory", "0", "bcatid", str(m.get("bcatid")), "scatid", str(m.get("scatid"))));
                    }
                    lines.add(map("id", str(p.get("id")), "numbers", str(g.get("numbers")),
                            "total", fmt(num(g.get("price")) * num(g.get("numbers")))));
                }
                if (lines.isEmpty()) return Reply.fail("1", "请选择需要入库的商品");
                Map<String, String> in = new LinkedHashMap<>();
                in.put("json_str", StubServer.GSON.toJson(lines));
                in.put("type", "1"); // the stock-in screen's 采购入库
                in.put("note", "进货订单" + str(o.get("ordernumber")));
                in.put("link_order_num", str(o.get("ordernumber"))); // the stock-in's 关联单号
                Reply r = new Stock(store).handle("reinventory", "stock_in", in, user, shop);
                if ("0".equals(r.code)) o.put("flag", "2");
                return r;
            }
            default:
                return null;
        }
    }

    /** The shop's own product of an ordered goods (same name and spec), or null. */
    private Map<String, Object> product(String shop, Map<String, Object> g) {
        for (Map<String, Object> p : store.records(shop + "/reshopproduct")) {
            if (str(p.get("name")).equals(str(g.get("productname"))) && str(p.get("spec")).equals(str(g.get("spec")))) return p;
        }
        return null;
    }

    private String category(String shop, Object id) {
        Map<String, Object> c = store.find(shop + "/reshopproduct.category", str(id));
        return c == null ? "" : str(c.get("name"));
    }

    /** The agent's goods. */
    private List<Map<String, Object>> goods(String agent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : store.records("agent.goods")) if (agent.equals(str(g.get("agentid")))) rows.add(g);
        return rows;
    }

    /** The goods' spec with this id, or null (a goods without specs is bought by itself). */
    private static Map<String, Object> spec(Map<String, Object> g, String pid) {
        if (g == null || pid.isEmpty()) return null;
        for (Object o : list(g.get("property"))) {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) o;
            if (pid.equals(str(p.get("id")))) return p;
        }
        return null;
    }

    private static Object stock(Map<String, Object> g, Map<String, Object> spec) {
        return spec != null ? spec.get("inventory") : g.get("inventory");
    }

    /** A cart line as the cart and order screens show it, at the goods' stored price. */
    private static Map<String, Object> line(Map<String, Object> l, Map<String, Object> g, Map<String, Object> spec) {
        Map<String, Object> s = spec != null ? spec : g;
        return map("id", str(l.get("id")), "productid", str(g.get("id")), "productname", str(g.get("name")),
                "thumb", str(g.get("thumb")), "propertyname", spec != null ? str(spec.get("property_name")) : "",
                "spec", str(s.get("spec")), "price", str(s.get("price")), "numbers", str(l.get("numbers")),
                "is_selected", str(l.get("is_selected")));
    }

    /** The agent's cart lines whose goods still exist (only the chosen ones when asked). */
    private List<Map<String, Object>> lines(String cart, String agent, boolean chosen) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> l : store.records(cart)) {
            if (!agent.equals(l.get("agentid")) || store.find("agent.goods", str(l.get("goodsid"))) == null) continue;
            if (!chosen || "1".equals(l.get("is_selected"))) ls.add(l);
        }
        return ls;
    }

    private String count(String cart, String agent) {
        int n = 0;
        for (Map<String, Object> l : lines(cart, agent, false)) n += (int) num(l.get("numbers"));
        return String.valueOf(n);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }
}
