package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddInventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddPDConfirmActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From 管理 > 盘点管理 (paid plans), a count sets the stock to what is on the shelf and is kept as a stocktaking order. */
@Config(qualifiers = "w360dp-h2000dp")
public class StocktakingTest extends AppTestBase {

    @Test
    public void aCountedShortfallIsBookedAsALoss() {
        LoginUser user = login();
        setShopLevel("3"); // stocktaking is for paid plans: the shop's plan comes from outside the app
        login();
        Map<String, Object> toy = StockInOutTest.addProduct("逗猫棒", 7, "10", "5", "12", "10");

        NewInventoryPDActivity orders = StockInOutTest.fromManagePage("盘点管理", NewInventoryPDActivity.class).get();
        click(orders, R.id.tv_add);
        NewAddInventoryPDActivity sheet = openNextStarted(NewAddInventoryPDActivity.class);
        // a code scanned before (no product has it) leaves a later typed search to show its matches
        click(sheet, R.id.iv_qr_code);
        org.robolectric.Shadows.shadowOf(sheet).receiveResult(org.robolectric.Shadows.shadowOf(sheet).getNextStartedActivity(),
                android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("code", "0000000000000"));
        settle();
        type(sheet, R.id.clear_serach, "逗猫");
        click(sheet, R.id.tv_search_btn);
        waitFor(() -> texts(sheet).contains("逗猫棒"));
        tapText(sheet, "逗猫棒");
        waitFor(() -> !records(user.shopid + "/reinventory.stock").isEmpty());
        settle();
        clickRow(sheet, "逗猫棒", R.id.tv_pd_numbers);
        android.app.Dialog edit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) edit.findViewById(R.id.clear_edit)).setText("7");
        clickText(edit.getWindow().getDecorView(), "确定");
        waitFor(() -> "7".equals(records(user.shopid + "/reinventory.stock").get(0).get("numbers")));
        click(sheet, R.id.tv_next);
        NewAddPDConfirmActivity confirm = openNextStarted(NewAddPDConfirmActivity.class);
        click(confirm, R.id.tv_confirm);
        waitFor(confirm::isFinishing);
        returnResult(sheet, confirm);
        waitFor(sheet::isFinishing);

        assertEquals("7", toy.get("inventory"));
        Map<String, Object> order = records(user.shopid + "/reinventory.stockorder").get(0);
        assertEquals("-15", order.get("profit"));
        returnResult(orders, sheet);
        waitFor(() -> texts(orders).contains("共计盈亏金额：¥-15"));
    }
}
