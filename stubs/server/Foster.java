// Stand-in for the app's business server (not to be had): boarding acts of ReFoster. A stay lives in
// "<shop>/refoster" (dates as Unix seconds, as the screens read them back), with its consumption, deposits
// ("<shop>/refoster.deposit") and care log ("<shop>/refoster.record"). Hotel mode: room types in
// "<shop>/refoster.roomtype", their rooms in "<shop>/refoster.room"; a stay there holds its room_id.
// A stay is waiting (starts later), in care, or finished once it is paid (ispay "1").
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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

final class Foster {

    /** What a stay record keeps of the check-in form. */
    private static final String[] FORM = {"userid", "phone", "truename", "breed_small_id", "petname", "age", "hrcolor",
            "weight", "sex", "grain", "price", "remark", "isdaze", "sellman", "foster_way", "room_id"};

    /** What a done change answers: the screens take an empty answer for a failure. */
    static final Map<String, Object> ACK = java.util.Collections.<String, Object>singletonMap("done", "1");

    private final Store store;

    Foster(Store store) {
        this.store = store;
    }

    Reply handle(String act, Map<String, String> params, Map<String, Object> user, String shop) {
        switch (act) {
            case "add": return checkIn(params, user, shop, false);
            case "add_foster_hotel": return checkIn(params, user, shop, true);
            case "edit": return edit(str(params.get("id")), params, shop);
            case "edit_foster_hotel": return edit(str(params.get("fosterid")), params, shop);
            case "delete_foster": return delete(params, shop);
            case "foster_list": return stays(params, shop);
            case "get_foster_info": return info(params, shop);
            case "add_deposit": return deposit(params, user, shop, true);
            case "return_deposit": return deposit(params, user, shop, false);
            case "deposit_list": return list(shop + "/refoster.deposit", "fosterid", params.get("fosterid"), params);
            case "add_foster_hotle_consume": return consume(params, user, shop);
            case "delete_foster_consume": return unconsume(params, shop);
            case "add_manager_record": return record(params, shop);
            case "manager_record_list": return list(shop + "/refoster.record", "foster_id", params.get("foster_id"), params);
            case "del_manager_record": return remove(shop + "/refoster.record", params);
            case "add_room": return saveRoomType(null, params, shop);
            case "edit_room": return saveRoomType(store.find(shop + "/refoster.roomtype", str(params.get("id"))), params, shop);
            case "del_room": return deleteRoomType(params, shop);
            case "room_type_list": return roomTypes(shop);
            case "room_list": return roomList(params, shop);
            case "foster_room_list": return board(params, shop);
            case "app_foster_hotel_view": return hotelStays(params, shop);
            case "get_change_room": return freeRooms(params, shop);
            case "config_change_room": return changeRoom(params, shop);
            default: return null;
        }
    }

    // ---- stays ----

