/*
 * Runs the external printer connection screen: it shows whether any printer connection is live,
 * keeps a saved "external print" switch, and starts a Bluetooth or USB connection. Tapping connect
 * asks for coarse location permission and, if it is granted, opens a dialog whose choice launches
 * a device-list activity. When a device comes back in onActivityResult, the code closes the port
 * in slot id, builds a DeviceConnFactoryManager for that device, opens its port and saves the
 * connection type plus the address or device name. A USB device without permission goes through a
 * permission broadcast that the receiver finishes by calling usbConn. The receiver is registered
 * from onStart to onStop and updates tvState from detach and connection-state broadcasts.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerBasePrintSettingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;
import com.calmeno.clb.mvp.ui.activity.BluetoothDeviceList;
import com.calmeno.clb.mvp.ui.activity.UsbDeviceList;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.Utils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BasePrintSettingFragment extends BaseFragment<BasePrintSettingPresenter> implements BasePrintSettingContract.View {
    /**
     * Request codes route onActivityResult to the USB or Bluetooth branch, so the two values must
     * stay different.
     */
    private static final int USB_REQUEST_CODE = 8;
    private static final int BLUETOOTH_REQUEST_CODE = 7;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.tv_state)
    TextView tvState;
    @BindView(com.calmeno.clb.R.id.tb_out)
    ToggleButton tbOut;
    @BindView(com.calmeno.clb.R.id.tv_connect)
    TextView tvConnect;
    @BindView(com.calmeno.clb.R.id.rl_wailian)
    RelativeLayout rlWailian;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * The permission PendingIntent uses this action and the receiver filter in onStart lists it as
     * well. That is how the grant result comes back to this fragment, so both places must keep the
     * same string.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Built in onActivityResult only when a USB device still needs permission. It is a broadcast
     * with request code 0 and flags 0.
     */
    private PendingIntent mPermissionIntent;

    /**
     * Index into the DeviceConnFactoryManager array. Nothing here changes it, so every build, open
     * and close in this fragment works on slot 0.
     */
    private int id = 0;


    public static BasePrintSettingFragment newInstance() {
        BasePrintSettingFragment fragment = new BasePrintSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBasePrintSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_base_print_setting, container, false);
    }

    /**
     * Sets up the header, the switch and the current state label, and wires the connect button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("连接管理");
        navBack.setVisibility(View.GONE);
        // The top bar shows only when AppUtils.isPad reports a tablet.
        if (AppUtils.isPad(getContext())) {
            rlTop.setVisibility(View.VISIBLE);
        } else {
            rlTop.setVisibility(View.GONE);
        }
        // When isWaiJie is true, the switch is forced on, locked, and true is saved so the stored
        // flag matches it. Otherwise the switch shows the stored flag and the user can change it.
        if (AppUtils.isWaiJie(getContext())) {
            tbOut.setEnabled(false);
            tbOut.setChecked(true);
            UserManage.getInstance().savePrintConnet(true);

        } else {
            tbOut.setEnabled(true);
            tbOut.setChecked(UserManage.getInstance().isPrintConnet());
        }
        // The listener is attached only after the setChecked calls above, so the starting state is
        // not saved again. Only user changes reach savePrintConnet.
        tbOut.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserManage.getInstance().savePrintConnet(isChecked);

        });
        // Checks every manager slot and stops at the first non-null one that reports connected.
        // For example, slots [null, connected] give true at i = 1. An empty array leaves isOne
        // false, and the label reads "未连接".
        boolean isOne = false;
        for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                        isOne = true;
                        break;
                    }
                }
            }
        }
        if (isOne) {
            tvState.setText("已连接外置打印设备");
        } else {
            tvState.setText("未连接");
        }
        // The permission request and the selection dialog run only on API M and above. The dialog
        // opens only when onNext reports a grant, and a denial or an error does nothing.
        tvConnect.setOnClickListener(v -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            showConnectSelectDialog();
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }

        );
    }

    /**
     * Held in a field so the cancel lambda can dismiss it. The lambda runs only after show, so by
     * then the field has been assigned.
     */
    Dialog dialog;

    /**
     * The selected label is compared with two exact strings, the Bluetooth option "蓝牙连接" and
     * "USB连接". Any other value is ignored, so these literals must match the labels DialogUtil
     * offers.
     */
    final void showConnectSelectDialog() {
        dialog = DialogUtil.getDialogConnectSelect(getActivity(), view -> {
            dialog.dismiss();
        }, new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String select) {
                Log.e("print", "OnDialogSelectClickListener: " + select);
                if (select.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (select.equals("USB连接")) {
                    btnUsbConn();
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the USB device list; its result comes back under USB_REQUEST_CODE.
     */
    public void btnUsbConn() {
        Intent intent = new Intent(getContext(), UsbDeviceList.class);
        startActivityForResult(intent, USB_REQUEST_CODE);

    }

    /**
     * Opens the Bluetooth device list; its result comes back under BLUETOOTH_REQUEST_CODE.
     */
    public void btnBluetoothConn() {
        Intent intent = new Intent(getContext(), BluetoothDeviceList.class);
        startActivityForResult(intent, BLUETOOTH_REQUEST_CODE);

    }

    /**
     * Only RESULT_OK is handled, so a cancelled device list leaves the current connection as it
     * is. In both branches closeport runs first, so the old port in slot id is released before a
     * new manager takes that slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case BLUETOOTH_REQUEST_CODE:
                    closeport();
                    String address = data.getStringExtra("address");
                    Log.e("print", "onActivityResult: " + address);

                    // With an empty address the old port has already been closed, and nothing is
                    // built or saved.
                    if (!TextUtils.isEmpty(address)) {
                        // The builder's return value is not kept. The next step reads the manager
                        // back from slot id, so it depends on build() placing it in that slot.
                        new DeviceConnFactoryManager.Build()
                                .setId(id)
                                // 设置连接方式
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                                // 设置连接的蓝牙mac地址
                                .setMacAddress(address)
                                .build();
                        // The Bluetooth port is opened on a ThreadPool task, not on the calling
                        // thread. The type and address are saved right after the task is queued,
                        // before the open has finished.
                        ThreadPool.getInstantiation().addTask(new Runnable() {
                            @Override
                            public void run() {
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                            }
                        });
                        SharedPreferencesUtils.saveData("PrintConnType", "bluetooth");
                        SharedPreferencesUtils.saveData("Conn_Bluetooth_Address", address);
                    }
                    break;
                case USB_REQUEST_CODE:
                    closeport();
                    // The list returns a device name, and it is turned back into a UsbDevice. With
                    // permission the code connects at once. Otherwise it asks for permission, and
                    // the grant arrives in the receiver's ACTION_USB_PERMISSION case, which calls
                    // usbConn. The port was already closed above, so a denial leaves slot id with
                    // no open port.
                    String usbName = data.getStringExtra("usb_name");
                    UsbDevice usbDevice = Utils.getUsbDeviceFromName(getContext(), usbName);
                    UsbManager mUsbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
                    if (mUsbManager.hasPermission(usbDevice)) {
                        usbConn(usbDevice);
                    } else {
                        mPermissionIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(ACTION_USB_PERMISSION), 0);
                        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Saves "usb" and the device name before connecting, builds a USB manager with this fragment's
     * context in slot id, and opens the port on the calling thread. Unlike the Bluetooth path,
     * this open does not go through the thread pool.
     */
    private void usbConn(UsbDevice usbDevice) {
        SharedPreferencesUtils.saveData("PrintConnType", "usb");
        SharedPreferencesUtils.saveData("Conn_Usb_Name", usbDevice.getDeviceName());
        // 初始化DeviceConnFactoryManager
        new DeviceConnFactoryManager.Build()
                .setId(id)
                // 设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                // 设置连接的usb设备
                .setUsbDevice(usbDevice)
                // 设置连接的usb设备上下文
                .setContext(getContext())
                .build();
        // 打开端口
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    /**
     * Acts only when slot id has a manager with a port. Setting mPort to null after closing it
     * means a second call does nothing.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // "action_query_printer_state" and ACTION_USB_DEVICE_ATTACHED are in the filter, but the
        // receiver's switch does nothing for them.
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(BasePrintSettingFragment.ACTION_USB_PERMISSION);
        // Registered against the activity in onStart and released in onStop.
        getActivity().registerReceiver(receiver, filter);

    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every tvState write is checked for null because unbinding the views sets tvState to null,
     * and a broadcast can still arrive while the receiver is registered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            switch (action) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // usb断开连接
                    if (tvState != null) {
                        tvState.setText("未连接");
                    }
                    break;

                case "action_query_printer_state":
                    break;
                case "action_connect_state":
                    Log.e("print", "ACTION_CONN_STATE: ");
                    // Missing extras default to -1. A state of -1 falls through to default and
                    // changes nothing.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        // State 144 resets the label to not connected and logs a disconnect.
                        case 144:
                            if (tvState != null) {
                                tvState.setText("未连接");
                            }
                            Log.e("print", "CONN_STATE_DISCONNECT: ");
                            break;
                        // State 576 resets the label and also shows the "连接失败" failure message.
                        case 576:
                            if (tvState != null) {
                                tvState.setText("未连接");
                            }
                            DialogUtil.showFail("连接失败");

                            Log.e("print", "CONN_STATE_FAILED: ");

                            break;
                        // State 1152 shows the "连接成功" success message and sets the connected
                        // label.
                        case 1152:
                            DialogUtil.showCompleted("连接成功");
                            Log.e("print", "CONN_STATE_CONNECTED: ");
                            if (tvState != null) {
                                tvState.setText("已连接外置打印设备");
                            }
                            break;
                        // State 288 is only logged and leaves the label unchanged.
                        case 288:
                            Log.e("print", "CONN_STATE_CONNECTING: ");
                            break;
                        default:
                            break;
                    }
                    break;
                case ACTION_USB_PERMISSION:
                    synchronized (this) {
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // The grant flag defaults to false, so an intent without it counts as a
                        // denial. A granted intent with no device extra is ignored.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbDevice != null) {
                                Log.e("print", "onReceive:-------- ");
                                usbConn(usbDevice);
                            }
                        } else {
                            System.out.println("permission denied for device "
                                    + usbDevice);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws on a null message before calling ArmsUtils.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Throws on a null intent before calling ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
