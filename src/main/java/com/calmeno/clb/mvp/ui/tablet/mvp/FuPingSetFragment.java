/*
 * Settings screen that loads saved choices from GuestShowManage into two radio groups and a
 * preview image, and writes them back when the save button is tapped. Picking slide images runs in
 * order: a click sets currentTYPE, showUploadPhoto goes through the parent SetMainFragment on API
 * 23+ or straight to onRequestMediaPermissionSuccess, the picker result arrives in
 * onActivityResult, and MyAsyncTask decodes the files off the UI thread before setImageGG stores
 * their paths and shows the first one. currentTYPE is the shared state every step branches on.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.GuestShowManage;
import com.calmeno.clb.mvp.ui.fragment.LazyFragment;
import com.calmeno.clb.mvp.ui.tablet.SetMainFragment;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.wq.photo.widget.PickConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class FuPingSetFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Found in onResume by scanning the fragment manager; showUploadPhoto relies on it on API 23
     * and above.
     */
    protected SetMainFragment activity;
    /**
     * Set by onClick before a pick starts; onRequestMediaPermissionSuccess, onActivityResult and
     * onPostExecute all branch on it, so with 0 each of them does nothing.
     */
    public int currentTYPE = 0; //当前选图类型

    private RadioGroup radioGroup1;
    private RadioGroup radioGroup2;
    private RadioButton rb3;
    private RadioButton rbCashier1;
    private RadioButton rbCashier2;
    private RelativeLayout layout3;
    private ImageView imgGG;
    private TextView btGG;

    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private String qrPath;
    private String GGPath;

    public static FuPingSetFragment newInstance() {
        return new FuPingSetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fu_ping_set_fragment, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        radioGroup1 = view.findViewById(R.id.guest_show_default_group);
        // Only the third default option has a case; checking it, including from initData, shows
        // the image layout, and no branch hides it again.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.guest_show_default3:
                        layout3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        radioGroup2 = view.findViewById(R.id.guest_show_cashier_group);
        rb3 = view.findViewById(R.id.guest_show_default3);
        layout3 = view.findViewById(R.id.guest_show_imgs_layout);
        rbCashier1 = view.findViewById(R.id.guest_show_cashier1);
        rbCashier2 = view.findViewById(R.id.guest_show_cashier2);
        imgGG = view.findViewById(R.id.guest_show_imgs);
        btGG = view.findViewById(R.id.upload_imgs);
        btGG.setOnClickListener(this);
        view.findViewById(R.id.add_go).setOnClickListener(this);
        initData();
    }

    public void initData() {
        // Only the stored value "guang_gao_img" checks a button; any other value leaves the group
        // as inflated.
        switch (GuestShowManage.getInstance().getDefault()) {
            case "guang_gao_img":
                rb3.setChecked(true);
                break;
        }
        ArrayList<String> imgPath = GuestShowManage.getInstance().getImgPath();

        // The preview uses only the first saved path, decoded with bounds 100, 100.
        if (imgPath != null && imgPath.size() > 0) {
            Bitmap bitmap = BitmapUtils.decodeFile(imgPath.get(0), 100, 100);
            imgGG.setImageBitmap(bitmap);
        }

        // Any value other than these two leaves both cashier buttons as inflated.
        if (TextUtils.equals(GuestShowManage.getInstance().getShowYin(), "qind_dan")) {
            rbCashier1.setChecked(true);
            rbCashier2.setChecked(false);
        } else if (TextUtils.equals(GuestShowManage.getInstance().getShowYin(), "qing_dan_huan_deng")) {
            rbCashier1.setChecked(false);
            rbCashier2.setChecked(true);
        }
    }

    private void saveGuest() {
        // The default is saved only when the third option is checked; otherwise the stored value
        // stays as it was.
        if (radioGroup1.getCheckedRadioButtonId() == R.id.guest_show_default3) {
            GuestShowManage.getInstance().saveDefault("guang_gao_img");
        }

        switch (radioGroup2.getCheckedRadioButtonId()) {
            case R.id.guest_show_cashier1:
                GuestShowManage.getInstance().saveShowYin("qind_dan");
                break;
            case R.id.guest_show_cashier2:
                GuestShowManage.getInstance().saveShowYin("qing_dan_huan_deng");
                break;
        }
        // The confirmation shows even when no cashier option was checked and nothing was saved.
        UiUtils.alertShowCommon(getContext(), "保存成功！");
    }

    public FuPingSetFragment() {
        // Ensures a non-null argument bundle exists before the fragment is attached.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume; if several SetMainFragment instances are listed, the last one wins.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof SetMainFragment) {
                activity = (SetMainFragment) fragment;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_qr:
                // currentTYPE must be set before showUploadPhoto, because the permission callback
                // and the picker result both read it.
                currentTYPE = TYPE1;
                showUploadPhoto("上传广告图");
                break;
            case R.id.upload_imgs:
                currentTYPE = TYPE2;
                showUploadPhoto("设置幻灯照片");
                break;
            case R.id.add_go:
                saveGuest();
                break;
        }
    }


    public void showUploadPhoto(String desc) {
        // On API 23 and above the media request goes through the parent fragment; below that
        // runtime permissions do not exist, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getImagesMedia(desc);

        } else {
            onRequestMediaPermissionSuccess(desc);
        }
    }

    /**
     * Creates a new task on every call, since an AsyncTask instance can be executed only once.
     */
    public void MyAsyncTask(ArrayList<String> paths, int max) {
        MyAsyncTask myAsyncTask = new MyAsyncTask(paths, max);
        //启动异步线程
        myAsyncTask.execute();
    }


    public class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }

    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {

        private ArrayList<String> paths = null;
        private int mMax = 1;

        public MyAsyncTask(ArrayList<String> paths, int max) {
            this.paths = paths;
            this.mMax = max;
        }

        //运行在UI线程中，在调用doInBackground()之前执行
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        //后台运行的方法，可以运行非UI线程，可以执行耗时的方法
        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            // Each non-empty path is decoded with bounds 300, 300 while the app root directory
            // resolves, and skipped with a log line otherwise; for example paths ["a", ""] yield
            // one item. The root directory is looked up again for every path.
            ArrayList<ImageItem> images = new ArrayList<>();
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    String rootPath = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    String path = paths.get(i);
                    if (!TextUtils.isEmpty(rootPath) && !TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 300, 300);
                        ImageItem imageItem = new ImageItem();
                        imageItem.bitmap = bitmap;
                        imageItem.imagePath = path;
                        images.add(imageItem);

                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            return images;
        }

        //这里的Integer参数对应AsyncTask中的第二个参数
        //在doInBackground方法中，当调用publishProgress方法时执行这里
        //该方法运行在UI线程中
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        //doInBackground返回时触发，换句话说，就是doInBackground执行完后
        //这里的images就是上面doInBackground执行后的返回值
        //该方法运行在UI线程中,可以对UI空间进行设置
        @Override
        protected void onPostExecute(ArrayList<ImageItem> images) {
            super.onPostExecute(images);

            // Results are applied only for the slide-image type; for TYPE1 the decoded images go
            // no further.
            if (images != null && images.size() > 0 && currentTYPE == TYPE2) {
                //设置幻灯照片
                setImageGG(images);
            }
        }
    }

    private void setImageGG(ArrayList<ImageItem> images) {
        ArrayList<String> paths = new ArrayList<>();

        // Only the first item needs a decoded bitmap: with three items whose first decoded, all
        // three paths are stored even if a later bitmap is null, and the first bitmap becomes the
        // preview.
        if (images.size() > 0 && images.get(0).bitmap != null) {
            for (ImageItem imageItem : images) {
                paths.add(imageItem.imagePath);
            }
            //存储地址
            GuestShowManage.getInstance().saveImgPath(paths);
            //设置图片
            imgGG.setImageBitmap(images.get(0).bitmap);
        }
    }

    public void onRequestMediaPermissionSuccess(String desc) {
        // The second argument caps how many images may be picked: 1 for TYPE1, 6 for TYPE2; any
        // other type opens nothing.
        switch (currentTYPE) {
            case TYPE1:
                //设置二维码
                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);

                break;
            case TYPE2:
                //设置幻灯照片
                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 6);

                break;
        }
    }

    private void startActivityForPick(Uri imgUri, int max) {

        // Sets up a multi-pick gallery, four columns wide, with no camera, cropping or action bar,
        // limited to max images.
        new PickConfig.Builder(getActivity())
                .maxPickSize(max)
                .isneedcamera(false) //设置选择，拍照还是相册
                .spanCount(4)
                .isneedcrop(false) //设置是否裁剪
                .isneedactionbar(false)//是否需要actionbar
                .pickMode(PickConfig.MODE_MULTIP_PICK) //设置为多选或者单选
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10607 is handled; a missing intent or a result other than RESULT_OK
        // ends the flow with a log line.
        if (requestCode == 10607) {
            if (data == null || resultCode != Activity.RESULT_OK) {
                LogUtils.d("intent is null");
                return;
            }

            // The chosen file paths come back under the "data" extra; decoding starts only for
            // TYPE1 or TYPE2, and with any other type they are ignored.
            ArrayList<String> paths = data.getStringArrayListExtra("data");

            if (paths != null) {
                switch (currentTYPE) {
                    case TYPE1:
                        //设置二维码
                        MyAsyncTask(paths, 1);
                        break;
                    case TYPE2:
                        //设置幻灯照片
                        MyAsyncTask(paths, 2);
                        break;
                }
            } else {
                LogUtils.d("paths is null");
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
