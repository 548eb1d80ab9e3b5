/*
 * Tops up a selected member's card: the screen loads the member's cards, the cashier list and the
 * member groups, lets the user pick a card, level, salesperson and pay method, then checks the
 * input and submits it. A submit runs submitEdit, which collects a payment code first when pay
 * type 6 needs one. It then calls settleCheck, which fills the shared payCard and asks the server
 * to check the card. The check result arrives in checkRechargeResult, which calls goPay directly
 * or starts the Sunmi payment service first; that service's broadcast reaches goPay only when its
 * order id matches payOrderId. On success renderAddResult shows a dialog and, if printing was
 * ticked, broadcasts the receipt that setRecharge built. The screen's state lives in shared fields
 * (member, cardIdArrayList, cashiers, manageId, cardType, auth_code, payCard) that these callbacks
 * read and overwrite in turn.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.AddCardModel;
import com.calmeno.clb.mvp.model.CardList2Model;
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
import com.calmeno.clb.mvp.presenter.CardList2Presenter;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.ui.activity.MemberSelectActivity;
import com.calmeno.clb.mvp.ui.activity.ScannerAuthorizationActivity;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTabMemberRechargeComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TabMemberRechargeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabMemberRechargePresenter;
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
 * Describe:会员卡充值
 */
