/*
 * Runs a form screen that adds a new store or edits an existing one, with name, phone, province
 * and city picked from dialogs, address, and a grid of checkable business entries. The intent's
 * "store" extra chooses the mode. An extra with a non-empty id fetches that store, fills the form
 * in getStoreResult, and only then loads the business list so saved entries can be pre-checked.
 * Provinces are fetched once and cached, while cities are fetched on each tap for the current
 * provinceId. Submit checks the fields in order, calls editStore or addStore, and on success
 * returns RESULT_OK once the success dialog is dismissed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreComponent;
import com.calmeno.clb.di.module.StoreModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreContract;
import com.calmeno.clb.mvp.model.entity.Business;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.presenter.StorePresenter;
import com.calmeno.clb.mvp.ui.adapter.TagAdapter2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class StoreActivity extends BaseLoadActivity<StorePresenter> implements StoreContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.add_go)
    TextView btnGo;
    @BindView(R.id.store_name)
    ClearEditText cetName;
    @BindView(R.id.store_phone)
    ClearEditText cetPhone;
    @BindView(R.id.store_province)
    TextView tvProvince;
    @BindView(R.id.store_city)
    TextView tvCity;
    @BindView(R.id.store_address)
    ClearEditText cetAddress;
    @BindView(R.id.store_p_grid_view)
    GridViewForScrollView mGridView;

    private String provinceId = "";
    private String cityId = "";
    private TagAdapter2 mAdapter;
    private ArrayList<City> mProvinceList;
    private Store mStore;
    private ArrayList<Business> mBusiness;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge; initData also gives it a full-height
        // minimum.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_edit_store;
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back,R.id.add_go,R.id.store_province_layout,R.id.store_city_layout})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.store_province_layout:
                // Reuses the cached provinces when present; otherwise fetches them, and
                // rendProvinceList caches and shows the result.
                if (mProvinceList != null && mProvinceList.size() > 0) {
                    showProvince(mProvinceList);
                } else {
                    mPresenter.getProvinceList(true, UserManage.getInstance().getUser().getToken());
                }
                break;
            case R.id.store_city_layout:
                // provinceId is only set by picking in the province dialog, even in edit mode, so
                // a province must be chosen before cities can be loaded.
                if (!TextUtils.isEmpty(provinceId)) {
                    mPresenter.getCityList(true, UserManage.getInstance().getUser().getToken(), provinceId);
                } else {
                    UiUtils.alertShowError(this, "请选择省份");
                }
                break;
            case R.id.add_go:
                submit();
                break;
        }
    }

    /**
     * Fields are checked as name, phone, city, address, stopping at the first empty one. If that
     * field is not focused, the first tap only moves focus to it and a second tap shows the error.
     */
    private void submit() {
        String name = cetName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            if(cetName.hasFocus()){
                UiUtils.alertShowError(this, "请输入店名");
            }else {
                cetName.setFocusable(true);
                cetName.requestFocus();
            }
            return;
        }
        String phone = cetPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if(cetPhone.hasFocus()){
                UiUtils.alertShowError(this, "请输入电话");
            }else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }
            return;
        }
        // cityId comes only from the city dialog or a loaded store, and is cleared when the
        // province changes.
        if (TextUtils.isEmpty(cityId)) {
            UiUtils.alertShowError(this, "请选择城市");
            return;
        }
        String address = cetAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            if(cetAddress.hasFocus()){
                UiUtils.alertShowError(this, "请输入地址");
            }else {
                cetAddress.setFocusable(true);
                cetAddress.requestFocus();
            }
            return;
        }
        // Edit mode is chosen by the same test as initData. Integer.valueOf throws
        // NumberFormatException if the id is not numeric.
        if (mStore != null && !TextUtils.isEmpty(mStore.id)) {
            mPresenter.editStore(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mStore.id), name, cityId, phone, address, "", "", mAdapter.getCheck());
        } else {
            mPresenter.addStore(UserManage.getInstance().getUser().getToken(), name, cityId, phone, address, "", "", mAdapter.getCheck());
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // Null when the extra is absent, which selects add mode.
        mStore = (Store) this.getIntent().getSerializableExtra("store");
        if (mStore != null && !TextUtils.isEmpty(mStore.id)) {
            tvTitle.setText("编辑店铺信息");
            setTitle("编辑店铺信息");
            btnGo.setText("确认修改");
            // The business list is requested later from getStoreResult, after the store's
            // business_area is known.
            mPresenter.getStore(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mStore.id));
        } else {
            tvTitle.setText("新增店铺信息");
            setTitle("新增店铺信息");
            btnGo.setText("确认添加");
            // With no store loaded, getBusinessLists leaves every isCheck flag as delivered.
            mPresenter.getBusinessLists(UserManage.getInstance().getUser().getToken());
        }
        cetName.setFocusable(true);
        cetName.setFocusableInTouchMode(true);
        cetName.requestFocus();
        // Selections are read from the adapter with getCheck() at submit time, not collected
        // through this callback.
        mAdapter = new TagAdapter2(this,new TagAdapter2.checkListener() {
            @Override
            public void check(Business b) {
            }
        });
        mGridView.setAdapter(mAdapter);
    }


    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addStoreResult(boolean b) {
        // A false result leaves the form open and shows nothing here.
        if (b) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }
    @Override
    public void editStoreResult(boolean b) {
        if (b) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    /**
     * Reports success to the starting activity; the empty intent carries no data.
     */
    private void finishResultOK() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void getStoreResult(Store store) {
        // Replaces the intent's copy, so the server's business_area drives the pre-check in
        // getBusinessLists. provinceId is not set here.
        mStore = store;
        cetName.setText(store.shopname);
        cetPhone.setText(store.telephone);
        cetAddress.setText(store.address);
        cityId = store.cityid;
        tvCity.setText(store.city_name);
        tvProvince.setText(store.provice_name);
        mPresenter.getBusinessLists(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void getBusinessLists(ArrayList<Business> l) {
        mBusiness = l;
        // business_area holds comma-separated ids. For example, "3,7" splits to ["3","7"], so a
        // business with id "7" is checked and one with id "5" is unchecked. If business_area is
        // empty, the flags are left untouched.
        if(mStore != null && mBusiness != null && !TextUtils.isEmpty(mStore.business_area)){
            String[] ss = mStore.business_area.split(",");
            for(int i = 0; i < mBusiness.size(); i ++){
                mBusiness.get(i).isCheck = check(ss,mBusiness.get(i).id);
            }
        }
        // Runs even when the list or store is null, handing the list to the adapter unchanged.
        mAdapter.setData(mBusiness);
    }

    /**
     * Linear scan with exact string matching via TextUtils.equals, which accepts nulls. An entry
     * like " 7" does not match "7".
     */
    private boolean check(String[] ss, String id){
        boolean b = false;
        for(int i = 0; i < ss.length; i ++){
            if(TextUtils.equals(ss[i],id)){
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    public void rendProvinceList(ArrayList<City> l) {
        // A null or empty list is neither cached nor shown, so the next tap fetches again.
        if (l != null && l.size() > 0) {
            mProvinceList = l;
            showProvince(l);
        }
    }

    private void showProvince(final ArrayList<City> list) {
        // Labels are indexed like list, so a clicked position maps straight back to its City.
        final String tagName[] = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            tagName[i] = list.get(i).name;
        }
        new AlertView(null, null, null, null,
                tagName,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int pos) {
                // Choosing another province clears cityId and the city label, so no city of the
                // previous province is submitted.
                if (pos < tagName.length) {
                    if (!TextUtils.equals(provinceId, list.get(pos).id)) {
                        cityId = "";
                        tvCity.setText("");
                    }
                    provinceId = list.get(pos).id;
                    tvProvince.setText(tagName[pos]);
                }
            }
        }).setCancelable(true).show();
    }

    @Override
    public void rendCityList(ArrayList<City> l) {
        if (l != null && l.size() > 0) {
            showCity(l);
        }
    }

    private void showCity(ArrayList<City> list1) {
        // rendCityList already filters empty lists; this guard covers other callers.
        if (list1 == null || list1.size() == 0) {
            return;
        }
        final ArrayList<City> list = new ArrayList<>();
        // Lists shorter than three get a blank City before and after. For example, two cities
        // become four rows: blank, A, B, blank.
        if (list1.size() < 3) {
            list.add(new City());
            list.addAll(list1);
            list.add(new City());
        } else {
            list.addAll(list1);
        }
        // Built from the padded list, so positions line up with list, including the blank rows.
        final String tagName[] = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            tagName[i] = list.get(i).name;
        }
        new AlertView(null, null, null, null,
                tagName,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int pos) {
                if (pos < tagName.length) {
                    // Picking a blank padding row assigns that empty City's id and name.
                    cityId = list.get(pos).id;
                    tvCity.setText(tagName[pos]);
                }
            }
        }).setCancelable(true).show();
    }

}
