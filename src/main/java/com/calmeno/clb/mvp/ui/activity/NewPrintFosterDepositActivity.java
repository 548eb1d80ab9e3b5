/*
 * Lets the user edit the receipt settings used for foster deposit receipts and save them to the
 * server. initData asks the presenter for the stored settings. The answer returns through
 * showFosterDepositTicketsInfo, which parses the JSON and fills the title, nine check boxes and
 * the custom text. The save button calls getFosterDepositTicketsEdit, which sends the same fields
 * back as "1"/"0" flags. The reply reaches showFosterDepositTicketsEdit, which confirms success.
 * The nav-bar preview button opens NewPrintFosterDepositPvwActivity.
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
import com.calmeno.clb.di.component.DaggerNewPrintFosterDepositComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.model.entity.FosterDepositTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

/**
 * <br> 类描述:寄养预存--小票设置
 */
public class NewPrintFosterDepositActivity extends BaseActivity<NewPrintFosterDepositPresenter> implements NewPrintFosterDepositContract.View {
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
    @BindView(R.id.cb_saler)
    CheckBox cbSaler;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_amount)
    CheckBox cbAmount;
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
        DaggerNewPrintFosterDepositComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_deposit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());

        // The right nav button is shown here as a preview entry point. It starts the preview
        // screen directly, without passing the current form values.
        navTitle.setText("寄养追加预存");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        navRight.setOnClickListener(v -> startActivity(new Intent(this, NewPrintFosterDepositPvwActivity.class)));

        // Loads the saved settings each time initData runs. Until the reply arrives, the form
        // shows the layout's default values.
        getFosterDepositTicketsInfo();

        // The save tap is routed through AppUtils.setOnRepetitionView instead of a plain click
        // listener, and its callback sends the save request.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getFosterDepositTicketsEdit();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //加载寄养预存小票配置信息
    public void getFosterDepositTicketsInfo() {
        // The request is only sent when a presenter has been injected. Without one, nothing is
        // loaded and no error is shown. The "act" entry names the server action, and the map goes
        // through AppUtils.getHashMapData before reaching the presenter.
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "foster_deposit_tickets_info");
            mPresenter.getFosterDepositTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    //寄养预存小票配置信息
    @Override
    public void showFosterDepositTicketsInfo(@NonNull String result) {
        // An empty reply leaves every field as it was.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        LogUtils.i("print", "寄养协议配置信息" + result);
        // The whole reply is parsed as one FosterDepositTicketsInfo. Its getters feed each control
        // below.
        FosterDepositTicketsInfo fosterDepositTicketsInfo = new Gson().fromJson(result, new TypeToken<FosterDepositTicketsInfo>() {
        }.getType());
        clearTitle.setText(fosterDepositTicketsInfo.getTitle());

        // Each flag checks its box only when it is exactly "1". Any other value unchecks it. For
        // example, an is_logo of "0" leaves cbLogo unchecked.
        if (fosterDepositTicketsInfo.getIs_logo().equals("1"))
            cbLogo.setChecked(true);
        else
            cbLogo.setChecked(false);

        if (fosterDepositTicketsInfo.getIs_date().equals("1"))
            cbDate.setChecked(true);
        else
            cbDate.setChecked(false);

        if (fosterDepositTicketsInfo.getIs_saler().equals("1"))
            cbSaler.setChecked(true);
        else
            cbSaler.setChecked(false);

        if (fosterDepositTicketsInfo.getIs_user_name().equals("1"))
            cbUserName.setChecked(true);
        else
            cbUserName.setChecked(false);

        if (fosterDepositTicketsInfo.getIs_user_phone().equals("1"))
            cbUserPhone.setChecked(true);
        else
            cbUserPhone.setChecked(false);


        if (fosterDepositTicketsInfo.getIs_pet().equals("1"))
            cbPet.setChecked(true);
        else
            cbPet.setChecked(false);

        if (fosterDepositTicketsInfo.getIs_amount().equals("1"))
            cbAmount.setChecked(true);
        else
            cbAmount.setChecked(false);

        if (fosterDepositTicketsInfo.getIs_paytype().equals("1"))
            cbPaytype.setChecked(true);
        else
            cbPaytype.setChecked(false);


        if (fosterDepositTicketsInfo.getIs_qrcode().equals("1"))
            cbQrcode.setChecked(true);
        else
            cbQrcode.setChecked(false);

        // The mark field holds the free custom text shown at the bottom field of the form.
        clearCustomText.setText(fosterDepositTicketsInfo.getMark());
    }

    //保存寄养预存小票配置信息
    public void getFosterDepositTicketsEdit() {
        // The keys mirror the fields read in showFosterDepositTicketsInfo, so a loaded "1" shown
        // as checked is sent back as "1" unless the user changes it. The request is skipped when
        // mPresenter is null.
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "foster_deposit_tickets_edit");
            // Title and mark are sent as typed, including when they are empty.
            map.put("title", clearTitle.getText().toString());
            map.put("is_logo", cbLogo.isChecked() ? "1" : "0");
            map.put("is_date", cbDate.isChecked() ? "1" : "0");
            map.put("is_saler", cbSaler.isChecked() ? "1" : "0");
            map.put("is_user_name", cbUserName.isChecked() ? "1" : "0");
            map.put("is_user_phone", cbUserPhone.isChecked() ? "1" : "0");
            map.put("is_pet", cbPet.isChecked() ? "1" : "0");
            map.put("is_amount", cbAmount.isChecked() ? "1" : "0");
            map.put("is_paytype", cbPaytype.isChecked() ? "1" : "0");
            map.put("is_qrcode", cbQrcode.isChecked() ? "1" : "0");
            map.put("mark", clearCustomText.getText().toString());
            mPresenter.getFosterDepositTicketsEdit(AppUtils.getHashMapData(map));
        }
    }

    //保存寄养预存小票配置信息的结果
    @Override
    public void showFosterDepositTicketsEdit(@NonNull String result) {
        // An empty reply shows no confirmation.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        // Any non-empty reply is treated as success. Its content is not checked.
        DialogUtil.showCompleted("保存成功");
    }
}
