package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabShopActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A free shop may not switch shops; once on the chain plan its owner adds a branch on 管理 > 店铺管理,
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

    /** A branch added without a location fix is kept at the default point, its latitude and longitude each in its own field. */
    @Test
    public void aNewBranchKeepsLatitudeAndLongitudeApart() {
        String owner = "13800000073";
        server.store().find("shop", String.valueOf(server.addAccount(owner, PASSWORD, "西区总店").get("shopid")))
                .put("shop_level", "5"); // the chain plan, paid outside the app
        login(owner, PASSWORD);
        Map<String, Object> branch = addBranch("西区分店");
        assertEquals("22.8226066", branch.get("latitude"));
        assertEquals("108.37345083", branch.get("longitude"));
    }

    /**
     * A chain's owner edits a branch (the form shows its province and city), deletes another with the SMS code
     * sent to the founder (a wrong code refused first), and switches shops twice to the phone main screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the list's three rows in view
    public void chainOwnerEditsAndDeletesBranches() {
        String owner = "13800000072";
        server.store().find("shop", String.valueOf(server.addAccount(owner, PASSWORD, "连锁总店").get("shopid")))
                .put("shop_level", "5"); // the chain plan, paid outside the app
        login(owner, PASSWORD);
        addBranch("南区分店");
        Map<String, Object> north = addBranch("北区分店");

        NewTabShopActivity shops = openShops();
        waitFor(() -> texts(shops).contains("北区分店"));
        assertTrue(texts(row(shops, "南区分店")).contains("13900000071"));
        row(shops, "南区分店").findViewById(R.id.tv_edit).performClick();
        NewTabAddShopActivity edit = openNextStarted(NewTabAddShopActivity.class);
        waitFor(() -> texts(edit).contains("杭州市"));
        assertTrue(texts(edit).contains("浙江省"));
        type(edit, R.id.clear_address, "湖滨路2号");
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        assertEquals("湖滨路2号", server.store().findBy("shop", "shopname", "南区分店").get("address"));

        row(shops, "北区分店").findViewById(R.id.tv_delete).performClick();
        assertTrue(dialogTexts().toString().contains("创始人(" + owner + ")"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "获取验证码");
        waitFor(() -> toastTexts().contains("发送短信成功"));
        String code = smsCode(owner);
        confirmCode("000000".equals(code) ? "111111" : "000000");
        waitFor(() -> toastTexts().contains("删除失败"));
        row(shops, "北区分店").findViewById(R.id.tv_delete).performClick();
        confirmCode(code);
        waitFor(() -> toastTexts().contains("删除成功"));
        assertEquals(null, server.store().find("shop", String.valueOf(north.get("id"))));

        switchTo("南区分店");
        switchTo("连锁总店"); // the second switch opens the phone main screen too
    }

    /** The code typed into the code dialog showing, then 确认. */
    private static void confirmCode(String code) {
        ((ClearEditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_verification_code)).setText(code);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
    }

    /** 管理 > 店铺管理. */
    private static NewTabShopActivity openShops() {
        clickRow(ProductTest.manageTab(openManagePage()), "店铺管理");
        return openNextStarted(NewTabShopActivity.class);
    }

    /**
     * 管理 > 店铺管理 > 新增 (the chain plan's): a branch of this name in 浙江 杭州, which the list shows as the
     * form closes. Answers the branch as the server keeps it.
     */
    static Map<String, Object> addBranch(String name) {
        NewTabShopActivity shops = openShops();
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
