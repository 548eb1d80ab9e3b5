/*
 * Collects the bank-account part of a multi-step application, copies it into the PetFuBaoApplyInfo
 * handed over by the previous screen, and then submits the whole application. Tapping next
 * validates the form in jumpNext. It then starts eight single-file uploads in sumitImg, each
 * tagged "file1" to "file8". showUploadFiles receives those tags and keeps the returned server
 * URLs. Once every required URL is present, getCommit posts the form, and showCommit broadcasts a
 * finish action and closes the screen. type_id is shared by all of these steps and decides whether
 * the account-name field, the account-proof image and the holder value take part. The province and
 * city picker loads provinces once through the presenter, and loads each lower level on demand
 * from the server.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoApplyThirdComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyThirdContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.PetFuBaoApplyInfo;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyThirdPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the presenter's view, which calls back into showAddressResult, showUploadFiles,
 * showCommit and the loading methods. Also acts as the address selector's listener, so
 * onAddressSelected receives the user's final choice.
 */
public class NewPetFuBaoApplyThirdActivity extends BaseActivity<NewPetFuBaoApplyThirdPresenter> implements NewPetFuBaoApplyThirdContract.View, OnAddressSelectedListener {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.rl_account_name)
    RelativeLayout rlAccountName;
    @BindView(R.id.clear_account_name)
    NewClearEditText clearAccountName;
    @BindView(R.id.clear_cardnum)
    NewClearEditText clearCardnum;
    @BindView(R.id.clear_bank)
    NewClearEditText clearBank;
    @BindView(R.id.clear_sub_branch)
    NewClearEditText clearSubBranch;
    @BindView(R.id.tv_opencard_area)
    TextView tvOpencardArea;
    @BindView(R.id.image_2_bank_card)
    QMUIRadiusImageView2 image2BankCard;
    @BindView(R.id.cb_notice)
    CheckBox cbNotice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    @BindView(R.id.rntvbank_card)
    RecordNewTextView rntvbankCard;


    /**
     * Built in initData; showAddressResult swaps its provider once the province list has arrived.
     */
    AddressSelector selector;
    /**
     * Bottom sheet of fixed 800 px height that hosts the address selector's view.
     */
    PopupWindow mPopupWindow;
    /**
     * Local file path of the picked card or account-proof image. It stays empty until
     * onActivityResult handles a pick, and jumpNext refuses to continue while it is empty.
     */
    String bankCard = "";
    /**
     * Province and city names of the last picker selection, copied into the apply info by
     * jumpNext.
     */
    String mProvince = "";
    String mCity = "";


    /**
     * Ids of the province and city from the last picker selection; they are 0 until one is made.
     */
    int provinceid = 0;
    int cityid = 0;
    /**
     * "1" means the personal account and "2" the corporate account, as listed in seleteTypePopup.
     * Every type-dependent branch compares against "2", so any other value takes the personal
     * path.
     */
    String type_id = "1";

    /**
     * Read from the "data" intent extra. It carries the earlier steps' fields and the local paths
     * of their images. jumpNext and sumitImg read from it and write to it, so they need it to be
     * non-null.
     */
    PetFuBaoApplyInfo petFuBaoApplyInfo;

    /**
     * The fields from here to bank_card_front hold server URLs returned by uploads, not local
     * paths. Each tap on next blanks them, and showUploadFiles fills them.
     */
    private String id_card_front = "";

    private String id_card_back = "";

    private String business_license_photo = "";

    private String brand_photo = "";

    private String inroom_photo = "";

    private String outroom_photo = "";

    private String product_photo = "";

    private String account_proof_photo = "";

    private String bank_card_front = "";

    /**
     * Set by getCommit so that later upload callbacks in the same round cannot submit the form a
     * second time; a new tap on next clears it.
     */
    private boolean commitSent = false;


    /**
     * Created lazily by showLoading and released in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Handler tied to the Activity's own thread; it only runs the 20-second loading timeout.
     */
    private Handler mHandler = new Handler();

    /**
     * Created on first use and reused for every later photo prompt.
     */
    SeletePhotoPopup selete;

    /**
     * Builds the Dagger component with this Activity as the view, which injects the mPresenter
     * used throughout.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPetFuBaoApplyThirdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao_apply_third;
    }

    /**
     * Sets up the window, the header and the default personal account type. It asks for provinces,
     * builds the address popup and registers the finish receiver.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan instead of resize, so the soft keyboard slides the form up rather than squeezing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("宠付宝申请");
        petFuBaoApplyInfo = (PetFuBaoApplyInfo) getIntent().getSerializableExtra("data");

        tvAccountType.setText("个人账户");
        // Requests level "1" with an empty parent id, which is the province list; the answer comes
        // back in showAddressResult.
        mPresenter.getAddress(UserManage.getInstance().getUser().token, "", "1");


        View contentView = LayoutInflater.from(this).inflate(R.layout.address_window, null);
        FrameLayout frameLayout = (FrameLayout) contentView.findViewById(R.id.frameLayout);
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        // At this point arrayLists is still null. showAddressResult installs a new provider once
        // the province list has been filled.
        selector.setAddressProvider(new TestAddressProvider());
        frameLayout.addView(selector.getView());

        // Full width and fixed height; the selector's content has to fit inside this 800 px.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Showing the popup dims the screen to 0.8 alpha, so dismissing it, by selection or
        // outside touch, must restore 1.0.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewPetFuBaoApplyThirdActivity.this, 1.0f);
            }
        });
        // Paired with the unregisterReceiver in onDestroy.
        initBro();
    }


    /**
     * The selector calls this when a pick is complete; county and street can be null depending on
     * how deep the user went. The final block runs for every selection: it sets the area text,
     * names and ids, then closes the popup.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        if (county != null) {
            // Builds a key/value copy of names and ids through county level. The street branch
            // below replaces it with a copy that adds town keys.
            hasmap = new HashMap<String, String>();
            tvOpencardArea.setText(province.name + city.name);
            mProvince = province.name;
            mCity = city.name;
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);

            hasmap.put("provinceId", province.id + "");
            hasmap.put("cityId", city.id + "");
            hasmap.put("countyId", county.id + "");
        }
        if (street != null) {
            hasmap = new HashMap<String, String>();
            tvOpencardArea.setText(province.name + city.name);
            mProvince = province.name;
            mCity = city.name;
            hasmap.put("province", province.name);
            hasmap.put("city", city.name);
            hasmap.put("county", county.name);
            hasmap.put("town", street.name);
            hasmap.put("provinceId", province.id + "");
            hasmap.put("cityId", city.id + "");
            hasmap.put("countyId", county.id + "");
            hasmap.put("townId", street.id + "");

        }
        // Province and city names are joined with no separator; for example "Hebei" and "Tangshan"
        // display as "HebeiTangshan". jumpNext only checks that this text is non-empty.
        tvOpencardArea.setText(province.name + city.name);
        mProvince = province.name;
        mCity = city.name;
        provinceid = province.id;
        cityid = city.id;
        // Dismissing runs the popup's dismiss listener, which restores the background alpha.
        mPopupWindow.dismiss();


    }

    /**
     * Rebuilt on every selection that reaches county level.
     */
    HashMap<String, String> hasmap;
    /**
     * Province list served by TestAddressProvider.provideProvinces.
     */
    ArrayList<Province> arrayLists;

    /**
     * Converts each Address1 into a selector Province that keeps only id and name. An empty result
     * leaves the previous list and provider unchanged.
     */
    @Override
    public void showAddressResult(ArrayList<Address1> result) {
        Log.e("print", "showAddressResult: " + result.toString());
        if (result.size() > 0) {
            arrayLists = new ArrayList<Province>();
            for (int i = 0; i < result.size(); i++) {
                Province p = new Province();
                p.id = result.get(i).getId();
                p.name = result.get(i).getName();
                arrayLists.add(p);
            }

            // Only the province level is cached. Cities, counties and streets are fetched again on
            // each request by the provider's other methods.
            TestAddressProvider addressProvider = new TestAddressProvider();

            selector.setAddressProvider(addressProvider);
        }

    }


    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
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
        ButterKnife.bind(this);
    }

    /**
     * A single handler routes all five clickable views by id.
     */
    @OnClick({R.id.tv_next, R.id.tv_opencard_area, R.id.tv_notice, R.id.tv_account_type, R.id.image_2_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Clears every uploaded URL and the commit guard, so a new submit needs a full
                // fresh upload round. Results left over from an earlier round are not counted.
                id_card_front = "";

                id_card_back = "";

                business_license_photo = "";

                brand_photo = "";

                inroom_photo = "";

                outroom_photo = "";

                product_photo = "";

                account_proof_photo = "";

                bank_card_front = "";

                commitSent = false;

                // When validation fails, jumpNext has already shown the first failing message, and
                // nothing is uploaded.
                if (!jumpNext())
                    return;
                break;
            case R.id.tv_opencard_area:
                // Dimming here is undone by the popup's dismiss listener set in initData.
                ViewUtils.backgroundAlpha(this, 0.8f);
                mPopupWindow.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_account_type:
                seleteTypePopup();
                break;
            case R.id.tv_notice:

                showPopuNotice();
                break;
            case R.id.image_2_bank_card:
                showPhotoPopup();
                break;
        }
    }




    /**
     * Offers the two account types, with the current type_id preselected. The wheel position
     * indexes typeList, so the order of the two adds must match the displayed order.
     */
    private void seleteTypePopup() {
        ArrayList<DialogSelete> typeList = new ArrayList<DialogSelete>();

        typeList.add(new DialogSelete("1", "个人账户"));
        typeList.add(new DialogSelete("2", "对公账户"));
        DialogUtil.showSeleteOneLineDialog(this, type_id, "账号类型", typeList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                type_id = typeList.get(wheelView.getSelectedPosition()).getId();
                tvAccountType.setText(wheelView.getSelectedItem());
                // Corporate accounts show the account-name row and relabel the image as account
                // proof. Personal accounts hide the row and ask for the card's front. The already
                // picked bankCard is kept either way.
                if (type_id.equals("2")) {
                    rlAccountName.setVisibility(View.VISIBLE);
                    rntvbankCard.setText("账户证明");
                } else {
                    rntvbankCard.setText("银行卡正面照");
                    rlAccountName.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * Shows the reused photo popup and sets its two listeners again on each show. The album choice
     * limits the pick to 1 image, and both paths return through onActivityResult.
     */
    public void showPhotoPopup() {
        if (selete == null) {
            selete = new SeletePhotoPopup(this);
        }
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(selete).show();
        selete.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {

                PictureSelectorUtils.pictureFromMyPhoto(NewPetFuBaoApplyThirdActivity.this, 1, true, false, true);

            }
        });
        selete.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(NewPetFuBaoApplyThirdActivity.this);
            }
        });
    }

    /**
     * Handles the picture picker result. The cropped path is used when the image was cut,
     * otherwise the original path. The chosen path goes into bankCard and is previewed in
     * image2BankCard.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);


        // Only request code 188 with RESULT_OK is handled; cancelled picks and other request codes
        // leave bankCard unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> files1 = new HashMap<String, File>();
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
                    files1.put("file" + i, new File(media.getCutPath()));
                    // With more than one selected item, each later item overwrites bankCard, so
                    // the last one wins.
                    bankCard=media.getCutPath();
                } else {
                    files1.put("file" + i, new File(media.getPath()));
                    bankCard=media.getPath();
                }
                ImageUrl.setImageURLAbsolutePath(this, image2BankCard, bankCard, 0);
            }
        }
    }


    /**
     * Builds a new agreement-notice popup on each call. It dims the background, and its confirm
     * button or an outside touch closes it and restores the alpha.
     */
    private void showPopuNotice() {
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_petfubao_notice, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setAnimationStyle(R.style.store_pop_anim);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewPetFuBaoApplyThirdActivity.this, 1.0f);
            }
        });
        ViewUtils.backgroundAlpha(this, 0.8f);
        TextView layout_ok = (TextView) contentView.findViewById(R.id.btn_confirm);

        layout_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        popupWindow.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Checks run in a fixed order, and only the first failure is reported. If all pass, the form
     * values and the local image path are written into petFuBaoApplyInfo, uploads start, and true
     * is returned.
     */
    public boolean jumpNext() {
        // The account name is required only for corporate accounts, type "2".
        if (type_id.equals("2")) {
            if (TextUtils.isEmpty(clearAccountName.getText().toString())) {
                DialogUtil.showFail("请输入账户名称");
                return false;
            }
        }

        if (TextUtils.isEmpty(clearCardnum.getText().toString())) {
            DialogUtil.showFail("请输入银行卡卡号");
            return false;
        }

        if (TextUtils.isEmpty(clearBank.getText().toString())) {
            DialogUtil.showFail("请输入开户银行");
            return false;
        }

        if (TextUtils.isEmpty(clearSubBranch.getText().toString())) {
            DialogUtil.showFail("请输入开户支行");
            return false;
        }


        if (TextUtils.isEmpty(tvOpencardArea.getText().toString())) {
            DialogUtil.showFail("请选择开户所在省市");
            return false;
        }

        if (TextUtils.isEmpty(tvOpencardArea.getText().toString())) {
            DialogUtil.showFail("请选择开户所在省市");
            return false;
        }
        // The same bankCard path is required for both types; only the message differs.
        if (type_id.equals("2"))
        {
            if (TextUtils.isEmpty(bankCard)){
                DialogUtil.showFail("请上传账户正面");
                return false;
            }
        }
        else
        {
            if (TextUtils.isEmpty(bankCard)){
                DialogUtil.showFail("请上传银行卡正面照");
                return false;
            }
        }






        // The agreement box is the last gate, so it is only reported after every field and the
        // image are present.
        if (!cbNotice.isChecked()) {
            DialogUtil.showFail("请勾选《用户协议》");
            return false;
        }
        // Only the variant matching type_id is written. The holder and the account-proof path go
        // in for corporate accounts, and the card-front path for personal ones. sumitImg reads
        // this path back as file8.
        petFuBaoApplyInfo.setAccount_type(type_id);
        if (type_id.equals("2"))
        {
            petFuBaoApplyInfo.setHolder(clearAccountName.getText().toString());
            petFuBaoApplyInfo.setAccount_proof_photo(bankCard);
        }
        else
        {
            petFuBaoApplyInfo.setBank_card_front(bankCard);
        }
        // Province and city are the names from the picker, not the ids.
        petFuBaoApplyInfo.setBank_card(clearCardnum.getText().toString());
        petFuBaoApplyInfo.setBank_name(clearBank.getText().toString());
        petFuBaoApplyInfo.setBranch_name(clearSubBranch.getText().toString());
        petFuBaoApplyInfo.setBank_card_province(mProvince);
        petFuBaoApplyInfo.setBank_card_city(mCity);
        // Uploads start only after every setter above, because sumitImg reads the image paths back
        // from petFuBaoApplyInfo.
        sumitImg();
        return true;
    }

    /**
     * Uploads the seven earlier-step images and the bank image, one presenter call each. The map
     * is reused and cleared after each call, so each call carries a single entry whose key,
     * "file1" to "file8", is also the tag showUploadFiles uses to route the URL.
     */
    public void sumitImg() {
        HashMap<String, File> files = new HashMap<String, File>();

        // These paths come from the earlier steps; this screen only supplies the eighth image.
        files.put("file1", new File(petFuBaoApplyInfo.getId_card_front()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file1");
                files.clear();
            }
        }

        files.put("file2", new File(petFuBaoApplyInfo.getId_card_back()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file2");
                files.clear();
            }
        }

        files.put("file3", new File(petFuBaoApplyInfo.getBusiness_license_photo()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file3");
                files.clear();
            }
        }

        files.put("file4", new File(petFuBaoApplyInfo.getBrand_photo()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file4");
                files.clear();
            }
        }

        files.put("file5", new File(petFuBaoApplyInfo.getInroom_photo()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file5");
                files.clear();
            }
        }

        files.put("file6", new File(petFuBaoApplyInfo.getOutroom_photo()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file6");
                files.clear();
            }
        }

        files.put("file7", new File(petFuBaoApplyInfo.getProduct_photo()));
        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file7");
                files.clear();
            }
        }
        // file8 is the account proof for type "2" and the bank card front otherwise. Both hold the
        // bankCard path stored by jumpNext.
        if(type_id.equals("2"))
        {
            files.put("file8", new File(petFuBaoApplyInfo.getAccount_proof_photo()));
        }
        else
        {
            files.put("file8", new File(petFuBaoApplyInfo.getBank_card_front()));
        }

        if (files.size() > 0) {
            if (mPresenter != null) {
                mPresenter.uploadFile(files, "file8");
                files.clear();
            }
        }

        // The loading dialog stays up while uploads and then the commit run. hideLoading,
        // closeDialog or the 20-second timeout close it.
        showLoading();

    }

    /**
     * Called once per upload result together with the tag from sumitImg. Only the first URL in
     * imgsrc is kept. A null or empty result leaves that field blank, so the commit cannot fire in
     * this round.
     */
    @Override
    public void showUploadFiles(NewUploadFileState fileListInfo, String fileName) {
        if (fileListInfo != null) {
            if (fileListInfo.imgsrc != null && fileListInfo.imgsrc.length > 0) {
                if (fileName.equals("file1")) {
                    id_card_front = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file2")) {
                    id_card_back = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file3")) {
                    business_license_photo = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file4")) {
                    brand_photo = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file5")) {
                    inroom_photo = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file6")) {
                    outroom_photo = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file7")) {
                    product_photo = fileListInfo.imgsrc[0];
                } else if (fileName.equals("file8")) {
                    // The eighth tag is routed by the current type_id into one of two fields.
                    if(type_id.equals("2"))
                    {
                        account_proof_photo = fileListInfo.imgsrc[0];
                    }
                    else
                    {
                        bank_card_front = fileListInfo.imgsrc[0];
                    }

                }


            }
        }

        // submit only once every required image has been uploaded
        if (!commitSent && !TextUtils.isEmpty(id_card_front) && !TextUtils.isEmpty(id_card_back)
                && !TextUtils.isEmpty(business_license_photo) && !TextUtils.isEmpty(brand_photo)
                && !TextUtils.isEmpty(inroom_photo) && !TextUtils.isEmpty(outroom_photo)
                && !TextUtils.isEmpty(product_photo)) {


            // Besides the seven shared images, only the image matching the account type is
            // required. For example, for type "1", results arriving in the order file8, file3, and
            // so on, trigger the commit on whichever of the eight required tags arrives last.
            if(type_id.equals("2"))
            {
                if(!TextUtils.isEmpty(account_proof_photo)){
                    getCommit();
                }
            }
            else
            {
                if(!TextUtils.isEmpty(bank_card_front)){
                    getCommit();
                }
            }



        }


    }


    /**
     * An empty result is not treated as success and leaves the screen open. A non-empty one shows
     * the completion message, broadcasts the finish action and closes this screen.
     */
    @Override
    public void showCommit(String result) {
        if (TextUtils.isEmpty(result))
            return;
        DialogUtil.showCompleted("提交成功,请等待审核");
        broadcastIntent();
        finish();


    }


    /**
     * Sends the action that initBro registers for, so this Activity's own receiver gets it, along
     * with any other receiver registered for the same action.
     */
    public void broadcastIntent() {
        Intent intent = new Intent();
        intent.setAction("cn.finish.petfubao_apply");
        sendBroadcast(intent);
    }


    /**
     * Sets commitSent before anything else, so upload callbacks that arrive during the commit are
     * ignored. Text fields come from petFuBaoApplyInfo, while the image fields take the uploaded
     * server URLs rather than the stored local paths.
     */
    public void getCommit() {
        commitSent = true;
        if (mPresenter != null) {

            HashMap<String, String> hashMap = new HashMap<String, String>();

            hashMap.put("act", "commit");

            hashMap.put("register_phone", petFuBaoApplyInfo.getRegister_phone());

            hashMap.put("license_type", petFuBaoApplyInfo.getLicense_type());

            hashMap.put("name", petFuBaoApplyInfo.getName());

            hashMap.put("business_name", petFuBaoApplyInfo.getBusiness_name());

            hashMap.put("legal_person_name", petFuBaoApplyInfo.getLegal_person_name());

            hashMap.put("legal_person_phone", petFuBaoApplyInfo.getLegal_person_phone());

            hashMap.put("store_province", petFuBaoApplyInfo.getStore_province());

            hashMap.put("store_city", petFuBaoApplyInfo.getStore_city());

            hashMap.put("address", petFuBaoApplyInfo.getAddress());

            hashMap.put("contact_cellphone", petFuBaoApplyInfo.getContact_cellphone());

            hashMap.put("business_license_photo", business_license_photo);

            hashMap.put("id_card_front", id_card_front);

            hashMap.put("id_card_back", id_card_back);

            hashMap.put("brand_photo", brand_photo);

            hashMap.put("product_photo", product_photo);

            hashMap.put("inroom_photo", inroom_photo);

            hashMap.put("outroom_photo", outroom_photo);

            hashMap.put("account_type", petFuBaoApplyInfo.getAccount_type());

            hashMap.put("bank_card", petFuBaoApplyInfo.getBank_card());

            hashMap.put("bank_card_province", petFuBaoApplyInfo.getBank_card_province());

            hashMap.put("bank_card_city", petFuBaoApplyInfo.getBank_card_city());

            hashMap.put("branch_name", petFuBaoApplyInfo.getBranch_name());

            hashMap.put("bank_name", petFuBaoApplyInfo.getBank_name());
            // Corporate accounts send the account proof and the holder name; personal accounts
            // send the card front instead.
            if (type_id.equals("2"))
            {
                hashMap.put("account_proof_photo", account_proof_photo);
                hashMap.put("holder",petFuBaoApplyInfo.getHolder());
            }
            else
            {
                hashMap.put("bank_card_front", bank_card_front);
            }

            // Always "1", since jumpNext refuses to continue unless the agreement box is checked.
            hashMap.put("is_agree", "1");


            showLoading();
            // The map passes through AppUtils.getHashMapData before it reaches the presenter, and
            // the answer comes back in showCommit.
            mPresenter.getCommit(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Kept in a field so that onDestroy can unregister it.
     */
    LocatiopnBroadcast locatiopnBroadcast;

    /**
     * Registers for the action that broadcastIntent sends.
     */
    public void initBro() {


        locatiopnBroadcast = new LocatiopnBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.finish.petfubao_apply");
        registerReceiver(locatiopnBroadcast, intentFilter);
    }

    /**
     * Closes this screen whenever the finish action is received, including the copy this screen
     * sends itself.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();

        }

    }


    /**
     * Feeds the address selector. Provinces come from the cached arrayLists. Cities, counties and
     * streets are fetched on demand using the parent id and levels "2", "3" and "4", mapped into
     * the selector's model types and handed over. When a request fails, the error goes to the
     * app's rxErrorHandler and the receiver gets nothing.
     */
    private class TestAddressProvider implements AddressProvider {

        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            // Sends whatever arrayLists holds at call time, which is null until showAddressResult
            // has run.
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int i, final AddressReceiver<City> addressReceiver) {
            // Sends the province id as a string with level "2". Results are observed on the main
            // thread, so addressReceiver.send runs on the UI thread.
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, i+"", "2").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                @Override
                public void onNext(ArrayList<Address1> billListEntities) {

                    ArrayList<City> cityArrayList = new ArrayList<City>();
                    for (int pi = 0; pi < billListEntities.size(); pi++) {
                        City city=new City();
                        city.id=billListEntities.get(pi).getId();
                        city.name =billListEntities.get(pi).getName();
                        cityArrayList.add(city);
                    }
                    addressReceiver.send(cityArrayList);
                }
            });
        }

        @Override
        public void provideCountiesWith(int pId, final AddressReceiver<County> addressReceiver) {
            // Same request shape as for cities, with the city id as parent and level "3".
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, pId+"", "3").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                @Override
                public void onNext(ArrayList<Address1> billListEntities) {

                    ArrayList<County> countyArrayList = new ArrayList<County>();
                    for (int pi = 0; pi < billListEntities.size(); pi++) {
                        County city=new County();
                        city.id=billListEntities.get(pi).getId();
                        city.name =billListEntities.get(pi).getName();
                        countyArrayList.add(city);
                    }
                    addressReceiver.send(countyArrayList);
                }
            });

        }

        @Override
        public void provideStreetsWith(int cId, final AddressReceiver<Street> addressReceiver) {
            // Same request shape again, with the county id as parent and level "4" for streets.
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, cId+"", "4").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                @Override
                public void onNext(ArrayList<Address1> billListEntities) {
                    ArrayList<Street> countyArrayList = new ArrayList<Street>();
                    for (int pi = 0; pi < billListEntities.size(); pi++) {
                        Street city=new Street();
                        city.id=billListEntities.get(pi).getId();
                        city.name =billListEntities.get(pi).getName();
                        countyArrayList.add(city);
                    }
                    addressReceiver.send(countyArrayList);
                }
            });


        }
    }


    /**
     * Dismisses the dialog and cancels any pending timeout; exceptions from the window are caught
     * and only logged.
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

    /**
     * Unregisters the receiver, dismisses any visible dialog so its window is released, and
     * removes every pending handler message so the timeout cannot run after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locatiopnBroadcast != null) {
            unregisterReceiver(locatiopnBroadcast);
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Creates the 60 dp GIF loading dialog on first use and shows it if hidden. It also posts a
     * 20-second timeout that closes the dialog even when no result ever arrives. Every call posts
     * another timeout, and removeCallbacks in hideLoading and closeDialog removes all of them.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // GifDrawable construction can throw an IOException; the catch below swallows it,
                // and no dialog is shown.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60f), AppUtils.dip2px(this, 60f));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Timeout body posted by showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same dismissal as hideLoading, kept separate as the timeout's entry point.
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

}
