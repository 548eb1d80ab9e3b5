/*
 * Collects a merchant registration form covering business details, the legal representative and a
 * settlement bank account. It checks the form field by field and hands the resulting parameter map
 * to the presenter. initData reads a token and a customer type from the launching intent, asks the
 * presenter for province and city data, and builds the fixed option lists. showCityInfo later
 * fills arrayCity, which both the province and city pickers depend on. Every picker goes through
 * initAletView, which writes the chosen label into a TextView; submit then maps that label back to
 * its code through the matching Type list. Text watchers copy legal-representative fields into
 * bank fields, and a GIF loading dialog closes itself after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerYSRegisterComponent;
import com.calmeno.clb.di.module.YSRegisterModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.YSRegisterContract;
import com.calmeno.clb.mvp.model.entity.CityBean;
import com.calmeno.clb.mvp.presenter.YSRegisterPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View so the presenter can push city data, loading state, messages and
 * the submit result back into this screen.
 */
public class YSRegisterActivity extends BaseActivity<YSRegisterPresenter> implements YSRegisterContract.View {

    @BindView(R.id.cet_another_name)
    ClearEditText cetAnotherName;
    @BindView(R.id.cet_company_name)
    ClearEditText cetCompanyName;
    @BindView(R.id.cet_attribute)
    TextView cetAttribute;
    @BindView(R.id.cet_industry)
    TextView cetIndustry;
    @BindView(R.id.cet_province)
    TextView cetProvince;
    @BindView(R.id.cet_city)
    TextView cetCity;
    @BindView(R.id.cet_company_addr)
    ClearEditText cetCompanyAddr;
    @BindView(R.id.cet_legal_name)
    ClearEditText cetLegalName;
    @BindView(R.id.cet_bus_license)
    ClearEditText cetBusLicense;
    @BindView(R.id.cet_bus_license_expire)
    TextView cetBusLicenseExpire;
    @BindView(R.id.cet_legal_tel)
    ClearEditText cetLegalTel;
    @BindView(R.id.cet_contact_man)
    ClearEditText cetContactMan;
    @BindView(R.id.cet_contact_phone)
    ClearEditText cetContactPhone;
    @BindView(R.id.cet_mail)
    ClearEditText cetMail;
    @BindView(R.id.cet_legal_cert_type)
    TextView cetLegalCertType;
    @BindView(R.id.cet_legal_cert_noe)
    ClearEditText cetLegalCertNoe;
    @BindView(R.id.cet_settle_type)
    TextView cetSettleType;
    @BindView(R.id.cet_bank_account_type)
    TextView cetBankAccountType;
    @BindView(R.id.cet_bank_account_no)
    ClearEditText cetBankAccountNo;
    @BindView(R.id.cet_bank_account_name)
    ClearEditText cetBankAccountName;
    @BindView(R.id.cet_bank_card_type)
    TextView cetBankCardType;
    @BindView(R.id.cet_bank_name)
    ClearEditText cetBankName;
    @BindView(R.id.cet_bank_type)
    ClearEditText cetBankType;
    @BindView(R.id.cet_bank_province)
    TextView cetBankProvince;
    @BindView(R.id.cet_bank_city)
    TextView cetBankCity;
    @BindView(R.id.cet_cert_type)
    ClearEditText cetCertType;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.cet_bank_telephone_no)
    ClearEditText cetBankTelephoneNo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rtv_city)
    RecordTextView rtvCity;
    @BindView(R.id.rtv_bank_name)
    RecordTextView rtvBankName;
    @BindView(R.id.rtv_bank_card_type)
    RecordTextView rtvBankCardType;
    /**
     * Label/code pairs; blank entries added to some of these lists show as empty rows, which the
     * picker click handler ignores.
     */
    private ArrayList<Type> attributeArray;  //商户属性
    private ArrayList<Type> industryArray;     //商户所属行业
    /**
     * Null until showCityInfo receives a non-null bean; selectProvince guards against null, and
     * showCity is only reached once a province has been picked from this list.
     */
    private ArrayList<City> arrayCity; //城市
    /**
     * City list of the province last matched in showCity; if no province matches, it keeps its
     * previous value.
     */
    private List<String> citys;//城市
    private ArrayList<Type> certArray;//证件类型
    private com.bigkoo.alertview.AlertView alertView;  //选择弹窗
    /**
     * Label most recently chosen in any picker dialog.
     */
    private String values;//选中的值
    /**
     * These three lists are rebuilt each time their picker opens; submit only scans one after its
     * TextView is non-empty, which can only happen once that picker has run.
     */
    private ArrayList<Type> cetSettleTypeArray; //结算方式
    private ArrayList<Type> bankAccountTypeArray;//银行账户类型
    private ArrayList<Type> bankCardTypeArray;   //银行卡类型
    /**
     * Value of the "token" intent extra, sent as "ystoken" on submit.
     */
    private String token;
    /**
     * Value of the "type" intent extra; "O" hides rows rr1–rr3 and skips several checks in submit,
     * and the value is also sent as "cust_type".
     */
    private String type;
    /**
     * Created with the construction thread's looper and used only to schedule and cancel the
     * loading-dialog timeout.
     */
    private Handler mHandler=new Handler();
    /**
     * Created lazily by showLoading, reused on later calls, and released in onDestroy.
     */
    private Dialog loadingDialog;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(R.id.rr1)
    RelativeLayout rr1;
    @BindView(R.id.rr2)
    RelativeLayout rr2;
    @BindView(R.id.rr3)
    RelativeLayout rr3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view, then injects
        // mPresenter.
        DaggerYSRegisterComponent
                .builder()
                .appComponent(appComponent)
                .ySRegisterModule(new YSRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("宠付宝申请");
        cetAttribute.setText("普通商户");
        // Precondition: the launching intent must carry extras with "token" and "type"; without
        // extras or without "type", the calls below throw a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        token = bundle.getString("token");
        type=bundle.getString("type");
        Log.e("print", "initData: "+type);
        // Requests the province/city data, which is delivered to showCityInfo; until then the
        // province picker opens empty.
        mPresenter.getCityInfo();
        // For type "O" the three rows rr1–rr3 are hidden; any other value, including an unknown
        // one, shows them.
        if (type.equals("O")) {
            rr1.setVisibility(View.GONE);
            rr2.setVisibility(View.GONE);
            rr3.setVisibility(View.GONE);
        }else {
            rr1.setVisibility(View.VISIBLE);
            rr2.setVisibility(View.VISIBLE);
            rr3.setVisibility(View.VISIBLE);
        }

        // The empty first and last entries pad the list in the same way as the settle-type and
        // account-type lists.
        attributeArray = new ArrayList<>();//商户属性
        attributeArray.add(new Type("", ""));
        attributeArray.add(new Type("普通商户", "11"));
        attributeArray.add(new Type("代理商户", "12"));
        attributeArray.add(new Type("", ""));

        // Both calls only fill industryArray and certArray; neither opens a picker or writes to
        // the TextView it receives.
        industry(cetIndustry);
        selectCertType(cetLegalCertType);//选择证件类型

        // Copies every change to the legal phone into the bank reserved-phone field, so that field
        // follows along unless it is edited later; edits to the bank field do not flow back.
        cetLegalTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString();
                cetBankTelephoneNo.setText(phone);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Copies the legal certificate number into cetCertType, which submit then checks as the
        // 18-character ID number.
        cetLegalCertNoe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cetCert = s.toString();
                cetCertType.setText(cetCert);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Copies the legal representative's name into the bank account holder name field on every
        // keystroke.
        cetLegalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cetBankAccountNumber = s.toString();
                cetBankAccountName.setText(cetBankAccountNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog and cancels any pending timeout; if the dialog is not showing,
        // nothing is done, and pending timeouts stay posted but will do nothing when they run.
        try{
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 关闭dialog
     */
    @Override
    public void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity; nulling the field
        // means a timeout that fires later finds null in closeDialog and does nothing.
        super.onDestroy();
        if(loadingDialog != null){
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

    }

    @Override
    public void showLoading() {
        try {
            if(loadingDialog == null){
                // Built only once: a 60dp square ImageView showing the GIF resource, in a dialog
                // the user can cancel with back or an outside touch.
                GifDrawable gifFromResource = new GifDrawable( getResources(), R.mipmap.loadding );
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this , 60),AppUtils.dip2px(this , 60));

                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView,params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if(!loadingDialog.isShowing()){
                loadingDialog.show();
            }
            // Every call posts another 20000 ms timeout; removeCallbacks in hideLoading and
            // closeDialog removes all pending posts of this runnable at once.
            mHandler.postDelayed(runnableLoading,20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fallback that closes the loading dialog 20 seconds after showLoading if hideLoading has not
     * already done so.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Same steps as hideLoading; called by the timeout runnable.
     */
    protected void closeDialog() {
        try{
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only rejects a null message; the text is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Dispatches by view id; an id not matched in the switch reaches the empty default and does
     * nothing.
     */
    @OnClick({2131298827, 2131301994, 2131298847, 2131298842, 2131298843, 2131296943, 2131296959, 2131296944,
            2131296962, 2131296970, 2131296957, 2131296958, 2131296965, 2131296966, 2131296967, 2131296960, 2131296961,
            2131296964, 2131296963, 2131296954, 2131296955, 2131296971, 2131296946, 2131296945, 2131296947, 2131296948,
            2131296950, 2131296953, 2131296951, 2131296949, 2131296956, 2131296952, 2131301868})
    public void onViewClicked(View view) {//点击事件
        switch (view.getId()) {
            case R.id.cet_province:  //商户所在地 省
                selectProvince(cetProvince);
                break;
            case R.id.cet_city:  //商户所在地 城市
                selectCity(cetProvince, cetCity);
                break;
            // Rebuilt on each open with no blank padding rows, so submit scans it from index 0.
            case R.id.cet_bank_card_type: //银行卡类型
                bankCardTypeArray = new ArrayList<>();
                bankCardTypeArray.add(new Type("借记卡", "debit"));
                bankCardTypeArray.add(new Type("信用卡", "credit"));
                bankCardTypeArray.add(new Type("单位结算卡", "unit"));
                List<String> bankCardArr = new ArrayList<>();
                for (int i = 0; i < bankCardTypeArray.size(); i++) {
                    bankCardArr.add(bankCardTypeArray.get(i).name);
                }
                initAletView(bankCardArr, cetBankCardType);
                break;
            // Rebuilt on each open with blank first and last rows, which is why submit scans it
            // from index 1.
            case R.id.cet_bank_account_type://银行账户类型
                bankAccountTypeArray = new ArrayList<>();
                bankAccountTypeArray.add(new Type("", ""));
                bankAccountTypeArray.add(new Type("对公账户", "corporate"));
                bankAccountTypeArray.add(new Type("对私账户", "personal"));
                bankAccountTypeArray.add(new Type("", ""));
                List<String> bankAccountArr = new ArrayList<>();
                for (int i = 0; i < bankAccountTypeArray.size(); i++) {
                    bankAccountArr.add(bankAccountTypeArray.get(i).name);
                }
                initAletView(bankAccountArr, cetBankAccountType);
                break;

            case R.id.cet_settle_type: //结算方式
                selectCetSettleType(cetSettleType);
                break;

            case R.id.cet_bank_province://银行开户行所在省
                selectProvince(cetBankProvince);
                break;

            case R.id.cet_bank_city://银行开户行所在城市
                selectCity(cetBankProvince, cetBankCity);
                break;

            // Opens a date picker for tvValidity; submit expects this text in yyyy-MM-dd form.
            case R.id.tv_validity://身份证有效期
                TimeUtils.showTime(this, tvValidity ,""); //时间
                break;

            case R.id.tv_submit:   //提交
                submit();
                break;

            case com.calmeno.tatavet.R.id.nav_back://关闭
                killMyself();
                break;

            default:
        }
    }

    /**
     * Checks fields in a fixed order and usually returns at the first missing or invalid required
     * value after showing a toast or alert; only a complete pass reaches mPresenter.submitData.
     */
    private void submit() {//提交按钮
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "register");
        // Sends two tokens: the logged-in user's session token and the ystoken taken from the
        // launching intent.
        map.put("token", UserManage.getInstance().getUser().getToken());//密钥
        map.put("ystoken", token);

        // For type "O", the short name and company name are neither checked nor sent.
        if (!type.equals("O")) {
            if (cetAnotherName.getText().toString().equals("")) {//商户简称
                Toast.makeText(this, "商户简称不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                map.put("another_name", cetAnotherName.getText().toString().trim());
            }


            if (cetCompanyName.getText().toString().equals("")) { //公司名称
                Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                map.put("cust_name", cetCompanyName.getText().toString().trim());
            }

        }

        // Always "11", which is the code of 普通商户, the label initData puts in cetAttribute.
        map.put("mer_flag", "11");//商户属性

        if (cetIndustry.getText().toString().equals("")) {
            Toast.makeText(this, "请选择行业类别", Toast.LENGTH_SHORT).show();
            return;
        }
        // Maps the shown label back to its code by exact name match, e.g. "电子商务" becomes "20"; if
        // no label matches, the "industry" key is left out.
        for (int a = 0; a < industryArray.size(); a++) {//商户所属行业
            if (cetIndustry.getText().toString().equals(industryArray.get(a).name)) {
                Log.e("print", "cetIndustry:==> " + industryArray.get(a).value);
                map.put("industry", industryArray.get(a).value);
            }
        }


        if (cetProvince.getText().toString().equals("")) { //商户所在省份
            Toast.makeText(this, "请选择商户所在省份", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("province", cetProvince.getText().toString().trim());
        }

        if (cetCity.getText().toString().equals("")) { //商户所在城市
            Toast.makeText(this, "请选择商户所在的城市", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("city", cetCity.getText().toString().trim());
        }

        if (cetCompanyAddr.getText().toString().equals("")) { //公司地址
            Toast.makeText(this, "请填写商户详细地址", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("company_addr", cetCompanyAddr.getText().toString().trim());
        }

        // For type "O", legal name, business licence and the fixed licence expiry are all skipped.
        if(!type.equals("O")){
            if (cetLegalName.getText().toString().equals("")) {//法人姓名
                Toast.makeText(this, "请填写法人姓名", Toast.LENGTH_SHORT).show();
                return;
            } else {
                map.put("legal_name", cetLegalName.getText().toString().trim());
            }

            // The licence expiry is a fixed value and is not read from cetBusLicenseExpire.
            map.put("bus_license_expire", "29991231");
            if (cetBusLicense.getText().toString().equals("")) {//营业执照
                Toast.makeText(this, "请填写营业执照号", Toast.LENGTH_SHORT).show();
                return;
            } else {
                map.put("bus_license", cetBusLicense.getText().toString().trim());
            }
        }
        // An empty field gets a toast, while a value that fails PatternUtils.isMobileNO gets an
        // error alert instead.
        if (cetLegalTel.getText().toString().equals("")) {//企业法人手机号码
            Toast.makeText(this, "请填写企业法人手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!PatternUtils.isMobileNO(cetLegalTel.getText().toString())) {
            UiUtils.alertShowError(this, "请输入正确的企业法人手机号码");
            return;
        } else {
            map.put("legal_tel", cetLegalTel.getText().toString().trim());
        }

        // Contact person and phone are optional and are sent even when empty.
        map.put("contact_man", cetContactMan.getText().toString().trim());//联系人
        map.put("contact_phone", cetContactPhone.getText().toString().trim());//联系人电话

        // The legal certificate number is required.
        if (cetLegalCertNoe.getText().toString().equals("")) {//法人证件号
            Toast.makeText(this, "请填写法人证件号", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!TextUtils.isEmpty(cetLegalCertType.getText().toString())
                    && cetLegalCertType.getText().toString().equals("公民身份证")) {
                if (cetLegalCertNoe.getText().length() != 18) {
                    Toast.makeText(this, "请填正确的法人证件号", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    map.put("legal_cert_no", cetLegalCertNoe.getText().toString().trim());
                }
            } else {
                map.put("legal_cert_no", cetLegalCertNoe.getText().toString().trim());
            }
        }

        // Always "00", the code that certArray gives to 公民身份证, whatever cetLegalCertType shows.
        map.put("legal_cert_type", "00"); //法人证件类型


        if (cetSettleType.getText().toString().equals("")) {//结算方式  null
            Toast.makeText(this, "结算方式不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Starts at 1 to skip the leading blank entry; the trailing blank cannot match because
            // the picker never writes an empty label, e.g. "银行卡账户" maps to "1".
            for (int i = 1; i < cetSettleTypeArray.size(); i++) {
                if (cetSettleType.getText().toString().equals(cetSettleTypeArray.get(i).name)) {
                    map.put("settle_type", cetSettleTypeArray.get(i).value);
                }
            }
        }

        if (cetBankAccountType.getText().toString().equals("")) {//银行账户类型 null
            Toast.makeText(this, "请选择银行账户类型", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Same blank-skipping scan, e.g. "对私账户" maps to "personal".
            for (int i = 1; i < bankAccountTypeArray.size(); i++) {
                if (cetBankAccountType.getText().toString().equals(bankAccountTypeArray.get(i).name)) {
                    Log.e("print", "bank_account_type: ==>" + bankAccountTypeArray.get(i).value);
                    map.put("bank_account_type", bankAccountTypeArray.get(i).value);
                }
            }
        }

        if (cetBankAccountNo.getText().toString().equals("")) { //银行账号 null
            Toast.makeText(this, "银行账号不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("bank_account_no", cetBankAccountNo.getText().toString().trim());
        }

        if (cetBankAccountName.getText().toString().equals("")) { //银行开户人
            Toast.makeText(this, "银行开户人不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("bank_account_name", cetBankAccountName.getText().toString().trim());
        }

        if (cetBankCardType.getText().toString().equals("")) { //银行卡类型
            Toast.makeText(this, "请选择银行卡类型", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // This list has no blank padding, so the scan starts at 0, e.g. "借记卡" maps to "debit".
            for (int i = 0; i < bankCardTypeArray.size(); i++) {
                if (cetBankCardType.getText().equals(bankCardTypeArray.get(i).name)) {
                    Log.e("print", "bank_card_type: ==>" + bankCardTypeArray.get(i).value);
                    map.put("bank_card_type", bankCardTypeArray.get(i).value);
                }
            }
        }

        if (cetBankName.getText().toString().equals("")) {//开户银行名称
            Toast.makeText(this, "开户行名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("bank_name", cetBankName.getText().toString().trim());
        }

        if (cetBankType.getText().toString().equals("")) {//银行行别
            Toast.makeText(this, "银行行别不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("bank_type", cetBankType.getText().toString().trim());
        }

        // The bank province and city come from the same arrayCity pickers as the merchant
        // location, chosen separately.
        if (cetBankProvince.getText().toString().equals("")) {//银行开户行所在省份
            Toast.makeText(this, "请选择开户行所在的省份", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("bank_province", cetBankProvince.getText().toString().trim());
        }

        if (cetBankCity.getText().toString().equals("")) {//银行开户行所在城市
            Toast.makeText(this, "请选择开户行所在的城市", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("bank_city", cetBankCity.getText().toString().trim());
        }

        //法人身份证

        if (cetCertType.getText().toString().equals("")) {
            // cetCertType normally holds the copied legal certificate number, so it must be filled
            // and 18 characters long to be sent as "cert_no".
            Toast.makeText(this, "请填写身份证号", Toast.LENGTH_SHORT).show();
            return;
        } else if (cetCertType.getText().length() != 18) {
            Toast.makeText(this, "请填写正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        } else {
            map.put("cert_no", cetCertType.getText().toString().trim());
        }

        if (tvValidity.getText().toString().equals("")){
            Toast.makeText(this, "请选择身份证有效期", Toast.LENGTH_SHORT).show();
            return;
        }else {
            // Reformats the dashed date into eight digits; if parsing fails, "legal_cert_expire"
            // is left out and submission continues.
            SimpleDateFormat formatters = new SimpleDateFormat("yyyy-MM-dd");
            Date Date = null;

            try {
                Date = formatters.parse(tvValidity.getText().toString().trim());
                map.put("legal_cert_expire", new SimpleDateFormat("yyyyMMdd").format(Date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The bank reserved phone passes the same two checks as the legal phone.
        if (cetBankTelephoneNo.getText().toString().equals("")) {//银行预留手机号码
            Toast.makeText(this, "银行预留手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (!PatternUtils.isMobileNO(cetBankTelephoneNo.getText().toString())) {
            UiUtils.alertShowError(this, "请输入正确的银行预留手机号");
            return;
        } else {
            map.put("bank_telephone_no", cetBankTelephoneNo.getText().toString().trim());
        }

        map.put("cust_type", type);

        // The result comes back through showsubmitDataStatus.
        mPresenter.submitData(map);
    }

    /**
     * Builds the settle-type list with blank padding rows and opens a picker that writes the
     * chosen label into the given TextView.
     */
    private void selectCetSettleType(TextView cetSettleType2) {  //结算方式
        cetSettleTypeArray = new ArrayList<>();
        cetSettleTypeArray.add(new Type("", ""));
        cetSettleTypeArray.add(new Type("平台内账户", "0"));
        cetSettleTypeArray.add(new Type("银行卡账户", "1"));
        cetSettleTypeArray.add(new Type("", ""));
        List<String> settleTArr = new ArrayList<>();
        for (int i = 0; i < cetSettleTypeArray.size(); i++) {
            settleTArr.add(cetSettleTypeArray.get(i).name);
        }
        initAletView(settleTArr, cetSettleType2);
    }

    /**
     * Fills certArray with labels coded "00" through "14"; it opens no picker and leaves the
     * TextView unchanged.
     */
    private void selectCertType(TextView cetLegalCertType) { //选择证件类型
        certArray = new ArrayList<>();
        certArray.add(new Type("公民身份证", "00"));
        certArray.add(new Type("中国护照", "01"));
        certArray.add(new Type("军人身份证", "02"));
        certArray.add(new Type("警官证", "03"));
        certArray.add(new Type("户口簿", "04"));
        certArray.add(new Type("临时身份证", "05"));
        certArray.add(new Type("外国护照", "06"));
        certArray.add(new Type("港澳通行证", "07"));
        certArray.add(new Type("台胞通行证", "08"));
        certArray.add(new Type("离休干部荣誉证", "09"));
        certArray.add(new Type("军官退休证", "10"));
        certArray.add(new Type("文职干部退休证", "11"));
        certArray.add(new Type("军事院校学员证", "12"));
        certArray.add(new Type("武装警察身份证", "13"));
        certArray.add(new Type("军官证", "14"));
    }


    /**
     * Fills industryArray with label/code pairs used by submit; it opens no picker and leaves the
     * TextView unchanged.
     */
    private void industry(TextView cetIndustry) {//商户所属行业
        industryArray = new ArrayList<>();
        industryArray.add(new Type("金融保险理财", "16"));
        industryArray.add(new Type("软件定制创意", "17"));
        industryArray.add(new Type("虚拟点卡", "18"));
        industryArray.add(new Type("域名主机", "19"));
        industryArray.add(new Type("电子商务", "20"));
        industryArray.add(new Type("移动支付手游", "24"));
        industryArray.add(new Type("投资理财", "26"));
        industryArray.add(new Type("保险行业", "27"));
        industryArray.add(new Type("消费分期", "31"));
        industryArray.add(new Type("其他", "32"));
    }

    /**
     * A province must be chosen first; its trimmed name is used to look up that province's city
     * list.
     */
    private void selectCity(TextView cetProvince, TextView cetCity) { //选择城市
        if (cetProvince.getText().toString().trim().equals("")) {
            Toast.makeText(YSRegisterActivity.this, "请先选择省份", Toast.LENGTH_SHORT).show();
            return;
        }
        showCity(cetProvince.getText().toString().trim(), cetCity);
    }

    /**
     * If city data has not arrived yet, the list stays empty and the picker opens with no rows.
     */
    private void selectProvince(TextView cet) {
        List<String> arr = new ArrayList<>();
        // 城市数据尚未加载时不遍历
        if (arrayCity != null) {
            for (int i = 0; i < arrayCity.size(); i++) {
                arr.add(arrayCity.get(i).name);
            }
        }
        initAletView(arr, cet);
    }

    /**
     * Scans every province for an exact name match, so the last match wins; if citys is still null
     * afterwards, no picker opens.
     */
    private void showCity(String obj, TextView cityTV) { //选择城市方法
        for (int i = 0; i < arrayCity.size(); i++) {
            if (arrayCity.get(i).name.equals(obj)) {
                citys = arrayCity.get(i).value;
            }
        }
        if (citys != null) {
            initAletView(citys, cityTV);
        } else {
            return;
        }
    }

    @Override
    public void showCityInfo(CityBean bean) {
        // A null bean leaves arrayCity unchanged, whether that is null or a list already loaded.
        if (bean == null) {
            return;
        }
        // Rebuilt on every call; the order here is the order the province picker shows, and each
        // city list is whatever the bean's getter returns for that province.
        arrayCity = new ArrayList<>();
        arrayCity.add(new City("北京市", bean.get北京市()));
        arrayCity.add(new City("天津市", bean.get天津市()));
        arrayCity.add(new City("河北省", bean.get河北省()));
        arrayCity.add(new City("山西省", bean.get山西省()));
        arrayCity.add(new City("内蒙古自治区", bean.get内蒙古自治区()));

        arrayCity.add(new City("辽宁省", bean.get辽宁省()));
        arrayCity.add(new City("吉林省", bean.get吉林省()));
        arrayCity.add(new City("黑龙江省", bean.get黑龙江省()));

        arrayCity.add(new City("上海市", bean.get上海市()));
        arrayCity.add(new City("江苏省", bean.get江苏省()));
        arrayCity.add(new City("浙江省", bean.get浙江省()));
        arrayCity.add(new City("安徽省", bean.get安徽省()));
        arrayCity.add(new City("福建省", bean.get福建省()));
        arrayCity.add(new City("江西省", bean.get江西省()));

        arrayCity.add(new City("山东省", bean.get山东省()));

        arrayCity.add(new City("河南省", bean.get河南省()));
        arrayCity.add(new City("湖北省", bean.get湖北省()));
        arrayCity.add(new City("湖南省", bean.get湖南省()));

        arrayCity.add(new City("广东省", bean.get广东省()));
        arrayCity.add(new City("广西壮族自治区", bean.get广西壮族自治区()));
        arrayCity.add(new City("海南省", bean.get海南省()));

        arrayCity.add(new City("重庆市", bean.get重庆市()));
        arrayCity.add(new City("四川省", bean.get四川省()));
        arrayCity.add(new City("贵州省", bean.get贵州省()));
        arrayCity.add(new City("云南省", bean.get云南省()));
        arrayCity.add(new City("西藏自治区", bean.get西藏自治区()));

        arrayCity.add(new City("陕西省", bean.get陕西省()));
        arrayCity.add(new City("甘肃省", bean.get甘肃省()));
        arrayCity.add(new City("青海省", bean.get青海省()));
        arrayCity.add(new City("宁夏回族自治区", bean.get宁夏回族自治区()));
        arrayCity.add(new City("新疆维吾尔自治区", bean.get新疆维吾尔自治区()));
        arrayCity.add(new City("香港特别行政区", bean.get香港特别行政区()));
        arrayCity.add(new City("台湾省", bean.get台湾省()));
        arrayCity.add(new City("澳门特别行政区", bean.get澳门特别行政区()));

    }

    /**
     * Pairs a province name with its list of city names.
     */
    private class City {   //省份及城市集合
        private String name;
        private List<String> value;

        public City(String name, List<String> value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Pairs a display label with the code that submit sends to the server.
     */
    private class Type {  //其他类别集合
        private String name;
        private String value;

        public Type(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Copies the labels into an array and shows them as a list dialog; tapping a non-empty row
     * writes it to the TextView and dismisses, while tapping a blank row does nothing and the
     * dialog stays open.
     */
    private void initAletView(List<String> nationArr, TextView cet) {  //选择弹窗
        String[] arrays = new String[nationArr.size()];
        nationArr.toArray(arrays);
        alertView = new com.bigkoo.alertview.AlertView(null, null,
                null,
                null,
                arrays, this, com.bigkoo.alertview.AlertView.Style.Alert, (o, position) -> {
            // The click handler dismisses through the alertView field, which holds the most
            // recently created picker, not necessarily the one that was tapped.
            if (!arrays[position].equals("")) { //在点击时判断是否为空

                values = arrays[position];
                alertView.dismiss();
                cet.setText(values);
            }


        });
        // Lets the user close the dialog without choosing, which leaves the TextView unchanged.
        alertView.setCancelable(true);
        alertView.show();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource inflated for this screen; it must contain every bound view id.
        return R.layout.activity_ysregister;
    }

    @Override
    public void showsubmitDataStatus(String statusAsByteArray) {
        // The exact status "成功" shows a success toast, opens QueryPetFuBaoActivity and finishes
        // this screen; every status string, including that one, is then also shown as a toast.
        if (statusAsByteArray.equals("成功")) {
            Toast toast = Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT);
            toast.show();
            startActivity(new Intent(this, QueryPetFuBaoActivity.class));
            finish();
        }
        Toast.makeText(this, statusAsByteArray, Toast.LENGTH_SHORT).show();
        if (statusAsByteArray.equals("")) {
            return;
        }
    }
}
