package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
import com.calmeno.clb.mvp.ui.activity.SalesReportActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Job 42: the sales report lists what the shop sold in the period, per product, with the orders behind it. */
public class SalesReportTest extends AppTestBase {

    @Test
    public void productSalesAreListedWithTheirOrders() {
        Map<String, Object> line = new HashMap<>();
        line.put("name", "成猫粮2kg");
        line.put("numbers", "2");
        line.put("pay_amount", "90");
        line.put("cost", "60.5");
        line.put("profit", "29.5");
        line.put("ordernum", "202612180001");
        line.put("truename", "张三");
        line.put("phone", "13900000002");
        line.put("settle_time", String.valueOf(System.currentTimeMillis() / 1000));
        line.put("saler_list", new ArrayList<>());
        List<Object> lists = new ArrayList<>();
        lists.add(line);
        Map<String, Object> stat = new HashMap<>();
        stat.put("lists", lists);
        stat.put("amount", "90");
        stat.put("cost", "60.5");
        stat.put("profit", "29.5");
        server.store().add(shopId() + "/resalestat.product", stat);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "销售报表");
        SalesReportActivity report = openNextStarted(SalesReportActivity.class);
        waitFor(() -> texts(report).contains("成猫粮2kg"));
        assertTrue(texts(report).contains("实收：90.00"));
        assertTrue(texts(report).contains("成本：60.50"));
        assertTrue(texts(report).contains("毛利润：29.50"));
        rowOf(report, "成猫粮2kg").findViewById(R.id.main).performClick();
        NewPhoneSalesDetailPageActivity detail = openNextStarted(NewPhoneSalesDetailPageActivity.class);
        assertTrue(texts(detail).contains("202612180001"));
        assertTrue(texts(detail).contains("张三"));
    }
}
