/*
 * Lists the names of the USB devices the system reports as attached, and returns the tapped name
 * to the caller as an activity result under EXTRA_USB_NAME. onCreate fills the list once, and the
 * refresh button fills it again. loadDevices rewrites the names list that the adapter reads, so
 * each reload must be followed by notifyDataSetChanged, or the list view keeps showing the old
 * rows.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks a USB printer among the attached USB devices; a tap returns RESULT_OK with the device name
 * (its /dev/bus/usb path) in extra "usb_name".
 */
public class UsbDeviceList extends AppCompatActivity {
    public static final String EXTRA_USB_NAME = "usb_name";

    /**
     * The adapter holds this same list object, so loadDevices refills it in place; assigning a new
     * list would leave the adapter on the old one.
     */
    private final List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        // Set before anything else, so leaving by back or nav_back without a tap reports
        // RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        ((TextView) findViewById(R.id.nav_title)).setText("USB设备");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        TextView refresh = findViewById(R.id.tv_scan);
        refresh.setText("刷新");
        ListView listView = findViewById(R.id.lv_devices);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        // position indexes names directly, which holds because the adapter shows names in the same
        // order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_USB_NAME, names.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        refresh.setOnClickListener(v -> {
            loadDevices();
            adapter.notifyDataSetChanged();
        });
        loadDevices();
        adapter.notifyDataSetChanged();
    }

    private void loadDevices() {
        // Cleared first, so a missing USB service leaves an empty list rather than stale names.
        names.clear();
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return;
        }
        // The device names are the keys of this map, so their order follows the HashMap's
        // iteration and not the order of attachment.
        HashMap<String, UsbDevice> devices = usbManager.getDeviceList();
        if (devices != null) {
            names.addAll(devices.keySet());
        }
    }
}
