/*
 * Lets the user replace the manager avatar: it shows the current image, gets a new one from the
 * camera or a gallery picker, saves a local copy, uploads it, and then records the returned URL on
 * the server and in UserManage. The title-bar button calls showSelectIMG, which asks for storage
 * and camera permission; tablets go straight to the picker, while phones choose between camera and
 * album. A successful camera shot goes to startPhotoZoom for an 800×480 crop, and dispathCutPhoto
 * decodes the crop output. Picker results with request code 10607 are copied in the background by
 * MyAsyncTask. Both routes end in setImage, which shows the bitmap and uploads it through
 * presenter6; uploadSuccess then hands the first URL to presenter2. The fields imageUri and
 * imageCropUri carry the output locations from each launch to its result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerHeadManageComponent;
import com.calmeno.clb.di.module.HeadManageModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.HeadManageContract;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.TabMainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.HeadManagePresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.presenter.TabMainPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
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
 * 功能描述：头像管理
 **/
public class HeadManageActivity extends BaseActivity<HeadManagePresenter> implements HeadManageContract.View, ReviewContract.View, TabMainContract.View {

    /**
     * ButterKnife fills these through HeadManageActivity_ViewBinding; the three nav ids come from
     * the com.calmeno.tatavet R class, while iv uses this package's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;

    /**
     * Built by hand in initData rather than injected; of its TabMainContract.View callbacks, only
     * showUpdateManagerImg reacts.
     */
    TabMainPresenter presenter2;
    /**
     * Its upload results come back through uploadSuccess, uploadFail and uploadProgress, of which
     * only uploadSuccess acts.
     */
    ReviewPresenter presenter6;//上传图片

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component gets HeadManageModule bound to this view, and inject() sets the base
        // class's presenter through HeadManageActivity_MembersInjector.
        DaggerHeadManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .headManageModule(new HeadManageModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_head_manage;
    }


