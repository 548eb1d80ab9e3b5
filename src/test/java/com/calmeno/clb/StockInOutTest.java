/*
 * Checks the stock screens reached from the 管理 page. A product is made through the product form
 * with a known opening stock and purchase price. A manual stock-in or stock-out form then changes
 * its quantity, and the in or out list shows the order's type and total. Helpers build the
 * product, find a screen's fragment by class, open a tile's screen under a controller and confirm
 * the latest dialog. The product map from the server is asserted after the form closes, so the
 * later stock movement must show in that same record.
 */
package com.calmeno.clb;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.FastAddCategotyActivity;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualInStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualOutStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.fragment.NewInStorageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewOutStorageFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** From 管理 > 库存管理, goods come into and leave stock through the stock screens' manual forms. */
@Config(qualifiers = "w360dp-h2000dp")
public class StockInOutTest extends AppTestBase {

    /**
     * A product as a user enters it on 管理 > 商品管理's form: its category, brand and supplier made on their
     * pickers, its unit the wheel's row, an opening stock at a purchase price. Answers what the server keeps.
     */
    static Map<String, Object> addProduct(String name, int unitRow, String stock, String purchase, String sell, String member) {
        // Always adds the category 宠物用品 > 日常用品, the brand and the supplier as new ones, so each
        // test here calls it once.
        clickRow(ProductTest.manageTab(open(NewPhoneMainActivity.class)), "商品管理");
        click(openNextStarted(NewPhoneProductManageActivity.class), R.id.tv_add);
        NewPhoneAddProductActivity add = openNextStarted(NewPhoneAddProductActivity.class);
        type(add, R.id.clear_product_name, name);
        type(add, R.id.clear_lingshoujia, sell);
        type(add, R.id.clear_vip_price, member);
        click(add, R.id.tv_feilei);
        popup(add).findViewById(R.id.tv_add).performClick();
        FastAddCategotyActivity fast = openNextStarted(FastAddCategotyActivity.class);
        type(fast, R.id.clear_name, "宠物用品");
        type(fast, R.id.clear_name_child, "日常用品");
        click(fast, R.id.tv_biaoqian);
        clickRow(popup(fast), "日用品");
        click(fast, R.id.tv_save);
        waitFor(fast::isFinishing);
        returnResult(add, fast);
        click(add, R.id.tv_danwei);
        // unitRow picks the unit by its row in the wheel: 2 for the dog food and 6 for the shampoo
        // in the tests below.
        pickInWheel(add, unitRow);
        click(add, R.id.tv_pat_type);
        clickText(add, "确认");
        click(add, R.id.tv_pinpai);
        NewPhoneBrandManageActivity brands = openNextStarted(NewPhoneBrandManageActivity.class);
        click(brands, R.id.tv_add);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.clear_edit)).setText("宠乐");
        clickText(dialog, "确定");
        waitFor(() -> texts(brands).contains("宠乐"));
        clickRow(brands, "宠乐");
        returnResult(add, brands);
        click(add, R.id.tv_gongyingshang);
        NewPhoneSupplierActivity suppliers = openNextStarted(NewPhoneSupplierActivity.class);
        click(suppliers, R.id.tv_add);
        NewPhoneAddSupplierActivity supplier = openNextStarted(NewPhoneAddSupplierActivity.class);
        type(supplier, R.id.clear_gys_name, "华东供应");
        click(supplier, R.id.tv_save);
        waitFor(supplier::isFinishing);
        returnResult(suppliers, supplier);
        clickRow(suppliers, "华东供应");
        returnResult(add, suppliers);
        // The opening-stock toggle is turned on before the stock count and purchase price are
        // typed into its fields.
        click(add, R.id.togbtn_newkucun);
        type(add, R.id.clear_tv_new_kucun_num, stock);
        type(add, R.id.clear_jinhdanjia, purchase);
        click(add, R.id.tv_print);
        waitFor(add::isFinishing);
        // Looks the product up by name among the logged-in shop's products; the result is null if
        // the save never reached the server.
        return server.store().findBy(shopId() + "/reshopproduct", "name", name);
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * instance of the class; if there is none, it throws an AssertionError naming the class.
     */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Opens the screen that this tile of the main screen's 管理 page starts, kept under a controller so
     * that the test can bring it back to the front (pause, resume) as when the screens above it close.
     */
    static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> fromManagePage(String tile, Class<T> screen) {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), tile);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks that the tile started exactly this screen. A tile that started nothing compares
        // null, so the failure names the expected class instead of throwing on a null intent.
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
        // Built from the started intent so its extras reach the screen; setup takes it through
        // create, start and resume.
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, started).setup();
        settle();
        return c;
    }

    /** Brings the screen under this controller back to the front, as when the screen over it closes. */
    static void backTo(org.robolectric.android.controller.ActivityController<?> c) {
        // Pausing then resuming replays a return to the front; the passed second then lets delayed
        // work run before settling.
        c.pause().resume();
        passTime(1000);
        settle();
    }

    static void confirmDialog(String button) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    @Test
    public void purchasedGoodsAreStockedInAndListed() {
        LoginUser user = login();
        Map<String, Object> food = addProduct("狗粮10kg", 2, "2", "80", "100", "90");
        NewInventoryActivity stock = fromManagePage("库存管理", NewInventoryActivity.class).get();
        fragment(stock, NewInStorageFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewManualInStorageActivity form = openNextStarted(NewManualInStorageActivity.class);
        waitFor(() -> texts(form).contains("狗粮10kg"));
        // Tapping the product's main view adds it to the stock-in with one unit: the stock of 2
        // plus 1 gives the 3 asserted below.
        clickRow(form, "狗粮10kg", R.id.main);
        click(form, R.id.tv_type);
        tapText(form, "采购入库");
        click(form, R.id.tv_confirm);
        confirmDialog("确定");
        waitFor(form::isFinishing);

        // The map returned by addProduct is read again here, so the stock-in must have changed
        // that same record.
        assertEquals("3", food.get("inventory"));
        List<Map<String, Object>> orders = records(user.shopid + "/reinventory.stockin");
        assertEquals(1, orders.size());
        assertEquals("采购入库", orders.get(0).get("type_name"));
        returnResult(stock, form);
        View list = fragment(stock, NewInStorageFragment.class).getView();
        // One unit at the purchase price of 80 gives the total of ¥80.
        waitFor(() -> texts(list).contains("入库总金额：¥80"));
        assertTrue(texts(list).toString(), texts(list).contains("采购入库"));
    }
    @Test
    public void goodsUsedInTheShopLeaveStockAndAreListed() {
        LoginUser user = login();
        Map<String, Object> shampoo = addProduct("宠物香波", 6, "5", "20", "40", "36");
        NewInventoryActivity stock = fromManagePage("库存管理", NewInventoryActivity.class).get();
        fragment(stock, NewOutStorageFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewManualOutStorageActivity form = openNextStarted(NewManualOutStorageActivity.class);
        waitFor(() -> texts(form).contains("宠物香波"));
        // Two taps on the add button take out two units: the stock of 5 less 2 leaves 3.
        clickRow(form, "宠物香波", R.id.tv_item_add);
        clickRow(form, "宠物香波", R.id.tv_item_add);
        click(form, R.id.tv_type);
        tapText(form, "自用出库");
        click(form, R.id.tv_confirm);
        confirmDialog("确定");
        waitFor(form::isFinishing);

        assertEquals("3", shampoo.get("inventory"));
        Map<String, Object> order = records(user.shopid + "/reinventory.stockout").get(0);
        assertEquals("自用出库", order.get("type_name"));
        returnResult(stock, form);
        View list = fragment(stock, NewOutStorageFragment.class).getView();
        // The out cost is counted at the purchase price, 2 × 20 = ¥40; at the selling price of 40
        // each it would be ¥80.
        waitFor(() -> texts(list).contains("出库成本总计：¥40"));
        assertTrue(texts(list).toString(), texts(list).contains("自用出库"));
    }

    @Test
    public void aStockInLineWithAPriceButNoQuantityOpensItsDetails() {
        LoginUser user = login();
        // A stock-in order is put straight into the store with a total of 0 and one line whose
        // quantity is empty but whose price is 12.
        Map<String, Object> line = new java.util.LinkedHashMap<>();
        line.put("productid", "1");
        line.put("name", "猫砂6L");
        line.put("thumb", "");
        line.put("spec", "");
        line.put("join_numbers", "");
        line.put("join_price", "12");
        line.put("standard_purchase_price", "12");
        line.put("remain_number", "0");
        Map<String, Object> order = new java.util.LinkedHashMap<>();
        order.put("order_num", "RK20261220001");
        order.put("type", "3");
        order.put("type_name", "采购入库");
        order.put("user_name", "店长");
        order.put("total", "0");
        order.put("detail", java.util.Arrays.asList(line));
        server.store().add(user.shopid + "/reinventory.stockin", order);
        NewInventoryActivity stock = fromManagePage("库存管理", NewInventoryActivity.class).get();
        View list = fragment(stock, NewInStorageFragment.class).getView();
        waitFor(() -> texts(list).contains("采购入库"));
        clickRow(stock, "采购入库", R.id.main);
        NewInStorageDetailsActivity details = openNextStarted(NewInStorageDetailsActivity.class);
        // The details screen opens and shows a subtotal of 0.00 for that line, so the empty
        // quantity counts as zero rather than failing.
        assertTrue(texts(details).toString(), texts(details).contains("入库小计：0.00"));
    }

    /**
     * No categories are made in this test; on each form, resetting the filter must leave the form
     * open.
     */
    @Test
    public void aShopWithoutCategoriesResetsTheFilterOfBothForms() {
        login();
        NewInventoryActivity stock = fromManagePage("库存管理", NewInventoryActivity.class).get();
        fragment(stock, NewInStorageFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewManualInStorageActivity in = openNextStarted(NewManualInStorageActivity.class);
        click(in, R.id.tv_filtrate);
        click(in, R.id.tv_reset_end);
        assertFalse(in.isFinishing());
        // The out form is opened from the same inventory screen without closing the in form.
        fragment(stock, NewOutStorageFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewManualOutStorageActivity out = openNextStarted(NewManualOutStorageActivity.class);
        click(out, R.id.tv_filtrate);
        click(out, R.id.tv_reset_end);
        // Settles once more before the check, so any work posted by the reset runs first.
        settle();
        assertFalse(out.isFinishing());
    }
}
