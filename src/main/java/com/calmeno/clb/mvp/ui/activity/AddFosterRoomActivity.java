/*
 * Collects a room name and number and a grid of chosen images, then uploads the images. Images
 * enter through the grid's footer tile: a dialog offers camera or album, and permissions are
 * requested. A captured photo is then cropped to 800 by 480, decoded, saved locally and appended
 * to the adapter. Path lists returned under request code 10607 are handled by MyAsyncTask instead.
 * The upload button turns the adapter's items into a file map for presenter3 and shows a loading
 * dialog that closes on success or after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerAddFosterRoomComponent;
import com.calmeno.clb.di.module.AddFosterRoomModule;
import com.calmeno.clb.mvp.contract.AddFosterRoomContract;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.AddPetModelModel;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.presenter.AddFosterRoomPresenter;
import com.calmeno.clb.mvp.presenter.AddPetModelPresenter;
import com.calmeno.clb.mvp.ui.adapter.ImagePickerAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectDialog;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements both view contracts so that the injected AddFosterRoomPresenter and the hand-built
 * AddPetModelPresenter can each report back to this instance.
 */
public class AddFosterRoomActivity extends BaseActivity<AddFosterRoomPresenter> implements AddFosterRoomContract.View,
        AddPetModelContract.View {

    /**
     * These fields are filled when onCreate calls ButterKnife.bind, through
     * AddFosterRoomActivity_ViewBinding.
     */
    @BindView(com.calmeno.clb.R.id.room_name)
    ClearEditText roomName;
    @BindView(com.calmeno.clb.R.id.room_num)
    ClearEditText roomNum;
    @BindView(com.calmeno.clb.R.id.tv_upload)
    TextView upload;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Created on the first showLoading and reused after that; onDestroy dismisses it and drops the
     * reference.
     */
    private Dialog loadingDialog;
    /**
     * Bound to the looper of the thread that creates the activity; it runs the delayed closing of
     * the loading dialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Starts empty in initWidget and is given to the adapter as its first data; images are added
     * through the adapter afterwards.
     */
    private ArrayList<AddPetModelActivity.ImageItem> selImageList;
    /**
     * Upper bound handed to ImagePickerAdapter.
     */
    private int maxImgCount = 9;

    private ImagePickerAdapter adapter;
    /**
     * Built by the no-argument setupActivityComponent rather than injected; its upload results
     * arrive in uploadSuccess.
     */
    private AddPetModelPresenter presenter3;
    /**
     * Value of the "id" extra of the launching intent, or null when that extra is absent.
     */
    private String id;

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_add_foster_room;
    }

    /**
     * Builds the Dagger component with this activity in AddFosterRoomModule and injects it, which
     * sets mPresenter through AddFosterRoomActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddFosterRoomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addFosterRoomModule(new AddFosterRoomModule(this))
                .build()
                .inject(this);
    }

    /**
     * Assembles the second presenter from parts of the application's AppComponent. It first builds
     * a model over the repository manager with a fresh Gson. It then builds a presenter with this
     * activity as view, plus the shared error handler, image loader and app manager.
     */
    private void setupActivityComponent() {
        AddPetModelModel commonModel = new AddPetModelModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
        presenter3 = new AddPetModelPresenter
                (commonModel, this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                        BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first, because the upload listener below uses presenter3 and adapter.
        setupActivityComponent();
        initWidget();
        id = getIntent().getStringExtra("id");
        navTitle.setText("添加房间");
        // A caller waiting for a result receives RESULT_CANCELED unless a later setResult replaces
        // it.
        setResult(RESULT_CANCELED);
        navBack.setOnClickListener(view -> killMyself());
        upload.setOnClickListener(view -> {
            // With no images, a toast asks for one and nothing is uploaded.
            if (adapter.getData().size() == 0) {
                Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "11111", Toast.LENGTH_SHORT).show();
                // Keys are "file" plus the item index, so two images become file0 and file1, each
                // mapped to a File at that item's imagePath.
                HashMap<String, File> files = new HashMap<>();
                List<AddPetModelActivity.ImageItem> data = adapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    Log.e("print", "initData: " + data.get(j).imagePath);
                    files.put("file" + j, new File(data.get(j).imagePath));
                }
                // The loading dialog shown next is closed by uploadSuccess, or by runnableLoading
                // 20 seconds later.
                presenter3.uploadFile(files);
                showLoading();
            }
        });
    }

    /**
     * Position 0 of the option list is the camera and position 1 the album; the switch below
     * relies on that order.
     */
    private void initDialong() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RxPermissions rxPermissions = new RxPermissions(AddFosterRoomActivity.this);
                // RxPermissions emits one combined value that is true only when both permissions
                // are granted. On false nothing happens, and errors are ignored.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    switch (position) {
                                        case 0:
                                            takeCamera();
                                            break;
                                        case 1:
                                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            break;
                                        default:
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
        }, list);
    }

    private void initWidget() {
        // Four-column grid whose footer is the add tile. setFooterViewAsFlow places the footer as
        // the next grid cell after the images rather than as a full-width row.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(com.calmeno.clb.R.layout.list_item_image, selImageList, this, maxImgCount);
        View addFooter = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.list_item_image1, null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.addFooterView(addFooter);
        adapter.setFooterViewAsFlow(true);
        // A click on an item's child view removes that item; the listener's adapter parameter is
        // the same adapter as the field.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
            }
        });
        // Tapping the footer is the only way into the camera/album dialog.
        addFooter.setOnClickListener(view -> initDialong());
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, com.calmeno.clb.R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown while the activity is finishing, since its window is going away;
        // it is still returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Camera output location. It is kept in a field because, with EXTRA_OUTPUT set, the result
     * intent carries no image and onActivityResult must pass this Uri on to cropping.
     */
    private Uri imageUri;
    /**
     * Crop output location, read back by dispathCutPhoto.
     */
    private Uri imageCropUri;
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    private static final int PHOTO_REQUEST_CUT = 3;// 裁剪

    /**
     * Asks a camera app to write a full photo to a new imageUri. A null Uri from ImageUtil, or no
     * matching camera app, ends with a toast and nothing is launched. The read and write grant
     * flags let the camera app use the Uri. A SecurityException gets a permission toast and any
     * other exception a generic one.
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            imageUri = ImageUtil.get24UrlDefault(this);
            if (imageUri != null) {
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // 判断是否有可处理拍照的应用
                if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                    //FileProvider 适配
                    openCameraIntent.putExtra("return-data", false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    openCameraIntent.putExtra("camerasensortype", 0);
                    openCameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    openCameraIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    openCameraIntent.putExtra("noFaceDetection", true);
                    startActivityForResult(openCameraIntent, PHOTO_REQUEST_TAKEPHOTO);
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
     * Sends the image to a crop activity, using the given size both as aspect ratio and as output
     * pixels: 800 and 480 give a 5:3 box and an 800 by 480 image. Output goes to a fresh
     * imageCropUri with return-data false, so the result is read from that Uri. A null Uri or any
     * exception ends with a toast.
     */
    private void startPhotoZoom(Uri uri, int outputX, int outputY) {
        try {
            LogUtils.d("startPhotoZoom");
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (imageCropUri != null) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");// 在开启的Intent界面中显示的View是否可裁剪
                // 裁剪框比例
                intent.putExtra("aspectX", outputX);
                intent.putExtra("aspectY", outputY);
                // 输出图片大小
                intent.putExtra("outputX", outputX);
                intent.putExtra("outputY", outputY);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);// 将剪切的图片保存到目标Uri中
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

    private void setImage(final String path, final Bitmap bm) {
        final File file = new File(path);
    }

    /**
     * Decodes the cropped image from imageCropUri; try-with-resources closes the stream. It saves
     * the image under the camera path with a new file name and appends an item with that local
     * path, which the adapter shows before the footer tile. Any exception is printed and no item
     * is added.
     */
    private void dispathCutPhoto() {
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(imageCropUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            String localPath = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            ImageUtil.saveBitmap2File(localPath, bitmap);
            setImage(localPath, bitmap);
            AddPetModelActivity.ImageItem image = new AddPetModelActivity.ImageItem();
            image.imagePath = localPath;
            adapter.addData(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startActivityForPick(Uri uri) {
        PickConfig pickConfig = new PickConfig.Builder(this)
                .maxPickSize(9)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_MULTIP_PICK) // 指定模式是多选，默认为单选模式
                .build();
    }

    /**
     * Dispatches on request code. A successful photo goes on to cropping, and a crop result is
     * read from imageCropUri. For 10607, a path list is taken from the "data" extra and processed
     * off the main thread.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO://拍照
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri, 800, 480);
                }
                break;
            case PHOTO_REQUEST_CUT://裁剪
                dispathCutPhoto();
                break;
            case 10607:// 图片集回调
                if (data != null && resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    if (paths != null) {
                        new MyAsyncTask(paths, paths.size()).execute();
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
     * Builds the dialog once: a 60 dp square GIF that back or an outside touch can cancel. Each
     * call shows it if hidden and posts runnableLoading for 20000 ms, so it closes by itself when
     * no result arrives. Any exception, such as the GIF failing to load, is printed and no dialog
     * appears.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {

                GifDrawable gifFromResource = new GifDrawable(this.getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params =
                        new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                                AppUtils.dip2px(this, 60));

                imageView.setImageDrawable(gifFromResource);
                imageView.setAdjustViewBounds(true);

                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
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
     * Timeout action posted by showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * When the dialog is showing, dismisses it and removes the pending timeout, so an old timeout
     * cannot close a later showing early.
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
     * Presenter-facing hook that performs the same steps as closeDialog.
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
        // Dismisses a dialog still showing so its window does not outlive the activity, then drops
        // the reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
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

    /**
     * Closes the loading dialog and confirms with a toast. It then joins the returned image paths
     * with a semicolon after each, so ["a", "b"] gives "a;b;".
     */
    @Override
    public void uploadSuccess(ImageBean imageBean) {
        closeDialog();
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        String[] imgsrc = imageBean.imgsrc;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < imgsrc.length; i++) {
            buffer.append(imgsrc[i]);
            buffer.append(";");
        }
    }

    @Override
    public void uploadFail(String msg) {

    }

    @Override
    public void showUploadStatus(String status) {

    }

    public static class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }

    /**
     * Turns picked file paths into local copies off the main thread and hands the items to the
     * adapter on the main thread. mMax is the number of paths read from the start of the list and
     * must not exceed its size.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<AddPetModelActivity.ImageItem>> {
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
        protected ArrayList<AddPetModelActivity.ImageItem> doInBackground(String... params) {
            ArrayList<AddPetModelActivity.ImageItem> images = new ArrayList<AddPetModelActivity.ImageItem>();
            if (paths != null) {
                // Each path is decoded by BitmapUtils.decodeFile with 480 and 800 and saved under
                // the app root directory. An empty root directory or path skips that entry with a
                // log line.
                for (int i = 0; i < mMax; i++) {
                    String path = paths.get(i);
                    String rootDir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (!TextUtils.isEmpty(rootDir) && !TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        AddPetModelActivity.ImageItem imageItem = new AddPetModelActivity.ImageItem();
                        imageItem.bitmap = bitmap;
                        // substring keeps the leading slash, so a path ending in /IMG_1.jpg with
                        // root R gives R/IMG_1.jpg. A path with no slash would make substring(-1)
                        // throw.
                        String file = rootDir + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(file);
                        /**
                         * 把选好的图片资源写入文件
                         */
                        ImageUtil.saveBitmap2File(file, bitmap);
                        imageItem.imagePath = file;
                        images.add(imageItem);
                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            return images;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<AddPetModelActivity.ImageItem> mImageItems) {
            super.onPostExecute(mImageItems);
            // A null or empty result leaves the adapter unchanged.
            if (mImageItems != null && mImageItems.size() > 0) {
                adapter.addData(mImageItems);
            }
        }
    }
}
