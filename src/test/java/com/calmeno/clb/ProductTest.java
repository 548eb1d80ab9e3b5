/*
 * Covers products on the phone and on the pad. The first test fills the add-product form, creating
 * the category, brand and supplier from their own pickers and handing each picker's result back
 * with returnResult, saves, then compares the stored product's fields with the ids of the rows
 * those pickers created. The second test, on a landscape tablet configuration, gives a fresh
 * account eleven products, deletes one from the pad's product list and scrolls the list row by
 * row, collecting its texts, to show the other ten all appear. manageTab is also used by other
 * tests to reach the main screen's 管理 page.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.FastAddCategotyActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbCommodityFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 管理 > 商品管理 adds a product; its category, brand and supplier are made on their pickers, its unit
 * comes from the server's list; the list then shows it with the stock entered.
 */
public class ProductTest extends AppTestBase {

    @Test
    public void newProductIsSavedAndListed() {
        LoginUser user = login();
        String shop = user.shopid;

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(manageTab(main), "商品管理");
        NewPhoneProductManageActivity list = openNextStarted(NewPhoneProductManageActivity.class);
        click(list, R.id.tv_add);
        NewPhoneAddProductActivity add = openNextStarted(NewPhoneAddProductActivity.class);
        type(add, R.id.clear_product_name, "成犬粮10kg");
        type(add, R.id.clear_lingshoujia, "199");
        type(add, R.id.clear_vip_price, "180");
        // The new-stock toggle is switched on before its count field is typed into.
        click(add, R.id.togbtn_newkucun);
        type(add, R.id.clear_tv_new_kucun_num, "9");
        // a category made on the spot from the category picker, under a label of the server's list
        click(add, R.id.tv_feilei);
        // The add button in the category popup opens the quick-add screen for a parent and a child
        // category.
        popup(add).findViewById(R.id.tv_add).performClick();
        FastAddCategotyActivity fast = openNextStarted(FastAddCategotyActivity.class);
        type(fast, R.id.clear_name, "狗粮");
        type(fast, R.id.clear_name_child, "成犬粮");
        click(fast, R.id.tv_biaoqian);
        // The label 狗粮 is picked from the popup list; the child category is later expected to
        // carry label_id 11.
        clickRow(popup(fast), "狗粮");
        click(fast, R.id.tv_save);
        waitFor(fast::isFinishing);
        returnResult(add, fast);
        click(add, R.id.tv_danwei);
        // Wheel index 2, the third unit on the list, is later expected on the product as unit_id
        // 3.
        pickInWheel(add, 2);
        click(add, R.id.tv_pat_type);
        // The pet-type picker is confirmed with the choice it opens on.
        clickText(add, "确认");
        // a brand and a supplier added on their pickers, then picked
        click(add, R.id.tv_pinpai);
        NewPhoneBrandManageActivity brands = openNextStarted(NewPhoneBrandManageActivity.class);
        click(brands, R.id.tv_add);
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.clear_edit)).setText("皇家");
        clickText(dialog, "确定");
        // The new brand is picked only after it shows in the list, that is after the server has
        // answered the add.
        waitFor(() -> texts(brands).contains("皇家"));
        clickRow(brands, "皇家");
        returnResult(add, brands);
        click(add, R.id.tv_gongyingshang);
        NewPhoneSupplierActivity suppliers = openNextStarted(NewPhoneSupplierActivity.class);
        click(suppliers, R.id.tv_add);
        NewPhoneAddSupplierActivity supplier = openNextStarted(NewPhoneAddSupplierActivity.class);
        type(supplier, R.id.clear_gys_name, "华东供应");
        click(supplier, R.id.tv_save);
        waitFor(supplier::isFinishing);
        returnResult(suppliers, supplier);
        // The supplier list shows the new supplier once its add screen's result is passed back;
        // picking it and returning sets it on the product form.
        clickRow(suppliers, "华东供应");
        returnResult(add, suppliers);
        click(add, R.id.tv_print);
        settle();
        // The product and both category levels are read back by name: 狗粮 is expected as the parent
        // (bcatid) and 成犬粮 as the child (scatid).
        Map<String, Object> product = server.store().findBy(shop + "/reshopproduct", "name", "成犬粮10kg");
        Map<String, Object> dogFood = server.store().findBy(shop + "/reshopproduct.category", "name", "狗粮");
        Map<String, Object> adult = server.store().findBy(shop + "/reshopproduct.category", "name", "成犬粮");
        assertEquals("199", product.get("sell_price"));
        assertEquals("9", product.get("inventory"));
        assertEquals("180", product.get("member_price"));
        assertEquals(adult.get("id"), product.get("scatid"));
        assertEquals(dogFood.get("id"), product.get("bcatid"));
        assertEquals("11", adult.get("label_id"));
        assertEquals("3", product.get("unit_id"));
        assertEquals(server.store().findBy(shop + "/reshopproduct.brand", "name", "皇家").get("id"), product.get("brand_id"));
        assertEquals(server.store().findBy(shop + "/reshopproduct.supplier", "companyname", "华东供应").get("id"), product.get("supplier_id"));
        returnResult(list, add);
        // The list row prefixes the brand in 【】 and shows the price with two decimals, so 199 is
        // listed as ¥ 199.00.
        assertTrue(texts(list).containsAll(List.of("【皇家】成犬粮10kg", "¥ 199.00")));
        assertTrue(texts(list).stream().anyMatch(t -> t.contains("库存数量：9"))); // the stock entered
    }

    /** On the pad's 商品 list, a product deleted from a full first page leaves the other ten all listed on scrolling on. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void onThePadAProductDeletedFromAFullFirstPageLeavesTheRestListed() {
        String shop = String.valueOf(server.addAccount("13900000020", PASSWORD, "商品二店").get("shopid"));
        login("13900000020", PASSWORD);
        // Eleven products, 狗粮101 to 狗粮111; 狗粮111 is deleted, and 101 to 110 must all be found
        // afterwards.
        for (int i = 1; i <= 11; i++) {
            ShopDay.addProduct(shop, "狗粮" + (100 + i), "10", "5");
        }
        TabMainActivity pad = open(TabMainActivity.class);
        click(pad, R.id.rb_menu_product);
        waitFor(() -> texts(pad).contains("狗粮111"));
        clickRow(pad, "狗粮111", R.id.tv_btnDelete);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        // scroll the list to its end, row by row, which loads the next pages
        androidx.recyclerview.widget.RecyclerView rows = null;
        // The commodity page sits inside a fragment of the activity, so each child fragment
        // manager is searched; rows stays null if no such page is attached.
        for (androidx.fragment.app.Fragment f : pad.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment tab : f.getChildFragmentManager().getFragments()) {
                if (tab instanceof TbCommodityFragment) {
                    rows = tab.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        Set<String> shown = new HashSet<>();
        // getItemCount is read on each pass, so rows loaded as the end is reached extend the loop.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // passTime then settle lets the scroll's load of the next page finish before the bound
            // texts are taken.
            passTime(50);
            settle();
            // Texts are gathered into a set across positions, since only the rows near the scroll
            // position are bound at any time.
            shown.addAll(texts(rows));
        }
        for (int i = 1; i <= 10; i++) {
            assertTrue("狗粮" + (100 + i), shown.contains("狗粮" + (100 + i)));
        }
    }

    /** The 管理 page of the main screen (the 营销 page has a 商品管理 tile of the WeChat mall too). */
    static android.view.View manageTab(NewPhoneMainActivity main) {
        // Returns the view of the first NewPhoneManageFragment found, and fails the test if none
        // is attached.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 管理 page");
    }
}
