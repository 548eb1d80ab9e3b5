/*
 * Seeds one mall order waiting to be shipped into the server's store, then drives the phone's 线上订单
 * list and delivery screen to ship it by express with a courier the server offers. After the
 * delivery screen closes, the test reads the same map the store handed back. Its last checks
 * therefore see the state, shipping method, courier code and tracking number the server wrote into
 * that record.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.order.OrderActivity;
import com.calmeno.clb.wechat.mall.order.OrderDeliverActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A buyer's mall order, listed under 营销>线上订单, is shipped by express with a company the server offers. */
public class MallOrdersTest extends AppTestBase {

    /** An order a buyer placed in the WeChat mall, waiting to be shipped. */
    private static Map<String, Object> buyersOrder() {
        // The store's new id serves as both id and order_id and ends order_sn, so the list row can
        // be found by that number.
        String id = server.store().newId();
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("goods_name", "皇家猫粮");
        goods.put("spec_name", "2kg");
        goods.put("goods_num", "1");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("order_id", id);
        order.put("order_sn", "WX2024000" + id);
        order.put("order_amount", "88.00");
        order.put("a_username", "张三");
        order.put("a_phone", "13900000002");
        order.put("stateid", "3");
        order.put("statename", "待发货");
        order.put("payment_code", "1");
        order.put("order_goods", new ArrayList<>(Arrays.asList(goods)));
        order.put("sales_goods", new ArrayList<>());
        // The map the store returns is the one the test asserts on after shipping.
        return server.store().add(shopId() + "/remallsorder", order);
    }

    @Test
    public void anOrderWaitingIsShippedByExpress() {
        login();
        Map<String, Object> order = buyersOrder();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "线上订单");
        OrderActivity orders = openNextStarted(OrderActivity.class);
        waitFor(() -> texts(orders).contains(order.get("order_sn")));
        // payment_code "1" is expected to show as 微信支付 on the order's row.
        assertTrue(texts(rowOf(orders, (String) order.get("order_sn"))).contains("微信支付"));

        clickRow(orders, (String) order.get("order_sn"), R.id.tvOrderOperate);
        OrderDeliverActivity deliver = openNextStarted(OrderDeliverActivity.class);
        // The goods line is goods_name, spec_name and x plus goods_num: 皇家猫粮, 2kg and 1 give 皇家猫粮
        // 2kg x1.
        waitFor(() -> texts(deliver).contains("皇家猫粮 2kg x1"));
        click(deliver, R.id.tvShippingMethod);
        tapText(deliver, "快递配送");
        passTime(1000);
        click(deliver, R.id.tvLogistics);
        waitFor(() -> texts(deliver).contains("中通快递"));
        tapText(deliver, "中通快递");
        type(deliver, R.id.etShippingCode, "ZT7301234567");
        click(deliver, R.id.tvOk);
        waitFor(deliver::isFinishing);
        // The order has moved from stateid "3" (待发货) to "1" once the express delivery was saved.
        assertEquals("1", order.get("stateid"));
        assertEquals("1", order.get("shipping_method"));
        assertEquals("zhongtong", order.get("logistics_code"));
        assertEquals("ZT7301234567", order.get("shipping_code"));
    }
}
