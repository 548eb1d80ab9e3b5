/*
 * Collects a refund amount, a refund way, a note and an SMS choice, and sends a return_deposit
 * request for one foster stay. initData finds the views by hand and reads the extras. When a
 * prepaid amount is given, it shows that amount and prefills the money box with it. selectPayType
 * stores the chosen way's id in payType. submit needs both an amount and a way before it calls the
 * presenter, and showAddDeposit ends the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewReturnDepositComponent;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.NewReturnDepositPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 退押金: refunds (part of) the deposit paid for a foster stay (extra "fosterid"; extra
 * "prepaid_amount", when given, is the deposit left and the amount proposed). A refund returns
 * RESULT_OK so the foster page reloads.
 */
public class NewReturnDepositActivity extends BaseActivity<NewReturnDepositPresenter> implements NewReturnDepositContract.View {
    /**
     * These views are found in initData with findViewById, not bound by Butter Knife, so they are
     * null before initData runs.
     */
    private EditText clearMoney;
    private EditText clearNote;
    private TextView tvPayType;
    private CheckBox cbSms;
    /**
     * May be null when the extra is missing; submit then sends an empty string.
     */
    private String fosterid;
    /**
     * Id of the refund way from Constants.getPayType(); empty means none has been chosen yet.
     */
    private String payType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewReturnDepositComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_return_deposit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        clearMoney = findViewById(R.id.clear_money);
        clearNote = findViewById(R.id.clear_note);
        tvPayType = findViewById(R.id.tv_pay_type);
        cbSms = findViewById(R.id.cb_sms);
        fosterid = getIntent().getStringExtra("fosterid");
        String prepaid = getIntent().getStringExtra("prepaid_amount");
        // Without a prepaid amount the label keeps its layout text and the money box starts empty.
        if (!TextUtils.isEmpty(prepaid)) {
            ((TextView) findViewById(R.id.tv_prepaid_amount)).setText("剩余押金：¥" + prepaid);
            clearMoney.setText(prepaid);
        }
        tvPayType.setOnClickListener(v -> selectPayType());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private void selectPayType() {
        // Uses the same payment list as charging does, titled as a refund choice. Labels and ids
        // share the list's order, so which maps back to its entry.
        ArrayList<DialogSelete> types = Constants.getPayType();
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择退款方式").setItems(names, (dialog, which) -> {
            payType = types.get(which).getId();
            tvPayType.setText(names[which]);
        }).show();
    }

    private void submit() {
        String money = clearMoney.getText().toString().trim();
        // Only emptiness is checked; the amount is not compared with the remaining deposit here.
        if (TextUtils.isEmpty(money)) {
            DialogUtil.showFail("请输入退款金额");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            DialogUtil.showFail("请选择退款方式");
            // When no way is chosen, the picker opens right after the message.
            selectPayType();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "return_deposit");
        map.put("fosterid", fosterid == null ? "" : fosterid);
        map.put("money", money);
        map.put("payment", payType);
        // The note is sent untrimmed and may be empty.
        map.put("note", clearNote.getText().toString());
        map.put("is_sms", cbSms.isChecked() ? "1" : "0");
        // The answer comes back in showAddDeposit.
        mPresenter.getAddDeposit(AppUtils.getHashMapData(map));
    }

    @Override
    public void showAddDeposit(String json) {
        // The json argument is not read; the call alone means success.
        DialogUtil.showCompleted("退款成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
