/*
 * Screen for adding, editing or viewing one supplier. initData picks the mode from the intent.
 * With no "data" extra it shows a blank add form. A "data" supplier fills the fields for editing.
 * A "data" supplier plus any non-empty "type" extra locks every field and hides the save button.
 * The save button runs sumit, which builds a request map from the fields and passes it to the
 * presenter's editorAdd. The presenter answers through showeditorAddState, which closes the screen
 * with a success result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneAddSupplierComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneAddSupplierPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

public class NewPhoneAddSupplierActivity extends BaseActivity<NewPhoneAddSupplierPresenter> implements NewPhoneAddSupplierContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    RecordNewTextView tvName;
    @BindView(R.id.clear_gys_name)
    NewClearEditText clearGysName;
    @BindView(R.id.clear_gys_phone)
    NewClearEditText clearGysPhone;
    @BindView(R.id.clear_man)
    NewClearEditText clearMan;
    @BindView(R.id.clear_phone1)
    NewClearEditText clearPhone1;
    @BindView(R.id.clear_bank)
    NewClearEditText clearBank;
    @BindView(R.id.clear_bank_name)
    NewClearEditText clearBankName;
    @BindView(R.id.clear_bank_number)
    NewClearEditText clearBankNumber;
    /**
     * Supplier taken from the "data" extra, and null in add mode. sumit uses its presence to
     * choose between the edit and add actions, so it must stay null unless an existing supplier is
     * being edited.
     */
    NewPhoneSupplierManage newPhoneSupplierManage;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPhoneAddSupplierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_phone_add_supplier;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(v->finish());
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The extra is read twice, and the cast assumes it holds a NewPhoneSupplierManage.
        if (getIntent().getSerializableExtra("data")!=null){
            newPhoneSupplierManage= (NewPhoneSupplierManage) getIntent().getSerializableExtra("data");

            // Any non-empty "type" value selects the read-only details mode, and it is only
            // checked when a supplier is present. The hints become "无" (none) so that empty fields
            // still show something, since nothing can be typed into them.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
                navTitle.setText("供应商详情");
                clearGysName.setFocusable(false);
                clearGysPhone.setFocusable(false);
                clearMan.setFocusable(false);
                clearPhone1.setFocusable(false);
                clearBankName.setFocusable(false);
                clearBank.setFocusable(false);
                clearBankNumber.setFocusable(false);
                tvSave.setVisibility(View.GONE);
                clearGysName.setHint("无");
                clearGysPhone.setHint("无");
                clearMan.setHint("无");
                clearPhone1.setHint("无");
                clearBank.setHint("无");
                clearBankName.setHint("无");
                clearBankNumber.setHint("无");
            }else {
                navTitle.setText("编辑供应商");
            }
            // Fields are filled in both details and edit mode, after the title and focus setup.
            initv(newPhoneSupplierManage);
        }else {
            navTitle.setText("新增供应商");
        }
        // Save taps go through AppUtils.setOnRepetitionView before reaching sumit. Its log text
        // says this is to prevent repeated clicks.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                sumit();
            }
        });
    }

    /**
     * The supplier name is the only required field. When it is empty, a tap while the name field
     * lacks focus only makes it focusable and focuses it. A tap while it already has focus shows
     * the "please enter supplier name" failure. Either way nothing is sent.
     */
    private void sumit() {
        String gysname = clearGysName.getText().toString();
        if (TextUtils.isEmpty(gysname) ) {
            if (clearGysName.hasFocus()){
                DialogUtil.showFail("请输入供应商名称");
            }else {
                clearGysName.setFocusable(true);
                clearGysName.requestFocus();
            }
            return;
        }
        String phone = clearGysPhone.getText().toString();
        String man = clearMan.getText().toString();
        String mphone = clearPhone1.getText().toString();
        String kaihuyhang = clearBank.getText().toString();
        String bankname = clearBankName.getText().toString();
        String yhkhao = clearBankNumber.getText().toString();

        // Every field except the name is added only when non-empty, so a blank field is left out
        // rather than sent as "". Keys: clearGysPhone→telephone, clearMan→contact,
        // clearPhone1→phone, clearBank→bank, clearBankName→bankaccount,
        // clearBankNumber→banknumber. For example, name "A" and contact "B" in add mode give
        // {companyname=A, contact=B, act=add_supplier}.
        HashMap<String,String>hashMap=new HashMap<>();

        hashMap.put("companyname",gysname);
        if (!TextUtils.isEmpty(phone)){
            hashMap.put("telephone",phone);
        }
        if (!TextUtils.isEmpty(man)){
            hashMap.put("contact",man);
        }
        if (!TextUtils.isEmpty(mphone)){
            hashMap.put("phone",mphone);
        }
        if (!TextUtils.isEmpty(kaihuyhang)){
            hashMap.put("bank",kaihuyhang);
        }
        if (!TextUtils.isEmpty(bankname)){
            hashMap.put("bankaccount",bankname);
        }
        if (!TextUtils.isEmpty(yhkhao)){
            hashMap.put("banknumber",yhkhao);
        }

        // Edit sends act=edit_supplier plus the existing supplier's id. Add sends add_supplier
        // with no id.
        if (newPhoneSupplierManage!=null){
            Log.e("print", "initData: 编辑");

            Log.e("print", "initData: 编辑");
            hashMap.put("act","edit_supplier");
            hashMap.put("id",newPhoneSupplierManage.getId());
        }else {
            Log.e("print", "initData: 新增");

            hashMap.put("act","add_supplier");
        }

        // The map passes through AppUtils.getHashMapData before reaching the presenter. If no
        // presenter was injected, the tap does nothing.
        if (mPresenter!=null){
            mPresenter.editorAdd(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Copies each non-empty property into its field. Empty or null properties leave the field
     * untouched, so its hint shows instead.
     */
    private void initv(NewPhoneSupplierManage newPhoneSupplierManage) {
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getCompanyname())){
            clearGysName.setText(newPhoneSupplierManage.getCompanyname());
        }
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getTelephone())){
            clearGysPhone.setText(newPhoneSupplierManage.getTelephone());
        }
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getContact())){
            clearMan.setText(newPhoneSupplierManage.getContact());
        }
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getPhone())){
            clearPhone1.setText(newPhoneSupplierManage.getPhone());
        }
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getBank())){
            clearBank.setText(newPhoneSupplierManage.getBank());
        }
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getBankaccount())){
            clearBankName.setText(newPhoneSupplierManage.getBankaccount());
        }
        if (!TextUtils.isEmpty(newPhoneSupplierManage.getBanknumber())){
            clearBankNumber.setText(newPhoneSupplierManage.getBanknumber());
        }
    }

    /**
     * showMessage and launchActivity only check that their argument is non-null and do nothing
     * else.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding assigns the @BindView fields through NewPhoneAddSupplierActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * On true, sets result -1 (Activity.RESULT_OK) for the caller and closes the screen. On false,
     * the screen stays open with the entered data. A null Boolean would throw NullPointerException
     * when unboxed.
     */
    @Override
    public void showeditorAddState(Boolean s) {
        if (s){
            setResult(RESULT_OK);
            finish();
        }
    }
}
