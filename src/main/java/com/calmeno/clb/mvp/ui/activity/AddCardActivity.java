/*
 * Creates a new member card or tops up an existing one, covering the card type, payment method,
 * salesperson, member level, amounts or counts and allowed pets. initData reads the intent to pick
 * a mode: a `cardList2` extra means top-up of card `mCardId`, and no extra means a new card. The
 * submit button goes to submitAdd or submitEdit, which check the fields, fetch a scan-pay auth
 * code first when needed, and then call the presenter. When `isSupport` is true, submitAdd instead
 * goes through settleCheck and checkAddCard to checkAddCardResult. That step either starts
 * PaymentService and waits for its result broadcast in `resultReceiver`, or goes straight to
 * goPay. The shared fields `auth_code`, `manageId`, `cardType`, `allowpetid`, `payCard` and
 * `payOrderId` carry state across these asynchronous steps.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddCardComponent;
import com.calmeno.clb.di.module.AddCardModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.MenberGroup;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddCardPresenter;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.t2.bean.Config;
import com.calmeno.clb.t2.bean.PayCard;
import com.calmeno.clb.t2.bean.Request;
import com.calmeno.clb.t2.bean.Response;
import com.calmeno.clb.t2.receiver.ResultReceiver;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.sunmi.payment.PaymentService;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements two view contracts. AddCardContract.View is served by the Dagger-injected
 * `mPresenter`, and CashierContract.View by `presenter2`, which is built by hand and used here
 * only to load the cashier list.
 */
public class AddCardActivity extends BaseLoadActivity<AddCardPresenter> implements AddCardContract.View, CashierContract.View {
    @BindView(R.id.add_card_type_layout)
    RelativeLayout layoutCardType;
    @BindView(R.id.add_card_level_layout)
    RelativeLayout addCardLevelLayout;
    @BindView(R.id.add_card_user_level)
    TextView addCardUserLevel;
    @BindView(R.id.add_card_u_n)
    TextView tvMemberName;
    @BindView(R.id.add_card_k_h)
    ClearEditText tvKaHao;
    @BindView(R.id.add_card_type)
    TextView tvCardType;
    @BindView(R.id.add_card_rb6)
    RadioButton addCardRb6;
    @BindView(R.id.add_card_rb7)
    RadioButton addCardRb7;
    @BindView(R.id.add_card_user)
    TextView tvSalesUser;
    @BindView(R.id.add_card_date)
    ClearEditText cetCardDate;
    @BindView(R.id.add_card_j_e)
    ClearEditText cetJinEr;
    @BindView(R.id.add_card_j_e_s)
    ClearEditText cetJinErS;
    @BindView(R.id.add_card_j_e_total)
    ClearEditText cetJinErTotal;
    @BindView(R.id.add_card_ci_shu)
    ClearEditText cetCiShu;
    @BindView(R.id.add_card_song_c_s)
    ClearEditText cetCiShuS;
    @BindView(R.id.add_card_send)
    CheckBox cbSend;
    @BindView(R.id.add_card_rg)
    RadioGroup cardRG;
    @BindView(R.id.add_card_rb2)
    RadioButton addCardRb2;
    @BindView(R.id.tv_select_pet)
    TextView tvSelectPet;
    @BindView(R.id.add_card_number)
    TextView addCardNumber;
    @BindView(R.id.add_card_level_tv)
    TextView addCardLevelTv;
    @BindView(R.id.flowlayout_gys)
    TagFlowLayout flowlayoutGys;
    @BindView(R.id.rr_select_pet)
    LinearLayout rrSelectPet;
    @BindView(R.id.add_card_type_tis)
    TextView addCardTypeTis;
    @BindView(R.id.add_go)
    TextView addGo;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
     TextView tvTitle;
    /**
     * Registered in onCreate and unregistered in onDestroy, so payment results are only heard
     * while this screen exists.
     */
    private ResultReceiver resultReceiver;
    /**
     * Order number of the payment most recently sent to PaymentService. A success broadcast counts
     * only when its orderId equals this value, and it is reset to null after the first match, so a
     * repeated broadcast does not charge the card twice.
     */
    private String payOrderId;
    private CardList2 cardList2;
    private int[] tagIdLevel;
    private String[] tagNameLevel;
    /**
     * Payment code from scanning or manual entry; empty means it has not been collected yet. It is
     * cleared at the end of submitAdd and submitEdit. A validation failure returns before that
     * point, so a scanned code stays for the next attempt.
     */
    String auth_code = "";
    /**
     * Salesperson id kept as text and parsed with Integer.valueOf at submit. When empty, the
     * logged-in user's id is used instead.
     */
    String manageId = "";
    /**
     * Greater than zero only when an existing card was passed in. It makes changTitle show a
     * top-up title and makes alertShow refuse to change the type.
     */
    private int mCardId;
    private UserInfo mUser;
    /**
     * Parallel to `tagId`: the picker shows `tagName[i]` and stores `tagId[i]` as the card type.
     * Type 0 is the stored-value card and every other code is a count-based card.
     */
    private String[] tagName = new String[]{"综合卡", "美容卡", "疫苗卡", "洗澡卡"};
    private int[] tagId = new int[]{0, 1, 9, 11};
    /**
     * Starts at 0. In cashier mode it comes from the intent with a default of -1, and a negative
     * value makes either submit path open the card-type picker instead of submitting.
     */
    private int cardType = 0;
    private String cardName;
    /**
     * Comma-separated pet ids with a space after each comma, as produced by List.toString with the
     * brackets removed: ids 12 and 15 become "12, 15". initData splits it on "," and trims each
     * part.
     */
    private String allowpetid = "";
    /**
     * Value of the "id" extra. When non-empty the screen was opened from the cashier, which
     * changes the result sent back on success.
     */
    String type = "";
    ArrayList<Cashier> cashiers;
    CashierPresenter presenter2;
    private static final int SCANNER_CODE_ADD  = 1;// 新增会员卡
    private static final int SCANNER_CODE_EDIT = 2;// 编辑会员卡
    private static final int START_SCAN_ADD    = 3;//开始扫描
    private static final int START_SCAN_EDIT   = 4;//开始扫描
    Bundle bundle;
    ArrayList<MenberGroup> arrayList;
    /**
     * Set from AppUtils.isPad in initData. It controls the pay types 9 and 8 buttons and whether
     * submitAdd goes through the pre-check and PaymentService.
     */
    private boolean isSupport = false;//是否可以使用商米支付平台

