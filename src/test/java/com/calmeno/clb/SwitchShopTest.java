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
 * sees it listed at once, and switches the working shop to it from the 管理 page's shop name.
 */
public class SwitchShopTest extends AppTestBase {

    @Test
    public void chainOwnerAddsABranchAndSwitchesToIt() {
        login();
        click(openManagePage(), R.id.tv_store_name);
        assertTrue(dialogTexts().contains("该功能仅限单店版/连锁版可用"));

        setShopLevel("5"); // the chain plan, paid outside the app
        login();
        Map<String, Object> branch = addBranch("东区分店");
        assertEquals(shopId(), branch.get("parentid"));
        assertEquals("330100", branch.get("cityid"));

        switchTo("东区分店");
        String branchId = String.valueOf(branch.get("id"));
        assertEquals(branchId, UserManage.getInstance().getUser().shopid);
        assertEquals(branchId, server.store().findBy("user", "phone", PHONE).get("shopid"));
        assertEquals("东区分店", UserManage.getInstance().getUser().shopname);
    }

    /**
     * 管理 > 店铺管理 > 新增 (the chain plan's): a branch of this name in 浙江 杭州, which the list shows as the
     * form closes. Answers the branch as the server keeps it.
     */
    static Map<String, Object> addBranch(String name) {
        clickRow(ProductTest.manageTab(openManagePage()), "店铺管理");
        NewTabShopActivity shops = openNextStarted(NewTabShopActivity.class);
        click(shops, R.id.tvadd);
        NewTabAddShopActivity add = openNextStarted(NewTabAddShopActivity.class);
        type(add, R.id.clear_product_name, name);
        type(add, R.id.clear_phone, "13900000071");
        click(add, R.id.tv_shengfen);
        pickInWheel(add, 2);
        settle();
        click(add, R.id.tv_city);
        pickInWheel(add, 0);
        type(add, R.id.clear_address, "西湖路1号");
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        returnResult(shops, add);
        waitFor(() -> texts(shops).contains(name));
        return server.store().findBy("shop", "shopname", name);
    }

    /** The 管理 page's shop name > 切换 on this shop's row: the app works in that shop and opens its main screen again. */
    static void switchTo(String name) {
        click(openManagePage(), R.id.tv_store_name);
        StoreManageActivity stores = openNextStarted(StoreManageActivity.class);
        waitFor(() -> texts(stores).contains(name));
        row(stores, name).findViewById(R.id.change).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换");
        waitFor(() -> name.equals(UserManage.getInstance().getUser().shopname));
        openNextStarted(NewPhoneMainActivity.class);
    }
}
