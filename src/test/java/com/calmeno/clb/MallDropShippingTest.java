package com.calmeno.clb;

import android.view.View;

import com.calmeno.clb.wechat.mall.dist.DistActivity;
import com.calmeno.clb.wechat.mall.base.WMallToolbar;
import com.calmeno.clb.wechat.mall.dist.goods.MyGoodsActivity;
import com.calmeno.clb.wechat.mall.dist.log.LogActivity;
import com.calmeno.clb.wechat.mall.dist.report.ReportActivity;
import com.calmeno.clb.wechat.mall.dist.select.SelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 65: a supplier's goods picked in 选品中心 to resell (一件代发), then in 我的商品 and put on shelf;
 * a dist order's payment stays unpaid; supplier notices are logged and cleared;
 * the report sums the paid orders; a free mall is told to upgrade. */
public class MallDropShippingTest extends AppTestBase {

    @Test
    public void aSupplierGoodsAddedToMyGoodsIsListedAndPutOnShelf() {
        login();
        String shop = shopId();
        // the mall on the enterprise plan (set from test code); a supplier offers one goods
        mallPlan("3");
        Map<String, Object> supply = new LinkedHashMap<>();
        supply.put("name", "进口豆腐猫砂");
        supply.put("spec", "6L");
        supply.put("property_price", "49");
        supply.put("cz_price", "30");
        supply.put("stock", "200");
        String supplyId = String.valueOf(server.store().add("remalldistribution.goods", supply).get("id"));

        DistActivity dist = open(DistActivity.class);
        waitFor(() -> dist.findViewById(R.id.layout_access).getVisibility() == View.GONE); // the owner may use it
        click(dist, R.id.tvMenu3);
        SelectActivity select = openNextStarted(SelectActivity.class);
        waitFor(() -> texts(select).contains("进口豆腐猫砂"));
        clickRow(select, "进口豆腐猫砂", R.id.tvAdd);
        List<Map<String, Object>> mine = records(shop + "/remallsproduct.pro");
        waitFor(() -> mine.size() == 1);
        assertEquals(supplyId, mine.get(0).get("cz_spec_id"));
        assertEquals("49", mine.get(0).get("spec_price"));
        assertEquals("1", mine.get(0).get("isonline")); // off shelf

        click(dist, R.id.tvMenu1);
        MyGoodsActivity goods = openNextStarted(MyGoodsActivity.class);
        waitFor(() -> texts(goods).contains("进口豆腐猫砂"));
        assertTrue(texts(rowOf(goods, "进口豆腐猫砂")).contains("上架"));
        clickRow(goods, "进口豆腐猫砂", R.id.tvPutAway);
        waitFor(() -> "0".equals(mine.get(0).get("isonline")));
    }

    @Test
    public void aDistOrderToPayStaysUnpaid() {
        login();
        mallPlan("3");
        // an order a buyer placed for resold goods, which the shop is to pay its supplier for
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_sn", "D202612180001");
        order.put("username", "李四");
        order.put("total_price", "49");
        order.put("type", "1");
        order.put("pay_status", "0");
        order.put("pay_order_sn", "P202612180001");
        order = server.store().add(shopId() + "/remalldistribution.order", order);

        DistActivity dist = open(DistActivity.class);
        waitFor(() -> texts(dist).contains("订单号：D202612180001"));
        clickRow(dist, "订单号：D202612180001", R.id.tvOrderOperate);
        waitFor(() -> toastTexts().contains("获取支付订单失败")); // payment is answered unpaid
        assertEquals("0", order.get("pay_status"));
    }

    @Test
    public void aSupplierNoticeIsLoggedAndCleared() {
        login();
        mallPlan("3");
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("goods_title", "进口豆腐猫砂");
        notice.put("contents", "供货价由30元调为32元");
        notice.put("inputtime", "1766000000");
        server.store().add(shopId() + "/remalldistribution.notice", notice);

        DistActivity dist = open(DistActivity.class);
        click(dist, R.id.tvMenu2);
        LogActivity log = openNextStarted(LogActivity.class);
        waitFor(() -> texts(log).contains("供货价由30元调为32元"));
        ((WMallToolbar) log.findViewById(R.id.toolbar)).right().view().performClick();
        waitFor(() -> records(shopId() + "/remalldistribution.notice").isEmpty());
        passTime(600);
        waitFor(() -> !texts(log).contains("供货价由30元调为32元"));
    }

    @Test
    public void theReportSumsThePaidOrdersOfAGoods() {
        login();
        mallPlan("3");
        for (String[] o : new String[][]{{"2", "2"}, {"0", "5"}}) { // paid 2, unpaid 5
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", "9");
            line.put("goods_name", "进口豆腐猫砂");
            line.put("number", o[1]);
            line.put("price", "49");
            line.put("cz_price", "30");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_sn", "D20261218000" + o[1]);
            order.put("total_price", String.valueOf(30 * Integer.parseInt(o[1])));
            order.put("pay_status", o[0]);
            order.put("ordergoods", new ArrayList<>(Collections.singletonList(line)));
            server.store().add(shopId() + "/remalldistribution.order", order);
        }

        DistActivity dist = open(DistActivity.class);
        click(dist, R.id.tvMenu4);
        ReportActivity report = openNextStarted(ReportActivity.class);
        waitFor(() -> texts(report).contains("进口豆腐猫砂"));
        List<String> row = texts(rowOf(report, "进口豆腐猫砂"));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("订货金额：60.00", "货品数量：2", "利润：38.00")));
    }

    @Test
    public void aFreeMallIsToldToUpgrade() {
        login();
        mallPlan("0"); // a new shop's mall is on the free plan
        DistActivity dist = open(DistActivity.class);
        waitFor(() -> texts(dist).contains("该功能需开通小程序企业版才可使用，请前往【个人中心-升级服务】了解更多."));
        assertEquals(View.VISIBLE, dist.findViewById(R.id.layout_access1).getVisibility());
    }
}
