/*
 * Drives one product screen in three modes: add (no "data" extra), edit (a "data" product with an
 * empty "type" extra) and detail (a "data" product with a non-empty "type" extra). On start it
 * sends category and unit list requests through the presenter, and the presenter answers through
 * the show* callbacks, which fill the lists used by the picker dialogs. Picks made in dialogs or
 * in child activities (brand, supplier, scanner, quick category add) come back through callbacks
 * or onActivityResult and are stored as id strings. submit checks those ids and the form fields,
 * then sends one map to the presenter. In detail mode the bottom button prints barcode labels
 * through printer slot id, after a Bluetooth or USB connection that is reported back by broadcast.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneAddProductComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.model.entity.BarcodeData;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.FastCategory;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.UnitListData;
import com.calmeno.clb.mvp.presenter.NewPhoneAddProductPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.CategotyOrLebleXpop;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CHToPyUtil;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import pl.droidsonroids.gif.GifDrawable;

/**
 * ================================================
 * 新版的商品管理的编辑、添加、详情
 * ================================================
 */
public class NewPhoneAddProductActivity extends BaseActivity<NewPhoneAddProductPresenter> implements NewPhoneAddProductContract.View {
    /**
     * Action string for the PendingIntent used in the USB permission request, and matched as a
     * case in the receiver's switch.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_feilei)
    TextView tvFeilei;
    @BindView(R.id.tv_tiaoxingma)
    TextView tvTiaoxingma;
    @BindView(R.id.tv_more_tiaoxingma)
    TextView tvMoreTiaoxingma;
    @BindView(R.id.tv_pinyinma)
    TextView tvPinyinma;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_pat_type)
    TextView tvPatType;
    @BindView(R.id.tv_baozhiqi)
    TextView tvBaozhiqi;
    @BindView(R.id.tv_baozhiqi_day)
    TextView tvBaozhiqiDay;
    @BindView(R.id.tv_lingshoujia)
    TextView tvLingshoujia;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_gongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.tv_kucun_num)
    TextView tvKucunNum;
    @BindView(R.id.tv_isfukuncun)
    TextView tvIsfukuncun;
    @BindView(R.id.tv_iskuncunyujing)
    TextView tvIskuncunyujing;
    @BindView(R.id.tv_img)
    TextView tvImg;

    @BindView(R.id.tv_iszhekou)
    TextView tvIszhekou;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.clear_tiaoxingma)
    NewClearEditText clearTiaoxingma;
    @BindView(R.id.clear_more_tiaoxingma)
    NewClearEditText clearMoreTiaoxingma;
    @BindView(R.id.clear_pinyinma)
    NewClearEditText clearPinyinma;
    @BindView(R.id.clear_guige)
    NewClearEditText clearGuige;
    @BindView(R.id.clear_baozhiqi)
    NewClearEditText clearBaozhiqi;
    @BindView(R.id.clear_baozhiqi_day)
    NewClearEditText clearBaozhiqiDay;
    @BindView(R.id.clear_lingshoujia)
    NewClearEditText clearLingshoujia;
    @BindView(R.id.clear_vip_price)
    NewClearEditText clearVipPrice;
    @BindView(R.id.clear_tv_kucun_num)
    NewClearEditText clearTvKucunNum;
    @BindView(R.id.clear_avg_price)
    NewClearEditText clearAvgPrice;
    @BindView(R.id.clear_jinhdanjia)
    NewClearEditText clearJinhdanjia;

    @BindView(R.id.togbtn_baozhiqi)
    CheckBox togbtnBaozhiqi;
    @BindView(R.id.tv_aotu_tiaoxingma)
    TextView tvAotuTiaoxingma;
    @BindView(R.id.togbtn_fukuncun)
    CheckBox togbtnFukuncun;
    @BindView(R.id.togbtn_kuncunyujing)
    CheckBox togbtnKuncunyujing;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.togbtn_zhekou)
    CheckBox togbtnZhekou;
    @BindView(R.id.clear_zhongliang)
    NewClearEditText clearZhongliang;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.rl_yujing)
    RelativeLayout rlYujing;
    @BindView(R.id.togbtn_fugou)
    CheckBox togbtnFugou;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.ll_chuqikucun)
    LinearLayout llChuqikucun;
    @BindView(R.id.togbtn_newkucun)
    CheckBox togbtnNewkucun;
    @BindView(R.id.tv_dai_new)
    TextView tvDaiNew;
    @BindView(R.id.clear_tv_new_kucun_num)
    NewClearEditText clearTvNewKucunNum;
    @BindView(R.id.rl_new_kucun)
    RelativeLayout rlNewKucun;
    @BindView(R.id.rl_newkucun_chek)
    RelativeLayout rlNewkucunChek;
    @BindView(R.id.rl_avg)
    RelativeLayout rlAvg;
    @BindView(R.id.rl_standard_purchase_price)
    RelativeLayout rlStandardPurchasePrice;
    @BindView(R.id.clear_standard_purchase_price)
    NewClearEditText clearStandardPurchasePrice;
    /**
     * Stays empty in add and edit mode. initData copies the "type" extra here only in detail mode,
     * and initViews compares it to "1" to lock every input and hide the image-add footer.
     */
    private String type = "";//1是详情
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). Nothing in this class
     * reassigns it, so connecting, printing and closing the port all use slot 0.
     */
    private int id = 0;

    /**
     * Null until the first showCategoryListData call. That method rebuilds it from scratch on each
     * response, and showSeleteFenlei passes it to the category popup as it is at that moment.
     */
    ArrayList<CategotyOrLeble> arrayListFenleiData;//分类列表
    /**
     * Null until showUnitListData receives non-empty data. seleteDanwei treats null or empty as
     * "no units" and opens no dialog.
     */
    ArrayList<UnitListData> unitListData;//单位列表
    /**
     * Non-null in edit and detail mode. This single check decides whether submit sends
     * edit_product with the product id or add_product, and whether average cost and standard
     * purchase price are required.
     */
    NewPhoneProductManage newPhoneProductManage;//商品的信息实体
    /**
     * Kept so that a quick category add (CODE_FAST) can close the popup that is still open and
     * reload the category list.
     */
    BasePopupView basePopupViewFenlei;
    NewImgAdapter newImgAdapter;
    /**
     * Last upload result. Its imgsrc paths are appended to the image adapter in showUploadFiles.
     */
    NewUploadFileState newUploadFileState;
    /**
     * Held in a field so the cancel lambda in show1 can reach the dialog that is being built in
     * the same statement.
     */
    Dialog dialog;
    /**
     * Filled by showConfigInfo, which also saves it to UserManage. sendLabel reads the saved copy
     * from UserManage, not this field.
     */
    Setting setting;
    /**
     * Built on the first showLoading call and reused afterwards. onDestroy dismisses it and sets
     * it to null.
     */
    private Dialog loadingDialog;
    /**
     * Posts runnableLoading, which auto-closes the loading dialog if hideLoading never runs.
     */
    private Handler mHandler = new Handler();
    /**
     * Built in sort. It lets image items be dragged inside the horizontal list.
     */
    ItemTouchHelper itemTouchHelper;
    /**
     * Request codes that onActivityResult switches on. btnBluetoothConn and btnUsbConn pass the
     * literals 7 and 8, which equal BLUETOOTH_REQUEST_CODE and USB_REQUEST_CODE.
     */
    private static final int CODE_BRAND = 0X03;//品牌返回code
    private static final int CODE_CATEGORY = 0X02;//分类返回code
    private static final int CODE_SUPPLIER = 0X04;//供应商返回code
    private static final int CODE_FAST = 0X05;//新增分类返回code
    private static final int CODE_SCANNER = 0X06;//扫码返回code
    private static final int BLUETOOTH_REQUEST_CODE = 7;//蓝牙设备选择返回code
    private static final int USB_REQUEST_CODE = 8;//USB设备选择返回code

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection sets mPresenter. Every request helper in this class checks mPresenter
        // for null first, so without injection they send nothing and submit shows a toast instead.
        DaggerNewPhoneAddProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode moves the window instead of resizing it, so the long form keeps its layout
        // while the keyboard is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navRight.setText("");
        // Hides the opening-stock section, its checkbox row and the standard purchase price row at
        // first. The add branch shows the checkbox row, and initViews shows the standard price row
        // only when a product is loaded.
        llChuqikucun.setVisibility(View.GONE);
        rlNewkucunChek.setVisibility(View.GONE);
        rlStandardPurchasePrice.setVisibility(View.GONE);
        // A "data" extra means an existing product, which gives edit or detail mode. Without it
        // the screen is in add mode.
        if (getIntent().getSerializableExtra("data") != null) {
            newPhoneProductManage = (NewPhoneProductManage) getIntent().getSerializableExtra("data");
            // Hides the average cost row when the access check for "63" fails. submit still
            // requires that field in edit mode, using whatever initViews loaded into it.
            if (!NewPermission.checkAccess2(this, "63")) {
                rlAvg.setVisibility(View.GONE);
            }
            // An empty "type" extra gives edit mode with a save button and a scan icon. Any
            // non-empty value gives detail mode with a print button, and it also fetches the
            // system config so that sendLabel can read the member-price setting.
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                navTitle.setText("编辑商品");
                tvPrint.setText("保存");
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.iv_product_qr_code);
                navRight.setVisibility(View.VISIBLE);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                navRight.setCompoundDrawables(null, null, rightDrawable, null);
            } else {
                tvPrint.setText("打印条形码");
                navTitle.setText("商品详情");
                type = getIntent().getStringExtra("type");
                getSysConfigInfo();
            }

            // Only a super user can type into the average cost field. In detail mode initViews
            // makes it unfocusable again in either case.
            if (NewPermission.isSupperUser()) {
                //超级用户可以随意改动
                clearAvgPrice.setFocusable(true);
            } else {
                clearAvgPrice.setFocusable(false);
            }

        } else {
            // Add mode: the scan icon is shown, the average cost row is hidden, and the
            // opening-stock checkbox is offered.
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.iv_product_qr_code);
            navRight.setVisibility(View.VISIBLE);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            navRight.setCompoundDrawables(null, null, rightDrawable, null);
            rlAvg.setVisibility(View.GONE);
            navTitle.setText("新增商品");
            tvPrint.setText("保存");
            rlNewkucunChek.setVisibility(View.VISIBLE);
            // The checkbox only controls whether the purchase price and opening stock inputs are
            // visible. In add mode submit reads and sends both inputs whatever the checkbox state.
            togbtnNewkucun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        llChuqikucun.setVisibility(View.VISIBLE);
                    } else {
                        llChuqikucun.setVisibility(View.GONE);
                    }
                }
            });
        }
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // Both requests are asynchronous. Until their callbacks run, the category popup gets a
        // null list and the unit dialog opens nowhere.
        getFeileiData();
        getUnitList();

        // The product is null in add mode. initViews then only wires the listeners and the image
        // list, without filling any field.
        initViews(newPhoneProductManage);
        // The click action depends on the button's current text, not on the mode flags. "保存"
        // submits. "打印条形码" is set in detail mode, and "开始打印" is set by the receiver after a
        // printer connects; both of these lead to printing.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                String dingDanZhuangTai = tvPrint.getText().toString();
                if (dingDanZhuangTai.equals("保存")) {
                    submit();
                }

                if (dingDanZhuangTai.equals("打印条形码") || dingDanZhuangTai.equals("开始打印")) {
                    // Stops here, without printing or connecting, when the version authority check
                    // for "1", "3" and "5" fails.
                    if (!NewPermission.checkVersionAuthority(NewPhoneAddProductActivity.this, new String[]{"1", "3", "5"})) {
                        return;
                    }
                    Log.e("print", "OnRepetitionView: " + id);
                    boolean isConnected = false;
                    // Any connected slot counts as connected here, but btnLabelPrint later checks
                    // and uses only slot id.
                    for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null) {
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                                isConnected = true;
                                break;
                            }
                        }
                    }
                    if (isConnected) {
                        // With a printer connected, the user chooses how many labels to print.
                        // Without one, the connection chooser opens instead.
                        printNumDialog();
                    } else {
                        // On API 23 and above, coarse location permission is requested first, and
                        // the connection chooser opens only if it is granted. A denial or an error
                        // does nothing further.
                        if (Build.VERSION.SDK_INT >= 23) {
                            new RxPermissions(NewPhoneAddProductActivity.this)
                                    .request(Manifest.permission.ACCESS_COARSE_LOCATION)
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
            }
        });
    }

    public void printNumDialog() {
        // The dialog starts at "1". Its confirm listener receives the edit text itself as the
        // view, so the typed count is read from it directly.
        DialogUtil.showNewCommonEditDialog(NewPhoneAddProductActivity.this, "打印张数", "请输入数量", "1", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewClearEditText clearEditText = (NewClearEditText) v;
                        String num = clearEditText.getText().toString();
                        // An empty count or a count that fails AppUtils.isFloat shows an error and
                        // keeps the dialog flow from printing.
                        if (TextUtils.isEmpty(num)) {
                            DialogUtil.showFail("请输入数量");
                            return;
                        }
                        if (!AppUtils.isFloat(num)) {
                            DialogUtil.showFail("请输入正确格式");
                            return;
                        }
                        // The count becomes the loop bound in btnLabelPrint. Each copy is built
                        // and sent as its own label command.
                        int total;
                        try {
                            total = Integer.valueOf(num);
                        } catch (NumberFormatException e) {
                            DialogUtil.showFail("请输入正确格式");
                            return;
                        }
                        // 打印标签
                        btnLabelPrint(total);
                    }
                }
                , "确认打印", "取消", "1").setCanceledOnTouchOutside(false);
    }

    /**
     * UsbDeviceList returns "usb_name" under request code 8, which onActivityResult handles as
     * USB_REQUEST_CODE.
     */
    public void btnUsbConn() {
        Intent intent = new Intent(this, UsbDeviceList.class);
        startActivityForResult(intent, 8);
    }

    /**
     * BluetoothDeviceList returns "address" under request code 7, which onActivityResult handles
     * as BLUETOOTH_REQUEST_CODE.
     */
    public void btnBluetoothConn() {
        Intent intent = new Intent(this, BluetoothDeviceList.class);
        startActivityForResult(intent, 7);
    }

    /**
     * The chooser reports the label of the option picked. The code compares that text, so the two
     * strings here must match the labels DialogUtil shows.
     */
    private void show1() {
        dialog = DialogUtil.getDialogConnectSelect(this, v -> dialog.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String content) {
                Log.e("print", "OnDialogSelectClickListener: " + content);
                if (content.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (content.equals("USB连接")) {
                    //USB连接
                    btnUsbConn();
                }

            }
        });
        dialog.show();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_add_product;
    }

    /**
     * 标签打印
     *
     * @param num 打印张数
     */
    public void btnLabelPrint(int num) {
        // All fields are read on the UI thread before the background task starts, and the task
        // only uses these captured strings.
        String productPanyuan = clearVipPrice.getText().toString();//会员价
        String productJiage = clearLingshoujia.getText().toString();//零售价
        String productContent = clearGuige.getText().toString();
        String productBottom = clearTiaoxingma.getText().toString();
        String goodsName = clearProductName.getText().toString();
        // Name, retail price, member price and barcode must all be non-empty. Spec is optional.
        if (TextUtils.isEmpty(goodsName)) {
            DialogUtil.showFail("商品名为空无法打印标签");
            return;
        }
        if (TextUtils.isEmpty(productJiage)) {
            DialogUtil.showFail("零售价为空无法打印标签");
            return;
        }
        if (TextUtils.isEmpty(productPanyuan)) {
            DialogUtil.showFail("会员价为空无法打印标签");
            return;
        }
        if (TextUtils.isEmpty(productBottom)) {
            DialogUtil.showFail("条形码为空无法打印标签");
            return;
        }
        // A spec is appended after a space. For example, name "Cat food" with spec "1kg" prints as
        // "Cat food 1kg".
        if (!TextUtils.isEmpty(productContent)) {
            goodsName = goodsName + " " + productContent;
        }

        if (TextUtils.isEmpty(goodsName)) {
            Toast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (goodsName.length() > 15) {
            Toast.makeText(this, "商品名称不宜超过15个字", Toast.LENGTH_SHORT).show();
        }

        if (TextUtils.isEmpty(productBottom)) {
            Toast.makeText(this, "条码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (productBottom.length() > 15) {
            Toast.makeText(this, "条码不宜超过15个字", Toast.LENGTH_SHORT).show();
        }
        // The inner Runnable needs an effectively final copy, because goodsName was reassigned
        // above.
        String finalGoodsName = goodsName;
        // Sending runs on the thread pool. UI alerts from inside the task are posted back with
        // runOnUiThread.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {

                // Prints only when slot id exists, is connected and is in TSC command mode.
                // Otherwise the user is told to switch to label mode or to connect.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // For example, num 3 calls sendLabel three times, and each command ends
                        // with addPrint(1, 1) and a beep.
                        for (int i = 0; i < num; i++) {
                            sendLabel(finalGoodsName, productBottom, productJiage, productPanyuan);
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UiUtils.alertShowCommon(NewPhoneAddProductActivity.this, "请将打印机切换到标签模式");
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UiUtils.alertShowCommon(NewPhoneAddProductActivity.this, "请连接打印机");
                        }
                    });
                }
            }
        });
    }

    /**
     * 打印一张商品标签
     *
     * @param content        商品名称
     * @param code           条形码
     * @param price          销售价
     * @param promotionPrice 会员价
     */

    void sendLabel(String content, String code, String price, String promotionPrice) {
        // Builds one complete TSC job: page setup, buffer clear, text and barcode drawing, then
        // print and beep. The setup calls come before addCls and the drawing after it.
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);  // 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        String text = "销售价：￥" + price;
        String textVIP = "会员价：￥" + promotionPrice;

        //上边商品名称居中
        int startX = (320 - content.length() * 20) / 2;

        //下边条码居中
        int startCodeX = (320 - code.length() * 16) / 2;

        //价格居中
        int startPriceX = (320 - text.length() * 20) / 2;
        // Only the retail price x is clamped. "销售价：￥12.50" has 11 characters, giving (320 - 220) /
        // 2 = 50.
        startPriceX = startPriceX > 0 ? startPriceX : 0;

        // Comes from UserManage, which showConfigInfo fills in detail mode. It may be null if that
        // request has not answered yet, and then the single-price layout is used.
        Setting setting2 = UserManage.getInstance().getSetting();

        // The member price line is added only when ismemberprice is 1 and a member price was
        // given. This layout uses a shorter barcode (height 70 at y 51) to make room for a second
        // price line at y 199.
        if (setting2 != null && 1 == setting2.ismemberprice && !TextUtils.isEmpty(promotionPrice)) {
            //会员价格居中
            int startVIPon = (320 - textVIP.length() * 20) / 2;
            tsc.addText(startX, 17, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, content);
            //条码
            tsc.add1DBarcode(24, 51, LabelCommand.BARCODETYPE.CODE128, 70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code);
            //条码下方的数字
            tsc.addText(startCodeX, 131, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, code);
            //两个价格上下显示
            tsc.addText(startPriceX, 166, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, text);
            tsc.addText(startVIPon, 199, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, textVIP);
        } else {
            // Single-price layout: a taller barcode (height 84 at y 54), with the digits and the
            // retail price moved lower.
            tsc.addText(startX, 17, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, content);
            //条码
            tsc.add1DBarcode(24, 54, LabelCommand.BARCODETYPE.CODE128, 84, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code);
            //条码下方的数字
            tsc.addText(startCodeX, 154, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, code);
            tsc.addText(startPriceX, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, text);
        }
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        // The collected command bytes go to slot id. If that slot has become null since the check
        // in btnLabelPrint, the label is silently dropped.
        Vector<Byte> datas = tsc.getCommand(); // 获取指令数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * 外部预览图片
     *
     * @param position    当前位置
     * @param picturePath 图片路径
     * @param selectList  图片列表
     */
    public void externalPicturePreview(int position, String picturePath, List<LocalMedia> selectList) {
        // Ignores a second tap that comes too soon after the first, so the preview activity is not
        // opened twice.
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent invokerIntent = new Intent(this, PictureExternalPreviewActivity.class);
            invokerIntent.putExtra("previewSelectList", (Serializable) selectList);
            invokerIntent.putExtra("position", position);
            startActivity(invokerIntent);
            overridePendingTransition(R.anim.picture_anim_fade_in, 0);
        }
    }

    /**
     * Wires the stock-warning toggle, locks inputs in detail mode, copies a loaded product into
     * the fields and id strings, then builds the image list with an add footer and drag sorting.
     */
    private void initViews(NewPhoneProductManage newPhoneProductManage) {
        // Starts empty. It receives the product's thumbnails when one is loaded, and it becomes
        // the adapter's data list.
        ArrayList<LocalMedias> localMedias = new ArrayList<>();
        // Checking the stock warning shows the warning row and the count input. submit sends
        // remind_number even while they are hidden.
        togbtnKuncunyujing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rlYujing.setVisibility(View.VISIBLE);
                    clearTvKucunNum.setVisibility(View.VISIBLE);
                } else {
                    rlYujing.setVisibility(View.GONE);
                    clearTvKucunNum.setVisibility(View.GONE);
                }
            }
        });
        // Detail mode: edit texts are made unfocusable, pickers and toggles are disabled, and the
        // pickers lose their right-side drawables, so nothing can be changed.
        if (type.equals("1")) {
            tvAotuTiaoxingma.setVisibility(View.GONE);
            Log.e("print", "initViews: 详情时不可点击");
            clearProductName.setFocusable(false);
            tvFeilei.setEnabled(false);
            clearTiaoxingma.setFocusable(false);
            clearMoreTiaoxingma.setFocusable(false);
            clearPinyinma.setFocusable(false);
            clearGuige.setFocusable(false);
            tvDanwei.setEnabled(false);
            tvPinpai.setEnabled(false);
            tvGongyingshang.setEnabled(false);
            tvPatType.setEnabled(false);
            clearBaozhiqi.setFocusable(false);
            togbtnBaozhiqi.setEnabled(false);
            clearVipPrice.setFocusable(false);
            clearLingshoujia.setFocusable(false);
            clearTvKucunNum.setFocusable(false);
            togbtnFukuncun.setEnabled(false);
            togbtnZhekou.setEnabled(false);
            togbtnKuncunyujing.setEnabled(false);
            clearZhongliang.setFocusable(false);
            clearAvgPrice.setFocusable(false);
            clearStandardPurchasePrice.setFocusable(false);
            tvAotuTiaoxingma.setEnabled(false);
            tvPatType.setCompoundDrawables(null, null, null, null);
            tvPinpai.setCompoundDrawables(null, null, null, null);
            tvDanwei.setCompoundDrawables(null, null, null, null);
            tvGongyingshang.setCompoundDrawables(null, null, null, null);
            tvFeilei.setCompoundDrawables(null, null, null, null);
            togbtnFugou.setEnabled(false);
        }

        // The id fields are copied as well as the labels, so that an edit submit resends the
        // existing category, unit, brand, supplier and pet type unless the user picks new ones.
        if (newPhoneProductManage != null) {
            clearProductName.setText(newPhoneProductManage.getName());
            tvFeilei.setText(newPhoneProductManage.getScat_name());
            bcatid = newPhoneProductManage.getBcatid();
            scatid = newPhoneProductManage.getScatid();
            clearTiaoxingma.setText(newPhoneProductManage.getBarcode());
            clearMoreTiaoxingma.setText(newPhoneProductManage.getMulti_barcode());
            clearPinyinma.setText(newPhoneProductManage.getPym());
            clearGuige.setText(newPhoneProductManage.getSpec());
            tvDanwei.setText(newPhoneProductManage.getUnit_name());
            unit_id = newPhoneProductManage.getUnit_id();
            tvPinpai.setText(newPhoneProductManage.getBrand_name());
            brand_id = newPhoneProductManage.getBrand_id();
            tvGongyingshang.setText(newPhoneProductManage.getSupplier_name());
            supplier_id = newPhoneProductManage.getSupplier_id();
            tvPatType.setText(Constants.getNewPatTypeToName(newPhoneProductManage.getPet_type()));
            pet_type = newPhoneProductManage.getPet_type();
            clearBaozhiqi.setText(newPhoneProductManage.getExpire_days());
            // Only "1" checks the shelf-life toggle. submit later writes "1" or "2" back to
            // expire_type from the toggle.
            if (newPhoneProductManage.getExpire_type().equals("1")) {
                togbtnBaozhiqi.setChecked(true);
            } else {
                togbtnBaozhiqi.setChecked(false);
            }
            clearVipPrice.setText(newPhoneProductManage.getMember_price());
            clearLingshoujia.setText(newPhoneProductManage.getSell_price());
            clearAvgPrice.setText(newPhoneProductManage.getAvg_price());
            Log.e("print", "initViews:==> " + newPhoneProductManage.getAvg_price());
            clearTvKucunNum.setText(newPhoneProductManage.getRemind_number());
            // For is_remind, is_minus, is_ratio and cashier_remind, "0" unchecks the toggle and
            // any other value checks it.
            if (newPhoneProductManage.getIs_remind().equals("0")) {
                togbtnKuncunyujing.setChecked(false);
                clearTvKucunNum.setVisibility(View.GONE);
            } else {
                clearTvKucunNum.setVisibility(View.VISIBLE);
                togbtnKuncunyujing.setChecked(true);
            }
            // The unit name is shown next to the warning count. seleteDanwei keeps this label and
            // tvDaiNew in step with the chosen unit.
            tvDai.setText(newPhoneProductManage.getUnit_name());
            if (newPhoneProductManage.getIs_minus().equals("0")) {
                togbtnFukuncun.setChecked(false);
            } else {
                togbtnFukuncun.setChecked(true);
            }
            if (newPhoneProductManage.getIs_ratio().equals("0")) {
                togbtnZhekou.setChecked(false);
            } else {
                togbtnZhekou.setChecked(true);
            }
            if (newPhoneProductManage.getCashier_remind().equals("0")) {
                togbtnFugou.setChecked(false);
            } else {
                togbtnFugou.setChecked(true);
            }
            clearZhongliang.setText(newPhoneProductManage.getDelivery_weight());
            // Each thumbnail path becomes a LocalMedias item. These paths are what submit
            // serialises into json_thumb unless images are changed.
            if (newPhoneProductManage.getThumb() != null && newPhoneProductManage.getThumb().size() > 0) {
                for (int i = 0; i < newPhoneProductManage.getThumb().size(); i++) {
                    LocalMedias localMedia = new LocalMedias();
                    localMedia.setPath(newPhoneProductManage.getThumb().get(i).getThumb());
                    localMedias.add(localMedia);
                }
            }
            // Shown only for a loaded product, because submit requires standard_purchase_price
            // only in edit mode.
            rlStandardPurchasePrice.setVisibility(View.VISIBLE);
            clearStandardPurchasePrice.setText(newPhoneProductManage.getStandard_purchase_price());
        }
        // The watcher is added after the fields are filled, so loading a product keeps its stored
        // pinyin code. From then on, every change to the name overwrites the pinyin field.
        clearProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据商品名称自动生成拼音码
                clearPinyinma.setText(CHToPyUtil.ch2py(s.toString()));

            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        // The adapter receives type too, so it can show items differently in detail mode.
        newImgAdapter = new NewImgAdapter(localMedias, type);
        newImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The footer tile for adding images exists only outside detail mode. As a flow footer it
        // sits after the images in the horizontal list.
        if (!type.equals("1")) {
            newImgAdapter.addFooterView(emptyView);
            newImgAdapter.setFooterViewAsFlow(true);
            // Tapping the footer opens a popup with two choices: pick from the album or take a
            // photo with the camera.
            emptyView.setOnClickListener(v -> {
                //选择图片
                SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
                new XPopup.Builder(NewPhoneAddProductActivity.this).moveUpToKeyboard(false).asCustom(seletePhotoPopup).show();
                seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        PictureSelectorUtils.pictureFromMyPhoto(NewPhoneAddProductActivity.this, 9, true, false, false);
                    }
                });
                seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(NewPhoneAddProductActivity.this);
                    }
                });

            });
        }
        recyclerview.setAdapter(newImgAdapter);

        // Attaches drag sorting after the adapter is set, so the RecyclerView already has its
        // adapter when drag sorting starts.
        sort(newImgAdapter);
    }

    private void sort(NewImgAdapter newImgAdapter) {
        // Dragging reorders the adapter's data list itself, so the order the user drags into is
        // the order submit writes to json_thumb.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(newImgAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        // 开启拖动
        newImgAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        newImgAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
    }


    @Override
    public void showLoading() {
        // The GIF dialog is built once and cannot be cancelled by the user. Each call schedules
        // runnableLoading after 20 * 1000 = 20000 ms as a fallback close.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();
            // The timeout is posted on every call, even when the dialog was already showing, and
            // hideLoading removes all pending posts of this runnable.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The pending timeout is removed only when the dialog is actually showing. If it has
            // already closed, any pending post later runs closeDialog, which does nothing.
            if (loadingDialog != null && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before clearing the reference keeps the dialog from outliving the activity
        // window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Unregisters the receiver that onStart registered.
        unregisterReceiver(receiver);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null. Presenter messages are not shown to the user on this screen.
        Preconditions.checkNotNull(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks for null. The intent is not started.
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Same logic as hideLoading. It is used as the 20-second timeout action.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * 选择分类后的数据
     **/
    private String bcatid = "";//大分类
    private String scatid = "";//小分类

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Stores the brand id that submit requires, and shows the brand name.
                case CODE_BRAND:
                    /*品牌管理*/
                    NewPhoneBrandManage newPhoneBrandManage = (NewPhoneBrandManage) data.getSerializableExtra("data");
                    tvPinpai.setText(newPhoneBrandManage.getName());
                    brand_id = newPhoneBrandManage.getId();
                    break;
                // The quick-add result becomes the selected category. If the category popup is
                // still open it is closed and the list is reloaded, so the new category appears
                // the next time the popup opens.
                case CODE_FAST:
                    /*快速新增分类返回*/
                    FastCategory category = (FastCategory) data.getSerializableExtra("data");
                    bcatid = category.getParent_id();
                    scatid = category.getChild_id();
                    tvFeilei.setText(category.getChild_name());
                    if (basePopupViewFenlei != null) {
                        if (basePopupViewFenlei.isShow()) {
                            basePopupViewFenlei.dismiss();
                            getFeileiData();
                        }
                    }

                    break;
                case CODE_SUPPLIER:
                    /*供应商管理*/
                    NewPhoneSupplierManage newPhoneSupplierManage = (NewPhoneSupplierManage) data.getSerializableExtra("data");
                    tvGongyingshang.setText(newPhoneSupplierManage.getCompanyname());
                    supplier_id = newPhoneSupplierManage.getId();
                    break;
                // The focused field receives the scan. In the multi-barcode field codes are
                // comma-joined, so "111" plus a scan of "222" gives "111,222". With neither field
                // focused, the main barcode is replaced.
                case CODE_SCANNER:
                    /*扫一扫二维码返回数据*/
                    String codShanyisao = data.getStringExtra("code");
                    if (clearTiaoxingma.hasFocus()) {
                        clearTiaoxingma.setText(codShanyisao);
                    } else if (clearMoreTiaoxingma.hasFocus()) {
                        String codShanyisao2 = clearMoreTiaoxingma.getText().toString();
                        if (TextUtils.isEmpty(codShanyisao2)) {
                            clearMoreTiaoxingma.setText(codShanyisao);
                        } else {
                            clearMoreTiaoxingma.setText(codShanyisao2 + "," + codShanyisao);
                        }
                    } else {
                        clearTiaoxingma.setText(codShanyisao);

                    }
                    break;
                // Closes any open port on slot id, rebuilds that slot for the chosen Bluetooth
                // address, and opens the port on the thread pool. Success is reported later
                // through the "action_connect_state" broadcast.
                case BLUETOOTH_REQUEST_CODE:
                    closeport();
                    //蓝牙连接回传
                    String address = data.getStringExtra("address");
                    Log.e("print", "onActivityResult: " + address);
                    if (!TextUtils.isEmpty(address)) {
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
                // Closes the old port first. With USB permission already granted it connects at
                // once; otherwise the system asks the user, and a granted reply reaches the
                // receiver's ACTION_USB_PERMISSION case, which calls usbConn.
                case USB_REQUEST_CODE:
                    closeport();
                    String usbName = data.getStringExtra("usb_name");
                    UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
                    UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                    if (usbManager.hasPermission(usbDevice)) {
                        //Connection port
                        usbConn(usbDevice);
                    } else {
                        //Open port, request USB access rights
                        mPermissionIntent = PendingIntent.getBroadcast(NewPhoneAddProductActivity.this, 0, new Intent(ACTION_USB_PERMISSION), 0);
                        usbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                    break;

            }
        }
        // Kept outside the switch, so a picture result is handled even though 188 matches no case.
        // Files are keyed "file0", "file1" and so on, using the cropped path when the image was
        // cut and the compressed path otherwise.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> filePaths = new HashMap<>();
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "类型:" + media.getMimeType());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());

                if (media.isCut()) {
                    filePaths.put("file" + i, new File(media.getCutPath()));
                } else {
                    filePaths.put("file" + i, new File(media.getCompressPath()));
                }
            }
            // Nothing is uploaded if no files were collected. Uploaded paths come back through
            // showUploadFiles, which appends them to the images already shown.
            if (filePaths.size() > 0 && mPresenter != null) {
                //执行文件上传
                mPresenter.uploadFile(filePaths);
            }
        }

    }

    /**
     * Replaces slot id with a USB connection. Unlike the Bluetooth path, the port opens on the
     * calling thread.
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
     * The port is closed and its reference is cleared, so the next Build for this slot does not
     * keep the old connection open.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    private PendingIntent mPermissionIntent;
    private boolean isReceiverRegistered = false;

    @Override
    public void onStart() {
        super.onStart();
        if (isReceiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_USB_PERMISSION);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intentFilter.addAction("action_query_printer_state");
        intentFilter.addAction("action_connect_state");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, intentFilter);
        isReceiverRegistered = true;
    }

    /**
     * Handles USB permission replies, detach notices and connection-state changes. A success state
     * switches the bottom button into print mode.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            switch (action) {
                case ACTION_USB_PERMISSION:
                    // Locks on the receiver object, so that permission replies arriving together
                    // open the port one at a time.
                    synchronized (this) {
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) { //user has allowed this device
                            if (usbDevice != null) {
                                //Open port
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
                    // The state defaults to -1 when the extra is missing. Only 1152 does anything:
                    // it shows a success toast and sets the button text to "开始打印", so the next tap
                    // goes to printNumDialog.
                    int state = intent.getIntExtra("state", -1);
                    switch (state) {
                        case 144://连接断开
                            break;
                        case 1152://连接成功
                            DialogUtil.showCompleted("连接成功");
                            tvPrint.setText("开始打印");
                            break;
                    }
                    break;
            }

        }
    };

    /**
     * Selected ids are kept as strings. An empty string means "not chosen", and submit rejects an
     * empty pet type, unit, brand or supplier.
     */
    private String pet_type = "";
    private String unit_id = "";
    private String brand_id = "";
    private String supplier_id = "";
    /**
     * expire_type, is_remind, is_minus and is_ratio are recomputed from their toggles on each
     * submit, just before being put into the map.
     */
    private String expire_type = "";
    private String expire_days = "";//#保质期天数
    private String is_remind = "";//#设置安全库存，1-设置，0-不设置
    private String is_minus = "";//#库存不足时还能欠货销售，1-欠货销售，0-不欠货销售
    private String is_ratio = "";//#是否参与会员打折，1-是，0-否

    /**
     * 点击的东西
     *
     * @param view
     */
    @OnClick({R.id.nav_back, R.id.tv_aotu_tiaoxingma, R.id.tv_danwei, R.id.tv_pinpai, R.id.tv_gongyingshang, R.id.tv_fugou, R.id.tv_iszhekou, R.id.tv_pat_type, R.id.tv_zhongliang, R.id.tv_iskuncunyujing, R.id.tv_feilei, R.id.nav_right})
    public void onViewClicked(View view) {
        // The scanner, brand and supplier screens reply through onActivityResult under their
        // request codes. Brand and supplier are opened with type "1", and the three info entries
        // only show explanatory popups.
        switch (view.getId()) {
            case R.id.nav_right:
                Intent intentCapture = new Intent(NewPhoneAddProductActivity.this, BaseScannerActivity.class);
                startActivityForResult(intentCapture, CODE_SCANNER);
                break;
            case R.id.nav_back:/*返回按钮*/
                finish();
                break;
            case R.id.tv_feilei:/*分类*/
                showSeleteFenlei();
                break;
            case R.id.tv_fugou:/*复购*/
                DialogUtil.showTextRemind(NewPhoneAddProductActivity.this, view, "勾选了即是需要提醒复购的商品，结账后可设置复购商品的提醒时间，也会提前两天告知店家处理提醒，系统也可设置自动提醒（前提是打开自动提醒开关）", 0.1f);
                break;
            case R.id.tv_pinpai:/*品牌*/
                Intent intent = new Intent(NewPhoneAddProductActivity.this, NewPhoneBrandManageActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, CODE_BRAND);
                break;
            case R.id.tv_danwei:/*单位*/
                seleteDanwei();
                break;
            case R.id.tv_gongyingshang:/*供应商*/
                Intent intentsup = new Intent(NewPhoneAddProductActivity.this, NewPhoneSupplierActivity.class);
                intentsup.putExtra("type", "1");
                startActivityForResult(intentsup, CODE_SUPPLIER);
                break;
            case R.id.tv_pat_type:/*适用类型*/
                seletePatType();
                break;
            case R.id.tv_iszhekou:/*折扣*/
                DialogUtil.showTextRemind(NewPhoneAddProductActivity.this, view, "参与会员折扣指的是该商品是否参与会员的会员卡折扣。不参与即使用会员卡时不会进行折扣或会员价。", 0.1f);

                break;
            case R.id.tv_zhongliang:/*重量*/
                DialogUtil.showTextRemind(NewPhoneAddProductActivity.this, view, "即会员在小程序下单时，用于参与运费计算的配送重量，包含包装重量。例如一包猫粮的配送重量为0.5kg，则会以0.5kg参与运费计算。", 0.1f);
                break;
            case R.id.tv_iskuncunyujing:/*库存预警*/
                DialogUtil.showTextRemind(NewPhoneAddProductActivity.this, view, "库存预警指的是当商品库存数达到所设置的临界点时，系统就会提示库存不足。", 0.1f);
                break;
            case R.id.tv_aotu_tiaoxingma:
                /*自动获取条形码*/
                autoBarcode();
                break;
        }
    }

    //选择宠物
    private void seletePatType() {
        // The current pet_type is passed in as the preselected entry. The wheel position is mapped
        // back to an id through the same Constants.getNewPatType() list, so the two must keep the
        // same order.
        DialogUtil.showSeleteOneLineDialog(NewPhoneAddProductActivity.this, pet_type, "选择宠物适用类型", Constants.getNewPatType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                pet_type = Constants.getNewPatType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "宠物适用类型为" + pet_type);
                tvPatType.setText(wheelView.getSelectedItem());
            }
        });
    }

    //选择单位
    private void seleteDanwei() {
        // Unit entries are built in server order, so a wheel position indexes dialogSeletes
        // directly. For example, position 2 selects the third unit's id.
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        for (int i = 0; unitListData != null && i < unitListData.size(); i++) {
            DialogSelete dialogSelete = new DialogSelete(unitListData.get(i).getId(), unitListData.get(i).getUnitname());
            dialogSeletes.add(dialogSelete);
        }
        if (dialogSeletes.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(NewPhoneAddProductActivity.this, unit_id, "选择单位", dialogSeletes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                    unit_id = dialogSeletes.get(wheelView.getSelectedPosition()).getId();
                    Log.e("print", wheelView.getSelectedItem() + "单位" + unit_id);
                    tvDanwei.setText(wheelView.getSelectedItem());
                    // The chosen unit name is also written beside the stock-warning count and the
                    // opening-stock count.
                    tvDai.setText(wheelView.getSelectedItem());
                    tvDaiNew.setText(wheelView.getSelectedItem());
                }
            });
        }

    }

    /**
     * 显示分类列表
     */
    private void showSeleteFenlei() {
        // The current category ids are passed in so the popup can preselect them. The listener's
        // parameters hide the fields, which is why the assignments below are qualified with this.
        CategotyOrLebleXpop categotyOrLebleXpop = new CategotyOrLebleXpop(NewPhoneAddProductActivity.this, arrayListFenleiData, "选择商品分类", true, bcatid, scatid);
        basePopupViewFenlei = new XPopup.Builder(NewPhoneAddProductActivity.this).moveUpToKeyboard(false).asCustom(categotyOrLebleXpop).show();
        categotyOrLebleXpop.setCategotyOrLebleXpopLinster(new CategotyOrLebleXpop.CategotyOrLebleXpopLinster() {
            @Override
            public void onLebleXpop(String name, String id, String bcatid, String scatid, String childName, String childid) {
                tvFeilei.setText(childName);
                NewPhoneAddProductActivity.this.bcatid = bcatid;
                NewPhoneAddProductActivity.this.scatid = scatid;
                Log.e("print", "bcatid: 大分类 " + NewPhoneAddProductActivity.this.bcatid);
                Log.e("print", "scatid:小分类 " + NewPhoneAddProductActivity.this.scatid);
                Log.e("print", "childName: " + childName);
            }
        });

        categotyOrLebleXpop.setCategotyAdd(new CategotyOrLebleXpop.CategotyAdd() {
            @Override
            public void onRightClick() {
                // A quick add returns under CODE_FAST, and onActivityResult then applies the new
                // category and refreshes the list.
                Intent intentfence = new Intent(NewPhoneAddProductActivity.this, FastAddCategotyActivity.class);
                startActivityForResult(intentfence, CODE_FAST);
            }
        });
    }

    //提交
    private void submit() {
        // Validation stops at the first missing item, in this order: name, category, unit, brand,
        // supplier, pet type, then in edit mode average cost and standard purchase price. For a
        // missing unit or pet type the matching picker is also opened.
        if (mPresenter == null) {
            Toast.makeText(this, "请联系客服", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        if (newPhoneProductManage != null) {
            hashMap.put("act", "edit_product");
            hashMap.put("id", newPhoneProductManage.getId());
        } else {
            // Only a new product sends purchase price and opening stock. Both may be empty
            // strings.
            hashMap.put("act", "add_product");
            /*进货价*/
            String cangjiajia = clearJinhdanjia.getText().toString();
            /*期初库存*/
            String cangtvkucunnumnew = clearTvNewKucunNum.getText().toString();
            hashMap.put("p_price", cangjiajia);
            hashMap.put("start_inventory", cangtvkucunnumnew);
        }
        /*商品名称*/
        String productName = clearProductName.getText().toString();
        /*条形码*/
        String tiaoxingma = clearTiaoxingma.getText().toString();
        /*拼音码*/
        String pinyinma = clearPinyinma.getText().toString();
        /*规格*/
        String guige = clearGuige.getText().toString();

        // Focusing the name field puts the cursor where input is missing.
        if (TextUtils.isEmpty(productName)) {
            DialogUtil.showFail("请输入商品名称");
            clearProductName.setFocusable(true);
            clearProductName.requestFocus();
            return;
        }
        hashMap.put("name", productName);
        // Only the sub-category id is checked. bcatid is sent even if it is empty.
        if (TextUtils.isEmpty(scatid)){
            DialogUtil.showFail("请选择商品分类");
            return;
        }
        hashMap.put("bcatid", bcatid);
        hashMap.put("scatid", scatid);
        String multiTiaoxingma = clearMoreTiaoxingma.getText().toString();
        // Multi-barcode and barcode are left out of the map when empty, while pym and spec are
        // always sent, even as empty strings.
        if (!TextUtils.isEmpty(multiTiaoxingma)) {
            hashMap.put("multi_barcode", multiTiaoxingma);
        }
        if (!TextUtils.isEmpty(tiaoxingma)) {
            hashMap.put("barcode", tiaoxingma);
        }
        hashMap.put("pym", pinyinma);
        hashMap.put("spec", guige);

        if (TextUtils.isEmpty(unit_id)) {
            DialogUtil.showFail("请选择商品单位");
            seleteDanwei();
            return;
        }
        hashMap.put("unit_id", unit_id);
        if (TextUtils.isEmpty(brand_id)) {
            DialogUtil.showFail("请选择品牌");
            return;
        }
        hashMap.put("brand_id", brand_id);
        if (TextUtils.isEmpty(supplier_id)) {
            DialogUtil.showFail("请选择供应商");
            return;
        }

        hashMap.put("supplier_id", supplier_id);
        if (TextUtils.isEmpty(pet_type)) {
            DialogUtil.showFail("请选择宠物适用类型");
            seletePatType();
            return;
        }
        hashMap.put("pet_type", pet_type);
        // A checked toggle sends expire_type "1" and an unchecked one sends "2". expire_days is
        // sent as typed, even when empty.
        if (togbtnBaozhiqi.isChecked()) {
            expire_type = "1";
        } else {
            expire_type = "2";
        }
        expire_days = clearBaozhiqi.getText().toString();
        hashMap.put("expire_type", expire_type);
        hashMap.put("expire_days", expire_days);
        String sell_price = clearLingshoujia.getText().toString();
        String member_price = clearVipPrice.getText().toString();
        String avgprice = clearAvgPrice.getText().toString();
        // Average cost is required only for an existing product. In add mode the value is not sent
        // at all.
        if (newPhoneProductManage != null) {
            if (TextUtils.isEmpty(avgprice)) {
                DialogUtil.showFail("请输入平均成本价");
                clearAvgPrice.setFocusable(true);
                clearAvgPrice.requestFocus();
                return;
            } else {
                hashMap.put("avg_price", avgprice);

            }
        }
        if (newPhoneProductManage != null) {
            if (TextUtils.isEmpty(clearStandardPurchasePrice.getText().toString())) {
                DialogUtil.showFail("请输入标准进货价");
                clearStandardPurchasePrice.setFocusable(true);
                clearStandardPurchasePrice.requestFocus();
                return;
            } else {
                hashMap.put("standard_purchase_price", clearStandardPurchasePrice.getText().toString());

            }
        }
        hashMap.put("sell_price", sell_price);
        hashMap.put("member_price", member_price);
        // remind_number is sent with any value, even when is_remind is "0" and the input is
        // hidden.
        if (togbtnKuncunyujing.isChecked()) {
            is_remind = "1";
        } else {
            is_remind = "0";
        }
        hashMap.put("is_remind", is_remind);
        String tvkucunnum = clearTvKucunNum.getText().toString();
        Log.e("print", "库存预警数量: " + tvkucunnum);

        hashMap.put("remind_number", tvkucunnum);
        if (togbtnFukuncun.isChecked()) {
            is_minus = "1";
        } else {
            is_minus = "0";
        }
        hashMap.put("is_minus", is_minus);
        if (togbtnZhekou.isChecked()) {
            is_ratio = "1";
        } else {
            is_ratio = "0";
        }
        hashMap.put("is_ratio", is_ratio);
        String zhongliang = clearZhongliang.getText().toString();
        hashMap.put("delivery_weight", zhongliang);
        // Image paths are written in adapter order as a JSON array, for example ["a.jpg","b.jpg"].
        // The add footer is not part of getData, so it adds no entry.
        ArrayList<String> imgstring = new ArrayList<>();
        if (newImgAdapter != null) {
            for (int i = 0; i < newImgAdapter.getData().size(); i++) {
                imgstring.add(newImgAdapter.getData().get(i).getPath());
            }
            Gson gson = new Gson();
            String s = gson.toJson(imgstring);
            hashMap.put("json_thumb", s);
        }
        if (togbtnFugou.isChecked()) {
            hashMap.put("cashier_remind", "1");
        } else {
            hashMap.put("cashier_remind", "0");
        }
        // The map goes through AppUtils.getHashMapData before it reaches the presenter. The
        // outcome returns through showaddProductState.
        mPresenter.addProduct(AppUtils.getHashMapData(hashMap));
    }

    /**
     * 获取单位列表
     */
    private void getUnitList() {
        // Page 1 with 1000 rows per page loads the unit list in a single request. The answer
        // arrives in showUnitListData.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "unit_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getUnitList(AppUtils.getHashMapData(hashMap));
            return;
        }

    }

    /**
     * 获取自动条形码
     */
    private void autoBarcode() {
        // Asks the server for a generated barcode. showBarcodeData writes it into the main barcode
        // field.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "auto_create_barcode");
            mPresenter.autoBarcode(AppUtils.getHashMapData(hashMap));
            return;
        }

    }

    /**
     * 获取商品分类列表
     */
    private void getFeileiData() {
        // Same single-page request as for units. The answer arrives in showCategoryListData, and a
        // quick category add calls this again.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "category_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(hashMap));
            return;
        }

    }

    //显示分类列表数据
    @Override
    public void showCategoryListData(String data) {
        // Empty data gives an empty category list instead of keeping the old one, so the popup
        // then has nothing to offer.
        ArrayList<NewPhoneCategoryManage> newPhoneCategoryManages;
        if (TextUtils.isEmpty(data)) {
            newPhoneCategoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Gson gson = new Gson();
            newPhoneCategoryManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        arrayListFenleiData = new ArrayList<>();
        if (newPhoneCategoryManages.size() > 0) {
            for (int i = 0; i < newPhoneCategoryManages.size(); i++) {
                CategotyOrLeble categotyOrLeble = new CategotyOrLeble();
                categotyOrLeble.setId(newPhoneCategoryManages.get(i).getId());
                categotyOrLeble.setName(newPhoneCategoryManages.get(i).getName());
                // Children are copied with their id, name and parent id, which the category popup
                // later passes back as scatid and bcatid. A parent with no children gets no child
                // list.
                if (newPhoneCategoryManages.get(i).getChild().size() > 0) {
                    ArrayList<CategotyOrLeble.CategotyOrLebleChild> childArrayList = new ArrayList<>();
                    for (int j = 0; j < newPhoneCategoryManages.get(i).getChild().size(); j++) {
                        CategotyOrLeble.CategotyOrLebleChild categotyOrLebleChild = new CategotyOrLeble.CategotyOrLebleChild();
                        categotyOrLebleChild.setChildId(newPhoneCategoryManages.get(i).getChild().get(j).getId());
                        categotyOrLebleChild.setChildName(newPhoneCategoryManages.get(i).getChild().get(j).getName());
                        categotyOrLebleChild.setParentid(newPhoneCategoryManages.get(i).getChild().get(j).getPid());
                        childArrayList.add(categotyOrLebleChild);
                        categotyOrLeble.setChildren(childArrayList);
                    }
                }
                arrayListFenleiData.add(categotyOrLeble);
            }
        }
    }

    //显示条形码数据
    @Override
    public void showBarcodeData(String data) {
        // Empty data leaves the barcode field unchanged. Otherwise the generated barcode replaces
        // whatever was typed.
        if (TextUtils.isEmpty(data)) {
            return;
        } else {
            LogUtils.i("print", "showMobileSalesStatement:自动获取商品条形码" + data);
            Gson gson = new Gson();
            BarcodeData barcodeData = gson.fromJson(data, new TypeToken<BarcodeData>() {
            }.getType());

            clearTiaoxingma.setText(barcodeData.getBarcode());
        }
    }

    //显示单位列表数据
    @Override
    public void showUnitListData(String data) {
        // Empty data keeps the previous unit list, so a unit dialog already available stays
        // available.
        if (TextUtils.isEmpty(data)) {
            return;
        } else {
            LogUtils.i("print", "showMobileSalesStatement:自动获取商品条形码" + data);
            Gson gson = new Gson();
            unitListData = gson.fromJson(data, new TypeToken<ArrayList<UnitListData>>() {
            }.getType());

        }
    }

    //新增,编辑商品的状态
    @Override
    public void showaddProductState(Boolean aBoolean) {
        // A false result does nothing, so the form stays open for changes. On success the result
        // is RESULT_OK, so the calling screen can refresh before this one closes.
        if (aBoolean) {
            if (newPhoneProductManage != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    //显示上传文件状态
    @Override
    public void showUploadFiles(NewUploadFileState data) {
        Log.e("print", "showUploadFiles: " + data.toString());
        newUploadFileState = data;
        // Each uploaded path becomes a new image item added after the existing ones, so later
        // uploads never replace earlier images.
        if (newUploadFileState != null && newUploadFileState.imgsrc != null && newUploadFileState.imgsrc.length > 0) {
            ArrayList<LocalMedias> localMedias = new ArrayList<>();
            for (int i = 0; i < newUploadFileState.imgsrc.length; i++) {
                LocalMedias localMedia = new LocalMedias();
                localMedia.setPath(newUploadFileState.imgsrc[i]);
                localMedias.add(localMedia);
            }
            newImgAdapter.addData(localMedias);
        }

    }

    //获取系统设置
    private void getSysConfigInfo() {
        // Called only in detail mode. The reply in showConfigInfo fills the Setting that sendLabel
        // uses to decide on a member price line.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "sys_config_info");
        if (mPresenter != null) {
            mPresenter.getSysConfigInfo(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showConfigInfo(String data) {
        // Empty data keeps the earlier saved Setting. Otherwise the parsed Setting is kept here
        // and saved to UserManage.
        if (TextUtils.isEmpty(data)) {
            return;
        } else {
            LogUtils.i("print", "showMobileSalesStatement:系统设置" + data);
            Gson gson = new Gson();
            setting = gson.fromJson(data, new TypeToken<Setting>() {
            }.getType());
            UserManage.getInstance().saveSetting(setting);
        }
    }


    private void autotixing(String s, TextView textView) {
    }


}
