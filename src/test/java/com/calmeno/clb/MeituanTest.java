/*
 * Seeds the shared server with a Meituan store record for the shop, plus orders, refunds or
 * reminders shaped as Meituan would answer them, then drives the phone's 美团 tiles to act on them.
 * Each test checks the result in the store's maps: category sequences after a move up, the fields
 * of the product sent to the store, and the status, reason, courier and refund state an order ends
 * with. footer and shown reach views that a plain findViewById does not give: the add button held
 * in a list adapter's footer, and the one visible view of an id that rows of hidden tabs share.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanInputDistributionActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDisposeActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSelectGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynGoodMangerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanfenleiActivity;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On a shop bound to Meituan (营销>美团), store categories are added and reordered, a product is sent to the store, and Meituan orders are shown with their goods, cancelled, or accepted, delivered and refunded. */
public class MeituanTest extends AppTestBase {

    /**
     * 上移 swaps the sequences of a category and the one above it (two cat_update calls), and the list follows; then
     * a product of the shop goes through 添加商品's edit screen (a photo, Meituan's category, a store category) to
     * the store's goods, which 同步 lists.
     */
    @Test
    public void categoriesAreAddedAndAProductIsSentToTheStore() throws Exception {
        login();
        // the binding is made on Meituan's side: the server then holds the shop's Meituan store
        server.store().add(shopId() + "/remeituan.store", Collections.singletonMap("name", "萌宠美团店"));
        // The map addProduct returns supplies the id checked later against productid, and its
        // price 39.9 and stock 10 are what the store is expected to receive.
        Map<String, Object> product = ShopDay.addProduct(shopId(), "冻干鸡肉", "39.9", "10");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "商品管理");
        MeituanGoodManagerActivity goods = openNextStarted(MeituanGoodManagerActivity.class);
        assertFalse(toastTexts().contains("未知错误")); // the store's goods list answered (none sent yet)
        click(goods, R.id.nav_right);
        MeituanfenleiActivity screen = openNextStarted(MeituanfenleiActivity.class);
        for (String name : new String[]{"冻干", "猫粮"}) {
            // Each category is added through the 新增分类 dialog: its text field is set directly and
            // its confirm button is clicked.
            click(screen, R.id.ll_add);
            waitFor(() -> dialogTexts().contains("新增分类"));
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.clear_edit)).setText(name);
            d.findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> texts(screen).contains(name));
        }
        // The server numbers the categories in the order they were added, so 冻干 gets sequence "0"
        // and 猫粮 gets "1".
        String coll = shopId() + "/remeituan.category";
        assertEquals("0", server.store().findBy(coll, "name", "冻干").get("sequence"));
        assertEquals("1", server.store().findBy(coll, "name", "猫粮").get("sequence"));

        // iv_sort on 猫粮's row moves it up, which swaps the two sequences so that 猫粮 becomes "0"
        // and 冻干 becomes "1".
        rowOf(screen, "猫粮").findViewById(R.id.iv_sort).performClick();
        // The wait needs 猫粮 to be present and listed before 冻干.
        waitFor(() -> texts(screen).indexOf("猫粮") >= 0 && texts(screen).indexOf("猫粮") < texts(screen).indexOf("冻干"));
        assertEquals("0", server.store().findBy(coll, "name", "猫粮").get("sequence"));
        assertEquals("1", server.store().findBy(coll, "name", "冻干").get("sequence"));

        // This acts on the goods manager, which stayed open under the category screen.
        click(goods, R.id.ll_add_good);
        MeituanSelectGoodsActivity select = openNextStarted(MeituanSelectGoodsActivity.class);
        waitFor(() -> texts(select).contains("冻干鸡肉"));
        clickRow(select, "冻干鸡肉", R.id.tv_select);
        MeituanEditGoodBindActivity edit = openNextStarted(MeituanEditGoodBindActivity.class);
        settle(); // Meituan's categories
        // The footer of rv_goods is its add button, and the popup's phone item leads on to
        // choosePhoto.
        footer(edit, R.id.rv_goods).performClick();
        popup(edit).findViewById(R.id.phone).performClick();
        choosePhoto(edit);
        click(edit, R.id.tv_leimu);
        pickInWheel(edit, 2); // 宠物零食
        // After the swap the store categories run 猫粮 then 冻干, so the wheel's index 1 below picks
        // 冻干, and settle lets that list load first.
        click(edit, R.id.tv_class);
        settle();
        pickInWheel(edit, 1); // 冻干
        type(edit, R.id.clear_weight, "500");
        type(edit, R.id.clear_guige, "100g");
        click(edit, R.id.ll_save_bind);
        String sent = shopId() + "/remeituan.product";
        waitFor(() -> !records(sent).isEmpty());
        // The first sent record is read once, and the stock check below waits for the server to
        // update this same map.
        Map<String, Object> food = records(sent).get(0);
        assertEquals("冻干鸡肉", food.get("name"));
        assertEquals("200003", food.get("tag_id"));
        assertEquals("冻干", food.get("category_name"));
        assertEquals("39.9", food.get("price"));
        assertEquals(product.get("id"), food.get("productid"));
        // A png name under the server's files url shows that the photo went through the upload.
        assertTrue(String.valueOf(food.get("picture")).matches(java.util.regex.Pattern.quote(server.url() + "files/") + "\\w+\\.png")); // the photo uploaded
        waitFor(() -> dialogTexts().contains("库存同步确认"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // the shop's stock to the store
        // The stock sent equals the 10 the product was added with.
        waitFor(() -> "10".equals(food.get("stock")));

        click(goods, R.id.ll_tongbu);
        MeituanSynGoodMangerActivity sync = openNextStarted(MeituanSynGoodMangerActivity.class);
        // 同步 lists the store's goods, which now hold the sent product.
        waitFor(() -> texts(sync).contains("冻干鸡肉"));
    }

    @Test
    public void ordersFromMeituanAreShownCancelledAcceptedDeliveredAndRefunded() {
        login();
        // As in each test here, this store record stands for the shop's binding to Meituan.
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
        // The detail screen shows wmPoiReceiveCent as the shop's income, so 3300 cents is read as
        // 33.0.
        order.put("poi_receive_detail", "{\"actOrderChargeByPoi\":[{\"moneyCent\":300}],\"foodShareFeeChargeByPoi\":390,"
                + "\"logisticsFee\":0,\"onlinePayment\":3990,\"wmPoiReceiveCent\":3300}"); // the shop's part, in cents
        Map<String, Object> kept = server.store().add(shopId() + "/remeituan.order", order);
        // The second order copies every key of the first and changes only the id and the
        // recipient, so both orders start in status "2".
        Map<String, Object> other = new LinkedHashMap<>(order);
        other.put("order_id", "27010002");
        other.put("recipient_name", "陈先生");
        Map<String, Object> cancelled = server.store().add(shopId() + "/remeituan.order", other);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "订单管理");
        MeituanOrderManageActivity orders = openNextStarted(MeituanOrderManageActivity.class);
        // Seeing both 向商家推送订单 and 陈先生 means both new orders are listed.
        waitFor(() -> texts(orders).contains("向商家推送订单") && texts(orders).contains("陈先生"));
        clickRow(orders, "王女士");
        MeituanOrderDetailActivity detail = openNextStarted(MeituanOrderDetailActivity.class);
        waitFor(() -> texts(detail).contains("冻干鸡肉")); // the goods of the order
        assertTrue(texts(detail).contains("33.0")); // the shop's income

        // Accepting moves 王女士's order out of the new list, after which the server holds status as
        // the number 4 rather than the string "2".
        clickRow(orders, "王女士", R.id.tv_receive_order);
        waitFor(() -> !texts(orders).contains("王女士")); // no longer new
        assertEquals(4, ((Number) kept.get("status")).intValue());

        // the shop cancels 陈先生's order, with one of the screen's reasons
        clickRow(orders, "陈先生", R.id.tv_cancel_order);
        MeituanOrderCancelActivity cancel = openNextStarted(MeituanOrderCancelActivity.class);
        click(cancel, R.id.tv_reason);
        tapText(popup(cancel), "商品已售完");
        // A reason is both picked and typed, and the picked one is the one the server keeps; the
        // next test covers the case where only a typed reason exists.
        type(cancel, R.id.et_reason, "缺货");
        click(cancel, R.id.ll_ok);
        waitFor(() -> "商品已售完".equals(cancelled.get("cancel_reason")));
        // A cancelled order ends with status 9.
        assertEquals(9, ((Number) cancelled.get("status")).intValue());

        click(orders, R.id.nav_right); // 筛选: the handled ones
        tapText(orders, "已处理");
        click(orders, R.id.tv_confirm_end);
        // 商家已确认 is expected on the accepted order under the handled filter.
        waitFor(() -> texts(orders).contains("商家已确认"));

        clickRow(orders, "王女士", R.id.tv_distribution_msg);
        // settle lets the delivery screen start before it is fetched.
        settle();
        MeituanInputDistributionActivity courier = openNextStarted(MeituanInputDistributionActivity.class);
        click(courier, R.id.tv_pingtai);
        tapText(popup(courier), "达达");
        type(courier, R.id.et_name, "李骑手");
        type(courier, R.id.et_phone, "13700000004");
        click(courier, R.id.ll_ok);
        // Picking 达达 sets logistics_provider_code, while the rider's name and phone are stored as
        // typed.
        waitFor(() -> "13700000004".equals(kept.get("logistics_dispatcher_mobile")));
        assertEquals("李骑手", kept.get("logistics_dispatcher_name"));
        assertEquals("10002", kept.get("logistics_provider_code"));

        // the buyer asks Meituan for a refund; the shop agrees under 退单
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("order_id", "27010001");
        refund.put("reason", "不想要了");
        refund.put("ctime", String.valueOf(now + 600));
        // The refund record is added while the orders screen is already open, and it is reached
        // through the 退单 tab.
        Map<String, Object> asked = server.store().add(shopId() + "/remeituan.refund", refund);
        tapText(orders, "退单");
        // The search starts at the window's root, because findViewById would return the first
        // tv_refund_dispose in the tree, which may sit in a hidden tab.
        waitFor(() -> shown(orders.getWindow().getDecorView(), R.id.tv_refund_dispose) != null);
        shown(orders.getWindow().getDecorView(), R.id.tv_refund_dispose).performClick(); // the 退单 row's button
        MeituanRefundDisposeActivity dispose = openNextStarted(MeituanRefundDisposeActivity.class);
        click(dispose, R.id.tv_agree);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Agreeing sets the refund's state to "1" and also moves the order itself to status 9.
        waitFor(() -> "1".equals(asked.get("state")));
        assertEquals(9, ((Number) kept.get("status")).intValue());
    }

    /** A reason typed without picking one of the screen's reasons is the one the order is cancelled with. */
    @Test
    public void anOrderIsCancelledWithATypedReason() {
        login();
        server.store().add(shopId() + "/remeituan.store", Collections.singletonMap("name", "萌宠美团店"));
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", "27010003");
        order.put("status", "2");
        order.put("ctime", String.valueOf(now));
        order.put("delivery_time", "0");
        order.put("estimate_arrival_time", String.valueOf(now + 3600));
        order.put("recipient_name", "赵女士");
        order.put("recipient_phone", "13900000003");
        order.put("recipient_address", "上海市徐汇区漕溪路2号");
        order.put("detail", "[{\"food_name\":\"冻干鸡肉\",\"quantity\":1,\"price\":39.9}]");
        order.put("total", "39.9");
        Map<String, Object> kept = server.store().add(shopId() + "/remeituan.order", order);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "订单管理");
        MeituanOrderManageActivity orders = openNextStarted(MeituanOrderManageActivity.class);
        waitFor(() -> texts(orders).contains("赵女士"));
        clickRow(orders, "赵女士", R.id.tv_cancel_order);
        MeituanOrderCancelActivity cancel = openNextStarted(MeituanOrderCancelActivity.class);
        // No reason is picked here; only et_reason is typed.
        type(cancel, R.id.et_reason, "骑手无法接单");
        click(cancel, R.id.ll_ok);
        waitFor(() -> "骑手无法接单".equals(kept.get("cancel_reason")));
        assertEquals(9, ((Number) kept.get("status")).intValue());
    }

    /** A buyer's reminder for an order Meituan gave no estimated arrival time is listed under 催单. */
    @Test
    public void aReminderForAnOrderWithoutArrivalTimeIsListed() {
        login();
        server.store().add(shopId() + "/remeituan.store", Collections.singletonMap("name", "萌宠美团店"));
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", "27010004");
        // The order has status "4" and no estimate_arrival_time key at all.
        order.put("status", "4");
        order.put("ctime", String.valueOf(now));
        order.put("delivery_time", "0");
        order.put("recipient_name", "孙女士");
        order.put("recipient_phone", "13900000005");
        order.put("detail", "[{\"food_name\":\"冻干鸡肉\",\"quantity\":1,\"price\":39.9}]");
        server.store().add(shopId() + "/remeituan.order", order);
        Map<String, Object> remind = new LinkedHashMap<>();
        remind.put("order_id", "27010004");
        remind.put("remind_time", String.valueOf(now + 600));
        server.store().add(shopId() + "/remeituan.remind", remind);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "订单管理");
        MeituanOrderManageActivity orders = openNextStarted(MeituanOrderManageActivity.class);
        tapText(orders, "催单");
        // The reminder row ends with the count text, and 第1次 matches the single reminder record.
        waitFor(() -> texts(orders).stream().anyMatch(t -> t.endsWith("顾客第1次催单")));

        // and on the pad's 新零售 tab
        NewPadMainActivity pad = open(NewPadMainActivity.class);
        // The pad's 新零售 tab is expected to list the same reminder from the same server records.
        click(pad, R.id.rb_new_retail);
        settle();
        tapText(pad, "催单");
        waitFor(() -> texts(pad).stream().anyMatch(t -> t.endsWith("顾客第1次催单")));
    }

    /** The add button (the footer) of the picture list with this id. */
    static View footer(android.app.Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // The list's adapter must be a BaseQuickAdapter or the cast throws, and the first child of
        // its footer layout is returned.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout().getChildAt(0);
    }

    /** The view with this id that is shown (rows of the other tabs hold one too, hidden). */
    private static View shown(View view, int id) {
        // A view that is not VISIBLE cuts off its whole subtree, so no child under it is returned
        // even if that child is marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        // Children are searched depth first in their order, and the first match is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no shown view under this one has the id.
        return null;
    }
}
