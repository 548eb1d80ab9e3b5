// Stand-in for the app's business server (not to be had): the reminder lists of ReRemind (remind_list by
// its four tabs), the reminder message's text (sms_modal_content: for whom, pet, item and time of the
// reminder, worded as the app's own SMS previews, with the shop's number) and its sending (remind_sms).
// Reminders live in "<shop>/reremind", their time as Unix seconds; one sent by SMS or WeChat
// (is_sms / is_wechat "1") is done.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.num;
import static server.Acts.str;

final class Remind {

    private Remind() {
    }

    static Reply handle(Store store, String act, Map<String, String> params, String shop) {
        if (act.equals("remind_sms")) {
            Map<String, Object> r = store.find(shop + "/reremind", str(params.get("id")));
            if (r == null) return Reply.fail("1", "提醒不存在");
            r.put("is_sms", "1");
            return Reply.ok(Foster.ACK);
        }
        if (act.equals("sms_modal_content")) {
            Map<String, Object> r = store.find(shop + "/reremind", str(params.get("id")));
            if (r == null) return Reply.fail("1", "提醒不存在");
            Map<String, Object> s = store.find("shop", shop);
            String at = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date((long) num(r.get("remind_time")) * 1000));
            return Reply.ok(Acts.map("content", "尊敬的" + str(r.get("remindman")) + ",您的爱宠" + str(r.get("pet_name")) + "的"
                    + str(r.get("name")) + "将于" + at + "到期，请您及时到店！感谢您对我们的支持。详情咨询" + (s == null ? "" : str(s.get("telephone")))));
        }
        return act.equals("remind_list") ? list(store, params, shop) : null;
    }

    /** remind_type: "0" due today, "1" due later, "2" sent (the record), "3" overdue and not sent. */
    private static Reply list(Store store, Map<String, String> params, String shop) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        String tab = str(params.get("remind_type")), type = str(params.get("type")), kw = str(params.get("keyword"));
        String begin = Acts.epoch(str(params.get("begin")), false), end = Acts.epoch(str(params.get("end")), true);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : Stock.reversed(store.records(shop + "/reremind"))) {
            long at = (long) num(r.get("remind_time"));
            boolean sent = "1".equals(r.get("is_sms")) || "1".equals(r.get("is_wechat"));
            String in = sent ? "2" : at < today ? "3" : at < today + 86400 ? "0" : "1";
            if (!tab.isEmpty() && !tab.equals(in)) continue;
            if (!type.isEmpty() && !type.equals(str(r.get("type")))) continue;
            if (!begin.isEmpty() && at < num(begin) || !end.isEmpty() && at > num(end)) continue;
            if (!kw.isEmpty() && !(str(r.get("pet_name")) + str(r.get("remindman")) + str(r.get("phone")) + str(r.get("name"))).contains(kw)) continue;
            rows.add(r);
        }
        return Acts.page(rows, params);
    }
}
