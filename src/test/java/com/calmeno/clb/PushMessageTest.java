/*
 * Drives the push-settings screen and a tapped notification end to end against the test server's
 * store. The first half flips the stock-reminder box, submits it, reads the flag recorded under
 * the shop's reconfig.jpush key, and reopens the screen to see the choice come back. The second
 * half seeds one unread system message in the shop's jpush records and broadcasts a
 * notification-opened intent to the receiver. It then follows the message center to the list,
 * where 全部已读 must turn the stored record's is_read to "1".
 */
package com.calmeno.clb;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.calmeno.clb.jpush.receiver.MyReceiver;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 管理 > 推送设置 keeps the shop's choice of pushes; a push the user taps reaches the app's JPush
 * receiver, which opens the message center; it counts the unread system message the server sent, and the
 * list shows it and marks it read.
 */
public class PushMessageTest extends AppTestBase {

    @Test
    public void pushSettingsAreKeptAndATappedPushOpensTheMessageCenter() {
        LoginUser user = login();
        com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity main = openManagePage();
        clickRow(main, "推送设置");
        NewPushSettingActivity settings = openNextStarted(NewPushSettingActivity.class);
        settle();
        CheckBox stock = settings.findViewById(R.id.cb_kucun);
        // Toggling, rather than setting a fixed value, makes the test change the setting whatever
        // state the screen loaded with.
        stock.setChecked(!stock.isChecked());
        boolean wanted = stock.isChecked();
        click(settings, R.id.tv_submit);
        // Waits for the submission to be stored before reading record 0, which would fail on an
        // empty list.
        waitFor(() -> !records(user.shopid + "/reconfig.jpush").isEmpty());
        // The flag is stored as the string "1" or "0", not as a boolean.
        assertEquals(wanted ? "1" : "0", records(user.shopid + "/reconfig.jpush").get(0).get("inventory_remind"));
        clickRow(main, "推送设置");
        NewPushSettingActivity again = openNextStarted(NewPushSettingActivity.class);
        // The new screen must show the stored choice, so the setting is read back rather than left
        // over from the first view.
        waitFor(() -> ((CheckBox) again.findViewById(R.id.cb_kucun)).isChecked() == wanted);

        // send_time is in seconds; the returned record is read again after 全部已读.
        Map<String, Object> msg = server.store().add(user.shopid + "/jpush", Map.of("type", "1", "title", "库存不足提醒",
                "sub_title", "狗粮只剩2袋", "is_read", "0", "jump_type", "0", "send_time", String.valueOf(System.currentTimeMillis() / 1000)));
        Application app = RuntimeEnvironment.getApplication();
        // setClass addresses the broadcast to the receiver alone; the extra carries the push's
        // JSON tag.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setClass(app, MyReceiver.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"tag\":\"inventory_remind\"}");
        app.sendBroadcast(push);
        settle();
        MessageCentersNewActivity center = openNextStarted(MessageCentersNewActivity.class);
        // The badge counts the single unread system message seeded above.
        waitFor(() -> "1".contentEquals(((android.widget.TextView) center.findViewById(R.id.tv_sys_message_num)).getText()));
        click(center, R.id.rl_sys_message);
        MessageCentersNewListActivity list = openNextStarted(MessageCentersNewListActivity.class);
        waitFor(() -> texts(list).contains("库存不足提醒"));
        clickText(list, "全部已读");
        waitFor(() -> "1".equals(msg.get("is_read")));
        assertEquals("1", msg.get("is_read"));
    }
}
