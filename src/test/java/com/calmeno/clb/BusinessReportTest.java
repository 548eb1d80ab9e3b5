package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import android.view.View;
import android.widget.TextView;

import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The business report (营业报表) shows the day's income by pay channel, counted from what the cashier took,
 * the cards (stored-value and count cards) sold and the bills booked, and the profit after the cost of what was sold.
 */
public class BusinessReportTest extends AppTestBase {

    @Test
    public void salesAndTopUpShowAsIncomeByChannel() {
        LoginUser user = login();
        ShopDay.run(user.shopid);
        assertEquals("670", server.store().findBy(user.shopid + "/remember.card", "name", "金卡").get("amount"));
        CountCardTest.openAndUseOnce();
        BookkeepingTest.addCashIncome(BookkeepingTest.openBookWithProject("洗护收入"), "66", "");

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "营业报表");
        BusinessDataActivity report = openNextStarted(BusinessDataActivity.class);
        // cash: the walk-in's 30, the card's 500, the count card's 300 and the 66 booked; WeChat: the 200 top-up; the
        // sales paid by card and by a use of the count card are no new income
        waitFor(() -> texts(report).contains("￥1096"));
        View total = rowOf(report, "￥1096");
        assertEquals("￥896", ((TextView) total.findViewById(R.id.tv_xjin)).getText().toString());
        assertEquals("￥200", ((TextView) total.findViewById(R.id.tv_wxin)).getText().toString());
        assertEquals("￥0", ((TextView) total.findViewById(R.id.tv_aliin)).getText().toString());

        // profit 130, each amount after its label: sales 100 (two 猫粮 and the count card's 浴液 at 40) and the 66 booked, less the cost of two 猫粮
        // bought in at 18
        tapText(report, "利润报告");
        waitFor(() -> Collections.indexOfSubList(texts(report), List.of("130", "收入", "门店收入", "￥100", "微信商城收入", "￥0", "记账本收入", "￥66", "支出", "门店订单成本", "￥36")) >= 0);
    }
}
