package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 20: 管理 > 商品管理 adds a product with its category, unit, brand and supplier; the list then shows it. */
public class ProductTest extends AppTestBase {

    @Test
    public void newProductIsSavedAndListed() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> dogFood = server.store().add(shop + "/reshopproduct.category", Map.of("name", "狗粮", "pid", "0"));
        Map<String, Object> adult = server.store().add(shop + "/reshopproduct.category", Map.of("name", "成犬粮", "pid", dogFood.get("id")));
        server.store().add(shop + "/reshopproduct.unit", Map.of("unitname", "袋"));
        Map<String, Object> brand = server.store().add(shop + "/reshopproduct.brand", Map.of("name", "皇家"));
        Map<String, Object> supplier = server.store().add(shop + "/reshopproduct.supplier", Map.of("companyname", "华东供应", "phone", "13700000000"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(manageTab(main), "商品管理");
        NewPhoneProductManageActivity list = openNextStarted(NewPhoneProductManageActivity.class);
        click(list, R.id.tv_add);
        NewPhoneAddProductActivity add = openNextStarted(NewPhoneAddProductActivity.class);
        type(add, R.id.clear_product_name, "成犬粮10kg");
        type(add, R.id.clear_lingshoujia, "199");
        type(add, R.id.clear_vip_price, "180");
        click(add, R.id.tv_feilei);
        clickRow(add, "成犬粮");
        click(add, R.id.tv_danwei);
        clickText(add, "确认");
        click(add, R.id.tv_pat_type);
        clickText(add, "确认");
        click(add, R.id.tv_pinpai);
        NewPhoneBrandManageActivity brands = openNextStarted(NewPhoneBrandManageActivity.class);
        clickRow(brands, "皇家");
        returnResult(add, brands);
        click(add, R.id.tv_gongyingshang);
        NewPhoneSupplierActivity suppliers = openNextStarted(NewPhoneSupplierActivity.class);
        clickRow(suppliers, "华东供应");
        returnResult(add, suppliers);
        click(add, R.id.tv_print);
        settle();
        Map<String, Object> product = server.store().findBy(shop + "/reshopproduct", "name", "成犬粮10kg");
        assertEquals("199", product.get("sell_price"));
        assertEquals("180", product.get("member_price"));
        assertEquals(adult.get("id"), product.get("scatid"));
        assertEquals(dogFood.get("id"), product.get("bcatid"));
        assertEquals(brand.get("id"), product.get("brand_id"));
        assertEquals(supplier.get("id"), product.get("supplier_id"));
        returnResult(list, add);
        assertTrue(texts(list).containsAll(List.of("【皇家】成犬粮10kg", "¥ 199.00")));
    }

    /** The 管理 page of the main screen (the 营销 page has a 商品管理 tile of the WeChat mall too). */
    static android.view.View manageTab(NewPhoneMainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 管理 page");
    }
}
