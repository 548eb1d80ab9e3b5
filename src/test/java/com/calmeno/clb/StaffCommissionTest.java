package com.calmeno.clb;

import android.view.View;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewCommissionListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Staff commission (店员提成): each clerk's sales at the cashier and the commission on them at the rate
 * set for the clerk's role, with the lines sold.
 */
public class StaffCommissionTest extends AppTestBase {

    @Test
    public void clerksSalesAreSummedAndDetailed() {
        setShopLevel("3");
        LoginUser user = login();
        ShopDay.run(user.shopid);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "店员提成");
        NewCommissionListActivity list = openNextStarted(NewCommissionListActivity.class);
        waitFor(() -> texts(list).contains(ShopDay.CLERK));
        // 小李 sold one 猫粮 for 30 and his role 美容师 earns 10% on products
        View clerk = rowOf(list, ShopDay.CLERK);
        assertEquals(ShopDay.CLERK_ROLE, ((TextView) clerk.findViewById(R.id.tv_role)).getText().toString());
        assertEquals("30", ((TextView) clerk.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("3", ((TextView) clerk.findViewById(R.id.tv_csn)).getText().toString());
        clerk.findViewById(R.id.tv_detail).performClick();
        NewCommissionDetailActivity commission = openNextStarted(NewCommissionDetailActivity.class);
        waitFor(() -> texts(commission).contains(ShopDay.PRODUCT));
        assertTrue(texts(commission).toString(), texts(commission).contains("提成金额合计： 3 元"));

        // the system ends the app in the background and brings the details back with their lines
        commission.finish();
        clerk.findViewById(R.id.tv_detail).performClick();
        NewCommissionDetailActivity restored = RemindTest.openNextStartedRestored(NewCommissionDetailActivity.class);
        waitFor(() -> texts(restored).contains(ShopDay.PRODUCT));
    }

    /** Turning the phone on a clerk's commission details lists the lines again. */
    @Test
    public void turnedDetailsListTheLinesAgain() {
        server.store().find("shop", String.valueOf(server.addAccount("13900000044", PASSWORD, "提成二店").get("shopid"))).put("shop_level", "3");
        LoginUser user = login("13900000044", PASSWORD);
        ShopDay.run(user.shopid);
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "店员提成");
        NewCommissionListActivity list = openNextStarted(NewCommissionListActivity.class);
        waitFor(() -> texts(list).contains(ShopDay.CLERK));
        rowOf(list, ShopDay.CLERK).findViewById(R.id.tv_detail).performClick();
        ActivityController<NewCommissionDetailActivity> commission = Robolectric.buildActivity(NewCommissionDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> texts(commission.get()).contains(ShopDay.PRODUCT));
        RuntimeEnvironment.setQualifiers("+land");
        commission.configurationChange().visible();
        waitFor(() -> texts(commission.get()).contains(ShopDay.PRODUCT));
    }
}
