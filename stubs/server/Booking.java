// Stand-in for the app's business server (not to be had): appointments (ReBespeak) and staff scheduling
// (ReManager). A booking lives in "<shop>/rebespeak" (state as the detail screen codes it: 0 awaiting
// acceptance, 1 awaiting service, 2 refused, 3 awaiting checkout, 4 cancelled, 6 done); its time slots are
// the hours of the shop's working day (the mall config's work_start..work_end). Shifts live in
// "<shop>/remanager.frequency", a clerk's shift on a day in "<shop>/remanager.scheduling" (no record: rest).
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
import static server.Foster.ACK;

final class Booking {

    /** What a booking keeps of the form. */
    private static final String[] FORM = {"mid", "name", "phone", "bespeakdate", "start_time", "end_time", "type", "way",
            "service_id", "priceid", "note", "petid", "petname", "pet_data", "manager_id", "is_deposit", "deposit",
            "payment", "address", "b_push"};
    /** The list screen's label codes (typestate) by state: cancelled/refused 0, awaiting acceptance 1, service 2, checkout 3, done 4. */
    private static final String[] TYPESTATE = {"1", "2", "0", "3", "0", "1", "4"};
    /** The list filter's codes (1 awaiting acceptance .. 5 done) as states. */
    private static final String[][] FILTER = {{}, {"0", "5"}, {"1"}, {"3"}, {"2", "4"}, {"6"}};
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final Store store;
    private final WMallShop mallShop;

