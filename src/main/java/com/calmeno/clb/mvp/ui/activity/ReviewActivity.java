/*
 * Collects shop-verification data (city, real name, ID number and up to five photos) and submits
 * it through two presenters: the injected ReviewPresenter for uploads, regions and verification,
 * and a HomePresenter built by hand for the recharge check and logout. Tapping the submit control
 * first asks the HomePresenter for a count. showCheckrechargeData then runs goNext, which either
 * blocks the account with a popup or submits. Photos go from a slot tap through permission, camera
 * or album, cropping or copying, then setImage, which uploads them. The slot chosen in currentTYPE
 * is shared state. It decides which image view shows the bitmap and which path field uploadSuccess
 * fills.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReviewComponent;
import com.calmeno.clb.di.module.ReviewModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.HomeModel;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.HomePresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RoundedRectangleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 店铺认证
 */
public class ReviewActivity extends BaseLoadActivity<ReviewPresenter> implements ReviewContract.View ,HomeContract.View{

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they are null until that call has
     * run.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    @BindView(R.id.review_province)
    TextView tvProvince;

    @BindView(R.id.review_city)
    TextView tvCity;

    @BindView(R.id.review_user_name)
    ClearEditText cetUserName;

    @BindView(R.id.review_identity)
    ClearEditText cetIdentity;

    @BindView(R.id.review_upload_zhi_zhao_img)
    RoundedRectangleImageView imgZhiZhao;

    @BindView(R.id.review_upload_front_img)
    RoundedRectangleImageView reviewUploadFrontImg;

    @BindView(R.id.review_upload_men_tou_img)
    RoundedRectangleImageView imgMenTou;

    @BindView(R.id.review_upload_shi_nei_img)
    RoundedRectangleImageView imgShiNei;

    //店铺名
    @BindView(R.id.shop_name)
    ClearEditText cetShopName;
    //店铺地址
    @BindView(R.id.shop_address)
    ClearEditText cetShopAddress;
    //店铺地址
    @BindView(R.id.rl_addres)
    RelativeLayout rlAddres;
    @BindView(R.id.rl_d_p)
    RelativeLayout rlDP;

    /**
     * Caches the province list after the first successful fetch, so later taps on the province row
     * open the picker without another request.
     */
    private ArrayList<City> mProvinceList;

    @BindView(R.id.review_upload_back_img)
    RoundedRectangleImageView reviewUploadBackImg;

    private RxPermissions mRxPermissions;//权限管理

    /**
     * Both URIs come from ImageUtil.get24UrlDefault. imageUri receives the camera output and
     * imageCropUri receives the cropper output. They are read back in onActivityResult and
     * dispathCutPhoto.
     */
    private Uri imageUri;//拍照原图路径
    private Uri imageCropUri;//裁剪图本地保存路径
    private Dialog dialog;
    private Dialog dialog1;
    private Dialog dialog2;

    /**
     * Starting as empty strings lets TextUtils.isEmpty treat "nothing chosen yet" the same as an
     * empty id. The city click needs provinceId set, and goNext needs cityId set.
     */
    private String provinceId="",cityId="";

    /**
     * name and identity are captured in goNext and reused later by renderRegisterShopResult.
     * ZhiZhaoPath holds the path returned by the server in uploadSuccess, not a local file path.
     */
    private String name, identity;
    //path
    private String ZhiZhaoPath;  //营业执照
    /*
    前和反两个图路径*/
    String frontPath;
    /**
     * frontPath and backPath are filled by uploadSuccess like the other photo paths. Neither is
     * sent by submit or renderRegisterShopResult.
     */
    String backPath;

    /**
     * Set only by uploadSuccess with the server's imgsrc[0]. goNext refuses to continue while this
     * or shiNeiPath is empty.
     */
    private String menTouPath;  //门头照
    private String shiNeiPath;  //室内照

