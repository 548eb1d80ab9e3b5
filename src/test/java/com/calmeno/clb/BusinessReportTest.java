package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import android.view.View;
import android.widget.TextView;

import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 41: the business report (营业报表) shows the shop's income by pay channel as the server counts it. */
public class BusinessReportTest extends AppTestBase {

    private static Map<String, Object> channels(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (String k : new String[]{"wechat", "alipay", "cash", "pos", "meituan", "dazhong", "koubei", "other", "petpay", "ele"}) {
            m.put(k, 0);
        }
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void incomeReportNetsRefundsPerChannel() {
        Map<String, Object> income = new HashMap<>();
        for (String k : new String[]{"cashier_payment", "cashier_refund", "books_income", "books_expend", "wechat_payment",
                "wechat_refund", "card_payment", "card_refund", "foster_payment", "foster_refund", "appointment_payment",
                "appointment_refund"}) {
            income.put(k, channels());
        }
        income.put("cashier_payment", channels("wechat", 100, "cash", 50));
        income.put("cashier_refund", channels("wechat", 20));
        income.put("card_payment", channels("wechat", 30));
        server.store().add(shopId() + "/rebusinessstat.income", income);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "营业报表");
        BusinessDataActivity report = openNextStarted(BusinessDataActivity.class);
        waitFor(() -> texts(report).contains("￥160"));
        View total = rowOf(report, "￥160");
        assertEquals("￥110", ((TextView) total.findViewById(R.id.tv_wxin)).getText().toString());
        assertEquals("￥50", ((TextView) total.findViewById(R.id.tv_xjin)).getText().toString());
        assertEquals("￥0", ((TextView) total.findViewById(R.id.tv_aliin)).getText().toString());
    }
}
