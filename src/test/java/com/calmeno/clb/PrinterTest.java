package com.calmeno.clb;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.BluetoothDeviceList;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 49: 管理 > 连接管理 connects a paired Bluetooth receipt printer; an order's 打印小票 then sends the
 * cashier receipt, laid out by the shop's receipt template, to that printer.
 */
public class PrinterTest extends AppTestBase {

    @Test
    public void bluetoothPrinterConnectsAndPrintsAnOrdersReceipt() {
        LoginUser user = login();
        String shop = user.shopid;
        server.store().add(shop + "/reconfig.template.tickets", Map.of("title", "汪汪小店", "mark", "欢迎再来"));
        Map<String, Object> order = sale(shop);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58");
        shadowOf(adapter).setBondedDevices(Set.of(printer));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "连接管理");
        BasePrintSettingActivity connect = openNextStarted(BasePrintSettingActivity.class);
        ((android.widget.CompoundButton) connect.findViewById(R.id.tb_out)).setChecked(true);
        click(connect, R.id.tv_connect);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        BluetoothDeviceList devices = openNextStarted(BluetoothDeviceList.class);
        ListView list = devices.findViewById(R.id.lv_devices);
        list.performItemClick(list.getChildAt(0), 0, 0);
        returnResult(connect, devices);
        waitFor(() -> "已连接外置打印设备".contentEquals(((TextView) connect.findViewById(R.id.tv_state)).getText()));

        clickRow(main, "订单管理");
        NewTabOrderActivity orders = openNextStarted(NewTabOrderActivity.class);
        clickRow(orders, (String) order.get("ordernum"));
        NewOrderListDetailActivity detail = openNextStarted(NewOrderListDetailActivity.class);
        click(detail, R.id.tv_print_piao);
        DeviceConnFactoryManager.Port port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        waitFor(() -> port.getSentBytes().length > 0);
        String receipt = new String(port.getSentBytes(), Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("汪汪小店"));
        assertTrue(receipt, receipt.contains("猫砂"));
        assertTrue(receipt, receipt.contains("欢迎再来"));
    }

    /** A cash sale of two bags of litter, as the server keeps it after settle_v9. */
    private static Map<String, Object> sale(String shop) {
        Map<String, Object> line = new HashMap<>(Map.of("type", "0", "name", "猫砂", "ori_price", "30", "prices", "30",
                "numbers", "2", "amount", "60", "ratio", "100", "isrefund", "0", "isgift", "0"));
        line.putAll(Map.of("userid", "", "is_active", "0", "prepaid_amount", "0", "thumb", "", "barcode", "", "unit_name", ""));
        line.put("id", server.store().newId());
        Map<String, Object> o = new HashMap<>(Map.of("ordernum", "20261218100000" + line.get("id"), "original_amout", "60",
                "amount", "60", "pay_amount", "60", "detail", new ArrayList<>(List.of(line)),
                "pay_list", List.of(Map.of("paytype", "3", "paymoney", "60", "name", "")), "isrefund", "0",
                "refund_list", new ArrayList<>(), "truename", "", "manager_name", ""));
        o.putAll(Map.of("note", "", "code_discount", "0", "integral_pay", "0", "phone", ""));
        return server.store().add(shop + "/recashier.order", o);
    }
}
