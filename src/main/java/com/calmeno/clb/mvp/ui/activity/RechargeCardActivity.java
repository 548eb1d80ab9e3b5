/*
 * Runs a member-card recharge screen: it collects an amount or a count, a salesperson, a member
 * level and a payment method, then submits them to the server. Submission goes through gotoPay,
 * which validates the fields and may first collect a customer payment code by scanner, dialog or
 * scanner screen. It then stores all parameters in the shared payCard and asks the server to check
 * the card. checkRechargeResult either starts an external payment and waits for its result
 * broadcast, or calls goPay to top up the card directly. renderAddResult then confirms success and
 * can broadcast a receipt for printing before the screen finishes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRechargeCardComponent;
import com.calmeno.clb.di.module.RechargeCardModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.contract.RechargeCardContract;
import com.calmeno.clb.mvp.model.AddCardModel;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.MenberGroup;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddCardPresenter;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.presenter.RechargeCardPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.t2.bean.Config;
import com.calmeno.clb.t2.bean.PayCard;
import com.calmeno.clb.t2.bean.Request;
import com.calmeno.clb.t2.bean.Response;
import com.calmeno.clb.t2.receiver.ResultReceiver;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.sunmi.payment.PaymentService;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements three view contracts so the two presenters built by hand (AddCardPresenter,
 * CashierPresenter) can call back into this screen alongside the injected RechargeCardPresenter.
 */
