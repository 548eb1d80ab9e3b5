package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabShopActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: a free shop may not switch shops; once on the chain plan its owner adds a branch on 管理 > 店铺管理,
 * sees it listed, and switches the working shop to it from the 管理 page's shop name.
 */
public class SwitchShopTest extends AppTestBase {

    @Test
    public void chainOwnerAddsABranchAndSwitchesToIt() {
        login();
        NewPhoneMainActivity home = openManagePage();
        click(home, R.id.tv_store_name);
        assertTrue(dialogTexts().contains("该功能仅限单店版/连锁版可用"));

        setShopLevel("5"); // the chain plan, paid outside the app
        login();
        home = openManagePage();
        clickRow(ProductTest.manageTab(home), "店铺管理");
        NewTabShopActivity shops = openNextStarted(NewTabShopActivity.class);
        click(shops, R.id.tvadd);
        NewTabAddShopActivity add = openNextStarted(NewTabAddShopActivity.class);
        type(add, R.id.clear_product_name, "东区分店");
        type(add, R.id.clear_phone, "13900000071");
        click(add, R.id.tv_shengfen);
        pickInWheel(add, 2);
        settle();
        click(add, R.id.tv_city);
        pickInWheel(add, 0);
        type(add, R.id.clear_address, "西湖路1号");
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        Map<String, Object> branch = server.store().findBy("shop", "shopname", "东区分店");
        assertEquals(shopId(), branch.get("parentid"));
        assertEquals("330100", branch.get("cityid"));
        shops.finish();
        clickRow(ProductTest.manageTab(home), "店铺管理"); // the list loads as the screen opens
        NewTabShopActivity listed = openNextStarted(NewTabShopActivity.class);
        waitFor(() -> texts(listed).contains("东区分店"));

        click(home, R.id.tv_store_name);
        StoreManageActivity stores = openNextStarted(StoreManageActivity.class);
        waitFor(() -> texts(stores).contains("东区分店"));
        row(stores, "东区分店").findViewById(R.id.change).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换");
        String branchId = String.valueOf(branch.get("id"));
        waitFor(() -> branchId.equals(UserManage.getInstance().getUser().shopid));
        assertEquals(branchId, server.store().findBy("user", "phone", PHONE).get("shopid"));
        assertEquals("东区分店", UserManage.getInstance().getUser().shopname);
        openNextStarted(NewPhoneMainActivity.class);
    }
}
