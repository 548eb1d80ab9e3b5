/*
 * Receipt-printer settings screen that loads a PrinterInfo into toggles, text fields and nine
 * checkboxes, and writes them back into a fresh PrinterInfo handed to SettingActivity on save.
 * Logo and QR images travel through camera, crop or async compression into setImage, which
 * previews the image and asks the activity to upload it; uploadSuccess then stores the returned
 * server path. The shared currentTYPE field decides which image (logo or QR) every step of that
 * chain targets, so it must stay unchanged until the upload result arrives. A popup lists
 * Bluetooth devices found by a broadcast receiver that is registered between onStart and onStop,
 * and choosing one bonds or connects it and saves it as the default printer through PrintUtil.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.mvp.ui.adapter.BluetoothPrintAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.BtUtil;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.calmeno.clb.utils.print.PrintQueue;
import com.calmeno.clb.utils.print.PrintUtil;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class PrintFragment extends LazyFragment implements View.OnClickListener {

    /**
     * The type string is only stored in the arguments bundle under the key "type".
     */
    public static PrintFragment newInstance(String type) {
        PrintFragment fragment = new PrintFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound by ButterKnife in onCreateView, so it is null until the view exists; it is a full-size
     * overlay covering the settings.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so a permission change takes effect as soon as the user
        // returns to this screen; the empty click listener makes the visible overlay consume taps
        // instead of letting them fall through.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "88")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // swallow clicks so the settings underneath stay inaccessible
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned only in onFirstUserVisible; initData (Glide), showUploadPhoto, savePrint and the
     * camera and crop helpers all dereference it, so they rely on the fragment having become
     * visible once.
     */
    protected SettingActivity activity;
    Unbinder unbinder;
    private ToggleButton tbXP;
    private ToggleButton tbIsLogo;
    private ToggleButton tbIsQr;
    private ImageView imgLogo;
    private TextView btLogo;
    TextView tvLanya;
    private ImageView imgQR;
    private TextView btQR;
    private ClearEditText cetTitle, cetBottoom, cetFontSize, cetNumber;
    /**
     * Taken once at construction; Android returns null here on hardware without Bluetooth.
     */
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    PopupWindow popupWindow;
    private CheckBox rb1;
    private CheckBox rb2;
    private CheckBox rb3;
    private CheckBox rb4;
    private CheckBox rb5;
    private CheckBox rb6;
    private CheckBox rb7;
    private CheckBox rb8;
    private CheckBox rb9;
    /**
     * Server-side image paths, not local files: set by initData, replaced by uploadSuccess after
     * an upload, and sent unchanged by savePrint when no new image was chosen.
     */
    private String logoPath;
    private String qrPath;
    private TextView tvConnect;
    private TextView tvCancel;
    private RecyclerView mRecyclerViev_print;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs before ButterKnife.bind; the returned unbinder is released in
        // onDestroyView.
        View view = inflater.inflate(com.calmeno.clb.R.layout.print_fragment_layout, null);
        initView(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView(View view) {

        view.findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);
        tbXP = (ToggleButton) view.findViewById(com.calmeno.clb.R.id.print_xp);
        tbIsLogo = (ToggleButton) view.findViewById(com.calmeno.clb.R.id.print_is_logo);
        // The listener reads imgLogo and btLogo only when it fires, after initView has assigned
        // them below; initData's setChecked calls trigger it, which keeps preview visibility in
        // step with the loaded flag.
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
        tbIsQr = (ToggleButton) view.findViewById(com.calmeno.clb.R.id.print_is_qr);
        // Same mechanism as the logo toggle, for the QR preview and its upload button.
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
        imgLogo = (ImageView) view.findViewById(com.calmeno.clb.R.id.print_logo);
        btLogo = (TextView) view.findViewById(com.calmeno.clb.R.id.upload_logo);
        btLogo.setOnClickListener(this);
        imgQR = (ImageView) view.findViewById(com.calmeno.clb.R.id.print_qr);
        btQR = (TextView) view.findViewById(com.calmeno.clb.R.id.upload_qr);
        tvLanya = (TextView) view.findViewById(com.calmeno.clb.R.id.tv_lanya);
        // Tapping the status line opens the device picker popup.
        tvLanya.setOnClickListener(v -> {
            initPopupWindow();
        });
        // Must follow the tvLanya lookup, because initBluetooth writes the status text into it.
        initBluetooth();
        btQR.setOnClickListener(this);
        cetTitle = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.print_title);
        cetBottoom = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.print_bottom);
        cetFontSize = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.print_font_size);
        cetNumber = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.print_number);
        rb1 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy1);
        rb2 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy2);
        rb3 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy3);
        rb4 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy4);
        rb5 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy5);
        rb6 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy6);
        rb7 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy7);
        rb8 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy8);
        rb9 = (CheckBox) view.findViewById(com.calmeno.clb.R.id.print_hy9);


    }

    /**
     * Each int flag counts as on only when it equals exactly 1; 0, 2 or -1 all uncheck the
     * control. Checkbox order mirrors savePrint: rb1 name, rb2 member phone, rb3 card, rb4 card
     * type, rb5 amount, rb6 integral, rb7 discount, rb8 pet, rb9 saleman.
     */
    public void initData(PrinterInfo info) {
        if (1 == info.isprinter) {
            tbXP.setChecked(true);
        } else {
            tbXP.setChecked(false);
        }
        if (1 == info.islogo) {
            tbIsLogo.setChecked(true);
        } else {
            tbIsLogo.setChecked(false);
        }
        // Stored even when empty, so saving without a new upload sends back exactly what was
        // loaded.
        logoPath = info.logo;
        if (1 == info.isqrcode) {
            tbIsQr.setChecked(true);
        } else {
            tbIsQr.setChecked(false);
        }
        qrPath = info.wechat_qrcode;

        // Images are loaded only when a path exists; otherwise the previous bitmap stays in the
        // ImageView.
        if (!TextUtils.isEmpty(info.logo)) {
            Glide.with(activity).load(ImageUrl.getImageUrs(info.logo)).into(imgLogo).waitForLayout();
        }
        if (!TextUtils.isEmpty(info.wechat_qrcode)) {
            Glide.with(activity).load(ImageUrl.getImageUrs(info.wechat_qrcode)).into(imgQR).waitForLayout();
        }
        cetTitle.setText(info.title);
        cetBottoom.setText(info.bottom);
        // Numbers are shown as decimal text, for example fontsize 0 becomes "0", which savePrint
        // later parses back.
        cetFontSize.setText(String.valueOf(info.fontsize));
        cetNumber.setText(String.valueOf(info.printnums));
        if (1 == info.isname) {
            rb1.setChecked(true);
        } else {
            rb1.setChecked(false);
        }
        if (1 == info.ismemberphone) {
            rb2.setChecked(true);
        } else {
            rb2.setChecked(false);
        }
        if (1 == info.iscard) {
            rb3.setChecked(true);
        } else {
            rb3.setChecked(false);
        }
        if (1 == info.iscardtype) {
            rb4.setChecked(true);
        } else {
            rb4.setChecked(false);
        }
        if (1 == info.isamount) {
            rb5.setChecked(true);
        } else {
            rb5.setChecked(false);
        }
        if (1 == info.isintegral) {
            rb6.setChecked(true);
        } else {
            rb6.setChecked(false);
        }
        if (1 == info.isdiscount) {
            rb7.setChecked(true);
        } else {
            rb7.setChecked(false);
        }
        if (1 == info.ispet) {
            rb8.setChecked(true);
        } else {
            rb8.setChecked(false);
        }
        Log.e("print", "initData: ------》" + info.issaleman);
        if (1 == info.issaleman) {
            rb9.setChecked(true);
        } else {
            rb9.setChecked(false);
        }
    }

    /**
     * Guarantees a non-null arguments bundle for instances created without newInstance;
     * newInstance then replaces it with its own bundle.
     */
    public PrintFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The cast requires the host to be SettingActivity, otherwise a ClassCastException is
        // thrown; the settings request runs only on the first visible moment, so later visits keep
        // whatever is on screen.
        activity = (SettingActivity) getActivity();
        if (activity != null) {
            activity.PrinterInfo();
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Setting currentTYPE before the picker opens lets the later async results
            // (compression, preview, upload callback) know which image they belong to.
            case com.calmeno.clb.R.id.add_go:
                savePrint();
                break;
            case com.calmeno.clb.R.id.upload_logo:
                currentTYPE = TYPE1;
                showUploadPhoto("上传logo");
                break;
            case com.calmeno.clb.R.id.upload_qr:
                currentTYPE = TYPE2;
                showUploadPhoto("上传二维码");
                break;
            default:
                break;
        }
    }

    public void showUploadPhoto(String title) {
        // Runtime permissions start at API 23, so from there the request goes through the
        // activity; older versions go straight to the source chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getImagesMedia(title);
        } else {
            onRequestMediaPermissionSuccess(title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shares its name with the inner class; mMax is fixed at 1, so only the first selected path is
     * processed.
     */
    public void MyAsyncTask(ArrayList<String> paths) {
        new MyAsyncTask(paths, 1).execute();
    }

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
            ArrayList<ImageItem> images = new ArrayList<ImageItem>();
            if (null != paths) {
                for (int i = 0; i < mMax; i++) {
                    String path = paths.get(i);
                    String externalRootDir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (TextUtils.isEmpty(externalRootDir) || TextUtils.isEmpty(path)) {
                        LogUtils.d("没有存储空间");
                        continue;
                    }
                    int newWeigth = 300;
                    // currentTYPE is read here on the background thread, so it has to be set
                    // before execute() is called.
                    if (currentTYPE == TYPE1) {
                        newWeigth = 250;
                    }
                    Bitmap compressedBitmap = BitmapUtils.decodeFile(path, newWeigth, newWeigth);

                    int lastIndex = path.lastIndexOf("/");
                    ImageItem imageItem = new ImageItem();
                    imageItem.bitmap = compressedBitmap;
                    String imagePath = externalRootDir + path.substring(lastIndex);
                    LogUtils.d(imagePath);
                    ImageUtil.saveBitmap2File(imagePath, compressedBitmap);
                    imageItem.imagePath = imagePath;
                    images.add(imageItem);

                }
            }
            return images;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> images) {
            super.onPostExecute(images);
            if (null == images || images.size() <= 0) {
                return;
            }
            ImageItem imageItem = images.get(0);
            setImage(imageItem.imagePath, imageItem.bitmap);
        }
    }

    /**
     * These request codes go to the activity's startActivityForResult, so the results are
     * delivered to SettingActivity rather than to this fragment.
     */
    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    public static final int PHOTO_REQUEST_CUT = 3;
    /**
     * Starts at 0, which matches neither TYPE1 nor TYPE2, so setImage and uploadSuccess skip their
     * preview and path updates until an upload button has been pressed.
     */
    public int currentTYPE = 0;
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;

    public Uri imageUri;
    public Uri imageCropUri;
    private Bitmap bitmap;

    private String newPath;

    /**
     * Writes the full-size photo to imageUri through EXTRA_OUTPUT instead of returning data in the
     * intent, so whoever handles the result must read from imageUri. Read and write URI grants are
     * added from API 23 so the camera app can access the file.
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            imageUri = ImageUtil.get24UrlDefault(activity);
            if (imageUri != null) {
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intentCamera.resolveActivity(activity.getPackageManager()) != null) {
                    intentCamera.putExtra("return-data", false);
                    if (Build.VERSION.SDK_INT >= 23) {
                        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intentCamera.putExtra("camerasensortype", 0);
                    intentCamera.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intentCamera.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intentCamera.putExtra("noFaceDetection", true);
                    activity.startActivityForResult(intentCamera, PHOTO_REQUEST_TAKEPHOTO);// 启动相机，并等待返回值
                } else {
                    Toast.makeText(activity, "抱歉，打开相机失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            Toast.makeText(activity, "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests a square crop. The aspect values equal the output size, so the ratio is 1:1, and
     * the output is 250x250 for a logo or 300x300 for a QR, matching the sizes used in
     * MyAsyncTask.
     */
    public void startPhotoZoom(Uri uri) {
        try {
            int wantWidth = 300;
            if (currentTYPE == TYPE1) {
                wantWidth = 250;
            }
            LogUtils.d("startPhotoZoom");
            // The crop result is written to imageCropUri, which dispathCutPhoto later reads, so
            // that method depends on this one having run successfully.
            imageCropUri = ImageUtil.get24UrlDefault(activity);
            if (imageCropUri != null) {
                Intent intentCrop = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= 23) {
                    intentCrop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentCrop.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intentCrop.setDataAndType(uri, "image/*");
                intentCrop.putExtra("crop", "true");// 设置允许裁剪
                // aspectX aspectY 是宽高的比例
                intentCrop.putExtra("aspectX", wantWidth);
                intentCrop.putExtra("aspectY", wantWidth);
                // outputX,outputY 是剪裁图片的宽高
                intentCrop.putExtra("outputX", wantWidth);
                intentCrop.putExtra("outputY", wantWidth);
                intentCrop.putExtra("return-data", false);
                intentCrop.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intentCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intentCrop.putExtra("noFaceDetection", true);
                activity.startActivityForResult(intentCrop, PHOTO_REQUEST_CUT); // 启动裁剪程序
            } else {
                Toast.makeText(activity, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理裁剪的图片
     */
    public void dispathCutPhoto() {
        try {
            LogUtils.d("dispathCutPhoto");
            // Decodes the crop output, saves a copy under the camera path with a generated file
            // name, and forwards both to setImage; any failure is only logged, so no preview or
            // upload happens.
            try (InputStream cropStream = activity.getContentResolver().openInputStream(imageCropUri)) {
                Bitmap bmp = BitmapFactory.decodeStream(cropStream);
                String cutPath = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
                ImageUtil.saveBitmap2File(cutPath, bmp);
                setImage(cutPath, bmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bitmap in the preview chosen by currentTYPE and then always starts an upload,
     * passing the file in a map under the key "file". The stored server path changes only when
     * uploadSuccess runs.
     */
    private void setImage(String newPath, Bitmap bitmap) {
        this.newPath = newPath;
        this.bitmap = bitmap;
        File file = new File(newPath);
        HashMap<String, File> hashMap = new HashMap<String, File>();
        hashMap.put("file", file);
        LogUtils.d("newPath=" + newPath);
        switch (currentTYPE) {
            case TYPE1:
                imgLogo.setImageBitmap(bitmap);
                break;

            case TYPE2:
                imgQR.setImageBitmap(bitmap);
                break;


        }
        activity.uploadFile(hashMap);
        activity.showProgress(20000, IView.LoadType.UP_PROGRESS);
    }

    /**
     * Takes the first returned image path and assigns it according to the current value of
     * currentTYPE, so that value must still be the one that was set when the upload started.
     */
    public void uploadSuccess(ImageBean bean) {
        switch (currentTYPE) {
            case TYPE1:
                logoPath = bean.imgsrc[0];
                break;

            case TYPE2:
                qrPath = bean.imgsrc[0];
                break;


        }
    }

    public void onRequestMediaPermissionSuccess(String title) {
        // Tablets go straight to the gallery picker; phones get an action sheet where index 0
        // takes a photo and index 1 picks from the gallery, and any other index (such as cancel)
        // does nothing.
        if (AppUtils.isPad(this.getContext())) {
            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            new AlertView(title, null, "取消", null, new String[]{"拍照", "从相册中选择"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int i) {

                    if (i == 0) {
                        takeCamera();
                    } else if (i == 1) {
                        startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    }
                }
            }).show();
        }
    }

    /**
     * 图片选择
     */
    private void startActivityForPick(Uri outputUri) {
        // Configures the picker for one image, with cropping on, no in-grid camera entry and two
        // columns per row.
        PickConfig pickConfig = new PickConfig.Builder(activity)
                .maxPickSize(1)// 最大选择图片数量
                .isneedcamera(false)// 是否需要在界面中显示相机入口
                .spanCount(2) // 列表每行显示个数
                .isneedcrop(true).isneedactionbar(false)// 是否需要启用全局actionbar效果
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .build();
    }

    /**
     * Names of discovered devices, kept in the same order as bluetoothDevices and used to drop
     * repeat discoveries by name; both lists are cleared when the popup closes.
     */
    ArrayList<String> list = new ArrayList<>();
    BluetoothPrintAdapter adapter;

    private void savePrint() {
        // Starts from a new object, so every field not set below keeps PrinterInfo's default.
        PrinterInfo info = new PrinterInfo();
        info.isprinter = tbXP.isChecked() ? 1 : 0;
        info.islogo = tbIsLogo.isChecked() ? 1 : 0;
        info.isqrcode = tbIsQr.isChecked() ? 1 : 0;
        info.logo = logoPath;
        info.wechat_qrcode = qrPath;
        info.title = cetTitle.getText().toString();
        info.bottom = cetBottoom.getText().toString();
        // A size or count is copied only when the text passes PatternUtils.isNumber; for example
        // "12" becomes 12, while "" or "abc" leaves the default.
        if (PatternUtils.isNumber(cetFontSize.getText().toString())) {
            info.fontsize = Integer.valueOf(cetFontSize.getText().toString());
        }
        if (PatternUtils.isNumber(cetNumber.getText().toString())) {
            info.printnums = Integer.valueOf(cetNumber.getText().toString());
        }
        // Each checkbox becomes 1 or 0, the same mapping initData reads back.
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
        activity.SavePrinterInfo(info);
    }


    private void initBluetooth() {
        // The value shown is the stored default device name; when it is empty, a prompt to connect
        // is shown instead.
        String address = PrintUtil.getDefaultBluetoothDeviceName(getContext());
        if (TextUtils.isEmpty(address)) {
            tvLanya.setText("当前未连接蓝牙打印设备，点击连接");
        } else {
            tvLanya.setText("当前连接:" + address);
        }
    }

    private void initPopupWindow() {
        // Discovery is attempted only while the adapter is on; otherwise an error asks the user to
        // turn Bluetooth on.
        boolean state = BtUtil.isOpen(mBluetoothAdapter);
        if (state) {
            // From API 23, scan results need location permission, so the search starts from the
            // permission callback instead of directly.
            if (Build.VERSION.SDK_INT >= 23) {
                RxPermissions permissions = new RxPermissions(getActivity());
                permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isGranted) {
                        initBleManager();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } else {
                initBleManager();
            }
            // The popup is built right away, without waiting for the permission callback.
            // Found-device broadcasts reach the receiver on the main thread after this method
            // returns, and by then initPopupView has created the adapter they notify.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_print, null);
            popupWindow.setContentView(view);
            popupWindow.setAnimationStyle(com.calmeno.clb.R.style.mypopwindow_anim_style);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setFocusable(true);
            // Closing stops discovery, empties both device lists, refreshes the adapter and
            // restores full window brightness, so the next open starts from an empty list.
            popupWindow.setOnDismissListener(() -> {
                popupWindow.dismiss();
                BtUtil.cancelDiscovery(mBluetoothAdapter);
                bluetoothDevices.clear();
                ViewUtils.backgroundAlpha(getActivity(), 1f);
                list.clear();
                adapter.notifyDataSetChanged();
            });
            // Dims the window while the popup is shown; the dismiss listener sets it back to 1.
            ViewUtils.backgroundAlpha(getActivity(), 0.7f);
            initPopupView(view);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            // Must come after initPopupView, which creates the adapter; the items it returns are
            // the BluetoothDevice objects collected by the receiver.
            adapter.setOnItemClickListener((adapter, view1, position) -> {
                BluetoothDevice device = (BluetoothDevice) adapter.getItem(position);
                initDialog(device);
            });
        } else {
            UiUtils.alertShowError(getContext(), "请先打开蓝牙");
        }
    }

    private Dialog dialog1;
    private BluetoothDevice pendingBondDevice;

    /**
     * On confirm, discovery is stopped first. A device that is already bonded is saved as the
     * default at once; otherwise createBond is called through reflection, and the BOND_BONDED
     * broadcast later calls connectBlt. The print queue's current connection is then dropped. If
     * anything throws, the stored default address and name are cleared.
     */
    private void initDialog(BluetoothDevice bleDevice) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否要连接到" + bleDevice.getName() + "？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                try {
                    BtUtil.cancelDiscovery(mBluetoothAdapter);
                    if (bleDevice.getBondState() == BluetoothDevice.BOND_BONDED) {//绑定状态
                        Log.e("print", "BluetoothDevice.BOND_BONDED: ");
                        connectBlt(bleDevice);
                    } else {
                        Toast.makeText(getContext(), "正在配对", Toast.LENGTH_SHORT).show();
                        Log.e("print", "onClick: ");
                        pendingBondDevice = bleDevice;
                        Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                        createBondMethod.invoke(bleDevice);
                    }
                    PrintQueue.getQueue(getContext().getApplicationContext()).disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.setDefaultBluetoothDeviceAddress(getContext().getApplicationContext(),
                            "");
                    PrintUtil.setDefaultBluetoothDeviceName(getContext().getApplicationContext(),
                            "");
                    Toast.makeText(getContext(), "蓝牙绑定失败,请重试", Toast.LENGTH_SHORT).show();
                }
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
     * Passed to BluetoothPrintAdapter in initPopupView; the receiver appends found devices here
     * and then notifies the adapter.
     */
    ArrayList<BluetoothDevice> bluetoothDevices = new ArrayList<>();

    private void initBleManager() {
        BtUtil.searchDevices(mBluetoothAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver listens only between onStart and onStop, so discovery and bonding events
        // that occur while the fragment is stopped are not seen.
        BtUtil.registerBluetoothReceiver(mBtReceiver, getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        BtUtil.unregisterBluetoothReceiver(mBtReceiver, getActivity());
    }

    /**
     * 蓝牙广播接收器
     */
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.e("print", "onReceive: 开始");
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.e("print", "onReceive:搜索完成 ");
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                //状态蓝牙
                if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                    tvLanya.setText("当前未连接蓝牙打印设备，点击连接");
                }
                mBluetoothAdapter.getState();
                Log.e("print", "onReceive: 蓝牙开关");
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                //获得已经搜索到的蓝牙设备
                Log.e("print", "onReceive: 搜索到设配");
                BluetoothDevice onDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d("1", "!");
                if (mBluetoothAdapter != null && onDevice != null) {
                    // A device is added only when its name is non-null, non-empty and not yet
                    // listed. For example, if a device named "P1" is found twice, it is added
                    // once, and a second device with the same name is never shown.
                    if (!"".equals(onDevice.getName()) && list.indexOf(onDevice.getName()) == -1) {
                        Log.e("print", "onReceive: " + list.toString());
                        //避免重复搜索到同一个设配
                        if (onDevice.getName() != null && !onDevice.getName().equals("")) {
                            list.add(onDevice.getName());
                            bluetoothDevices.add(onDevice);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A bond that completes for the device chosen in initDialog is connected
                // automatically, which finishes the createBond path started there.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Log.e("print", "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.e("print", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.e("print", "完成配对");
                        //自动连接
                        if (device.equals(pendingBondDevice)) {
                            pendingBondDevice = null;
                            connectBlt(device);
                        }
                        break;
                }
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {

            }
        }
    };

    private void connectBlt(BluetoothDevice bluetoothDevice) {
        Log.e("print", "连接成功");
        connectBlt1(bluetoothDevice);
    }

    /**
     * Saves the device address and name as the PrintUtil defaults, updates the label and closes
     * the popup, which runs the dismiss cleanup.
     */
    private void connectBlt1(BluetoothDevice bluetoothDevice) {
        PrintUtil.setDefaultBluetoothDeviceAddress(getContext().getApplicationContext(),
                bluetoothDevice.getAddress());
        PrintUtil.setDefaultBluetoothDeviceName(getContext().getApplicationContext(),
                bluetoothDevice.getName());
        tvLanya.setText("当前连接：" + bluetoothDevice.getName());
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void initPopupView(View inflate) {
        // A new adapter is created on every open, over the shared bluetoothDevices list.
        adapter = new BluetoothPrintAdapter(bluetoothDevices, getActivity());
        tvConnect = (TextView) inflate.findViewById(com.calmeno.clb.R.id.tv_connect_print);
        mRecyclerViev_print = (RecyclerView) inflate.findViewById(com.calmeno.clb.R.id.recyclerview_print);
        tvCancel = (TextView) inflate.findViewById(com.calmeno.clb.R.id.tv_cancel_print);
        tvCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());//获取recyclerview布局管理
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViev_print.setLayoutManager(layoutManager);//设置管理器

        mRecyclerViev_print.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the compressed bitmap and the path of its saved copy, which MyAsyncTask passes on to
     * setImage.
     */
    public class ImageItem implements Serializable {
        public Bitmap bitmap;
        public String id;
        public String imagePath;
    }
}
