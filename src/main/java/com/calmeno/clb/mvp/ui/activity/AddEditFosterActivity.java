/*
 * Collects owner, pet and stay details for a foster record, validates them in submit() and hands
 * them to AddFosterPresenter, which answers through the AddFosterContract.View callbacks below. A
 * null fosterInfo means a new record; otherwise the form is filled from it and saved as an edit.
 * On T2 or D_FuPin devices, submit goes through settleCheck, and checkAddFosterResult then either
 * saves at once through goPay or first starts an external card payment whose broadcast result,
 * checked against payOrderId, triggers goPay. When payment code 6 has no auth_code yet, a scan or
 * typed code fills auth_code and submit runs again from the top. The fields auth_code, mSex,
 * manageId, payFoster and payOrderId carry state between these asynchronous steps.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddFosterComponent;
import com.calmeno.clb.di.module.AddFosterModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddFosterContract;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddFosterPresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberListAdapter;
import com.calmeno.clb.mvp.ui.adapter.PetListAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.t2.bean.Config;
import com.calmeno.clb.t2.bean.PayFoster;
import com.calmeno.clb.t2.bean.Request;
import com.calmeno.clb.t2.bean.Response;
import com.calmeno.clb.t2.present.SignatureDisplay;
import com.calmeno.clb.t2.receiver.ResultReceiver;
import com.calmeno.clb.t2.utils.ScreenManager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.sunmi.payment.PaymentService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新增/编辑寄养-AddFosterContract
 */
public class AddEditFosterActivity extends BaseLoadActivity<AddFosterPresenter> implements AddFosterContract.View {

    /**
     * Views below are injected by ButterKnife; the owner and pet text fields are read as plain
     * strings in submit().
     */
    @BindView(R.id.add_foster_pet_name)
    ClearEditText cetPetName;
    @BindView(R.id.add_foster_pet_type)
    ClearEditText cetPetType;
    @BindView(R.id.add_foster_mao)
    ClearEditText cetMao;
    @BindView(R.id.add_foster_tz)
    ClearEditText cetTZ;
    @BindView(R.id.add_foster_remark)
    ClearEditText cetRemark;
    @BindView(R.id.add_foster_sex)
    TextView cetSex;
    /**
     * rb2 is always made visible in initData, while rb6 and rb7 are shown only when isSupport is
     * true.
     */
    @BindView(R.id.add_foster_rb2)
    RadioButton addFosterRb2;
    @BindView(R.id.add_foster_rb6)
    RadioButton addFosterRb6;
    @BindView(R.id.add_foster_rb7)
    RadioButton addFosterRb7;
    /**
     * Checked sends grain 1, unchecked sends grain 2; initData sets it from fosterInfo.grain when
     * editing.
     */
    @BindView(R.id.add_foster_h_l)
    CheckBox cbHL;
    /**
     * When checked, a foster agreement is printed after signing on a second screen, or opened in
     * FosterProtocolActivity after a successful save.
     */
    @BindView(R.id.add_foster_x_y)
    CheckBox cbXY;
    /**
     * Checked sends isDaze 1, unchecked 0.
     */
    @BindView(R.id.add_foster_z_k)
    CheckBox cbZK;
    /**
     * Recreated on each tap of selectPet, so it always holds the current petInfos.
     */
    private PetListAdapter adapterListpet;
    /**
     * Payment code for payment option 6. While empty, submit starts a scan instead of saving;
     * renderAddFosterResult clears it so the next save asks again.
     */
    String auth_code = "";

    /**
     * Built only in the non-T2 branch of submit when cbXY is checked, and started from
     * renderAddFosterResult once the save succeeds.
     */
    Intent intentFosterProtocol;
    /**
     * Filled by getCashierListResult; stays null until the presenter answers, and alertSalesman
     * refuses to open before then.
     */
    ArrayList<Cashier> cashiers;

