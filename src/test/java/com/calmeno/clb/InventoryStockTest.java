package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryBreakupActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 24: 管理 > 库存管理 lists the stock; an item's detail splits a pack into single units, and the list then shows both. */
public class InventoryStockTest extends AppTestBase {

    @Test
    public void aPackIsSplitFromTheStockListThroughItsDetail() {
        LoginUser user = login();
        setShopLevel("5"); // the item detail is for paid plans: the shop's plan comes from outside the app
        user = login();
        Map<String, Object> pack = StockInOutTest.addProduct("猫罐头整箱", 8, "4", "60", "100", "90");

        ActivityController<NewInventoryActivity> overview = StockInOutTest.fromManagePage("库存管理", NewInventoryActivity.class);
        NewInventoryActivity screen = overview.get();
        waitFor(() -> texts(screen).contains("猫罐头整箱"));
        assertTrue(texts(rowOf(screen, "猫罐头整箱")).contains("4箱"));
        clickRow(screen, "猫罐头整箱", R.id.main);
        CommodityInventoryDetailActivity detail = openNextStarted(CommodityInventoryDetailActivity.class);
        click(detail, R.id.tv_breakup);
        InventoryBreakupActivity split = openNextStarted(InventoryBreakupActivity.class);
        assertTrue(texts(split).contains("猫罐头整箱(小箱)")); // the name it offers
        type(split, R.id.clear_name, "猫罐头单罐");
        type(split, R.id.clear_inventory, "1");
        type(split, R.id.clear_breakup_num, "4");
        click(split, R.id.tv_add);
        waitFor(split::isFinishing);
        assertEquals("3", pack.get("inventory"));
        Map<String, Object> single = server.store().findBy(user.shopid + "/reshopproduct", "name", "猫罐头单罐");
        assertEquals("4", single.get("inventory"));
        assertEquals("25.00", single.get("sell_price"));

        // back on the list, which loads again as it shows
        StockInOutTest.backTo(overview);
        waitFor(() -> texts(screen).contains("猫罐头单罐"));
        assertTrue(texts(rowOf(screen, "猫罐头整箱")).contains("3箱"));
        List<String> singles = texts(rowOf(screen, "猫罐头单罐"));
        assertTrue(singles.toString(), singles.contains("4") && singles.contains("15.00"));
    }
}
