/*
 * Runs the pad main screen in a landscape tablet configuration and drives its 一件代发 drop-shipping
 * home against the test server's store. Tests put the plan, supplier goods, orders and notices
 * straight into the store. They reach the home through openDist and open its menu pages with tap.
 * clickRow presses a button inside the list row that shows a given text. Each openDist call opens
 * a fresh main screen and home, so the first test sees its plan change once the home is opened
 * again.
 */
package com.calmeno.clb;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.wechat.mall.base.WMallToolbar;
import com.calmeno.clb.wechat.mall.dist.DistHomeFragment;
import com.calmeno.clb.wechat.mall.dist.goods.MyGoodsActivity;
import com.calmeno.clb.wechat.mall.dist.log.LogActivity;
import com.calmeno.clb.wechat.mall.dist.report.ReportActivity;
import com.calmeno.clb.wechat.mall.dist.select.SelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the pad main screen's 微信商城 > 一件代发: a free mall is told to upgrade; on the enterprise plan
 * a supplier's goods picked in 选品中心 is resold, listed in 我的商品 and put on shelf; a dist order's payment
 * stays unpaid, the report sums the paid orders, supplier notices are logged and cleared.
 */
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MallDropShippingTest extends AppTestBase {

    @Test
    public void aPaidMallResellsASupplierGoodsAndPutsItOnShelf() {
        login();
        String shop = shopId();
        // Opened before mallPlan is set, so both the upgrade message and layout_access1 must be
        // shown.
        View free = openDist(); // a new shop's mall is on the free plan
        waitFor(() -> texts(free).contains("该功能需开通小程序企业版才可使用，请前往【个人中心-升级服务】了解更多."));
        assertEquals(View.VISIBLE, free.findViewById(R.id.layout_access1).getVisibility());

        // the shop paid for the enterprise mall plan (outside the app); a supplier offers one goods
        mallPlan("3");
        Map<String, Object> supply = new LinkedHashMap<>();
        supply.put("name", "进口豆腐猫砂");
        supply.put("spec", "6L");
        supply.put("property_price", "49");
        supply.put("cz_price", "30");
        supply.put("stock", "200");
        // The supplier goods goes into the shared store, not under the shop, and its generated id
        // is what the resold goods must reference as cz_spec_id.
        String supplyId = String.valueOf(server.store().add("remalldistribution.goods", supply).get("id"));

        View dist = openDist();
        waitFor(() -> dist.findViewById(R.id.layout_access).getVisibility() == View.GONE); // the owner may use it
        tap(dist, R.id.tvMenu3);
        SelectActivity select = openNextStarted(SelectActivity.class);
        waitFor(() -> texts(select).contains("进口豆腐猫砂"));
        clickRow(select, "进口豆腐猫砂", R.id.tvAdd);
        List<Map<String, Object>> mine = records(shop + "/remallsproduct.pro");
        waitFor(() -> mine.size() == 1);
        assertEquals(supplyId, mine.get(0).get("cz_spec_id"));
        // The resold goods takes the supplier's property_price of 49 as its price, not the
        // cz_price of 30.
        assertEquals("49", mine.get(0).get("spec_price"));
        assertEquals("1", mine.get(0).get("isonline")); // off shelf

        passTime(1000);
        tap(dist, R.id.tvMenu1);
        MyGoodsActivity goods = openNextStarted(MyGoodsActivity.class);
        waitFor(() -> texts(goods).contains("进口豆腐猫砂"));
        // While the goods is off shelf, its row offers 上架; pressing tvPutAway must change the
        // stored isonline to 0.
        assertTrue(texts(rowOf(goods, "进口豆腐猫砂")).contains("上架"));
        clickRow(goods, "进口豆腐猫砂", R.id.tvPutAway);
        waitFor(() -> "0".equals(mine.get(0).get("isonline")));
    }

    @Test
    public void distOrdersStayUnpaidTheReportSumsThePaidOnesAndNoticesAreCleared() {
        login();
        mallPlan("3");
        // orders buyers placed for resold goods (one paid to the supplier, one to pay) and a supplier's notice
        for (String[] o : new String[][]{{"2", "2"}, {"0", "5"}}) {
            // Each pair holds a pay_status and a number: one order is paid with 2 items and one is
            // unpaid with 5. The number also ends the order_sn and the pay_order_sn, and
            // total_price is 30 times it, giving 60 and 150.
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", "9");
            line.put("goods_name", "进口豆腐猫砂");
            line.put("number", o[1]);
            line.put("price", "49");
            line.put("cz_price", "30");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_sn", "D20261218000" + o[1]);
            order.put("username", "李四");
            order.put("total_price", String.valueOf(30 * Integer.parseInt(o[1])));
            order.put("type", "1");
            order.put("pay_status", o[0]);
            order.put("pay_order_sn", "P20261218000" + o[1]);
            order.put("ordergoods", new ArrayList<>(Collections.singletonList(line)));
            server.store().add(shopId() + "/remalldistribution.order", order);
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("goods_title", "进口豆腐猫砂");
        notice.put("contents", "供货价由30元调为32元");
        notice.put("inputtime", "1766000000");
        server.store().add(shopId() + "/remalldistribution.notice", notice);
        // The unpaid order's stored map is kept so that its pay_status can be checked after the
        // payment attempt.
        Map<String, Object> unpaid = server.store().findBy(shopId() + "/remalldistribution.order", "order_sn", "D202612180005");

        View dist = openDist();
        waitFor(() -> texts(dist).contains("订单号：D202612180005"));
        clickRow(dist, "订单号：D202612180005", R.id.tvOrderOperate);
        waitFor(() -> toastTexts().contains("获取支付订单失败")); // payment is answered unpaid
        assertEquals("0", unpaid.get("pay_status"));

        passTime(1000);
        tap(dist, R.id.tvMenu4);
        ReportActivity report = openNextStarted(ReportActivity.class);
        waitFor(() -> texts(report).contains("进口豆腐猫砂"));
        List<String> row = texts(rowOf(report, "进口豆腐猫砂"));
        // Only the paid order counts: 2 items at a cz_price of 30 give 60.00, and the profit of
        // 38.00 is 2 × (49 − 30).
        assertTrue(row.toString(), row.containsAll(Arrays.asList("订货金额：60.00", "货品数量：2", "利润：38.00")));

        passTime(1000);
        tap(dist, R.id.tvMenu2);
        LogActivity log = openNextStarted(LogActivity.class);
        waitFor(() -> texts(log).contains("供货价由30元调为32元"));
        ((WMallToolbar) log.findViewById(R.id.toolbar)).right().view().performClick();
        // Pressing the log toolbar's right action must empty the notice store; then, after 600 ms
        // more, the list must no longer show the notice text.
        waitFor(() -> records(shopId() + "/remalldistribution.notice").isEmpty());
        passTime(600);
        waitFor(() -> !texts(log).contains("供货价由30元调为32元"));
    }

    /** The pad main screen's 微信商城 page on its 一件代发 tab: the drop-shipping home shown there. */
    private static View openDist() {
        NewPadMainActivity main = open(NewPadMainActivity.class);
        click(main, R.id.rb_wechat);
        settle();
        tapText(main, "一件代发");
        settle();
        // The fragment can sit in a child manager of another fragment, so find also searches
        // nested managers.
        DistHomeFragment home = find(main.getSupportFragmentManager());
        if (home == null || home.getView() == null) {
            throw new AssertionError("一件代发 shows no drop-shipping home");
        }
        return home.getView();
    }

    /**
     * Searches depth-first over the manager's fragments and the child managers of added ones, and
     * returns the first DistHomeFragment found, or null if there is none.
     */
    private static DistHomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DistHomeFragment) {
                return (DistHomeFragment) f;
            }
            DistHomeFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Runs the main looper's queued tasks so that the click's effects, such as a started
        // activity, are in place before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this id in the list row under root that shows this text. */
    private static void clickRow(View root, String text, int id) {
        // Climbs from the matching text view to the ancestor whose parent is a RecyclerView, which
        // is the row item, and then clicks the child with this id inside it; it fails if no text
        // matches or no RecyclerView is above the match.
        View row = shows(root, text);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first for the first TextView whose text equals this string exactly;
     * contentEquals lets the comparison work on any CharSequence, styled text included.
     */
    private static View shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shows(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