    /**
     * One handler for the back button, salesman picker, sex picker, both time pickers and the save
     * button.
     */
    @OnClick({R.id.search_start_time, R.id.add_foster_go, R.id.search_end_time, R.id.add_foster_layout, R.id.add_foster_sex, com.calmeno.tatavet.R.id.nav_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button id comes from a different R class than the rest of the layout.
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.add_foster_layout:
                alertSalesman();
                break;
            case R.id.add_foster_sex:
                alertShow();
                break;
            case R.id.search_start_time:
                // The picker writes the chosen time straight into tvSTime, which submit reads back
                // as text.
                TimeUtils.showTime2(this, tvSTime, "选择开始时间");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime2(this, tvETime, "选择预计结束时间");
                break;
            case R.id.add_foster_go:
                submit();
                break;
        }
    }

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.search_start_time)
    TextView tvSTime;
    @BindView(R.id.search_end_time)
    TextView tvETime;
    @BindView(R.id.add_foster_go)
    TextView tvGo;
    @BindView(R.id.add_foster_user)
    TextView tvUser;
    @BindView(R.id.add_foster_price)
    ClearEditText cetPrice;
    @BindView(R.id.add_foster_y_c)
    ClearEditText cetYuCun;
    @BindView(R.id.add_foster_name)
    ClearEditText cetName;
    @BindView(R.id.add_foster_phone)
    ClearEditText cetPhone;
    @BindView(R.id.add_foster_rg)
    RadioGroup radioGroup;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are the two constants declared further down; each successful branch stores
        // auth_code and reruns submit, whose non-empty auth_code check then skips scanning.
        switch (requestCode) {
            // user scan callback
            case SCANNER_CODE_ADD:
                if (resultCode == Activity.RESULT_OK) {
                    // data is read only when resultCode is RESULT_OK.
                    auth_code = data.getStringExtra("result");
                    submit();
                } else {
                    UiUtils.alertShowError(this, "用户付款码无效");
                }
                break;
            case START_SCAN_ADD:// 启动T1扫码并接收返回值
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    // The scanner returns a list of maps; only the VALUE entry of the first map is
                    // used as the payment code.
                    ArrayList<HashMap<String, String>> arrayList = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    if (arrayList != null && arrayList.size() > 0) {
                        auth_code = arrayList.get(0).get("VALUE");
                        submit();
                    } else {
                        Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reads every field, validates in a fixed order and stops at the first problem, picks the
     * payment code, then either gathers a payment code, waits for a signature or sends the record.
     * It can be re-entered from scan and dialog callbacks, so every pass validates again.
     */
    private void submit() {
        String start_time = tvSTime.getText().toString();
        String end_time = tvETime.getText().toString();
        String price = cetPrice.getText().toString();
        String tvYuCun = cetYuCun.getText().toString();
        String name = cetName.getText().toString();
        String phone = cetPhone.getText().toString();

        String petname = cetPetName.getText().toString();
        String breed_small_id = cetPetType.getText().toString();
        String hrcolor = cetMao.getText().toString();
        String remark = cetRemark.getText().toString();
        String weight = cetTZ.getText().toString();
        // Worked values: cbHL checked gives 1, unchecked gives 2; cbZK checked gives 1, unchecked
        // 0.
        int grain = cbHL.isChecked() ? 1 : 2;
        int isDaze = cbZK.isChecked() ? 1 : 0;
        // The presenter is told "add" for a new record and "edit" when initData loaded fosterInfo.
        String type = fosterInfo == null ? "add" : "edit";
        // For each empty required field, the first tap only moves focus to it; the error dialog
        // appears when the field already has focus, so a second tap explains the problem.
        if (TextUtils.isEmpty(name)) {
            if (cetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入姓名");
            } else {
                cetName.setFocusable(true);
                cetName.requestFocus();
            }
            return;
        } else if (TextUtils.isEmpty(phone)) {
            if (cetPhone.hasFocus()) {
                UiUtils.alertShowError(this, "请输入手机号");
            } else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }
            return;

        } else if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(this, "请输入正确的手机号");
            return;

        } else if (TextUtils.isEmpty(petname)) {
            if (cetPetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入宠物名");
            } else {
                cetPetName.setFocusable(true);
                cetPetName.requestFocus();
            }
            return;

        } else if (TextUtils.isEmpty(breed_small_id)) {
            if (cetPetType.hasFocus()) {
                UiUtils.alertShowError(this, "请输入品种");
            } else {
                cetPetType.setFocusable(true);
                cetPetType.requestFocus();
            }
            return;

        } else if (TextUtils.isEmpty(hrcolor)) {
            if (cetMao.hasFocus()) {
                UiUtils.alertShowError(this, "请输入毛色");
            } else {
                cetMao.setFocusable(true);
                cetMao.requestFocus();
            }
            return;

        } else if (this.mSex == 0) {
            alertShow();
            return;
        } else if (TextUtils.isEmpty(start_time)) {
            TimeUtils.showTime2(this, tvSTime, "选择寄养开始时间");
            return;
        } else if (TextUtils.isEmpty(price)) {
            if (cetPrice.hasFocus()) {
                UiUtils.alertShowError(this, "请输入寄养单价");
            } else {
                cetPrice.setFocusable(true);
                cetPrice.requestFocus();
            }
            return;
        } else if (!PatternUtils.isFloat(price)) {
            cetPrice.setFocusable(true);
            cetPrice.requestFocus();
            UiUtils.alertShowError(this, "寄养单价格式不正确");
            return;
        }
        // Maps the checked radio button to the code sent to the server; no selection leaves 0. For
        // example rb2 gives 6, rb6 gives 9 and rb7 gives 8, so button numbers and codes differ.
        int payment = 0;
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.add_foster_rb1:
                payment = 1;
                break;
            case R.id.add_foster_rb2:
                payment = 6;
                break;
            case R.id.add_foster_rb3:
                payment = 3;
                break;
            case R.id.add_foster_rb4:
                payment = 4;
                break;
            case R.id.add_foster_rb5:
                payment = 5;
                break;
            case R.id.add_foster_rb6:
                payment = 9;
                break;
            case R.id.add_foster_rb7:
                payment = 8;
                break;
        }
        // With code 6 and no payment code yet, the code is fetched by a device-specific route: the
        // camera scanner, a text-entry dialog, or ScannerAuthorizationActivity. Each route reruns
        // submit with auth_code set, and the return ends this pass.
        if (payment == 6 && TextUtils.isEmpty(auth_code)) {//T1单独处理扫描业务
            if (AppUtils.isT1mini()) {
                startScan(START_SCAN_ADD);
            } else if (AppUtils.isShangMiHengPing()) {
                DialogUtil.showCFBPayEdit(this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                    @Override
                    public void ok(String message, String data) {
                        // An empty entry leaves auth_code empty, so the next submit would ask
                        // again.
                        if (TextUtils.isEmpty(data)) {
                            Toast.makeText(AddEditFosterActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                        } else {
                            auth_code = data;
                            submit();
                        }
                    }
                });
            } else {
                startActivityForResult(new Intent(this, ScannerAuthorizationActivity.class), SCANNER_CODE_ADD);
            }
            return;
        }
        // A deposit is optional, but when entered it must be numeric and a payment method must be
        // chosen.
        if (!TextUtils.isEmpty(tvYuCun)) {
            if (!PatternUtils.isFloat(tvYuCun)) {
                cetYuCun.setFocusable(true);
                cetYuCun.requestFocus();
                UiUtils.alertShowError(this, "预存金额格式不正确");
                return;
            }
            if (payment == 0) {
                UiUtils.alertShowError(this, "请选择支付方式");
                return;
            }
        }
        // An empty deposit is sent as 0, which also keeps checkAddFosterResult from starting an
        // external payment.
        float fPrice = 0F;
        float fTvYuCun = 0F;
        if (!TextUtils.isEmpty(price)) {
            fPrice = Float.valueOf(price);
        }
        if (!TextUtils.isEmpty(tvYuCun)) {
            fTvYuCun = Float.valueOf(tvYuCun);
        }
        // T2 and D_FuPin devices go through settleCheck, a server pre-check plus possible card
        // payment; other devices call AddEditFoster directly.
        if (AppUtils.isT2() || AppUtils.isD_FuPin()) {
            if (cbXY.isChecked()) {
                // Only when the second screen exists and is not already shown does this pass open
                // it and wait; if it is already showing, this pass does nothing.
                if (imageMenuDisplay1 != null && !imageMenuDisplay1.isShow) {
                    showPrintTis();
                    imageMenuDisplay1.show();
                    // Copies into final locals because fPrice, fTvYuCun and payment are reassigned
                    // above and cannot be captured by the anonymous callback.
                    float finalFPrice = fPrice;
                    float finalFTvYuCun = fTvYuCun;
                    int finalPayment = payment;
                    // Runs after the customer signs on the second screen; the signature bitmap
                    // goes with the print data.
                    imageMenuDisplay1.setSignatureOk(new SignatureDisplay.SignatureOk() {
                        @Override
                        public void ok(Bitmap bitmap) {
                            LogUtils.d("开始打印...");
                            FosterPrint foster = new FosterPrint();

                            LoginUser user = UserManage.getInstance().getUser();
                            foster.remark = remark;
                            foster.yifang = user.shopname;
                            foster.yifang_dh = user.phone;
                            foster.yifang_dizhi = user.address;
                            foster.jiafang = name;
                            foster.jiafang_dh = phone;
                            foster.petName = petname;
                            foster.petSex = (mSex == 1 ? "公" : "母");
                            foster.petType = breed_small_id;
                            foster.petColor = hrcolor;
                            foster.price = price;
                            foster.startTime = start_time;
                            foster.entTime = end_time;
                            foster.yucun = tvYuCun;


                            // The print request travels through LocalBroadcastManager, so only
                            // receivers registered with it inside this app see it.
                            Intent intent = new Intent();
                            intent.setAction("ACTION_PRINT_FOSTER");
                            intent.putExtra("bitmap", bitmap);//签字
                            intent.putExtra("foster", foster);
                            LocalBroadcastManager.getInstance(AddEditFosterActivity.this).sendBroadcast(intent);

                            // Closes the waiting dialog opened by showPrintTis before the server
                            // check starts.
                            if (mDialog != null && mDialog.isShowing())
                                mDialog.dismiss();
                            settleCheck(type, phone, name, breed_small_id, start_time,
                                    end_time, petname, hrcolor, weight, mSex, grain, finalFPrice,
                                    finalFTvYuCun, remark, isDaze, finalPayment, auth_code, manageId);
                        }
                    });
                } else if (imageMenuDisplay1 == null) {
                    settleCheck(type, phone, name, breed_small_id, start_time,
                            end_time, petname, hrcolor, weight, mSex, grain, fPrice,
                            fTvYuCun, remark, isDaze, payment, auth_code, manageId);
                }
            } else {
                settleCheck(type, phone, name, breed_small_id, start_time,
                        end_time, petname, hrcolor, weight, mSex, grain, fPrice,
                        fTvYuCun, remark, isDaze, payment, auth_code, manageId);
            }
        } else {
            // On other devices the agreement is not printed here; its data is packed into
            // intentFosterProtocol and shown only after the save succeeds.
            if (cbXY.isChecked()) {
                LogUtils.d("开始打印...");
                FosterPrint foster = new FosterPrint();

                LoginUser user = UserManage.getInstance().getUser();
                foster.remark = remark;
                foster.yifang = user.shopname;
                foster.yifang_dh = user.phone;
                foster.yifang_dizhi = user.address;
                foster.jiafang = name;
                foster.jiafang_dh = phone;
                foster.petName = petname;
                foster.petSex = (mSex == 1 ? "公" : "母");
                foster.petType = breed_small_id;
                foster.petColor = hrcolor;
                foster.price = price;
                foster.startTime = start_time;
                foster.entTime = end_time;
                foster.yucun = tvYuCun;
                intentFosterProtocol = new Intent(this, FosterProtocolActivity.class);
                intentFosterProtocol.putExtra("foster", foster);
                // An empty id is sent for a new record; edits send the loaded record's id.
                mPresenter.AddEditFoster(fosterInfo == null ? "" : fosterInfo.id, type, UserManage.getInstance().getUser().getToken(),
                        phone,
                        name,
                        breed_small_id,
                        start_time,
                        end_time,
                        petname,
                        hrcolor,
                        weight,
                        mSex,
                        grain,
                        fPrice,
                        fTvYuCun,
                        remark,
                        isDaze,
                        payment,
                        auth_code,
                        manageId
                );
            } else {
                mPresenter.AddEditFoster(fosterInfo == null ? "" : fosterInfo.id, type, UserManage.getInstance().getUser().getToken(),
                        phone,
                        name,
                        breed_small_id,
                        start_time,
                        end_time,
                        petname,
                        hrcolor,
                        weight,
                        mSex,
                        grain,
                        fPrice,
                        fTvYuCun,
                        remark,
                        isDaze,
                        payment,
                        auth_code,
                        manageId
                );

            }
        }
    }

    /**
     * 摄像头扫
     */
    public void startScan(int type) {
        // Opens the external scanner app by action and package; its answer returns to
        // onActivityResult under the given request code.
        Intent intent = new Intent();
        intent.setAction("com.sunmi.scan");
        intent.setPackage("com.sunmi.codescanner");
        startActivityForResult(intent, type);
    }

    /**
     * Request codes matched in onActivityResult: 1 for ScannerAuthorizationActivity, 3 for the
     * camera scanner app.
     */
    private static final int SCANNER_CODE_ADD = 1;
    private static final int START_SCAN_ADD = 3;

    /**
     * Registered in onCreate and unregistered in onDestroy, so payment results are heard only
     * while this activity exists.
     */
    private ResultReceiver resultReceiver;
    /**
     * Order id of the external payment in flight; set in ShangMiPay and cleared when its result
     * arrives, so a second result for the same order is ignored.
     */
    private String payOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration happens on every create, matching the single unregister in onDestroy.
        registerResultReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    /**
     * Holds one submission between settleCheck and goPay, because the save happens later in a
     * presenter or payment callback.
     */
    private PayFoster payFoster = new PayFoster();

    /**
     * Stores the whole form in payFoster, then asks the presenter to pre-check only a subset of
     * fields; the answer arrives in checkAddFosterResult.
     */
    private void settleCheck(String type, String phone, String truename, String breed_small_id,
                             String startime, String endtime,
                             String petname, String hrcolor, String weight,
                             int sex, int grain, float price, float deposit, String remark,
                             int isdaze, int payment, String auth_code,
                             String sellmanId
    ) {
        // Cleared first so values from an earlier attempt cannot leak into this one.
        payFoster.beanClear();

        payFoster.type = type;
        payFoster.phone = phone;
        payFoster.truename = truename;
        payFoster.breed_small_id = breed_small_id;
        payFoster.startime = startime;
        payFoster.endtime = endtime;
        payFoster.petname = petname;
        payFoster.hrcolor = hrcolor;
        payFoster.weight = weight;
        payFoster.sex = sex;
        payFoster.grain = grain;
        payFoster.price = price;
        payFoster.deposit = deposit;
        payFoster.remark = remark;
        payFoster.isdaze = isdaze;
        payFoster.payment = payment;
        payFoster.auth_code = auth_code;
        // The selected salesman id travels as sellman.
        payFoster.sellman = sellmanId;

        mPresenter.checkAddFoster(UserManage.getInstance().getUser().getToken(),
                type, phone, startime, truename, breed_small_id, petname, hrcolor);
    }

    private Dialog mDialog;

    /**
     * The returned dialog is kept in mDialog so the signature callback can dismiss it.
     */
    private void showPrintTis() {
        mDialog = DialogUtil.showCommon(this, "等待签名中...", 0);
        mDialog.show();
    }

    /**
     * Set to AppUtils.isPad in initData; it gates the rb6 and rb7 buttons and the external payment
     * in checkAddFosterResult.
     */
    private boolean isSupport = false;

    /**
     * Lists Constants.tagSexName and stores the matching tagSexId in mSex; a position past
     * tagSexId, such as a cancel entry, changes nothing.
     */
    private void alertShow() {
        new AlertView(null, null, null, null, Constants.tagSexName, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position < Constants.tagSexId.length) {
                            mSex = Constants.tagSexId[position];
                            cetSex.setText(Constants.tagSexName[position]);
                        }

                    }
                })
                .setCancelable(true)
                .show();

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this view in AddFosterModule and injects mPresenter,
        // which every later step depends on.
        DaggerAddFosterComponent
                .builder()
                .appComponent(appComponent)
                .addFosterModule(new AddFosterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_foster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The agreement checkbox is always shown; the second screen is prepared only on T2 and
        // D_FuPin devices.
        cbXY.setVisibility(View.VISIBLE);
        if (AppUtils.isT2() || AppUtils.isD_FuPin()) {
            initDisplay1();
        }
        // When present, a successful save opens NewProductActivity with this value instead of
        // returning a result.
        navto = getIntent().getStringExtra("navto");
        isSupport = AppUtils.isPad(this);
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }

        if (isSupport) {

            addFosterRb2.setVisibility(View.VISIBLE);
            addFosterRb6.setVisibility(View.VISIBLE);
            addFosterRb7.setVisibility(View.VISIBLE);
        } else {
            addFosterRb2.setVisibility(View.VISIBLE);
            addFosterRb6.setVisibility(View.GONE);
            addFosterRb7.setVisibility(View.GONE);
        }

        // Read from the "info" extra; null selects add mode for the whole screen.
        fosterInfo = (FosterInfo) getIntent().getSerializableExtra("info");
        // Loads salespeople asynchronously; the result lands in getCashierListResult.
        mPresenter.getCashierList(UserManage.getInstance().getUser().getToken());
        adapterSelect = new MemberListAdapter(this);
        mListViewSelect.setAdapter(adapterSelect);
        // Choosing a member fetches that member's full record by phone; GetUserResult then fills
        // the form.
        mListViewSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Focus moves off the phone field first, so the phone text set by GetUserResult
                // does not start another member search.
                cetPrice.setFocusable(true);
                cetPrice.requestFocus();
                UserInfo user = (UserInfo) adapterSelect.getItem(position);
                mPresenter.GetUser(UserManage.getInstance().getUser().getToken(), user.phone);
            }
        });
        selectPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // petInfos is filled only by GetUserResult, so an empty list means no member with
                // pets has been chosen.
                if (petInfos == null || petInfos.size() == 0) {
                    UiUtils.alertShowCommon(AddEditFosterActivity.this, "该会员没有宠物！");
                    return;
                }
                mListpet.setVisibility(View.VISIBLE);
                adapterListpet = new PetListAdapter(AddEditFosterActivity.this);
                adapterListpet.updateData(petInfos);
                adapterListpet.notifyDataSetChanged();
                mListpet.setAdapter(adapterListpet);
                mListpet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mListpet.setVisibility(View.GONE);
                        PetInfo item = (PetInfo) adapterListpet.getItem(position);
                        cetPetType.setText(item.getBreedname());
                        cetMao.setText(item.getHrcolor());
                        cetSex.setText(Constants.getSexName(item.getSex()));
                        // An empty sex value becomes 0, which submit treats as not chosen.
                        mSex = (TextUtils.isEmpty(item.getSex()) ? 0 : Integer.valueOf(item.getSex()));
                        cetPetName.setText(item.getNickname());
                        cetTZ.setText(item.getWeight());
                        // Clears the adapter after a pick; a later tap builds a new adapter from
                        // petInfos.
                        adapterListpet.clearData();
                    }
                });
            }
        });

        cetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches only while the user types in the field, requesting page 1 with up to
                // 100 members per change.
                if (cetPhone.hasFocus()) {
                    mPresenter.GetUserList(UserManage.getInstance().getUser().getToken(), s.toString(), 1, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A new record starts at the current time; an edit copies every saved field into the form.
        if (fosterInfo == null) {
            tvTitle.setText("新增寄养");
            setTitle("新增寄养");
            tvSTime.setText(TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm"));
        } else {
            LogUtils.d(fosterInfo.toString());
            tvTitle.setText("编辑寄养");
            setTitle("编辑寄养");
            if (!TextUtils.isEmpty(fosterInfo.startime)) {
                // Saved times are converted with TimeUtils.getYMDFromLong before display.
                tvSTime.setText(TimeUtils.getYMDFromLong(fosterInfo.startime));
            }
            if (!TextUtils.isEmpty(fosterInfo.endtime)) {
                tvETime.setText(TimeUtils.getYMDFromLong(fosterInfo.endtime));
            }
            cetPrice.setText(fosterInfo.price);
            cetYuCun.setText(fosterInfo.deposit);
            String details = "";
            // Falls back to username when the record has no truename.
            if (TextUtils.isEmpty(fosterInfo.truename)) {
                details = fosterInfo.username;
            } else {
                details = fosterInfo.truename;
            }
            cetName.setText(details);
            cetPhone.setText(fosterInfo.phone);
            cetPetName.setText(fosterInfo.petname);
            cetPetType.setText(fosterInfo.breedname);
            cetMao.setText(fosterInfo.hrcolor);
            cetTZ.setText(fosterInfo.weight);
            cetRemark.setText(fosterInfo.remark);
            // Only "1" and "2" change the box; any other value leaves the layout default.
            if (TextUtils.equals(fosterInfo.grain,"1")){
                cbHL.setChecked(true);
            }else if (TextUtils.equals(fosterInfo.grain,"2")){
                cbHL.setChecked(false);
            }
            if (TextUtils.equals(fosterInfo.isdaze,"1")){
                cbZK.setChecked(true);
            }else if (TextUtils.equals(fosterInfo.isdaze,"0")){
                cbZK.setChecked(false);
            }
            cetSex.setText(Constants.getSexName(fosterInfo.sex));
            mSex = (TextUtils.isEmpty(fosterInfo.sex) ? 0 : Integer.valueOf(fosterInfo.sex));
            // In edit mode, changing the payment method relabels the button as "保存".
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> tvGo.setText("保存"));
        }
    }

    String navto = "";

    /**
     * Builds a list two longer than cashiers, with cashier i-1 at slot i. With 3 cashiers the
     * array has 5 slots, position 2 maps to cashiers.get(1), and positions outside 1..3 clear the
     * selection.
     */
    private void alertSalesman() {
        if (cashiers == null || cashiers.size() <= 0) {
            UiUtils.alertShowCommon(this, "未添加销售员");
            return;
        }

        String[] strings0 = new String[cashiers.size() + 2];
        for (int i = 1; i <= cashiers.size(); i++) {
            strings0[i] = cashiers.get(i - 1).truename;
        }
        new AlertView(null, null, null, null, strings0, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position <= 0 || position > cashiers.size()) {
                            manageId = "";
                            tvUser.setText("");
                            return;
                        }
                        manageId = cashiers.get(position - 1).id;
                        Log.e("print", "onItemClick: " + manageId + "ssss" + cashiers.get(position - 1).truename);

                        tvUser.setText(cashiers.get(position - 1).truename);
                    }
                })
                .setCancelable(true)
                .show();

    }

    FosterInfo fosterInfo;
    @BindView(R.id.select_pet)
    TextView selectPet;

    /**
     * Id of the chosen salesperson; empty when none is selected or after clearing.
     */
    String manageId = "";

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null argument instead of passing it to UiUtils.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Clears auth_code on every result, so a failed or repeated save with payment code 6 asks for
     * a new code.
     */
    @Override
    public void renderAddFosterResult(boolean isOk) {
        auth_code = "";
        if (isOk) {
            UiUtils.alertShowSuccess(this, "保存成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // T2 and D_FuPin devices already printed after signing, so they finish
                    // straight away; other devices open the agreement screen when cbXY is checked.
                    if (AppUtils.isT2() || AppUtils.isD_FuPin()) {
                        finishResultOK();
                    } else {
                        if (cbXY.isChecked()) {
                            startActivity(intentFosterProtocol);
                        } else {
                            finishResultOK();
                        }
                    }
                }
            });
        }
    }

    /**
     * Without navto, returns RESULT_OK to the caller and closes; with navto, opens
     * NewProductActivity and leaves this screen open.
     */
    private void finishResultOK() {
        if (TextUtils.isEmpty(navto)){
            setResult(RESULT_OK, new Intent());
            finish();
        }else {
            Intent intentMsg = new Intent(this, NewProductActivity.class);
            intentMsg.putExtra("navto", navto);
            startActivity(intentMsg);
        }
    }


    private MemberListAdapter adapterSelect;

    @BindView(R.id.home_member_list)
    ListViewForScrollView mListViewSelect;
    @BindView(R.id.home_pet_list)
    ListViewForScrollView mListpet;

    /**
     * Replaces the suggestion list on each answer and hides it when nothing matches.
     */
    @Override
    public void GetUserListResult(ArrayList<UserInfo> userInfos) {
        adapterSelect.clearData();
        if (userInfos.size() > 0) {
            adapterSelect.updateData(userInfos);
            mListViewSelect.setVisibility(View.VISIBLE);
        } else {
            mListViewSelect.setVisibility(View.GONE);
        }
    }

    /**
     * After a passed pre-check on a tablet, rb6 or rb7 with a positive deposit first charges the
     * deposit through the external payment service with type "01" or "51"; in every other case the
     * record is saved at once.
     */
    @Override
    public void checkAddFosterResult(boolean isOk) {
        if (isOk) {
            if (addFosterRb6.isChecked() && isSupport && payFoster.deposit > 0) {
                // Order number is the current time in seconds followed by a four-digit random
                // number from 1000 to 9999.
                String outNo = "" + (System.currentTimeMillis() / 1000) + (int) (Math.random() * 9000 + 1000);
                ShangMiPay("01", outNo, "会员卡充值", payFoster.deposit);
            } else if (addFosterRb7.isChecked() && isSupport && payFoster.deposit > 0) {
                String outNo = "" + (System.currentTimeMillis() / 1000) + (int) (Math.random() * 9000 + 1000);
                ShangMiPay("51", outNo, "会员卡充值", payFoster.deposit);
            } else {
                goPay(payFoster);
            }
        } else {
            // A failed pre-check only logs; the form stays open for another attempt.
            LogUtils.d("参数验证异常，请检测");
        }
    }

    @Override
    public void sunmiPayLogResult(Boolean aBoolean) {
        LogUtils.d("支付状态记录：" + aBoolean);
    }

    /**
     * Parses each payment broadcast as a Response. Code "T00" for the current payOrderId saves the
     * record and logs the payment; any other code shows resultMsg.
     */
    private void registerResultReceiver() {
        resultReceiver = new ResultReceiver(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                Gson gson = new Gson();
                Type type = new TypeToken<Response>() {
                }.getType();
                Response response = gson.fromJson(result, type);
                String resultCode = response.resultCode;

                switch (resultCode) {
                    case "T00":
                        // Results for other or already handled orders are skipped, so one payment
                        // saves the record once.
                        if (payOrderId == null || !payOrderId.equals(response.orderId)) {
                            break;
                        }
                        payOrderId = null;
                        goPay(payFoster);
                        // Records the raw result JSON with the member name and deposit amount.
                        mPresenter.sunmiPayLog(UserManage.getInstance().getUser().getToken(), 0, payFoster.truename, payFoster.deposit, result, "3");//支付记录
                        break;
                    default:
                        String resultMsg = response.resultMsg;
                        Toast.makeText(AddEditFosterActivity.this, "原因:" + resultMsg, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("sunmi.payment.action.result");
        // Registered with the system, not LocalBroadcastManager, because the result comes from
        // another app.
        registerReceiver(resultReceiver, filter);
    }

    /**
     * Sends the stored payFoster to the presenter; the id comes from fosterInfo at call time, and
     * the answer arrives in renderAddFosterResult.
     */
    private void goPay(PayFoster pay) {
        mPresenter.AddEditFoster(fosterInfo == null ? "" : fosterInfo.id,
                pay.type,
                UserManage.getInstance().getUser().getToken(),
                pay.phone,
                pay.truename,
                pay.breed_small_id,
                pay.startime,
                pay.endtime,
                pay.petname,
                pay.hrcolor,
                pay.weight,
                pay.sex,
                pay.grain,
                pay.price,
                pay.deposit,
                pay.remark,
                pay.isdaze,
                pay.payment,
                pay.auth_code,
                pay.sellman
        );
    }

    // shangmi 付款
    private void ShangMiPay(String appType, String outNo, String s, float amtf) {
        Request mRequest = new Request();
        mRequest.appType = appType; // 业务类型
        mRequest.appId = getPackageName();
        mRequest.transType = "00"; // 交易类型
        // The amount goes out in fen: a deposit of 25.5 becomes 2550.0 and rounds to 2550.
        long amt = 1;
        float amf = amtf * 100;

        try {
            amt = Math.round(amf); // 交易金额，单位为分
        } catch (Exception e) {
        }
        mRequest.amount = amt;
        // Remembered in payOrderId so the result receiver can match the answer to this request.
        mRequest.orderId = payOrderId = outNo; // 外部交易单号
        mRequest.orderInfo = s; // 订单信息
        mRequest.payCode = "";
        Config mConfig = new Config();
        mConfig.processDisplay = true; // 显示支付过程动画
        mConfig.resultDisplay = true; // 显示结果界面
        mConfig.printTicket = true; // 打印交易小票
        mConfig.printIdType = "";
        mConfig.remarks = ""; // 小票订单备注
        mRequest.config = mConfig;
        Gson gson = new Gson();
        String params = gson.toJson(mRequest);
        // Hands the JSON request to the payment service; the outcome returns as a
        // "sunmi.payment.action.result" broadcast.
        PaymentService.getInstance().callPayment(params);
    }

    @Override
    public void GetUserResult(UserInfo userInfo) {
        // An id of 0 is treated as no member found, leaving the form unchanged.
        if (userInfo != null && userInfo.id != 0) {
            adapterSelect.clearData();
            mListViewSelect.setVisibility(View.GONE);
            cetPhone.setText(userInfo.phone);
            if (!TextUtils.isEmpty(userInfo.truename))
                cetName.setText(userInfo.truename);
            if (userInfo.petlists != null) {
                this.petInfos = userInfo.petlists;
                // Fills the pet fields from the first pet only; the rest stay available through
                // selectPet.
                for (PetInfo petInfo : userInfo.petlists) {
                    cetPetType.setText(petInfo.getBreedname());
                    cetMao.setText(petInfo.getHrcolor());
                    cetSex.setText(Constants.getSexName(petInfo.getSex()));
                    mSex = (TextUtils.isEmpty(petInfo.getSex()) ? 0 : Integer.valueOf(petInfo.getSex()));
                    cetPetName.setText(petInfo.getNickname());
                    cetTZ.setText(petInfo.getWeight());
                    break;
                }
            }
        }
    }

    /**
     * Pets of the last member fetched; starts empty so selectPet reports no pets.
     */
    ArrayList<PetInfo> petInfos = new ArrayList<>();

    @Override
    public void getCashierListResult(ArrayList<Cashier> cashiers) {
        this.cashiers = cashiers;
    }

    /**
     * 0 means no sex chosen yet and blocks submit.
     */
    private int mSex = 0;  //1公

    /**
     * 副屏
     */
    private ScreenManager screenManager1 = null;
    /**
     * Stays null when the device has one display, which makes submit skip the signature step.
     */
    private SignatureDisplay imageMenuDisplay1 = null;

    /**
     * Uses the second display reported by ScreenManager, index 1, only when more than one exists.
     */
    private void initDisplay1() {
        screenManager1 = ScreenManager.getInstance();
        screenManager1.init(this);
        Display[] displays = screenManager1.getDisplays();
        if (displays.length > 1) {
            imageMenuDisplay1 = new SignatureDisplay(this, displays[1]);
        }
    }
}
