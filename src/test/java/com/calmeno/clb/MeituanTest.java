package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanInputDistributionActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDisposeActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanfenleiActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 66: on a shop bound to Meituan (营销>美团), store categories are added and reordered, and a Meituan order is accepted, delivered and refunded. */
public class MeituanTest extends AppTestBase {

    /** 上移 swaps the sequences of a category and the one above it (two cat_update calls), and the list follows. */
    @Test
    public void categoriesAreAddedAndTheSecondMovedUp() {
        login();
        // the binding is made on Meituan's side: the server then holds the shop's Meituan store
        server.store().add(shopId() + "/remeituan.store", Collections.singletonMap("name", "萌宠美团店"));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "商品管理");
        MeituanGoodManagerActivity goods = openNextStarted(MeituanGoodManagerActivity.class);
        assertFalse(toastTexts().contains("未知错误")); // the store's goods list answered (none sent yet)
        click(goods, R.id.nav_right);
        MeituanfenleiActivity screen = openNextStarted(MeituanfenleiActivity.class);
        for (String name : new String[]{"冻干", "猫粮"}) {
            click(screen, R.id.ll_add);
            waitFor(() -> dialogTexts().contains("新增分类"));
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.clear_edit)).setText(name);
            d.findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> texts(screen).contains(name));
        }
        String coll = shopId() + "/remeituan.category";
        assertEquals("0", server.store().findBy(coll, "name", "冻干").get("sequence"));
        assertEquals("1", server.store().findBy(coll, "name", "猫粮").get("sequence"));

        rowOf(screen, "猫粮").findViewById(R.id.iv_sort).performClick();
        waitFor(() -> texts(screen).indexOf("猫粮") >= 0 && texts(screen).indexOf("猫粮") < texts(screen).indexOf("冻干"));
        assertEquals("0", server.store().findBy(coll, "name", "猫粮").get("sequence"));
        assertEquals("1", server.store().findBy(coll, "name", "冻干").get("sequence"));
    }

    @Test
    public void anOrderFromMeituanIsAcceptedDeliveredAndRefunded() {
        login();
        server.store().add(shopId() + "/remeituan.store", Collections.singletonMap("name", "萌宠美团店"));
        // an order a buyer placed on Meituan, as Meituan answers it
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", "27010001");
        order.put("status", "2");
        order.put("ctime", String.valueOf(now));
        order.put("delivery_time", "0");
        order.put("estimate_arrival_time", String.valueOf(now + 3600));
        order.put("recipient_name", "王女士");
        order.put("recipient_phone", "13900000003");
        order.put("recipient_address", "上海市徐汇区漕溪路1号");
        order.put("detail", "[{\"food_name\":\"冻干鸡肉\",\"quantity\":1,\"price\":39.9}]");
        order.put("total", "39.9");
        Map<String, Object> kept = server.store().add(shopId() + "/remeituan.order", order);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "订单管理");
        MeituanOrderManageActivity orders = openNextStarted(MeituanOrderManageActivity.class);
        waitFor(() -> texts(orders).contains("向商家推送订单"));
        clickRow(orders, "王女士", R.id.tv_receive_order);
        waitFor(() -> !texts(orders).contains("王女士")); // no longer new
        assertEquals(4, ((Number) kept.get("status")).intValue());
        click(orders, R.id.nav_right); // 筛选: the handled ones
        tapText(orders, "已处理");
        click(orders, R.id.tv_confirm_end);
        waitFor(() -> texts(orders).contains("商家已确认"));

        clickRow(orders, "王女士", R.id.tv_distribution_msg);
        settle();
        MeituanInputDistributionActivity courier = openNextStarted(MeituanInputDistributionActivity.class);
        click(courier, R.id.tv_pingtai);
        tapText(popup(courier), "达达");
        type(courier, R.id.et_name, "李骑手");
        type(courier, R.id.et_phone, "13700000004");
        click(courier, R.id.ll_ok);
        waitFor(() -> "13700000004".equals(kept.get("logistics_dispatcher_mobile")));
        assertEquals("李骑手", kept.get("logistics_dispatcher_name"));
        assertEquals("10002", kept.get("logistics_provider_code"));

        // the buyer asks Meituan for a refund; the shop agrees under 退单
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("order_id", "27010001");
        refund.put("reason", "不想要了");
        refund.put("ctime", String.valueOf(now + 600));
        Map<String, Object> asked = server.store().add(shopId() + "/remeituan.refund", refund);
        tapText(orders, "退单");
        waitFor(() -> shown(orders.getWindow().getDecorView(), R.id.tv_refund_dispose) != null);
        shown(orders.getWindow().getDecorView(), R.id.tv_refund_dispose).performClick(); // the 退单 row's button
        MeituanRefundDisposeActivity dispose = openNextStarted(MeituanRefundDisposeActivity.class);
        click(dispose, R.id.tv_agree);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "1".equals(asked.get("state")));
        assertEquals(9, ((Number) kept.get("status")).intValue());
    }

    /** The view with this id that is shown (rows of the other tabs hold one too, hidden). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
