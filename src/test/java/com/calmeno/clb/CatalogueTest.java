/*
 * Walks the product-management screen's 更多管理 popup three times. Each pass adds one record through
 * a separate list screen, then checks both the server store and the list's visible text. The same
 * NewPhoneProductManageActivity stays open throughout, so more() can reopen its popup for the
 * brand, supplier and category entries in turn. Screens started by a list are handed back to it
 * with returnResult before the list's texts are read. The last step opens the new category and
 * adds a child, whose pid must equal the parent record's id.
 */
package com.calmeno.clb;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From 管理 > 商品管理's 更多管理, a brand, a supplier and a product category with a child are added. */
public class CatalogueTest extends AppTestBase {

    @Test
    public void brandSupplierAndCategoryAreAdded() {
        LoginUser user = login();
        String shop = user.shopid;
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "商品管理");
        NewPhoneProductManageActivity products = openNextStarted(NewPhoneProductManageActivity.class);

        more(products, R.id.tv_pinpai);
        NewPhoneBrandManageActivity brands = openNextStarted(NewPhoneBrandManageActivity.class);
        click(brands, R.id.tv_add);
        // The brand is typed into a dialog rather than a new activity, so its field and button are
        // found through the latest dialog's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.clear_edit)).setText("皇家");
        clickText(dialog, "确定");
        settle();
        // get(0) takes the new brand as the collection's first record; the supplier and category
        // checks below read their first record the same way.
        assertEquals("皇家", records(shop + "/reshopproduct.brand").get(0).get("name"));
        assertTrue(texts(brands).contains("皇家"));

        more(products, R.id.tv_gongyingshang);
        NewPhoneSupplierActivity suppliers = openNextStarted(NewPhoneSupplierActivity.class);
        click(suppliers, R.id.tv_add);
        NewPhoneAddSupplierActivity supplier = openNextStarted(NewPhoneAddSupplierActivity.class);
        type(supplier, R.id.clear_gys_name, "华东供应");
        click(supplier, R.id.tv_save);
        settle();
        // The supplier form's result goes back to the list, so the list reloads before its texts
        // are checked.
        returnResult(suppliers, supplier);
        assertEquals("华东供应", records(shop + "/reshopproduct.supplier").get(0).get("companyname"));
        assertTrue(texts(suppliers).contains("华东供应"));

        more(products, R.id.tv_fenlei);
        NewPhoneCategoryActivity categories = openNextStarted(NewPhoneCategoryActivity.class);
        click(categories, R.id.tv_add);
        NewAddPhoneCategoryActivity category = openNextStarted(NewAddPhoneCategoryActivity.class);
        type(category, R.id.clear_name, "猫砂");
        click(category, R.id.tv_save);
        settle();
        returnResult(categories, category);
        assertEquals("猫砂", records(shop + "/reshopproduct.category").get(0).get("name"));
        assertTrue(texts(categories).contains("猫砂"));

        // Tapping the row's R.id.main view opens the category's own screen, where children are
        // added.
        clickRow(categories, "猫砂", R.id.main);
        NewPhoneAddCategoryActivity children = openNextStarted(NewPhoneAddCategoryActivity.class);
        click(children, R.id.tv_add_child);
        android.app.Dialog child = ShadowDialog.getLatestDialog();
        ((EditText) child.findViewById(R.id.edit_dialog_text)).setText("豆腐猫砂");
        child.findViewById(R.id.dialog_ok).performClick();
        // The screen is polled until the child's name shows, rather than relying on a single
        // settle.
        waitFor(() -> texts(children).contains("豆腐猫砂"));
        Object parentId = records(shop + "/reshopproduct.category").get(0).get("id");
        // The child is looked up by name, and its pid must equal the parent id read just above.
        assertEquals(parentId, server.store().findBy(shop + "/reshopproduct.category", "name", "豆腐猫砂").get("pid"));
        // The child screen returns to the category list first, so the parent row is re-read with
        // its new child count.
        returnResult(categories, children);
        assertTrue(texts(rowOf(categories, "猫砂")).contains("1")); // its count of children
    }

    /** Opens 更多管理 and taps one of its entries. */
    private static void more(NewPhoneProductManageActivity products, int entry) {
        click(products, R.id.nav_right);
        // The popup is not in any activity's view tree, so it is taken from the application shadow
        // as the most recent one; assertNotNull fails the test if tapping nav_right showed none.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(entry).performClick();
        // settle lets the entry's click start its screen before the caller's openNextStarted looks
        // for it.
        settle();
    }
}
