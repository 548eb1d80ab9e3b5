/*
 * Collects a partner's legal-person, company, business-address and three document photos, then
 * submits them and opens a web page chosen by the returned status. On start it builds two extra
 * presenters, asks the injected presenter for existing info to prefill the form, and loads
 * top-level regions for a cascading address selector shown in a bottom popup. Each photo tap
 * stores a slot number in currentTYPE and goes camera → crop or album → rescale, then setImage
 * previews the bitmap and uploads it. uploadSuccess later writes the server path into the slot
 * that was current when the upload started. upData validates every field and the three stored paths before
 * sending one edit request.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerXiaoYeUpDateComponent;
import com.calmeno.clb.di.module.XiaoYeUpDateModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.MyXiaoYePartnerCode;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeStatus;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.presenter.XiaoYeUpDatePresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectDialog;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One activity acts as the view for three presenters: the injected mPresenter for base info and
 * submit, mPresenter3 for file uploads and mPresenter4 for region lists. It is also the listener
 * that receives the final pick from the address selector.
 */
public class XiaoYeUpDateActivity extends BaseActivity<XiaoYeUpDatePresenter> implements XiaoYeUpDateContract.View, ReviewContract.View, AddAdressContract.View, OnAddressSelectedListener {
    @BindView(R.id.ced_faren)
    ClearEditText cedFaren;
    @BindView(R.id.ced_phone)
    ClearEditText cedPhone;
    @BindView(R.id.ced_shenfenzheng)
    ClearEditText cedShenfenzheng;
    @BindView(R.id.ced_qiye)
    ClearEditText cedQiye;
    @BindView(R.id.ced_tongyi)
    ClearEditText cedTongyi;
    @BindView(R.id.ced_jingying)
    TextView cedJingying;
    @BindView(R.id.ced_xiangxi)
    ClearEditText cedXiangxi;
    @BindView(R.id.iv_zhengmian)
    ImageView ivZhengmian;
    @BindView(R.id.iv_fanmian)
    ImageView ivFanmian;
    @BindView(R.id.iv_yingye)
    ImageView ivYingye;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Holds the address selector. Tapping the business-address field shows it at the bottom, and
     * onAddressSelected dismisses it once a region is chosen.
     */
    PopupWindow mPopupWindow;
    /**
     * Built by hand in sup() rather than injected, so it stays null until initData has run sup().
     */
    ReviewPresenter mPresenter3;
    AddAdressPresenter mPresenter4;
    /**
     * Cascading region picker. Provinces come from arrayLists, and each deeper level is fetched on
     * demand by TestAddressProvider.
     */
    AddressSelector selector;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Business address text that upData checks. It is set by onAddressSelected or by prefill,
     * never read back from the view at submit time, and starts as "" so the check fails until one
     * of those runs.
     */
    String jingying="";
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * Image slot for the next photo: 1 is the ID front, 2 the ID back, 3 the licence. It is
     * written when an image is tapped and read later by setImage, which records it in uploadTYPE
     * for uploadSuccess. While it is still 0, no case matches.
     */
    private int currentTYPE = 0;
    private int uploadTYPE = 0;
    /**
     * Server-side paths of the three images. Each comes either from prefill or from an upload
     * reply, and upData refuses to submit while any of them is empty.
     */
    String frontPath;
    String backPath;
    String ZhiZhaoPath;
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private final int TYPE3 = 3;
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * Output target of the crop step, which dispathCutPhoto reads back after PHOTO_REQUEST_CUT.
     */
    private Uri imageCropUri;
    /**
     * File the camera writes its full-size photo into, later handed to the crop step.
     */
    private Uri imageUri;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter, the presenter used for base-info load and submit.
        DaggerXiaoYeUpDateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .xiaoYeUpDateModule(new XiaoYeUpDateModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds the upload and region presenters from the application component's repository manager,
     * error handler, image loader and app manager, with this activity as view for both. It must
     * run before any region request or photo upload.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

        mPresenter3 = new ReviewPresenter(new ReviewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_xiao_ye_up_date;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the page title shown in the navigation bar.
        navTitle.setText("资料补充");
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(view -> {
          finish();
        });
        // Must come before the getAddress call below, which uses mPresenter4.
        sup();
        // Each image view records its slot before opening the camera/album chooser, so the later
        // result knows where to go.
        ivZhengmian.setOnClickListener(v -> {
            currentTYPE = TYPE1;
            initDialong();
        });

        ivFanmian.setOnClickListener(v -> {
          currentTYPE=TYPE2;
          initDialong();
        });

        ivYingye.setOnClickListener(v -> {
          currentTYPE=TYPE3;
          initDialong();
        });


        // Requests the saved base info. The reply arrives in showMyXiaoBaseInfo, which prefills
        // the form.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "base_info");
        mPresenter.getMyXiaoBaseInfo(params);

        // Asks for level "1" regions with an empty parent id. The reply goes to showAddressResult,
        // which turns it into the province list.
        mPresenter4.getAddress(UserManage.getInstance().getUser().token, "", "1");

        //下拉popupwindow
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View view =inflater.inflate(R.layout.address_window, null);
        // Container inside the popup layout that hosts the selector's own view.
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.frameLayout);
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        // The province list comes from arrayLists. showAddressResult installs a new provider once
        // that list has arrived.
        selector.setAddressProvider(new TestAddressProvider());
        layout.addView(selector.getView());

        // 创建PopupWindow对象，指定宽度和高度
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,800);
        // The popup is full width and a fixed 800 pixels tall.
        mPopupWindow.setContentView(view);
        // A transparent background drawable together with outside-touchable lets a tap outside the
        // window close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);//能否外面点击
        mPopupWindow.setFocusable(true);//是否获取焦点
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Restores full window alpha after the 0.8 dimming applied when the popup opened. This
        // runs for outside taps as well as for the dismiss in onAddressSelected.
        mPopupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(XiaoYeUpDateActivity.this, 1F);
            mPopupWindow.dismiss();
        });

        cedJingying.setOnClickListener(v -> {
            // Dims the activity behind the popup, then anchors the popup to the bottom of the root
            // layout.
            ViewUtils.backgroundAlpha(XiaoYeUpDateActivity.this, 0.8F);
            mPopupWindow.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
        });

        // The submit button goes through the validation chain in upData.
        tvTijiao.setOnClickListener(v -> upData());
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
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void onRequestMediaPermissionSuccess(String data) {

    }

    @Override
    public void onRequestPermissionSuccess(String data) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to its view in this activity's content.
        ButterKnife.bind(this);
    }

    @Override
    public void rendProvinceList(ArrayList<com.calmeno.clb.mvp.model.entity.City> arrayList) {

    }

    @Override
    public void rendCityList(ArrayList<com.calmeno.clb.mvp.model.entity.City> arrayList) {

    }

    @Override
    public void showMyXiaoBaseInfo(String data) {
        // An empty or null reply leaves the form as typed.
        if (TextUtils.isEmpty(data))
            return;
        Log.e("print", "小也获取基本信息: " );
        // Parses the JSON reply into MyXiaoYePartnerCode; initViews then fills only the fields
        // that came back non-empty.
        MyXiaoYePartnerCode shopInfo = new Gson().fromJson(data, new TypeToken<MyXiaoYePartnerCode>() {
        }.getType());
        initViews(shopInfo);
    }

    @Override
    public void showAddressResult(ArrayList<Address1> arrayList) {
        // Converts each Address1 into a selector Province with the same id and name. An empty list
        // leaves arrayLists and the provider unchanged.
        Log.e("print", "showAddressResult: "+arrayList.toString() );
        if(arrayList.size()>0){
            arrayLists=new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                Province province=new Province();
                province.id=arrayList.get(i).getId();
                province.name=arrayList.get(i).getName();
                arrayLists.add(province);
            }
            // A fresh provider is set so the selector reads the newly filled arrayLists.
            TestAddressProvider provider = new TestAddressProvider();
            selector.setAddressProvider(provider);

        }
    }
    /**
     * Top-level regions served by provideProvinces without another request. It stays null until
     * the first non-empty showAddressResult.
     */
    ArrayList<Province> arrayLists;
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        if (county != null) {
            cedJingying.setText(province.name  + city.name + county.name);
        }

        if (street != null) {
          cedJingying.setText(province.name  + city.name + county.name +street.name);
        }

      // Copied from the view, so if neither branch above ran, jingying takes whatever text the
      // field already showed.
      jingying=cedJingying.getText().toString();
      mPopupWindow.dismiss();
    }
    /**
     * Checks the fields in form order and stops at the first failure. For an empty text field, the
     * first tap only moves focus to it, and the error prompt appears only when that field already
     * has focus. For example, with an empty name and focus elsewhere, one tap focuses the name
     * field and a second tap shows the prompt.
     */
    private void upData() {
      String faren= cedFaren.getText().toString();
      if(TextUtils.isEmpty(faren)){
        if(cedFaren.hasFocus()){
          UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入法人姓名");
        }else{
          cedFaren.setFocusable(true);
          cedFaren.requestFocus();
        }
        return;
      }


      String phone= cedPhone.getText().toString();
      if(TextUtils.isEmpty(phone)){
        if(cedPhone.hasFocus()){
          UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入手机号");
        }else{
          cedPhone.setFocusable(true);
          cedPhone.requestFocus();
        }
        return;
      }


      // The format check runs only after the emptiness check, so an empty phone gets the focus
      // handling, not the format prompt.
      if(!PatternUtils.isMobileNO(phone)){
        UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入正确的手机号");
        return;
      }

      String shenfenzheng= cedShenfenzheng.getText().toString();
      if(TextUtils.isEmpty(shenfenzheng)){
        if(cedShenfenzheng.hasFocus()){
          UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入法人身份证号");
        }else{
          cedShenfenzheng.setFocusable(true);
          cedShenfenzheng.requestFocus();
        }
        return;
      }

      String qiye= cedQiye.getText().toString();
      if(TextUtils.isEmpty(qiye)){
        if(cedQiye.hasFocus()){
          UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入企业名称");
        }else{
          cedQiye.setFocusable(true);
          cedQiye.requestFocus();
        }
        return;
      }


      String tongyi= cedTongyi.getText().toString();
      if(TextUtils.isEmpty(tongyi)){
        if(cedTongyi.hasFocus()){
          UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入统一社会信用代码");
        }else{
          cedTongyi.setFocusable(true);
          cedTongyi.requestFocus();
        }
        return;
      }


      // The address comes from the popup selector rather than a text field, so it shows the error
      // directly with no focus step.
      if(TextUtils.isEmpty(jingying)){
        UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请选择经营地址");
        return;
      }

      String xiangxi= cedXiangxi.getText().toString();
      if(TextUtils.isEmpty(xiangxi)){
        if(cedXiangxi.hasFocus()){
          UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请输入详细地址");
        }else{
          cedXiangxi.setFocusable(true);
          cedXiangxi.requestFocus();
        }
        return;
      }


      // Each image counts as present once an upload has succeeded or prefill supplied a path. A
      // local preview alone does not count.
      if(TextUtils.isEmpty(frontPath)){
        UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请选择身份证正面");
        return;
      }

      if(TextUtils.isEmpty(backPath)){
        UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请选择身份证反面");
        return;
      }
      if(TextUtils.isEmpty(ZhiZhaoPath)){
        UiUtils.alertShowError(XiaoYeUpDateActivity.this,"请选择营业执照");
        return;
      }


      // "act" names the server operation. The three image values are passed through
      // ImageUrl.getImageUrs before sending, and the reply comes back in showDataMyXiaoBaseInfo.
      HashMap<String, String> params = new HashMap<>();
      params.put("act","edit_userinfo");
      params.put("name",faren);
      params.put("phone",phone);
      params.put("idcard",shenfenzheng);
      params.put("company",qiye);
      params.put("social_credit_code",tongyi);
      params.put("business_address",jingying);
      params.put("address",xiangxi);
      params.put("idcard_front", ImageUrl.getImageUrs(frontPath));
      params.put("idcard_back", ImageUrl.getImageUrs(backPath));
      params.put("licence_image", ImageUrl.getImageUrs(ZhiZhaoPath));
      // Sent as a fixed value on every submit; the form has no field for it.
      params.put("colourNo","白色");
      mPresenter.upDataMyXiaoBaseInfo(params);

    }

    /**
     * Copies only non-empty server values, so a blank value keeps whatever is already in that
     * field.
     */
    private void initViews(MyXiaoYePartnerCode shopInfo) {
      if (!TextUtils.isEmpty(shopInfo.getName()))
        cedFaren.setText(shopInfo.getName());
      if (!TextUtils.isEmpty(shopInfo.getPhone()))
        cedPhone.setText(shopInfo.getPhone());
      if (!TextUtils.isEmpty(shopInfo.getIdcard()))
        cedShenfenzheng.setText(shopInfo.getIdcard());
      if (!TextUtils.isEmpty(shopInfo.getCompany()))
        cedQiye.setText(shopInfo.getCompany());
      if (!TextUtils.isEmpty(shopInfo.getSocial_credit_code()))
        cedTongyi.setText(shopInfo.getSocial_credit_code());
      // Sets both jingying and the label, because upData checks jingying rather than the label
      // text.
      if (!TextUtils.isEmpty(shopInfo.getBusiness_address())){
        jingying=shopInfo.getBusiness_address();
        cedJingying.setText(shopInfo.getBusiness_address());
      }
      if (!TextUtils.isEmpty(shopInfo.getAddress()))
        cedXiangxi.setText(shopInfo.getAddress());

      // A prefilled image is loaded into its view and its path stored, which satisfies the upload
      // check in upData without a new upload.
      if (!TextUtils.isEmpty(shopInfo.getIdcard_front())) {
        ImageUrl.setImageURL2(this, ivZhengmian, shopInfo.getIdcard_front(), 0);
        frontPath = shopInfo.getIdcard_front();
        Log.e("print", "frontPath: " + frontPath);
      }

      if (!TextUtils.isEmpty(shopInfo.getIdcard_back())) {
        ImageUrl.setImageURL2(this, ivFanmian, shopInfo.getIdcard_back(), 0);
        backPath = shopInfo.getIdcard_back();
        Log.e("print", "frontPath: " + backPath);
      }
      if (!TextUtils.isEmpty(shopInfo.getLicence_image())) {
        ImageUrl.setImageURL2(this, ivYingye, shopInfo.getLicence_image(), 0);
        ZhiZhaoPath = shopInfo.getLicence_image();
        Log.e("print", "frontPath: " + ZhiZhaoPath);
      }
    }

    @Override
    public void renderAddResult(Boolean status) {

    }

    @Override
    public void renderRegisterShopResult(Shop shop) {

    }

    @Override
    public void addAddressResult(boolean status) {

    }

    @Override
    public void getAddressResult(Address address) {

    }

    @Override
    public void editAddressResult(boolean status) {

    }

    @Override
    public void showAddress(Boolean status) {

    }

    @Override
    public void showAddressResult2(ArrayList<Address1> arrayList) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void showDataMyXiaoBaseInfo(String data) {
      // An empty or null reply does nothing, so the user stays on the form.
      if (TextUtils.isEmpty(data))
        return;
      // Parses the submit reply to read its status string.
      MyXiaoYeStatus shopInfo = new Gson().fromJson(data, new TypeToken<MyXiaoYeStatus>() {
      }.getType());
      // A non-empty status builds a URL from the status and the stored user phone, opens
      // WebActivity2 with that URL and a title, and finishes this screen. An empty status only
      // shows an error prompt.
      if (!TextUtils.isEmpty(shopInfo.getStatus())) {
        String url = AppUtils.getXiaoYeToUrl(XiaoYeUpDateActivity.this, shopInfo.getStatus(), UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(), "宠白条");
        Intent intentWeb = new Intent(this, WebActivity2.class);
        intentWeb.putExtra("url", url);
        intentWeb.putExtra("title", "宠财宝");
        startActivity(intentWeb);
        finish();
      } else {
        UiUtils.alertShowError(XiaoYeUpDateActivity.this, "请联系宠白条客服！");
      }
    }

    @Override
    public void uploadSuccess(ImageBean bean) {
      Log.e("print","更新照片状态: "+uploadTYPE);
      switch (uploadTYPE) {
        case TYPE1:
          frontPath=bean.imgsrc[0];
          ImageUrl.setImageURL2(this,ivZhengmian, frontPath, 0);
          break;
        case TYPE2:
          backPath=bean.imgsrc[0];
          ImageUrl.setImageURL2(this,ivFanmian, backPath, 0);
          break;
        case TYPE3:
          ZhiZhaoPath=bean.imgsrc[0];
          ImageUrl.setImageURL2(this,ivYingye, ZhiZhaoPath, 0);
          break;
      }
      hideLoading();
    }

    @Override
    public void uploadFail(String msg) {

    }

    @Override
    public void uploadProgress(int progress) {

    }

    /**
     * Supplies the selector's levels. Provinces come from the cached list; cities, counties and
     * streets are fetched as levels "2", "3" and "4", keyed by the parent id. Each fetch builds
     * its own AddAdressModel and sends the converted list to the selector on the main thread.
     */
    private class TestAddressProvider implements AddressProvider {

        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            // Sends the cached list built in showAddressResult rather than making a request.
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, final AddressReceiver<City> addressReceiver) {
            AddAdressModel madel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
            // The integer parent id is sent as a string; for example, province 11 becomes "11"
            // with level "2".
            madel.getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> data) {
                            // Copies only id and name from each Address1 into the selector's City
                            // type, keeping the server order.
                            ArrayList<City> arr = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                City c = new City();
                                c.id = data.get(i).getId();
                                c.name = data.get(i).getName();
                                arr.add(c);
                            }
                            addressReceiver.send(arr);
                        }

                    });
        }

        @Override
        public void provideCountiesWith(int cityId, final AddressReceiver<County> addressReceiver) {
            AddAdressModel madel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
            // Same request as for cities, but with the city id and level "3".
            madel.getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> data) {
                            // Maps each entry to the selector's County type the same way.
                            ArrayList<County> arr = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                County c = new County();
                                c.id = data.get(i).getId();
                                c.name = data.get(i).getName();
                                arr.add(c);
                            }
                            addressReceiver.send(arr);
                        }

                    });
        }

        @Override
        public void provideStreetsWith(int countyId, final AddressReceiver<Street> addressReceiver) {
            AddAdressModel madel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
            // Deepest level, "4", keyed by the county id.
            madel.getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> data) {
                            // Maps each entry to the selector's Street type the same way.
                            ArrayList<Street> arr = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                Street c = new Street();
                                c.id = data.get(i).getId();
                                c.name = data.get(i).getName();
                                arr.add(c);
                            }
                            addressReceiver.send(arr);
                        }

                    });
        }
    }
    /**
     * 显示选择对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // Shows the chooser only while the activity is not finishing, but returns the dialog
        // either way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Offers two options whose list positions drive the switch below: 0 opens the camera and 1
     * opens the album picker.
     */
    private void initDialong() {
        List<String> names = new ArrayList<String>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Asks for storage and camera together. RxPermissions emits a single true only
                // when every requested permission is granted.
                RxPermissions rxPermissions = new RxPermissions(XiaoYeUpDateActivity.this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                // On denial nothing happens and no message is shown.
                                if (aBoolean) {
                                    switch (position) {
                                        case 0:
                                            // 打开相机
                                            takeCamera();
                                            break;
                                        case 1:
                                            // 打开相册
                                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, names);
    }

    /**
     * Configures a single-image picker with at most one pick, no built-in camera or crop, two grid
     * columns and no action bar.
     */
    private void startActivityForPick(Uri data) {
        new PickConfig.Builder(XiaoYeUpDateActivity.this)
                .maxPickSize(1)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .build();
    }

    /**
     * Gets a fresh output URI from ImageUtil. It shows a toast if that is null or if no camera app
     * resolves the intent. EXTRA_OUTPUT makes the camera write the photo to imageUri instead of
     * returning it in the result. A SecurityException gets its own permission prompt, and any
     * other failure a generic one.
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            imageUri = ImageUtil.get24UrlDefault(this);
            if (imageUri != null) {
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    cameraIntent.putExtra(
                            "return-data",
                            false);

                    // On API 23 and up, the read/write flags let the camera app access the URI it
                    // is asked to write into.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        cameraIntent
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        cameraIntent
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    cameraIntent.putExtra(
                            "camerasensortype", 0);
                    cameraIntent
                            .putExtra("android.intent.extras.CAMERA_FACING",
                                    0);
                    cameraIntent.putExtra("outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());
                    cameraIntent.putExtra("noFaceDetection", true);
                    startActivityForResult(cameraIntent,
                            PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(this, "抱歉，打开相机失败！",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            Toast.makeText(this, "请开启相机访问权限！",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "请检查您的相机是否正常！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the system crop action on the given image. The aspect ratio equals the output size,
     * so the camera path's 800 by 480 gives a 5:3 crop saved as an 800×480 JPEG at a new
     * imageCropUri. The result returns under PHOTO_REQUEST_CUT.
     */
    private void startPhotoZoom(Uri uri, int outputX, int outputY) {
        try {
            LogUtils.d("startPhotoZoom");
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (imageCropUri != null) {
                Intent photoIntent = new Intent("com.android.camera.action.CROP");
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    photoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                photoIntent.setDataAndType(uri, "image/*");
                photoIntent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                photoIntent.putExtra("aspectX", outputX);
                photoIntent.putExtra("aspectY", outputY);
                // outputX,outputY 是剪切图片的宽高
                photoIntent.putExtra("outputX", outputX);
                photoIntent.putExtra("outputY", outputY);
                photoIntent.putExtra("return-data", false);
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                photoIntent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG.toString());
                photoIntent.putExtra("noFaceDetection", true);
                startActivityForResult(photoIntent, PHOTO_REQUEST_CUT);
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，无法启动裁剪功能",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the cropped image from imageCropUri, saves a copy under the camera path with a
     * generated file name, and passes that copy on for preview and upload. Any failure is only
     * logged, so no slot changes.
     */
    private void dispathCutPhoto() {
        try {
            LogUtils.d("dispathCutPhoto");
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(imageCropUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            String newPath = ImageUtil.getCameraPath()
                    + ImageUtil.getPhotoFileName();
            ImageUtil.saveBitmap2File(newPath, bitmap);
            setImage(newPath, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the bitmap in the current slot at once as a local preview, then uploads the saved file
     * under the key "file". The slot's path is set only later, in uploadSuccess.
     */
    private void setImage(String path, Bitmap bitmap) {
        File f = new File(path);
        HashMap<String, File> paramsFile = new HashMap<>();

        paramsFile.put("file", f);
        LogUtils.d("newPath=" + path);
        //设置到UI上
        switch (currentTYPE) {
            case 1:
                ivZhengmian.setImageBitmap(bitmap);
                break;
            case 2:
                ivFanmian.setImageBitmap(bitmap);
                break;
            case 3:
                ivYingye.setImageBitmap(bitmap);
                break;
        }

        //上传图片
        uploadTYPE = currentTYPE;
        mPresenter3.uploadFile(paramsFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // -1 is RESULT_OK. A successful camera shot goes to cropping at 800×480, while a cancelled
        // shot stops here. The crop branch reads imageCropUri directly.
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO// 拍照
                :
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri, 800,
                            480);
                }
                break;

            case PHOTO_REQUEST_CUT:
                dispathCutPhoto();
                break;

            // Album result: the selected paths arrive as the "data" string list. Only the first
            // one is processed, because mMax is 1.
            case 10607:
                if (data != null && resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    if (paths != null) {
                        new MyAsyncTask(paths, 1).execute();
                    } else {
                        LogUtils.d("paths is null");
                    }
                } else {
                    LogUtils.d("intent is null");
                }
                break;
        }
    }


    /**
     * Rescales picked images off the main thread, then hands the first one to setImage on the main
     * thread. The first mMax entries of paths are read, so mMax must not exceed the list size.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {

        private ArrayList<String> paths = null;
        private int mMax;

        public MyAsyncTask(ArrayList<String> paths, int mMax) {
            this.paths = paths;
            this.mMax = mMax;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            ArrayList<ImageItem> datas = new ArrayList<>();
            if (paths != null) {
                // For each path, decodes a bitmap bounded by 480×800 and saves a copy into the app
                // root directory under the original file name. A missing root directory or an
                // empty path skips that entry.
                for (int i = 0; i < mMax; i++) {

                    String path = paths.get(i);
                    String photoPath = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (!TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        ImageItem imageItem = new ImageItem();
                        imageItem.bitmap = bitmap;
                        // Keeps the slash and the file name: "/sdcard/DCIM/a.jpg" becomes the root
                        // directory plus "/a.jpg".
                        String imagePath = photoPath + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(imagePath);
                        ImageUtil.saveBitmap2File(imagePath, bitmap);
                        imageItem.imagePath = imagePath;
                        datas.add(imageItem);
                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            return datas;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> items) {
            super.onPostExecute(items);
            // With no usable item, nothing is previewed or uploaded.
            if (items != null && items.size() > 0) {
                ImageItem imageItem = items.get(0);
                setImage(imageItem.imagePath, imageItem.bitmap);
            }

        }
    }

    /**
     * Pairs a decoded bitmap with the path of its saved copy, so setImage gets both the preview
     * and the file to upload.
     */
    public class ImageItem implements Serializable {

        public Bitmap bitmap;
        public String id;
        public String imagePath;

    }
}
