package com.calmeno.clb;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageCiCardActivity;
import com.calmeno.clb.mvp.ui.activity.NewRemindActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 管理 > 自动提醒 adds a follow-up due today for a member's pet and a service; it is stored and listed under
 * 当前提醒; its detail's 短信提醒 previews the message for the member, pet and service and sends it, which puts the
 * reminder under 提醒记录 instead; it is deleted from its detail. */
public class RemindTest extends AppTestBase {

    /** The list of a tab of the reminder screen (0 当前提醒, 1 等待提醒, 2 提醒记录, 3 等待处理). */
    private static View tab(NewRemindActivity reminders, int tab) {
        // the fragment the pager shows: after a restore it is the one the system re-created
        return reminders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
    }

    /**
     * Opens the next screen started, then brings it back as the system does after ending the app in the
     * background: its state saved, a new instance made from it.
     */
    static <T extends FragmentActivity> T openNextStartedRestored(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Bundle saved = new Bundle();
        Robolectric.buildActivity(screen, next).setup().pause().stop().saveInstanceState(saved).destroy();
        T restored = Robolectric.buildActivity(screen, next).setup(saved).get();
        settle();
        return restored;
    }

    @Test
    public void aDueReminderForAMembersServiceIsSentBySmsAndDeleted() {
        setShopLevel("3");
        LoginUser user = login();
        NewPhoneMainActivity home = openManagePage();
        clickRow(home, "会员管理");
        NewMenbersListActivity members = openNextStarted(NewMenbersListActivity.class);
        MembersTest.addMember(members, "V3001", "周女士", "13911113001");
        Map<String, Object> service = ServicesTest.addService(home, user.shopid);
        Map<String, Object> food = ShopDay.addProduct(user.shopid, "狗粮", "40", "10");

        clickRow(home, "自动提醒");
        NewRemindActivity reminders = openNextStarted(NewRemindActivity.class);
        click(reminders, R.id.tv_add);
        NewAddRemindActivity add = openNextStarted(NewAddRemindActivity.class);
        type(add, R.id.clear_serach, "13911113001");
        settle();
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "13911113001-周女士");
        type(add, R.id.clear_nickname, "球球");
        click(add, R.id.tv_project);
        pickInWheel(add, 1);
        ShopServiceManageCiCardActivity pick = openNextStarted(ShopServiceManageCiCardActivity.class);
        waitFor(() -> texts(pick).contains("小型犬洗澡"));
        clickRow(pick, "小型犬洗澡", R.id.main);
        returnResult(add, pick);
        // turning the picker to 商品 and backing out of the goods list keeps the service
        click(add, R.id.tv_project);
        pickInWheel(add, 0);
        NewPhoneProductManageCiCardActivity goods = openNextStarted(NewPhoneProductManageCiCardActivity.class);
        // 常用 on a product's row marks it frequent and leaves it in the shop
        waitFor(() -> texts(goods).contains("【皇家】狗粮"));
        row(goods, "【皇家】狗粮").findViewById(R.id.tv_changyong).performClick();
        settle();
        assertEquals(food, server.store().find(user.shopid + "/reshopproduct", (String) food.get("id")));
        goods.finish();
        returnResult(add, goods);
        click(add, R.id.tv_time);
        Calendar today = Calendar.getInstance();
        pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        Dialog time = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) time).updateTime(23, 59);
        ((TimePickerDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(add, R.id.tv_add);
        waitFor(add::isFinishing);
        Map<String, Object> remind = server.store().findBy(user.shopid + "/reremind", "pet_name", "球球");
        assertEquals("周女士", remind.get("user_name"));
        assertEquals("13911113001", remind.get("phone"));
        assertEquals(service.get("id"), remind.get("pid"));
        assertEquals("1", remind.get("type"));

        returnResult(reminders, add);
        View current = tab(reminders, 0);
        waitFor(() -> texts(current).contains("小型犬洗澡") && texts(current).contains("周女士(13911113001)"));
        View row = rowOf(reminders, "周女士(13911113001)");
        row.findViewById(R.id.item_main).performClick();
        NewAddRemindActivity detail = openNextStarted(NewAddRemindActivity.class);
        click(detail, R.id.tv_sms_btn);
        waitFor(() -> String.join("", dialogTexts()).contains("尊敬的周女士,您的爱宠球球的小型犬洗澡将于"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "1".equals(remind.get("is_sms")));
        clickText(reminders, "提醒记录");
        View sent = tab(reminders, 2);
        waitFor(() -> texts(sent).contains("周女士(13911113001)") && !texts(current).contains("周女士(13911113001)"));
        click(detail, R.id.tv_del_btn);
        waitFor(() -> dialogTexts().contains("是否确认删除？"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertNull(server.store().findBy(user.shopid + "/reremind", "pet_name", "球球"));
    }

    /** The system ends the app in the background and brings the reminder screen back: 提醒记录 still lists only the sent reminders. */
    @Test
    public void eachTabKeepsItsRemindersWhenTheScreenIsRestored() {
        setShopLevel("3");
        LoginUser user = login();
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        for (String who : new String[]{"周女士", "陈先生"}) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("remindman", who);
            r.put("phone", who.equals("周女士") ? "13911113001" : "13911113002");
            r.put("name", "小型犬洗澡");
            r.put("remind_time", now);
            r.put("is_sms", who.equals("周女士") ? "0" : "1");
            r.put("is_wechat", "0");
            server.store().add(user.shopid + "/reremind", r);
        }
        NewPhoneMainActivity home = openManagePage();
        clickRow(home, "自动提醒");
        NewRemindActivity reminders = openNextStartedRestored(NewRemindActivity.class);
        clickText(reminders, "提醒记录");
        View sent = tab(reminders, 2);
        waitFor(() -> texts(sent).contains("陈先生(13911113002)"));
        assertFalse(texts(sent).contains("周女士(13911113001)"));
    }
}
