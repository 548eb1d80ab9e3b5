package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewCommissionListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Job 44: staff commission (店员提成), each clerk's sales and commission over goods, services, foster and animals. */
public class StaffCommissionTest extends AppTestBase {

    @Test
    public void clerksCommissionIsSummedAndDetailed() {
        setShopLevel("3");
        Map<String, Object> clerk = new HashMap<>();
        clerk.put("id", "900");
        clerk.put("truename", "李店员");
        clerk.put("phone", "13900000009");
        clerk.put("groupname", "店员");
        clerk.put("shop_name", "测试宠物店");
        clerk.put("pro_sell_amount", "100");
        clerk.put("pro_csn", "5");
        clerk.put("ser_sell_amount", "80");
        clerk.put("ser_csn", "8");
        clerk.put("foster_sell_amount", "0");
        clerk.put("foster_csn", "0");
        clerk.put("living_sell_amount", "20");
        clerk.put("living_csn", "1");
        server.store().add(shopId() + "/recommission", clerk);
        Map<String, Object> sold = new HashMap<>();
        sold.put("name", "成猫粮2kg");
        sold.put("truename", "张三");
        sold.put("phone", "13900000002");
        sold.put("numbers", "2");
        sold.put("amount", "100");
        sold.put("compoint", "5");
        sold.put("csn", "5");
        sold.put("settle_time", String.valueOf(System.currentTimeMillis() / 1000));
        List<Object> lists = new ArrayList<>();
        lists.add(sold);
        Map<String, Object> detail = new HashMap<>();
        detail.put("managerid", "900");
        detail.put("lists", lists);
        server.store().add(shopId() + "/recommission.product", detail);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "店员提成");
        NewCommissionListActivity list = openNextStarted(NewCommissionListActivity.class);
        waitFor(() -> texts(list).contains("李店员"));
        assertTrue(texts(list).contains("200"));
        assertTrue(texts(list).contains("14"));
        rowOf(list, "李店员").findViewById(R.id.tv_detail).performClick();
        NewCommissionDetailActivity commission = openNextStarted(NewCommissionDetailActivity.class);
        waitFor(() -> texts(commission).contains("成猫粮2kg"));
        assertTrue(texts(commission).contains("提成：5%(5.00)"));
        assertTrue(texts(commission).contains("销售金额合计： 100 元"));
    }
}
