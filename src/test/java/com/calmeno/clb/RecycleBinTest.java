/*
 * Checks the recycle bin first on a free shop and then on a paid one. At level 0 the 回收站 row
 * starts no screen. At level 3 the test adds a member and a product, deletes each from its list,
 * and waits until the store no longer holds them. It then opens the bin, checks the kept prices,
 * points and assets, and that no field reads null. Restoring each one must put the record back
 * with its purchase price, or with its phone and no delete_time.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 管理 > 回收站 stays closed on the free plan; on a paid one a member deleted from the member list and
 * a product deleted from the product list wait there (with the member's points and assets, the product's
 * purchase and sale prices) and come back when restored.
 */
public class RecycleBinTest extends AppTestBase {

    @Test
    public void deletedMemberAndProductAreRestoredFromTheRecycleBinOfAPaidShop() {
        login();
        setShopLevel("0");
        // Logging in again after the level change lets the session carry the free plan.
        login();
        clickRow(openManagePage(), "回收站");
        // No started activity means tapping 回收站 was refused.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        setShopLevel("3");
        NewMenbersListActivity list = MembersTest.openMemberList();
        passTime(1000);                           // the list's first refresh closes
        Map<String, Object> member = MembersTest.addMember(list, "V0051", "赵六", "13900000066");
        // Closes the dialog that adding the member leaves open, so the next dialog lookups find
        // the delete confirmation.
        ShadowDialog.getLatestDialog().dismiss();
        String id = String.valueOf(member.get("id"));
        waitFor(() -> texts(list).contains("赵六"));
        row(list, "赵六").findViewById(R.id.tv_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The member's deletion has reached the server once its id no longer resolves.
        waitFor(() -> server.store().find(MembersTest.members(), id) == null);
        String food = String.valueOf(StockInOutTest.addProduct("猫砂6L", 2, "4", "25", "40", "36").get("id"));
        clickRow(ProductTest.manageTab(open(NewPhoneMainActivity.class)), "商品管理");
        NewPhoneProductManageActivity products = openNextStarted(NewPhoneProductManageActivity.class);
        // The product list shows the brand prefix in 【】, while the bin shows the bare name.
        waitFor(() -> texts(products).contains("【宠乐】猫砂6L"));
        row(products, "【宠乐】猫砂6L").findViewById(R.id.tv_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> server.store().find(shopId() + "/reshopproduct", food) == null);

        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "回收站");
        NewRecycledActivity bin = openNextStarted(NewRecycledActivity.class);
        waitFor(() -> texts(bin).contains("赵六") && texts(bin).contains("猫砂6L"));
        // the rows read the records as kept: the product's purchase price, the member's points and assets
        assertTrue(texts(bin).containsAll(Arrays.asList("进价：25", "售价：40", "积分：0", "资产：0")));
        // A field missing from a kept record would render as the text null; the message prints the
        // whole screen on failure.
        assertFalse(texts(bin).toString(), texts(bin).toString().contains("null"));
        row(bin, "猫砂6L").findViewById(R.id.tv_recover).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> server.store().find(shopId() + "/reshopproduct", food) != null);
        // The restored product keeps its purchase price of 25.
        assertEquals("25", server.store().find(shopId() + "/reshopproduct", food).get("p_price"));
        row(bin, "赵六").findViewById(R.id.tv_recover).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> server.store().find(MembersTest.members(), id) != null);
        assertEquals("13900000066", server.store().find(MembersTest.members(), id).get("phone"));
        // Restoring must clear delete_time as well as bring the record back.
        assertNull(server.store().find(MembersTest.members(), id).get("delete_time"));
    }
}
