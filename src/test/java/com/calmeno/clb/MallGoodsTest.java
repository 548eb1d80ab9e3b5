package com.calmeno.clb;

import com.calmeno.clb.wechat.mall.goods.GoodsManagerActivity;
import com.calmeno.clb.wechat.mall.goods.ofline.SelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 60: the mall's goods, published from the shop's own products and put on shelf. */
public class MallGoodsTest extends AppTestBase {

    @Test
    public void aShopProductPublishedToTheMallIsListedAndGoesOnShelf() {
        login();
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("name", "皇家猫粮");
        product.put("sell_price", "88");
        product.put("inventory", "5");
        server.store().add(shopId() + "/reshopproduct", product);

        GoodsManagerActivity goods = open(GoodsManagerActivity.class);
        click(goods, R.id.tvRelease);
        tapText(goods, "单商品发布");
        SelectActivity select = openNextStarted(SelectActivity.class);
        waitFor(() -> texts(select).contains("皇家猫粮"));
        tapText(select, "皇家猫粮");
        click(select, R.id.tvOk);
        waitFor(select::isFinishing);
        returnResult(goods, select);

        waitFor(() -> texts(goods).contains("皇家猫粮"));
        List<Map<String, Object>> mall = records(shopId() + "/remallsproduct.pro");
        assertEquals(1, mall.size());
        assertEquals("1", mall.get(0).get("isonline")); // off shelf
        clickRow(goods, "皇家猫粮", R.id.tvPutAway);
        waitFor(() -> "0".equals(mall.get(0).get("isonline")));
    }
}
