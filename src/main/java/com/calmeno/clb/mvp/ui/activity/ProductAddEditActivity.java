/*
 * Runs the screen that creates or edits a product. It fills a form from intent extras or from a
 * server lookup, checks the entries in a fixed order and passes them to ProductAddEditPresenter as
 * an add or an edit request. Edit mode applies when the "product" extra carries a non-empty id;
 * otherwise the form starts blank with an opening stock of 1. Alongside the injected presenter it
 * builds a SupplierPresenter and a NewProductSelectPresenter by hand, and these fill the supplier
 * list and the category tree that the pickers read. Each choice is held twice: as an id in a field
 * (bigType, smallType, supplierId, petInt) for submit, and as a display name in a view. The screen
 * also connects a Bluetooth printer through DeviceConnFactoryManager slot id and prints a price
 * label with a barcode when the printer is in TSC mode.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerProductAddEditComponent;
import com.calmeno.clb.di.module.ProductAddEditModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.contract.SupplierContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.SupplierModel;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Unit;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.presenter.ProductAddEditPresenter;
import com.calmeno.clb.mvp.presenter.SupplierPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CHToPyUtil;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.UiUtils;
import com.tools.command.CpclCommand;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Implements three view contracts because it is the view of three presenters. Many callbacks from
 * the supplier and selection contracts have empty bodies; renderSupplierListResult and
 * productTreeResult are the ones from those contracts that store data.
 */
public class ProductAddEditActivity extends BaseLoadActivity<ProductAddEditPresenter> implements ProductAddEditContract.View, SupplierContract.View, NewProductSelectContract.View {

    @BindView(R.id.add_go)
    TextView btnGo;
    /**
     * The *_tis check boxes show whether the matching picker holds a value. Code checks them when
     * a value is chosen or loaded and clears them when the selection is reset.
     */
    @BindView(R.id.add_edit_small_type_tis)
    CheckBox cbSMALL_TYPE_tis;
    @BindView(R.id.add_edit_gys_tis)
    CheckBox cbGYS_tis;
    @BindView(R.id.add_edit_big_type_tis)
    CheckBox cbBIG_TYPE_tis;
    @BindView(R.id.add_edit_txm)
    EditText cetTXM;
    /**
     * Holds the extra barcodes as one comma-separated string, built up by successive SCANNER_CODE2
     * results in onActivityResult and sent as barCodeStr.
     */
    @BindView(R.id.add_muti_txm)
    EditText cetMutiTXM;
    @BindView(R.id.add_edit_name)
    ClearEditText CETName;
    /**
     * The name watcher rewrites this field on every change to CETName, so a value typed here
     * survives only until the name is edited again.
     */
    @BindView(R.id.add_edit_name_py)
    ClearEditText CETName_PY;
    @BindView(R.id.add_edit_gg)
    ClearEditText CET_GG;
    @BindView(R.id.add_edit_price)
    ClearEditText CETPrice;
    @BindView(R.id.add_edit_sj)
    ClearEditText cetShouJia;
    @BindView(R.id.add_edit_price_hyj)
    ClearEditText cetPriceHYJ;
    /**
     * Opening stock. The add request sends it, the edit request does not, and initProduct hides
     * its row in edit mode.
     */
    @BindView(R.id.add_edit_qckc)
    ClearEditText cetQCKC;
    @BindView(R.id.add_edit_big_type)
    TextView cbBIG_TYPE;
    @BindView(R.id.add_edit_small_type)
    TextView cbSMALL_TYPE;
    @BindView(R.id.add_edit_gys)
    TextView cbGYS;
    @BindView(R.id.add_edit_remind)
    ClearEditText cetRemind;
    @BindView(R.id.add_edit_pat)
    TextView addPatType;
    @BindView(R.id.add_edit_dz)
    ToggleButton tbDZ;
    @BindView(R.id.add_edit_fkcxs)
    ToggleButton tbFKCXS;
    @BindView(R.id.add_edit_kc_tx)
    ToggleButton tbTX;
    @BindView(R.id.add_edit_dw)
    TextView tvDW;
    @BindView(R.id.add_edit_txm_get)
    TextView tvTXM_GET;
    @BindView(R.id.add_edit_gys_go)
    TextView tvGYS_GO;
    @BindView(R.id.add_edit_qckc_layout)
    RelativeLayout layoutQCKC;
    @BindView(R.id.add_edit_remind_layout)
    RelativeLayout layoutRemind;
    @BindView(R.id.add_avg_price)
    RelativeLayout addAvgPrice;
    @BindView(R.id.add_edit_price_layout)
    RelativeLayout priceLayout;
    @BindView(R.id.add_edit_purchase_price_layout)
    RelativeLayout purchasePriceLayout;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;

    /**
     * Average purchase price. It is shown only in edit mode, and there submit requires it and
     * sends it as purchase_price.
     */
    @BindView(R.id.edit_avg_price)
    ClearEditText editAvgPrice;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    /**
     * The text watchers in initData drive these indicators: checked when the matching field has
     * text, cleared when it is empty.
     */
    @BindView(R.id.add_edit_price_check)
    CheckBox cbPrice;
    @BindView(R.id.add_edit_sj_check)
    CheckBox cbSJ;
    @BindView(R.id.add_edit_name_check)
    CheckBox cbName;
    @BindView(R.id.add_edit_shiyong)
    CheckBox cbGYS_shiyong;

    /**
     * Displays the label picked in DialogUtil.quchongSelect. The code form of that label is stored
     * separately in quchongType.
     */
    @BindView(R.id.tv_quchong)
    TextView tvQuchong;
    @BindView(R.id.rl_quchong_type)
    RelativeLayout rlQuchongType;
    @BindView(R.id.cb_quchong_type)
    CheckBox cbQuchongType;

    @BindView(R.id.rl_yongyao)
    RelativeLayout rlYongyao;
    @BindView(R.id.cb_yongyao)
    CheckBox cbYongyao;
    @BindView(R.id.ced_yongyao)
    ClearEditText cedYongyao;

    /**
     * Request code for the brand picker (CityActivity); onActivityResult writes its "name" result
     * into the brand field.
     */
    private static final int GET_CITY = 6;
    @BindView(R.id.brand_name)
    ClearEditText cetBrandName;

