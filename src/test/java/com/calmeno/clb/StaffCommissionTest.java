package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewCommissionListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 44: staff commission (店员提成): each clerk's sales at the cashier and the commission on them, with the lines sold. */
public class StaffCommissionTest extends AppTestBase {

    @Test
    public void clerksSalesAreSummedAndDetailed() {
        setShopLevel("3");
        LoginUser user = login();
        ShopDay.run(user.shopid);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "店员提成");
        NewCommissionListActivity list = openNextStarted(NewCommissionListActivity.class);
        waitFor(() -> texts(list).contains(PHONE));
        assertTrue(texts(list).toString(), texts(list).contains("60"));
        rowOf(list, PHONE).findViewById(R.id.tv_detail).performClick();
        NewCommissionDetailActivity commission = openNextStarted(NewCommissionDetailActivity.class);
        waitFor(() -> texts(commission).contains(ShopDay.PRODUCT));
        assertTrue(texts(commission).toString(), texts(commission).contains("销售金额合计： 60 元"));
    }
}
