/*
 * Checks the coupon feature under two shop levels, logging in again after each setShopLevel so the
 * session carries the new level. At level "0" the tile shows only the paid-plan dialog and starts
 * no activity. At level "3" a coupon is first rejected without a 投放方式, then saved with way, use
 * type and validity chosen from wheels. saved is taken once, before the second submit, and polled
 * until the record appears.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons, a paid plan's feature, made on the marketing tab's coupon screen and listed there;
 * one without its way (投放方式) is not saved.
 */
public class CouponTest extends AppTestBase {

    @Test
    public void couponIsSavedAndListedOnAPaidPlanOnly() {
        login();
        setShopLevel("0");
        // This second login is the one that picks up the level just set.
        login();
        clickRow(open(NewPhoneMainActivity.class), "优惠券");
        assertTrue(dialogTexts().contains("该功能仅限单店版/连锁版可用"));
        // No activity was started, so the tile stopped at its dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        setShopLevel("3");
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "优惠券");
        NewActivityCouponActivity coupons = openNextStarted(NewActivityCouponActivity.class);
        click(coupons, R.id.tv_add);
        AddNewActivityCouponActivity add = openNextStarted(AddNewActivityCouponActivity.class);
        type(add, R.id.clear_name, "满100减10");
        type(add, R.id.clear_menkan, "100");
        type(add, R.id.clear_price, "10");
        click(add, R.id.tv_submit);
        assertTrue(toastTexts().toString(), toastTexts().contains("请选择投放方式"));
        settle();
        List<Map<String, Object>> saved = records(shopId() + "/recashieractive.coupon");
        // The rejected submit stored nothing.
        assertTrue(saved.isEmpty());

        click(add, R.id.tv_toufangfangshi);
        pickInWheel(add, 3);                      // 充值赠送
        click(add, R.id.tv_use_type);
        pickInWheel(add, 0);                      // 不限制
        click(add, R.id.tv_valid_type);
        pickInWheel(add, 1);                      // 领取后N天内有效
        type(add, R.id.clear_time_day, "30");
        // The deadline sits 100 ms past the 3 s window, counted from now, since the first submit
        // already used a tap.
        long later = System.currentTimeMillis() + 3100;
        waitFor(() -> System.currentTimeMillis() > later);  // the button takes one tap in 3 s
        click(add, R.id.tv_submit);
        waitFor(() -> !saved.isEmpty());
        // Wheel index 3 is stored as way "4", discount takes the 10 typed in clear_price and days
        // the 30.
        assertEquals("4", saved.get(0).get("way"));
        assertEquals("10", saved.get(0).get("discount"));
        assertEquals("30", saved.get(0).get("days"));
        waitFor(add::isFinishing);
        returnResult(coupons, add);
        waitFor(() -> texts(coupons).contains("满100减10"));
        assertTrue(texts(coupons).contains("领取后30天内有效"));
    }
}
