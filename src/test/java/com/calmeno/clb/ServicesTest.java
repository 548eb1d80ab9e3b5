package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneServerCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 管理 > 服务管理 adds a service of a service type, the type made on its picker under a label of the
 * server's list; the server keeps both and the list shows the service.
 */
public class ServicesTest extends AppTestBase {

    /** 管理 > 服务管理 adds the service 小型犬洗澡 (60, members 50) with its type 洗护, made on the type picker under the label 美容 of the server's list. */
    static Map<String, Object> addService(NewPhoneMainActivity main, String shop) {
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
        NewAddPhoneServerCategoryActivity type = openNextStarted(NewAddPhoneServerCategoryActivity.class);
        type(type, R.id.clear_name, "洗护");
        click(type, R.id.tv_biaoqian);
        pickInWheel(type, 1);
        click(type, R.id.tv_save);
        waitFor(type::isFinishing);
        returnResult(types, type);
        waitFor(() -> texts(types).contains("洗护"));
        clickRow(types, "洗护");
        returnResult(add, types);
        click(add, R.id.tv_print);
        waitFor(add::isFinishing);
        return server.store().findBy(shop + "/reshopservice", "name", "小型犬洗澡");
    }

    @Test
    public void newServiceIsSavedWithItsTypeAndListed() {
        LoginUser user = login();
        String shop = user.shopid;

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        Map<String, Object> service = addService(main, shop);
        Map<String, Object> type = server.store().findBy(shop + "/reshopservice.servicetype", "name", "洗护");
        assertEquals("2", type.get("label_id"));
        assertEquals("美容", type.get("label_name"));
        assertEquals("60", service.get("sell_price"));
        assertEquals("50", service.get("member_price"));
        assertEquals(type.get("id"), service.get("type_id"));
        clickRow(ProductTest.manageTab(main), "服务管理");
        ShopServiceManageActivity list = openNextStarted(ShopServiceManageActivity.class);
        waitFor(() -> texts(list).contains("小型犬洗澡"));
    }

    /** The add form listens for the printer's state only while shown: once after coming back, and not at all once closed. */
    @Test
    public void addFormListensForThePrinterOnlyWhileShown() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "服务管理");
        ShopServiceManageActivity list = openNextStarted(ShopServiceManageActivity.class);
        click(list, R.id.tv_add);
        ActivityController<AddShopServiceActivity> add = Robolectric.buildActivity(AddShopServiceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        settle();
        add.pause().stop().restart().resume();
        assertEquals(1, listeners());
        add.pause().stop().destroy();
        assertEquals(0, listeners());
    }

    private static long listeners() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver.getClass().getEnclosingClass() == AddShopServiceActivity.class).count();
    }
}
