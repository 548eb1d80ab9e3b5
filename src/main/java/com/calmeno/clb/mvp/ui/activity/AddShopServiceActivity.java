/*
 * Lets a user add a shop service, edit one, or view one and print a barcode label for it; the
 * intent's "data" extra and "type" extra pick the mode. The form fields are sent to the presenter
 * as a parameter map, and the presenter's results come back through the View callbacks that fill
 * the barcode field or close the screen. The text on tvPrint holds the state of the single action
 * button: it picks save, print, or printer connection, and the connection broadcast later switches
 * it to the print text. Printing goes through printer slot id (0) of DeviceConnFactoryManager,
 * opened over Bluetooth or USB, and sends a TSC label command.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddShopServiceComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.model.entity.BarcodeData;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.AddShopServicePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CHToPyUtil;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The BaseActivity lifecycle calls setupActivityComponent and initView before initData; the Dagger
 * injection supplies mPresenter, which each request method null-checks before use.
 */
public class AddShopServiceActivity extends BaseActivity<AddShopServicePresenter> implements AddShopServiceContract.View {
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.tv_feilei)
    TextView tvFeilei;
    @BindView(R.id.clear_pinyinma)
    NewClearEditText clearPinyinma;
    @BindView(R.id.clear_tiaoxingma)
    NewClearEditText clearTiaoxingma;
    @BindView(R.id.clear_lingshoujia)
    NewClearEditText clearLingshoujia;
    @BindView(R.id.clear_vip_price)
    NewClearEditText clearVipPrice;
    @BindView(R.id.clear_tv_shichang)
    NewClearEditText clearShichang;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_aotu_tiaoxingma)
    TextView tvAotuTiaoxingma;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * The record being edited or viewed, or null when adding; submit uses it to choose
     * edit_service with an id over add_service, and showsaveServerData uses it to choose the
     * success text.
     */
    ShopServiceManage newPhoneProductManage;
    @BindView(R.id.togbtn_zhekou)
    CheckBox togbtnZhekou;
    @BindView(R.id.togbtn_fugou)
    CheckBox togbtnFugou;
    /**
     * Set only in detail mode; a non-empty value makes initViews lock every input, so it must be
     * assigned before initViews runs.
     */
    private String type = "";
    private Dialog loadingDialog;
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell the type
     * picker, scanner, USB list and Bluetooth list results apart.
     */
    private static final int CODE_FENLEI = 2;
    private static final int CODE_SCANNER = 3;
    private static final int USB_REQUEST_CODE = 8;
    private static final int BLUETOOTH_REQUEST_CODE = 7;
    /**
     * Index of the printer slot in DeviceConnFactoryManager's shared array; every connect, close,
     * state check and send in this activity uses this one slot.
     */
    private int id = 0;
    /**
     * Category id, filled from the record or from the type picker result; submit refuses to send
     * while it is empty.
     */
    private String type_id = "";
    /**
     * Loaded from the record, then always overwritten from the discount checkbox in submit, so
     * only the checkbox state is ever sent.
     */
    private String is_ratio = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddShopServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Chooses the mode from the intent: no "data" extra means add, "data" with an empty "type"
     * means edit, and "data" with a non-empty "type" means a read-only detail view whose button
     * prints a barcode.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 软键盘弹出时调整界面大小
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        navRight.setText("");
        // In edit and detail modes the scan icon is set on navRight, but unlike add mode navRight
        // is not made visible here, so its visibility comes from the layout.
        if (getIntent().getSerializableExtra("data") != null) {
            newPhoneProductManage = (ShopServiceManage) getIntent().getSerializableExtra("data");

            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                navTitle.setText("编辑服务");
                tvPrint.setText("保存");
            } else {
                tvPrint.setText("打印条形码");
                navTitle.setText("服务详情");
                type = getIntent().getStringExtra("type");
            }
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_product_qr_code);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());
            //设置drawableRight
            navRight.setCompoundDrawables(null, null, drawable, null);
            // Fills the form before the name TextWatcher is attached below, so loading the stored
            // name does not overwrite the stored pinyin code.
            initViews(newPhoneProductManage);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_product_qr_code);
            navRight.setVisibility(View.VISIBLE);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());
            //设置drawableRight
            navRight.setCompoundDrawables(null, null, drawable, null);
            navTitle.setText("新增服务");

            tvPrint.setText("保存");
        }
        // After loading, every edit of the name rebuilds the pinyin code field from it, replacing
        // anything typed into that field by hand.
        clearProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearPinyinma.setText(CHToPyUtil.ch2py(editable.toString()));
            }
        });

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // The button's current text, not the mode fields, decides the action, so the three texts
        // compared below must match the setText calls in this class exactly.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                String result = tvPrint.getText().toString();
                if (result.equals("保存")) {
                    submit();
                }
                if (result.equals("开始打印")) {
                    btnLabelPrint();
                }
                // Returns early when NewPermission.checkVersionAuthority rejects the listed codes;
                // it then looks for a connected printer and prints, or asks for a connection.
                if (result.equals("打印条形码")) {
                    if (!NewPermission.checkVersionAuthority(AddShopServiceActivity.this, new String[]{"1", "3", "5"}))
                        return;

                    // Scans every slot of the shared array; for example, if only slot 2 is
                    // connected, isTrue becomes 1 and btnLabelPrint runs, yet btnLabelPrint itself
                    // checks slot id, so it then asks for a printer connection.
                    int isTrue = 0;//判断返回几个是true的，如果=0则没连接打印机，否则已经连接打印机
                    for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null
                                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null
                                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                            isTrue = 1;
                            break;
                        }

                    }
                    if (isTrue != 0) {
                        btnLabelPrint();
                    } else {

                        // The connection dialog is reached only through this location permission
                        // request, which runs on API 23 and later; a denial leaves the screen
                        // unchanged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            RxPermissions rxPermissions = new RxPermissions(AddShopServiceActivity.this);
                            Observer<Boolean> observer = new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean b) {
                                    if (b) {
                                        show1();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            };
                            // Each grant (onNext true) opens the Bluetooth or USB choice dialog
                            // through show1.
                            rxPermissions.request("android.permission.ACCESS_COARSE_LOCATION").subscribe(observer);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the USB device list; its result arrives in onActivityResult with USB_REQUEST_CODE and
     * the chosen device's "usb_name".
     */
    public void btnUsbConn() {
        Intent intent = new Intent(AddShopServiceActivity.this, UsbDeviceList.class);
        startActivityForResult(intent, USB_REQUEST_CODE);
    }


    /**
     * 连接蓝牙打印机并打印
     */
    public void btnBluetoothConn() {
        // The chosen device's "address" extra comes back to onActivityResult under
        // BLUETOOTH_REQUEST_CODE.
        Intent intent = new Intent(AddShopServiceActivity.this, BluetoothDeviceList.class);
        startActivityForResult(intent, BLUETOOTH_REQUEST_CODE);
    }

    /**
     * Kept as a field so the cancel lambda built in show1 can dismiss the same dialog that show1
     * creates.
     */
    Dialog dialog;

    /**
     * The listener matches the option text exactly; text matching neither the Bluetooth nor the
     * USB option does nothing.
     */
    private void show1() {
        dialog = DialogUtil.getDialogConnectSelect(AddShopServiceActivity.this, (View v) -> {
            dialog.dismiss();
        }, new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String type) {
                Log.e("print", "OnDialogSelectClickListener: " + type);
                if (type.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (type.equals("USB连接")) {
                    btnUsbConn();
                }
            }
        });
        dialog.show();
    }

    /**
     * Reads the four fields on the UI thread and checks them there, then hands the printer work to
     * the thread pool so sending bytes stays off the UI thread.
     */
    public void btnLabelPrint() {
        String memberPrice = clearVipPrice.getText().toString();
        String sell_price = clearLingshoujia.getText().toString();
        String barcode = clearTiaoxingma.getText().toString();
        String name = clearProductName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("服务名为空无法打印标签");
            return;
        } else if (TextUtils.isEmpty(sell_price)) {
            DialogUtil.showFail("零售价为空无法打印标签");
            return;
        } else if (TextUtils.isEmpty(memberPrice)) {
            DialogUtil.showFail("会员价为空无法打印标签");
            return;
        } else if (TextUtils.isEmpty(barcode)) {
            DialogUtil.showFail("条形码为空无法打印标签");
            return;
        } else if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (name.length() > 15) {
            Toast.makeText(this, "商品名称不宜超过15个字", Toast.LENGTH_SHORT).show();
        }
        if (TextUtils.isEmpty(barcode)) {
            Toast.makeText(this, "条码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (barcode.length() > 15) {
            Toast.makeText(this, "条码不宜超过15个字", Toast.LENGTH_SHORT).show();
        }
        // Runs on a pool thread, so every alert is posted back with runOnUiThread; the captured
        // strings are the values read before the task was queued.
        ThreadPool.getInstantiation().addTask(new Runnable() {

            @Override
            public void run() {
                // Prints only when slot id is connected and in TSC (label) command mode; a
                // connected printer in any other mode gets the switch-to-label-mode alert.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel(name, barcode, sell_price, memberPrice);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UiUtils.alertShowCommon(AddShopServiceActivity.this, "请将打印机切换到标签模式");
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            UiUtils.alertShowCommon(AddShopServiceActivity.this, "请连接打印机");
                        }
                    });
                }
            }
        });
    }

    /**
     * 打印程序
     */
    void sendLabel(String name, String barcode, String sell_price, String memberPrice) {
        // Builds one 40 by 30 label as a TSC command list: setup, clear the buffer, text and
        // barcode, print one copy, beep, then send it all at once.
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON); // 开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启

        tsc.addCls();// 清除打印缓冲区

        // Each x centers one line by taking a fixed width per character away from a 320-wide area
        // and halving the rest.
        int x = 0;
        int x1 = 0;
        int x2 = 0;
        // 绘制简体中文//名称
        String salePrice = "销售价：￥" + sell_price;
        String memberPricetxt = "会员价：￥" + memberPrice;
        // Worked example: a 6-character name gives (320 - 6 * 20) / 2 = 100, and a 13-character
        // barcode gives (320 - 13 * 16) / 2 = 56.
        x = (320 - name.length() * 20) / 2;
        x1 = (320 - barcode.length() * 16) / 2;
        x2 = (320 - salePrice.length() * 20) / 2;
        // Only the sale price x is clamped at 0; the name and barcode x values can go negative for
        // long strings.
        x2 = x2 <= 0 ? 0 : x2;
        Setting setting = UserManage.getInstance().getSetting();
        // The member price line is printed only when a Setting exists, its ismemberprice is
        // exactly 1, and the member price is non-empty; otherwise the short layout is used.
        if (setting == null || 1 != setting.ismemberprice || TextUtils.isEmpty(memberPrice)) {


            tsc.addText(x, 17, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, name);

            tsc.add1DBarcode(24, 54, LabelCommand.BARCODETYPE.CODE128, 0x54, LabelCommand.READABEL.DISABLE,
                    LabelCommand.ROTATION.ROTATION_0, barcode);
            tsc.addText(x1, 154, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, barcode);
            tsc.addText(x2, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, salePrice);
        } else {


            tsc.addText(x, 17, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, name);

            // The member price layout starts the barcode higher, passes 0x46 in place of 0x54, and
            // moves the two text lines up (131 and 166 instead of 154 and 190) to leave room at
            // 199 for the member price.
            tsc.add1DBarcode(24, 51, LabelCommand.BARCODETYPE.CODE128, 0x46, LabelCommand.READABEL.DISABLE,
                    LabelCommand.ROTATION.ROTATION_0, barcode);
            tsc.addText(x1, 131, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, barcode);
            tsc.addText(x2, 166, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, salePrice);

            // Recentered for the member price text and, unlike the sale price, not clamped at 0.
            x2 = (320 - memberPricetxt.length() * 20) / 2;
            tsc.addText(x2, 199, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, memberPricetxt);


        }

        tsc.addPrint(1, 1); //第一个参数:打印标签的份数

        //打印完是否响蜂鸣器
        //两个参数 一个是响的次数  一个是开始到最后响的时长 单位是毫秒
        tsc.addSound(2, 100);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        // The slot is checked again only after the command is built; if it was cleared in the
        // meantime the label is dropped without any message.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * The action, and the id in edit mode, are put into params before validation, but an empty
     * name or category returns before anything is sent.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();

        if (newPhoneProductManage != null) {
            params.put("id", newPhoneProductManage.getId());
            params.put("act", "edit_service");
        } else {
            params.put("act", "add_service");
        }
        String name = clearProductName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入服务名称");
            return;
        }

        if (TextUtils.isEmpty(type_id)) {
            DialogUtil.showFail("请选择分类名称");
            return;
        }
        String pym = clearPinyinma.getText().toString();
        String barcode = clearTiaoxingma.getText().toString();
        String sell_price = clearLingshoujia.getText().toString();
        String member_price = clearVipPrice.getText().toString();
        String service_duration = clearShichang.getText().toString();


        if (togbtnZhekou.isChecked()) {
            is_ratio = "1";//是否折扣（0-否；1-是）
        } else {
            is_ratio = "0";
        }
        params.put("name", name);
        params.put("type_id", type_id);
        params.put("pym", pym);
        // An empty barcode leaves the key out of the request instead of sending an empty value;
        // the other fields are sent even when empty.
        if (!TextUtils.isEmpty(barcode))
            params.put("barcode", barcode);
        params.put("sell_price", sell_price);
        params.put("member_price", member_price);
        params.put("service_duration", service_duration);
        params.put("is_ratio", is_ratio);
        // Both checkboxes map to the strings "1" and "0"; the existing comments give the meaning
        // of each value.
        String cashier_remind = togbtnFugou.isChecked() ? "1" : "0";
        params.put("cashier_remind", cashier_remind);//收银提醒：0-关闭；1-打开；

        // The map goes through AppUtils.getHashMapData before the presenter sends it; the result
        // comes back in showsaveServerData.
        if (mPresenter != null) {
            mPresenter.saveServerData(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Routes the toolbar and form clicks; the two tips rows only show a text popup and change no
     * state.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right, R.id.tv_feilei, R.id.tv_aotu_tiaoxingma, R.id.tv_iszhekou, R.id.tv_shichang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            // The scanner's "code" extra is put into the barcode field in onActivityResult.
            case R.id.nav_right:
                Intent intent = new Intent(AddShopServiceActivity.this, BaseScannerActivity.class);
                startActivityForResult(intent, CODE_SCANNER);
                break;
            // The "type" extra of "1" is passed to the list screen, which returns a
            // ServiceTypelist under "data" with CODE_FENLEI.
            case R.id.tv_feilei:
                Intent tointent = new Intent(AddShopServiceActivity.this, ServiceTypeListActivity.class);
                tointent.putExtra("type", "1");
                startActivityForResult(tointent, CODE_FENLEI);
                break;
            case R.id.tv_aotu_tiaoxingma:
                autoBarcode();
                break;
            case R.id.tv_iszhekou://参与会员折扣
                DialogUtil.showTextRemind(this, view, "参与会员折扣指的是该服务是否参与会员的会员卡折扣。不参与即使用会员卡时不会进行折扣或会员价。", 0.1f);
                break;
            case R.id.tv_shichang:
                DialogUtil.showTextRemind(this, view, "进行该服务所需要的时长，用于推算预约时间段。", 0.1f);
                break;
        }
    }


    /**
     * Asks the server for a generated barcode; showBarcodeData later writes it into the barcode
     * field.
     */
    private void autoBarcode() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "auto_create_barcode");
            mPresenter.autoBarcode(AppUtils.getHashMapData(params));
        }
    }

    /**
     * In detail mode every input becomes non-focusable or disabled, the category arrow is removed
     * and the auto-barcode action is hidden; the values are loaded in both edit and detail modes.
     */
    private void initViews(ShopServiceManage data) {
        if (!TextUtils.isEmpty(type)) {
            clearProductName.setFocusable(false);
            clearPinyinma.setFocusable(false);
            clearTiaoxingma.setFocusable(false);
            clearLingshoujia.setFocusable(false);
            clearVipPrice.setFocusable(false);
            clearShichang.setFocusable(false);
            tvFeilei.setEnabled(false);
            togbtnZhekou.setEnabled(false);
            tvFeilei.setCompoundDrawables(null, null, null, null);
            tvAotuTiaoxingma.setEnabled(false);
            tvAotuTiaoxingma.setVisibility(View.GONE);
            togbtnFugou.setEnabled(false);
        }
        clearProductName.setText(data.getName());
        tvFeilei.setText(data.getType_name());
        clearPinyinma.setText(data.getPym());
        clearTiaoxingma.setText(data.getBarcode());
        clearLingshoujia.setText(data.getSell_price());
        clearVipPrice.setText(data.getMember_price());
        clearShichang.setText(data.getService_duration());
        // Any value other than "0" for is_ratio or cashier_remind leaves the matching checkbox
        // checked.
        is_ratio = data.getIs_ratio();
        type_id = data.getType_id();
        if (data.getIs_ratio().equals("0"))
            togbtnZhekou.setChecked(false);
        else
            togbtnZhekou.setChecked(true);

        if (data.getCashier_remind().equals("0"))
            togbtnFugou.setChecked(false);
        else
            togbtnFugou.setChecked(true);
    }

    /**
     * Filled by showServiceTypelistData; an empty response leaves an empty list, not null.
     */
    ArrayList<ServiceTypelist> serviceTypelists;

    /**
     * 获取服务分类
     */
    private void getFeileiData() {
        // Requests the category list; the response reaches showServiceTypelistData.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Removes the pending timeout only when the dialog is showing; if the timeout already closed
     * it, the callback is left in place.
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

    /**
     * Dismisses the loading dialog if open and drops the reference, so no dialog outlives the
     * activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the 60dp GIF dialog once and reuses it; it cannot be cancelled by touch or back, so
     * it closes only through hideLoading or the timeout.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable mGifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv1 = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0f), AppUtils.dip2px(this, 60.0f));
                iv1.setImageDrawable(mGifFromResource);
                loadingDialog.setContentView(iv1, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // A 20 second timeout is posted on every call, even if the dialog was already showing,
            // so the oldest pending timeout closes the dialog first.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Handler mHandler = new Handler();
    /**
     * Timeout callback for showLoading; it runs on the main thread through mHandler and closes the
     * dialog in the same way as hideLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that the message is non-null; nothing is shown to the user.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only checks the intent for null; no activity is started.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_shop_service;
    }

    /**
     * ButterKnife binding runs after super.onCreate, which is where the base class sets the layout
     * from initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled type picker keeps the current category and type_id.
        if (requestCode == CODE_FENLEI) {
            if (resultCode == RESULT_OK) {
                ServiceTypelist listData = (ServiceTypelist) data.getSerializableExtra("data");
                tvFeilei.setText(listData.getName());
                type_id = listData.getId();
            }
        }
        // This if begins a separate chain, so the Bluetooth and USB branches are only checked when
        // the request was not the scanner.
        if (requestCode == CODE_SCANNER) {
            if (resultCode == RESULT_OK) {
                String code = data.getStringExtra("code");
                clearTiaoxingma.setText(code);
                clearTiaoxingma.hasFocus();
            }
        }


        //蓝牙连接
        else if (requestCode == BLUETOOTH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                closeport();
                // The old port is closed first; a non-empty address then sets up slot id for
                // Bluetooth, while an empty one leaves the slot with no port.
                String address = data.getStringExtra("address");
                Log.e("print", "onActivityResult: " + address);

                if (!TextUtils.isEmpty(address)) {
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(address)
                            .build();
                    // Opening the Bluetooth port runs on the pool; the outcome arrives later as
                    // the "action_connect_state" broadcast.
                    ThreadPool.getInstantiation().addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                }
            }
        } else if (requestCode == USB_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                closeport();
                // With permission already held the device is connected at once; otherwise the
                // system permission dialog's answer comes back as an ACTION_USB_PERMISSION
                // broadcast to receiver.
                UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, data.getStringExtra("usb_name"));
                UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                if (usbManager.hasPermission(usbDevice)) {
                    //有权限，建立连接
                    usbConn(usbDevice);
                } else {
                    //没有权限询问用户是否授予权限
                    mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
                    usbManager.requestPermission(usbDevice, mPermissionIntent); //该代码执行后，系统弹出一个对话框
                }
            }
        }
    }

    /**
     * The action of the PendingIntent given to requestPermission; onStart registers it so the USB
     * permission answer reaches receiver.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private PendingIntent mPermissionIntent;

    /**
     * Replaces slot id with a USB connection and opens the port on the calling thread, which is
     * the UI thread from both onActivityResult and receiver.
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
     * Closes the slot's existing port and clears the reference so the next build starts with no
     * open connection.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * Maps each action to a tag, then acts on the tag; actions not listed, such as the registered
     * ACTION_USB_DEVICE_ATTACHED, keep tag -1 and are ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int tag = -1;
            Log.e("print", "BroadcastReceiver: ");
            switch (action) {
                case ACTION_USB_PERMISSION:
                    tag = 0;
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    tag = 1;
                    break;
                case "action_query_printer_state":
                    tag = 3;
                    break;
                case "action_connect_state":
                    tag = 2;
                    break;
            }
            switch (tag) {
                case 0:
                    // A granted permission with a device in the extra starts the USB connection; a
                    // denial is only printed to standard output.
                    synchronized (this) {
                        UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            //user choose YES for your previously popup window asking for grant permission for this usb device
                            if (null != usbDevice) {
                                Log.e("print", "onReceive:-------- ");
                                usbConn(usbDevice);
                            }
                        } else {
                            //user choose NO for your previously popup window asking for grant permission for this usb device
                            System.out.println("permission denied for device " + usbDevice);
                        }
                    }
                    break;
                case 1:
                    DialogUtil.showFail("连接断开");
                    break;
                case 2:
                    Log.e("print", "ACTION_CONN_STATE: ");
                    // State 1152 is the only one handled; it shows the success message and
                    // switches the button text so the next tap prints at once.
                    int state = intent.getIntExtra("state", -1);
                    switch (state) {
                        case 1152:
                            // 已连接
                            DialogUtil.showCompleted("连接成功");
                            tvPrint.setText("开始打印");
                            break;
                    }
                    break;
                case 3:

                    break;
            }
        }
    };

    /**
     * Registers the printer and USB actions for the visible lifetime of the screen, so the printer
     * connection and USB permission results only reach this screen while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered on every onStart and unregistered in onStop.
        IntentFilter usbFilter = new IntentFilter();
        usbFilter.addAction(ACTION_USB_PERMISSION);
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        usbFilter.addAction("action_query_printer_state");
        usbFilter.addAction("action_connect_state");
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, usbFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    /**
     * Parses the JSON array of categories with Gson; an empty response keeps an empty list rather
     * than leaving the field null.
     */
    @Override
    public void showServiceTypelistData(String data) {
        if (TextUtils.isEmpty(data)) {
            serviceTypelists = new ArrayList<>();
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:" + "新版服务分类列表" + data);
        Gson gson = new Gson();
        serviceTypelists = gson.fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
        }.getType());


    }

    /**
     * An empty response keeps the current barcode; otherwise the barcode parsed from the JSON
     * object replaces the field's text.
     */
    @Override
    public void showBarcodeData(String data) {
        if (TextUtils.isEmpty(data))
            return;

        LogUtils.i("print", "showMobileSalesStatement:" + "自动获取商品条形码" + data);
        Gson gson = new Gson();
        BarcodeData result = gson.fromJson(data, new TypeToken<BarcodeData>() {
        }.getType());
        clearTiaoxingma.setText(result.getBarcode());
    }

    /**
     * On success returns RESULT_OK to the caller and closes; a false result leaves the form open
     * and unchanged.
     */
    @Override
    public void showsaveServerData(Boolean data) {
        if (data) {
            if (newPhoneProductManage != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }
}
