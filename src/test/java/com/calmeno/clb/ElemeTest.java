/*
 * Drives the Eleme screens reached from the main screen's recyclerview_elm rows against the local
 * server, whose store holds each shop's reeleme.* collections. Every test first adds a
 * reeleme.shop record with an elm_id before any Eleme screen opens. The category tests seed or add
 * category records and check both the lists and the store. The order test seeds two orders and
 * follows them through cancel, receive, dispatch and refund by polling the maps returned by add.
 * shown() is used where rows of hidden tabs carry the same button ids as the visible ones.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calmeno.clb.mvp.ui.activity.ElemeClassifyActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeClassifyChildrenActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeGoodManageActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeLogisticsDistributionActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDisposeActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeSelectGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeSynGoodManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On a shop bound to Eleme (营销>饿了么), a shop category is added, a product is sent to the shop, and Eleme orders are shown with their goods, cancelled, or confirmed, sent out and refunded. */
public class ElemeTest extends AppTestBase {

    /** A shop category is added, then a product of the shop goes with its stock through 添加商品's edit screen (a photo, the category) to the Eleme shop's goods, which 同步 lists. */
    @Test
    public void aCategoryIsAddedAndAProductIsSentToTheShop() throws Exception {
        login();
        // the binding is made on Eleme's side: the server then holds the shop's Eleme shop id
        server.store().add(shopId() + "/reeleme.shop", Collections.singletonMap("elm_id", "500123"));
        // The last argument reappears as 库存：12 on the select screen and as left_num 12 in the sent
        // goods.
        ShopDay.addProduct(shopId(), "豆腐猫砂", "49.9", "12");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_elm), "商品管理");
        ElemeGoodManageActivity goods = openNextStarted(ElemeGoodManageActivity.class);
        assertFalse(toastTexts().contains("未知错误")); // the shop's Eleme goods list answered (none sent yet)
        click(goods, R.id.nav_right);
        ElemeClassifyActivity screen = openNextStarted(ElemeClassifyActivity.class);
        click(screen, R.id.ll_add);
        // The wait lasts until the add dialog's title is shown, so the latest dialog taken next is
        // that one.
        waitFor(() -> dialogTexts().contains("新增分类"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.clear_edit)).setText("猫砂");
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(screen).contains("猫砂"));
        List<Map<String, Object>> cats = records(shopId() + "/reeleme.category");
        assertEquals(1, cats.size());
        // With no other category in the collection, the new one is stored with rank "1".
        assertEquals("1", cats.get(0).get("rank"));

        click(goods, R.id.ll_add_good);
        ElemeSelectGoodsActivity select = openNextStarted(ElemeSelectGoodsActivity.class);
        waitFor(() -> texts(select).contains("豆腐猫砂"));
        assertTrue(texts(select).contains("库存：12")); // the shop's stock, which the edit screen takes
        // Only the row's tv_select button opens the edit screen for that product.
        clickRow(select, "豆腐猫砂", R.id.tv_select);
        ElemeEditGoodBindActivity edit = openNextStarted(ElemeEditGoodBindActivity.class);
        settle(); // the shop's categories
        // The footer of the photo list rv_goods opens a popup whose R.id.phone entry starts
        // picking a photo.
        MeituanTest.footer(edit, R.id.rv_goods).performClick();
        popup(edit).findViewById(R.id.phone).performClick();
        choosePhoto(edit);
        click(edit, R.id.tv_leimu);
        // Index 0 is 猫砂, the only category the shop has.
        pickInWheel(edit, 0); // 猫砂
        type(edit, R.id.clear_barcode, "6901234567892");
        type(edit, R.id.clear_weight, "6000");
        click(edit, R.id.ll_save_bind);
        waitFor(edit::isFinishing);
        List<Map<String, Object>> sent = records(shopId() + "/reeleme.goods");
        assertEquals(1, sent.size());
        assertEquals("豆腐猫砂", sent.get(0).get("name"));
        assertEquals("6901234567892", sent.get(0).get("upc"));
        assertEquals(cats.get(0).get("category_id"), sent.get(0).get("category_id"));
        // The price 49.9 is sent as 4990.0, 100 times the shop's price, and the stock 12 as the
        // integer left_num.
        assertEquals(4990.0, sent.get(0).get("sale_price"));
        assertEquals(12, sent.get(0).get("left_num"));
        Map<?, ?> photo = (Map<?, ?>) ((List<?>) sent.get(0).get("photos")).get(0);
        // The URL must be a .png under the test server's files/ path; the server URL is quoted so
        // its dots and slashes match literally. A match shows the chosen photo was uploaded before
        // the goods were sent.
        assertTrue(String.valueOf(photo.get("url")).matches(java.util.regex.Pattern.quote(server.url() + "files/") + "\\w+\\.png")); // the photo uploaded

        // 同步 lists what the shop has sent, so the new goods must appear there.
        click(goods, R.id.ll_tongbu);
        ElemeSynGoodManageActivity sync = openNextStarted(ElemeSynGoodManageActivity.class);
        waitFor(() -> texts(sync).contains("豆腐猫砂"));
    }

    /** 新增分类 on a category's own screen adds the sub-category under that category. */
    @Test
    public void aSubCategoryIsAddedUnderItsCategory() {
        // A new account gives a shop of its own, whose only category is the seeded 猫砂.
        String shop = String.valueOf(server.addAccount("13900000068", PASSWORD, "子分类店").get("shopid"));
        login("13900000068", PASSWORD);
        server.store().add(shop + "/reeleme.shop", Collections.singletonMap("elm_id", "500124"));
        // parent_category_id "0" puts 猫砂 on the top category screen, where clickRow finds it.
        server.store().add(shop + "/reeleme.category", new LinkedHashMap<>(Map.of("category_id", "1", "name", "猫砂", "parent_category_id", "0", "rank", "1")));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_elm), "商品管理");
        click(openNextStarted(ElemeGoodManageActivity.class), R.id.nav_right);
        ElemeClassifyActivity screen = openNextStarted(ElemeClassifyActivity.class);
        waitFor(() -> texts(screen).contains("猫砂"));
        clickRow(screen, "猫砂");
        ElemeClassifyChildrenActivity children = openNextStarted(ElemeClassifyChildrenActivity.class);
        // ll_add on the children screen adds under the category whose screen it is; the new name
        // must then show in that screen's list.
        click(children, R.id.ll_add);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.clear_edit)).setText("豆腐砂");
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(children).contains("豆腐砂"));
    }

    /** A sub-category is renamed, and the user taps 删除 on it before the list has reloaded: the one chosen is deleted, not the row that takes its place. */
    @Test
    public void aSubCategoryDeletedWhileTheListReloadsIsTheOneChosen() {
        String shop = String.valueOf(server.addAccount("13900000067", PASSWORD, "分类店").get("shopid"));
        login("13900000067", PASSWORD);
        server.store().add(shop + "/reeleme.shop", Collections.singletonMap("elm_id", "500123"));
        // the shop's categories as made on Eleme's side: 猫砂 with 甲 and 乙 under it
        String coll = shop + "/reeleme.category";
        // Each row is category_id, name, parent_category_id and rank; 甲 and 乙 have parent 1, which
        // is 猫砂's category_id, with ranks 1000 and 2000.
        String[][] cats = {{"1", "猫砂", "0", "1"}, {"2", "甲", "1", "1000"}, {"3", "乙", "1", "2000"}};
        for (String[] c : cats) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category_id", c[0]);
            m.put("name", c[1]);
            m.put("parent_category_id", c[2]);
            m.put("rank", c[3]);
            server.store().add(coll, m);
        }
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_elm), "商品管理");
        click(openNextStarted(ElemeGoodManageActivity.class), R.id.nav_right);
        ElemeClassifyActivity screen = openNextStarted(ElemeClassifyActivity.class);
        waitFor(() -> texts(screen).contains("猫砂"));
        clickRow(screen, "猫砂");
        ElemeClassifyChildrenActivity children = openNextStarted(ElemeClassifyChildrenActivity.class);
        waitFor(() -> texts(children).contains("乙"));
        // The rename and the delete are both started on the row showing 乙.
        clickRow(children, "乙", R.id.tv_edit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.clear_edit)).setText("丙");
        edit.findViewById(R.id.tv_confirm).performClick();
        clickRow(children, "乙", R.id.tv_delete); // before the reload, in which 丙 moves up
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Waiting until 丙 stands above 甲 means the reload has reordered the rows, so 乙's old
        // position now holds 甲 when the delete is confirmed.
        waitFor(() -> texts(children).contains("丙") && texts(children).indexOf("丙") < texts(children).indexOf("甲"));
        tapText(confirm.getWindow().getDecorView(), "确定");
        // Two of the three records remain; index 1 being 甲 shows that the renamed category 3 was
        // the one deleted, not 甲.
        waitFor(() -> records(coll).size() == 2);
        assertEquals("甲", records(coll).get(1).get("name"));
    }

    /**
     * Seeds two Eleme orders for one shop and drives them through the order list, the order
     * detail, the cancel, dispatch and refund screens.
     */
    @Test
    public void ordersFromElemeAreShownCancelledConfirmedSentOutAndRefunded() {
        login();
        server.store().add(shopId() + "/reeleme.shop", Collections.singletonMap("elm_id", "500123"));
        // an order a buyer placed on Eleme, as Eleme answers it
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", "赵先生");
        user.put("phone", "13900000005");
        user.put("address", "杭州市西湖区文三路2号");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("order_id", "3501001");
        info.put("status", "1");
        info.put("create_time", now);
        info.put("send_immediately", 1);
        // total_fee and product_price use 4990, the same figure the goods test sends for a 49.9
        // price.
        info.put("total_fee", 4990);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("product_name", "豆腐猫砂");
        line.put("product_amount", 1);
        line.put("product_price", 4990);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("source", "eleme");
        detail.put("user", user);
        detail.put("order", info);
        // products holds the single order line inside a nested list.
        detail.put("products", Collections.singletonList(Collections.singletonList(line)));
        detail.put("discount", new ArrayList<>());
        Map<String, Object> elemeShop = new LinkedHashMap<>();
        elemeShop.put("id", "500123");
        elemeShop.put("name", "萌宠饿了么店");
        elemeShop.put("baidu_shop_id", "32267100001");
        detail.put("shop", elemeShop);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", "3501001");
        order.put("status", "1");
        order.put("create_time", now);
        order.put("send_immediately", "1");
        order.put("detail", detail);
        // kept and cancelled are polled below for status changes, so they are used as the maps add
        // returns, not as copies read again.
        Map<String, Object> kept = server.store().add(shopId() + "/reeleme.order", order);
        // The Gson round trip builds new nested maps, so renaming other's user leaves 赵先生 in order
        // unchanged; Gson reads the numbers back as doubles.
        Map<String, Object> other = new Gson().fromJson(new Gson().toJson(order), new TypeToken<Map<String, Object>>() {}.getType());
        other.put("order_id", "3501002");
        ((Map<String, Object>) ((Map<String, Object>) other.get("detail")).get("user")).put("name", "孙女士");
        Map<String, Object> cancelled = server.store().add(shopId() + "/reeleme.order", other);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_elm), "订单管理");
        ElemeOrderManageActivity orders = openNextStarted(ElemeOrderManageActivity.class);
        waitFor(() -> texts(orders).contains("赵先生") && texts(orders).contains("孙女士"));
        clickRow(orders, "赵先生");
        ElemeOrderDetailActivity shownOrder = openNextStarted(ElemeOrderDetailActivity.class);
        waitFor(() -> texts(shownOrder).contains("豆腐猫砂")); // the goods of the order

        // the shop cancels 孙女士's order, with one of the screen's reasons
        clickRow(orders, "孙女士", R.id.tv_cancel_order);
        ElemeOrderCancelActivity cancel = openNextStarted(ElemeOrderCancelActivity.class);
        click(cancel, R.id.tv_reason);
        tapText(popup(cancel), "商品已售完");
        type(cancel, R.id.et_reason, "缺货");
        click(cancel, R.id.tv_ok);
        // With the reason 商品已售完 and the note 缺货, the cancelled order's status becomes "10" and
        // cancel_type "3".
        waitFor(() -> "10".equals(cancelled.get("status")));
        assertEquals("3", cancelled.get("cancel_type"));

        // Receiving moves 赵先生's order from status "1" to "5".
        clickRow(orders, "赵先生", R.id.tv_receive_order);
        waitFor(() -> "5".equals(kept.get("status")));

        tapText(orders, "订单处理");
        // The send button is looked up with shown() because hidden rows of other tabs hold the
        // same id; the wait lasts until the 订单处理 tab shows it.
        waitFor(() -> texts(orders).contains("已确认") && shown(orders.getWindow().getDecorView(), R.id.tv_send_goods) != null);
        shown(orders.getWindow().getDecorView(), R.id.tv_send_goods).performClick(); // 配送发货
        ElemeLogisticsDistributionActivity send = openNextStarted(ElemeLogisticsDistributionActivity.class);
        click(send, R.id.tv_pingtai);
        tapText(popup(send), "商家自配送");
        click(send, R.id.ll_ok);
        // Choosing 商家自配送 moves the order to status "8".
        waitFor(() -> "8".equals(kept.get("status")));

        // the buyer asks Eleme for a refund; the shop agrees on 订单处理
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("refund_order_id", 9001);
        refund.put("order_id", "3501001");
        refund.put("type", "10");
        refund.put("status", 10);
        refund.put("reason", "商品破损");
        // inputtime lies 86400 s, one day, after now.
        refund.put("inputtime", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        // The refund list is put straight into kept, the stored order, under the key as written.
        kept.put("reufnd_list", new ArrayList<>(Collections.singletonList(refund)));
        // Switching to 接单 and back to 订单处理 reloads that tab so the new refund list is read.
        tapText(orders, "接单");
        tapText(orders, "订单处理");
        waitFor(() -> shown(orders.getWindow().getDecorView(), R.id.tv_refund_dispose) != null);
        shown(orders.getWindow().getDecorView(), R.id.tv_refund_dispose).performClick();
        ElemeRefundDisposeActivity dispose = openNextStarted(ElemeRefundDisposeActivity.class);
        assertTrue(texts(dispose).contains("商品破损"));
        click(dispose, R.id.tv_agree);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Agreeing changes the refund's type from "10" to "60" and the order's status to "10".
        waitFor(() -> "60".equals(refund.get("type")));
        assertEquals("10", kept.get("status"));
    }

    /** The view with this id that is shown (rows of the other tabs hold one too, hidden). */
    private static View shown(View view, int id) {
        // Any visibility other than VISIBLE ends the search of that whole subtree, so ids inside
        // hidden tabs or rows are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        // Children are searched depth first in order, so the first visible match wins.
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
