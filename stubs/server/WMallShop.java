// Stand-in for the app's business server (not to be had): the WeChat mall's own configuration (ReMalls
// getconfig/editconfig), the log of its WeChat pushes (ReWeixin weixin_log, weixin_log_del) and its official account's
// settings and custom menus (ReWeixin, see account()). Each shop has one mall config, begun from the shop's record (its name and phone)
// on a free mall plan (competence "0"); editconfig keeps what the shop enters but never its plan fields.
// ReMallsOrder logisticslist answers the express companies of the reference data ("logistics"). Index checkrecharge
// (asked by the main screens on the way to the mall's) answers the shop's audit state and plan as the server keeps them;
// Index app_notice the operator's latest notice ("appnotice", from outside the app), an empty one when there is none;
// UpdateVersion update the latest release ("appversion", from outside), else the version the app reports as its own.
// ReMallsExpress: the areas of the freight form (reference "regions" by level and parent) and the freight template's
// region and rules, which the shop's templates keep as the JSON the form sends, answered as objects by infos.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.map;
import static server.Acts.str;

final class WMallShop {

    private final Store store;

    WMallShop(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("reweixin")) return act.startsWith("weixin_log") ? pushLog(act, params, shop) : account(act, params, shop);
        if (ctrl.equals("index") && act.equals("checkrecharge")) {
            Map<String, Object> s = store.find("shop", shop);
            if (s == null) return Reply.ok("");
            String valid = str(s.get("validitytime"));
            return Reply.ok(map("shop_status", str(s.get("shop_status")), "level", str(s.get("shop_level")),
                    "time", String.valueOf(System.currentTimeMillis() / 1000), "expiretime", valid.matches("\\d+") ? valid : "0",
                    "register_time", str(s.get("inputtime")), "number", "0", "updatetime", "0", "audittime", "0"));
        }
        if (ctrl.equals("updateversion") && act.equals("update")) {
            List<Map<String, Object>> l = store.records("appversion");
            return Reply.ok(!l.isEmpty() ? l.get(l.size() - 1) : map("app_id", str(params.get("app_id")),
                    "version_id", str(params.get("version_id")), "version_mini", str(params.get("version_mini")),
                    "version_code", str(params.get("version_id")), "apk_url", "", "upgrade_point", "", "status", "1"));
        }
        if (ctrl.equals("index") && act.equals("app_notice")) {
            List<Map<String, Object>> l = store.records("appnotice");
            return Reply.ok(map("content", l.isEmpty() ? "" : str(l.get(l.size() - 1).get("content"))));
        }
        if (ctrl.equals("remallsorder") && act.equals("logisticslist")) {
            String kw = str(params.get("keyword"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : Reference.list("logistics")) if (str(r.get("name")).contains(kw)) rows.add(r);
            return Reply.ok(rows);
        }
        if (ctrl.equals("remallsexpress")) return freight(act, params, shop);
        if (!ctrl.equals("remalls")) return null;
        switch (act) {
            case "getconfig":
                return Reply.ok(config(shop));
            case "editconfig": {
                Map<String, Object> c = config(shop);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    String k = e.getKey();
                    if (k.equals("id") || k.startsWith("competence") || k.equals("xcx_competence")
                            || k.equals("act") || k.equals("token")) continue;
                    if (c.containsKey(k)) c.put(k, e.getValue());
                }
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    /** Freight areas and templates ("<shop>/remallsexpress"); lists, adds, edits and dels are kept generically. */
    private Reply freight(String act, Map<String, String> params, String shop) {
        if (act.equals("jd_province_list")) {
            return Reply.ok(Reference.regions("1".equals(params.get("type")) ? "0" : str(params.get("id"))));
        }
        if (!act.equals("infos")) return null;
        Map<String, Object> r = store.find(shop + "/remallsexpress", str(params.get("id")));
        if (r == null) return Reply.fail("1", "模板不存在");
        Map<String, Object> m = new LinkedHashMap<>(r);
        for (String k : new String[]{"region", "pointlist"}) {
            String v = str(m.get(k));
            m.put(k, v.isEmpty() ? null : StubServer.GSON.fromJson(v, Object.class));
        }
        return Reply.ok(m);
    }

    /** The WeChat pushes the server sent for the shop ("<shop>/reweixin.log"), newest first; the shop may delete them. */
    private Reply pushLog(String act, Map<String, String> params, String shop) {
        String coll = shop + "/reweixin.log";
        if (act.equals("weixin_log")) {
            List<Map<String, Object>> rows = new ArrayList<>(store.records(coll));
            Collections.reverse(rows);
            return Acts.page(rows, params);
        }
        if (act.equals("weixin_log_del")) {
            if (store.remove(coll, Collections.singleton(str(params.get("id")))) == 0) return Reply.fail("1", "记录不存在");
            return Reply.ok("");
        }
        return null;
    }

    /**
     * The official account: its settings, one record a shop begun empty ("<shop>/reweixin.info", weixinInfo, weixinSave),
     * and its custom menus, which the generic store keeps ("<shop>/reweixin": add, edit, del). A menu names its parent
     * (parentid, "0" a top menu) and its kind (type, of reference "wechat_menu_types"), whose names lists and getInfo
     * answer; createMenu publishes the menus to WeChat in its shape (top menus with their sub_button), kept as
     * "<shop>/reweixin.published".
     */
    private Reply account(String act, Map<String, String> params, String shop) {
        String menus = shop + "/reweixin";
        switch (act) {
            case "weixinInfo":
                return Reply.ok(info(shop));
            case "weixinSave": {
                Map<String, Object> w = info(shop);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (w.containsKey(e.getKey()) && !e.getKey().equals("id") && !e.getKey().equals("shopid")) w.put(e.getKey(), e.getValue());
                }
                return Reply.ok("");
            }
            case "lists": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> m : store.records(menus)) {
                    Map<String, Object> parent = store.find(menus, str(m.get("parentid")));
                    Map<String, Object> row = new LinkedHashMap<>(m);
                    row.put("parentname", parent == null ? "一级菜单" : str(parent.get("name")));
                    for (Map<String, Object> t : Reference.list("wechat_menu_types")) {
                        if (str(t.get("id")).equals(str(m.get("type")))) row.put("typename", str(t.get("name")));
                    }
                    rows.add(row);
                }
                return Acts.page(rows, params);
            }
            case "getInfo": {
                Map<String, Object> m = store.find(menus, str(params.get("id")));
                Map<String, Object> r = m == null ? new LinkedHashMap<>() : new LinkedHashMap<>(m);
                List<Map<String, Object>> tops = new ArrayList<>();
                for (Map<String, Object> t : store.records(menus)) {
                    if ("0".equals(t.get("parentid")) && t != m) tops.add(map("id", str(t.get("id")), "name", str(t.get("name"))));
                }
                r.put("typeid", str(r.get("type")));
                r.put("typelist", Reference.list("wechat_menu_types"));
                r.put("catlist", tops);
                return Reply.ok(r);
            }
            case "createMenu": {
                Map<String, Object> w = info(shop);
                if (str(w.get("appid")).isEmpty() || str(w.get("appsecret")).isEmpty()) return Reply.fail("1", "请先完成公众号基本设置");
                List<Map<String, Object>> buttons = new ArrayList<>();
                for (Map<String, Object> t : store.records(menus)) {
                    if (!"0".equals(t.get("parentid"))) continue;
                    List<Map<String, Object>> subs = new ArrayList<>();
                    for (Map<String, Object> m : store.records(menus)) {
                        if (str(t.get("id")).equals(str(m.get("parentid")))) subs.add(map("name", str(m.get("name")), "type", str(m.get("type")), "url", str(m.get("url"))));
                    }
                    buttons.add(map("name", str(t.get("name")), "type", str(t.get("type")), "url", str(t.get("url")), "sub_button", subs));
                }
                store.records(shop + "/reweixin.published").clear();
                store.add(shop + "/reweixin.published", map("appid", str(w.get("appid")), "button", buttons));
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    private Map<String, Object> info(String shop) {
        List<Map<String, Object>> l = store.records(shop + "/reweixin.info");
        if (!l.isEmpty()) return l.get(0);
        Map<String, Object> w = map("shopid", shop);
        for (String k : new String[]{"appid", "appsecret", "appname", "template_id", "service_template_id", "manager_template_id",
                "refund_template_id", "cancel_template_id", "groupsuc_template_id", "grouperr_template_id", "spike_template_id",
                "card_template_id"}) {
            w.put(k, "");
        }
        return store.add(shop + "/reweixin.info", w);
    }

    Map<String, Object> config(String shop) {
        String coll = shop + "/remalls.config";
        List<Map<String, Object>> l = store.records(coll);
        if (!l.isEmpty()) return l.get(0);
        Map<String, Object> s = store.find("shop", shop);
        Map<String, Object> c = map("shopname", str(s == null ? "" : s.get("shopname")), "domain", "",
                "work_start", "09:00", "work_end", "21:00", "telephone", str(s == null ? "" : s.get("telephone")));
        for (String k : new String[]{"is_ratio", "cardpay", "shipping_home", "ispay", "islinedownpay", "shipping_far",
                "is_upper", "is_sales", "is_far", "is_home", "is_stock", "is_service", "is_self", "is_reminder",
                "is_service_address", "is_service_with", "is_service_automatic", "competence", "competence_s"}) {
            c.put(k, "0");
        }
        for (String k : new String[]{"exp_amount", "mini_amount", "prefix", "wechat", "qrcode", "province", "city",
                "area", "xcx_competence", "service_max"}) {
            c.put(k, "");
        }
        return store.add(coll, c);
    }
}
