/*
 * Shows one foster-deposit record passed in the launching intent and lets the user ask for it to
 * be printed. initData fills the views from the NewDepositListData extra and wires the print
 * button. The print itself is never done here: sendBroadcastPrint sends a local
 * "ACTION_PRINT_FOSTER" broadcast carrying the record id. Printer connection goes through a dialog
 * that opens a Bluetooth or USB device list; onActivityResult then resets and rebuilds the
 * DeviceConnFactoryManager slot at index id and opens its port. A receiver, registered only
 * between onStart and onStop, handles USB permission replies, detach and connection-state
 * broadcasts, and prints once a connection is reported.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMainNewFosterDepositDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MainNewFosterDepositDetailContract;
import com.calmeno.clb.mvp.model.entity.NewDepositListData;
import com.calmeno.clb.mvp.presenter.MainNewFosterDepositDetailPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.Utils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainNewFosterDepositDetailActivity extends BaseActivity<MainNewFosterDepositDetailPresenter> implements MainNewFosterDepositDetailContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_money)
    TextView tvMoney;
    @BindView(com.calmeno.clb.R.id.tv_payment)
    TextView tvPayment;
    @BindView(com.calmeno.clb.R.id.tv_manage)
    TextView tvManage;
    @BindView(com.calmeno.clb.R.id.tv_inputtime)
    TextView tvInputtime;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Created only when USB permission is missing; the system fires it back as an
     * ACTION_USB_PERMISSION broadcast, which the receiver turns into usbConn.
     */
    private PendingIntent mPermissionIntent;
    /**
     * Request codes that onActivityResult uses to tell which device list returned.
     */
    private static final int BLUETOOTH_REQUEST_CODE = 7;
    private static final int USB_REQUEST_CODE = 8;
    /**
     * Index into the DeviceConnFactoryManager managers array; the shown code never changes it from
     * 0, so every connection, close and port open uses slot 0.
     */
    private int id = 0;
    /**
     * The same action string is used for the PendingIntent and the receiver filter, so the two
     * must stay equal or permission replies are lost.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Kept as a field so the cancel lambda in show1 can dismiss it.
     */
    Dialog dialog;
    /**
     * Set in initData and read again by sendBroadcastPrint for the record id.
     */
    NewDepositListData mData;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // through MainNewFosterDepositDetailActivity_MembersInjector.
        DaggerMainNewFosterDepositDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_main_new_foster_deposit_detail;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("记录详情");
        // Precondition: the intent must carry a NewDepositListData under "data" with non-null
        // types, or the next line throws NullPointerException.
        mData = (NewDepositListData) getIntent().getSerializableExtra("data");
        // Types "0" shows the amount unchanged; any other value prefixes a minus, e.g. types "1"
        // with amount "50" shows "-50".
        if (mData.getTypes().equals("0"))
            tvMoney.setText((mData.getAmount()));
        else
            tvMoney.setText("-" + mData.getAmount());
        tvManage.setText(mData.getManager());
        // Inputtime is a numeric string parsed with Long.valueOf and formatted by TimeUtils; an
        // empty value leaves the field as laid out, a non-numeric one throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(mData.getInputtime())) {
            tvInputtime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mData.getInputtime())));
        }
        // Only codes 1, 3, 4, 5 and 6 get a label; any other code, such as "2", leaves tvPayment
        // unchanged.
        if (!TextUtils.isEmpty(mData.getPayment())) {
            if (mData.getPayment().equals("1"))
                tvPayment.setText("现金");
            else if (mData.getPayment().equals("3"))
                tvPayment.setText("支付宝");
            else if (mData.getPayment().equals("4"))
                tvPayment.setText("微信");
            else if (mData.getPayment().equals("5"))
                tvPayment.setText("pos机");
            else if (mData.getPayment().equals("6"))
                tvPayment.setText("宠付宝");
        }
        // The print action runs from the callback that AppUtils.setOnRepetitionView attaches to
        // tvAdd.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // When UserManage reports a printer connection and the device is not a pad, a
                // connected manager is required before printing; otherwise the broadcast is sent
                // at once.
                if (UserManage.getInstance().isPrintConnet() && !AppUtils.isPad(MainNewFosterDepositDetailActivity.this)) {
                    //检查是否已有打印机连接
                    boolean isConn = false;
                    // Any single connected slot is enough; the loop stops at the first one.
                    for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                            isConn = true;
                            break;
                        }
                    }
                    if (isConn)
                        sendBroadcastPrint();
                    else
                        DialogUtil.showFail("请先连接打印机");
                } else
                    sendBroadcastPrint();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in this window, so they are set only after this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here must stay paired with unregisterReceiver in onStop; broadcasts that
        // arrive while the activity is stopped are not received.
        IntentFilter filter = new IntentFilter();
        // 设置广播的过滤器
        filter.addAction(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    /**
     * Prints when any slot is connected; otherwise, on Android 6 and later, asks for coarse
     * location and opens the connection dialog only if it is granted. Denial does nothing, and
     * below Android 6 nothing happens.
     */
    private void isConnect() {
        Log.e("print", "OnRepetitionView: " + id);
        boolean isConn;
        isConn = false;
        //为了检测蓝牙连接 有连接的话就不会再申请权限
        for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                isConn = true;
                break;
            }
        }
        Log.e("isConne", "isConne: " + isConn);
        if (isConn) {
            sendBroadcastPrint();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android版本>=6  动态请求蓝牙权限,android位置权限
                RxPermissions rxPermission = new RxPermissions(this);
                rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    show1();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    public void btnUsbConn() {
        // Opens the USB device list; its choice comes back in onActivityResult under
        // USB_REQUEST_CODE.
        Intent intent = new Intent(MainNewFosterDepositDetailActivity.this, UsbDeviceList.class);
        startActivityForResult(intent, USB_REQUEST_CODE);
    }

    public void btnBluetoothConn() {
        // Opens the Bluetooth device list; its choice comes back under BLUETOOTH_REQUEST_CODE with
        // an "address" extra.
        Intent intent1 = new Intent(MainNewFosterDepositDetailActivity.this, BluetoothDeviceList.class);
        startActivityForResult(intent1, BLUETOOTH_REQUEST_CODE);
    }


    private void show1() {
        // The first listener only dismisses the dialog; the second routes the chosen label to the
        // Bluetooth or USB list.
        dialog = DialogUtil.getDialogConnectSelect(MainNewFosterDepositDetailActivity.this, v -> dialog.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String selectType) {
                Log.e("print", "OnDialogSelectClickListener: " + selectType);
                // The label is compared with the exact strings shown; any other label does
                // nothing.
                if (selectType.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (selectType.equals("USB连接")) {
                    btnUsbConn();
                }
            }
        });
        dialog.show();

    }


    /**
     * 通过USB连接打印机
     */
    private void usbConn(UsbDevice usbDevice) {
        // Building with setId(id) fills slot id in the managers array, which the next line reads.
        // The port is opened on the calling thread, unlike the Bluetooth path.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(this)
                .build();
        //打开端口
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    /**
     * 重置连接状态
     */
    private void closeport() {
        //先关闭前次连接的设备端口
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
            // Closes the previous port and nulls it so the next build starts from a reset slot; an
            // empty slot or port is skipped.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
            }
        }
    }

    /**
     * Reacts to USB permission replies, detach events and connection-state broadcasts while the
     * activity is started.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {//当权限获取完成后会收到广播
            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            switch (action) {
                case ACTION_USB_PERMISSION:
                    synchronized (this) {
                        // The device comes from the permission reply; a grant with no device, or a
                        // denial, opens nothing.
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbDevice != null) {
                                Log.e("print", "onReceive:-------- ");
                                usbConn(usbDevice);
                            }
                        } else {
                            System.out.println("permission denied for device " + usbDevice);
                        }
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    DialogUtil.showFail("连接断开");
                    break;
                case "action_connect_state":
                    Log.e("print", "ACTION_CONN_STATE: ");
                    // Missing extras default to -1, which matches neither handled state.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        // 连接断开
                        case 144:
                            if (id == deviceId) {
                            }
                            break;
                        // 已连接
                        case 1152:
                            // On the state the code labels connected, confirm and print straight
                            // away, so a connection made from this screen leads directly to the
                            // print request.
                            DialogUtil.showCompleted("连接成功");
                            sendBroadcastPrint();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 连接回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled device list leaves the current connection
        // untouched; data is then assumed non-null.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //蓝牙
                case BLUETOOTH_REQUEST_CODE:
                    //复位连接状态
                    closeport();
                    // An empty address skips the connection, but closeport has already reset the
                    // slot.
                    String address = data.getStringExtra("address");
                    Log.e("print", "onActivityResult: " + address);
                    if (!TextUtils.isEmpty(address)) {
                        // The Bluetooth manager is built without a context, and its port is opened
                        // on a ThreadPool task rather than on the thread that runs
                        // onActivityResult.
                        new DeviceConnFactoryManager.Build()
                                .setId(id)
                                //设置连接方式
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                                //设置连接的蓝牙mac地址
                                .setMacAddress(address)
                                .build();
                        //打开端口
                        ThreadPool.getInstantiation().addTask(new Runnable() {
                            @Override
                            public void run() {
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                            }
                        });
                    }
                    break;
                //USB
                case USB_REQUEST_CODE:
                    //复位连接状态
                    closeport();
                    String usbName = data.getStringExtra("usb_name");
                    // The device is looked up by the name the USB list returned.
                    UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
                    UsbManager usbManager = (UsbManager) this.getSystemService(Context.USB_SERVICE);
                    // With permission the device connects now; otherwise the system asks the user
                    // and the reply arrives at the receiver as ACTION_USB_PERMISSION.
                    if (usbManager.hasPermission(usbDevice)) {
                        //有权限可以直接连接
                        usbConn(usbDevice);
                    } else {
                        //请求用户的允许的权限
                        mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
                        usbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Printing is delegated to whatever receives "ACTION_PRINT_FOSTER" through
     * LocalBroadcastManager, so only receivers in this app's process see it. Type "3" and the
     * record id are its only extras.
     */
    public void sendBroadcastPrint() {
        Intent intent = new Intent();
        intent.setAction("ACTION_PRINT_FOSTER");
        intent.putExtra("id", mData.getId());
        intent.putExtra("type", "3");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
