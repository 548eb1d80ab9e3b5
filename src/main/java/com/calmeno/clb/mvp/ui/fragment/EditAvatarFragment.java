/*
 * Lets the user view and replace their avatar. initData shows the stored thumbnail and wires the
 * header buttons. The update button asks for storage permission and opens the picture picker. The
 * picked image comes back in onActivityResult, which previews it and, when it was cropped, uploads
 * it through the presenter. The presenter answers in showUploadFiles, which stores the first
 * returned image path for the user, and in showUpdateManagerImg, which shows a toast on success.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerEditAvatarComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.EditAvatarContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CategoryImg;
import com.calmeno.clb.mvp.model.entity.DummyContent;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.EditAvatarPresenter;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditAvatarFragment extends BaseFragment<EditAvatarPresenter> implements EditAvatarContract.View {
    public static final String ARG_ITEM_ID = "item_id";
    private static final int PHOTO_REQUEST_TAKEPHOTO = 681;// 照相

    private DummyContent.DummyItem mItem;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.iv_avatar)
    ImageView stickImg;
    ArrayList<CategoryImg> dataImgs;
    private ReviewModel reviewModel;
    /**
     * Read from the logged-in user when the fragment is constructed, so a user must be present by
     * then; showUploadFiles later replaces it.
     */
    private String thumb = UserManage.getInstance().getUser().thumb;

    public static EditAvatarFragment newInstance() {
        EditAvatarFragment fragment = new EditAvatarFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects its presenter.
        DaggerEditAvatarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_edit_avatar, container, false);
        return containerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Turns the second right-hand header text into the update button; the back button finishes
        // the host activity.
        navRightText2.setText("更新头像");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setOnClickListener(view -> {
               showSelectIMG();
        });
        navBack.setOnClickListener(view -> getActivity().finish());
        navTitle.setText("头像管理");

        // Shows the thumbnail path that was read at construction.
        ImageUrl.setImageURL(getActivity(), stickImg, thumb, 0);
    }

    BasePopupView seletePopupView;

    /**
     * Asks for external storage write permission on every tap; the picker opens only when
     * permission is granted, and a denial or error is ignored.
     */
    private void showSelectIMG() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            SelectImg();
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

    private void SelectImg() {
       Log.e("print", "SelectImg: ");
        // Passes this fragment so the picker's result arrives in its onActivityResult.
        PictureSelectorUtils.pictureFromMyPhoto(
                EditAvatarFragment.this,
                1,
                true,
                true,
                true,
                1,
                1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled; other results are ignored.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: // 结果回调
                if (resultCode == Activity.RESULT_OK) {
                    if (seletePopupView != null && seletePopupView.isShow()) {
                        seletePopupView.dismiss();
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each picked item is previewed from its cropped path. Only a cropped item is
                    // uploaded, as a one-entry map under the key file, so each item makes its own
                    // upload.
                    for (LocalMedia media : selectList) {
                        Log.i("print", "是否压缩:" + media.isCompressed());
                        Log.i("print", "压缩:" + media.getCompressPath());
                        Log.i("print", "原图:" + media.getPath());
                        Log.i("print", "是否裁剪:" + media.isCut());
                        Log.i("print", "裁剪:" + media.getCutPath());
                        Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());

                        stickImg.setVisibility(View.VISIBLE);
                        ImageUrl.setImageURLAbsolutePath(getActivity(), stickImg, media.getCutPath(),0);//选择图片
                        HashMap<String, File> fileMap = new HashMap<String, File>();
                        if (media.isCut()) {
                            fileMap.put("file", new File(media.getCutPath()));
                            // Requires the presenter to have been injected by
                            // setupFragmentComponent.
                            mPresenter.uploadFile(fileMap);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showUploadFiles(NewUploadFileState data) {
        if (data != null) {
            Log.e("print", "showUploadFiles: "+data.toString());
            // Takes the first returned path; imgsrc must hold at least one entry, or this throws
            // ArrayIndexOutOfBoundsException.
            thumb = data.getImgsrc()[0];
            Log.e("print", "showUploadFiles:---> "+thumb);
            // Stores the new path through UserManage, replacing the thumbnail read at
            // construction.
            UserManage.getInstance().saveManageImg(thumb);
        }
    }

    @Override
    public void showUpdateManagerImg(Boolean is) {
        // false shows nothing; a null Boolean would throw on unboxing.
        if (is) {
            Toast.makeText(getActivity(), "头像保存成功！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent before starting it through ArmsUtils.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

}
