/*
 * Lets the user pick a background image for an electronic card, either from a server-supplied list
 * or from a photo they upload, and hands the chosen image address back to the calling screen. The
 * field thumb is the shared state. It starts from the incoming "thumb" extra, is replaced when a
 * grid item is tapped, is cleared when a photo comes back, and is set again in showUploadFiles.
 * The list path runs from initData through getData to the presenter, and then to showBgData, which
 * builds the two-column grid. The photo path runs from the right nav button through the picker
 * popup to onActivityResult, then to the presenter's uploadFile, and ends in showUploadFiles.
 * Submit returns thumb with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.di.component.DaggerSeleteCardBGComponent;
import com.calmeno.clb.mvp.contract.SeleteCardBGContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.SeleteCardBGPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.tatavet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 电子卡片背景
 */
public class SeleteCardBGActivity extends BaseActivity<SeleteCardBGPresenter> implements SeleteCardBGContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;

    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Large preview of the chosen background, reloaded whenever the incoming extra, a grid tap or
     * a finished upload sets thumb.
     */
    @BindView(R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;

    @BindView(com.calmeno.clb.R.id.tv_membercard_name)
    TextView tvMembercardName;

    @BindView(com.calmeno.clb.R.id.tv_member_xiangmu)
    TextView tvMemberXiangmu;

    @BindView(com.calmeno.clb.R.id.tv_member_price)
    TextView tvMemberPrice;

    @BindView(com.calmeno.clb.R.id.tv_membercard_time)
    TextView tvMembercardTime;

    @BindView(com.calmeno.clb.R.id.tv_member_gift_count)
    TextView tvMemberGiftCount;

    @BindView(R.id.tv_sumit)
    TextView tvSumit;

    /**
     * Address of the selected background; empty means nothing is chosen, which blocks submit. It
     * is also matched against the server list to pre-tick a grid item.
     */
    String thumb ="";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter into mPresenter; getData checks mPresenter for null, so the list
        // request is skipped rather than crashing if injection did not happen.
        DaggerSeleteCardBGComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_selete_card_b_g;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // A non-empty incoming thumb is pre-selected and shown at once; the title is the same on
        // both branches.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("thumb"))){
             thumb = getIntent().getStringExtra("thumb");
            ImageUrl.setImageURL(this,ivCardBg,thumb,0);
            navTitle.setText("选择背景");
        }else{
            navTitle.setText("选择背景");
        }

        navRight.setText("添加自定义背景");
        navRight.setVisibility(View.VISIBLE);

        // Offers gallery or camera through the popup; whichever the user picks, the result arrives
        // later in onActivityResult, not here.
        navRight.setOnClickListener(v->{
            SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
            XPopup.Builder builder = new XPopup.Builder(this).moveUpToKeyboard(false);
            BasePopupView basePopupView = builder.asCustom(seletePhotoPopup);
            basePopupView.show();
            seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                @Override
                public void onPhoto() {
                    PictureSelectorUtils.pictureFromMyPhoto(SeleteCardBGActivity.this,1,true,false,true);
                }
            });

            seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                @Override
                public void onTakingPictures() {
                    PictureSelectorUtils.pictureFromCamera(SeleteCardBGActivity.this);
                }
            });
        });



        navBack.setOnClickListener(v->finish());
        getData();



        //电子卡片背景提交按钮
        tvSumit.setOnClickListener(v->{
            if(TextUtils.isEmpty(thumb)){
                DialogUtil.showFail("您还未选择背景");
            }else{
                // The result goes back under the same "thumb" key the screen was opened with, so a
                // caller can pass the previous choice in and read the new one out.
                Intent intent = new Intent();
                intent.putExtra("thumb",thumb);
                setResult(RESULT_OK,intent);
                finish();
            }

        });


    }

    //获取背景图
    private void getData(){
        // The request carries only the "act" key, passed through AppUtils.getHashMapData before it
        // reaches the presenter.
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("act","card_model_image_list");
        if(mPresenter!=null){
            mPresenter.getBgData(AppUtils.getHashMapData(map));
        }

    }




    /**
     * Loading callbacks are deliberately empty, so no progress indicator is shown during the list
     * request or the upload.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message instead of showing an empty
        // snackbar.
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




    //显示背景图
    @Override
    public void showBgData(String result) {

        // An empty reply leaves the grid without an adapter, so nothing is listed.
        if(TextUtils.isEmpty(result)){
            return;
        }

        // The reply must be a JSON array of strings. For example, ["a.jpg","b.jpg"] with thumb
        // "b.jpg" gives beans (false,a) and (true,b), so the current choice appears ticked.
        List<String> list = new Gson().fromJson(result, new TypeToken<ArrayList<String>>(){}.getType());
        List<IMGBean> imgBeans = new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            if(TextUtils.equals(list.get(i),thumb)){
                imgBeans.add(new IMGBean(true,list.get(i)));
            }else{
                imgBeans.add(new IMGBean(false,list.get(i)));
            }
        }





        // Layout manager and adapter are rebuilt on each call, replacing any earlier list.
        recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        ImgAdapter imgAdapter = new ImgAdapter(imgBeans);

        recyclerview.setAdapter(imgAdapter);

        // Single selection: every bean is unticked, then only the tapped one is ticked. Tapping
        // position 0 after "b.jpg" was ticked leaves a true and b false, and thumb becomes
        // "a.jpg".
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
           List<IMGBean> listall= adapter.getData();
            for (int i = 0; i <listall.size() ; i++) {
                listall.get(i).setCheck(false);
            }
            IMGBean imgBean = (IMGBean) adapter.getItem(position);
            imgBean.setCheck(true);
            ImageUrl.setImageURL(this,ivCardBg,imgBean.getImg(),0);
            // A full refresh is needed because the previously ticked row may sit anywhere in the
            // list and must hide its checkbox.
            adapter.notifyDataSetChanged();
            thumb = imgBean.getImg();



        });


    }

    //拍照回掉
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK starts an upload; any other result is only passed
        // to super.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> files = new HashMap<>();

            if (null != images) {
                for (int i = 0; i < images.size(); i++) {
                    LocalMedia media = images.get(i);
                    Log.i("print", "是否压缩:" + media.isCompressed());
                    Log.i("print", "压缩:" + media.getCompressPath());
                    Log.i("print", "原图:" + media.getPath());
                    Log.i("print", "是否裁剪:" + media.isCut());
                    Log.i("print", "裁剪:" + media.getCutPath());
                    Log.i("print", "类型:" + media.getMimeType());
                    Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                    // A cropped image uploads its cut path in place of the original path.
                    if(media.isCut()){
                        // Keys are "file0", "file1" and so on by index.
                        files.put("file" + i, new File(media.getCutPath()));
                    }else{
                        files.put("file" + i, new File(media.getPath()));
                    }
                    // thumb stays empty until showUploadFiles sets it to the uploaded address
                    // once the upload succeeds.
                    thumb = "";


                }

            }
            // With no picked media the map stays empty and no upload request is sent.
            if (files.size() > 0) {
                if (mPresenter != null) {
                    mPresenter.uploadFile(files);
                }
            }


        }
    }

    //显示上传成功图片
    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        // The first returned address becomes the selection and the preview, which lets submit
        // succeed again after the clear in onActivityResult.
        thumb = newUploadFileState.getImgsrc()[0];
        ImageUrl.setImageURL(this,ivCardBg,thumb,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so they are available to code that runs
        // afterwards.
        ButterKnife.bind(this);
    }




    /**
     * Row model for the grid: an image address plus a ticked flag, which the tap handler changes
     * in place on the adapter's own data.
     */
    private class IMGBean{
        private boolean isCheck = false;
        private String img = "";


        public IMGBean(boolean isCheck, String img) {
            this.isCheck = isCheck;
            this.img = img;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Renders each bean into imgadapter_item as a thumbnail, with a checkbox shown only for the
     * ticked bean.
     */
    class ImgAdapter extends BaseQuickAdapter<IMGBean, BaseViewHolder> {

        public ImgAdapter(List<IMGBean> data) {
            super(com.calmeno.clb.R.layout.imgadapter_item, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, IMGBean item) {

            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            CheckBox checkBox = helper.getView(com.calmeno.clb.R.id.checkbox);

            // Unticked rows hide the box rather than untick it, so a recycled row never shows a
            // stale tick.
            if(item.isCheck()){
                checkBox.setChecked(true);
                checkBox.setVisibility(View.VISIBLE);
            }else{
                checkBox.setVisibility(View.GONE);
            }
            ImageUrl.setImageURL(mContext,iv,item.getImg(),0);

        }
    }



}
