package com.calmeno.clb.utils.print;

import android.content.Context;
import android.text.TextUtils;

import com.calmeno.clb.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Receipts waiting for the default Bluetooth printer (see PrintUtil), printed in the order they
 * were added. The Bluetooth printer is a device: this is a plain stand-in part whose connection
 * keeps every byte it is sent (getSentBytes) instead of reaching a printer. Without a default
 * printer nothing is sent and the receipts stay queued.
 */
public class PrintQueue {
    private static PrintQueue instance;

    private final Context context;
    private final List<byte[]> queue = new ArrayList<>();
    private ByteArrayOutputStream connection;

    private PrintQueue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PrintQueue getQueue(Context context) {
        if (instance == null) {
            instance = new PrintQueue(context);
        }
        return instance;
    }

    /** Queues the chunks of one receipt and prints what is waiting. */
    public synchronized void add(List<byte[]> chunks) {
        if (chunks == null) {
            return;
        }
        for (byte[] chunk : chunks) {
            if (chunk != null) {
                queue.add(chunk);
            }
        }
        print();
    }

    private void print() {
        if (TextUtils.isEmpty(PrintUtil.getDefaultBluetoothDeviceAddress(context))) {
            LogUtils.w("PrintQueue", "no default Bluetooth printer, " + queue.size() + " chunks waiting");
            return;
        }
        if (connection == null) {
            connection = new ByteArrayOutputStream();
        }
        for (byte[] chunk : queue) {
            connection.write(chunk, 0, chunk.length);
        }
        queue.clear();
    }

    /** Closes the printer connection; the next receipt opens a new one. */
    public synchronized void disconnect() {
        connection = null;
    }

    /** Bytes sent over the current connection. */
    public synchronized byte[] getSentBytes() {
        return connection == null ? new byte[0] : connection.toByteArray();
    }
}
