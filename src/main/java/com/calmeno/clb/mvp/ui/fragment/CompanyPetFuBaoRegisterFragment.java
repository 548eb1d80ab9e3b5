/*
 * Collects a company's identity and licence photos for a registration step and uploads them. A tap
 * on an image button records a slot code in type and opens a camera-or-gallery chooser. Once
 * permissions are granted, the host activity does the capture or pick. setImage, given the
 * resulting path, stores the file in images under that slot's upload field and marks the slot
 * filled. The Next button checks the six required slot flags and hands images to a
 * PetFuBaoPresenter built by hand in initData, whose results come back through showToken and
 * showUploadFileState. A shared loading dialog closes itself after 20 seconds if nothing hides it
 * first.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCompanyPetFuBaoRegisterComponent;
import com.calmeno.clb.di.module.CompanyPetFuBaoRegisterModule;
import com.calmeno.clb.mvp.contract.CompanyPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.model.PetFuBaoModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadPicResult;
import com.calmeno.clb.mvp.model.entity.YSToken;
import com.calmeno.clb.mvp.presenter.CompanyPetFuBaoRegisterPresenter;
import com.calmeno.clb.mvp.presenter.PetFuBaoPresenter;
import com.calmeno.clb.mvp.ui.activity.PetFuBaoActivity;
import com.calmeno.clb.mvp.ui.activity.YSRegisterActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;
import com.calmeno.clb.mvp.ui.widget.SelectDialog;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Serves two view contracts: CompanyPetFuBaoRegisterContract for the Dagger-injected presenter,
 * and PetFuBaoContract for the hand-built PetFuBaoPresenter, which calls back into showToken and
 * showUploadFileState.
 */
public class CompanyPetFuBaoRegisterFragment extends BaseFragment<CompanyPetFuBaoRegisterPresenter> implements CompanyPetFuBaoRegisterContract.View , View.OnClickListener , PetFuBaoContract.View {

