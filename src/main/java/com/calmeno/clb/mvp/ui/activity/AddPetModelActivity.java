/*
 * Screen for adding a record made of photos and a note, for the id passed in the intent. Photos
 * come from one of two routes: the camera, where the capture is cropped and saved as a file, or a
 * multi-pick gallery, whose paths are downscaled and copied into the app directory on a background
 * AsyncTask. Both routes append ImageItems to the grid adapter. Upload happens in two steps: the
 * files go first through the presenter, then the uploadSuccess callback submits the id, the note
 * and the image paths the server returns, and showUploadStatus closes the screen.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddPetModelComponent;
import com.calmeno.clb.di.module.AddPetModelModule;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.presenter.AddPetModelPresenter;
import com.calmeno.clb.mvp.ui.adapter.ImagePickerAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectDialog;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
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
import java.util.List;

public class AddPetModelActivity extends BaseActivity<AddPetModelPresenter> implements AddPetModelContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.edt_notes)
    ClearEditText edtNote;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Created empty in initWidget and given to the adapter as its starting data.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * The same cap goes to the adapter and to the gallery picker's maxPickSize.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    private ImagePickerAdapter adapter;
    /**
     * Request code for the camera intent; onActivityResult follows a successful capture with a
     * crop.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    /**
     * Where the camera writes the capture; it must still be set when onActivityResult starts the
     * crop.
     */
    private Uri imageUri;
    /**
     * Where the crop activity writes its result; dispathCutPhoto decodes the image from here.
     */
    private Uri imageCropUri;
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * Record id read from the launching intent as a string; uploadSuccess parses it as an int.
     */
    private String id;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddPetModelComponent
                .builder()
                .appComponent(appComponent)
                .addPetModelModule(new AddPetModelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge; the returned id names this screen's
        // layout.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_pet_model; //设置布局id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            // On tablets the window is stretched to at least the screen height that AppUtils
            // reports.
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        initWidget();


        id = getIntent().getStringExtra("id");
        navTitle.setText("新增记录");
        // 0 is RESULT_CANCELED; this is the only setResult call in the class, so the caller
        // receives a cancelled result.
        setResult(0);
        navBack.setOnClickListener(view -> {
            killMyself();
        });
        tvUpload.setOnClickListener(view -> {
            // Upload is refused if the note is empty or no image is chosen, so it needs both a
            // note and at least one image.
            if (edtNote.getText().toString().equals("") || adapter.getData().size() == 0) {
                Toast.makeText(this, "请选择一张宠宝靓照或填写文字描述一下吧", Toast.LENGTH_SHORT).show();
                return;
            }

            // Files are keyed in adapter order, so three images give the keys file0, file1 and
            // file2.
            HashMap<String, File> files = new HashMap<>();

            List<ImageItem> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                Log.e("print", "initData: " + list.get(i).imagePath);
                files.put("file" + i, new File(list.get(i).imagePath));
            }

            // Only the files are sent here; the note and id follow from uploadSuccess, together
            // with the paths the server returns.
            mPresenter.uploadFile(files);
            Toast.makeText(this, "正在上传", Toast.LENGTH_SHORT).show();
            // Disabled so a second tap cannot start a duplicate upload.
            tvUpload.setEnabled(false);
        });
    }

    private void initDialong() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        // Dialog positions follow the list order: 0 is the camera, 1 is the album.
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                RxPermissions rxPermissions = new RxPermissions(AddPetModelActivity.this);
                // RxPermissions emits a single Boolean that is true only when both storage and
                // camera access are granted; on false nothing happens and no message is shown.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    switch (position) {

                                        case 0:
                                            takeCamera();
                                            break;
                                        case 1:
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
        }, list);
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        // A four-column grid. The footer inflated below acts as the add tile, and because
        // footer-as-flow is set it takes the next grid cell instead of a full-width row.
        RecyclerView mRecyclerView = (RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerView);
        selImageList = new ArrayList<>();

        adapter = new ImagePickerAdapter(R.layout.list_item_image, selImageList, this, maxImgCount);


        View inflate = LayoutInflater.from(this).inflate(R.layout.list_item_image1, null);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.addFooterView(inflate);
        adapter.setFooterViewAsFlow(true);
        // Any child click removes that item; the lambda's adapter parameter is the adapter that
        // fired the click.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            adapter.remove(position);
        });
        // Tapping the add tile opens the camera or album choice.
        inflate.setOnClickListener(v -> {
            initDialong();

        });

    }

    /**
     * 弹出选择框
     *
     * @param listener
     * @param list
     * @return
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, list);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            // get24UrlDefault supplies the Uri the camera writes to; if it returns null, a toast
            // is shown instead.
            imageUri = ImageUtil.get24UrlDefault(this);
            if (imageUri != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app handles image capture; that case is
                // reported with a toast rather than started.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.putExtra("return-data", false);
                    // From Android M on, the grant flags let the camera app read and write
                    // imageUri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 设置临时读取权限
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);// 设置临时写入权限
                    }
                    // With EXTRA_OUTPUT the camera writes the image to imageUri, so the later
                    // steps read that file rather than the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("camerasensortype", 0);
                    // 照相机的类型(后置)
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true); // no face detection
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

    /**
     * Sends uri to the crop action with both the aspect and the output set to width x height; with
     * 800 and 480 this gives an 800x480 crop in a 5:3 ratio.
     */
    private void startPhotoZoom(Uri uri, int width, int height) {
        try {
            LogUtils.d("startPhotoZoom");
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (imageCropUri != null) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 设置临时读取权限
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);// 设置临时写入权限
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", width);
                intent.putExtra("aspectY", height);
                intent.putExtra("outputX", width);
                intent.putExtra("outputY", height);
                // return-data false together with EXTRA_OUTPUT keeps the bitmap out of the result
                // intent, so the image is read back from imageCropUri.
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(intent, PHOTO_REQUEST_CUT);//启动裁剪，结果通过onActivityResult返回
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }
    }

    private void setImage(String path, Bitmap bitmap) {
        File file = new File(path);
    }

    private void dispathCutPhoto() {
        try {
            // Any failure in decoding or saving is caught and printed, and then no item is added.
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(imageCropUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // The crop is saved again under the camera directory with a generated file name; that
            // path is what the adapter item and the upload use.
            String path = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            ImageUtil.saveBitmap2File(path, bitmap);
            setImage(path, bitmap);
            ImageItem imageItem = new ImageItem();
            imageItem.imagePath = path;
            adapter.addData(imageItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startActivityForPick(Uri imageUri) {
        // Multi-pick of up to maxImgCount images in two columns, with no camera tile, no crop and
        // no action bar.
        new PickConfig.Builder(this)
                .maxPickSize(maxImgCount)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_MULTIP_PICK)
                .build();
    }


    /**
     * 处理拍照、裁剪和相册选择的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                // -1 is RESULT_OK; a cancelled capture skips the crop.
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri, 800, 480);
                }
                break;
            case PHOTO_REQUEST_CUT:
                if (RESULT_OK == resultCode) {
                    dispathCutPhoto();
                }
                break;
            // 相册选择结果
            case 10607:
                // A gallery result needs both a non-null intent and RESULT_OK; the chosen paths
                // arrive as the string-list extra "data".
                if (data != null && resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");

                    if (paths != null) {
                        // Decoding and copying run on the AsyncTask, off the main thread; the list
                        // size becomes the loop bound.
                        new MyAsyncTask(paths, paths.size()
                        ).execute();
                    } else {
                        LogUtils.d("paths is null");
                    }
                } else {
                    LogUtils.d("intent is null");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将选中的图片按 480x800 解码后保存到应用目录
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        /**
         * Source paths in pick order; mMax is their count, fixed when the task is built.
         */
        private ArrayList<String> paths = null;
        private int mMax;

        public MyAsyncTask(ArrayList<String> paths, int size) {
            this.paths = paths;
            this.mMax = size;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            ArrayList<ImageItem> bitmaps = new ArrayList<>();
            if (paths != null) {
                // Loops over exactly mMax paths, so the list must not shrink after the task is
                // built.
                for (int index = 0; index < mMax; index++) {
                    String path = paths.get(index);
                    // The app root directory is looked up for each path; if either the root or the
                    // path is empty, that path is logged and skipped, and the result is shorter.
                    String rootDir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (!TextUtils.isEmpty(rootDir) && !TextUtils.isEmpty(path)) {
                        // Decoded at the 480x800 target size, then written under the app root.
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        ImageItem imageItem = new ImageItem();
                        imageItem.bitmap = bitmap;
                        // The name keeps a leading slash and gets a time and index prefix, so two
                        // picks with the same file name get different copy paths.
                        String imageName = "/" + System.currentTimeMillis() + "_" + index + "_"
                                + path.substring(path.lastIndexOf("/") + 1);
                        String imagePath = rootDir + imageName;
                        LogUtils.d(imagePath);
                        ImageUtil.saveBitmap2File(imagePath, bitmap);
                        imageItem.imagePath = imagePath;
                        bitmaps.add(imageItem);
                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            // Returns an empty list, never null, when nothing could be processed.
            return bitmaps;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> result) {
            super.onPostExecute(result);
            // Runs on the main thread; an empty result adds nothing to the grid.
            if (result != null && result.size() > 0) {
                adapter.addData(result);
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
        // The intent must be non-null; UiUtils does the actual start.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showUploadStatus(String status) {
        // The status text is ignored; any call shows a fixed success toast and closes the screen.
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        killMyself();
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        // Server paths are joined, each followed by a semicolon, so ["a.jpg","b.jpg"] becomes
        // "a.jpg;b.jpg;".
        String[] imgsrc = imageBean.imgsrc;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < imgsrc.length; i++) {
            stringBuffer.append(imgsrc[i]);
            stringBuffer.append(";");
        }
        // The id extra must be a decimal integer string, since parseInt throws otherwise; the note
        // is trimmed before it is sent.
        mPresenter.uploading(Integer.parseInt(id), edtNote.getText().toString().trim(), stringBuffer.toString());
    }

    @Override
    public void uploadFail(String msg) {

    }

    /**
     * Serializable holder for one grid item. Upload reads only imagePath, and bitmap is set only
     * by MyAsyncTask.
     */
    public static class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }
}
