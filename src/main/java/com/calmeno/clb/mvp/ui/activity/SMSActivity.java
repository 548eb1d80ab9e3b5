/*
 * Loads the SMS settings through the presenter with the current user's token, shows each on/off
 * flag as a checkbox and the contact number in a text field, and on save writes the widgets back
 * into the same SMSInfo before passing it to the presenter. Flags are carried as the strings "1"
 * and "0", and any stored value other than "1" shows as unchecked. A successful save shows a
 * confirmation and closes the screen; a failed one leaves it open for another try.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSMSComponent;
import com.calmeno.clb.di.module.SMSModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SMSContract;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.presenter.SMSPresenter;
import com.calmeno.clb.utils.DialogUtil;

/**
 * 短信设置 of the "0" system (pad system settings): which events send the member an SMS (checkout,
 * new card, top-up, refund, reminders) and the contact number the messages carry.
 */
public class SMSActivity extends BaseActivity<SMSPresenter> implements SMSContract.View {
    private CheckBox cbCashier;
    private CheckBox cbCard;
    private CheckBox cbTopup;
    private CheckBox cbRetreat;
    private CheckBox cbRemind;
    private EditText clearContact;
    /**
     * Starts as an empty object, so a save tapped before the load returns still sends a full
     * SMSInfo. Once loaded, it is replaced by the server's object, so any other fields it carries
     * go back as loaded.
     */
    private SMSInfo info = new SMSInfo();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSMSComponent
                .builder()
                .appComponent(appComponent)
                .sMSModule(new SMSModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sms;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        cbCashier = findViewById(R.id.cb_cashier);
        cbCard = findViewById(R.id.cb_card);
        cbTopup = findViewById(R.id.cb_topup);
        cbRetreat = findViewById(R.id.cb_retreat);
        cbRemind = findViewById(R.id.cb_remind);
        clearContact = findViewById(R.id.clear_contact);
        // The widgets are read when save is tapped, so edits made after loading are what get
        // saved; the contact number is trimmed.
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            info.iscashier = flag(cbCashier);
            info.iscard = flag(cbCard);
            info.istopup = flag(cbTopup);
            info.isretreat = flag(cbRetreat);
            info.isremind = flag(cbRemind);
            info.contactnum = clearContact.getText().toString().trim();
            mPresenter.SaveSMSInfo(info);
        });
        // The load starts only after the views are looked up, because SMSInfoResult writes into
        // them.
        mPresenter.getSMSInfo(UserManage.getInstance().getUser().getToken());
    }

    /**
     * Checked gives "1", unchecked "0", matching the test in SMSInfoResult.
     */
    private static String flag(CheckBox box) {
        return box.isChecked() ? "1" : "0";
    }

    @Override
    public void SMSInfoResult(SMSInfo smsInfo) {
        // A null result keeps the empty defaults and leaves the widgets as they are.
        if (smsInfo == null) {
            return;
        }
        info = smsInfo;
        cbCashier.setChecked("1".equals(info.iscashier));
        cbCard.setChecked("1".equals(info.iscard));
        cbTopup.setChecked("1".equals(info.istopup));
        cbRetreat.setChecked("1".equals(info.isretreat));
        cbRemind.setChecked("1".equals(info.isremind));
        clearContact.setText(info.contactnum);
    }

    @Override
    public void SaveSMSInfo(boolean success) {
        if (success) {
            DialogUtil.showCompleted("保存成功");
            finish();
        } else {
            DialogUtil.showFail("保存失败");
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
