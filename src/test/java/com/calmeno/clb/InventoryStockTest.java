package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryBreakupActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 24: stock overview, item detail and splitting a pack into single units. */
public class InventoryStockTest extends AppTestBase {

    private Map<String, Object> product(LoginUser user, String name, String stock) {
        Map<String, Object> p = new java.util.LinkedHashMap<>();
        p.put("name", name);
        p.put("barcode", "69" + name.hashCode());
        p.put("inventory", stock);
        p.put("sell_price", "100");
        p.put("member_price", "90");
        p.put("avg_price", "60");
        return server.store().add(user.shopid + "/reshopproduct", p);
    }

    @Test
    public void aPackIsSplitFromTheStockListThroughItsDetail() {
        LoginUser user = login();
        server.store().find("shop", user.shopid).put("shop_level", "5");
        user = login();
        Map<String, Object> pack = product(user, "猫罐头整箱", "3");
        NewInventoryActivity screen = open(NewInventoryActivity.class);
        waitFor(() -> texts(screen).contains("猫罐头整箱"));
        clickRow(screen, "猫罐头整箱", R.id.main);
        CommodityInventoryDetailActivity detail = openNextStarted(CommodityInventoryDetailActivity.class);
        click(detail, R.id.tv_breakup);
        InventoryBreakupActivity split = openNextStarted(InventoryBreakupActivity.class);
        type(split, R.id.clear_name, "猫罐头单罐");
        type(split, R.id.clear_inventory, "1");
        type(split, R.id.clear_breakup_num, "4");
        click(split, R.id.tv_add);
        waitFor(split::isFinishing);
        assertEquals("2", pack.get("inventory"));
        Map<String, Object> single = server.store().findBy(user.shopid + "/reshopproduct", "name", "猫罐头单罐");
        assertEquals("4", single.get("inventory"));
        assertEquals("25.00", single.get("sell_price"));
    }
}
