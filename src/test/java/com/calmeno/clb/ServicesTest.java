/*
 * Drives the service screens of the manage tab against the fake server and checks what it stores.
 * addService is shared: it fills the add form, creates a type on the type picker with a label
 * taken from a wheel, chains each screen's result back to the one that opened it, and returns the
 * stored service. One test checks the stored fields and the list, one drives the add form's
 * lifecycle by hand and counts its registered broadcast receivers, and one opens a service on the
 * pad main screen and connects a fake USB printer through a permission broadcast.
 */
package com.calmeno.clb;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneServerCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.UsbDeviceList;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
        // Each screen is reached through the activity the previous tap started, so the steps must
        // run in this order.
        clickRow(ProductTest.manageTab(main), "服务管理");
        ShopServiceManageActivity list = openNextStarted(ShopServiceManageActivity.class);
        click(list, R.id.tv_add);
        AddShopServiceActivity add = openNextStarted(AddShopServiceActivity.class);
        type(add, R.id.clear_product_name, "小型犬洗澡");
        type(add, R.id.clear_lingshoujia, "60");
        type(add, R.id.clear_vip_price, "50");
        // Opens the type picker, whose result becomes the service's type.
        click(add, R.id.tv_feilei);
        ServiceTypeListActivity types = openNextStarted(ServiceTypeListActivity.class);
        click(types, R.id.tv_add);
        NewAddPhoneServerCategoryActivity type = openNextStarted(NewAddPhoneServerCategoryActivity.class);
        type(type, R.id.clear_name, "洗护");
        click(type, R.id.tv_biaoqian);
        // Position 1 of the label wheel; the first test expects label id 2, named 美容, from it.
        pickInWheel(type, 1);
        click(type, R.id.tv_save);
        // The type screen finishes only after the server has saved the type, so its result exists
        // only then.
        waitFor(type::isFinishing);
        // Delivers the new type back to the picker, which then reloads its list.
        returnResult(types, type);
        waitFor(() -> texts(types).contains("洗护"));
        // Picking the row returns the type to the add form.
        clickRow(types, "洗护");
        returnResult(add, types);
        // On the add form this button submits the service; the form finishes once the server has
        // it.
        click(add, R.id.tv_print);
        waitFor(add::isFinishing);
        // The service is looked up by name in the shop's collection; the caller gets the stored
        // record, not the form's values.
        return server.store().findBy(shop + "/reshopservice", "name", "小型犬洗澡");
    }

    @Test
    public void newServiceIsSavedWithItsTypeAndListed() {
        // The login result carries the shop id that prefixes the server collections.
        LoginUser user = login();
        String shop = user.shopid;

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        Map<String, Object> service = addService(main, shop);
        Map<String, Object> type = server.store().findBy(shop + "/reshopservice.servicetype", "name", "洗护");
        // The label comes from wheel position 1 in addService.
        assertEquals("2", type.get("label_id"));
        assertEquals("美容", type.get("label_name"));
        assertEquals("60", service.get("sell_price"));
        assertEquals("50", service.get("member_price"));
        // The service links to its type by the id the server gave the type.
        assertEquals(type.get("id"), service.get("type_id"));
        // The list is opened anew so it loads the services after the save.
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
        // Built by hand, not through openNextStarted, so the test controls each lifecycle step.
        ActivityController<AddShopServiceActivity> add = Robolectric.buildActivity(AddShopServiceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        settle();
        // Leaving and coming back; a single receiver afterwards means a resume does not add a
        // second one.
        add.pause().stop().restart().resume();
        assertEquals(1, listeners());
        // After destroy no receiver of the form may stay registered.
        add.pause().stop().destroy();
        assertEquals(0, listeners());
    }

    /** On the pad a service's 打印条形码 with a USB printer not yet allowed connects it once the user allows it in the system's dialog. */
    @Test
    public void aUsbPrinterAllowedInTheSystemDialogIsConnected() {
        // A fresh account whose shop gets shop_level 3 in the store before its user logs in.
        server.store().find("shop", String.valueOf(server.addAccount("13900000045", PASSWORD, "服务二店").get("shopid"))).put("shop_level", "3");
        LoginUser user = login("13900000045", PASSWORD);
        // The service is added on the phone screens first; the pad screen then lists it.
        addService(open(NewPhoneMainActivity.class), user.shopid);
        NewPadMainActivity pad = open(NewPadMainActivity.class);
        click(pad, R.id.rb_pro);
        tapText(pad, "服务管理");
        waitFor(() -> texts(pad).contains("小型犬洗澡"));
        clickRow(pad, "小型犬洗澡", R.id.tv_detail);
        AddShopServiceActivity detail = openNextStarted(AddShopServiceActivity.class);
        // A fake USB device with no configurations, enough to be listed and picked.
        UsbDevice printer = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0471, 0x0055, 7, 1, 2, "Gprinter", "GP-58", "1.0",
                new UsbConfiguration[0], "1", false, false, false, false, false).build(new IUsbSerialReader.Default());
        // Added without permission, so connecting must wait for the system dialog's answer.
        shadowOf((UsbManager) detail.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(printer, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        click(detail, R.id.tv_print);
        // Picks option 1 in the dialog's wheel and confirms, which opens the device list.
        pickInWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1, R.id.btn_ok);
        UsbDeviceList devices = openNextStarted(UsbDeviceList.class);
        ListView list = devices.findViewById(R.id.lv_devices);
        // The fake printer is the only device, at row 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Hands the chosen device back to the detail screen, which then asks for USB permission.
        returnResult(detail, devices);
        // the user allows the app to use the printer in the system's dialog
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AddShopServiceActivity.ACTION_USB_PERMISSION)
                .putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Lets the broadcast reach the screen's receiver and the connection finish.
        settle();
        assertEquals("开始打印", ((TextView) detail.findViewById(R.id.tv_print)).getText().toString());
    }

    /**
     * Counts the receivers registered by classes nested in the add form (its inner or anonymous
     * receivers), so other receivers of the app do not count.
     */
    private static long listeners() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver.getClass().getEnclosingClass() == AddShopServiceActivity.class).count();
    }
}
