/*
 * Lets the user create a named QR code image or edit an existing one, depending on the type extra.
 * Tapping the image opens a picker popup; the chosen cropped file is previewed at once and
 * uploaded through a hand-built ReviewPresenter, whose uploadSuccess or uploadFail callback sets
 * or clears filePath. Submit requires a non-empty name and a non-empty filePath, then sends add or
 * edit parameters through the injected presenter. showAddqrcode closes the screen when that
 * request reports true. Two presenters share the screen: the injected one for saving, the
 * hand-built one for uploads.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPosterQRCodeUpdataComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PosterQRCodeUpdataContract;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PosterQRCode;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.PosterQRCodeUpdataPresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 二维码修改添加
 */
public class PosterQRCodeUpdataActivity extends BaseActivity<PosterQRCodeUpdataPresenter> implements PosterQRCodeUpdataContract.View, ReviewContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_title)
    ClearEditText editTitle;
    /**
     * Value sent as thumb: the existing thumb in edit mode, the upload result after a new pick,
     * and empty while an upload is pending or after one fails; an empty value blocks submit.
     */
    private String filePath = "";
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;

    SeletePhotoPopup basePopupView;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the type intent extra; "1" means create and any other value means edit.
     */
    String type = "";
    /**
     * Id of the code being edited; stays empty in create mode and is only sent in the edit
     * request.
     */
    private String id = "";

    /**
     * Handles image uploads and reports back through this activity's ReviewContract.View methods;
     * it is created in initData rather than injected.
     */
    ReviewPresenter reviewPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPosterQRCodeUpdataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_poster_q_r_code_updata;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // 图片选择请求码
            case 188:
                // A cancelled pick leaves the previous preview and filePath untouched.
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    for (LocalMedia media : selectList) {
                        Log.i("print", "是否压缩:" + media.isCompressed());
                        Log.i("print", "压缩:" + media.getCompressPath());
                        Log.i("print", "原图:" + media.getPath());
                        Log.i("print", "是否裁剪:" + media.isCut());
                        Log.i("print", "裁剪:" + media.getCutPath());
                        Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                    }

                    // Only the first selected item is used, and only through its cropped path.
                    File file = new File(selectList.get(0).getCutPath());
                    HashMap<String, File> params = new HashMap<>();
                    // The file goes up under the form key file.
                    params.put("file", file);

                    // The upload is asynchronous, so filePath is cleared until uploadSuccess
                    // sets it. Submit is blocked until then.
                    filePath = "";
                    reviewPresenter.uploadFile(params);
                    // The local crop is shown before the upload returns; uploadFail later replaces
                    // it with an error image.
                    ImageUrl.setImageURLAbsolutePath(this, iv, selectList.get(0).getCutPath(), 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the upload presenter from the application-wide AppComponent's repository manager,
     * error handler, image loader and app manager, with this activity as its view.
     */
    private void initReviewPresenter() {
        ReviewModel reviewModel = new ReviewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
        reviewPresenter = new ReviewPresenter(reviewModel, this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initReviewPresenter();

        navBack.setOnClickListener(view -> finish());
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        type = getIntent().getStringExtra("type");

        // The intent must carry type; in edit mode it must also carry a PosterQRCode under data,
        // whose name, thumb and id prefill the form, so submit works without picking a new image.
        if (type.equals("1")) {
            navTitle.setText("上传二维码");
        } else {
            navTitle.setText("编辑二维码");
            PosterQRCode qrcode = (PosterQRCode) getIntent().getSerializableExtra("data");
            editTitle.setText(qrcode.getName());
            filePath = qrcode.getThumb();
            ImageUrl.setPosterImageURL(this, iv, qrcode.getThumb(), 0);
            id = qrcode.getId();
        }

        // Each tap builds a new popup whose two listeners open either the gallery picker or the
        // camera.
        iv.setOnClickListener(v -> {
            //二维码图标
            SeletePhotoPopup popup = new SeletePhotoPopup(PosterQRCodeUpdataActivity.this);
            new XPopup.Builder(PosterQRCodeUpdataActivity.this)
                    .moveUpToKeyboard(false)
                    .asCustom(popup)
                    .show();
            popup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                @Override
                public void onPhoto() {
                    PictureSelectorUtils.pictureFromMyPhoto(PosterQRCodeUpdataActivity.this, 1, true, false, true);
                }
            });

            popup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                @Override
                public void onTakingPictures() {
                    PictureSelectorUtils.pictureFromCamera(PosterQRCodeUpdataActivity.this);
                }
            });
        });

        tvSubmit.setOnClickListener(v -> {
            // Checks run in order, so an empty name is reported before a missing image.
            if (TextUtils.isEmpty(editTitle.getText().toString())) {
                UiUtils.alertShowCommon(PosterQRCodeUpdataActivity.this, "请填写二维码名称");
                return;
            }

            // This also blocks submit while an upload is in flight or after one failed, since
            // filePath is empty then.
            if (TextUtils.isEmpty(filePath)) {
                UiUtils.alertShowCommon(PosterQRCodeUpdataActivity.this, "请选择二维码");
                return;
            }

            // Both branches call addqrcode; only the act value and the extra id entry distinguish
            // an add from an edit.
            if (type.equals("1")) {

                HashMap<String, String> params = new HashMap<>();
                params.put("act", "addqrcode");
                params.put("name", editTitle.getText().toString());
                params.put("thumb", filePath);
                // Requires a logged-in user, whose token goes with every save request.
                params.put("token", UserManage.getInstance().getUser().token);

                mPresenter.addqrcode(params);

            } else {

                HashMap<String, String> params = new HashMap<>();
                params.put("act", "editqrcode");
                params.put("id", id);
                params.put("name", editTitle.getText().toString());
                params.put("thumb", filePath);
                params.put("token", UserManage.getInstance().getUser().token);

                mPresenter.addqrcode(params);

            }
        });

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only checks the intent for null; no activity is started.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void rendProvinceList(ArrayList<City> data) {
    }

    @Override
    public void rendCityList(ArrayList<City> data) {
    }

    @Override
    public void renderRegisterShopResult(Shop data) {
    }

    @Override
    public void renderAddResult(Boolean data) {
    }

    @Override
    public void showMyQRCode(String data) {
    }

    /**
     * Result of the add or edit request; on false nothing happens and the form stays open with its
     * data.
     */
    @Override
    public void showAddqrcode(Boolean data) {
        if (data) {
            finish();
        }
    }

    @Override
    public void uploadSuccess(ImageBean data) {
        // A null result leaves filePath empty, so submit stays blocked; otherwise the first
        // returned path is kept, and the log shows the value it replaces.
        if (data != null) {
            Log.e("print", "uploadSuccess:===> " + filePath);
            filePath = data.imgsrc[0];
        }
    }

    @Override
    public void uploadProgress(int data) {
    }

    @Override
    public void uploadFail(String message) {
        Log.e("print", "uploadFail: " + message);
        // Keeps submit blocked until a later pick uploads successfully, and the error image
        // replaces the local preview.
        filePath = "";
        UiUtils.alertShowCommon(PosterQRCodeUpdataActivity.this, message);
        iv.setImageResource(R.mipmap.errer_poster_img);
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void onRequestPermissionSuccess(String permisson) {
    }

    @Override
    public void onRequestMediaPermissionSuccess(String permisson) {
    }
}
