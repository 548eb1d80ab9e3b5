/*
 * Collects the first page of a merchant application form: account phone, license type, merchant
 * and business names, legal person name and phone, store province and city, street address and
 * contact phone. The form then hands everything to NewPetFuBaoApplySecondActivity. On start it
 * asks the presenter for the top-level address list, and showAddressResult turns the reply into
 * Province objects in arrayLists. The address selector inside a bottom popup then loads cities,
 * counties and streets level by level through TestAddressProvider. onAddressSelected stores the
 * chosen province and city, which jumpNext copies with the text fields into petFuBaoApplyInfo once
 * every check passes. A receiver registered in initBro and unregistered in onDestroy finishes the
 * activity when its action is broadcast.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoApplyFirstComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyFirstContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.PetFuBaoApplyInfo;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyFirstPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Acts both as the presenter's view, receiving showAddressResult and the message and navigation
 * callbacks, and as the selector's listener, receiving the final pick in onAddressSelected.
 */
public class NewPetFuBaoApplyFirstActivity extends BaseActivity<NewPetFuBaoApplyFirstPresenter> implements NewPetFuBaoApplyFirstContract.View,OnAddressSelectedListener{

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_account)
    NewClearEditText clearAccount;
    @BindView(R.id.tv_license_type)
    TextView tvLicenseType;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_shanghu_name)
    NewClearEditText clearShanghuName;
    @BindView(R.id.clear_faren_name)
    NewClearEditText clearFarenName;
    @BindView(R.id.clear_faren_phone)
    NewClearEditText clearFarenPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    /**
     * Stays null until initBro runs, so onDestroy checks it before unregistering.
     */
    LocatiopnBroadcast locatiopnBroadcast;
    AddressSelector selector;
    /**
     * Province list served by provideProvinces; it is null until showAddressResult receives a
     * non-empty reply.
     */
    ArrayList<Province> arrayLists;
    HashMap<String,String> hasmap;
    /**
     * Bottom sheet that hosts the selector view; it is opened by the tv_area click and closed by
     * onAddressSelected or by a touch outside.
     */
    PopupWindow mPopupWindow;
    /**
     * One instance per activity; each successful Next tap overwrites its fields and sends the same
     * object as the "data" extra.
     */
    PetFuBaoApplyInfo petFuBaoApplyInfo=new PetFuBaoApplyInfo();
    /**
     * Empty until an address is picked; jumpNext copies these names, not the ids, into the
     * application.
     */
    String mProvince="";
    String mCity="";
    /**
     * Ids of the last picked province and city; 0 means nothing has been picked yet.
     */
    int provinceid=0;
    int cityid=0;
    /**
     * Id of the chosen license type, starting at "1", the id of the first option in
     * seleteLicenseTypePopup; the wheel dialog replaces it.
     */
    String license_type="1";
    /**
     * Builds the Dagger component with this activity as the view; inject(this) stores the
     * presenter in mPresenter, which initData then calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPetFuBaoApplyFirstComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao_apply_first;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode keeps the window size fixed and shifts the content when the keyboard opens, so
        // the bottom-anchored views are not resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(v -> finish());
        navTitle.setText("宠付宝申请");

        // Level "1" with an empty parent id requests the top-level list; the reply arrives in
        // showAddressResult.
        mPresenter.getAddress(UserManage.getInstance().getUser().token,"","1");
        View headView = LayoutInflater.from(this).inflate(R.layout.address_window, null);
        FrameLayout fy_content = (FrameLayout) headView.findViewById(R.id.frameLayout);
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        // The first provider serves whatever arrayLists holds right now; showAddressResult
        // installs a fresh one after the province list is built.
        selector.setAddressProvider(new TestAddressProvider());
         fy_content.addView(selector.getView());
         // Full width with a fixed height of 800 pixels.
         mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, 800);
         mPopupWindow.setContentView(headView);
         // A background drawable plus setOutsideTouchable lets a tap outside the popup dismiss it.
         mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
         mPopupWindow.setOutsideTouchable(true);
         mPopupWindow.setFocusable(true);
         mPopupWindow.setClippingEnabled(true);
         mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
         //popupWindow消失屏幕变为不透明
         mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
         // Undoes the 0.8 dimming applied when the tv_area click opened the popup.
         ViewUtils.backgroundAlpha(NewPetFuBaoApplyFirstActivity.this, 1f);
         }
         });
         initBro();
    }

    /**
     * The selector reports how deep the user went: county and street can be null. When both are
     * present the street branch runs second and replaces the map built by the county branch,
     * adding town keys. Either way, the unconditional lines after the branches set the area text
     * and the province and city fields, then close the popup. Example: province name "A" and city
     * name "B" give tvArea the text "AB".
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        if(county!=null){
            // A new map is built on each pick, so keys from an earlier selection never carry over.
            hasmap=new HashMap<>();
            tvArea.setText(province.name  + city.name);
            mProvince=province.name;
            mCity=city.name;
            hasmap.put("province",province.name);
            hasmap.put("city",city.name);
            hasmap.put("county",county.name);
            hasmap.put("provinceId",province.id+"");
            hasmap.put("cityId",city.id+"");
            hasmap.put("countyId",county.id+"");
        }
        if(street!=null) {
            // Street-level pick: same keys as the county branch plus "town" and "townId".
            hasmap=new HashMap<>();
            tvArea.setText(province.name +city.name );
            mProvince=province.name;
            mCity=city.name;
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);
            hasmap.put("town", street.name);
            hasmap.put("provinceId",province.id+"");
            hasmap.put("cityId",city.id+"");
            hasmap.put("countyId",county.id+"");
            hasmap.put("townId",street.id+"");
        }
        // Runs for every pick, so the fields are set even when both county and street are null.
        tvArea.setText(province.name + city.name);
        mProvince=province.name;
        mCity=city.name;
        provinceid=province.id;
        cityid=city.id;
        // Closing the popup also fires its dismiss listener, restoring full window opacity.
        mPopupWindow.dismiss();
    }

    /**
     * Copies each Address1 id and name into a Province in reply order. An empty reply leaves
     * arrayLists and the provider unchanged.
     */
    @Override
    public void showAddressResult(ArrayList<Address1> result) {
        Log.e("print", "showAddressResult: "+result.toString() );
        if(result.size()>0){
            arrayLists=new ArrayList<>();
            for(int i=0;i<result.size();i++){
                Province province=new Province();
                province.id=result.get(i).getId();
                province.name=result.get(i).getName();
                arrayLists.add(province);
            }
            TestAddressProvider testAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(testAddressProvider);
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting it through the arms utilities.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 省市区街道联动地址选择器
     *
     */
    private class TestAddressProvider implements AddressProvider {

        /**
         * Hands over the current province list as is; nothing is fetched at this level.
         */
        @Override
        public void provideProvinces(final AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);
        }

        /**
         * Each call builds a new AddAdressModel from the application component and requests level
         * "2" with the province id as parent; for example, id 11 becomes parent "11". The reply is
         * mapped to City objects in order. If the request fails the error handler receives it and
         * addressReceiver is never called.
         */
        @Override
        public void provideCitiesWith(int provinceId, final AddressReceiver<City> addressReceiver) {
            AddAdressModel model=new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),BaseApplication.GetAppContext());
            model.getAddress(UserManage.getInstance().getUser().token,provinceId+"","2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {

                            ArrayList<City> CityList=new ArrayList<>();
                            for(int i=0;i<address1s.size();i++){
                                City city=new City();
                                city.id=address1s.get(i).getId();
                                city.name=address1s.get(i).getName();
                                CityList.add(city);
                            }
                            addressReceiver.send(CityList);
                        }
                    });

        }

        /**
         * Same flow one level down: level "3" keyed by the city id, mapped to County objects.
         */
        @Override
        public void provideCountiesWith(int cityId, final AddressReceiver<County> addressReceiver) {
            AddAdressModel model=new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),BaseApplication.GetAppContext());
            model.getAddress(UserManage.getInstance().getUser().token,cityId+"","3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {

                            ArrayList<County> CountyList=new ArrayList<>();
                            for(int i=0;i<address1s.size();i++){
                                County county=new County();
                                county.id=address1s.get(i).getId();
                                county.name=address1s.get(i).getName();
                                CountyList.add(county);
                            }
                            addressReceiver.send(CountyList);
                        }
                    });

        }

        /**
         * Deepest level: level "4" keyed by the county id, mapped to Street objects.
         */
        @Override
        public void provideStreetsWith(int countyId, final AddressReceiver<Street> addressReceiver) {
            AddAdressModel model=new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),BaseApplication.GetAppContext());
            model.getAddress(UserManage.getInstance().getUser().token,countyId+"","4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {

                            ArrayList<Street> streenList=new ArrayList<>();
                            for(int i=0;i<address1s.size();i++){
                                Street street=new Street();
                                street.id=address1s.get(i).getId();
                                street.name=address1s.get(i).getName();
                                streenList.add(street);
                            }
                            addressReceiver.send(streenList);
                        }
                    });

        }
    }


    /**
     * Binds the annotated fields and click handlers to this activity's views after the base
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Single click handler for the five views wired by the view binding; other ids fall through
     * the switch with no effect.
     */
    @OnClick({R.id.tv_license_type, R.id.tv_area, R.id.tv_next,R.id.rntv_shanghu_name, R.id.rntv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_license_type:
                seleteLicenseTypePopup();
                break;
            case R.id.tv_area:
                // Dims the window to 0.8 opacity while the popup is open; the dismiss listener
                // restores it.
                ViewUtils.backgroundAlpha(NewPetFuBaoApplyFirstActivity.this, 0.8f);
                mPopupWindow.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rntv_shanghu_name:
                // The two info icons show a short text tooltip anchored at the tapped view.
                DialogUtil.showTextRemind(this,view,"用户支付时显示的商家名称",0.1f);
                break;
            case R.id.rntv_phone:
                DialogUtil.showTextRemind(this,view,"用户支付后在账单详情可联系的电话",0.1f);
                break;
            case R.id.tv_next:
                // jumpNext both validates the form and fills petFuBaoApplyInfo; a false result
                // stops here, having already shown a prompt.
                if(!jumpNext())return;
                Intent intent=new Intent(this,NewPetFuBaoApplySecondActivity.class);
                intent.putExtra("data",petFuBaoApplyInfo);
                startActivity(intent);
                break;
        }
    }
    /**
     * Offers two license types with ids "1" and "2" and passes the current id to the dialog. The
     * click listener receives the wheel itself, maps its selected position to an id (position 1
     * gives "2") and shows the selected label.
     */
    private void seleteLicenseTypePopup(){
        final ArrayList<DialogSelete> typeList=new ArrayList<>();
        typeList.add(new DialogSelete("1","个体工商户(含小微商户)"));
        typeList.add(new DialogSelete("2","企业"));
        DialogUtil.showSeleteOneLineDialog(this,license_type, "选择营业执照类型", typeList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                license_type=typeList.get(wv.getSelectedPosition()).getId();
                tvLicenseType.setText(wv.getSelectedItem());
            }
        });
    }
    /**
     * Checks the fields in screen order and stops at the first empty one, showing a prompt that
     * names it. TextUtils.isEmpty only tests for zero length, so a field holding just spaces
     * passes. Only when all nine checks pass are the values copied and true returned.
     */
    public boolean jumpNext(){
       if(TextUtils.isEmpty(clearAccount.getText().toString())){
           DialogUtil.showFail("请输入手机号");
           return false;
       }
       else if(TextUtils.isEmpty(tvLicenseType.getText().toString())){
           DialogUtil.showFail("请选择营业执照类型");
           return false;
       }
       else if(TextUtils.isEmpty(clearName.getText().toString())){
           DialogUtil.showFail("请输入商户名");
           return false;
       }
       else if(TextUtils.isEmpty(clearShanghuName.getText().toString())){
           DialogUtil.showFail("请输入商户经营名");
           return false;
       }
       else if(TextUtils.isEmpty(clearFarenName.getText().toString())){
           DialogUtil.showFail("请输入法人姓名");
           return false;
       }
       else if(TextUtils.isEmpty(clearFarenPhone.getText().toString())){
           DialogUtil.showFail("请输入法人电话");
           return false;
       }
       else if(TextUtils.isEmpty(tvArea.getText().toString())){
           DialogUtil.showFail("请选择店铺所在省市");
           return false;
       }
       else if(TextUtils.isEmpty(clearAddress.getText().toString())){
           DialogUtil.showFail("请输入详细地址");
           return false;
       }
       else if(TextUtils.isEmpty(clearPhone.getText().toString())){
           DialogUtil.showFail("请输入联系电话");
           return false;
       }
       else {
           petFuBaoApplyInfo.setRegister_phone(clearAccount.getText().toString());
           // The license type is stored by id from license_type, not by the label shown in
           // tvLicenseType.
           petFuBaoApplyInfo.setLicense_type(license_type);
           petFuBaoApplyInfo.setName(clearName.getText().toString());
           petFuBaoApplyInfo.setBusiness_name(clearShanghuName.getText().toString());
           petFuBaoApplyInfo.setLegal_person_name(clearFarenName.getText().toString());
           petFuBaoApplyInfo.setLegal_person_phone(clearFarenPhone.getText().toString());
           // Only the province and city names are sent; the ids and the finer county and street
           // picks are not copied.
           petFuBaoApplyInfo.setStore_province(mProvince);
           petFuBaoApplyInfo.setStore_city(mCity);
           petFuBaoApplyInfo.setAddress(clearAddress.getText().toString());
           petFuBaoApplyInfo.setContact_cellphone(clearPhone.getText().toString());
       }
       return true;
    }
    /**
     * Finishes the activity on any broadcast matching the filter set up in initBro.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            NewPetFuBaoApplyFirstActivity.this.finish();
        }
    }
    /**
     * Listens for the "cn.finish.petfubao_apply" action for as long as the activity lives, until
     * onDestroy.
     */
    public void initBro() {
        //注册广播
        locatiopnBroadcast = new LocatiopnBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.finish.petfubao_apply");
        registerReceiver(locatiopnBroadcast, intentFilter);
    }

    /**
     * Unregisters the receiver so it does not outlive the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locatiopnBroadcast != null) {
            unregisterReceiver(locatiopnBroadcast);
        }
    }
}
