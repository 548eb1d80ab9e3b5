// Stand-in for the app's business server (not to be had): the back-office acts of ReRecycle (recycle bin),
// ReBooks (bookkeeping) and ReShouqianba (宠付宝 merchant account). A record the generic store deletes goes
// to the shop's bin "<shop>/#bin" (with the collection it came from and its delete time) until restored.
// Bills live in "<shop>/rebooks" (books_time as Unix seconds), projects in "<shop>/rebooks.project".
// Pushed messages (system "1", video "2", activity "3") the server sent a shop: "<shop>/jpush".
// A shop's XiaoYe credit account (Xiaoye userState, base_info, login, edit_userinfo): "<shop>/xiaoye", as XiaoYe
// gave it (a test puts it in), none until the shop registers there.
// A 宠付宝 application lives in "<shop>/reshouqianba"; a shop without one has state "" (not applied).
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.fmt;
import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;
import static server.Acts.page;
import static server.Stock.reversed;

final class Office {

    /** Recycle bin kinds (the act's prefix) and the collection their records come from. */
    private static final String[][] KINDS = {{"product", "reshopproduct"}, {"service", "reshopservice"},
            {"living", "reliving"}, {"member", "remember"}, {"pet", "remember.pet"}, {"foster", "refoster"},
            {"supplier", "supplier"}, {"manager", "manager"}};

    private final Store store;

