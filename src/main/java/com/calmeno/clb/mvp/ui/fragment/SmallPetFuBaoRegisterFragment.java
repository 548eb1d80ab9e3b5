/*
 * Collects six document photos for a registration and uploads them together. Each image button
 * stores a code in type and opens a camera-or-gallery chooser, whose actions run on the host
 * PetFuBaoActivity. setImage takes a file path and uses the current type to mark one slot filled,
 * put the file into images under that slot's upload key and show a preview. tvNext starts
 * presenter3.uploadFiles only when isEmpty finds all six slots filled. Progress goes to the
 * activity, and the returned token opens YSRegisterActivity.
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
import com.calmeno.clb.di.component.DaggerSmallPetFuBaoRegisterComponent;
import com.calmeno.clb.di.module.SmallPetFuBaoRegisterModule;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.PetFuBaoModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadPicResult;
import com.calmeno.clb.mvp.model.entity.YSToken;
import com.calmeno.clb.mvp.presenter.PetFuBaoPresenter;
import com.calmeno.clb.mvp.presenter.SmallPetFuBaoRegisterPresenter;
import com.calmeno.clb.mvp.ui.activity.PetFuBaoActivity;
import com.calmeno.clb.mvp.ui.activity.YSRegisterActivity;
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
 * Serves two presenters: the injected SmallPetFuBaoRegisterPresenter, and presenter3, which calls
 * back through the PetFuBaoContract.View methods.
 */
public class SmallPetFuBaoRegisterFragment extends BaseFragment<SmallPetFuBaoRegisterPresenter> implements SmallPetFuBaoRegisterContract.View, View.OnClickListener, PetFuBaoContract.View {

