package com.calmeno.clb;

import android.widget.EditText;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.ChooseGiftActivity;
import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: on a paid plan, 管理 > 积分 lists a member's points, and a gift redeemed for them is paid in points. */
public class PointsTest extends AppTestBase {

    @Test
    public void giftIsRedeemedForAMembersPoints() {
        LoginUser user = login();
        String shop = user.shopid;
        server.store().find("shop", shop).put("shop_level", "5");
        login();
        Map<String, Object> member = server.store().add(shop + "/remember", Map.of("truename", "王五", "phone", "13900000003", "integral", "500"));
        Map<String, Object> gift = server.store().add(shop + "/regift", Map.of("name", "狗玩具", "integral", "100", "numbers", "5", "sell_price", "20"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "积分");
        NewIntegralActivity points = openNextStarted(NewIntegralActivity.class);
        assertTrue(texts(points).contains("剩余积分：500积分"));
        clickRow(points, "兑换礼品");
        ChooseGiftActivity gifts = openNextStarted(ChooseGiftActivity.class);
        clickRow(gifts, "狗玩具");
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_num)).setText("2");
        assertTrue(texts(dialog).contains("200积分"));
        clickText(dialog, "确认");
        settle();
        assertEquals("300", member.get("integral"));
        assertEquals("3", gift.get("numbers"));
        assertEquals("200", server.store().findBy(shop + "/regift.giftexchange", "userid", (String) member.get("id")).get("integral"));
    }

    @Test
    public void freePlanKeepsThePointsScreenClosed() {
        LoginUser user = login();
        server.store().find("shop", user.shopid).put("shop_level", "0");
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "积分");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