    /**
     * Read from the address field in submit and passed again to submitNewVerify after the shop is
     * registered.
     */
    private String shopAddress;

    /**
     * Taken from the logged-in user in initData. An empty value or "0" means no shop exists yet,
     * which routes submit through shop registration.
     */
    String shopId = "";

    //通过type判断点击位置
    private final int TYPE1 = 1;  //前
    private final int TYPE2 = 2;  //后
    /**
     * Which upload slot the current photo belongs to (TYPE1 to TYPE5). It stays 0 until a slot is
     * tapped, and with 0 the switches in setImage and uploadSuccess match no case. It must not
     * change between setImage and uploadSuccess, or the server path lands in the wrong field.
     */
    private int currentTYPE = 0;

    /**
     * Request codes matched in onActivityResult. Their values are separate from the TYPE slot
     * constants even where the numbers coincide.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    private static final int PHOTO_REQUEST_CUT = 3;// 裁剪
    private final int TYPE3 = 3;
    private final int TYPE4 = 4;
    private final int TYPE5 = 5;
    /**
     * Created in setupActivityComponent(), not injected. Its view callbacks
     * (showCheckrechargeData, logoutResult) land on this activity because it also implements
     * HomeContract.View.
     */
    HomePresenter mPresenter2;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void goBack() {
    }

