/*
 * Hosts a tab strip and pager with three child pages, and hides or shows an access overlay for the
 * current user on every resume. It also manages one receipt-printer connection. The tvConnect
 * dialog starts a Bluetooth or USB device-list activity for a result. onActivityResult then closes
 * any port held at slot id and builds a DeviceConnFactoryManager for the chosen device. The
 * Bluetooth port is opened on the thread pool. The USB port is opened at once when permission is
 * already held, otherwise when the permission broadcast arrives. A receiver registered between
 * onStart and onStop turns connect-state and USB-detach broadcasts into the tvConnect label and
 * the isConnected flag.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.BluetoothDeviceList;
import com.calmeno.clb.mvp.ui.activity.UsbDeviceList;
import com.calmeno.clb.mvp.ui.tablet.CashierFragment;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTabCheckstandComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TabCheckstandModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabCheckstandContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabCheckstandPresenter;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.Utils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

/**
 * The presenter reaches this class through the component built in setupFragmentComponent. The View
 * callbacks below are what that presenter can call back into.
 */
public class TabCheckstandFragment extends BaseFragment<TabCheckstandPresenter> implements TabCheckstandContract.View {

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Tab titles by index. initSmartTab reads only indexes 0 to 2, and their order fixes the page
     * positions.
     */
    private static final String[] sTitle = {"收银台", "寄养管理", "订单管理", "宠星宝"};
    @BindView(com.calmeno.clb.R.id.tv_print_today)
    TextView tvPrintToday;
    @BindView(com.calmeno.clb.R.id.tv_open)
    TextView tvOpen;
    private FragmentPagerItemAdapter adapter;
    @BindView(com.calmeno.clb.R.id.tv_connect)
    TextView tvConnect;
    /**
     * Kept in step with the tvConnect label by setConnect. It becomes true only on a connect-state
     * broadcast with state 1152 and false only on a USB detach.
     */
    public boolean isConnected = false;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    public static TabCheckstandFragment newInstance() {
        TabCheckstandFragment fragment = new TabCheckstandFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the contract View through the module and injects the presenter
        // field. This goes through TabCheckstandFragment_MembersInjector, which pulls from the
        // presenter provider.
        DaggerTabCheckstandComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tabCheckstandModule(new TabCheckstandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tab_checkstand, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so a change in the user's auth list shows up without rebuilding the
        // fragment. The overlay is hidden only when Permission.hasAuth accepts "4" for that list.
        if (Permission.hasAuth(UserManage.getInstance().getAuthList(), "4")) {
            layoutAccess.setVisibility(View.GONE);
        } else {
            layoutAccess.setVisibility(View.VISIBLE);
            // Giving the overlay a click listener makes it clickable, so it consumes taps on its
            // own area.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    private void initSmartTab() {

        // Page positions follow the add order: 0 is CashierFragment, 1 is FosterMennageFragment
        // and 2 is OrderMennageFragment.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                        .add(sTitle[0], CashierFragment.class)
                        .add(sTitle[1], FosterMennageFragment.class)
                        .add(sTitle[2], OrderMennageFragment.class)
                        .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is above the three pages, so every page stays alive once created and keeps
        // its state when the tab changes.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(true);
        // SmartTabLayout builds its tabs from the pager's adapter, so the adapter must already be
        // set before this call.
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:---> " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartTab();
        // Casting the host to TabMainActivity throws ClassCastException if this fragment is placed
        // in any other activity. The two click handlers below delegate printing and the drawer to
        // that host.
        TabMainActivity activity = (TabMainActivity) getActivity();
        tvPrintToday.setOnClickListener(view -> {
            activity.printToDay();
        });

        tvOpen.setOnClickListener(view -> {
            activity.openDrawerTab();

        });
        // The receiver is registered in onStart for USB permission and connect-state broadcasts,
        // and unregistered in onStop.
        usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        // This only records missing location and Bluetooth permissions in per. It requests
        // nothing.
        checkPermission();
        tvConnect.setOnClickListener(view -> {
            show1();
        });

    }

    /**
     * Kept as a field so the dismiss lambda reads the dialog when the click happens, after the
     * assignment in show1 has completed.
     */
    Dialog dialog;

    private void show1() {

        // Every call builds a new dialog and replaces the field, so dismiss acts on the dialog
        // shown last.
        dialog = DialogUtil.getDialogConnectSelect(getContext(), v -> dialog.dismiss(),
                new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String content) {
                        Log.e("print", "OnDialogSelectClickListener: " + content);
                        // The selection is matched on the exact option text. Any other text starts
                        // no device list.
                        if (content.equals("蓝牙连接")) {
                            btnBluetoothConn();
                        }
                        if (content.equals("USB连接")) {
                            btnUsbConn();
                        }
                    }
                });
        dialog.show();
    }

