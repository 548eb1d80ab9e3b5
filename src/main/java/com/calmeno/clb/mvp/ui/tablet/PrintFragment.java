/*
 * A tablet settings screen that edits receipt-printer options: a print switch, logo and QR-code
 * switches with their images, title and footer text, font size, copy count, and nine checkboxes
 * that choose which fields are printed. On first visibility it finds the parent SetMainFragment
 * among the fragment manager's fragments and asks it to load printer info when that parent's
 * current position is 2; the parent pushes the data back through initData. A logo or QR image
 * comes either from camera capture followed by the system crop, or from a picker result under
 * request code 10607 that is scaled in a background task. Both paths end in setImage, which
 * previews the bitmap and hands the file to the parent for upload, and uploadSuccess then keeps
 * the returned server path. currentTYPE, set when an upload button is tapped, decides which image
 * slot every later step fills, and savePrint packs all widget state into a PrinterInfo for the
 * parent to save.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.ui.fragment.LazyFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.wq.photo.widget.PickConfig;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 打印设置
 */
public class PrintFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Takes no arguments; the constructor supplies an empty arguments Bundle itself.
     */
    public static PrintFragment newInstance() {
        return new PrintFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.print_fragment_layout, null);
        // The flag is reset here because the view can be rebuilt after onDestroyView, and initData
        // ignores calls while the flag is true.
        isDestroyView = false;
        initView(view);
        return view;
    }

    /**
     * True from onDestroyView until the next onCreateView, so data pushed by the parent while no
     * view exists is dropped instead of being written to stale widgets.
     */
    private boolean isDestroyView = false;

    /**
     * Ensures an arguments Bundle exists from construction on, even when the fragment is created
     * through newInstance.
     */
    public PrintFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
    }

    /**
     * rb1 to rb9 map, in order, to isname, ismemberphone, iscard, iscardtype, isamount,
     * isintegral, isdiscount, ispet and issaleman in both initData and savePrint; changing the
     * order on one side only would swap the flags.
     */
    private CheckBox rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9;
    private ToggleButton tbXP, tbIsLogo, tbIsQr;
    private ImageView imgLogo, imgQR;
    private TextView btLogo, btQR;
    private ClearEditText cetTitle, cetBottoom, cetFontSize, cetNumber;
    /**
     * logoPath and qrPath hold the server-side image paths, taken from the loaded entity or from
     * an upload result, and savePrint sends them as they are.
     */
    private String logoPath, qrPath,newPath;
    /**
     * The last chosen image, kept so uploadSuccess can show it again in the matching slot.
     */
    private Bitmap bitmap;

    private void initView(View view) {
        view.findViewById(R.id.add_go).setOnClickListener(this);

        tbXP = (ToggleButton) view.findViewById(R.id.print_xp);
        tbIsLogo = (ToggleButton) view.findViewById(R.id.print_is_logo);
        // The listener reads imgLogo and btLogo, which are assigned further down; it only runs on
        // a later check change, after initView has finished.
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
        tbIsQr = (ToggleButton) view.findViewById(R.id.print_is_qr);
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


        imgLogo = (ImageView) view.findViewById(R.id.print_logo);
        btLogo = (TextView) view.findViewById(R.id.upload_logo);
        btLogo.setOnClickListener(this);
        imgQR = (ImageView) view.findViewById(R.id.print_qr);
        btQR = (TextView) view.findViewById(R.id.upload_qr);
        btQR.setOnClickListener(this);

        cetTitle = (ClearEditText) view.findViewById(R.id.print_title);
        cetBottoom = (ClearEditText) view.findViewById(R.id.print_bottom);
        cetFontSize = (ClearEditText) view.findViewById(R.id.print_font_size);
        cetNumber = (ClearEditText) view.findViewById(R.id.print_number);

        rb1 = (CheckBox) view.findViewById(R.id.print_hy1);
        rb2 = (CheckBox) view.findViewById(R.id.print_hy2);
        rb3 = (CheckBox) view.findViewById(R.id.print_hy3);
        rb4 = (CheckBox) view.findViewById(R.id.print_hy4);
        rb5 = (CheckBox) view.findViewById(R.id.print_hy5);
        rb6 = (CheckBox) view.findViewById(R.id.print_hy6);
        rb7 = (CheckBox) view.findViewById(R.id.print_hy7);
        rb8 = (CheckBox) view.findViewById(R.id.print_hy8);
        rb9 = (CheckBox) view.findViewById(R.id.print_hy9);


    }

    /**
     * Copies a PrinterInfo into the widgets. Every flag is compared with exactly 1, so any other
     * value (0, 2, -1) leaves the box unchecked. It returns early when the view is gone or not yet
     * built (tbXP still null).
     */
    public void initData(PrinterInfo entity) {
        if (isDestroyView) {
            return;
        }

        if (entity == null || tbXP == null ) {
            return;
        }

        if (1 == entity.isprinter) {
            tbXP.setChecked(true);
        } else {
            tbXP.setChecked(false);
        }
        if (1 == entity.islogo) {
            tbIsLogo.setChecked(true);
        } else {
            tbIsLogo.setChecked(false);
        }
        // Stored even when empty, so a save without a new upload sends back exactly what the
        // server gave.
        this.logoPath = entity.logo;

        if (1 == entity.isqrcode) {
            tbIsQr.setChecked(true);
        } else {
            tbIsQr.setChecked(false);
        }
        this.qrPath = entity.wechat_qrcode;

        // Images are only loaded for non-empty paths; activity.getContext() requires that
        // onFirstUserVisible has already found the parent.
        if (!TextUtils.isEmpty(entity.logo)) {
            Glide.with(activity.getContext()).load(ImageUrl.getImageUrs(entity.logo)).into(imgLogo).waitForLayout();
        }
        if (!TextUtils.isEmpty(entity.wechat_qrcode)) {
            Glide.with(activity.getContext()).load(ImageUrl.getImageUrs(entity.wechat_qrcode)).into(imgQR).waitForLayout();
        }

        cetTitle.setText(entity.title);
        cetBottoom.setText(entity.bottom);
        // Numbers are shown as decimal text and savePrint parses them back, e.g. fontsize 12
        // becomes "12" and is read back as 12.
        cetFontSize.setText(String.valueOf(entity.fontsize));
        cetNumber.setText(String.valueOf(entity.printnums));

        if (1 == entity.isname) {
            rb1.setChecked(true);
        } else {
            rb1.setChecked(false);
        }

        if (1 == entity.ismemberphone) {
            rb2.setChecked(true);
        } else {
            rb2.setChecked(false);
        }

        if (1 == entity.iscard) {
            rb3.setChecked(true);
        } else {
            rb3.setChecked(false);
        }

        if (1 == entity.iscardtype) {
            rb4.setChecked(true);
        } else {
            rb4.setChecked(false);
        }

        if (1 == entity.isamount) {
            rb5.setChecked(true);
        } else {
            rb5.setChecked(false);
        }

        if (1 == entity.isintegral) {
            rb6.setChecked(true);
        } else {
            rb6.setChecked(false);
        }

        if (1 == entity.isdiscount) {
            rb7.setChecked(true);
        } else {
            rb7.setChecked(false);
        }

        if (1 == entity.ispet) {
            rb8.setChecked(true);
        } else {
            rb8.setChecked(false);
        }

        if (1 == entity.issaleman) {
            rb9.setChecked(true);
        } else {
            rb9.setChecked(false);
        }

    }

    /**
     * Despite its name, this is the parent SetMainFragment found in onFirstUserVisible. It stays
     * null until then, and most methods below dereference it directly, so they depend on that
     * lookup having run.
     */
    protected SetMainFragment activity;

    @Override
    protected void onFirstUserVisible() {
        //在该 fragment 是第一次可见，并且可见的时候触发
        super.onFirstUserVisible();
        // Every fragment in the manager is checked; if more than one is a SetMainFragment, the
        // last one wins.
        List<Fragment> fragments = getFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof SetMainFragment) {
                activity = (SetMainFragment) f;
            }
        }
        if (activity != null) {
            // The parent is asked to load printer info only while its getCurrentPosition returns
            // 2.
            if (2 == activity.getCurrentPosition()) {
                activity.PrinterInfo();
            }
        }
        LogUtils.d("#####1111111111");
    }

    @Override
    protected void onUserVisible() {
        //在该 fragment 可见的时候触发
        super.onUserVisible();
        LogUtils.d("#####222222222222");
        // Repeats the request on every later visibility, so the form refreshes each time it is
        // shown.
        if (activity != null) {
            if (2 == activity.getCurrentPosition()) {
                activity.PrinterInfo();
            }
        }
    }


    /**
     * TYPE1 means the logo slot and TYPE2 the QR slot. currentTYPE stays 0 until an upload button
     * is tapped; with 0, setImage still uploads but previews nothing, and uploadSuccess stores no
     * path.
     */
    private final int TYPE1 = 1, TYPE2 = 2;
    public int currentTYPE = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_go:
                savePrint();
                break;

            case R.id.upload_logo:
                currentTYPE = TYPE1;
                showUploadPhoto("上传logo");
                break;

            case R.id.upload_qr:
                currentTYPE = TYPE2;
                showUploadPhoto("上传二维码");
                break;
        }
    }

    public void showUploadPhoto(String title) {

        // From API 23 on, the request goes to the parent's getImagesMedia with the title; on older
        // versions it goes straight to onRequestMediaPermissionSuccess.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getImagesMedia(title);
        } else {
            onRequestMediaPermissionSuccess(title);
        }

    }

    /**
     * The max of 1 means only the first path is processed, so paths must have at least one element
     * or get(0) throws in doInBackground.
     */
    public void MyAsyncTask(ArrayList<String> paths) {
        new MyAsyncTask(paths, 1).execute();
    }

    /**
     * imageUri is where the camera writes the photo; imageCropUri is where the crop writes its
     * output.
     */
    public Uri imageUri;
    public Uri imageCropUri;
    /**
     * Request codes matched in onActivityResult.
     */
    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    public static final int PHOTO_REQUEST_CUT = 3;// 结果

    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            imageUri = ImageUtil.get24UrlDefault(activity.getActivity().getApplicationContext());
            if (imageUri != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(activity.getActivity().getPackageManager()) != null) {
                    // With return-data off and EXTRA_OUTPUT set, the photo is written to imageUri
                    // instead of being returned in the result Intent, which is why
                    // onActivityResult passes imageUri on to cropping.
                    intent.putExtra("return-data", false);
                    // Read and write grants let the receiving app use the content Uri on API 23
                    // and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("camerasensortype", 0);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    activity.startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(activity.getContext(), "抱歉，打开相机失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.getContext(), "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            Toast.makeText(activity.getContext(), "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getContext(), "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }
    }


    public void startPhotoZoom(Uri uri) {
        try {
            // The crop is square: equal aspect values give 1:1, and the output is 250×250 for the
            // logo and 300×300 for the QR code.
            int size = 300;
            if (currentTYPE == TYPE1) {
                size = 250;
            }
            LogUtils.d("startPhotoZoom");
            // A fresh output Uri is made for every crop. dispathCutPhoto reads imageCropUri, so it
            // must run after the crop result for this same call.
            imageCropUri = ImageUtil.get24UrlDefault(activity.getContext());
            if (imageCropUri != null) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");

                intent.putExtra("aspectX", size);
                intent.putExtra("aspectY", size);
                intent.putExtra("outputX", size);
                intent.putExtra("outputY", size);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
            } else {
                Toast.makeText(activity.getContext(), "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getContext(), "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置图片
     */
    public void dispathCutPhoto() {
        try {
            LogUtils.d("dispathCutPhoto");
            // Decodes the cropped image, saves a copy under the camera path with a generated file
            // name, then previews and uploads it. Failures are printed and reported to the user
            // with a toast.
            InputStream is = activity.getContext().getContentResolver().openInputStream(imageCropUri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                if (is != null) {
                    is.close();
                }
            }
            String path = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();
            if (!ImageUtil.saveBitmap2File(path, bitmap)) {
                Toast.makeText(activity.getContext(), "抱歉，图片处理失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            setImage(path, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getContext(), "抱歉，图片处理失败！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 上传图片
     *
     * @param newpath
     * @param bitmap
     */
    private void setImage(String newpath, Bitmap bitmap) {
        // Both are kept so uploadSuccess can show the bitmap again after the upload returns.
        this.newPath=newpath;
        this.bitmap=bitmap;
        File file = new File(newpath);
        // The key "file" is the form field name the parent's uploadFile receives with the image
        // file.
        HashMap<String, File> map = new HashMap<>();
        map.put("file", file);
        LogUtils.d("newPath=" + newpath);
        // The preview is shown at once, before the upload has finished.
        switch (currentTYPE) {
            case TYPE1:
                imgLogo.setImageBitmap(bitmap);
                break;

            case TYPE2:
                imgQR.setImageBitmap(bitmap);
                break;
        }
        activity.uploadFile(map);
    }

    /**
     * Takes the first imgsrc entry as the server path for the slot chosen by currentTYPE; imgsrc
     * must hold at least one element.
     */
    public void uploadSuccess(ImageBean imageBean) {
        switch (currentTYPE) {
            case TYPE1:
                logoPath=imageBean.imgsrc[0];
                if (imgLogo != null && bitmap != null) {
                    imgLogo.setImageBitmap(bitmap);
                }
                break;

            case TYPE2:
                qrPath=imageBean.imgsrc[0];
                if (imgQR != null && bitmap != null) {
                    imgQR.setImageBitmap(bitmap);
                }
                break;
        }
    }


    public void onRequestMediaPermissionSuccess(String title) {
        // Tablets skip the action sheet and go straight to the album. Phones get a sheet where
        // position 0 opens the camera and position 1 the album, while cancel does neither.
        if (AppUtils.isPad(getContext())) {
            //平板直接从相册选择
            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            new AlertView(title, null, "取消", null,
                    new String[]{"拍照", "从相册中选择"},
                    activity.getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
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

    /**
     * Configures a single pick of one image, with cropping on, no camera tile, and two items per
     * row. If the fragment has no host activity, the parent shows a retry alert instead.
     */
    private void startActivityForPick(Uri uri) {
        if (getActivity() != null) {
            new PickConfig.Builder(getActivity())
                    .maxPickSize(1)//选择的张数
                    .isneedcamera(false)
                    .spanCount(2)//每行显示的个数
                    .isneedcrop(true)
                    .isneedactionbar(false)
                    .pickMode(PickConfig.MODE_SINGLE_PICK)
                    .build();
        } else {
            if (activity != null)
                UiUtils.alertShowCommon(activity.getContext(), "请重试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode-onActivityResult");
        // Camera OK leads to cropping imageUri, crop OK leads to dispathCutPhoto, and code 10607
        // reads the picked paths under the key "data" and starts the scaling task. Results that
        // are not OK are ignored.
        if (requestCode == PHOTO_REQUEST_TAKEPHOTO) {
            if (Activity.RESULT_OK == resultCode) {
                //截图1
                startPhotoZoom(imageUri);
            }

        } else if (requestCode == PHOTO_REQUEST_CUT) {
            //结果
            if (Activity.RESULT_OK == resultCode) {
                dispathCutPhoto();
            }
        } else if (requestCode == 10607) {//相册选择完毕
            if (null != data && Activity.RESULT_OK == resultCode) {
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                if (paths != null) {
                    MyAsyncTask(paths);
                } else {
                    LogUtils.d("paths is null");
                }
            } else {
                //未选择图片
                LogUtils.d("intent is null");
            }
        }
    }

    /**
     * Scales and saves the picked image off the UI thread, then onPostExecute on the UI thread
     * hands the first result to setImage.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        private ArrayList<String> paths = null;
        private int mMax;

        public MyAsyncTask(ArrayList<String> paths, int _max) {
            this.paths = paths;
            this.mMax = _max;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... arg0) {
            ArrayList<ImageItem> list = new ArrayList<>();
            if (paths == null) {
                return list;
            }
            // Loops mMax times rather than paths.size(), so paths must hold at least mMax entries.
            for (int i = 0; i < mMax; i++) {
                String path = paths.get(i);
                String imgDir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                // An entry is skipped when either the app root directory or the picked path is
                // empty, so the list can come back shorter than mMax.
                if (TextUtils.isEmpty(imgDir) || TextUtils.isEmpty(path)) {
                    LogUtils.d("没有存储空间");
                    continue;
                }
                // Uses the same bounds as the crop: 250 for the logo and 300 otherwise, passed as
                // the target width and height to decodeFile.
                int size = 300;
                if (currentTYPE == TYPE1) {
                    size = 250;
                }
                Bitmap bitmap = BitmapUtils.decodeFile(path, size, size);
                ImageItem item = new ImageItem();
                item.bitmap = bitmap;
                // The file name, with its leading slash, is appended to the app root directory,
                // e.g. path "X/DCIM/a.jpg" with root "R" gives "R/a.jpg". A later pick with the
                // same name writes to the same file.
                String newPath = imgDir + path.substring(path.lastIndexOf("/"));
                LogUtils.d(newPath);
                ImageUtil.saveBitmap2File(newPath, bitmap);
                item.imagePath = newPath;
                list.add(item);
            }
            return list;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> imgList) {
            super.onPostExecute(imgList);
            // Only the first item is used; an empty list, with every entry skipped, means nothing
            // is previewed or uploaded.
            if (imgList != null && imgList.size() > 0) {
                ImageItem item = imgList.get(0);
                setImage(item.imagePath, item.bitmap);
            }
        }
    }

    /**
     * Carries one decoded bitmap and the path it was saved to from the background step to
     * onPostExecute.
     */
    public class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }

    private void savePrint() {
        // A fresh PrinterInfo is built every time, so each field sent reflects only the current
        // widget state and the two stored paths.
        PrinterInfo info = new PrinterInfo();
        info.isprinter = tbXP.isChecked() ? 1 : 0;
        info.islogo = tbIsLogo.isChecked() ? 1 : 0;
        info.isqrcode = tbIsQr.isChecked() ? 1 : 0;
        info.logo = logoPath;
        info.wechat_qrcode = qrPath;
        info.title = cetTitle.getText().toString();
        info.bottom = cetBottoom.getText().toString();
        // Text that isNumber rejects falls back to 12 for the font size and to 1 for the copy
        // count, e.g. an empty field gives 12.
        if (PatternUtils.isNumber(cetFontSize.getText().toString())) {
            info.fontsize = Integer.valueOf(cetFontSize.getText().toString());
        } else {
            info.fontsize = 12;
        }
        if (PatternUtils.isNumber(cetNumber.getText().toString())) {
            info.printnums = Integer.valueOf(cetNumber.getText().toString());
        } else {
            info.printnums = 1;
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
        // The parent performs the actual save.
        activity.SavePrinterInfo(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
