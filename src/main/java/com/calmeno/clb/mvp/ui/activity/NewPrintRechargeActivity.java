/*
 * Edits the print settings for recharge and card-opening receipts. On start it asks the presenter
 * for the saved settings, and showRechargeTicketsInfo fills the title, eight checkboxes and custom
 * text from the JSON reply. Save builds a request from the current form and sends it through the
 * presenter, and showRechargeTicketsInfoEdit shows a completion dialog. Each checkbox travels as a
 * "1" or "0" string under an is_ key shared by the load and save paths. The preview button opens
 * NewPrintRechargePvwActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintRechargeComponent;
import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.model.entity.RechargeTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

public class NewPrintRechargeActivity extends BaseActivity<NewPrintRechargePresenter> implements NewPrintRechargeContract.View {

    /**
     * Filled by NewPrintRechargeActivity_ViewBinding with required lookups, so each id must exist
     * in activity_new_print_recharge.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.cb_logo)
    CheckBox cbLogo;
    @BindView(R.id.cb_date)
    CheckBox cbDate;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.cb_need_pay)
    CheckBox cbNeedPay;
    @BindView(R.id.cb_paytype)
    CheckBox cbPaytype;
    @BindView(R.id.cb_qrcode)
    CheckBox cbQrcode;
    @BindView(R.id.clear_custom_text)
    NewClearEditText clearCustomText;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPrintRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        /**设置白底黑字*/
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(view -> {
            finish();
        });

        navTitle.setText("充值/开卡小票");

        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        navRight.setOnClickListener(view -> {
            // The preview is started without extras, so unsaved form values are not passed to it
            // from here.
            startActivity(new Intent(this, NewPrintRechargePvwActivity.class));
        });

        // Loading is requested once per initData; the reply arrives later through
        // showRechargeTicketsInfo.
        getRechargeTicketsInfo();

        // Save clicks go through AppUtils.setOnRepetitionView with 0 as its second argument, and
        // each callback it delivers posts the whole form.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getRechargeTicketsInfoEdit();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 充值小票设置
     */
    public void getRechargeTicketsInfo() {
        HashMap<String, String> requestInfo = new HashMap<String, String>();
        if (mPresenter != null) {
            // The act value selects the server operation; when mPresenter is null nothing is sent
            // and the form keeps its layout defaults.
            requestInfo.put("act", "member_recharge_tickets_info");
            mPresenter.getRechargeTicketsInfo(AppUtils.getHashMapData(requestInfo));
        }
    }

    /**
     * 充值小票设置-查询
     */
    @Override
    public void showRechargeTicketsInfo(String result) {
        // A null or empty reply is ignored, leaving the form unchanged.
        if (TextUtils.isEmpty(result)) return;
        LogUtils.i("print", "充值小票设置" + result);
        // Gson parses the reply directly into RechargeTicketsInfo; malformed JSON throws
        // JsonSyntaxException from fromJson.
        RechargeTicketsInfo data = new Gson().fromJson(result, new TypeToken<RechargeTicketsInfo>() {
        }.getType());
        if (data != null) {
            clearTitle.setText(data.getTitle());
            // Only "1" checks a box and no branch unchecks one, so a flag of "0" leaves that box
            // in its current state.
            if (data.getIs_logo().equals("1")) {
                cbLogo.setChecked(true);
            }
            if (data.getIs_date().equals("1")) {
                cbDate.setChecked(true);
            }
            if (data.getIs_user_name().equals("1")) {
                cbUserName.setChecked(true);
            }
            if (data.getIs_user_phone().equals("1")) {
                cbUserPhone.setChecked(true);
            }
            if (data.getIs_integral().equals("1")) {
                cbIntegral.setChecked(true);
            }
            if (data.getIs_need_pay().equals("1")) {
                cbNeedPay.setChecked(true);
            }
            if (data.getIs_paytype().equals("1")) {
                cbPaytype.setChecked(true);
            }
            if (data.getIs_qrcode().equals("1")) {
                cbQrcode.setChecked(true);
            }
            // The custom text is only replaced when the saved mark is non-empty, so an empty mark
            // keeps whatever the field already holds.
            if (!TextUtils.isEmpty(data.getMark())) {
                clearCustomText.setText(data.getMark());
            }
        }
    }

    /**
     * 充值小票设置-编辑
     */
    public void getRechargeTicketsInfoEdit() {
        HashMap<String, String> requestInfo = new HashMap<String, String>();
        if (mPresenter != null) {
            requestInfo.put("act", "member_recharge_tickets_edit");
            // The title is sent exactly as typed, including when it is empty.
            requestInfo.put("title", clearTitle.getText().toString());
            // Each checkbox becomes "1" when checked and "0" otherwise, under the same key names
            // that showRechargeTicketsInfo reads back.
            requestInfo.put("is_logo", cbLogo.isChecked() ? "1" : "0");
            requestInfo.put("is_date", cbDate.isChecked() ? "1" : "0");
            requestInfo.put("is_user_name", cbUserName.isChecked() ? "1" : "0");
            requestInfo.put("is_user_phone", cbUserPhone.isChecked() ? "1" : "0");
            requestInfo.put("is_integral", cbIntegral.isChecked() ? "1" : "0");
            requestInfo.put("is_need_pay", cbNeedPay.isChecked() ? "1" : "0");
            requestInfo.put("is_paytype", cbPaytype.isChecked() ? "1" : "0");
            requestInfo.put("is_qrcode", cbQrcode.isChecked() ? "1" : "0");
            requestInfo.put("mark", clearCustomText.getText().toString());

            mPresenter.getRechargeTicketsInfoEdit(AppUtils.getHashMapData(requestInfo));
        }
    }

    /**
     * 充值小票设置-编辑
     */
    @Override
    public void showRechargeTicketsInfoEdit(String result) {
        // Any non-empty reply is treated as a successful save; an empty one shows nothing.
        if (TextUtils.isEmpty(result)) return;
        DialogUtil.showCompleted("保存成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, and fills the @BindView fields from this
        // activity's window.
        ButterKnife.bind(this);
    }

    /**
     * Both loading callbacks are no-ops, so requests show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
