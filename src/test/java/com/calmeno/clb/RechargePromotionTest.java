/*
 * Replaces the operator records with one that has wechat_mall and recharge_service set to "1", so
 * the 充值活动 tile appears on the main screen. The test then adds a "pay 500, get 50" activity
 * running from today to 30 June next year. It checks the stored fullprice and give values and the
 * list row's text, status and date span.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesActivity;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesAddActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recharge-bonus activities, from the 充值活动 tile of the marketing tab's WeChat-mall grid, which
 * shows when the operator the app is published for offers the WeChat mall.
 */
public class RechargePromotionTest extends AppTestBase {

    @Test
    public void rechargeBonusIsSavedAndListed() {
        // Clearing first leaves this seeded record as the only operator the app can read.
        server.store().records("operator").clear();
        server.store().add("operator", Map.of("id", "1", "service_phone", "", "wechat_mall", "1", "new_retail", "0",
                "recharge_service", "1"));
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // The tile's presence is what the seeded flags switch on.
        assertTrue(texts(main).contains("充值活动"));
        clickRow(main, "充值活动");
        RechargeActivitiesActivity list = openNextStarted(RechargeActivitiesActivity.class);
        click(list, R.id.tvAdd);
        RechargeActivitiesAddActivity add = openNextStarted(RechargeActivitiesAddActivity.class);
        type(add, R.id.et_amount, "500");
        type(add, R.id.et_gift_amount, "50");
        Calendar today = Calendar.getInstance();
        click(add, R.id.tv_start_date);
        // Calendar months count from zero, while pickDate is given the month from one, hence the
        // +1.
        pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        click(add, R.id.tv_end_date);
        pickDate(today.get(Calendar.YEAR) + 1, 6, 30);
        click(add, R.id.tvAdd);
        List<Map<String, Object>> saved = records(shopId() + "/remallrecharge");
        waitFor(() -> !saved.isEmpty());
        // fullprice holds the amount to pay and give the bonus, both as strings.
        assertEquals("500", saved.get(0).get("fullprice"));
        assertEquals("50", saved.get(0).get("give"));
        waitFor(() -> texts(list).contains("充500送50"));
        assertTrue(texts(list).contains("进行中"));
        // %tF renders today as yyyy-MM-dd, so the span reads today's date, then 至, then next year
        // followed by -06-30.
        assertTrue(texts(list).contains("有效期:" + String.format("%tF", today) + "至" + (today.get(Calendar.YEAR) + 1) + "-06-30"));
    }
}
