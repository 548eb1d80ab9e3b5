/*
 * Covers 调拨管理 for a shop moved to level "5". The first test adds a branch and a product, sends two
 * units to the branch, switches to it, accepts the transfer, and checks the stock in the server
 * store, the product list and the stock screen. The second test checks that 重置 in the filter popup
 * puts back the own shop and the outgoing side, first in the popup and then in the list. Helpers
 * from SwitchShopTest and StockInOutTest do the shared steps, and the class-wide tall screen keeps
 * the rows in view.
 */
package com.calmeno.clb;

import android.view.View;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTransfersDetailsActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From 管理 > 调拨管理, a shop on the chain plan sends stock to the branch it added on 店铺管理, and takes it
 * in there once switched to the branch.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class TransferTest extends AppTestBase {

    @Test
    public void stockSentToABranchIsTakenInThere() {
        login();
        setShopLevel("5"); // the chain plan, paid outside the app
        // login runs again after setShopLevel, because the first session was opened before the
        // level changed.
        login();
        Map<String, Object> branch = SwitchShopTest.addBranch("东区分店");
        Map<String, Object> food = StockInOutTest.addProduct("猫砂", 3, "6", "15", "30", "28");

        NewTransfersActivity transfers = StockInOutTest.fromManagePage("调拨管理", NewTransfersActivity.class).get();
        click(transfers, R.id.tv_add);
        NewAddTransfersActivity form = openNextStarted(NewAddTransfersActivity.class);
        waitFor(() -> texts(form).contains("猫砂"));
        clickRow(form, "猫砂", R.id.tv_item_add);
        // Two taps on the row's add put two units on the transfer.
        clickRow(form, "猫砂", R.id.tv_item_add);
        click(form, R.id.tv_type);
        tapText(form, "东区分店");
        click(form, R.id.tv_confirm);
        StockInOutTest.confirmDialog("确定");
        waitFor(form::isFinishing);
        // food is the map fetched when the product was added and is read again here; two units
        // sent leave 4.
        assertEquals("4", food.get("inventory"));

        SwitchShopTest.switchTo("东区分店");
        NewTransfersActivity received = StockInOutTest.fromManagePage("调拨管理", NewTransfersActivity.class).get();
        // After the switch, time is let pass before the 调入 tab is used.
        passTime(1000);
        click(received, R.id.tv_in);
        // Incoming transfers are found by the name of the sending shop.
        waitFor(() -> texts(received).contains("测试宠物店"));
        clickRow(received, "测试宠物店", R.id.main);
        NewTransfersDetailsActivity detail = openNextStarted(NewTransfersDetailsActivity.class);
        // The transfer waits as 待确认 until the receiving shop accepts it with tv_add.
        assertTrue(texts(detail).contains("待确认"));
        click(detail, R.id.tv_add);
        StockInOutTest.confirmDialog("确定");
        waitFor(detail::isFinishing);
        // The branch's products live under a key prefixed with the branch id, so the received
        // stock is read there and not in the sending shop's table.
        Map<String, Object> there = server.store().findBy(branch.get("id") + "/reshopproduct", "name", "猫砂");
        assertEquals("2", there.get("inventory"));
        // An accepted transfer's record reads state "1".
        assertEquals("1", records("reinventory.transfer").get(0).get("state"));

        NewPhoneProductManageActivity products = StockInOutTest.fromManagePage("商品管理", NewPhoneProductManageActivity.class).get();
        waitFor(() -> texts(products).stream().anyMatch(x -> x.contains("猫砂")));
        assertTrue(texts(products).stream().anyMatch(x -> x.contains("库存数量：2"))); // the stock taken in
        assertTrue(texts(products).stream().anyMatch(x -> x.contains("【宠乐】猫砂")));
        NewInventoryActivity stock = StockInOutTest.fromManagePage("库存管理", NewInventoryActivity.class).get();
        waitFor(() -> texts(stock).contains("猫砂"));
        // The stock screen shows the two received units with their unit, 2包.
        assertTrue(texts(rowOf(stock, "猫砂")).contains("2包"));
    }

    /** 筛选's 重置 puts the own shop back on the sending side, and the list goes back to 调出 with it. */
    @Test
    public void resettingTheFilterGoesBackToOutgoing() {
        login();
        setShopLevel("5");
        // The user from this login supplies the shop name that 重置 is expected to put back.
        LoginUser user = login();
        NewTransfersActivity transfers = StockInOutTest.fromManagePage("调拨管理", NewTransfersActivity.class).get();
        // 调入 is selected first, so that 重置 has a choice to undo.
        click(transfers, R.id.tv_in);
        click(transfers, R.id.tv_filtrate);
        passTime(1000);
        View filter = popup(transfers);
        // The popup opens with the list's current side, 调入, already selected.
        assertTrue(filter.findViewById(R.id.tv_in).isSelected());

        clickText(filter, "重置");
        passTime(1000);
        assertEquals(user.shopname, ((TextView) filter.findViewById(R.id.tv_shop_name)).getText().toString());
        assertTrue(filter.findViewById(R.id.tv_out).isSelected());
        assertFalse(filter.findViewById(R.id.tv_in).isSelected());
        clickText(filter, "确认");
        settle();
        // After 确认, the list's own tabs follow the popup, back on 调出.
        assertTrue(transfers.findViewById(R.id.tv_out).isSelected());
        assertFalse(transfers.findViewById(R.id.tv_in).isSelected());
    }
}
