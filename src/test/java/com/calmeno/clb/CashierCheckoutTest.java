package com.calmeno.clb;

import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A product added on the product screens, its stock shown on the picker, goes at the phone cashier into the server's cart, and settling it by cash makes an order. */
public class CashierCheckoutTest extends AppTestBase {

    @Test
    public void productPickedAtThePhoneCashierIsSoldForCash() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> food = ShopDay.addProduct(shop, "猫粮", "30", "10");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);

        click(main, R.id.tv_selete);
        NewTabCashierSeleteConsumeActivity pick = openNextStarted(NewTabCashierSeleteConsumeActivity.class);
        clickText(pick, "商品");
        settle();
        assertTrue(texts(pick).contains("库存：10")); // the picker shows the product's stock
        clickRow(pick, "猫粮");
        submitBar(pick).performClick();
        waitFor(pick::isFinishing);
        assertEquals(1, records(shop + "/recashier.cart").size());
        returnResult(main, pick);
        assertTrue(texts(main).contains("猫粮"));

        click(main, R.id.tv_goto_pay);
        NewTabSettleActivity pay = openNextStarted(NewTabSettleActivity.class);
        clickRow(pay, "现金");
        click(pay, R.id.tv_goto_pay);
        waitFor(pay::isFinishing);

        List<Map<String, Object>> orders = records(shop + "/recashier.order");
        assertEquals(1, orders.size());
        assertEquals("30.0", orders.get(0).get("cash_pay"));
        assertEquals(user.id, orders.get(0).get("manager_id"));
        assertEquals("9", food.get("inventory"));
        assertTrue(records(shop + "/recashier.cart").isEmpty());
        returnResult(main, pay);
        assertFalse(texts(main).contains("猫粮"));
    }

    /** The picker's own submit button (the 套餐 page inside its pager has one with the same id). */
    static View submitBar(NewTabCashierSeleteConsumeActivity pick) {
        ViewGroup bar = (ViewGroup) pick.findViewById(R.id.rl_buttom).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_submit) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no submit button");
    }
}
