/*
 * Hosts a tabbed pager of three child fragments and connects a printer by Bluetooth or USB. While
 * the user's auth list lacks "19", an overlay covers the screen. Tapping tvConnect opens a chooser
 * dialog, and the choice starts BluetoothDeviceList or UsbDeviceList for a result.
 * onActivityResult closes any open port in slot id, configures DeviceConnFactoryManager for that
 * slot, and opens the port. For USB this may wait for a permission broadcast first. One
 * BroadcastReceiver handles permission grants, USB detach and connection-state broadcasts, and
 * updates tvConnect. Views are bound in onCreateView and unbound in onDestroyView, which runs
 * before the receiver is unregistered in onDestroy.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.Manifest;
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
import androidx.core.app.ActivityCompat;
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
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.activity.BluetoothDeviceList;
import com.calmeno.clb.mvp.ui.activity.UsbDeviceList;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbProductComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbProductModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbProductContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbProductPresenter;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.Utils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class TbProductFragment extends BaseFragment<TbProductPresenter>
        implements TbProductContract.View, ActivityCompat.OnRequestPermissionsResultCallback,NewProductSelectContract.View {
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.tv_print_today)
    TextView tvPrintToday;
    @BindView(com.calmeno.clb.R.id.tv_open)
    TextView tvOpen;
    @BindView(com.calmeno.clb.R.id.tv_connect)
    TextView tvConnect;
    private FragmentPagerItemAdapter adapter;
    Unbinder unbinder;
    /**
     * Tab titles by index. initSmartTab pairs index 0, 1 and 2 with the commodity, service and
     * living-body fragments, so the order here must match.
     */
    private static final String[] sTitle = {"商品", "服务", "活体"};
    /**
     * Action carried by the USB permission PendingIntent. initData registers the receiver for it,
     * so the grant result comes back through onReceive.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    public static final String CONN_METHOD_2 = "conn method";
    private final static int REQUEST_CODE = 0x004;//申请权限的请求码
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the overlay follows any auth change made while the fragment
        // was in the background.
        if(!Permission.hasAuth(UserManage.getInstance().getAuthList(),"19")){
            layoutAccess.setVisibility(View.VISIBLE);
            // Giving the overlay a click listener, even an empty one, makes it clickable. It then
            // consumes taps instead of letting them reach the views beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    public static TbProductFragment newInstance() {
        TbProductFragment fragment = new TbProductFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a TbProductModule bound to this view and injects the
        // fragment. That injection sets the presenter through TbProductFragment_MembersInjector.
        DaggerTbProductComponent.builder()
                .appComponent(appComponent)
                .tbProductModule(new TbProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching. The container only provides layout parameters, and the
        // returned view is attached by the fragment system.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tb_product, container, false);
    }

    /**
     * usb连接方法
     */
    private void usbConn(UsbDevice usbDevice) {
        //配置usb参数，设置id
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(getContext())
                .build();
        //打开端口
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    /**
     * 关闭端口
     */
    private void closeport() {
        // Both the slot and its port must be non-null before closing. Nulling mPort afterwards
        // makes a second call a no-op, so it is safe to call before every new connection.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Bluetooth result: any previous port in slot id is closed first. The slot is then
        // reconfigured with the returned address and opened on the thread pool, off the calling
        // thread. An empty or missing address leaves the slot closed.
        if (BLUETOOTH_REQUEST_CODE == requestCode) {
            if (resultCode == getActivity().RESULT_OK) {//RESULT_OK = -1
                closeport();
                String macAddress = data.getStringExtra("address");
                //Connection method
                Log.e("print", "onActivityResult: "+macAddress );
                if (!TextUtils.isEmpty(macAddress)) {

                    //Initialize the connection method of the printer
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(macAddress)
                            .build();
                    //Open the port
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
        // USB result: the device is looked up by the returned name. If permission is already held
        // it connects at once. Otherwise it asks the UsbManager and leaves connecting to the
        // ACTION_USB_PERMISSION branch of the receiver. usbManager is set in initData, which must
        // have run first.
        if (USB_REQUEST_CODE == requestCode) {
            if (resultCode == getActivity().RESULT_OK) {//RESULT_OK = -1
                closeport();
                usbName = data.getStringExtra("usb_name");
                //Connection method
                UsbDevice usbDevice = Utils.getUsbDeviceFromName(getContext(), usbName);
                if (usbManager.hasPermission(usbDevice)) {
                    usbConn(usbDevice);
                } else {
                    mPermissionIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(ACTION_USB_PERMISSION), 0);
                    usbManager.requestPermission(usbDevice, mPermissionIntent);
                }

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This receiver registration is paired with the unregister in onDestroy and happens once in
        // that span; the connection state action comes from the filter registered in initData.
        if (receiverRegistered) {
            return;
        }
        // The flag is never cleared. This registration therefore happens only on the first onStart
        // of this instance, even across later stop and start cycles.
        receiverRegistered = true;
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView. Between the two the receiver can still fire while the bound
        // views are already null.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartTab();
        // Casting requires the hosting activity to be a TabMainActivity, or initData fails here.
        // The two listeners below just forward to it.
        TabMainActivity mainActivity = (TabMainActivity) getActivity();
        tvPrintToday.setOnClickListener(v -> {
            mainActivity.printToDay();
        });
        tvOpen.setOnClickListener(v -> {
            mainActivity.openDrawerTab();
        });

        // Second filter for the same receiver, covering the USB permission reply and the
        // connection-state broadcast.
        IntentFilter filter2 = new IntentFilter(ACTION_USB_PERMISSION);
        filter2.addAction("action_connect_state");
        getActivity().registerReceiver(receiver, filter2);
        usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        // Only collects missing permissions into per. It does not ask for them.
        checkPermission();
        tvConnect.setOnClickListener(v->{
            show1();
        });
    }
    /**
     * Name returned by UsbDeviceList, used to look up the UsbDevice for the connection.
     */
    private String usbName;
    private boolean receiverRegistered;
    /**
     * Slot index into DeviceConnFactoryManager's manager array. Every build, open and close here
     * uses it, and connection-state broadcasts are compared against it through their "id" extra.
     */
    private int id = 0;
    /**
     * Assigned in initData. The USB branch of onActivityResult dereferences it.
     */
    UsbManager usbManager;
    /**
     * 请求打印权限
     */
    ArrayList<String> per = new ArrayList<>();

    /**
     * Kept in a field so the PendingIntent made for the last permission request stays reachable.
     * Its broadcast is the ACTION_USB_PERMISSION case below.
     */
    private PendingIntent mPermissionIntent;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            switch (action) {
                // 用户权限
                case ACTION_USB_PERMISSION:
                    // Locks on the receiver instance itself, since this is an anonymous
                    // BroadcastReceiver. Connecting happens only when permission was granted and
                    // the intent carried a device.
                    synchronized (this) {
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
                // 拔出usb线
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // tvConnect is null after onDestroyView while the receiver is still
                    // registered. This check keeps a late detach broadcast from touching an
                    // unbound view.
                    if (tvConnect != null) {
                        tvConnect.setText("连接已断开");
                    }
                    break;
                // 获取打印机状态
                case "action_query_printer_state":
                    break;
                // 获取打印机连接状态
                case "action_connect_state":
                    Log.e("print", "ACTION_CONN_STATE: ");
                    // Both extras default to -1 when absent. The two codes below are matched as
                    // the existing comments label them, and any other state is ignored.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        // disconnected
                        case 144:
                            if (id == deviceId) {
                            }
                            break;
                        // connected
                        case 1152:
                            UiUtils.alertShowSuccess(context, "连接成功！", null);
                            tvConnect.setText("连接成功");
                            break;
                        default:
                            break;
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    break;

            }
        }
    };
    private ThreadPool threadPool;

    private void checkPermission() {
        // Appends every permission not yet granted. per is never cleared, so it is filled once
        // from the single call in initData.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                per.add(permissions[i]);
            }
        }
    }

    private void requestPermission() {
        // Does nothing when nothing is missing. Otherwise it passes the collected list as an array
        // sized to fit, using REQUEST_CODE.
        if (per.size() > 0) {
            String[] permissions = new String[per.size()];
            ActivityCompat.requestPermissions(getActivity(), per.toArray(permissions), REQUEST_CODE);
        }
    }

    Dialog dialog;

    private void show1() {
        // The dismiss lambda reads the dialog field when tapped, after the assignment below has
        // completed. The choice is matched by exact label text, so these strings must equal the
        // labels the dialog shows, and any other name does nothing.
        dialog = DialogUtil.getDialogConnectSelect(getContext(), v -> {
            dialog.dismiss();
        }, new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String name) {
                Log.e("print", "OnDialogSelectClickListener: "+name );
                if (name.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (name.equals("USB连接")) {
                    btnUsbConn();
                }
            }
        });
        dialog.show();
    }

    /**
     * Request bluetooth
     */
    private static final int BLUETOOTH_REQUEST_CODE = 1;

    /**
     * Request USB
     */
    public static final int USB_REQUEST_CODE = 2;

    //蓝牙
    private String[] permissions = {
            Manifest.permission.BLUETOOTH
    };

    /**
     * Bluetooth connection
     */
    public void btnBluetoothConn() {
        Intent blueToothIntent = new Intent(getContext(), BluetoothDeviceList.class);
        // Bluetooth and USB use different request codes because onActivityResult uses them to pick
        // which connection path to take.
        startActivityForResult(blueToothIntent, BLUETOOTH_REQUEST_CODE);
    }

    /**
     * USB connect
     */
    public void btnUsbConn() {
        Intent usbIntent = new Intent(getContext(), UsbDeviceList.class);
        startActivityForResult(usbIntent, USB_REQUEST_CODE);
    }

    private void initSmartTab() {
        // Pages are added in sTitle order. Index 0, the commodity page, is then selected.
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], TbCommodityFragment.class)
                .add(sTitle[1], TbServiceFragment.class)
                .add(sTitle[2], TbLivingBodyFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The limit is larger than the three pages, so every page stays created once loaded and is
        // not rebuilt on switching.
        viewPager.setOffscreenPageLimit(6);
        // Called after setAdapter so the tab strip can read the page titles from the adapter.
        tabLayout.setViewPager(viewPager);

        // Only logs the selected page. Swiping itself is governed by NoScrollViewPager.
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
    public void showMessage(@NonNull String message) {
        // Rejects null but shows nothing.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Delegates the actual launch to UiUtils.startActivity after the null check.
        UiUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startLoadMore(String moreInfo) {

    }

    @Override
    public void endLoadMore(String moreInfo) {

    }

    @Override
    public void hideLoading(String info) {

    }

    @Override
    public void showLoading(String info) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * From here down, the contract callbacks that deliver product, service, supplier and deletion
     * results have empty bodies, so this fragment displays none of them itself.
     */
    @Override
    public void productTreeResult(ArrayList<ProductType> list) {

    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> list) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> list) {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> product, String action) {

    }

    @Override
    public void renderServiceListResult(ArrayList<Service> service) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage bean) {

    }


    @Override
    public void deleteProductResult(boolean success, String msg) {

    }

    @Override
    public void deleteServiceResult(boolean success, String msg) {

    }

    @Override
    public void deleteHuoTiResult(boolean success, String msg) {

    }

    @Override
    public void deleteJiYangResult(boolean success, String msg) {

    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> list) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> list) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super supplies the view built through initView. ButterKnife then fills the @BindView
        // fields from it, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field. The receiver handles that for the detach case by checking
        // tvConnect first.
        unbinder.unbind();
    }
}
