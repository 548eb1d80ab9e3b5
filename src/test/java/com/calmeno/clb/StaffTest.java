package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManagerActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 46: 管理 > 店员管理 adds a clerk to the shop with a role; the server keeps it and the list shows it. */
public class StaffTest extends AppTestBase {

    @Test
    public void newClerkIsSavedWithRoleAndShopAndListed() {
        LoginUser user = login();
        String shop = user.shopid;
        server.store().add(shop + "/remanager.managergroup", Map.of("name", "收银员", "groupid", "7"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "店员管理");
        NewTabManagerActivity list = openNextStarted(NewTabManagerActivity.class);
        click(list, R.id.tv_add);
        NewTabAddManagerActivity add = openNextStarted(NewTabAddManagerActivity.class);
        type(add, R.id.clear_product_name, "小王");
        type(add, R.id.clear_phone, "13900000002");
        type(add, R.id.clear_password, "pass22");
        click(add, R.id.tv_dianpu);
        pickInWheel(add, 0);
        click(add, R.id.tv_juese);
        settle();
        pickInWheel(add, 0);
        click(add, R.id.tv_submit);
        settle();
        Map<String, Object> clerk = server.store().findBy(shop + "/remanager", "phone", "13900000002");
        assertEquals("小王", clerk.get("truename"));
        assertEquals("7", clerk.get("groupid"));
        assertEquals(shop, clerk.get("shopid"));
        returnResult(list, add);
        assertTrue(texts(list).toString(), texts(list).contains("小王"));
    }
}
