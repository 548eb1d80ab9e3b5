/*
 * Edits the receipt printing settings. On start it asks the presenter for the stored settings
 * using the current user's token, and PrinterInfoResult caches the reply and fills the toggles,
 * text fields and nine checkboxes. Saving reads every control back into a new PrinterInfo, caches
 * it locally and sends it through the presenter. A logo or QR image comes either from the camera
 * followed by a crop, or from the picker followed by a background resize; both routes end in
 * setImage, which shows the bitmap and uploads the file. uploadSuccess then keeps the returned
 * server path for the next save, and currentTYPE, set before any picture flow starts, decides
 * which of the two images every later step targets.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerPrintComponent;
import com.calmeno.clb.di.module.PrintModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PrintContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.presenter.PrintPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.internal.CancelAdapt;

public class PrintActivity extends BaseActivity<PrintPresenter> implements PrintContract.View, View.OnClickListener, CancelAdapt {
    private ToggleButton tbXP, tbIsLogo, tbIsQr;
    private ImageView imgLogo, imgQR;
    private TextView btLogo, btQR;
    private RxPermissions mRxPermissions;

    private ClearEditText cetTitle, cetBottoom, cetFontSize, cetNumber;

    private CheckBox rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9;

    /**
     * Guards initData(PrinterInfo) so a settings reply that arrives after onDestroy does not write
     * into released views.
     */
    private boolean isDestroyView = false;
    /**
     * Server-side image paths: first taken from the fetched settings, replaced when an upload
     * succeeds, and written into the PrinterInfo on save.
     */
    private String qrPath;
    private String logoPath;
    /**
     * Path and bitmap of the image most recently passed to setImage; uploadSuccess shows this
     * bitmap again once the server accepts it.
     */
    private String newPath;
    private Bitmap bitmap;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_tv_title)
    TextView navTvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection so it exists when the presenter asks for it through
        // getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        // The module receives this activity as its view, and inject sets mPresenter through
        // PrintActivity_MembersInjector; every later presenter call depends on this having run.
        DaggerPrintComponent
                .builder()
                .appComponent(appComponent)
                .printModule(new PrintModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_print;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        isDestroyView = false;
        // Views are bound before the settings request goes out, because the reply writes straight
        // into them.
        initView();
        navTvTitle.setText("小票打印设置");
        navBack.setOnClickListener(v -> finish());
        PrinterInfo();
    }

    public void PrinterInfo() {
        // Needs a logged-in user, since getUser() is dereferenced directly to read the token.
        mPresenter.PrinterInfo(UserManage.getInstance().getUser().getToken());
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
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
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * TYPE1 targets the logo and TYPE2 the QR code, as the switches in setImage and uploadSuccess
     * show.
     */
    private final int TYPE1 = 1, TYPE2 = 2;
    private void initView() {
        findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);
        tbXP = (ToggleButton) findViewById(com.calmeno.clb.R.id.print_xp);
        tbIsLogo = (ToggleButton) findViewById(com.calmeno.clb.R.id.print_is_logo);
        // Shows or hides the logo preview and its upload button with the toggle. It also runs when
        // initData(PrinterInfo) changes the checked state, so fetched settings drive visibility.
        tbIsLogo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    imgLogo.setVisibility(View.VISIBLE);
                    btLogo.setVisibility(View.VISIBLE);
                } else {
                    imgLogo.setVisibility(View.GONE);
                    btLogo.setVisibility(View.GONE);
                }
            }
        });
        tbIsQr = (ToggleButton) findViewById(com.calmeno.clb.R.id.print_is_qr);
        tbIsQr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    imgQR.setVisibility(View.VISIBLE);
                    btQR.setVisibility(View.VISIBLE);
                } else {
                    imgQR.setVisibility(View.GONE);
                    btQR.setVisibility(View.GONE);
                }
            }
        });

        // These are assigned after the listeners are attached, which works because the listeners
        // only run on later state changes.
        imgLogo = (ImageView) findViewById(com.calmeno.clb.R.id.print_logo);
        btLogo = (TextView) findViewById(com.calmeno.clb.R.id.upload_logo);
        btLogo.setOnClickListener(this);
        imgQR = (ImageView) findViewById(com.calmeno.clb.R.id.print_qr);
        btQR = (TextView) findViewById(com.calmeno.clb.R.id.upload_qr);
        btQR.setOnClickListener(this);


        cetTitle = (ClearEditText) findViewById(com.calmeno.clb.R.id.print_title);
        cetBottoom = (ClearEditText) findViewById(com.calmeno.clb.R.id.print_bottom);
        cetFontSize = (ClearEditText) findViewById(com.calmeno.clb.R.id.print_font_size);

        cetNumber = (ClearEditText) findViewById(com.calmeno.clb.R.id.print_number);
        rb1 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy1);
        rb2 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy2);
        rb3 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy3);
        rb4 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy4);
        rb5 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy5);
        rb6 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy6);
        rb7 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy7);
        rb8 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy8);
        rb9 = (CheckBox) findViewById(com.calmeno.clb.R.id.print_hy9);
    }

    /**
     * Each setting flag is an int where 1 means on and any other value means off. The whole update
     * is skipped if the activity is destroyed, the bean is null or the views are not bound yet.
     */
    public void initData(PrinterInfo bean) {
        if (!isDestroyView && bean != null && tbXP != null) {
            if (1 == bean.isprinter) {
                tbXP.setChecked(true);
            } else {
                tbXP.setChecked(false);
            }

            if (1 == bean.islogo) {
                tbIsLogo.setChecked(true);
            } else {
                tbIsLogo.setChecked(false);
            }
            // Stored even when empty, so a save sends the same value back unless an upload
            // replaces it.
            logoPath = bean.logo;
            if (1 == bean.isqrcode) {
                tbIsQr.setChecked(true);
            } else {
                tbIsQr.setChecked(false);
            }

            qrPath = bean.wechat_qrcode;

            // Glide loads the full URL that ImageUrl.getImageUrs builds from the stored path. An
            // empty path leaves the layout's default image in place.
            if (!TextUtils.isEmpty(bean.logo)) {
                Glide.with(this).load(ImageUrl.getImageUrs(bean.logo)).into(imgLogo).waitForLayout();
            }
            if (!TextUtils.isEmpty(bean.wechat_qrcode)) {
                Glide.with(this).load(ImageUrl.getImageUrs(bean.wechat_qrcode)).into(imgQR).waitForLayout();
            }

            cetTitle.setText(bean.title);
            cetBottoom.setText(bean.bottom);
            // Numbers are shown as text here, and savePrint parses them back only when
            // PatternUtils accepts them as numbers.
            cetFontSize.setText(String.valueOf(bean.fontsize));
            cetNumber.setText(String.valueOf(bean.printnums));

            // rb1 to rb9 map in order to isname, ismemberphone, iscard, iscardtype, isamount,
            // isintegral, isdiscount, ispet and issaleman. savePrint uses the same mapping, so the
            // two must change together.
            if (1 == bean.isname) {
                rb1.setChecked(true);
            } else {
                rb1.setChecked(false);
            }

            if (1 == bean.ismemberphone) {
                rb2.setChecked(true);
            } else {
                rb2.setChecked(false);
            }
            if (1 == bean.iscard) {
                rb3.setChecked(true);
            } else {
                rb3.setChecked(false);
            }

            if (1 == bean.iscardtype) {
                rb4.setChecked(true);
            } else {
                rb4.setChecked(false);
            }
            if (1 == bean.isamount) {
                rb5.setChecked(true);
            } else {
                rb5.setChecked(false);
            }
            if (1 == bean.isintegral) {
                rb6.setChecked(true);
            } else {
                rb6.setChecked(false);
            }
            if (1 == bean.isdiscount) {
                rb7.setChecked(true);
            } else {
                rb7.setChecked(false);
            }
            if (1 == bean.ispet) {
                rb8.setChecked(true);
            } else {
                rb8.setChecked(false);
            }
            if (1 == bean.issaleman) {
                rb9.setChecked(true);
            } else {
                rb9.setChecked(false);
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.calmeno.clb.R.id.upload_logo:
                // currentTYPE is set before the picker opens, because the crop, the background
                // task and the upload reply all read it later to choose a target.
                currentTYPE = TYPE1;
                showUploadPhoto("上传logo");
                break;
            case com.calmeno.clb.R.id.upload_qr:
                currentTYPE = TYPE2;
                showUploadPhoto("上传二维码");
                break;
            case com.calmeno.clb.R.id.add_go:
                savePrint();
                break;
        }
    }


    public void showUploadPhoto(String titile) {
        // On API 23 and above the request goes through the presenter's getImagesMedia for the
        // runtime permission. Below that, the permissions are granted at install time, so the
        // choice opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            /**
             * 申请SD卡读写的运行时权限
             */
            getImagesMedia(titile);
        } else {
            onRequestMediaPermissionSuccess(titile);
        }

    }

    /**
     * 对得到的图片地址集合做处理
     *
     * @param paths
     */
    public void MyAsyncTask(ArrayList<String> paths) {
        // A maxCount of 1 matches the picker's single-pick mode, so only the first path is
        // processed.
        new MyAsyncTask(paths, 1).execute();
    }

    /**
     * Decodes and downscales the chosen file off the main thread and writes a copy into the app's
     * root directory. It then hands the first result to setImage on the main thread, reading the
     * outer currentTYPE to pick the size limit.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {

        private ArrayList<String> paths = null;
        private int maxCount;

        public MyAsyncTask(ArrayList<String> paths, int maxCount) {
            this.paths = paths;
            this.maxCount = maxCount;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            ArrayList<ImageItem> list = new ArrayList<ImageItem>();
            if (paths != null) {

                for (int i = 0; i < maxCount; i++) {
                    String path = paths.get(i);
                    String imagePath = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    // If either the root directory or the path is empty, the item is skipped and
                    // logged as having no storage space.
                    if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(path)) {
                        // The logo is limited to 250 pixels per side and the QR code to 300, the
                        // same sizes that startPhotoZoom uses.
                        int maxSize = 300;
                        if (currentTYPE == TYPE1) {
                            maxSize = 250;
                        }
                        Bitmap bitmap = BitmapUtils.decodeFile(path, maxSize, maxSize);
                        ImageItem item = new ImageItem();
                        item.bitmap = bitmap;
                        // The copy keeps the original file name. For example, "/DCIM/a.jpg"
                        // becomes the root directory followed by "/a.jpg".
                        String newPath = imagePath + path.substring(path.lastIndexOf("/"));

                        LogUtils.d(newPath);

                        ImageUtil.saveBitmap2File(newPath, bitmap);

                        item.imagePath = newPath;
                        list.add(item);

                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> list) {
            super.onPostExecute(list);
            // An empty list means nothing was decoded, so no preview and no upload happen.
            if (list != null && list.size() > 0) {
                ImageItem item = list.get(0);
                setImage(item.imagePath, item.bitmap);
            }
        }
    }

    public  class ImageItem implements Serializable {
        public Bitmap bitmap;
        public String id;
        public String imagePath;
    }

    /**
     * Output target for the camera, read back in onActivityResult to feed the crop step.
     */
    public Uri imageUri;
    /**
     * 最终裁剪后的图片的Uri
     */
    public Uri imageCropUri;
    /**
     * A value of 0 means no target yet. In that case setImage still uploads but previews nothing,
     * and uploadSuccess stores nothing.
     */
    public int currentTYPE = 0;
    /**
     * Request codes that onActivityResult matches to route the camera and crop results.
     */
    public final static int PHOTO_REQUEST_TAKEPHOTO = 1;
    public final static int PHOTO_REQUEST_CUT = 3;

    /**
     * 调用系统的照相功能
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            // A fresh output URI is made for each capture. If it is null, the capture stops with a
            // toast.
            imageUri = ImageUtil.get24UrlDefault(getApplicationContext());

            if (null != imageUri) {
                // 启动相机程序
                /**
                 * 这里将intent的Action指定成MediaStore.ACTION_IMAGE_CAPTURE
                 * 方法android.provider.MediaStore.EXTRA_OUTPUT的常量指定输出文件
                 * 本例中指定为imageUri，即用uri标示当前拍摄的图像文件
                 */
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Checks that an app can handle the capture intent before launching, so an
                // ActivityNotFoundException is avoided.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.putExtra("return-data", false);
                    // The grant flags let the camera app write to the URI that this app owns.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("camerasensortype", 0);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra(
                            "outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent,
                            PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(this, "抱歉，打开相机失败！", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT)
                        .show();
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
     * 调用系统的裁剪功能
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Equal aspect values give a square crop, and the output is 250×250 for the logo or
        // 300×300 for the QR code. Because return-data is false, the crop app writes the result to
        // imageCropUri instead of putting it in the intent.
        try {
            LogUtils.d("startPhotoZoom");
            int size = 300;
            if (currentTYPE == TYPE1) {
                size = 250;
            }
            // The crop writes to a new URI, so the camera's original output is left untouched.
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (null != imageCropUri) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                if (Build.VERSION.SDK_INT >= 23) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", size);
                intent.putExtra("aspectY", size);
                // outputX,outputY 是剪裁图片的宽高
                intent.putExtra("outputX", size);
                intent.putExtra("outputY", size);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent,
                        PHOTO_REQUEST_CUT);
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT)
                        .show();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 处理剪裁后的图片
     */
    public void dispathCutPhoto() {
        // Reads the cropped image back from imageCropUri, saves a copy under the camera path with
        // a generated file name, and passes it to setImage. Any failure is printed and reported
        // to the user with a toast.
        try {
            LogUtils.d("dispathCutPhoto");
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(imageCropUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            String newPath = ImageUtil.getCameraPath()
                    + ImageUtil.getPhotoFileName();
            if (!ImageUtil.saveBitmap2File(newPath, bitmap)) {
                Toast.makeText(this, "抱歉，图片处理失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            setImage(newPath, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，图片处理失败！", Toast.LENGTH_SHORT).show();
        }
    }

    private void setImage(String newPath, Bitmap bitmap) {
        // Kept for uploadSuccess. The preview is set at once and may be set again after the upload
        // succeeds.
        this.newPath = newPath;
        this.bitmap = bitmap;
        File file = new File(newPath);
        HashMap<String, File> map = new HashMap<>();
        // The file is uploaded under the form key "file".
        map.put("file", file);
        LogUtils.d("newPath=" + newPath);
        switch (currentTYPE) {
            case TYPE1:
                imgLogo.setImageBitmap(bitmap);
                break;
            case TYPE2:
                imgQR.setImageBitmap(bitmap);
                break;
        }
        uploadFile(map);
    }


    @Override
    public void uploadFail(String mString) {
        // logoPath and qrPath stay unchanged here, so a later save sends the previous server path.
        UiUtils.alertShowError(PrintActivity.this, mString);
        hideLoading();
    }

    @Override
    public void uploadSuccess(ImageBean mData) {
        switch (currentTYPE) {
            case TYPE1:
                // Only the first returned path is kept, and currentTYPE at reply time decides
                // whether it becomes the logo or the QR path.
                logoPath = mData.imgsrc[0];
                if (imgLogo != null && bitmap != null) {
                    imgLogo.setImageBitmap(bitmap);
                }
                break;
            case TYPE2:
                qrPath = mData.imgsrc[0];
                if (imgQR != null && bitmap != null) {
                    imgQR.setImageBitmap(bitmap);
                }
                break;
        }
        hideLoading();
    }


    @Override
    public void uploadProgress(int progress) {

    }

    @Override
    public void onRequestMediaPermissionSuccess(String titile) {
        // Tablets skip the camera and album sheet and go straight to the picker. On the sheet,
        // position 0 opens the camera, 1 opens the album, and cancel does nothing.
        boolean isPad = AppUtils.isPad(this);
        if (isPad) {
            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            new AlertView(titile, null, "取消", null,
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
            }).show();
        }
    }


    private void startActivityForPick(Uri mImageCaptureUri) {
        // Configures a single-image picker with cropping on, no camera inside the picker and two
        // columns. Its result comes back to onActivityResult with the paths in the "data" extra.
        new PickConfig.Builder(this)
                .maxPickSize(1)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(true)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .build();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode-onActivityResult");
        // -1 is Activity.RESULT_OK, so a cancelled capture or crop stops the chain here. The
        // camera path runs capture, then crop, then dispathCutPhoto.
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                /**
                 * 启动裁剪程序
                 */
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri);
                }
                break;
            case PHOTO_REQUEST_CUT:
                /**
                 * 图像裁剪处理
                 */
                if (RESULT_OK == resultCode) {
                    dispathCutPhoto();
                }
                break;
            // Picker result: the chosen paths go through MyAsyncTask before reaching setImage.
            case 10607:
                //通过相册返回的图片地址
                if (data != null && resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    if (paths != null) {
                        MyAsyncTask(paths);
                    } else {
                        LogUtils.d("paths is null");
                    }
                } else {
                    LogUtils.d("intent is null");

                }
                break;
        }

    }

    private void savePrint() {
        PrinterInfo info = new PrinterInfo();
        // Every toggle and checkbox is stored as 1 for checked and 0 for unchecked, matching how
        // initData(PrinterInfo) reads them.
        info.isprinter = tbXP.isChecked() ? (1) : (0);

        info.islogo = tbIsLogo.isChecked() ? (1) : (0);
        info.isqrcode = tbIsQr.isChecked() ? (1) : (0);
        info.logo = logoPath;
        info.wechat_qrcode = qrPath;

        info.title = cetTitle.getText().toString();
        info.bottom = cetBottoom.getText().toString();
        // Font size and print count are only set when the text is numeric. Otherwise the field
        // keeps the value a new PrinterInfo starts with.
        if (PatternUtils.isNumber(cetFontSize.getText().toString())) {
            info.fontsize = Integer.valueOf(cetFontSize.getText().toString());

        }

        if (PatternUtils.isNumber(cetNumber.getText().toString())) {
            info.printnums = Integer.valueOf(cetNumber.getText().toString());
        }

        if (rb1.isChecked()) {
            info.isname = 1;
        } else {
            info.isname = 0;
        }
        if (rb2.isChecked()) {
            info.ismemberphone = 1;
        } else {
            info.ismemberphone = 0;
        }
        if (rb3.isChecked()) {
            info.iscard = 1;
        } else {
            info.iscard = 0;
        }

        if (rb4.isChecked()) {
            info.iscardtype = 1;
        } else {
            info.iscardtype = 0;
        }
        if (rb5.isChecked()) {
            info.isamount = 1;
        } else {
            info.isamount = 0;
        }
        if (rb6.isChecked()) {
            info.isintegral = 1;
        } else {
            info.isintegral = 0;
        }
        if (rb7.isChecked()) {
            info.isdiscount = 1;
        } else {
            info.isdiscount = 0;
        }
        if (rb8.isChecked()) {
            info.ispet = 1;
        } else {
            info.ispet = 0;
        }
        if (rb9.isChecked()) {
            info.issaleman = 1;
        } else {
            info.issaleman = 0;
        }

        // The local cache is updated before the server call, so it holds the new settings even if
        // the server save fails.
        UserManage.getInstance().savePrint(info);
        SavePrinterInfo(info);

    }


    public void SavePrinterInfo(PrinterInfo info) {
        mPresenter.SavePrinterInfo(info);
    }

    @Override
    public void SavePrinter(boolean isSuccess) {
        // A failed save shows nothing here.
        if (isSuccess) {


            UiUtils.alertShowSuccess(PrintActivity.this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                }
            });


        }
    }

    @Override
    public void PrinterInfoResult(PrinterInfo bean) {
        // The fetched settings are cached first, then shown in the form.
        UserManage.getInstance().savePrint(bean);
        initData(bean);

    }

    @Override
    public void onDestroy() {
        // The flag is set before super.onDestroy so a late settings reply leaves the views alone;
        // the permissions helper is also released.
        isDestroyView = true;
        mRxPermissions = null;
        super.onDestroy();
    }

    /**
     * 上传图片
     */
    public void uploadFile(HashMap<String, File> files) {
        mPresenter.uploadFile(files);
    }

    /**
     * 获取图片
     *
     * @param titile
     */
    public void getImagesMedia( String titile){
        // Passes the sheet title to the presenter together with the permission request.
        mPresenter.getImagesMedia(titile);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

}
