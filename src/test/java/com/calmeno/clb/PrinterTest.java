/*
 * Checks receipt and agreement printing on a Bluetooth port whose sent bytes the test reads back.
 * The first test sets a cashier receipt template, sells one product for cash, opens the order and
 * prints once before a printer is connected and once after, then decodes the port's bytes as GBK
 * and checks the template text, the item, the payment line and that the title appears only once.
 * connectPrinter grants the Bluetooth permissions, makes one bonded device on the shadow adapter
 * and walks the connection screen until it reports a connected external printer; both tests call
 * it after their template is saved. The second test sets a foster agreement template asking for
 * two copies, checks a pet in with printing on and counts the agreement text in the sent bytes.
 */
package com.calmeno.clb;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.BluetoothDeviceList;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An order's 打印小票 with no printer tells the user so; after 管理 > 连接管理 connects a paired
 * Bluetooth receipt printer it sends the cashier receipt, laid out by the shop's receipt template, to it once,
 * its payment line without a "null" after it.
 */
public class PrinterTest extends AppTestBase {

    @Test
    public void receiptWaitsForAPrinterAndPrintsOnAConnectedBluetoothOne() {
        LoginUser user = login();
        String shop = user.shopid;
        // The 30 passed here is the amount the receipt's 30.00 and 现金30 lines are checked against.
        ShopDay.addProduct(shop, "猫砂", "30", "10");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);

        clickRow(ProductTest.manageTab(main), "小票设置");
        NewPrintSettingActivity settings = openNextStarted(NewPrintSettingActivity.class);
        click(settings, R.id.rl_cashier);
        NewPrintCeshierActivity template = openNextStarted(NewPrintCeshierActivity.class);
        type(template, R.id.clear_title, "汪汪小店");
        type(template, R.id.clear_custom_text, "欢迎再来");
        click(template, R.id.tv_save);
        settle();

        click(main, R.id.tv_selete);
        NewTabCashierSeleteConsumeActivity pick = openNextStarted(NewTabCashierSeleteConsumeActivity.class);
        clickText(pick, "商品");
        settle();
        clickRow(pick, "猫砂");
        submitBar(pick).performClick();
        settle();
        // The picked product reaches the cashier only once the picker's result is passed back,
        // which must happen before the pay button is pressed.
        returnResult(main, pick);
        click(main, R.id.tv_goto_pay);
        NewTabSettleActivity pay = openNextStarted(NewTabSettleActivity.class);
        clickRow(pay, "现金");
        click(pay, R.id.tv_goto_pay);
        settle();
        returnResult(main, pay);
        // The only cashier order so far is the one just paid, so its ordernum is the row to open
        // in 订单管理.
        String ordernum = String.valueOf(records(shop + "/recashier.order").get(0).get("ordernum"));

        clickRow(main, "订单管理");
        NewTabOrderActivity orders = openNextStarted(NewTabOrderActivity.class);
        clickRow(orders, ordernum);
        NewOrderListDetailActivity detail = openNextStarted(NewOrderListDetailActivity.class);
        click(detail, R.id.tv_print_piao);
        // With no printer connected the print only raises the not-ready dialog, which is dismissed
        // before connecting.
        waitFor(() -> dialogTexts().contains("打印机未准备就绪"));
        ShadowDialog.getLatestDialog().dismiss();

        connectPrinter(main);

        click(detail, R.id.tv_print_piao);
        // The first connection manager's port is the one connectPrinter connected; its sent bytes
        // stand for what the printer received.
        DeviceConnFactoryManager.Port port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        waitFor(() -> port.getSentBytes().length > 0);
        // After the first bytes arrive, settle lets the rest of the print finish, so the whole
        // receipt is decoded.
        settle();
        String receipt = new String(port.getSentBytes(), Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("汪汪小店"));
        assertTrue(receipt, receipt.contains("猫砂"));
        assertTrue(receipt, receipt.contains("30.00"));
        assertTrue(receipt, receipt.contains("欢迎再来"));
        assertTrue(receipt, receipt.contains("现金30\n") && !receipt.contains("null"));
        // The same first and last index of the title means the receipt was sent once, not twice.
        assertEquals(receipt, receipt.indexOf("汪汪小店"), receipt.lastIndexOf("汪汪小店"));
    }

    /** 管理 > 连接管理 connects the paired Bluetooth receipt printer GP-58. */
    static void connectPrinter(NewPhoneMainActivity main) {
        // The location and Bluetooth permissions are granted up front so the connect flow does not
        // stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The device is named and made the adapter's only bonded device, so the device list shows
        // just it, at position 0.
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58");
        shadowOf(adapter).setBondedDevices(Set.of(printer));
        clickRow(ProductTest.manageTab(main), "连接管理");
        BasePrintSettingActivity connect = openNextStarted(BasePrintSettingActivity.class);
        ((android.widget.CompoundButton) connect.findViewById(R.id.tb_out)).setChecked(true);
        click(connect, R.id.tv_connect);
        // A confirm dialog comes before the device list; its 确定 opens the list.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        BluetoothDeviceList devices = openNextStarted(BluetoothDeviceList.class);
        ListView list = devices.findViewById(R.id.lv_devices);
        // Clicking row 0 picks the single bonded device; its result is then handed back to the
        // connection screen, whose state text is awaited.
        list.performItemClick(list.getChildAt(0), 0, 0);
        returnResult(connect, devices);
        waitFor(() -> "已连接外置打印设备".contentEquals(((TextView) connect.findViewById(R.id.tv_state)).getText()));
    }

    /** 管理 > 小票设置 > 寄养协议 asks for two copies; a pet checked in with 打印 ticked gets its agreement printed twice. */
    @Test
    public void fosterAgreementPrintsTheCopiesItsTemplateAsksFor() throws Exception {
        login();
        FosterListTest.nameClerk();
        FosterListTest.listMode();
        unregisterLocalReceivers(); // the main screens opened on the way no longer listen: one main screen from here on
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "小票设置");
        NewPrintSettingActivity settings = openNextStarted(NewPrintSettingActivity.class);
        click(settings, R.id.rl_foster_protocol);
        NewPrintFosterProtocolActivity template = openNextStarted(NewPrintFosterProtocolActivity.class);
        type(template, R.id.clear_protocol, "寄养期间按时喂食");
        type(template, R.id.clear_pages, "2");
        click(template, R.id.tv_save);
        settle();
        connectPrinter(main);

        clickRow(ProductTest.manageTab(main), "列表寄养");
        // Passing true ticks 打印, so the check-in itself sends the agreement to the port without a
        // further tap.
        FosterListTest.checkIn(openNextStarted(NewFosterManageActivity.class), true);
        DeviceConnFactoryManager.Port port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        waitFor(() -> port.getSentBytes().length > 0);
        settle();
        String agreement = new String(port.getSentBytes(), Charset.forName("GBK"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // occurrences: two copies give three pieces.
        assertEquals(agreement, 2, agreement.split("寄养期间按时喂食", -1).length - 1);
    }

    /** The picker's own submit button (the 套餐 page inside its pager has one with the same id). */
    private static View submitBar(NewTabCashierSeleteConsumeActivity pick) {
        // rl_buttom's parent is the bottom bar; only its direct children are scanned, so the same
        // id deeper in the pager's 套餐 page is never reached.
        ViewGroup bar = (ViewGroup) pick.findViewById(R.id.rl_buttom).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_submit) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no submit button");
    }
}
