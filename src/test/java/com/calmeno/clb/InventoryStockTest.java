package com.calmeno.clb;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryBreakupActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.clb.mvp.ui.fragment.CommodityInventoryFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 管理 > 库存管理 lists the stock; an item's detail splits a pack into single units, and the list then
 * still shows the pack with what is left, beside the singles. The pack must not drop out of it.
 */
public class InventoryStockTest extends AppTestBase {

    @Test
    public void aPackIsSplitFromTheStockListThroughItsDetail() {
        LoginUser user = login();
        setShopLevel("5"); // the item detail is for paid plans: the shop's plan comes from outside the app
        user = login();
        Map<String, Object> pack = StockInOutTest.addProduct("猫罐头整箱", 8, "5", "60", "100", "90");
        ShopDay.addProduct(user.shopid, "狗粮", "30", "6"); // entered after the pack, so listed above it

        ActivityController<NewInventoryActivity> overview = StockInOutTest.fromManagePage("库存管理", NewInventoryActivity.class);
        NewInventoryActivity screen = overview.get();
        RecyclerView list = StockInOutTest.fragment(screen, CommodityInventoryFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> texts(screen).contains("猫罐头整箱"));
        assertTrue(texts(rowOf(screen, "猫罐头整箱")).contains("5箱"));
        clickRow(screen, "猫罐头整箱", R.id.main);
        CommodityInventoryDetailActivity detail = openNextStarted(CommodityInventoryDetailActivity.class);
        click(detail, R.id.tv_breakup);
        InventoryBreakupActivity split = openNextStarted(InventoryBreakupActivity.class);
        assertTrue(texts(split).contains("猫罐头整箱(小箱)")); // the name it offers
        type(split, R.id.clear_name, "猫罐头单罐");
        type(split, R.id.clear_inventory, "2");
        type(split, R.id.clear_breakup_num, "."); // a decimal point typed first, then replaced
        type(split, R.id.clear_breakup_num, "4");
        click(split, R.id.tv_add);
        waitFor(split::isFinishing);
        assertEquals("3", pack.get("inventory"));
        Map<String, Object> single = server.store().findBy(user.shopid + "/reshopproduct", "name", "猫罐头单罐");
        assertEquals("8", single.get("inventory"));
        assertEquals("25.00", single.get("sell_price"));

        // back from the detail to the list, which loads again as it shows; the user scrolls through its rows
        click(detail, R.id.nav_back);
        StockInOutTest.backTo(overview);
        waitFor(() -> texts(list).contains("猫罐头单罐"));
        List<List<String>> rows = rows(list);
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("猫罐头整箱") && r.contains("3箱")));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("猫罐头单罐") && r.contains("8") && r.contains("15.00")));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("狗粮")));
    }

    /** The texts of each row of the list, as a user sees them scrolling down through it. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            passTime(100);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && !texts(row.itemView).isEmpty()) {
                rows.add(texts(row.itemView));
            }
        }
        return rows;
    }
}
