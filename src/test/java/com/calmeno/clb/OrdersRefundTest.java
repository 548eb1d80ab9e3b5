package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.ChierRefundGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: 管理 > 订单管理 lists a sale, its detail opens, and cancelling it refunds the order on the server. */
public class OrdersRefundTest extends AppTestBase {

    @Test
    public void saleIsListedAndCancelledFromItsDetail() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> food = server.store().add(shop + "/reshopproduct", Map.of("name", "猫粮", "sell_price", "30", "inventory", "8"));
        Map<String, Object> order = sale(shop, food);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "订单管理");
        NewTabOrderActivity list = openNextStarted(NewTabOrderActivity.class);
        clickRow(list, (String) order.get("ordernum"));
        NewOrderListDetailActivity detail = openNextStarted(NewOrderListDetailActivity.class);
        assertTrue(texts(detail).contains("现金-￥60\n"));
        click(detail, R.id.tv_print);
        ChierRefundGoodsActivity cancel = openNextStarted(ChierRefundGoodsActivity.class);
        click(cancel, R.id.tv_sbmit);
        settle();

        assertEquals("1", order.get("isrefund"));
        List<?> refunds = (List<?>) order.get("refund_list");
        assertEquals(1, refunds.size());
        assertEquals("60", ((Map<?, ?>) refunds.get(0)).get("paymoney"));
        assertEquals("10", food.get("inventory"));
        returnResult(detail, cancel);
        returnResult(list, detail);
        assertTrue(texts(list).contains(order.get("ordernum") + "「已退单」"));
    }

    /** An earlier cash sale of two of the product, as the server keeps it after settle_v9. */
    private static Map<String, Object> sale(String shop, Map<String, Object> product) {
        Map<String, Object> line = new HashMap<>(Map.of("type", "0", "pid", product.get("id"), "name", product.get("name"),
                "ori_price", "30", "prices", "30", "numbers", "2", "amount", "60", "ratio", "100", "isrefund", "0"));
        line.putAll(Map.of("userid", "", "is_active", "0", "isgift", "0", "prepaid_amount", "0", "thumb", "", "barcode", "", "unit_name", ""));
        line.put("id", server.store().newId());
        List<Object> lines = new ArrayList<>(List.of(line));
        Map<String, Object> o = new HashMap<>(Map.of("ordernum", "20261218100000" + line.get("id"), "original_amout", "60",
                "pay_amount", "60", "detail", lines, "pay_list", List.of(Map.of("paytype", "3", "paymoney", "60", "name", "")),
                "isrefund", "0", "refund_list", new ArrayList<>(), "truename", "", "manager_name", ""));
        o.putAll(Map.of("note", "", "code_discount", "0", "integral_pay", "0"));
        return server.store().add(shop + "/recashier.order", o);
    }
}
