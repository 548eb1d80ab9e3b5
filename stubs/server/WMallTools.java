// Stand-in for the app's business server (not to be had): the WeChat mall's marketing activities
// (ReMarketFullLess 满减满送, ReMarketGroup 拼单团购, ReMarketSpike 限时秒杀) and its drop-shipping
// (ReMallDistribution 一件代发). Activities are "<shop>/remarket<kind>", their status worked out from
// their times when listed ("1" not started, "2" running, "3" over); their goods are the specs of the
// mall's goods ("<shop>/remallsproduct.pro"). Supplier goods are "remalldistribution.goods" (all shops
// see them); a shop resells one as a mall goods of its own (off shelf, keeping cz_spec_id), which
// "my goods" lists. Dist orders and notices are "<shop>/remalldistribution.order" / ".notice"; the
// report sums the paid orders' goods.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

final class WMallTools {

    private static final String SUPPLY = "remalldistribution.goods";

    private final Store store;

    WMallTools(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("remalldistribution")) return dist(act, params, shop);
        String kind = ctrl.equals("remarketspike") ? "spike" : ctrl.equals("remarketgroup") ? "group"
                : ctrl.equals("remarketfullless") ? "fullless" : null;
        return kind == null ? null : activity(kind, act.replace("new_", ""), params, shop);
    }

    // ---- activities ----

    private Reply activity(String kind, String act, Map<String, String> params, String shop) {
        String c = shop + "/remarket" + kind;
        String id = str(params.get("id"));
        if (act.equals("getcatpro")) return Acts.page(specs(shop, str(params.get("keyword"))), params);
        if (act.equals(kind + "_config_info")) return Reply.ok(config(shop, kind));
        if (act.equals(kind + "_config_edit")) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!e.getKey().equals("act") && !e.getKey().equals("token")) config(shop, kind).put(e.getKey(), e.getValue());
            }
            return Reply.ok("");
        }
        if (act.equals(kind + "_list")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.records(c)) {
                Map<String, Object> m = new LinkedHashMap<>(r);
                m.put("status", status(r));
                rows.add(0, m);
            }
            return Acts.page(rows, params);
        }
        if (act.equals("group_detail")) { // the groups buyers formed in the activity ("<shop>/remarketgroup.detail", by act_id)
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.records(c + ".detail")) if (id.equals(str(r.get("act_id")))) rows.add(r);
            return Reply.ok(rows);
        }
        if (act.equals(kind + "_info")) {
            Map<String, Object> r = store.find(c, id);
            if (r == null) return Reply.fail("1", "活动不存在");
            Map<String, Object> m = new LinkedHashMap<>(r);
            m.put("status", status(r));
            return Reply.ok(m);
        }
        if (act.equals("del_" + kind)) {
            return store.remove(c, Collections.singleton(id)) == 0 ? Reply.fail("1", "活动不存在") : Reply.ok("");
        }
        boolean add = act.equals("add_" + kind);
        if (!add && !act.equals("edit_" + kind)) return null;
        Map<String, Object> old = add ? null : store.find(c, id);
        if (!add && old == null) return Reply.fail("1", "活动不存在");
        Map<String, Object> f = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey(), v = str(e.getValue());
            if (k.equals("act") || k.equals("token") || k.equals("id")) continue;
            f.put(k, v.startsWith("[") || v.startsWith("{") ? StubServer.GSON.fromJson(v, Object.class) : v);
        }
        String name = str(f.containsKey("actname") ? f.get("actname") : f.get("name"));
        long start = time(str(f.get("starttime")), false), end = time(str(f.get("endtime")), true);
        if (name.isEmpty()) return Reply.fail("1", "请输入活动名称");
        if (start < 0 || end < 0) return Reply.fail("1", "请选择活动时间");
        if (end <= start) return Reply.fail("1", "结束时间须晚于开始时间");
        if ("2".equals(f.get("partake_member")) && str(f.get("mids")).isEmpty()) return Reply.fail("1", "请选择会员");
        if (kind.equals("fullless")) {
            double full = num(f.get("fullprice"));
            if (full <= 0) return Reply.fail("1", "请输入满减门槛");
            if ("1".equals(f.get("type")) && (num(f.get("lessprice")) <= 0 || num(f.get("lessprice")) >= full)) {
                return Reply.fail("1", "减免金额须大于0且小于门槛");
            }
            if ("2".equals(f.get("type")) && (num(f.get("discount")) <= 0 || num(f.get("discount")) >= 10)) {
                return Reply.fail("1", "折扣须在0到10之间");
            }
            if ("2".equals(f.get("usescope")) && str(f.get("proIdArr")).isEmpty()) return Reply.fail("1", "请选择商品");
        }
        Object goods = f.get("limitlist");
        if (kind.equals("spike")) {
            if (!(goods instanceof List) || ((List<?>) goods).isEmpty()) return Reply.fail("1", "请选择秒杀商品");
            List<Map<String, Object>> limits = new ArrayList<>();
            for (Object o : (List<?>) goods) {
                Map<String, Object> g = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) g.put(str(e.getKey()), e.getValue());
                Map<String, Object> spec = spec(shop, str(g.get("spec_id")));
                if (spec == null) return Reply.fail("1", "商品不存在");
                if (num(g.get("num")) <= 0 || str(g.get("price")).isEmpty()) return Reply.fail("1", "请设置秒杀数量和秒杀价格");
                g.put("goods_id", spec.get("goods_id"));
                for (String k : new String[]{"title", "thumb", "spec", "numbers"}) g.put(k, spec.get(k));
                g.put("oldprice", spec.get("spec_price"));
                limits.add(g);
            }
            f.put("limitlist", limits);
        }
        if (kind.equals("group")) {
            Map<String, Object> spec = spec(shop, str(f.get("spec_id")));
            if (spec == null) return Reply.fail("1", "请选择商品");
            Map<?, ?> t = goods instanceof List && !((List<?>) goods).isEmpty() ? (Map<?, ?>) ((List<?>) goods).get(0) : null;
            if (t == null || num(t.get("all")) < 2) return Reply.fail("1", "成团人数至少2人");
            if (num(t.get("price")) <= 0) return Reply.fail("1", "请输入拼团价");
            f.put("goods_id", spec.get("goods_id"));
            f.put("goods_name", spec.get("title"));
            f.put("spec_name", spec.get("spec"));
            f.put("infolist", Collections.singletonList(map("goods", spec.get("title"), "spec1", spec.get("spec"),
                    "thumb", spec.get("thumb"))));
        }
        if (add) {
            f.put("shopid", shop);
            for (String k : new String[]{"countuser", "countorder", "countmoney", "numpeople", "numorder", "numamount"}) f.put(k, "0");
            return Reply.ok(store.add(c, f));
        }
        old.putAll(f);
        return Reply.ok("");
    }

    /** "1" not started, "2" running, "3" over, by the activity's times. */
    private static String status(Map<String, Object> r) {
        long now = System.currentTimeMillis() / 1000;
        return now < time(str(r.get("starttime")), false) ? "1" : now <= time(str(r.get("endtime")), true) ? "2" : "3";
    }

    /** Unix seconds of a time sent as text; a bare end date lasts the day. -1 when there is none. */
    private static long time(String s, boolean end) {
        String t = s.isEmpty() ? "" : Acts.epoch(s, end);
        return t.isEmpty() ? -1 : Long.parseLong(t);
    }

    private Map<String, Object> config(String shop, String kind) {
        List<Map<String, Object>> l = store.records(shop + "/remarket" + kind + ".config");
        return l.isEmpty() ? store.add(shop + "/remarket" + kind + ".config",
                map("xcx_" + kind, "0", kind + "_img", "", "default_img", "")) : l.get(0);
    }

    /** Every spec of the mall's goods, one activity goods row each (id and spec_id the spec's id). */
    private List<Map<String, Object>> specs(String shop, String keyword) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : store.records(shop + "/remallsproduct.pro")) {
            if (!keyword.isEmpty() && !str(g.get("title")).contains(keyword)) continue;
            Object sl = g.get("speclist");
            for (Object o : sl instanceof List ? (List<?>) sl : Collections.emptyList()) {
                Map<?, ?> s = (Map<?, ?>) o;
                rows.add(map("id", str(s.get("id")), "spec_id", str(s.get("id")), "goods_id", str(g.get("id")),
                        "title", str(g.get("title")), "thumb", str(g.get("thumb")), "catname", str(g.get("catname")),
                        "spec_name", str(s.get("spec")), "spec", str(s.get("spec")), "spec_price", str(s.get("spec_price")),
                        "numbers", str(s.get("barcode"))));
            }
        }
        return rows;
    }

    private Map<String, Object> spec(String shop, String specId) {
        for (Map<String, Object> s : specs(shop, "")) if (specId.equals(s.get("id"))) return s;
        return null;
    }

    // ---- drop-shipping ----

    private Reply dist(String act, Map<String, String> params, String shop) {
        String mine = shop + "/remallsproduct.pro";
        String kw = str(params.get("keyword"));
        switch (act) {
            case "goods_lists": {
                double min = num(params.get("minprice")), max = num(params.get("maxprice"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> g : store.records(SUPPLY)) {
                    double p = num(g.get("property_price"));
                    if (!kw.isEmpty() && !str(g.get("name")).contains(kw)) continue;
                    if (!str(params.get("agentbrandid")).isEmpty() && !str(params.get("agentbrandid")).equals(str(g.get("brand_id")))) continue;
                    if (min > 0 && p < min || max > 0 && p > max) continue;
                    rows.add(g);
                }
                return Acts.page(rows, params);
            }
            case "info":
                return store.find(SUPPLY, str(params.get("id"))) == null ? Reply.fail("1", "商品不存在")
                        : Reply.ok(store.find(SUPPLY, str(params.get("id"))));
            case "add_goods":
                return resell(mine, str(params.get("cz_spec_id")), str(params.get("spec_price")));
            case "addArr_goods": {
                Object data = StubServer.GSON.fromJson(str(params.get("good_data")), Object.class);
                if (!(data instanceof List) || ((List<?>) data).isEmpty()) return Reply.fail("1", "请选择商品");
                for (Object o : (List<?>) data) {
                    Map<?, ?> vo = (Map<?, ?>) o;
                    Reply r = resell(mine, str(vo.get("cz_spec_id")), str(vo.get("property_price")));
                    if (!"0".equals(r.code)) return r;
                }
                return Reply.ok("");
            }
            case "edit_goods": {
                Map<String, Object> g = store.find(mine, str(params.get("id")));
                if (g == null || str(g.get("cz_spec_id")).isEmpty()) return Reply.fail("1", "商品不存在");
                if (num(params.get("spec_price")) <= 0) return Reply.fail("1", "请输入售价");
                g.put("spec_price", str(params.get("spec_price")));
                return Reply.ok("");
            }
            case "my_lists": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> g : store.records(mine)) {
                    if (str(g.get("cz_spec_id")).isEmpty() || !kw.isEmpty() && !str(g.get("title")).contains(kw)) continue;
                    String on = str(params.get("isonline"));
                    if (!on.isEmpty() && !on.equals(str(g.get("isonline")))) continue;
                    rows.add(0, g);
                }
                return Acts.page(rows, params);
            }
            case "my_info": {
                Map<String, Object> g = store.find(mine, str(params.get("id")));
                return g == null ? Reply.fail("1", "商品不存在") : Reply.ok(g);
            }
            case "apply_order":
            case "notice_log": {
                List<Map<String, Object>> rows = new ArrayList<>(store.records(shop + "/remalldistribution."
                        + (act.equals("apply_order") ? "order" : "notice")));
                Collections.reverse(rows);
                return Acts.page(rows, params);
            }
            case "apply_order_info": {
                Map<String, Object> o = store.find(shop + "/remalldistribution.order", str(params.get("id")));
                return o == null ? Reply.fail("1", "订单不存在") : Reply.ok(o);
            }
            case "data_list":
                return report(shop, params);
            case "notice_all_del":
                store.records(shop + "/remalldistribution.notice").clear();
                return Reply.ok("");
            default:
                return null;
        }
    }

    /**
     * Sales of resold goods from the shop's paid dist orders (pay_status "2") in the period, one row per goods:
     * 订货金额 what the shop paid its supplier (cz_price), profit what the buyers paid above it; sorted as asked.
     */
    private Reply report(String shop, Map<String, String> params) {
        String from = Acts.epoch(str(params.get("start_time")), false), to = Acts.epoch(str(params.get("end_time")), true);
        String type = str(params.get("sales_type"));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> o : store.records(shop + "/remalldistribution.order")) {
            long t = (long) num(Acts.epoch(str(o.get("inputtime")), false));
            if (!"2".equals(o.get("pay_status")) || !type.isEmpty() && !type.equals(str(o.get("sales_type")))
                    || !from.isEmpty() && t < Long.parseLong(from) || !to.isEmpty() && t > Long.parseLong(to)) continue;
            Object lines = o.get("ordergoods");
            for (Object l : lines instanceof List ? (List<?>) lines : Collections.emptyList()) {
                Map<?, ?> g = (Map<?, ?>) l;
                double n = num(g.get("number"));
                Map<String, Object> r = rows.computeIfAbsent(str(g.get("id")), k -> map("goods_id", k,
                        "goods_name", str(g.get("goods_name")), "thumb", str(g.get("thumb")), "goods_price", str(g.get("price")),
                        "goods_num", 0.0, "order_amount", 0.0, "goods_amount", 0.0, "profit", 0.0, "order_count", 0.0));
                add(r, "goods_num", n);
                add(r, "order_amount", n * num(g.get("cz_price")));
                add(r, "goods_amount", n * num(g.get("price")));
                add(r, "profit", n * (num(g.get("price")) - num(g.get("cz_price"))));
                add(r, "order_count", 1);
            }
        }
        String key = params.containsKey("goods_num_sort") ? "goods_num" : params.containsKey("profit_sort") ? "profit" : "order_amount";
        boolean desc = "2".equals(str(params.get(key + "_sort")));
        List<Map<String, Object>> out = new ArrayList<>(rows.values());
        out.sort((x, y) -> (desc ? -1 : 1) * Double.compare(num(x.get(key)), num(y.get(key))));
        for (Map<String, Object> r : out) {
            for (String k : new String[]{"goods_num", "order_amount", "goods_amount", "profit", "order_count"}) {
                r.put(k, k.equals("goods_num") || k.equals("order_count") ? String.valueOf((long) num(r.get(k)))
                        : String.format(Locale.ROOT, "%.2f", num(r.get(k))));
            }
        }
        return Acts.page(out, params);
    }

    private static void add(Map<String, Object> r, String k, double v) {
        r.put(k, num(r.get(k)) + v);
    }

    /** The supplier goods resold by the shop: a mall goods of its own, off shelf, at the shop's price. */
    private Reply resell(String mine, String czSpecId, String price) {
        Map<String, Object> s = store.find(SUPPLY, czSpecId);
        if (s == null) return Reply.fail("1", "商品不存在");
        if (store.findBy(mine, "cz_spec_id", czSpecId) != null) return Reply.fail("1", "该商品已在我的商品中");
        String p = price.isEmpty() ? str(s.get("property_price")) : price;
        Map<String, Object> spec = map("id", store.newId(), "spec", str(s.get("spec")), "spec_price", p,
                "reserve", str(s.get("stock")), "thumb", str(s.get("thumb")));
        store.add(mine, map("title", str(s.get("name")), "thumb", str(s.get("thumb")), "brand", str(s.get("brand")),
                "catname", str(s.get("category")), "spec_name", str(s.get("spec")), "spec_price", p,
                "cz_price", str(s.get("cz_price")), "cz_spec_id", czSpecId, "stock", str(s.get("stock")),
                "is_rec", "0", "rec_sort", "0", "isonline", "1", "speclist", new ArrayList<>(Collections.singletonList(spec)),
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())));
        return Reply.ok("");
    }
}