    Office(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, Map<String, Object> user, String shop) {
        if (ctrl.equals("rerecycle")) return recycle(act, params, shop);
        if (ctrl.equals("rebooks") && act.equals("add_books")) return addBill(params, user, shop);
        if (ctrl.equals("rebooks") && act.equals("books_list")) return bills(params, shop);
        if (ctrl.equals("rebooks") && act.equals("edit_books") && params.containsKey("books_time")) {
            // the date kept as add_books keeps it; the generic edit saves the rest
            params.put("books_time", String.valueOf(booksTime(params.get("books_time"))));
        }
        if (ctrl.equals("reshouqianba") && act.equals("get_shouqianba_state")) {
            List<Map<String, Object>> l = store.records(shop + "/reshouqianba");
            return Reply.ok(l.isEmpty() ? map("state", "") : l.get(l.size() - 1));
        }
        if (ctrl.equals("reshouqianba") && act.equals("commit")) {
            // the application as submitted, waiting for review (state "0")
            Map<String, Object> f = new LinkedHashMap<>(params);
            for (String k : new String[]{"act", "token", "sign", "timestamp"}) f.remove(k);
            f.put("state", "0");
            return Reply.ok(store.add(shop + "/reshouqianba", f));
        }
        if (ctrl.equals("reconfig") && act.equals("save_jpush_config")) {
            // the shop's push settings, read back by get_jpush_info (the generic info of "reconfig.jpush")
            List<Map<String, Object>> l = store.records(shop + "/reconfig.jpush");
            Map<String, Object> f = new LinkedHashMap<>(params);
            for (String k : new String[]{"act", "token", "sign", "timestamp", "isAppNewsType", "sys_type"}) f.remove(k);
            if (l.isEmpty()) store.add(shop + "/reconfig.jpush", f); else l.get(0).putAll(f);
            return Reply.ok(Foster.ACK);
        }
        if (ctrl.equals("xiaoye") && act.equals("userState")) {
            // the shop's XiaoYe (credit line) account as its audit answered; none until the shop registers
            List<Map<String, Object>> l = store.records(shop + "/xiaoye");
            return l.isEmpty() ? Reply.fail("1", "尚未开通白条") : Reply.ok(l.get(l.size() - 1));
        }
        if (ctrl.equals("xiaoye") && (act.equals("base_info") || act.equals("login") || act.equals("edit_userinfo"))) {
            // base_info: the account XiaoYe gave the shop (phone, password, partnerCode) with what the shop sent;
            // login: XiaoYe's answer for that account; edit_userinfo keeps the shop's details and answers
            // XiaoYe's next step for the account (its "status")
            List<Map<String, Object>> l = store.records(shop + "/xiaoye");
            if (l.isEmpty()) return Reply.fail("1", "尚未开通白条");
            Map<String, Object> x = l.get(l.size() - 1);
            if (act.equals("base_info")) return Reply.ok(x);
            if (act.equals("login")) return str(params.get("password")).equals(str(x.get("password")))
                    ? Reply.ok(x.get("xiaoye_response")) : Reply.fail("1", "密码错误");
            Map<String, Object> f = new LinkedHashMap<>(params);
            for (String k : new String[]{"act", "token", "sign", "timestamp"}) f.remove(k);
            x.putAll(f);
            return Reply.ok(map("status", str(x.get("status"))));
        }
        if ((ctrl.equals("index") || ctrl.equals("remessage")) && act.equals("get_jpush_statis")) {
            int[] n = new int[4];
            for (Map<String, Object> m : store.records(shop + "/jpush")) {
                int t = (int) num(m.get("type"));
                if (t >= 1 && t <= 3 && !"1".equals(m.get("is_read"))) n[t]++;
            }
            return Reply.ok(map("sys_message", n[1], "video_message", n[2], "active_message", n[3], "shop_message", 0, "foster_message", 0));
        }
        if ((ctrl.equals("index") || ctrl.equals("remessage")) && act.equals("user_jpush_list")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : reversed(store.records(shop + "/jpush"))) {
                if (str(params.get("type")).equals(str(m.get("type")))) rows.add(m);
            }
            return page(rows, params);
        }
        if ((ctrl.equals("index") || ctrl.equals("remessage")) && act.equals("switch_jpush_state")) {
            // flag 2: all messages of msg_type read; 3: the one with this id
            boolean all = "2".equals(params.get("flag"));
            for (Map<String, Object> m : store.records(shop + "/jpush")) {
                if (all ? str(params.get("msg_type")).equals(str(m.get("type"))) : str(params.get("id")).equals(str(m.get("id")))) m.put("is_read", "1");
            }
            return Reply.ok(Foster.ACK);
        }
        return null;
    }

    /** Keeps the records about to be deleted from the shop's collection in its bin. */
    void keep(String coll, Collection<String> ids) {
        String shop = coll.substring(0, coll.indexOf('/'));
        for (Map<String, Object> r : store.records(coll)) {
            if (!ids.contains(str(r.get("id")))) continue;
            Map<String, Object> b = new LinkedHashMap<>(r);
            b.put("bin_from", coll);
            b.put("delete_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.records(shop + "/#bin").add(b);
        }
    }

    private Reply recycle(String act, Map<String, String> params, String shop) {
        int cut = act.lastIndexOf('_');
        if (cut < 0) return null;
        String from = null;
        for (String[] k : KINDS) if (k[0].equals(act.substring(0, cut))) from = k[1];
        if (from == null) return null;
        List<Map<String, Object>> bin = store.records(shop + "/#bin");
        if (act.endsWith("_list")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            // a row as its tab reads it: a product's purchase price (the form's p_price) as avg_price, a member's
            // points and balance at "0" when none
            for (Map<String, Object> r : reversed(bin)) {
                if (str(r.get("bin_from")).endsWith(from)) rows.add(from.equals("reshopproduct") ? Stock.row(r) : Acts.out(r, from));
            }
            return page(rows, params);
        }
        if (!act.endsWith("_recover")) return null;
        String id = str(params.get("id"));
        for (Map<String, Object> r : new ArrayList<>(bin)) {
            if (!id.equals(str(r.get("id"))) || !str(r.get("bin_from")).endsWith(from)) continue;
            bin.remove(r);
            Map<String, Object> back = new LinkedHashMap<>(r);
            String coll = str(back.remove("bin_from"));
            back.remove("delete_time");
            store.records(coll).add(back);
            return Reply.ok(Foster.ACK);
        }
        return Reply.fail("1", "记录不存在");
    }

    // ---- bookkeeping ----

    private Reply addBill(Map<String, String> params, Map<String, Object> user, String shop) {
        if (num(params.get("amount")) <= 0) return Reply.fail("1", "请输入金额");
        // 宠付宝 (paytype 4) would collect the amount by the customer's payment code: never taken here
        if ("4".equals(str(params.get("paytype")))) return Reply.fail("1", "支付未完成：未付款");
        Map<String, Object> project = store.find(shop + "/rebooks.project", str(params.get("project_id")));
        if (project == null) return Reply.fail("1", "请选择项目");
        long t = booksTime(params.get("books_time"));
        String manager = user == null ? "" : str(user.get("truename")).isEmpty() ? str(user.get("phone")) : str(user.get("truename"));
        return Reply.ok(store.add(shop + "/rebooks", map("project_id", str(project.get("id")), "name", str(project.get("name")),
                "amount", fmt(num(params.get("amount"))), "type", str(params.get("type")), "paytype", str(params.get("paytype")),
                "books_time", String.valueOf(t), "note", str(params.get("note")), "manager_name", manager)));
    }

    /** A bill's date as the screens send it (yyyy-MM-dd HH:mm, or the day alone) in Unix seconds; now when none. */
    private static long booksTime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ROOT).parse(str(text)).getTime() / 1000;
            } catch (ParseException e) {
                // try the next form
            }
        }
        return System.currentTimeMillis() / 1000;
    }

    /** A page of bills (newest first) with the income and expense of all that match the filters. */
    private Reply bills(Map<String, String> params, String shop) {
        String project = str(params.get("project_id")), type = str(params.get("type"));
        String kw = str(params.get("keyword"));
        long begin = day(params.get("begin"), 0), end = day(params.get("end"), 86399);
        List<Map<String, Object>> rows = new ArrayList<>();
        double in = 0, out = 0;
        for (Map<String, Object> r : reversed(store.records(shop + "/rebooks"))) {
            long t = (long) num(r.get("books_time"));
            if (!project.isEmpty() && !project.equals("0") && !project.equals(r.get("project_id"))) continue;
            if (!type.isEmpty() && !type.equals("0") && !type.equals(r.get("type"))) continue;
            if (!kw.isEmpty() && !(str(r.get("name")) + str(r.get("note"))).contains(kw)) continue;
            if ((begin > 0 && t < begin) || (end > 0 && t > end)) continue;
            rows.add(r);
            if ("1".equals(r.get("type"))) in += num(r.get("amount")); else out += num(r.get("amount"));
        }
        Reply p = page(rows, params);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", p.data instanceof List ? p.data : new ArrayList<>());
        body.put("income", in);
        body.put("expense", out);
        Reply r = Reply.ok(body);
        r.pageInfo = p.pageInfo;
        return r;
    }

    private static long day(String date, long plus) {
        try {
            return str(date).isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date).getTime() / 1000 + plus;
        } catch (ParseException e) {
            return 0;
        }
    }
}
