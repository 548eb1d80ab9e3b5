// Stand-in for the app's business server (not to be had): the WeChat mall's acts (controllers ReMalls*,
// ReMallDistribution, ReMarket*, ReWeixin) whose names do not say what they keep, on the shop's records.
// The mall's goods are "<shop>/remallsproduct.pro", published from the shop's own products
// ("<shop>/reshopproduct", which spec_list shows in the mall's shape). Anything else goes to Acts' generic store.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.Reply;

import static server.Acts.map;
import static server.Acts.str;

final class Mall {

    private final Store store;

    Mall(Store store) {
        this.store = store;
    }

    static boolean serves(String ctrl) {
        return ctrl.startsWith("remalls") || ctrl.equals("remalldistribution") || ctrl.startsWith("remarket")
                || ctrl.equals("reweixin") || ctrl.equals("rewadconfig") || ctrl.equals("rewservice");
    }

    /** The answer to a mall act, or null when the generic store answers it. */
    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("remallsproduct")) return goods(act, params, shop);
        if (ctrl.equals("remallsorder")) return orders(act, params, shop);
        if (ctrl.equals("rewservice")) return bookable(act, params, shop);
        return null;
    }

    // ---- ReMallsProduct: mall goods ----

    private Reply goods(String act, Map<String, String> params, String shop) {
        String c = shop + "/remallsproduct.pro";
        switch (act) {
            case "spec_list": {
                // the shop's own products, as the mall's offline goods
                List<Map<String, Object>> rows = new ArrayList<>();
                String kw = str(params.get("key")).toLowerCase(Locale.ROOT);
                for (Map<String, Object> p : store.records(shop + "/reshopproduct")) {
                    if (!kw.isEmpty() && !str(p.get("name")).toLowerCase(Locale.ROOT).contains(kw)
                            && !str(p.get("barcode")).contains(kw)) continue;
                    if (!matches(p, "bcatid", params.get("bcatid")) || !matches(p, "scatid", params.get("scatid"))) continue;
                    rows.add(map("id", str(p.get("id")), "base_id", str(p.get("id")), "title", str(p.get("name")),
                            "thumb", str(p.get("thumb")), "barcode", str(p.get("barcode")),
                            "spec", str(p.get("spec")), "weight", str(p.get("weight")),
                            "spec_price", str(p.get("sell_price")), "memprice", str(p.get("member_price")),
                            "reserve", str(p.get("inventory")), "brand_id", str(p.get("brand_id")),
                            "big_category", str(p.get("bcatid")), "small_category", str(p.get("scatid")),
                            "thumbList", str(p.get("thumb")).isEmpty() ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(str(p.get("thumb"))))));
                }
                return Acts.page(rows, params);
            }
            case "pro_addArr": {
                // one mall goods per published item, its specs the chosen products; new goods are off shelf.
                // A goods' "isonline" reads "0" when on shelf, "1" when off (ShopGoodsVo.isOnline).
                Object data = StubServer.GSON.fromJson(str(params.get("good_data")), Object.class);
                if (!(data instanceof List) || ((List<?>) data).isEmpty()) return Reply.fail("1", "请选择商品");
                for (Object o : (List<?>) data) {
                    Map<?, ?> vo = (Map<?, ?>) o;
                    List<?> specs = vo.get("speclist") instanceof List ? (List<?>) vo.get("speclist") : new ArrayList<>();
                    Map<?, ?> first = specs.isEmpty() ? new LinkedHashMap<>() : (Map<?, ?>) specs.get(0);
                    store.add(c, map("title", str(vo.get("title")), "thumb", str(first.get("thumb")),
                            "catids", "", "catname", "", "is_rec", "0", "rec_sort", "0", "isonline", "1",
                            "speclist", specs));
                }
                return Reply.ok("");
            }
            case "pro_isonline": {
                Set<String> ids = ids(params.get("ids"));
                String on = str(params.get("isonline"));
                if (ids.isEmpty() || !(on.equals("0") || on.equals("1"))) return Reply.fail("1", "参数错误");
                for (String id : ids) {
                    Map<String, Object> g = store.find(c, id);
                    if (g == null) return Reply.fail("1", "商品不存在");
                    g.put("isonline", on.equals("1") ? "0" : "1"); // the act's isonline: 1 上架, 0 下架
                }
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    // ---- ReMallsOrder: the buyers' orders ("stateid" 3 to ship, 6 to ship with a refund asked, 5 refund
    // asked, 1 shipped, 4 done) ----

    private Reply orders(String act, Map<String, String> params, String shop) {
        Map<String, Object> o = store.find(shop + "/remallsorder", str(params.get("id")));
        switch (act) {
            case "orderSendInfo":
                if (o == null) return Reply.fail("1", "订单不存在");
                return Reply.ok(map("order_id", str(o.get("id")), "order_sn", str(o.get("order_sn")),
                        "order_goods", list(o.get("order_goods")), "sales_goods", list(o.get("sales_goods"))));
            case "ordersend": {
                if (o == null) return Reply.fail("1", "订单不存在");
                String st = str(o.get("stateid"));
                if (!st.equals("3") && !st.equals("6")) return Reply.fail("1", "该订单不能发货");
                String method = str(params.get("shipping_method"));
                if (method.equals("1") && (str(params.get("shipping_code")).isEmpty() || str(params.get("logistics_code")).isEmpty())) {
                    return Reply.fail("1", "请填写物流信息");
                }
                if (!method.equals("1") && !method.equals("2")) return Reply.fail("1", "请选择配送方式");
                for (String k : new String[]{"shipping_method", "shipping_code", "logistics_name", "logistics_code"}) {
                    o.put(k, str(params.get(k)));
                }
                o.put("stateid", "1");
                o.put("statename", "待收货");
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    // ---- ReWservice: projects members can book in the mall, made of the shop's services ----

    private Reply bookable(String act, Map<String, String> params, String shop) {
        String c = shop + "/rewservice";
        switch (act) {
            case "serviveTypeLists": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> t : store.records(shop + "/reshopservice.servicetype")) {
                    rows.add(map("id", str(t.get("id")), "name", str(t.get("name"))));
                }
                return Reply.ok(rows.isEmpty() ? "" : rows);
            }
            case "baseServiveLists": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> v : store.records(shop + "/reshopservice")) {
                    if (!str(v.get("type_id")).equals(str(params.get("type_id")))) continue;
                    rows.add(map("id", str(v.get("id")), "name", str(v.get("name")), "sell_price", str(v.get("sell_price")),
                            "service_duration", str(v.get("service_duration")), "explain", ""));
                }
                return Reply.ok(rows.isEmpty() ? "" : rows);
            }
            case "addInfo":
            case "editInfo": {
                Map<String, Object> old = act.equals("editInfo") ? store.find(c, str(params.get("id"))) : null;
                if (act.equals("editInfo") && old == null) return Reply.fail("1", "项目不存在");
                String title = str(params.get("title"));
                Object prices = StubServer.GSON.fromJson(str(params.get("service_price")), Object.class);
                if (title.isEmpty()) return Reply.fail("1", "请输入项目名称");
                if (!(prices instanceof List) || ((List<?>) prices).isEmpty()) return Reply.fail("1", "请选择项目内容");
                boolean foster = "1".equals(params.get("type"));
                Map<String, Object> type = foster ? null : store.find(shop + "/reshopservice.servicetype", str(params.get("service_type")));
                if (!foster && type == null) return Reply.fail("1", "请选择服务类型");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object o : (List<?>) prices) {
                    Map<?, ?> m = (Map<?, ?>) o;
                    String detail = str(m.get("id"));
                    rows.add(map("id", detail.isEmpty() ? store.newId() : detail, "priceid", str(m.get("priceid")),
                            "project", str(m.get("project")), "price", str(m.get("price")), "min", str(m.get("min")),
                            "explain", str(m.get("explain"))));
                }
                Map<String, Object> f = map("title", title, "intro", str(params.get("intro")), "type", str(params.get("type")),
                        "service_type", str(params.get("service_type")), "type_name", foster ? "寄养" : str(type.get("name")),
                        "is_deposit", str(params.get("is_deposit")), "deposit", str(params.get("deposit")),
                        "service_price", rows, "project_count", String.valueOf(rows.size()));
                if (old != null) {
                    old.putAll(f);
                } else {
                    f.put("is_top", "0"); // "1" is pinned (PreProjectVo.isTop)
                    f.put("orders", "0");
                    f.put("comments", "0");
                    store.add(c, f);
                }
                return Reply.ok("");
            }
            case "service_top": {
                Map<String, Object> p = store.find(c, str(params.get("ids")));
                if (p == null) return Reply.fail("1", "项目不存在");
                p.put("is_top", str(params.get("is_top")));
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    // ---- helpers ----

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : new ArrayList<>();
    }


    private static boolean matches(Map<String, Object> r, String field, String want) {
        String w = str(want);
        return w.isEmpty() || w.equals("0") || w.equals(str(r.get(field)));
    }

    private static Set<String> ids(String list) {
        Set<String> s = new LinkedHashSet<>();
        for (String x : str(list).split(",")) if (!x.trim().isEmpty()) s.add(x.trim());
        return s;
    }
}
