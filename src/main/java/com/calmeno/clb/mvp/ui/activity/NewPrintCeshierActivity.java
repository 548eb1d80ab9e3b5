/*
 * Shows the cashier receipt print settings as a title field, a custom text field and a set of
 * checkboxes, and saves them back through the injected presenter. initData wires the navigation
 * buttons and asks for the current settings with getTicketsInfo. showTicketsInfo then parses the
 * returned JSON into a PrintTicketsInfo and ticks every box whose flag is "1". The save button
 * runs getTicketsInfoEdit, which turns each box into "1" or "0" and sends the map to the
 * presenter; showTicketsInfoEdit then confirms with a dialog. Both request methods check
 * mPresenter for null, so the Dagger injection in setupActivityComponent must run before them or
 * no request is sent.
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
import com.calmeno.clb.di.component.DaggerNewPrintCeshierComponent;
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Implements NewPrintCeshierContract.View, so the load and save results come back into this
 * activity as plain strings through showTicketsInfo and showTicketsInfoEdit.
 */
public class NewPrintCeshierActivity extends BaseActivity<NewPrintCeshierPresenter> implements NewPrintCeshierContract.View{
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * Right-hand navigation text, made visible in initData and used as the preview button.
     */
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * Receipt title field, filled from the loaded settings and sent back as title on save.
     */
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.cb_logo)
    CheckBox cbLogo;
    @BindView(R.id.cb_ordernum)
    CheckBox cbOrdernum;
    @BindView(R.id.cb_inputtime)
    CheckBox cbInputtime;
    @BindView(R.id.cb_saler)
    CheckBox cbSaler;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.cb_name)
    CheckBox cbName;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_ratio)
    CheckBox cbRatio;
    @BindView(R.id.cb_quantity)
    CheckBox cbQuantity;
    @BindView(R.id.cb_sub_total)
    CheckBox cbSubTotal;
    @BindView(R.id.cb_amount)
    CheckBox cbAmount;
    @BindView(R.id.cb_pay_amount)
    CheckBox cbPayAmount;
    @BindView(R.id.cb_paytype)
    CheckBox cbPaytype;
    @BindView(R.id.cb_qrcode)
    CheckBox cbQrcode;
    /**
     * Custom text field, filled from and saved as mark.
     */
    @BindView(R.id.clear_custom_text)
    NewClearEditText clearCustomText;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.clear_pages)
    NewClearEditText clearPages;
    /**
     * Save button, whose click is routed to getTicketsInfoEdit in initData.
     */
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    @BindView(R.id.cb_youhui_amount)
    CheckBox cb_youhui_amount;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintCeshierComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_print_ceshier;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the keyboard opens, so the focused text
        // field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //修改状态栏字体颜色
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("收银台小票");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // Opens the preview screen with no extras, so nothing typed or ticked here is handed to it
        // directly.
        navRight.setOnClickListener(v -> {
            startActivity(new Intent(this,NewPrintCeshierPvwActivity.class));
        });
        // Starts loading the saved settings before the save button is wired, so the fields can be
        // filled from the server values before the user saves.
        getTicketsInfo();
        AppUtils.setOnRepetitionView(tvSave,0,this::getTicketsInfoEdit);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        ButterKnife.bind(this);
    }

    /**
     * Sends only act=get_tickets_info. If mPresenter is null, nothing is sent and every widget
     * keeps its layout default.
     */
    public void  getTicketsInfo(){
        HashMap<String, String> params = new HashMap<>();
        if (mPresenter != null){
            params.put("act", "get_tickets_info");
            mPresenter.getTicketsInfo(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showTicketsInfo(String data) {
        if (TextUtils.isEmpty(data)){
            return;
        }
        LogUtils.i("print", "收银小票设置"+data);
        Gson gson = new Gson();
        Type type = new TypeToken<PrintTicketsInfo>(){}.getType();
        PrintTicketsInfo ticketsInfo = gson.fromJson(data, type);
        if (ticketsInfo != null){
            // An empty title keeps whatever text the field already holds instead of blanking it.
            if (!TextUtils.isEmpty(ticketsInfo.getTitle())){
                clearTitle.setText(ticketsInfo.getTitle());
            }
            // Boxes are only ever set to checked here, never cleared: a flag of "0" leaves the box
            // as it was. Only is_discount below is null-checked, so each of these getters must
            // return a non-null string for equals to be called.
            if (ticketsInfo.getIs_logo().equals("1")){
                cbLogo.setChecked(true);
            }
            if (ticketsInfo.getIs_ordernum().equals("1")){
                cbOrdernum.setChecked(true);
            }
            if (ticketsInfo.getIs_ordernum().equals("1")){
                cbOrdernum.setChecked(true);
            }
            if (ticketsInfo.getIs_date().equals("1")){
                cbInputtime.setChecked(true);
            }
            if (ticketsInfo.getIs_saler().equals("1")){
                cbSaler.setChecked(true);
            }
            if (ticketsInfo.getIs_user_name().equals("1")){
                cbUserName.setChecked(true);
            }
            if (ticketsInfo.getIs_user_phone().equals("1")){
                cbUserPhone.setChecked(true);
            }
            if (ticketsInfo.getIs_pet().equals("1")){
                cbPet.setChecked(true);
            }
            if (ticketsInfo.getIs_integral().equals("1")){
                cbIntegral.setChecked(true);
            }
            if (ticketsInfo.getIs_pname().equals("1")){
                cbName.setChecked(true);
            }
            if (ticketsInfo.getIs_price().equals("1")){
                cbPrice.setChecked(true);
            }
            if (ticketsInfo.getIs_ratio().equals("1")){
                cbRatio.setChecked(true);
            }
            if (ticketsInfo.getIs_quantity().equals("1")){
                cbQuantity.setChecked(true);
            }
            if (ticketsInfo.getIs_sub_total().equals("1")){
                cbSubTotal.setChecked(true);
            }
            if (ticketsInfo.getIs_amount().equals("1")){
                cbAmount.setChecked(true);
            }
            if (ticketsInfo.getIs_paytype().equals("1")){
                cbPaytype.setChecked(true);
            }
            if (ticketsInfo.getIs_qrcode().equals("1")){
                cbQrcode.setChecked(true);
            }
            if (ticketsInfo.getIs_need_pay().equals("1")){
                cbPayAmount.setChecked(true);
            }
            if (ticketsInfo.getIs_order_note().equals("1")){
                cbNote.setChecked(true);
            }
            // As with the title, an empty mark leaves the custom text field unchanged.
            if (!TextUtils.isEmpty(ticketsInfo.getMark())){
                clearCustomText.setText(ticketsInfo.getMark());
            }
            if (ticketsInfo.getIs_discount() != null && ticketsInfo.getIs_discount().equals("1")){
                cb_youhui_amount.setChecked(true);
            }
        }
    }

    /**
     * Collects the form into the save request: each checkbox becomes "1" when checked and "0"
     * otherwise, for example a ticked cbLogo gives is_logo=1. Title and mark are sent exactly as
     * typed, even when empty. As with loading, nothing is sent while mPresenter is null.
     */
    public void  getTicketsInfoEdit(){
        HashMap<String, String> params = new HashMap<>();
        if (mPresenter != null){
            params.put("act", "tickets_info_edit");
            params.put("title",clearTitle.getText().toString());
            params.put("is_logo",cbLogo.isChecked() ? "1" : "0");
            params.put("is_ordernum",cbOrdernum.isChecked() ? "1" : "0");
            params.put("is_date",cbInputtime.isChecked() ? "1" : "0");
            params.put("is_saler",cbSaler.isChecked() ? "1" : "0");
            params.put("is_user_name",cbUserName.isChecked() ? "1" : "0");
            params.put("is_user_phone",cbUserPhone.isChecked() ? "1" : "0");
            params.put("is_pet",cbPet.isChecked() ? "1" : "0");
            params.put("is_integral",cbIntegral.isChecked() ? "1" : "0");
            params.put("is_pname",cbName.isChecked() ? "1" : "0");
            params.put("is_price",cbPrice.isChecked() ? "1" : "0");
            params.put("is_ratio",cbRatio.isChecked() ? "1" : "0");
            params.put("is_quantity",cbQuantity.isChecked() ? "1" : "0");
            params.put("is_sub_total",cbSubTotal.isChecked() ? "1" : "0");
            params.put("is_need_pay",cbPayAmount.isChecked() ? "1" : "0");
            params.put("is_amount",cbAmount.isChecked() ? "1" : "0");
            params.put("is_paytype",cbPaytype.isChecked() ? "1" : "0");
            params.put("is_qrcode",cbQrcode.isChecked() ? "1" : "0");
            params.put("is_order_note",cbNote.isChecked() ? "1" : "0");
            params.put("is_discount",cb_youhui_amount.isChecked() ? "1" : "0");
            params.put("mark",clearCustomText.getText().toString());
            mPresenter.getTicketsInfoEdit(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showTicketsInfoEdit(String data) {
        if (TextUtils.isEmpty(data)){
            return;
        }
        DialogUtil.showCompleted("保存成功");
    }

}
