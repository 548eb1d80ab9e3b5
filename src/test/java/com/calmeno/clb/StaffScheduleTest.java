package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 33: 管理 > 排班管理 puts a clerk on a shift for a day of the week; the server keeps it and the clerk's week shows it. */
public class StaffScheduleTest extends AppTestBase {

    @Test
    public void aClerksDaySetToAShiftIsStoredAndShown() {
        LoginUser user = login();
        String shop = user.shopid;
        FosterListTest.nameClerk(user);
        Map<String, Object> early = server.store().add(shop + "/remanager.frequency",
                Map.of("name", "早班", "colour", "#FF8784", "work_time", List.of(List.of("09:00", "13:00"))));
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(monday.getTime());

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "排班管理");
        StoreLayoutManagerActivity roster = openNextStarted(StoreLayoutManagerActivity.class);
        waitFor(() -> texts(roster).contains("李店长"));
        tapText(roster, "李店长");
        ScheduleDetailActivity detail = openNextStarted(ScheduleDetailActivity.class);
        tapText(detail, "周一(" + date + ")");
        settle();
        pickInWheel(detail, 0);
        waitFor(detail::isFinishing);

        Map<String, Object> day = records(shop + "/remanager.scheduling").get(0);
        assertEquals(user.id, day.get("manager_id"));
        assertEquals(date, day.get("work_date"));
        assertEquals(early.get("id"), day.get("frequency_id"));
        settle();
        tapText(roster, "李店长");
        ScheduleDetailActivity again = openNextStarted(ScheduleDetailActivity.class);
        List<String> shown = texts(again);
        assertEquals(shown.toString(), "早班", shown.get(shown.indexOf("周一(" + date + ")") + 1));
    }
}
