/*
 * Makes one cash sale of a product priced 30 with 8 in stock, then opens its order from 订单管理 and
 * cancels it. Stock goes from 8 to 7 after the sale and back to 8 after the cancel, and the order
 * gains one refund of 30. The list row then carries 「已退单」.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.ChierRefundGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 管理 > 订单管理 lists a sale made at the cashier, its detail opens, and cancelling it refunds the order on the server. */
public class OrdersRefundTest extends AppTestBase {

    @Test
    public void cashierSaleIsListedAndCancelledFromItsDetail() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> food = ShopDay.addProduct(shop, ShopDay.PRODUCT, "30", "8");
        ShopDay.sellForCash();
        // The sale is the shop's only order, so the first record is that order.
        Map<String, Object> order = records(shop + "/recashier.order").get(0);
        assertEquals("7", food.get("inventory"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "订单管理");
        NewTabOrderActivity list = openNextStarted(NewTabOrderActivity.class);
        clickRow(list, (String) order.get("ordernum"));
        NewOrderListDetailActivity detail = openNextStarted(NewOrderListDetailActivity.class);
        // The payment line is shown as one text with a trailing newline, so the check includes the
        // newline.
        assertTrue(texts(detail).toString(), texts(detail).contains("现金-￥30\n"));
        click(detail, R.id.tv_print);
        ChierRefundGoodsActivity cancel = openNextStarted(ChierRefundGoodsActivity.class);
        click(cancel, R.id.tv_sbmit);
        waitFor(cancel::isFinishing);

        // order and food are the maps fetched before the cancel, and these checks read them again
        // after it.
        assertEquals("1", order.get("isrefund"));
        List<?> refunds = (List<?>) order.get("refund_list");
        assertEquals(1, refunds.size());
        assertEquals("30", ((Map<?, ?>) refunds.get(0)).get("paymoney"));
        assertEquals("8", food.get("inventory"));
        returnResult(detail, cancel);
        returnResult(list, detail);
        assertTrue(texts(list).contains(order.get("ordernum") + "「已退单」"));
    }
}
