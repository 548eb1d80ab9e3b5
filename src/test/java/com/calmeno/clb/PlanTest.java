/*
 * Checks the 充值服务 screen's plan and SMS purchases against a payment that never completes.
 * openTopUp logs in, opens the screen from the manage page and scrolls the plan list so the chain
 * plan's row is bound; each test then presses a buy button and reads the shop row back through
 * shop() to show nothing was granted. The third test raises the shop's level first and sets it
 * back to "0" in a finally block, so later tests still start from a free shop.
 */
package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.tatavet.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Buying a plan from 充值服务 leaves the payment unpaid, so the shop stays on the free plan. */
public class PlanTest extends AppTestBase {

    /**
     * Follows the user row with the test phone to its shopid and returns that shop's row; writing
     * to this map is how the third test changes the shop's level.
     */
    private Map<String, Object> shop() {
        return server.store().find("shop", String.valueOf(server.store().findBy("user", "phone", PHONE).get("shopid")));
    }

    private TopUpServiceActivity openTopUp() {
        login();
        NewPhoneMainActivity home = openManagePage();
        clickRow(home, "充值服务");
        TopUpServiceActivity topUp = openNextStarted(TopUpServiceActivity.class);
        RecyclerView plans = topUp.findViewById(R.id.recyclerview_banben);
        // Position 2 is scrolled into view so the RecyclerView binds the 连锁版 row before the wait
        // looks for it.
        plans.scrollToPosition(2);
        waitFor(() -> texts(topUp).contains("连锁版"));
        return topUp;
    }

    @Test
    public void upgradeToTheChainPlanStaysUnpaidAndTheShopStaysFree() {
        TopUpServiceActivity topUp = openTopUp();
        assertTrue(texts(topUp).contains("分店数量：0"));
        row(topUp, "连锁版").findViewById(R.id.tv_submit).performClick();
        waitFor(() -> dialogTexts().contains("支付未完成：未付款"));
        settle();
        assertFalse(dialogTexts().contains("升级完成，请退出重新登录"));
        assertEquals("0", shop().get("shop_level"));
        // Logging in again reloads the user, so the free level is checked on the app's copy as
        // well as on the server's row.
        login();
        assertEquals("0", UserManage.getInstance().getUser().shop_level);
    }

    @Test
    public void aFreeShopIsToldToUpgradeBeforeBuyingSms() {
        TopUpServiceActivity topUp = openTopUp();
        ((RecyclerView) topUp.findViewById(R.id.recyclerview_sms)).scrollToPosition(1);
        settle();
        row(topUp, "买1000条送50条").findViewById(R.id.tv_chongzhi_sms).performClick();
        assertTrue(dialogTexts().contains("您的版本不支持短信充值，请升级到更高版本后重试"));
    }

    @Test
    public void smsPackOfAPaidShopStaysUnpaid() {
        shop().put("shop_level", "3");
        try {
            TopUpServiceActivity topUp = openTopUp();
            ((RecyclerView) topUp.findViewById(R.id.recyclerview_sms)).scrollToPosition(1);
        settle();
        row(topUp, "买1000条送50条").findViewById(R.id.tv_chongzhi_sms).performClick();
            waitFor(() -> dialogTexts().contains("支付未完成：未付款"));
            // No sms_amount key on the shop row means the unpaid pack credited nothing.
            assertFalse(shop().containsKey("sms_amount"));
        } finally {
            shop().put("shop_level", "0");
        }
    }
}
