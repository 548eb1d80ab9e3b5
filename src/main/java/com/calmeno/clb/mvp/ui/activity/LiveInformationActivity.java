/*
 * Collects a live anchor's profile (name, phone, region, unit, intro, skills, avatar) and submits
 * it through the injected presenter, either as a new application or as an edit. initData reads the
 * "DataBean" extra: an empty status selects add mode (type "1"), otherwise edit mode (type "2")
 * with the form prefilled. The region comes from a bottom PopupWindow hosting an AddressSelector,
 * whose provider hands over the cached province list and fetches cities, counties and streets on
 * demand. On confirm, an unchanged avatar goes straight to getApplyauthor, while a new one is
 * uploaded through ReviewPresenter first and uploadSuccess continues with the returned path. A
 * non-empty reply in showApplyauthor closes the screen with result code 2000.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveInformationComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveInformationContract;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.LiveInformationPresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pl.droidsonroids.gif.GifDrawable;

public class LiveInformationActivity extends BaseActivity<LiveInformationPresenter> implements LiveInformationContract.View, OnAddressSelectedListener, ReviewContract.View {

    /**
     * Bound by ButterKnife through the R class of another package, unlike the views below, which
     * use this module's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView nav_back;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView nav_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.et_userName)
    EditText et_userName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Created in initData, with its view placed inside mPopupWindow; this activity receives its
     * picks in onAddressSelected.
     */
    AddressSelector selector;
    @BindView(R.id.et_goodAt)
    EditText et_goodAt;
    @BindView(R.id.et_WX)
    EditText et_WX;
    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.et_detailedAddress)
    EditText et_detailedAddress;
    @BindView(R.id.et_self_intro)
    EditText et_self_intro;
    @BindView(R.id.checkbox_md)
    CheckBox checkbox_md;
    @BindView(R.id.checkbox_jn)
    CheckBox checkbox_jn;
    @BindView(R.id.checkbox_zx)
    CheckBox checkbox_zx;
    @BindView(R.id.checkbox_zs)
    CheckBox checkbox_zs;
    @BindView(R.id.checkbox_other)
    CheckBox checkbox_other;

    /**
     * Looked up with findViewById in initData rather than bound; it shows the chosen region and
     * opens the region popup when tapped.
     */
    TextView tvAddress;
    /*填写的地址*/
    HashMap<String, String> hasmap;
    PopupWindow mPopupWindow;
    LinearLayout llBottom;
    /**
     * "1" means add and "2" means edit; set in initData from dataBean's status and sent as "type"
     * by getApplyauthor, where "2" also adds authorid and isapply.
     */
    private String type;
    /**
     * Comes from the intent extra "DataBean"; initData calls its getters without a null check, so
     * callers must always supply it.
     */
    LiveAnchorEntity.DataBean dataBean;
    /**
     * Request codes given to startActivityForResult by startPhotoZoom (crop) and takeCamera
     * (camera).
     */
    private static final int PHOTO_REQUEST_CUT = 7;// 结果
    private static final int PHOTO_REQUEST_TAKEPHOTO = 8;// 相机
    /**
     * imageUri is where the camera writes its photo; imageCropUri is where the crop activity
     * writes its output, which dispathCutPhoto reads back.
     */
    private Uri imageUri, imageCropUri;
    /**
     * thumbPath is the current avatar: a local file after picking, or the server value loaded in
     * edit mode. oldThumbPath keeps that loaded value, so equal paths mean the avatar is unchanged
     * and no upload is needed. Both start as "", so a new application cannot be submitted until an
     * image is picked.
     */
    String thumbPath = "", oldThumbPath = "";
    /**
     * Built lazily by showLoading on first use and reused by later calls.
     */
    private Dialog loadingDialog;
    ReviewPresenter reviewPresenter;
    /**
     * Posts runnableLoading on the main thread as a timeout for the loading dialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Static scratch list shared by every instance; getSkill clears it before each use.
     */
    private static List<String> dataList = new ArrayList<>();
    /**
     * Closes the loading dialog when no response has hidden it within the delay set in
     * showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        return R.layout.activity_live_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        dataBean = (LiveAnchorEntity.DataBean) getIntent().getSerializableExtra("DataBean");
        nav_back.setOnClickListener((View v) -> {//返回键
            finish();
        });
        // Must run before confirm can be tapped, because the confirm handler and uploadSuccess
        // depend on reviewPresenter.
        initPresenter();
        nav_title.setText("资料填写");
        tvAddress = (TextView) findViewById(R.id.tv_address);
        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        // An empty status means no existing record: fields stay blank and type is "1".
        if (TextUtils.isEmpty(dataBean.getStatus())) {
            type = "1";//添加
        } else {
            type = "2";//修改
            if (!TextUtils.isEmpty(dataBean.getName()))
                et_userName.setText(dataBean.getName());
            if (!TextUtils.isEmpty(dataBean.getPhone())) {
                et_phone.setText(dataBean.getPhone());
            }
            // The region is skipped when the province name is empty or is the literal text "null";
            // otherwise the ids are restored so an edit that never reopens the picker still sends
            // the old region.
            if (!TextUtils.isEmpty(dataBean.getProvincename()) && !dataBean.getProvincename().equals("null")) {
                tvAddress.setText(dataBean.getProvincename() + dataBean.getCityname());
                if (!TextUtils.isEmpty(dataBean.getProvinceid())) {
                    // Integer.valueOf throws NumberFormatException for non-numeric text; an empty
                    // id leaves the field at 0.
                    provinceid = Integer.valueOf(dataBean.getProvinceid());
                }
                if (!TextUtils.isEmpty(dataBean.getCityid())) {
                    cityid = Integer.valueOf(dataBean.getCityid());
                }
            }
            if (!TextUtils.isEmpty(dataBean.getUnit())) {
                et_unit.setText(dataBean.getUnit());
            }
            if (!TextUtils.isEmpty(dataBean.getIntro())) {
                et_self_intro.setText(dataBean.getIntro());
            }
            if (!TextUtils.isEmpty(dataBean.getThumb())) {
                // Loads the stored avatar and sets both paths to the same value, marking the
                // avatar as unchanged until the user picks a new one.
                ImageUrl.setImageURL5(LiveInformationActivity.this, iv_head, dataBean.getThumb(), 0);
                oldThumbPath = dataBean.getThumb();
                thumbPath = dataBean.getThumb();
            }

        }
        // Requests level "1" (provinces) with an empty parent id; the reply arrives in
        // showAddressResult, which fills arrayLists. Until then arrayLists is still null.
        mPresenter.getAddress(UserManage.getInstance().getUser().token, "", "1");
        View view = LayoutInflater.from(this).inflate(R.layout.address_window, null);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        // Replaced in showAddressResult once provinces arrive; both instances read the same
        // arrayLists field.
        selector.setAddressProvider(new TestAddressProvider());
        frameLayout.addView(selector.getView());
        // Full width, fixed height of 800 pixels.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        mPopupWindow.setContentView(view);
        // A transparent background drawable, together with outside-touchable and focusable, lets a
        // tap outside or the back key dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim); // 设置弹出窗口的动画;
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the window at full brightness; only the photo sheet dims it.
                ViewUtils.backgroundAlpha(LiveInformationActivity.this, 1.0f);
                mPopupWindow.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);

            }
        });
        iv_head.setOnClickListener((View v) -> {
            showPopuPickPhoto();
        });
        //其他复选框
        checkbox_other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "other" shows the free-text field; unchecking also clears it so old
                // text is not kept.
                if (isChecked) {
                    et_goodAt.setVisibility(View.VISIBLE);
                } else {
                    et_goodAt.setText("");
                    et_goodAt.setVisibility(View.GONE);
                }
            }
        });
        // Confirm handler: an avatar is required, then the form is either submitted directly or
        // after the new avatar has been uploaded.
        AppUtils.setOnRepetitionView(btn_confirm, 2, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (TextUtils.isEmpty(thumbPath)) {
                    DialogUtil.showFail("请选择头像");
                    return;
                }
                // Unchanged avatar: the stored path is reused. For example, an edit with thumb
                // "a.jpg" left untouched calls getApplyauthor("a.jpg") without uploading.
                if (oldThumbPath.equals(thumbPath)) {
                    getApplyauthor(oldThumbPath);
                } else {
                    // New local image: it is uploaded under the key "file", and uploadSuccess then
                    // calls getApplyauthor with the server path.
                    showLoading();
                    File file = new File(thumbPath);
                    HashMap<String, File> fileHashMap = new HashMap<>();
                    fileHashMap.put("file", file);
                    reviewPresenter.uploadFile(fileHashMap);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadingDialog) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(LiveInformationActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(LiveInformationActivity.this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(LiveInformationActivity.this, 60), AppUtils.dip2px(LiveInformationActivity.this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 20 * 1000 ms = 20 seconds.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same work as hideLoading; runnableLoading calls it when the timeout expires.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        tvAddress.setText(province.name + city.name);
        if (county != null) {
            hasmap = new HashMap<>();
            tvAddress.setText(province.name + city.name + county.name);
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);
            hasmap.put("provinceId", province.id + "");
            hasmap.put("cityId", city.id + "");
            hasmap.put("countyId", county.id + "");
        }
        // A street implies a county here, since county.name is read; this map replaces the one
        // built just above and adds the town keys.
        if (street != null) {
            hasmap = new HashMap<>();
            tvAddress.setText(province.name + city.name + county.name + street.name);
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);
            hasmap.put("town", street.name);
            hasmap.put("provinceId", province.id + "");
            hasmap.put("cityId", city.id + "");
            hasmap.put("countyId", county.id + "");
            hasmap.put("townId", street.id + "");
        }
        // Only these two ids are submitted by getApplyauthor; county and street go no further than
        // the label and hasmap.
        provinceid = province.id;
        cityid = city.id;
        mPopupWindow.dismiss();
    }

    @Override
    public void showAddressResult(ArrayList<Address1> result) {
        Log.e("print", "showAddressResult: " + result.toString());
        if (result.size() > 0) {
            arrayLists = new ArrayList();
            for (int i = 0; i < result.size(); i++) {
                Province pr = new Province();
                pr.id = result.get(i).getId();
                pr.name = result.get(i).getName();
                arrayLists.add(pr);
            }
            TestAddressProvider testAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(testAddressProvider);
        }
    }

    /**
     * Created on first use and reused; its content view is inflated again on every show.
     */
    PopupWindow mPopupPick = null;

    /**
     * Shows the camera / album / cancel sheet at the bottom, unless it is already showing. The
     * window dims to 0.8 alpha while the sheet is open, and the dismiss listener restores 1.0.
     */
    private void showPopuPickPhoto() {
        if (mPopupPick == null) {
            mPopupPick = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mPopupPick.isShowing()) {
            return;
        }
        final View view = LayoutInflater.from(this).inflate(R.layout.popu_live_pick_photo, null);
        mPopupPick.setContentView(view);
        mPopupPick.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupPick.setOutsideTouchable(true);
        mPopupPick.setFocusable(true);
        mPopupPick.setClippingEnabled(true);
        mPopupPick.setAnimationStyle(R.style.store_pop_anim); // 设置弹出窗口的动画
        mPopupPick.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(LiveInformationActivity.this, 1f);
            }
        });
        ViewUtils.backgroundAlpha(LiveInformationActivity.this, 0.8f); //0.0-1.0
        LinearLayout ll_meijishi = (LinearLayout) view.findViewById(R.id.ll_camera);
        LinearLayout ll_photo = (LinearLayout) view.findViewById(R.id.ll_photo);
        LinearLayout ll_cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        ll_meijishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both choices hand off to PictureSelectorUtils and close the sheet at once; the
                // picked image is handled in onActivityResult.
                PictureSelectorUtils.pictureFromCamera(LiveInformationActivity.this);
                if (mPopupPick != null) {
                    mPopupPick.dismiss();
                }
            }
        });
        ll_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelectorUtils.pictureFromMyPhoto(LiveInformationActivity.this, 1, true, false, true);
                if (mPopupPick != null) {
                    mPopupPick.dismiss();
                }
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupPick.dismiss();
            }
        });
        mPopupPick.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Launches the system camera with EXTRA_OUTPUT pointing at a Uri from ImageUtil. Each failure
     * path shows a toast: no Uri, no camera app, a SecurityException (permission) or any other
     * exception.
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            // 用于保存调用相机拍照后所生成的文件
            imageUri = ImageUtil.get24UrlDefault(this);//指定路径
            if (null != imageUri) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app can take a photo, which avoids starting
                // an intent nobody can handle.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.putExtra("return-data", false);
                    // From Android M onward, these flags let the camera app read and write the
                    // output Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("camerasensortype", 0);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(this, "抱歉，打开相机失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }

        } catch (SecurityException se) {
            se.printStackTrace();
            Toast.makeText(this, "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a PickConfig for a single pick in two columns, with no camera tile, crop or action
     * bar.
     */
    private void startActivityForPick(Uri imageUri) {
        PickConfig.Builder builder = new PickConfig.Builder(this)
                .maxPickSize(1)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_SINGLE_PICK);
        PickConfig config = builder.build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
//图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                // thumbPath now differs from oldThumbPath, so the next confirm uploads the file.
                thumbPath = media.getCutPath();
                ImageUrl.setImageURLAbsolutePath(LiveInformationActivity.this, iv_head, media.getCutPath(), 0);
            }
        }

    }

    /**
     * Shows the bitmap, records its file path as the avatar and closes the photo sheet if it is
     * still open.
     */
    private void setImage(String newPath, Bitmap bm) {
        LogUtils.d("newPath=" + newPath);
        iv_head.setImageBitmap(bm);
        thumbPath = newPath;
        Log.i("-------选择头像后", newPath);
        if (mPopupPick != null && mPopupPick.isShowing()) {
            mPopupPick.dismiss();
        }
    }

    /**
     * Starts the system crop activity on uri. The aspect ratio and the output size are both size ×
     * size1, so (300, 300) asks for a 300×300 square. The result goes to imageCropUri; return-data
     * is false, so the image is read from that file and not from the result extras.
     */
    private void startPhotoZoom(Uri uri, int size, int size1) {
        try {
            LogUtils.d("startPhotoZoom");
            // 把截取的照片存入在设定好名称与路径的imageUri里面
            // 裁剪照片的Uri
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (null != imageCropUri) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", size);
                intent.putExtra("aspectY", size1);
                intent.putExtra("outputX", size);
                intent.putExtra("outputY", size1);
                intent.putExtra("return-data", false);
                intent.putExtra("output", imageCropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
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
     * Decodes the cropped image from imageCropUri, saves a copy under ImageUtil's camera path with
     * a generated file name, and makes that copy the avatar. Try-with-resources closes the stream
     * even if decoding throws; any failure is only printed.
     */
    private void dispathCutPhoto() {
        try {
            LogUtils.d("dispathCutPhoto");
            ContentResolver resolver = getContentResolver();
            Bitmap bmp;
            try (InputStream in = resolver.openInputStream(imageCropUri)) {
                bmp = BitmapFactory.decodeStream(in);
            }
            String newPath = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            ImageUtil.saveBitmap2File(newPath, bmp);
            setImage(newPath, bmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the checked skill labels with commas in a fixed order (md, zs, jn, zx), then adds the
     * "other" text if it is checked and not empty. For example, md and zx checked and "other"
     * checked with "X" gives "mdLabel,zxLabel,X"; nothing checked gives an empty builder. The
     * shared list is cleared first, so repeated calls do not pile up entries.
     */
    public StringBuilder getSkill() {
        dataList.clear();
        if (checkbox_md.isChecked()) {
            dataList.add(checkbox_md.getText().toString());
        }
        if (checkbox_zs.isChecked()) {
            dataList.add(checkbox_zs.getText().toString());
        }
        if (checkbox_jn.isChecked()) {
            dataList.add(checkbox_jn.getText().toString());
        }
        if (checkbox_zx.isChecked()) {
            dataList.add(checkbox_zx.getText().toString());
        }
        if (checkbox_other.isChecked()) {
            if (!TextUtils.isEmpty(et_goodAt.getText().toString()))
                dataList.add(et_goodAt.getText().toString());
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            // A comma goes only between entries, never before the first or after the last.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(dataList.get(i));
        }
        return builder;
    }

    @Override
    public void showApplyauthor(String result) {
        if (null != result && !TextUtils.isEmpty(result)) {
            resultReturn(result);
        }
    }

    /**
     * Returns the raw reply string to the caller under "authorInfo" with result code 2000, then
     * finishes.
     */
    public void resultReturn(String result){
        Intent intent = new Intent();
        intent.putExtra("authorInfo",result);
        setResult(2000,intent);
        finish();
    }
    /**
     * Builds the ReviewPresenter by hand from the app component's repository manager, error
     * handler, image loader and app manager, with this activity as its view, so upload callbacks
     * arrive in uploadSuccess, uploadFail and uploadProgress.
     */
    private void initPresenter() {
        reviewPresenter = new ReviewPresenter(new ReviewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        Log.i("-----上传头像成功", imageBean.imgsrc[0]);
        if (imageBean != null) {
            getApplyauthor(imageBean.imgsrc[0]);
        }
    }

    /**
     * Builds the form map from the fields and sends it with act "applyauthor"; nothing happens
     * while mPresenter is null. Edit mode adds the record's id and isapply "1". Region ids go out
     * as text, so an untouched region sends "0". The loading dialog is shown before the request,
     * and the reply arrives in showApplyauthor.
     */
    public void getApplyauthor(String imgsrc) {
        if (null != mPresenter) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("token", UserManage.getInstance().getUser().token);
            hashMap.put("act", "applyauthor");
            hashMap.put("type", type);
            if (type.equals("2")) {
                hashMap.put("authorid", dataBean.getId());
                hashMap.put("isapply", "1");

            }
            hashMap.put("thumb", imgsrc);
            hashMap.put("name", et_userName.getText().toString());
            hashMap.put("phone", et_phone.getText().toString());
            hashMap.put("shop_manager_id", UserManage.getInstance().getUser().id);
            Log.i("------provinceid", provinceid + "");
            Log.i("------cityid", cityid + "");
            hashMap.put("provinceid", provinceid + "");
            hashMap.put("cityid", cityid + "");
            hashMap.put("unit", et_unit.getText().toString());
            hashMap.put("intro", et_self_intro.getText().toString());
            Log.i("-------擅长方向=",getSkill().toString());
            // TextUtils.isEmpty takes any CharSequence, so the builder is tested directly; each
            // getSkill call rebuilds the string from the checkboxes, and "skill" is left out when
            // it is empty.
            if (!TextUtils.isEmpty(getSkill())) {
                hashMap.put("skill", getSkill().toString());
            }
            showLoading();
            mPresenter.getApplyauthor(hashMap);
        }
    }

    @Override
    public void uploadFail(String err) {

    }

    @Override
    public void uploadProgress(int progress) {

    }


    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }

    @Override
    public void onRequestMediaPermissionSuccess(String permission) {

    }

    @Override
    public void rendCityList(ArrayList<com.calmeno.clb.mvp.model.entity.City> cityList) {

    }

    @Override
    public void rendProvinceList(ArrayList<com.calmeno.clb.mvp.model.entity.City> proList) {

    }

    @Override
    public void renderRegisterShopResult(Shop shop) {

    }

    @Override
    public void renderAddResult(Boolean entity) {

    }

    @Override
    public void startLoadMore() {

    }

    /*选择地址*/
    ArrayList<Province> arrayLists;
    /*id*/
    int provinceid = 0, cityid = 0;

    /**
     * Supplies the selector's four levels. Provinces come from the cached arrayLists; cities,
     * counties and streets are fetched through a new AddAdressModel with the parent id and level
     * "2", "3" or "4", converted into the selector's model types and sent to the receiver on the
     * main thread. When a request fails, the error goes to the app's rxErrorHandler and the
     * receiver is not called.
     */
    private class TestAddressProvider implements AddressProvider {
        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            // Sends the list exactly as cached; it stays null until showAddressResult has filled
            // it.
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
            /*获取二级*/
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList lists = new ArrayList<Province>();
                            for (int i = 0; i < address1s.size(); i++) {
                                City city = new City();
                                city.id = address1s.get(i).getId();
                                city.name = address1s.get(i).getName();
                                lists.add(city);
                            }
                            addressReceiver.send(lists);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
            /*三级*/
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList lists = new ArrayList<County>();
                            for (int i = 0; i < address1s.size(); i++) {
                                County county = new County();
                                county.id = address1s.get(i).getId();
                                county.name = address1s.get(i).getName();
                                lists.add(county);
                            }
                            addressReceiver.send(lists);
                        }
                    });
        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList lists = new ArrayList<Street>();
                            for (int i = 0; i < address1s.size(); i++) {
                                Street street = new Street();
                                street.id = address1s.get(i).getId();
                                street.name = address1s.get(i).getName();
                                lists.add(street);
                            }
                            addressReceiver.send(lists);
                        }
                    });
        }


    }


    /**
     * Pairs a decoded bitmap with the file path it was saved to; MyAsyncTask produces these and
     * passes the first one to setImage.
     */
    public class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }

    /**
     * Off the main thread, decodes the first mMax paths through BitmapUtils.decodeFile with bounds
     * 480 and 800 and saves each result under the app's root directory, keeping the file name.
     * onPostExecute makes the first saved image the avatar. mMax must not exceed paths.size(), or
     * paths.get fails.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        private ArrayList<String> paths = null;
        private int mMax = 0;

        public MyAsyncTask(ArrayList<String> paths, int max) {
            this.paths = paths;
            mMax = max;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            ArrayList<ImageItem> datas = new ArrayList<ImageItem>();
            if (null != paths) {
                for (int i = 0; i < mMax; i++) {
                    String path = paths.get(i);
                    String SavePath = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    // An entry is skipped and logged when either the root directory or the source
                    // path is empty.
                    if (!TextUtils.isEmpty(SavePath) && !TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        ImageItem imageItem = new ImageItem();
                        imageItem.bitmap = bitmap;
                        // lastIndexOf keeps the slash, so source "/sdcard/DCIM/a.jpg" with root
                        // "/app" becomes "/app/a.jpg".
                        SavePath = SavePath + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(SavePath);
                        ImageUtil.saveBitmap2File(SavePath, bitmap);
                        imageItem.imagePath = SavePath;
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
        protected void onPostExecute(ArrayList<ImageItem> result) {
            super.onPostExecute(result);
            // Only the first item is used; an empty or null result leaves the avatar unchanged.
            if (null != result && result.size() > 0) {
                ImageItem it = result.get(0);
                 setImage(it.imagePath, it.bitmap);
            }
        }

    }
}
