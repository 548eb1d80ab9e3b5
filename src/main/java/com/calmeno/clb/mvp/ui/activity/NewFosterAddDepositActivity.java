/*
 * Adds a prepaid deposit to the foster record named by the "fosterid" intent extra. initData asks
 * the presenter for the staff list and wires the submit button. Two wheel dialogs fill pay_type
 * and sellman_id. Submit checks the three fields, then either calls getAddDeposit at once or, for
 * payment type "6", opens a scanner first and submits once its code comes back through
 * onActivityResult. When the presenter returns the result, showAddDeposit may broadcast a print
 * request, then sets result 2001 and finishes. Printer helpers build a DeviceConnFactoryManager
 * entry at slot id over Bluetooth or USB and react to USB permission and connection-state
 * broadcasts.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterAddDepositComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewFosterAddDepositContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.NewFosterAddDepositPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * addDepositActivity
 **/
public class NewFosterAddDepositActivity extends BaseActivity<NewFosterAddDepositPresenter> implements NewFosterAddDepositContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_money)
    NewClearEditText clearMoney;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(com.calmeno.tatavet.R.id.cb_sms)
    CheckBox cbSms;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    /**
     * Filled from the intent in initData and sent as "fosterid" with every deposit request; it is
     * null if the extra is absent.
     */
    String fosterid = "";

    /**
     * Built lazily on the first showLoading call and reused afterwards; onDestroy drops it.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout that dismisses the loading dialog; showLoading posts it 20000 ms ahead, and
     * hideLoading, closeDialog and onDestroy remove it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Builds the component from the app component and this view, then injects this activity, which
     * is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterAddDepositComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler onViewClicked to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_deposit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fosterid = getIntent().getStringExtra("fosterid");
        // Pan mode moves the window instead of resizing the layout, so the focused amount field
        // stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("追加预存");
        // Requested early so managerList is filled before the salesperson dialog opens; until
        // showManagerList runs the list is empty and a pick in that dialog does nothing.
        getManagerList();

        // Submit checks amount, payment text and salesperson text in that order and stops at the
        // first empty one with its message, so later checks never run while an earlier field is
        // blank.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (TextUtils.isEmpty(clearMoney.getText().toString())) {
                    DialogUtil.showFail("请输入金额");
                    return;
                }
                if (TextUtils.isEmpty(tvPayment.getText().toString())) {
                    DialogUtil.showFail("请选择支付方式");
                    return;
                }
                if (TextUtils.isEmpty(tvManage.getText().toString())) {
                    DialogUtil.showFail("请选择销售员");
                    return;
                }
                // pay_type starts as "" so this comparison never meets null. For "6" the scanner
                // opens with request code 100, and onActivityResult stores its code in auth_code
                // before it submits.
                if (pay_type.equals("6")){
                    Intent intent = new Intent(NewFosterAddDepositActivity.this,BaseScannerActivity.class);
                    startActivityForResult(intent,100);
                }else {
                    getAddDeposit();
                }

            }
        });

        // Ticking print is only checked when UserManage reports the printer setting is on and the
        // device is not a pad. If no slot holds a connected manager, the box is unticked again;
        // that re-enters this listener with false, which does nothing.
        cbPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    if (UserManage.getInstance().isPrintConnet() && !AppUtils.isPad(NewFosterAddDepositActivity.this)){
                        boolean isConnect = false;
                        for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                            // Stops at the first slot whose manager exists and reports a connected
                            // state; empty slots are skipped.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                                isConnect = true;
                                break;
                            }
                        }

                        if (!isConnect){
                            DialogUtil.showFail("请先连接打印机");
                            cbPrint.setChecked(false);
                            return;
                        }

                    }

                }
            }
        });

    }

    /**
     * The dialog shows a 60 dp GIF and can be cancelled by touch or back. Any exception, such as a
     * failed GIF load, is printed and swallowed, so loading just does not appear.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true); //触摸屏幕的时候，
                loadingDialog.setCancelable(true); //按返回键盘的时候，
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Posted on every call, even when the dialog was already showing; removeCallbacks in
            // the dismiss paths clears every pending copy at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // When the user has already cancelled the dialog, this branch is skipped and the
                // timeout stays posted; when it fires it finds nothing showing and returns.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as closeDialog: dismiss only when showing, then cancel the pending timeout.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here and dropping the reference stops a showing dialog outliving the
        // activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Removes every pending callback, including the loading timeout, so nothing runs against
        // the destroyed activity.
        mHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is made.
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

    /**
     * Empty data returns early and the screen stays open. Otherwise, for data {"id":"55"} with
     * print ticked, sendBroadcastPrint("55") runs. A parse failure skips the print only; result
     * 2001 and finish still follow.
     */
    @Override
    public void showAddDeposit(String data) {
        if (TextUtils.isEmpty(data))return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msg = jsonObject.getString("id");
            if (cbPrint.isChecked()) {
                sendBroadcastPrint(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        setResult(2001,intent);
        finish();
    }

    /**
     * 添加预存
     */
    String auth_code = "";
    /**
     * Set by the salesperson dialog; empty until a pick is made, which the tvManage check guards.
     */
    String sellman_id = "";
    /**
     * Set by the payment dialog; also decides the scanner step and whether auth_code is sent.
     */
    String pay_type = "";
    /**
     * For money "100", SMS ticked, print unticked and payment "2" the map holds act=add_deposit,
     * money=100, is_sms=1, is_print=0, payment=2 and no auth_code. If the presenter is null
     * nothing is sent and no loading shows.
     */
    public void getAddDeposit(){
        if (mPresenter != null){
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "add_deposit");
            map.put("fosterid", fosterid);
            map.put("money", clearMoney.getText().toString());
            if (cbSms.isChecked()){
                map.put("is_sms", "1");
            }else map.put("is_sms", "0");

            if (cbPrint.isChecked()){
                map.put("is_print", "1");
            }else map.put("is_print", "0");

            map.put("managerid", sellman_id);
            map.put("payment", pay_type);
            if (pay_type.equals("6"))map.put("auth_code", auth_code);
            // Shown before the request so hideLoading or the 20 s timeout can close it.
            showLoading();
            mPresenter.getAddDeposit(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Null or empty data gives an empty list; otherwise the JSON array is read into NewManagerLis
     * items and each becomes an (id, truename) entry.
     */
    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerLis> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            Type listType = new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType();
            list = new Gson().fromJson(data, listType);
        }
        // Cleared first so a repeated response replaces entries instead of adding duplicates; list
        // order is what the dialog's wheel position indexes.
        managerList.clear();
        if (list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                managerList.add(new DialogSelete(list.get(i).getId(),list.get(i).getTruename()));
            }
        }
    }
    /**
     * 获取店员列表
     */
    public void getManagerList(){
        // Asks only for page "1" with "rollpage" "1000"; no later page is ever requested.
        if (mPresenter != null){
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    @OnClick({R.id.tv_payment, R.id.tv_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_payment:
                seletePayTypePopup();
                break;
            case R.id.tv_manage:
                seleteManagerPopup();
                break;
        }
    }
    /**
     * Shared by showManagerList, which fills it, and seleteManagerPopup, which maps the wheel
     * position back to an id.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled scanner leaves auth_code unchanged and nothing
        // is submitted.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The old port in slot id is closed first. The new Bluetooth manager is then
                // opened on a ThreadPool task rather than the UI thread.
                case BLUETOOTH_REQUEST_CODE:
                    closeport();
                    String address = data.getStringExtra("address");
                    Log.e("print", "onActivityResult: " + address);
                    if (!(TextUtils.isEmpty(address))) {
                        new DeviceConnFactoryManager.Build()
                                .setId(id)
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                                .setMacAddress(address)
                                .build();
                        ThreadPool.getInstantiation().addTask(new Runnable() {
                            @Override
                            public void run() {
                                // Reads slot id right after the builder ran, so the entry built
                                // above is the one opened.
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                            }
                        });
                    }

                    break;
                // With USB permission the device connects at once. Without it a permission
                // broadcast with ACTION_USB_PERMISSION is requested, and the receiver's event 0
                // completes the connection.
                case USB_REQUEST_CODE:
                    closeport();
                    String usbName = data.getStringExtra("usb_name");
                    UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
                    UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                    if (usbManager.hasPermission(usbDevice)) {
                        //有权限，建立连接
                        usbConn(usbDevice);
                    } else {
                        //没有权限，询问用户是否授予权限
                        mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
                        usbManager.requestPermission(usbDevice, mPermissionIntent); //该代码执行后，系统弹出一个对话框
                    }

                    break;
                // Scanner result: its "code" extra becomes auth_code and the deposit is sent
                // straight away, since submit already checked the fields.
                case 100:
                    auth_code = data.getStringExtra("code");
                    getAddDeposit();
                    break;
            }

        }

    }
    /**
     * Printer slot index used by every build, open and close here; it stays 0 in this class.
     */
    private int id = 0;

    /**
     * Opens with the current sellman_id as the selection. An empty managerList ignores the
     * confirm, so tvManage stays blank and submit keeps asking for a salesperson.
     */
    private void seleteManagerPopup(){
        DialogUtil.showSeleteOneLineDialog(this, sellman_id, "选择销售员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (managerList.size() == 0)return;
                WheelView wheelView = (WheelView) view;
                sellman_id = managerList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print",wheelView.getSelectedItem()+"选择销售员"+sellman_id);
                tvManage.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * A "6" pick relabels the button "下一步" because a scan follows; any other pick restores "提交".
     */
    private void seletePayTypePopup(){
        DialogUtil.showSeleteOneLineDialog(this, pay_type, "选择支付方式", Constants.getFosterPayType(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                // The wheel position indexes the list from Constants.getFosterPayType(), so that
                // list's order must match what the dialog showed.
                pay_type = Constants.getFosterPayType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print",wheelView.getSelectedItem()+"选择支付方式"+pay_type);
                tvPayment.setText(wheelView.getSelectedItem());
                if (pay_type.equals("6")){
                    tvAdd.setText("下一步");
                }else {
                    tvAdd.setText("提交");
                }
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A connected slot ticks print directly. Otherwise, from Android M up, coarse location is
     * requested and the connection chooser opens only when it is granted; below M nothing happens,
     * and permission errors are ignored.
     */
    private void isConnect() {
        Log.e("print", "OnRepetitionView: " + id);

        boolean isConnect = false;
        for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                isConnect = true;
                break;
            }
        }
        Log.e("isConne", "isConne: " + isConnect);

        if (isConnect) {
            cbPrint.setChecked(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    show1();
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
    }
    public void btnUsbConn() {
        // Result returns to onActivityResult under USB_REQUEST_CODE.
        startActivityForResult(new Intent(this, UsbDeviceList.class), USB_REQUEST_CODE);
    }

    public void btnBluetoothConn() {
        // Result returns to onActivityResult under BLUETOOTH_REQUEST_CODE.
        startActivityForResult(new Intent(this, BluetoothDeviceList.class), BLUETOOTH_REQUEST_CODE);
    }

    Dialog dialog;

    /**
     * The cancel button only dismisses. The select listener matches the label text, so these two
     * strings must equal what DialogUtil shows.
     */
    private void show1() {
        dialog = DialogUtil.getDialogConnectSelect(this, view -> {
            dialog.dismiss();
        }, new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String msg) {
                Log.e("print", "OnDialogSelectClickListener: " + msg);
                if (msg.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (msg.equals("USB连接")) {
                    btnUsbConn();
                }
            }
        });
        dialog.show();
    }

    /**
     * The same string builds the permission PendingIntent and is matched by the receiver's case 0.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"; // 本程序自定义的广播标志

    /**
     * Unlike the Bluetooth path, openPort runs on the calling thread.
     */
    private void usbConn(UsbDevice usbDevice) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(this)
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    /**
     * 关闭port
     */
    private void closeport() {
        // Closes and clears the port of slot id, if one exists, so the next build does not leave
        // the old port open.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * Request codes 7 and 8 differ from the scanner's 100, so onActivityResult can tell the three
     * results apart.
     */
    private static final int BLUETOOTH_REQUEST_CODE = 7;
    private static final int USB_REQUEST_CODE = 8;
    private PendingIntent mPermissionIntent;

    /**
     * Each action is first mapped to an event number, then handled. An unknown action leaves -1
     * and matches no case. Events 1 and 2 untick or tick cbPrint to match the printer state.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            int event = -1;
            switch (action) {
                case ACTION_USB_PERMISSION:
                    event = 0;
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    event = 1;
                    break;
                case "action_connect_state":
                    event = 2;
                    break;
                case "action_query_printer_state":
                    event = 3;
                    break;
            }
            switch (event) {
                case 0:
                    synchronized (this) {
                        UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // Permission granted with a device present connects; a refusal only prints
                        // a line.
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
                case 1:
                    cbPrint.setChecked(false);
                    DialogUtil.showFail("连接断开");
                    break;
                case 2:
                    Log.e("print", "ACTION_CONN_STATE: ");
                    int state = intent.getIntExtra("state", -1);
                    intent.getIntExtra("id", -1);
                    // A failed connection unticks print and success ticks it; disconnected does
                    // nothing.
                    switch (state) {
                        case 144: // disconnected
                            break;
                        case 1152: // connected
                            DialogUtil.showCompleted("连接成功");
                            if (cbPrint != null){
                                cbPrint.setChecked(true);
                            }
                            break;
                        case 576: // failed
                            if (cbPrint != null){
                                cbPrint.setChecked(false);
                            }
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this process get
     * the "ACTION_PRINT_FOSTER" request with the record id and type "3".
     */
    public void sendBroadcastPrint(String id) {
        Intent intent = new Intent(); //创建Intent对象
        intent.setAction("ACTION_PRINT_FOSTER"); //设置intent的Action属性
        intent.putExtra("id", id);
        intent.putExtra("type","3");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
