package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the owner of a chain switches the working shop to a branch from the 管理 page's shop name. */
public class SwitchShopTest extends AppTestBase {

    private Map<String, Object> mainShop() {
        return server.store().find("shop", String.valueOf(server.store().findBy("user", "phone", PHONE).get("shopid")));
    }

    @Test
    public void chainOwnerSwitchesToABranchAndWorksInIt() {
        Map<String, Object> main = mainShop();
        main.put("shop_level", "5");
        Map<String, Object> branch = new HashMap<>();
        branch.put("shopname", "东区分店");
        branch.put("parentid", main.get("id"));
        branch.put("shop_level", "5");
        branch.put("shop_state", "0");
        branch.put("telephone", "13900000071");
        String branchId = String.valueOf(server.store().add("shop", branch).get("id"));
        try {
            login();
            NewPhoneMainActivity home = openManagePage();
            click(home, R.id.tv_store_name);
            StoreManageActivity stores = openNextStarted(StoreManageActivity.class);
            waitFor(() -> texts(stores).contains("东区分店"));
            assertTrue(texts(stores).contains("测试宠物店"));
            row(stores, "东区分店").findViewById(R.id.change).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换");
            waitFor(() -> branchId.equals(UserManage.getInstance().getUser().shopid));

            assertEquals(branchId, server.store().findBy("user", "phone", PHONE).get("shopid"));
            assertEquals("东区分店", UserManage.getInstance().getUser().shopname);
            openNextStarted(NewPhoneMainActivity.class);
        } finally {
            server.store().findBy("user", "phone", PHONE).put("shopid", main.get("id"));
            main.put("shop_level", "0");
            server.store().records("shop").remove(server.store().find("shop", branchId));
        }
    }

    @Test
    public void aFreeShopCannotOpenTheShopSwitcher() {
        login();
        NewPhoneMainActivity home = openManagePage();
        click(home, R.id.tv_store_name);
        settle();
        assertTrue(dialogTexts().contains("该功能仅限单店版/连锁版可用"));
        android.content.Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!StoreManageActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
