/*
 * Collects seven photos for the second step of the application and checks that every one has been
 * picked. It then writes their local paths into the PetFuBaoApplyInfo received from the previous
 * screen and forwards it to NewPetFuBaoApplyThirdActivity. Tapping a photo slot stores the slot
 * number in indexImage and opens a gallery-or-camera sheet. onActivityResult reads indexImage to
 * decide which preview and which path field receive the picked image, so these two steps must run
 * in that order. A broadcast receiver, registered in initData and removed in onDestroy, lets other
 * screens close this one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoApplySecondComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PetFuBaoApplyInfo;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplySecondPresenter;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 新宠付宝 申请实名认证第二步
 * <p>
 * ================================================
 */
public class NewPetFuBaoApplySecondActivity extends BaseActivity<NewPetFuBaoApplySecondPresenter> implements NewPetFuBaoApplySecondContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * Each of the seven preview views is both the tap target that opens the photo sheet and the
     * place where the picked image is shown.
     */
    @BindView(R.id.image_2_ren)
    QMUIRadiusImageView2 image2Ren;
    @BindView(R.id.image_2_guohui)
    QMUIRadiusImageView2 image2Guohui;
    @BindView(R.id.image_2_zhizhao)
    QMUIRadiusImageView2 image2Zhizhao;
    @BindView(R.id.image_2_mentou)
    QMUIRadiusImageView2 image2Mentou;
    @BindView(R.id.image_2_faren_mentou)
    QMUIRadiusImageView2 image2FarenMentou;
    @BindView(R.id.image_2_shangpin)
    QMUIRadiusImageView2 image2Shangpin;
    @BindView(R.id.image_2_inroom)
    QMUIRadiusImageView2 image2Inroom;


    /**
     * Read from the "data" extra in initData; jumpNext writes the photo paths into it before it is
     * passed on to the next screen.
     */
    PetFuBaoApplyInfo petFuBaoApplyInfo;

    TextView textViewExplain;
    /**
     * Both the text view and the popup are rebuilt on every showExplainPopup call, so these fields
     * always hold the most recent one.
     */
    QMUIPopup popupExplain;
    /**
     * Created on first use and reused for every slot; its two listeners are replaced on each
     * showPhotoPopup call.
     */
    SeletePhotoPopup selete;




    /**
     * Local file paths of the picked images, one per slot. An empty string means nothing has been
     * chosen yet, and jumpNext treats that as missing.
     */
    String pathRen = "";
    String pathGuohui = "";
    String pathZhizhao = "";
    String pathMentou = "";
    String pathFarenMentou = "";
    String pathShangpin = "";
    String pathInroom = "";

    /**
     * The slot (1 to 7) that the next picker result belongs to. It is 0 until a slot is tapped,
     * and any value outside 1 to 7 matches no case in onActivityResult, so such a result updates
     * nothing.
     */
    int indexImage = 0;
    LocatiopnBroadcast locatiopnBroadcast;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph and this view, then injects the presenter
        // into this activity.
        DaggerNewPetFuBaoApplySecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao_apply_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resize mode makes the window shrink when the soft keyboard opens instead of covering
        // content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("宠付宝申请");
        // Must hold a PetFuBaoApplyInfo, because jumpNext writes into it without a null check.
        petFuBaoApplyInfo = (PetFuBaoApplyInfo) getIntent().getSerializableExtra("data");

        // Registered here so that onDestroy, which checks locatiopnBroadcast for null, can
        // unregister it.
        initBro();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_2_ren, R.id.image_2_guohui, R.id.image_2_zhizhao, R.id.image_2_mentou, R.id.image_2_faren_mentou, R.id.image_2_shangpin, R.id.tv_next, R.id.rntv_ren, R.id.rntv_guohui, R.id.rntv_zhizhao, R.id.rntv_mentou, R.id.rntv_faren_mentou, R.id.image_2_inroom})
    public void onViewClicked(View view) {
        // Slot taps set indexImage before opening the sheet, so the later result lands in the
        // right slot. For example, tapping image_2_mentou sets indexImage to 4, and a picked image
        // then goes to image2Mentou and pathMentou. rntv_* taps show a size hint anchored to the
        // tapped view.
        switch (view.getId()) {
            case R.id.image_2_ren:
                indexImage = 1;
                showPhotoPopup();
                break;
            case R.id.image_2_guohui:
                indexImage = 2;
                showPhotoPopup();

                break;
            case R.id.image_2_zhizhao:
                indexImage = 3;
                showPhotoPopup();

                break;
            case R.id.image_2_mentou:
                indexImage = 4;
                showPhotoPopup();

                break;
            case R.id.image_2_faren_mentou:
                indexImage = 5;
                showPhotoPopup();

                break;
            case R.id.image_2_shangpin:
                indexImage = 6;
                showPhotoPopup();

                break;
            case R.id.image_2_inroom:
                indexImage = 7;
                showPhotoPopup();

                break;
            case R.id.rntv_ren:
                DialogUtil.showTextRemind(this, view, "身份证人像面，大小不得超过3M", (float) 0.1);

                break;
            case R.id.rntv_guohui:
                DialogUtil.showTextRemind(this, view, "身份证国徽面，大小不得超过3M", (float) 0.1);

                break;
            case R.id.rntv_zhizhao:
                DialogUtil.showTextRemind(this, view, "营业执照，大小不得超过3M", (float) 0.1);

                break;
            case R.id.rntv_mentou:
                DialogUtil.showTextRemind(this, view, "门头照，大小不得超过3M", (float) 0.1);

                break;
            case R.id.rntv_faren_mentou:
                DialogUtil.showTextRemind(this, view, "法人与室外门头照，大小不得超过3M", (float) 0.1);

                break;
            case R.id.tv_next:
                // Stays on this screen when a photo is missing; jumpNext has already shown which
                // one.
                if (!jumpNext()) {
                    return;
                }

                // By this point jumpNext has copied all seven paths into petFuBaoApplyInfo.
                Intent intent = new Intent(this,NewPetFuBaoApplyThirdActivity.class);
                intent.putExtra("data",petFuBaoApplyInfo);
                startActivity(intent);


                break;
        }
    }


    /**
     * 展示说明弹窗
     *
     * @param target
     */
    public void showExplainPopup(View target, String text) {
        // The message is wrapped in a padded text view with extra line spacing, which becomes the
        // popup's content.
        textViewExplain = new TextView(this);
        textViewExplain.setLineSpacing(QMUIDisplayHelper.dp2px(this, 4), 1.0F); // 设置行间距
        textViewExplain.setPadding(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10));
        textViewExplain.setText(text);

        // The popup is anchored to target with an arrow, a shadow and a dimmed background, and its
        // dismiss callback does nothing.
        popupExplain = QMUIPopups.popup(this, 300)
                .preferredDirection(0)
                .view(textViewExplain)
                .skinManager(QMUISkinManager.defaultInstance(this))
                .radius(QMUIDisplayHelper.dp2px(this, 10))
                .bgColor(Color.parseColor("#fefefe"))
                .shadow(true)
                .arrow(true)
                .arrowSize(QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 8))
                .dimAmount(0.3f)
                .animStyle(3)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .show(target);
    }


    /**
     * 展示相册选择弹窗
     *
     */
    public void showPhotoPopup() {


        // Lazily created so that repeated taps reuse one sheet instance.
        if (selete == null) {
            selete = new SeletePhotoPopup(this);
        }

        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(selete)
                .show();

        // The listeners are set after show() and reassigned on every call; each call leaves the
        // same two actions in place: pick from the gallery or take a photo.
        selete.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                PictureSelectorUtils.pictureFromMyPhoto(NewPetFuBaoApplySecondActivity.this, 1, true, false, true);

            }
        });
        selete.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(NewPetFuBaoApplySecondActivity.this);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is logged, including ones that are not picker results.
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);

        // 188: 图片选择器的请求码
        if (requestCode == 188) {
            // A cancelled or failed pick leaves the slot's previous path and preview unchanged.
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用


                Map<String, File> maps = new HashMap<>();

                // The null check in the loop condition turns a missing result list into a no-op.
                // If several images come back, each one overwrites the same slot in turn, so the
                // last one is kept.
                for (int i = 0; selectList != null && i < selectList.size(); i++) {

                    LocalMedia media = selectList.get(i);
                    Log.i("print", "是否压缩:" + media.isCompressed());
                    Log.i("print", "压缩:" + media.getCompressPath());
                    Log.i("print", "原图:" + media.getPath());
                    Log.i("print", "是否裁剪:" + media.isCut());
                    Log.i("print", "裁剪:" + media.getCutPath());
                    Log.i("print", "类型:" + media.getMimeType());
                    Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                    String imageUrl = "";
                    // Uses the cropped file when the picker reports a crop, otherwise the original
                    // path. The compressed path is never used here.
                    if (media.isCut()) {
                        maps.put("file" + i, new File(media.getCutPath()));
                        imageUrl = media.getCutPath();

                    } else {
                        maps.put("file" + i, new File(media.getPath()));
                        imageUrl = media.getPath();

                    }

                    // indexImage chooses the slot: the preview is loaded from the absolute path,
                    // and the same path is stored for jumpNext.
                    switch (indexImage) {
                        case 1:
                            ImageUrl.setImageURLAbsolutePath(this, image2Ren, imageUrl, 0);
                            pathRen = imageUrl;
                            break;
                        case 2:
                            ImageUrl.setImageURLAbsolutePath(this, image2Guohui, imageUrl, 0);
                            pathGuohui = imageUrl;

                            break;
                        case 3:
                            ImageUrl.setImageURLAbsolutePath(this, image2Zhizhao, imageUrl, 0);
                            pathZhizhao = imageUrl;

                            break;
                        case 4:
                            ImageUrl.setImageURLAbsolutePath(this, image2Mentou, imageUrl, 0);
                            pathMentou = imageUrl;

                            break;
                        case 5:
                            ImageUrl.setImageURLAbsolutePath(this, image2FarenMentou, imageUrl, 0);
                            pathFarenMentou = imageUrl;

                            break;
                        case 6:
                            ImageUrl.setImageURLAbsolutePath(this, image2Shangpin, imageUrl, 0);
                            pathShangpin = imageUrl;

                            break;
                        case 7:
                            ImageUrl.setImageURLAbsolutePath(this, image2Inroom, imageUrl, 0);
                            pathInroom = imageUrl;

                            break;

                    }


                }


            }
        }
    }



    //判断跳转下一页
    public boolean jumpNext() {
        // Checks run in a fixed order and stop at the first empty path with a message for it. For
        // example, with only pathRen and pathGuohui set, it fails at pathZhizhao and returns false
        // without touching petFuBaoApplyInfo.
        if(TextUtils.isEmpty(pathRen)){
            DialogUtil.showFail("请选择身份证人像面");
            return false;
        }
        if(TextUtils.isEmpty(pathGuohui)){
            DialogUtil.showFail("请选择身份证国徽面");
            return false;
        }
        if(TextUtils.isEmpty(pathZhizhao)){
            DialogUtil.showFail("请选择营业执照");
            return false;
        }
        if(TextUtils.isEmpty(pathMentou)){
            DialogUtil.showFail("请选择门头照");
            return false;
        }
        if(TextUtils.isEmpty(pathInroom)){
            DialogUtil.showFail("请选择室内照");
            return false;
        }
        if(TextUtils.isEmpty(pathFarenMentou)){
            DialogUtil.showFail("法人与门头合影照");
            return false;
        }
        if(TextUtils.isEmpty(pathShangpin)){
            DialogUtil.showFail("商品排放照");
            return false;
        }





        // Reached only when all seven paths are non-empty. Each path goes to its own field, and
        // pathFarenMentou is stored as the outroom photo.
        petFuBaoApplyInfo.setId_card_front(pathRen);
        petFuBaoApplyInfo.setId_card_back(pathGuohui);
        petFuBaoApplyInfo.setBusiness_license_photo(pathZhizhao);
        petFuBaoApplyInfo.setBrand_photo(pathMentou);

        petFuBaoApplyInfo.setOutroom_photo(pathFarenMentou);
        petFuBaoApplyInfo.setProduct_photo(pathShangpin);
        petFuBaoApplyInfo.setInroom_photo(pathInroom);


        return true;
    }


    /**
     * 初始化广播
     */
    public void initBro() {
        // Any broadcast with this action closes the activity through LocatiopnBroadcast.
        locatiopnBroadcast = new LocatiopnBroadcast();
        IntentFilter filterLocation = new IntentFilter();
        filterLocation.addAction("cn.finish.petfubao_apply");
        registerReceiver(locatiopnBroadcast, filterLocation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only once initBro has run from initData, so the null check guards
        // unregistering.
        if (locatiopnBroadcast != null)
            unregisterReceiver(locatiopnBroadcast);
    }

    @OnClick(R.id.image_2_inroom)
    public void onViewClicked() {
    }

    /**
     * An inner class so that onReceive can finish the enclosing activity; the content of the
     * received intent is ignored.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NewPetFuBaoApplySecondActivity.this.finish();
        }
    }
}
