/*
 * Lets the user add a service category, edit one, or view it read-only, with a name, a label
 * picked in a wheel dialog, and an icon picked from a popup or cropped from the gallery and
 * uploaded. At start it asks the presenter for the label list and the icon list. The answers come
 * back through showServiceLabelImgData and showCategoryImgData, which fill serviceLabels and
 * dataImgs for the dialogs to use later. The fields thumb and label_id hold the current choice;
 * the click handlers, the upload callback and sumit share them. sumit sends an add or edit request
 * depending on whether a ServiceTypelist was passed in, and a true answer in showAddCategoryState
 * sets RESULT_OK and closes the screen.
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
import com.calmeno.clb.di.component.DaggerNewAddPhoneServerCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CategoryImg;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.ServiceLabel;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.NewAddPhoneServerCategoryPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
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
import java.util.Map;

/**
 * 新增、编辑服务分类页面
 */
public class NewAddPhoneServerCategoryActivity extends BaseActivity<NewAddPhoneServerCategoryPresenter> implements NewAddPhoneServerCategoryContract.View {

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
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;

    /**
     * Icon address sent as "thumb". It starts empty, so a category saved without picking an icon
     * sends an empty value. It is set from the passed-in category, a popup pick, or an upload
     * answer.
     */
    private String thumb = "";
    /**
     * Id of the chosen label; sumit refuses to save while this is empty.
     */
    private String label_id = "";
    /**
     * Icon list from the presenter, handed to the icon popup; it stays null until
     * showCategoryImgData runs.
     */
    ArrayList<CategoryImg> dataImgs;
    /**
     * Labels from the presenter; while this is null or empty the label dialog does not open.
     */
    ArrayList<ServiceLabel> serviceLabels;
    /**
     * Kept so the icon popup can be closed from its own selection callback and from
     * onActivityResult.
     */
    BasePopupView seletePopupView;
    /**
     * Category being edited or viewed. Null means add mode, which decides the request act, whether
     * an id is sent, and the completion text.
     */
    ServiceTypelist newPhoneCategoryManage;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewAddPhoneServerCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_add_phone_server_category;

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
        // Attaches the annotated view fields and the click handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        // Requests the labels now; they arrive later in showServiceLabelImgData, and the label
        // dialog cannot open until they do.
        getServiceLabel();
        // A serializable "data" extra switches to edit mode; a non-empty "type" extra on top of it
        // makes the screen read-only.
        if (getIntent().getSerializableExtra("data")!=null){
            newPhoneCategoryManage =(ServiceTypelist)  getIntent().getSerializableExtra("data");
            label_id = newPhoneCategoryManage.getLabel_id();
            // Read-only mode hides save, blocks typing, removes the label's drawable and disables
            // the label picker.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
                navTitle.setText("分类详情");
                tvSave.setVisibility(View.GONE);
                clearName.setFocusable(false);
                tvBiaoqian.setCompoundDrawables(null,null,null,null);
                tvBiaoqian.setEnabled(false);
            }else {
                navTitle.setText("编辑分类");
            }
            clearName.setText(newPhoneCategoryManage.getName());
            tvBiaoqian.setText(newPhoneCategoryManage.getLabel_name());
            // With a stored icon, show it and keep its address in thumb, so saving without a
            // change keeps the same icon; otherwise show the placeholder text.
            if (!TextUtils.isEmpty(newPhoneCategoryManage.getThumb())){
                tvImgName.setVisibility(View.GONE);
                stickImg.setVisibility(View.VISIBLE);
                thumb = newPhoneCategoryManage.getThumb();
                ImageUrl.setImageURL(this,stickImg,thumb,0);
        }else {
               tvImgName.setVisibility(View.VISIBLE);
                stickImg.setVisibility(View.GONE);
        }
        }else {
            tvImgName.setVisibility(View.VISIBLE);
            stickImg.setVisibility(View.GONE);
            navTitle.setText("新增分类");
        }
        getCategoryImg();
        // Taps on save reach sumit only through AppUtils.setOnRepetitionView, the repeated-click
        // guard named in its log line.
        AppUtils.setOnRepetitionView(tvSave,0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                sumit();
            }
        });
    }


    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_img_name, R.id.stick_img,R.id.tv_biaoqian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_img_name:
            case R.id.stick_img:
                // The placeholder text and the image open the same icon popup, seeded with the
                // current thumb and the icon list. Its callback replaces thumb, swaps the
                // placeholder for the image and closes the popup through seletePopupView.
                AddCategoryXpop addCategoryXpop = new AddCategoryXpop( this, thumb, dataImgs, 1,true,true);
                addCategoryXpop.setCategoryXpopLinster(new AddCategoryXpop.CategoryXpopLinster() {
                    @Override
                    public void seleteIMG(String s) {
                        tvImgName.setVisibility(View.GONE);
                        stickImg.setVisibility(View.VISIBLE);
                        thumb = s;
                        Log.e("print", "seleteIMG: " + s);
                        seletePopupView.dismiss();
                        ImageUrl.setImageURL(NewAddPhoneServerCategoryActivity.this, stickImg, thumb, 0);
                    }
                });
                // The popup is told not to move up for the keyboard, and the shown view is stored
                // so the callbacks can dismiss it.
                seletePopupView = new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(addCategoryXpop).show();
                break;
            case R.id.tv_biaoqian:
                seleteServiceLabelXpop();
                break;

        }
    }

    /**
     * Request code that onActivityResult matches for picker results.
     */
    private static final int REQUEST_CODE_CHOOSE = 188;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with this code are handled, and the icon popup is closed first
        // if it is still showing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (seletePopupView != null && seletePopupView.isShow()) {
                seletePopupView.dismiss();
            }

            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Each returned item is shown from its cropped path and, if cropped, sent to the
            // presenter as the "file" part. thumb changes only when showUploadFiles gets the
            // answer, so saving before that still sends the previous icon.
            for (LocalMedia media : selectList) {
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                tvImgName.setVisibility(View.GONE);
                stickImg.setVisibility(View.VISIBLE);
                //设置选中图片
                ImageUrl.setImageURLAbsolutePath(this, stickImg, media.getCutPath(), 0);
                Map<String, File> param= new HashMap<>();
                if (media.isCut()){
                    param.put("file", new File(media.getCutPath()));
                    mPresenter.uploadFile(param);
                }
            }
        }
    }


    /**
     * Checks the form, then sends it. An empty name stops with a message; an empty label_id stops
     * and reopens the label dialog. Example: editing a category with id 5 sends act
     * edit_service_type plus id 5, while add mode sends add_service_type and no id.
     */
    private void sumit() {
        String name = clearName.getText().toString();
        if (TextUtils.isEmpty(name)){
            DialogUtil.showFail("请输入分类名称");
            return;
        }
        if (TextUtils.isEmpty(label_id)){
            DialogUtil.showFail("请选择标签");
            seleteServiceLabelXpop();
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", name);
        hashMap.put("thumb", thumb);
        hashMap.put("label_id", label_id);
        if (newPhoneCategoryManage!= null){
            hashMap.put("act", "edit_service_type");
            hashMap.put("id", newPhoneCategoryManage.getId());
        }else {
            hashMap.put("act", "add_service_type");
        }
        if (mPresenter !=null){
            // The map passes through AppUtils.getHashMapData first; the outcome comes back in
            // showAddCategoryState.
            mPresenter.AddCategory(AppUtils.getHashMapData(hashMap));
        }

    }

    /**
     * 获取标签
     */
    private  void getServiceLabel(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "get_service_label");
        if (mPresenter!=null){
            mPresenter.getServiceLabel(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * 选择服务标签
     */
    private void seleteServiceLabelXpop() {
        // Labels become id/name pairs in the same order, so the wheel's selected position indexes
        // straight back into dialogSeletes.
        if (serviceLabels != null && serviceLabels.size()>0){
            ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
            for (int i = 0; i < serviceLabels.size(); i++) {
                dialogSeletes.add(new DialogSelete(serviceLabels.get(i).getId(), serviceLabels.get(i).getName()));
            }

            // label_id is passed in as the current selection. label_id and the shown label text
            // change only when this listener fires with the WheelView.
            DialogUtil.showSeleteOneLineDialog(this, label_id,"选择服务标签类型", dialogSeletes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                    label_id = dialogSeletes.get(wheelView.getSelectedPosition()).getId();
                    Log.e("print", wheelView.getSelectedItem() + "服务标签类型为" + label_id);
                    tvBiaoqian.setText(wheelView.getSelectedItem());
                }
            });
        }
    }

    /**
     * 获取分类图标
     */
    private  void getCategoryImg(){
        // Asks for icons of type "2"; the list comes back in showCategoryImgData.
        if (mPresenter!=null){
            // act=product_category_icon&type=2
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put("act","product_category_icon");
            hashMap2.put("type","2");

            mPresenter.getCategoryImg(AppUtils.getHashMapData(hashMap2));
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showServiceLabelImgData(String data) {
        // An empty answer becomes an empty list rather than staying null.
        if (TextUtils.isEmpty(data)){
            serviceLabels = new ArrayList<>();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类标签" + data);
            // Gson needs the TypeToken to keep the list's element type when parsing.
            serviceLabels = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceLabel>>() {}.getType());
        }
    }
    @Override
    public void showCategoryImgData(String data) {
        if (TextUtils.isEmpty(data)){
            // An empty answer still gives the icon popup a non-null list.
            dataImgs = new ArrayList<>();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类图标" + data);
            dataImgs = new Gson().fromJson(data, new TypeToken<ArrayList<CategoryImg>>() {}.getType());
        }
    }

    @Override
    public void showUploadFiles(NewUploadFileState uploadFileState) {
        if (uploadFileState!= null){
            Log.e("print", "showUploadFiles: " + uploadFileState.toString());
            // The first address in the upload result becomes the new icon; the preview was already
            // set in onActivityResult.
            thumb = uploadFileState.getImgsrc()[0];
            Log.e("print", "showUploadFiles:---> " + thumb);
        }

    }

    @Override
    public void showAddCategoryState(Boolean data) {
        // Only a true result shows feedback, sets RESULT_OK for the caller and closes; false
        // leaves the form open.
        if (data) {
            if (newPhoneCategoryManage!=null){
                DialogUtil.showCompleted("编辑完成");
            }else {
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }
}
