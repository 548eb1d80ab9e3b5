package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.FastAddCategotyActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.wechat.mall.goods.GoodsManagerActivity;
import com.calmeno.clb.wechat.mall.goods.ofline.SelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 60: a product the shop made under 管理>商品管理 is published to the mall from 营销>商品管理, listed and put on shelf. */
public class MallGoodsTest extends AppTestBase {

    @Test
    public void aShopProductPublishedToTheMallIsListedAndGoesOnShelf() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        addProduct(main, "皇家猫粮", "88");

        clickRow(main.findViewById(R.id.recyclerview_Wmall), "商品管理");
        GoodsManagerActivity goods = openNextStarted(GoodsManagerActivity.class);
        click(goods, R.id.tvRelease);
        tapText(goods, "单商品发布");
        SelectActivity select = openNextStarted(SelectActivity.class);
        waitFor(() -> texts(select).contains("皇家猫粮"));
        tapText(select, "皇家猫粮");
        click(select, R.id.tvOk);
        waitFor(select::isFinishing);
        returnResult(goods, select);

        waitFor(() -> texts(goods).contains("皇家猫粮"));
        List<Map<String, Object>> mall = records(shopId() + "/remallsproduct.pro");
        assertEquals(1, mall.size());
        assertEquals("1", mall.get(0).get("isonline")); // off shelf
        clickRow(goods, "皇家猫粮", R.id.tvPutAway);
        waitFor(() -> "0".equals(mall.get(0).get("isonline")));
    }

    /** 管理>商品管理>新增: a product with a category, brand and supplier made on their pickers and a unit of the server's list. */
    private static void addProduct(NewPhoneMainActivity main, String name, String price) {
        clickRow(ProductTest.manageTab(main), "商品管理");
        NewPhoneProductManageActivity list = openNextStarted(NewPhoneProductManageActivity.class);
        click(list, R.id.tv_add);
        NewPhoneAddProductActivity add = openNextStarted(NewPhoneAddProductActivity.class);
        type(add, R.id.clear_product_name, name);
        type(add, R.id.clear_lingshoujia, price);
        click(add, R.id.tv_feilei);
        popup(add).findViewById(R.id.tv_add).performClick();
        FastAddCategotyActivity fast = openNextStarted(FastAddCategotyActivity.class);
        type(fast, R.id.clear_name, "猫粮");
        type(fast, R.id.clear_name_child, "成猫粮");
        click(fast, R.id.tv_biaoqian);
        clickRow(popup(fast), "猫粮");
        click(fast, R.id.tv_save);
        waitFor(fast::isFinishing);
        returnResult(add, fast);
        click(add, R.id.tv_danwei);
        pickInWheel(add, 2);
        click(add, R.id.tv_pat_type);
        clickText(add, "确认");
        click(add, R.id.tv_pinpai);
        NewPhoneBrandManageActivity brands = openNextStarted(NewPhoneBrandManageActivity.class);
        click(brands, R.id.tv_add);
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.clear_edit)).setText("皇家");
        clickText(dialog, "确定");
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
        clickRow(suppliers, "华东供应");
        returnResult(add, suppliers);
        click(add, R.id.tv_print);
        waitFor(() -> server.store().findBy(shopId() + "/reshopproduct", "name", name) != null);
    }
}
