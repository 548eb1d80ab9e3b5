/*
 * Keeps the default Bluetooth receipt printer's name and address as strings in a private
 * SharedPreferences file, and checks whether the stored address matches one of the adapter's
 * bonded devices. An empty string means no printer is set, and PrintQueue reads the address to
 * decide whether to send anything.
 */
package com.calmeno.clb.utils.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

/**
 * The default Bluetooth receipt printer, kept in the app's preferences (name and address), and
 * whether it is paired.
 */
public class PrintUtil {
    private static final String FILE = "bluetooth_printer";
    private static final String KEY_NAME = "default_bluetooth_device_name";
    /**
     * The address is the key isBondPrinter matches against the device addresses.
     */
    private static final String KEY_ADDRESS = "default_bluetooth_device_address";

    private PrintUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** True when a default printer is set and it is among the adapter's paired devices. */
    @SuppressWarnings("MissingPermission")
    public static boolean isBondPrinter(Context context, BluetoothAdapter adapter) {
        String address = getDefaultBluetoothDeviceAddress(context);
        // A null adapter or an unset address counts as not bonded, so no device lookup is made.
        if (adapter == null || TextUtils.isEmpty(address)) {
            return false;
        }
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        // Covers the adapter returning no set at all.
        if (bonded == null) {
            return false;
        }
        for (BluetoothDevice device : bonded) {
            // Exact, case-sensitive string match, so the stored address must be written exactly as
            // the device reports it.
            if (address.equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    public static String getDefaultBluetoothDeviceName(Context context) {
        return prefs(context).getString(KEY_NAME, "");
    }

    /**
     * Package-private; PrintQueue checks this value with isEmpty before sending.
     */
    static String getDefaultBluetoothDeviceAddress(Context context) {
        return prefs(context).getString(KEY_ADDRESS, "");
    }

    public static void setDefaultBluetoothDeviceName(Context context, String name) {
        // apply writes asynchronously, but the in-memory value is visible to the next getter at
        // once.
        prefs(context).edit().putString(KEY_NAME, name).apply();
    }

    public static void setDefaultBluetoothDeviceAddress(Context context, String address) {
        prefs(context).edit().putString(KEY_ADDRESS, address).apply();
    }

    public static void clearDefaultBluetoothDevice(Context context) {
        // Removes both keys, so both getters return the empty default again.
        prefs(context).edit().remove(KEY_NAME).remove(KEY_ADDRESS).apply();
    }
}
