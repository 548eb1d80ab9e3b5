/*
 * Turns intent data and the form into one server request. initData picks the mode from the type of
 * extra "data", hides the rows this form does not use, and fills in the name, price or balance. It
 * also starts the manager_list load that fills the cashier picker. submit checks amount, payment
 * type and cashier in that order, detours through the scanner for a scan payment, then sends
 * open_card or card_recharge through savaMember. The presenter reports back through showManagerLis
 * and showSavaMember.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens or tops up a member's stored-value card. Extra "data" is the card template to open
 * (MemberCardTemplate or CardModelInfo, with the member in extra "userid") or a card the member
 * holds (NewMenBerCard, topped up). The form takes the amount paid, a gift amount, the payment
 * type (a scan payment first reads the customer's code), the cashier, a note and the notices to
 * send; a success returns RESULT_OK.
 */
public class AddMemberCardActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {
    /**
     * Request code for the scanner. onActivityResult acts only on this code, and only together
     * with RESULT_OK.
     */
    private static final int CODE_QR = 1;
    /** Payment type of a scan-to-pay (the customer's payment code is read first). */
    private static final String PAY_TYPE_SCAN = "4";

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_amount)
    NewClearEditText clearAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_saler_id)
    TextView tvSalerId;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(com.calmeno.tatavet.R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(R.id.tv_membercard_name)
    TextView tvMembercardName;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.cb_syy)
    CheckBox cbSyy;
    @BindView(com.calmeno.tatavet.R.id.cb_sms)
    CheckBox cbSms;
    @BindView(R.id.cb_webchat)
    CheckBox cbWebchat;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_gift_product)
    TextView tvGiftProduct;
    @BindView(R.id.tv_gift_living)
    TextView tvGiftLiving;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.rl_living)
    RelativeLayout rlLiving;
    @BindView(R.id.clear_gift_amount)
    NewClearEditText clearGiftAmount;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.tv_message_select)
    TextView tvMessageSelect;
    @BindView(R.id.togbtn_change_card)
    CheckBox togbtnChangeCard;
    @BindView(R.id.tv_up_template)
    TextView tvUpTemplate;
    @BindView(com.calmeno.tatavet.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_up_card)
    LinearLayout llUpCard;
    @BindView(R.id.rl_togbtn_change_card)
    RelativeLayout rlTogbtnChangeCard;
    @BindView(R.id.rl_message_tip)
    RelativeLayout rlMessageTip;
    @BindView(R.id.rl_gift_menber_cart)
    RelativeLayout rlGiftMenberCart;
    @BindView(R.id.rl_gift_menber_ci_cart)
    RelativeLayout rlGiftMenberCiCart;
    @BindView(R.id.rl_gift_menber_youhui)
    RelativeLayout rlGiftMenberYouhui;
    @BindView(R.id.tv_gift_menber_cart)
    TextView tvGiftMenberCart;
    @BindView(R.id.tv_gift_menber_ci_cart)
    TextView tvGiftMenberCiCart;
    @BindView(R.id.tv_gift_menber_youhui)
    TextView tvGiftMenberYouhui;

    /**
     * Member id from the intent. It is null when the extra is absent, and submit then sends an
     * empty string.
     */
    private String userid = "";
    /**
     * Sent as model_id. For a top-up it is the card's model, for a MemberCardTemplate it is the
     * template's id, and for a CardModelInfo it stays empty because that object's terms are sent
     * instead.
     */
    private String modelId = "";
    /**
     * Set only when the extra is a CardModelInfo. Its presence is what adds the term fields to the
     * request.
     */
    private CardModelInfo modelInfo;
    /** The member's card being topped up; null when a new card is opened. */
    private NewMenBerCard memberCard;
    /**
     * payType, salerId and authCode all start empty, and submit treats empty as not chosen yet.
     */
    private String payType = "";
    private String salerId = "";
    /**
     * Customer payment code returned by the scanner. It is cleared whenever a payment type is
     * picked and whenever a save fails, so each scanned code is used for at most one attempt.
     */
    private String authCode = "";
    /**
     * Replaced whole by showManagerLis. It stays empty until that answer arrives, so an early tap
     * on the cashier field only shows a failure message.
     */
    private ArrayList<NewManagerLis> managers = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMemberCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        userid = getIntent().getStringExtra("userid");
        // The extra's type decides the mode. Null or any other type leaves the card fields blank,
        // and the request becomes an open_card with an empty model_id.
        Object data = getIntent().getSerializableExtra("data");
        // Gifts of goods, animals, cards and coupons belong to the template; this form only
        // takes a gift amount.
        for (View v : new View[]{rlProduct, rlLiving, rlGiftMenberCart, rlGiftMenberCiCart, rlGiftMenberYouhui, llUpCard, rlMessageTip}) {
            v.setVisibility(View.GONE);
        }
        if (data instanceof NewMenBerCard) {
            // A non-null memberCard is what later makes submit send card_recharge with the card's
            // id, and makes the success message read 充值成功.
            memberCard = (NewMenBerCard) data;
            modelId = memberCard.getModel_id();
            navTitle.setText("会员卡充值");
            tvPrint.setText("确认充值");
            tvMembercardName.setText(memberCard.getName());
            // Balance and gift balance are shown as the card object returns them, with no
            // formatting.
            tvBalance.setText("余额：" + memberCard.getAmount() + "  赠送余额：" + memberCard.getGift_amount());
            tvTime.setText(memberCard.getCard_valid());
            ImageUrl.setImageURL4(this, ivCardBg, memberCard.getThumb(), 0);
        } else if (data instanceof MemberCardTemplate) {
            MemberCardTemplate template = (MemberCardTemplate) data;
            modelId = template.getId();
            showTemplate(template.getName(), template.getPrice(), template.getThumb());
        } else if (data instanceof CardModelInfo) {
            CardModelInfo info = (CardModelInfo) data;
            modelInfo = info;
            // No thumb is passed for a CardModelInfo, so showTemplate skips the image load and the
            // card background keeps the layout's image. The template's gift price prefills the
            // gift field.
            showTemplate(info.getName(), info.getPrice(), null);
            clearGiftAmount.setText(info.getGift_price());
        }
        // The submit button is wired here by hand, since tv_print is not among the @OnClick ids.
        tvPrint.setOnClickListener(v -> submit());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        // Cashiers load right away so selectSaler has names by the time the form is filled in.
        mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }

    private void showTemplate(String name, String price, String thumb) {
        navTitle.setText("开通会员卡");
        tvPrint.setText("完成开卡");
        tvMembercardName.setText(name);
        tvMemberPrice.setText("¥" + price);
        // The template price prefills the paid amount, and the user can still edit it before
        // submitting.
        clearAmount.setText(price);
        if (!TextUtils.isEmpty(thumb)) {
            ImageUrl.setImageURL4(this, ivCardBg, thumb, 0);
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_pay_type, R.id.tv_saler_id, R.id.rl_model, R.id.tv_gift_product,
            R.id.tv_gift_living, R.id.tv_message_select, R.id.tv_up_template, R.id.tv_gift_menber_cart,
            R.id.tv_gift_menber_ci_cart, R.id.tv_gift_menber_youhui})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.nav_back) {
            finish();
        } else if (id == R.id.tv_pay_type) {
            selectPayType();
        } else if (id == R.id.tv_saler_id) {
            selectSaler();
        }
    }

    private void selectPayType() {
        ArrayList<DialogSelete> types = Constants.getPayType();
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择支付方式").setItems(names, (dialog, which) -> {
            // Any pick, even of the same type, clears authCode. A code read for one payment is
            // therefore never sent with another.
            payType = types.get(which).getId();
            authCode = "";
            tvPayType.setText(names[which]);
        }).show();
    }

    private void selectSaler() {
        // Also reached from submit when no cashier is chosen. With an empty list the submit ends
        // here, showing this message.
        if (managers.isEmpty()) {
            DialogUtil.showFail("暂无销售员");
            return;
        }
        String[] names = new String[managers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = managers.get(i).getTruename();
        }
        new AlertDialog.Builder(this).setTitle("选择收银员").setItems(names, (dialog, which) -> {
            salerId = managers.get(which).getId();
            tvSalerId.setText(names[which]);
        }).show();
    }

    /**
     * Each failed check shows a message and returns without a request; for payment type and
     * cashier it also opens the matching picker. Example: amount 100, payment type 4 and a cashier
     * set, but no code yet: the scanner opens. Its result sets authCode and calls submit again,
     * which now passes every check and sends auth_code with the request.
     */
    private void submit() {
        String amount = clearAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            DialogUtil.showFail("充值金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            DialogUtil.showFail("请选择支付方式");
            selectPayType();
            return;
        }
        if (TextUtils.isEmpty(salerId)) {
            DialogUtil.showFail("请选择收银员");
            selectSaler();
            return;
        }
        if (PAY_TYPE_SCAN.equals(payType) && TextUtils.isEmpty(authCode)) {
            startActivityForResult(new Intent(this, ScannerAuthorizationActivity.class), CODE_QR);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // memberCard decides between topping up an existing card by its id and opening a new card
        // for userid under the name shown on screen.
        if (memberCard != null) {
            map.put("act", "card_recharge");
            map.put("id", memberCard.getId());
        } else {
            map.put("act", "open_card");
            map.put("userid", userid == null ? "" : userid);
            map.put("name", tvMembercardName.getText().toString());
        }
        map.put("model_id", modelId == null ? "" : modelId);
        // Every term is sent, as an empty string when unset, so the request always carries the
        // same keys.
        if (modelInfo != null) {
            // The template's info carries no id: its terms go with the request instead.
            map.put("valid_type", TextUtils.isEmpty(modelInfo.getValid_type()) ? "" : modelInfo.getValid_type());
            map.put("begin", TextUtils.isEmpty(modelInfo.getBegin()) ? "" : modelInfo.getBegin());
            map.put("end", TextUtils.isEmpty(modelInfo.getEnd()) ? "" : modelInfo.getEnd());
            map.put("days", TextUtils.isEmpty(modelInfo.getDays()) ? "" : modelInfo.getDays());
            map.put("recharge_type", TextUtils.isEmpty(modelInfo.getRecharge_type()) ? "" : modelInfo.getRecharge_type());
        }
        // Amount and gift amount are sent as the typed strings. The gift may be empty, and neither
        // value is checked to be a number here.
        map.put("pay_amount", amount);
        map.put("gift_amount", clearGiftAmount.getText().toString().trim());
        map.put("pay_type", payType);
        map.put("saler_id", salerId);
        map.put("note", clearNote.getText().toString());
        // Each checkbox is sent as "1" or "0": cbSms as is_sms, cbWebchat as is_wechat_remind and
        // cbSyy as is_print.
        map.put("is_sms", cbSms.isChecked() ? "1" : "0");
        map.put("is_wechat_remind", cbWebchat.isChecked() ? "1" : "0");
        map.put("is_print", cbSyy.isChecked() ? "1" : "0");
        if (PAY_TYPE_SCAN.equals(payType)) {
            map.put("auth_code", authCode);
        }
        mPresenter.savaMember(AppUtils.getHashMapData(map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data leaves authCode empty and sends nothing. The next tap
        // on the button opens the scanner again.
        if (requestCode == CODE_QR && resultCode == RESULT_OK && data != null) {
            // A missing "result" extra gives null. submit's TextUtils.isEmpty treats null like
            // empty, so the scanner simply opens again.
            authCode = data.getStringExtra("result");
            submit();
        }
    }

    @Override
    public void showSavaMember(Boolean state) {
        // null counts as failure, the same as false, and so also clears the scan code.
        if (Boolean.TRUE.equals(state)) {
            DialogUtil.showCompleted(memberCard == null ? "添加会员卡成功" : "充值成功");
            setResult(RESULT_OK);
            finish();
        } else {
            // A refused scan code cannot be used again.
            authCode = "";
        }
    }

    @Override
    public void showManagerLis(String data) {
        // An empty or missing payload gives an empty list. Otherwise the JSON array is parsed into
        // NewManagerLis entries, and each entry's truename and id feed the cashier picker.
        managers = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
    }

    @Override
    public void showCardModelInfoData(String data) {
    }

    @Override
    public void showCardCiConfigProduct(String data) {
    }

    @Override
    public void showMenberModelData(String data) {
    }

    @Override
    public void showMemberPrint(String data) {
    }

    @Override
    public void showCardRefundDetail(String data) {
    }

    @Override
    public void showMemberPetListData(String data) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
