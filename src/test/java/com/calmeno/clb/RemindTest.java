package com.calmeno.clb;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewRemindActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: 管理 > 自动提醒 adds a follow-up for a member's pet and a service; it is stored, listed under 等待提醒 only,
 * and deleted from its detail. */
public class RemindTest extends AppTestBase {

    /** The list of a tab of the reminder screen (0 当前提醒, 1 等待提醒, 2 提醒记录, 3 等待处理). */
    private static View tab(NewRemindActivity reminders, int tab) {
        ViewPager pager = reminders.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void aReminderForAMembersServiceWaitsUnderItsTabAndIsDeleted() {
        setShopLevel("3");
        LoginUser user = login();
        NewPhoneMainActivity home = openManagePage();
        clickRow(home, "会员管理");
        NewMenbersListActivity members = openNextStarted(NewMenbersListActivity.class);
        MembersTest.addMember(members, "V3001", "周女士", "13911113001");
        Map<String, Object> service = ServicesTest.addService(home, user.shopid);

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
        click(add, R.id.tv_time);
        pickDate(2027, 3, 1);
        Dialog time = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) time).updateTime(10, 30);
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
        clickText(reminders, "等待提醒");
        View waiting = tab(reminders, 1);
        waitFor(() -> texts(waiting).contains("小型犬洗澡") && texts(waiting).contains("周女士(13911113001)"));
        assertFalse(texts(tab(reminders, 0)).contains("小型犬洗澡"));
        View row = rowOf(reminders, "周女士(13911113001)");
        row.findViewById(R.id.item_main).performClick();
        NewAddRemindActivity detail = openNextStarted(NewAddRemindActivity.class);
        click(detail, R.id.tv_del_btn);
        waitFor(() -> dialogTexts().contains("是否确认删除？"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertNull(server.store().findBy(user.shopid + "/reremind", "pet_name", "球球"));
        returnResult(reminders, detail);
        waitFor(() -> !texts(waiting).contains("小型犬洗澡"));
    }
}
