/*
 * Creates, edits or shows a member card template. The form collects the name, validity, price,
 * scope, product, service and foster discounts, deduction limit, recharge setting, points flag and
 * gifts, then sends them through the presenter. The intent picks the mode: no "data" extra means
 * create, "data" without "type" means edit, and "data" with a non-empty "type" means read-only
 * detail. Server replies arrive through the contract View callbacks, which fill the shared
 * seleteRanges, cardModelInfo and modelGiftBeans before initVisiView redraws the form. Screens
 * started for a result replace those lists or the background thumb, and submit checks fields in a
 * fixed order before it calls saveMemberTemplate.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardTemplateComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.AddMemberCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Serves as the contract View for AddMemberCardTemplatePresenter. The presenter's replies come
 * back through the show*Data and showSaveMemberTemplateState callbacks below, and nearly all form
 * state is kept in this activity's fields rather than in the views.
 */
public class AddMemberCardTemplateActivity extends BaseActivity<AddMemberCardTemplatePresenter> implements AddMemberCardTemplateContract.View {
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them: CODE_RANGE and
     * CODE_RANGE_NOLIMIT both replace seleteRanges, CODE_SELETE_PRO replaces the gift list,
     * CODE_ADD closes this screen, and CODE_THUMB stores a new background.
     */
    private static final int CODE_RANGE = 2;
    private static final int CODE_RANGE_NOLIMIT = 6;
    private static final int CODE_SELETE_PRO = 3;
    private static final int CODE_ADD = 4;
    private static final int CODE_THUMB = 5;
    /**
     * nav_back, nav_title and iv_card_bg are resolved from com.calmeno.tatavet.R, while the other
     * views come from the app's own R class. The ids must therefore exist in that resource set.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * The preview card at the top. showCardModelInfoData makes it visible only once template info
     * has been parsed, so in create mode it keeps the layout's initial visibility.
     */
    @BindView(R.id.ss_top)
    ShadowLayout sl_Model;
    @BindView(R.id.tv_membercard_name)
    TextView tvMembercardName;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.tv_membercard_time)
    TextView tvMemberTime;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.clear_time_day)
    NewClearEditText clearTimeDay;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.tv_recharge_type)
    TextView tvRechargeType;
    @BindView(R.id.tv_discount_limit)
    TextView tvDiscountLimit;
    @BindView(R.id.clear_percent)
    NewClearEditText clearPercent;
    @BindView(R.id.clear_zengsong)
    NewClearEditText clearZengsong;
    @BindView(R.id.tv_set_pro_zhekou)
    TextView tvSetProZhekou;
    @BindView(R.id.tv_set_service_zhekou)
    TextView tvSetServiceZhekou;
    @BindView(R.id.clear_foster_ratio)
    NewClearEditText clearFosterRatio;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.clear_pro_tongyi)
    NewClearEditText clearProTongyi;
    @BindView(R.id.clear_service_tongyi)
    NewClearEditText clearServiceTongyi;
    @BindView(R.id.rl_pro_tongyi)
    RelativeLayout rlProTongyi;
    @BindView(R.id.rl_service_tongyi)
    RelativeLayout rlServiceTongyi;
    @BindView(R.id.rl_set_pro_zhekou)
    RelativeLayout rlSetProZhekou;
    @BindView(R.id.rl_set_service_zhekou)
    RelativeLayout rlSetServiceZhekou;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.rl_percent)
    RelativeLayout rlPercent;
    @BindView(R.id.tv_danwei_percent)
    TextView tvDanweiPercent;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_menber_bg)
    TextView tvMenberBg;
    @BindView(com.calmeno.tatavet.R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_foster_ratio)
    RelativeLayout rlFosterRatio;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.tv_jiben)
    TextView tvJiben;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.rl_product_type)
    RelativeLayout rlProductType;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.rl_service_type)
    RelativeLayout rlServiceType;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    /**
     * Gift switch. The listener set in initVisiView shows llGift when it is checked and hides it
     * when it is not. submit sends json_str only while this switch is checked.
     */
    @BindView(R.id.togbtn_gif)
    CheckBox togbtnGif;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.tv_gift_product)
    TextView tvGiftProduct;
    @BindView(R.id.rl_gift_product)
    RelativeLayout rlGiftProduct;
    @BindView(R.id.tv_gift_living)
    TextView tvGiftLiving;
    @BindView(R.id.rl_gift_living)
    RelativeLayout rlGiftLiving;
    @BindView(R.id.tv_gift_menber_cart)
    TextView tvGiftMenberCart;
    @BindView(R.id.rl_gift_menber_cart)
    RelativeLayout rlGiftMenberCart;
    @BindView(R.id.tv_gift_menber_ci_cart)
    TextView tvGiftMenberCiCart;
    @BindView(R.id.rl_gift_menber_ci_cart)
    RelativeLayout rlGiftMenberCiCart;
    @BindView(R.id.tv_gift_menber_youhui)
    TextView tvGiftMenberYouhui;
    @BindView(R.id.rl_gift_menber_youhui)
    RelativeLayout rlGiftMenberYouhui;
    @BindView(R.id.togbtn_is_integral)
    CheckBox togbtnIsIntegral;
    /**
     * Empty in create and edit mode. Holds the intent's "type" extra in detail mode, where it is
     * also passed on as "userid" to the next-step and gift selection screens.
     */
    private String type = "";
    /**
     * The template passed in as the "data" extra. It is null only in create mode, and submit uses
     * that to choose between the edit and add actions.
     */
    private MemberCardTemplate memberCardTemplate;
    /**
     * Full template info parsed in showCardModelInfoData. Until that reply arrives it is null, so
     * initVisiView and initGiftView check it before reading from it.
     */
    CardModelInfo cardModelInfo;
    /**
     * Runs runnableLoading on the main thread, so a loading dialog is closed even if hideLoading
     * is never called.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted 20 seconds after each showLoading. It dismisses the dialog through closeDialog if it
     * is still showing.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Ids picked from the Constants option lists or copied from the server info. Code compares
     * them as strings: use_type "0"/"1", product_type and service_type "1"/"2"/"3", valid_type
     * "1".."4", and discount_limit "0"/"1"/"2".
     */
    private String use_type = "";
    private String product_type = "";
    private String service_type = "";
    private String valid_type = "";
    /**
     * Discount settings built in submit. A uniform discount copies the entered text, and a
     * per-category discount takes the "id,ratio" list from isSeleteZK.
     */
    private String product_config = "";
    private String service_config = "";
    /**
     * Recharge and deduction ids picked in the wheel dialogs. submit requires recharge_type but
     * sends discount_limit even when it is empty.
     */
    private String recharge_type = "";
    private String discount_limit = "";
    /**
     * Scope tree shared by every screen: type "1" entries are product categories, type "2" is the
     * single service group, and type "3" is the single foster entry. It is filled by the list
     * callbacks or showCardModelInfoData, and replaced wholesale by range results.
     */
    ArrayList<SeleteRange> seleteRanges = new ArrayList<>();
    /**
     * Selected gifts. Their type values are "1" member card, "2" punch card, "3" coupon, "4"
     * product and "5" live animal. The list is passed to every gift picker and serialized by
     * submit.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();
    /**
     * Background image value. It is sent as "thumb" only when non-empty, and it is handed to the
     * background picker so that picker can show the current choice.
     */
    String thumb = "";

    /**
     * True until the first full populate in initVisiView. The edit branch reloads the types from
     * cardModelInfo only while it is true, so later redraws after range results keep the user's
     * new picks.
     */
    boolean isFirstEdit = true;

    /**
     * Detail (read-only) mode is defined only by a non-empty type. Create and edit both return
     * false.
     */
    private boolean isDetail() {
        return !TextUtils.isEmpty(type);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the contract
        // view, and injects into this activity. mPresenter is null-checked before each request in
        // case injection did not supply it.
        DaggerAddMemberCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//输入法弹出时平移界面
        // Light status bar icons over the white nav color, so the dark icons stay readable on the
        // white title bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("创建模板");
        // A template extra means edit or detail mode. Its id drives the info request and the
        // card-holder request.
        if (getIntent().getSerializableExtra("data") != null) {
            memberCardTemplate = (MemberCardTemplate) getIntent().getSerializableExtra("data");
            // Shows the stored background right away and remembers it in thumb, so an unchanged
            // background is still sent on save.
            if (!TextUtils.isEmpty(memberCardTemplate.getThumb())) {
                thumb = memberCardTemplate.getThumb();
                ImageUrl.setImageURL(this, ivCardBg, memberCardTemplate.getThumb(), 0);
            }
            // Starts the async info request. showCardModelInfoData will later rebuild seleteRanges
            // and call initVisiView again.
            geCardModelInfo();
            // Asks for users holding cards of this template, using type "1" and the template id.
            // The reply arrives in showUserListByModelData.
            if (mPresenter != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "get_user_list_by_model_id");
                map.put("type", "1");
                map.put("model_id", memberCardTemplate.getId());
                mPresenter.getUserListByModelId(AppUtils.getHashMapData(map));
            }
            // Seeds the type ids from the list item so the first initVisiView, which runs before
            // the server reply, already has values to show.
            product_type=memberCardTemplate.getProduct_type();
            service_type=memberCardTemplate.getService_type();
            use_type = memberCardTemplate.getUse_type();
            tvUseType.setText(Constants.getNewUseTypeToName(memberCardTemplate.getUse_type()));
            // Use type "0" hides the range picker row. Any other value shows it, matching the
            // split in seleteUseType.
            if (use_type.equals("0")) {//指定
                rlZhiding.setVisibility(View.GONE);
            } else {
                rlZhiding.setVisibility(View.VISIBLE);
            }
            // A non-empty "type" extra switches to read-only detail. Type "1" later hides the
            // action button in initVisiView, and any other value turns the button into next step.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                type = getIntent().getStringExtra("type");
                if (!type.equals("1")) {
                    tvPrint.setText("下一步");
                }
                navTitle.setText("模板详情");
                // The background picker row is hidden in detail mode because the background cannot
                // be changed there.
                rlBg.setVisibility(View.GONE);
                // Locks the form before the info reply arrives. initVisiView afterwards overwrites
                // the placeholder texts with the real values.
                ebableView();
            } else {
                navTitle.setText("编辑模板");
            }
        } else {
            // Create mode has no template to load. It fetches product categories first, and that
            // reply chains into the service type request.
            getFeileiData();
        }

        // First draw runs before any server reply, so it sees only the seeded ids and an empty
        // seleteRanges. The reply callbacks redraw later.
        initVisiView();
        // The button's action is chosen at click time from its current label: the save label runs
        // submit, and the next-step label opens AddMemberCardActivity. The label is set in
        // initData, and in detail type "1" the button is hidden instead.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                String text = tvPrint.getText().toString();
                if (text.equals("保存")) {
                    submit();
                }
                if (text.equals("下一步")) {
                    // Hands the parsed template info and the detail type on. A RESULT_OK reply
                    // with CODE_ADD makes this screen finish with RESULT_OK too.
                    Intent otherIntent = new Intent(AddMemberCardTemplateActivity.this, AddMemberCardActivity.class);
                    otherIntent.putExtra("data", cardModelInfo);
                    otherIntent.putExtra("userid", type);
                    startActivityForResult(otherIntent, CODE_ADD);
                }
            }
        });
    }

    /**
     * Makes the detail form read-only. Edit texts lose focusability, and the picker texts lose
     * their arrow drawables and become disabled, so tapping them does nothing. The gift and points
     * switches are disabled too.
     */
    private void ebableView() {
        // Placeholder values shown until initVisiView fills the fields from cardModelInfo, except
        // the note, which it also overwrites.
        clearNote.setText("无");
        clearName.setText("无");
        clearFosterRatio.setText("无");
        clearZengsong.setText("0");
        clearPrice.setText("无");
        clearTimeDay.setText("无");
        clearName.setFocusable(false);
        clearFosterRatio.setFocusable(false);
        clearNote.setFocusable(false);
        clearZengsong.setFocusable(false);
        clearPrice.setFocusable(false);
        clearServiceTongyi.setFocusable(false);
        clearProTongyi.setFocusable(false);
        clearPercent.setFocusable(false);
        clearTimeDay.setFocusable(false);
        // Removing the compound drawables hides the arrow icons, which visually marks these fields
        // as not selectable.
        tvValidType.setCompoundDrawables(null, null, null, null);
        tvEnd.setCompoundDrawables(null, null, null, null);
        tvBegin.setCompoundDrawables(null, null, null, null);
        tvDiscountLimit.setCompoundDrawables(null, null, null, null);
        tvRechargeType.setCompoundDrawables(null, null, null, null);
        tvDiscountLimit.setEnabled(false);
        tvBegin.setEnabled(false);
        tvEnd.setEnabled(false);
        tvRechargeType.setEnabled(false);
        togbtnGif.setEnabled(false);
        togbtnIsIntegral.setEnabled(false);
    }


    //商品分类
    private void getFeileiData() {
        // Requests the product category list with p "1" and rollpage "1000". The reply goes to
        // showCategoryListData, which builds the product ranges and then calls getData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 显示信息,模板详情
     */
    private void geCardModelInfo() {
        // Requests full template info by id. The reply string is parsed in showCardModelInfoData.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_card_model_info");
        map.put("id", memberCardTemplate.getId());
        if (mPresenter != null) {
            mPresenter.geCardModelInfo(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Dismisses the loading dialog and cancels every pending runnableLoading post, so the 20
     * second timeout cannot fire later. Exceptions from dismiss are caught and only printed.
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
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            loadingDialog = null;
        }
    }

    /**
     * Created lazily on the first showLoading and reused afterwards. It is set to null in
     * onDestroy.
     */
    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable;
                gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(AddMemberCardTemplateActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(AddMemberCardTemplateActivity.this);
                ViewGroup.LayoutParams layoutPara = new ViewGroup.LayoutParams(AppUtils.dip2px(AddMemberCardTemplateActivity.this, 60), AppUtils.dip2px(AddMemberCardTemplateActivity.this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutPara);
                // The user cannot dismiss the dialog by touch or back, so only hideLoading,
                // closeDialog or the timeout close it.
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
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
     * 如果未取消加载动画,就取消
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
    public void showMessage(@NonNull String message) {
        // Throws if the message is null, then shows it as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it through ArmsUtils.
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member_card_template;
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right, R.id.tv_begin, R.id.tv_end, R.id.tv_recharge_type, R.id.tv_set_pro_zhekou, R.id.tv_set_service_zhekou, R.id.tv_zhiding, R.id.tv_use_type, R.id.tv_discount_limit, R.id.tv_valid_type, R.id.tv_menber_bg,R.id.tv_product_type, R.id.tv_service_type, R.id.tv_gift_product,R.id.tv_gift_living,R.id.tv_gift_menber_cart,R.id.tv_gift_menber_ci_cart,R.id.tv_gift_menber_youhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                //点击持卡会员
                Intent haveCardIntent = new Intent(AddMemberCardTemplateActivity.this, HaveCardMemberActivity.class);
                haveCardIntent.putExtra("type", "1");
                haveCardIntent.putExtra("model_id", memberCardTemplate.getId());
                startActivity(haveCardIntent);
                break;
            case R.id.tv_menber_bg:
                // Passes the current thumb when one exists. The CODE_THUMB result replaces thumb
                // and reloads ivCardBg.
                Intent intent = new Intent(AddMemberCardTemplateActivity.this, SeleteCardBGActivity.class);
                if (!TextUtils.isEmpty(thumb)) {
                    intent.putExtra("thumb", thumb);
                }
                startActivityForResult(intent, CODE_THUMB);

                break;
            case R.id.tv_use_type:
                // In detail mode a popup summarizes the checked scope. Nothing opens if
                // seleteRanges is still empty, for example before the info reply.
                if (isDetail()) {
                    if (seleteRanges.size() > 0) {//使用范围
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {
                                        // Builds one line per product category that has any
                                        // checked child, in the form "Category：child、child".
                                        // Example: a category named Dogs with checked Food and
                                        // Beds, Beds being the last child, gives "Dogs：Food、Beds".
                                        StringBuffer buffer = new StringBuffer();
                                        boolean isCheck = false;
                                        for (int i = 0; i < seleteRanges.size(); i++) {
                                            isCheck = false;
                                            // Any checked child, including the "all" entry, marks
                                            // the category as used. The loop stops at the first
                                            // checked child.
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {//是否有选中
                                                    isCheck = true;
                                                    break;
                                                } else {
                                                    isCheck = false;
                                                }
                                            }
                                            if (seleteRanges.get(i).getType().equals("1")) {//为商品时
                                                // Entries named 全部 are the synthetic "all" items
                                                // added in showCardModelInfoData. They are left out
                                                // of the summary at both category and child level.
                                                if (!seleteRanges.get(i).getName().equals("全部")) {
                                                    //只有选了分类才拼接
                                                    if (isCheck) {
                                                        // Categories after the first start on a new line, so
                                                        // each product category is shown on its own row.
                                                        if (buffer.length() > 0) {
                                                            buffer.append("\n" + seleteRanges.get(i).getName() + "：");
                                                        } else {
                                                            buffer.append(seleteRanges.get(i).getName() + "：");
                                                        }
                                                        for (int k = 0; seleteRanges.get(i).getRangeBaenChildren() != null && k < seleteRanges.get(i).getRangeBaenChildren().size(); k++) {
                                                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + k);
                                                            if (!seleteRanges.get(i).getRangeBaenChildren().get(k).getName().equals("全部")) {
                                                                if (seleteRanges.get(i).getRangeBaenChildren().get(k).isCheck()) {
                                                                    // The last child in the list gets no trailing
                                                                    // separator. Earlier checked children are followed
                                                                    // by 、.
                                                                    if (k == seleteRanges.get(i).getRangeBaenChildren().size() - 1) {
                                                                        buffer.append(seleteRanges.get(i).getRangeBaenChildren().get(k).getName());
                                                                    } else {
                                                                        buffer.append(seleteRanges.get(i).getRangeBaenChildren().get(k).getName() + "、");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        // The text view belongs to the popup's layout and is only
                                        // searched for after the popup is created. With no checked
                                        // product it is hidden.
                                        TextView tv_product=findViewById(R.id.tv_product);
                                        if (buffer.length()>0){
                                            tv_product.setVisibility(View.VISIBLE);
                                            tv_product.setText(buffer.toString());
                                        }else{
                                            tv_product.setVisibility(View.GONE);
                                        }


                                        // Same summary for the service group, type "2". These
                                        // entries are appended without a newline between them.
                                        StringBuffer bufferService = new StringBuffer();
                                        for (int i = 0; i < seleteRanges.size(); i++) {
                                            isCheck = false;
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {//是否有选中
                                                    isCheck = true;
                                                    break;
                                                } else {
                                                    isCheck = false;
                                                }
                                            }
                                            if (seleteRanges.get(i).getType().equals("2")) {//为服务时
                                                if (!seleteRanges.get(i).getName().equals("全部")) {
                                                    //只有选了分类才拼接
                                                    if (isCheck) {
                                                        bufferService.append(seleteRanges.get(i).getName() + "：");
                                                        for (int k = 0; seleteRanges.get(i).getRangeBaenChildren() != null && k < seleteRanges.get(i).getRangeBaenChildren().size(); k++) {
                                                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + k);
                                                            if (!seleteRanges.get(i).getRangeBaenChildren().get(k).getName().equals("全部")) {
                                                                if (seleteRanges.get(i).getRangeBaenChildren().get(k).isCheck()) {
                                                                    if (k == seleteRanges.get(i).getRangeBaenChildren().size() - 1) {
                                                                        bufferService.append(seleteRanges.get(i).getRangeBaenChildren().get(k).getName());
                                                                    } else {
                                                                        bufferService.append(seleteRanges.get(i).getRangeBaenChildren().get(k).getName() + "、");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        TextView tv_service=findViewById(R.id.tv_service);
                                        if (bufferService.length()>0){
                                            tv_service.setVisibility(View.VISIBLE);
                                            tv_service.setText(bufferService.toString());
                                        }else{
                                            tv_service.setVisibility(View.GONE);
                                        }

                                        // Same summary for the foster group, type "3". That group
                                        // holds a single child with id "1".
                                        StringBuffer bufferFoster = new StringBuffer();
                                        for (int i = 0; i < seleteRanges.size(); i++) {
                                            isCheck = false;
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {//是否有选中
                                                    isCheck = true;
                                                    break;
                                                } else {
                                                    isCheck = false;
                                                }
                                            }
                                            if (seleteRanges.get(i).getType().equals("3")) {//为寄养时
                                                if (!seleteRanges.get(i).getName().equals("全部")) {
                                                    //只有选了分类才拼接
                                                    if (isCheck) {
                                                        bufferFoster.append(seleteRanges.get(i).getName() + "：");
                                                        for (int k = 0; seleteRanges.get(i).getRangeBaenChildren() != null && k < seleteRanges.get(i).getRangeBaenChildren().size(); k++) {
                                                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + k);
                                                            if (!seleteRanges.get(i).getRangeBaenChildren().get(k).getName().equals("全部")) {
                                                                if (seleteRanges.get(i).getRangeBaenChildren().get(k).isCheck()) {
                                                                    if (k == seleteRanges.get(i).getRangeBaenChildren().size() - 1) {
                                                                        bufferFoster.append(seleteRanges.get(i).getRangeBaenChildren().get(k).getName());
                                                                    } else {
                                                                        bufferFoster.append(seleteRanges.get(i).getRangeBaenChildren().get(k).getName() + "、");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        TextView tv_jiyang=findViewById(R.id.tv_jiyang);
                                        if (bufferFoster.length()>0){
                                            tv_jiyang.setVisibility(View.VISIBLE);
                                            tv_jiyang.setText(bufferFoster.toString());
                                        }else{
                                            tv_jiyang.setVisibility(View.GONE);
                                        }



                                    }

                                    @Override
                                    public void beforeShow() {

                                    }

                                    @Override
                                    public boolean onBackPressed() {
                                        return false;
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }

                                    @Override
                                    public void onShow() {

                                    }
                                })
                                .asCustom(new UseTypeDataXPopup(this)).show();
                    }
                } else {
                    // Outside detail mode this opens the use type wheel, which also resets both
                    // discount types.
                    seleteUseType();
                }
                break;
            case R.id.tv_product_type:
                // Lists product subcategories whose ratio is neither "100" nor "0". Only
                // subcategories with a real discount appear, each shown with a % suffix by
                // ProductTypeAdapter.
                if (isDetail()) {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {
                                    TextView tv_names=findViewById(R.id.tv_names);
                                    RecyclerView recyclerView=findViewById(com.calmeno.tatavet.R.id.recyclerView);
                                    tv_names.setText("商品折扣");
                                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
                                    List<ProductType> list = new ArrayList<>();
                                    // cardModelInfo is only read here in detail mode. If the reply
                                    // has not arrived yet it is still null, so the popup depends
                                    // on showCardModelInfoData having run.
                                    if (cardModelInfo.getPro_category() != null && cardModelInfo.getPro_category().size() > 0) {
                                        for (int i=0;i<cardModelInfo.getPro_category().size();i++){
                                            CardModelInfo.ProCategoryBean proCategoryBean=cardModelInfo.getPro_category().get(i);
                                            if (proCategoryBean.getChild()!=null&&proCategoryBean.getChild().size()>0){
                                                for (int j=0;j<proCategoryBean.getChild().size();j++){
                                                    CardModelInfo.ProCategoryBean.ChildBean childBean=proCategoryBean.getChild().get(j);
                                                    if (!childBean.getRatio().equals("100")&&!childBean.getRatio().equals("0")){
                                                        ProductType productType=new ProductType();
                                                        productType.setName(childBean.getName());
                                                        productType.setPensent(childBean.getRatio());
                                                        list.add(productType);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    recyclerView.setAdapter(new ProductTypeAdapter(list));
                                }

                                @Override
                                public void beforeShow() {

                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onShow() {

                                }
                            })
                            .asCustom(new ProductTypeXPopup(this)).show();

                } else {
                    seleteProductType();
                }
                break;
            case R.id.tv_service_type:
                // Same discount popup for service categories. These are flat in cardModelInfo, so
                // no child loop is needed.
                if (isDetail()) {

                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {
                                    TextView tv_names=findViewById(R.id.tv_names);
                                    RecyclerView recyclerView=findViewById(com.calmeno.tatavet.R.id.recyclerView);
                                    tv_names.setText("服务折扣");
                                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
                                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
                                    List<ProductType> list = new ArrayList<>();
                                    if (cardModelInfo.getSer_cagegory() != null && cardModelInfo.getSer_cagegory().size() > 0) {
                                        for (int i=0;i<cardModelInfo.getSer_cagegory().size();i++){
                                            CardModelInfo.SerCagegoryBean serCagegoryBean=cardModelInfo.getSer_cagegory().get(i);
                                            if (!serCagegoryBean.getRatio().equals("100")&&!serCagegoryBean.getRatio().equals("0")){
                                                ProductType productType=new ProductType();
                                                productType.setName(serCagegoryBean.getName());
                                                productType.setPensent(serCagegoryBean.getRatio());
                                                list.add(productType);
                                            }
                                        }
                                    }

                                    recyclerView.setAdapter(new ProductTypeAdapter(list));
                                }

                                @Override
                                public void beforeShow() {

                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onShow() {

                                }
                            })
                            .asCustom(new ProductTypeXPopup(this)).show();


                } else {
                    seleteServiceType();
                }
                break;
            case R.id.tv_zhiding:
                //指定范围
                Intent rangeIntent = new Intent(AddMemberCardTemplateActivity.this, ProductRangeActivity.class);
                if (seleteRanges.size() > 0) {
                    String name = navTitle.getText().toString();
                    if (name.equals("编辑模板")) {
                        rangeIntent.putExtra("type", "2");
                    }
                    if (name.equals("创建模板")) {
                        rangeIntent.putExtra("type", "1");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", seleteRanges);
                    rangeIntent.putExtras(bundle);
                }

                // The CODE_RANGE result replaces seleteRanges and redraws through initVisiView.
                startActivityForResult(rangeIntent, CODE_RANGE);
                break;
            case R.id.tv_recharge_type:
                seleteRechargeType();
                break;
            case R.id.tv_discount_limit:
                seleteDiscountLimit();
                break;
            case R.id.tv_begin:
                // The time picker receives tvBegin. submit later reads this view's text as the
                // "begin" value.
                TimeUtils.showNewTime(AddMemberCardTemplateActivity.this, tvBegin, "开始时间", false, null);
                break;
            case R.id.tv_end:
                // The picker receives tvEnd. For valid types "2" and "3", submit reads this text
                // as "end".
                TimeUtils.showNewTime(AddMemberCardTemplateActivity.this, tvEnd, "截止时间", false, null);
                break;
            case R.id.tv_valid_type:
                seleteValitType();
                break;
            case R.id.tv_set_pro_zhekou:
                Intent proIntent = new Intent(AddMemberCardTemplateActivity.this, SetProductRangeActivity.class);
                // With use type "0" the discount screen opens even if no ranges exist yet. Any
                // other use type requires at least one range and shows a failure otherwise.
                if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
                    if (seleteRanges != null && seleteRanges.size() > 0) {
                        Bundle bundleProItem = new Bundle();
                        bundleProItem.putSerializable("list", seleteRanges);
                        proIntent.putExtra("use_type", use_type);
                        proIntent.putExtras(bundleProItem);
                    }
                } else {
                    if (seleteRanges != null && seleteRanges.size() > 0) {
                        Bundle bundleProItem = new Bundle();
                        bundleProItem.putSerializable("list", seleteRanges);
                        proIntent.putExtra("use_type", use_type);
                        proIntent.putExtras(bundleProItem);
                    } else {
                        DialogUtil.showFail("未选商品分类");
                        return;
                    }
                }
                // The result comes back under CODE_RANGE_NOLIMIT, and the returned list replaces
                // seleteRanges including the ratios that isSeleteZK later reads.
                startActivityForResult(proIntent, CODE_RANGE_NOLIMIT);
                break;
            case R.id.tv_set_service_zhekou:
                // Mirrors the product discount case but opens SetServiceRangeActivity. It has the
                // same use type "0" exception and the same empty-range failure.
                Intent serviceIntent = new Intent(AddMemberCardTemplateActivity.this, SetServiceRangeActivity.class);
                if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
                    if (seleteRanges != null && seleteRanges.size() > 0) {
                        Bundle bundlServiceItem = new Bundle();
                        bundlServiceItem.putSerializable("list", seleteRanges);
                        serviceIntent.putExtra("use_type", use_type);
                        serviceIntent.putExtras(bundlServiceItem);
                    }
                } else {
                    if (seleteRanges != null && seleteRanges.size() > 0) {
                        Bundle bundlServiceItem = new Bundle();
                        bundlServiceItem.putSerializable("list", seleteRanges);
                        serviceIntent.putExtra("use_type", use_type);
                        serviceIntent.putExtras(bundlServiceItem);
                    } else {
                        DialogUtil.showFail("未服务分类");
                        return;
                    }
                }
                startActivityForResult(serviceIntent, CODE_RANGE_NOLIMIT);
                break;
            case R.id.tv_gift_product://选择商品
                // The product gift picker runs read-only in detail mode and also when the button
                // shows next step. Every gift picker returns under CODE_SELETE_PRO, which replaces
                // modelGiftBeans.
                Intent prodIntent = new Intent(AddMemberCardTemplateActivity.this, NewMenberSeleteProductManageActivity.class);
                if (isDetail()) {
                    prodIntent.putExtra("detail", "1");
                }
                if(tvPrint.getText().toString().equals("下一步")){
                    prodIntent.putExtra("detail", "1");
                }
                if (modelGiftBeans != null) {
                    Bundle bundlProdItem = new Bundle();
                    bundlProdItem.putSerializable("list", (Serializable) modelGiftBeans);
                    prodIntent.putExtras(bundlProdItem);
                }
                startActivityForResult(prodIntent, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_living://选择活体
                // Each gift picker receives the whole mixed gift list, not only entries of its own
                // gift type.
                Intent kindIntent = new Intent(AddMemberCardTemplateActivity.this, LivingKindSeleteManageActivity.class);
                if (isDetail()) {
                    kindIntent.putExtra("detail", "1");
                }
                if (modelGiftBeans != null) {
                    Bundle bundlProdItem = new Bundle();
                    bundlProdItem.putSerializable("list", (Serializable) modelGiftBeans);
                    kindIntent.putExtras(bundlProdItem);
                }
                startActivityForResult(kindIntent, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_menber_cart://选择会员卡
                Intent cardIntent = new Intent(AddMemberCardTemplateActivity.this, NewMenBerSeleteCardActivity.class);
                if (isDetail()) {
                    cardIntent.putExtra("detail", "1");
                }
                // The member card and coupon pickers also receive the detail type as "userid". It
                // is empty in create and edit mode.
                cardIntent.putExtra("userid", type);
                if (modelGiftBeans != null) {
                    Bundle bundlProdItem = new Bundle();
                    bundlProdItem.putSerializable("list", (Serializable) modelGiftBeans);
                    cardIntent.putExtras(bundlProdItem);
                }
                startActivityForResult(cardIntent, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_menber_ci_cart://选择次卡
                Intent ciIntent = new Intent(AddMemberCardTemplateActivity.this, MemberCiCardSeleteTemplateActivity.class);
                if (isDetail()) {
                    ciIntent.putExtra("detail", "1");
                }

                if (modelGiftBeans != null) {
                    Bundle bundlProdItem = new Bundle();
                    bundlProdItem.putSerializable("list", (Serializable) modelGiftBeans);
                    ciIntent.putExtras(bundlProdItem);
                }
                startActivityForResult(ciIntent, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_menber_youhui://选择优惠劵
                Intent youhuiIntent = new Intent(AddMemberCardTemplateActivity.this, NewDiscountsSeleteActivity.class);
                youhuiIntent.putExtra("userid", type);
                if (isDetail()) {
                    youhuiIntent.putExtra("detail", "1");//详情页的查看优惠券
                } else {
                    // Outside detail mode the coupon picker gets "isShaixuan" "1" instead of the
                    // detail flag.
                    youhuiIntent.putExtra("isShaixuan", "1");//创建和编辑的查看优惠券
                }
                if (modelGiftBeans != null) {
                    Bundle bundlProdItem = new Bundle();
                    bundlProdItem.putSerializable("list", (Serializable) modelGiftBeans);
                    youhuiIntent.putExtras(bundlProdItem);
                }
                startActivityForResult(youhuiIntent, CODE_SELETE_PRO);
                break;
        }
    }


    /**
     * 续充设置
     */
    private void seleteRechargeType() {
        // Wheel of Constants.getRechargeType, with the current id passed in. The chosen position
        // indexes the same list to store its id and show its label.
        DialogUtil.showSeleteOneLineDialog(AddMemberCardTemplateActivity.this, recharge_type, "续充设置", Constants.getRechargeType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                // The position is read back against a fresh getRechargeType call, so the dialog
                // list and this list must have the same order.
                recharge_type = Constants.getRechargeType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "续充设置" + recharge_type);
                tvRechargeType.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * 每次抵扣限制
     */
    private void seleteDiscountLimit() {
        // Choosing a deduction limit switches the amount row: "0" hides it, "1" shows a fixed
        // amount in the currency unit, and "2" shows a percentage with a % unit.
        DialogUtil.showSeleteOneLineDialog(AddMemberCardTemplateActivity.this, discount_limit, "每次抵扣限制", Constants.getNewDiscountLimit(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                discount_limit = Constants.getNewDiscountLimit().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "每次抵扣限制" + discount_limit);
                tvDiscountLimit.setText(wheelView.getSelectedItem());
                if (discount_limit.equals("0")) {
                    rlPercent.setVisibility(View.GONE);
                }
                if (discount_limit.equals("1")) {
                    tvPercent.setText("定额抵扣");
                    rlPercent.setVisibility(View.VISIBLE);
                    clearPercent.setHint("请输入定额抵扣");
                    tvDanweiPercent.setText("元");
                }
                if (discount_limit.equals("2")) {
                    clearPercent.setHint("请输入百分比抵扣");
                    tvPercent.setText("百分比抵扣");
                    tvDanweiPercent.setText("%");
                    rlPercent.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * 选择有效期
     */
    private void seleteValitType() {

        // Choosing a validity type toggles the date rows: "1" hides start, end and days, "2" shows
        // start and end, "3" shows only end, and "4" shows only days. submit checks exactly these
        // rows.
        DialogUtil.showSeleteOneLineDialog(AddMemberCardTemplateActivity.this, valid_type, "选择有效期", Constants.getNewValitType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                valid_type = Constants.getNewValitType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择有效期" + valid_type);
                tvValidType.setText(wheelView.getSelectedItem());
                if (valid_type.equals("1")) {
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.GONE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                if (valid_type.equals("2")) {
                    rlStart.setVisibility(View.VISIBLE);
                    rlEnd.setVisibility(View.VISIBLE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                if (valid_type.equals("3")) {
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.VISIBLE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                if (valid_type.equals("4")) {
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.GONE);
                    rlTimeDay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //商品折扣类型
    private void seleteProductType() {
        // After a product discount type is picked, only the uniform ratio row or the per-category
        // row stays visible, matching the value submit checks.
        DialogUtil.showSeleteOneLineDialog(AddMemberCardTemplateActivity.this, product_type, "选择商品折扣类型", Constants.getNewProductType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                product_type = Constants.getNewProductType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择商品折扣类型" + product_type);
                tvProductType.setText(wheelView.getSelectedItem());

                if (product_type.equals("1")) {//无折扣
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                }
                if (product_type.equals("2")) {//统一折扣
                    rlProTongyi.setVisibility(View.VISIBLE);
                    rlSetProZhekou.setVisibility(View.GONE);
                }
                if (product_type.equals("3")) {//单独折扣
                    rlSetProZhekou.setVisibility(View.VISIBLE);
                    rlProTongyi.setVisibility(View.GONE);
                }
            }
        });
    }


    //服务折扣类型
    private void seleteServiceType() {
        // The service discount wheel uses the same Constants.getNewProductType options as
        // products, so both types share the ids "1" to "3".
        DialogUtil.showSeleteOneLineDialog(AddMemberCardTemplateActivity.this, service_type, "选择服务折扣类型", Constants.getNewProductType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                service_type = Constants.getNewProductType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择服务折扣类型" + service_type);
                tvServiceType.setText(wheelView.getSelectedItem());

                if (service_type.equals("1")) {//无折扣
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }
                if (service_type.equals("2")) {//统一折扣

                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.VISIBLE);
                }
                if (service_type.equals("3")) {//单独折扣
                    rlSetServiceZhekou.setVisibility(View.VISIBLE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }

            }
        });
    }

    //适用类型
    private void seleteUseType() {
        // Picking a scope clears both discount types and their labels, so a stale discount setting
        // cannot carry over to the new scope.
        DialogUtil.showSeleteOneLineDialog(AddMemberCardTemplateActivity.this, use_type, "选择适用范围", Constants.getNewUseType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                use_type = Constants.getNewUseType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择适用范围" + use_type);
                tvUseType.setText(wheelView.getSelectedItem());
                product_type = "";
                service_type = "";
                tvServiceType.setText("");
                tvProductType.setText("");
                // Scope "0" hides the range picker and shows the product, service and foster
                // discount rows. Any other scope shows the range picker and hides all discount
                // rows.
                if (use_type.equals("0")) {//指定
                    rlZhiding.setVisibility(View.GONE);
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlFosterRatio.setVisibility(View.VISIBLE);
                    rlProductType.setVisibility(View.VISIBLE);
                    rlServiceType.setVisibility(View.VISIBLE);
                } else {//平台通用
                    rlZhiding.setVisibility(View.VISIBLE);
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.GONE);
                    rlFosterRatio.setVisibility(View.GONE);
                    rlProductType.setVisibility(View.GONE);
                    rlServiceType.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_RANGE://指定范围返回
                    // The returned list replaces seleteRanges outright. initVisiView then redraws
                    // the form; after the first populate isFirstEdit is false, so the user's own
                    // type picks are kept.
                    seleteRanges = (ArrayList<SeleteRange>) data.getSerializableExtra("list");
                    initVisiView();
                    break;
                case CODE_RANGE_NOLIMIT://没有选择上比例
                    seleteRanges = (ArrayList<SeleteRange>) data.getSerializableExtra("list");
                    initVisiView();
                    break;
                case CODE_SELETE_PRO://选择商品
                    Log.e("print", "onActivityResult: 3");
                    // A missing list keeps the previous gifts. initGiftView still runs and
                    // refreshes the gift labels.
                    if (data.getSerializableExtra("list") != null) {
                        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");

                    } else {
                        Log.e("print", "onActivityResult:空的 3");
                    }

                    initGiftView();
                    break;
                // A saved card from the next-step screen also closes this template screen with
                // RESULT_OK.
                case CODE_ADD://创建会员卡返回
                    setResult(RESULT_OK);
                    finish();
                    break;
                case CODE_THUMB://背景返回
                    // The picker's thumb replaces the stored one and is shown at once. It is sent
                    // on the next submit.
                    thumb = data.getStringExtra("thumb");
                    ImageUrl.setImageURL(this, ivCardBg, thumb, 0);

                    break;
            }
        }
    }

    /**
     * Splits modelGiftBeans by type into five name buffers, then sets each gift row's label from
     * whether that buffer is empty. The names themselves are only collected, never shown.
     */
    private void initGiftView() {
        StringBuffer buffer_product = new StringBuffer();
        StringBuffer buffer_kind = new StringBuffer();
        StringBuffer buffer_menber = new StringBuffer();
        StringBuffer buffer_menberCi = new StringBuffer();
        StringBuffer buffer_menberYouhui = new StringBuffer();

        // Loads the gift amount from the server info. "0", "0.00" and an empty value all clear the
        // field, so submit then leaves gift_price out.
        if (cardModelInfo != null) {
            if (!TextUtils.isEmpty(cardModelInfo.getGift_price())) {
                if (cardModelInfo.getGift_price().equals("0") || cardModelInfo.getGift_price().equals("0.00")) {
                    clearZengsong.setText("");
                } else {
                    clearZengsong.setText(cardModelInfo.getGift_price());
                }

            } else {
                clearZengsong.setText("");
            }
        }
        for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {

            // Entries without info or a name are skipped entirely, so they do not count toward any
            // gift row.
            if (modelGiftBeans.get(i) != null && modelGiftBeans.get(i).getInfo() != null && modelGiftBeans.get(i).getInfo().getName() != null) {
                Log.e("print", "initGiftView: " + modelGiftBeans.get(i).getInfo().getName());
                Log.e("print", "initGiftView: " + modelGiftBeans.get(i).getType());
                if (modelGiftBeans.get(i).getType().equals("1")) {//会员卡

                    if (buffer_menber.length() > 0) {
                        buffer_menber.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        buffer_menber.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("2")) {//次卡
                    if (buffer_menberCi.length() > 0) {
                        buffer_menberCi.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        buffer_menberCi.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("3")) {//优惠卷
                    if (buffer_menberYouhui.length() > 0) {
                        buffer_menberYouhui.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        buffer_menberYouhui.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("4")) {//商品
                    if (buffer_product.length() > 0) {
                        buffer_product.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        buffer_product.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("5")) {//活体
                    if (buffer_kind.length() > 0) {
                        buffer_kind.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        buffer_kind.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }


            }

        }
        // A row with gifts stays visible and reads as view in detail mode or reselect otherwise.
        // With no gifts, detail mode hides the row and the other modes clear its label.
        if (buffer_product.length() > 0) {
            rlGiftProduct.setVisibility(View.VISIBLE);
            if (isDetail()) {
                tvGiftProduct.setText("查看选择的商品");
            } else {
                tvGiftProduct.setText("重新选择的商品");
            }
        } else {
            if (!TextUtils.isEmpty(type)) {
                rlGiftProduct.setVisibility(View.GONE);
            } else {
                tvGiftProduct.setText("");
            }
        }

        if (buffer_kind.length() > 0) {
            rlGiftLiving.setVisibility(View.VISIBLE);
            if (isDetail()) {
                tvGiftLiving.setText("查看选择的活体");
            } else {
                tvGiftLiving.setText("重新选择活体");
            }
        } else {
            if (!TextUtils.isEmpty(type)) {
                rlGiftLiving.setVisibility(View.GONE);
            } else {
                tvGiftLiving.setText("");
            }
        }

        if (buffer_menber.length() > 0) {
            rlGiftMenberCart.setVisibility(View.VISIBLE);
            Log.e("print", "initGiftView+已经选择的会员卡 " + buffer_menber.toString());
            if (isDetail()) {
                tvGiftMenberCart.setText("查看选择的会员卡");
            } else {
                tvGiftMenberCart.setText("重新选择会员卡");
            }
        } else {
            Log.e("print", "initGiftView+未选择会员卡 " + buffer_menber.toString());
            if (!TextUtils.isEmpty(type)) {
                rlGiftMenberCart.setVisibility(View.GONE);
                Log.e("print", "initGiftView+详情未选择会员卡 " + buffer_menber.toString());
            } else {
                Log.e("print", "initGiftView+其他未选择会员卡 " + buffer_menber.toString());
                tvGiftMenberCart.setText("");
            }

        }

        if (buffer_menberCi.length() > 0) {
            rlGiftMenberCiCart.setVisibility(View.VISIBLE);
            if (isDetail()) {
                tvGiftMenberCiCart.setText("查看选择的次卡");
            } else {
                tvGiftMenberCiCart.setText("重新选择次卡");
            }
        } else {
            if (!TextUtils.isEmpty(type)) {
                rlGiftMenberCiCart.setVisibility(View.GONE);
            } else {
                tvGiftMenberCiCart.setText("");
            }
        }

        if (buffer_menberYouhui.length() > 0) {
            rlGiftMenberYouhui.setVisibility(View.VISIBLE);
            if (isDetail()) {
                tvGiftMenberYouhui.setText("查看选择的优惠券");
            } else {
                tvGiftMenberYouhui.setText("重新选择优惠券");
            }
        } else {
            if (!TextUtils.isEmpty(type)) {
                Log.e("print", "initGiftView: 选择的优惠券");
                rlGiftMenberYouhui.setVisibility(View.GONE);
            } else {
                tvGiftMenberYouhui.setText("");
            }
        }


    }

    /**
     * 该类型的范围中是否有选中项
     */
    private boolean isCheckZK(String string) {


        // Returns true at the first range of the given type that is checked itself or has any
        // checked child, including the "all" entry. An empty seleteRanges gives false.
        for (int i = 0; i < seleteRanges.size(); i++) {

            if (seleteRanges.get(i).getType().equals(string)) {
                if (seleteRanges.get(i).isCheck()) {
                    return true;
                } else {
                    for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                        if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                            Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck());
                            Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                            return true;
                        }

                    }
                }
            }

        }

        return false;
    }

    /**
     * Collects the ids of checked children of the given type, excluding the "all" entry, and joins
     * them with AppUtils.getIds. It returns "" when none are checked.
     */
    private String getCheckId(String string) {

        ArrayList<String> list = new ArrayList<>();


        for (int i = 0; i < seleteRanges.size(); i++) {

            if (seleteRanges.get(i).getType().equals(string)) {
                for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck() && !seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                        Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck());
                        Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                        list.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getId());
                    }

                }
            }

        }

        if (list.size() > 0) {
            return AppUtils.getIds(list);
        } else {
            return "";
        }
    }

    /*
    初始化控件显示
     */
    private void initVisiView() {
        // Detail mode hides the base info rows and shows the card holder link. Type "1" also hides
        // the action button, leaving the screen view-only.
        if (isDetail()) {
            rlZhiding.setVisibility(View.GONE);
            navRight.setVisibility(View.VISIBLE);
            navRight.setText("持卡会员");
            tvJiben.setVisibility(View.GONE);
            rlName.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
            rlMoney.setVisibility(View.GONE);
            if (type.equals("1")) {
                tvPrint.setVisibility(View.GONE);
            }
            // The server's use type overrides the one copied from the list item once the info
            // reply has arrived.
            if (cardModelInfo != null) {
                if (!TextUtils.isEmpty(cardModelInfo.getUse_type())) {
                    use_type = cardModelInfo.getUse_type();
                }
            }
            LogUtils.e("---------use_type=" + use_type);
            if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {//指定
                tvUseType.setEnabled(false);
                tvUseType.setCompoundDrawables(null, null, null, null);
                rlZhiding.setVisibility(View.GONE);
            }
            // Use type "1" hides the service and foster rows in detail mode.
            if (!TextUtils.isEmpty(use_type) && use_type.equals("1")) {//平台通用
                rlZhiding.setVisibility(View.GONE);
                rlServiceType.setVisibility(View.GONE);
                rlFosterRatio.setVisibility(View.GONE);
            }
        }


        // The three branches are chosen by the title text set in initData, not by the fields, so
        // the title strings must stay in sync with those set in initData.
        if (navTitle.getText().toString().equals("创建模板")) {//创建
            Log.e("print", "initVisiView:if (!isDetail())  ");
            boolean show_product = false;
            boolean show_service = false;
            boolean show_foster = false;
            // In create mode, scope "0" shows product, service and foster discounts, while scope
            // "1" shows only the product discount.
            if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {//指定
                show_product = true;
                show_service = true;
                show_foster = true;

            }
            // use_type starts as "" in create mode, so equals is called on a non-null value here.
            // With nothing picked all three sections are hidden.
            if (use_type.equals("1")) {//通用
                show_product = true;
            }
            Log.e("print", "initVisiView:else (!isDetail())  " + show_product + show_service + show_foster);
            if (show_product) {
                rlProductType.setVisibility(View.VISIBLE);
                tvProductType.setText(Constants.getNewProductTypeToName(product_type));
                if (product_type.equals("1")) {//无折扣
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                }
                if (product_type.equals("2")) {//统一折扣
                    rlProTongyi.setVisibility(View.VISIBLE);
                    rlSetProZhekou.setVisibility(View.GONE);
                }
                if (product_type.equals("3")) {//单独折扣

                    rlSetProZhekou.setVisibility(View.VISIBLE);
                    rlProTongyi.setVisibility(View.GONE);
                }
                // Detail mode hides both product discount input rows after they have been chosen
                // above.
                if (isDetail()) {
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                }
            } else {
                rlProductType.setVisibility(View.GONE);
                rlProTongyi.setVisibility(View.GONE);
                rlSetProZhekou.setVisibility(View.GONE);
            }
            if (show_service) {
                rlServiceType.setVisibility(View.VISIBLE);
                tvServiceType.setText(Constants.getNewProductTypeToName(service_type));
                if (service_type.equals("1")) {//无折扣
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }
                if (service_type.equals("2")) {//统一折扣

                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.VISIBLE);
                }
                if (service_type.equals("3")) {//单独折扣
                    rlSetServiceZhekou.setVisibility(View.VISIBLE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }
            } else {
                rlServiceType.setVisibility(View.GONE);
                rlServiceTongyi.setVisibility(View.GONE);
                rlSetServiceZhekou.setVisibility(View.GONE);
            }

            if (show_foster) {
                rlFosterRatio.setVisibility(View.VISIBLE);
            } else {
                rlFosterRatio.setVisibility(View.GONE);
            }
        } else if (navTitle.getText().toString().equals("编辑模板")){
            Log.e("print", "initVisiView:else (!isDetail())  ");
            if (cardModelInfo!=null){
                // The first pass copies the types, ratios and validity from the server info. Later
                // passes keep the values the user picked.
                if (isFirstEdit){
                    use_type=cardModelInfo.getUse_type();
                    product_type=cardModelInfo.getProduct_type();
                    service_type=cardModelInfo.getService_type();
                    clearProTongyi.setText(cardModelInfo.getProduct_ratio());
                    clearServiceTongyi.setText(cardModelInfo.getService_ratio());
                    valid_type=cardModelInfo.getValid_type();
                    if (valid_type.equals("1")) {
                        rlStart.setVisibility(View.GONE);
                        rlEnd.setVisibility(View.GONE);
                        rlTimeDay.setVisibility(View.GONE);
                    }
                    if (valid_type.equals("2")) {
                        rlStart.setVisibility(View.VISIBLE);
                        rlEnd.setVisibility(View.VISIBLE);
                        rlTimeDay.setVisibility(View.GONE);
                    }
                    if (valid_type.equals("3")) {
                        rlStart.setVisibility(View.GONE);
                        rlEnd.setVisibility(View.VISIBLE);
                        rlTimeDay.setVisibility(View.GONE);
                    }
                    if (valid_type.equals("4")) {
                        rlStart.setVisibility(View.GONE);
                        rlEnd.setVisibility(View.GONE);
                        rlTimeDay.setVisibility(View.VISIBLE);
                    }
                }
                tvUseType.setText(Constants.getNewUseTypeToName(use_type));
                rlProductType.setVisibility(View.VISIBLE);
                tvProductType.setText(Constants.getNewProductTypeToName(product_type));
                if (product_type.equals("1")) {//无折扣
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                }
                if (product_type.equals("2")) {//统一折扣
                    rlProTongyi.setVisibility(View.VISIBLE);
                    rlSetProZhekou.setVisibility(View.GONE);

                }
                if (product_type.equals("3")) {//单独折扣
                    if (isDetail()){
                        rlSetProZhekou.setVisibility(View.GONE);
                    }else{
                        rlSetProZhekou.setVisibility(View.VISIBLE);
                    }
                    rlProTongyi.setVisibility(View.GONE);
                }
                rlServiceType.setVisibility(View.VISIBLE);
                tvServiceType.setText(Constants.getNewProductTypeToName(service_type));
                if (service_type.equals("1")) {//无折扣
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }
                if (service_type.equals("2")) {//统一折扣
                    Log.e("print", "initVisiView:统一折扣 ");
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.VISIBLE);
                }
                if (service_type.equals("3")) {//单独折扣
                    rlSetServiceZhekou.setVisibility(View.VISIBLE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }

                rlFosterRatio.setVisibility(View.VISIBLE);
            }
        }else {
            Log.e("print", "initVisiView:else (!isDetail())  ");
            if (cardModelInfo != null) {
                tvUseType.setText(Constants.getNewUseTypeToName(cardModelInfo.getUse_type()));
                boolean show_product = false;
                boolean show_service = false;
                boolean show_foster = false;
                if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {//指定
                    show_product = true;
                    show_service = true;
                    show_foster = true;
                }

                if (!TextUtils.isEmpty(use_type) && use_type.equals("1")) {//通用
                    show_product = true;
                }
                if (show_product) {
                    // In detail mode the server's types replace the seeded ones before the rows
                    // are chosen.
                    if (isDetail()) {
                        product_type = cardModelInfo.getProduct_type();
                    }
                    rlProductType.setVisibility(View.VISIBLE);
                    tvProductType.setText(Constants.getNewProductTypeToName(product_type));
                    if (product_type.equals("1")) {//无折扣
                        rlSetProZhekou.setVisibility(View.GONE);
                        rlProTongyi.setVisibility(View.GONE);
                        // Types "1" and "2" lock the type picker by removing its arrow and
                        // disabling it. Type "3" leaves it active.
                        tvProductType.setCompoundDrawables(null, null, null, null);
                        tvProductType.setEnabled(false);
                    }
                    if (product_type.equals("2")) {//统一折扣
                        rlProTongyi.setVisibility(View.VISIBLE);
                        rlSetProZhekou.setVisibility(View.GONE);
                        tvProductType.setCompoundDrawables(null, null, null, null);
                        tvProductType.setEnabled(false);
                        clearProTongyi.setText(cardModelInfo.getProduct_ratio());
                    }
                    if (product_type.equals("3")) {//单独折扣
                        if (isDetail()) {
                            rlSetProZhekou.setVisibility(View.GONE);
                        } else {
                            rlSetProZhekou.setVisibility(View.VISIBLE);
                        }
                        rlProTongyi.setVisibility(View.GONE);
                    }
                } else {
                    rlProductType.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                    rlSetProZhekou.setVisibility(View.GONE);
                }
                if (show_service) {
                    if (isDetail()) {
                        service_type = cardModelInfo.getService_type();
                    }
                    rlServiceType.setVisibility(View.VISIBLE);
                    tvServiceType.setText(Constants.getNewProductTypeToName(service_type));
                    if (service_type.equals("1")) {//无折扣
                        rlSetServiceZhekou.setVisibility(View.GONE);
                        rlServiceTongyi.setVisibility(View.GONE);
                        tvServiceType.setCompoundDrawables(null, null, null, null);
                        tvServiceType.setEnabled(false);
                    }
                    if (service_type.equals("2")) {//统一折扣
                        tvServiceType.setCompoundDrawables(null, null, null, null);
                        tvServiceType.setEnabled(false);
                        Log.e("print", "initVisiView:统一折扣 ");
                        rlSetServiceZhekou.setVisibility(View.GONE);
                        rlServiceTongyi.setVisibility(View.VISIBLE);
                        clearServiceTongyi.setText(cardModelInfo.getService_ratio());
                    }
                    if (service_type.equals("3")) {//单独折扣
                        if (isDetail()) {
                            rlSetServiceZhekou.setVisibility(View.GONE);
                        } else {
                            rlSetServiceZhekou.setVisibility(View.VISIBLE);
                        }
                        rlServiceTongyi.setVisibility(View.GONE);
                    }
                } else {
                    rlServiceType.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.GONE);
                    rlSetServiceZhekou.setVisibility(View.GONE);
                }

                if (show_foster) {
                    rlFosterRatio.setVisibility(View.VISIBLE);
                } else {
                    rlFosterRatio.setVisibility(View.GONE);
                }
            }
        }

        // Registered on every redraw. Each call replaces the previous listener rather than adding
        // another.
        togbtnGif.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llGift.setVisibility(View.VISIBLE);
                } else {
                    llGift.setVisibility(View.GONE);
                }
            }
        });

        // Copies the server values into the form once both the template and its info exist. In
        // create mode this block never runs.
        if (memberCardTemplate != null&&cardModelInfo!=null) {
            // The gift switch starts on when the template has gift items or a gift amount above
            // zero. For example, "5.00" turns it on and "0" leaves it off.
            if ((cardModelInfo.getModel_gift() != null && cardModelInfo.getModel_gift().size() > 0) || (!TextUtils.isEmpty(cardModelInfo.getGift_price()) && Float.parseFloat(cardModelInfo.getGift_price()) > 0)) {
                togbtnGif.setChecked(true);
            } else {
                togbtnGif.setChecked(false);
            }

            // The foster ratio is filled only on the first populate. Later redraws after range or
            // gift results keep what the user typed.
            if (isFirstEdit){
                clearFosterRatio.setText(cardModelInfo.getFoster_ratio());
                isFirstEdit=false;
            }

            clearName.setText(cardModelInfo.getName());
            tvValidType.setText(Constants.getNewValitTypeToName(cardModelInfo.getValid_type()));
            valid_type=cardModelInfo.getValid_type();
            // begin and end are parsed as longs and formatted through TimeUtils.getTimeStrDate2
            // before they are shown.
            tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getBegin())));
            tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getEnd())));
            clearTimeDay.setText(cardModelInfo.getDays());
            clearPrice.setText(cardModelInfo.getPrice());
            tvDiscountLimit.setText(Constants.getNewDiscountLimitToName(cardModelInfo.getDiscount_limit()));
            discount_limit=cardModelInfo.getDiscount_limit();
            clearPercent.setText(cardModelInfo.getDiscount());
            // Applies the same amount row layout as seleteDiscountLimit, so a loaded template
            // shows the right unit and hint.
            if (discount_limit.equals("0")) {
                rlPercent.setVisibility(View.GONE);
            }
            if (discount_limit.equals("1")) {
                tvPercent.setText("定额抵扣");
                rlPercent.setVisibility(View.VISIBLE);
                clearPercent.setHint("请输入定额抵扣");
                tvDanweiPercent.setText("元");
            }
            if (discount_limit.equals("2")) {
                clearPercent.setHint("请输入百分比抵扣");
                tvPercent.setText("百分比抵扣");
                tvDanweiPercent.setText("%");
                rlPercent.setVisibility(View.VISIBLE);
            }
            recharge_type = cardModelInfo.getRecharge_type();
            tvRechargeType.setText(Constants.getRechargeTypeToName(recharge_type));
            // is_integral "1" checks the points switch, and any other value leaves it unchecked.
            // submit sends the switch back as "1" or "0".
            if (cardModelInfo.getIs_integral().equals("1")) {
                togbtnIsIntegral.setChecked(true);
            } else {
                togbtnIsIntegral.setChecked(false);
            }
            clearNote.setText(cardModelInfo.getNote());
        }

        // Gift rows are refreshed on every redraw, so their labels match modelGiftBeans and the
        // current mode.
        initGiftView();
    }

    @Override
    public void showCardModelInfoData(String cardModelInfo) {
        if (TextUtils.isEmpty(cardModelInfo)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + cardModelInfo);
        this.cardModelInfo = new Gson().fromJson(cardModelInfo, new TypeToken<CardModelInfo>() {
        }.getType());
        // Each product category with children becomes a type "1" range. Its children carry
        // is_selected as the check flag and keep their ratio.
        if (this.cardModelInfo.getPro_category() != null && this.cardModelInfo.getPro_category().size() > 0) {

            for (int i = 0; i < this.cardModelInfo.getPro_category().size(); i++) {
                CardModelInfo.ProCategoryBean proCategoryBean = this.cardModelInfo.getPro_category().get(i);
                SeleteRange seleteRange = new SeleteRange();
                seleteRange.setId(proCategoryBean.getId());
                seleteRange.setName(proCategoryBean.getName());
                seleteRange.setType("1");//商品1,服务2
                ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
                // Categories without children are not added at all, so they never appear in
                // pickers or summaries.
                if (proCategoryBean.getChild() != null && proCategoryBean.getChild().size() > 0) {
                    for (int j = 0; j < proCategoryBean.getChild().size(); j++) {
                        CardModelInfo.ProCategoryBean.ChildBean childBean = proCategoryBean.getChild().get(j);
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        if (childBean.getIs_selected().equals("1")) {
                            rangeBaenChild.setCheck(true);
                        }
                        if (childBean.getIs_selected().equals("0")) {
                            rangeBaenChild.setCheck(false);
                        }
                        rangeBaenChild.setRatio(childBean.getRatio());
                        rangeBaenChild.setId(childBean.getId());
                        rangeBaenChild.setName(childBean.getName());
                        rangeBaenChildren.add(rangeBaenChild);
                    }
                    seleteRange.setRangeBaenChildren(rangeBaenChildren);
                    seleteRanges.add(seleteRange);
                }

            }
        }
        // All service categories are merged into one type "2" range named 服务 with an empty id.
        // Each service becomes a child.
        if (this.cardModelInfo.getSer_cagegory() != null && this.cardModelInfo.getSer_cagegory().size() > 0) {
            SeleteRange seleteRange = new SeleteRange();
            seleteRange.setId("");
            seleteRange.setName("服务");
            seleteRange.setType("2");//商品1,服务2
            ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
            for (int i = 0; i < this.cardModelInfo.getSer_cagegory().size(); i++) {
                CardModelInfo.SerCagegoryBean serCagegoryBean = this.cardModelInfo.getSer_cagegory().get(i);
                SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                if (serCagegoryBean.getIs_selected().equals("1")) {
                    rangeBaenChild.setCheck(true);
                }
                if (serCagegoryBean.getIs_selected().equals("0")) {
                    rangeBaenChild.setCheck(false);
                }
                rangeBaenChild.setRatio(serCagegoryBean.getRatio());
                rangeBaenChild.setId(serCagegoryBean.getId());
                rangeBaenChild.setName(serCagegoryBean.getName());
                rangeBaenChildren.add(rangeBaenChild);
            }
            seleteRange.setRangeBaenChildren(rangeBaenChildren);
            seleteRanges.add(seleteRange);

        }

        // A foster range of type "3" is always added, with a single child of id "1". Its check
        // comes from foster_area "1" or "0".
        SeleteRange seleteRangeFoster = new SeleteRange();
        seleteRangeFoster.setId("");
        seleteRangeFoster.setName("寄养");
        seleteRangeFoster.setType("3");//商品1,服务2,寄养3
        ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildrenFoster = new ArrayList<>();
        SeleteRange.RangeBaenChild rangeBaenChildFoster = new SeleteRange.RangeBaenChild();
        if (this.cardModelInfo.getFoster_area().equals("1")) {
            rangeBaenChildFoster.setCheck(true);
        }
        if (this.cardModelInfo.getFoster_area().equals("0")) {
            rangeBaenChildFoster.setCheck(false);
        }
        rangeBaenChildFoster.setId("1");
        rangeBaenChildFoster.setName("寄养");
        rangeBaenChildrenFoster.add(rangeBaenChildFoster);
        seleteRangeFoster.setRangeBaenChildren(rangeBaenChildrenFoster);
        seleteRanges.add(seleteRangeFoster);


        // Product and service ranges that have children get a synthetic 全部 ("all") entry at index
        // 0 with an empty id. The check flag set on it comes from the isCheck result of the loop.
        for (int i = 0; i < seleteRanges.size(); i++) {
            if (seleteRanges.get(i).getType().equals("1") || seleteRanges.get(i).getType().equals("2")) {
                if (seleteRanges.get(i).getRangeBaenChildren() != null && seleteRanges.get(i).getRangeBaenChildren().size() > 0) {///只有集合大于0才往上加全部
                    Log.e("print", "showCardModelInfoData: 大小为" + seleteRanges.get(i).getName());
                    boolean isCheck = true;
                    for (int j = 0; j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                        isCheck = isCheck && seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck();
                    }
                    // A checked "all" entry gets ratio "0" and an unchecked one gets "".
                    // isSeleteZK skips it by its name either way.
                    if (isCheck) {//是否有选中
                        Log.e("print", seleteRanges.get(i).getName() + "showCardModelInfoData: " + seleteRanges.get(i).getRangeBaenChildren().get(0).getRatio());
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setName("全部");
                        rangeBaenChild.setCheck(true);
                        rangeBaenChild.setRatio("0");
                        rangeBaenChild.setId("");
                        seleteRanges.get(i).getRangeBaenChildren().add(0, rangeBaenChild);
                    } else {//未选中
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setName("全部");
                        rangeBaenChild.setCheck(false);
                        rangeBaenChild.setRatio("");
                        rangeBaenChild.setId("");
                        seleteRanges.get(i).getRangeBaenChildren().add(0, rangeBaenChild);
                    }
                }
            }
        }

        // The preview's validity text follows valid_type: type "2" shows begin to end, type "3"
        // shows only the end, and type "4" shows the day count.
        if (this.cardModelInfo.getValid_type().equals("1")) {
            tvMemberTime.setText("永久有效");
        }
        if (this.cardModelInfo.getValid_type().equals("2")) {
            tvMemberTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(this.cardModelInfo.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(this.cardModelInfo.getEnd())));
        }
        if (this.cardModelInfo.getValid_type().equals("3")) {
            tvMemberTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(this.cardModelInfo.getEnd())));
        }
        if (this.cardModelInfo.getValid_type().equals("4")) {
            tvMemberTime.setText(this.cardModelInfo.getDays() + "天后到期");
        }
        tvMembercardName.setText(this.cardModelInfo.getName());
        tvMemberPrice.setText(this.cardModelInfo.getPrice());
        if (sl_Model != null) {
            sl_Model.setVisibility(View.VISIBLE);
        }

        // Server gifts are appended to modelGiftBeans, so the gift pickers and submit start from
        // the saved gifts.
        if (this.cardModelInfo != null && this.cardModelInfo.getModel_gift() != null && this.cardModelInfo.getModel_gift().size() > 0) {
            modelGiftBeans.addAll(this.cardModelInfo.getModel_gift());
        }
        // Redraws with the rebuilt ranges and info. In edit mode this is the first pass that has
        // cardModelInfo, so isFirstEdit takes effect here.
        initVisiView();


    }


    /**
     * 保存会员卡模板
     */
    @Override
    public void showSaveMemberTemplateState(Boolean isSave) {
        if (isSave) {
            if (memberCardTemplate != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }

            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * Second create-mode request. Its reply in showServiceTypelistData appends the service and
     * foster ranges.
     */
    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCategoryListData(String data) {
        List<NewPhoneCategoryManage> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        // Categories without children are skipped here as well, matching showCardModelInfoData.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewPhoneCategoryManage category = list.get(i);
                SeleteRange seleteRange = new SeleteRange();
                seleteRange.setId(category.getId());
                seleteRange.setName(category.getName());
                seleteRange.setType("1");//商品1,服务2
                ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
                if (category.getChild() != null && category.getChild().size() > 0) {
                    for (int j = 0; j < category.getChild().size(); j++) {
                        NewPhoneCategoryManage.ChildBean childBean = category.getChild().get(j);
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setCheck(false);
                        rangeBaenChild.setId(childBean.getId());
                        rangeBaenChild.setName(childBean.getName());
                        rangeBaenChildren.add(rangeBaenChild);

                    }
                    seleteRange.setRangeBaenChildren(rangeBaenChildren);
                    seleteRanges.add(seleteRange);
                }
            }
        }
        getData();
    }

    @Override
    public void showServiceTypelistData(String data) {
        List<ServiceTypelist> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        if (list.size() > 0) {
            SeleteRange seleteRange = new SeleteRange();
            seleteRange.setId("");
            seleteRange.setName("服务");
            seleteRange.setType("2");//商品1,服务2

            ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ServiceTypelist serviceTypelist = list.get(i);
                SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                rangeBaenChild.setCheck(false);
                rangeBaenChild.setId(serviceTypelist.getId());
                rangeBaenChild.setName(serviceTypelist.getName());
                rangeBaenChildren.add(rangeBaenChild);
            }
            seleteRange.setRangeBaenChildren(rangeBaenChildren);
            seleteRanges.add(seleteRange);
        }
        // The foster range is added even when the service list is empty, so create mode always
        // offers a foster choice.
        SeleteRange seleteRange = new SeleteRange();
        seleteRange.setId("");
        seleteRange.setName("寄养");
        seleteRange.setType("3");//商品1,服务2,寄养3
        ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
        rangeBaenChild.setCheck(false);
        rangeBaenChild.setId("1");
        rangeBaenChild.setName("寄养");
        rangeBaenChildren.add(rangeBaenChild);
        seleteRange.setRangeBaenChildren(rangeBaenChildren);
        seleteRanges.add(seleteRange);
    }

    @Override
    public void showCardListData(String data) {

    }

    @Override
    public void showUserListByModelData(String data) {
        List<ServiceTypelist> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:模板获取id" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
    }

    @Override
    public void setCardTransferResult(boolean ifSuccess) {

    }


    //保存实体
    private class JsonStr {

        /**
         * One gift entry sent in json_str. Gson writes the fields under the keys id, type and
         * numbers, filled from the gift's extra id, type and numbers.
         */
        private String id;
        private String type;
        private String numbers;

        /**
         * Debug text of the three fields. Not used for the request body.
         */
        @Override
        public String toString() {
            return "JsonStr{" +
                    "id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    ", numbers='" + numbers + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

    }

    /**
     * Checks fields in this order and stops at the first missing one with a failure message: name,
     * validity and its dates or days, price, scope, discount values, deduction amount, recharge
     * setting. For missing validity, scope or recharge it also reopens that picker. Only when
     * every check passes does it send the map through saveMemberTemplate.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        // An existing template is edited by its id, and otherwise a new one is added. The decision
        // rests only on whether memberCardTemplate is null.
        if (memberCardTemplate != null) {
            map.put("act", "edit_card_model");
            map.put("id", memberCardTemplate.getId());
        } else {
            map.put("act", "add_card_model");
        }
        // Sent only when set, so without a picked background the request has no "thumb" key.
        if (!TextUtils.isEmpty(thumb)) {
            map.put("thumb", thumb);
        }
        String name = clearName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入模板名称");
            // Makes the name field focusable again before requesting focus, since a field made
            // read-only by ebableView would not take focus otherwise.
            clearName.setFocusable(true);
            clearName.requestFocus();
            return;
        } else {
            map.put("name", name);
        }

        if (TextUtils.isEmpty(valid_type)) {
            seleteValitType();
            DialogUtil.showFail("请选有效期");
            return;
        } else {
            map.put("valid_type", valid_type);
        }

        if (valid_type.equals("1")) {
            Log.e("print", "submit: 不做限制");
        }
        // For valid types "2" and "3" the text of tvEnd is required and sent as "end". Type "2"
        // also needs tvBegin's text as "begin". Type "1" needs no dates.
        if (valid_type.equals("2") || valid_type.equals("3")) {
            String begin = tvEnd.getText().toString();
            if (TextUtils.isEmpty(begin)) {
                DialogUtil.showFail("请选择截至有效时间");
                return;
            } else {
                map.put("end", begin);
            }
        }
        if (valid_type.equals("2")) {
            String end = tvBegin.getText().toString();
            if (TextUtils.isEmpty(end)) {
                DialogUtil.showFail("请选择开始时间");
                return;
            } else {
                map.put("begin", end);
            }
        }
        // Type "4" needs the day count, which is sent as "days". No numeric check is done here.
        if (valid_type.equals("4")) {
            String time = clearTimeDay.getText().toString();
            if (TextUtils.isEmpty(time)) {
                DialogUtil.showFail("请输入有效天数");
                return;
            } else {
                map.put("days", time);
            }
        }
        String price = clearPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            DialogUtil.showFail("请输入充值金额");
            return;
        } else {
            map.put("price", price);
        }


        if (TextUtils.isEmpty(use_type)) {
            seleteUseType();
            DialogUtil.showFail("请选择指定范围");
            return;
        } else {
            map.put("use_type", use_type);
        }

        // Scope "1" sends the checked product, service and foster ids, each key only when
        // non-empty. For example, checked services with ids 3 and 8 give use_ser_catids from
        // AppUtils.getIds of 3 and 8.
        if (use_type.equals("1")) {
            if (isCheckZK("1") || isCheckZK("2") || isCheckZK("3")) {
                String use_pro_catids = getCheckId("1");
                String use_ser_catids = getCheckId("2");
                String use_foster_catids = getCheckId("3");
                if (!TextUtils.isEmpty(use_pro_catids)) {
                    map.put("use_pro_catids", use_pro_catids);//适用商品分类
                }
                if (!TextUtils.isEmpty(use_ser_catids)) {

                    map.put("use_ser_catids", use_ser_catids);
                }
                if (!TextUtils.isEmpty(use_foster_catids)) {

                    map.put("use_foster_catids", use_foster_catids);
                }
            } else {
                Log.e("print", "submit: 请选择指定范围");
            }
        } else {

            Log.e("print", "submit: 不限制适用范围");
        }


        // Uniform discount "2" sends the typed ratio. Per-category discount "3" sends the
        // isSeleteZK string, and an empty value stops the save. Type "1" sends only product_type
        // without a config.
        if (product_type.equals("2")) {//统一折扣
            product_config = clearProTongyi.getText().toString();
            if (TextUtils.isEmpty(product_config)) {
                DialogUtil.showFail("请输入商品统一折扣");
                clearProTongyi.setFocusable(true);
                clearProTongyi.requestFocus();
                return;
            }
        } else if (product_type.equals("3")) {//单独折扣
            product_config = isSeleteZK("1");
            if (TextUtils.isEmpty(product_config)) {
                DialogUtil.showFail("请选择需要设置折扣的商品分类");
                return;
            }
        }
        map.put("product_type", product_type);
        // product_type may still be "" here after a scope change. It is then sent as an empty
        // value together with product_config.
        if (!product_type.equals("1")) {
            map.put("product_config", product_config);
        }


        // Services follow the same rules as products: "2" needs the typed uniform ratio, "3" needs
        // the isSeleteZK("2") string, and "1" sends no config.
        if (service_type.equals("2")) {//统一折扣
            service_config = clearServiceTongyi.getText().toString();
            if (TextUtils.isEmpty(service_config)) {
                DialogUtil.showFail("请输入服务统一折扣");
                clearServiceTongyi.setFocusable(true);
                clearServiceTongyi.requestFocus();
                return;
            }
        } else if (service_type.equals("3")) {//单独折扣
            service_config = isSeleteZK("2");
            if (TextUtils.isEmpty(service_config)) {
                DialogUtil.showFail("请选择需要设置折扣的服务分类");
                return;
            }
        }
        map.put("service_type", service_type);
        if (!service_type.equals("1")) {

            map.put("service_config", service_config);
        }

        // The foster ratio is always sent, even when empty or hidden.
        map.put("foster_ratio", clearFosterRatio.getText().toString());

        // The gift amount is sent only when typed. initGiftView clears zero amounts, so those are
        // left out as well.
        String gift_price = clearZengsong.getText().toString();
        if (!TextUtils.isEmpty(gift_price)) {
            map.put("gift_price", clearZengsong.getText().toString());
        }

        // Limits "1" and "2" need an amount, which is sent as "discount". discount_limit itself is
        // always sent, even as "".
        if (discount_limit.equals("1") || discount_limit.equals("2")) {
            String discount = clearPercent.getText().toString();
            if (TextUtils.isEmpty(discount)) {
                DialogUtil.showFail("请输入定额抵扣");
                clearPercent.setFocusable(true);
                clearPercent.requestFocus();
                return;
            } else {
                map.put("discount", discount);
            }
        }
        map.put("discount_limit", discount_limit);

        if (TextUtils.isEmpty(recharge_type)) {
            seleteRechargeType();
            DialogUtil.showFail("请选择续充设置");
            return;
        } else {
            map.put("recharge_type", recharge_type);
        }
        // The points switch is always sent, as "1" or "0".
        if (togbtnIsIntegral.isChecked()) {
            map.put("is_integral", "1");
        } else {
            map.put("is_integral", "0");
        }
        map.put("note", clearNote.getText().toString());

        // Gifts are sent only while the gift switch is on. A non-empty list becomes a Gson JSON
        // array of JsonStr; an empty list sends "-999".
        if (togbtnGif.isChecked()) {
            List<JsonStr> list = new ArrayList<>();

            if (modelGiftBeans != null) {
                for (int i = 0; i < modelGiftBeans.size(); i++) {
                    CardModelInfo.ModelGiftBean modelGiftBean = modelGiftBeans.get(i);
                    JsonStr jsonStr = new JsonStr();
                    jsonStr.setId(modelGiftBean.getExtra_id());
                    jsonStr.setNumbers(modelGiftBean.getNumbers());
                    jsonStr.setType(modelGiftBean.getType());
                    list.add(jsonStr);
                }
            }
            if (list.size() > 0) {
                Gson gson = new Gson();
                Log.e("print", "toJson: " + gson.toJson(list));
                map.put("json_str", gson.toJson(list));
            } else {
                map.put("json_str", "-999");
            }

        }


        // The request goes out only if the presenter was injected. The reply arrives in
        // showSaveMemberTemplateState.
        if (mPresenter != null) {
            mPresenter.saveMemberTemplate(AppUtils.getHashMapData(map));
        }

    }

    /**
     * Builds "id,ratio" pairs joined by ";" for every child of the given range type. It skips the
     * "all" entry, children with an empty id and children with ratio "0", whether or not they are
     * checked. Example: children 5 with ratio 80, 7 with ratio 0 and 9 with ratio 90 give
     * "5,80;9,90". With nothing to add it returns "".
     */
    private String isSeleteZK(String string) {
        if (seleteRanges.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < seleteRanges.size(); i++) {
                if (seleteRanges.get(i).getType().equals(string)) {
                    for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                        Log.e("print", "isSeleteZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck());
                        if (seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                            continue;
                        }
                        if (stringBuffer.length() > 0) {
                            // The separator is added only once the buffer already has text, so the
                            // first kept pair has no leading ";".
                            if (!TextUtils.isEmpty(seleteRanges.get(i).getRangeBaenChildren().get(j).getId()) && !TextUtils.equals(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio(), "0")) {

                                stringBuffer.append(";" + seleteRanges.get(i).getRangeBaenChildren().get(j).getId() + "," + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                            }
                        } else {
                            if (!TextUtils.isEmpty(seleteRanges.get(i).getRangeBaenChildren().get(j).getId()) && !TextUtils.equals(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio(), "0")) {

                                stringBuffer.append(seleteRanges.get(i).getRangeBaenChildren().get(j).getId() + "," + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                            }
                        }
                    }
                } else {
                    Log.e("print", "isSeleteZK: 没有相同");
                }
            }

            if (stringBuffer.toString().length() > 0) {
                Log.e("print", "submit: " + stringBuffer.toString());
                return stringBuffer.toString();
            } else {
                Log.e("print", "isSeleteZK: ");
                return "";
            }
        } else {
            Log.e("print", "isSeleteZK: ");
            return "";
        }
    }

    /**
     * Bottom sheet for the detail scope summary. The callback in onViewClicked fills its
     * tv_product, tv_service and tv_jiyang views after it is created.
     */
    private class UseTypeDataXPopup extends BottomPopupView {

        @Override
        protected void onCreate() {
            super.onCreate();

        }

        public UseTypeDataXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.usetypedataxpopup_layout;
        }

    }

    /**
     * Bottom sheet shared by the product and service discount popups. The callbacks set its title
     * and attach a ProductTypeAdapter to its list.
     */
    private class ProductTypeXPopup extends BottomPopupView {

        @Override
        protected void onCreate() {
            super.onCreate();

        }

        public ProductTypeXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.producttypexpopup_layout;
        }

    }


    /**
     * One row in the discount popups: a category name and its ratio string.
     */
    private class ProductType {
        private String name;
        private String pensent;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPensent() {
            return pensent;
        }

        public void setPensent(String pensent) {
            this.pensent = pensent;
        }
    }

    /**
     * Binds each ProductType to producttypeadapter_item, showing the name and the ratio followed
     * by %. For example, ratio "85" is shown as "85%".
     */
    private class ProductTypeAdapter extends BaseQuickAdapter<ProductType, BaseViewHolder> {

        public ProductTypeAdapter(@Nullable List<ProductType> data) {
            super(R.layout.producttypeadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductType item) {

            RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView view = helper.getView(R.id.clear_edit);

            tv_name.setText(item.getName());
            view.setText(item.getPensent() + "%");

        }

    }
}
