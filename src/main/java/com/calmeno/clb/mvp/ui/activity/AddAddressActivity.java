/*
 * Lets the user add an address or edit an existing one, with the region chosen in a four-level
 * picker shown in a bottom popup. initData reads the serialized "address" extra. When that extra
 * has a non-empty id, the screen is in edit mode and asks the presenter for the full record, which
 * getAddressResult writes into the form. In both modes initData also requests the top-level region
 * list, which showAddressResult turns into provinces for the picker, while the inner provider
 * fetches cities, counties and streets on demand from a model it builds itself. The region from
 * onAddressSelected is kept in hasmap, which submit sends with the form fields to addAddress or
 * editAddress; addAddressResult, editAddressResult and showAddress close the screen with RESULT_OK
 * when given true.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddAdressComponent;
import com.calmeno.clb.di.module.AddAdressModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Serves as the presenter's view and as the picker's selection listener, so both presenter
 * callbacks and picker callbacks land on this one instance and share its fields.
 */
public class AddAddressActivity extends BaseActivity<AddAdressPresenter> implements AddAdressContract.View,
        OnAddressSelectedListener {
    @BindView(R.id.address_user)
    ClearEditText cetUser;
    @BindView(R.id.address_phone)
    ClearEditText cetPhone;
    @BindView(R.id.address_edit)
    ClearEditText cetAddress_xi;
    @BindView(com.calmeno.tatavet.R.id.address)
    TextView cetAddress;
    @BindView(R.id.address_default)
    ToggleButton toggleButton;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Province entries for the picker's first level; null until showAddressResult receives a
     * non-empty list, and provideProvinces sends whatever this holds when it is called.
     */
    ArrayList<Province> arrayLists;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText1;

    @BindView(R.id.add_go)
    TextView btnGo;

    /**
     * Starts as the intent's address; in edit mode getAddressResult replaces it with the loaded
     * record, whose region names and ids submit reuses when nothing new was picked.
     */
    private Address mAddress;

    /**
     * Popup that hosts the picker view; built once in initData and reopened by each tap on the
     * region text.
     */
    PopupWindow mPopupWindow;

    AddressSelector selector;

    /**
     * Region fields sent with add or edit: province, city and county names with provinceId, cityId
     * and countyId, plus town and townId when a street was chosen; ids are turned into strings
     * with + "".
     */
    HashMap<String, String> hasmap;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject goes through AddAddressActivity_MembersInjector, which sets mPresenter from the
        // component's provider.
        DaggerAddAdressComponent
                .builder()
                .appComponent(appComponent)
                .addAdressModule(new AddAdressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Both branches return the same layout; on a tablet the window's layout params get right
        // gravity first.
        if (AppUtils.isPad(this)) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            //设置Dialog显示在右边
            params.gravity = Gravity.RIGHT;
            return R.layout.activity_add_adress;
        }
        return R.layout.activity_add_adress;
    }

    @OnClick({R.id.add_go, com.calmeno.tatavet.R.id.nav_back})
    public void click(View view) {
        // Submit and back are the only ids routed here; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.add_go:
                submit();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
        }
    }

    /**
     * Checks name, phone, region and detail in that order and stops at the first failure, then
     * sends an edit when mAddress has an id and an add otherwise.
     */
    private void submit() {
        // validate
        String user = cetUser.getText().toString();
        if (TextUtils.isEmpty(user)) {
            // An empty name only shows the error if the field already has focus; otherwise this
            // tap moves focus there and a second tap shows the message.
            if (cetUser.hasFocus()) {
                UiUtils.alertShowError(this, "请输入姓名");
            } else {
                cetUser.setFocusable(true);
                cetUser.requestFocus();
            }
            return;
        }


        String phone = cetPhone.getText().toString();
        // Any phone that PatternUtils.isMobileNO rejects stops here with an error prompt.
        if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            if (cetPhone.hasFocus()) {
                UiUtils.alertShowError(this, "请输入电话");
            } else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }
            return;
        }
        String address = cetAddress.getText().toString();
        // The region text is set only by the picker or by getAddressResult; when it is empty
        // submit returns, and it shows a prompt only if the text view has focus.
        if (TextUtils.isEmpty(address)) {
            if (cetAddress.hasFocus()) {
                UiUtils.alertShowError(this, "请选择区域");
            }
            return;
        }

        String s = cetAddress_xi.getText().toString();
        if (TextUtils.isEmpty(s)) {
            if (cetAddress_xi.hasFocus()) {
                UiUtils.alertShowError(this, "请输入详细地址");
            }
            return;
        }

        // Sent as 1 when the toggle is checked and 0 otherwise.
        int isDefault = 0;
        if (toggleButton.isChecked()) {
            isDefault = 1;
        }

        if (mAddress != null && !TextUtils.isEmpty(mAddress.getId())) {
            //编辑模式
            //传递的省市区
            if (hasmap == null) {
                // Runs only when no region was picked during this visit, so the edit resends the
                // stored region. countyId "0" skips the first block and townId "0" skips the
                // second; when both differ from "0" the second block writes the same six keys
                // again and adds town and townId. Example: countyId "12" and townId "0" give six
                // entries, while both "0" leave the map empty.
                hasmap = new HashMap<>();
                if (!mAddress.getCountyId().equals("0")){
                    hasmap.put("province", mAddress.getProvince());
                    hasmap.put("city", mAddress.getCity());
                    hasmap.put("county", mAddress.getCounty());
                    hasmap.put("provinceId", mAddress.getProvinceId()+"");
                    hasmap.put("cityId", mAddress.getCityId()+"");
                    hasmap.put("countyId", mAddress.getCountyId()+"");
                }
                if (!mAddress.getTownId().equals("0")){
                    //传递的省市区镇
                    hasmap.put("province", mAddress.getProvince());
                    hasmap.put("city", mAddress.getCity());
                    hasmap.put("county", mAddress.getCounty());
                    hasmap.put("town", mAddress.getTown());
                    hasmap.put("provinceId", mAddress.getProvinceId()+"");
                    hasmap.put("cityId", mAddress.getCityId()+"");
                    hasmap.put("countyId", mAddress.getCountyId()+"");
                    hasmap.put("townId", mAddress.getTownId()+"");
                }
            }
            // Integer.valueOf throws NumberFormatException unless the id is a decimal integer
            // string.
            mPresenter.editAddress(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mAddress.getId()),
                    user, phone, s,
                    isDefault, hasmap);
        } else {
            // In add mode hasmap is whatever the last picker selection stored.
            mPresenter.addAddress(UserManage.getInstance().getUser().getToken(),
                    user, phone, s,
                    isDefault, hasmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler through
        // AddAddressActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Null when the extra is absent, which selects add mode below.
        mAddress = (Address) getIntent().getSerializableExtra("address");

        // Edit mode sets its own title and button text, shows a delete action in the top-right
        // text, and loads the full record by id.
        if (mAddress != null && !TextUtils.isEmpty(mAddress.getId())) {
            //编辑模式
            navTitle.setText("编辑地址信息");
            setTitle("编辑地址信息");

            btnGo.setText("确认修改");

            //右上角删除
            navRightText1.setVisibility(View.VISIBLE);
            navRightText1.setText("删除");
            navRightText1.setOnClickListener(view -> {
                initDialog(mAddress.getId());
            });

            // Integer.valueOf needs the same numeric id as submit does.
            mPresenter.getAddress(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mAddress.getId()));
        } else {
            //新增模式
            navTitle.setText("新增地址信息");
            setTitle("新增地址信息");

            btnGo.setText("确认添加");
        }

        // Runs in both modes and passes an empty parent id with level "1"; the provider below uses
        // "2", "3" and "4" with a parent id for the deeper levels.
        mPresenter.getAddress(UserManage.getInstance().getUser().token, "", "1");

        View inflate = LayoutInflater.from(this).inflate(R.layout.address_window, null);
        FrameLayout frameLayout = inflate.findViewById(R.id.frameLayout);

        // arrayLists may still be null here; showAddressResult installs a new provider once the
        // provinces are built.
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        frameLayout.addView(selector.getView());

        // Full width and a fixed height of 800 pixels.
        mPopupWindow = new PopupWindow(WindowManager .LayoutParams. MATCH_PARENT, 800);

        mPopupWindow.setContentView(inflate);
        //将sPopupWindow内部的白色背景置为透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        // A focusable popup that also takes outside touches can be dismissed by tapping outside
        // it, and its dismiss listener then undims the screen.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Restores the window alpha that the region tap lowered to 0.8.
        mPopupWindow.setOnDismissListener(()->{
            ViewUtils.backgroundAlpha(AddAddressActivity.this, 1f);
            mPopupWindow.dismiss();
        });
        // Dims the screen and shows the picker at the bottom of the window that holds rlBottom.
        cetAddress.setOnClickListener(v -> {
            ViewUtils.backgroundAlpha(AddAddressActivity.this, 0.8f);
            mPopupWindow.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
        });
    }

    /**
     * Kept as a field so both button listeners inside initDialog can dismiss the dialog they
     * belong to.
     */
    Dialog dialog1;

    /**
     * Confirm closes the dialog and then asks the presenter to delete addressId; cancel only
     * closes it.
     */
    private void initDialog(String addressId) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否删除该地址",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        mPresenter.deleAddress(UserManage.getInstance().getUser().token, addressId);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
        dialog1.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * On true the screen closes with RESULT_OK only after the success alert is dismissed; on false
     * it stays open with no message.
     */
    @Override
    public void addAddressResult(boolean bean) {
        if (bean) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editAddressResult(boolean bean) {
        if (bean) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void showAddressResult2(ArrayList<Address1> dataList) {

    }

    /**
     * The caller gets RESULT_OK with an empty Intent and no extras.
     */
    private void finishResultOK() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Fills the form from the loaded record. The region text is province plus city, extended by
     * county and town when they are non-empty: province "A", city "B", county "C" and an empty
     * town show "ABC". The toggle is checked only when is_default is exactly "1".
     */
    @Override
    public void getAddressResult(Address dataList) {
        mAddress = dataList;
        cetUser.setText(mAddress.getTruename());
        cetPhone.setText(mAddress.getPhone());
        cetAddress_xi.setText(mAddress.getAddress());
        cetAddress.setText(mAddress.getProvince() + mAddress.getCity());
        if (!TextUtils.isEmpty(mAddress.getCounty())) {
            cetAddress.setText(mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty());
        }
        if (!TextUtils.isEmpty(mAddress.getTown())) {
            cetAddress.setText(mAddress.getProvince() + mAddress.getCity()
                    + mAddress.getCounty() + mAddress.getTown());
        }
        if (TextUtils.equals(mAddress.getIs_default(), "1")) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
    }

    @Override
    public void showAddressResult(ArrayList<Address1> dataList) {
        Log.e("print", "showAddressResult: " + dataList.toString());
        // An empty list leaves arrayLists and the picker's provider as they were; a non-empty one
        // becomes Province entries that copy only id and name.
        if (dataList.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                Province test = new Province();
                test.id = dataList.get(i).getId();
                test.name = dataList.get(i).getName();
                arrayLists.add(test);
            }
            TestAddressProvider mTestAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(mTestAddressProvider);
        }
    }

    @Override
    public void showAddress(Boolean addressResult) {
        // Unlike add and edit, true closes the screen at once with no success alert.
        if (addressResult) finishResultOK();
    }



    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A chosen county gives a six-entry map and a three-part region text. A chosen street then
        // replaces both with an eight-entry map that also holds town and townId, and that branch
        // reads county.name as well. When county and street are both null, hasmap and the text
        // keep their earlier values; in every case the popup closes.
        if (county!=null){
            hasmap = new HashMap<>();
            cetAddress.setText(province.name + city.name + county.name);
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);
            hasmap.put("provinceId", province.id + "");
            hasmap.put("cityId", city.id + "");
            hasmap.put("countyId", county.id + "");
        }

        if (street!=null){
            hasmap = new HashMap<>();
            cetAddress.setText(province.name + city.name + county.name + street.name);
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);
            hasmap.put("town", street.name);
            hasmap.put("provinceId", province.id + "");
            hasmap.put("cityId", city.id + "");
            hasmap.put("countyId", county.id + "");
            hasmap.put("townId", street.id + "");
        }
        mPopupWindow.dismiss();
    }

    /**
     * Feeds the picker. Provinces come from the arrayLists field. For each deeper level a new
     * AddAdressModel is built from the application component, the children of the given parent id
     * are requested with level "2", "3" or "4", and each Address1's id and name are copied into
     * the picker type. Failures go to the component's rxErrorHandler, and nothing is sent to the
     * receiver.
     */
    private class TestAddressProvider implements AddressProvider {

        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            // Sends null if showAddressResult has not yet built the list.
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
            AddAdressModel mAddAdressModel = new AddAdressModel(
                    BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                    new Gson(), BaseApplication.GetAppContext());
            // The request runs on the io scheduler and results arrive on the main thread, so
            // addressReceiver.send touches the picker on the UI thread.
            mAddAdressModel.getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(
                            BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> dataList) {
                            // A local list that shadows the arrayLists field; the province list is
                            // not changed.
                            ArrayList<City> arrayLists = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                City test = new City();
                                test.id = dataList.get(i).getId();
                                test.name = dataList.get(i).getName();
                                arrayLists.add(test);
                            }
                            addressReceiver.send(arrayLists);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
            AddAdressModel mAddAdressModel = new AddAdressModel(
                    BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                    new Gson(), BaseApplication.GetAppContext());
            // Same flow as cities, with the city id as parent and level "3", giving County
            // entries.
            mAddAdressModel.getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(
                            BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> dataList) {
                            ArrayList<County> arrayLists = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                County test = new County();
                                test.id = dataList.get(i).getId();
                                test.name = dataList.get(i).getName();
                                arrayLists.add(test);
                            }
                            addressReceiver.send(arrayLists);
                        }
                    });
        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
            AddAdressModel mAddAdressModel = new AddAdressModel(
                    BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                    new Gson(), BaseApplication.GetAppContext());
            // Level "4" with the county id as parent; the Street entries chosen here reach
            // onAddressSelected and are stored under town and townId.
            mAddAdressModel.getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(
                            BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> dataList) {
                            ArrayList<Street> arrayLists = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                Street test = new Street();
                                test.id = dataList.get(i).getId();
                                test.name = dataList.get(i).getName();
                                arrayLists.add(test);
                            }
                            addressReceiver.send(arrayLists);
                        }
                    });
        }
    }
}
