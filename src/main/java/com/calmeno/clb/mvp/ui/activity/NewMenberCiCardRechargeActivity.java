/*
 * Shows a count card passed in by the caller and sends a recharge for it. initData fills the
 * read-only card fields, prefills the counts and amount from the card, and then asks the presenter
 * for the manager list. That list arrives in showManagerLis and feeds the cashier picker.
 * selectPayType and selectSaler store the chosen ids in payType and salerId. submit checks the
 * form in a fixed order, opens the matching picker when a choice is missing, and posts the
 * card_ci_recharge request through the presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import com.calmeno.clb.di.component.DaggerNewMenberCiCardRechargeComponent;
import com.calmeno.clb.mvp.contract.NewMenberCiCardRechargeContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
import com.calmeno.clb.mvp.presenter.NewMenberCiCardRechargePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 次卡续充: adds uses to a member's count card (extra "data", a NewMenBerCiCard): the card's name,
 * items, counts and validity are shown; the form takes the uses bought, gift uses, amount paid,
 * payment type, cashier and notices. The request answers through showCardCiRecharge (a refusal is
 * reported by the app's error handling), which closes the screen with RESULT_OK.
 */
public class NewMenberCiCardRechargeActivity extends BaseActivity<NewMenberCiCardRechargePresenter> implements NewMenberCiCardRechargeContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_open_counts)
    TextView tvOpenCounts;
    @BindView(R.id.tv_open_amount)
    TextView tvOpenAmount;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.clear_counts)
    NewClearEditText clearCounts;
    @BindView(R.id.clear_gift_counts)
    NewClearEditText clearGiftCounts;
    @BindView(R.id.clear_amount)
    NewClearEditText clearAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_saler_id)
    TextView tvSalerId;
    @BindView(com.calmeno.tatavet.R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.cb_syy)
    CheckBox cbSyy;
    @BindView(com.calmeno.tatavet.R.id.cb_sms)
    CheckBox cbSms;
    @BindView(R.id.cb_webchat)
    CheckBox cbWebchat;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;

    /**
     * Card taken from extra "data". It is null when the extra is missing; the card fields then
     * stay empty and submit does nothing.
     */
    private NewMenBerCiCard card;
    /**
     * Id of the payment type chosen from Constants.getPayType(). It stays empty until the user
     * picks one, and submit treats empty as not chosen.
     */
    private String payType = "";
    /**
     * Id of the manager chosen from managers. It stays empty until picked, and submit refuses to
     * send while it is empty.
     */
    private String salerId = "";
    /**
     * Filled by the manager_list answer in showManagerLis, which replaces the list as a whole. It
     * is empty until that answer arrives, so the cashier picker reports none before then.
     */
    private ArrayList<NewManagerLis> managers = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which injects the
        // mPresenter used by initData and submit.
        DaggerNewMenberCiCardRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every view bound with @BindView above must exist in this layout, because Butter Knife's
        // required lookups fail on a missing id.
        return R.layout.activity_new_menber_ci_card_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("次卡续充");
        // getSerializableExtra returns null when the extra is absent, which is why the whole
        // display block below is guarded.
        card = (NewMenBerCiCard) getIntent().getSerializableExtra("data");
        if (card != null) {
            tvName.setText(card.getName());
            tvProName.setText(card.getPro_name());
            // Remaining and gift counts go on one line. For example, counts 5 and gift counts 2
            // give "剩余x5 赠送x2".
            tvOpenCounts.setText("剩余x" + card.getCounts() + " 赠送x" + card.getGift_counts());
            tvOpenAmount.setText(card.getPay_amount());
            tvNote.setText(card.getNote());
            // The form starts from the card's own recharge counts, gift counts and price, so the
            // user can submit without retyping them.
            clearCounts.setText(card.getRecharge_counts());
            clearGiftCounts.setText(card.getRecharge_gift_counts());
            clearAmount.setText(card.getPrice());
            String validType = card.getValid_type();
            tvValidType.setText(Constants.getNewValitTypeToName(validType));
            // The valid type picks which date rows show: "2" shows start and end, "3" only the
            // end, and "4" only the day count. Any other value hides all three rows.
            rlStart.setVisibility("2".equals(validType) ? View.VISIBLE : View.GONE);
            rlEnd.setVisibility("2".equals(validType) || "3".equals(validType) ? View.VISIBLE : View.GONE);
            rlTimeDay.setVisibility("4".equals(validType) ? View.VISIBLE : View.GONE);
            // The dates are set even when their rows are hidden. timeText turns an unusable value
            // into an empty string.
            tvBegin.setText(timeText(card.getBegin()));
            tvEnd.setText(timeText(card.getEnd()));
            tvTimeDay.setText(card.getDays());
        }
        // The confirm view is wired by hand here rather than through @OnClick, so submit runs only
        // through this listener.
        tvPrint.setOnClickListener(v -> submit());
        // Loads the managers for the cashier picker; the answer lands in showManagerLis.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }

    /**
     * Turns a digit string into a date text through TimeUtils.getTimeStrDate2. Null, empty or
     * non-digit input returns "" before Long.parseLong is reached; a minus sign or a decimal point
     * counts as non-digit.
     */
    private static String timeText(String seconds) {
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds)) {
            return "";
        }
        return TimeUtils.getTimeStrDate2(Long.parseLong(seconds));
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_pay_type, R.id.tv_saler_id})
    public void onViewClicked(View view) {
        // Compares the clicked view's id with the three handled ids; any other id does nothing.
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
        // The labels are built in the same order as types, so the tapped index which maps straight
        // back to its entry and its id.
        ArrayList<DialogSelete> types = Constants.getPayType();
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择支付方式").setItems(names, (dialog, which) -> {
            payType = types.get(which).getId();
            tvPayType.setText(names[which]);
        }).show();
    }

    private void selectSaler() {
        // With no managers loaded, or none returned, it shows a failure message instead of an
        // empty dialog.
        if (managers.isEmpty()) {
            DialogUtil.showFail("暂无销售员");
            return;
        }
        String[] names = new String[managers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = managers.get(i).getTruename();
        }
        new AlertDialog.Builder(this).setTitle("选择收银员").setItems(names, (dialog, which) -> {
            // The picked manager's id goes into salerId and its truename into the view.
            salerId = managers.get(which).getId();
            tvSalerId.setText(names[which]);
        }).show();
    }

    private void submit() {
        // Without a card there is no id to send, so the tap is ignored.
        if (card == null) {
            return;
        }
        // The checks run in this order: counts, amount, payment type, cashier. The first missing
        // value stops the submit, and for the two pickers it also opens the picker.
        String counts = clearCounts.getText().toString().trim();
        if (TextUtils.isEmpty(counts)) {
            DialogUtil.showFail("请输入续充次数");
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
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "card_ci_recharge");
        map.put("id", card.getId());
        map.put("counts", counts);
        // Gift counts are not checked and are sent trimmed, possibly empty.
        map.put("gift_counts", clearGiftCounts.getText().toString().trim());
        map.put("pay_amount", amount);
        map.put("pay_type", payType);
        map.put("saler_id", salerId);
        // Each check box is sent as "1" when checked and "0" otherwise.
        map.put("is_sms", cbSms.isChecked() ? "1" : "0");
        map.put("is_wechat_remind", cbWebchat.isChecked() ? "1" : "0");
        mPresenter.getCardCiRecharge(AppUtils.getHashMapData(map));
    }

    @Override
    public void showManagerLis(String data) {
        // An empty answer gives an empty list rather than null, which keeps selectSaler's isEmpty
        // check meaningful. Non-empty data is parsed by Gson as a JSON array of NewManagerLis.
        managers = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
    }

    @Override
    public void showCardCiRecharge(String data) {
        // The data argument is not read; reaching this method is itself the success signal.
        DialogUtil.showCompleted("续充成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void killMyself() {
        // Contract hook that closes the screen.
        finish();
    }
}
