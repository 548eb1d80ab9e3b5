// Stand-in for the app's business server (not to be had): the purchase mall's banners, seckill area
// (NewMall adlist, seckill_list, seckill_detail, seckill_remind), other promotion areas and the agent's banners
// by position (ReShopMall banner_list; see areas()), and the business college's live rooms, host
// applications and courses (Video getroomlists, getauthorinfo, applyauthor, detail, addLike, course_buy of a
// free course). Banners and seckill sessions are the
// agent's (global "agent.ad" by agentid and "position", "agent.seckill" by agentid, grouped by "date", their
// goods "agent.seckillgoods" by "seckill_id"); a shop's reminders are "<shop>/newmall.seckillremind", its
// college's rooms "<shop>/video.room", its clerks' host applications "<shop>/video.author", its courses
// "<shop>/video" with their orders "<shop>/video.order" and likes "<shop>/video.like".
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.map;
import static server.Acts.str;

final class Promo {

    private static final String[] AD_POSITIONS = {"header", "center", "footer", "fourth", "fifth"};

    private final Store store;

    Promo(Store store) {
        this.store = store;
    }

    /** The answer to a promotion or live act, or null when another handler answers it. */
    Reply handle(String ctrl, String act, Map<String, String> params, Map<String, Object> user, String shop) {
        if (ctrl.equals("newmall") || ctrl.equals("reshopmall")) {
            Reply r = areas(act, str(params.get("agentid")), params, shop);
            if (r != null || ctrl.equals("reshopmall")) return r;
        }
        if (ctrl.equals("newmall")) return mall(act, str(params.get("agentid")), params, shop);
        if (ctrl.equals("video") && user != null) return live(act, params, user, shop);
        return null;
    }

    // ---- NewMall: banners and the seckill area ----

