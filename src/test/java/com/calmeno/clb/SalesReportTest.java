/*
 * Runs the shop's scripted day of cashier sales, then opens 销售报表. It checks each line's takings,
 * cost and margin, the period totals, and that a line's detail shows the order number of the last
 * cashier order and the member.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
import com.calmeno.clb.mvp.ui.activity.SalesReportActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sales report lists what the cashier sold in the period, per product line, with the order behind it. */
public class SalesReportTest extends AppTestBase {

    @Test
    public void cashierSalesAreListedWithTheirOrders() {
        LoginUser user = login();
        ShopDay.run(user.shopid);
        List<Map<String, Object>> orders = records(user.shopid + "/recashier.order");
        // The last cashier order's number, which the line's detail must list.
        String byCard = (String) orders.get(orders.size() - 1).get("ordernum");

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "销售报表");
        SalesReportActivity report = openNextStarted(SalesReportActivity.class);
        waitFor(() -> texts(report).contains(ShopDay.PRODUCT));
        // two lines of one 猫粮 at 30, bought in at 18; the period's totals: takings 60, cost 36, profit 24
        List<String> shown = texts(report);
        // Two separate lines of 30 each, not one merged line of 60.
        assertEquals(2, Collections.frequency(shown, "实收：30.00"));
        assertTrue(shown.containsAll(List.of("成本：18.00", "毛利润：12.00")));
        // indexOfSubList needs the six texts side by side in this order, each total just before
        // its label: 2×30=60, 2×18=36, 60−36=24.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, List.of("60", "实收(元)", "36", "成本(元)", "24", "利润(元)")) >= 0);
        rowOf(report, ShopDay.PRODUCT).findViewById(R.id.main).performClick();
        NewPhoneSalesDetailPageActivity detail = openNextStarted(NewPhoneSalesDetailPageActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains(byCard));
        assertTrue(texts(detail).contains(ShopDay.MEMBER));
    }
}
