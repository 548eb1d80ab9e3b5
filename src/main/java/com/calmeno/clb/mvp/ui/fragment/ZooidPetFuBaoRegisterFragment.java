/*
 * Collects the pictures a registration needs, lets the user supply each one by camera or gallery
 * through the hosting PetFuBaoActivity, and submits them together. Tapping a picture button stores
 * a type code in type and opens a two-item chooser; once permissions are granted the activity
 * captures or picks an image. When setImage is then called with its path, the file goes into
 * images under a fixed key, its slot string becomes non-empty and a preview is shown. Next checks
 * the slots with isEmpty and passes the map to presenter3, whose result arrives in
 * showUploadFileState, where a non-empty token opens YSRegisterActivity. A shared loading dialog
 * is closed by a posted runnable if it is still showing after 20 seconds.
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
import com.calmeno.clb.di.component.DaggerZooidPetFuBaoRegisterComponent;
import com.calmeno.clb.di.module.ZooidPetFuBaoRegisterModule;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.PetFuBaoModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadPicResult;
import com.calmeno.clb.mvp.model.entity.YSToken;
import com.calmeno.clb.mvp.presenter.PetFuBaoPresenter;
import com.calmeno.clb.mvp.presenter.ZooidPetFuBaoRegisterPresenter;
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
 * Serves two view contracts: the Dagger-injected ZooidPetFuBaoRegisterPresenter from the base
 * class, and a PetFuBaoPresenter built by hand, which is the one the upload goes through.
 */