    Booking(Store store) {
        this.store = store;
        this.mallShop = new WMallShop(store);
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("rebespeak")) {
            switch (act) {
                case "detail": return detail(str(params.get("id")), shop);
                case "addInfo": return add(params, shop);
                case "edit": return edit(params, shop);
                case "refund_deposit": return refund(params, shop);
                case "lists": return bookings(params, shop);
                case "operation_order": return operate(params, shop);
                case "service_order_complete": return complete(params, shop);
                case "manager_list": return freeClerks(params, shop);
                case "addWash": return saveWash(null, params, shop);
                case "editWash": return saveWash(str(params.get("id")), params, shop);
                case "washList": return washes(params, shop);
                case "washInfo": return washInfo(str(params.get("id")), shop);
                default: return null;
            }
        }
        if (!ctrl.equals("remanager")) return null;
        switch (act) {
            case "get_frequency": return Reply.ok(new ArrayList<>(store.records(shop + "/remanager.frequency")));
            case "manager_frequency": return saveShifts(params, shop);
            case "del_frequency": return deleteShift(str(params.get("id")), shop);
            case "manager_scheduling": return schedule(params, shop);
            case "manager_appointment": return appointable(params, shop);
            case "manager_scheduling_list": return roster(params, shop);
            default: return null;
        }
    }

    // ---- appointments ----

    /** The hourly slots of the shop's working day, e.g. 09:00 .. 21:00. */
    private List<String> slots(String shop) {
        Map<String, Object> c = mallShop.config(shop);
        int from = hour(c.get("work_start")), to = hour(c.get("work_end"));
        List<String> l = new ArrayList<>();
        for (int h = from; h <= to && h < 24; h++) l.add(String.format(Locale.ROOT, "%02d:00", h));
        return l;
    }

    private static int hour(Object hhmm) {
        String s = str(hhmm);
        return s.contains(":") ? (int) num(s.substring(0, s.indexOf(':'))) : 0;
    }

    private Reply detail(String id, String shop) {
        Map<String, Object> b = id.isEmpty() || id.equals("0") ? new LinkedHashMap<String, Object>() : store.find(shop + "/rebespeak", id);
        if (b == null) return Reply.fail("1", "预约不存在");
        Map<String, Object> out = new LinkedHashMap<>(b);
        out.put("work_time", slots(shop));
        if (b.isEmpty()) return Reply.ok(out);
        // the detail screen reads the day as Unix seconds, the slot as "start-end" and the pet as an object
        out.put("bespeakdate", Acts.epoch(str(b.get("bespeakdate")), false));
        out.put("bespeaktime", str(b.get("start_time")) + "-" + str(b.get("end_time")));
        out.put("remark", str(b.get("note")));
        Object pet = json(b.get("pet_data"), Map.class);
        out.put("pet_data", pet instanceof Map ? pet : new LinkedHashMap<>());
        Map<String, Object> clerk = store.find(shop + "/remanager", str(b.get("manager_id")));
        if (clerk != null) out.put("manager", str(clerk.get("truename")));
        return Reply.ok(out);
    }

    /** The detail screen's save: the booking's form again; is_ensure "1" accepts it as well. */
    private Reply edit(Map<String, String> params, String shop) {
        Map<String, Object> b = store.find(shop + "/rebespeak", str(params.get("id")));
        if (b == null) return Reply.fail("1", "预约不存在");
        String start = str(params.get("start_time")), end = str(params.get("end_time"));
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) >= 0) return Reply.fail("1", "结束时间需晚于开始时间");
        Map<String, Object> service = store.find(shop + "/reshopservice", str(params.get("priceid")));
        if (service == null) return Reply.fail("1", "预约项目不存在");
        String clerk = str(params.get("manager_id"));
        String day = str(params.get("bespeakdate"));
        store.records(shop + "/rebespeak").remove(b);
        boolean busy = !clerk.isEmpty() && !clerk.equals("0") && busy(clerk, day, start, end, shop);
        store.records(shop + "/rebespeak").add(b);
        if (busy) return Reply.fail("1", "该店员此时段已有预约");
        for (String k : FORM) if (params.containsKey(k)) b.put(k, str(params.get(k)));
        // the detail screen sends the pet's sterilization as is_ligation, the add form as sterilization
        Object pet = json(params.get("pet_data"), Map.class);
        if (pet instanceof Map && ((Map<?, ?>) pet).containsKey("is_ligation")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> p = (Map<String, Object>) pet;
            p.put("sterilization", p.remove("is_ligation"));
            b.put("pet_data", new Gson().toJson(p));
        }
        b.put("service_time", day + " " + start + "-" + end);
        b.put("price_name", str(service.get("name")));
        b.put("price", str(service.get("sell_price")));
        if ("1".equals(params.get("is_ensure")) && (str(b.get("state")).equals("0") || str(b.get("state")).equals("5"))) b.put("state", "1");
        return Reply.ok(ACK);
    }

    /** Cancelling a booking with a deposit: is_refund "1" pays refund_price of it back by refundment, "0" keeps it. */
    private Reply refund(Map<String, String> params, String shop) {
        Map<String, Object> b = store.find(shop + "/rebespeak", str(params.get("id")));
        if (b == null) return Reply.fail("1", "预约不存在");
        double money = "1".equals(params.get("is_refund")) ? num(params.get("refund_price")) : 0;
        if (money < 0 || money > num(b.get("deposit"))) return Reply.fail("1", "退还金额不能大于定金");
        b.put("refund_price", Acts.fmt(money));
        b.put("refundment", str(params.get("refundment")));
        return Reply.ok(ACK);
    }

    private Reply add(Map<String, String> params, String shop) {
        if (str(params.get("petname")).isEmpty()) return Reply.fail("1", "请输入宠物昵称");
        if (str(params.get("bespeakdate")).isEmpty()) return Reply.fail("1", "请选择预约日期");
        String start = str(params.get("start_time")), end = str(params.get("end_time"));
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) >= 0) return Reply.fail("1", "结束时间需晚于开始时间");
        Map<String, Object> service = store.find(shop + "/reshopservice", str(params.get("priceid")));
        if (service == null) return Reply.fail("1", "预约项目不存在");
        String clerk = str(params.get("manager_id"));
        if (!clerk.isEmpty() && !clerk.equals("0") && busy(clerk, params.get("bespeakdate"), start, end, shop)) {
            return Reply.fail("1", "该店员此时段已有预约");
        }
        Map<String, Object> b = new LinkedHashMap<>();
        for (String k : FORM) b.put(k, str(params.get(k)));
        b.put("service_time", params.get("bespeakdate") + " " + start + "-" + end);
        b.put("price_name", str(service.get("name")));
        b.put("price", str(service.get("sell_price")));
        b.put("state", "1");
        b.put("pet_thumb", "");
        b.put("wash_id", 0);
        return Reply.ok(Collections.singletonMap("id", store.add(shop + "/rebespeak", b).get("id")));
    }

    /** Whether the clerk has a booking still to serve that overlaps this slot of the day. */
    private boolean busy(String clerk, String day, String start, String end, String shop) {
        for (Map<String, Object> b : store.records(shop + "/rebespeak")) {
            String s = str(b.get("state"));
            if (clerk.equals(str(b.get("manager_id"))) && str(day).equals(str(b.get("bespeakdate")))
                    && (s.equals("0") || s.equals("1") || s.equals("5"))
                    && start.compareTo(str(b.get("end_time"))) < 0 && str(b.get("start_time")).compareTo(end) < 0) {
                return true;
            }
        }
        return false;
    }

    /** The bookings made in the period (start_time..end_time days), newest first, by state, clerk, service type and keyword. */
    private Reply bookings(Map<String, String> params, String shop) {
        String kw = str(params.get("keyword")).isEmpty() ? str(params.get("key")) : str(params.get("keyword"));
        String from = str(params.get("start_time")), to = str(params.get("end_time"));
        int f = (int) num(params.get("state"));
        String clerk = str(params.get("manager_id")), type = str(params.get("type"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> b : Stock.reversed(store.records(shop + "/rebespeak"))) {
            String made = day.format(new Date((long) num(b.get("inputtime")) * 1000));
            if (!from.isEmpty() && made.compareTo(from) < 0 || !to.isEmpty() && made.compareTo(to) > 0) continue;
            if (f > 0 && f < FILTER.length && !java.util.Arrays.asList(FILTER[f]).contains(str(b.get("state")))) continue;
            if (!clerk.isEmpty() && !clerk.equals(str(b.get("manager_id")))) continue;
            if (!type.isEmpty() && !type.equals(str(b.get("service_id")))) continue;
            if (!kw.isEmpty() && !(str(b.get("name")) + str(b.get("phone")) + str(b.get("petname"))).contains(kw)) continue;
            Map<String, Object> r = new LinkedHashMap<>(b);
            r.put("typestate", TYPESTATE[(int) num(b.get("state"))]);
            rows.add(r);
        }
        int p = Math.max(1, (int) num(params.get("p")));
        int rp = (int) num(params.get("rollpage"));
        if (rp <= 0) rp = Math.max(1, rows.size());
        int start = Math.min(rows.size(), (p - 1) * rp);
        // an empty page is an empty list: the list screen takes no data for a failure
        Reply r = Reply.ok(new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + rp))));
        r.pageInfo = new LinkedHashMap<>();
        r.pageInfo.put("counts", String.valueOf(rows.size()));
        r.pageInfo.put("totalPages", Math.max(1, (rows.size() + rp - 1) / rp));
        r.pageInfo.put("currentPage", p);
        return r;
    }

    /** is_ensure 1 accepts (a clerk may be named), 2 cancels, 3 deletes a booking not being served. */
    private Reply operate(Map<String, String> params, String shop) {
        String coll = shop + "/rebespeak";
        Map<String, Object> b = store.find(coll, str(params.get("id")));
        if (b == null) return Reply.fail("1", "预约不存在");
        String state = str(b.get("state"));
        switch (str(params.get("is_ensure"))) {
            case "1":
                if (!state.equals("0") && !state.equals("5")) return Reply.fail("1", "该预约无需接受");
                if (!str(params.get("manager_id")).isEmpty()) b.put("manager_id", params.get("manager_id"));
                b.put("state", "1");
                return Reply.ok(ACK);
            case "2":
                if (state.equals("4") || state.equals("6")) return Reply.fail("1", "该预约已结束");
                b.put("state", "4");
                b.put("reason", str(params.get("reason")));
                return Reply.ok(ACK);
            case "3":
                if (!state.equals("0") && !state.equals("2") && !state.equals("4") && !state.equals("6")) {
                    return Reply.fail("1", "进行中的预约不能删除");
                }
                store.remove(coll, Collections.singleton(str(b.get("id"))));
                return Reply.ok(ACK);
            default:
                return Reply.fail("1", "未知操作");
        }
    }

    /** Marks served bookings (ids, comma separated) as waiting for checkout. */
    private Reply complete(Map<String, String> params, String shop) {
        for (String id : str(params.get("ids")).split(",")) {
            Map<String, Object> b = store.find(shop + "/rebespeak", id.trim());
            if (b != null && str(b.get("state")).equals("1")) b.put("state", "3");
        }
        return Reply.ok(ACK);
    }

    /** The clerks who take appointments and have no booking in this slot (bespeaktime "09:00-10:00") of the day. */
    private Reply freeClerks(Map<String, String> params, String shop) {
        String[] slot = str(params.get("bespeaktime")).split("-");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : store.records(shop + "/remanager")) {
            if (str(m.get("is_appointment")).equals("0")) continue;
            if (slot.length == 2 && busy(str(m.get("id")), params.get("day"), slot[0], slot[1], shop)) continue;
            rows.add(m);
        }
        return Reply.ok(rows);
    }

    // ---- grooming (wash) reports ----

    /** What a report keeps of the form; project and images arrive as JSON lists. */
    private static final String[] WASH = {"mid", "m_name", "m_phone", "manager_id", "type", "service_id", "priceid", "petid",
            "pet_name", "pet_weight", "remarks", "order_id"};

    private Reply saveWash(String id, Map<String, String> params, String shop) {
        String coll = shop + "/rebespeak.wash";
        Map<String, Object> old = id == null ? null : store.find(coll, id);
        if (id != null && old == null) return Reply.fail("1", "报告不存在");
        if (str(params.get("m_name")).isEmpty() || str(params.get("pet_name")).isEmpty()) return Reply.fail("1", "请填写主人和宠物");
        Map<String, Object> service = store.find(shop + "/reshopservice", str(params.get("priceid")));
        Map<String, Object> w = new LinkedHashMap<>();
        for (String k : WASH) if (params.containsKey(k)) w.put(k, str(params.get(k)));
        w.put("price_name", service == null ? "" : str(service.get("name")));
        Map<String, Object> clerk = store.find(shop + "/remanager", str(params.get("manager_id")));
        w.put("manager_name", clerk == null ? "" : str(clerk.get("truename")));
        w.put("project", json(params.get("project")));
        w.put("images", json(params.get("images")));
        Map<String, Object> pet = store.find(shop + "/remember.pet", str(params.get("petid")));
        w.put("pet_breed", pet == null ? "" : str(pet.get("breed")));
        w.put("pet_sex", pet == null ? "" : str(pet.get("sex")));
        w.put("pet_thumb", pet == null ? "" : str(pet.get("thumb")));
        if (old != null) {
            old.putAll(w);
            return Reply.ok(ACK);
        }
        Map<String, Object> added = store.add(coll, w);
        // a report made from a booking is the booking's report
        Map<String, Object> booking = store.find(shop + "/rebespeak", str(params.get("order_id")));
        if (booking != null) booking.put("wash_id", num(added.get("id")));
        return Reply.ok(Collections.singletonMap("id", added.get("id")));
    }

    private static Object json(String list) {
        Object o = json(list, Object.class);
        return o instanceof List ? o : new ArrayList<>();
    }

    /** JSON text as this type; null when it is none. */
    private static Object json(Object text, Class<?> type) {
        try {
            return new Gson().fromJson(str(text), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The reports made in the period (start_time..end_time days), newest first, by keyword (owner, phone, pet). */
    private Reply washes(Map<String, String> params, String shop) {
        String kw = str(params.get("key"));
        String from = str(params.get("start_time")), to = str(params.get("end_time"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> w : Stock.reversed(store.records(shop + "/rebespeak.wash"))) {
            Date made = new Date((long) num(w.get("inputtime")) * 1000);
            if (!from.isEmpty() && day.format(made).compareTo(from) < 0 || !to.isEmpty() && day.format(made).compareTo(to) > 0) continue;
            if (!kw.isEmpty() && !(str(w.get("m_name")) + str(w.get("m_phone")) + str(w.get("pet_name"))).contains(kw)) continue;
            Map<String, Object> r = new LinkedHashMap<>(w);
            r.put("inputtime", time.format(made));
            rows.add(r);
        }
        return Acts.page(rows, params);
    }

    private Reply washInfo(String id, String shop) {
        Map<String, Object> w = store.find(shop + "/rebespeak.wash", id);
        return w == null ? Reply.fail("1", "报告不存在") : Reply.ok(new LinkedHashMap<>(w));
    }

    // ---- staff scheduling ----

    /** work_time: [{id (none for a new shift), name, colour, work_time: [[start, end], ...]}]. */
    private Reply saveShifts(Map<String, String> params, String shop) {
        List<Map<String, Object>> shifts;
        try {
            shifts = new Gson().fromJson(str(params.get("work_time")), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            shifts = null;
        }
        if (shifts == null || shifts.isEmpty()) return Reply.fail("1", "请填写班次");
        for (Map<String, Object> s : shifts) {
            if (str(s.get("name")).trim().isEmpty()) return Reply.fail("1", "请输入班次名称");
            if (!(s.get("work_time") instanceof List) || ((List<?>) s.get("work_time")).isEmpty()) {
                return Reply.fail("1", "请添加工作时间");
            }
        }
        String coll = shop + "/remanager.frequency";
        for (Map<String, Object> s : shifts) {
            Map<String, Object> f = map("name", str(s.get("name")).trim(), "colour", str(s.get("colour")), "work_time", s.get("work_time"));
            String id = str(s.get("id"));
            if (id.isEmpty() || store.update(coll, id, f) == null) store.add(coll, f);
        }
        return Reply.ok(ACK);
    }

    /** Removes a shift; the days it was set on become rest days. */
    private Reply deleteShift(String id, String shop) {
        if (store.remove(shop + "/remanager.frequency", Collections.singleton(id)) == 0) return Reply.fail("1", "班次不存在");
        List<String> days = new ArrayList<>();
        for (Map<String, Object> d : store.records(shop + "/remanager.scheduling")) {
            if (id.equals(str(d.get("frequency_id")))) days.add(str(d.get("id")));
        }
        store.remove(shop + "/remanager.scheduling", days);
        return Reply.ok(ACK);
    }

    /** Sets the clerk's shift on work_date; frequency_id "0" (or none) makes it a rest day. */
    private Reply schedule(Map<String, String> params, String shop) {
        String clerk = str(params.get("manager_id")), date = str(params.get("work_date"));
        String shift = str(params.get("frequency_id"));
        if (store.find(shop + "/remanager", clerk) == null) return Reply.fail("1", "店员不存在");
        if (parse(date) == null) return Reply.fail("1", "请选择日期");
        boolean rest = shift.isEmpty() || shift.equals("0");
        if (!rest && store.find(shop + "/remanager.frequency", shift) == null) return Reply.fail("1", "班次不存在");
        String coll = shop + "/remanager.scheduling";
        List<String> old = new ArrayList<>();
        for (Map<String, Object> d : store.records(coll)) {
            if (clerk.equals(str(d.get("manager_id"))) && date.equals(str(d.get("work_date")))) old.add(str(d.get("id")));
        }
        store.remove(coll, old);
        if (!rest) store.add(coll, map("manager_id", clerk, "work_date", date, "frequency_id", shift));
        return Reply.ok(ACK);
    }

    private Reply appointable(Map<String, String> params, String shop) {
        Map<String, Object> m = store.find(shop + "/remanager", str(params.get("manager_id")));
        if (m == null) return Reply.fail("1", "店员不存在");
        m.put("is_appointment", "1".equals(params.get("is_appointment")) ? "1" : "0");
        return Reply.ok(ACK);
    }

    /** The clerks, each with the seven days (Monday first) of the week holding "times" (today when none) and their shifts. */
    private Reply roster(Map<String, String> params, String shop) {
        Date at = parse(str(params.get("times")));
        Calendar c = Calendar.getInstance();
        if (at != null) c.setTime(at);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<String[]> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(new String[]{day.format(c.getTime()), WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]});
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : store.records(shop + "/remanager")) {
            String id = str(m.get("id"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (String[] d : week) {
                Map<String, Object> shift = null;
                for (Map<String, Object> s : store.records(shop + "/remanager.scheduling")) {
                    if (id.equals(str(s.get("manager_id"))) && d[0].equals(str(s.get("work_date")))) {
                        Map<String, Object> f = store.find(shop + "/remanager.frequency", str(s.get("frequency_id")));
                        if (f != null) shift = map("frequency", f.get("name"), "frequency_id", f.get("id"), "colour", f.get("colour"));
                    }
                }
                days.add(map("date", d[0], "week", d[1], "scheduling", shift));
            }
            Map<String, Object> group = store.findBy(shop + "/remanager.managergroup", "groupid", str(m.get("groupid")));
            rows.add(map("id", id, "truename", str(m.get("truename")), "phone", str(m.get("phone")),
                    "group_name", group != null ? str(group.get("name")) : str(m.get("role_name")),
                    "is_appointment", str(m.get("is_appointment")).equals("0") ? "0" : "1", "week_time", days));
        }
        int p = Math.max(1, (int) num(params.get("p")));
        int rp = (int) num(params.get("rollpage"));
        if (rp <= 0) rp = Math.max(1, rows.size());
        int from = Math.min(rows.size(), (p - 1) * rp);
        return Reply.ok(map("lists", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + rp)))));
    }

    private static Date parse(String date) {
        try {
            return date.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
