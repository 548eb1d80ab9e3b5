/*
 * Hosts a merchant registration screen: three registration fragments sit in a ViewPager behind a
 * SmartTabLayout, and the field index tracks which tab is selected. Images reach the active
 * fragment by one of two routes. The first is the camera, then a crop request, then
 * dispathCutPhoto. The second is request code 10607, which brings back a list of paths that
 * MyAsyncTask scales and copies off the main thread. Both routes end in setPic, which casts the
 * ViewPager page at index to its fragment type and passes it the saved file path. A loading dialog
 * is built once and shared by showLoading, hideLoading and closeDialog, with a Handler timeout
 * that closes it after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPetFuBaoComponent;
import com.calmeno.clb.di.module.PetFuBaoModule;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadPicResult;
import com.calmeno.clb.mvp.model.entity.YSToken;
import com.calmeno.clb.mvp.presenter.PetFuBaoPresenter;
import com.calmeno.clb.mvp.ui.fragment.CompanyPetFuBaoRegisterFragment;
import com.calmeno.clb.mvp.ui.fragment.SmallPetFuBaoRegisterFragment;
import com.calmeno.clb.mvp.ui.fragment.ZooidPetFuBaoRegisterFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.wq.photo.widget.PickConfig;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 宠付宝注册
 */
public class PetFuBaoActivity extends BaseActivity<PetFuBaoPresenter> implements PetFuBaoContract.View {