    @BindView(R.id.cb_avg_price)
    CheckBox cbAvgPrice;
    /**
     * Request codes that onActivityResult dispatches on. Each must be distinct, because the switch
     * there selects a branch by this value alone.
     */
    private static final int REQUEST_CODE = 2;
    private static final int SCANNER_CODE = 1;
    private static final int SCANNER_CODE2 = 3;
    private final static int CONN_STATE_DISCONN = 0x007;           //连接状态断开
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    @BindView(R.id.tv_print1)
    TextView tvPrint1;
    @BindView(R.id.tv_print2)
    TextView tvPrint2;
    private Dialog dialog;


    private static final int BLUETOOTH_REQUEST_CODE = 4;
    private Product mProduct;
    /**
     * Slot index into DeviceConnFactoryManager's manager array. The receiver also compares it with
     * the broadcast "id" extra. Every printer call on this screen uses slot 0.
     */
    private int id = 0;
    private static final int CONN_MOST_DEVICES = 0x11;
    /**
     * Comes from the "navto" extra. When it is non-empty, a successful save opens
     * NewProductActivity instead of returning a result.
     */
    private String navto = "";
    /**
     * bigType, smallType and supplierId hold ids, not names. Submit reads these, and a null or
     * empty value makes addProduct reopen the matching picker.
     */
    private String bigType;
    private String smallType;
    private String supplierId;
    /**
     * Code from AppUtils.getQuchongType for the chosen label. It goes into the request only when
     * the small category id is "27".
     */
    String quchongType = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component and injects mPresenter. The module receives this activity as
        // the view, so presenter results come back to the callbacks below.
        DaggerProductAddEditComponent.builder()
                .appComponent(appComponent)
                .productAddEditModule(new ProductAddEditModule(this))
                .build()
                .inject(this);
        // Runs after injection so that the two extra presenters exist before initData can call
        // them.
        setupActivityComponent();
    }
    SupplierPresenter presenter2;
    NewProductSelectPresenter presenter3;
    /**
     * Builds both presenters directly from parts of the application component, passing this
     * activity as the view. Their results arrive in renderSupplierListResult and
     * productTreeResult.
     */
    public void setupActivityComponent() {
        presenter2 = new SupplierPresenter(new SupplierModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter3 = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //通过window对象获取到属性 Gravity 对象
        if (AppUtils.isPad(this)) {
            WindowManager.LayoutParams wlp = this.getWindow().getAttributes();
            //平板上窗口靠右显示
            wlp.gravity = Gravity.RIGHT;
        }
        // Returns the layout resource id used for this activity's content.
        return R.layout.activity_product_add_edit;
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        // This receiver is registered here and unregistered in onStop, so the two calls must
        // stay paired.
        registerReceiver(receiver, filter);
    }

    /**
     * Handles printer connection broadcasts. Both extras default to -1, so a broadcast without
     * "state" matches no case and changes nothing. A disconnect shows a toast only when the
     * broadcast's device id equals this screen's slot id.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int state = -1;
            switch (action) {

                case "action_query_printer_state":
                    Log.e("print", "ACTION_QUERY_PRINTER_STATE: ");
                    break;

                case "action_connect_state":
                    Log.e("print", "ACTION_CONN_STATE: ");
                    state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144: // 连接断开
                            if (id == deviceId) {
                                Toast.makeText(context, "未连接", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 288: // 连接中
                            Toast.makeText(context, "连接中", Toast.LENGTH_SHORT).show();
                            break;
                        case 576: // 连接失败
                            Log.e("print", "CONN_STATE_FAILED: ");
                            break;
                        // Mirrors the connected state on the connect button. initData applies the
                        // same text when the slot is already connected at startup.
                        case 1152: // 已连接
                            UiUtils.alertShowSuccess(context, "连接成功！", null);
                            tvPrint1.setText("连接成功");
                            break;
                    }
                    break;
            }
        }
    };


    @Override
    public void initData(Bundle savedInstanceState) {
        // On tablets the decor view gets a minimum height from AppUtils.getheightPx so the
        // right-aligned window set in initView fills the screen height.
        if (AppUtils.isPad(this)) {
            // 重置 高度
            this.getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }

        // navto may be null when the extra is absent; finishResultOK uses TextUtils.isEmpty, which
        // treats null as empty.
        navto = getIntent().getStringExtra("navto");

        if (Constants.getShopStatus(UserManage.getInstance().getShopStatus()).equals("5")) {
            tvPrint2.setVisibility(View.VISIBLE);
        } else {
            tvPrint2.setVisibility(View.GONE);
        }



        // Tablets hide the scan button and the extra-barcode button; phones show the scan icon.
        // Both print buttons are made visible on both kinds of device.
        if (AppUtils.isPad(this)) {
            tvRight2.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            tvPrint1.setVisibility(View.VISIBLE);
            tvPrint2.setVisibility(View.VISIBLE);
        } else {
            TextViewUtil.setLeftDrawable(tvRight2, "", R.mipmap.saoyisao);
            tvRight2.setVisibility(View.VISIBLE);
            tvPrint1.setVisibility(View.VISIBLE);
            tvPrint2.setVisibility(View.VISIBLE);
        }
        //宠物类型
        addPatType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the names in Constants.petType and stores the code at the same index of
                // Constants.petTypeInt, so those two arrays must stay the same length and order.
                alertView = new AlertView(null, null, null, null, Constants.petType, ProductAddEditActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        addPatType.setText(Constants.petType[position]);
                        petInt = Constants.petTypeInt[position];
                    }
                });
                alertView.setCancelable(true);
                alertView.show();
            }
        });
        // Each watcher in this block only updates an indicator from the emptiness of its field.
        // Here the pet-type text drives cbGYS_shiyong.
        addPatType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cbGYS_shiyong.setChecked(false);
                } else {
                    cbGYS_shiyong.setChecked(true);
                }
            }
        });
        tvQuchong.setOnClickListener(view -> {
            // Hands the current label to DialogUtil.quchongSelect, then shows the picked label and
            // converts it to quchongType. The watcher below then updates cbQuchongType from that
            // label.
            DialogUtil.quchongSelect(this, tvQuchong.getText().toString(), new DialogUtil.OnDialogSelectClickListener() {
                @Override
                public void OnDialogSelectClickListener(String data) {
                    tvQuchong.setText(data);
                    quchongType = AppUtils.getQuchongType(data);
                }
            });
        });
        tvQuchong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cbQuchongType.setChecked(false);
                } else {
                    cbQuchongType.setChecked(true);
                }
            }
        });
        cedYongyao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cbYongyao.setChecked(false);
                } else {
                    cbYongyao.setChecked(true);
                }
            }
        });
        CETName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the pinyin field on every change to the name. Loaded data that should
                // keep its own pinyin must therefore be written after the name; initProduct does
                // this.
                CETName_PY.setText(CHToPyUtil.ch2py(s.toString()));
                if (TextUtils.isEmpty(s.toString())) {
                    cbName.setChecked(false);
                } else {
                    cbName.setChecked(true);
                }
            }
        });
        CETPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cbPrice.setChecked(false);
                } else {
                    cbPrice.setChecked(true);
                }
            }
        });
        CETPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cbPrice.setChecked(false);
                } else {
                    cbPrice.setChecked(true);
                }
            }
        });
        cetShouJia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    cbSJ.setChecked(false);
                } else {
                    cbSJ.setChecked(true);
                }
            }
        });
        cetTXM.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key events with ENTER start a lookup. Editor actions that carry no KeyEvent
                // do nothing, yet they are still consumed because the method returns true. The
                // code is filtered with StringUtils.stringFilter and trimmed, and the result
                // arrives in getProductResultByCode.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String code = StringUtils.stringFilter(v.getText().toString().trim());
                    if (!TextUtils.isEmpty(code)) {
                        LogUtils.d("####:" + code);
                        if (!TextUtils.isEmpty(code)) {
                            mPresenter.getProductByCode(UserManage.getInstance().getUser().getToken(), code);
                        }
                    }
                }
                return true;
            }
        });
        tbTX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the reminder toggle on shows the reminder row and moves focus into it;
                // turning it off only hides the row and leaves its text, which submit still sends.
                if (isChecked) {
                    layoutRemind.setVisibility(View.VISIBLE);
                    cetRemind.setFocusable(true);
                    cetRemind.requestFocus();
                } else {
                    layoutRemind.setVisibility(View.GONE);
                }
            }
        });
        // A caller may pass the supplier list and category tree in as extras; when an extra is
        // missing, the matching presenter fetches the data. Until that data arrives the supplier
        // and big-category pickers report that no data is available.
        mProduct = (Product) getIntent().getSerializableExtra("product");
        mSuppliers = (ArrayList<Supplier>) getIntent().getSerializableExtra("gys");
        if (mSuppliers == null) {
            presenter2.getSupplierList(true,UserManage.getInstance().getUser().getToken(), "", 0);
        }

        // Edit mode. Tablets fill the form straight from the extra, while phones fetch the full
        // record with getProduct, which returns through getProductResult into initProduct.
        if (mProduct != null && !TextUtils.isEmpty(mProduct.id)) {
            cetQCKC.setText(mProduct.numbers);
            tvTitle.setText("编辑商品");
            setTitle("编辑商品");
            btnGo.setText("确认修改");
            addAvgPrice.setVisibility(View.VISIBLE);
            if (AppUtils.isPad(this)) {
                initProduct(mProduct);
            } else {
                mPresenter.getProduct(UserManage.getInstance().getUser().getToken(), mProduct.id);
            }
        } else {
            tvTitle.setText("新增商品");
            setTitle("新增商品");
            btnGo.setText("确认添加");
            // A new product starts with an opening stock of 1 and without the average-price row,
            // which only edits use.
            cetQCKC.setText("1");
            addAvgPrice.setVisibility(View.GONE);
        }
        editAvgPrice.setEnabled(true);
        editAvgPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Setting setting = UserManage.getInstance().getSetting();
        // The member price row becomes visible only when the shop setting ismemberprice is 1; with
        // a null setting the row keeps its layout default.
        if (setting != null && 1 == setting.ismemberprice) {
            priceLayout.setVisibility(View.VISIBLE);
        }


        productTypes = (ArrayList<ProductType>) getIntent().getSerializableExtra("productTypes");
        if (productTypes == null) {
            presenter3.getProductTree(UserManage.getInstance().getUser().getToken(), 0);
        }
        // Shows the connected state at once when the slot already has a live connection from an
        // earlier screen.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            tvPrint1.setText("连接成功");
        }

        // 初始化CPCL打印机
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
            CpclCommand cpcl = new CpclCommand();
            cpcl.addInitializePrinter();
            Vector vector = cpcl.getCommand();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(vector);
        }
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message, so presenters must always pass
        // text.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private ThreadPool threadPool;
    private byte[] tscmode = {0x1f, '\033', 0x1f, (byte) 0xFC, 0x01, 0x02, 0x03, 0x33};

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getUnitResult(ArrayList<Unit> mUnits) {
        if (mUnits != null && mUnits.size() > 0) {
            this.mUnits = mUnits;
            showDanWei();
        }
    }

    @Override
    public void addProductResult(boolean addResult) {
        if (addResult) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editProductResult(boolean editResult) {
        if (editResult) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    /**
     * With no navto the caller receives RESULT_OK and this screen finishes. With navto set,
     * NewProductActivity starts with the same navto and finish is not called.
     */
    private void finishResultOK() {
        if (TextUtils.isEmpty(navto)) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, NewProductActivity.class);
            intent.putExtra("navto", navto);
            startActivity(intent);
        }
    }

    @Override
    public void getBarCodeResult(String barCode) {
        // Strips every double quote from the server value; for example "\"6901\"" becomes 6901.
        cetTXM.setText(barCode.replace("\"", ""));
    }

    @Override
    public void getProductResult(Product product) {

        initProduct(product);
    }

    /**
     * Used for the tablet extra, the phone fetch and a barcode lookup. Edit versus new is decided
     * by mProduct, not by the argument, and most fields are overwritten only when the incoming
     * value is non-empty, so earlier entries survive gaps in the data.
     */
    private void initProduct(Product product) {
        if (product == null) {
            return;
        }
        // In edit mode the opening stock comes from the extra's numbers, the average field from
        // purchase_price and the standard price field from standard_purchase_price. A lookup for a
        // new product copies purchase_price into the standard price field.
        if (mProduct != null && !TextUtils.isEmpty(mProduct.id)) {
            cetQCKC.setText(mProduct.numbers);
            editAvgPrice.setText(product.purchase_price);
            CETPrice.setText(product.standard_purchase_price);
            addAvgPrice.setVisibility(View.VISIBLE);
        } else {
            addAvgPrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(product.purchase_price)) {

                CETPrice.setText(product.purchase_price);
            }
        }

        if (!TextUtils.isEmpty(product.barcode)) {
            cetTXM.setText(product.barcode);
            // A product that already has a barcode disables the button that requests a generated
            // barcode.
            tvTXM_GET.setEnabled(false);
        }

        // Because of the && the rows are hidden only when type is null or empty. Any non-empty
        // type, "0" included, shows them with the label from AppUtils.getQuchongType1.
        if (TextUtils.isEmpty(product.type)&&!TextUtils.equals(product.type, "0")){
            rlQuchongType.setVisibility(View.GONE);
            rlYongyao.setVisibility(View.GONE);
        }else {
            tvQuchong.setText(AppUtils.getQuchongType1(product.type));
            rlQuchongType.setVisibility(View.VISIBLE);
            rlYongyao.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(product.days)) {
            cedYongyao.setText(product.days);
        }
        if (!TextUtils.isEmpty(product.barcodestr)) {
            cetMutiTXM.setText(product.barcodestr);
        }
        if (!TextUtils.isEmpty(product.name)) {
            CETName.setText(product.name);
        }
        if (!TextUtils.isEmpty(product.pettype)) {
            // Tablets show the stored value as it is; phones map it through Constants.getNameById.
            // The switch accepts either a display name or a digit from 1 to 5 and yields the same
            // code, so "狗用" and "2" both set petInt to 2. Any other value leaves petInt unchanged.
            if (AppUtils.isPad(this)) {
                addPatType.setText(product.pettype);
            }else {
                addPatType.setText(Constants.getNameById(product.pettype));
            }
        switch (product.pettype) {
            case "猫用":
                petInt = 1;
                break;
            case "狗用":
                petInt = 2;
                break;
            case "猫狗共用":
                petInt = 3;
                break;
            case "小宠":
                petInt = 4;
                break;
            case "其它":
                petInt = 5;
                break;
            case "1":
                petInt = 1;
                break;
            case "2":
                petInt = 2;
                break;
            case "3":
                petInt = 3;
                break;
            case "4":
                petInt = 4;
                break;
            case "5":
                petInt = 5;
                break;

        }

        }
        // Set after the name on purpose: setting the name fires the watcher that overwrites the
        // pinyin, and this line restores the stored one.
        if (!TextUtils.isEmpty(product.pym)) {
            CETName_PY.setText(product.pym);
        }
        if (!TextUtils.isEmpty(product.spec)) {
            CET_GG.setText(product.spec);
        }
        if (!TextUtils.isEmpty(product.sell_price)) {
            cetShouJia.setText(product.sell_price);
        }
        if (!TextUtils.isEmpty(product.member_price)) {
            cetPriceHYJ.setText(product.member_price);
        }
        // In edit mode the opening stock row is hidden, since an edit request does not carry that
        // value.
        if (mProduct != null && !TextUtils.isEmpty(mProduct.id)) {
            layoutQCKC.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(product.brandid)) {
            cetBrandName.setText(product.brandid);
        }
        // nodaze is inverted: "0" checks the toggle and "1" clears it, matching submit, which
        // sends "0" when checked. Any other value leaves the toggle as it was.
        if (TextUtils.equals(product.nodaze, "0")) {
            tbDZ.setChecked(true);
        } else if (TextUtils.equals(product.nodaze, "1")) {
            tbDZ.setChecked(false);
        }
        if (TextUtils.equals(product.is_minus, "1")) {
            tbFKCXS.setChecked(true);
        } else if (TextUtils.equals(product.is_minus, "0")) {
            tbFKCXS.setChecked(false);
        }
        // Reminder is "1" when on and "2" when off, the same mapping submit writes back.
        if (TextUtils.equals(product.is_remind, "1")) {
            tbTX.setChecked(true);
        }else   if (TextUtils.equals(product.is_remind, "2")){
            tbTX.setChecked(false);
        }
        Log.e("print", "initProduct: "+product.toString() );
        if (!TextUtils.isEmpty(product.supplierid)) {
            // The supplier id and name come from the product itself, not from mSuppliers, so they
            // display correctly before the supplier list has loaded.
            supplierId = product.supplierid;
            cbGYS.setText(product.companyname);
        }
        if (!TextUtils.isEmpty(product.remind)) {
            cetRemind.setText(product.remind);
        }
        if (!TextUtils.isEmpty(product.unit)) {
            tvDW.setText(product.unit);
        }
        // Category ids replace the current ones only when non-empty, but the names are always
        // written and the indicators always checked. mChild is left alone; ShowSmallType finds the
        // children for bigType when it is next opened.
        if (!TextUtils.isEmpty(product.bcatid)) {
            bigType = product.bcatid;
        }
        cbBIG_TYPE.setText(product.bcatname);
        cbBIG_TYPE_tis.setChecked(true);
        if (!TextUtils.isEmpty(product.scatid)) {
            smallType = product.scatid;
        }
        cbSMALL_TYPE.setText(product.scatname);
        cbSMALL_TYPE_tis.setChecked(true);

    }

    @Override
    public void getProductResultByCode(Product product) {
        // The form is filled only when the lookup returns both a barcode and a name. Otherwise the
        // scanned code stays in the field, a notice appears, and the user enters the rest.
        if (product != null && !TextUtils.isEmpty(product.barcode) && !TextUtils.isEmpty(product.name)) {
            initProduct(product);
        } else {
            UiUtils.alertShowCommon(this, "条码识别成功!");
        }
    }

    @Override
    public void getBrandsListResult(ArrayList<Brand> brands) {
        // Same caching rule as units: an empty result leaves brands unset, so the next tap asks
        // again.
        if (brands != null && brands.size() > 0) {
            this.brands = brands;
            showBrand();
        }
    }

    @Override
    public void AddSelectProductResult(ConsumePackage consumePackage) {

    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> serviceTypes) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> supplies) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String message) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> products, String des) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> huoTis) {

    }

    @Override
    public void deleteServiceResult(boolean deleteSuccess, String message) {

    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> fosterInfos) {

    }

    @Override
    public void renderServiceListResult(ArrayList<Service> serviceList) {

    }

    @Override
    public void startLoadMore(String message) {

    }

    @Override
    public void endLoadMore(String message) {

    }

    @Override
    public void deleteProductResult(boolean deleteSuccess, String message) {

    }

    @Override
    public void deleteJiYangResult(boolean deleteSuccess, String message) {

    }

    @Override
    public void deleteSupplierResult(boolean deleteSuccess, String message) {

    }

    @Override
    public void deleteHuoTiResult(boolean deleteSuccess, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only inside RESULT_OK branches; a cancelled child activity leaves the form
        // unchanged.
        switch (requestCode) {
            case SCANNER_CODE:
                if (resultCode == RESULT_OK) {
                    // Writes the scanned code into the barcode field and, when non-empty, looks up
                    // an existing product with it.
                    String barCode = data.getStringExtra("result");
                    cetTXM.setText(barCode);
                    if (!TextUtils.isEmpty(barCode)) {
                        mPresenter.getProductByCode(UserManage.getInstance().getUser().getToken(), barCode);
                    }
                }
                break;
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A supplier was added in SupplierAddEditActivity, so the list is fetched
                    // again to include it in the picker.
                    presenter2.getSupplierList(true,UserManage.getInstance().getUser().getToken(), "", 0);
                }
                break;
            case BLUETOOTH_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Any open port in the slot is closed first, then a Bluetooth manager for the
                    // chosen address is built in the same slot. openPort runs on the thread pool
                    // off the UI thread, and the outcome comes back through the connection
                    // broadcast.
                    closeport();
                    String address = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(address)) {
                        //TSC
                        new DeviceConnFactoryManager.Build().setId(id)
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                                .setMacAddress(address).build();
                        threadPool = ThreadPool.getInstantiation();
                        threadPool.addTask(new Runnable() {
                            @Override
                            public void run() {
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                            }
                        });
                    } else {
                        Toast.makeText(this, "请选择要连接的打印机", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case GET_CITY:
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("name");
                    cetBrandName.setText(name);
                }
                break;

            case SCANNER_CODE2:
                if (resultCode == RESULT_OK) {
                    Log.e("print", "onActivityResult:----- ");
                    // Appends each new scan after a comma: with "6901" in the field and a scan of
                    // "6902", the field becomes "6901,6902".
                    String barCode = cetMutiTXM.getText().toString();
                    if (!TextUtils.isEmpty(barCode)) {
                        barCode += ",";
                        barCode += data.getStringExtra("result");
                        cetMutiTXM.setText(barCode);
                    } else {
                        cetMutiTXM.setText(data.getStringExtra("result"));
                    }

                }
                break;

        }
    }

    private AlertView alertView;
    private ArrayList<Unit> mUnits;
    private ArrayList<ProductType.Child> mChild;

    /**
     * Builds the picker from mUnits in list order, so picker position i maps to mUnits.get(i). Any
     * position at or past the list size clears the unit. Callers must first make sure mUnits is
     * non-empty.
     */
    private void showDanWei() {
        String[] arr = new String[mUnits.size()];
        for (int i = 0; i < mUnits.size(); i++) {
            Unit unit = mUnits.get(i);
            arr[i] = unit.unitname;
        }
        alertView = new AlertView(null, null, null, null, arr, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                if (position < mUnits.size()) {
                    tvDW.setText(mUnits.get(position).unitname);
                } else {
                    tvDW.setText("");
                }
            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    @OnClick({R.id.tv_print1, R.id.tv_print2, R.id.add_edit_gys_go, R.id.add_edit_dw, R.id.add_go, R.id.add_edit_gys, R.id.add_edit_txm_get, R.id.add_edit_big_type, R.id.add_edit_small_type, com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2, R.id.layout_brand_name, R.id.add_edit_brand_get, com.calmeno.tatavet.R.id.tv_add})
    public void click(View view) {
        // A single ButterKnife handler for every clickable view listed above, dispatched by view
        // id.
        switch (view.getId()) {

            case R.id.tv_print1:
                btnBluetoothConn(tvPrint1);
                break;
            case R.id.tv_print2:
                // Label printing is refused for shops whose level equals Constants.LevelZY; the
                // printer connect button is not checked.
                if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                    UiUtils.alertShowCommon(this, "免费版无权限访问该功能");
                    return;
                }
                btnLabelPrint();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.add_go:
                addProduct();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // Both scanner launches use ScannerAddProductActivity. Only the request code
                // separates replacing the main barcode (SCANNER_CODE) from appending an extra one
                // (SCANNER_CODE2).
                Intent intent = new Intent(this, ScannerAddProductActivity.class);
                intent.putExtra("title", "扫描条形码");
                startActivityForResult(intent, SCANNER_CODE);
                break;
            case com.calmeno.tatavet.R.id.tv_add:
                Intent intent1 = new Intent(this, ScannerAddProductActivity.class);
                intent1.putExtra("title", "更多条形码");
                startActivityForResult(intent1, SCANNER_CODE2);
                break;
            case R.id.add_edit_txm_get:
                // The generated barcode returns through getBarCodeResult into the barcode field.
                mPresenter.getBarCode(UserManage.getInstance().getUser().getToken());
                break;
            case R.id.add_edit_dw:
                // The unit list is fetched on first use; getUnitResult then opens the picker, so
                // one tap both loads and shows it.
                if (mUnits != null && mUnits.size() > 0) {
                    showDanWei();
                } else {
                    mPresenter.getUnits(UserManage.getInstance().getUser().getToken());
                }
                break;
            case R.id.layout_brand_name:
            case R.id.add_edit_brand_get:
                if (brands != null && brands.size() > 0) {
                    showBrand();
                } else {
                    mPresenter.getBrandsList(UserManage.getInstance().getUser().getToken(), "");
                }
                break;
            case R.id.add_edit_big_type:
                ShowBigType();
                break;
            case R.id.add_edit_small_type:
                ShowSmallType();
                break;
            case R.id.add_edit_gys:
                ShowSuppliers();
                break;
            case R.id.add_edit_gys_go:
                startActivityForResult(new Intent(this, SupplierAddEditActivity.class), REQUEST_CODE);
                break;
        }
    }

    /**
     * The chosen device address returns to onActivityResult under BLUETOOTH_REQUEST_CODE, and the
     * connection is made there.
     */
    public void btnBluetoothConn(View view) {
        startActivityForResult(new Intent(this, BluetoothDeviceList.class), BLUETOOTH_REQUEST_CODE);
    }

    /**
     * Passes the cached brands to CityActivity as a Serializable extra; the chosen name returns
     * under GET_CITY.
     */
    private void showBrand() {
        Intent intent = new Intent(this, CityActivity.class);
        Bundle cityBundle = new Bundle();
        cityBundle.putSerializable("brands", brands);
        intent.putExtras(cityBundle);
        startActivityForResult(intent, GET_CITY);
    }

    private ArrayList<Brand> brands;

    /**
     * Validates in a fixed order: supplier, name, unit, big category, small category, purchase
     * price, sale price, pet type, sale-price format, opening stock. The first failure opens the
     * matching picker or moves focus and returns, so each tap fixes one gap. A text field shows an
     * error alert only if it already has focus; otherwise the first tap just moves focus to it.
     */
    private void addProduct() {
        String barCode = cetTXM.getText().toString();
        String barCodeStr = cetMutiTXM.getText().toString();
        String name = CETName.getText().toString();
        String namePY = CETName_PY.getText().toString();
        String GG = CET_GG.getText().toString();
        String price = CETPrice.getText().toString();
        String shouJia = cetShouJia.getText().toString();
        String huiYuanJia = cetPriceHYJ.getText().toString();
        String QCKC = cetQCKC.getText().toString();
        String danWei = tvDW.getText().toString();
        String remind = cetRemind.getText().toString();
        String petCat = addPatType.getText().toString();
        if (TextUtils.isEmpty(supplierId)) {
            ShowSuppliers();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            if (CETName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入商品名");
            } else {
                CETName.setFocusable(true);
                CETName.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(danWei)) {
            if (mUnits != null && mUnits.size() > 0) {
                showDanWei();
            } else {
                mPresenter.getUnits(UserManage.getInstance().getUser().getToken());
            }
            return;
        }
        if (TextUtils.isEmpty(bigType)) {
            ShowBigType();
            return;
        }
        if (TextUtils.isEmpty(smallType)) {
            ShowSmallType();
            return;
        }
        if (TextUtils.isEmpty(price)) {
            if (CETPrice.hasFocus()) {
                UiUtils.alertShowError(this, "请输入标准进货价");
            } else {
                CETPrice.setFocusable(true);
                CETPrice.requestFocus();
            }
            return;
        }
        if (!PatternUtils.isFloat(price)) {
            CETPrice.setFocusable(true);
            CETPrice.requestFocus();
            UiUtils.alertShowError(this, "进货价格式错误");
            return;
        }
        if (TextUtils.isEmpty(shouJia)) {
            if (cetShouJia.hasFocus()) {
                UiUtils.alertShowError(this, "请输入售价");
            } else {
                cetShouJia.setFocusable(true);
                cetShouJia.requestFocus();
            }
            return;
        }  if (TextUtils.isEmpty(petCat)) {
            if (cetShouJia.hasFocus()) {
                UiUtils.alertShowError(this, "请选择适用宠物类型");
            } else {
                cetShouJia.setFocusable(true);
                cetShouJia.requestFocus();
            }
            return;
        }
        if (!PatternUtils.isFloat(shouJia)) {
            cetShouJia.setFocusable(true);
            cetShouJia.requestFocus();
            UiUtils.alertShowError(this, "售价格式错误");
            return;
        }
        if (TextUtils.isEmpty(QCKC)) {
            if (cetQCKC.hasFocus()) {
                UiUtils.alertShowError(this, "请输入初期库存");
            } else {
                cetQCKC.setFocusable(true);
                cetQCKC.requestFocus();
            }
            return;
        }
        String brandName = cetBrandName.getText().toString();
        // Both values passed PatternUtils.isFloat above before parsing. If the sale price is below
        // the purchase price, for example 8 against 10, a confirm dialog decides whether to
        // submit; otherwise submit runs at once.
        if (Float.valueOf(shouJia) < Float.valueOf(price)) {
            dialog = DialogUtil.showCommonConfirm(this, "售价低于进货价，是否保存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit(barCode, name, namePY, GG, danWei, price, shouJia, huiYuanJia, brandName, remind, QCKC, petInt + "", barCodeStr);
                    dialog.dismiss();
                }
            }, "继续保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, "暂不保存");
            dialog.show();

        } else {
            submit(barCode, name, namePY, GG, danWei, price, shouJia, huiYuanJia, brandName, remind, QCKC, petInt + "", barCodeStr);
        }


    }

    /**
     * Numeric pet type code from the picker or initProduct. It is 0 until one of them sets it, and
     * submit sends it as a string.
     */
    int petInt;

    /**
     * Turns the toggles into the server flags, collects optional fields in selectMap and calls
     * editProduct or addProduct. addProduct has already made sure that smallType is non-empty, so
     * the equals call cannot hit null.
     */
    private void submit(String barCode, String name, String namePY, String GG, String danWei, String price, String shouJia, String huiYuanJia, String brandName, String remind, String QCKC, String petCatId, String barCodeStr) {
        String nodaze = tbDZ.isChecked() ? "0" : "1";
        String isMinus = tbFKCXS.isChecked() ? "1" : "0";
        String isRemind = tbTX.isChecked() ? "1" : "2";
        HashMap<String, String> selectMap = new HashMap<>();
        String days = cedYongyao.getText().toString();
        // Small category "27" is the same id that shows the quchong rows in ShowSmallType. A
        // chosen quchongType requires the days field, while days alone is sent even without a
        // type.
        if (smallType.equals("27")) {
            if (!TextUtils.isEmpty(quchongType)){
                selectMap.put("type", quchongType);
                if (TextUtils.isEmpty(days)) {
                    UiUtils.alertShowError(this, "驱虫间隔天数要填!");
                    return;
                }
            }
            if (!TextUtils.isEmpty(days)){
                selectMap.put("days", days);
            }
        }
        // Edits send the average price as purchase_price and the standard price separately, and do
        // not send opening stock. Adds send the single entered price as purchase_price together
        // with QCKC.
        if (mProduct != null && !TextUtils.isEmpty(mProduct.id)) {
            String avgPrice = editAvgPrice.getText().toString();
            if (TextUtils.isEmpty(avgPrice)) {
                UiUtils.alertShowError(this, "请填写平均进货价！");
                return;
            }
            selectMap.put("purchase_price", avgPrice);
            String standardPrice = CETPrice.getText().toString();
            if (TextUtils.isEmpty(standardPrice)) {
                UiUtils.alertShowError(this, "请填写标准进货价！");
                return;
            }
            selectMap.put("standard_purchase_price", standardPrice);
            mPresenter.editProduct(UserManage.getInstance().getUser().getToken(), mProduct.id, supplierId, barCode, nodaze, isMinus, name, namePY, GG, danWei, bigType, smallType, shouJia, huiYuanJia, brandName, isRemind, remind, petCatId, barCodeStr, selectMap);
        } else {
            selectMap.put("purchase_price", price);
            mPresenter.addProduct(UserManage.getInstance().getUser().getToken(), supplierId, barCode, nodaze, isMinus, name, namePY, GG, danWei, bigType, smallType, shouJia, huiYuanJia, brandName, QCKC, isRemind, remind, petCatId, barCodeStr, selectMap);
        }
    }

    /**
     * Linear search of the category tree by id. It returns "" when the tree is null or the id is
     * absent.
     */
    private String getBigName(String bigId) {
        for (int i = 0; productTypes != null && i < productTypes.size(); i++) {
            if (TextUtils.equals(bigId, productTypes.get(i).id)) {
                return productTypes.get(i).catname;
            }
        }
        return "";
    }

    /**
     * Looks for smallId only among the children of the category whose id equals bigId, returning
     * "" when no match is found.
     */
    private String getSmallName(String bigId, String smallId) {
        for (int i = 0; productTypes != null && i < productTypes.size(); i++) {
            if (TextUtils.equals(bigId, productTypes.get(i).id)) {
                for (ProductType.Child child : productTypes.get(i).child) {
                    if (TextUtils.equals(child.id, smallId)) {
                        return child.catname;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 大类
     */
    private void ShowBigType() {
        if (productTypes != null && productTypes.size() > 0) {
            String[] arr = new String[productTypes.size()];
            for (int i = 0; i < productTypes.size(); i++) {
                ProductType productType = productTypes.get(i);
                arr[i] = productType.catname;
            }
            alertView = new AlertView(null, null, null, null, arr, ProductAddEditActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    alertView.dismiss();
                    if (position < productTypes.size()) {
                        Log.e("print", "大类：: " +productTypes.toString());
                        // Choosing a different big category clears the small category, since its
                        // id belongs to the old parent. Picking the same one again keeps it.
                        if (!TextUtils.equals(bigType, productTypes.get(position).id)) {
                            smallType = "";
                            cbSMALL_TYPE.setText("");
                            cbSMALL_TYPE_tis.setChecked(false);
                        }
                        bigType = productTypes.get(position).id;
                        cbBIG_TYPE.setText(productTypes.get(position).catname);
                        cbBIG_TYPE_tis.setChecked(true);
                        mChild = productTypes.get(position).child;
                    } else {
                        bigType = "";
                        cbBIG_TYPE.setText("");
                        cbBIG_TYPE_tis.setChecked(false);
                    }
                }
            });
            alertView.setCancelable(true);
            alertView.show();
        } else {
            Toast.makeText(this, "产品大类不存在!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 小类
     */
    private void ShowSmallType() {
        // mChild is null after loading a product, because initProduct does not set it. In that
        // case the children are looked up from bigType and the tree, and the toast appears only if
        // none are found.
        if (mChild == null && TextUtils.isEmpty(bigType)) {
            Toast.makeText(this, "请先选择大类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mChild == null) {
            for (int i = 0; productTypes != null && i < productTypes.size(); i++) {
                if (TextUtils.equals(productTypes.get(i).id, bigType)) {
                    mChild = productTypes.get(i).child;
                }
            }
        }
        if (mChild == null) {
            Toast.makeText(this, "请先选择大类", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] arr = new String[mChild.size()];
        for (int i = 0; i < mChild.size(); i++) {
            ProductType.Child productTypeChild = mChild.get(i);
            arr[i] = productTypeChild.catname;
        }
        alertView = new AlertView(null, null, null, null, arr, ProductAddEditActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                if (position < mChild.size()) {
                    smallType = mChild.get(position).id;
                    cbSMALL_TYPE.setText(mChild.get(position).catname);
                    cbSMALL_TYPE_tis.setChecked(true);
                    Log.e("print", "onItemCl小类别: " + mChild.get(position) );
                    // Only small category "27" reveals the quchong and days rows; any other pick
                    // or a reset hides them.
                    if (mChild.get(position).id.equals("27")) {
                        rlQuchongType.setVisibility(View.VISIBLE);
                        rlYongyao.setVisibility(View.VISIBLE);
                    } else {
                        rlQuchongType.setVisibility(View.GONE);
                        rlYongyao.setVisibility(View.GONE);
                    }
                } else {
                    rlQuchongType.setVisibility(View.GONE);
                    rlYongyao.setVisibility(View.GONE);
                    smallType = "";
                    cbSMALL_TYPE.setText("");
                    cbSMALL_TYPE_tis.setChecked(false);
                }
            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    private ArrayList<Supplier> mSuppliers;

    /**
     * 供应商
     */
    private void ShowSuppliers() {
        // The picker list is padded with a blank entry at each end, so its length is size + 2.
        if (mSuppliers == null || mSuppliers.size() <= 0) {
            UiUtils.alertShowCommon(this, "暂无供应商");
            return;
        }
        String[] arr = new String[mSuppliers.size() + 2];
        arr[0] = "";
        arr[mSuppliers.size() + 1] = "";
        for (int i = 0; i < mSuppliers.size(); i++) {
            Supplier supplier = mSuppliers.get(i);
            arr[i + 1] = supplier.companyname;
        }
        alertView = new AlertView(null, null, null, null, arr, ProductAddEditActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                // Position p maps to supplier p - 1. With 3 suppliers, position 2 picks index 1,
                // while positions 0 and 4 (the blanks) clear supplierId and the name.
                if ((position - 1) < mSuppliers.size() && (position - 1) >= 0) {
                    supplierId = mSuppliers.get(position - 1).id;
                    cbGYS.setText(mSuppliers.get(position - 1).companyname);
                    cbGYS_tis.setChecked(true);
                } else {
                    supplierId = "";
                    cbGYS.setText("");
                    cbGYS_tis.setChecked(false);
                }
            }
        });

        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Returns "" when the list is not loaded or when no supplier has the given id.
     */
    private String getSupplierName(String supplierId) {
        if (mSuppliers == null) {
            return "";
        }
        for (Supplier supplier : mSuppliers) {
            if (TextUtils.equals(supplier.id, supplierId)) {
                return supplier.companyname;
            }
        }
        return "";
    }

    @Override
    public void renderSupplierListResult(ArrayList<Supplier> suppliers) {
        if (suppliers != null && suppliers.size() > 0) {
            this.mSuppliers = suppliers;
        }
    }

    /**
     * Stops the reader, closes the port and clears mPort, so the next connect starts from an empty
     * slot. It does nothing when the slot or its port is null.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * Validates the form fields a label needs on the UI thread, then checks the connection and
     * command mode on the thread pool. Alerts from the pool task are posted back with
     * runOnUiThread, because views may only be touched on the main thread.
     */
    public void btnLabelPrint() {
        String hyprice = cetPriceHYJ.getText().toString();
        String jinghuojia = CETPrice.getText().toString();
        String shoujia = cetShouJia.getText().toString();
        String GG = CET_GG.getText().toString();
        String DanWei = tvDW.getText().toString();
        String txmtxt = cetTXM.getText().toString();
        String ProdName = CETName.getText().toString();
        if (TextUtils.isEmpty(ProdName)) {
            if (CETName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入商品名");
            } else {
                CETName.setFocusable(true);
                CETName.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(shoujia)) {
            UiUtils.alertShowError(this, "请输入售价");
            return;
        }
        if (TextUtils.isEmpty(jinghuojia) && TextUtils.isEmpty(hyprice)) {
            UiUtils.alertShowError(this, "请输入进货价或会员价");
            return;
        }
        if (TextUtils.isEmpty(txmtxt)) {
            UiUtils.alertShowError(this, "请输入条形码");
            return;
        }
        // The label title is the name, followed by the specification when one is present. A title
        // or barcode longer than 15 characters only shows a toast and printing still goes ahead.
        String name = TextUtils.isEmpty(GG) ? ProdName : ProdName + " " + GG;

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (name.length() > 15) {
            Toast.makeText(this, "商品名称不宜超过15个字", Toast.LENGTH_SHORT).show();
        }
        String barcode = txmtxt;
        if (TextUtils.isEmpty(barcode)) {
            Toast.makeText(this, "条码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (barcode.length() > 15) {
            Toast.makeText(this, "条码不宜超过15个字", Toast.LENGTH_SHORT).show();
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Printing goes ahead only in TSC label mode; any other command set gets a
                    // prompt to switch the printer to label mode.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel(name, barcode, shoujia, hyprice);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UiUtils.alertShowCommon(ProductAddEditActivity.this, "请将打印机切换到标签模式");
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UiUtils.alertShowCommon(ProductAddEditActivity.this, "请连接打印机");
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a TSC label command: page setup first, then a cleared buffer, then text and barcode,
     * then print and beep, and finally sends the bytes to the slot. It runs on the pool thread
     * started by btnLabelPrint.
     */
    void sendLabel(String name, String barcode, String shoujia, String hyprice) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//设置开启或关闭查询打印机状态
        tsc.addReference(0, 0);//设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        String priceName = "销售价：￥" + shoujia;
        String priceName1 = "会员价：￥" + hyprice;
        int length = name.length();
        // Each character of the title is counted as 20 units and the result is centred in 320. An
        // 8-character title gives with = 160 and a0 = (320 - 160) / 2 = 80.
        int with = 20 * length;

        int a0 = (320 - with) / 2;


        int a1 = 320 - barcode.length() * 16;
        int a2 = 320 - priceName.length() * 20;
        int a3 = 320 - priceName1.length() * 20;
        a1 = (a1 / 2);
        a2 = (a2 / 2);
        a3 = (a3 / 2);
        // The sale-price x is floored at 0, so a price line as wide as the label or wider starts
        // at the left edge.
        if (a2 <= 0) {
            a2 = 0;
        }
        Setting setting = UserManage.getInstance().getSetting();
        // A member price line is added only when member pricing is on and a member price was
        // entered. The barcode is then made shorter and everything moves up to fit the extra line.
        if (setting != null && 1 == setting.ismemberprice && !TextUtils.isEmpty(hyprice)) {
            a3 = (320 - priceName1.length() * 20) / 2;
            tsc.addText(a0, 17, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
            tsc.add1DBarcode(24, 51, LabelCommand.BARCODETYPE.CODE128, 70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, barcode);
            tsc.addText(a1, 131, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barcode);
            tsc.addText(a2, 166, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, priceName);
            tsc.addText(a3, 199, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, priceName1);
        } else {
            tsc.addText(a0, 17, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
            tsc.add1DBarcode(24, 54, LabelCommand.BARCODETYPE.CODE128, 84, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, barcode);
            tsc.addText(a1, 154, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barcode);
            tsc.addText(a2, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, priceName);
        }


        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        Vector<Byte> datas = tsc.getCommand(); //发送数据
        // Returns without sending when the slot has no manager at this point.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void productTreeResult(ArrayList<ProductType> types) {
        this.productTypes = types;
    }

    private ArrayList<ProductType> productTypes;

    @OnClick(com.calmeno.tatavet.R.id.tv_add)
    public void onViewClicked() {
    }
}