    private Reply mall(String act, String agent, Map<String, String> params, String shop) {
        switch (act) {
            case "adlist": {
                Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
                for (String pos : AD_POSITIONS) out.put(pos, new ArrayList<>());
                for (Map<String, Object> ad : store.records("agent.ad")) {
                    List<Map<String, Object>> list = out.get(str(ad.get("position")));
                    if (list != null && agent.equals(str(ad.get("agentid")))) list.add(ad);
                }
                return Reply.ok(out);
            }
            case "seckill_list": {
                // sessions grouped by their day, each telling whether this shop asked to be reminded
                Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
                String now = String.valueOf(System.currentTimeMillis() / 1000);
                for (Map<String, Object> s : store.records("agent.seckill")) {
                    if (!agent.equals(str(s.get("agentid")))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(s);
                    row.put("is_remind", remind(shop, str(s.get("id"))) == null ? "0" : "1");
                    row.put("system_time", now);
                    days.computeIfAbsent(str(s.get("date")), k -> new ArrayList<>()).add(row);
                }
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> d : days.entrySet()) {
                    out.add(map("name", d.getKey(), "lists", d.getValue()));
                }
                return Reply.ok(out.isEmpty() ? "" : out);
            }
            case "seckill_detail": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> g : store.records("agent.seckillgoods")) {
                    if (str(params.get("id")).equals(str(g.get("seckill_id")))) rows.add(g);
                }
                return Acts.page(rows, params);
            }
            case "seckill_remind": {
                // a reminder is for a session not yet started; asking again takes it back
                String id = str(params.get("id"));
                Map<String, Object> s = store.find("agent.seckill", id);
                if (s == null) return Reply.fail("1", "秒杀活动不存在");
                if (!"0".equals(str(s.get("state")))) return Reply.fail("1", "活动已开始，无需提醒");
                Map<String, Object> r = remind(shop, id);
                if (r != null) {
                    store.records(shop + "/newmall.seckillremind").remove(r);
                    return Reply.ok(map("state", "0"));
                }
                store.add(shop + "/newmall.seckillremind", map("seckill_id", id));
                return Reply.ok(map("state", "1"));
            }
            default:
                return null;
        }
    }

    // ---- the other areas, from the agent's goods: a goods is in the special-sale area with a "special_price"
    // (under its "scatid"/"catname"), the newcomer area with a "newcomer_price", the group-buy area with a
    // "pintuan" (its terms: state, starttime, endtime, limitpercent, singleamount, placepercent, status), the JD
    // fast area when "type" is "2" (shipped by JD), the one-key drop-ship area with a "replace_price"; the coupon
    // area holds the agent's coupons "agent.coupon" (number, shop_limit, ...), which a shop collects into its
    // "<shop>/newmall.coupon" (the mall's 优惠券 list) ----

    private Reply areas(String act, String agent, Map<String, String> params, String shop) {
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (act) {
            case "banner_list": {
                // the agent's banners of the new home page and the areas, by their "position" (rec_header, rec_region, ...)
                Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
                for (Map<String, Object> ad : store.records("agent.ad")) {
                    if (agent.equals(str(ad.get("agentid")))) out.computeIfAbsent(str(ad.get("position")), k -> new ArrayList<>()).add(ad);
                }
                return Reply.ok(out);
            }
            case "special_sales_region": {
                Map<String, Map<String, Object>> cats = new LinkedHashMap<>();
                for (Map<String, Object> g : goods(agent, "special_price")) {
                    if (!str(g.get("scatid")).isEmpty()) cats.put(str(g.get("scatid")), map("id", str(g.get("scatid")), "catname", str(g.get("catname"))));
                }
                return Reply.ok(map("cat_list", new ArrayList<>(cats.values()), "banner_list", new ArrayList<>(),
                        "share_url", "", "share_thumb", "", "share_title", "", "share_content", ""));
            }
            case "special_sales_detail":
                for (Map<String, Object> g : goods(agent, "special_price")) {
                    if (!str(params.get("scatid")).isEmpty() && !str(params.get("scatid")).equals(str(g.get("scatid")))) continue;
                    rows.add(map("id", str(g.get("id")), "name", str(g.get("name")), "thumb", str(g.get("thumb")),
                            "price", str(g.get("special_price")), "sellprice", str(g.get("sellprice")), "marketprice", str(g.get("marketprice"))));
                }
                return Acts.page(rows, params);
            case "unconsume_region_product":
                for (Map<String, Object> g : goods(agent, "newcomer_price")) {
                    rows.add(map("id", str(g.get("id")), "name", str(g.get("name")), "thumb", str(g.get("thumb")),
                            "amount", str(g.get("newcomer_price")), "marketprice", str(g.get("marketprice")),
                            "property_price", str(g.get("price")), "numbser", "1"));
                }
                return Acts.page(rows, params);
            case "pintuan_region":
                for (Map<String, Object> g : goods(agent, "pintuan")) {
                    Map<String, Object> row = g.get("pintuan") instanceof Map ? new LinkedHashMap<>(cast(g.get("pintuan"))) : new LinkedHashMap<>();
                    row.put("detail_id", str(g.get("id")));
                    row.put("name", str(g.get("name")));
                    row.put("thumb", str(g.get("thumb")));
                    row.put("amount", str(g.get("price")));
                    rows.add(row);
                }
                return Acts.page(rows, params);
            case "pintuan_product_list":
                // a group buy's goods: the goods whose id is its "detail_id"
                for (Map<String, Object> g : goods(agent, "pintuan")) {
                    if (!str(g.get("id")).equals(str(params.get("detail_id")))) continue;
                    rows.add(map("id", str(g.get("id")), "name", str(g.get("name")), "thumb", str(g.get("thumb")),
                            "sellprice", str(g.get("price")), "marketprice", str(g.get("marketprice"))));
                }
                return Acts.page(rows, params);
            case "pintuan_product_detail": {
                // the goods with its specs ("property") and its group buy's terms
                Map<String, Object> g = store.find("agent.goods", str(params.get("id")));
                if (g == null || !(g.get("pintuan") instanceof Map)) return Reply.fail("1", "商品不存在");
                return Reply.ok(map("activity", g.get("pintuan"), "product", map("id", str(g.get("id")), "name", str(g.get("name")),
                        "thumb", str(g.get("thumb")), "sellprice", str(g.get("price")), "marketprice", str(g.get("marketprice")),
                        "content", "", "property", g.get("property") instanceof List ? g.get("property") : new ArrayList<>())));
            }
            case "pro_list": {
                if (!"2".equals(str(params.get("source")))) return null; // the mall's own search
                String key = str(params.get("key"));
                for (Map<String, Object> g : goods(agent, "type")) {
                    if (!"2".equals(str(g.get("type"))) || !key.isEmpty() && !str(g.get("name")).contains(key)) continue;
                    if (!str(params.get("brandid")).isEmpty() && !str(params.get("brandid")).equals(str(g.get("brandid")))) continue;
                    rows.add(map("id", str(g.get("id")), "name", str(g.get("name")), "thumb", str(g.get("thumb")), "type", "2",
                            "real_price", str(g.get("price")), "spec", str(g.get("spec")), "unit", str(g.get("unit")),
                            "inventory", str(g.get("inventory")), "marketprice", str(g.get("marketprice")), "activity_list", new ArrayList<>()));
                }
                return Acts.page(rows, params);
            }
            case "oneGoodsLists":
                for (Map<String, Object> g : goods(agent, "replace_price")) {
                    String key = str(params.get("keyword_btn"));
                    if (!key.isEmpty() && !str(g.get("name")).contains(key)) continue;
                    rows.add(map("id", str(g.get("id")), "propertyid", "", "type", str(g.get("type")), "name", str(g.get("name")),
                            "thumb", str(g.get("thumb")), "replace_price", str(g.get("replace_price")), "property_price", str(g.get("price"))));
                }
                return Acts.page(rows, params);
            case "coupon_region":
                for (Map<String, Object> c : store.records("agent.coupon")) {
                    if (!agent.isEmpty() && !agent.equals(str(c.get("agentid")))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    row.put("state", couponState(c, shop));
                    rows.add(row);
                }
                return Acts.page(rows, params);
            case "coupon_region_collect": {
                Map<String, Object> c = store.find("agent.coupon", str(params.get("id")));
                if (c == null) return Reply.fail("1", "优惠券不存在");
                String state = couponState(c, shop);
                if (state.equals("1")) return Reply.fail("1", "已达上限");
                if (state.equals("2")) return Reply.fail("1", "已抢完");
                Map<String, Object> mine = new LinkedHashMap<>(c);
                mine.remove("id");
                mine.put("coupon_id", str(c.get("id")));
                mine.put("can_selected", "1");
                if (!"1".equals(str(c.get("expiretype")))) { // valid for its days from the collecting
                    long now = System.currentTimeMillis() / 1000;
                    mine.put("starttime", String.valueOf(now));
                    mine.put("exptime", String.valueOf(now + (long) Acts.num(c.get("days")) * 86400));
                }
                store.add(shop + "/newmall.coupon", mine);
                c.put("disb_number", String.valueOf((int) Acts.num(c.get("disb_number")) + 1));
                return Reply.ok(map("coupon_id", str(c.get("id"))));
            }
            default:
                return null;
        }
    }

    /** The agent's goods (any agent's when none is named) that carry this field. */
    private List<Map<String, Object>> goods(String agent, String field) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : store.records("agent.goods")) {
            if ((agent.isEmpty() || agent.equals(str(g.get("agentid")))) && g.get(field) != null && !str(g.get(field)).isEmpty()) rows.add(g);
        }
        return rows;
    }

    /** "1" when this shop has collected its limit, "2" when none is left, else "0". */
    private String couponState(Map<String, Object> c, String shop) {
        int mine = 0;
        for (Map<String, Object> m : store.records(shop + "/newmall.coupon")) if (str(c.get("id")).equals(m.get("coupon_id"))) mine++;
        if (!str(c.get("shop_limit")).isEmpty() && mine >= Acts.num(c.get("shop_limit"))) return "1";
        if (!str(c.get("number")).isEmpty() && Acts.num(c.get("disb_number")) >= Acts.num(c.get("number"))) return "2";
        return "0";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private Map<String, Object> remind(String shop, String seckillId) {
        return store.findBy(shop + "/newmall.seckillremind", "seckill_id", seckillId);
    }

    // ---- Video: live rooms and host applications ----

    private Reply live(String act, Map<String, String> params, Map<String, Object> user, String shop) {
        String authors = shop + "/video.author";
        switch (act) {
            case "getroomlists": {
                // type "4" is every room; otherwise 1 trailer, 2 live, 3 replay
                String type = str(params.get("type"));
                List<Map<String, Object>> rows = new ArrayList<>();
                List<Map<String, Object>> all = store.records(shop + "/video.room");
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> r = all.get(i);
                    if (!type.isEmpty() && !type.equals("4") && !type.equals(str(r.get("type")))) continue;
                    if (!same(r, "id", params) || !same(r, "authorid", params) || !same(r, "status", params)) continue;
                    rows.add(r);
                }
                Reply page = Acts.page(rows, params);
                return Reply.ok(map("lists", page.data instanceof List ? page.data : new ArrayList<>()));
            }
            case "getauthorinfo": {
                // the clerk's host application, or (never applied) the clerk alone
                Map<String, Object> a = store.findBy(authors, "shop_manager_id", str(user.get("id")));
                return Reply.ok(a != null ? a : map("phone", str(user.get("phone"))));
            }
            case "applyauthor": {
                if (str(params.get("name")).isEmpty()) return Reply.fail("1", "请输入姓名");
                if (str(params.get("phone")).isEmpty()) return Reply.fail("1", "请输入手机号");
                Map<String, Object> f = new LinkedHashMap<>();
                for (String k : new String[]{"thumb", "name", "phone", "provinceid", "cityid", "unit", "intro", "skill"}) {
                    f.put(k, str(params.get(k)));
                }
                f.put("shop_manager_id", str(user.get("id")));
                // a new or changed application waits for the platform's review
                f.put("isanchor", "1");
                f.put("status", "0");
                Map<String, Object> a = store.findBy(authors, "shop_manager_id", str(user.get("id")));
                if (a == null) a = store.add(authors, f);
                else a.putAll(f);
                return Reply.ok(a);
            }
            case "course_buy": {
                // a free course is taken at once as a paid order (nothing to pay); a priced one stays unpaid (Acts.PAYMENTS)
                Map<String, Object> c = store.find(shop + "/video", str(params.get("course_id")));
                if (c == null || Acts.num(c.get("price")) > 0) return null;
                Map<String, Object> o = store.add(shop + "/video.order", map("course_id", str(c.get("id")), "title", str(c.get("title")),
                        "author", str(c.get("author")), "thumb", str(c.get("thumb")), "amount", "0", "is_pay", "1", "giver_id", "0",
                        "type", str(params.get("is_gift")).equals("1") ? "1" : "0", "manager_id", str(user.get("id")))); // Store.add stamps inputtime
                o.put("ordernum", "KC" + o.get("id"));
                return Reply.ok(map("order_id", str(o.get("id"))));
            }
            case "addLike": {
                // type "1" likes the course, "2" takes the like back; one like per clerk
                Map<String, Object> l = null;
                for (Map<String, Object> r : store.records(shop + "/video.like")) {
                    if (str(params.get("course_id")).equals(r.get("course_id")) && str(user.get("id")).equals(r.get("manager_id"))) l = r;
                }
                if (l == null) l = store.add(shop + "/video.like", map("course_id", str(params.get("course_id")), "manager_id", str(user.get("id"))));
                l.put("type", str(params.get("type")));
                return Reply.ok("");
            }
            case "detail": {
                // the course with its paid orders (buys) and likes
                Map<String, Object> c = store.find(shop + "/video", str(params.get("id")));
                if (c == null) return null;
                Map<String, Object> out = new LinkedHashMap<>(c);
                int buys = 0, likes = 0;
                out.put("is_buy", 0);
                out.put("is_like", 2);
                for (Map<String, Object> o : store.records(shop + "/video.order")) {
                    if (!str(c.get("id")).equals(o.get("course_id")) || !"1".equals(o.get("is_pay"))) continue;
                    buys++;
                    if ("0".equals(o.get("type")) && str(user.get("id")).equals(o.get("manager_id"))) out.put("is_buy", 1);
                }
                for (Map<String, Object> l : store.records(shop + "/video.like")) {
                    if (!str(c.get("id")).equals(l.get("course_id")) || !"1".equals(l.get("type"))) continue;
                    likes++;
                    if (str(user.get("id")).equals(l.get("manager_id"))) out.put("is_like", 1);
                }
                out.put("buycount", String.valueOf(buys));
                out.put("like", String.valueOf(likes));
                return Reply.ok(out);
            }
            default:
                return null;
        }
    }

    private static boolean same(Map<String, Object> r, String field, Map<String, String> params) {
        String want = str(params.get(field));
        return want.isEmpty() || want.equals(str(r.get(field)));
    }
}