public class ZooidPetFuBaoRegisterFragment extends BaseFragment<ZooidPetFuBaoRegisterPresenter> implements ZooidPetFuBaoRegisterContract.View, View.OnClickListener, PetFuBaoContract.View {
    @BindView(R.id.tv_card_side)
    TextView tvCardSide;
    @BindView(R.id.ibt_card_side)
    ImageButton ibtCardSide;
    @BindView(R.id.tv_card_reverse)
    TextView tvCardReverse;
    @BindView(R.id.ibt_card_reverse)
    ImageButton ibtCardReverse;
    @BindView(R.id.tv_bank_side)
    TextView tvBankSide;
    @BindView(R.id.ibt_bank_side)
    ImageButton ibtBankSide;
    @BindView(R.id.tv_bank_reverse)
    TextView tvBankReverse;
    @BindView(R.id.ibt_bank_reverse)
    ImageButton ibtBankReverse;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ibt_protocol)
    ImageButton ibtProtocol;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.ibt_business)
    ImageButton ibtBusiness;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ibt_head)
    ImageButton ibtHead;
    @BindView(R.id.tv_shouchi)
    TextView tvShouchi;
    @BindView(R.id.ibt_shouchi)
    ImageButton ibtShouchi;
    @BindView(R.id.tv_scan)
    TextView tvScan;

    @BindView(R.id.ibt_scan)
    ImageButton ibtScan;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.rr_card_side)
    RelativeLayout rrCardSide;
    @BindView(R.id.rr_card_reverse)
    RelativeLayout rrCardReverse;
    @BindView(R.id.rr_bank_side)
    RelativeLayout rrBankSide;
    @BindView(R.id.rr_bank_reverse)
    RelativeLayout rrBankReverse;
    @BindView(R.id.rr_protocol)
    RelativeLayout rrProtocol;
    @BindView(R.id.rr_scan)
    RelativeLayout rrScan;
    @BindView(R.id.rr_business)
    RelativeLayout rrBusiness;
    @BindView(R.id.rr_head)
    RelativeLayout rrHead;
    @BindView(R.id.rr_shouchi)
    RelativeLayout rrShouchi;
    @BindView(R.id.clerk_shop)
    TextView clerkShop;
    @BindView(R.id.clerk_shop_tis)
    RecordTextView clerkShopTis;

    @BindView(R.id.clerk_name)
    ClearEditText clerkName;
    @BindView(R.id.clerk_name_tis)
    RecordTextView clerkNameTis;
    /**
     * Assigned in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    private Dialog loadingDialog;
    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the
     * fragment, so runnableLoading runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Timeout for the loading dialog: showLoading posts it, and hideLoading or closeDialog remove
     * it when they dismiss a showing dialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Null until setupActivityComponent runs from initData; the Next listener depends on it being
     * set by then.
     */
    private PetFuBaoPresenter presenter3;


    /**
     * Passes no arguments, so every slot, the type and the image map start empty.
     */
    public static ZooidPetFuBaoRegisterFragment newInstance() {
        ZooidPetFuBaoRegisterFragment fragment = new ZooidPetFuBaoRegisterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerZooidPetFuBaoRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .zooidPetFuBaoRegisterModule(new ZooidPetFuBaoRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zooid_pet_fu_bao_register, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the Next listener can fire, because it is what assigns presenter3.
        setupActivityComponent();
        // Next uploads the images under kind "B" only once isEmpty confirms that every required
        // picture is present.
        tvNext.setOnClickListener(v -> {
            if (isEmpty()) {
                presenter3.uploadFiles("B", images);
            }
        });

        // All nine picture buttons share onClick, which tells them apart by view id.
        ibtCardSide.setOnClickListener(this);
        ibtCardReverse.setOnClickListener(this);
        ibtBankSide.setOnClickListener(this);
        ibtBankReverse.setOnClickListener(this);
        ibtProtocol.setOnClickListener(this);
        ibtScan.setOnClickListener(this);
        ibtBusiness.setOnClickListener(this);
        ibtHead.setOnClickListener(this);
        ibtShouchi.setOnClickListener(this);

        // The labels start disabled, and nothing in this class enables them again.
        tvBankReverse.setEnabled(false);
        tvBankSide.setEnabled(false);
        tvCardReverse.setEnabled(false);
        tvCardSide.setEnabled(false);
        tvProtocol.setEnabled(false);
        tvScan.setEnabled(false);
        tvBusiness.setEnabled(false);
        tvHead.setEnabled(false);
        tvShouchi.setEnabled(false);
    }

    /**
     * Removes the pending timeout only when a showing dialog is dismissed; otherwise it does
     * nothing.
     */
    @Override
    public void hideLoading() {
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
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field means a later showLoading builds a new dialog instead of reusing a
        // dismissed one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog and its GIF are built once and reused by later calls.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imgv = new ImageView(getContext());
                // The GIF view is a 60 dp square, converted to pixels for the current screen
                // density.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imgv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imgv, params);
                loadingDialog.setCanceledOnTouchOutside(true);//点击外部区域会关闭
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20000 ms timeout, even when the dialog was already showing.
            // removeCallbacks drops all queued posts of the runnable, so two showLoading calls
            // followed by one hideLoading leave none pending.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as hideLoading; runnableLoading calls it when the timeout expires.
     */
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
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Builds the presenter from the application's AppComponent parts and passes this fragment as
     * its view, so upload results come back through the PetFuBaoContract.View methods below.
     */
    private void setupActivityComponent() {
        BaseApplication baseApplication = BaseApplication.GetAppContext();
        presenter3 = new PetFuBaoPresenter(
                new PetFuBaoModel(baseApplication.getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                baseApplication.getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                baseApplication.getAppComponent().imageLoader(),
                baseApplication.getAppComponent().appManager());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The code of the picture now being chosen: onClick writes it and setImage reads it. It stays
     * set after a picture is stored, so a later setImage call without a new tap refills the same
     * slot.
     */
    private String type = "";//存储设置图片类型
    /**
     * Each slot string is "" until setImage stores its picture and then holds that picture's type
     * code; isEmpty tests only for "".
     */
    private String card_side = "";//存储证件正面照,用户选择证件的类型
    private String card_reverse = "";//存储证件反面照
    private String bank_side = "";//存储银行卡正面照
    private String bank_reverse = "";//存储银行卡反面照
    private String protocol = "";//存储客户协议
    private String scan = "";
    private String business = "";//营业执照
    private String head = "";
    private String shouchi = "";//手持身份证正扫面照

    /**
     * Maps upload keys to the chosen files. Picking a picture for the same slot again replaces its
     * entry, and scan and head never get a key.
     */
    Map<String, File> images = new HashMap<>();

    /**
     * Returns true only when all seven required slots are filled. It checks them in a fixed order
     * and shows a toast for the first missing one, so with both ID sides missing only the front is
     * named.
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
        if (bank_side.equals("")) {
            Toast.makeText(getContext(), "请上传结算银行卡正面照", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (bank_reverse.equals("")) {
            Toast.makeText(getContext(), "请上传结算银行卡反面照", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (protocol.equals("")) {
            Toast.makeText(getContext(), "请上传客户协议", Toast.LENGTH_SHORT).show();
            return false;

        }
        if (shouchi.equals("")) {
            Toast.makeText(getContext(), "请上传手持身份证正扫面照", Toast.LENGTH_SHORT).show();
            return false;

        }
        if (business.equals("")) {
            Toast.makeText(getContext(), "请上传营业执照", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Starts as "" and is overwritten with the upload's token in showUploadFileState; setImage
     * ignores paths while it is null.
     */
    private String token = "";

    /**
     * Remembers which picture is being supplied, then offers camera or gallery. Buttons without a
     * case, such as scan and head, clear type, so the picked image is not stored under any kind.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_business:
                type = "19";
                break;
            case R.id.ibt_shouchi:
                type = "33";
                break;
            case R.id.ibt_bank_reverse:
                type = "36";
                break;
            case R.id.ibt_bank_side:
                type = "35";
                break;
            case R.id.ibt_card_reverse:
                type = "30";
                break;
            case R.id.ibt_card_side:
                type = "00";
                break;
            case R.id.ibt_protocol:
                type = "31";
                break;
            default:
                type = "";
                break;
        }
        // The chooser opens even when type was cleared, but setImage then stores nothing.
        initDialong();
    }

    /**
     * Dispatches on type: for example, type "35" stores the file under "bankcard_front", sets
     * bank_side and previews it in ibtBankSide. An empty or unmatched type stores nothing.
     */
    public void setImage(String path) {
        Log.e("print", "setImage: " + path);
        Log.e("print", "type-->: " + type);
        // A null path is ignored, so a cancelled pick leaves the slot as it was.
        if (path != null && token != null) {
            if (type.equals("00")) {
                card_side = "00";
                File file = new File(path);
                RequestBody.create(MediaType.parse("image/*"), file);
                images.put("idcard_front", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtCardSide, file.getAbsolutePath(), 20);
            }

            if (type.equals("30")) {
                card_reverse = "30";
                File file = new File(path);
                RequestBody.create(MediaType.parse("image/*"), file);
                images.put("idcard_opposite", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtCardReverse, file.getAbsolutePath(), 20);
            }
            if (type.equals("35")) {
                bank_side = "35";
                File file = new File(path);
                RequestBody.create(MediaType.parse("image/*"), file);
                images.put("bankcard_front", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtBankSide, file.getAbsolutePath(), 20);
            }
            if (type.equals("36")) {
                bank_reverse = "36";
                File file = new File(path);
                RequestBody.create(MediaType.parse("image/*"), file);
                images.put("bankcard_opposite", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtBankReverse, file.getAbsolutePath(), 20);
            }
            if (type.equals("31")) {
                protocol = "31";
                File file = new File(path);
                RequestBody.create(MediaType.parse("image/*"), file);
                images.put("protocol", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtProtocol, file.getAbsolutePath(), 20);
            }
            if (type.equals("33")) {
                shouchi = "33";
                File file = new File(path);
                images.put("hand_idcard", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtShouchi, file.getAbsolutePath(), 20);
            }

            if (type.equals("19")) {
                business = "19";
                File file = new File(path);
                images.put("business_licence", file);
                ImageUrl.setImageURLAbsolutePath(getContext(), ibtBusiness, file.getAbsolutePath(), 20);
            }
        }
    }

    /**
     * Skips show() while the activity is finishing, but still returns the dialog it built.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The order of the list fixes the positions the listener sees: 0 is the camera and 1 is the
     * gallery.
     */
    private void initDialong() {
        final List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Permissions are requested on each choice; RxPermissions.request emits a single
                // true only when both are granted, otherwise false, in which case nothing happens.
                RxPermissions rxPermission = new RxPermissions(getActivity());
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean grant) {
                                if (grant) {

                                    // Assumes the host activity is a PetFuBaoActivity; any other
                                    // host makes this cast throw ClassCastException.
                                    PetFuBaoActivity activity = ((PetFuBaoActivity) getActivity());
                                    switch (position) {
                                        case 0:
                                            activity.takeCamera(); // 用户点击了拍照
                                            break;
                                        case 1:
                                            activity.startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // 用户点击了从图库选择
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
        }, strings);
    }

    /**
     * These PetFuBaoContract callbacks do nothing here; of the upload results, only
     * showUploadFileState is acted on.
     */
    @Override
    public void showToken(YSToken ysToken) {

    }

    @Override
    public void uploadProgress(int progress, int position, int max) {

    }

    @Override
    public void uploadSuccess(ImageBean imgBean) {

    }

    @Override
    public void uploadFail(String message) {

    }

    @Override
    public void showUploadPicResult(UploadPicResult result) {

    }

    /**
     * Assigns token and tests it in a single step. A non-empty token shows the returned title and
     * opens YSRegisterActivity with that token and type "C". An empty or null token shows an alert
     * asking for the photos again and leaves the fragment as it was.
     */
    @Override
    public void showUploadFileState(UploadFileState uploadFileState) {
        Log.e("print", "showToken: " + uploadFileState);
        if (!TextUtils.isEmpty(token = uploadFileState.getToken())) {
            Toast.makeText(getActivity(), uploadFileState.getTitle(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), YSRegisterActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("type", "C");
            startActivity(intent);
        } else {
            UiUtils.alertShowCommon(getContext(), "请重新上传照片");
        }
    }
}