    /**
     * Tab titles in ViewPager order; position i here must match the fragment class added at
     * position i in initSmartTab and the cast chosen for that index in setPic.
     */
    private static final String[] sTitle = {"小微商户注册", "个体商户注册", "公司商户注册"};
    @BindView(R.id.download_progress)
    NumberProgressBar downloadProgress;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;
    /**
     * Selected ViewPager position, written only by onPageSelected; starts at 0 to match
     * setCurrentItem(0), and setPic reads it to pick the target fragment.
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view handed to PetFuBaoModule,
        // then injects the presenter.
        DaggerPetFuBaoComponent
                .builder()
                .appComponent(appComponent)
                .petFuBaoModule(new PetFuBaoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pet_fu_bao;
    }

    /**
     * Dismisses the shared dialog and removes every pending post of the timeout runnable; any
     * exception thrown while dismissing is printed and swallowed.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the timeout stops closeDialog from running after destroy; dropping the
        // reference releases the dialog tied to this activity.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    private Handler mHandler = new Handler();
    private Dialog loadingDialog;

    /**
     * Builds the dialog lazily on the first call as a 60dp square GIF that the user can cancel,
     * shows it only if hidden, and arms a timeout on every call; repeated calls post the runnable
     * again, and the removeCallbacks in hideLoading and closeDialog clears all of those posts.
     */
    @Override
    public void showLoading() {

        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView view1 = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0F), AppUtils.dip2px(this, 60.0F));
                view1.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(view1, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (loadingDialog != null && !loadingDialog.isShowing())
                loadingDialog.show();
            // 1000 * 20 = 20000 ms, so a dialog nobody hides is closed by runnableLoading after 20
            // seconds.
            mHandler.postDelayed(runnableLoading, 1000 * 20);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout fallback posted by showLoading; it only delegates to closeDialog.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading; it is run by the timeout runnable and can be called by
     * subclasses.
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

    @Override
    public void initData(Bundle savedInstanceState) {

        // Back closes the screen and the right-hand text opens QueryPetFuBaoActivity;
        // navRightText1 is bound but not configured here.
        navTitle.setText("宠付宝申请");
        navBack.setOnClickListener(v -> {
            killMyself();
        });
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("进度查询");
        navRightText2.setOnClickListener(v -> {
            startActivity(new Intent(this, QueryPetFuBaoActivity.class));
        });

        initSmartTab();

        // A max of 100 lets the percent passed to uploadProgress1 go straight into setProgress, so
        // 37 shows as 37%.
        downloadProgress.setProgressTextColor(Color.parseColor("#ffdc4d"));
        downloadProgress.setMax(100);
    }

    /**
     * Only percent drives the bar; completeKey and completed are not read.
     */
    public void uploadProgress1(String completeKey, boolean completed, int percent) {

        downloadProgress.setProgress(percent);
    }

    private FragmentPagerItemAdapter adapter;

    /**
     * Registers the three fragment classes with empty argument bundles; the order must stay in
     * step with sTitle and with the casts in setPic.
     */
    private void initSmartTab() {
        //选项卡标题
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();

        FragmentPagerItems pages = creator
                .add(sTitle[0], SmallPetFuBaoRegisterFragment.class, bundle)
                .add(sTitle[1], ZooidPetFuBaoRegisterFragment.class, bundle1)
                .add(sTitle[2], CompanyPetFuBaoRegisterFragment.class, bundle2)
                .create();

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // A limit of 3 covers both neighbours of any of the three pages, so switching tabs does
        // not destroy a fragment, and adapter.getPage can return it once the pages have been
        // created.
        viewPager.setOffscreenPageLimit(3);
        //绑定ViewPager
        tabLayout.setViewPager(viewPager);

        //监听页面切换
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {

                // Keeps index in step with the visible tab so a photo that arrives later goes to
                // the fragment the user is on.
                index = arg0;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View fields bound through PetFuBaoActivity_ViewBinding are null until this call returns.
        ButterKnife.bind(this);
    }

    private void setImage(String seletedImage, Bitmap bm) {
        File file = new File(seletedImage);

    }

    /**
     * Request code for the crop result; it must differ from PHOTO_REQUEST_TAKEPHOTO (1) and 10607
     * so onActivityResult can route each result.
     */
    private static final int PHOTO_REQUEST_CUT = 0x03;// 结果

    /**
     * 描述：裁剪之后的操作
     */
    private void dispathCutPhoto() {

        // Runs for any crop result code; if imageCropUri is null or cannot be opened, the
        // exception is caught and printed and no image reaches a fragment. The stream is closed by
        // try-with-resources.
        try (InputStream in = getContentResolver().openInputStream(imageCropUri)) {
            Bitmap bm = BitmapFactory.decodeStream(in);
            // Copies the cropped bitmap to a new file under ImageUtil's camera path, and that file
            // path is what the fragment receives.
            String seletedImage = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            ImageUtil.saveBitmap2File(seletedImage, bm);
            setImage(seletedImage, bm);
            AddPetModelActivity.ImageItem imageItem = new AddPetModelActivity.ImageItem();
            imageItem.imagePath = seletedImage;
            setPic(seletedImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Casts the page at index to the fragment class registered at that position; an index outside
     * 0 to 2 does nothing.
     */
    private void setPic(String path) {


        if(index==0){

            SmallPetFuBaoRegisterFragment future= (SmallPetFuBaoRegisterFragment) adapter.getPage(index);
            future.setImage(path);
        }

        if(index==1){

            ZooidPetFuBaoRegisterFragment future= (ZooidPetFuBaoRegisterFragment) adapter.getPage(index);
            future.setImage(path);
        }

        if(index==2){

            CompanyPetFuBaoRegisterFragment future= (CompanyPetFuBaoRegisterFragment) adapter.getPage(index);
            future.setImage(path);
        }
    }

    /**
     * imageUri is the camera output target set by takeCamera, and imageCropUri is the crop output
     * target set by startPhotoZoom; onActivityResult reads both later, so they must not be
     * reassigned in between.
     */
    private Uri imageUri;
    private Uri imageCropUri;
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;

    public static class ImageItem implements Serializable {

        public Bitmap bitmap;
        public String imagePath;
        public String id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ---------------------拍照-----------------
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:// 当选择拍照时调用
                if (Activity.RESULT_OK == resultCode) {
                    // Passing 480 twice sets a 1:1 aspect ratio and a 480 by 480 pixel output in
                    // startPhotoZoom.
                    startPhotoZoom(imageUri, 480, 480);
                }
                break;
            case PHOTO_REQUEST_CUT:// 返回的结果
                dispathCutPhoto();
                break;

            case 10607:
                if (data != null && resultCode == Activity.RESULT_OK) {

                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    if (paths != null) {

                        // mMax is the list size, so doInBackground visits each returned path once.
                        MyAsyncTask task = new MyAsyncTask(paths, paths.size());
                        task.execute();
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
     * 开启任务执行类
     */

    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<AddPetModelActivity.ImageItem>> {

        private ArrayList<String> paths = null;
        private int mMax;

        public MyAsyncTask(ArrayList<String> paths, int max) {

            this.paths = paths;
            this.mMax = max;

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        /**
         * Each non-empty path is decoded through BitmapUtils.decodeFile with bounds 480 and 800
         * and saved into the app root directory; items with an empty root or path are skipped and
         * only logged.
         */
        @Override
        protected ArrayList<AddPetModelActivity.ImageItem> doInBackground(String... params) {

            ArrayList<AddPetModelActivity.ImageItem> mData = new ArrayList<>();

            if (paths != null) {

                for (int i = 0; i < mMax; i++) {

                    String path = paths.get(i);
                    String cacheRoot = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (!TextUtils.isEmpty(cacheRoot) && !TextUtils.isEmpty(path)) {

                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        AddPetModelActivity.ImageItem imageItem = new AddPetModelActivity.ImageItem();
                        imageItem.bitmap = bitmap;
                        // Keeps the original file name, including its leading slash: for a path of
                        // /sdcard/DCIM/a.jpg the new path is cacheRoot + "/a.jpg". For a path with
                        // no slash, lastIndexOf returns -1 and substring throws.
                        String newPathName = cacheRoot + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(newPathName);
                        ImageUtil.saveBitmap2File(newPathName, bitmap);
                        imageItem.imagePath = newPathName;
                        mData.add(imageItem);
                    } else {

                        LogUtils.d("没有存储空间");
                    }

                }
            }

            return mData;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<AddPetModelActivity.ImageItem> list) {

            super.onPostExecute(list);
            // 没有可用的图片时不处理
            if (list == null || list.isEmpty()) {
                return;
            }
            AddPetModelActivity.ImageItem item = list.get(0);
            int mPosition = index;
            setPic(item.imagePath);
        }
    }

    public void startActivityForPick(Uri uri) {


        PickConfig pickConfig = new PickConfig.Builder(this)
                .maxPickSize(1)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(true)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_MULTIP_PICK)
                .build();

    }

    /**
     * 描述：打开相机/
     */
    public void takeCamera() {

        try {

            LogUtils.d("takeCamera");
            imageUri = ImageUtil.get24UrlDefault(this);
            if (imageUri != null) {
                Intent cameraintent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);

                // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE, and the
                // code shows a toast instead of launching.
                if (cameraintent.resolveActivity(getPackageManager()) != null) {

                    cameraintent.putExtra("return-data", false);
                    // The grant flags let the camera app read and write the content URI in
                    // imageUri.
                    if (Build.VERSION.SDK_INT >= 23) {

                        cameraintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        cameraintent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    cameraintent.putExtra("camerasensortype", 0);
                    cameraintent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
                    cameraintent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    cameraintent.putExtra("noFaceDetection", true);
                    startActivityForResult(cameraintent, PHOTO_REQUEST_TAKEPHOTO);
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

    /**
     * 描述：裁剪操作
     *
     * @param uri
     * @param outputX
     * @param outputY
     */
    private void startPhotoZoom(Uri uri, int outputX, int outputY) {

        try {

            LogUtils.d("startPhotoZoom");
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (imageCropUri != null) {
                // There is no resolveActivity check here; if no app handles this action,
                // startActivityForResult throws and the catch below shows the crop-failure toast.
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= 23) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                // 设置裁剪
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", outputX);
                intent.putExtra("aspectY", outputY);

                // outputX outputY 是裁剪图片宽高
                intent.putExtra("outputX", outputX);
                intent.putExtra("outputY", outputY);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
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
     * These contract callbacks have empty bodies, so token and upload results from the presenter
     * change nothing on this screen.
     */
    @Override
    public void showToken(YSToken token) {}

    @Override
    public void showUploadFileState(UploadFileState state) {}

    @Override
    public void showUploadPicResult(UploadPicResult result) {}

    @Override
    public void uploadFail(String message) {}

    @Override
    public void uploadProgress(int current, int total, int percent) {}

    @Override
    public void uploadSuccess(ImageBean bean) {}
}
