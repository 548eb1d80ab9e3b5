package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.goods.GoodsManagerActivity;
import com.calmeno.clb.wechat.mall.goods.ofline.SelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** A product the shop made under 管理>商品管理 is published to the mall from 营销>商品管理, listed and put on shelf. */
public class MallGoodsTest extends AppTestBase {

    @Test
    public void aShopProductPublishedToTheMallIsListedAndGoesOnShelf() {
        login();
        ShopDay.addProduct(shopId(), "皇家猫粮", "88", "10");
        GoodsManagerActivity goods = publish("皇家猫粮");

        List<Map<String, Object>> mall = records(shopId() + "/remallsproduct.pro");
        assertEquals(1, mall.size());
        assertEquals("1", mall.get(0).get("isonline")); // off shelf
        clickRow(goods, "皇家猫粮", R.id.tvPutAway);
        waitFor(() -> "0".equals(mall.get(0).get("isonline")));
    }

    /** 营销 > 商品管理 > 发布 > 单商品发布: the shop's product of this name published to the mall; answers the goods list showing it. */
    static GoodsManagerActivity publish(String product) {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "商品管理");
        GoodsManagerActivity goods = openNextStarted(GoodsManagerActivity.class);
        click(goods, R.id.tvRelease);
        tapText(goods, "单商品发布");
        SelectActivity select = openNextStarted(SelectActivity.class);
        waitFor(() -> texts(select).contains(product));
        tapText(select, product);
        click(select, R.id.tvOk);
        waitFor(select::isFinishing);
        returnResult(goods, select);
        waitFor(() -> texts(goods).contains(product));
        return goods;
    }
}
