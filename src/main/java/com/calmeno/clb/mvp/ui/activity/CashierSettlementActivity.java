/*
 * Runs the checkout screen of a cashier app. It takes a member and a list of consumption lines
 * from the intent, shows the lines and the member's cards, and lets the operator split the bill
 * across nine payment-method fields. Text watchers turn the sum of those fields into a change
 * value. Pressing the submit view runs submit(), which checks the amounts and may first collect a
 * payment code or pet details. It then fills the shared payProduct and asks the presenter to check
 * it. settleCheckResult either hands a scan or face amount to the PaymentService library, whose
 * broadcast result comes back through resultReceiver, or calls goPay to submit the settlement; a
 * successful submitSettlementResult sends local print and drawer broadcasts and finishes with
 * RESULT_OK. A Bluetooth popup also finds, bonds and stores a receipt printer, and after each line
 * edit the presenter reloads the product package, which resets the bill and reruns card selection.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCashierSettlementComponent;
import com.calmeno.clb.di.module.CashierSettlementModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Seller;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CashierSettlementPresenter;
import com.calmeno.clb.mvp.ui.adapter.BluetoothPrintAdapter;
import com.calmeno.clb.mvp.ui.adapter.CardListAdapter;
import com.calmeno.clb.mvp.ui.adapter.ConsumeListAdapter;
import com.calmeno.clb.mvp.ui.adapter.UserCashierAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.t2.bean.Config;
import com.calmeno.clb.t2.bean.PayProduct;
import com.calmeno.clb.t2.bean.Request;
import com.calmeno.clb.t2.bean.Response;
import com.calmeno.clb.t2.receiver.ResultReceiver;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BtUtil;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.calmeno.clb.utils.print.PrintQueue;
import com.calmeno.clb.utils.print.PrintUtil;
import com.sunmi.payment.PaymentService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's View, so presenter callbacks ending in Result land here when the
 * server answers; several of them reload the product lines through getSellProduct. ButterKnife
 * binds the views and setupActivityComponent injects the presenter.
 */
public class CashierSettlementActivity extends BaseLoadActivity<CashierSettlementPresenter> implements CashierSettlementContract.View {

    /**
     * Printer selector icon. Its image switches between the selected and normal mipmaps to show
     * whether a printer is bonded or has just been connected, and a tap opens the discovery popup.
     */
    @BindView(R.id.cb_select_print)
    ImageView cbSelectPrint;
    /**
     * Set from AppUtils.isPad in initData. It decides whether the scan and face payment rows are
     * shown and whether settleCheckResult sends those amounts to the PaymentService flow.
     */
    private boolean isSupport ;

    /**
     * Rows of the popup shown by showQUCHONG, one per consumption line of type 9 or 10. Edits in a
     * row are written straight back into its CurrentConsume item, and the popup's settle button
     * later turns those items into JSON.
     */
    class QuChongAdapter extends BaseQuickAdapter<CurrentConsume, BaseViewHolder> {
        public QuChongAdapter(List<CurrentConsume> data) {
            super(R.layout.quchong_layout, data);
        }

        /**
         * Binds one row: the product name, the day count (copied into item1.space_days as it is
         * typed), a default pet, and a type label that depends on item1.type.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final CurrentConsume item1) {
            Log.e("print", "convert: " + item1.toString());
            helper.addOnClickListener(R.id.tv_pet);
            helper.setText(R.id.tv_product_name, item1.name);
            helper.addOnClickListener(R.id.edit_day);
            ClearEditText editText = helper.getView(R.id.edit_day);
            editText.setText(item1.space_days);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Finds the row from the holder's current layout position minus the header
                    // rows at the time of typing, so the edit lands on the item the row shows now;
                    // with no headers, row 2 maps to getData().get(2).
                    int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                    getData().get(position).space_days = s.toString();

                    Log.e("print", "afterTextChanged: " + s.toString());
                }
            });
            // type
            TextView tv_quchong_type = helper.getView(R.id.tv_quchong_type);
            // pet
            TextView tv_pet = helper.getView(R.id.tv_pet);
            // A new list is built on each bind. When the member has pets, the first pet's id
            // becomes the item's selection and its nickname becomes the label, so a row starts
            // with one pet until the operator picks others in the pet dialog.
            ArrayList<String> arrayPat = new ArrayList<>();
            if (userInfo.petlists != null && userInfo.petlists.size() > 0) {
                // 默认为第一只
                arrayPat.add(userInfo.petlists.get(0).getId());
                item1.arrayPat = arrayPat;
                tv_pet.setText(userInfo.petlists.get(0).getNickname());
            }

            helper.addOnClickListener(R.id.tv_quchong_type);

            Drawable rightDrawable = getResources().getDrawable(R.mipmap.more_sy);
            // Type 9 rows get a fixed label, no arrow, and medicine_type set to 4; the type dialog
            // in showQUCHONG opens only for type 10. Type 10 rows get the arrow drawable and a
            // label derived from the current medicine_type.
            if (item1.type.equals("9")) {
                tv_quchong_type.setText("疫苗");
                item1.medicine_type = "4";
            } else if (item1.type.equals("10")) {
                tv_quchong_type.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                tv_quchong_type.setCompoundDrawablePadding(8);
                tv_quchong_type.setText(AppUtils.getQuchongType1(item1.medicine_type));
            }
            tv_pet.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            tv_pet.setCompoundDrawablePadding(8);

        }
    }

    /**
     * Shape of one entry in the JSON built by the popup's settle button. Gson writes the four
     * fields under their own names (product_name, type, days, petids), so renaming a field changes
     * the json_pet payload.
     */
    private class QuChongBean{

        private String product_name;
        private String type;
        private String days;
        private String petids;

        public QuChongBean(String product_name, String type, String days, String petids) {
            this.product_name = product_name;
            this.type = type;
            this.days = days;
            this.petids = petids;
        }

        @Override
        public String toString() {
            return "QuChongBean{" +
                    "product_name='" + product_name + '\'' +
                    ", type='" + type + '\'' +
                    ", days='" + days + '\'' +
                    ", petids='" + petids + '\'' +
                    '}';
        }


    }

    /**
     * JSON of the pet, type and day entries from the popup. goPay adds it as json_pet only when it
     * is not empty, and it keeps its last value for later submits from this screen.
     */
    private String quchongJson = "" ;