    //----------------------------------------商米支付---------------------------------------------
    private PayCard payCard = new PayCard();

    /**
     * Validates the new-card form and submits it. It may leave first to collect a payment code;
     * every collection route calls this method again once `auth_code` is set.
     */
    private void submitAdd() {
        //获取支付类型
        int ptype = getPayType();
        // getPayType returns -1 when no pay-type button is checked.
        if (ptype < 0) {
            showMessage("请选择支付类型");
            return;
        }
        //判断是否为扫码支付
        if (ptype == 6 && TextUtils.isEmpty(auth_code)) {//没有auth_code,也就是没有进行扫码
            if(AppUtils.isT1mini()){
                // The scan result comes back in onActivityResult under START_SCAN_ADD.
                startScan(START_SCAN_ADD);//T1mini调用商米扫码
            }else if(AppUtils.isShangMiHengPing()){
                // The callback's `auth_code` parameter shadows the field, so it is copied to the
                // field explicitly before submitting again.
                DialogUtil.showCFBPayEdit(this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                    @Override
                    public void ok(String msg, String auth_code) {
                        if(TextUtils.isEmpty(auth_code)){
                            Toast.makeText(AddCardActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AddCardActivity.this.auth_code = auth_code;
                        submitAdd();
                    }
                });
            } else {
                // ScannerAuthorizationActivity returns the code in its "result" extra under
                // SCANNER_CODE_ADD.
                startActivityForResult(new Intent(AddCardActivity.this, ScannerAuthorizationActivity.class), SCANNER_CODE_ADD);
            }
            return;//并且终止方法，以免下面的代码继续执行
        }
        //----------------以下为正常流程，没有扫码支付，或者已经扫码支付(auth_code已经获取)-------------------------
        String jinEr = cetJinEr.getText().toString();
        String songJinEr = cetJinErS.getText().toString();
        String cishu = cetCiShu.getText().toString();
        String songCishu = cetCiShuS.getText().toString();
        String kahao = tvKaHao.getText().toString();
        String leixng = tvCardType.getText().toString();
        String riqi = cetCardDate.getText().toString();
        String xiaoshou = tvSalesUser.getText().toString();
        String yinshou = cetJinErTotal.getText().toString();
        //获取支付总金额
        if (!TextUtils.isEmpty(yinshou) && yinshou.startsWith("￥")) {
            yinshou = yinshou.substring(1);
        }
        int issms = cbSend.isChecked() ? 1 : 0;//说明：0-不发送短信，1-发送短信
        // Only negative when cashier mode passed no card type. The user must pick one first.
        if (cardType < 0) {
            alertShow();//什么都没有选择：弹出选择会员卡对话框
            return;
        }
        switch (cardType) {
            case 0://综合卡,发起支付
                if (TextUtils.isEmpty(jinEr)) {
                    // The first tap on submit moves focus to the empty field. A second tap while
                    // it is focused shows the error.
                    if (!cetJinEr.hasFocus()) {//点击保存时,此editText未获取焦点,则跳转
                        cetJinEr.setFocusable(true);
                        cetJinEr.requestFocus();
                    } else {
                        UiUtils.alertShowError(AddCardActivity.this, "请输入金额");
                    }
                    return;
                }
                float money;
                try {
                    money = Float.valueOf(jinEr);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                // Zero is accepted; only negative amounts are rejected here.
                if (money < 0) {
                    UiUtils.alertShowError(AddCardActivity.this, "金额不能小于0");
                    return;
                }

                float givemoney = 0;//赠送的金额默认为0
                if (!TextUtils.isEmpty(songJinEr)) {
                    try {
                        givemoney = Float.valueOf(songJinEr);
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(AddCardActivity.this, "赠送金额格式不正确");
                        e.printStackTrace();
                        return;
                    }
                }
                // If no salesperson was picked, or the picker was cleared, the logged-in user is
                // recorded as the seller.
                if (TextUtils.isEmpty(manageId)) {
                    manageId = UserManage.getInstance().getUser().id;
                }
                float pay_count_money;
                try {
                    // An empty total makes Float.valueOf throw, which is reported as a bad format.
                    // Normally the watcher fills it: typing "100" gives "￥100", which parses as
                    // 100.
                    pay_count_money = Float.valueOf(yinshou);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "应收金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                // Here the request is not sent yet. settleCheck stores the values and asks the
                // server to check them, and the card is only added after checkAddCardResult and,
                // for pay types 9 and 8, a successful payment broadcast.
                if (isSupport) {
                    //商米升级
                    settleCheck(mUser.id, Integer.valueOf(manageId), kahao, issms, cardType, ptype, auth_code, riqi, money,
                            givemoney, pay_count_money, 0, 0, allowpetid);
                } else {
                    // The button stays disabled until renderAddResult or hideLoading enables it
                    // again, so the same card cannot be submitted twice while a request is in
                    // flight.
                    addGo.setEnabled(false);
                    //确定支付
                    mPresenter.ZHCardAdd("add", UserManage.getInstance().getUser().getToken(),
                            mUser.id, Integer.valueOf(manageId), kahao, issms, cardType, ptype, auth_code,
                            riqi, money, givemoney, allowpetid);
                }
                break;
            default://次数卡,如美容卡、疫苗卡、洗澡卡
                // Count cards need a total price and a count; the bonus count is optional and
                // defaults to 0.
                if (TextUtils.isEmpty(yinshou)) {
                    if (!cetJinErTotal.hasFocus()) {
                        cetJinErTotal.setFocusable(true);
                        cetJinErTotal.requestFocus();
                    } else {
                        UiUtils.alertShowError(AddCardActivity.this, "请输入应收金额");
                    }
                    return;
                }
                if (TextUtils.isEmpty(cishu)) {
                    if (!cetCiShu.hasFocus()) {
                        cetCiShu.setFocusable(true);
                        cetCiShu.requestFocus();
                    } else {
                        UiUtils.alertShowError(AddCardActivity.this, "请输入充值次数");
                    }
                    return;
                }
                float ysje;
                try {
                    ysje = Float.valueOf(yinshou);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "应收金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                int jsze;
                try {
                    jsze = Integer.valueOf(cishu);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "充值次数格式不正确");
                    e.printStackTrace();
                    return;
                }
                int zscs = 0;
                if (!TextUtils.isEmpty(songCishu)) {
                    try {
                        zscs = Integer.valueOf(songCishu);
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(AddCardActivity.this, "赠送次数格式不正确");
                        e.printStackTrace();
                        return;
                    }
                }
                if (TextUtils.isEmpty(manageId)) {
                    manageId = UserManage.getInstance().getUser().id;
                }
                if (isSupport) {
                    // The stored-value amounts are passed as 0 for a count card; the price goes in
                    // the total and the units in the counts.
                    settleCheck(mUser.id, Integer.valueOf(manageId), kahao, issms, cardType, ptype, auth_code, riqi, 0,
                            0, ysje, jsze, zscs, allowpetid);
                } else {
                    addGo.setEnabled(false);
                    mPresenter.CICardAdd("add", UserManage.getInstance().getUser().getToken(),
                            mUser.id, Integer.valueOf(manageId), kahao, issms, cardType, ptype, auth_code,
                            riqi, ysje, jsze, zscs, allowpetid);
                }
                break;
        }
        // Reset so the next submission collects a new payment code instead of reusing this one.
        auth_code = "";
    }

    /**
     * Starts the external scanner app by action and package, passing the request code through so
     * onActivityResult knows whether an add or an edit started it.
     */
    public void startScan(int type) {

        Intent intent = new Intent();
        // 设置动作
        intent.setAction("com.sunmi.scan");
        // 设置扫码应用包名
        intent.setPackage("com.sunmi.codescanner");
        // 启动扫码设置时传入的数
        startActivityForResult(intent, type);
    }
    /**
     * Handles four request codes: two from ScannerAuthorizationActivity and two from the scanner
     * app. Each one sets `auth_code` and calls the matching submit method again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (SCANNER_CODE_ADD == requestCode) {
            if (resultCode == RESULT_OK) {
                //获取到auth_code
                auth_code = data.getStringExtra("result");
                //返回点击开始收银,并处理
                submitAdd();
            } else {
                UiUtils.alertShowError(AddCardActivity.this, "用户付款码无效");
            }
        } else if (SCANNER_CODE_EDIT == requestCode) {
            if (resultCode == RESULT_OK) {
                //获取到auth_code
                auth_code = data.getStringExtra("result");
                //返回点击开始收银,并处理
                submitEdit();
            } else {
                UiUtils.alertShowError(AddCardActivity.this, "用户付款码无效");
            }
        }else if(requestCode == START_SCAN_ADD){
            if (resultCode == RESULT_OK && data != null) {
                //扫码结果以列表形式放在data中
                Bundle bundle = data.getExtras();
                // The scanner app returns a list of maps; only the "VALUE" of the first entry is
                // used as the code.
                ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                if (list!=null&&list.size() > 0) {
                    auth_code = list.get(0).get("VALUE");
                    submitAdd();
                }else{
                    Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                }

            }else{
                Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == START_SCAN_EDIT){
            if (resultCode == RESULT_OK && data != null) {
                //扫码结果以列表形式放在data中
                Bundle bundle = data.getExtras();
                ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                if (list!=null&&list.size() > 0) {
                    auth_code = list.get(0).get("VALUE");
                    submitEdit();
                }else{
                    Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                }

            }else{
                Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Converts the checked radio button into the server's pay-type code. The codes do not follow
     * the button order: rb2 gives 6 (scan pay), rb6 gives 9 and rb7 gives 8.
     */
    private int getPayType() {
        int radioButtonId = cardRG.getCheckedRadioButtonId();
        switch (radioButtonId) {
            case R.id.add_card_rb1:
                return 1;
            case R.id.add_card_rb2:
                return 6;
            case R.id.add_card_rb3:
                return 3;
            case R.id.add_card_rb4:
                return 4;
            case R.id.add_card_rb5:
                return 5;
            case R.id.add_card_rb6:
                return 9;
            case R.id.add_card_rb7:
                return 8;
            default:
                return -1;
        }
    }

    @OnClick({R.id.add_card_type_layout, com.calmeno.tatavet.R.id.nav_back, R.id.add_card_number, R.id.add_card_user_layout, R.id.add_card_date_select})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_card_type_layout:
                alertShow();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                onBackPressed();
                break;
            // Asks the server for a fresh card number, which renderCardNumberResult writes into
            // the card number field.
            case R.id.add_card_number:
                mPresenter.getCardNumber(UserManage.getInstance().getUser().getToken());
                break;
            case R.id.add_card_user_layout:
                alertSalesman();
                break;
            case R.id.add_card_date_select:
                // Clears the old date before TimeUtils.showTime opens the picker for this field.
                cetCardDate.setText("");
                TimeUtils.showTime(this, cetCardDate, "选择有效期");
                break;
        }
    }

    /**
     * Shows a salesperson picker built from the cashier list loaded in initData.
     */
    private void alertSalesman() {
        if (cashiers != null && cashiers.size() > 0) {
            // The array has two extra slots; index 0 and the last index stay null, and names go in
            // indexes 1 to n. With 3 cashiers the length is 5, and positions 1 to 3 map to
            // `cashiers[position - 1]`.
            String[] sale = new String[cashiers.size() + 2];
            for (int i = 1; i <= cashiers.size(); i++) {
                sale[i] = cashiers.get(i - 1).truename;
            }
            new AlertView(null, null, null, null, sale, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position > 0 && position <= cashiers.size()) {
                        manageId = cashiers.get(position - 1).id;
                        tvSalesUser.setText(cashiers.get(position - 1).truename);
                    } else {
                        // Choosing a padding slot clears the choice, so submit falls back to the
                        // logged-in user.
                        manageId = "";
                        tvSalesUser.setText("");
                    }
                }
            }).setCancelable(true).show();
        } else {
            UiUtils.alertShowCommon(AddCardActivity.this, "未添加销售员");
        }
    }

    /**
     * Tops up the existing card `mCardId`. It collects payment codes the same way as submitAdd,
     * using the EDIT request codes, but it always calls CardTopUp directly, even when `isSupport`
     * is true.
     */
    private void submitEdit() {
        int ptype = getPayType();
        if (ptype < 0) {
            showMessage("请选择支付类型");
            return;
        }
        //判断是否为扫码支付
        if (ptype == 6 && TextUtils.isEmpty(auth_code)) {
            if(AppUtils.isT1mini()){
                startScan(START_SCAN_EDIT);//T1mini调用商米扫码
            }else if(AppUtils.isShangMiHengPing()){
                DialogUtil.showCFBPayEdit(this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                    @Override
                    public void ok(String msg, String auth_code) {
                        if(TextUtils.isEmpty(auth_code)){
                            Toast.makeText(AddCardActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AddCardActivity.this.auth_code = auth_code;
                        submitEdit();
                    }
                });
            }else {
                startActivityForResult(new Intent(AddCardActivity.this, ScannerAuthorizationActivity.class), SCANNER_CODE_EDIT);
            }
            return;//并且终止方法，以免下面的代码继续执行
        }
        String jinEr = cetJinEr.getText().toString();
        String songJinEr = cetJinErS.getText().toString();
        String cishu = cetCiShu.getText().toString();
        String songCishu = cetCiShuS.getText().toString();
        String kahao = tvKaHao.getText().toString();
        String leixng = tvCardType.getText().toString();
        String riqi = cetCardDate.getText().toString();
        String xiaoshou = tvSalesUser.getText().toString();
        String addlevel = addCardUserLevel.getText().toString();
        String level = "";
        // Converts the level name shown on screen back to its group id by matching against
        // `arrayList`. If groups have not loaded or nothing matches, `level` stays empty; if names
        // repeat, the last match wins.
        for (int i = 0; arrayList != null && i < arrayList.size(); i++) {
            if (TextUtils.equals(arrayList.get(i).getName(), addlevel)) {
                level = arrayList.get(i).getId();
            }
        }
        Log.e("print", "submitEdit: " + addlevel);

        String yinshou = cetJinErTotal.getText().toString();
        if (!TextUtils.isEmpty(yinshou) && yinshou.startsWith("￥")) {
            yinshou = yinshou.substring(1);
        }
        int issms = cbSend.isChecked() ? 1 : 0;//说明：0-不发送短信，1-发送短信
        if (cardType < 0) {
            alertShow();
            return;
        }
        switch (cardType) {
            case 0:
                if (TextUtils.isEmpty(jinEr)) {
                    if (!cetJinEr.hasFocus()) {//点击保存时,此editText未获取焦点,则跳转
                        cetJinEr.setFocusable(true);
                        cetJinEr.requestFocus();
                    } else {
                        UiUtils.alertShowError(AddCardActivity.this, "请输入金额");
                    }
                    return;
                }
                float money;
                try {
                    money = Float.valueOf(jinEr);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                float givemoney = 0;//赠送的金额默认为0
                if (!TextUtils.isEmpty(songJinEr)) {
                    try {
                        givemoney = Float.valueOf(songJinEr);
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(AddCardActivity.this, "赠送金额格式不正确");
                        e.printStackTrace();
                        return;
                    }
                }
                if (TextUtils.isEmpty(manageId)) {
                    manageId = UserManage.getInstance().getUser().id;
                }
                // A stored-value top-up sends the amount and bonus, with total and both counts set
                // to 0.
                mPresenter.CardTopUp(UserManage.getInstance().getUser().getToken(), mCardId, Integer.valueOf(manageId), issms,
                        cardType, ptype, auth_code, money, givemoney, 0, 0, 0, level);
                break;
            default:
                if (TextUtils.isEmpty(yinshou)) {
                    if (!cetJinErTotal.hasFocus()) {
                        cetJinErTotal.setFocusable(true);
                        cetJinErTotal.requestFocus();
                    } else {
                        UiUtils.alertShowError(AddCardActivity.this, "请输入应收金额");
                    }
                    return;
                }
                if (TextUtils.isEmpty(cishu)) {
                    if (!cetCiShu.hasFocus()) {
                        cetCiShu.setFocusable(true);
                        cetCiShu.requestFocus();
                    } else {
                        UiUtils.alertShowError(AddCardActivity.this, "请输入充值次数");
                    }
                    return;
                }
                float totalMoney;
                try {
                    totalMoney = Float.valueOf(yinshou);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "应收金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                int count;
                try {
                    count = Integer.valueOf(cishu);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(AddCardActivity.this, "充值次数格式不正确");
                    e.printStackTrace();
                    return;
                }
                int givecount = 0;
                if (!TextUtils.isEmpty(songCishu)) {
                    try {
                        givecount = Integer.valueOf(songCishu);
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(AddCardActivity.this, "赠送次数格式不正确");
                        e.printStackTrace();
                        return;
                    }
                }
                if (TextUtils.isEmpty(manageId)) {
                    manageId = UserManage.getInstance().getUser().id;
                }
                // Only the count branch disables the button before sending.
                addGo.setEnabled(false);
                Log.e("print", "submitEdit: 下下" );

                Map<String, String> map = new HashMap<>();
                map.put("act", "edit");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("allowpetid", allowpetid);
                // A count top-up sends the total and counts, with the stored-value amount and
                // bonus set to 0.
                mPresenter.CardTopUp(UserManage.getInstance().getUser().getToken(), mCardId, Integer.valueOf(manageId), issms,
                        cardType, ptype, auth_code, 0, 0, totalMoney, count, givecount, level);
                break;
        }
        auth_code = "";
    }

    /**
     * Card-type picker. An existing card (`mCardId > 0`) keeps its type, so the picker never opens
     * in top-up mode.
     */
    private void alertShow() {
        if (mCardId > 0) return;
        new AlertView(null, null, null, null, tagName, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Positions outside the four types, such as a cancel, leave the current type
                // unchanged.
                if (position < tagId.length) {
                    cardType = tagId[position];
                    cardName = tagName[position];
                    changTitle();
                    changeEdit(cardType);
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * Shows the amount fields for stored-value type 0 and the count fields for any other type.
     * When switching to a count type the total is cleared so the price must be typed in.
     */
    private void changeEdit(int cardType) {
        if (cardType == 0) {
            cetJinEr.setVisibility(View.VISIBLE);
            cetJinErS.setVisibility(View.VISIBLE);
            cetCiShu.setVisibility(View.GONE);
            cetCiShuS.setVisibility(View.GONE);
            // Copies the current amount without the "￥" prefix; the watcher adds the prefix on the
            // next edit of the amount.
            cetJinErTotal.setText(cetJinEr.getText().toString());
        } else {
            cetJinEr.setVisibility(View.GONE);
            cetJinErS.setVisibility(View.GONE);
            cetCiShu.setVisibility(View.VISIBLE);
            cetCiShuS.setVisibility(View.VISIBLE);
            cetJinErTotal.setText("");
        }
    }

    /**
     * Dagger supplies `mPresenter` first, and then the hand-built `presenter2` is created from
     * application-wide dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddCardComponent.builder()
                .appComponent(appComponent)
                .addCardModule(new AddCardModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    public void setupActivityComponent() {
        presenter2 = new CashierPresenter(new CashierModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On pads, sets the window's layout parameters to right gravity.
        if (AppUtils.isPad(this)) {
            //  定义展示Dialog的Window
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //  靠右显示
            lp.gravity = Gravity.RIGHT;
        }
        //  软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The returned layout id is the content for this screen.
        return R.layout.activity_add_card;
    }

    /**
     * Fills the pet tag layout with names and turns each selection into `allowpetid`. Position i
     * must be the i-th entry of `mUser.petlists`, which is how initData builds the array.
     */
    void configFlowtLayout(TagFlowLayout flowlayout, String[] array) {
        flowlayout.setAdapter(new TagAdapter<String>(array) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AddCardActivity.this).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int a = (int) objects[0];
                    Log.e("print", "onSelected: " + a);
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < objects.length; i++) {
                        // Selected positions {0, 2} with pet ids "12" and "15" at those positions
                        // give the list [12, 15], stored as "12, 15".
                        strings.add(mUser.petlists.get((int) objects[i]).getId());
                    }
                    allowpetid = strings.toString().replace("[", "").trim().replace("]", "").trim();
                    Log.e("print", "onSelected: 宠物id---》" + allowpetid);
                } else {
                    allowpetid = "";
                }
            }
        });
    }

    /**
     * Always returns RESULT_OK and gives the member's phone to NewCashierActivity before closing,
     * so `mUser` must be set by then.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        NewCashierActivity.setValue(mUser.phone);
        setResult(RESULT_OK, intent);
        finish();
        Log.i("print", "onBackPressed");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A pad both enables the extra pay types and sends new cards through the pre-check and
        // payment flow.
        isSupport = AppUtils.isPad(this);
        if (AppUtils.isPad(this)) {
            Window dialogWindow = getWindow();
            dialogWindow.getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // Scan pay (rb2) is shown on every device; pay types 9 and 8 (rb6 and rb7) only when
        // `isSupport` is true.
        if (isSupport) {
            //大屏机为第三方支付平台以及刷卡、会员卡支付开放权限
            addCardRb2.setVisibility(View.VISIBLE);
            addCardRb6.setVisibility(View.VISIBLE);
            addCardRb7.setVisibility(View.VISIBLE);
        } else {
            addCardRb2.setVisibility(View.VISIBLE);
            addCardRb6.setVisibility(View.GONE);
            addCardRb7.setVisibility(View.GONE);
        }

        // A non-empty "id" extra marks cashier mode, where the member, card name and card type all
        // come from the intent.
        type = getIntent().getStringExtra("id");

        if (!TextUtils.isEmpty(type)) {
            Log.e("print", "initData: 收银台啊");
            mUser = (UserInfo) getIntent().getSerializableExtra("member");
            cardName = getIntent().getStringExtra("cardName");
            cardType = getIntent().getIntExtra("cardType", -1);

            Log.e("print", "initData: 收银台啊" + mUser.toString());
            Log.e("print", "initData: 收银台啊33" + cardName);
            Log.e("print", "initData: 555555" + cardType);
            Log.e("print", "initData: 666" + type);
            // `mCardId` is still 0 at this point, so changTitle takes the new-card branch here.
            // The later title code replaces `tvTitle` anyway.
            changTitle();
            changeEdit(cardType);
        } else {
            setResult(RESULT_CANCELED);
            Log.e("print", "initData: 非收银台啊");
            // Outside cashier mode the member comes from a static field of CardList2Activity and
            // must already be set.
            mUser = CardList2Activity.userInfo;
        }
        // Both lists load asynchronously and arrive through showMemberGroup and
        // getCashierListResult. Until then the level and salesperson pickers have nothing to show.
        mPresenter.getMemberGroup();
        presenter2.getCashierList(UserManage.getInstance().getUser().getToken());
        // A passed card switches the screen to top-up mode and supplies its id and allowed pets.
        cardList2 = (CardList2) getIntent().getSerializableExtra("cardList2");
        if (cardList2 != null) {
            if (!TextUtils.isEmpty(cardList2.getId())) {
                mCardId = Integer.parseInt(cardList2.getId());
            }
            allowpetid = cardList2.getAllowpetid();
            // The pet selector appears only when editing a card for a member with at least one
            // pet, so the flow adapter exists only in that case.
            if (mUser.petlists.size() > 0) {
                String[] petlistsString = new String[mUser.petlists.size()];
                rrSelectPet.setVisibility(View.VISIBLE);
                for (int i = 0; i < mUser.petlists.size(); i++) {
                    petlistsString[i] = mUser.petlists.get(i).getNickname();
                }
                configFlowtLayout(flowlayoutGys, petlistsString);
            } else {
                rrSelectPet.setVisibility(View.GONE);
            }
        } else {
            rrSelectPet.setVisibility(View.GONE);
        }
        // Preselects saved pets. For "12, 15", the parts "12" and " 15" are trimmed and compared
        // with each pet's id, and the matching indexes are selected; with no adapter the selection
        // is skipped.
        if (!TextUtils.isEmpty(allowpetid)) {
            String[] array = allowpetid.split(",");
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < mUser.petlists.size(); i++) {
                for (String petId : array) {
                    if (TextUtils.equals(petId.trim(), mUser.petlists.get(i).getId())) {
                        set.add(i);
                    }
                }
            }
            if (flowlayoutGys.getAdapter() != null) {
                flowlayoutGys.getAdapter().setSelectedList(set);
            }
        }
        if (cardList2 == null) {
            tvTitle.setText("新增会员卡");
            if (!TextUtils.isEmpty(mUser.cardnumber)) {
                tvKaHao.setText(mUser.cardnumber);//使用会员已有卡号
            }
            findViewById(R.id.add_card_number).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("编辑会员卡");
            tvMemberName.setText(mUser.truename);
            tvKaHao.setText(mUser.cardnumber);//使用会员已有卡号
            findViewById(R.id.add_card_number).setVisibility(View.GONE);
        }
        // Mirrors every change of the amount field into the total with a "￥" prefix, which is why
        // the submit methods strip that prefix before parsing.
        cetJinEr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cetJinErTotal.setText("￥" + cetJinEr.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The submit button runs submitAdd when no card was passed and submitEdit otherwise.
        AppUtils.setOnRepetitionView(addGo, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (cardList2 == null) {
                    submitAdd();
                } else {
                    submitEdit();
                }
            }
        });
    }

    /**
     * Shows the card name and sets both the on-screen and the window title, using a top-up title
     * when `mCardId > 0`.
     */
    private void changTitle() {
        tvCardType.setText(cardName);
        if (mCardId > 0) {//mCardId大于0说明是充值
            tvTitle.setText(cardName + "充值");
            setTitle(cardName + "充值");
        } else {
            tvTitle.setText("新增" + cardName);
            setTitle("新增" + cardName);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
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

    /**
     * On success, after the dialog closes, the screen finishes with RESULT_OK. In cashier mode it
     * also gives the member's phone to NewCashierActivity. On failure it only enables the button
     * again.
     */
    @Override
    public void renderAddResult(Boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(this, "添加成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    addGo.setEnabled(true);
                    if (TextUtils.isEmpty(type)) {
                        Log.e("print", "onDismiss: ");
                        finishResultOK();
                    } else {
                        Log.e("print", "onDismiss: 收银台啊");
                        Intent intent = new Intent();
                        NewCashierActivity.setValue(mUser.phone);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
            });
        } else {
            addGo.setEnabled(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // A failed or refused request lets the user submit again.
        if (addGo != null) {
            addGo.setEnabled(true);
        }
    }

    /**
     * Returns RESULT_OK with an empty intent to whoever started this screen.
     */
    private void finishResultOK() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void renderCardNumberResult(String result) {
        tvKaHao.setText(result);
    }

    /**
     * Only a successful edit shows a dialog and then closes the screen.
     */
    @Override
    public void renderEditResult(Boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(this, "编辑成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    addGo.setEnabled(true);
                    killMyself();
                }
            });
        }
    }

    /**
     * Kept for the level picker and for the level-name lookup in submitEdit.
     */
    @Override
    public void showMemberGroup(ArrayList<MenberGroup> menberGroup) {
        arrayList = menberGroup;
    }

    /**
     * 编辑会员卡的结果
     * @param success 是否编辑成功
     */
    @Override
    public void showEditMenberCard(Boolean success) {
        if (success) {
            UiUtils.alertShowSuccess(this, "编辑成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    addGo.setEnabled(true);
                    killMyself();
                }
            });
        }
    }

    /**
     * Kept for alertSalesman; a null or empty list there shows a notice instead of the picker.
     */
    @Override
    public void getCashierListResult(ArrayList<Cashier> cashiers) {
        this.cashiers = cashiers;
    }

    @Override
    public void AddSelectProductResult(ConsumePackage consumePackage) {

    }
    @Override
    public void AddSelectServiceResult(ConsumePackage consumePackage) {

    }
    @Override
    public void ClearSelectProductResult(boolean cleared) {

    }
    @Override
    public void DeleteSelectProductResult(CurrentConsume product) {

    }
    @Override
    public void delUnConsumeListResult(boolean deleted) {

    }
    @Override
    public void DoCancelledResult(boolean cancelled) {

    }
    @Override
    public void GetBarcodeInResult(ConsumePackage consumePackage) {

    }
    @Override
    public void GetCancelledResult(String cancelString) {

    }
    @Override
    public void GetSelectProductResult(ConsumePackage consumePackage) {

    }
    @Override
    public void GetUserListResult(ArrayList<UserInfo> userInfos) {

    }
    @Override
    public void GetUserResult(UserInfo userInfo) {

    }
    @Override
    public void IncreaseSelectProductResult(CurrentConsume product) {

    }
    @Override
    public void ReduceSelectProductResult(CurrentConsume product) {

    }
    @Override
    public void showGetBarcodeIn(ProductScanner productScanner) {

    }
    @Override
    public void changeNumberResult(CurrentConsume consume) {

    }
    @Override
    public void checkRechargeResult(Boolean success) {

    }
    /**
     * 获取可挂单列表的结果
     */
    @Override
    public void getUnConsumeListResult(ConsumePackage consumePackage) {
    }
    /**
     * The receiver is registered here and removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
     * Listens for payment result broadcasts and parses each JSON body into Response. A result only
     * continues to the card request when its code means success and its orderId matches
     * `payOrderId`.
     */
    private void registerResultReceiver() {
        resultReceiver = new ResultReceiver(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String response) {
                if (TextUtils.isEmpty(response)) return;
                Response bean = new Gson().fromJson(response, new TypeToken<Response>() {
                }.getType());
                String resultCode = bean.resultCode;
                switch (resultCode) {
                    case "T00"://支付成功
                        // A success for another or an already handled order is ignored silently,
                        // with no toast.
                        if (payOrderId == null || !payOrderId.equals(bean.orderId)) {
                            break;
                        }
                        payOrderId = null;
                        // Sends the card request with the values settleCheck stored, and then
                        // records the payment on the server when a member id is known.
                        goPay(payCard);//支付成功后请求充值接口
                        if (mUser != null && mUser.id > 0) {
                            mPresenter.sunmiPayLog(UserManage.getInstance().getUser().getToken(), mUser.id, mUser.truename, payCard.pay_count_money, response, "1");
                        }
                        break;
                    default:
                        // Any non-success code shows the service's message to the user; the card
                        // is not added.
                        String msg = bean.resultMsg;
                        Toast.makeText(AddCardActivity.this, "原因:" + msg, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, filter);
    }

    /**
     * 支付检测接口
     */
    private void settleCheck(int memberid, int manageId, String cardnumber, int issms, int cardtype, int ptype, String auth_code,
                             String validtime, float money, float givemoney, float pay_count_money, int count, int givecount, String allowpetid) {
        /*
        此处为保存该次充值信息，为调用商米平台支付时的凭证参数
         */
        payCard.beanClear();
        payCard.memberid = memberid;
        payCard.manageId = manageId;
        payCard.cardnumber = cardnumber;
        payCard.issms = issms;
        payCard.cardtype = cardtype;
        payCard.ptype = ptype;
        payCard.auth_code = auth_code;
        payCard.validtime = validtime;
        //储值充值
        payCard.money = money;
        payCard.givemoney = givemoney;
        //实收金额
        payCard.pay_count_money = pay_count_money;
        //次卡充值
        payCard.count = count;
        payCard.givecount = givecount;
        payCard.allowpetid = allowpetid;

        mPresenter.checkAddCard(UserManage.getInstance().getUser().getToken(), memberid, cardnumber, manageId, cardtype, ptype);
    }

    /**
     * Of the three bound ids, only the level text opens the picker; taps on the other two do
     * nothing.
     */
    @OnClick({R.id.add_card_level_tv, R.id.add_card_user_level, R.id.add_card_level_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add_card_user_level) {
            if (arrayList != null) {
                tagIdLevel = new int[arrayList.size()];
                tagNameLevel = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Group ids must be numeric, because parseInt throws on any other text.
                    tagIdLevel[i] = Integer.parseInt(arrayList.get(i).getId());
                    tagNameLevel[i] = arrayList.get(i).getName();
                }
                // Pads the names with an empty entry at each end: groups [A, B] give ["", A, B,
                // ""]. Picking a padding entry sets an empty level, which submitEdit turns into an
                // empty id.
                final String[] tags = new String[tagNameLevel.length + 2];
                tags[0] = "";
                tags[tags.length - 1] = "";
                System.arraycopy(tagNameLevel, 0, tags, 1, tagNameLevel.length);
                new AlertView(null, null, null, null, tags, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        addCardUserLevel.setText(tags[position]);
                    }
                }).setCancelable(true).show();
            }
        }
    }

    //--------------------------------------收银接口（收储值等）-------------------------------------

    /**
     * 检测可支付接口的结果
     *
     * @param success 检测是否通过
     */
    @Override
    public void checkAddCardResult(Boolean success) {
        if (success) {//成功
            if (addCardRb6.isChecked() && isSupport) {//调用商米支付平台
                // The order number is the current time in whole seconds followed by a random
                // number from 1000 to 9999, for example a 10-digit seconds value plus "4821".
                ShangMiPay("01", "" + System.currentTimeMillis() / 1000 + (int) (Math.random() * 9000 + 1000), "会员卡充值",
                        payCard.pay_count_money);
            } else if (addCardRb7.isChecked() && isSupport) {//调用商米支付平台
                ShangMiPay("51", "" + System.currentTimeMillis() / 1000 + (int) (Math.random() * 9000 + 1000), "会员卡充值",
                        payCard.pay_count_money);
            } else {
                goPay(payCard);
            }
        } else {
            // A failed check is only logged.
            LogUtils.d("参数验证异常，请检测");
        }
    }

    @Override
    public void sunmiPayLogResult(Boolean success) {//此处显示的是支付(商米平台)记录的结果
        LogUtils.d("支付日志记录：" + success);
    }

    //-------------------------------------内部方法（含商米支付方法）--------------------------------
    private void goPay(PayCard card) {
        if (cardType == 0) {
            mPresenter.ZHCardAdd("add", UserManage.getInstance().getUser().getToken(),
                    mUser.id, card.manageId, card.cardnumber, card.issms, card.cardtype, card.ptype, card.auth_code,
                    card.validtime, card.money, card.givemoney, allowpetid);
        } else {
            mPresenter.CICardAdd("add", UserManage.getInstance().getUser().getToken(),
                    mUser.id, card.manageId, card.cardnumber, card.issms, card.cardtype, card.ptype, card.auth_code,
                    card.validtime, card.pay_count_money, card.count, card.givecount, card.allowpetid);
        }
    }

    /**
     * Builds a consume request (`transType` "00") and sends it to PaymentService as JSON. The
     * outcome comes back later as a broadcast to `resultReceiver`.
     */
    private void ShangMiPay(String appType, String number, String opt, float fee) {
        Request request = new Request();
        request.appType = appType;// 支付应用类型
        request.appId = getPackageName();// 本应用包名
        request.transType = "00";// 交易标识 00表示消费交易
        Long money = 1L;
        // The amount is in cents. 12.34 times 100 in float is about 1233.9999, and rounding gives
        // 1234 instead of truncating to 1233.
        float money_ = fee * 100;// 交易金额，单位分
        try {
            // If conversion throws, the starting value of 1 cent is sent.
            money = Math.round((double) money_);
        } catch (Exception e) {
            // 转换失败时按1分处理
        }
        request.amount = money;
        // Saved here as well, so the result receiver can match the broadcast to this order.
        request.orderId = payOrderId = number;// 单号
        request.orderInfo = opt;// 订单描述
        request.payCode = "";// 支付授权码，此处为空
        Config config = new Config();
        // Asks the payment app to show progress and the result screen and to print a receipt.
        config.processDisplay = true;// 交易过程中是否显示过程信息
        config.resultDisplay = true;// 是否显示交易结果界面
        config.printTicket = true;// 是否打印小票
        config.printIdType = "";
        config.remarks = "";// 订单备注信息
        request.config = config;
        String reqStr = new Gson().toJson(request);
        PaymentService.getInstance().callPayment(reqStr);
    }
}
