// Stand-in for the app's business server (not to be had): the shop's system settings (ReConfig
// sys_config_info / sys_config_edit). A shop's settings are its defaults (those login hands out as
// "sys_config") overlaid with what was saved in "<shop>/reconfig.sysconfig"; login answers the same.
// Receipt templates (get_tickets_info / tickets_info_edit, base_tickets_..., appointment_tickets_...):
// each template shows every part ("is_..." = "1") until its own saved choices say otherwise.
// RePrinter cashier_printer: an order's receipt (CashierPriter) by ordernum, laid out by the cashier template;
// foster_protocol_printer: a stay's agreement (NewFosterProtocolInfo) by fosterid, laid out by the agreement template.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

final class Settings {

    private final Store store;

    Settings(Store store) {
        this.store = store;
    }

    /** The shop's settings: defaults, then the saved switches over them. */
    Map<String, Object> config(String shop) {
        Map<String, Object> cfg = new LinkedHashMap<>();
        for (String k : new String[]{"paypass", "foster", "shower", "is_print", "isshare", "showpage", "bonus",
                "memberamount", "isstat", "ischeck", "islog", "cancelorderauthor", "negativecheck", "server_bonus",
                "ori_price", "inventory_sync", "foster_mode"}) cfg.put(k, 0);
        cfg.put("ismemberprice", 1);
        cfg.put("isoutbound", 1);
        List<Map<String, Object>> saved = store.records(shop + "/reconfig.sysconfig");
        if (!saved.isEmpty()) cfg.putAll(saved.get(0));
        cfg.remove("id");
        return cfg;
    }

    /** Parts of a receipt a template turns on or off (PrintTicketsInfo of the app). */
    private static final String[] PARTS = {"is_logo", "is_ordernum", "is_date", "is_saler", "is_user_name",
            "is_user_phone", "is_cardnum", "is_pet", "is_integral", "is_pname", "is_price", "is_ratio", "is_quantity",
            "is_sub_total", "is_total_number", "is_amount", "is_discount", "is_need_pay", "is_paytype", "is_qrcode",
            "is_order_note", "is_shop_name", "is_shop_phone", "is_shop_address", "is_breed", "is_sex", "is_deposit",
            "is_begin", "is_end", "is_note"};

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("reprinter") && act.equals("cashier_printer")) return cashierReceipt(params, shop);
        if (ctrl.equals("reprinter") && act.equals("foster_protocol_printer")) return fosterProtocol(params, shop);
        if (!ctrl.equals("reconfig")) return null;
        if (act.equals("sys_config_info")) return Reply.ok(config(shop));
        if (!act.contains("tickets")) return null;
        String name = act.replaceFirst("^get_", "").replaceAll("_(info|edit)", "");
        if (act.endsWith("_edit")) {
            List<Map<String, Object>> saved = store.records(shop + "/reconfig.template." + name);
            Map<String, Object> f = Acts.fields(params);
            f.remove("id");
            if (saved.isEmpty()) store.add(shop + "/reconfig.template." + name, f);
            else saved.get(0).putAll(f);
        }
        return Reply.ok(template(shop, name));
    }

    /** A receipt template of the shop: every part shown, then its saved choices. */
    private Map<String, Object> template(String shop, String name) {
        List<Map<String, Object>> saved = store.records(shop + "/reconfig.template." + name);
        Map<String, Object> t = new LinkedHashMap<>();
        for (String k : PARTS) t.put(k, "1");
        t.put("title", "");
        t.put("mark", "");
        t.put("shopid", shop);
        if (!saved.isEmpty()) t.putAll(saved.get(0));
        return t;
    }

    /** The stay's agreement: the shop and the agreement template (its copies, protocol_num, as print_num) and the stay. */
    private Reply fosterProtocol(Map<String, String> params, String shop) {
        Map<String, Object> stay = store.find(shop + "/refoster", Acts.str(params.get("fosterid")));
        if (stay == null) return Reply.fail("1", "寄养记录不存在");
        Map<String, Object> s = store.find("shop", shop);
        Map<String, Object> printer = template(shop, "foster_protocol_tickets");
        printer.put("print_num", Acts.str(printer.get("protocol_num")));
        for (String k : new String[]{"shop_name", "telephone", "address", "logo"}) {
            printer.put(k, s == null ? "" : Acts.str(s.get(k.equals("shop_name") ? "shopname" : k)));
        }
        printer.put("qrcode", "");
        return Reply.ok(Acts.map("printer_info", printer, "foster_info", stay));
    }

    private Reply cashierReceipt(Map<String, String> params, String shop) {
        Map<String, Object> o = store.findBy(shop + "/recashier.order", "ordernum", Acts.str(params.get("ordernum")));
        if (o == null) return Reply.fail("1", "订单不存在");
        Map<String, Object> s = store.find("shop", shop);
        Map<String, Object> printer = template(shop, "tickets");
        printer.put("logo", s == null ? "" : Acts.str(s.get("logo")));
        printer.put("qrcode", "");
        Map<String, Object> order = new LinkedHashMap<>(o);
        order.put("payment", o.get("pay_list"));
        order.put("order_amout", o.get("amount"));
        // printed as they are after the payment lines: points and coupon each a line of its own when the order had it
        order.put("integral_pay", Acts.num(o.get("integral_pay")) > 0 ? "积分抵扣" + Acts.fmt(Acts.num(o.get("integral_pay"))) + "\n" : "");
        order.put("code_discount", Acts.num(o.get("code_discount")) > 0 ? "优惠券抵扣" + Acts.fmt(Acts.num(o.get("code_discount"))) + "\n" : "");
        order.put("note", Acts.str(o.get("note")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("printer_info", printer);
        r.put("order_info", order);
        if (!Acts.str(o.get("truename")).isEmpty() || !Acts.str(o.get("phone")).isEmpty()) {
            r.put("user_info", Acts.map("name", o.get("truename"), "phone", o.get("phone"), "integral", "0",
                    "pet_list", new java.util.ArrayList<Object>()));
        }
        return Reply.ok(r);
    }
}
