/*
 * Shows one member card together with the card model it was issued from, as a form that starts
 * read-only, and also holds the picker, validation and save logic for editing that form. When
 * started with a card in the "data" extra, it requests the model info, turns the response into a
 * list of SeleteRange groups (product categories, services, foster) and drives initVisiView and
 * initGiftView from that list. Without that extra, it loads product categories and then service
 * types into the same list. The fields use_type, product_type, service_type, valid_type,
 * discount_limit, recharge_type, seleteRanges and modelGiftBeans are written by the selection
 * dialogs, the presenter callbacks and onActivityResult, and are read by submit and by the
 * visibility methods. From the detail screen the user can also open deduction records, return or
 * recharge the card, and move its balance to another card of the same member.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardTemplateComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.AddMemberCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.mvp.ui.widget.SeleteMenberCardTransferPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class MemberCardDetailsActivity extends BaseActivity<AddMemberCardTemplatePresenter> implements AddMemberCardTemplateContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.clear_time_day)
    NewClearEditText clearTimeDay;
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.rl_product_type)
    RelativeLayout rlProductType;
    @BindView(R.id.clear_pro_tongyi)
    NewClearEditText clearProTongyi;
    @BindView(R.id.rl_pro_tongyi)
    RelativeLayout rlProTongyi;
    @BindView(R.id.clear_foster_ratio)
    NewClearEditText clearFosterRatio;
    @BindView(R.id.rl_foster_ratio)
    RelativeLayout rlFosterRatio;
    @BindView(R.id.clear_zengsong)
    NewClearEditText clearZengsong;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.tv_discount_limit)
    TextView tvDiscountLimit;
    @BindView(R.id.tv_danwei_percent)
    TextView tvDanweiPercent;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.clear_percent)
    NewClearEditText clearPercent;
    @BindView(R.id.rl_percent)
    RelativeLayout rlPercent;
    @BindView(R.id.tv_recharge_type)
    TextView tvRechargeType;
    @BindView(R.id.togbtn_gif)
    CheckBox togbtnGif;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.rl_set_pro_zhekou)
    RelativeLayout rlSetProZhekou;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(R.id.tv_membercard_name)
    TextView tvMembercardName;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_set_service_zhekou)
    TextView tvSetServiceZhekou;
    @BindView(R.id.rl_set_service_zhekou)
    RelativeLayout rlSetServiceZhekou;
    @BindView(R.id.rl_gift_product)
    RelativeLayout rlGiftProduct;
    @BindView(R.id.tv_gift_product)
    TextView tvGiftProduct;
    @BindView(R.id.rl_gift_living)
    RelativeLayout rlGiftLiving;
    @BindView(R.id.tv_gift_living)
    TextView tvGiftLiving;
    @BindView(R.id.rl_gift_menber_cart)
    RelativeLayout rlGiftMenberCart;
    @BindView(R.id.tv_gift_menber_cart)
    TextView tvGiftMenberCart;
    @BindView(R.id.rl_gift_menber_ci_cart)
    RelativeLayout rlGiftMenberCiCart;
    @BindView(R.id.tv_gift_menber_ci_cart)
    TextView tvGiftMenberCiCart;
    @BindView(R.id.rl_gift_menber_youhui)
    RelativeLayout rlGiftMenberYouhui;
    @BindView(R.id.tv_gift_menber_youhui)
    TextView tvGiftMenberYouhui;
    @BindView(R.id.rntv_set_service_zhekou)
    RecordNewTextView rntvSetServiceZhekou;
    @BindView(R.id.togbtn_is_integral)
    CheckBox togbtnIsIntegral;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    @BindView(R.id.rl_service_tongyi)
    RelativeLayout rlServiceTongyi;
    @BindView(R.id.clear_service_tongyi)
    NewClearEditText clearServiceTongyi;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.rl_service_type)
    RelativeLayout rlServiceType;
    @BindView(R.id.tv_return_card)
    TextView tvReturnCard;
    @BindView(R.id.tv_transfers)
    TextView tvTransfers;
    /**
     * Kept in a field so the confirm button's listener, built inside the same expression that
     * creates the dialog, can dismiss it after starting the transfer.
     */
    Dialog dialogCardTransfer;

    /**
     * Member id taken from the "userid" intent extra; it scopes the card list offered for a
     * balance transfer and is sent again with the transfer request itself.
     */
    String userid = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerAddMemberCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Detail mode is simply "type is non-empty". Because type starts as "1" and is only replaced
     * when a "data" extra is present, a launch without that extra also counts as detail mode.
     */
    private boolean isDetail() {
        if (TextUtils.isEmpty(type))
            return false;
        return true;
    }

    /**
     * Puts the whole form into read-only mode before any data arrives. Pickers are disabled and
     * lose their arrow drawables, toggles are disabled, and edit fields lose focusability. Later
     * code only re-enables individual fields (submit calls setFocusable(true) on the field it
     * flags), so any new input row must also be added here to stay locked.
     */
    private void enableView() {
        tvBegin.setEnabled(false);
        tvEnd.setEnabled(false);
        tvDiscountLimit.setEnabled(false);
        tvRechargeType.setEnabled(false);
        tvProductType.setEnabled(false);
        tvServiceType.setEnabled(false);
        tvValidType.setEnabled(false);
        tvTime.setEnabled(false);
        AppUtils.setNoCompoundDrawables(tvBegin);
        AppUtils.setNoCompoundDrawables(tvEnd);
        AppUtils.setNoCompoundDrawables(tvTime);
        AppUtils.setNoCompoundDrawables(tvValidType);
        AppUtils.setNoCompoundDrawables(tvDiscountLimit);
        AppUtils.setNoCompoundDrawables(tvRechargeType);
        togbtnGif.setEnabled(false);
        togbtnIsIntegral.setEnabled(false);
        clearPrice.setFocusable(false);
        clearFosterRatio.setFocusable(false);
        clearName.setFocusable(false);
        clearNote.setFocusable(false);
        clearPercent.setFocusable(false);
        clearProTongyi.setFocusable(false);
        clearServiceTongyi.setFocusable(false);
        clearTimeDay.setFocusable(false);
        clearZengsong.setFocusable(false);
    }

    /**
     * The card passed in through the "data" extra. It is null when the screen was opened without
     * one; submit and showSaveMemberTemplateState use that null to tell an add from an edit.
     */
    private NewMenBerCard memberCardTemplate;

    /**
     * Mode flag read by isDetail and initGiftView. It is also forwarded as the "userid" extra to
     * the recharge and some gift pickers, so its value travels beyond this screen.
     */
    private String type = "1";

    /**
     * Entry point called by the base activity. It locks the form, then either fills it from the
     * passed card and asks for the card's model info, or, with no card, starts the
     * category/service loading chain. In both cases it wires the recharge button last.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, so the long
        // form keeps its layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor( R.color.newnav_white));
        // Must run before the data is written so every field is already locked when values appear.
        enableView();
        // The card is expected to be a NewMenBerCard Serializable; the cast below throws
        // ClassCastException for any other type.
        if (getIntent().getSerializableExtra("data") != null) {
            memberCardTemplate = (NewMenBerCard) getIntent().getSerializableExtra("data");
            userid = getIntent().getStringExtra("userid");
            // Starts the async model-info request. Its answer comes back through
            // showCardModelInfoData, which builds seleteRanges and runs initVisiView; until then
            // the scope, discount and gift rows keep their layout defaults.
            geCardModelInfo();
            // Without a thumbnail URL, a bundled background is shown so the card preview is never
            // blank.
            if (!TextUtils.isEmpty(memberCardTemplate.getThumb())) {
                ImageUrl.setImageURL(
                        this,
                        ivCardBg,
                        memberCardTemplate.getThumb(),
                        0);
            } else {
                ivCardBg.setImageResource( R.drawable.new_common_bg_hei);
            }
            // An empty or missing "type" extra leaves type as "", which turns isDetail false for
            // the rest of the screen's life.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                type = getIntent().getStringExtra("type");
            } else {
                type = "";
            }

            // Only in detail mode does the title change and the top-right "扣卡记录" action become
            // visible; its click is handled under nav_right in onViewClicked.
            if (!TextUtils.isEmpty(type)) {
                navTitle.setText("会员卡详情");
                navRight.setVisibility(View.VISIBLE);
                navRight.setText("扣卡记录");
            }
            tvValidType.setText(Constants.getNewValitTypeToName(memberCardTemplate.getValid_type()));
            valid_type = memberCardTemplate.getValid_type();
            // Begin and end must be numeric timestamp strings; Long.parseLong throws
            // NumberFormatException on an empty or non-numeric value, for every valid type, not
            // only for types "2" and "3".
            tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberCardTemplate.getBegin())));
            tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberCardTemplate.getEnd())));
            clearTimeDay.setText(memberCardTemplate.getDays());
            tvMembercardName.setText(memberCardTemplate.getName());
            clearZengsong.setText(memberCardTemplate.getGift_amount());
            if (!TextUtils.isEmpty(memberCardTemplate.getAmount())) {
                float price = Float.valueOf(memberCardTemplate.getAmount());
            }

            if (!TextUtils.isEmpty(memberCardTemplate.getGift_amount())) {
                float priceGif = Float.valueOf(memberCardTemplate.getGift_amount());
            }

            // The displayed total is amount plus gift amount, both parsed as doubles. For example,
            // "100" and "20" become 120.0, and the string "120.0" is handed to
            // setPriceTextNoColor. An empty string counts as 0; any other value must be numeric or
            // Double.valueOf throws.
            AppUtils.setPriceTextNoColor(MemberCardDetailsActivity.this, String.valueOf((TextUtils.isEmpty(memberCardTemplate.getAmount()) ? 0 : Double.valueOf(memberCardTemplate.getAmount())) + (TextUtils.isEmpty(memberCardTemplate.getGift_amount()) ? 0 : Double.valueOf(memberCardTemplate.getGift_amount()))), tvMemberPrice);
            clearPrice.setText(memberCardTemplate.getAmount());

            // The summary line depends on valid_type: "1" shows a fixed text, "2" shows begin 至
            // end, "3" shows only the end date, and "4" shows the day count followed by 天后到期. Any
            // other value leaves tvTime unchanged.
            if (memberCardTemplate.getValid_type().equals("1"))
                tvTime.setText("永久有效");

            if (memberCardTemplate.getValid_type().equals("2"))
                tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberCardTemplate.getBegin())) + "至"
                        + TimeUtils.getTimeStrDate2(Long.parseLong(memberCardTemplate.getEnd()))
                );
            if (memberCardTemplate.getValid_type().equals("3"))
                tvTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(memberCardTemplate.getEnd()))
                );
            if (memberCardTemplate.getValid_type().equals("4"))
                tvTime.setText(memberCardTemplate.getDays() + "天后到期");

            // Returning the card needs permission code "108". The return screen gets the card and
            // shares CODE_CHONGZHI, so a successful return also closes this screen with RESULT_OK.
            tvReturnCard.setOnClickListener(v -> {
                if (!NewPermission.checkAccess(MemberCardDetailsActivity.this, "108"))
                    return;
                Intent it = new Intent(MemberCardDetailsActivity.this, ReturnMemberCardActivity.class);
                it.putExtra("data", memberCardTemplate);
                startActivityForResult(it, CODE_CHONGZHI);
            });
            tvState.setText(memberCardTemplate.getCard_state());

            if (!TextUtils.isEmpty(memberCardTemplate.getPid()) && !memberCardTemplate.getPid().equals("0")) {
                if (!TextUtils.isEmpty(memberCardTemplate.getGet_way()) && !memberCardTemplate.getGet_way().equals("0"))
                    if (memberCardTemplate.getGet_way().equals("1")) {
                    }
            }

        } else {
            // Create path: loads product categories first. showCategoryListData then chains to
            // getData, so seleteRanges fills in two steps.
            getFeileiData();
        }
        // The recharge/print button only checks permission "106" when its label is exactly "充值".
        // Any other label goes straight to AddMemberCardActivity with the card, and a RESULT_OK
        // from there closes this screen through CODE_CHONGZHI.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (tvPrint.getText().toString().equals("充值")) {
                    if (!NewPermission.checkAccess(MemberCardDetailsActivity.this, "106"))
                        return;
                }
                Intent it = new Intent(MemberCardDetailsActivity.this, AddMemberCardActivity.class);
                it.putExtra("data", memberCardTemplate);
                it.putExtra("userid", type);
                startActivityForResult(it, CODE_CHONGZHI);
            }
        });
    }

    /**
     * Requests page 1 of the category list with rollpage "1000", in effect asking for every
     * category in one page. The answer arrives in showCategoryListData.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Asks for the model info of the card's model_id. memberCardTemplate must be set first, since
     * getModel_id is read before the presenter check.
     */
    private void geCardModelInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "get_card_model_info");
        map.put("id", memberCardTemplate.getModel_id());
        if (mPresenter != null)
            mPresenter.geCardModelInfo(AppUtils.getHashMapData(map));
    }

    /**
     * Dismisses the loading dialog and cancels its pending 20-second auto-close. Exceptions from
     * dismiss (for example after the window is gone) are only printed.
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
     * Drops the loading dialog after the base class is torn down so a later showLoading would
     * build a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    /**
     * Shows a non-cancelable 60dp GIF dialog. Every call also schedules runnableLoading 20 seconds
     * later, so a request that never calls hideLoading still closes the dialog in the end.
     */
    @Override
    public void showLoading() {
        try {
            // Built lazily on first use and reused afterwards; onDestroy resets it to null.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(MemberCardDetailsActivity.this, 60), AppUtils.dip2px(MemberCardDetailsActivity.this, 60));
                iv.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(iv, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            // Posted on every call, even when the dialog was already showing. removeCallbacks in
            // hideLoading and closeDialog clears all pending copies at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Created by showLoading; null before the first load and after onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Handler bound to the main thread's looper, created together with the activity, used only for
     * the loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout action posted by showLoading; it closes the dialog the same way hideLoading does.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same dismiss-and-cancel step as hideLoading, kept separate so the timeout runnable can call
     * it.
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

    /**
     * Preconditions.checkNotNull throws on a null message before the snackbar is shown.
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_card_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request codes for startActivityForResult. CODE_RANGE is used by every scope/discount editor,
     * CODE_SELETE_PRO by all gift pickers, and CODE_CHONGZHI by the recharge and return-card
     * screens; onActivityResult dispatches on them.
     */
    private static final int CODE_RANGE = 2;
    private static final int CODE_SELETE_PRO = 3;
    private static final int CODE_CHONGZHI = 4;

    @OnClick({
            R.id.nav_back,
            R.id.tv_begin,
            R.id.nav_right,
            R.id.tv_end,
            R.id.tv_use_type,
            R.id.tv_zhiding,
            R.id.tv_valid_type,
            R.id.tv_discount_limit,
            R.id.tv_recharge_type,
            R.id.tv_product_type,
            R.id.tv_transfers,//转移
            R.id.tv_gift_product,
            R.id.tv_gift_living,
            R.id.tv_gift_menber_cart,
            R.id.tv_gift_menber_ci_cart,
            R.id.tv_gift_menber_youhui,
            R.id.tv_service_type,
            R.id.tv_set_pro_zhekou,
            R.id.tv_set_service_zhekou
    })
    public void onViewClicked(View view) {
        Intent it = null;
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // Deduction records need permission code "105" and are opened with the card's id;
            // nothing comes back from that screen.
            case R.id.nav_right:
                if (!NewPermission.checkAccess(MemberCardDetailsActivity.this, "105"))
                    return;
                Log.e("print", "扣卡记录会员卡: " + memberCardTemplate.getId());
                it = new Intent(this, MemmerCardRonsumeActivity.class);
                it.putExtra("id", memberCardTemplate.getId());
                startActivity(it);
                break;
            // Both date rows use TimeUtils.showNewTime to write the picked date straight into the
            // TextView; submit later reads the dates back from these TextViews.
            case R.id.tv_begin:
                TimeUtils.showNewTime(this, tvBegin, "开始时间", false, null);
                break;
            case R.id.tv_end:
                TimeUtils.showNewTime(this, tvEnd, "截止时间", false, null);
                break;
            case R.id.tv_recharge_type:
                seleteRechargeType();
                break;
            // In detail mode this shows a read-only bottom sheet listing the per-category product
            // discounts and returns early. Otherwise it opens the product discount type picker.
            case R.id.tv_product_type:
                if (isDetail()) {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {

                                    // The list is filled from seleteRanges at popup creation time,
                                    // so it reflects the ranges as they stand when the user taps,
                                    // including any edit returned by a range editor.
                                    TextView tv_names = (TextView) findViewById(R.id.tv_names);
                                    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
                                    tv_names.setText("商品折扣");
                                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
                                    ArrayList<ProductType> list = new ArrayList<>();
                                    boolean isCheckZK = false;
                                    // A group is listed only if it is a product group (type "1"),
                                    // its own name is not "全部", and at least one of its children
                                    // is checked. Its checked children other than "全部" become rows
                                    // of name plus ratio. Example: a group with children
                                    // 全部(checked), A(checked, 0.9), B(unchecked) yields one row, A
                                    // with 0.9.
                                    for (int i = 0; i < seleteRanges.size(); i++) {
                                        isCheckZK = false;
                                        for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                            if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                isCheckZK = true;
                                                break;
                                            }
                                        }
                                        if (seleteRanges.get(i).getType().equals("1") && !seleteRanges.get(i).getName().equals("全部") && isCheckZK) {
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + j);
                                                if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部"))
                                                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                        ProductType data = new ProductType();
                                                        data.setName(seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                                        data.setPensent(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                                        list.add(data);
                                                    }
                                            }
                                        }
                                    }


                                    ProductTypeAdapter adapter = new ProductTypeAdapter(list);
                                    recyclerView.setAdapter(adapter);
                                }

                                @Override
                                public void beforeShow() {

                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }
                            })
                            .asCustom(new ProductTypeXPopup(this))
                            .show();
                    return;
                }
                // Edit path for product discount type; seleteProductType writes product_type and
                // toggles the uniform and per-category rows.
                seleteProductType();
                break;

            // Balance transfer starts by loading the member's other cards; the rest of the flow
            // continues in showCardListData.
            case R.id.tv_transfers:
                getCardList();
                break;

            // Each gift picker gets "detail"="1" in detail mode and the current gift list under
            // "list". All of them return through CODE_SELETE_PRO, where the returned list replaces
            // modelGiftBeans.
            case R.id.tv_gift_product:
                it = new Intent(this, NewMenberSeleteProductManageActivity.class);
                if (isDetail()) {
                    it.putExtra("detail", "1");
                }
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    it.putExtras(bundle);
                }
                startActivityForResult(it, CODE_SELETE_PRO);
                break;

            case R.id.tv_gift_living:
                it = new Intent(this, LivingKindSeleteManageActivity.class);
                if (isDetail()) {
                    it.putExtra("detail", "1");
                }
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    it.putExtras(bundle);
                }
                startActivityForResult(it, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_menber_cart:

                it = new Intent(this, NewMenBerSeleteCardActivity.class);
                if (isDetail()) {
                    it.putExtra("detail", "1");
                }
                it.putExtra("userid", type);
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    it.putExtras(bundle);
                }
                startActivityForResult(it, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_menber_ci_cart:
                it = new Intent(this, MemberCiCardSeleteTemplateActivity.class);
                if (isDetail()) {
                    it.putExtra("detail", "1");
                }
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    it.putExtras(bundle);
                }
                startActivityForResult(it, CODE_SELETE_PRO);
                break;
            case R.id.tv_gift_menber_youhui:
                it = new Intent(this, NewDiscountsSeleteActivity.class);
                it.putExtra("userid", type);
                if (isDetail()) {
                    it.putExtra("detail", "1");
                }
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    it.putExtras(bundle);
                }
                startActivityForResult(it, CODE_SELETE_PRO);
                break;
            // Range editor entry. The list and a "type" extra are attached only when seleteRanges
            // already has entries, and the "type" value depends on the title text: "2" for "编辑模板",
            // "1" for "创建模板", none otherwise.
            case R.id.tv_zhiding:
                it = new Intent(this, ProductRangeActivity.class);
                if (seleteRanges.size() > 0) {
                    String title = navTitle.getText().toString();
                    if (title.equals("编辑模板")) {
                        it.putExtra("type", "2");
                    }
                    if (title.equals("创建模板")) {
                        it.putExtra("type", "1");
                    }
                    Bundle bunde = new Bundle();
                    bunde.putSerializable("list", seleteRanges);
                    it.putExtras(bunde);
                }
                startActivityForResult(it, CODE_RANGE);
                break;
            // Same pattern as the product case but filtered on service groups (type "2"), with the
            // sheet titled "服务折扣".
            case R.id.tv_service_type:
                if (isDetail()) {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {

                                    TextView tv_names = (TextView) findViewById(R.id.tv_names);
                                    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
                                    tv_names.setText("服务折扣");
                                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
                                    ArrayList<ProductType> list = new ArrayList<>();
                                    boolean isCheckZK = false;
                                    for (int i = 0; i < seleteRanges.size(); i++) {
                                        isCheckZK = false;
                                        for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                            if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                isCheckZK = true;
                                                break;
                                            }
                                        }
                                        if (seleteRanges.get(i).getType().equals("2") && !seleteRanges.get(i).getName().equals("全部") && isCheckZK) {
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + j);
                                                if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部"))
                                                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                        ProductType data = new ProductType();
                                                        data.setName(seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                                        data.setPensent(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                                        list.add(data);
                                                    }
                                            }
                                        }
                                    }


                                    ProductTypeAdapter adapter = new ProductTypeAdapter(list);
                                    recyclerView.setAdapter(adapter);
                                }

                                @Override
                                public void beforeShow() {

                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }
                            })
                            .asCustom(new ProductTypeXPopup(this))
                            .show();
                    return;
                }
                seleteServiceType();
                break;
            case R.id.tv_valid_type:
                seleteValitType();
                break;
            // In detail mode a use type of "0" shows nothing at all. Otherwise, if ranges exist, a
            // sheet lists the checked product, service and foster scopes. Outside detail mode the
            // use type picker opens instead.
            case R.id.tv_use_type:
                if (isDetail()) {
                    // use_type is filled from cardModelInfo in initVisiView; before the model info
                    // arrives it is "", and the sheet path is taken.
                    if (use_type.equals("0"))
                        return;
                    if (this.seleteRanges.size() > 0) {
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {
                                        boolean isCheckZK = false;
                                        // Builds one line per product group in the form Group：a、b.
                                        // Lines are separated by "\n", and "、" separates the
                                        // checked children of a group.
                                        StringBuffer names = new StringBuffer();
                                        for (int i = 0; i < seleteRanges.size(); i++) {
                                            isCheckZK = false;
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                    isCheckZK = true;
                                                    break;
                                                }
                                            }
                                            if (seleteRanges.get(i).getType().equals("1") && !seleteRanges.get(i).getName().equals("全部") && isCheckZK) {

                                                if (names.length() > 0) {
                                                    names.append("\n" + seleteRanges.get(i).getName() + "：");
                                                } else {
                                                    names.append(seleteRanges.get(i).getName() + "：");
                                                }
                                                for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                    Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + j);
                                                    if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部"))
                                                        if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {

                                                            if (names.charAt(names.length() - 1) != '：')
                                                                names.append("、");
                                                            names.append(seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                                        }
                                                }
                                            }
                                        }
                                        // The product section is hidden entirely when no product
                                        // group qualified, so an empty label is never shown.
                                        TextView tv_product = (TextView) findViewById(R.id.tv_product);
                                        if (names.length() > 0) {
                                            tv_product.setVisibility(View.VISIBLE);
                                            tv_product.setText(names.toString());
                                        } else {
                                            tv_product.setVisibility(View.GONE);
                                        }
                                        // Same pass over service groups (type "2"). Here groups
                                        // are appended back to back without a newline; in practice
                                        // only one service group exists, since the service list is
                                        // collapsed into a single "服务" entry.
                                        isCheckZK = false;
                                        StringBuffer namesService = new StringBuffer();
                                        for (int i = 0; i < seleteRanges.size(); i++) {
                                            isCheckZK = false;
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                    isCheckZK = true;
                                                    break;
                                                }
                                            }
                                            if (seleteRanges.get(i).getType().equals("2") && !seleteRanges.get(i).getName().equals("全部") && isCheckZK) {

                                                namesService.append(seleteRanges.get(i).getName() + "：");
                                                for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                    Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + j);
                                                    if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部"))
                                                        if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                            if (namesService.charAt(namesService.length() - 1) != '：')
                                                                namesService.append("、");
                                                            namesService.append(seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                                        }
                                                }
                                            }
                                        }
                                        TextView tv_service = (TextView) findViewById(R.id.tv_service);
                                        if (namesService.length() > 0) {
                                            tv_service.setVisibility(View.VISIBLE);
                                            tv_service.setText(namesService.toString());
                                        } else {
                                            tv_service.setVisibility(View.GONE);
                                        }

                                        // Foster scope (type "3"), which is always one "寄养" group
                                        // holding a single child, so this shows at most one line.
                                        isCheckZK = false;
                                        StringBuffer namesJiyang = new StringBuffer();
                                        for (int i = 0; i < seleteRanges.size(); i++) {
                                            isCheckZK = false;
                                            for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                    isCheckZK = true;
                                                    break;
                                                }
                                            }
                                            if (seleteRanges.get(i).getType().equals("3") && !seleteRanges.get(i).getName().equals("全部") && isCheckZK) {

                                                namesJiyang.append(seleteRanges.get(i).getName() + "：");
                                                for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                                                    Log.e("print", seleteRanges.get(i).getRangeBaenChildren().size() + "onCreated: " + j);
                                                    if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部"))
                                                        if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                                            if (j == (seleteRanges.get(i).getRangeBaenChildren().size() - 1))
                                                                namesJiyang.append(seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                                            else
                                                                namesJiyang.append(seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "、");
                                                        }
                                                }
                                            }
                                        }
                                        TextView tv_jiyang = (TextView) findViewById(R.id.tv_jiyang);
                                        if (namesJiyang.length() > 0) {
                                            tv_jiyang.setVisibility(View.VISIBLE);
                                            tv_jiyang.setText(namesJiyang.toString());
                                        } else {
                                            tv_jiyang.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void beforeShow() {

                                    }

                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onDismiss() {

                                    }

                                    @Override
                                    public boolean onBackPressed() {
                                        return false;
                                    }
                                })
                                .asCustom(new UseTypeDataXPopup(this))
                                .show();
                    }
                    return;
                }
                seleteUseType();
                break;
            case R.id.tv_discount_limit:
                seleteDiscountLimit();
                break;
            // Opens the per-category product discount editor. With use_type "0" the ranges are
            // passed only if some exist. With any other use_type, an empty range list stops here
            // with a failure message. The result comes back as an updated seleteRanges under
            // CODE_RANGE.
            case R.id.tv_set_pro_zhekou:
                it = new Intent(this, SetProductRangeActivity.class);
                if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
                    if (seleteRanges != null && seleteRanges.size() > 0) {
                        Bundle bunde = new Bundle();
                        bunde.putSerializable("list", seleteRanges);
                        it.putExtra("use_type", use_type);
                        it.putExtras(bunde);
                    }
                } else {
                    if (seleteRanges == null || seleteRanges.size() <= 0) {
                        DialogUtil.showFail("未选商品分类");
                        return;
                    }
                    Bundle bunde = new Bundle();
                    bunde.putSerializable("list", seleteRanges);
                    it.putExtra("use_type", use_type);
                    it.putExtras(bunde);
                }


                startActivityForResult(it, CODE_RANGE);

                break;

            // Mirror of the product case for the per-category service discount editor, with the
            // same use_type rule and the same CODE_RANGE return path.
            case R.id.tv_set_service_zhekou:
                it = new Intent(this, SetServiceRangeActivity.class);

                if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
                    if (seleteRanges != null && seleteRanges.size() > 0) {
                        Bundle bunde = new Bundle();
                        bunde.putSerializable("list", seleteRanges);
                        it.putExtra("use_type", use_type);
                        it.putExtras(bunde);
                    }
                } else {
                    if (seleteRanges == null || seleteRanges.size() <= 0) {
                        DialogUtil.showFail("未服务分类");
                        return;
                    }
                    Bundle bunde = new Bundle();
                    bunde.putSerializable("list", seleteRanges);
                    it.putExtra("use_type", use_type);
                    it.putExtras(bunde);
                }

                startActivityForResult(it, CODE_RANGE);

                break;


        }
    }

    /**
     * Selection state kept as the id strings of the Constants option lists and later sent by
     * submit. The "" default means "not chosen yet", which submit treats as missing for use_type
     * and recharge_type.
     */
    private String use_type = "";
    private String product_type = "";
    private String service_type = "";
    private String valid_type = "";
    private String product_config = "";// 参数为ID，折扣 如2,0.9;4,0.1
    /**
     * Uniform service discount or per-category config in the same id,ratio;id,ratio form as
     * product_config, filled by submit from service_type.
     */
    private String service_config = "";
    private String recharge_type = "";
    private String discount_limit = "";

    /**
     * One-column picker over Constants.getRechargeType(), opened on the current recharge_type. The
     * WheelView's selected position is used as an index back into the same list to get the stored
     * id, so the displayed list and the id list must stay in the same order.
     */
    private void seleteRechargeType() {
        DialogUtil.showSeleteOneLineDialog(
                MemberCardDetailsActivity.this,
                recharge_type,
                "续充设置",
                Constants.getRechargeType(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView wv = (WheelView) v;
                        Log.e("print", "onClick: " + wv.getSelectedItem());
                        Log.e("print", "onClick: " + wv.getSelectedPosition());
                        recharge_type = Constants.getRechargeType().get(wv.getSelectedPosition()).getId();
                        Log.e("print", wv.getSelectedItem() + "续充设置" + recharge_type);
                        tvRechargeType.setText(wv.getSelectedItem());
                    }
                });
    }

    /**
     * Same picker pattern for the per-use deduction limit. The chosen id also reshapes the amount
     * row: "0" hides it, "1" labels it as a fixed amount in 元, "2" labels it as a percentage in %.
     */
    private void seleteDiscountLimit() {
        DialogUtil.showSeleteOneLineDialog(
                MemberCardDetailsActivity.this,
                discount_limit,
                "每次抵扣限制",
                Constants.getNewDiscountLimit(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView wv = (WheelView) v;
                        Log.e("print", "onClick: " + wv.getSelectedItem());
                        Log.e("print", "onClick: " + wv.getSelectedPosition());
                        discount_limit = Constants.getNewDiscountLimit().get(wv.getSelectedPosition()).getId();
                        Log.e("print", wv.getSelectedItem() + "每次抵扣限制" + discount_limit);
                        tvDiscountLimit.setText(wv.getSelectedItem());

                        // The checks are independent ifs; an id outside "0"–"2" leaves the row
                        // exactly as it was.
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
     * Validity picker. "1" hides start, end and days; "2" shows start and end; "3" shows only end;
     * "4" shows only days. submit requires the matching inputs for each case.
     */
    private void seleteValitType() {
        DialogUtil.showSeleteOneLineDialog(
                MemberCardDetailsActivity.this,
                valid_type,
                "选择有效期",
                Constants.getNewValitType(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView wv = (WheelView) v;
                        Log.e("print", "onClick: " + wv.getSelectedItem());
                        Log.e("print", "onClick: " + wv.getSelectedPosition());
                        valid_type = Constants.getNewValitType().get(wv.getSelectedPosition()).getId();
                        Log.e("print", wv.getSelectedItem() + "选择有效期" + valid_type);
                        tvValidType.setText(wv.getSelectedItem());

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

    /**
     * Product discount type picker. "1" hides both extra rows, "2" shows the uniform discount
     * field, "3" shows the per-category discount entry.
     */
    private void seleteProductType() {
        DialogUtil.showSeleteOneLineDialog(
                MemberCardDetailsActivity.this,
                product_type,
                "选择商品折扣类型",
                Constants.getNewProductType(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView wv = (WheelView) v;
                        Log.e("print", "onClick: " + wv.getSelectedItem());
                        Log.e("print", "onClick: " + wv.getSelectedPosition());
                        product_type = Constants.getNewProductType().get(wv.getSelectedPosition()).getId();
                        Log.e("print", wv.getSelectedItem() + "选择商品折扣类型" + product_type);
                        tvProductType.setText(wv.getSelectedItem());
                        if (product_type.equals("1")) {
                            rlSetProZhekou.setVisibility(View.GONE);
                            rlProTongyi.setVisibility(View.GONE);
                        }
                        if (product_type.equals("2")) {
                            rlProTongyi.setVisibility(View.VISIBLE);
                            rlSetProZhekou.setVisibility(View.GONE);
                        }
                        if (product_type.equals("3")) {
                            rlSetProZhekou.setVisibility(View.VISIBLE);
                            rlProTongyi.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Service discount type picker. It reuses the product type option list and opens on
     * product_type's current value, but writes service_type and the service rows.
     */
    private void seleteServiceType() {
        DialogUtil.showSeleteOneLineDialog(
                MemberCardDetailsActivity.this,
                product_type,
                "选择服务折扣类型",
                Constants.getNewProductType(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView wv = (WheelView) v;
                        Log.e("print", "onClick: " + wv.getSelectedItem());
                        Log.e("print", "onClick: " + wv.getSelectedPosition());
                        service_type = Constants.getNewProductType().get(wv.getSelectedPosition()).getId();
                        Log.e("print", wv.getSelectedItem() + "选择服务折扣类型" + service_type);
                        tvServiceType.setText(wv.getSelectedItem());
                        if (service_type.equals("1")) {
                            rlSetServiceZhekou.setVisibility(View.GONE);
                            rlServiceTongyi.setVisibility(View.GONE);
                        }
                        if (service_type.equals("2")) {//统一折扣
                            rlSetServiceZhekou.setVisibility(View.GONE);
                            rlServiceTongyi.setVisibility(View.VISIBLE);
                        }
                        if (service_type.equals("3")) {
                            rlSetServiceZhekou.setVisibility(View.VISIBLE);
                            rlServiceTongyi.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Only RESULT_OK is handled; any cancel leaves all state untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Recharge or return succeeded elsewhere, so this screen reports RESULT_OK to its
                // own caller and closes.
                case CODE_CHONGZHI:
                    setResult(RESULT_OK);
                    finish();
                    break;
                // The editors hand back the whole range list. It replaces seleteRanges outright,
                // and initVisiView recomputes which discount rows apply.
                case CODE_RANGE:
                    seleteRanges = (ArrayList<SeleteRange>) data.getSerializableExtra("list");
                    initVisiView();
                    break;
                // A missing "list" keeps the previous gifts, but the gift rows are still redrawn
                // either way.
                case CODE_SELETE_PRO:
                    Log.e("print", "onActivityResult: 3");
                    if (data.getSerializableExtra("list") != null) {
                        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");
                    } else {
                        Log.e("print", "onActivityResult:空的 3");
                    }
                    initGiftView();
                    break;
            }


        }
    }

    /**
     * True when any child of any group of the given type is checked, including a "全部" child.
     * Example: a type "1" group with children 全部(unchecked), A(checked) gives true for "1" and
     * leaves "2" unaffected.
     */
    private boolean isCheckZK(String type) {
        for (int i = 0; i < seleteRanges.size(); i++) {
            if (seleteRanges.get(i).getType().equals(type)) {
                for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                        Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck());
                        Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Collects the ids of checked children of the given type, skipping "全部", and joins them with
     * AppUtils.getIds. It returns "" when nothing qualifies, which submit uses to leave that key
     * out of the request.
     */
    private String getCheckId(String type) {
        ArrayList<String> jiyangIds = new ArrayList<>();
        for (int i = 0; i < seleteRanges.size(); i++) {
            if (seleteRanges.get(i).getType().equals(type)) {
//启用的  不包含全部
                for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck() && !seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                        Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck());
                        Log.e("print", "isCheckZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                        jiyangIds.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getId());
                    }
                }
            }
        }
        if (jiyangIds.size() > 0) {
            String orderIds = AppUtils.getIds(jiyangIds);
            return orderIds;
        }
        return "";
    }

    /**
     * Parsed model info; stays null until showCardModelInfoData runs, and initVisiView guards each
     * use of it.
     */
    CardModelInfo cardModelInfo;

    /**
     * Recomputes the scope and discount rows from use_type, product_type, service_type and
     * seleteRanges, then fills the rest of the form from cardModelInfo and finishes with the gift
     * rows. Called after the model info arrives and again after every range edit.
     */
    private void initVisiView() {
        // In detail mode the scope picker is hidden. When type is "1", the recharge button is also
        // hidden here; the recharge_type rules further down can show it again.
        if (isDetail()) {
            rlZhiding.setVisibility(View.GONE);
            navRight.setVisibility(View.VISIBLE);

            if (type.equals("1")) {
                tvPrint.setVisibility(View.GONE);
            }
        }
        // An empty use_type from the server keeps the current value rather than clearing it.
        if (cardModelInfo != null && !TextUtils.isEmpty(cardModelInfo.getUse_type())) {
            use_type = cardModelInfo.getUse_type();
        }
        tvUseType.setText(Constants.getNewUseTypeToName(use_type));
        // Unlimited scope: the use type becomes fixed text, and none of the per-scope rows below
        // are touched.
        if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {// 0：不限
            tvUseType.setEnabled(false);
            tvUseType.setCompoundDrawables(null, null, null, null);
            rlZhiding.setVisibility(View.GONE);
        } else if (!isDetail()) {
            boolean isCheckZK = isCheckZK("1");//商品折扣分类
            boolean isCheckZKService = isCheckZK("2");//服务折扣分类

            boolean isCheckZKJiyang = isCheckZK("3");//寄养
            // Example: product type "2" with a checked product child shows the type row and the
            // uniform field; with no checked product child all three product rows are hidden
            // whatever product_type says.
            if (isCheckZK) {
                rlProductType.setVisibility(View.VISIBLE);
                tvProductType.setText(Constants.getNewProductTypeToName(product_type));
                if (product_type.equals("1")) {
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                }
                if (product_type.equals("2")) {
                    rlProTongyi.setVisibility(View.VISIBLE);
                    rlSetProZhekou.setVisibility(View.GONE);
                }
                if (product_type.equals("3")) {
                    rlSetProZhekou.setVisibility(View.VISIBLE);
                    rlProTongyi.setVisibility(View.GONE);
                }
                if (isDetail()) {
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                }
            } else {
                rlProductType.setVisibility(View.GONE);
                rlProTongyi.setVisibility(View.GONE);
                rlSetProZhekou.setVisibility(View.GONE);
            }
            if (isCheckZKService) {
                rlServiceType.setVisibility(View.VISIBLE);
                tvServiceType.setText(Constants.getNewProductTypeToName(service_type));
                if (service_type.equals("1")) {
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }
                if (service_type.equals("2")) {//统一折扣
                    rlSetServiceZhekou.setVisibility(View.GONE);
                    rlServiceTongyi.setVisibility(View.VISIBLE);
                }

                if (service_type.equals("3")) {
                    rlSetServiceZhekou.setVisibility(View.VISIBLE);
                    rlServiceTongyi.setVisibility(View.GONE);
                }
            } else {
                rlServiceType.setVisibility(View.GONE);
                rlServiceTongyi.setVisibility(View.GONE);
                rlSetServiceZhekou.setVisibility(View.GONE);
            }

            // The foster ratio row follows purely from whether the single "寄养" child is checked.
            if (isCheckZKJiyang) {
                rlFosterRatio.setVisibility(View.VISIBLE);
            } else {
                rlFosterRatio.setVisibility(View.GONE);
            }
        } else {
            // Detail mode with a limited scope: the product and service discount types come from
            // the model, both type rows are always visible, and types "1" and "2" are shown as
            // fixed text without an arrow.
            if (cardModelInfo != null) {
                tvUseType.setText(Constants.getNewUseTypeToName(cardModelInfo.getUse_type()));
                if (isDetail()) {
                    product_type = cardModelInfo.getProduct_type();
                }
                rlProductType.setVisibility(View.VISIBLE);
                tvProductType.setText(Constants.getNewProductTypeToName(product_type));
                if (product_type.equals("1")) {
                    rlSetProZhekou.setVisibility(View.GONE);
                    rlProTongyi.setVisibility(View.GONE);
                    tvProductType.setCompoundDrawables(null, null, null, null);
                    tvProductType.setEnabled(false);
                }
                if (product_type.equals("2")) {
                    rlProTongyi.setVisibility(View.VISIBLE);
                    rlSetProZhekou.setVisibility(View.GONE);
                    tvProductType.setCompoundDrawables(null, null, null, null);
                    tvProductType.setEnabled(false);
                    // For a uniform product discount, the model's product_ratio is shown in the
                    // locked uniform field.
                    clearProTongyi.setText(cardModelInfo.getProduct_ratio());
                }
                // Per-category product discounts are never edited inline in detail mode; they are
                // shown through the product type bottom sheet in onViewClicked.
                if (product_type.equals("3")) {
                    if (isDetail()) {
                        rlSetProZhekou.setVisibility(View.GONE);
                    } else {
                        rlSetProZhekou.setVisibility(View.VISIBLE);
                    }
                    rlProTongyi.setVisibility(View.GONE);
                }
                if (isDetail()) {
                    service_type = cardModelInfo.getService_type();
                }
                rlServiceType.setVisibility(View.VISIBLE);
                tvServiceType.setText(Constants.getNewProductTypeToName(service_type));
                if (service_type.equals("1")) {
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
                    // For a uniform service discount, the model's service_ratio is shown in the
                    // locked uniform field.
                    clearServiceTongyi.setText(cardModelInfo.getService_ratio());
                }
                if (service_type.equals("3")) {
                    if (isDetail()) {
                        rlSetServiceZhekou.setVisibility(View.GONE);
                    } else {
                        rlSetServiceZhekou.setVisibility(View.VISIBLE);
                    }
                    rlServiceTongyi.setVisibility(View.GONE);
                }

                // In this branch the foster ratio row is shown regardless of whether foster was
                // selected.
                rlFosterRatio.setVisibility(View.VISIBLE);

            }

        }


        // The listener is attached before the setChecked calls below, so setting the toggle from
        // the model also shows or hides llGift. CompoundButton only notifies on a real state
        // change, so an unchanged toggle leaves llGift as it was.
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
        if (memberCardTemplate != null) {
            if (cardModelInfo != null) {
                // Gifts count as present if the model lists any gift items or has a gift price
                // above zero. Example: gift_price "10.00" parses to 10.0 and checks the toggle;
                // "0" with an empty gift list unchecks it. A non-numeric price throws
                // NumberFormatException from Float.parseFloat.
                if ((cardModelInfo.getModel_gift() != null && cardModelInfo.getModel_gift().size() > 0) ||
                        (!TextUtils.isEmpty(cardModelInfo.getGift_price()) && Float.parseFloat(cardModelInfo.getGift_price()) > 0 )) {
                    togbtnGif.setChecked(true);
                } else {
                    togbtnGif.setChecked(false);
                }
                // From here the form is refilled from the model rather than the card, so model
                // values overwrite what initData wrote for validity, dates, days and price.
                clearFosterRatio.setText(cardModelInfo.getFoster_ratio());
                clearName.setText(cardModelInfo.getName());
                //获取显示数据

                tvValidType.setText(Constants.getNewValitTypeToName(cardModelInfo.getValid_type()));
                valid_type = cardModelInfo.getValid_type();
                // The model's begin and end must also be numeric timestamp strings, or
                // Long.parseLong throws.
                tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getBegin())));
                tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getEnd())));
                clearTimeDay.setText(cardModelInfo.getDays());
                clearPrice.setText(cardModelInfo.getPrice());
                tvDiscountLimit.setText(Constants.getNewDiscountLimitToName(cardModelInfo.getDiscount_limit()));
                discount_limit = cardModelInfo.getDiscount_limit();
                clearPercent.setText(cardModelInfo.getDiscount());

                if (discount_limit.equals("0")) {
                    rlPercent.setVisibility(View.GONE);
                }
                if (discount_limit.equals("1")) {//定额抵扣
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
                // A card with a non-zero pid whose get_way is "0" or "1" never shows the recharge
                // button. All other cards follow recharge_type: "1" hides it, "2" to "4" show it,
                // and any other value leaves it unchanged.
                if (!TextUtils.isEmpty(memberCardTemplate.getPid()) && !memberCardTemplate.getPid().equals("0")
                        && !TextUtils.isEmpty(memberCardTemplate.getGet_way())
                        && (memberCardTemplate.getGet_way().equals("0") || memberCardTemplate.getGet_way().equals("1"))) {
                    tvPrint.setVisibility(View.GONE);
                } else {
                    if (recharge_type.equals("1")) {
                        tvPrint.setVisibility(View.GONE);
                    }
                    if (recharge_type.equals("2")) {
                        tvPrint.setVisibility(View.VISIBLE);
                    }
                    if (recharge_type.equals("3")) {
                        tvPrint.setVisibility(View.VISIBLE);
                    }
                    if (recharge_type.equals("4")) {
                        tvPrint.setVisibility(View.VISIBLE);
                    }
                }
                tvRechargeType.setText(Constants.getRechargeTypeToName(recharge_type));
                // Only the exact string "1" turns points accrual on; anything else, including "",
                // shows it off.
                if (cardModelInfo.getIs_integral().equals("1")) {
                    togbtnIsIntegral.setChecked(true);
                } else {
                    togbtnIsIntegral.setChecked(false);
                }
                clearNote.setText(cardModelInfo.getNote());


            }

        }
        // Gift rows are refreshed on every pass, so a range edit also re-applies the gift row
        // texts.
        initGiftView();

    }

    /**
     * Use type picker. Changing scope clears both discount types and their labels, so the user
     * must choose them again for the new scope.
     */
    private void seleteUseType() {
        DialogUtil.showSeleteOneLineDialog(
                MemberCardDetailsActivity.this,
                use_type,
                "选择适用范围",
                Constants.getNewUseType(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView wv = (WheelView) v;
                        Log.e("print", "onClick: " + wv.getSelectedItem());
                        Log.e("print", "onClick: " + wv.getSelectedPosition());
                        use_type = Constants.getNewUseType().get(wv.getSelectedPosition()).getId();
                        Log.e("print", wv.getSelectedItem() + "选择适用范围" + use_type);
                        tvUseType.setText(wv.getSelectedItem());
                        product_type = "";
                        service_type = "";
                        tvServiceType.setText("");
                        tvProductType.setText("");
                        // Unlimited scope shows both discount type rows and the foster ratio
                        // directly, with no scope picker. A limited scope shows only the scope
                        // picker and hides everything else until ranges come back under
                        // CODE_RANGE.
                        if (use_type.equals("0")) {
                            rlZhiding.setVisibility(View.GONE);
                            rlSetProZhekou.setVisibility(View.GONE);
                            rlSetServiceZhekou.setVisibility(View.GONE);
                            rlFosterRatio.setVisibility(View.VISIBLE);
                            rlProductType.setVisibility(View.VISIBLE);
                            rlServiceType.setVisibility(View.VISIBLE);
                        } else {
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


    /**
     * Turns the model info JSON into the shared seleteRanges list, then hands off to initVisiView.
     * An empty string returns early and leaves the form as initData set it.
     */
    @Override
    public void showCardModelInfoData(String json) {
        if (TextUtils.isEmpty(json))
            return;
        LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + json);
        Gson gson = new Gson();
        Type jsonType = new TypeToken<CardModelInfo>() {
        }.getType();
        // Gson maps the JSON onto CardModelInfo fields. Missing keys stay null, which the equals
        // calls below do not guard against.
        cardModelInfo = gson.fromJson(json, jsonType);
        // Each product category becomes a type "1" group whose children are checked when
        // is_selected is "1". A category with no children is dropped entirely, so it can never
        // appear as a scope.
        if (cardModelInfo.getPro_category() != null && cardModelInfo.getPro_category().size() > 0) {
            for (int i = 0; i < cardModelInfo.getPro_category().size(); i++) {
                CardModelInfo.ProCategoryBean resouceBean = cardModelInfo.getPro_category().get(i);
                //一级
                SeleteRange rangeBean = new SeleteRange();
                rangeBean.setId(resouceBean.getId());
                rangeBean.setName(resouceBean.getName());
                rangeBean.setType("1");//1商品2服务 3 寄养
                ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
                if (resouceBean.getChild() != null && resouceBean.getChild().size() > 0) {
                    for (int j = 0; j < resouceBean.getChild().size(); j++) {
                        CardModelInfo.ProCategoryBean.ChildBean resouceBeanChild = resouceBean.getChild().get(j);
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        if (resouceBeanChild.getIs_selected().equals("1")) {
                            rangeBaenChild.setCheck(true);
                        }
                        if (resouceBeanChild.getIs_selected().equals("0")) {
                            rangeBaenChild.setCheck(false);
                        }
                        rangeBaenChild.setRatio(resouceBeanChild.getRatio());
                        rangeBaenChild.setId(resouceBeanChild.getId());
                        rangeBaenChild.setName(resouceBeanChild.getName());
                        rangeBaenChildren.add(rangeBaenChild);
                    }
                    rangeBean.setRangeBaenChildren(rangeBaenChildren);
                    seleteRanges.add(rangeBean);
                }
            }
        }


        // All service categories are collapsed into one "服务" group of type "2", one child per
        // service, checked when is_selected is "1".
        if (cardModelInfo.getSer_cagegory() != null && cardModelInfo.getSer_cagegory().size() > 0) {
            SeleteRange rangeBean = new SeleteRange();
            rangeBean.setId("");
            rangeBean.setName("服务");
            rangeBean.setType("2");//1商品2服务 3 寄养
            ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
            for (int i = 0; i < cardModelInfo.getSer_cagegory().size(); i++) {
                CardModelInfo.SerCagegoryBean serCagegoryBean = cardModelInfo.getSer_cagegory().get(i);
                SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                if (serCagegoryBean.getIs_selected().equals("1")) {
                    rangeBaenChild.setCheck(true);
                }
                if (serCagegoryBean.getIs_selected().equals("0")) {
                    rangeBaenChild.setCheck(false);
                }
                rangeBaenChild.setId(serCagegoryBean.getId());
                rangeBaenChild.setName(serCagegoryBean.getName());
                rangeBaenChildren.add(rangeBaenChild);
            }
            rangeBean.setRangeBaenChildren(rangeBaenChildren);
            seleteRanges.add(rangeBean);
        }

        {
            // A single "寄养" group of type "3" is always added, whether or not foster applies. Its
            // one child has id "1", and foster_area "1" marks it checked.
            SeleteRange rangeBean = new SeleteRange();
            rangeBean.setId("");
            rangeBean.setName("寄养");
            rangeBean.setType("3");//1商品2服务 3 寄养
            ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();

            SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
            if (cardModelInfo.getFoster_area().equals("1")) {
                rangeBaenChild.setCheck(true);
            }

            if (cardModelInfo.getFoster_area().equals("0")) {
                rangeBaenChild.setCheck(false);
            }

            rangeBaenChild.setId("1");
            rangeBaenChild.setName("寄养");
            rangeBaenChildren.add(rangeBaenChild);
            rangeBean.setRangeBaenChildren(rangeBaenChildren);
            seleteRanges.add(rangeBean);
        }

        // Product and service groups get a "全部" child inserted at index 0. isSelete stays true
        // only when every child is checked. When it is true, the inserted "全部" is checked with
        // ratio "0"; otherwise it is unchecked with
        // ratio "". The foster group gets no "全部" entry.
        for (int i = 0; i < seleteRanges.size(); i++) {
            if ((seleteRanges.get(i).getType().equals("1") || seleteRanges.get(i).getType().equals("2"))) {
                if (seleteRanges.get(i).getRangeBaenChildren() != null && seleteRanges.get(i).getRangeBaenChildren().size() > 0) {
                    boolean isSelete = true;
                    Log.e("print", "showCardModelInfoData: 大小为" + seleteRanges.get(i).getName());
                    for (int j = 0; j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                        isSelete = isSelete && seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck();
                    }

                    if (isSelete) {
                        Log.e("print", seleteRanges.get(i).getName() + "showCardModelInfoData: " + seleteRanges.get(i).getRangeBaenChildren().get(0).getRatio());
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setName("全部");
                        rangeBaenChild.setCheck(true);
                        rangeBaenChild.setRatio("0");
                        rangeBaenChild.setId("");
                        seleteRanges.get(i).getRangeBaenChildren().add(0, rangeBaenChild);
                    } else {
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
        // Gifts come straight from the model, replacing the empty list the field starts with; a
        // null model_gift makes this field null, which the gift code checks for.
        modelGiftBeans = cardModelInfo.getModel_gift();
        initVisiView();


    }

    /**
     * On success the toast text distinguishes an edit (a card was passed in) from an add, then
     * RESULT_OK closes the screen. A false state leaves the form open for correction.
     */
    @Override
    public void showSaveMemberTemplateState(Boolean state) {
        if (state) {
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
     * Loads page 1 of the member's cards, with rollpage "999" and is_parent "1"; the result is
     * handled in showCardListData.
     */
    private void getCardList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "card_list");
            map.put("p", "1");
            map.put("userid", userid);//会员id
            map.put("rollpage", "999");
            map.put("is_parent", "1");
            mPresenter.getCardList(AppUtils.getHashMapData(map));

        }
    }

    /**
     * Parses the member's cards, removes the card being shown by id, and offers the rest as
     * transfer targets. An empty response leads to the "暂无可转移的会员卡" failure message.
     */
    @Override
    public void showCardListData(String data) {
        ArrayList<NewMenBerCard> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员卡" + data);
            Gson gson = new Gson();
            Type jsonType = new TypeToken<ArrayList<NewMenBerCard>>() {
            }.getType();
            list = new ArrayList<>();
            list = gson.fromJson(data, jsonType);

        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (StringUtils.equals(list.get(i).getId(), memberCardTemplate.getId())) {
                    list.remove(i);
                }
            }
        }
        if (list != null && list.size() > 0) {
            showSeleteCardXPopWindow(list);
        } else {
            DialogUtil.showFail("暂无可转移的会员卡");
        }
    }

    /**
     * On success the screen closes without setting a result; failure needs no handling here.
     */
    @Override
    public void setCardTransferResult(boolean state) {
        if (state) {
            ToastUtils.showToast("转移成功");
            finish();
        }
    }

    /**
     * Builds the add-or-edit request for the card model from the form and the shared selection
     * fields. Validation stops at the first problem, shows a message, and for valid_type, use_type
     * and recharge_type also reopens the matching picker. Only a fully valid form reaches the
     * presenter.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<String, String>();
        // With a card present the request edits the model under the card's id; otherwise it adds a
        // new one.
        if (memberCardTemplate != null) {
            map.put("act", "edit_card_model");
            map.put("id", memberCardTemplate.getId());
        } else {
            map.put("act", "add_card_model");
        }
        String name = clearName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入模板名称");
            clearName.setFocusable(true);
            clearName.requestFocus();
            return;
        }
        map.put("name", name);
        if (TextUtils.isEmpty(valid_type)) {
            seleteValitType();
            DialogUtil.showFail("请选有效期");
            return;
        }
        map.put("valid_type", valid_type);


        if (valid_type.equals("1")) {// 永久有效
            Log.e("print", "submit: 不做限制");
        }
        // Types "2" and "3" both require an end date and send it as the text shown in tvEnd. For
        // type "2", the end date is checked before the begin date, so its message comes first.
        if (valid_type.equals("2") || valid_type.equals("3")) {
            String end = tvEnd.getText().toString();
            if (TextUtils.isEmpty(end)) {
                DialogUtil.showFail("请选择截至有效时间");
                return;
            }
            map.put("end", end);
        }
        if (valid_type.equals("2")) {
            String begin = tvBegin.getText().toString();
            if (TextUtils.isEmpty(begin)) {
                DialogUtil.showFail("请选择开始时间");
                return;
            }
            map.put("begin", begin);
        }
        // Type "4" requires a day count taken from the days field.
        if (valid_type.equals("4")) {

            String days = clearTimeDay.getText().toString();
            if (TextUtils.isEmpty(days)) {
                DialogUtil.showFail("请输入有效天数");
                return;
            }
            map.put("days", days);
        }

        String price = clearPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            DialogUtil.showFail("请输入充值金额");
            return;
        }
        map.put("price", price);


        if (TextUtils.isEmpty(use_type)) {
            seleteUseType();
            DialogUtil.showFail("请选择指定范围");
            return;
        }
        map.put("use_type", use_type);


        // For a limited scope, the checked ids of each group type are sent under their own keys; a
        // type with nothing checked simply omits its key.
        if (use_type.equals("1")) {
            boolean isCheckZK = isCheckZK("1");//商品折扣分类
            boolean isCheckZKService = isCheckZK("2");//服务折扣分类
            boolean isCheckZKJiyang = isCheckZK("3");
            if (isCheckZK || isCheckZKService || isCheckZKJiyang) {
                String use_pro_catids = getCheckId("1");
                String use_ser_catids = getCheckId("2");
                String use_foster_catids = getCheckId("3");

                if (!TextUtils.isEmpty(use_pro_catids)) {
                    map.put("use_pro_catids", use_pro_catids);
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


        if (product_type.equals("1")) {
        }

        // Uniform discount: the value is the raw text of the uniform field, and focus is moved
        // there if it is empty.
        if (product_type.equals("2")) {// 商品统一折扣
            product_config = clearProTongyi.getText().toString();
            if (TextUtils.isEmpty(product_config)) {
                DialogUtil.showFail("请输入商品统一折扣");
                clearProTongyi.setFocusable(true);
                clearProTongyi.requestFocus();
                return;
            }
        }
        // Per-category discount: the config comes from isSeleteZK("1"); an empty result means no
        // category carries a usable discount.
        if (product_type.equals("3")) {// 按分类设置商品折扣，格式 ID,折扣;ID,折扣
            product_config = isSeleteZK("1");
            if (TextUtils.isEmpty(product_config)) {
                DialogUtil.showFail("请选择需要设置折扣的商品分类");
                return;
            }

        }
        // product_config is sent for every type except "1", so it always reflects the type just
        // validated.
        map.put("product_type", product_type);
        if (!product_type.equals("1"))
            map.put("product_config", product_config);

        if (service_type.equals("1")) {
        }

        if (service_type.equals("2")) {// 服务统一折扣
            service_config = clearServiceTongyi.getText().toString();
            if (TextUtils.isEmpty(service_config)) {
                DialogUtil.showFail("请输入服务统一折扣");
                clearServiceTongyi.setFocusable(true);
                clearServiceTongyi.requestFocus();
                return;
            }
        }
        if (service_type.equals("3")) {// 按分类设置服务折扣，格式 ID,折扣;ID,折扣
            service_config = isSeleteZK("2");
            if (TextUtils.isEmpty(service_config)) {
                DialogUtil.showFail("请选择需要设置折扣的服务分类");
                return;
            }
        }

        map.put("service_type", service_type);
        if (!service_type.equals("1"))
            map.put("service_config", service_config);


        // Foster ratio is always sent, even as an empty string.
        map.put("foster_ratio", clearFosterRatio.getText().toString());

        // The gift amount is sent only when the field has text; an empty field leaves the key out.
        String gift_price = clearZengsong.getText().toString();
        if (!TextUtils.isEmpty(gift_price))
            map.put("gift_price", gift_price);

        if (discount_limit.equals("0")) {//	0代表不限制

        }
        // Both limit types read the same field and send it as "discount"; the empty-field message
        // is the fixed-amount one in both cases.
        if (discount_limit.equals("1") || discount_limit.equals("2")) {//	1代表元,2-百分比

            String percentStr = clearPercent.getText().toString();
            if (TextUtils.isEmpty(percentStr)) {
                DialogUtil.showFail("请输入定额抵扣");
                clearPercent.setFocusable(true);
                clearPercent.requestFocus();
                return;
            }
            map.put("discount", percentStr);
        }
        map.put("discount_limit", discount_limit);


        if (TextUtils.isEmpty(recharge_type)) {
            seleteRechargeType();
            DialogUtil.showFail("请选择续充设置");
            return;
        }


        map.put("recharge_type", recharge_type);

        // Points accrual is sent as "1" or "0" from the toggle.
        if (togbtnIsIntegral.isChecked()) {
            map.put("is_integral", "1");
        } else {
            map.put("is_integral", "0");
        }


        map.put("note", clearNote.getText().toString());
        // Gift items are sent only while the gift toggle is on. Each becomes a JsonStr carrying
        // extra_id as id, plus type and numbers, serialized by Gson into "json_str"; with no items
        // the key is omitted.
        if (togbtnGif.isChecked()) {
            ArrayList<JsonStr> jsonStrArrayList = new ArrayList<>();
            if (modelGiftBeans != null) {
                for (int i = 0; i < modelGiftBeans.size(); i++) {
                    CardModelInfo.ModelGiftBean modelGiftBean = modelGiftBeans.get(i);
                    JsonStr jsonStr = new JsonStr();
                    jsonStr.setId(modelGiftBean.getExtra_id());
                    jsonStr.setNumbers(modelGiftBean.getNumbers());
                    jsonStr.setType(modelGiftBean.getType());
                    jsonStrArrayList.add(jsonStr);
                }
            }
            if (jsonStrArrayList.size() > 0) {
                Gson gson = new Gson();
                String josnArray = gson.toJson(jsonStrArrayList);
                Log.e("print", "toJson: " + gson.toJson(jsonStrArrayList));
                map.put("json_str", gson.toJson(jsonStrArrayList));
            }
        }


        if (mPresenter != null)
            mPresenter.saveMemberTemplate(AppUtils.getHashMapData(map));
    }

    /**
     * Builds "id,ratio" pairs joined by ";" for every non-"全部" child of the given type that has a
     * non-empty id and a ratio other than "0". The check flag is not consulted. Example: children
     * 全部, 7 with 0.8, 9 with "0", 12 with 0.5 give "7,0.8;12,0.5".
     */
    private String isSeleteZK(String type) {

        if (seleteRanges.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < seleteRanges.size(); i++) {
                if (seleteRanges.get(i).getType().equals(type)) {
                    for (int j = 0; seleteRanges.get(i).getRangeBaenChildren() != null && j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                        Log.e("print", "isSeleteZK: " + seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck());
                        if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                            if (stringBuffer.length() > 0) {
                                // Whether a pair gets a leading ";" depends on the buffer already
                                // holding text, so the first accepted pair never starts with a
                                // separator.
                                if (!TextUtils.isEmpty(seleteRanges.get(i).getRangeBaenChildren().get(j).getId()) && !TextUtils.equals(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio(), "0")) {
                                    stringBuffer.append(";" + seleteRanges.get(i).getRangeBaenChildren().get(j).getId() + "," + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                }
                            } else {
                                if (!TextUtils.isEmpty(seleteRanges.get(i).getRangeBaenChildren().get(j).getId()) && !TextUtils.equals(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio(), "0")) {
                                    stringBuffer.append(seleteRanges.get(i).getRangeBaenChildren().get(j).getId() + "," + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                }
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
     * Shared scope model: groups of type "1" (product categories), "2" (one service group) or "3"
     * (foster), each with checkable children that carry id, name and ratio. It is filled by the
     * presenter callbacks, replaced wholesale by CODE_RANGE results, and read by every popup,
     * visibility method and submit.
     */
    ArrayList<SeleteRange> seleteRanges = new ArrayList<>();

    /**
     * Shape of one gift entry in the "json_str" request value; Gson uses the field names id, type
     * and numbers as the JSON keys.
     */
    private class JsonStr {
        private String id;
        private String type;
        private String numbers;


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

    // 赠品类型：1会员卡 2次卡 3优惠券 4商品 5活体
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();


    /**
     * Updates the gift section from cardModelInfo and modelGiftBeans. Names are grouped by gift
     * type only to learn which types are present; the rows never display the names, only a view or
     * reselect prompt.
     */
    private void initGiftView() {

        StringBuffer  productNames=new StringBuffer();
        StringBuffer  memberCartNames=new StringBuffer();
        StringBuffer  ciCartNames=new StringBuffer();
        StringBuffer  youhuiNames=new StringBuffer();
        StringBuffer  livingNames=new StringBuffer();

        // The gift amount field is hidden when the model's gift_price is empty, "0" or "0.00"; any
        // other string, such as "0.0", is shown as is.
        if(cardModelInfo!=null)
        {
            if   ( !TextUtils.isEmpty(cardModelInfo.getGift_price())&&!cardModelInfo.getGift_price().equals("0")&&!cardModelInfo.getGift_price().equals("0.00"))
                clearZengsong.setText(cardModelInfo.getGift_price());
            else clearZengsong.setVisibility(View.GONE);
        }

        // Entries with no info or no info name are skipped, so they count toward no gift type. The
        // types map as the field comment above modelGiftBeans lists, "1" to "5".
        for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {
            if (modelGiftBeans.get(i) != null && modelGiftBeans.get(i).getInfo() != null && modelGiftBeans.get(i).getInfo().getName() != null) {
                Log.e("print", "initGiftView: " + modelGiftBeans.get(i).getInfo().getName());
                Log.e("print", "initGiftView: " + modelGiftBeans.get(i).getType());
                if (modelGiftBeans.get(i).getType().equals("1")) {
                    if (memberCartNames.length() > 0) {
                        memberCartNames.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        memberCartNames.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("2")) {
                    if (ciCartNames.length() > 0) {
                        ciCartNames.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        ciCartNames.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("3")) {
                    if (youhuiNames.length() > 0) {
                        youhuiNames.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        youhuiNames.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }

                if (modelGiftBeans.get(i).getType().equals("4")) {
                    if (productNames.length() > 0) {
                        productNames.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        productNames.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }
                if (modelGiftBeans.get(i).getType().equals("5")) {
                    if (livingNames.length() > 0) {
                        livingNames.append("、" + modelGiftBeans.get(i).getInfo().getName());
                    } else {
                        livingNames.append(modelGiftBeans.get(i).getInfo().getName());
                    }
                }

            }
        }
        // With gifts of a type present, the row is shown with a "查看…" prompt in detail mode and a
        // "重新选择…" prompt otherwise. With none, the row is hidden when type is non-empty and only
        // cleared when it is empty. The same rule repeats for each gift type below.
        if (productNames.length() > 0) {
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
        if (livingNames.length() > 0) {
            Log.e("print", "--活体" + livingNames.toString());
            rlGiftLiving.setVisibility(View.VISIBLE);
            if (isDetail()) {
                tvGiftLiving.setText("查看选择的活体");
            } else {
                tvGiftLiving.setText("重新选择活体");
            }
        } else {
            Log.e("print", "--活体没有" + livingNames.toString());
            if (!TextUtils.isEmpty(type)) {
                rlGiftLiving.setVisibility(View.GONE);
            } else {
                tvGiftLiving.setText("");
            }
        }
        if (memberCartNames.length() > 0) {
            rlGiftMenberCart.setVisibility(View.VISIBLE);
            Log.e("print", "initGiftView+已经选择的会员卡 " + memberCartNames.toString());
            if (isDetail()) {
                tvGiftMenberCart.setText("查看选择的会员卡");
            } else {
                tvGiftMenberCart.setText("重新选择会员卡");
            }
        } else {
            Log.e("print", "initGiftView+未选择会员卡 " + memberCartNames.toString());
            if (!TextUtils.isEmpty(type)) {
                rlGiftMenberCart.setVisibility(View.GONE);
                Log.e("print", "initGiftView+详情未选择会员卡 " + memberCartNames.toString());
            } else {
                Log.e("print", "initGiftView+其他未选择会员卡 " + memberCartNames.toString());
                tvGiftMenberCart.setText("");
            }
        }
        if (ciCartNames.length() > 0) {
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
        if (youhuiNames.length() > 0) {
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
     * Second step of the create-path chain: requests the service type list, answered in
     * showServiceTypelistData.
     */
    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Turns the product category list into type "1" groups, with every child unchecked. Categories
     * without children are skipped, and the method then chains to the service request.
     */
    @Override
    public void showCategoryListData(String json) {

        ArrayList<NewPhoneCategoryManage> list;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + json);
            Gson gson = new Gson();
            Type jsonType = new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType();
            list = gson.fromJson(json, jsonType);
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewPhoneCategoryManage classifyManages = list.get(i);
                //一级
                SeleteRange rangeBean = new SeleteRange();
                rangeBean.setId(classifyManages.getId());
                rangeBean.setName(classifyManages.getName());
                rangeBean.setType("1");//1商品2服务 3 寄养
                // This local list shadows the field of the same name, which is why the group is
                // added through this.seleteRanges.
                ArrayList<SeleteRange.RangeBaenChild> seleteRanges = new ArrayList<>();
                if (classifyManages.getChild() != null && classifyManages.getChild().size() > 0) {
                    for (int j = 0; j < classifyManages.getChild().size(); j++) {
                        NewPhoneCategoryManage.ChildBean childBean = classifyManages.getChild().get(j);
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setCheck(false);
                        rangeBaenChild.setId(childBean.getId());
                        rangeBaenChild.setName(childBean.getName());
                        seleteRanges.add(rangeBaenChild);
                    }
                    rangeBean.setRangeBaenChildren(seleteRanges);
                    this.seleteRanges.add(rangeBean);
                }
            }
        }
        // Called even when the category list was empty, so the service and foster groups are
        // always requested.
        getData();
    }

    /**
     * Adds one "服务" group holding every service type, unchecked, when the list is non-empty, and
     * then always adds the "寄养" group. Neither gets a "全部" child here, unlike the groups built by
     * showCardModelInfoData.
     */
    @Override
    public void showServiceTypelistData(String json) {


        ArrayList<ServiceTypelist> list;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + json);
            Gson gson = new Gson();
            Type jsonType = new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType();
            list = gson.fromJson(json, jsonType);
        }
        if (list.size() > 0) {//服务一级
            SeleteRange rangeBean = new SeleteRange();
            rangeBean.setId("");
            rangeBean.setName("服务");
            rangeBean.setType("2");//1商品2服务 3 寄养
            ArrayList<SeleteRange.RangeBaenChild> seleteRanges = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ServiceTypelist classifyManages = list.get(i);
                SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                rangeBaenChild.setCheck(false);
                rangeBaenChild.setId(classifyManages.getId());
                rangeBaenChild.setName(classifyManages.getName());
                seleteRanges.add(rangeBaenChild);
            }
            rangeBean.setRangeBaenChildren(seleteRanges);
            this.seleteRanges.add(rangeBean);
        }

        {//寄养一级
            // Foster is modelled as a group with one fixed child of id "1". isCheckZK("3") and
            // getCheckId("3") rely on that single child.
            SeleteRange rangeBean = new SeleteRange();
            rangeBean.setId("");
            rangeBean.setName("寄养");
            rangeBean.setType("3");//1商品2服务 3 寄养
            ArrayList<SeleteRange.RangeBaenChild> seleteRanges = new ArrayList<>();

            SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
            rangeBaenChild.setCheck(false);
            rangeBaenChild.setId("1");
            rangeBaenChild.setName("寄养");
            seleteRanges.add(rangeBaenChild);
            rangeBean.setRangeBaenChildren(seleteRanges);
            this.seleteRanges.add(rangeBean);
        }

    }

    /**
     * Bottom sheet with the producttypexpopup_layout content. Its title and list are filled by the
     * XPopupCallback.onCreated passed in onViewClicked, not by this class.
     */
    private class ProductTypeXPopup extends BottomPopupView {

        @Override
        protected void onCreate() {
            super.onCreate();
        }

        public ProductTypeXPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.producttypexpopup_layout;
        }
    }

    /**
     * Lists discount rows for the product and service bottom sheets.
     */
    private class ProductTypeAdapter extends BaseQuickAdapter<ProductType, BaseViewHolder> {

        public ProductTypeAdapter(List<ProductType> data) {
            super(R.layout.producttypeadapter_item, data);
        }

        /**
         * Each row shows the category name and its discount ratio; the rl_mail container is looked
         * up but not otherwise used.
         */
        @Override
        protected void convert(BaseViewHolder helper, ProductType item) {
            RelativeLayout rl_mail = (RelativeLayout) helper.getView(R.id.rl_mail);
            TextView clear_edit = (TextView) helper.getView(R.id.clear_edit);
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            clear_edit.setText(item.getPensent());

        }
    }

    /**
     * Row model for the discount sheets; pensent holds the child's ratio string exactly as stored
     * in seleteRanges.
     */
    private class ProductType {
        private String pensent;
        private String name;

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
     * Bottom sheet for the scope summary. Its tv_product, tv_service and tv_jiyang sections are
     * filled from seleteRanges by the callback in onViewClicked.
     */
    private class UseTypeDataXPopup extends BottomPopupView {

        @Override
        protected void onCreate() {
            super.onCreate();
        }

        public UseTypeDataXPopup(Context context) {
            super(context);

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.usetypedataxpopup_layout;
        }
    }

    /**
     * Shows the member's other cards. Picking one closes the list and opens a confirm dialog that
     * compares both balances and shows the combined total; confirming sends the transfer request.
     */
    public void showSeleteCardXPopWindow(ArrayList<NewMenBerCard> list) {
        SeleteMenberCardTransferPopup seleteCardPopup = (SeleteMenberCardTransferPopup) new XPopup.Builder(MemberCardDetailsActivity.this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(true)
                .enableDrag(false)
                .asCustom(new SeleteMenberCardTransferPopup(MemberCardDetailsActivity.this, list))
                .show();
        seleteCardPopup.setOnItemClickListenter(new SeleteMenberCardTransferPopup.OnItemClickListener() {
            @Override
            public void OnItemClickListener(NewMenBerCard data) {
                seleteCardPopup.dismiss();
                String name1 = memberCardTemplate.getName();
                // The dialog text is HTML-style markup: grey font tags and <br> breaks for the
                // balance lines of each card.
                String cardInfo1 = "<font color='#8C8C8C'>余额：" + memberCardTemplate.getAmount()+"(赠送额度"+memberCardTemplate.getGift_amount()+")</font>";
                String name2 = data.getName();
                String cardInfo2 = "<font color='#8C8C8C'>余额：" + data.getAmount()+"(赠送额度"+data.getGift_amount()+")</font>";
                // Totals are plain double sums of the two cards' amounts and gift amounts.
                // Example: 100 and 50 give a total of 150.0. Non-numeric amounts make
                // Double.valueOf throw before the dialog appears.
                double amount = Double.valueOf(data.getAmount()) + Double.valueOf(memberCardTemplate.getAmount());
                double gift_amount = Double.valueOf(data.getGift_amount()) + Double.valueOf(memberCardTemplate.getGift_amount());
                dialogCardTransfer = DialogUtil.showNewCommonConfirm(MemberCardDetailsActivity.this, "信息确认",
                        "当前卡："+name1 + "<br>" + cardInfo1
                                + "<br><br>转移到：" + name2 + "<br>" + cardInfo2
                                + "<br><br>总余额:"+amount+"(赠送额度"+gift_amount+")"
                        , 3,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The source is always the card on this screen and the target the
                                // picked card; the result arrives in setCardTransferResult.
                                setCardTransfer(memberCardTemplate.getId(),data.getId());
                                dialogCardTransfer.dismiss();
                            }
                        }, "确定", "取消");
            }

            @Override
            public void OnConfirmListener(String s) {
            }
        });

    }
    /**
     * Unlike the other requests, this map carries the user token and goes to the presenter
     * directly, without passing through AppUtils.getHashMapData.
     */
    private void setCardTransfer(String sourceId,String targetId){
        HashMap<String,String> map=new HashMap();
        map.put("act","balance_transfer");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("userid",userid);
        map.put("from_id",sourceId);
        map.put("to_id",targetId);
        mPresenter.setCardTransfer(map);
    }

    @Override
    public void showUserListByModelData(String data) {
    }

}
