package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneServerCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 22: 管理 > 服务管理 adds a service of a service type, the type made on its picker under a label of the
 * server's list; the server keeps both and the list shows the service.
 */
public class ServicesTest extends AppTestBase {

    @Test
    public void newServiceIsSavedWithItsTypeAndListed() {
        LoginUser user = login();
        String shop = user.shopid;

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "服务管理");
        ShopServiceManageActivity list = openNextStarted(ShopServiceManageActivity.class);
        click(list, R.id.tv_add);
        AddShopServiceActivity add = openNextStarted(AddShopServiceActivity.class);
        type(add, R.id.clear_product_name, "小型犬洗澡");
        type(add, R.id.clear_lingshoujia, "60");
        type(add, R.id.clear_vip_price, "50");
        click(add, R.id.tv_feilei);
        ServiceTypeListActivity types = openNextStarted(ServiceTypeListActivity.class);
        click(types, R.id.tv_add);
        NewAddPhoneServerCategoryActivity newType = openNextStarted(NewAddPhoneServerCategoryActivity.class);
        type(newType, R.id.clear_name, "洗护");
        click(newType, R.id.tv_biaoqian);
        pickInWheel(newType, 1);
        click(newType, R.id.tv_save);
        waitFor(newType::isFinishing);
        returnResult(types, newType);
        Map<String, Object> type = server.store().findBy(shop + "/reshopservice.servicetype", "name", "洗护");
        assertEquals("2", type.get("label_id"));
        assertEquals("美容", type.get("label_name"));
        clickRow(types, "洗护");
        returnResult(add, types);
        click(add, R.id.tv_print);
        settle();
        Map<String, Object> service = server.store().findBy(shop + "/reshopservice", "name", "小型犬洗澡");
        assertEquals("60", service.get("sell_price"));
        assertEquals("50", service.get("member_price"));
        assertEquals(type.get("id"), service.get("type_id"));
        returnResult(list, add);
        assertTrue(texts(list).toString(), texts(list).contains("小型犬洗澡"));
    }
}
