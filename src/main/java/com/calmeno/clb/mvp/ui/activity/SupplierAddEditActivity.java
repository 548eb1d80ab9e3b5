/*
 * An activity form that creates a new supplier or edits an existing one. initData reads the
 * serializable "supplier" extra, and a non-null supplier with a non-empty id switches the screen
 * to edit mode and pre-fills the seven text fields. The submit button reads all seven fields,
 * requires a company name, and calls the presenter's edit or add method with the current user's
 * token. The presenter answers through addSupplierResult or editSupplierResult, and on success the
 * activity returns RESULT_OK after the success dialog is dismissed. On a pad the window is aligned
 * to the right and given a minimum height.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSupplierAddEditComponent;
import com.calmeno.clb.di.module.SupplierAddEditModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SupplierAddEditContract;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.SupplierAddEditPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

/**
 * 新增/编辑供应商
 */
public class SupplierAddEditActivity extends BaseLoadActivity<SupplierAddEditPresenter> implements SupplierAddEditContract.View {

    /**
     * The title view and the back button use ids from com.calmeno.tatavet.R, while the form fields
     * use this module's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.supplier_name)
    ClearEditText cetName;
    @BindView(R.id.supplier_telephone)
    ClearEditText cetTelephone;
    @BindView(R.id.supplier_contact)
    ClearEditText cetContact;
    @BindView(R.id.supplier_phone)
    ClearEditText cetPhone;
    @BindView(R.id.supplier_bank)
    ClearEditText cetBank;
    @BindView(R.id.supplier_bankaccount)
    ClearEditText cetBankCount;
    @BindView(R.id.supplier_banknumber)
    ClearEditText cetBankNumber;

    /**
     * Set only in initData, and it decides whether submit calls editSupplier or addSupplier.
     */
    private boolean isEdit=false;
    /**
     * The supplier passed in by the caller. It may be null in add mode, and its id is sent with
     * every edit request.
     */
    private Supplier mSupplier;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a module that holds this view, then injects the presenter
        // into mPresenter, which submit needs before any click.
        DaggerSupplierAddEditComponent
                .builder()
                .appComponent(appComponent)
                .supplierAddEditModule(new SupplierAddEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This runs before the layout is inflated, so the gravity applies to the window the
        // content is placed in.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_supplier_add_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        mSupplier= (Supplier) getIntent().getSerializableExtra("supplier");
        // Edit mode needs both a supplier and a non-empty id. For example, a supplier extra whose
        // id is "" falls through to add mode and leaves the fields blank.
        if (mSupplier !=null && !TextUtils.isEmpty(mSupplier.id)){//编辑
            isEdit=true;
            tvTitle.setText("编辑供应商");
            setTitle("编辑供应商");
            cetName.setText(mSupplier.companyname);
            cetTelephone.setText(mSupplier.telephone);
            cetContact.setText(mSupplier.contact);
            cetPhone.setText(mSupplier.phone);
            cetBank.setText(mSupplier.bank);
            cetBankCount.setText(mSupplier.bankaccount);
            cetBankNumber.setText(mSupplier.banknumber);
        }else {//添加
            tvTitle.setText("新增供应商");
            setTitle("新增供应商");
            isEdit=false;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.supplier_go})
    public void onClick(View view) {
        // Clicks from any other id are ignored.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                this.killMyself();
                break;
            case R.id.supplier_go:
                submit();
                break;
        }
    }

    private void submit() {
        // Every field is read as text, so an untouched optional field is sent as an empty string,
        // not null.
        String name = cetName.getText().toString();
        String telephone = cetTelephone.getText().toString();
        String contact = cetContact.getText().toString();
        String phone = cetPhone.getText().toString();
        String bank = cetBank.getText().toString();
        String bankaccount = cetBankCount.getText().toString();
        String banknumber = cetBankNumber.getText().toString();

        // Only the company name is required. If it is empty, an error dialog is shown and no
        // request is made.
        if (TextUtils.isEmpty(name)) {
            UiUtils.alertShowError(this,"公司名称不能为空");
            return;
        }

        // mSupplier.id is known to be non-empty here, because isEdit is true only when initData
        // saw a non-empty id.
        if (isEdit){//编辑
            mPresenter.editSupplier(UserManage.getInstance().getUser().getToken(),mSupplier.id,name,telephone
                ,contact,phone,bank,bankaccount,banknumber);
        }else {//新增
            mPresenter.addSupplier(UserManage.getInstance().getUser().getToken(),name,telephone
                    ,contact,phone,bank,bankaccount,banknumber);
        }
    }

    @Override
    public void addSupplierResult(boolean result) {
        if (result){
            // The activity closes only when the user dismisses the success dialog, not when the
            // request returns.
            UiUtils.alertShowSuccess(this,"新增成功!",new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }else {
            // On failure the activity stays open with the entered values, so the user can press
            // submit again.
            UiUtils.alertShowError(this,"新增失败，请重试！");
        }
    }

    @Override
    public void editSupplierResult(boolean result) {
        if (result){
            UiUtils.alertShowSuccess(this,"编辑成功!",new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }else {
            UiUtils.alertShowError(this,"编辑失败，请重试！");
        }
    }

    @Override
    public void getSupplierResult(Supplier supplier) {

    }

    private void finishResultOK(){
        // An empty Intent is returned, so the caller learns only that the save succeeded and gets
        // no supplier data back.
        setResult(RESULT_OK,new Intent());
        finish();
    }


}
