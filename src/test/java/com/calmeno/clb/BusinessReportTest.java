package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import android.view.View;
import android.widget.TextView;

import com.calmeno.tatavet.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 41: the business report (营业报表) shows the day's income by pay channel, counted from what the cashier took. */
public class BusinessReportTest extends AppTestBase {

    @Test
    public void salesAndTopUpShowAsIncomeByChannel() {
        LoginUser user = login();
        ShopDay.run(user.shopid);
        assertEquals("670", server.store().findBy(user.shopid + "/remember.card", "name", "金卡").get("amount"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "营业报表");
        BusinessDataActivity report = openNextStarted(BusinessDataActivity.class);
        // cash: the walk-in's 30 and the card's 500; WeChat: the 200 top-up; the sale paid by card is no new income
        waitFor(() -> texts(report).contains("￥730"));
        View total = rowOf(report, "￥730");
        assertEquals("￥530", ((TextView) total.findViewById(R.id.tv_xjin)).getText().toString());
        assertEquals("￥200", ((TextView) total.findViewById(R.id.tv_wxin)).getText().toString());
        assertEquals("￥0", ((TextView) total.findViewById(R.id.tv_aliin)).getText().toString());
    }
}