    /**
     * Runs only from showCheckrechargeData and checks fields in a fixed order, stopping at the
     * first missing one: city, name, ID number, licence, storefront, indoor photo. With count at 3
     * or more the account-blocked popup is shown instead of submitting. For example, a count of
     * "3" opens the popup and a count of "2" calls submit.
     */
    private void goNext(int count) {
        name = cetUserName.getText().toString();
        identity = cetIdentity.getText().toString();


        // Only the city is checked. A province alone is not enough, because the city id is what
        // gets submitted.
        if (TextUtils.isEmpty(cityId)){
            UiUtils.alertShowError(this,"请选择城市");
            return;
        }
        // The first tap on an empty field only moves focus to it. The error alert appears only
        // when that field already has focus.
        if (TextUtils.isEmpty(name)) {
            if (cetUserName.hasFocus()){
                UiUtils.alertShowError(this, "请填写真实姓名");
            }else {
                cetUserName.setFocusable(true);
                cetUserName.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(identity)) {
            if (cetIdentity.hasFocus()){
                UiUtils.alertShowError(this, "请填写身份证号");
            }else {
                cetIdentity.setFocusable(true);
                cetIdentity.requestFocus();
            }
            return;
        }

        if (TextUtils.isEmpty(ZhiZhaoPath)) {
            UiUtils.alertShowError(this, "请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(menTouPath)) {
            UiUtils.alertShowError(this, "请上传门头照");
            return;
        }
        if (TextUtils.isEmpty(shiNeiPath)) {
            UiUtils.alertShowError(this, "请上传室内照");
            return;
        }


        if (count >= 3) {
            authentication(count);
        } else {
            submit();
        }
    }

    /**
     * With no shop and system_version "1", the shop is registered first with name and address.
     * renderRegisterShopResult then sends the verification via submitNewVerify. In every other
     * case the verification goes straight to submitVerify with the current shopId.
     */
    private void submit() {
        if (TextUtils.isEmpty(shopId) || TextUtils.equals(shopId, "0")) {
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {
                String strShopName = cetShopName.getText().toString();
                shopAddress = cetShopAddress.getText().toString();
                if (TextUtils.isEmpty(strShopName)) {
                    if (cetShopName.hasFocus()){
                        UiUtils.alertShowError(this, "请填写店铺名");
                    }else {
                        cetShopName.setFocusable(true);
                        cetShopName.requestFocus();
                    }
                    return;
                }
                if (TextUtils.isEmpty(shopAddress)) {
                    if (cetShopAddress.hasFocus()){
                        UiUtils.alertShowError(this, "请填写店铺地址");
                    }else {
                        cetShopAddress.setFocusable(true);
                        cetShopAddress.requestFocus();
                    }
                    return;
                }
                mPresenter.RegisterShop(strShopName, shopAddress);
            } else {
                // Empty strings fill the ID-card photo argument and the trailing argument. cityId
                // is the only region value sent.
                mPresenter.submitVerify(shopId, ZhiZhaoPath, "", menTouPath, shiNeiPath, name, identity, cityId,"");
            }
        } else {
            mPresenter.submitVerify(shopId, ZhiZhaoPath, "", menTouPath, shiNeiPath, name, identity, cityId,"");
        }
    }

    /**
     * Builds a confirm dialog that opens the system dialer after the CALL_PHONE permission is
     * granted. Denial, errors and cancel simply close it.
     */
    private void initDialog() {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打02100000000?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                new RxPermissions(ReviewActivity.this)
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    //通过Intent调用系统拨号，但是不直接呼叫
                                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "02100000000"));
                                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(phoneIntent);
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
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Non-null once authentication has run. While it is showing, dispatchTouchEvent ignores all
     * touches on the activity.
     */
    PopupWindow popupWindow_authentication;

    public PopupWindow getPopupWindow_authentication() {
        return popupWindow_authentication;
    }

    /**
     * Changes the alpha of the whole activity window. authentication dims it to 0.7 and the
     * popup's dismiss listener restores 1.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops the event, so the form underneath cannot be used while the
        // blocking popup is up. The popup's own buttons still work because the popup has its own
        // window.
        if (popupWindow_authentication != null && popupWindow_authentication.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
    /**
     * Shows a full-width, content-height popup centred on the decor view, stating the failure
     * count in red. It is not focusable and ignores outside touches, so it only goes away when
     * dismissed in code.
     */
    private void authentication(int count) {
        popupWindow_authentication = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View va = LayoutInflater.from(this).inflate(R.layout.layout_authentication5, null);
        popupWindow_authentication.setContentView(va);
        popupWindow_authentication.setBackgroundDrawable(new ColorDrawable(0x0));
        popupWindow_authentication.setOutsideTouchable(false);
        popupWindow_authentication.setClippingEnabled(false);
        popupWindow_authentication.setFocusable(false);
        // Restores the window alpha so the screen is not left dimmed after the popup goes away.
        popupWindow_authentication.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow_authentication.dismiss();
        });
        backgroundAlpha(0.7f);
        popupWindow_authentication.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        TextView textView_delete = va.findViewById(R.id.tv_authentication);
        Button close = va.findViewById(R.id.btn_wait);
        Button tv_benzhouceshi = va.findViewById(R.id.btn_start);
        // The btn_wait button logs out through the HomePresenter. logoutResult then clears the
        // stored user and returns to login.
        close.setOnClickListener(v -> {
            mPresenter2.logout(UserManage.getInstance().getUser().token);
        });
        tv_benzhouceshi.setOnClickListener(v -> {

            initDialog();
        });
        // count is put into the HTML text as given, after the other replacements. Newlines become br tags before Html.fromHtml,
        // because HTML ignores plain line breaks.
        String contentValue = "提示：你的账号认证失败超过<font color='#EB2A17'> {count} </font>次，将永久性定制此账号的使用权。\n\n" +
                "如遇到任何问题可电话联系我们：4000-000-000";
        textView_delete.setText(Html.fromHtml(contentValue.replace("\n", "<br />").replace("6", "&emsp;").replace("{count}", String.valueOf(count))));
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.review_go, R.id.review_province_layout,
              R.id.review_upload_zhi_zhao, R.id.review_upload_front, R.id.review_upload_men_tou,
            R.id.review_upload_shi_nei,R.id.review_city_layout,R.id.review_upload_back})
    public void click(View view) {
        // The submit control does not validate directly. It first asks the HomePresenter for the
        // recharge check count, and validation continues in showCheckrechargeData.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.review_go:
                mPresenter2.getCheckrecharge();
                break;
            case R.id.review_province_layout:
                // If the cache is empty, rendProvinceList shows the picker once the list arrives.
                if (mProvinceList!=null&&mProvinceList.size()>0)
                    showProvince(mProvinceList);
                else mPresenter.getProvinceList(true, UserManage.getInstance().getUser().getToken());

                break;
            case R.id.review_city_layout:
                // City lists are never cached. Each tap fetches the cities of the currently
                // selected province.
                if (TextUtils.isEmpty(provinceId))
                    UiUtils.alertShowError(this, "请选择省份");
                else mPresenter.getCityList(true, UserManage.getInstance().getUser().getToken(),provinceId);
                break;
            case R.id.review_upload_zhi_zhao:  //营业执照
                // The slot is recorded before the picker opens, because later callbacks have only
                // currentTYPE to tell which image view and path field to fill.
                currentTYPE = TYPE3;
                showUploadPhoto("上传营业执照");
                break;
            case R.id.review_upload_front:  //正
                currentTYPE = TYPE1;
                showUploadPhoto("上传身份证正面");
                break;
            case R.id.review_upload_back:  //反
                currentTYPE = TYPE2;
                showUploadPhoto("上传身份证反面");
                break;
            case R.id.review_upload_men_tou:  //门头照
                currentTYPE = TYPE4;
                showUploadPhoto("上传门头照");
                break;
            case R.id.review_upload_shi_nei:  //室内照
                currentTYPE = TYPE5;
                showUploadPhoto("上传室内照");
                break;
        }
    }

    /**
     * 上传照片
     */
    public void showUploadPhoto(String action) {
        // On API 23 and above the presenter handles the runtime media permission first and then
        // calls back onRequestMediaPermissionSuccess. Older versions call it directly.
        if (Build.VERSION.SDK_INT >= 23) {
            mPresenter.getImagesMedia(action);
        } else {
            onRequestMediaPermissionSuccess(action);
        }
    }

    private void startActivityForPick(Uri output) {
        new PickConfig.Builder(this)
                .maxPickSize(1)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .build();
    }

    /**
     * 拍照获取图片
     */
    private void takeCamera() {
        // Any failure shows a toast and leaves currentTYPE and the form unchanged. A
        // SecurityException gets its own message about camera permission.
        try {
            //用于保存调用相机拍照后所生成的文件
            LogUtils.d("takeCamera");
            // The camera writes to this URI. onActivityResult later passes it on to the cropper.
            imageUri = ImageUtil.get24UrlDefault(this);
            if (imageUri != null) {
                //跳转到调用系统相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Without a matching camera activity, startActivityForResult would throw, so the
                // intent is only sent when one resolves.
                if (intent.resolveActivity(getPackageManager()) != null) {//如果不为空,说明已经找到了相机组件
                    intent.putExtra("return-data", false);
                    // The grant flags let the camera app write to the content URI given in
                    // EXTRA_OUTPUT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    //将用于输出的文件Uri传递给相机
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("camerasensortype", 0);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true); // 去除默认的人脸识别
                    //启动相机程序
                    startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(this, "抱歉，打开相机失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 启动裁剪功能
     *
     * @param uri 原来相片Uri
     * @param outputX 输出图片宽
     * @param outputY 输出图片高
     */
    private void startPhotoZoom(Uri uri, int outputX, int outputY) {
        try {
            LogUtils.d("startPhotoZoom");
            // A fresh URI is made for each crop, and dispathCutPhoto reads the cropped image back
            // from it.
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (imageCropUri != null) {
                // Uses the cropper intent action with its string extras. onActivityResult receives
                // the result under PHOTO_REQUEST_CUT.
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高比例
                intent.putExtra("aspectX", outputX);
                intent.putExtra("aspectY", outputY);
                // outputX outputY 是输出图片的宽度与高度
                intent.putExtra("outputX", outputX);
                intent.putExtra("outputY", outputY);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                //剪切的图片的格式
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // 去除默认的人脸识别
                //启动裁剪
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理裁剪过的图片
     */
    private void dispathCutPhoto() {
        // It is called for every PHOTO_REQUEST_CUT result whatever the result code. If the user
        // cancelled or the file cannot be read, the exception is caught and logged and nothing is
        // uploaded.
        try {
            LogUtils.d("dispathCutPhoto");
            //根据URI将图像数据转为Bitmap
            InputStream cropStream = getContentResolver().openInputStream(imageCropUri);
            Bitmap cropImage;
            try {
                cropImage = BitmapFactory.decodeStream(cropStream);
            } finally {
                if (cropStream != null) {
                    cropStream.close();
                }
            }
            //获取图片存储路径（相机存储路径）
            String newPath = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            //保存图片至指定路径
            ImageUtil.saveBitmap2File(newPath, cropImage);
            // The copy saved under the camera path is what gets uploaded, not the file at
            // imageCropUri.
            setImage(newPath,cropImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示并上传图片
     *
     */
    private void setImage(String newPath,Bitmap cropImage) {
        // params maps the form key "file" to the local file, and the presenter uploads that map.
        File newFile = new File(newPath);

        //增加参数
        HashMap<String, File> params = new HashMap<>();
        params.put("file", newFile);

        //显示
        LogUtils.d("newPath=" + newPath);
        // Only the preview is chosen here. The server path is stored later in uploadSuccess, which
        // reads the same currentTYPE.
        switch (currentTYPE) {
            case TYPE1:
                reviewUploadFrontImg.setImageBitmap(cropImage);
                break;
            case TYPE2:
                reviewUploadBackImg.setImageBitmap(cropImage);
                break;
            case TYPE3:  //营业执照
                imgZhiZhao.setImageBitmap(cropImage);
                break;
            case TYPE4:
                imgMenTou.setImageBitmap(cropImage);
                break;
            case TYPE5:
                imgShiNei.setImageBitmap(cropImage);
                break;
        }
        //上传文件
        mPresenter.uploadFile(params);
        // Shows the upload progress view. uploadProgress updates it, and uploadSuccess or
        // uploadFail hides it.
        showProgress(20000, IView.LoadType.UP_PROGRESS);
    }

    /**
     * Handles album picks off the main thread: it copies each chosen file, decodes a scaled
     * bitmap, re-saves it in the app root directory, and hands the first result to setImage on the
     * main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        private ArrayList<String> paths = null;
        /**
         * The number of paths to process. paths must have at least this many entries, since the
         * loop reads index i up to MAX - 1 without checking. onActivityResult always passes 1.
         */
        private int MAX = 0;

        public MyAsyncTask(ArrayList<String> paths, int size) {
            this.paths = paths;
            MAX = size;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Each source file is copied into FileUtils.SDCARD_DIR under a timestamp name with the
         * original extension. It is then decoded with BitmapUtils.decodeFile(newPath, 480, 800)
         * and saved to the app root directory under the same name. If no root directory is found,
         * that entry is skipped, so the result list may be empty.
         */
        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            ArrayList<ImageItem> images = new ArrayList<>();
            if (paths != null) {
                for (int i = 0; i < MAX; i++) {
                    String path = paths.get(i);
                    File sourceFile = new File(path);

                    String fileEx = FileUtils.getExtensionName(path);
                    // Using the current millis as the name keeps each copy from overwriting an
                    // earlier one in the same directory.
                    String fileN = System.currentTimeMillis()+"";
                    File destFile = new File(FileUtils.SDCARD_DIR + File.separator + fileN + "." + fileEx);

                    FileUtils.copyfile(sourceFile,destFile,true);
                    String newPath = destFile.getPath();
                    String rootdir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (TextUtils.isEmpty(rootdir) || TextUtils.isEmpty(newPath)) {
                        LogUtils.d("没有存储空间");
                    } else {
                        Bitmap bitmap = BitmapUtils.decodeFile(newPath, 480, 800);
                        ImageItem imageItem = new ImageItem();
                        imageItem.bitmap = bitmap;
                        // The substring keeps the leading slash. For example, "/x/123.jpg" gives
                        // "/123.jpg", so appending it to rootdir adds the separator.
                        String fileName = newPath.substring(newPath.lastIndexOf("/"));
                        path = rootdir + fileName;
                        LogUtils.d(path);
                        ImageUtil.saveBitmap2File(path, bitmap);
                        imageItem.imagePath = path;
                        images.add(imageItem);
                    }
                }
            }
            return images;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the main thread, so setImage can update views and start the upload. An empty
         * list leaves the form untouched.
         */
        @Override
        protected void onPostExecute(ArrayList<ImageItem> images) {
            super.onPostExecute(images);
            if (images != null && images.size() > 0) {
                ImageItem item = images.get(0);
                setImage(item.imagePath, item.bitmap);
            }
        }
    }

    /**
     * Pairs a decoded bitmap with its saved path for MyAsyncTask. id is never set here.
     */
    public class ImageItem implements Serializable {
        public String id;  //图片id
        public String imagePath;  //本地路径
        public Bitmap bitmap;
    }

    /**
     * Three results are handled here. Camera success starts the crop, crop results go to
     * dispathCutPhoto, and request 10607 returns picked paths as the "data" string list extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:// 拍照
                // -1 is Activity.RESULT_OK, so a cancelled camera starts no crop.
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri, 800, 480);// 开始裁剪
                }
                break;
            case PHOTO_REQUEST_CUT:// 裁剪结果
                dispathCutPhoto();
                break;
            case 10607://相册返回
                if (data != null && resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    //图片返回的是pick
                    if (paths != null) {
                        // Only the first path is processed, matching the single-pick mode.
                        new MyAsyncTask(paths, 1).execute();
                    } else {
                        LogUtils.d("paths is null");
                    }
                } else {
                    LogUtils.d("intent is null");
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dagger injects mPresenter here. mRxPermissions is created first so getRxPermissions can
     * return it to the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerReviewComponent.builder()
                .appComponent(appComponent)
                .reviewModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for the base class to inflate. On tablets the window is
     * gravity-aligned to the right.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_review;
    }

    /**
     * Builds the HomePresenter before anything else, because the submit path and the logout
     * buttons use mPresenter2. It then fills shop name and address from the stored user.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        if (AppUtils.isPad(ReviewActivity.this)) {
            //设置高度
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        tvTitle.setText("店铺认证");
        Shop shop = (Shop) getIntent().getSerializableExtra("shop");
        shopId = UserManage.getInstance().getUser().shopid;
        Log.e("print", "initData:认证ID--- " + shopId);
        cetShopName.setText(UserManage.getInstance().getUser().shopname);
        cetShopAddress.setText(UserManage.getInstance().getUser().address);
        // The shop name and address rows show only when a real shop id exists. Otherwise they stay
        // hidden even though submit may still read those fields.
        if (!TextUtils.isEmpty(shopId) && !TextUtils.equals(shopId, "0")) {
            rlAddres.setVisibility(View.VISIBLE);
            rlDP.setVisibility(View.VISIBLE);
            cetShopName.setVisibility(View.VISIBLE);
            cetShopAddress.setVisibility(View.VISIBLE);
        } else {
            rlAddres.setVisibility(View.GONE);
            rlDP.setVisibility(View.GONE);
        }
    }
    /**
     * Assembles HomeModel and HomePresenter by hand from the application's AppComponent, passing
     * this activity as the HomeContract view.
     */
    public void setupActivityComponent() {
        mPresenter2 = new HomePresenter(new HomeModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the @BindView fields and @OnClick handler are
        // usable only from this point.
        ButterKnife.bind(this);
    }

    /**
     * Clears the permission helper, so getRxPermissions returns null after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRxPermissions = null;
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void showAppNotice(AppNotice entity) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRechargeData(Recharge recharge) {

    }

    @Override
    public void showNotrechargeData(Notrecharge notrecharge) {

    }

    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {
        // The server's number is the failure count that goNext compares with 3. A null result or
        // an empty number does nothing, so the submit tap has no visible effect.
        if(checkrecharge!=null&& !TextUtils.isEmpty(checkrecharge.getNumber()))
        goNext(Integer.parseInt(checkrecharge.getNumber()));
    }

    @Override
    public void uploadProgress(int progress) {
        setLoadProgress(progress);
    }

    /**
     * Stores the first returned image source into the path field of the slot that was active when
     * the upload began. goNext checks only the licence, storefront and indoor fields.
     */
    @Override
    public void uploadSuccess(ImageBean bean) {

        switch (currentTYPE) {
            case TYPE1:
                frontPath = bean.imgsrc[0];
                Log.e("print", "uploadSuccess:111 " + frontPath);
                break;
            case TYPE2:
                backPath = bean.imgsrc[0];
                Log.e("print", "uploadSuccess: 222"+backPath);
                break;
            case TYPE3:  //营业执照
                ZhiZhaoPath = bean.imgsrc[0];
                break;
            case TYPE4:
                menTouPath = bean.imgsrc[0];
                break;
            case TYPE5:
                shiNeiPath = bean.imgsrc[0];
                break;
        }
        hideLoading();
    }

    /**
     * Shows the server message and hides progress. The preview already set in setImage stays, but
     * the slot's path is not filled.
     */
    @Override
    public void uploadFail(String errMsg) {
        UiUtils.alertShowError(this, errMsg);
        hideLoading();
    }

    /**
     * An empty or null list is ignored, so the cache is not replaced and no picker appears.
     */
    @Override
    public void rendProvinceList(ArrayList<City> list) {
        if (list!=null&&list.size()>0) {
            mProvinceList=list;
            showProvince(list);
        }
    }
    /**
     * Builds the picker labels from the City names, in list order. The chosen index maps back to
     * the same City for its id.
     */
    private void showProvince(ArrayList<City> citys) {


        String[] arrayAddress = new String[citys.size()];
        for (int i = 0; i < citys.size(); i++)
            arrayAddress[i] = citys.get(i).name;

            /*
             * 点击事件：记录省份id并显示名称
             * */

        AlertView alertView1 = new AlertView(null, null, null, null, arrayAddress,
                ReviewActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The guard keeps any position past the name array from reaching citys.get.
                if (position < arrayAddress.length) {
                    provinceId = citys.get(position).id;
                    tvProvince.setText(arrayAddress[position]);
                }

            }
        });
        alertView1.setCancelable(true).show();
    }

    @Override
    public void rendCityList(ArrayList<City> list) {
        if (list!=null&&list.size()>0)
        showCity(list);
    }
    /**
     * When fewer than three cities come back, a blank City is added at each end. For example, two
     * cities become four entries: blank, A, B, blank.
     */
    private void showCity(ArrayList<City> citys) {

        if (citys==null||citys.size()==0)
            return;
        final  ArrayList<City> list=new ArrayList<>();
        if (citys.size()<3){
            list.add(new City());
            list.addAll(citys);
            list.add(new City());
        }else  list.addAll(citys);


        String[] arrayAddress = new String[list.size()];
        for (int i = 0; i < list.size(); i++)
            arrayAddress[i] = list.get(i).name;

            /*
             * 点击事件：记录城市id并显示名称
             * */

        AlertView alertView1 = new AlertView(null, null, null, null, arrayAddress,
        ReviewActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A padding entry can be picked too, in which case cityId becomes that blank
                // City's id.
                if (position < arrayAddress.length) {
                    cityId = list.get(position).id;
                    tvCity.setText(arrayAddress[position]);
                }

            }
        });
        alertView1.setCancelable(true).show();

    }


        /**
         * Places a direct call through ACTION_CALL once the presenter reports the call permission
         * as granted.
         */
        @Override
        public void onRequestPermissionSuccess(String success) {
            LogUtils.d("电话：" + success);
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + "02100000000"));
            startActivity(intent);
        }

        /**
         * Tablets go straight to the album picker. Phones get a sheet where 0 is camera and 1 is
         * album, and cancel does nothing.
         */
        @Override
        public void onRequestMediaPermissionSuccess(String title) {

            if (AppUtils.isPad(this)) {
                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                new AlertView(title, null, "取消", null,
                        new String[]{"拍照", "从相册中选择"},
                        this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            takeCamera();
                        } else if (position == 1) {
                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        }
                    }
                })
                        .setCancelable(true)
                        .show();
            }
        }


        /**
         * Only a true result shows a dialog. From seven saved auth times upward, the dialog also
         * offers logout.
         */
        @Override
        public void renderAddResult (Boolean aBoolean) {
            if (aBoolean) {
                int saveAuthTime = UserManage.getInstance().getSaveAuthTime();
                Log.e("print", "renderAddResult: "+saveAuthTime);
                if (saveAuthTime >= 7) {
                    showDialog2("资料正在审核中，请耐心等待\n" +
                            "如需加急审核请联系客服处理");
                } else {
                    showDialog("资料提交成功，审核中\n请耐心等待~如需加急审核请联系客服");
                }
            }
        }

        /**
         * "知道了" sets result code 1 before finishing, so the calling screen can tell the submission
         * went through. "联系客服" asks the presenter to place the call.
         */
        private void showDialog(String title) {
            dialog = DialogUtil.showCommonConfirm(this, title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    setResult(1);
                    ReviewActivity.this.finish();
                }

            }, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mPresenter.callPhone("02100000000");
                }
            }, "联系客服");
            dialog.show();
        }

        /**
         * Unlike showDialog, the first button logs out through the HomePresenter instead of
         * closing the screen.
         */
        private void showDialog2(String title) {
            dialog2 = DialogUtil.showLoginExit(this, title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    mPresenter2.logout(UserManage.getInstance().getUser().token);
                }


            }, "退出账号", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    mPresenter.callPhone("02100000000");
                }
            }, "联系客服");
            dialog2.show();
        }

        @Override
        public void renderRemind (Remind remind){

        }

        @Override
        public void renderRegisterShopResult (Shop bean){
            // The verification is sent only when registration returns a non-empty shop id. It
            // reuses the values captured in goNext and submit, plus the shop address.
            if (!TextUtils.isEmpty(bean.shopid)) {
                mPresenter.submitNewVerify(bean.shopid, ZhiZhaoPath, "", menTouPath, shiNeiPath, name, identity, cityId, shopAddress);
            }
        }

        @Override
        public RxPermissions getRxPermissions () {
        return mRxPermissions;
    }

    @Override
    public void showHomeBannerData(ArrayList<HomeBanner> home) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void getTongJiResult(JinRiTongJi jinRiTongJi) {

    }

    @Override
    public void indexStatResult(IndexStat indexStat) {

    }
    /**
     * On success it saves a LoginUser with all fields blank in place of the current user, exits
     * through AppUtils.exit, and opens LoginActivity. A false result changes nothing.
     */
    @Override
    public void logoutResult(Boolean mBean) {
        if (mBean) {
            LoginUser user = new LoginUser("","","","","","","","","","","",null,"","");
            UserManage.getInstance().saveUser(user);
            AppUtils.exit(this);
            Intent intent = new Intent(ReviewActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }

}
