/*
 * Screen for adding a prepaid deposit to an existing foster record. It reads the FosterInfo passed
 * in the "fosterInfo" extra and loads the cashier list through the presenter. The user then picks
 * a salesman and a payment method, and on confirm submit() validates the input and asks the
 * presenter to send an "addDeposit" request. Payment code 6 first needs an auth code from a
 * scanner, a dialog or a scanner activity; each of these stores it in auth_code and calls submit()
 * again. showAddDeposit receives the server's answer and closes the screen with RESULT_OK on
 * success, and an optional local broadcast carries receipt data for printing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterAddDepositComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterAddDepositContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.presenter.FosterAddDepositPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 寄养-添加预存
 */
public class FosterAddDepositActivity extends BaseActivity<FosterAddDepositPresenter> implements FosterAddDepositContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_money)
    ClearEditText clearMoney;
    @BindView(R.id.add_foster_user_tis)
    TextView addFosterUserTis;
    @BindView(R.id.add_foster_user)
    TextView tvUser;
    @BindView(R.id.add_foster_layout)
    RelativeLayout addFosterLayout;
    @BindView(R.id.add_foster_rb1)
    RadioButton addFosterRb1;
    @BindView(R.id.add_foster_rb2)
    RadioButton addFosterRb2;
    @BindView(R.id.add_foster_rb3)
    RadioButton addFosterRb3;
    @BindView(R.id.add_foster_rb4)
    RadioButton addFosterRb4;
    @BindView(R.id.add_foster_rb5)
    RadioButton addFosterRb5;
    @BindView(R.id.add_foster_rb6)
    RadioButton addFosterRb6;
    @BindView(R.id.add_foster_rb7)
    RadioButton addFosterRb7;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.add_foster_rg)
    RadioGroup radioGroup;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(com.calmeno.tatavet.R.id.cb_sms)
    CheckBox cbSms;

    /**
     * Read from the launching intent in initData. submit uses its id, truename, phone and petname,
     * so the caller must pass a "fosterInfo" extra.
     */
    FosterInfo fosterInfo;
    /**
     * Stays null until getCashierListResult delivers the presenter's answer; until then
     * alertSalesman only shows the no-salesman prompt.
     */
    ArrayList<Cashier> cashiers;

    /**
     * 付款码扫描
     */
    private static final int START_SCAN_ADD = 3;

    /**
     * Request code for ScannerAuthorizationActivity. It must stay different from START_SCAN_ADD,
     * because onActivityResult tells the two scan paths apart only by request code.
     */
    private final static int SCANNER_CODE_ADD = 0x1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFosterAddDepositComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_foster_add_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("追加预存");
        Intent intent = getIntent();
        fosterInfo = (FosterInfo) intent.getSerializableExtra("fosterInfo");

        // The list arrives later through getCashierListResult, not as a return value.
        mPresenter.getCashierList(UserManage.getInstance().getUser().getToken());

        // ButterKnife does not bind the confirm button to a handler. Its click goes through
        // AppUtils.setOnRepetitionView, whose callback runs submit().
        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
    }

    /**
     * nav_back comes from com.calmeno.tatavet.R and add_foster_layout from this module's R. The
     * binding class resolves them the same way, so the two must keep matching.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.add_foster_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.add_foster_layout:
                alertSalesman();
                break;
        }
    }

    /**
     * 选择销售员
     */
    private void alertSalesman() {
        // An empty list, or one not loaded yet, leads to a prompt instead of an empty picker.
        if (cashiers != null && cashiers.size() > 0) {

            // The option array has two more slots than there are cashiers and fills only indexes
            // 1..size, so position p maps to cashiers.get(p - 1). For example, with 3 cashiers the
            // array has 5 slots and position 2 picks the second cashier.
            String array[] = new String[cashiers.size() + 2];
            for (int i = 1; i <= cashiers.size(); i++) {
                array[i] = cashiers.get(i - 1).truename;
            }

            AlertView alertSex = new AlertView(null, null, null, null,
                    array,
                    this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int p) {
                    // Any position outside 1..size clears both the chosen manager id and the shown
                    // name, so submit will refuse again until a salesman is chosen.
                    if (p > 0 && p <= cashiers.size()) {
                        manageId = cashiers.get(p - 1).id;
                        Log.e("print", "onItemClick: " + manageId + "ssss" + cashiers.get(p - 1).truename);
                        tvUser.setText(cashiers.get(p - 1).truename);
                    } else {
                        manageId = "";
                        tvUser.setText("");
                    }
                }
            });
            alertSex.setCancelable(true).show();
        } else {
            UiUtils.alertShowCommon(FosterAddDepositActivity.this, "未添加销售员");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> cashiers) {
        this.cashiers = cashiers;
    }

    /**
     * auth_code persists across submit calls so that the retry after a scan gets past the payId 6
     * block. payment is the printable label of the chosen method, and manageId is the selected
     * cashier's id, empty until one is chosen.
     */
    String auth_code = "";
    String payment = "";
    String manageId = "";
    private Intent printIntent;

    @Override
    public void showAddDeposit(ReceiveData.BaseResponse response) {
        // Result "0" means success: the caller gets RESULT_OK and this screen closes. Any other
        // result shows the server's message and keeps the form open.
        if (response.Result.equals("0")) {
            if (printIntent != null) {
                LocalBroadcastManager.getInstance(FosterAddDepositActivity.this).sendBroadcast(printIntent);
                printIntent = null;
            }
            DialogUtil.showCompleted("追加预存成功");
            setResult(RESULT_OK);
            finish();
        } else {
            DialogUtil.showFail(response.Message);
        }
    }

    private void submit() {

        String money = clearMoney.getText().toString();
        int payId = 0;
        // Maps the checked radio button to the numeric payment code sent to the server and to a
        // printable label. With nothing checked, payId stays 0 and validation stops with the
        // choose-payment error. The last two buttons use their own text as the label.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.add_foster_rb1:
                payId = 1;
                payment = "现金";
                break;
            case R.id.add_foster_rb2:
                payId = 6;
                payment = "宠付宝";
                break;
            case R.id.add_foster_rb3:
                payId = 3;
                payment = "支付宝";
                break;
            case R.id.add_foster_rb4:
                payId = 4;
                payment = "微信";
                break;
            case R.id.add_foster_rb5:
                payId = 5;
                payment = "pos机";
                break;
            case R.id.add_foster_rb6:
                payId = 9;
                payment = addFosterRb6.getText().toString();
                break;
            case R.id.add_foster_rb7:
                payId = 8;
                payment = addFosterRb7.getText().toString();
                break;
        }

        // For payId 6 without an auth code, this only starts collecting the code and returns.
        // Whichever path delivers the code stores auth_code and calls submit() again, which then
        // skips this block and validates normally.
        if (payId == 6) {
            if (TextUtils.isEmpty(auth_code)) {
                // The device checks choose the source: the Sunmi scanner intent, a manual-entry
                // dialog, or otherwise ScannerAuthorizationActivity.
                if (AppUtils.isT1mini()) {
                    startScan(START_SCAN_ADD);
                } else if (AppUtils.isShangMiHengPing()) {
                    DialogUtil.showCFBPayEdit(this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                        @Override
                        public void ok(String data, String auth) {
                            // An empty entry stops here without calling submit, so the form stays
                            // as it was.
                            if (TextUtils.isEmpty(auth)) {
                                Toast.makeText(FosterAddDepositActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            auth_code = auth;
                            submit();
                        }
                    });
                } else {
                    Intent intent = new Intent(FosterAddDepositActivity.this, ScannerAuthorizationActivity.class);
                    startActivityForResult(intent, SCANNER_CODE_ADD);
                }
                return;
            }
        }


        // The checks run in a fixed order and report only the first failure: empty amount, amount
        // rejected by PatternUtils.isFloat, no payment method, then no salesman.
        if (!TextUtils.isEmpty(money)) {
            if (PatternUtils.isFloat(money)) {
                if (payId != 0) {
                    if (!TextUtils.isEmpty(manageId)) {
                        // The print broadcast below is held until the server reports success.
                        if (mPresenter != null) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", "addDeposit");
                            params.put("token", UserManage.getInstance().getUser().getToken());
                            params.put("fosterid", fosterInfo.id);
                            params.put("managerid", manageId);
                            // is_print is always sent as "0"; printing is handled locally through
                            // the broadcast when cbPrint is checked.
                            params.put("is_print", "0");
                            params.put("is_sms", cbSms.isChecked() ? "1" : "0");
                            params.put("money", money);
                            // Sends the numeric code, not the label; for example "6" for payId 6.
                            params.put("payment", payId + "");
                            if (payId == 6) {
                                params.put("auth_code", auth_code);
                            }
                            mPresenter.getAddDeposit(params);
                        }
                        printIntent = null;
                        if (cbPrint.isChecked()) {
                            FosterDepositInfo fosterDepositInfo = new FosterDepositInfo();
                            // Formats the amount to two decimals, so "12.5" becomes "12.50". money
                            // has already passed PatternUtils.isFloat at this point.
                            fosterDepositInfo.deposit = String.format("%.2f", Double.valueOf(money));
                            fosterDepositInfo.truename = fosterInfo.truename;
                            fosterDepositInfo.phone = fosterInfo.phone;
                            fosterDepositInfo.petname = fosterInfo.petname;
                            fosterDepositInfo.manage = tvUser.getText().toString();
                            fosterDepositInfo.payment = payment;
                            Intent intent = new Intent();
                            // The receipt data goes out through the in-process
                            // LocalBroadcastManager under this action, so only a receiver in this
                            // app registered for it will print. It is sent from showAddDeposit
                            // once the server reports success.
                            intent.setAction("ACTION_PRINT_FOSTER_DEPOSIT");
                            intent.putExtra("fosterDepositInfo", fosterDepositInfo);
                            printIntent = intent;
                        }
                    } else {
                        UiUtils.alertShowError(FosterAddDepositActivity.this, "请选择销售员");
                    }
                } else {
                    UiUtils.alertShowError(FosterAddDepositActivity.this, "请选择支付方式");
                }
            } else {
                UiUtils.alertShowError(FosterAddDepositActivity.this, "预存金额格式不正确");
            }
        } else {
            UiUtils.alertShowError(FosterAddDepositActivity.this, "请输入预存金额");
        }

    }

    /**
     * 开启扫一扫
     */
    public void startScan(int msg) {
        Intent intent = new Intent();
        // Targets the Sunmi code scanner package directly; its result comes back under the request
        // code passed in.
        intent.setAction("com.sunmi.scan");
        intent.setPackage("com.sunmi.codescanner");
        startActivityForResult(intent, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case SCANNER_CODE_ADD:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK, the "result" extra becomes the auth code and submit() runs
                    // again; a cancelled scan shows the invalid-code error.
                    String key = data.getStringExtra("result");
                    auth_code = key;
                    submit();
                } else {
                    UiUtils.alertShowError(this, "用户付款码无效");
                }
                break;
            case START_SCAN_ADD:
                if (resultCode == RESULT_OK && null != data) {
                    Bundle bundle = data.getExtras();
                    // The Sunmi scanner returns a serializable list of maps; only the first
                    // entry's "VALUE" is used as the auth code.
                    ArrayList<HashMap<String, String>> s = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    if (null != s && s.size() > 0) {
                        auth_code = s.get(0).get("VALUE");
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
}
