/*
 * Runs one screen that adds, edits or shows a shop, depending on the "type" extra: "0" add, "1"
 * edit, "2" read-only details. initData sets up the views and asks the presenter for provinces.
 * The presenter's reply reaches showProvinceData, which, in edit or details mode, finds the shop's
 * province and requests its cities. showCityListsData then selects the shop's city. Picks made in
 * the wheel dialogs update provice_id and cityid, which submit validates and sends with the form
 * to savaData. savaState closes the screen on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabAddShopComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewProvince;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.NewTabAddShopPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import pl.droidsonroids.gif.GifDrawable;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 新增、编辑、查看店铺
 */
public class NewTabAddShopActivity extends BaseActivity<NewTabAddShopPresenter> implements NewTabAddShopContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(com.calmeno.tatavet.R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.tv_shengfen)
    TextView tvShengfen;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.iv_start_loc)
    ImageView ivStartLoc;
    @BindView(R.id.rl_search_site)
    RelativeLayout rlSearchSite;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Provinces parsed from the last showProvinceData reply; null until that reply arrives, so
     * seleteProvinces shows nothing before then.
     */
    ArrayList<NewProvince> newProvinces;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Cities of the most recently requested province, replaced on every showCityListsData reply;
     * null until the first one.
     */
    ArrayList<NewProvince> citys;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.togbtn_is_share)
    CheckBox togbtnIsShare;
    @BindView(R.id.togbtn_sync_product)
    CheckBox togbtnSyncProduct;
    @BindView(R.id.togbtn_sync_service)
    CheckBox togbtnSyncService;

    /**
     * Empty means no province chosen, which makes seleteCity open the province picker instead of
     * the city picker.
     */
    String provice_id = "";
    /**
     * Set only by the city picker or by matching the edited shop's city; submit refuses to send
     * while it is empty.
     */
    String cityid = "";
    /**
     * The caller must pass "type", since every mode check calls equals on it.
     */
    String type = "";
    /**
     * Read from the "data" extra in modes "1" and "2"; stays null in mode "0".
     */
    Shop shop;

    /**
     * Sent by submit as they are unless initViewData copies the shop's values over them.
     */
    private String longitude = "108.37345083";
    private String latitude = "22.8226066";

    /**
     * Building the component with this view and calling inject fills mPresenter through
     * NewTabAddShopActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabAddShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_add_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //键盘处理
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //亮色主题下状态栏改为黑色字体和图标
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        //导航栏
        navBack.setOnClickListener(v -> finish());
        initMap();
        type = getIntent().getStringExtra("type");
        // Only add mode asks for location on entry.
        if (type.equals("0")) {
            navTitle.setText("新增店铺");
            //进入的时候获取定位
            showLacationTip();
        }
        // Edit hides the product and service sync rows but leaves the share switch in place.
        if (type.equals("1")) {
            shop = (Shop) getIntent().getSerializableExtra("data");
            navTitle.setText("店铺编辑");
            rlProduct.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            initViewData();
        }
        // Details hides every editable row here, and initViewData also hides the submit button and
        // locks the fields.
        if (type.equals("2")) {
            shop = (Shop) getIntent().getSerializableExtra("data");
            navTitle.setText("店铺详情");
            rlShare.setVisibility(View.GONE);
            rlProduct.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            rlSearchSite.setVisibility(View.GONE);
            ivStartLoc.setVisibility(View.GONE);
            initViewData();
        }
        // Taps on submit go through AppUtils.setOnRepetitionView, which calls submit from its
        // OnRepetitionView callback.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
        //获取省列表
        getProvinceLists();

        // The share switch can be changed only when checkVersionAuthority2 passes for "5";
        // otherwise it stays as initViewData or the layout set it.
        if (NewPermission.checkVersionAuthority2(this, new String[]{"5"})) {
            //有权限
            togbtnIsShare.setEnabled(true);
        } else {
            //没权限
            togbtnIsShare.setEnabled(false);
        }
        //获取定位权限
        AppUtils.setOnRepetitionView(ivStartLoc, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                showLacationTip();
            }
        });
    }

    /**
     * Fills the text fields and share switch from shop. The province and city labels are filled
     * later, when their lists arrive from the presenter.
     */
    private void initViewData() {
        if (type.equals("2")) {
            tvSubmit.setVisibility(View.GONE);
            clearAddress.setFocusable(false);
            clearPhone.setFocusable(false);
            clearProductName.setFocusable(false);
            tvCity.setCompoundDrawables(null, null, null, null);
            tvShengfen.setCompoundDrawables(null, null, null, null);
            tvCity.setEnabled(false);
            tvShengfen.setEnabled(false);
        }
        clearProductName.setText(shop.shopname);
        clearAddress.setText(shop.address);
        clearPhone.setText(shop.telephone);
        // Only "1" checks the switch; any other value leaves it off.
        if (shop.is_share.equals("1")) {
            togbtnIsShare.setChecked(true);
        } else {
            togbtnIsShare.setChecked(false);
        }
        // The shop's coordinates replace the defaults even when empty, and they are what submit
        // sends back on edit.
        latitude = shop.latitude;
        longitude = shop.longitude;
        if (!TextUtils.isEmpty(shop.latitude)) {
            if (!TextUtils.isEmpty(shop.longitude)) {

            }
        }

    }

    /**
     * Validates name, phone, city and address in that order and stops at the first failure with a
     * message, so nothing is sent unless all pass. The act is "edit_shop" for mode "1" and
     * "add_shop" for mode "0".
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("apptype", "Android");
        // Edit sends the shop's own id so the request targets that record.
        if (type.equals("1")) {
            map.put("act", "edit_shop");
            map.put("id", shop.id);
        }
        if (type.equals("0")) {
            map.put("act", "add_shop");
        }
        String name = clearProductName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入店铺名称");
            return;
        }
        map.put("shopname", name);
        String mobile = clearPhone.getText().toString();
        // A value rejected by PatternUtils.isMobileNO stops here with an error alert.
        if (!PatternUtils.isMobileNO(mobile)) {
            UiUtils.alertShowError(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            DialogUtil.showFail("请输入手机号");
            return;
        }
        map.put("telephone", mobile);

        // Only the city id is sent; provice_id serves just to fetch the city list.
        if (TextUtils.isEmpty(cityid)) {
            DialogUtil.showFail("请选择城市");
            return;
        }
        map.put("cityid", cityid);

        String address = clearAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            DialogUtil.showFail("请填写详情地址");
            return;
        }
        map.put("address", address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // Each switch maps to "1" or "0", so all three keys are always in the request.
        if (togbtnIsShare.isChecked()) {
            map.put("is_share", "1");
        } else {
            map.put("is_share", "0");
        }
        if (togbtnSyncProduct.isChecked()) {
            map.put("sync_product", "1");
        } else {
            map.put("sync_product", "0");
        }
        if (togbtnSyncService.isChecked()) {
            map.put("sync_service", "1");
        } else {
            map.put("sync_service", "0");
        }
        // The map goes through AppUtils.getHashMapData before reaching the presenter, and the
        // result comes back through savaState.
        if (mPresenter != null) {
            mPresenter.savaData(AppUtils.getHashMapData(map));
        }
    }

    /**
     * The presenter's reply arrives in showCityListsData, which replaces citys.
     */
    private void getCityLists(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_city_lists");
        map.put("id", id);
        if (mPresenter != null) {
            mPresenter.getCityLists(AppUtils.getHashMapData(map));
        }
    }

    /**
     * The reply arrives in showProvinceData.
     */
    private void getProvinceLists() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "provinceLists");
        if (mPresenter != null) {
            mPresenter.getProvinceLists(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Held in a field so the confirm button's lambda can dismiss the dialog that contains it.
     */
    Dialog dialogmap;

    public void initMap() {
    }

    /**
     * 申请定位权限
     */
    private void showLacationTip() {
        // If either coarse or fine location is missing, a confirm dialog comes first, and only its
        // "允许" button starts the system request. If both are already granted, it goes straight to
        // initMapView.
        RxPermissions permissions = new RxPermissions(this);
        if (!permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            dialogmap = DialogUtil.showNewCommonConfirm(this, "地位", "获取您的店铺位置，是否允许？",
                    v -> {
                        dialogmap.dismiss();
                        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                // RxPermissions emits true only when every requested permission is
                                // granted; on a denial nothing further happens.
                                if (granted) {
                                    initMapView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }, "允许", "取消");
        } else {
            initMapView();
        }
    }

    final void initMapView() {
    }

    /**
     * A blank reply gives an empty list. In edit or details mode the shop's province is matched by
     * id, then stored, shown and used to fetch cities. With no match the province stays unselected
     * and no city request is made.
     */
    @Override
    public void showProvinceData(String result) {
        if (TextUtils.isEmpty(result)) {
            newProvinces = new ArrayList<>();
        } else {
            LogUtils.i("print", "省份" + result);
            newProvinces = (ArrayList) new Gson().fromJson(result, new TypeToken<ArrayList<NewProvince>>() {
            }.getType());
        }
        if (type.equals("2") || type.equals("1")) {
            for (int i = 0; i < newProvinces.size(); i++) {
                if (newProvinces.get(i).getId().equals(shop.provice_id)) {
                    provice_id = shop.provice_id;
                    getCityLists(provice_id);
                    tvShengfen.setText(newProvinces.get(i).getName());
                    break;
                }
            }
        }
    }

    /**
     * Turns provinces into id/name pairs for the wheel dialog, with the current provice_id
     * preselected. A pick shows the name and fetches that province's cities. With an empty or
     * unloaded list nothing opens.
     */
    private void seleteProvinces() {
        final ArrayList<DialogSelete> arrayList = new ArrayList<>();
        for (int i = 0; newProvinces != null && i < newProvinces.size(); i++) {
            arrayList.add(new DialogSelete(newProvinces.get(i).getId(), newProvinces.get(i).getName()));
        }
        if (arrayList.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(this, provice_id, "请选择省份", arrayList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                    // The wheel position indexes arrayList, so the dialog must show the items in
                    // the same order as the list.
                    String pickedId = arrayList.get(wheelView.getSelectedPosition()).getId();
                    if (!pickedId.equals(provice_id)) {
                        cityid = "";
                        tvCity.setText("");
                    }
                    provice_id = pickedId;
                    Log.e("print", wheelView.getSelectedItem() + "省份" + provice_id);
                    tvShengfen.setText(wheelView.getSelectedItem());
                    getCityLists(provice_id);
                }
            });
        }
    }

    /**
     * 选择城市
     */
    private void seleteCity() {
        // Without a province there is no city list to show, so the user is sent to the province
        // picker first.
        if (TextUtils.isEmpty(provice_id)) {
            DialogUtil.showFail("请选择省份");
            seleteProvinces();
            return;
        }
        final ArrayList<DialogSelete> arrayList = new ArrayList<>();
        for (int i = 0; citys != null && i < citys.size(); i++) {
            arrayList.add(new DialogSelete(citys.get(i).getId(), citys.get(i).getName()));
        }
        // Nothing opens if the city reply has not arrived yet or came back empty.
        if (arrayList.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(this, cityid, "请选择城市", arrayList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                    cityid = arrayList.get(wheelView.getSelectedPosition()).getId();
                    Log.e("print", wheelView.getSelectedItem() + "城市" + cityid);
                    tvCity.setText(wheelView.getSelectedItem());
                }
            });
        }

    }

    /**
     * Replaces citys with the reply, or with an empty list for a blank reply. In edit or details
     * mode it selects and shows the shop's city if that city is in the list.
     */
    @Override
    public void showCityListsData(String result) {
        if (TextUtils.isEmpty(result)) {
            citys = new ArrayList<>();
        } else {

            LogUtils.i("print", "城市" + result);
            citys = (ArrayList) new Gson().fromJson(result, new TypeToken<ArrayList<NewProvince>>() {
            }.getType());
        }
        try {
            if (type.equals("2") || type.equals("1")) {
                for (int i = 0; i < citys.size(); i++) {
                    if (citys.get(i).getId().equals(shop.cityid)) {
                        cityid = shop.cityid;
                        tvCity.setText(citys.get(i).getName());
                        break;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            return;
        }


    }

    /**
     * On true, shows a message for the current mode, returns RESULT_OK to the caller and finishes.
     * On false nothing changes, so the form stays open.
     */
    @Override
    public void savaState(Boolean savaState) {
        if (savaState) {
            if (type.equals("0")) {
                DialogUtil.showCompleted("新增成功");
            }
            if (type.equals("1")) {
                DialogUtil.showCompleted("编辑成功");
                navTitle.setText("编辑店铺");
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Dismisses a still-visible loading dialog before the window is torn down and drops the
     * reference.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Created while the activity is built, so it posts to the main thread; used only for the
     * loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20000 ms delay so that a dialog never hidden closes itself
     * after 20 seconds.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the dialog and removes every pending timeout post. Exceptions are printed and
     * swallowed.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 等待动画对话框，显示20秒后自动关闭
     */
    private Dialog loadingDialog;

    /**
     * The first call builds a non-cancelable dialog holding a 60dp GIF, and later calls reuse it.
     * Every call posts another 20-second timeout, and hideLoading or closeDialog removes all of
     * them at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
          GifDrawable gifDrawable = new GifDrawable(
          this.getResources(), R.mipmap.loadding);
        loadingDialog = new Dialog(this,R.style.CustomDialog);
        ImageView gifimg = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this,60),AppUtils.dip2px(this,60));
        gifimg.setImageDrawable(gifDrawable);
        loadingDialog.setContentView(gifimg,params);
        // Neither an outside touch nor back closes it. Only hideLoading, closeDialog, the timeout
        // or onDestroy can.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
          loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; the timeout runnable calls it.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * checkNotNull throws on a null message before ArmsUtils shows it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * checkNotNull throws on a null intent before ArmsUtils starts it.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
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
     * One handler for three views, chosen by id. The search view starts MapSiteSelectActivity for
     * result with request code 1000 and passes the city label's text as "city".
     */
    @OnClick({R.id.tv_shengfen, com.calmeno.tatavet.R.id.tv_city, R.id.tv_search_site})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shengfen: //省份
                seleteProvinces();
                break;
            case com.calmeno.tatavet.R.id.tv_city://城市
                seleteCity();

                break;
            case R.id.tv_search_site://输入地址查找店铺
                startActivityForResult(new Intent(this, MapSiteSelectActivity.class)
                        .putExtra("city", tvCity.getText())
                        , 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
