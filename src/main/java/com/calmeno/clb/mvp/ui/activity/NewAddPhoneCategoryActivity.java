/*
 * Add or edit screen for a product category, with a name and an icon. The intent extra "data"
 * picks the mode: when it holds a NewPhoneCategoryManage, the form is pre-filled and saving edits
 * that category. Otherwise saving adds a new one. On start the presenter is asked for the icon
 * list, which comes back through showCategoryImgData and feeds the icon popup. The icon path in
 * thumb is set in one of two ways: picking a listed icon sets it directly, while a picked and
 * cropped image is uploaded first and the returned path is set in showUploadFiles. Saving sends
 * name, thumb and mode to the presenter, and showAddCategoryState closes the screen with RESULT_OK
 * on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddPhoneCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddPhoneCategoryContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CategoryImg;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.NewAddPhoneCategoryPresenter;
import com.calmeno.clb.mvp.ui.widget.AddCategoryXpop;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增/编辑 商品分类
 */
public class NewAddPhoneCategoryActivity extends BaseActivity<NewAddPhoneCategoryPresenter> implements NewAddPhoneCategoryContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;

    /**
     * Builds the Dagger component from the app component and this view, then injects this activity
     * so mPresenter is set; every request below checks mPresenter for null first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewAddPhoneCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_add_phone_category;
    }

    /**
     * Holds the most recently shown icon popup so seleteIMG and onActivityResult can dismiss it.
     */
    BasePopupView seletePopupView;
    /**
     * Icon list parsed in showCategoryImgData; it stays null until that callback runs and is
     * passed to the popup as it is.
     */
    ArrayList<CategoryImg> dataImgs;


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));//黑透时状态栏字体
        // A non-null "data" extra is what switches the screen into edit mode.
        if (getIntent().getSerializableExtra("data") != null) {
            newPhoneCategoryManage = (NewPhoneCategoryManage) getIntent().getSerializableExtra("data");
            navTitle.setText("编辑分类");
            clearName.setText(newPhoneCategoryManage.getName());
            if (!TextUtils.isEmpty(newPhoneCategoryManage.getThumb())) {
                tvImgName.setVisibility(View.GONE);
                stickImg.setVisibility(View.VISIBLE);
                // Keeping the existing icon in thumb means saving an edit without touching the
                // icon resends the same path.
                thumb = newPhoneCategoryManage.getThumb();
                ImageUrl.setImageURL(this, stickImg, thumb, 0);
            } else {
                tvImgName.setVisibility(View.VISIBLE);
                stickImg.setVisibility(View.GONE);
            }
        } else {
            tvImgName.setVisibility(View.VISIBLE);
            stickImg.setVisibility(View.GONE);
            navTitle.setText("新增分类");
        }
        //获取图标列表
        getCategoryImg();
        //点击事件，防止重复点击
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                sumit();
            }
        });

    }

    /**
     * Non-null only in edit mode; sumit and showAddCategoryState both branch on it.
     */
    NewPhoneCategoryManage newPhoneCategoryManage;
    /**
     * Starts empty, so a category saved without choosing an icon sends an empty "thumb".
     */
    private String thumb = "";

    /**
     * 提交数据
     */
    private void sumit() {
        // Example: adding "Food" with no icon sends name=Food, thumb="", act=add_parent_category;
        // editing category 12 also adds id=12 and uses act=edit_parent_category.
        String name = clearName.getText().toString();
        // TextUtils.isEmpty only rejects null or zero length, so a name of only spaces passes this
        // check.
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入分类名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("thumb", thumb);//图标
        if (newPhoneCategoryManage != null) {
            map.put("act", "edit_parent_category");//编辑父级分类
            map.put("id", newPhoneCategoryManage.getId());//分类ID
        } else {
            map.put("act", "add_parent_category");//新增父级分类
        }
        // The map is converted by AppUtils.getHashMapData before it is sent; the result arrives in
        // showAddCategoryState.
        if (mPresenter != null) mPresenter.AddCategory(AppUtils.getHashMapData(map));
    }

    /**
     * 获取分类图标数据
     */
    private void getCategoryImg() {
        // Both modes load the icon list; the reply arrives in showCategoryImgData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_category_icon");//商品分类上传的图章
            map.put("type", "1");
            mPresenter.getCategoryImg(AppUtils.getHashMapData(map));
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_img_name, R.id.stick_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();//返回
                break;
            case R.id.tv_img_name://新增图标
            case R.id.stick_img://选择图标
                // Both icon views open the same popup, seeded with the current thumb and the
                // loaded icon list.
                AddCategoryXpop xpop = new AddCategoryXpop(this, thumb, dataImgs, 1, true, true);
                xpop.setCategoryXpopLinster(new AddCategoryXpop.CategoryXpopLinster() {
                    @Override
                    public void seleteIMG(String imgPath) {
                        tvImgName.setVisibility(View.GONE);
                        stickImg.setVisibility(View.VISIBLE);
                        thumb = imgPath;
                        Log.e("print", "seleteIMG: " + imgPath);
                        seletePopupView.dismiss();
                        ImageUrl.setImageURL(NewAddPhoneCategoryActivity.this, stickImg, thumb, 0);
                    }
                });
                BasePopupView basePopupView = new XPopup.Builder(this)
                        .moveUpToKeyboard(false)//是否移动到软键盘上面
                        .asCustom(xpop).show();
                seletePopupView = basePopupView;
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; the open icon popup is closed before
        // the picked images are processed.
        switch (requestCode) {
            case 188://图片选择返回
                if (resultCode == RESULT_OK) {
                    if (seletePopupView != null && seletePopupView.isShow())
                        seletePopupView.dismiss();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("print", "是否压缩:" + media.isCompressed());
                        Log.i("print", "压缩:" + media.getCompressPath());
                        Log.i("print", "原图:" + media.getPath());
                        Log.i("print", "是否裁剪:" + media.isCut());
                        Log.i("print", "裁剪:" + media.getCutPath());
                        Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                        tvImgName.setVisibility(View.GONE);
                        stickImg.setVisibility(View.VISIBLE);
                        // The preview uses the crop path for each item, but only cropped items are
                        // uploaded below; thumb is not changed here and is set later in
                        // showUploadFiles.
                        ImageUrl.setImageURLAbsolutePath(NewAddPhoneCategoryActivity.this, stickImg, media.getCutPath(), 0);

                        HashMap<String, File> map = new HashMap<>();
                        if (media.isCut()) {
                            map.put("file", new File(media.getCutPath()));//裁剪后的地址
                            //上传到服务器
                            mPresenter.uploadFile(map);
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void showCategoryImgData(String strData) {
        // An empty reply becomes an empty list rather than null; otherwise Gson parses the JSON
        // array into CategoryImg items.
        if (TextUtils.isEmpty(strData)) {
            dataImgs = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类图标" + strData);
            //对象数据解析
            Gson gson = new Gson();
            dataImgs = gson.fromJson(strData, new TypeToken<ArrayList<CategoryImg>>() {
            }.getType());
        }
    }

    @Override
    public void showUploadFiles(NewUploadFileState entity) {
        if (entity != null) {
            Log.e("print", "showUploadFiles: " + entity.toString());
            // The first path in the returned array becomes thumb; a null entity leaves the
            // previous thumb in place.
            thumb = entity.getImgsrc()[0];
            Log.e("print", "showUploadFiles:---> " + thumb);
        }
    }

    @Override
    public void showAddCategoryState(Boolean deleteBoo) {
        // A false result does nothing, so the form stays open for another try; true shows a
        // message for the mode and returns RESULT_OK to the caller.
        if (deleteBoo) {
            if (newPhoneCategoryManage != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }
}
