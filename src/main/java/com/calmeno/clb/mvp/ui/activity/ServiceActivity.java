/*
 * Screen for adding a new service item or editing an existing one: it collects the type, name,
 * pinyin code, prices, interval and a toggle flag, validates them, and sends them to
 * ServicePresenter to add or edit. initData reads an optional "service" extra. When that extra has
 * an id, the screen switches to edit mode and asks the presenter for the record, which comes back
 * through getServiceResult and fills the form. The type list comes from the "serviceTypes" extra
 * and from a second, hand-built NewProductSelectPresenter, and both write the shared mServiceTypes
 * used by the picker and the name lookup. Success callbacks show a dialog and then leave through
 * finishResultOK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceComponent;
import com.calmeno.clb.di.module.ServiceModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.presenter.ServicePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CHToPyUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ServiceActivity extends BaseLoadActivity<ServicePresenter> implements ServiceContract.View, NewProductSelectContract.View {
    @BindView(R.id.add_go)
    TextView btnGo;

    @BindView(R.id.service_type)
    TextView tvType;
    @BindView(R.id.service_name)
    ClearEditText cetName;
    @BindView(R.id.service_name_py)
    ClearEditText cetNamePY;
    @BindView(R.id.service_price)
    ClearEditText cetPrice;
    @BindView(R.id.service_member_price)
    ClearEditText cetMemberPrice;
    @BindView(R.id.service_between_time)
    ClearEditText cetBetweenTime;
    @BindView(R.id.service_txm)
    ClearEditText cetTXM;
    @BindView(R.id.service_txm_get)
    TextView tvTXMGet;

    @BindView(R.id.service_dz)
    ToggleButton toggleButton;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    @BindView(R.id.service_member_layout)
    RelativeLayout layoutMember;
    @BindView(R.id.service_between_layout)
    RelativeLayout betweenLayout;

    /**
     * Picker entries. When this is null the picker shows a notice instead. It may also hold blank
     * padding entries added in initData.
     */
    private ArrayList<ServiceType> mServiceTypes;
    /**
     * Id of the chosen type. Empty or null means none is chosen, and then addService opens the
     * picker instead of saving.
     */
    private String serviceTypeId;

    /**
     * Record passed in for editing. A non-null one with a non-empty id selects edit mode, both in
     * initData and in addService.
     */
    private Service mService;
    private AlertView alertView;
    /**
     * Optional target from the "navto" extra. When it is non-empty, finishResultOK opens
     * NewProductActivity with it instead of returning a result.
     */
    String navto = "";
    @Override
    public int initView(Bundle bundle) {
        // On tablets the window sits at the right edge, and initData also gives it at least the
        // screen height.
        if(AppUtils.isPad(ServiceActivity.this)){
            getWindow().getAttributes().gravity= Gravity.RIGHT;
        }
        return R.layout.activity_service;
    }

    /**
     * Second presenter, built by hand rather than injected, used here only to fetch the service
     * type list.
     */
    NewProductSelectPresenter presenter3;

    public void setupActivityComponent() {
        // The model, error handler, image loader and app manager all come from the application's
        // AppComponent, and the model gets a fresh Gson.
        presenter3 = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(),BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());


        // The reply lands in ServiceTypeResult, which replaces mServiceTypes.
        presenter3.getServiceTypeList(UserManage.getInstance().getUser().token);
    }

    /**
     * Injects mPresenter through Dagger. Every mPresenter call below, including the one in
     * initData, needs this to have run first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceComponent
                .builder()
                .appComponent(appComponent)
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.add_go, R.id.service_txm_get, R.id.service_type, com.calmeno.tatavet.R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.service_type:
                ShowServiceTypes();
                break;
            case R.id.service_txm_get:
                mPresenter.getBarCode(UserManage.getInstance().getUser().getToken());
                break;
            case R.id.add_go:
                addService();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: type, then name, then price, then
     * interval. For an empty name or price, the first tap only moves focus to the field, and a
     * second tap while it is focused shows the error. Member price and barcode may be empty.
     */
    private void addService() {
        String name = cetName.getText().toString();
        String txm = cetTXM.getText().toString();
        String price = cetPrice.getText().toString();
        String memberPrice = cetMemberPrice.getText().toString();
        String betweenTime = cetBetweenTime.getText().toString();
        String namePy = cetNamePY.getText().toString();
        if (TextUtils.isEmpty(serviceTypeId)) {
            ShowServiceTypes();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            if (cetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入服务名称");
            } else {
                cetName.setFocusable(true);
                cetName.requestFocus();
            }
            return;
        }

        if (TextUtils.isEmpty(price)) {
            if (cetPrice.hasFocus()) {
                UiUtils.alertShowError(this, "请输入售价");
            } else {
                cetPrice.setFocusable(true);
                cetPrice.requestFocus();
            }
            return;
        }

        // The interval is optional, but when it is given it must pass PatternUtils.isNumber.
        if (!TextUtils.isEmpty(betweenTime) && !PatternUtils.isNumber(betweenTime)) {
            UiUtils.alertShowError(this, "请输入数字");
            return;
        }

        // The flag sent is the inverse of the toggle: checked gives "0" and unchecked gives "1".
        // getServiceResult maps "1" back to unchecked.
        String dazeFlag = toggleButton.isChecked() ? "0" : "1";
        // Edit and add take the same values in different argument orders, for example namePy comes
        // fourth in one and eighth in the other. Keep both calls in step with the presenter when
        // adding a field.
        if (mService != null && !TextUtils.isEmpty(mService.id)) {
            mPresenter.editService(UserManage.getInstance().getUser().getToken(), mService.id, name, namePy, serviceTypeId, txm, price, memberPrice, dazeFlag, betweenTime);
        }else{
            mPresenter.addService(UserManage.getInstance().getUser().getToken(), name, serviceTypeId, txm, price, memberPrice, namePy, dazeFlag, betweenTime);
        }
    }

    /**
     * Shows the interval row only for type ids "1", "11" and "13". Any other id, including null,
     * hides it.
     */
    private void changeBetweenType(String typeId) {
        LogUtils.d("###id="+typeId);
        if (TextUtils.equals(typeId, "1") || TextUtils.equals(typeId, "11") || TextUtils.equals(typeId, "13")) {
            betweenLayout.setVisibility(View.VISIBLE);
        } else {
            betweenLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Labels are built from catname in list order, so a tapped position maps straight back to the
     * same index in mServiceTypes.
     */
    private void ShowServiceTypes() {
        if (mServiceTypes == null) {
            UiUtils.alertShowCommon(this, "无服务类别");
            return;
        }

        String[] productTypes = new String[mServiceTypes.size()];
        for (int i = 0; i < mServiceTypes.size(); i++) {
            productTypes[i] = mServiceTypes.get(i).catname;
        }
        alertView = new AlertView(null, null, null, null,
                productTypes, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                // Picking an entry stores its id and label and updates the interval row. A
                // position past the list clears the selection.
                if (position < mServiceTypes.size()) {
                    serviceTypeId = mServiceTypes.get(position).id;
                    tvType.setText(mServiceTypes.get(position).catname);
                    changeBetweenType(serviceTypeId);
                } else {
                    serviceTypeId = "";
                    tvType.setText("");
                }

            }
        }).setCancelable(true);
        alertView.show();
    }

    @Override
    public void initData(Bundle bundle) {
        if(AppUtils.isPad(ServiceActivity.this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }

        // finishResultOK branches on this value, so it has to be read before any success callback.
        navto=this.getIntent().getStringExtra("navto");
        // Builds the second presenter and starts the type list request.
        setupActivityComponent();
        // Every change to the name rewrites the pinyin field with CHToPyUtil.ch2py of the whole
        // name, so any manual pinyin edit is replaced.
        cetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                cetNamePY.setText(CHToPyUtil.ch2py(s.toString()));
            }
        });

        mService = (Service) getIntent().getSerializableExtra("service");
        if (mService != null && !TextUtils.isEmpty(mService.id)) {
            //编辑服务
            tvTitle.setText("编辑服务");
            setTitle("编辑服务");
            btnGo.setText("确认修改");
            // Form fields are filled later, when getServiceResult runs.
            mPresenter.getService(UserManage.getInstance().getUser().getToken(), mService.id);
        } else {
            //新增服务
            tvTitle.setText("新增服务");
            setTitle("新增服务");
            btnGo.setText("确认添加");

        }

        mServiceTypes = (ArrayList<ServiceType>) getIntent().getSerializableExtra("serviceTypes");
        //类别较少时首尾各补一个空白项
        if(mServiceTypes!=null&&mServiceTypes.size()<4){
            ArrayList<ServiceType> st2 = new ArrayList<>();
            ServiceType st1 =new ServiceType();
            st2.add(st1);
            for (ServiceType serviceType : mServiceTypes) {
                st2.add(serviceType);
            }
            st2.add(new ServiceType());
            mServiceTypes = st2;
        }

        // A memberprice setting of 1 shows the member price row and any other value hides it.
        // addService still sends whatever text the field holds.
        if (UserManage.getInstance().getSetting().ismemberprice == 1) {
            //启用会员价
            layoutMember.setVisibility(View.VISIBLE);
        } else {
            layoutMember.setVisibility(View.GONE);
        }


    }

    /**
     * The loading and paging callbacks do nothing, so this screen shows no progress indicator.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void startLoadMore(String s) {

    }

    @Override
    public void endLoadMore(String s) {

    }

    @Override
    public void hideLoading(String s) {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * With no navto, the caller receives RESULT_OK and this screen closes. With navto, it starts
     * NewProductActivity and does not call finish.
     */
    private void finishResultOK(){
        if(TextUtils.isEmpty(navto)){
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }else{
            Intent intent=new Intent(this,NewProductActivity.class);
            intent.putExtra("navto",navto);
            this.startActivity(intent);
        }
    }

    @Override
    public void addServiceResult(boolean success) {
        // Only success is handled, and finishResultOK runs once the success dialog is dismissed. A
        // failure leaves the form as it was.
        if (success) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });

        }
    }

    @Override
    public void deleteServiceResult(boolean success, String message) {

    }

    @Override
    public void editServiceResult(boolean success) {
        if (success) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });

        }
    }

    @Override
    public void getBarCodeResult(String txmCode) {
        // Removes every double quote, so a reply of "\"6901\"" fills the field with 6901.
        cetTXM.setText(txmCode.replace("\"", ""));
    }

    @Override
    public void getServiceResult(Service service) {
        serviceTypeId = service.typeid;
        changeBetweenType(serviceTypeId);
        if (TextUtils.isEmpty(service.typename)) {
            tvType.setText(getServiceName(service.typeid));
        } else {
            tvType.setText(service.typename);
        }

        cetTXM.setText(service.barcode);
        cetName.setText(service.name);
        cetNamePY.setText(service.pym);
        cetPrice.setText(service.sell_price);
        cetMemberPrice.setText(service.member_price);
        cetBetweenTime.setText(service.betweentime);
        if (TextUtils.equals(service.nodaze,"1")) {
            toggleButton.setChecked(false);
        } else {
            toggleButton.setChecked(true);
        }
    }

    /**
     * Linear search by id. It returns "" when the list is null or no entry matches.
     */
    private String getServiceName(String typeId) {
        if (mServiceTypes != null) {
            for (ServiceType type : mServiceTypes
            ) {
                if (TextUtils.equals(type.id, typeId)) {
                    return type.catname;
                }

            }
        }

        return "";
    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> serviceTypes) {
        // Replaces the whole list with the request's result, including any padding initData added.
        mServiceTypes=serviceTypes;
    }

    /**
     * The remaining NewProductSelectContract callbacks are empty because this screen only requests
     * the type list.
     */
    @Override
    public void productTreeResult(ArrayList<ProductType> productTypes) {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> products, String productType) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> supplier) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage consumePackage) {

    }

    @Override
    public void renderServiceListResult(ArrayList<Service> services) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> huotis) {

    }

    @Override
    public void deleteHuoTiResult(boolean bool, String message) {

    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> fosterInfos) {

    }

    @Override
    public void deleteJiYangResult(boolean bool, String message) {

    }

    @Override
    public void deleteProductResult(boolean bool, String message) {

    }
}
