/*
 * Lets the user view and edit the print ticket settings: a logo image, a WeChat QR code image,
 * font size, number of copies and print spec. On start it asks the presenter for the current
 * settings, and showBaseTicketsInfo parses the JSON reply into the views and into logo_url and
 * qrcode_url. Tapping an image sets type and opens a photo popup; the picked image returns in
 * onActivityResult, is uploaded through the presenter, and showUploadFiles stores the returned URL
 * in the field that type points to. Save checks that both text fields are filled, sends every
 * value, and closes the screen on a non-empty reply.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintBaseComponent;
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BaseTicketsInfo;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.NewPrintBasePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 基本设置
 */
public class NewPrintBaseActivity extends BaseActivity<NewPrintBasePresenter> implements NewPrintBaseContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.image_2_logo)
    QMUIRadiusImageView2 image2Logo;
    @BindView(R.id.image_2_qrcode)
    QMUIRadiusImageView2 image2Qrcode;
    @BindView(R.id.clear_text_size)
    NewClearEditText clearTextSize;
    @BindView(R.id.clear_pages)
    NewClearEditText clearPages;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;


    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    NewUploadFileState newUploadFileState;
    /**
     * Holds the URL sent as "logo" on save; it is set from the loaded settings or from the latest
     * upload reply, and stays empty if neither has arrived.
     */
    String logo_url="";
    String qrcode_url="";
    // which image the next upload result belongs to
    int type;
    /**
     * These are the values compared with type in showUploadFiles. type starts at 0, which matches
     * neither, and any value other than TYPE_LOGO routes the upload to the QR code.
     */
    int TYPE_LOGO=1;
    int TYPE_QRCODE=2;

    /**
     * 通过此方法可以使 Dagger2 将部分必要元素注入到 {@link IActivity} 中
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection is what sets mPresenter. The request methods below check mPresenter for null
        // and send nothing if it is not set.
        DaggerNewPrintBaseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化页面数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the keyboard opens over the two edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("基本设置");
        // Loads the stored settings before any edit; the reply comes back in showBaseTicketsInfo.
        getBaseTicketsInfo();
        initEvent();
    }


    private void initEvent() {

        // Save taps go to getBaseTicketsInfoEdit, which validates the input before it builds a
        // request.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getBaseTicketsInfoEdit();
            }
        });
    }

    /**
     * 更新 View
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Throws on a null message, so null never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭当前页面
     */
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_print_base; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * 获取基本设置
     */
    public void getBaseTicketsInfo() {
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            // The request carries only the action name. AppUtils.getHashMapData transforms the map
            // before the presenter receives it.
            map.put("act", "get_base_tickets_info");
            mPresenter.getBaseTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showBaseTicketsInfo(String obj) {

        // An empty reply leaves the views and both URL fields unchanged, so a later save sends
        // empty logo and wechat_qrcode values.
        if (TextUtils.isEmpty(obj)) return;
        LogUtils.i("print", "基本设置" + obj);
        Gson gson = new Gson();
        // print_font_size and print_num are put straight into the edit fields as text.
        BaseTicketsInfo bean = gson.fromJson(obj,new TypeToken<BaseTicketsInfo>(){}.getType());
        // The URLs are kept in fields because save sends these strings, not what the image views
        // show; a later upload overwrites them.
        logo_url=bean.getLogo();
        qrcode_url=bean.getWechat_qrcode();
        ImageUrl.setImageURL4(this, image2Logo, bean.getLogo(), 0);
        ImageUrl.setImageURL4(this, image2Qrcode, bean.getWechat_qrcode(), 0);
        clearTextSize.setText(bean.getPrint_font_size());
        clearPages.setText(bean.getPrint_num());
        // "1" checks rdGroup1; any other value, including "2", checks rdGroup2.
        if (bean.getPrint_spec().equals("1")) {
            rdGroup1.setChecked(true);
        } else {
            rdGroup2.setChecked(true);
        }

    }

    /**
     * 保存修改
     */
    public void getBaseTicketsInfoEdit() {
        // Both text fields are required. An empty one shows a failure dialog and returns before
        // any request is built.
        if(TextUtils.isEmpty(clearTextSize.getText().toString())){
            DialogUtil.showFail("请输入字体大小");
            return;
        }

        if(TextUtils.isEmpty(clearPages.getText().toString())){
            DialogUtil.showFail("请输入打印张数");
            return;
        }


        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "base_tickets_info_edit");
            // Sends whatever URL is current, whether it was loaded or uploaded; an empty string is
            // sent as is.
            map.put("logo",logo_url);
            map.put("wechat_qrcode",qrcode_url);
            // print_spec is added only when one of the two buttons is checked. If neither is
            // checked, the key is left out.
            if(rdGroup1.isChecked()){
                map.put("print_spec","1");
            }
            if(rdGroup2.isChecked()){
                map.put("print_spec","2");
            }
            if(!TextUtils.isEmpty(clearTextSize.getText().toString())){
                map.put("print_font_size",clearTextSize.getText().toString());
            }
            if(!TextUtils.isEmpty(clearPages.getText().toString())){
                map.put("print_num",clearPages.getText().toString());
            }

            mPresenter.getBaseTicketsInfoEdit(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showBaseTicketsInfoEdit(String obj) {

        // The reply content is not inspected: any non-empty reply shows success and closes the
        // screen, and an empty one keeps it open with no message.
        if (TextUtils.isEmpty(obj)) return;
        DialogUtil.showCompleted("保存成功");
        finish();
    }

    @Override
    public void showUploadFiles(NewUploadFileState obj) {



        Log.e("print", "showUploadFiles: "+obj);
        newUploadFileState=obj;
        // Only the first returned URL is used. A null reply or an empty imgsrc leaves both images
        // and both URLs unchanged.
        if(obj!=null&&obj.imgsrc!=null&&obj.imgsrc.length>0){
            if(type==TYPE_LOGO){
                ImageUrl.setImageURL4(this, image2Logo, obj.imgsrc[0], 0);
                logo_url=obj.imgsrc[0];
            }else {
                ImageUrl.setImageURL4(this, image2Qrcode, obj.imgsrc[0], 0);
                qrcode_url=obj.imgsrc[0];
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // NewPrintBaseActivity_ViewBinding once super.onCreate has returned.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.image_2_logo, R.id.image_2_qrcode})
    public void onViewClicked(View view) {
        // The two branches differ only in the type they set. type is set before the popup opens,
        // so the upload reply is routed to the image that was tapped.
        switch (view.getId()) {
            case R.id.image_2_logo:
                type=TYPE_LOGO;
                SeletePhotoPopup show = new SeletePhotoPopup(NewPrintBaseActivity.this);
                new XPopup.Builder(this).moveUpToKeyboard(false)
                        .asCustom(show).show();
                show.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        PictureSelectorUtils.pictureFromMyPhoto(NewPrintBaseActivity.this, 1, true, false, true);
                    }
                });
                show.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(NewPrintBaseActivity.this);
                    }
                });


                break;
            case R.id.image_2_qrcode:
                type=TYPE_QRCODE;
                SeletePhotoPopup show2 = new SeletePhotoPopup(NewPrintBaseActivity.this);
                new XPopup.Builder(this).moveUpToKeyboard(false)
                        .asCustom(show2).show();
                show2.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        PictureSelectorUtils.pictureFromMyPhoto(NewPrintBaseActivity.this, 1, true, false, true);
                    }
                });
                show2.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(NewPrintBaseActivity.this);
                    }
                });



                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. A cancelled pick uploads nothing and leaves
        // type as it was.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Keys are "file0", "file1" and so on. The cropped file is used when the image was
            // cropped, otherwise the original; the compressed path is only logged.
            HashMap imgMap = new HashMap<>();
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "类型:" + media.getMimeType());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                if (media.isCut()) {
                    imgMap.put("file" + i, new File(media.getCutPath()));
                } else {
                    imgMap.put("file" + i, new File(media.getPath()));
                }
            }
            // A null or empty selection gives an empty map, and then no upload is made.
            if (imgMap.size() > 0 && mPresenter != null) {
                mPresenter.uploadFile(imgMap);
            }
        }
    }
}
