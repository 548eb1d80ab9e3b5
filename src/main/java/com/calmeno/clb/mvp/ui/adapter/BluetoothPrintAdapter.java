/*
 * Lists Bluetooth devices with their names and a checkbox marking the saved default printer. On
 * each bind, PrintUtil is asked for the stored default device name and whether a printer is
 * bonded. The box is checked only when both hold and the names match.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.print.PrintUtil;

import java.util.List;

public class BluetoothPrintAdapter extends BaseQuickAdapter<BluetoothDevice,BaseViewHolder> {

    /**
     * Used only to get the application context for PrintUtil lookups.
     */
    Context context;

    public BluetoothPrintAdapter(List<BluetoothDevice> list, Context context) {
        super(R.layout.bluetoothprint_tiem, list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {

        // Devices with no name show an empty label instead of the recycled view's last text.
        if (item.getName() != null) {
            helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
        } else {
            helper.setText(com.calmeno.tatavet.R.id.tv_name, "");
        }

        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_print);
        // Read again on every bind, so a change to the saved default shows as rows rebind.
        String defaultBluetoothDeviceName = PrintUtil.getDefaultBluetoothDeviceName(context.getApplicationContext());
        // Every path sets the checkbox, so recycled rows are always reset. Example: bonded
        // printer, saved name "P1", device "P1" gives checked; device "P2" or no saved name gives
        // unchecked. The match is by name only, so devices sharing that name are all checked.
        if(PrintUtil.isBondPrinter(context.getApplicationContext(),BluetoothAdapter.getDefaultAdapter())) {
            if (!TextUtils.isEmpty(defaultBluetoothDeviceName)) {
                if (defaultBluetoothDeviceName.equals(item.getName())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setChecked(false);
            }
        }else{
            checkBox.setChecked(false);
        }

    }

}
