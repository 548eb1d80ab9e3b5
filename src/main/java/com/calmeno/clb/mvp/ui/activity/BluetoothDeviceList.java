/*
 * Collects Bluetooth devices into a tappable list and hands the chosen one's address back to the
 * caller. onCreate fills the list with bonded devices and registers a receiver for ACTION_FOUND.
 * Devices reported by a scan started from the scan button then join the same list through
 * addDevice. The names and addresses lists share indices, and the ArrayAdapter shows names.
 * Discovery is cancelled before a result is returned and again in onDestroy, and the receiver is
 * unregistered only if onCreate got as far as registering it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Picks a Bluetooth printer: lists the paired devices and those found by a scan; a tap returns
 * RESULT_OK with the device's MAC in extra "address".
 */
public class BluetoothDeviceList extends AppCompatActivity {
    public static final String EXTRA_DEVICE_ADDRESS = "address";

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Display rows backing the adapter; index i always matches addresses at index i, because
     * addDevice is the only place that appends and it appends to both.
     */
    private final List<String> names = new ArrayList<>();
    private final List<String> addresses = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Stays false when the device has no Bluetooth adapter, because onCreate returns before
     * registering; onDestroy checks it so that it never unregisters a receiver that was never
     * registered.
     */
    private boolean receiverRegistered;

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    addDevice(device);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        // Default result, so leaving by back or by the nav button reports RESULT_CANCELED; only a
        // tap on a row replaces it.
        setResult(RESULT_CANCELED);
        ((TextView) findViewById(R.id.nav_title)).setText("蓝牙设备");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_devices);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Stops any running scan before the choice is returned.
            cancelDiscovery();
            Intent intent = new Intent();
            // The position indexes addresses directly because both lists are filled in the same
            // order.
            intent.putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        findViewById(R.id.tv_scan).setOnClickListener(v -> startDiscovery());

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the list stays empty and the receiver is never registered;
        // startDiscovery and cancelDiscovery both check for null, so the scan button does nothing.
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "此设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }
        registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        receiverRegistered = true;
        try {
            // Reading bonded devices throws SecurityException when the Bluetooth permission is
            // missing; the list then starts empty and only the toast reports it.
            Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice device : bonded) {
                    addDevice(device);
                }
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有蓝牙权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a device once per MAC address, so a device that is bonded and also found by a scan, or
     * reported several times in one scan, keeps its first row. A name that is null or cannot be
     * read for lack of permission shows as the unknown-device label, with the address on a second
     * line.
     */
    private void addDevice(BluetoothDevice device) {
        String address = device.getAddress();
        if (addresses.contains(address)) {
            return;
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        addresses.add(address);
        names.add((name == null ? "未知设备" : name) + "\n" + address);
        // Called from onCreate and from the receiver; a receiver registered without a handler runs
        // on the main thread, so the adapter is always touched on the UI thread.
        adapter.notifyDataSetChanged();
    }

    private void startDiscovery() {
        if (bluetoothAdapter == null) {
            return;
        }
        try {
            if (!bluetoothAdapter.isEnabled()) {
                Toast.makeText(this, "请先打开蓝牙", Toast.LENGTH_SHORT).show();
                return;
            }
            // Cancels a scan already in progress first, so each tap on scan restarts discovery
            // from the beginning.
            cancelDiscovery();
            bluetoothAdapter.startDiscovery();
        } catch (SecurityException e) {
            Toast.makeText(this, "没有蓝牙权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelDiscovery() {
        try {
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } catch (SecurityException ignored) {
            // nothing was being searched for without the permission
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled here too, because a scan keeps running in the adapter after the activity is
        // gone.
        cancelDiscovery();
        if (receiverRegistered) {
            unregisterReceiver(foundReceiver);
        }
        super.onDestroy();
    }
}