    @BindView(R.id.ibt_card_side)
    ImageView ibtCardSide;
    @BindView(R.id.rr_card_side)
    RelativeLayout rrCardSide;
    @BindView(R.id.tv_card_side)
    TextView tvCardSide;
    @BindView(R.id.ibt_card_reverse)
    ImageButton ibtCardReverse;
    @BindView(R.id.rr_card_reverse)
    RelativeLayout rrCardReverse;
    @BindView(R.id.tv_card_reverse)
    TextView tvCardReverse;
    @BindView(R.id.ibt_protocol)
    ImageButton ibtProtocol;
    @BindView(R.id.rr_protocol)
    RelativeLayout rrProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ibt_scan)
    ImageButton ibtScan;
    @BindView(R.id.rr_scan)
    RelativeLayout rrScan;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.ibt_business)
    ImageButton ibtBusiness;
    @BindView(R.id.rr_business)
    RelativeLayout rrBusiness;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.ibt_permission)
    ImageButton ibtPermission;
    @BindView(R.id.rr_permission)
    RelativeLayout rrPermission;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    @BindView(R.id.ibt_shouchi)
    ImageButton ibtShouchi;
    @BindView(R.id.rr_shouchi)
    RelativeLayout rrShouchi;
    @BindView(R.id.tv_shouchi)
    TextView tvShouchi;
    @BindView(R.id.ibt_head)
    ImageButton ibtHead;
    @BindView(R.id.rr_head)
    RelativeLayout rrHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.clerk_shop_tis)
    RecordTextView clerkShopTis;
    @BindView(R.id.clerk_shop)
    TextView clerkShop;
    @BindView(R.id.clerk_name_tis)
    RecordTextView clerkNameTis;
    @BindView(R.id.clerk_name)
    ClearEditText clerkName;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Built in setupActivityComponent during initData, separately from the injected presenter.
     * Each presenter call in this fragment goes through this field.
     */
    private PetFuBaoPresenter presenter;
    private Dialog loadingDialog;
    /**
     * Starts empty. showToken and showUploadFileState overwrite it, and setImage discards picks
     * while it is null.
     */
    private String token = "";
    private Handler mHandler = new Handler();
    /**
     * Timeout posted by showLoading: if the dialog is still up 20 seconds later, this closes it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    public static CompanyPetFuBaoRegisterFragment newInstance() {
        CompanyPetFuBaoRegisterFragment fragment = new CompanyPetFuBaoRegisterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCompanyPetFuBaoRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .companyPetFuBaoRegisterModule(new CompanyPetFuBaoRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_pet_fu_bao_register, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        // Relies on presenter having been built on the line above. The token arrives later through
        // showToken.
        presenter.getToken();
        // isEmpty returns true only when all six checked slots are filled. Only then is the whole
        // images map uploaded, with the code "C".
        tvNext.setOnClickListener(v -> {
            if (isEmpty()) {
                presenter.uploadFiles("C",images);
            }
        });
        // All eight image buttons share onClick. ibtScan and ibtHead have no case there, so they
        // open the chooser with an empty type.
        ibtCardSide.setOnClickListener(this);
        ibtCardReverse.setOnClickListener(this);
        ibtProtocol.setOnClickListener(this);
        ibtScan.setOnClickListener(this);
        ibtBusiness.setOnClickListener(this);
        ibtHead.setOnClickListener(this);
        ibtPermission.setOnClickListener(this);
        ibtShouchi.setOnClickListener(this);
        tvCardReverse.setEnabled(false);
        tvCardSide.setEnabled(false);
        tvProtocol.setEnabled(false);
        tvScan.setEnabled(false);
        tvBusiness.setEnabled(false);
        tvHead.setEnabled(false);
        tvPermission.setEnabled(false);
        tvShouchi.setEnabled(false);
    }
    private void setupActivityComponent() {

        // Assembles the presenter from the application component: a model built from the
        // repository manager, a new Gson and the app context, this fragment as the view, then the
        // error handler, context, image loader and app manager.
        presenter = new PetFuBaoPresenter(new PetFuBaoModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is cancelled only in the showing branch. A timeout still queued later
            // just calls closeDialog, which checks isShowing itself.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible dialog so it does not outlive the fragment. Dropping the
        // reference means a later showLoading would build a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused: a 60dp square ImageView playing the loading
            // GIF, cancellable by back press or an outside touch.
            if (null == loadingDialog) {
                //添加加载布局
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView image = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                image.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(image, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // A timeout is posted on every call, even if the dialog was already showing. A
            // successful hide clears all of them, because removeCallbacks removes every pending
            // post of this runnable.
            mHandler.postDelayed(runnableLoading, 20 * 1000L);
        } catch (Exception e) {
            // GifDrawable is created before the dialog is assigned, so if loading it throws, the
            // exception is only logged and loadingDialog stays null.
            e.printStackTrace();
        }
    }

    protected void closeDialog() {

        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView inflates the layout through initView. Binding has to use the view it
        // returns, so it must come after that call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same binding throws. This relies on onDestroyView running once
        // for each onCreateView.
        unbinder.unbind();
    }


    /**
     * Checks the slot flags in a fixed order, shows a toast for the first empty one and returns
     * false. The head slot is not checked. For example, with only the card front picked,
     * card_reverse is still "", so the reverse-side toast appears and nothing is uploaded.
     */
    private boolean isEmpty() {
        if (card_side.equals("")) {
            Toast.makeText(getContext(), "请上传公民身份证正面", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (card_reverse.equals("")) {
            Toast.makeText(getContext(), "请上传公民身份证反面", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (protocol.equals("")) {
            Toast.makeText(getContext(), "请上传客户协议", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (scan.equals("")) {
            Toast.makeText(getContext(), "请上传手持身份证正扫面照", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (business.equals("")) {
            Toast.makeText(getContext(), "请上传营业执照", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (permission.equals("")) {
            Toast.makeText(getContext(), "请上传开户许可证或印鉴卡", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Slot code of the last tapped button. onClick writes it and setImage reads it. It stays until
     * the next tap, so picking again replaces the same slot.
     */
    private String type = "";
    @Override
    public void onClick(View v) {
        // Remembers which slot the next picked image belongs to; setImage reads it. Taps on other
        // ids clear the type, so their image is not stored in any slot.
        switch (v.getId()) {
            case R.id.ibt_business:
                type = "19";
                break;
            case R.id.ibt_card_reverse:
                type = "30";
                break;
            case R.id.ibt_card_side:
                type = "00";
                break;
            case R.id.ibt_permission:
                type = "37";
                break;
            case R.id.ibt_protocol:
                type = "31";
                break;
            case R.id.ibt_shouchi:
                type = "33";
                break;
            default:
                type = "";
                break;
        }
        // The chooser opens for every registered tap, including ids without a type of their own.
        initDialong();
    }

    /**
     * Per-slot filled flags. Each holds "" until setImage stores a file for it, then holds that
     * slot's code, and isEmpty only compares them with "". scan is set by the "33" code.
     */
    private String card_side = "";
    private String card_reverse = "";
    private String protocol = "";
    private String scan = "";
    private String business = "";
    private String head = "";
    private String permission = "";

    /**
     * Takes a local file path after a pick. The current type selects one slot: its flag is set,
     * its file goes into images under its upload field name, and its button shows the file through
     * ImageUrl. For example, after a tap on the business button type is "19", so the file lands
     * under business_licence and ibtBusiness displays it.
     */
    public void setImage(String uri) {
        Log.e("print", "setImage: " + uri);
        Log.e("print", "type-->: " + type);
        if (uri == null || token == null) {
            return;
        }
        // These are separate ifs, but at most one matches because type holds a single code. An
        // empty type matches none, so the pick is dropped.
        if (type.equals("00")) {
            card_side = "00";
            File file = new File(uri);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            images.put("idcard_front", file);
            ImageUrl.setImageURLAbsolutePath(getContext(), ibtCardSide, file.getAbsolutePath(), 20);
        }
        if (type.equals("30")) {
            card_reverse = "30";
            File file = new File(uri);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            images.put("idcard_opposite", file);
            ImageUrl.setImageURLAbsolutePath(getContext(), ibtCardReverse, file.getAbsolutePath(), 20);
        }
        if (type.equals("31")) {
            protocol = "31";
            File file = new File(uri);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            images.put("protocol", file);
            ImageUrl.setImageURLAbsolutePath(getContext(), ibtProtocol, file.getAbsolutePath(), 20);
        }
        //手持
        if (type.equals("33")) {
            scan = "33";
            File file = new File(uri);
            images.put("hand_idcard", file);
            ImageUrl.setImageURLAbsolutePath(getContext(), ibtShouchi, file.getAbsolutePath(), 20);
        }
        //营业执照
        if (type.equals("19")) {
            business = "19";
            File file = new File(uri);
            images.put("business_licence", file);
            ImageUrl.setImageURLAbsolutePath(getContext(), ibtBusiness, file.getAbsolutePath(), 20);
        }
        //开户
        if (type.equals("37")) {
            permission = "37";
            File file = new File(uri);
            images.put("permit", file);
            ImageUrl.setImageURLAbsolutePath(getContext(), ibtPermission, file.getAbsolutePath(), 20);
        }
    }

    /**
     * Shows the dialog only while the host activity is not finishing, but returns it either way.
     * The caller here ignores the returned dialog.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /**
     * Offers camera at position 0 and gallery at position 1. The chosen action runs only after
     * storage and camera permissions are requested at that moment.
     */
    private void initDialong() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RxPermissions rxPermissions = new RxPermissions(getActivity());

                // RxPermissions emits one combined boolean, true only when both permissions are
                // granted. On false nothing happens.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // The cast requires the host activity to be a
                                    // PetFuBaoActivity, which performs the camera capture or
                                    // gallery pick.
                                    PetFuBaoActivity petFuBaoActivity = (PetFuBaoActivity) getActivity();
                                    switch (position) {
                                        case 0:
                                            petFuBaoActivity.takeCamera();
                                            break;
                                        case 1:
                                            petFuBaoActivity.startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            break;
                                    }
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
        }, names);
    }

    /**
     * Upload payload keyed by each slot's server field name. Because it is a HashMap, each slot
     * keeps one file and the latest pick wins. The Next button sends it whole.
     */
    Map<String, File> images = new HashMap<>();

    @Override
    public void showToken(YSToken ySToken) {
        // Stores the token returned by the presenter's getToken request.
        token = ySToken.getToken();
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void showUploadFileState(UploadFileState uploadFileState) {
        Log.e("print", "showToken: " + uploadFileState);
        // The upload result's token replaces the stored one. A non-empty token counts as success
        // and leads to YSRegisterActivity with that token and type "B". A null or empty token asks
        // the user to upload the photos again.
        token = uploadFileState.getToken();
        if (!TextUtils.isEmpty(token)) {
            Toast.makeText(getActivity(), uploadFileState.getTitle(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), YSRegisterActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("type", "B");
            startActivity(intent);
        } else {
            UiUtils.alertShowCommon(getContext(),"请重新上传照片");
        }
    }



    @Override
    public void showUploadPicResult(UploadPicResult uploadPicResult) {

    }

    @Override
    public void uploadProgress(int total, int current, int totalPicCount) {

    }

    @Override
    public void uploadSuccess(ImageBean data) {

    }

    @Override
    public void uploadFail(String error) {

    }

}
