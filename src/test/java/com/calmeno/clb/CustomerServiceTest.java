/*
 * Replaces the operator records with a single one whose service_phone is 4008001234. It then
 * checks that the manage tab's 在线客服 tile shows that number in a dialog, and that 拨打 starts an
 * ACTION_DIAL intent for tel:4008001234. Clearing first means no earlier operator record can
 * supply a different number.
 */
package com.calmeno.clb;

import android.content.Intent;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 管理 > 在线客服 shows the operator's service phone and dials it. */
public class CustomerServiceTest extends AppTestBase {

    @Test
    public void serviceTileDialsTheOperatorsPhone() {
        server.store().records("operator").clear();
        server.store().add("operator", java.util.Map.of("id", "1", "service_phone", "4008001234",
                "wechat_mall", "0", "new_retail", "0", "recharge_service", "1"));
        login();
        NewPhoneMainActivity main = openManagePage();
        clickRow(ProductTest.manageTab(main), "在线客服");
        assertTrue(dialogTexts().contains("客服联系电话：4008001234"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