public class TabMemberRechargeActivity extends BaseActivity<TabMemberRechargePresenter> implements TabMemberRechargeContract.View, CardList2Contract.View, CashierContract.View, AddCardContract.View {
    /**
     * Receivable amount; the top-up field's text watcher copies every change into it, and it is
     * disabled while the last submitted card type is 0.
     */
    @BindView(R.id.add_card_money_total)
    EditText addCardMoneyTotal;
    @BindView(R.id.add_card_print)
    CheckBox addCardPrint;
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
    /**
     * Its checked button is the only input getPayType reads to choose the pay type code.
     */
    @BindView(R.id.add_card_rg)
    RadioGroup addCardRg;
    @BindView(R.id.add_card_send)
    CheckBox addCardSend;
    /**
     * Top-up value: an amount for card type 0, a number of uses for every other card type.
     */
    @BindView(R.id.cedt_chongzhi)
    EditText cedtChongzhi;
    /**
     * Gift value, read the same way as the top-up field; left empty it counts as 0.
     */
    @BindView(R.id.cedt_zengsong)
    EditText cedtZengsong;
    @BindView(R.id.ll_menber_cart)
    LinearLayout llMenberCart;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_tv_title)
    TextView navTvTitle;
    @BindView(R.id.nav_tv_title_rigth)
    TextView navTvTitleRigth;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * The label text is the selection: submitEdit finds the card by comparing this text with each
     * CardId name.
     */
    @BindView(R.id.tv_menber_cart)
    TextView tvMenberCart;
    /**
     * Level label; submitEdit turns it into a group id by matching it against the loaded group
     * names.
     */
    @BindView(R.id.tv_menber_level)
    TextView tvMenberLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_select_member)
    TextView tvSelectMember;
    /**
     * Salesperson label; submitEdit looks up manageId by comparing this text with each cashier's
     * truename.
     */
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    Dialog mDialog;

    /**
     * Created by hand in setupActivityComponent1, not injected; each one calls back into this
     * activity through the view interface it implements.
     */
    CardList2Presenter mPresenter2;
    CashierPresenter mPresenter3;
    AddCardPresenter mPresenter4;

    UserInfo member;//会员的用户信息
    /**
     * Built by showData, one entry per card in arrayList, with a display name that doubles as the
     * lookup key for the selected card.
     */
    ArrayList<CardId> cardIdArrayList;
    ArrayList<MenberGroup> menberGroupArrayList;
    /**
     * Raw card list from the server; whether it is empty decides if tapping the card row opens the
     * picker or offers to open a card.
     */
    ArrayList<CardList2> arrayList;
    /**
     * Reset to -1 at each submit and set only when a card name matches, so a stale id is never
     * reused.
     */
    int mCardId = -1;//选中的卡编号
    boolean isPrint = false;
    /**
     * Empty means no code collected yet; submitEdit clears it after each submission that reaches
     * settleCheck.
     */
    String auth_code = ""; //用户刷卡给的code

    /**
     * Injects the base class presenter through Dagger, binding this activity as the contract view
     * via the module.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTabMemberRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tabMemberRechargeModule(new TabMemberRechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * 创建会员卡、收银员、充值相关的 Presenter
     */
    public void setupActivityComponent1() {
        // All three presenters share the application component's repository manager, error
        // handler, image loader and app manager; only the model and view contract differ.
        mPresenter2 = new CardList2Presenter(new CardList2Model(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter3 = new CashierPresenter(new CashierModel(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter4 = new AddCardPresenter(new AddCardModel(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tab_member_recharge;
    }

    /**
     * Maps the checked radio button to the pay type code sent to the server; with no button
     * checked it returns -1, which submitEdit rejects. The rb2 code (6) is the one that needs a
     * customer payment code first.
     */
    private int getPayType() {
        switch (addCardRg.getCheckedRadioButtonId()) {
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
        }
        return -1;
    }


    /**
     * Filled by selectCarID and alertLevel from the loaded lists; only the name arrays end up in
     * the dialogs.
     */
    int[] tagIdCard;
    String[] tagNameCard;
    int[] tagIdLevel;
    String[] tagNameLevel;

    /**
     * 提交充值信息
     */
    private void submitEdit() {
        // Checks run in a fixed order: pay type, payment code, walk-in customer, cards,
        // salesperson, card, then the fields for that card type.
        int payType = getPayType();
        if (payType < 0) {
            showMessage("请选择支付类型");
            return;
        }
        // Without a code, each path below gets one and returns. The dialog callback or
        // onActivityResult then calls submitEdit again with auth_code set, so this branch is
        // skipped on the second pass.
        if (payType == 6 && TextUtils.isEmpty(auth_code)) {
            // T1 mini devices use the system scanner intent, landscape devices get a manual entry
            // dialog, and all others open the in-app scanner.
            if (AppUtils.isT1mini()){
                startScan(START_SCAN_ADD);
            } else if (AppUtils.isShangMiHengPing()) {
                DialogUtil.showCFBPayEdit(this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                    @Override
                    public void ok(String edit, String msg) {
                        if (TextUtils.isEmpty(msg)) {
                            Toast.makeText(TabMemberRechargeActivity.this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                        } else {
                            auth_code = msg;
                            submitEdit();
                        }
                    }
                });
            } else {
                Intent scanAuthorizationIntent = new Intent(this, ScannerAuthorizationActivity.class);
                startActivityForResult(scanAuthorizationIntent, SCANNER_CODE_EDIT);
            }
            return;
        }
        final String time_date = cedtChongzhi.getText().toString();//充值次数或金额
        String present_Date = cedtZengsong.getText().toString();//赠送次数或金额
        String cash_date = addCardMoneyTotal.getText().toString();//现金金额
        String manage_date = tvXiaoshouyuan.getText().toString();//管理人
        // The receivable field may carry a leading yuan sign, which is stripped before parsing.
        if (!TextUtils.isEmpty(cash_date) && cash_date.startsWith("￥")) {
            cash_date = cash_date.substring(1);
        }
        boolean is_izid = addCardSend.isChecked();//是否发短信
        isPrint = false;
        if (addCardPrint.isChecked()) {//是否打印小票
            isPrint = true;
        } else {
            isPrint = false;
        }
        // A walk-in customer has no member record, so this check stops the top-up even after a
        // payment code was collected.
        if (member == null) {
            UiUtils.alertShowCommon(this, "散客不能充值哦~");
            return;
        }
        // Both values are reset, then the card is found by display name; if two cards share a
        // name, the last match wins.
        if (cardIdArrayList != null && cardIdArrayList.size() > 0) {
            cardType = -1;
            mCardId = -1;
            for (int i = 0; i < cardIdArrayList.size(); i++) {
                if (tvMenberCart.getText().toString().equals(cardIdArrayList.get(i).getName())) {
                    cardType = cardIdArrayList.get(i).getCardType();
                    // A card id that is not a number aborts the whole submit.
                    try {
                        mCardId = Integer.parseInt(cardIdArrayList.get(i).getId());
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(this, "请规范您的操作！！！！！！");
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // The group id is found by name; it stays an empty string when no group matches and is
            // passed on as groupname.
            String s = tvMenberLevel.getText().toString();
            String userGroupId = "";
            for (int i = 0; menberGroupArrayList != null && i < menberGroupArrayList.size(); i++) {
                if (TextUtils.equals(menberGroupArrayList.get(i).getName(), s)) {
                    userGroupId = menberGroupArrayList.get(i).getId();
                }
            }

            // When no cashier name matches, manageId keeps whatever alertSalesman or an earlier
            // submit last set.
            if (cashiers != null) {
                for (int i = 0; i < cashiers.size(); i++) {
                    if (manage_date.equals(cashiers.get(i).truename)) {
                        manageId = cashiers.get(i).id;
                    }
                }
            }
            if (TextUtils.isEmpty(manageId)) {
                UiUtils.alertShowError(this, "请选择销售员");
                return;
            }
            if (cardType < 0) {
                UiUtils.alertShowError(this, "请选择充值的会员卡");
                return;
            }
            if (mCardId < 0) {
                UiUtils.alertShowError(this, "充值的ID有误，请联系客服");
                return;
            }
            // Card type 0 is amount-based: money comes from the top-up field, the gift amount is
            // optional, the amount charged equals money, and both counts stay 0. For example,
            // top-up 100 with gift 20 gives money 100, givemoney 20 and pay_count_money 100.
            if (cardType == 0) {
                if (TextUtils.isEmpty(time_date)) {
                    if (cedtChongzhi.hasFocus()) {
                        UiUtils.alertShowError(this, "请输入金额");
                    } else {
                        // An empty field that is not focused only gets focus; the error shows only
                        // if it is already focused, such as on a second tap.
                        cedtChongzhi.setFocusable(true);
                        cedtChongzhi.requestFocus();
                    }
                    return;
                }
                float money = 0;
                float givemoney = 0;
                int count = 0;
                int givecount = 0;
                try {
                    money = Float.valueOf(time_date);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(this, "金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                if (!TextUtils.isEmpty(present_Date)) {
                    try {
                        givemoney = Float.valueOf(present_Date);
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(this, "赠送金额格式不正确");
                        e.printStackTrace();
                        return;
                    }
                }
                float pay_count_money = money;
                // settleCheck starts the server check; the receipt is recorded now and used by
                // renderAddResult only if the top-up succeeds.
                settleCheck(mCardId, Integer.valueOf(manageId), is_izid ? 1 : 0, cardType, payType, auth_code, money, givemoney, pay_count_money, count, givecount, userGroupId);
                setRecharge("会员充值:" + Constants.getName("" + cardType), TimeUtils.getCurrentDate(),
                        "" + money,
                        "" + givemoney,
                        Constants.getPayName0("" + payType),
                        "" + pay_count_money, member.truename, member.phone, tvXiaoshouyuan.getText().toString());

            } else {
                // Other card types are count-based: the charge comes from the receivable field,
                // the count from the top-up field, and the gift count is optional, while money and
                // givemoney are sent as 0. For example, receivable 50, count 10 and gift 2 give
                // pay_count_money 50, count 10 and givecount 2.
                float pay_count_money = 0;
                int count = 0;
                int givecount = 0;
                //判断输入合理性
                if (TextUtils.isEmpty(cash_date)) {
                    if (addCardMoneyTotal.hasFocus()) {
                        UiUtils.alertShowError(this, "请输入应收金额");
                    } else {
                        addCardMoneyTotal.setFocusable(true);
                        addCardMoneyTotal.requestFocus();
                    }
                    return;
                }
                if (TextUtils.isEmpty(time_date)) {
                    if (cedtChongzhi.hasFocus()) {
                        UiUtils.alertShowError(this, "请输入充值次数");
                    } else {
                        cedtChongzhi.setFocusable(true);
                        cedtChongzhi.requestFocus();
                    }
                    return;
                }

                try {
                    pay_count_money = Float.valueOf(cash_date);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(this, "应收金额格式不正确");
                    e.printStackTrace();
                    return;
                }
                try {
                    count = Integer.valueOf(time_date);
                } catch (NumberFormatException e) {
                    UiUtils.alertShowError(this, "充值次数格式不正确");
                    e.printStackTrace();
                    return;
                }
                if (!TextUtils.isEmpty(present_Date)) {
                    try {
                        givecount = Integer.valueOf(present_Date);
                    } catch (NumberFormatException e) {
                        UiUtils.alertShowError(this, "赠送次数格式不正确");
                        e.printStackTrace();
                        return;
                    }
                }
                setRecharge("会员充值:" + Constants.getName("" + cardType), TimeUtils.getCurrentDate(),
                        "" + count,
                        "" + givecount,
                        Constants.getPayName0("" + payType),
                        "" + pay_count_money, member.truename, member.phone, tvXiaoshouyuan.getText().toString());
                settleCheck(mCardId, Integer.valueOf(manageId), is_izid ? 1 : 0, cardType, payType, auth_code, 0, 0, pay_count_money, count, givecount, userGroupId);
            }
            // The code is cleared here because payCard already holds its copy, so a later submit
            // asks for a fresh payment code.
            auth_code = "";
        } else {
            // No card entries were built, so nothing can be topped up.
            UiUtils.alertShowCommon(this, "暂无会员卡");
        }
    }

    /**
     * 唤起商米扫码页面
     */
    public void startScan(int requestCode) {
        // Starts the system scanner by action and package; the scanned values come back in
        // onActivityResult under START_SCAN_ADD.
        Intent intent = new Intent();
        intent.setAction("com.sunmi.scan");
        intent.setPackage("com.sunmi.codescanner");
        startActivityForResult(intent, requestCode);
    }


    /**
     * Clears the shared payCard and copies every submitted value into it, then asks the server to
     * check the card. checkRechargeResult and the payment receiver read payCard later, so it must
     * be filled before checkRecharge is called.
     */
    private void settleCheck(int cardId, int manageId, int issms, int cardtype, int ptype
            , String auth_code, float money, float givemoney, float pay_count_money, int count, int givecount, String groupname) {

        payCard.beanClear();
        payCard.cardId = cardId;
        payCard.manageId = manageId;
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
        mPresenter4.checkRecharge(UserManage.getInstance().getUser().getToken(), cardId);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenters must exist before the cashier and group requests below use them.
        setupActivityComponent1();
        navBack.setOnClickListener(v -> finish());
        navTvTitle.setText("会员卡充值");
        navTvTitleRigth.setText("切换会员");
        // Absent for a walk-in customer, in which case setVisib shows the walk-in layout.
        member = (UserInfo) getIntent().getSerializableExtra("member");

        // These two requests are sent again from setVisib when a member is present.
        mPresenter3.getCashierList(UserManage.getInstance().getUser().token);
        mPresenter4.getMemberGroup();

        setVisib();
        tvSelectMember.setOnClickListener(v -> startActivityForResult(new Intent(this, MemberSelectActivity.class), REQUEST_CODE1));
        navTvTitleRigth.setOnClickListener(v -> startActivityForResult(new Intent(this, MemberSelectActivity.class), REQUEST_CODE1));
        // The card row opens the picker when cards are loaded; otherwise it shows the walk-in
        // notice or offers to open a card for the member.
        llMenberCart.setOnClickListener(v -> {
            if (arrayList != null && arrayList.size() > 0) {
                selectCarID();
            } else {
                if (member == null) {
                    UiUtils.alertShowCommon(this, "亲！这是个散客哦~");
                } else {
                    cancelConfirm2();
                }
            }
        });
        tvMenberLevel.setOnClickListener(v -> alertLevel());
        tvXiaoshouyuan.setOnClickListener(v -> {
            alertSalesman();
        });
        // Every edit of the top-up field is copied into the receivable field. cardType holds the
        // last submitted card type (initially -1), so the receivable field stays editable until a
        // type 0 card has been submitted.
        cedtChongzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //这里可以拿到输入的数字
                if (cardType == 0) {
                    addCardMoneyTotal.setEnabled(false);
                } else {
                    addCardMoneyTotal.setEnabled(true);
                }
                addCardMoneyTotal.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The confirm button reaches submitEdit only through this AppUtils helper.
        AppUtils.setOnRepetitionView(tvConfirm,0,new AppUtils.Repetition(){
            @Override
            public void OnRepetitionView() {
                submitEdit();
            }
        });


        // isSupport is assigned here from the pad check. It decides whether rb6 and rb7 are shown
        // and whether checkRechargeResult routes payment through the Sunmi service.
        if (isSupport = AppUtils.isPad(this)) {
            addCardRb2.setVisibility(View.VISIBLE);
            addCardRb6.setVisibility(View.VISIBLE);
            addCardRb7.setVisibility(View.VISIBLE);
        } else {
            addCardRb2.setVisibility(View.VISIBLE);
            addCardRb6.setVisibility(View.GONE);
            addCardRb7.setVisibility(View.GONE);
        }


    }

    /**
     * Switches between the walk-in and member layouts. For a member it reloads the cashiers and
     * groups, resets the card label to its prompt, and requests up to 9999 cards on page 1, which
     * come back in showData.
     */
    private void setVisib() {
        if (member == null) {
            navTvTitleRigth.setVisibility(View.GONE);
            tvSelectMember.setVisibility(View.VISIBLE);
            llName.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            tvName.setText("散客");
            tvPhone.setText("散客");
            cedtZengsong.setHint("请输入赠送或次数");
            cedtChongzhi.setHint("请输入充值或次数");
        } else {
            mPresenter3.getCashierList(UserManage.getInstance().getUser().token);
            mPresenter4.getMemberGroup();
            tvMenberCart.setText("请选择会员卡");
            navTvTitleRigth.setVisibility(View.VISIBLE);
            tvSelectMember.setVisibility(View.GONE);
            llName.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            tvName.setText(member.truename);
            tvPhone.setText(member.phone);
            mPresenter2.getData(member.id, 1, 9999);
        }
    }

    /**
     * Routes each result by request code. The payment code cases both feed auth_code back into
     * submitEdit, and returning from card opening reloads the member whatever the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE1:
                if (resultCode == RESULT_OK) {
                    // A selected member is accepted only when it has a phone number; otherwise the
                    // current member stays.
                    UserInfo data1 = (UserInfo) data.getSerializableExtra("member");
                    if (data1 != null && !TextUtils.isEmpty(data1.phone)) {
                        member = data1;
                        setVisib();
                    }
                }
                break;
            case REQUEST_CODE2:
                setVisib();
                break;
            case SCANNER_CODE_EDIT:
                if (resultCode == RESULT_OK) {
                    auth_code = data.getStringExtra("result");
                    submitEdit();
                } else {
                    UiUtils.alertShowError(this, "用户付款码无效");
                }

                break;
            case START_SCAN_ADD: {
                if (resultCode == RESULT_OK && data != null) {
                    Bundle basebundle = data.getExtras();
                    // The scanner returns a list of maps, and only the first entry's VALUE is used
                    // as the payment code.
                    ArrayList<HashMap<String, Object>> values = (ArrayList<HashMap<String, Object>>) basebundle.getSerializable("data");
                    if (values != null && values.size() > 0) {
                        auth_code = (String) values.get(0).get("VALUE");
                        submitEdit();
                    } else {
                        Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "用户付款码无效", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }


    @Override
    public void showEditMenberCard(Boolean data) {

    }

    /**
     * Cancels the pending timeout along with the dismiss, so the runnable does not fire for a
     * dialog already closed.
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
     * Removes the timeout runnable so it cannot run after destruction, and unregisters the payment
     * receiver registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        cardIdArrayList = null;
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds one CardId per card, named after the card type followed by either the validity period
     * (long-term when empty) for type 0 or the remaining count otherwise. It then picks which card
     * the label shows and sets the matching field hints.
     */
    @Override
    public void showData(ArrayList<CardList2> arrayList) {
        this.arrayList = arrayList;
        cardIdArrayList = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                CardId cardId = new CardId();
                String str;
                CardList2 cid = arrayList.get(i);
                if (TextUtils.equals(cid.getCardtype(), "0")) {
                    str = "有效期 " + (TextUtils.isEmpty(cid.getValidtime()) ? "长期" : cid.getValidtime());
                } else {
                    str = "剩余次数 " + cid.getScount();
                }
                cardId.setCardType(Integer.parseInt(arrayList.get(i).getCardtype()));
                cardId.setId(cid.getId());
                cardId.setName(Constants.getName(arrayList.get(i).getCardtype()) + "(" + str + ")");
                cardIdArrayList.add(cardId);
            }
            // The last type 0 card wins; the first card is used only when the label is still
            // empty.
            for (int i = 0; i < cardIdArrayList.size(); i++) {
                if (cardIdArrayList.get(i).getCardType() == 0) {
                    tvMenberCart.setText(cardIdArrayList.get(i).name);
                }
            }
            if (TextUtils.isEmpty(tvMenberCart.getText().toString())) {
                tvMenberCart.setText(cardIdArrayList.get(0).name);
            }
            // A label naming that card type gets amount hints; any other card gets count hints.
            if (tvMenberCart.getText().toString().contains("综合卡")) {
                cedtZengsong.setHint("请输入赠送金额");
                cedtChongzhi.setHint("请输入充值金额");
            } else {
                cedtZengsong.setHint("请输入赠送次数");
                cedtChongzhi.setHint("请输入充值次数");
            }
        } else {
            cedtZengsong.setHint("请输入赠送或次数");
            cedtChongzhi.setHint("请输入充值或次数");
            // An empty card list leads straight to the prompt to open a card.
            cancelConfirm2();
        }
    }

    /**
     * The 60dp GIF dialog is created once and reused. Each call posts closeDialog after 20000 ms
     * as a timeout; removeCallbacks in hideLoading and closeDialog removes every pending post of
     * that runnable.
     */
    @Override
    public void showLoading() {

        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable( getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifImageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifImageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifImageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (loadingDialog != null && !loadingDialog.isShowing()) {

                loadingDialog.show();
            }

            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismissal as hideLoading; it is also what the timeout runnable runs.
     */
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
     * Display entry for one card: its type (-1 until set), its id string and the label the pickers
     * and submitEdit match on.
     */
    private class CardId {
        private int cardType = -1;

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Distinguish the four kinds of result handled in onActivityResult.
     */
    private static final int REQUEST_CODE1 = 0X01;
    private static final int REQUEST_CODE2 = 0x02;
    private static final int SCANNER_CODE_EDIT = 0X03;
    private static final int START_SCAN_ADD = 0X04;

    /**
     * Set by getCashierListResult; read by submitEdit for the name lookup and by alertSalesman for
     * the picker.
     */
    private ArrayList<Cashier> cashiers;

    /**
     * Views are bound before the payment receiver is registered, and the receiver stays registered
     * until onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        registerResultReceiver();
    }

    /**
     * 开卡
     */
    public void cancelConfirm2() {
        // Asks whether to open a card. Confirming opens the card screen with the member under
        // REQUEST_CODE2, and coming back from it reloads the data through setVisib.
        mDialog = DialogUtil.showCommonConfirm(this
                , "该会员没有会员卡是否去开卡？"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        Intent intent = new Intent(TabMemberRechargeActivity.this, CardList2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", member);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE2);
                    }
                }, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }, "取消");
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        mDialog.show();
    }

    /**
     * The click handler uses the dialog position directly as an index into tags, and it ignores
     * empty entries.
     */
    private void selectCarID() {
        tagIdCard = new int[cardIdArrayList.size()];
        tagNameCard = new String[cardIdArrayList.size()];

        if (cardIdArrayList != null) {
            for (int i = 0; i < cardIdArrayList.size(); i++) {
                tagIdCard[i] = Integer.parseInt(cardIdArrayList.get(i).getId());
                tagNameCard[i] = cardIdArrayList.get(i).getName();
            }
            String[] tags = new String[tagNameCard.length + 2];
            //为了对齐原先的选项，做一些虚拟填充选项,这里请注意，数组顺序不要改变
            tags[0] = "";
            tags[tagNameCard.length - 1] = "";
            //这里开始才是真实的选项
            System.arraycopy(tagNameCard, 0, tags, 1, tagNameCard.length);

            new AlertView(null
                    , null
                    , null
                    , null
                    , tags
                    , this
                    , AlertView.Style.Alert, (o, position) -> {
                if (!TextUtils.isEmpty(tags[position])) {
                    tvMenberCart.setText(tags[position]);
                    if (tvMenberCart.getText().toString().contains("综合卡")) {
                        cedtZengsong.setHint("请输入赠送金额");
                        cedtChongzhi.setHint("请输入充值金额");
                    } else {
                        cedtZengsong.setHint("请输入赠送次数");
                        cedtChongzhi.setHint("请输入充值次数");
                    }
                }
            }).setCancelable(true).show();
        }
    }

    /**
     * manageId is set by alertSalesman or by submitEdit's name match, and cleared by picking an
     * empty picker entry. cardType is written by submitEdit and read by the top-up text watcher.
     */
    String manageId = "";
    int cardType = -1;


    /**
     * Shows the first cashier by default; the matching id is resolved later by name in submitEdit.
     */
    @Override
    public void getCashierListResult(ArrayList<Cashier> list) {
        cashiers = list;
        if (list.size() > 0) {
            tvXiaoshouyuan.setText(list.get(0).truename);

        }
    }

    @Override
    public void checkAddCardResult(Boolean data) {

    }

    /**
     * Only a true result gets the success dialog. Dismissing it broadcasts the receipt from
     * setRecharge when printing was ticked, then closes the screen; a false result does nothing
     * here.
     */
    @Override
    public void renderAddResult(Boolean data) {
        if (data) {
            UiUtils.alertShowSuccess(this, "充值成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (isPrint) {
                        Intent intent = new Intent();
                        intent.setAction("action_print_recharge");
                        intent.putExtra("recharge", recharge);
                        Log.e("print", "onDismiss: " + recharge);
                        LocalBroadcastManager.getInstance(TabMemberRechargeActivity.this).sendBroadcast(intent);
                    }
                    finish();
                }
            });

        }
    }

    RechargeOldEntity recharge;

    /**
     * Receipt fields; chong and song hold amounts for card type 0 and counts for other types,
     * matching what submitEdit passed.
     */
    private void setRecharge(String order, String time, String chong, String song, String payType, String total, String name, String phone, String cashier) {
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
     * The CashierContract callbacks from here on, apart from the recharge ones, have empty bodies
     * on this screen.
     */
    @Override
    public void getUnConsumeListResult(ConsumePackage cp) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage cp) {

    }

    @Override
    public void showGetBarcodeIn(ProductScanner data) {

    }

    @Override
    public void GetSelectProductResult(ConsumePackage cp) {

    }

    @Override
    public void delUnConsumeListResult(boolean data) {

    }

    @Override
    public void changeNumberResult(CurrentConsume consume) {

    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume consume) {

    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume consume) {

    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume consume) {

    }

    @Override
    public void ClearSelectProductResult(boolean cp) {

    }

    @Override
    public void GetBarcodeInResult(ConsumePackage cp) {

    }

    @Override
    public void AddSelectServiceResult(ConsumePackage cp) {

    }

    @Override
    public void DoCancelledResult(boolean data) {

    }

    @Override
    public void GetCancelledResult(String data) {

    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> list) {

    }

    @Override
    public void GetUserResult(UserInfo info) {

    }

    @Override
    public void renderCardNumberResult(String data) {

    }

    @Override
    public void renderEditResult(Boolean data) {

    }

    /**
     * After a passing server check, rb6 or rb7 on a supporting device goes through the Sunmi
     * service with its own app type; every other case tops up at once with goPay. The order id is
     * the current epoch seconds followed by a random number from 1000 to 9999, for example seconds
     * S and 4821 give S followed by 4821.
     */
    @Override
    public void checkRechargeResult(Boolean data) {
        if (data) {
            if (addCardRb6.isChecked() && isSupport) {
                ShangMiPay("01", System.currentTimeMillis() / 1000 + "" + (int) (Math.random() * 9000 + 1000), "会员卡充值", payCard.pay_count_money);
            } else if (addCardRb7.isChecked() && isSupport) {
                ShangMiPay("51", System.currentTimeMillis() / 1000 + "" + (int) (Math.random() * 9000 + 1000), "会员卡充值", payCard.pay_count_money);
            } else {
                goPay(payCard);
            }

        } else {
            LogUtils.d("参数验证异常，请检测");
        }
    }

    @Override
    public void sunmiPayLogResult(Boolean data) {
        LogUtils.d("支付日志记录：" + data);
    }


    /**
     * Sends the values stored by settleCheck to the top-up request; the outcome comes back in
     * renderAddResult.
     */
    private void goPay(PayCard payCard) {

        mPresenter4.CardTopUp(UserManage.getInstance().getUser().getToken(), payCard.cardId, payCard.manageId, payCard.issms, payCard.cardtype, payCard.ptype, payCard.auth_code, payCard.money, payCard.givemoney, payCard.pay_count_money, payCard.count, payCard.givecount, payCard.groupname);
    }

    /**
     * Shared by settleCheck, checkRechargeResult and the payment receiver, so a new submit
     * overwrites any earlier values.
     */
    private PayCard payCard = new PayCard();

    /**
     * Builds the payment request and sends it to the payment service as JSON. The amount is in
     * cents, rounded so float error does not drop a cent: 12.34 becomes about 1233.9999 after
     * multiplying and rounds to 1234. The order id is stored in payOrderId so the result broadcast
     * can be matched.
     */
    private void ShangMiPay(String appType, String orderId, String orderInfo, float moneyPay) {
        Request req = new Request();
        req.appType = appType;
        req.appId = getPackageName();

        req.transType = "00";
        Long money = null;
        float pay_count_money = moneyPay * 100;
        try {
            money = (long) Math.round(pay_count_money);
        } catch (Exception e) {
            money = 1L;
            e.printStackTrace();
        }
        req.amount = money;
        req.orderId = payOrderId = orderId;
        req.orderInfo = orderInfo;
        req.payCode = "";
        Config config = new Config();
        config.processDisplay = true;
        config.resultDisplay = true;
        config.printTicket = true;
        config.printIdType = "";
        config.remarks = "";
        req.config = config;
        String json = new Gson().toJson(req);
        PaymentService.getInstance().callPayment(json);
    }

    /**
     * Set once in initData from the pad check.
     */
    private boolean isSupport = false;

    private ResultReceiver resultReceiver;
    /**
     * Set when an external payment starts and cleared on the matching result, so a repeated
     * broadcast for the same order does not top up twice.
     */
    private String payOrderId;

    /**
     * 注册支付结果回调
     */
    private void registerResultReceiver() {

        // Parses each payment broadcast. A T00 result tops up only if its order id matches the
        // pending one, then logs the raw JSON to the server when the member has a positive id.
        // Every other result code shows its message in a toast.
        resultReceiver = new ResultReceiver(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                Response response = new Gson().fromJson(s,
                        new TypeToken<Response>() {
                        }.getType());
                String resultCode = response.resultCode;
                switch (resultCode) {
                    case "T00":
                        if (payOrderId == null || !payOrderId.equals(response.orderId)) {
                            break;
                        }
                        payOrderId = null;
                        goPay(payCard);
                        if (member != null && member.id > 0) {//刷卡成功上传服务器交易记录
                            mPresenter4.sunmiPayLog(UserManage.getInstance().getUser().getToken(), member.id, member.truename, payCard.pay_count_money, s, "2");
                        }
                        break;
                    default:
                        String resultMsg = response.resultMsg;
                        Toast.makeText(TabMemberRechargeActivity.this, "原因:" + resultMsg, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, filter);
    }

    private Dialog loadingDialog;
    /**
     * Created on the main thread with the activity, so the timeout runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout posted by showLoading that closes the loading dialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Keeps the groups for name matching and shows the member's own group, or the first group when
     * there is no member.
     */
    @Override
    public void showMemberGroup(ArrayList<MenberGroup> groups) {
        menberGroupArrayList = groups;
        if (groups.size() > 0) {
            if (member != null) {
                tvMenberLevel.setText(member.groupname);
            } else {
                tvMenberLevel.setText(groups.get(0).getName());
            }
        }
    }

    /**
     * 选择 销售员
     */
    private void alertSalesman() {
        // Names fill positions 1 to size and both ends stay empty, so a tapped position minus one
        // indexes cashiers; tapping an end clears the salesperson.
        if (cashiers != null && cashiers.size() > 0) {
            String[] tags = new String[cashiers.size() + 2];

            for (int i = 1; i <= cashiers.size(); i++) {
                tags[i] = cashiers.get(i - 1).truename;
            }
            new AlertView(null
                    , null
                    , null
                    , null
                    , tags
                    , this
                    , AlertView.Style.Alert, (o, position) -> {
                if (position > 0 && position <= cashiers.size()) {
                    manageId = cashiers.get(position - 1).id;
                    tvXiaoshouyuan.setText(cashiers.get(position - 1).truename);
                } else {
                    manageId = "";
                    tvXiaoshouyuan.setText("");
                }
            }).setCancelable(true).show();
        } else {
            UiUtils.alertShowCommon(this, "未添加销售员");
        }

    }

    /**
     * 选择 会员等级
     */
    private void alertLevel() {
        // Does nothing until the groups have loaded. Picking a level only changes the label, and
        // submitEdit later turns that label into a group id by name.
        if (menberGroupArrayList == null) {
            return;
        }
        Log.e("print", "alertLevel: " + menberGroupArrayList.size());
        tagIdLevel = new int[menberGroupArrayList.size()];
        tagNameLevel = new String[menberGroupArrayList.size()];
        if (menberGroupArrayList != null) {
            for (int i = 0; i < menberGroupArrayList.size(); i++) {
                tagIdLevel[i] = Integer.parseInt(menberGroupArrayList.get(i).getId());
                tagNameLevel[i] = menberGroupArrayList.get(i).getName();
            }
            String[] tags = new String[tagNameLevel.length + 2];
            //为了对齐原先的选项，做一些虚拟填充选项,这里请注意，数组顺序不要改变
            tags[0] = "";
            tags[tagNameLevel.length + 1] = "";
            //这里开始才是真实的选项
            System.arraycopy(tagNameLevel, 0, tags, 1, tagNameLevel.length);
            new AlertView(null
                    , null
                    , null
                    , null
                    , tags
                    , this
                    , AlertView.Style.Alert, (o, position) -> {
                if (!TextUtils.isEmpty(tags[position])) {
                    tvMenberLevel.setText(tags[position]);
                }
            }).setCancelable(true).show();
        }
    }


}
