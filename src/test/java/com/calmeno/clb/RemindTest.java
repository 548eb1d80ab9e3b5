package com.calmeno.clb;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewRemindActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 34: a follow-up reminder for a pet's service is added from 管理>自动提醒, stored, and listed with its item and person. */
public class RemindTest extends AppTestBase {

    @Test
    public void aReminderAddedForAServiceIsStored() {
        setShopLevel("3");
        LoginUser user = login();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("name", "驱虫");
        s.put("price", "30");
        Map<String, Object> service = server.store().add(user.shopid + "/reshopservice", s);
        NewPhoneMainActivity home = openManagePage();
        clickRow(home, "自动提醒");
        NewRemindActivity reminders = openNextStarted(NewRemindActivity.class);
        click(reminders, R.id.tv_add);
        NewAddRemindActivity add = openNextStarted(NewAddRemindActivity.class);
        type(add, R.id.clear_name, "周女士");
        type(add, R.id.clear_phone, "13911113001");
        type(add, R.id.clear_nickname, "球球");
        click(add, R.id.tv_project);
        pickInWheel(add, 1);
        ShopServiceManageCiCardActivity pick = openNextStarted(ShopServiceManageCiCardActivity.class);
        waitFor(() -> texts(pick).contains("驱虫"));
        clickRow(pick, "驱虫", R.id.main);
        returnResult(add, pick);
        click(add, R.id.tv_time);
        pickDate(2027, 3, 1);
        Dialog time = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) time).updateTime(10, 30);
        ((TimePickerDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(add, R.id.tv_add);
        waitFor(add::isFinishing);
        Map<String, Object> remind = server.store().findBy(user.shopid + "/reremind", "pet_name", "球球");
        assertEquals("球球", remind.get("pet_name"));
        assertEquals(service.get("id"), remind.get("pid"));
        assertEquals("1", remind.get("type"));
        returnResult(reminders, add);
        waitFor(() -> texts(reminders).contains("驱虫") && texts(reminders).contains("周女士(13911113001)"));
    }

    /** A reminder opened from the list can be deleted from its detail screen; it then leaves the store and the list. */
    @Test
    public void aReminderDeletedFromItsDetailLeavesTheList() {
        setShopLevel("3");
        LoginUser user = login();
        Map<String, Object> r = new LinkedHashMap<>();
        for (String[] kv : new String[][]{{"pet_name", "豆豆"}, {"user_name", "吴先生"}, {"remindman", "吴先生"},
                {"phone", "13911113002"}, {"type", "1"}, {"name", "洗澡"}, {"remind_time", "1803436200"},
                {"is_sms", "0"}, {"is_wechat", "0"}}) {
            r.put(kv[0], kv[1]);
        }
        server.store().add(user.shopid + "/reremind", r);
        NewRemindActivity reminders = open(NewRemindActivity.class);
        waitFor(() -> texts(reminders).contains("吴先生(13911113002)"));
        View row = rowOf(reminders, "洗澡");
        View list = (View) row.getParent();
        row.findViewById(R.id.item_main).performClick();
        NewAddRemindActivity detail = openNextStarted(NewAddRemindActivity.class);
        click(detail, R.id.tv_del_btn);
        waitFor(() -> dialogTexts().contains("是否确认删除？"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertNull(server.store().findBy(user.shopid + "/reremind", "pet_name", "豆豆"));
        returnResult(reminders, detail);
        waitFor(() -> !texts(list).contains("洗澡"));
    }
}
