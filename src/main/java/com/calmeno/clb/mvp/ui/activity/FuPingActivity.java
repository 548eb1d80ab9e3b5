/*
 * Edits the secondary-screen settings held by GuestShowManage. initData() loads the saved carousel
 * choice, slideshow thumbnail and cashier display mode into the radio buttons, and saveGuest
 * writes the checked buttons back. Choosing slideshow photos sets currentTYPE, checks media
 * permission through the presenter on API 23 and above, and builds picker options limited to 1 or
 * 6 images. Picked paths return in onActivityResult, are decoded off the main thread by
 * MyAsyncTask, and for TYPE2 are saved and previewed. currentTYPE is the state shared across these
 * steps and decides which branch each one takes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerFuPingComponent;
import com.calmeno.clb.di.module.FuPingModule;
import com.calmeno.clb.manage.GuestShowManage;
import com.calmeno.clb.mvp.contract.FuPingContract;
import com.calmeno.clb.mvp.presenter.FuPingPresenter;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import java.io.Serializable;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

public class FuPingActivity extends BaseActivity<FuPingPresenter> implements FuPingContract.View, View.OnClickListener, CancelAdapt {
    @BindView(R.id.nav_back)
    ImageView navBack;

    @BindView(com.calmeno.clb.R.id.nav_tv_title)
    TextView navTvTitle;


    private ImageView imgGG;
    private RelativeLayout layout3;
    private RxPermissions mRxPermissions;
    private RadioGroup radioGroup1;
    private RadioGroup radioGroup2;
    private RadioButton rb3;
    private RadioButton rbCashier1;
    private RadioButton rbCashier2;
    private RadioButton rbCashier3;
    private TextView btGG;
    private String GGPath, qrPath;
    /**
     * Records which picker flow is running: 0 before any upload click, then TYPE1 or TYPE2. It is
     * read again when permission succeeds, when results return and when decoding finishes.
     */
    public int currentTYPE = 0;
    private final int TYPE1 = 1, TYPE2 = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);  //申请权限的初始化
        DaggerFuPingComponent
                .builder()
                .appComponent(appComponent)
                .fuPingModule(new FuPingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies only the layout. The view lookups happen later in the no-argument initView,
        // which initData(Bundle) calls.
        return com.calmeno.clb.R.layout.activity_fu_ping;
    }


    /**
     * Finds the views by id and registers click handlers, then calls initData() to show the saved
     * settings. The radio listener uses layout3, which is looked up a few lines later. This works
     * because the first check change comes from initData(), which runs after every lookup here.
     */
    private void initView(){
        radioGroup1 = (RadioGroup) findViewById(com.calmeno.clb.R.id.guest_show_default_group);
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.calmeno.clb.R.id.guest_show_default3) {
                    layout3.setVisibility(View.VISIBLE);
                }
            }
        });
        radioGroup2 = (RadioGroup) findViewById(com.calmeno.clb.R.id.guest_show_cashier_group);

        rb3 = (RadioButton) findViewById(com.calmeno.clb.R.id.guest_show_default3);
        layout3 = (RelativeLayout) findViewById(com.calmeno.clb.R.id.guest_show_imgs_layout);
        rbCashier1 = (RadioButton) findViewById(com.calmeno.clb.R.id.guest_show_cashier1);
        rbCashier2 = (RadioButton) findViewById(com.calmeno.clb.R.id.guest_show_cashier2);
        rbCashier3 = (RadioButton) findViewById(com.calmeno.clb.R.id.guest_show_cashier3);
        rbCashier3.setVisibility(View.VISIBLE);
        imgGG = (ImageView) findViewById(com.calmeno.clb.R.id.guest_show_imgs);
        btGG = (TextView) findViewById(com.calmeno.clb.R.id.upload_imgs);
        btGG.setOnClickListener(this);

        findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);

        initData();
    }

    public void initData() {
        navTvTitle.setText("副屏显示设置");
        navBack.setOnClickListener(v -> finish());
        //先检测轮播图的配置
        String showGG = GuestShowManage.getInstance().getDefault();
        switch (showGG) {
            case "guang_gao_img":
                rb3.setChecked(true);
                break;
            default:
                break;
        }
        ArrayList<String> ggPath = GuestShowManage.getInstance().getImgPath();
        // Previews the first saved slideshow path, decoded down to about 100 by 100.
        if (ggPath != null && ggPath.size() > 0) {
            Bitmap bitmap = BitmapUtils.decodeFile(ggPath.get(0), 100, 100);
            imgGG.setImageBitmap(bitmap);
        }
        // Each of the three saved modes checks exactly one cashier button. An unknown or missing
        // value leaves the buttons as they are.
        if (TextUtils.equals(GuestShowManage.getInstance().getShowYin(), "qind_dan")) {
            rbCashier1.setChecked(true);
            rbCashier2.setChecked(false);
            rbCashier3.setChecked(false);
        } else if (TextUtils.equals(GuestShowManage.getInstance().getShowYin(), "qing_dan_huan_deng")) {
            rbCashier1.setChecked(false);
            rbCashier2.setChecked(true);
            rbCashier3.setChecked(false);
        } else if (TextUtils.equals(GuestShowManage.getInstance().getShowYin(), "zhuping_fuping")) {
            rbCashier1.setChecked(false);
            rbCashier2.setChecked(false);
            rbCashier3.setChecked(true);
        }
    }


    /**
     * Writes the checked options back to GuestShowManage and shows a success alert. The carousel
     * value is saved only when the image option is checked; otherwise the stored value stays as it
     * was. The cashier mode is saved only when one of its three buttons is checked.
     */
    private void saveGuest() {
        //轮播图的保存
        if (radioGroup1.getCheckedRadioButtonId() == com.calmeno.clb.R.id.guest_show_default3) {
            //是设置当前广告
            GuestShowManage.getInstance().saveDefault("guang_gao_img");
        }

        //收银界面的配置
        if (radioGroup2.getCheckedRadioButtonId() == com.calmeno.clb.R.id.guest_show_cashier1) {
            //清单
            GuestShowManage.getInstance().saveShowYin("qind_dan");
        } else if (radioGroup2.getCheckedRadioButtonId() == com.calmeno.clb.R.id.guest_show_cashier2) {
            //清单幻灯
            GuestShowManage.getInstance().saveShowYin("qing_dan_huan_deng");
        } else if (radioGroup2.getCheckedRadioButtonId() == com.calmeno.clb.R.id.guest_show_cashier3) {
            //主屏副屏
            GuestShowManage.getInstance().saveShowYin("zhuping_fuping");
        }

        UiUtils.alertShowCommon(this, "保存成功！");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Upload clicks record the flow in currentTYPE before the permission check, because the
        // later callbacks branch on it.
        switch (v.getId()) {
            case com.calmeno.clb.R.id.upload_qr:
                currentTYPE = TYPE1;
                showUploadPhoto("上传广告图");
                break;
            case com.calmeno.clb.R.id.upload_imgs:
                //设置幻灯照片
                currentTYPE = TYPE2;
                showUploadPhoto("设置幻灯照片");
                break;
            case com.calmeno.clb.R.id.add_go:
                //保存设置
                saveGuest();
                break;
            default:
                break;
        }
    }

    /**
     * On API 23 and above, media access goes through the presenter's permission request, which
     * reports back in onRequestMediaPermissionSuccess. Below that, permissions are granted at
     * install, so the picker step runs directly.
     */
    public void showUploadPhoto(String title) {

        if (Build.VERSION.SDK_INT >= 23) {
            getImagesMedia(title);
        } else {
            onRequestMediaPermissionSuccess(title);
        }
    }

    public void getImagesMedia(String title) {

        mPresenter.getImagesMedia(title);

    }

    /**
     * Starts background decoding of the picked paths, passing TYPE as the task's second
     * constructor argument.
     */
    public void MyAsyncTask(ArrayList<String> paths, final int TYPE) {


        MyAsyncTask myAsyncTask = new MyAsyncTask(paths, TYPE);
        myAsyncTask.execute();
    }

    /**
     * Saves every path as the slideshow list and previews the first bitmap, but only when the
     * first item decoded. An empty list or a failed first decode changes nothing.
     */
    private void setImageGG(ArrayList<ImageItem> imageItems) {
        if (imageItems.size() > 0 && null != imageItems.get(0).bitmap) {
            ArrayList<String> paths = new ArrayList<>();
            for (ImageItem item : imageItems) {
                paths.add(item.imagePath);
            }
            GuestShowManage.getInstance().saveImgPath(paths);
            imgGG.setImageBitmap(imageItems.get(0).bitmap);
        }
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onRequestMediaPermissionSuccess(String title) {

        // TYPE1 allows one image and TYPE2 up to six. While currentTYPE is still 0, neither branch
        // runs.
        switch (currentTYPE) {
            case TYPE1:
                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
                break;
            case TYPE2:
                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 6);
                break;
        }
    }

    /**
     * Builds the picker options: multi-pick of up to maxNum images, four columns, and no camera,
     * crop or action bar.
     */
    private void startActivityForPick(Uri uri, int maxNum) {
        PickConfig pickConfig = new PickConfig.Builder(this)
                .maxPickSize(maxNum)
                .isneedcamera(false)
                .spanCount(4)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_MULTIP_PICK)                          //设置选取模式
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10607 is handled. It needs RESULT_OK and a non-null "data" path list;
        // each missing piece is logged instead of acted on.
        if (requestCode == 10607) {
            if (data != null&&resultCode==RESULT_OK) {
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                if (paths != null) {
                    //图片选取成功

                    //解析图片处理相关

                    switch (currentTYPE) {

                        case TYPE1:
                            MyAsyncTask(paths, 1);
                            break;

                        case TYPE2:
                            MyAsyncTask(paths, 2);
                            break;
                    }

                } else {
                    LogUtils.d("paths is null");
                }
            } else {
                LogUtils.d("intent is null");
            }
        }
    }


    /**
     * Decodes picked image files on a background thread and hands the results to the UI thread in
     * onPostExecute.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        private ArrayList<String> paths = null;

        private int mMax = 0;

        public MyAsyncTask(ArrayList<String> paths, final int max) {

            this.paths = paths;
            this.mMax = max;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... uri) {


            ArrayList<ImageItem> imageItems = new ArrayList<>();

            // A path is decoded only when the app root directory resolves and the path is
            // non-empty. Otherwise it is skipped with a log, so the result can be shorter than
            // paths.
            if (null != paths) {
                for (int i = 0; i < paths.size(); i++) {

                    String path = paths.get(i);

                    if (!TextUtils.isEmpty(AppInfo.GetAppRootDir(BaseApplication.GetAppContext())) && !TextUtils.isEmpty(path)) {
                        // Decoded down to about 300 by 300. The item is added whatever the decode
                        // returns, and setImageGG checks the first bitmap for null.
                        Bitmap bitmap = BitmapUtils.decodeFile(paths.get(i), 300, 300);
                        ImageItem item = new ImageItem();
                        item.bitmap = bitmap;
                        item.imagePath = path;
                        imageItems.add(item);
                    } else {
                        LogUtils.d("没有存储空间");

                    }
                }
            }

            return imageItems;
        }

        @Override
        protected void onProgressUpdate(Integer... progresses) {
            super.onProgressUpdate(progresses);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> items) {
            super.onPostExecute(items);


            // Reads currentTYPE as it is at completion, not the type the task was started with,
            // and applies only TYPE2 results.
            if (null != items && items.size() > 0) {
                if (currentTYPE == TYPE2) {
                    setImageGG(items);
                }
            }
        }
    }


    /**
     * One picked image, holding its path and decoded bitmap. Nothing in this class sets id.
     */
    public class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }


}
