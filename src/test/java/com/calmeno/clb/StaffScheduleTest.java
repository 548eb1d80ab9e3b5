/*
 * Drives the roster screens to create a shift with one time span, then puts the logged-in user on
 * it for this week's Monday. It checks the stored shift and scheduling records, then reopens the
 * clerk's week to see the shift's name under that day. The shift's id, read back from the server
 * after the first half, ties the two halves together, since the day's record must point at it.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleAddEditTimeActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleEditNumberActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleNumberSettingActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** 管理 > 排班管理 sets a shift up on its 班次设置 screens and puts a clerk on it for a day of the week; the server
 * keeps both and the clerk's week shows the shift. */
public class StaffScheduleTest extends AppTestBase {

    @Test
    public void aClerksDaySetToAShiftIsStoredAndShown() {
        LoginUser user = login();
        String shop = user.shopid;
        FosterListTest.nameClerk();
        Calendar monday = Calendar.getInstance();
        // Steps back to this week's Monday. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so
        // (d+5)%7 gives the days since Monday: 0 on Monday (2+5=7), 1 on Tuesday and 6 on Sunday
        // (1+5).
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // Locale.ROOT keeps ASCII digits whatever the default locale is, so the string matches
        // both the stored work_date and the day label on screen.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(monday.getTime());

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "排班管理");
        StoreLayoutManagerActivity roster = openNextStarted(StoreLayoutManagerActivity.class);
        // 班次设置: the shift 早班, 07:00-18:00 as the time picker offers it
        click(roster, R.id.tv_edit);
        ScheduleNumberSettingActivity shifts = openNextStarted(ScheduleNumberSettingActivity.class);
        click(shifts, R.id.tv_add);
        ScheduleEditNumberActivity shift = openNextStarted(ScheduleEditNumberActivity.class);
        type(shift, R.id.clear_name, "早班");
        click(shift, R.id.rl_red);
        click(shift, R.id.tv_add);
        ScheduleAddEditTimeActivity hours = openNextStarted(ScheduleAddEditTimeActivity.class);
        click(hours, R.id.tv_start_time);
        // Confirming each picker without turning it keeps the time it offers, which is where the
        // 07:00 and 18:00 in the assertion below come from.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(hours, R.id.tv_end_time);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(hours, R.id.ll_commit);
        click(shift, R.id.ll_commit);
        waitFor(shift::isFinishing);
        Map<String, Object> early = records(shop + "/remanager.frequency").get(0);
        assertEquals("早班", early.get("name"));
        assertEquals(List.of(List.of("07:00", "18:00")), early.get("work_time"));
        waitFor(() -> texts(roster).contains("李店长"));
        tapText(roster, "李店长");
        ScheduleDetailActivity detail = openNextStarted(ScheduleDetailActivity.class);
        tapText(detail, "周一(" + date + ")");
        settle();
        // Picks row 0 of the shift wheel; the assertion on frequency_id below checks that it was
        // the shift just made.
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
        // The shift's name is expected as the text right after the day label; if the label is
        // missing, indexOf gives -1 and the first text is compared instead, with all texts printed
        // in the message.
        assertEquals(shown.toString(), "早班", shown.get(shown.indexOf("周一(" + date + ")") + 1));
    }
}