    private Reply checkIn(Map<String, String> params, Map<String, Object> user, String shop, boolean hotel) {
        if (str(params.get("petname")).isEmpty()) return Reply.fail("1", "请输入宠物昵称");
        long start = time(params.get("startime")), end = time(params.get("endtime"));
        if (start < 0 || end < 0) return Reply.fail("1", "请选择寄养时间");
        if (end < start) return Reply.fail("1", "结束时间不能早于开始时间");
        Map<String, Object> f = new LinkedHashMap<>();
        for (String k : FORM) f.put(k, str(params.get(k)));
        if (hotel) {
            Map<String, Object> room = store.find(shop + "/refoster.room", str(params.get("room_id")));
            if (room == null) return Reply.fail("1", "请选择房间");
            if (busy(shop, room, start, end, "")) return Reply.fail("1", "该房间已有寄养");
            // billed by the day (the form's "1", kept as "0") or by the month ("2", kept as "1")
            boolean monthly = "2".equals(str(params.get("foster_way")));
            Map<String, Object> type = store.find(shop + "/refoster.roomtype", str(room.get("type_id")));
            f.put("foster_way", monthly ? "1" : "0");
            f.put("price", type == null ? "0" : str(type.get(monthly ? "room_mprice" : "room_price")));
        } else if (str(params.get("price")).isEmpty()) {
            return Reply.fail("1", "请输入单价");
        }
        f.put("startime", String.valueOf(start));
        f.put("endtime", String.valueOf(end));
        f.put("breed_name", str(params.get("breed_small_id")));
        f.put("manager_name", managerName(shop, params.get("sellman"), user));
        f.put("shoperid", str(params.get("sellman")));
        f.put("deposit", "0");
        f.put("ispay", "0");
        f.put("holiday_fare", "0");
        f.put("thumb", "");
        f.put("consume_list", new ArrayList<Object>());
        Map<String, Object> stay = store.add(shop + "/refoster", f);
        if (num(params.get("deposit")) > 0) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("fosterid", str(stay.get("id")));
            d.put("money", str(params.get("deposit")));
            d.put("payment", str(params.get("payment")));
            d.put("managerid", str(params.get("sellman")));
            Reply r = deposit(d, user, shop, true);
            if (!"0".equals(r.code)) {
                store.records(shop + "/refoster").remove(stay);
                return r;
            }
        }
        return Reply.ok(map("id", stay.get("id")));
    }

    private Reply edit(String id, Map<String, String> params, String shop) {
        Map<String, Object> stay = store.find(shop + "/refoster", id);
        if (stay == null) return Reply.fail("1", "寄养记录不存在");
        long start = time(params.get("startime")), end = time(params.get("endtime"));
        if (start < 0 || end < 0 || end < start) return Reply.fail("1", "请选择寄养时间");
        for (String k : FORM) if (params.containsKey(k) && !k.equals("room_id")) stay.put(k, str(params.get(k)));
        if (params.containsKey("foster_way")) stay.put("foster_way", "2".equals(str(params.get("foster_way"))) ? "1" : "0");
        if (!str(params.get("room_id")).isEmpty() && !params.get("room_id").equals(stay.get("room_id"))) {
            Map<String, Object> room = store.find(shop + "/refoster.room", params.get("room_id"));
            if (room == null || busy(shop, room, start, end, id)) return Reply.fail("1", "该房间已有寄养");
            stay.put("room_id", params.get("room_id"));
        }
        stay.put("startime", String.valueOf(start));
        stay.put("endtime", String.valueOf(end));
        stay.put("breed_name", str(stay.get("breed_small_id")));
        stay.put("manager_name", managerName(shop, params.get("sellman"), null));
        return Reply.ok(map("id", id));
    }

    private Reply delete(Map<String, String> params, String shop) {
        String id = str(params.get("id"));
        store.remove(shop + "/refoster", Collections.singletonList(id));
        store.records(shop + "/refoster.deposit").removeIf(d -> id.equals(d.get("fosterid")));
        store.records(shop + "/refoster.record").removeIf(d -> id.equals(d.get("foster_id")));
        return Reply.ok(ACK);
    }

    /** "1" in care, "2" waiting to start, "3" finished (paid). */
    private static String state(Map<String, Object> stay) {
        if ("1".equals(stay.get("ispay"))) return "3";
        return num(stay.get("startime")) > System.currentTimeMillis() / 1000 ? "2" : "1";
    }

    /** The days in care so far ("已寄养N天", billed at the cashier): a day begun counts whole; a paid stay's end at its payment. */
    static long days(Map<String, Object> stay) {
        long until = "1".equals(stay.get("ispay")) ? (long) num(stay.get("paytime")) : System.currentTimeMillis() / 1000;
        long start = (long) num(stay.get("startime"));
        return until < start ? 0 : Math.max(1, (until - start + 86399) / 86400);
    }

    /** What the cashier bills the stay for: its days, or by the month (foster_way "1") every month begun, as its detail reckons. */
    static long billed(Map<String, Object> stay) {
        long days = days(stay);
        return !"1".equals(stay.get("foster_way")) ? days : days <= 30 ? 1 : days / 30 + 1;
    }

    /** Settled at the cashier: the stay is paid and finished. */
    void checkOut(String shop, String id) {
        Map<String, Object> stay = store.find(shop + "/refoster", id);
        if (stay == null) return;
        stay.put("paytime", String.valueOf(System.currentTimeMillis() / 1000));
        stay.put("ispay", "1");
    }

    private Reply stays(Map<String, String> params, String shop) {
        String state = str(params.get("is_pay")).equals("1") ? "3" : str(params.get("state"));
        String kw = str(params.get("keyword"));
        long b = time(params.get("begin")), e = time(params.get("end"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : reversed(store.records(shop + "/refoster"))) {
            if (!state.isEmpty() && !state.equals(state(s))) continue;
            if (!kw.isEmpty() && !(str(s.get("petname")) + str(s.get("truename")) + str(s.get("phone"))).contains(kw)) continue;
            if ((b >= 0 && num(s.get("endtime")) < b) || (e >= 0 && num(s.get("startime")) > e + 86399)) continue;
            rows.add(view(shop, s));
        }
        return page(rows, params);
    }

    private Map<String, Object> view(String shop, Map<String, Object> s) {
        Map<String, Object> r = new LinkedHashMap<>(s);
        r.put("state", state(s));
        r.put("utime", String.valueOf(days(s)));
        Map<String, Object> room = store.find(shop + "/refoster.room", str(s.get("room_id")));
        if (room != null) {
            r.put("room_name", room.get("name"));
            Map<String, Object> type = store.find(shop + "/refoster.roomtype", str(room.get("type_id")));
            r.put("room_type", type == null ? "" : type.get("room_type"));
        }
        return r;
    }

    private Reply info(Map<String, String> params, String shop) {
        Map<String, Object> s = store.find(shop + "/refoster", str(params.get("fosterid")));
        return s == null ? Reply.fail("1", "寄养记录不存在") : Reply.ok(view(shop, s));
    }

    // ---- deposits (types "0" paid in, "1" paid back) ----

    private Reply deposit(Map<String, String> params, Map<String, Object> user, String shop, boolean in) {
        Map<String, Object> stay = store.find(shop + "/refoster", str(params.get("fosterid")));
        if (stay == null) return Reply.fail("1", "寄养记录不存在");
        double money = num(params.get("money"));
        if (money <= 0) return Reply.fail("1", in ? "请输入预存金额" : "请输入退款金额");
        if (str(params.get("payment")).isEmpty()) return Reply.fail("1", "请选择支付方式");
        if (!str(params.get("auth_code")).isEmpty()) return Reply.fail("1", "支付未完成：未付款");
        double left = num(stay.get("deposit"));
        if (!in && money > left) return Reply.fail("1", "退款金额不能大于剩余押金");
        stay.put("deposit", fmt(left + (in ? money : -money)));
        Map<String, Object> d = store.add(shop + "/refoster.deposit", map("fosterid", str(stay.get("id")), "shopid", shop,
                "amount", fmt(money), "types", in ? "0" : "1", "isend", "0", "status", "1", "payment", str(params.get("payment")),
                "isdeposit", "1", "mid", str(stay.get("userid")), "is_sms", str(params.get("is_sms")),
                "is_print", str(params.get("is_print")), "note", str(params.get("note")),
                "manager", managerName(shop, params.get("managerid"), user)));
        return Reply.ok(map("id", d.get("id"), "amount", d.get("amount"), "deposit", stay.get("deposit")));
    }

    // ---- goods and services used during the stay ----

    private Reply consume(Map<String, String> params, Map<String, Object> user, String shop) {
        Map<String, Object> stay = store.find(shop + "/refoster", str(params.get("fosterid")));
        if (stay == null) return Reply.fail("1", "寄养记录不存在");
        List<Map<String, String>> lines;
        try {
            lines = new Gson().fromJson(str(params.get("json_str")), new TypeToken<List<Map<String, String>>>() {
            }.getType());
        } catch (RuntimeException e) {
            lines = null;
        }
        if (lines == null || lines.isEmpty()) return Reply.fail("1", "请选择消费项目");
        @SuppressWarnings("unchecked")
        List<Object> used = (List<Object>) stay.get("consume_list");
        boolean member = !str(stay.get("userid")).isEmpty();
        for (Map<String, String> l : lines) {
            boolean goods = "0".equals(str(l.get("flag")));
            Map<String, Object> item = store.find(shop + (goods ? "/reshopproduct" : "/reshopservice"), str(l.get("id")));
            if (item == null) return Reply.fail("1", goods ? "商品不存在" : "服务不存在");
            String price = member && !str(item.get("member_price")).isEmpty() ? str(item.get("member_price"))
                    : str(item.get(goods ? "sell_price" : "price")).isEmpty() ? str(item.get("sell_price")) : str(item.get(goods ? "sell_price" : "price"));
            used.add(map("id", store.newId(), "item_id", str(item.get("id")), "name", str(item.get("name")),
                    "num", fmt(num(l.get("numbers"))), "type", goods ? "0" : "1", "price", price.isEmpty() ? "0" : price,
                    "is_gift", str(l.get("is_gift")), "inputtime", String.valueOf(System.currentTimeMillis() / 1000),
                    "manager_name", managerName(shop, params.get("managerid"), user), "thumb", str(item.get("thumb"))));
        }
        return Reply.ok(ACK);
    }

    private Reply unconsume(Map<String, String> params, String shop) {
        String id = str(params.get("id"));
        for (Map<String, Object> s : store.records(shop + "/refoster")) {
            Object l = s.get("consume_list");
            if (l instanceof List && ((List<?>) l).removeIf(x -> x instanceof Map && id.equals(((Map<?, ?>) x).get("id")))) {
                return Reply.ok(ACK);
            }
        }
        return Reply.fail("1", "消费记录不存在");
    }

    // ---- care log ----

    private Reply record(Map<String, String> params, String shop) {
        if (store.find(shop + "/refoster", str(params.get("fosterid"))) == null) return Reply.fail("1", "寄养记录不存在");
        if (str(params.get("state")).isEmpty()) return Reply.fail("1", "请选择状态");
        if (time(params.get("date")) < 0) return Reply.fail("1", "请选择日期");
        List<Map<String, Object>> thumbs = new ArrayList<>();
        try {
            List<String> urls = new Gson().fromJson(str(params.get("thumb")), new TypeToken<List<String>>() {
            }.getType());
            if (urls != null) for (String u : urls) thumbs.add(map("thumb", u));
        } catch (RuntimeException e) {
            // no pictures
        }
        store.add(shop + "/refoster.record", map("foster_id", str(params.get("fosterid")), "date_time", String.valueOf(time(params.get("date"))),
                "state", str(params.get("state")), "note", str(params.get("note")),
                "charger_name", managerName(shop, params.get("manager_id"), null), "thumb", thumbs));
        return Reply.ok(ACK);
    }

    // ---- hotel mode: room types and rooms ----

    private Reply saveRoomType(Map<String, Object> type, Map<String, String> params, String shop) {
        if (str(params.get("room_type")).isEmpty()) return Reply.fail("1", "请输入房型名称");
        if (str(params.get("room_price")).isEmpty()) return Reply.fail("1", "请输入价格");
        List<Map<String, String>> rooms;
        try {
            rooms = new Gson().fromJson(str(params.get("room_config")), new TypeToken<List<Map<String, String>>>() {
            }.getType());
        } catch (RuntimeException e) {
            rooms = null;
        }
        if (rooms == null) rooms = new ArrayList<>();
        if (type == null) {
            type = store.add(shop + "/refoster.roomtype", map());
        }
        type.put("room_type", str(params.get("room_type")));
        type.put("room_price", str(params.get("room_price")));
        type.put("room_mprice", str(params.get("room_mprice")));
        String c = shop + "/refoster.room";
        for (Map<String, String> r : rooms) {
            String name = str(r.get("room_number")).isEmpty() ? str(r.get("name")) : str(r.get("room_number"));
            String flag = str(r.get("flag"));
            if (flag.equals("del")) {
                store.remove(c, Collections.singletonList(str(r.get("id"))));
            } else if (flag.equals("edit")) {
                store.update(c, str(r.get("id")), map("name", name, "device_id", str(r.get("device_id")), "is_auth", str(r.get("is_auth"))));
            } else {
                store.add(c, map("type_id", str(type.get("id")), "name", name, "device_id", str(r.get("device_id")).isEmpty() ? "0"
                        : str(r.get("device_id")), "is_auth", str(r.get("is_auth"))));
            }
        }
        return Reply.ok(map("id", type.get("id")));
    }

    private Reply deleteRoomType(Map<String, String> params, String shop) {
        String id = str(params.get("id"));
        for (Map<String, Object> room : rooms(shop, id)) {
            if (busy(shop, room, 0, Long.MAX_VALUE, "")) return Reply.fail("1", "该房型下有寄养中的宠物");
        }
        store.records(shop + "/refoster.room").removeIf(r -> id.equals(r.get("type_id")));
        store.remove(shop + "/refoster.roomtype", Collections.singletonList(id));
        return Reply.ok(ACK);
    }

    private List<Map<String, Object>> rooms(String shop, String typeId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : store.records(shop + "/refoster.room")) {
            if (typeId.isEmpty() || typeId.equals(r.get("type_id"))) l.add(r);
        }
        return l;
    }

    private Reply roomTypes(String shop) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : store.records(shop + "/refoster.roomtype")) rows.add(map("id", t.get("id"), "room_type", t.get("room_type")));
        return Reply.ok(rows.isEmpty() ? "" : rows);
    }

    private Reply roomList(Map<String, String> params, String shop) {
        String kw = str(params.get("keyword"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : reversed(store.records(shop + "/refoster.roomtype"))) {
            if (!kw.isEmpty() && !str(t.get("room_type")).contains(kw)) continue;
            Map<String, Object> r = new LinkedHashMap<>(t);
            List<Map<String, Object>> config = new ArrayList<>();
            for (Map<String, Object> room : rooms(shop, str(t.get("id")))) {
                Map<String, Object> dev = store.find(shop + "/refoster.device", str(room.get("device_id")));
                config.add(map("id", room.get("id"), "name", room.get("name"), "device_id", room.get("device_id"),
                        "device_name", dev == null ? "" : str(dev.get("name")), "is_auth", str(room.get("is_auth"))));
            }
            r.put("room_config", config);
            r.put("numbers", String.valueOf(config.size()));
            rows.add(r);
        }
        return page(rows, params);
    }

    /** The stay in this room over [from, to], other than the one named. */
    private Map<String, Object> stayIn(String shop, Map<String, Object> room, long from, long to, String except) {
        for (Map<String, Object> s : store.records(shop + "/refoster")) {
            if (!str(room.get("id")).equals(s.get("room_id")) || "1".equals(s.get("ispay")) || except.equals(s.get("id"))) continue;
            if (num(s.get("startime")) <= to && num(s.get("endtime")) + 86399 >= from) return s;
        }
        return null;
    }

    private boolean busy(String shop, Map<String, Object> room, long from, long to, String except) {
        return stayIn(shop, room, from, to, except) != null;
    }

    private Map<String, Object> roomRow(String shop, Map<String, Object> room, Map<String, Object> stay, int state) {
        Map<String, Object> type = store.find(shop + "/refoster.roomtype", str(room.get("type_id")));
        Map<String, Object> r = map("id", room.get("id"), "name", room.get("name"),
                "room_type", type == null ? "" : str(type.get("room_type")), "room_type_id", str(room.get("type_id")),
                "device_id", str(room.get("device_id")).isEmpty() ? "0" : str(room.get("device_id")), "state", state,
                "fosterid", stay == null ? "" : str(stay.get("id")), "thumb", stay == null ? "" : str(stay.get("thumb")),
                "petname", stay == null ? "" : str(stay.get("petname")), "sex", stay == null ? "" : str(stay.get("sex")),
                "breed_small_id", stay == null ? "" : str(stay.get("breed_small_id")));
        return r;
    }

    /** The rooms on a day: 1 free, 2 booked (a stay starts later that day or is waiting), 3 in care. */
    private Reply board(Map<String, String> params, String shop) {
        long day = time(params.get("date"));
        if (day < 0) day = time(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date()));
        String state = str(params.get("state")), type = str(params.get("room_type_id")), kw = str(params.get("keyword"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> room : rooms(shop, type)) {
            Map<String, Object> stay = stayIn(shop, room, day, day + 86399, "");
            int st = stay == null ? 1 : "2".equals(state(stay)) ? 2 : 3;
            if (!state.isEmpty() && !state.equals(String.valueOf(st))) continue;
            Map<String, Object> r = roomRow(shop, room, stay, st);
            if (!kw.isEmpty() && !(str(r.get("name")) + str(r.get("petname"))).contains(kw)) continue;
            rows.add(r);
        }
        return page(rows, params);
    }

    /** Hotel stays: 1 booked, 2 in care, 3 finished. */
    private Reply hotelStays(Map<String, String> params, String shop) {
        String state = str(params.get("state")), type = str(params.get("room_type_id")), kw = str(params.get("keyword"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : reversed(store.records(shop + "/refoster"))) {
            Map<String, Object> room = store.find(shop + "/refoster.room", str(s.get("room_id")));
            if (room == null || (!type.isEmpty() && !type.equals(room.get("type_id")))) continue;
            int st = "3".equals(state(s)) ? 3 : "2".equals(state(s)) ? 1 : 2;
            if (!state.isEmpty() && !state.equals(String.valueOf(st))) continue;
            if (!kw.isEmpty() && !(str(room.get("name")) + str(s.get("petname")) + str(s.get("phone"))).contains(kw)) continue;
            rows.add(roomRow(shop, room, s, st));
        }
        return page(rows, params);
    }

    private Reply freeRooms(Map<String, String> params, String shop) {
        Map<String, Object> s = store.find(shop + "/refoster", str(params.get("fosterid")));
        if (s == null) return Reply.fail("1", "寄养记录不存在");
        String kw = str(params.get("keyword"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> room : rooms(shop, "")) {
            if (room.get("id").equals(s.get("room_id")) || busy(shop, room, (long) num(s.get("startime")), (long) num(s.get("endtime")), "")) continue;
            Map<String, Object> type = store.find(shop + "/refoster.roomtype", str(room.get("type_id")));
            if (!kw.isEmpty() && !str(room.get("name")).contains(kw)) continue;
            rows.add(map("id", room.get("id"), "name", room.get("name"), "room_type", type == null ? "" : str(type.get("room_type"))));
        }
        return page(rows, params);
    }

    private Reply changeRoom(Map<String, String> params, String shop) {
        Map<String, Object> s = store.find(shop + "/refoster", str(params.get("fosterid")));
        Map<String, Object> to = store.find(shop + "/refoster.room", str(params.get("to_room_id")));
        if (s == null || to == null) return Reply.fail("1", "请选择房间");
        if (busy(shop, to, (long) num(s.get("startime")), (long) num(s.get("endtime")), str(s.get("id")))) return Reply.fail("1", "该房间已有寄养");
        s.put("room_id", str(to.get("id")));
        return Reply.ok(map("id", s.get("id"), "room_id", to.get("id")));
    }

    // ---- helpers ----

    private String managerName(String shop, String id, Map<String, Object> user) {
        Map<String, Object> m = store.find(shop + "/remanager", str(id));
        Map<String, Object> who = m != null ? m : user;
        if (who == null) return "";
        return str(who.get("truename")).isEmpty() ? str(who.get("phone")) : str(who.get("truename"));
    }

    private Reply list(String c, String field, String value, Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : reversed(store.records(c))) if (str(value).equals(r.get(field))) rows.add(new LinkedHashMap<>(r));
        return page(rows, params);
    }

    private Reply remove(String c, Map<String, String> params) {
        store.remove(c, Collections.singletonList(str(params.get("id"))));
        return Reply.ok(ACK);
    }

    /** A date (and time) as the screens send it, in Unix seconds; -1 when there is none. */
    static long time(String s) {
        String v = str(s).trim();
        if (v.isEmpty()) return -1;
        if (v.matches("\\d{9,11}")) return Long.parseLong(v);
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.ROOT).parse(v).getTime() / 1000;
            } catch (ParseException e) {
                // next form
            }
        }
        return -1;
    }
}
