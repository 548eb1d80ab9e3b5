/*
 * Lets the user choose which fields appear on the printed foster agreement, edit its text and page
 * count, and save these settings to the server. initData asks the presenter for the stored
 * settings with act foster_protocol_tickets_info. The presenter answers through
 * showFosterProtocolTicketsInfo, which ticks each CheckBox whose flag is "1". Tapping save sends
 * every box as "1" or "0", plus the two text fields, with act foster_protocol_tickets_edit; a
 * non-empty reply to showFosterProtocolTicketsEdit shows a completion dialog. Both directions use
 * the same "1"/"0" encoding, so a saved layout reloads as it was left.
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
import com.calmeno.clb.di.component.DaggerNewPrintFosterProtocolComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.entity.FosterProtocolTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

//寄养协议

public class NewPrintFosterProtocolActivity extends BaseActivity<NewPrintFosterProtocolPresenter> implements NewPrintFosterProtocolContract.View {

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
    @BindView(R.id.cb_shop_name)
    CheckBox cbShopName;
    @BindView(R.id.cb_shop_phone)
    CheckBox cbShopPhone;
    @BindView(R.id.cb_shop_address)
    CheckBox cbShopAddress;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_breed)
    CheckBox cbBreed;
    @BindView(R.id.cb_sex)
    CheckBox cbSex;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_deposit)
    CheckBox cbDeposit;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    /**
     * Its text is sent as protocol_num exactly as typed, with no check that it is a number.
     */
    @BindView(R.id.clear_pages)
    NewClearEditText clearPages;
    /**
     * Its text is sent as the protocol body, and the server's stored body is shown here on load.
     */
    @BindView(R.id.clear_protocol)
    NewClearEditText clearProtocol;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cb_begin_time)
    CheckBox cbBeginTime;
    @BindView(R.id.cb_end_time)
    CheckBox cbEndTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintFosterProtocolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window to keep the focused input visible when the keyboard opens,
        // instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v ->
                finish()
        );
        navTitle.setText("寄养协议");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // The preview intent carries no extras, so unsaved edits on this screen do not reach the
        // preview through it.
        navRight.setOnClickListener(v ->
                startActivity(new Intent(this, NewPrintFosterProtocolPvwActivity.class))
        );
        // Loading starts here, so the checkboxes keep their layout defaults until the presenter's
        // reply arrives.
        getFosterProtocolTicketsInfo();
        // Taps on save go through AppUtils.setOnRepetitionView rather than a plain click listener,
        // and each tap it passes on sends the whole form.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getFosterProtocolTicketsEdit();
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); // apply bindings
    }

    /**
     * The request carries only the act key, wrapped by AppUtils.getHashMapData; if mPresenter is
     * null, nothing is sent and the form keeps its layout state.
     */
    public void getFosterProtocolTicketsInfo() {
        HashMap<String, String> params = new HashMap<>();
        if (mPresenter != null) {
            params.put("act", "foster_protocol_tickets_info");
            mPresenter.getFosterProtocolTicketsInfo(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showFosterProtocolTicketsInfo(String data) {
        // A null or empty reply returns early, which leaves every box and text field unchanged.
        if (TextUtils.isEmpty(data)) return;
        LogUtils.i("print", "寄养协议配置信息" + data);
        Gson gson = new Gson();
        // The TypeToken names a non-generic class, so this parses the same way as passing
        // FosterProtocolTicketsInfo.class.
        FosterProtocolTicketsInfo info = gson.fromJson(data, new TypeToken<FosterProtocolTicketsInfo>() {
        }.getType());
        // Only the exact string "1" ticks a box, and any other value unticks it; for example,
        // is_logo "1" gives checked and "0" gives unchecked. Each getter result has equals called
        // on it, so every flag must be present for this to complete.
        if (info.getIs_logo().equals("1")) {
            cbLogo.setChecked(true);
        } else {
            cbLogo.setChecked(false);
        }
        if (info.getIs_shop_name().equals("1")) {
            cbShopName.setChecked(true);
        } else {
            cbShopName.setChecked(false);
        }
        if (info.getIs_shop_phone().equals("1")) {
            cbShopPhone.setChecked(true);
        } else {
            cbShopPhone.setChecked(false);
        }
        if (info.getIs_shop_address().equals("1")) {
            cbShopAddress.setChecked(true);
        } else {
            cbShopAddress.setChecked(false);
        }
        if (info.getIs_user_name().equals("1")) {
            cbUserName.setChecked(true);
        } else {
            cbUserName.setChecked(false);
        }
        if (info.getIs_user_phone().equals("1")) {
            cbUserPhone.setChecked(true);
        } else {
            cbUserPhone.setChecked(false);
        }
        if (info.getIs_pet().equals("1")) {
            cbPet.setChecked(true);
        } else {
            cbPet.setChecked(false);
        }
        if (info.getIs_breed().equals("1")) {
            cbBreed.setChecked(true);
        } else {
            cbBreed.setChecked(false);
        }
        if (info.getIs_sex().equals("1")) {
            cbSex.setChecked(true);
        } else {
            cbSex.setChecked(false);
        }
        if (info.getIs_price().equals("1")) {
            cbPrice.setChecked(true);
        } else {
            cbPrice.setChecked(false);
        }
        if (info.getIs_deposit().equals("1")) {
            cbDeposit.setChecked(true);
        } else {
            cbDeposit.setChecked(false);
        }
        if (info.getIs_note().equals("1")) {
            cbNote.setChecked(true);
        } else {
            cbNote.setChecked(false);
        }
        if (info.getIs_begin().equals("1")) {
            cbBeginTime.setChecked(true);
        } else {
            cbBeginTime.setChecked(false);
        }
        if (info.getIs_end().equals("1")) {
            cbEndTime.setChecked(true);
        } else {
            cbEndTime.setChecked(false);
        }
        // Empty values are skipped, so the field keeps whatever text it already shows rather than
        // being cleared.
        if (!TextUtils.isEmpty(info.getProtocol_num())) {
            clearPages.setText(info.getProtocol_num());
        }
        if (!TextUtils.isEmpty(info.getProtocol())) {
            clearProtocol.setText(info.getProtocol());
        }
    }

    @Override
    public void showFosterProtocolTicketsEdit(String data) {
        // The completion dialog appears only for a non-empty reply; an empty reply shows nothing
        // at all.
        if (TextUtils.isEmpty(data)) return;
        DialogUtil.showCompleted("保存成功");
    }

    /**
     * Every flag is sent on every save, so the server always gets the complete set, not only the
     * boxes that changed. The order of the puts doesn't matter because they go into a HashMap.
     */
    public void getFosterProtocolTicketsEdit() {
        HashMap<String, String> params = new HashMap<>();
        if (mPresenter != null) {
            params.put("act", "foster_protocol_tickets_edit");
            params.put("is_logo", cbLogo.isChecked() ? "1" : "0");
            params.put("is_note", cbNote.isChecked() ? "1" : "0");
            params.put("is_shop_name", cbShopName.isChecked() ? "1" : "0");
            params.put("is_shop_phone", cbShopPhone.isChecked() ? "1" : "0");
            params.put("is_shop_address", cbShopAddress.isChecked() ? "1" : "0");
            params.put("is_user_name", cbUserName.isChecked() ? "1" : "0");
            params.put("is_user_phone", cbUserPhone.isChecked() ? "1" : "0");
            params.put("is_pet", cbPet.isChecked() ? "1" : "0");
            params.put("is_breed", cbBreed.isChecked() ? "1" : "0");
            params.put("is_sex", cbSex.isChecked() ? "1" : "0");
            params.put("is_price", cbPrice.isChecked() ? "1" : "0");
            params.put("is_deposit", cbDeposit.isChecked() ? "1" : "0");
            params.put("is_begin", cbBeginTime.isChecked() ? "1" : "0");
            params.put("is_end", cbEndTime.isChecked() ? "1" : "0");
            // Both texts are sent as typed and untrimmed, and an empty field sends an empty
            // string. For example, "2" in clearPages goes out as protocol_num "2".
            params.put("protocol", clearProtocol.getText().toString());
            params.put("protocol_num", clearPages.getText().toString());
            mPresenter.getFosterProtocolTicketsEdit(AppUtils.getHashMapData(params));
        }
    }
}