public class RechargeCardActivity extends BaseActivity<RechargeCardPresenter> implements RechargeCardContract.View, AddCardContract.View, CashierContract.View {
    /**
     * The navigation views are bound through a different R class than the form views below.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.add_card_user_tis)
    TextView addCardUserTis;
    @BindView(R.id.add_card_user)
    TextView addCardUser;
    @BindView(R.id.add_card_user_layout)
    RelativeLayout addCardUserLayout;
    @BindView(R.id.add_card_user_level)
    TextView addCardUserLevel;
    /**
     * Amount to recharge on amount cards; gotoPay sends it as money, and every edit is copied into
     * addCardJETotal.
     */
    @BindView(R.id.add_card_j_e)
    ClearEditText addCardJE;
    /**
     * Number of uses to recharge on count cards; gotoPay sends it as count.
     */
    @BindView(R.id.add_card_ci_shu)
    ClearEditText addCardCiShu;
    /**
     * Total to be paid, sent as pay_count_money for both card types; it is read-only on amount
     * cards and editable on count cards.
     */
    @BindView(R.id.add_card_j_e_total)
    ClearEditText addCardJETotal;
    /**
     * Bonus amount on amount cards, sent as givemoney; empty means 0.
     */
    @BindView(R.id.add_card_j_e_s)
    ClearEditText addCardJES;
    /**
     * Bonus count on count cards, sent as givecount; empty means 0.
     */
    @BindView(R.id.add_card_song_c_s)
    ClearEditText addCardSongCS;
    @BindView(R.id.add_card_u_n)
    TextView addCardUN;
    @BindView(R.id.add_card_level_tv)
    TextView addCardLevelTv;
    @BindView(R.id.add_card_level_layout)
    RelativeLayout addCardLevelLayout;
    /**
     * Each payment radio button sets paymen to its own code in the listener set up in initData;
     * rb6 and rb7 also choose the external payment path in checkRechargeResult.
     */
    @BindView(R.id.add_card_rb1)
    RadioButton addCardRb1;
    @BindView(R.id.add_card_rb2)
    RadioButton addCardRb2;
    @BindView(R.id.add_card_rb3)
    RadioButton addCardRb3;
    @BindView(R.id.add_card_rb4)
    RadioButton addCardRb4;
    @BindView(R.id.add_card_rb5)
    RadioButton addCardRb5;
    @BindView(R.id.add_card_rb6)
    RadioButton addCardRb6;
    @BindView(R.id.add_card_rb7)
    RadioButton addCardRb7;
    @BindView(R.id.add_card_rg)
    RadioGroup addCardRg;
    /**
     * Sets issms to 1 when checked and 0 when unchecked; the value is passed through settleCheck
     * to the top-up request.
     */
    @BindView(R.id.add_card_send)
    CheckBox addCardSend;
    /**
     * Read once per gotoPay call into isPrint, which decides whether the receipt is broadcast
     * after a successful top-up.
     */
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.add_go)
    TextView addGo;

    /**
     * Card being recharged, read from the "cardList2" intent extra; a card type of "0" selects the
     * amount form, and any other type selects the count form.
     */
    private CardList2 cardList2;
    /**
     * Built in setupActivityComponent rather than injected; it loads member groups, checks the
     * card, performs the top-up and writes the payment log.
     */
    AddCardPresenter presenter2;
    /**
     * Built in setupActivityComponent; it loads the salesperson list that fills cashiers.
     */
    CashierPresenter presenter3;
    /**
     * Set only by getCashierListResult, and only when the list is non-empty; it stays null
     * otherwise, and alertSalesman then reports that no salesperson was added.
     */
    ArrayList<Cashier> cashiers;
    /**
     * Member groups from showMemberGroup; level() shows their names, and gotoPay maps the chosen
     * name back to a group id.
     */
    ArrayList<MenberGroup> arrayList;

    /**
     * Member read from the "userinfo" intent extra; its group name presets the level, and its name
     * and phone go into the receipt.
     */
    private UserInfo mUser;


    /**
     * Created on the first showLoading call and reused after that; onDestroy dismisses it and sets
     * it to null.
     */
    private Dialog loadingDialog;
    /**
     * Receipt data built by setRecharge during gotoPay; it is sent in the print broadcast only
     * after the top-up succeeds.
     */
    RechargeOldEntity recharge;

    /**
     * Created and registered in onCreate, unregistered in onDestroy; it delivers results of the
     * external payment.
     */
    private ResultReceiver resultReceiver;
    /**
     * Order id of the external payment in progress; a success broadcast is acted on only when its
     * orderId matches, and the field is then set to null so a repeated broadcast is ignored.
     */
    private String payOrderId;

    @Override
    public void hideLoading() {
        try {
            // Removes the pending timeout along with the dialog, so a later showLoading does not
            // get closed early by an old timeout.
            if (null != loadingDialog && loadingDialog.isShowing()) {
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
        // The dialog is dismissed before the reference is dropped, so the activity's window is not
        // left holding a showing dialog.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    @Override
    public void showLoading() {
        try {
            // The GIF view and dialog are built once; later calls only show the dialog again.
            if (null == loadingDialog) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);

                ImageView imageView = new ImageView(this);

                ViewGroup.LayoutParams lay = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lay);

                // The user can dismiss the spinner by touching outside it or pressing back; this
                // does not cancel the request in progress.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call schedules runnableLoading to close the dialog after 20000 ms, so a
            // request that never answers does not block the screen forever.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismissal as hideLoading; runnableLoading calls it when the 20-second timeout fires.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger supplies only the RechargeCardPresenter for the base activity; the no-argument
        // setupActivityComponent overload builds the other two presenters.
        DaggerRechargeCardComponent
                .builder()
                .appComponent(appComponent)
                .rechargeCardModule(new RechargeCardModule(this))
                .build()
                .inject(this);
    }

    /**
     * Set from cbPrint each time gotoPay runs, and read later in renderAddResult's dismiss
     * listener.
     */
    boolean isPrint = false;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {

        // On tablets the window is anchored to the right edge of the screen.
        if (AppUtils.isPad(this)) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.RIGHT;//靠右显示
        }
        return R.layout.activity_recharge_card;
    }

    /**
     * True on tablets; it controls whether rb6 and rb7 are shown and whether choosing them starts
     * an external payment in checkRechargeResult.
     */
    private boolean isSupport = false;
    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        isSupport = AppUtils.isPad(this);

        // rb2 is shown on every device, while rb6 and rb7 appear only when isSupport is true.
        if (isSupport) {
            addCardRb2.setVisibility(View.VISIBLE);
            addCardRb6.setVisibility(View.VISIBLE);
            addCardRb7.setVisibility(View.VISIBLE);
        } else {
            addCardRb2.setVisibility(View.VISIBLE);

            addCardRb6.setVisibility(View.GONE);
            addCardRb7.setVisibility(View.GONE);
        }

        // The presenters must exist before the two requests below are made, because their results
        // come back through this view.
        setupActivityComponent();
        mUser = (UserInfo) getIntent().getSerializableExtra("userinfo");
        Log.e("print", "print: " + mUser);
        navBack.setOnClickListener(view -> RechargeCardActivity.this.finish());
        navTitle.setText("充值");
        // Sets result code 0 (RESULT_CANCELED); no path on this screen changes it afterwards.
        this.setResult(0);
        cardList2 = (CardList2) getIntent().getSerializableExtra("cardList2");
        presenter2.getMemberGroup();
        presenter3.getCashierList(UserManage.getInstance().getUser().token);
        // Converts the checkbox state into the 0/1 issms flag that settleCheck sends with the
        // top-up.
        addCardSend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    issms = 1;
                    Log.e("print", "onCheckedChanged:  true");
                } else {
                    issms = 0;
                    Log.e("print", "onCheckedChanged:  false");
                }
            }
        });
        // The codes match payIdAll, so getPayName can turn paymen into its label; for example rb6
        // sets 9, which is at index 5 in payIdAll and maps to payNameAll0[5]. No button checked
        // leaves paymen at -1, and gotoPay rejects that.
        addCardRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.add_card_rb1:
                        paymen = 1;
                        break;
                    case R.id.add_card_rb2:
                        paymen = 6;
                        break;
                    case R.id.add_card_rb3:
                        paymen = 3;
                        break;
                    case R.id.add_card_rb4:
                        paymen = 4;
                        break;
                    case R.id.add_card_rb5:
                        paymen = 5;
                        break;
                    case R.id.add_card_rb6:
                        paymen = 9;
                        break;
                    case R.id.add_card_rb7:
                        paymen = 8;
                        break;
                }
            }
        });
        addCardUser.setOnClickListener((view) -> alertSalesman());
        addCardUserLevel.setOnClickListener((view) -> level());
        // Amount cards use the amount and bonus-amount fields, and the total just mirrors the
        // amount; count cards use the count and bonus-count fields, and the total is entered by
        // hand.
        if (cardList2.getCardtype().equals("0")) {
            addCardJE.setVisibility(View.VISIBLE);
            addCardJES.setVisibility(View.VISIBLE);
            addCardCiShu.setVisibility(View.GONE);
            addCardSongCS.setVisibility(View.GONE);
            addCardJE.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                    Log.e("print", "onTextChanged: " + sequence.toString());
                    // Copies the text on every change, so on amount cards the total paid always
                    // equals the recharge amount.
                    addCardJETotal.setText(sequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            addCardJETotal.setEnabled(false);
        } else {
            addCardJETotal.setEnabled(true);
            addCardCiShu.setVisibility(View.VISIBLE);
            addCardSongCS.setVisibility(View.VISIBLE);
            addCardJE.setVisibility(View.GONE);
            addCardJES.setVisibility(View.GONE);
        }
        // Preselects the member's current group; if that name does not match any loaded group,
        // gotoPay cannot resolve a level id.
        if (!TextUtils.isEmpty(mUser.groupname)) {
            addCardUserLevel.setText(mUser.groupname);
        }
        // gotoPay is the only way to submit; it is also re-entered after a payment code arrives
        // from a scan, a dialog or the scanner screen.
        AppUtils.setOnRepetitionView(addGo, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                gotoPay();
            }
        });
    }

    /**
     * 确认付款
     */
    private void gotoPay() {
        // Checks run in a fixed order: total, salesperson, level, payment method, payment code,
        // then the fields for the card type. The first check that fails shows a message or moves
        // focus and returns.
        isPrint = false;

        if (cbPrint.isChecked()) {
            isPrint = true;
        } else {
            isPrint = false;
        }
        // The total is checked before the card type is known, so on count cards it must be filled
        // by hand before anything else.
        String userNu = addCardJETotal.getText().toString();
        String userName = addCardUser.getText().toString();
        // The first submit with an empty field only moves focus to it; the error alert appears
        // when the field already has focus.
        if (android.text.TextUtils.isEmpty(userNu)) {
            if (addCardJETotal.hasFocus()) {
                UiUtils.alertShowError(RechargeCardActivity.this, "请输入金额");
            } else {
                addCardJETotal.setFocusable(true);
                addCardJETotal.requestFocus();
            }
            return;
        }
        String levelStr;
        levelStr = addCardUserLevel.getText().toString();
        String level = "";
        // Turns the level label back into a group id by comparing names; if names repeat the last
        // match wins, and if the groups have not loaded yet level stays empty and the check below
        // rejects it.
        for (int i = 0; arrayList != null && i < arrayList.size(); i++) {
            if (TextUtils.equals(arrayList.get(i).getName(), levelStr)) {
                level = arrayList.get(i).getId();
            }
        }
        if (android.text.TextUtils.isEmpty(userName)) {
            UiUtils.alertShowError(RechargeCardActivity.this, "请选择销售员");
            return;
        }
        // Picks manageId by comparing names against the current label; if nothing matches, the
        // value set earlier in alertSalesman, or an empty string, is kept.
        if (cashiers != null) {
            for (int i = 0; i < cashiers.size(); i++) {
                if (userName.equals(cashiers.get(i).truename)) {
                    manageId = cashiers.get(i).id;
                }
            }
        }
        if (android.text.TextUtils.isEmpty(level)) {
            UiUtils.alertShowError(RechargeCardActivity.this, "请选择会员级别");
            return;
        }
        if (paymen == -1) {
            UiUtils.alertShowError(RechargeCardActivity.this, "请选择支付方式");
            return;
        }
        // Payment code 6 needs a customer payment code first. Each of the three ways to get one
        // stores auth_code and calls gotoPay again, so the second pass goes past this block.
        if (paymen == 6 && TextUtils.isEmpty(auth_code)) {

            if (AppUtils.isT1mini()) {
                startScan(START_SCAN_ADD);
            } else if (AppUtils.isShangMiHengPing()) {
                DialogUtil.showCFBPayEdit(this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                    @Override
                    public void ok(String number, String auth_code) {
                        if (TextUtils.isEmpty(auth_code)) {
                            Toast.makeText(RechargeCardActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                        } else {
                            RechargeCardActivity.this.auth_code = auth_code;
                            gotoPay();
                        }
                    }
                });
            } else {
                Intent intent = new Intent(this, ScannerAuthorizationActivity.class);
                startActivityForResult(intent, SCANNER_CODE_EDIT);
            }
            return;
        }
        if (cardList2.getCardtype().equals("0")) {
            if (android.text.TextUtils.isEmpty(addCardJE.getText().toString())) {
                if (addCardJE.hasFocus()) {
                    UiUtils.alertShowError(RechargeCardActivity.this, "请输入充值金额");
                } else {
                    addCardJE.setFocusable(true);
                    addCardJE.requestFocus();
                }
                return;
            }
            // A number that fails to parse ends submission without any message.
            float je = 0;
            try {
                je = Float.valueOf(addCardJE.getText().toString());
            } catch (NumberFormatException e) {

                return;
            }
            // An empty bonus is sent as 0; text that is present but not a number ends submission
            // without any message.
            float js = 0;
            if (TextUtils.isEmpty(addCardJES.getText().toString())) {
                js = 0;
            } else {
                try {
                    js = Float.parseFloat(addCardJES.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
            }

            // The id, the salesperson id and the card type must all be present because they are
            // parsed as integers for settleCheck.
            String str = cardList2.getId();
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(manageId) || TextUtils.isEmpty(cardList2.getCardtype())) {
                UiUtils.alertShowError(RechargeCardActivity.this, "会员卡信息不正确");
                return;
            }
            showLoading();


            // On amount cards the money fields are filled and both counts are 0. For example,
            // amount "100" with bonus "20" gives money 100, givemoney 20 and pay_count_money 100,
            // because the total mirrors the amount.
            settleCheck(Integer.parseInt(cardList2.getId()), Integer.parseInt(manageId), issms, Integer.parseInt(cardList2.getCardtype())
                    , paymen, auth_code
                    , Float.parseFloat(addCardJE.getText().toString()), js
                    , Float.parseFloat(userNu)
                    , 0, 0, level);
            // The receipt shows the recharge amount both as the amount added and as the total.
            setRecharge("会员充值:" + Constants.getName("" + cardList2.getCardtype()),
                    TimeUtils.getCurrentDate(),
                    "" + je,
                    "" + js,
                    getPayName("" + paymen),
                    "" + je,
                    mUser.truename,
                    mUser.phone, userName);
        } else {
            // The count branch needs a whole number of uses; the money and bonus-money fields are
            // not read here.
            if (android.text.TextUtils.isEmpty(addCardCiShu.getText().toString())) {
                if (addCardCiShu.hasFocus()) {
                    UiUtils.alertShowError(RechargeCardActivity.this, "请输入充值次数");
                } else {
                    addCardCiShu.setFocusable(true);
                    addCardCiShu.requestFocus();
                }
                return;
            }
            float total = 0;
            int cishu = 0;
            try {
                cishu = Integer.valueOf(addCardCiShu.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            try {
                total = Float.valueOf(addCardJETotal.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            // An empty bonus count is sent as 0; text that is present but not an integer ends
            // submission without any message.
            int scs = 0;
            if (TextUtils.isEmpty(addCardSongCS.getText().toString())) {
                scs = 0;
            } else {
                try {
                    scs = Integer.parseInt(addCardSongCS.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
            }
            String str = cardList2.getId();
            // Unlike the amount branch, a missing id, salesperson or card type ends submission
            // here without any message.
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(manageId) || TextUtils.isEmpty(cardList2.getCardtype())) {
                return;
            }
            showLoading();

            // The receipt shows the count added, the bonus count and the total typed by hand.
            setRecharge("会员充值:" + Constants.getName("" + cardList2.getCardtype()),
                    TimeUtils.getCurrentDate(),
                    "" + cishu,
                    "" + scs,
                    getPayName("" + paymen),
                    "" + total,
                    mUser.truename,
                    mUser.phone, userName);

            // On count cards money and givemoney are 0, and the price comes from the total field.
            // For example, count 10, bonus 2 and total 300 give count 10, givecount 2 and
            // pay_count_money 300.
            settleCheck(Integer.parseInt(cardList2.getId()), Integer.parseInt(manageId), issms, Integer.parseInt(cardList2.getCardtype()),
                    paymen, auth_code,
                    0, 0, Float.parseFloat(userNu),
                    Integer.parseInt(addCardCiShu.getText().toString()),
                    scs, level
            );
        }
        // Cleared only after a request is sent, so every new submission asks for a fresh payment
        // code; an early return above keeps a code already collected for the next try.
        auth_code = "";
    }

    /**
     * Parallel arrays: the label at each index belongs to the payment code at the same index in
     * payIdAll.
     */
    public static String[] payNameAll0 = {"现金", "宠付宝", "支付宝", "微信", "POS机", "扫码付", "刷脸付"};
    public static String[] payIdAll = {"1", "6", "3", "4", "5", "9", "8"};

    /**
     * A code that is not in the table comes back unchanged, so an unknown code "2" is shown as
     * "2".
     */
    public static String getPayName(String payId) {
        for (int i = 0; i < payIdAll.length; i++) {
            if (TextUtils.equals(payIdAll[i], payId)) {
                return payNameAll0[i];
            }
        }
        return payId;
    }

    String manageId = "";

    private void alertSalesman() {
        if (cashiers == null || cashiers.size() <= 0) {
            UiUtils.alertShowCommon(RechargeCardActivity.this, "未添加销售员");
            return;
        }
        // Two slots more than there are salespeople, and only indexes 1 to size are filled; the
        // first and last entries are left null.
        String[] tagName = new String[cashiers.size() + 2];


        for (int i = 1; i <= cashiers.size(); i++) {
            tagName[i] = cashiers.get(i - 1).truename;
        }
        AlertView alertView = new AlertView(null, null, null, null,
                tagName,
                RechargeCardActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // List positions are shifted by one, so position 1 selects cashiers[0]; any other
                // position clears the salesperson.
                if (position > 0 && position <= cashiers.size()) {
                    manageId = cashiers.get(position - 1).id;
                    addCardUser.setText(cashiers.get(position - 1).truename);

                } else {
                    manageId = "";
                    addCardUser.setText("");
                }
            }
        });
        alertView.setCancelable(true).show();
    }

    /**
     * Rebuilt from arrayList every time the level picker opens.
     */
    private int[] tagIdLevel;
    private String[] tagNameLevel;

    private void level() {
        // If the member groups have not loaded yet, tapping the level does nothing.
        if (null != arrayList) {
            tagIdLevel = new int[arrayList.size()];
            tagNameLevel = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {

                // Each group id must be an integer string, or parseInt throws.
                tagIdLevel[i] = Integer.parseInt(arrayList.get(i).getId());
                tagNameLevel[i] = arrayList.get(i).getName();

            }
            int size = tagNameLevel.length;
            // A blank entry is added at each end, so choosing one sets an empty level, and gotoPay
            // then rejects it.
            String[] tags = new String[tagNameLevel.length + 2];
            tags[0] = "";
            tags[(tagNameLevel.length + 1)] = "";
            System.arraycopy(tagNameLevel, 0, tags, 1, size);

            AlertView alertView = new AlertView(null, null, null, null,
                    tags,
                    RechargeCardActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // The position indexes the padded tags array directly.
                    addCardUserLevel.setText(tags[position]);
                }
            });
            alertView.show();
        }
    }

    public void setupActivityComponent() {
        // Both presenters take their repository, error handler, image loader and app manager from
        // the application's shared component and report to this activity.
        presenter2 = new AddCardPresenter(new AddCardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                RechargeCardActivity.this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter3 = new CashierPresenter(new CashierModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                RechargeCardActivity.this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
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

    int issms = 0;
    /**
     * -1 means no payment method has been chosen yet.
     */
    int paymen = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy, so the receiver covers the
        // whole life of the activity.
        registerResultReceiver();
    }

    /**
     * 打印充值
     */
    private void setRecharge(String order, String time, String chong, String song, String payType, String total, String name, String phone, String cashier) {
        // A new entity is built on each submission, so the receipt always reflects the most recent
        // gotoPay call.
        recharge = new RechargeOldEntity();
        recharge.order = order;
        recharge.time = time;
        recharge.chong = chong;
        recharge.payType = payType;
        recharge.total = total;
        recharge.song = song;
        recharge.name = name;
        recharge.phone = phone;
        recharge.cashier = cashier;

    }

    /**
     * Request codes that tell onActivityResult which payment-code source returned: the scanner
     * screen or the external scan app.
     */
    private static final int SCANNER_CODE_EDIT = 3;
    private static final int START_SCAN_ADD = 4;

    @Override
    public void renderAddResult(Boolean result) {
        // A false result only hides the spinner; the screen stays open and the fields are kept.
        hideLoading();
        if (result) {
            UiUtils.alertShowSuccess(this, "充值成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    // The receipt is broadcast only after the success alert is dismissed, and the
                    // activity finishes whether or not it prints.
                    if (isPrint) {
                        Intent intent1 = new Intent();
                        intent1.setAction("action_print_recharge");
                        intent1.putExtra("recharge", recharge);
                        LocalBroadcastManager.getInstance(RechargeCardActivity.this).sendBroadcast(intent1);
                    }
                    RechargeCardActivity.this.finish();
                }
            });

        }

    }

    public void startScan(int code) {
        // Sends an explicit intent to the scanner package; the result comes back with request code
        // START_SCAN_ADD.
        Intent intent = new Intent();
        intent.setAction("com.sunmi.scan");
        intent.setPackage("com.sunmi.codescanner");
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNER_CODE_EDIT) {
            if (resultCode == RESULT_OK) {

                // The scanner screen returns the code in the "result" extra, which is then sent
                // back through gotoPay.
                auth_code = data.getStringExtra("result");
                gotoPay();
            } else {
                UiUtils.alertShowError(RechargeCardActivity.this, "用户付款码无效");
            }
        } else if (requestCode == START_SCAN_ADD) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle b = data.getExtras();
                // The external scanner returns a list of maps under "data"; only the first entry's
                // "VALUE" is used.
                ArrayList<HashMap<String, String>> reslts = (ArrayList<HashMap<String, String>>) b.getSerializable("data");
                if (reslts != null && reslts.size() > 0) {
                    HashMap<String, String> reslt = reslts.get(0);
                    String code = reslt.get("VALUE");
                    auth_code = code;
                    gotoPay();
                } else {
                    Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private PayCard payCard = new PayCard();

    private void settleCheck(int cardId, int manage_id, int issms, int cardtype, int ptype, String auth_code
            , float money, float givemoney, float pay_count_money
            , int count
            , int givecount, String groupname) {
        // payCard is shared across submissions and cleared before it is filled, so no field from
        // an earlier attempt carries over; the server check below carries only the card id.
        payCard.beanClear();
        payCard.cardId = cardId;
        payCard.manageId = manage_id;
        payCard.issms = issms;
        payCard.cardtype = cardtype;
        payCard.ptype = ptype;
        payCard.auth_code = auth_code;
        payCard.money = money;
        payCard.givemoney = givemoney;
        payCard.pay_count_money = pay_count_money;
        payCard.count = count;
        payCard.givecount = givecount;
        payCard.groupname = groupname;
        presenter2.checkRecharge(UserManage.getInstance().getUser().getToken(), cardId);
    }

    @Override
    public void renderCardNumberResult(String s) {

    }

    @Override
    public void renderEditResult(Boolean result) {

    }

    @Override
    public void checkAddCardResult(Boolean result) {
    }

    @Override
    public void showEditMenberCard(Boolean result) {

    }

    @Override
    public void checkRechargeResult(Boolean result) {
        // After a successful check, rb6 or rb7 on a tablet start an external payment, with types
        // "01" and "51"; every other method tops up directly. The order id is the current time in
        // seconds followed by a random number from 1000 to 9999.
        if (result) {

            if (addCardRb6.isChecked() && isSupport) {
                ShangMiPay("01", "" + System.currentTimeMillis() / 1000 + (int) (Math.random() * 9000 + 1000), "会员卡充值", payCard.pay_count_money);
            } else if (addCardRb7.isChecked() && isSupport) {
                ShangMiPay("51", "" + System.currentTimeMillis() / 1000 + (int) (Math.random() * 9000 + 1000), "会员卡充值", payCard.pay_count_money);
            } else {
                goPay(payCard);
            }
        } else {
            LogUtils.d("参数验证异常，请检测");
        }
    }

    private void ShangMiPay(String type, String orderId, String infoDesc, float fee) {
        Request request = new Request();
        // The payment request names this app by its package name, and transType "00" is sent with
        // every request.
        request.appType = type;
        request.appId = getPackageName();//appId传包名
        request.transType = "00";

        // The fee is multiplied by 100 and rounded to a whole number, so 12.34 becomes 1234 even
        // if the float product comes out as 1233.9999.
        float f = fee * 100;
        long l = 1;
        try {
            l = Math.round(f);
        } catch (Exception e) {

        }

        request.amount = l;
        // Stored before the call so the result broadcast can be matched to this order.
        request.orderId = payOrderId = orderId;
        request.orderInfo = infoDesc;
        request.payCode = "";
        Config config = new Config();
        config.processDisplay = true;
        config.resultDisplay = true;
        config.printTicket = true;
        config.printIdType = "";
        config.remarks = "";
        request.config = config;
        String reqJson = new Gson().toJson(request);
        // The call returns without a result; the outcome arrives later as a
        // "sunmi.payment.action.result" broadcast.
        PaymentService.getInstance().callPayment(reqJson);
    }

    private void registerResultReceiver() {
        resultReceiver = new ResultReceiver(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String json) {
                // Empty broadcasts are ignored.
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                Response response = new Gson().fromJson(json, new TypeToken<Response>() {
                }.getType());
                String resultCode = response.resultCode;
                // "T00" with the matching order id completes the top-up; "T00" for any other order
                // is ignored, and every other code shows the response message in a toast.
                switch (resultCode) {
                    case "T00":
                        if (payOrderId == null || !payOrderId.equals(response.orderId)) {
                            break;
                        }
                        payOrderId = null;
                        goPay(payCard);
                        // The payment log is written only for a member with a positive id, and it
                        // carries the raw result JSON.
                        if (mUser != null && mUser.id > 0) {
                            presenter2.sunmiPayLog(UserManage.getInstance().getUser().getToken(), mUser.id, mUser.truename, payCard.pay_count_money, json, "2");
                        }
                        break;
                    case "T99":
                    default:
                        String msg = response.resultMsg;
                        Toast.makeText(RechargeCardActivity.this, "原因:" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, intentFilter);
    }

    private void goPay(PayCard payCard) {
        // Sends the parameters stored by settleCheck; the server's answer arrives in
        // renderAddResult.
        presenter2.CardTopUp(UserManage.getInstance().getUser().getToken(), payCard.cardId, payCard.manageId, payCard.issms, payCard.cardtype, payCard.ptype, payCard.auth_code
                , payCard.money, payCard.givemoney, payCard.pay_count_money
                , payCard.count
                , payCard.givecount, payCard.groupname);
    }

    @Override
    public void sunmiPayLogResult(Boolean result) {
        LogUtils.d("支付日志记录：" + result);
    }

    @Override
    public void showMemberGroup(ArrayList<MenberGroup> arrayList) {
        // Stores the groups for level() and for the name-to-id lookup in gotoPay.
        this.arrayList = arrayList;
    }

    /**
     * The CashierContract callbacks from here on are left empty, except for getCashierListResult.
     */
    @Override
    public void GetBarcodeInResult(ConsumePackage consumePackage) {

    }

    @Override
    public void AddSelectServiceResult(ConsumePackage consumePackage) {

    }

    @Override
    public void ClearSelectProductResult(boolean b) {

    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume currentConsume) {

    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume currentConsume) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage consumePackage) {

    }

    @Override
    public void getUnConsumeListResult(ConsumePackage consumePackage) {

    }

    @Override
    public void delUnConsumeListResult(boolean b) {

    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume currentConsume) {

    }

    @Override
    public void changeNumberResult(CurrentConsume currentConsume) {

    }

    @Override
    public void GetSelectProductResult(ConsumePackage consumePackage) {

    }

    @Override
    public void GetUserResult(UserInfo userInfo) {

    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> arrayList) {

    }

    @Override
    public void DoCancelledResult(boolean b) {

    }

    @Override
    public void GetCancelledResult(String s) {

    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> list) {
        // The first salesperson is preselected; an empty list leaves cashiers and the label
        // unchanged.
        if (list.size() > 0) {
            cashiers = list;
            addCardUser.setText(list.get(0).truename);

        }
    }

    @Override
    public void showGetBarcodeIn(ProductScanner productScanner) {

    }

    /**
     * Set by the scanner results or the payment-code dialog, and cleared at the end of a gotoPay
     * call that sends a request.
     */
    private String auth_code = "";


}
