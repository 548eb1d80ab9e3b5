/*
 * Keeps the application context for code that has no Context of its own, and offers a reusable
 * toast and a USB device lookup by name. init must run before getContext, which throws a
 * NullPointerException until then.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.Toast;

import java.util.HashMap;

public class Utils {
    /**
     * Always an application context, because init unwraps whatever it is given.
     */
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    /**
     * The first call creates the toast with msg, and later calls only swap the text before show,
     * so messages replace one another.
     */
    private static Toast toast;

    public static void toast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * The UsbManager map is keyed by device name, so this returns null when no attached device has
     * that name.
     */
    public static UsbDevice getUsbDeviceFromName(Context context, String usbName) {
        UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        return deviceList.get(usbName);
    }

}
