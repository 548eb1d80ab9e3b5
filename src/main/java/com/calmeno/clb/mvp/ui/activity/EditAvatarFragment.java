/*
 * Fragment screen for changing the avatar: initData sets up the header so that the right-hand text
 * starts image picking and the back button closes the host activity. Picking first asks for the
 * external storage write permission through RxPermissions, and only a granted result goes on to
 * startActivityForPick. A result with request code 10607 that carries a "data" string list goes,
 * together with a ReviewModel built on first use, to the presenter's compressBitmapAndUpload, and
 * uploadSuccess logs the outcome. Most HeadManageContract.View callbacks have empty bodies, so
 * other presenter results have no visible effect here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.HeadManageContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.DummyContent;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.HeadManagePresenter;
import com.calmeno.clb.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class EditAvatarFragment extends BaseFragment<HeadManagePresenter> implements HeadManageContract.View {
    public static final String ARG_ITEM_ID = "item_id";
    private static final int PHOTO_REQUEST_TAKEPHOTO = 0x2a9;
    private DummyContent.DummyItem mItem;
    /**
     * Built on the first upload and reused for later ones.
     */
    private ReviewModel reviewModel;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public EditAvatarFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.item_fragment_edit_avatar, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header views are bound fields, so the view binding must run before initData.
        navRightText2.setText("更新头像");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setOnClickListener(v -> {
            showSelectIMG();
        });
        navBack.setOnClickListener(v -> {
            // Back finishes the whole host activity, not only this fragment.
            getActivity().finish();
        });
        navTitle.setText("头像管理");
    }

    //打开相册,申请权限
    private void showSelectIMG() {
        // Needs the fragment attached, because getActivity() supplies the activity for the
        // permission request.
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A denied permission just ends the flow without a message.
                        if (aBoolean) {
                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are only passed to the superclass.
        if (requestCode == 10607) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                // The chosen file paths are expected under the "data" extra; a missing list is
                // logged and ignored.
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                if (paths != null) {
                    // Takes its repository manager from the application's AppComponent and is
                    // created only once per fragment.
                    if (reviewModel == null) {
                        reviewModel = new ReviewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
                    }
                    // The presenter compresses and uploads the chosen paths and reports back
                    // through uploadSuccess or uploadFail.
                    mPresenter.compressBitmapAndUpload(paths, reviewModel);
                } else {
                    LogUtils.d("paths is null");
                }
            } else {
                LogUtils.d("intent is null");
            }
        }
    }

    private void startActivityForPick(Uri photoUri) {
        // Sets up a single-pick picker: at most one image, two grid columns, no camera, no crop
        // and no action bar.
        PickConfig pickConfig = new PickConfig.Builder(getActivity())
                .maxPickSize(1)
                .isneedcamera(false)
                .spanCount(2)
                .isneedcrop(false)
                .isneedactionbar(false)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .build();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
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

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The header fields are filled by EditAvatarFragment_ViewBinding from ids in both
     * com.calmeno.tatavet.R and com.calmeno.clb.R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.app_head)
    RelativeLayout appHead;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @Override
    public void uploadProgress(int progress) {

    }

    @Override
    public void showBindToWx(Boolean b) {

    }

    @Override
    public void showUnBindToWx(Boolean b) {

    }

    @Override
    public void getCashOrderNumResult(Sales sales) {

    }

    @Override
    public void showLiveingVideo(String json) {

    }

    @Override
    public void showKPData(String json) {

    }

    @Override
    public void rendCityList(ArrayList<City> result) {

    }

    @Override
    public void rendProvinceList(ArrayList<City> result) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void renderAddResult(Boolean p) {

    }

    @Override
    public void renderRegisterShopResult(Shop shopData) {

    }

    @Override
    public void showUpdateManagerImg(Boolean b) {

    }

    @Override
    public void showAdreaDMark(Boolean b) {

    }

    @Override
    public void showInvitationTask(String json) {

    }

    @Override
    public void showInvitationTaskRead(String json) {

    }

    @Override
    public void showUpdateNotice(Boolean r) {

    }

    @Override
    public void showSysNotice(String json) {

    }

    @Override
    public void showAdlistImg(String json) {

    }

    @Override
    public void showgetInfoByToken(String json) {

    }

    @Override
    public void uploadSuccess(ImageBean data) {
        // Success is only logged; the returned ImageBean is not read.
        Log.d(TAG, "修改头像成功");
    }

    @Override
    public void uploadFail(String error) {

    }

    @Override
    public void autoRemindResult(boolean result) {

    }

    @Override
    public void logoutResult(Boolean result) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void onRequestMediaPermissionSuccess(String success) {

    }

    @Override
    public void onRequestPermissionSuccess(String success) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
