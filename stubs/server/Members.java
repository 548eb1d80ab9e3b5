// Stand-in for the app's business server (not to be had): a member's detail with the totals of its cards,
// coupons and points (ReMember member_info, ReCashier get_user_by_id), count cards opened from a template,
// listed and used at the cashier (open_card_ci, card_ci_list, settle's card_ci_pay), and the points gifts
// (ReGift add_gift: one gift per picked product or service); a pet's records added by hand (add_pet_record).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import server.StubServer.Reply;

import static server.Acts.fmt;
import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

final class Members {

    private final Store store;

    Members(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        String uid = str(params.get("userid"));
        switch (ctrl + "." + act) {
            case "remember.member_info": {
                Map<String, Object> mem = store.find(shop + "/remember", uid);
                if (mem == null) return Reply.ok("");
                Map<String, Object> r = member(mem);
                double remain = 0, gift = 0;
                int cards = 0;
                for (Map<String, Object> c : mine(shop + "/remember.card", uid)) {
                    if ("已退卡".equals(c.get("card_state"))) continue;
                    remain += num(c.get("amount"));
                    gift += num(c.get("gift_amount"));
                    cards++;
                }
                r.put("remain_amount", fmt(remain));
                r.put("gift_amount", fmt(gift));
                r.put("card_numbers", String.valueOf(cards));
                r.put("card_ci_numbers", String.valueOf(mine(shop + "/remember.cardci", uid).size()));
                r.put("coupon_numbers", String.valueOf(mine(shop + "/remember.usercoupon", uid).size()));
                Map<String, Object> s = store.find("shop", shop);
                r.put("shop_name", s == null ? "" : str(s.get("shopname")));
                return Reply.ok(r);
            }
            case "remember.card_ci_model_list": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> m : store.records(shop + "/remember.cardcimodel")) {
                    Map<String, Object> o = new LinkedHashMap<>(m);
                    o.put("pid_type", str(m.get("type")));
                    o.put("pro_name", names(shop, m, "name"));
                    for (String z : new String[]{"begin", "end", "days", "gift_numbers"}) if (str(o.get(z)).isEmpty()) o.put(z, "0");
                    rows.add(0, o);
                }
                return Acts.page(rows, params);
            }
            case "remember.open_card_ci": {
                Map<String, Object> model = store.find(shop + "/remember.cardcimodel", str(params.get("model_id")));
                Map<String, Object> mem = store.find(shop + "/remember", uid);
                if (mem == null || model == null) return Reply.fail("1", "会员或次卡模板不存在");
                List<String> pets = new ArrayList<>();
                for (String id : str(params.get("pet_ids")).split(",")) {
                    Map<String, Object> pet = store.find(shop + "/remember.pet", id);
                    if (pet != null) pets.add(str(pet.get("name")));
                }
                Map<String, Object> card = map("userid", uid, "model_id", str(model.get("id")), "name", str(model.get("name")),
                        "thumb", str(model.get("thumb")), "type", "1", "product_type", str(model.get("type")),
                        "productids", str(model.get("pid")), "productid", str(model.get("pid")), "pid", str(model.get("pid")),
                        "pro_name", names(shop, model, "name"), "barcode", names(shop, model, "barcode"),
                        "counts", fmt(num(model.get("numbers"))), "gift_counts", fmt(num(model.get("gift_numbers"))),
                        "open_counts", fmt(num(model.get("numbers"))), "open_gift_counts", fmt(num(model.get("gift_numbers"))),
                        "price", str(model.get("price")), "is_recharge", str(model.get("is_recharge")),
                        "pay_amount", str(params.get("pay_amount")), "pay_type", str(params.get("pay_type")),
                        "saler_id", str(params.get("saler_id")), "note", str(params.get("note")),
                        "pet_ids", str(params.get("pet_ids")), "pet", String.join("、", pets),
                        "card_state", "正常", "card_valid", "0");
                for (String k : new String[]{"valid_type", "begin", "end", "days"}) {
                    card.put(k, str(model.get(k)).isEmpty() ? "0" : str(model.get(k)));
                }
                return Reply.ok(map("id", store.add(shop + "/remember.cardci", card).get("id")));
            }
            case "remember.card_ci_list": {
                List<Map<String, Object>> rows = new ArrayList<>(mine(shop + "/remember.cardci", uid));
                java.util.Collections.reverse(rows);
                return Acts.page(rows, params);
            }
            case "remember.add_pet_record": {
                // a record added by hand (type "2"; "1" is a customer's purchase) at this shop
                Map<String, Object> r = Acts.fields(params);
                r.put("type", "2");
                Map<String, Object> s = store.find("shop", shop);
                r.put("shop_name", s == null ? "" : str(s.get("shopname")));
                return Reply.ok(store.add(shop + "/remember.petrecord", r));
            }
            case "regift.add_gift": {
                List<Map<String, String>> picked = new Gson().fromJson(str(params.get("json_str")),
                        new TypeToken<List<Map<String, String>>>() { }.getType());
                if (picked == null || picked.isEmpty()) return Reply.fail("1", "请选择礼品");
                List<Map<String, Object>> added = new ArrayList<>();
                for (Map<String, String> g : picked) {
                    // type "0" a product, else a service
                    Map<String, Object> p = store.find(shop + ("0".equals(g.get("type")) ? "/reshopproduct" : "/reshopservice"),
                            str(g.get("productid")));
                    Map<String, Object> gift = new LinkedHashMap<String, Object>(g);
                    gift.put("barcode", p == null ? "" : str(p.get("barcode")));
                    gift.put("sell_price", p == null ? "0" : fmt(num(str(p.get("sell_price")).isEmpty() ? p.get("price") : p.get("sell_price"))));
                    gift.put("thumb", p == null ? "" : str(p.get("thumb")));
                    added.add(store.add(shop + "/regift", gift));
                }
                // the app takes an empty answer for a failure
                return Reply.ok(added);
            }
            default:
                return null;
        }
    }

    /** Settle's card_ci_pay ([{cardid, numbers, ...}]): each use counts the card down, its bought uses first. */
    void useCountCards(String shop, String cardCiPay) {
        if (cardCiPay.isEmpty()) return;
        List<Map<String, String>> uses = new Gson().fromJson(cardCiPay, new TypeToken<List<Map<String, String>>>() { }.getType());
        for (Map<String, String> use : uses) {
            Map<String, Object> card = store.find(shop + "/remember.cardci", str(use.get("cardid")));
            if (card == null) continue;
            double n = num(use.get("numbers")), counts = num(card.get("counts"));
            card.put("counts", fmt(Math.max(0, counts - n)));
            card.put("gift_counts", fmt(num(card.get("gift_counts")) - Math.max(0, n - counts)));
        }
    }

    /** A member for the wire: the fields nobody sends at their defaults. */
    private static Map<String, Object> member(Map<String, Object> mem) {
        Map<String, Object> r = new LinkedHashMap<>(mem);
        for (String z : new String[]{"balance", "integral", "consume_amount", "is_weixin", "is_xsx"}) {
            if (str(r.get(z)).isEmpty()) r.put(z, "0");
        }
        return r;
    }

    /** The member's count cards, as the cashier offers them on its lines (type "1", valid "0"). */
    List<Map<String, Object>> countCards(String shop, String uid) {
        return mine(shop + "/remember.cardci", uid);
    }

    private List<Map<String, Object>> mine(String c, String uid) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> x : store.records(c)) if (uid.equals(str(x.get("userid")))) r.add(x);
        return r;
    }

    /** This field of the products (template type "1") or services a count-card template covers, joined. */
    private String names(String shop, Map<String, Object> model, String field) {
        List<String> out = new ArrayList<>();
        String c = shop + ("1".equals(str(model.get("type"))) ? "/reshopproduct" : "/reshopservice");
        for (String id : str(model.get("pid")).split(",")) {
            Map<String, Object> p = store.find(c, id);
            if (p != null) out.add(str(p.get(field)));
        }
        return String.join(",", out);
    }
}