    public static final String CONN_METHOD_2 = "conn method";
    /**
     * The two request codes tell apart the device-list results handled in onActivityResult.
     */
    private static final int BLUETOOTH_REQUEST_CODE = 1;
    public static final int USB_REQUEST_CODE = 2;
    /**
     * The same action string is used for the permission PendingIntent and the receiver's filter.
     * Both must match, or the USB permission result is never delivered here.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private static final int REQUEST_CODE = 4;
    Unbinder unbinder;

    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH
    };
    /**
     * Filled by checkPermission with each permission from the array that is not granted.
     */
    ArrayList<String> per = new ArrayList<>();


    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                per.add(permission);
            }
        }
    }

    /**
     * The list activity's result, carrying an "address" extra, is handled in the
     * BLUETOOTH_REQUEST_CODE branch of onActivityResult.
     */
    public void btnBluetoothConn() {
        Intent intent = new Intent(getContext(), BluetoothDeviceList.class);
        startActivityForResult(intent, BLUETOOTH_REQUEST_CODE);
    }

    public void btnUsbConn() {
        // The list activity's result, carrying a "usb_name" extra, is handled in the
        // USB_REQUEST_CODE branch of onActivityResult.
        Intent intent = new Intent(getContext(), UsbDeviceList.class);
        startActivityForResult(intent, USB_REQUEST_CODE);
    }


    /**
     * Created only when the selected USB device lacks permission. Its broadcast comes back as
     * ACTION_USB_PERMISSION.
     */
    private PendingIntent mPermissionIntent;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            // Switching on a String throws NullPointerException if the intent has no action.
            switch (action) {
                case "action_connect_state":
                    Log.e("print", "ACTION_CONN_STATE: ");
                    // Both extras default to -1 when absent, which matches no case below.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144:
                            if (deviceId == TabCheckstandFragment.this.id) {
                            }
                            break;
                        // State 1152 is the only state that shows the success alert and sets the
                        // connected flag.
                        case 1152:
                            UiUtils.alertShowSuccess(context, "连接成功！", null);
                            setConnect(true);
                            break;
                    }
                    break;

                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // Any USB detach marks the printer disconnected. The detached device is not
                    // compared with the connected one.
                    setConnect(false);
                    break;
                case ACTION_USB_PERMISSION:
                    // Locks on the receiver instance itself. A connection is opened only when
                    // permission is granted and the device extra is present.
                    synchronized (this) {
                        UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // 检查是否允许此程序访问指定的USB设备
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (device != null) {
                                //call method to set up device communication
                                Log.e("print", "onReceive:-------- ");
                                usbConn(device);
                            }
                        } else {
                            System.out.println("permission denied for device " + device);
                        }
                    }
                    break;
                case "action_query_printer_state":

                    break;
            }
        }
    };
    /**
     * Assigned only in the Bluetooth branch of onActivityResult, where it runs openPort off the
     * main thread.
     */
    private ThreadPool threadPool;
    /**
     * Set in initData. The USB branch of onActivityResult relies on it being non-null.
     */
    UsbManager usbManager;
    private String usbName;

    @Override
    public void onStart() {
        super.onStart();


        // Permission results and connect-state broadcasts reach this fragment only while it is
        // registered, that is, between onStart and onStop. A permission dialog answered after
        // onStop is lost.
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must pair with the registration in onStart. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Slot index into DeviceConnFactoryManager's managers array. It is never reassigned here, so
     * every build, open and close uses slot 0.
     */
    private int id = 0;

    /**
     * USB连接
     */
    private void usbConn(UsbDevice usbDevice) {
        // openPort runs on the calling thread. That is the main thread when called from the
        // receiver or from onActivityResult, unlike the Bluetooth path, which uses the pool.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(getContext())
                .build();
        // Reads back the entry at slot id, so the setId above must use the same id.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();


    }

    /**
     * The tvConnect label and isConnected change together here so they cannot drift apart.
     */
    private void setConnect(boolean isCheck) {
        if (isCheck) {

            tvConnect.setText("连接成功");
            isConnected = true;
        } else {
            tvConnect.setText("连接已断开");
            isConnected = false;
        }
    }

    private void closeport() {
        // Both the slot entry and its port are null-checked. mPort is nulled after closing, so a
        // second call does nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. data is then read without a null check.
        if (BLUETOOTH_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Any port already open in the slot is closed before a new connection replaces it.
                closeport();
                String address = data.getStringExtra("address");
                Log.e("print", "onActivityResult: " + address);
                // An empty or missing address skips the build, but the old port has already been
                // closed above.
                if (!TextUtils.isEmpty(address)) {
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(address)
                            .build();
                    // Opens the Bluetooth port on a pool thread. Connection success is reported
                    // later through the connect-state broadcast.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                }
            }
        }
        if (USB_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                closeport();
                usbName = data.getStringExtra("usb_name");
                // Resolves the device from the name the list returned. Without USB permission, the
                // system asks the user, and the answer arrives as the ACTION_USB_PERMISSION
                // broadcast, which calls usbConn.
                UsbDevice usbdevice = Utils.getUsbDeviceFromName(getContext(), usbName);
// 判断是否有访问USB设备的权限，如果没有访问USB的权限，会弹出一个是否允许访问USB的Dialog
                if (usbManager.hasPermission(usbdevice)) {
                    usbConn(usbdevice);
                } else {
                    //添加一个读取USB的权限
                    mPermissionIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(ACTION_USB_PERMISSION), 0);
                    usbManager.requestPermission(usbdevice, mPermissionIntent);
                }
            }
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null. Nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils after the null check.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind runs on the view that super returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed. Any click handler that runs
        // later would find them null.
        unbinder.unbind();
    }
}
