/*
 * A form driven by a template passed in the intent, with the rest of its data loaded through the
 * presenter. initData fills the card preview and the default amount, then asks the presenter for
 * the cashier list and the member's pet list. These arrive later through showManagerLis and
 * showMemberPetListData, which replace the lists that the picker dialogs read. The pickers write
 * payType, salerId and petIds. submit checks them in a fixed order and, for scan payment, detours
 * through a scanner screen whose result calls submit again. showSavaMember then either closes the
 * screen or clears the scanned code so the next attempt scans again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens a count card (次卡) for a member from a template (extra "data", a MemberCiCardTemplate; the
 * member in extra "userid"): amount paid, the member's pets it serves, payment type (a scan payment
 * first reads the customer's code), cashier, note and notices; a success returns RESULT_OK.
 */
public class AddMemberCiCardActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {
    /**
     * Request code for the scanner activity. onActivityResult matches on it to tell the scan
     * result apart from other results.
     */
    private static final int CODE_QR = 1;
    /**
     * Payment type id that requires a scanned authorization code before the request is sent.
     */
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
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;

    /**
     * Form state, where an empty string means nothing has been chosen yet. submit checks each
     * field with TextUtils.isEmpty.
     */
    private String userid = "";
    private String modelId = "";
    private String payType = "";
    private String salerId = "";
    /**
     * The code from the scanner. It is cleared whenever the payment type changes or a save fails,
     * so a scanned code is used for at most one request.
     */
    private String authCode = "";
    /**
     * Selected pet ids, kept in the order of the pet list rather than in the order the user tapped
     * them.
     */
    private final ArrayList<String> petIds = new ArrayList<>();
    /**
     * Replaced as a whole when presenter data arrives. Until then it is empty, and the matching
     * picker only shows a failure message.
     */
    private ArrayList<NewManagerLis> managers = new ArrayList<>();
    private ArrayList<MemberPetList> pets = new ArrayList<>();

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
        return R.layout.activity_add_member_ci_card;
    }

    /**
     * Runs after the layout is bound. It fills the preview from the template, then starts two
     * presenter requests whose replies arrive asynchronously.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("开通次卡");
        userid = getIntent().getStringExtra("userid");
        // The gift and gift-product/living rows are hidden on this screen and are never shown
        // again here.
        rlGift.setVisibility(View.GONE);
        rlProduct.setVisibility(View.GONE);
        rlLiving.setVisibility(View.GONE);
        Object data = getIntent().getSerializableExtra("data");
        // A missing extra, or one of another type, leaves modelId empty. submit then stops at its
        // first check with a failure message.
        if (data instanceof MemberCiCardTemplate) {
            MemberCiCardTemplate template = (MemberCiCardTemplate) data;
            modelId = template.getId();
            tvMembercardName.setText(template.getName());
            tvMemberPrice.setText("¥" + template.getPrice());
            tvGiftCount.setText(template.getPro_name() + " x" + template.getNumbers() + " 赠送x" + template.getGift_numbers());
            tvTime.setText(Constants.getNewValitTypeToName(template.getValid_type()));
            // The amount field starts at the template price. A user who accepts that price can
            // submit without typing anything.
            clearAmount.setText(template.getPrice());
            if (!TextUtils.isEmpty(template.getThumb())) {
                ImageUrl.setImageURL4(this, ivCardBg, template.getThumb(), 0);
            }
        }
        tvPrint.setOnClickListener(v -> submit());

        HashMap<String, String> managerMap = new HashMap<>();
        managerMap.put("act", "manager_list");
        mPresenter.getManagerList(AppUtils.getHashMapData(managerMap));
        HashMap<String, String> petMap = new HashMap<>();
        petMap.put("act", "member_pet_list");
        petMap.put("p", "1");
        petMap.put("rollpage", "111");
        // userid can be null when the extra is absent, so an empty string is sent instead of a
        // null map value.
        petMap.put("userid", userid == null ? "" : userid);
        mPresenter.getMenberPetList(AppUtils.getHashMapData(petMap));
    }

    /**
     * Clicks on rl_model, tv_gift_product and tv_gift_living are bound but match no branch below,
     * so they do nothing.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_pay_type, R.id.tv_saler_id, R.id.rl_model, R.id.tv_gift_product,
            R.id.tv_gift_living, R.id.tv_pet})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.nav_back) {
            finish();
        } else if (id == R.id.tv_pay_type) {
            selectPayType();
        } else if (id == R.id.tv_saler_id) {
            selectSaler();
        } else if (id == R.id.tv_pet) {
            selectPets();
        }
    }

    /**
     * Builds the dialog's labels from Constants.getPayType. The tapped index maps back to the same
     * entry, so the id and the label always come from one DialogSelete.
     */
    private void selectPayType() {
        ArrayList<DialogSelete> types = Constants.getPayType();
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择支付方式").setItems(names, (dialog, which) -> {
            payType = types.get(which).getId();
            // A new payment type discards any previously scanned code, so scan payment always
            // scans again after it is chosen.
            authCode = "";
            tvPayType.setText(names[which]);
        }).show();
    }

    private void selectSaler() {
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
     * This is a multi-select dialog. Checkbox toggles only change the local checked array, and
     * petIds is rewritten only when the positive button is pressed, so cancelling keeps the
     * earlier selection.
     */
    private void selectPets() {
        if (pets.isEmpty()) {
            DialogUtil.showFail("该会员暂无宠物");
            return;
        }
        String[] names = new String[pets.size()];
        boolean[] checked = new boolean[pets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = pets.get(i).getName();
            // Pre-checks pets already in petIds, so reopening the dialog shows the current
            // selection.
            checked[i] = petIds.contains(pets.get(i).getId());
        }
        new AlertDialog.Builder(this).setTitle("选择宠物")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    petIds.clear();
                    StringBuilder shown = new StringBuilder();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            petIds.add(pets.get(i).getId());
                            // The separator is added only after the first name. For example,
                            // checking the first and third of pets A, B and C gives petIds [idA,
                            // idC] and the label "A、C".
                            shown.append(shown.length() > 0 ? "、" : "").append(names[i]);
                        }
                    }
                    tvPet.setText(shown);
                }).show();
    }

    /**
     * Runs the checks in this order: template, amount, payment type, cashier, pets, scan code. It
     * stops at the first one that fails, and the payment type and cashier failures also open their
     * pickers. Only when every check passes is the open_card_ci request sent.
     */
    private void submit() {
        if (TextUtils.isEmpty(modelId)) {
            DialogUtil.showFail("请选择次卡模板");
            return;
        }
        String amount = clearAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            DialogUtil.showFail("实收金额不能为空");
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
        if (petIds.isEmpty()) {
            DialogUtil.showFail("请选择宠物");
            return;
        }
        // Scan payment with no code yet leaves this method to start the scanner. onActivityResult
        // calls submit again once a code comes back.
        if (PAY_TYPE_SCAN.equals(payType) && TextUtils.isEmpty(authCode)) {
            startActivityForResult(new Intent(this, NewScannerAuthorizationActivity.class), CODE_QR);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "open_card_ci");
        map.put("userid", userid == null ? "" : userid);
        map.put("model_id", modelId);
        map.put("pay_amount", amount);
        map.put("pay_type", payType);
        map.put("saler_id", salerId);
        map.put("note", clearNote.getText().toString());
        map.put("is_sms", cbSms.isChecked() ? "1" : "0");
        map.put("is_wechat_remind", cbWebchat.isChecked() ? "1" : "0");
        // Sends the pets as one comma-joined string, for example "3,7" for ids 3 and 7.
        map.put("pet_ids", TextUtils.join(",", petIds));
        // auth_code is sent only for scan payment. Other payment types never include a stale code.
        if (PAY_TYPE_SCAN.equals(payType)) {
            map.put("auth_code", authCode);
        }
        mPresenter.savaMember(AppUtils.getHashMapData(map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing intent leaves authCode empty, and the form waits for the
        // next tap.
        if (requestCode == CODE_QR && resultCode == RESULT_OK && data != null) {
            // If the "result" extra is absent or empty, authCode stays empty and submit launches
            // the scanner again.
            authCode = data.getStringExtra("result");
            submit();
        }
    }

    @Override
    public void showSavaMember(Boolean state) {
        // Boolean.TRUE.equals treats a null state as failure instead of throwing during unboxing.
        if (Boolean.TRUE.equals(state)) {
            DialogUtil.showCompleted("开通次卡成功");
            setResult(RESULT_OK);
            finish();
        } else {
            // Clears the code after a failed save, so the next submit with scan payment asks for a
            // fresh scan instead of reusing this one.
            authCode = "";
        }
    }

    @Override
    public void showManagerLis(String data) {
        // Null or empty data gives an empty list, and selectSaler then shows its "no cashier"
        // message.
        managers = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
    }

    @Override
    public void showMemberPetListData(String data) {
        // Parsed the same way as the cashier list. An empty reply makes selectPets report that the
        // member has no pets.
        pets = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<MemberPetList>>() {
        }.getType());
    }

    /**
     * This and the following empty callbacks are required by the view contract shared through
     * AddMemberCardPresenter, and this screen ignores their data.
     */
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

    /**
     * Lets the presenter close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