    @BindView(R.id.ibt_card_side)
    ImageButton ibtCardSide;
    @BindView(R.id.tv_card_side)
    TextView tvCardSide;
    @BindView(R.id.rr_card_side)
    RelativeLayout rrCardSide;
    @BindView(R.id.ibt_card_reverse)
    ImageButton ibtCardReverse;
    @BindView(R.id.tv_card_reverse)
    TextView tvCardReverse;
    @BindView(R.id.rr_card_reverse)
    RelativeLayout rrCardReverse;
    @BindView(R.id.ibt_bank_side)
    ImageButton ibtBankSide;
    @BindView(R.id.tv_bank_side)
    TextView tvBankSide;
    @BindView(R.id.rr_bank_side)
    RelativeLayout rrBankSide;
    @BindView(R.id.ibt_bank_reverse)
    ImageButton ibtBankReverse;
    @BindView(R.id.tv_bank_reverse)
    TextView tvBankReverse;
    @BindView(R.id.rr_bank_reverse)
    RelativeLayout rrBankReverse;
    @BindView(R.id.ibt_protocol)
    ImageButton ibtProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.rr_protocol)
    RelativeLayout rrProtocol;
    @BindView(R.id.ibt_shouchi)
    ImageButton ibtShouchi;
    @BindView(R.id.tv_shouchi)
    TextView tvShouchi;
    @BindView(R.id.rr_shouchi)
    RelativeLayout rrShouchi;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Closes the loading dialog when the timeout that showLoading schedules fires.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };
    private String type="";//00(身份证正面照),30(身份证反面照),31(客户服务协议),33(手持身份证),35(银行卡正面照),36(银行卡反面照),O
    /**
     * Each of these six stays empty until setImage stores its type code, and isEmpty only tests
     * them for emptiness.
     */
    private String card_side="";
    private String card_reverse="";
    private String bank_side="";
    private String bank_reverse="";
    private String protocol="";
    private String shouchi="";
    /**
     * Built by hand in setupActivityComponent instead of injected, and it is the presenter that
     * performs the upload.
     */
    private PetFuBaoPresenter presenter3;
    /**
     * Maps upload key to file. Picking a slot again replaces its entry, and only six distinct keys
     * are ever used.
     */
    Map<String,File> images = new HashMap<>();
    /**
     * Overwritten with the upload response's token in showUploadFileState.
     */
    private String token="";

    public static SmallPetFuBaoRegisterFragment newInstance() {
        return new SmallPetFuBaoRegisterFragment();
    }

    /**
     * Dagger builds the component with this fragment as the module's view, then fills mPresenter
     * through SmallPetFuBaoRegisterFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSmallPetFuBaoRegisterComponent
                .builder()
                .appComponent(appComponent)
                .smallPetFuBaoRegisterModule(new SmallPetFuBaoRegisterModule(this))
                .build()
                .inject(this);
    }
    /**
     * Assembles PetFuBaoPresenter from the application's repository manager, error handler, image
     * loader and app manager, a new Gson, and this fragment as its view. It runs first in
     * initData, so presenter3 exists before tvNext can be tapped.
     */
    private void setupActivityComponent() {
        presenter3 = new PetFuBaoPresenter(
                new PetFuBaoModel(
                        BaseApplication.GetAppContext()
                                .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()
                ), this, BaseApplication.GetAppContext()
                .getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext()
                .getAppComponent().imageLoader(), BaseApplication.GetAppContext()
                .getAppComponent().appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container with false applies its layout parameters without attaching the
        // view, and the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_small_pet_fu_bao_register, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        ibtCardSide.setOnClickListener(this);
        ibtCardReverse.setOnClickListener(this);
        ibtBankSide.setOnClickListener(this);
        ibtBankReverse.setOnClickListener(this);
        ibtProtocol.setOnClickListener(this);
        ibtShouchi.setOnClickListener(this);
        tvBankReverse.setEnabled(false);
        tvBankSide.setEnabled(false);
        tvCardReverse.setEnabled(false);
        tvCardSide.setEnabled(false);
        tvProtocol.setEnabled(false);
        tvShouchi.setEnabled(false);
        // Nothing is uploaded until every slot is set. "O" is the same type later passed to
        // YSRegisterActivity.
        tvNext.setOnClickListener(v -> {
            if (isEmpty()){
                presenter3.uploadFiles("O",images);
            }

        });
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Builds the dialog on the first call: a 60dp by 60dp ImageView playing the loadding GIF,
     * cancelable by back or an outside touch. Each call also schedules runnableLoading, which
     * closes the dialog after 1000*20 = 20000 ms unless hideLoading removed it first. Exceptions,
     * such as a failed GIF load, are printed and swallowed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading,1000*20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void hideLoading() {
        try{
            if (loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    protected void closeDialog() {
        try{
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * 跳转
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loadingDialog != null){
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData dereferences the bound buttons, so this binding must already have run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return  view;
    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Checks the slots in a fixed order, shows a toast for the first empty one and returns false.
     * It returns true only when all six are set; for example, with just the two ID card sides set,
     * the bank card front message appears.
     */
    private boolean isEmpty(){
        if (card_side.equals("")){
            Toast.makeText(getContext(),"请上传公民身份证正面",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (card_reverse.equals("")){
            Toast.makeText(getContext(),"请上传公民身份证反面",Toast.LENGTH_SHORT).show();

            return false;
        }
        if (bank_side.equals("")){
            Toast.makeText(getContext(),"请上传结算银行卡正面照",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (bank_reverse.equals("")){
            Toast.makeText(getContext(),"请上传结算银行卡反面照",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (protocol.equals("")){
            Toast.makeText(getContext(),"请上传客户协议",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (shouchi.equals("")){
            Toast.makeText(getContext(),"请上手持身份证",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * A null path returns with no change. The current type selects at most one branch. For
     * example, "35" marks bank_side, stores the file under bankcard_front and previews it on
     * ibtBankSide. Any other type, such as "" before a button is tapped, changes nothing.
     */
    public void setImage(String imgPath){
        Log.e("print", "setImage: "+imgPath);
        Log.e("print", "type-->: "+type);
        if (imgPath ==null|| token ==null){
            return;
        }
        if (type.equals("00")){
            card_side="00";

            File file = new File(imgPath);
             RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
             images.put("idcard_front",file);
            ImageUrl.setImageURLAbsolutePath(getContext(),ibtCardSide,file.getAbsolutePath(),20);
        }
        if (type.equals("30")){
            card_reverse="30";

            File file = new File(imgPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
            images.put("idcard_opposite",file);
            ImageUrl.setImageURLAbsolutePath(getContext(),ibtCardReverse,file.getAbsolutePath(),20);
        }
        if (type.equals("35")){
            bank_side="35";

            File file = new File(imgPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
            images.put("bankcard_front",file);
            ImageUrl.setImageURLAbsolutePath(getContext(),ibtBankSide,file.getAbsolutePath(),20);
        }
        if (type.equals("36")){
            bank_reverse="36";

            File file = new File(imgPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
            images.put("bankcard_opposite",file);
            ImageUrl.setImageURLAbsolutePath(getContext(),ibtBankReverse,file.getAbsolutePath(),20);
        }
        if (type.equals("31")){
            protocol="31";

            File file = new File(imgPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
            images.put("protocol",file);
            ImageUrl.setImageURLAbsolutePath(getContext(),ibtProtocol,file.getAbsolutePath(),20);
        }
        if (type.equals("33")){
            shouchi="33";

            File file = new File(imgPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
            images.put("hand_idcard",file);
            ImageUrl.setImageURLAbsolutePath(getContext(),ibtShouchi,file.getAbsolutePath(),20);
        }
    }

    @Override
    public void onClick(View v) {
        // type keeps its value after the tap, so a later setImage call applies to the slot tapped
        // most recently.
        switch (v.getId()){
            case R.id.ibt_card_side:
                type = "00";
                initDialong();
                break;
            case R.id.ibt_card_reverse:
                type="30";
                initDialong();
                break;
            case R.id.ibt_bank_side:
                type="35";
                initDialong();
                break;
            case R.id.ibt_bank_reverse:
                type="36";
                initDialong();
                break;
            case R.id.ibt_protocol:
                type="31";
                initDialong();
                break;
            case R.id.ibt_shouchi:
                type="33";
                initDialong();
                break;
            default:
                initDialong();
                break;
        }
    }

    @Override
    public void showToken(YSToken yuToken) {

    }

    @Override
    public void showUploadFileState(UploadFileState fileState) {
        Log.e("print", "showToken: "+fileState );
        token = fileState.getToken();
        if (TextUtils.isEmpty(token)){
            UiUtils.alertShowCommon(getContext(),"请重新上传照片");
            return;
        }
        Toast.makeText(getActivity(),fileState.getTitle(),Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), YSRegisterActivity.class);
        intent.putExtra("token",token);
        intent.putExtra("type","O");
        startActivity(intent);
    }

    @Override
    public void uploadProgress(int total, int current, int precent) {
        Log.e("print", current+"uploadProgress: "+total+"-----"+precent);
        ((PetFuBaoActivity)getActivity()).uploadProgress1(current+"/"+total,current != total,precent);
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {

    }

    @Override
    public void uploadFail(String message) {

    }

    @Override
    public void showUploadPicResult(UploadPicResult uploadPicResult) {

    }

    @Override
    public void killMyself() {

    }
    /**
     * Shows the chooser only while the activity is not finishing, but returns the dialog either
     * way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names){
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,listener,names);
        if (!getActivity().isFinishing()){
            dialog.show();
        }
        return dialog;
    }
    /**
     * Item 0 opens the camera and item 1 the gallery, and either acts only after the storage and
     * camera permissions are requested.
     */
    private void initDialong() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // With several permissions, RxPermissions emits one Boolean that is true only when
                // all were granted; on false nothing happens.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if(aBoolean){
                                    // Both actions live on PetFuBaoActivity, so this cast fails
                                    // under any other host.
                                    PetFuBaoActivity activity = (PetFuBaoActivity) getActivity();
                                    switch (position){
                                        case 0:
                                            activity.takeCamera();
                                            break;
                                        case 1:
                                            activity.startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
        },names);
    }
}