    /**
     * Only logs before delegating to super, so no view state is rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.e("print", "onConfigurationChanged:+USB 拔插动作 " );
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Shows the stored printer state on the selector: the icon shows whether PrintUtil finds a
     * bonded printer and the label shows the saved device name. Tapping the icon starts discovery
     * through initPopupWindow.
     */
    private void initBluetooth() {
        if (PrintUtil.isBondPrinter(this, mBluetoothAdapter)) {
            cbSelectPrint.setImageResource(R.mipmap.print_selector);
        } else {
            cbSelectPrint.setImageResource(R.mipmap.print_normal);
        }
        //获取蓝牙设备名字
        String devicesName = PrintUtil.getDefaultBluetoothDeviceName(this);
        tvPrint.setText(devicesName);
        cbSelectPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupWindow();
            }
        });
    }

    /**
     * Opens the printer picker when Bluetooth is on; otherwise it shows an error. Discovery starts
     * before the popup is built, and found devices arrive through mBtReceiver, which fills the
     * lists the popup's adapter shows.
     */
    private void initPopupWindow() {
        boolean open = BtUtil.isOpen(mBluetoothAdapter);
        if (open) {
            // From Android M the coarse location permission is requested first and the search
            // begins in onNext; below M it starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                initBleManager();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                initBleManager();
            }


            // A new popup is built on every tap; this field is what connectBlt1 and the cancel
            // button dismiss.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_print, null);
            popupWindow.setContentView(contentView);
            // Colour 0 is set as the background. With outside-touchable and focusable also set, a
            // tap outside closes the window, and the screen is dimmed to 0.8 alpha while it shows.
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);//设置外部是否被点击
            popupWindow.setClippingEnabled(true);
            popupWindow.setFocusable(true);
            //弹出的时候背景半透明
            ViewUtils.backgroundAlpha(this, 0.8f);

            // Cleanup on every dismissal: stops discovery, restores full alpha, and empties both
            // the name list and the device list so the next search starts empty.
            popupWindow.setOnDismissListener(() -> {//PopupWindow消失事件
                popupWindow.dismiss();
                BtUtil.cancelDiscovery(mBluetoothAdapter);
                ViewUtils.backgroundAlpha(CashierSettlementActivity.this, 1f);
                bluetoothDevices.clear();
                list.clear();
                adapter.notifyDataSetChanged();
            });

            // Binds the popup's views and attaches the shared adapter before the window is shown.
            initPopupView(contentView);

            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            // A tapped row passes the BluetoothDevice at that position in bluetoothDevices to
            // initDialog for confirmation.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BluetoothDevice item = (BluetoothDevice) adapter.getItem(position);
                    initDialog(item);
                }
            });
        } else {
            // With Bluetooth off, nothing is searched and no popup is created.
            UiUtils.alertShowError(CashierSettlementActivity.this, "请先打开蓝牙");
        }
    }


    /**
     * Asks for confirmation, then connects. A device that is already bonded is stored at once
     * through connectBlt. Otherwise createBond is invoked, and the later BOND_BONDED broadcast in
     * mBtReceiver completes the same path. In both cases the print queue's current connection is
     * dropped afterwards.
     */
    private void initDialog(BluetoothDevice bleDevice) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否要连接到" + bleDevice.getName() + "？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                try {
                    BtUtil.cancelDiscovery(mBluetoothAdapter);
                    // Only a device in the bonded state is stored right away; bonding and unbonded
                    // devices go through pairing first.
                    if (bleDevice.getBondState() == bleDevice.BOND_BONDED) {
                        Log.e("print", "BluetoothDevice.BOND_BONDED: ");

                        connectBlt(bleDevice);

                    } else {
                        Toast.makeText(CashierSettlementActivity.this, "正在配对", Toast.LENGTH_SHORT).show();
                        Log.e("print", "onClick: ");
                        // createBond is looked up by name and called through reflection; any
                        // exception it raises lands in the catch below.
                        Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                        createBondMethod.invoke(bleDevice);
                    }

                    // The print queue disconnects after the new device has been stored or pairing
                    // has started.
                    PrintQueue.getQueue(getApplicationContext()).disconnect();

                } catch (Exception e) {
                    // On failure the saved printer address and name are set to empty strings,
                    // which clears the stored selection, and a retry message is shown.
                    e.printStackTrace();
                    PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), "");
                    PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), "");
                    Toast.makeText(CashierSettlementActivity.this, "蓝牙绑定失败,请重试", Toast.LENGTH_SHORT).show();

                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }


    /**
     * Starts device discovery on the default adapter; results come back as broadcasts to
     * mBtReceiver.
     */
    private void initBleManager() {
        BtUtil.searchDevices(mBluetoothAdapter);
    }

    /**
     * T2监听回调通道注册
     */
    private void registerResultReceiver() {
        // Receives the payment app's result as JSON. A T00 result continues the settlement only
        // when its orderId equals payOrderId. Other result codes show their resultMsg whatever
        // their order id, and T00 results for other orders are dropped.
        resultReceiver = new ResultReceiver(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String result) {
                // Empty payloads are ignored before parsing.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                Response response = new Gson().fromJson(result, new TypeToken<Response>() {
                }.getType());
                // resultCode T00 is the case that completes the sale; every other code only shows
                // a toast.
                switch (response.resultCode) {
                    case "T00":
                        if (payOrderId == null || !payOrderId.equals(response.orderId)) {
                            return;
                        }
                        // payOrderId is cleared before goPay, so a second broadcast for the same
                        // order cannot submit the settlement twice.
                        payOrderId = null;
                        //支付成功 这里判断设置了会员
                        goPay(payProduct);
                        // The raw result JSON is logged to the server only when userInfo is set
                        // and its id is positive.
                        if (userInfo != null && userInfo.id > 0) {
                            mPresenter.sunmiPayLog(UserManage.getInstance().getUser().getToken(), userInfo.id, userInfo.truename, payProduct.amount, result);
                        }
                        return;
                    // The failure reason comes from the response's resultMsg and is shown as a
                    // short toast.
                    default:
                        String resultMsg = response.resultMsg;
                        Toast.makeText(CashierSettlementActivity.this, "原因:" + resultMsg, Toast.LENGTH_SHORT).show();
                        return;
                }
            }
        });
        // Registered once per activity: onStart calls this only while resultReceiver is null, and
        // onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, intentFilter);
    }


    /**
     * Bluetooth events are received only between onStart and onStop. The payment result receiver
     * stays registered from the first onStart until onDestroy, so a result that arrives while the
     * screen is stopped still reaches it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        BtUtil.registerBluetoothReceiver(mBtReceiver, this);
        // resultReceiver is never reset to null, so a later onStart does not register it again.
        if (resultReceiver == null) {
            registerResultReceiver();
        }
    }

    /**
     * Only the Bluetooth receiver is removed here; the payment receiver is handled in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        BtUtil.unregisterBluetoothReceiver(mBtReceiver, this);
    }


    /**
     * Handles discovery, adapter state and bonding broadcasts. Found devices are de-duplicated by
     * name: list holds the names and bluetoothDevices holds the devices at matching indexes. A
     * device with a null or empty name is skipped.
     */
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {

                Log.e("print", "onReceive: 开始");
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.e("print", "onReceive:搜索完成 ");
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // When the adapter turns off, the printer label and icon are reset, but the saved
                // printer address and name stay stored.
                if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                    tvPrint.setText("");
                    cbSelectPrint.setImageResource(R.mipmap.print_normal);
                }
                mBluetoothAdapter.getState();
                Log.e("print", "onReceive: 蓝牙开关");
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                Log.e("print", "onReceive: 搜索到设配");
                // The device comes from the broadcast's EXTRA_DEVICE parcelable.
                BluetoothDevice bleDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d("1", "!");
                if (mBluetoothAdapter != null && bleDevice != null && !"".equals(bleDevice.getName())) {
                    // list.indexOf compares names, so two devices with the same name show once, as
                    // the first one found; the name and the device are added together to keep the
                    // indexes aligned.
                    if (list.indexOf(bleDevice.getName()) == -1) {
                        Log.e("print", "onReceive: " + list.toString());
                        if (bleDevice.getName() != null && !bleDevice.getName().equals("")) {
                            list.add(bleDevice.getName());
                            bluetoothDevices.add(bleDevice);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Completes the pairing started in initDialog. When bonding finishes, the device
                // is stored as the printer through connectBlt; the bonding and unbonded states
                // only log.
                BluetoothDevice bleDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (bleDevice.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.e("print", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.e("print", "完成配对");
                        connectBlt(bleDevice);
                        break;
                    case BluetoothDevice.BOND_NONE:
                        Log.e("print", "取消配对");
                    default:
                        break;
                }
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
            }
        }
    };

    /**
     * 蓝牙绑定成功
     */
    private void connectBlt(BluetoothDevice bleDevice) {
        //连接打印机了
        Log.e("print", "连接成功");
        // Delegates to connectBlt1, which saves and shows the device.
        connectBlt1(bleDevice);
    }

    /**
     * Saves the device's address and name as the default printer, closes the base class's dialog,
     * updates the label and icon, and closes the picker when one is open.
     */
    private void connectBlt1(BluetoothDevice bleDevice) {
        PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), bleDevice.getAddress());
        PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), bleDevice.getName());
        // closeDialog belongs to the base class; it is called before the label and icon are
        // updated.
        closeDialog();
        tvPrint.setText(bleDevice.getName());
        cbSelectPrint.setImageResource(R.mipmap.print_selector);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Views of the printer popup, looked up again in initPopupView each time the popup is built.
     */
    private TextView tvConnect;
    private RecyclerView mRecyclerViev_print;
    private TextView tvCancel;

    /**
     * Wires the popup's cancel button to dismiss it and attaches the shared adapter, so devices
     * that mBtReceiver has already found appear in the list.
     */
    private void initPopupView(View contentView) {
        tvConnect = contentView.findViewById(R.id.tv_connect_print);
        mRecyclerViev_print = contentView.findViewById(R.id.recyclerview_print);
        tvCancel = contentView.findViewById(R.id.tv_cancel_print);
        tvCancel.setOnClickListener((v) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViev_print.setLayoutManager(linearLayoutManager);
        // The same adapter instance serves every popup, so its backing lists must be cleared on
        // dismissal, as the dismiss listener does.
        mRecyclerViev_print.setAdapter(adapter);


    }

    /**
     * 勾选支付方式时 自动填入剩余未支付的金额，取消时清空；抹零需要权限
     */
    @OnCheckedChanged({R.id.settlement_rb1, R.id.settlement_rb2, R.id.settlement_rb3, R.id.settlement_rb4,
            R.id.settlement_rb5, R.id.settlement_rb6, R.id.settlement_rb7, R.id.settlement_m_l,
            R.id.pay_saoma, R.id.pay_shua_lian})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // 剩余未支付的金额
        String remaining = String.valueOf(getTotal() - getRemaining());
        // remaining is the bill minus the amounts of the checked methods, computed before the
        // switch; getRemaining also clears the field of each unchecked method. Example: bill 100
        // with cash 30 checked; checking a second box fills its field with "70.0", the float as
        // String.valueOf writes it.
        switch (button.getId()) {
            case R.id.pay_saoma:
                if (isChecked) {
                    // Checking a method fills its field with the remaining amount, shows its row,
                    // and moves focus and the cursor to the end so the operator can adjust it.
                    // Unchecking clears the field and hides the row. Clearing fires the field's
                    // text watcher, which recomputes the change; the cases below follow the same
                    // pattern.
                    cetSaoMa.setText(remaining);
                    layoutSaoMaText.setVisibility(View.VISIBLE);
                    cetSaoMa.setFocusable(true);
                    cetSaoMa.setFocusableInTouchMode(true);
                    cetSaoMa.requestFocus();
                    if (!TextUtils.isEmpty(cetSaoMa.getText())) {
                        cetSaoMa.setSelection(cetSaoMa.getText().length());
                    }
                } else {
                    cetSaoMa.setText("");
                    layoutSaoMaText.setVisibility(View.GONE);
                }
                break;
            case R.id.pay_shua_lian:
                if (isChecked) {
                    cetShuaLian.setText(remaining);
                    layoutShuaLianText.setVisibility(View.VISIBLE);
                    cetShuaLian.setFocusable(true);
                    cetShuaLian.setFocusableInTouchMode(true);
                    cetShuaLian.requestFocus();
                    if (!TextUtils.isEmpty(cetShuaLian.getText())) {
                        cetShuaLian.setSelection(cetShuaLian.getText().length());
                    }
                } else {
                    cetShuaLian.setText("");
                    layoutShuaLianText.setVisibility(View.GONE);
                }
                break;
            // Rounding the bill down needs access right 150. Without it the box is flipped back to
            // its previous state and the method returns.
            case R.id.settlement_m_l:
                // 没有抹零权限 恢复勾选状态
                if (!Permission.checkAccess(this, UserManage.getInstance().getAuthList(), "150")) {
                    cbMoLing.setChecked(!cbMoLing.isChecked());
                    return;
                }
                if (isChecked) {
                    if (!TextUtils.isEmpty(cetAmout.getText().toString())) {
                        // Rounds the bill down to a whole number: 99.60 becomes 99.0 and is
                        // written back as text, which fires the bill watcher. molin then
                        // recomputes the change from the nine fields.
                        double floor = Math.floor(Float.valueOf(cetAmout.getText().toString()));
                        cetAmout.setText(String.valueOf(floor));
                        cetAmout.setSelection(cetAmout.getText().length());
                        molin();
                    }
                } else {
                    // Unchecking restores the bill from the loaded package's unpaid amount, when
                    // that package and value exist, then recomputes the change.
                    if (consumePackage != null && !TextUtils.isEmpty(consumePackage.noConsomeAmount)) {
                        cetAmout.setText(consumePackage.noConsomeAmount);
                        cetAmout.setSelection(cetAmout.getText().length());
                    }
                    molin();
                }
                break;
            // Same pattern as the scan case above, for the cash field and its row.
            case R.id.settlement_rb1:
                if (isChecked) {
                    cetXianJin.setText(remaining);
                    layoutXJ.setVisibility(View.VISIBLE);
                    cetXianJin.setFocusable(true);
                    cetXianJin.setFocusableInTouchMode(true);
                    cetXianJin.requestFocus();
                    if (!TextUtils.isEmpty(cetXianJin.getText())) {
                        cetXianJin.setSelection(cetXianJin.getText().length());
                    }
                } else {
                    cetXianJin.setText("");
                    layoutXJ.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement_rb2:
                if (isChecked) {
                    // Same pattern for the card field; initHYK can later overwrite this amount
                    // with card-based values.
                    cetHuiYuanKa.setText(remaining);
                    layoutHuiYuanKa.setVisibility(View.VISIBLE);
                    cetHuiYuanKa.setFocusable(true);
                    cetHuiYuanKa.setFocusableInTouchMode(true);
                    cetHuiYuanKa.requestFocus();
                    if (!TextUtils.isEmpty(cetHuiYuanKa.getText())) {
                        cetHuiYuanKa.setSelection(cetHuiYuanKa.getText().length());
                    }
                } else {
                    cetHuiYuanKa.setText("");
                    layoutHuiYuanKa.setVisibility(View.GONE);
                    // Unchecking the card method also empties the card adapter, so no card ids are
                    // left for payProduct.cardlist.
                    adapterCardList.clearData();
                }
                break;
            case R.id.settlement_rb3:
                if (isChecked) {
                    cetZFB.setText(remaining);
                    layoutZhiFuBao.setVisibility(View.VISIBLE);
                    cetZFB.setFocusable(true);
                    cetZFB.setFocusableInTouchMode(true);
                    cetZFB.requestFocus();
                    if (!TextUtils.isEmpty(cetZFB.getText())) {
                        cetZFB.setSelection(cetZFB.getText().length());
                    }
                } else {
                    cetZFB.setText("");
                    layoutZhiFuBao.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement_rb4:
                if (isChecked) {
                    cetWeiXin.setText(remaining);
                    layoutWeiXin.setVisibility(View.VISIBLE);
                    cetWeiXin.setFocusable(true);
                    cetWeiXin.setFocusableInTouchMode(true);
                    cetWeiXin.requestFocus();
                    if (!TextUtils.isEmpty(cetWeiXin.getText())) {
                        cetWeiXin.setSelection(cetWeiXin.getText().length());
                    }
                } else {
                    cetWeiXin.setText("");
                    layoutWeiXin.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement_rb5:
                if (isChecked) {
                    cetPOS.setText(remaining);
                    layoutPOS.setVisibility(View.VISIBLE);
                    cetPOS.setFocusable(true);
                    cetPOS.setFocusableInTouchMode(true);
                    cetPOS.requestFocus();
                    if (!TextUtils.isEmpty(cetPOS.getText())) {
                        cetPOS.setSelection(cetPOS.getText().length());
                    }
                } else {
                    cetPOS.setText("");
                    layoutPOS.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement_rb6:
                if (isChecked) {
                    cetCFB.setText(remaining);
                    layoutChongFuBao.setVisibility(View.VISIBLE);
                    cetCFB.setFocusable(true);
                    cetCFB.setFocusableInTouchMode(true);
                    cetCFB.requestFocus();
                    if (!TextUtils.isEmpty(cetCFB.getText())) {
                        cetCFB.setSelection(cetCFB.getText().length());
                    }
                } else {
                    cetCFB.setText("");
                    layoutChongFuBao.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement_rb7:
                if (isChecked) {
                    cetQiTa.setText(remaining);
                    layoutQiTa.setVisibility(View.VISIBLE);
                    cetQiTa.setFocusable(true);
                    cetQiTa.setFocusableInTouchMode(true);
                    cetQiTa.requestFocus();
                    if (!TextUtils.isEmpty(cetQiTa.getText())) {
                        cetQiTa.setSelection(cetQiTa.getText().length());
                    }
                } else {
                    cetQiTa.setText("");
                    layoutQiTa.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 抹零后 重新计算找零
     */
    private void molin() {
        // Sums the nine payment fields and passes the total to setZhaoLin. Empty fields count as
        // 0. A field that holds a single symbol such as "." (see isTS) stops the method and leaves
        // the change as it was.
        String xj = cetXianJin.getText().toString();
        String hyk = cetHuiYuanKa.getText().toString();
        String zfb = cetZFB.getText().toString();
        String wx = cetWeiXin.getText().toString();
        String pos = cetPOS.getText().toString();
        String cfb = cetCFB.getText().toString();
        String scan = cetSaoMa.getText().toString();
        String face = cetShuaLian.getText().toString();
        String qt = cetQiTa.getText().toString();

        float all = 0;
        if (!TextUtils.isEmpty(xj)) {
            if (isTS(xj)) {
                return;
            }
            all = all + Float.valueOf(xj);
        }
        if (!TextUtils.isEmpty(hyk)) {
            if (isTS(hyk)) {
                return;
            }
            all = all + Float.valueOf(hyk);
        }
        if (!TextUtils.isEmpty(zfb)) {
            if (isTS(zfb)) {
                return;
            }
            all = all + Float.valueOf(zfb);
        }
        if (!TextUtils.isEmpty(wx)) {
            if (isTS(wx)) {
                return;
            }
            all = all + Float.valueOf(wx);
        }
        if (!TextUtils.isEmpty(pos)) {
            if (isTS(pos)) {
                return;
            }
            all = all + Float.valueOf(pos);
        }
        if (!TextUtils.isEmpty(cfb)) {
            if (isTS(cfb)) {
                return;
            }
            all = all + Float.valueOf(cfb);
        }
        if (!TextUtils.isEmpty(scan)) {
            if (isTS(scan)) {
                return;
            }
            all = all + Float.valueOf(scan);
        }
        if (!TextUtils.isEmpty(face)) {
            if (isTS(face)) {
                return;
            }
            all = all + Float.valueOf(face);
        }
        if (!TextUtils.isEmpty(qt)) {
            if (isTS(qt)) {
                return;
            }
            all = all + Float.valueOf(qt);
        }
        // setZhaoLin compares this total with the current bill.
        setZhaoLin(all);
    }

    /**
     * Printer picker popup. It is replaced on each open and closed by connectBlt1, the cancel
     * button or an outside tap.
     */
    PopupWindow popupWindow;
    /**
     * 扫描到的蓝牙列表
     */
    ArrayList<BluetoothDevice> bluetoothDevices = new ArrayList<>();
    /**
     * Adapter over bluetoothDevices. It is created once with the activity and reused by every
     * popup.
     */
    BluetoothPrintAdapter adapter = new BluetoothPrintAdapter(bluetoothDevices, this);
    /**
     * Names of found devices, kept in step with bluetoothDevices and used to skip repeated names.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Default adapter, taken when the activity is constructed; the platform returns null on a
     * device without Bluetooth.
     */
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Dialog from showDialogYMQC; its confirm button sets isCheck and submits again.
     */
    private Dialog dialog;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.settlement_rb1)
    CheckBox cbXj;            //现金
    @BindView(R.id.settlement_rb2)
    CheckBox cbHYK;               // 会员卡
    @BindView(R.id.settlement_rb3)
    CheckBox cbZFB;               // 支付宝
    @BindView(R.id.settlement_rb4)
    CheckBox cbWX;                      // 微信
    @BindView(R.id.settlement_rb5)
    CheckBox cbPOS;                 //POS
    @BindView(R.id.settlement_rb6)
    CheckBox cbCFB;               //宠付宝
    @BindView(R.id.settlement_rb7)
    CheckBox cbQT;

    @BindView(R.id.pay_shua_lian)
    CheckBox cbShuaLian;            //刷脸

    @BindView(R.id.pay_saoma)
    CheckBox cbSaoMa;            //扫码

    @BindView(R.id.settlement_d_x)
    CheckBox cbDuanXin;             //短信
    @BindView(R.id.settlement_m_l)
    CheckBox cbMoLing;                 // 抹零操作
    @BindView(R.id.settlement_print)
    CheckBox cbPrint;               // 小票打印


    @BindView(R.id.settlement_amout)
    EditText cetAmout;
    @BindView(R.id.settlement_xj)
    EditText cetXianJin;
    @BindView(R.id.settlement_hyk)
    EditText cetHuiYuanKa;
    @BindView(R.id.settlement_zfb)
    EditText cetZFB;
    @BindView(R.id.settlement_wx)
    EditText cetWeiXin;
    @BindView(R.id.settlement_pos)
    EditText cetPOS;
    @BindView(R.id.settlement_cfb)
    EditText cetCFB;

    @BindView(R.id.settlement_sao_ma)
    EditText cetSaoMa;            //扫码
    @BindView(R.id.settlement_sao_ma_layout)
    RelativeLayout layoutSaoMaText;


    @BindView(R.id.settlement_shua_lian)
    EditText cetShuaLian;            //刷脸的编辑框
    @BindView(R.id.settlement_shua_lian_layout)
    RelativeLayout layoutShuaLianText;

    @BindView(R.id.settlement_qt)
    EditText cetQiTa;
    /**
     * Change field, written by setZhaoLin as the paid total minus the bill. submit reads it to
     * reduce a cash-only payment, and FocusChange subtracts it from a tapped field.
     */
    @BindView(R.id.settlement_zl)
    ClearEditText cetZhaoLin;
    @BindView(R.id.settlement_bz)
    ClearEditText cetBeiZhu;

    @BindView(R.id.home_member_list)            //主要用戶
    RecyclerView mRecyclerViewCurrent;

    @BindView(R.id.consume_item_xsy)
    TextView tvXSY;                 //销售员
    @BindView(R.id.consume_item_syy)
    TextView tvSYY;      //收银员

    @BindView(R.id.home_consume_list)
    ListViewForScrollView mListViewSelect;          //消费记录
    /**
     * Consumption lines from the intent's list extra, scanned by checkYiMiao, checkQuChong,
     * showQUCHONG and settleCheckResult. Reloads refresh adapterSelect, while this list keeps the
     * intent's contents.
     */
    private ArrayList<CurrentConsume> mData;              //消费记录data
    @BindView(R.id.home_card_list)
    ListViewForScrollView mCardList;

    /**
     * adapterCardList holds the member's cards and supplies the ids sent as cardlist;
     * adapterSelect holds the consumption lines and the per-type amounts that useCiKa reads.
     */
    private CardListAdapter adapterCardList;
    private UserCashierAdapter adapterCurrentUser;
    private ConsumeListAdapter adapterSelect;

    @BindView(R.id.settlement_hyk_layout)
    LinearLayout layoutHuiYuanKa;
    @BindView(R.id.settlement_cfb_layout)
    RelativeLayout layoutChongFuBao;

    @BindView(R.id.settlement_wx_layout)
    RelativeLayout layoutWeiXin;
    @BindView(R.id.settlement_zfb_layout)
    RelativeLayout layoutZhiFuBao;
    @BindView(R.id.settlement_xj_layout)
    RelativeLayout layoutXJ;
    @BindView(R.id.settlement_pos_layout)
    RelativeLayout layoutPOS;
    @BindView(R.id.settlement_qt_layout)
    RelativeLayout layoutQiTa;
    @BindView(R.id.layout_cfb)
    RelativeLayout layoutCFB;
    @BindView(R.id.layout_saoma)
    RelativeLayout layoutSaoMa;
    @BindView(R.id.layout_shua_lian)
    RelativeLayout layoutShuaLian;


    /**
     * Member cards from getCardInfoResult. It stays null until the first response, and that
     * decides whether the card checkbox offers cards or the open-card dialog.
     */
    private ArrayList<CardInfo> cardData;
    /**
     * Members shown at the top. It holds at most the intent's member, and getSellProduct uses the
     * first entry's phone to reload products.
     */
    private ArrayList<UserInfo> mDataCurrent = new ArrayList<UserInfo>();
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    /**
     * Member from the intent's user extra. When it is null there is no card lookup, no pet popup
     * and no password prompt.
     */
    private UserInfo userInfo;
    /**
     * Shop settings from UserManage: paypass 1 asks for a payment password, and negativecheck 1
     * can allow a card overdraft through canTouZhi.
     */
    private Setting mSetting;
    private Dialog dialog1;
    private Dialog dialog2;
    private LoginUser loginUser;
    @BindView(R.id.add_go)
    TextView tvAdd;
    /**
     * Request codes for onActivityResult: SCANNER_CODE 1, REQUEST_CODE 2, this one 3 and
     * OPEN_CARD_CODE 4 are distinct so the switch can tell the results apart.
     */
    private static final int START_SCAN_ADD = 3;
    private static final int OPEN_CARD_CODE = 4;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    /**
     * 疫苗及驱虫弹框
     */
    private void showDialogYMQC(boolean vaccine, boolean WYmedicine) {
        // Needs a member with a pet list. Confirming sets isCheck, which makes submit skip the pet
        // popup, then closes the dialog and submits again; the pet callback is empty.
        if (userInfo == null || userInfo.petlists == null) {
            return;
        }
        dialog = DialogUtil.showDay(this, userInfo.petlists, vaccine, WYmedicine, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheck must be set before submit is called again, or submit would stop at the
                // pet step once more.
                isCheck = true;
                dialog.dismiss();
                submit();
            }
        }, new DialogUtil.ListenerGetPet() {
            @Override
            public void getPet(String data) {

            }
        });
        dialog.show();

    }

    /**
     * @return 是否有疫苗
     */
    private boolean checkYiMiao() {
        // Linear scan that returns on the first type 9 line; an empty list gives false. Together
        // with checkQuChong it decides whether submit opens the pet popup.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).type, "9")) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return 是否有驱虫
     */
    private boolean checkQuChong() {
        // Same scan for type 10 lines.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).type, "10")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delete buttons empty one payment field, which fires that field's watcher and updates the
     * change. The two name rows open picker lists, and back closes the screen without setting a
     * result.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.settlement_xsy, R.id.settlement_syy,
            R.id.settlement_shua_lian_del, R.id.settlement_saoma_del,
            R.id.settlement_xj_del, R.id.settlement_hyk_del, R.id.settlement_zfb_del,
            R.id.settlement_wx_del, R.id.settlement_pos_del, R.id.settlement_cfb_del, R.id.settlement_qt_del})
    public void click(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.settlement_shua_lian_del:
                cetShuaLian.setText("");
                break;
            case R.id.settlement_saoma_del:
                cetSaoMa.setText("");
                break;
            case R.id.settlement_xj_del:
                cetXianJin.setText("");
                break;
            case R.id.settlement_hyk_del:
                cetHuiYuanKa.setText("");
                break;
            case R.id.settlement_zfb_del:
                cetZFB.setText("");
                break;
            case R.id.settlement_wx_del:
                cetWeiXin.setText("");
                break;
            case R.id.settlement_pos_del:
                cetPOS.setText("");
                break;
            case R.id.settlement_cfb_del:
                cetCFB.setText("");
                break;
            case R.id.settlement_qt_del:
                cetQiTa.setText("");
                break;
            case R.id.settlement_xsy:  //销售员
                showXiaoShouList();
                break;
            case R.id.settlement_syy: //收银员
                showCashierList();
                break;
            default:
                break;
        }
    }

    /***
     * 显示 销售员列表
     */
    public void showXiaoShouList() {
        // Reads the cashier list from UserManage; the seller picker and the cashier picker use the
        // same list.
        final ArrayList<Cashier> list = UserManage.getInstance().getCashierList();
        if (list != null && list.size() > 0) {
            // Names start at index 1, so index 0 and the last slot stay null. The click handler
            // maps position p back to list entry p-1 and ignores positions outside 1..size.
            // Example: two staff give names [null, A, B, null].
            String[] names = new String[list.size() + 2];
            for (int i = 1; list != null && i <= list.size(); i++) {
                names[i] = list.get(i - 1).truename;
            }
            AlertView alertView = new AlertView(null, null, null, null, names, CashierSettlementActivity.this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position > 0 && position <= list.size()) {
                        String id = list.get(position - 1).id;
                        String phone = "";
                        if (userInfo != null) {
                            phone = userInfo.phone;
                        }
                        // Applies the chosen staff member as seller for the whole sale on the
                        // server; phone is empty when there is no member. The label changes at
                        // once, and changeAllSellerResult reloads the lines on success.
                        mPresenter.changeAllSeller(UserManage.getInstance().getUser().getToken(), phone, id);
                        tvXSY.setText(list.get(position - 1).truename);
                    }
                }
            });
            alertView.setCancelable(true).show();
        } else {
            UiUtils.alertShowCommon(this, "未添加销售员");
        }
    }


    /***
     * 显示 收银员列表
     */
    public void showCashierList() {
        // Same list and index mapping as the seller picker, but the choice is kept locally instead
        // of being sent.
        final ArrayList<Cashier> list = UserManage.getInstance().getCashierList();
        if (list != null && list.size() > 0) {
            String[] names = new String[list.size() + 2];
            for (int i = 1; list != null && i <= list.size(); i++) {
                names[i] = list.get(i - 1).truename;
            }
            AlertView alertView = new AlertView(null, null, null, null, names, CashierSettlementActivity.this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position > 0 && position <= list.size()) {
                        String id = list.get(position - 1).id;
                        if (!TextUtils.isEmpty(id)) {
                            // The parsed id becomes shouYinYuanId, which is sent as managerid and
                            // with the settlement; an empty id leaves the previous value.
                            shouYinYuanId = Integer.valueOf(id);
                        }
                        tvSYY.setText(list.get(position - 1).truename);
                    }
                }
            });
            alertView.setCancelable(true).show();
        } else {
            UiUtils.alertShowCommon(this, "未添加销售员");
        }
    }


    /**
     * Asks for the payment password, then runs the presenter check again with it. payProduct must
     * already be filled by settleCheck, because only the password is added here.
     */
    private void ConfirmPayPWD() {
        dialog2 = DialogUtil.showPayPassword(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is read from the dialog's own edit field when its confirm button is
                // pressed.
                String s = ((ClearEditText) dialog2.findViewById(R.id.edit_dialog_password)).getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    dialog2.dismiss();
                    // sendBroadcast pushes the current package to a secondary display before the
                    // check is sent.
                    sendBroadcast();
                    payProduct.password = s;
                    mPresenter.settleCheck(UserManage.getInstance().getUser().getToken(),
                            payProduct.phone, payProduct.amount, payProduct.cardlist,
                            payProduct.xjPay, payProduct.zfbPay,
                            payProduct.wxPay, payProduct.posPay, payProduct.cfbPay, payProduct.qtPay,payProduct.facePay,payProduct.scanPay, payProduct.password);
                } else {
                    UiUtils.alertShowError(CashierSettlementActivity.this, "请输入密码");
                }
            }
        });
        dialog2.show();
    }

    /**
     * Checks the form and starts settlement. It can stop early to fetch a payment code or pet
     * details, and those paths call submit again once the data is in, so every pass repeats the
     * checks from the top. Order of checks: printer connection, cfb code, bill present, at least
     * one method, not both scan and face, paid total not below the bill, then the pet popup.
     */
    private void submit() {
        // With printing on and an external printer (AppUtils.isWaiJie), the isConn intent extra
        // must be true, or the submit stops with a message.
        if (cbPrint.isChecked()) {
            if (AppUtils.isWaiJie() && !getIntent().getBooleanExtra("isConn", false)) {
                UiUtils.alertShowCommon(this, "请先连接打印机");
                return;
            }

        }

        // cfb counts only while its box is checked. A positive amount needs auth_code before the
        // rest of submit runs.
        float cfb = 0 ;             //宠付宝 金额

        if (!TextUtils.isEmpty(cetCFB.getText().toString()) && cbCFB.isChecked()) {
            cfb = Float.valueOf(cetCFB.getText().toString());
        }
        // With auth_code already set from an earlier pass, this block is skipped and submit
        // continues.
        if (cfb > 0 && cbCFB.isChecked()) {
            if (TextUtils.isEmpty(auth_code)) {
                // Three ways to get auth_code, depending on the device: the scanner app started
                // with START_SCAN_ADD, a text dialog, or ScannerAuthorizationActivity with
                // SCANNER_CODE. Each one comes back into submit with auth_code set.
                if (AppUtils.isT1mini()){
                    startScan(START_SCAN_ADD);
                }else if (AppUtils.isShangMiHengPing()){
                    // The dialog path rejects an empty code with a toast; a code that is not empty
                    // is stored and submit runs again straight away.
                    DialogUtil.showCFBPayEdit(this, "请输入顾客付款码", "", new DialogUtil.listenerCFBPayData() {
                        @Override
                        public void ok(String data, String authCode) {
                            if (TextUtils.isEmpty(authCode)){
                                Toast.makeText(CashierSettlementActivity.this,"用户付款码无效",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            auth_code = authCode ;
                            submit();
                        }
                    });

                }else {
                    startActivityForResult(new Intent(this, ScannerAuthorizationActivity.class), SCANNER_CODE);
                }
                // Stops this pass; the code arrives later through the dialog callback or
                // onActivityResult.
                return;
            }
        } else if (cbCFB.isChecked()) {
            // A checked cfb box with a zero amount shows a failure message but does not stop the
            // submit.
            DialogUtil.showFail("宠付宝金额为零");
        }


        // When the bill is empty, the first press moves focus to the amount field; the error
        // appears only when that field already has focus.
        if (TextUtils.isEmpty(cetAmout.getText().toString())) {
            if (cetAmout.hasFocus()) {
                UiUtils.alertShowError(this, "请输入账单总额");
            } else {
                cetAmout.setFocusable(true);
                cetAmout.requestFocus();
            }
            return;
        }

        // 消费总额
        float AmoutNeed = Float.valueOf(cetAmout.getText().toString());
        // 备注
        String bz = cetBeiZhu.getText().toString();
        // 发送短信
        int SendIssms = 0;
        // sms is 1 when the message box is checked and 0 otherwise.
        if (cbDuanXin.isChecked()) {
            SendIssms = 1;
        }
        // Unlike cfb, scan and face, these amounts are read whatever their box state; unchecking a
        // box clears its field in onCheckedChanged.
        float xj = 0;               //现金 金额
        if (!TextUtils.isEmpty(cetXianJin.getText().toString())) {
            xj = Float.valueOf(cetXianJin.getText().toString());
        }
        float zfb = 0;             //支付宝 金额
        if (!TextUtils.isEmpty(cetZFB.getText().toString())) {
            zfb = Float.valueOf(cetZFB.getText().toString());
        }
        float wx = 0;               //微信 金额
        if (!TextUtils.isEmpty(cetWeiXin.getText().toString())) {
            wx = Float.valueOf(cetWeiXin.getText().toString());
        }
        float pos = 0;             //POS 金额
        if (!TextUtils.isEmpty(cetPOS.getText().toString())) {
            pos = Float.valueOf(cetPOS.getText().toString());
        }
        float qt = 0;             //QT 金额
        if (!TextUtils.isEmpty(cetQiTa.getText().toString())) {
            qt = Float.valueOf(cetQiTa.getText().toString());
        }
        float zhaolin = 0;             //找零的 金额
        if (!TextUtils.isEmpty(cetZhaoLin.getText().toString())) {
            zhaolin = Float.valueOf(cetZhaoLin.getText().toString());
        }
        //手机号
        String phone = "";
        if (userInfo != null) {
            phone = userInfo.phone;
        }
        float hyk = 0;          //会员卡 金额
        if (!TextUtils.isEmpty(cetHuiYuanKa.getText().toString())) {
            hyk = Float.valueOf(cetHuiYuanKa.getText().toString());
        }

        // checkHYK is true when none of the method boxes is checked.
        if (checkHYK()) {
            UiUtils.alertShowError(this, "请选择支付方式");
            return;
        }
        // Scan and face amounts count only while their boxes are checked.
        float scan = 0 ;
        //扫码 金额
        if (!TextUtils.isEmpty(cetSaoMa.getText().toString()) && cbSaoMa.isChecked()) {
            scan = Float.valueOf(cetSaoMa.getText().toString());
        }
        //刷脸 金额
        float face = 0 ;
        if (!TextUtils.isEmpty(cetShuaLian.getText().toString()) && cbShuaLian.isChecked()) {
            face = Float.valueOf(cetShuaLian.getText().toString());
        }
        // settleCheckResult starts one payment-app request per sale, so scan and face cannot both
        // be positive.
        if (scan > 0 && face > 0 ){
            UiUtils.alertShowError(this, "扫码付与刷脸付不能同时使用");
            return;
        }

        // Sum of the nine amounts. More than the bill is allowed, and the excess is change, but
        // less is rejected. Example: bill 100 paid with 60 and 30 gives 90, so the submit stops.
        float hasInputPayNum = xj + hyk + zfb + wx + pos + cfb + qt + scan + face;
        if (hasInputPayNum < AmoutNeed) {
            UiUtils.alertShowError(this, "支付金额不能小于账单总额");
            return;
        }



        // 满足疫苗 并且 有宠物的条件
        boolean isYiMiao = checkYiMiao();
        // Lines of type 9 or 10 for a member with pets open the pet popup once. showWindow (set by
        // the popup's settle button) or isCheck lets the next pass continue.
        boolean pet = checkQuChong();

        if (isYiMiao || pet) {
          if (userInfo != null && userInfo.petlists != null && userInfo.petlists.size() > 0) {
                if (TextUtils.isEmpty(showWindow) && !isCheck ) {
                    //显示驱虫框
                    showQUCHONG();
                    return;
                }
            }
        }

        // 只用现金支付时 现金扣除找零
        float cash = xj;
        // When cash is the only non-zero method and there is change, the change is subtracted:
        // cash 100 and change 5 on a bill of 95 sends 95 as the cash amount.
        if (xj != 0 && zhaolin != 0 && hyk == 0 && zfb == 0 && wx == 0 && pos == 0 && cfb == 0 && scan == 0 && face == 0 && qt == 0) {
            cash = xj - zhaolin;
        }

        // hyk is not passed; the cards go to the server as cardlist ids taken from
        // adapterCardList.
        settleCheck(phone, AmoutNeed, SendIssms, bz, cash, wx, zfb, pos, cfb, qt,scan,face);

    }

    /**
     * Staff id sent as managerid and with the settlement. It starts as the logged-in user's id and
     * changes through showCashierList.
     */
    private int shouYinYuanId = 0;
    /**
     * Becomes non-empty after the pet popup's settle button, so submit does not show the popup
     * again.
     */
    private String showWindow = "";


    /**
     * @param phone phone
     * @param money 消费总额
     * @param sms   0 是不发送 1是发送
     * @param bz    备注
     * @param xj    现金
     * @param wx    微信
     * @param zfb   支付宝
     * @param pos   pos
     * @param cfb   宠付宝
     * @param qt    其它
     */
    private void settleCheck(String phone, float money, int sms, String bz, float xj, float wx, float zfb, float pos, float cfb, float qt,float scan,float face) {
        // beanClear runs before the fields are filled. payProduct stays in a field because the
        // password dialog, settleCheckResult, goPay and the payment result receiver read it later.
        payProduct.beanClear();
        payProduct.phone = phone;
        payProduct.amount = money;
        payProduct.issms = sms;
        payProduct.bz = bz;
        payProduct.xjPay = xj;
        payProduct.wxPay = wx;
        payProduct.zfbPay = zfb;
        payProduct.posPay = pos;
        payProduct.cfbPay = cfb;
        payProduct.qtPay = qt;

        payProduct.facePay = face ;
        payProduct.scanPay = scan ;
        // managerid comes from shouYinYuanId, cardlist from the card adapter's getCardId, and
        // auth_code from the earlier scan or stays empty.
        payProduct.managerid = shouYinYuanId;
        payProduct.cardlist = adapterCardList.getCardId();
        payProduct.auth_code = auth_code;

        // With a member and paypass 1 the check waits for the password dialog, which calls the
        // presenter itself.
        if (userInfo != null && mSetting != null) {
            if (1 == mSetting.paypass) {
                ConfirmPayPWD();
                return;
            }
        }
        // The presenter's answer arrives in settleCheckResult.
        mPresenter.settleCheck(UserManage.getInstance().getUser().getToken(),
                payProduct.phone, payProduct.amount, payProduct.cardlist,
                payProduct.xjPay, payProduct.zfbPay,
                payProduct.wxPay, payProduct.posPay, payProduct.cfbPay, payProduct.qtPay,payProduct.facePay,payProduct.scanPay, payProduct.password);


    }

    /**
     * Final submit of the settlement, reached from settleCheckResult or from a matching payment
     * result. The map carries json_pet when quchongJson is set, and submitSettlementResult
     * receives the outcome.
     */
    private void goPay(PayProduct pay) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(quchongJson)) {
            map.put("json_pet", quchongJson);
        }
        // The staff id comes from shouYinYuanId at call time, not from payProduct.
        mPresenter.submitSettlement(UserManage.getInstance().getUser().getToken(), pay.phone,
                shouYinYuanId, pay.amount,
                pay.issms, pay.bz, pay.cardlist, pay.xjPay,
                pay.zfbPay, pay.wxPay, pay.posPay,
                pay.cfbPay, pay.auth_code, pay.qtPay,pay.facePay,pay.scanPay, pay.password, map);


    }

    /**
     * 商米
     * @param type  01 扫码付   51 刷脸付
     */
    private void ShangMiPay(String type,String orderId,String orderInfo,float amout) {
        // Needs the payment app installed; otherwise a message is shown and nothing is sent. The
        // message says face for type 51 and scan for any other type.
        if (AppUtils.isShouYinInstall(this)) {
            UiUtils.alertShowCommon(this, "正在"+(TextUtils.equals("51",type)?"刷脸":"扫码")+"...");
        }else {
            UiUtils.alertShowCommon(this, "请开通"+(TextUtils.equals("51",type)?"刷脸付":"扫码付")+"，并安装商米收银台！");
            return;
        }

        // Request sent as JSON through PaymentService.callPayment; the payment app broadcasts the
        // outcome to resultReceiver.
        Request request = new Request();
        request.appType = type;
        request.appId = getPackageName();
        request.transType = "00";
        Long l = Long.valueOf(1);
        // The amount is multiplied by 100 and rounded to a long: 12.34 becomes 1234. The Long
        // starts as 1 and keeps that value if rounding throws.
        float x = amout * 100;
        try {
            l = Math.round((double) x);
        } catch (Exception e) {
        }
        request.amount = l;


        // Storing the id in payOrderId lets resultReceiver ignore results for other orders.
        request.orderId = payOrderId = orderId;
        request.orderInfo = orderInfo;
        request.payCode = "";

        // The config asks the payment app to show progress and result and to print a ticket, and
        // it passes the note field as remarks.
        Config config = new Config();
        config.processDisplay = true;
        config.resultDisplay = true;
        config.printTicket = true;
        config.printIdType = "";
        config.remarks = cetBeiZhu.getText().toString();
        request.config = config;

        String json = new Gson().toJson(request);

        // callPayment hands the JSON to the payment app; the method returns without waiting for
        // the result.
        PaymentService.getInstance().callPayment(json);


    }


    /**
     * Pet popup; each showQUCHONG call builds a new one.
     */
    PopupWindow mPopupWindowQuChong;

    /**
     * Shared payment data for one settlement attempt, filled in settleCheck and read until the
     * settlement is submitted.
     */
    private PayProduct payProduct = new PayProduct();

    /**
     * 驱虫选项框 显示
     */
    private void showQUCHONG() {
        // Needs a member with a pet list, the same guard that submit applies before calling this.
        if (userInfo == null || userInfo.petlists == null) {
            return;
        }
        // Full-width popup anchored at the bottom of rlGroup. The background is dimmed while it
        // shows and restored on dismissal.
        mPopupWindowQuChong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.quchong_popopview, layout);

        mPopupWindowQuChong.setContentView(contentView);
        mPopupWindowQuChong.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置popWindow何时可点击
        mPopupWindowQuChong.setOutsideTouchable(true);
        mPopupWindowQuChong.setFocusable(true);
        mPopupWindowQuChong.setClippingEnabled(true);
        // popwindow动画
        mPopupWindowQuChong.setAnimationStyle(R.style.store_pop_anim);
        // 背景变暗
        ViewUtils.backgroundAlpha(this, 0.8f);


        mPopupWindowQuChong.showAtLocation(rlGroup, Gravity.BOTTOM, 0, 0);
        mPopupWindowQuChong.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(CashierSettlementActivity.this, 1f);
            }
        });

        ArrayList<CurrentConsume> list = new ArrayList<>();
        // 初始化控件
        final RecyclerView recyclerQuChong = contentView.findViewById(R.id.RecyclerView_quchong);
        TextView tv_jiesuan = contentView.findViewById(R.id.tv_jiesuan);
        recyclerQuChong.setLayoutManager(new GridLayoutManager(this, 1));
        // Only lines of type 9 or 10 are listed. The items are the same objects as in mData, so
        // edits in the rows change mData as well.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).type.equals("9") || mData.get(i).type.equals("10")) {
                list.add(mData.get(i));
            }
        }
        final QuChongAdapter adapter = new QuChongAdapter(list);
        recyclerQuChong.setAdapter(adapter);

        // Child clicks: the pet label opens a pet picker seeded with item.arrayPat, and the type
        // label opens a type picker for type 10 only. Both write into the item and the visible
        // TextView.
        adapter.setOnItemChildClickListener((adapter1, view, pos) -> {
            int position = pos;
            CurrentConsume item = adapter.getItem(pos);
            switch (view.getId()) {
                case R.id.tv_pet:
                    final TextView tv_pet = (TextView) adapter.getViewByPosition(recyclerQuChong, position, R.id.tv_pet);
                    // 选择哪个宠物 状态
                    if (userInfo.petlists.size() > 0) {
                        // The picker returns the display text and the chosen pet ids; the ids
                        // replace item.arrayPat.
                        DialogUtil.seletePat(this, userInfo.petlists, item.arrayPat, new DialogUtil.ListenerGetPet1() {

                            @Override
                            public void getPet(String data, ArrayList<String> petid) {
                                tv_pet.setText(data);
                                item.arrayPat = petid;
                            }
                        });
                    }
                    break;
                case R.id.tv_quchong_type:
                    final TextView tv_quchong_type = (TextView) adapter.getViewByPosition(recyclerQuChong, position, R.id.tv_quchong_type);
                    //最后选择的内容
                    Log.e("print", "showQUCHONG: " + tv_quchong_type.getText().toString());
                    // type 9为疫苗  type 10为驱虫
                    // 选择哪个 驱虫 类型
                    if (item.type.equals("10")){

                        DialogUtil.quchongSelect(this, tv_quchong_type.getText().toString(), new DialogUtil.ListenerQuChong() {
                            @Override
                            public void getQuChong(String data, String type) {
                                // Choosing the label that is already shown changes nothing.
                                if (TextUtils.equals(tv_quchong_type.getText(), data)) {
                                    return;
                                }
                                tv_quchong_type.setText(data);
                                item.medicine_type = type;

                            }
                        });
                    }
                    break;
            }
        });


        // Settle button: turns each row with at least one pet into a QuChongBean, stores the JSON,
        // marks the popup as shown, closes it and calls submit again. Example: two rows where only
        // the first has a pet produce a one-entry array.
        tv_jiesuan.setOnClickListener((view1) -> {

            // 上传给回台的json
            ArrayList<QuChongBean> quChongList = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                CurrentConsume item = adapter.getData().get(i);
                Log.e("print", "天数为：: " + item.space_days);
                if (item.arrayPat.size() > 0) {
                    quChongList.add(new QuChongBean(item.name, item.medicine_type, item.space_days, AppUtils.getIds(item.arrayPat)));
                }
            }
            // Gson writes an empty list as [], so quchongJson is replaced here even when no row
            // has a pet.
            String json  = new Gson().toJson(quChongList);
            if (!TextUtils.isEmpty(json)) {
                quchongJson = json;
            }
            // showWindow must be set before submit is called, or submit would open the popup
            // again.
            showWindow = "上传给回台的json";
            mPopupWindowQuChong.dismiss();
            submit();

            Log.e("print", "上传给回台的json: " + json);
        });
    }


    /**
     * Binds the ButterKnife fields after the base class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Unregisters the payment receiver that onStart registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    /**
     * Payment result receiver, created once and kept for the life of the activity.
     */
    private ResultReceiver resultReceiver;
    /**
     * Order id of the pending payment-app request; it is cleared by its matching T00 result.
     */
    private String payOrderId;

    /**
     * Sets up the screen from the intent and UserManage, then starts the server loads for SMS
     * settings, the member's cards and the product package. Their answers arrive in
     * getSMSInfoResult, getCardInfoResult and GetSelectProductResult.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // isSupport controls the scan and face rows, and the cfb row is shown in both branches.
        // The print selector is hidden when AppUtils.isShangMi is true.
        isSupport = AppUtils.isPad(this);
        if (AppUtils.isShangMi()) {
            cbSelectPrint.setVisibility(View.GONE);
        } else {
            cbSelectPrint.setVisibility(View.VISIBLE);

        }
        Log.e("print", "是否支持刷脸: "+isSupport );
        if (isSupport) {
            layoutCFB.setVisibility(View.VISIBLE);
            layoutSaoMa.setVisibility(View.VISIBLE);
            layoutShuaLian.setVisibility(View.VISIBLE);
        } else {
            layoutCFB.setVisibility(View.VISIBLE);
            layoutSaoMa.setVisibility(View.GONE);
            layoutShuaLian.setVisibility(View.GONE);
        }

        initBluetooth();

        loginUser = UserManage.getInstance().getUser();


        tvTitle.setText("结算");
        setTitle("结算");
        tvSYY.setText(UserManage.getInstance().getUser().truename);          //收银员 TextView
        // The logged-in user starts as cashier; an empty id leaves shouYinYuanId at 0.
        String mShouYinYuanId = UserManage.getInstance().getUser().id;
        if (!TextUtils.isEmpty(mShouYinYuanId)) {
            shouYinYuanId = Integer.valueOf(mShouYinYuanId);
        }

        // The caller passes the member as user and the lines as list; a missing extra gives null.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");     //用戶
        mData = (ArrayList<CurrentConsume>) getIntent().getSerializableExtra("list");          //消费记录
        mSetting = UserManage.getInstance().getSetting();

        // 用户列表
        mRecyclerViewCurrent.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCurrent.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapterCurrentUser = new UserCashierAdapter(mDataCurrent);
        mRecyclerViewCurrent.setAdapter(adapterCurrentUser);
        // 注意顺序 mDataCurrent
        if (userInfo != null) {
            // The list is filled after the adapter is attached and then notified; getSellProduct
            // reads its first phone.
            mDataCurrent.add(userInfo);
            adapterCurrentUser.notifyDataSetChanged();
        }

        // cardlist holds the login token here and is the first argument of each line edit sent to
        // the presenter.
        String cardlist = UserManage.getInstance().getUser().getToken();
        // Line callbacks. The seller editor opens SellerSetActivity with the position and the line
        // under REQUEST_CODE, but only when the line's amount is a positive number. The other
        // edits go to the presenter, whose results reload the package.
        adapterSelect = new ConsumeListAdapter(this, new ConsumeListAdapter.ItemClick() {
            @Override
            public void onClick(String type, int position, CurrentConsume item) {
                //老的消费记录点击
                // 设置销售员
                if (TextUtils.isEmpty(item.amount) || !(Float.valueOf(item.amount) > 0)) {
                    Toast.makeText(CashierSettlementActivity.this, "总价为零，无法设置销售员销售额",Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(CashierSettlementActivity.this, SellerSetActivity.class);
                intent.putExtra("position", position);
                Bundle b = new Bundle();
                if (item != null) {
                    b.putSerializable("consume", item);
                }
                intent.putExtras(b);
                // The result comes back with position and cashiers extras to the REQUEST_CODE case
                // of onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
                CashierSettlementActivity.this.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.hold);
            }

            @Override
            public void onClickSong(long id) {
                //刷新数据
                mPresenter.setSong(cardlist, id);
            }

            @Override
            public void changeNumbers(long id, int num) {
                mPresenter.changeNumbers(cardlist, id, num);
            }

            @Override
            public void changePrices(long id, float price) {   //销售价格
                mPresenter.changePrices(cardlist, id, price);
            }

            @Override
            public void changeRatio(long id, float price) {      //更改执行折扣
                mPresenter.changeRatio(cardlist, id, price);
            }

            @Override
            public void changeAmount(long id, float price) {    //更改销售总额
                mPresenter.changeAmount(cardlist, id, price);
            }

            @Override
            public void changeAriginal(long id, float price) {  //更改原价
                mPresenter.changeAriginal(cardlist, id, price);
            }
        });
        mListViewSelect.setAdapter(adapterSelect);
        adapterSelect.updateData(mData);//老的数据
        // A change in card selection recomputes the card amount through initHYK.
        adapterCardList = new CardListAdapter(this, new CardListAdapter.MyListener() {
            @Override
            public void onClick(boolean checked, CardInfo item) {
            }

            @Override
            public void changed(ArrayList<CardInfo> cardList) {
                // 会员卡
                initHYK(cardList);
            }
        });
        // Runs after the checkbox has toggled. With cards loaded, unchecking clears the amount and
        // checking reruns initCard. With none loaded, it offers to open a card, and closing that
        // dialog unchecks the box.
        cbHYK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox box = (CheckBox) v;
                if (cardData != null && cardData.size() > 0) {
                    Log.e("print", "onClick: cardData.size() > 0");
                    if (!box.isChecked()) {
                        cetHuiYuanKa.setText("");
                        cbHYK.setChecked(false);
                    } else {
                        initCard();
                    }
                } else {
                    Log.e("print", "onClick: cardData.size() 《 0");
                    dialogHYK = DialogUtil.showCommonConfirm(
                            CashierSettlementActivity.this,
                            "该会员没有开通会员卡，是否开通？",
                            view -> {
                                // 点击去开通
                                dialogHYK.dismiss();
                                // Opening a card needs a member. The result returns under
                                // OPEN_CARD_CODE, which reloads cards and lines.
                                if (userInfo != null) {

                                    Intent intent = new Intent(CashierSettlementActivity.this, CardList2Activity.class);
                                    Bundle b = new Bundle();
                                    b.putSerializable("member", userInfo);
                                    intent.putExtras(b);
                                    startActivityForResult(intent, OPEN_CARD_CODE);

                                } else {
                                    Toast.makeText(CashierSettlementActivity.this, "亲！这是个散客哦~", Toast.LENGTH_SHORT).show();
                                }

                            }, "去开通",
                            view -> dialogHYK.dismiss(), "取消");
                    dialogHYK.show();
                    // The dismiss listener unchecks the box whichever button closed the dialog.
                    dialogHYK.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            cbHYK.setChecked(false);
                        }
                    });
                }
            }
        });
        mCardList.setAdapter(adapterCardList);
        mCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // The watchers are attached before the server loads, so the bill set later by changeResult
        // already updates the change.
        initTextChange();
        // 获取 短信
        mPresenter.getSMSInfo(UserManage.getInstance().getUser().getToken());

        // Card info is requested only for a member whose phone is not empty; otherwise cardData
        // stays null.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
            Log.e("print", "initData:会员卡详情 ");
            mPresenter.getCardInfo(UserManage.getInstance().getUser().getToken(), userInfo.phone);
        }
        // 是否开启小票打印
        cbPrint.setVisibility(View.VISIBLE);
        // Receipt printing starts checked only when the stored printer config has isprinter 1;
        // with no config it starts unchecked.
        PrinterInfo mPrinter = UserManage.getInstance().getPrint();
        if (mPrinter != null) {
            if (mPrinter.isprinter == 1) {
                cbPrint.setChecked(true);
            } else {
                cbPrint.setChecked(false);
            }
        } else {
            // 没数据
            cbPrint.setChecked(false);
        }
        // Loads the product package for the first member's phone, or an empty phone when there is
        // no member.
        String phone = "";
        if (mDataCurrent.size() > 0) {
            phone = mDataCurrent.get(0).phone;
        }
        mPresenter.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);

        // The submit view goes through AppUtils.setOnRepetitionView with the value 3 before it
        // runs submit.
        AppUtils.setOnRepetitionView(tvAdd, 3, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });

    }

    /**
     * Chooses default cards. A usable balance card (type 0, canUse 1) checks the card box, which
     * also fires onCheckedChanged. Then the first usable card of each type is marked and initHYK
     * fills the amount; with no cards the box is unchecked.
     */
    private void initCard() {
        if (cardData != null && cardData.size() > 0) {
            for (int i = 0; i < cardData.size(); i++) {
                //发现有会员卡并且可用
                if (TextUtils.equals(cardData.get(i).cardtype, "0") && TextUtils.equals(cardData.get(i).canUse, "1")) {
                    Log.e("print", "initCard: 会员卡是否可用啊");
                    // 选中激活状态
                    cbHYK.setChecked(true);
                    cbHYK.setEnabled(true);
                    break;
                }
            }
            // 先判断消费记录里面有没有使用卡
            initCardStatus(cardData);

            // Runs whether or not the box got checked; initHYK clears the card field when it is
            // unchecked.
            initHYK(cardData);

        } else {
            cbHYK.setChecked(false);
        }
    }

    /**
     * 判断要不要使用 次卡 每种卡选中第一张可用的
     *
     * @param list list
     */
    private void initCardStatus(ArrayList<CardInfo> list) {
        // 先套餐
        for (CardInfo info : list) {
            // Marks at most one card per type, the first usable card of type 1, 11, 9 and 0 in
            // list order. Earlier check flags are not cleared.
            if (TextUtils.equals(info.cardtype, "1") && TextUtils.equals(info.canUse, "1")) {
                // cardtype = 1 == 套餐 可用
                info.check = true;
                break;
            }
        }
        // 疫苗
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "11") && TextUtils.equals(info.canUse, "1")) {
                // cardtype = 11 == 疫苗 可用
                info.check = true;
                break;
            }
        }
        // 驱虫
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "9") && TextUtils.equals(info.canUse, "1")) {
                // cardtype = 9 == 驱虫 可用
                info.check = true;
                break;
            }
        }
        // 余额卡
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "0") && TextUtils.equals(info.canUse, "1")) {
                // cardtype = 0 == 余额卡 可用
                info.check = true;
                break;
            }
        }
    }


    /**
     * 找到次卡可以用的值
     */
    private float useCiKa(ArrayList<CardInfo> list) {
        // Amount the counted cards cover: each checked usable card of type 1, 11 or 9 adds the
        // lines' total for its type from adapterSelect.getMoney. Example: one checked type-1 card,
        // type-1 lines worth 80 and no other checked card return 80.
        float h = 0f;
        float y = 0f;
        float q = 0f;
        // 所有
        float temp = 0f;
        // 计算所需 消费
        h = adapterSelect.getMoney("1");      //套餐的值
        y = adapterSelect.getMoney("11");     //疫苗的值
        q = adapterSelect.getMoney("9");      //驱虫的值
        // 套餐
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "1") && TextUtils.equals(info.canUse, "1") && info.check) {
                // cardtype = 1 == 套餐 可用
                temp = temp + h;
            }
        }
        // 疫苗
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "11") && TextUtils.equals(info.canUse, "1") && info.check) {
                // cardtype = 11 == 疫苗 可用
                temp = temp + y;
            }
        }
        // 驱虫
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "9") && TextUtils.equals(info.canUse, "1") && info.check) {
                // cardtype = 9 == 驱虫 可用
                temp = temp + q;
            }
        }

        return temp;
    }

    /**
     * 选中的余额卡的余额
     */
    private float useZHK(List<CardInfo> list) {
        // A null list gives 0. Otherwise the result is the balance of the last checked, usable
        // type-0 card in list order, or 0 when no such card has a balance.
        if (list == null) {
            return 0;
        }
        float zhk = 0;
        for (CardInfo info : list) {
            if (TextUtils.equals(info.cardtype, "0") && TextUtils.equals(info.canUse, "1") && info.check) {
                // cardtype = 0 == 余额卡 可用
                if (!TextUtils.isEmpty(info.balance)) {
                    zhk = Float.valueOf(info.balance);
                }
            }
        }

        return zhk;
    }

    /**
     * Fills the card field and then clears the other eight methods, so the card is treated as the
     * first payment.
     */
    private void initHYK(ArrayList<CardInfo> list) {
        float ci = useCiKa(list);
        float total = getTotal();
        float zhk = useZHK(list);

        float zong = 0f;
        if (cbHYK.isChecked()) {
            cetHuiYuanKa.setEnabled(true);
            // zong is the bill minus the counted-card amount, rounded to two decimals.
            zong = Math.round((total - ci) * 100f) / 100f;
            // Cases: when overdraft is allowed the field gets the full bill. With no balance it
            // gets the counted-card amount; a balance below zong gives the balance; otherwise the
            // full bill. Example: bill 200, ci 50, balance 100 give zong 150 > 100, so the field
            // shows 100.0; with balance 300 it shows 200.0.
            if (canTouZhi()) {
                cetHuiYuanKa.setText(String.valueOf(total));

                if (!TextUtils.isEmpty(cetHuiYuanKa.getText())) {
                    cetHuiYuanKa.setSelection(cetHuiYuanKa.getText().length());
                }
            } else {
                if (zhk <= 0) {
                    cetHuiYuanKa.setText(String.valueOf(ci));

                    if (!TextUtils.isEmpty(cetHuiYuanKa.getText())) {
                        cetHuiYuanKa.setSelection(cetHuiYuanKa.getText().length());
                    }
                } else {
                    if (zong > zhk) {
                        cetHuiYuanKa.setText(String.valueOf(zhk));

                        if (!TextUtils.isEmpty(cetHuiYuanKa.getText())) {
                            cetHuiYuanKa.setSelection(cetHuiYuanKa.getText().length());
                        }
                    } else {
                        cetHuiYuanKa.setText(String.valueOf(total));
                        if (!TextUtils.isEmpty(cetHuiYuanKa.getText())) {
                            cetHuiYuanKa.setSelection(cetHuiYuanKa.getText().length());
                        }

                    }
                }
            }
            LogUtils.d("total=" + total);
            LogUtils.d("ci=" + ci);
            LogUtils.d("zhk=" + zhk);
            LogUtils.d("zong=" + zong);
        } else {
            // 会员卡
            cetHuiYuanKa.setText("");
        }
        // card适配器 刷新数据
        adapterCardList.clearData();
        // The card adapter is reloaded from cardData, not from the list argument.
        adapterCardList.updateData(cardData);
        // 清空 另外的值
        cetXianJin.setText("");
        // Clearing the other fields fires their watchers, so the change is recomputed with the
        // card amount as the main payment.
        cetZFB.setText("");
        cetWeiXin.setText("");
        cetPOS.setText("");
        cetCFB.setText("");
        cetSaoMa.setText("");
        cetShuaLian.setText("");
        cetQiTa.setText("");
    }

    /**
     * 是否能够透支  就是金额不够也能支付
     */
    private boolean canTouZhi() {
        // 开启 透支 并且 是上医或者千金
        if (mSetting != null && 1 == mSetting.negativecheck) {
            // Overdraft needs negativecheck 1 and a shop level equal to Constants.LevelSY or
            // Constants.LevelQJ; loginUser must already be set, as initData does.
            if (TextUtils.equals(loginUser.shop_level, Constants.LevelSY) || TextUtils.equals(loginUser.shop_level, Constants.LevelQJ)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the whole string is one of seven single symbols that Float.valueOf cannot parse on
     * its own; callers then skip the recompute. "1." does not match and parses as 1.0.
     */
    private Boolean isTS(String s) {
        if (s.equals("+") || s.equals("-") || s.equals("/") || s.equals(":") || s.equals("@") || s.equals(",") || s.equals(".")) {
            return true;
        }
        return false;
    }

    /**
     * 所有 输入框改变计算 找零部分
     */
    private void initTextChange() {

        // Each payment field gets two listeners. A click runs FocusChange when the field has
        // focus, and a watcher adds the other eight fields to the new text and passes the sum to
        // setZhaoLin. The watchers read the other fields whether or not their boxes are checked.
        cetXianJin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });

        // The typed value comes from s and the other fields from their views. Example: bill 100,
        // card field 60, typing 50 here: 60 plus 50 gives 110, so the change shows 10.
        cetXianJin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String qt = cetQiTa.getText().toString();

                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();


                float all = 0;
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }
                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String xianjin = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(xianjin)) {
                    if (isTS(xianjin)) {
                        return;
                    }
                    f = Float.valueOf(xianjin);
                }
                setZhaoLin(all + f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //会员卡
        cetHuiYuanKa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher with the card field as the typed one; initHYK's setText also fires it.
        cetHuiYuanKa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String hyk = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    f = Float.valueOf(hyk);
                }
                setZhaoLin(all + f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cetZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the cfb-named zfb field, added to the eight others.
        cetZFB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String zfb = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    f = Float.valueOf(zfb);
                }
                setZhaoLin(all + f);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cetWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the wx field.
        cetWeiXin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String wx = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    f = Float.valueOf(wx);
                }
                setZhaoLin(all + f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cetPOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the pos field.
        cetPOS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String cfb = cetCFB.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }

                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String pos = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    f = Float.valueOf(pos);
                }
                setZhaoLin(all + f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cetCFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the cfb field; the order of the sum differs but not the total.
        cetCFB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }

                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String cfb = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    f = Float.valueOf(cfb);
                }
                setZhaoLin(all + f);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 扫码
        cetSaoMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the scan field.
        cetSaoMa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String face = cetShuaLian.getText().toString();

                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String scan = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    f = Float.valueOf(scan);
                }
                setZhaoLin(all + f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 刷脸
        cetShuaLian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the face field.
        cetShuaLian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String scan = cetSaoMa.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }

                String face = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    f = Float.valueOf(face);
                }
                setZhaoLin(all + f);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 其他
        cetQiTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果获取焦点刷新数据
                boolean focus = v.hasFocus();
                if (focus)
                    FocusChange(v, focus);
            }
        });
        // Same watcher for the qt field.
        cetQiTa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }

                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }

                String qt = s.toString();
                float f = 0;
                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    f = Float.valueOf(qt);
                }
                setZhaoLin(all + f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Bill watcher: the change is recomputed from the nine fields against the new bill. Inside
        // onTextChanged the field already holds the new text, so getTotal inside setZhaoLin sees
        // it.
        cetAmout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xj = cetXianJin.getText().toString();
                String hyk = cetHuiYuanKa.getText().toString();
                String zfb = cetZFB.getText().toString();
                String wx = cetWeiXin.getText().toString();
                String pos = cetPOS.getText().toString();
                String cfb = cetCFB.getText().toString();
                String qt = cetQiTa.getText().toString();

                float all = 0;
                if (!TextUtils.isEmpty(zfb)) {
                    if (isTS(zfb)) {
                        return;
                    }
                    all = all + Float.valueOf(zfb);
                }
                if (!TextUtils.isEmpty(xj)) {
                    if (isTS(xj)) {
                        return;
                    }
                    all = all + Float.valueOf(xj);
                }
                if (!TextUtils.isEmpty(hyk)) {
                    if (isTS(hyk)) {
                        return;
                    }
                    all = all + Float.valueOf(hyk);
                }
                if (!TextUtils.isEmpty(wx)) {
                    if (isTS(wx)) {
                        return;
                    }
                    all = all + Float.valueOf(wx);
                }

                if (!TextUtils.isEmpty(pos)) {
                    if (isTS(pos)) {
                        return;
                    }
                    all = all + Float.valueOf(pos);
                }
                if (!TextUtils.isEmpty(cfb)) {
                    if (isTS(cfb)) {
                        return;
                    }
                    all = all + Float.valueOf(cfb);
                }
                String scan = cetSaoMa.getText().toString();
                String face = cetShuaLian.getText().toString();

                if (!TextUtils.isEmpty(scan)) {
                    if (isTS(scan)) {
                        return;
                    }
                    all = all + Float.valueOf(scan);
                }

                if (!TextUtils.isEmpty(face)) {
                    if (isTS(face)) {
                        return;
                    }
                    all = all + Float.valueOf(face);
                }

                if (!TextUtils.isEmpty(qt)) {
                    if (isTS(qt)) {
                        return;
                    }
                    all = all + Float.valueOf(qt);
                }


                setZhaoLin(all);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Tapping a field that has focus takes the current change out of its value so the paid sum
     * matches the bill. Example: a field of 100 with change 10 becomes 90.0, and its watcher then
     * shows change 0. An empty change field leaves the value alone.
     */
    public void FocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EditText editText = (EditText) v;
            String money = cetZhaoLin.getText().toString();
            String allMoney = editText.getText().toString();
            float m = 0;
            if (!TextUtils.isEmpty(allMoney)) {
                m = Float.valueOf(allMoney);
            }
            if (!TextUtils.isEmpty(money)) {
                float ma = m - Float.valueOf(money);
                editText.setText(String.valueOf(ma));
                if (!TextUtils.isEmpty(editText.getText())) {
                    editText.setSelection(editText.getText().length());
                }
            }
        }
    }

    /**
     * @return 消费总额
     */
    private float getTotal() {
        // Bill from the amount field; an empty field gives 0.
        float amout = 0.0f;        //消费总额
        if (!TextUtils.isEmpty(cetAmout.getText().toString())) {
            amout = Float.valueOf(cetAmout.getText().toString());
        }
        return amout;
    }

    /***
     * 设置找零
     * @param total 所需支付的总额数
     */
    private void setZhaoLin(float total) {
        // Change is the paid total minus the bill, shown with at most two decimals: 110 on 100
        // shows 10, and 99.5 on 100 shows -0.5.
        float amout = getTotal();
        float zhao = 0f;
        zhao = total - amout;
        DecimalFormat df = new DecimalFormat("##.##");
        cetZhaoLin.setText(df.format(zhao));
    }

    /**
     * Request code for ScannerAuthorizationActivity, whose result extra holds the payment code.
     */
    private static final int SCANNER_CODE = 1;

    /**
     * 实时计算 支付方式总和
     */
    private float getRemaining() {
        // Sums the fields of the checked methods and, as a side effect, clears the fields of
        // unchecked ones, which fires their watchers. A parse error shows a message and returns 0.
        float total = 0f;
        try {
            if (cbXj.isChecked()) {
                String string = cetXianJin.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetXianJin.setText("");
            }

            if (cbHYK.isChecked()) {
                String string = cetHuiYuanKa.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetHuiYuanKa.setText("");
            }

            if (cbZFB.isChecked()) {
                String string = cetZFB.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetZFB.setText("");
            }

            if (cbWX.isChecked()) {
                String string = cetWeiXin.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetWeiXin.setText("");
            }

            if (cbPOS.isChecked()) {
                String string = cetPOS.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetPOS.setText("");
            }

            if (cbCFB.isChecked()) {
                String string = cetCFB.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetCFB.setText("");
            }

            if (cbSaoMa.isChecked()) {
                String string = cetSaoMa.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetSaoMa.setText("");
            }
            if (cbShuaLian.isChecked()) {
                String string = cetShuaLian.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetShuaLian.setText("");
            }

            if (cbQT.isChecked()) {
                String string = cetQiTa.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    total = total + Float.valueOf(string);
                }
            } else {
                cetQiTa.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "请输入正确值", Toast.LENGTH_SHORT).show();
            return 0f;
        }
        return total;
    }

    /**
     * Request code for SellerSetActivity.
     */
    private final static int REQUEST_CODE = 2;


    /**
     * Set when the dialog in showDialogYMQC is confirmed; submit then skips the pet popup.
     */
    private boolean isCheck = false;           // 勾选框是 是否勾选


    /**
     * Payment-code results set auth_code and submit again. Seller results update one line. The
     * open-card result and any other request code reload the lines.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case START_SCAN_ADD:
                if (resultCode == RESULT_OK && data != null) {
                    // The scanner app returns a list of maps; the first map's VALUE entry is taken
                    // as the code. A missing or empty list shows an error instead.
                    ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");//得到新Activity 关闭后返回的数据
                    if (list != null && list.size() > 0) {
                        auth_code = list.get(0).get("VALUE");
                        submit();
                    } else {
                        Toast.makeText(CashierSettlementActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CashierSettlementActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                }
                break;
            case SCANNER_CODE:
                // A RESULT_OK from ScannerAuthorizationActivity carries the code in its result
                // extra; any other result shows an error and leaves auth_code as it was.
                if (resultCode == RESULT_OK) {
                    auth_code = data.getStringExtra("result");//得到新Activity 关闭后返回的数据
                    submit();
                } else {
                    UiUtils.alertShowError(this, "用户付款码无效");
                }
                break;
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Writes the seller split into the line at position, then sends only the
                    // sellers that have both a managerid and a price, as JSON; changeSellerResult
                    // reports the outcome.
                    int position = data.getIntExtra("position", 0);
                    ArrayList<Seller> sellers = (ArrayList<Seller>) data.getSerializableExtra("cashiers");
                    adapterSelect.updateItem(position, sellers);
                    ArrayList<Seller.RequestSeller> sellerList = new ArrayList<>();
                    for (Seller seller : sellers) {
                        LogUtils.d("seller:" + seller.toString());
                        if (!TextUtils.isEmpty(seller.managerid) && !TextUtils.isEmpty(seller.price)) {
                            Seller.RequestSeller requestSeller = new Seller.RequestSeller();
                            requestSeller.managerid = seller.managerid;
                            requestSeller.sellMony = seller.price;
                            sellerList.add(requestSeller);
                        }
                    }
                    mPresenter.changeSeller(UserManage.getInstance().getUser().getToken(), new Gson().toJson(sellerList), adapterSelect.getItemId(position));
                }
                break;
            case OPEN_CARD_CODE:
                // Runs for any result code, so even a cancelled card screen reloads cards and
                // lines.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
                    mPresenter.getCardInfo(UserManage.getInstance().getUser().getToken(), userInfo.phone);
                }
                getSellProduct();
                break;
            default:
                getSellProduct();
                break;
        }
    }

    /**
     * Starts the scanner app by action and package; its result comes back with the given request
     * code.
     */
    public void startScan(int what) {

        Intent intent = new Intent();
        intent.setAction("com.sunmi.scan");            //调用扫一扫动作标识
        intent.setPackage("com.sunmi.codescanner");         //调用扫一扫包名

        startActivityForResult(intent, what);
    }

    /**
     * Builds the Dagger component with this view in the module and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCashierSettlementComponent
                .builder()
                .appComponent(appComponent)
                .cashierSettlementModule(new CashierSettlementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cashier_settlement; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before UiUtils starts it.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * finishResultOK sets RESULT_OK before calling this, while the back button calls it directly
     * with no result set.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 监听结算结果 如果结算成功 通知父视图刷新数据
     *
     * @param result BaseResponse
     */
    @Override
    public void submitSettlementResult(ReceiveData.BaseResponse result) {

        // Result 0 with real data means success: the print and drawer broadcasts are sent, then a
        // success alert appears and its dismissal finishes with RESULT_OK.
        if (TextUtils.equals(result.Result, "0") && !TextUtils.isEmpty(result.Data) && !TextUtils.equals(result.Data, "null")) {
            shangMi(result);
            UiUtils.alertShowSuccess(CashierSettlementActivity.this, "结算成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Log.e("print", "onDismiss:结算成功 ");
                    finishResultOK();
                }
            });

        } else if (TextUtils.equals(result.Result, "80093") || TextUtils.equals(result.Result, "80094")) {
            // Codes 80093 and 80094 also broadcast and finish with RESULT_OK, after a 2000 ms
            // delay instead of an alert.
            shangMi(result);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("print", "onDismiss:80093 ");
                    finishResultOK();
                }
            }, 2000);

        }
        // Cleared on every outcome, so a retry needs a new payment code.
        auth_code = "";
    }

    /**
     * Decodes result.Data from Base64 into JSON that holds the order number. It then sends one
     * print broadcast per copy and one drawer broadcast. When Data is empty the order number is
     * empty.
     */
    private void shangMi(ReceiveData.BaseResponse result) {
        String print_order = "";
        if (result != null && !TextUtils.isEmpty(result.Data)) {
            //解码
            String decode = new String(Base64.decode(result.Data, Base64.DEFAULT));
            OrderNum orderNum = new Gson().fromJson(decode, new TypeToken<OrderNum>() {
            }.getType());
            print_order = orderNum.ordernum;
        }

        if (UserManage.getInstance().getPrint() != null) {
            if (cbPrint.isChecked()) {
                Intent intent = new Intent();
                intent.setAction("action_print");

                Bundle bundle = new Bundle();
                bundle.putSerializable("print_order", print_order);
                intent.putExtras(bundle);

                int printnums = 1; //默认一张
                // Copies default to 1, and printnums counts only when it is above 1, so 0 or a
                // negative value still prints once.
                if (UserManage.getInstance().getPrint().printnums > 1) {
                    printnums = UserManage.getInstance().getPrint().printnums;
                }

                for (int i = 0; i < printnums; i++) {
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }

            }
        }

        // The drawer broadcast is sent whether or not anything printed.
        Intent intent = new Intent();
        intent.setAction("action_open_drawer");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

    }

    /**
     * 监听销售员调整
     *
     * @param result 是否成功
     */
    @Override
    public void changeSellerResult(boolean result) {
        // Success shows a message; failure only logs.
        if (result) {
            UiUtils.alertShowCommon(CashierSettlementActivity.this, "更新成功");
        } else {
            LogUtils.d("更改销售员失败");
        }
    }

    /**
     * A successful seller change for the whole sale reloads the lines so the new seller shows.
     */
    @Override
    public void changeAllSellerResult(boolean result) {
        if (result) {
            //更改成功 需要刷新数据 getSellProduct
            getSellProduct();
        }
    }

    /**
     * 监听结算时参数是否通过
     *
     * @param result 是否通过
     */
    @Override
    public void settleCheckResult(boolean result) {
        // After a passed check, the product names are joined with commas as the order info. A
        // positive scan amount with its box checked on a supported device goes to the payment app
        // first, then a positive face amount; otherwise goPay submits directly.
        if (result) {
            //参数没有问题 提交到服务器
            String couponName = "";
            for (int i = 0; mData != null && i < mData.size(); i++) {
                couponName += mData.get(i).name + ",";
            }
            if (!TextUtils.isEmpty(couponName)) {
                // Drops the trailing comma: lines A and B give "A,B," and then "A,B".
                couponName = couponName.substring(0, couponName.lastIndexOf(","));
            }
            LogUtils.d("商品名：" + couponName);
            if (payProduct.scanPay > 0 && cbSaoMa.isChecked() && isSupport) {

                // Order id as text: the current epoch seconds followed by a random number from
                // 1000 to 9999.
                String orderId =  ( System.currentTimeMillis() /1000) +""+ (int) (Math.random() * 9000 + 1000);

                ShangMiPay("01", orderId, couponName, payProduct.scanPay);
                return;
            }

            if (payProduct.facePay > 0 && cbShuaLian.isChecked() && isSupport) {
                String orderId =   ( System.currentTimeMillis() /1000)+""+ (int) (Math.random() * 9000 + 1000);
                ShangMiPay("51", orderId, couponName, payProduct.facePay);
                return;
            }
            // Reached when neither scan nor face applies, or isSupport is false.
            goPay(payProduct);
        } else {
            LogUtils.d("参数验证异常，请检测");
        }
    }

    /**
     * 商米支付流水记录
     */
    @Override
    public void sunmiPayLogResult(boolean result) {
        // Only logs the server's answer.
        LogUtils.d("商米支付状态登记：" + result);
    }

    /**
     * 通知更改今日消费
     */
    private void getSellProduct() {
        // Reloads the package for the first member's phone, or an empty phone when there is none;
        // the answer arrives in GetSelectProductResult.
        String phone = "";
        if (mDataCurrent.size() > 0) {
            phone = mDataCurrent.get(0).phone;
        }
        mPresenter.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    /**
     * 消费记录操作后更新
     *
     * @param consum ConsumePackage
     */
    private void changeResult(ConsumePackage consum) {
        // Lines are replaced only when the package has some. The bill is then reset to the unpaid
        // amount, which fires the bill watcher; card defaults are recomputed and the package is
        // pushed to the secondary display.
        if (consum != null && consum.lists != null && consum.lists.size() > 0) {
            adapterSelect.updateData(consum.lists);
        }
        cetAmout.setText(consum.noConsomeAmount);
        // 再次判断会员卡有没有可用的
        initCard();

        sendBroadcast();


    }

    /**
     * 查询收费项目是否更改数量
     *
     * @param c CurrentConsume
     */
    @Override
    public void changeNumbersResult(CurrentConsume c) {
        // Each line-edit result reloads the whole package instead of patching the line.
        getSellProduct();
    }

    @Override
    public void changePricesResult(CurrentConsume c) {
        getSellProduct();
    }

    @Override
    public void changeRatioResult(CurrentConsume c) {
        getSellProduct();
    }

    @Override
    public void changeAmountResult(CurrentConsume c) {
        getSellProduct();
    }

    @Override
    public void changeAriginal(CurrentConsume consume) {
        getSellProduct();
    }

    /**
     * True when none of the nine method boxes is checked.
     */
    private boolean checkHYK() {
        if (cbXj.isChecked() || cbHYK.isChecked() || cbZFB.isChecked() || cbWX.isChecked() || cbPOS.isChecked() || cbCFB.isChecked() || cbSaoMa.isChecked() || cbShuaLian.isChecked() || cbQT.isChecked()) {
            return false;
        }
        return true;
    }

    @Override
    public void setSongResult(CurrentConsume current) {
        getSellProduct();
    }

    /**
     * Open-card confirmation dialog; its dismissal unchecks the card box.
     */
    Dialog dialogHYK;


    @Override
    public void getSMSInfoResult(SMSInfo s) {
        Log.e("print", "getSMSInfoResult:发送短信==> " + s.iscashier);
        // iscashier 1 or 2 checks the SMS box for a member and 0 unchecks it. Other values, or 1
        // and 2 without a member, leave the box as it is.
        if (TextUtils.equals(s.iscashier, "2") && userInfo != null) {
            cbDuanXin.setChecked(true);
        }
        if (TextUtils.equals(s.iscashier, "1") && userInfo != null) {
            cbDuanXin.setChecked(true);
        } else if (TextUtils.equals(s.iscashier, "0")) {
            cbDuanXin.setChecked(false);
        }
    }

    @Override
    public void getCardInfoResult(ArrayList<CardInfo> data) {
        Log.e("print", "getCardInfoResult: " + data.toString());
        // Stores the cards, then runs initCard, which may check the card box and fill its amount.
        cardData = data;
        initCard();
    }

    /**
     * Returns RESULT_OK to the caller, with the member under userInfo when there is one.
     */
    private void finishResultOK() {
        Intent intent = new Intent();
        if (userInfo != null) {
            intent.putExtra("userInfo", userInfo);
        }
        setResult(RESULT_OK, intent);
        killMyself();

    }

    /**
     * Pushes the package to a secondary display when it has lines: a fixed LCD string on one
     * device family, a local broadcast carrying the package on another, and a log entry otherwise.
     * consumePackage must already be loaded when this runs.
     */
    private void sendBroadcast() {
        if (consumePackage.lists != null && consumePackage.lists.size() > 0) {
            if (AppUtils.isT1mini()){
                AidlUtil.getInstance().T1miniLCDString(CashierSettlementActivity.this,"￥500.0");
            }else if (AppUtils.isShangMiHengPing()){
                Intent intent = new Intent();
                intent.setAction("action_qing_dan");
                Bundle bundle = new Bundle();
                bundle.putSerializable("consumePackage", consumePackage);
                intent.putExtras(bundle);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }else {
                LogUtils.e("无副屏");
            }

        }
    }

    /**
     * Last package from GetSelectProductResult, read by sendBroadcast and when the round-down box
     * is unchecked.
     */
    private ConsumePackage consumePackage;

    /**
     * Stores the package before changeResult, so sendBroadcast sees it.
     */
    @Override
    public void GetSelectProductResult(ConsumePackage consum) {
        consumePackage = consum;

        changeResult(consumePackage);
    }

    /**
     * Payment code for the cfb method. The scanner paths set it, payProduct carries it, and
     * submitSettlementResult clears it.
     */
    String auth_code = "";

    /**
     * Gson target for the decoded settlement data; only ordernum is read.
     */
    private class OrderNum {
        public String ordernum;
    }
}