    /**
     * Entry point of the avatar change, reached only from the right title-bar text set up in
     * initData.
     */
    private void showSelectIMG() {
        RxPermissions rxPermissions = new RxPermissions(HeadManageActivity.this);
        // Both permissions are requested together, and the single Boolean that follows is true
        // only when all are granted; on denial or error nothing is shown and the flow stops.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Tablets get no camera choice and open the picker directly.
                            if (AppUtils.isPad(HeadManageActivity.this)) {
                                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            } else {
                                // Sheet position 0 takes a photo and position 1 opens the album;
                                // any other position does nothing.
                                new AlertView("选择方式", null, "取消", null,
                                        new String[]{"拍照", "从相册中选择"},
                                        HeadManageActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        if (position == 0) {//拍照
                                            takeCamera();
                                        } else if (position == 1) {//从相册中选择
                                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        }
                                    }
                                }).setCancelable(true).show();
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

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both presenters share the app component's repository manager, error handler, image
        // loader and app manager, and both use this activity as their view. They must exist before
        // the button can start an upload, so they are created before the listener is set.
        presenter6 = new ReviewPresenter(new ReviewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter2 = new TabMainPresenter(new TabMainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());


        // Tapping this text starts the permission request and source choice.
        navRightText2.setText("更新头像");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setOnClickListener(view -> {
            showSelectIMG();
        });

        navBack.setOnClickListener(view -> {
            finish();
        });

        navTitle.setText("头像管理");


        // Avatar source priority: the cached manager image, then the user's thumb, then the logo.
        // For example, with an empty cache and an empty thumb, the logo is loaded. loginUser is
        // dereferenced only when the cache is empty.
        LoginUser loginUser = UserManage.getInstance().getUser();
        String imgUrl = UserManage.getInstance().getManageImg();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUrl.setImageURL4(this, iv, imgUrl, 0);
        } else {
            if (!TextUtils.isEmpty(loginUser.thumb)) {
                ImageUrl.setImageURL4(this, iv, loginUser.thumb, 0);
            } else {
                ImageUrl.setImageURL4(this, iv, loginUser.logo, 0);
            }
        }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    /**
     * Sets up the picker for one image in single-pick mode, in a two-column grid, without its own
     * camera, crop step or action bar; the uri argument is not read.
     */
    private void startActivityForPick(Uri imageUri) {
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
     * These request codes route the camera and crop results in onActivityResult.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 8;// 拍照
    private static final int PHOTO_REQUEST_CUT = 7;// 结果

    /**
     * Each launch overwrites its field, so only the most recent camera or crop output location is
     * remembered when the result arrives.
     */
    private Uri imageUri;//拍照以后的
    private Uri imageCropUri;//剪切以后的

    /*
    * 打开摄像头，拍照
    * */
    private void takeCamera() {

        try {
            LogUtils.d("takeCamera");
            // A fresh URI per shot; a null URI ends the flow with a toast and launches no camera.
            imageUri = ImageUtil.get24UrlDefault(this);//获取path路径
            if (imageUri != null) {
                //将拍照结果保存至imageUri中
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // This checks that an app can handle the capture intent before launching it, so
                // that a device without one gets a toast instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.putExtra("return-data", false);
                    // From API 23 on, the camera app is granted read and write access to the
                    // output URI so it can write the photo there.
                    if (Build.VERSION.SDK_INT >= 23){
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // With EXTRA_OUTPUT, the full-size photo is written to imageUri instead of
                    // being returned in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//被保存在这个指定的Uri中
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
        } catch (SecurityException e) {
            e.printStackTrace();
            Toast.makeText(this, "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }

    }

    /*
    * 跳转至裁剪界面
    * */
    private void startPhotoZoom(Uri uri, int width, int height) {
        try {
            LogUtils.d("startPhotoZoom");
            // A separate URI keeps the crop output from overwriting the camera photo at imageUri.
            imageCropUri = ImageUtil.get24UrlDefault(this);//获取path路径

            if (imageCropUri != null) {
                // If no installed app handles this crop action, starting the activity throws, and
                // the catch below shows a toast instead.
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= 23){
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", width);
                intent.putExtra("aspectY", height);
                intent.putExtra("outputX", width);
                intent.putExtra("outputY", height);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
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

    /*
    * 裁剪完成以后
    * */
    private void dispathCutPhoto() {
        try {
            LogUtils.d("dispathCutPhoto");
            //把uri转为bitmap
            Bitmap bitmap;
            // Try-with-resources closes the stream once the crop output has been decoded.
            try (InputStream in = getContentResolver().openInputStream(imageCropUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // The bitmap is copied to a generated file name under the camera path, so the upload
            // works from a file rather than the content URI.
            String newPath = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            //保存一份到文件
            ImageUtil.saveBitmap2File(newPath, bitmap);
            //显示至界面

            setImage(newPath, bitmap);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /*
    * 更新头像
    * */
    private void setImage(String newPath, Bitmap bitmap) {
        File newFile = new File(newPath);//得到新的 ：即 图片存储在手机的路径
        HashMap<String, File> files = new HashMap<>();
        files.put("file", newFile);
        LogUtils.d("newPath=" + newPath);
        iv.setImageBitmap(bitmap);

        //上传图片
        presenter6.uploadFile(files);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRequestMediaPermissionSuccess(String permission) {

    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }


    @Override
    public void uploadFail(String error) {

    }

    /**
     * Only the first URL in imgsrc is used. It is sent to the server and also cached locally
     * without waiting for the server's answer, so the next initData shows it through getManageImg.
     */
    @Override
    public void uploadSuccess(ImageBean imageBean) {
        presenter2.updateManagerImg(imageBean.imgsrc[0]);//保存头像到服务器

        UserManage.getInstance().saveManageImg(imageBean.imgsrc[0]);
    }

    @Override
    public void uploadProgress(int value) {

    }




    @Override
    public void renderRegisterShopResult(Shop shop) {

    }

    @Override
    public void showgetInfoByToken(String loginUser) {

    }

    @Override
    public void showAdlistImg(String advs) {

    }

    @Override
    public void showLiveingVideo(String liveings) {

    }

    @Override
    public void showSysNotice(String notic) {

    }

    @Override
    public void showKPData(String kp) {

    }

    @Override
    public void showInvitationTask(String task) {

    }

    @Override
    public void showInvitationTaskRead(String task) {

    }

    @Override
    public void showUpdateNotice(Boolean notice) {

    }

    @Override
    public void showAdreaDMark(Boolean notice) {

    }

    @Override
    public void showBindToWx(Boolean loginUser) {

    }

    @Override
    public void showUnBindToWx(Boolean logoutResult) {

    }

    @Override
    public void showUpdateManagerImg(Boolean loginUser) {
        // A false result is not reported to the user.
        if (loginUser){
            Toast.makeText(this,"头像保存成功！",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void logoutResult(Boolean logoutResult) {

    }

    @Override
    public void renderAddResult(Boolean addResult) {

    }


    @Override
    public void rendProvinceList(ArrayList<City> provinceList) {

    }

    @Override
    public void rendCityList(ArrayList<City> provinceList) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void autoRemindResult(boolean resultSuccess) {

    }

    @Override
    public void getCashOrderNumResult(Sales sales) {

    }

    /**
     * 处理拍照、裁剪和相册选择的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and crop requests are chained: a successful photo opens the crop, and the crop
        // result is decoded and uploaded.
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO://拍照
                if (RESULT_OK == resultCode) {
                    // A cancelled or failed camera shot ends the flow without a crop.
                    startPhotoZoom(imageUri, 800, 480);
                }
                break;
            case PHOTO_REQUEST_CUT://剪切以后
                dispathCutPhoto();
                break;
            // Request code 3 is only logged.
            case 3:
                Log.e("print", "onActivityResult:去首页啊 " + resultCode);
                Log.e("print", "onActivityResult:去首页啊 RESULT_OK" + resultCode);
                break;
            case 10607://选择图片
                // The picked paths arrive as the "data" string-list extra; the task is created
                // with max 1, so only the first path is processed.
                if (null != data && resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    if (null != paths) {
                        MyAsyncTask asyncTask = new MyAsyncTask(paths, 1);
                        asyncTask.execute();
                    } else {
                        LogUtils.d("paths is null");
                    }

                } else {
                    LogUtils.d("intent is null");
                }
            case 1:
                break;
        }
    }

    /**
     * Carries a decoded bitmap and the path of its saved copy from MyAsyncTask's background work
     * to onPostExecute.
     */
    public static class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }


    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }


    /**
     * As an inner class, it can call the activity's setImage from onPostExecute on the main thread
     * after decoding and saving off the main thread.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        /**
         * doInBackground reads paths.get(i) for each i below mMax, so paths must hold at least
         * mMax entries.
         */
        private int mMax;//记录上传张数
        private ArrayList<String> paths = null;

        public MyAsyncTask(ArrayList<String> paths, int max) {
            this.paths = paths;
            this.mMax = max;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... strings) {
            ArrayList<ImageItem> items = new ArrayList<>();
            if (null != paths) {
                int i = 0;
                for (; i < mMax; i++) {
                    String path = paths.get(i);
                    // The storage root is read again for each path; an empty root or path skips
                    // that image and only logs.
                    String dir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());//获取存储根目录
                    if (!TextUtils.isEmpty(dir) && !TextUtils.isEmpty(path)) {
                        // The picked file is decoded through BitmapUtils with 480 and 800 as its
                        // size arguments.
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        ImageItem item = new ImageItem();
                        item.bitmap = bitmap;
                        // The copy keeps the picked file's name under the root. For example, path
                        // "/sdcard/DCIM/a.jpg" with root "/x/root" gives "/x/root/a.jpg", since
                        // the substring starts at the last slash.
                        String mPath = dir + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(mPath);
                        ImageUtil.saveBitmap2File(mPath, bitmap);
                        item.imagePath = mPath;
                        items.add(item);
                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            return items;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> imageItems) {
            super.onPostExecute(imageItems);
            // Only the first item is shown and uploaded; an empty list leaves the avatar
            // unchanged.
            if (imageItems != null && imageItems.size() > 0) {
                ImageItem item = imageItems.get(0);
                setImage(item.imagePath, item.bitmap);
            }

        }
    }


}
