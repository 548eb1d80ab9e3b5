/*
 * Checks whether a specific USB device or paired Bluetooth device is present. checkHasUsb walks
 * the UsbManager's attached-device map and accepts a device only if its vendor and product ids
 * pass checkUsbDevicePidVid and its name equals the requested one. checkHasDefaultBluetooth scans
 * the default adapter's bonded devices for a matching address. Each returns the matched value,
 * which equals its argument, or an empty string when nothing matches.
 */
package com.calmeno.clb.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class UsbBluetoothUtils {

    private static final String DEBUG_TAG = "UsbBluetoothUtils";

    /**
     * 检查USB设备的PID和VID是否在支持列表中
     *
     * @param device USB device
     */
    static boolean checkUsbDevicePidVid(UsbDevice device) {
        // Allow list of vendor and product id pairs; a device passes only when both ids match the
        // same pair. The method is package-private, so only classes in this package can call it.
        int pid = device.getProductId();
        int vid = device.getVendorId();

        /*
         * Add your PID and VID to the following in order to detect your USB device
         */
        return ((vid == 0x8866) && (pid == 0x100))
                || ((vid == 0x0471) && (pid == 0x0055))
                || ((vid == 0x1a86) && (pid == 0x7584))
                || ((vid == 0x6868) && (pid == 0x100))
                || ((vid == 0x6868) && (pid == 0x200))
                || ((vid == 0x6868) && (pid == 0x100))
                || ((vid == 0x6868) && (pid == 0x300))
                || ((vid == 0x6868) && (pid == 0x400))
                || ((vid == 0x6868) && (pid == 0x500))
                || ((vid == 0x6868) && (pid == 0x600));
    }

    /**
     * check if the given USB device exists or not
     *
     * @return return device name, or empty string if not found
     */
    public static String checkHasUsb(Context ctx, String checkDeviceName) {
        UsbManager mUSBManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = mUSBManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        int count = deviceList.size();
        Log.d(DEBUG_TAG, "count " + count);
        // The count check only guards the loop; an empty map would skip it anyway, and the method
        // returns "".
        if (count > 0) {
            while (deviceIterator.hasNext()) {
                UsbDevice mDevice = deviceIterator.next();
                if (checkUsbDevicePidVid(mDevice)) {//找到符合条件且名称匹配的usb设备后返回设备名；
                    String deviceName = mDevice.getDeviceName();
                    // Exact, case-sensitive comparison with the name UsbManager uses as the map
                    // key. Because no two attached devices share a name, iteration order cannot
                    // change the result.
                    if (deviceName.equals(checkDeviceName)) {
                        return deviceName;
                    }
                }
            }
        }

        return "";
    }

    /**
     * check if Has Default bluttooth
     *
     * @return device address, or empty string if not found
     */
    public static String checkHasDefaultBluetooth(Context ctx, String checkDeviceAddress) {
        // A null or empty address returns "" before the adapter is touched. A device without
        // Bluetooth has no default adapter and also gets "".
        if (TextUtils.isEmpty(checkDeviceAddress)) return "";
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter == null) return "";
        // 获取本机已匹对的蓝牙设备
        Set<BluetoothDevice> pairedDevices = mAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {//已经配对蓝牙设备的循环
            for (BluetoothDevice device : pairedDevices) {
                KLog.e("----------获取本机已配对设备=" + device + "   " + device.getAddress());
                // String.equals is case-sensitive, and getAddress reports upper-case hex, so
                // checkDeviceAddress must use upper case to match.
                if (device.getAddress().equals(checkDeviceAddress)) {//找到地址匹配的蓝牙设备后返回其地址；
                    return device.getAddress();
                }
            }
        }
        return "";
    }


}
