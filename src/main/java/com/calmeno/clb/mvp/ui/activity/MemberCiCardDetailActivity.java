/*
 * Shows one count-based member card in one of two modes, picked by the runtime type of the "data"
 * intent extra. A MemberCiCardTemplate opens a new card for the member in "userid". Any other
 * value is cast to NewMenBerCiCard and shown read-only, with recharge, return and record actions.
 * initData fills the views and then asks the presenter for the member's pets and the staff list;
 * the replies arrive through the show* callbacks, which store parsed lists in fields that the pet
 * popup and cashier picker read later. submit checks the form state gathered in fields and sends
 * it; child screens report back through onActivityResult, which can finish the screen or re-run
 * submit.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.di.component.DaggerAddMemberCardComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * View side of AddMemberCardContract; mPresenter is filled by the Dagger injection in
 * setupActivityComponent, and every presenter call here is guarded against it being null.
 */
public class MemberCiCardDetailActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; CODE_RETURN
     * is shared by the recharge and return screens, and an OK result from either one ends this
     * screen with RESULT_OK.
     */
    private final static int CODE_SELETE = 2;
    private final static int CODE_SELETE_PRO = 3;
    private final static int CODE_QR = 4;
    private final static int CODE_RETURN = 5;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_gift_count)
    TextView tvMemberGift;
    @BindView(R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(R.id.tv_member_xiangmu)
    TextView tvMemberXM;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.clear_amount)
    NewClearEditText clearAmount;
    @BindView(R.id.clear_xiaofei)
    NewClearEditText clearXiaofei;
    @BindView(R.id.clear_card_price)
    NewClearEditText clearCardPrice;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.cb_sms)
    CheckBox cbSms;
    @BindView(R.id.cb_webchat)
    CheckBox cbWebchat;
    @BindView(R.id.cb_syy)
    CheckBox cbSyy;
    @BindView(R.id.tv_return_card)
    TextView tvReturnCard;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_gift_product)
    TextView tvGiftProduct;
    @BindView(R.id.tv_gift_living)
    TextView tvGiftLiving;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_saler_id)
    TextView tvSalerId;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.rl_living)
    RelativeLayout rlLiving;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.tv_membercard_name)
    TextView tvMembercardName;
    /**
     * In open mode this is the template id; in detail mode submit overwrites it with the card's
     * model id. The gift pickers refuse to open while it is empty.
     */
    private String model_id = "";
    /**
     * Read from the intent and may be null if the extra is absent; it is sent with the pet-list
     * request and with the open-card request.
     */
    private String userid = "";
    /**
     * Both flags are rewritten by each submit as "1" or "0" from the matching check boxes.
     */
    private String is_sms = "";
    private String is_wechat_remind = "";
    /**
     * Set by the cashier picker to the chosen DialogSelete id; submit stops and reopens the picker
     * while it is empty.
     */
    private String saler_id = "";
    /**
     * Set only in detail mode and null in open mode; the recharge, return and record actions read
     * it, and those actions are only made visible in detail mode.
     */
    NewMenBerCiCard newMenBerCard;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.clear_gift_amount)
    NewClearEditText clearGiftAmount;
    @BindView(R.id.clear_time_day)
    NewClearEditText clearTimeDay;

    /**
     * The request payload, rebuilt from scratch at the start of every submit, so keys from an
     * earlier failed attempt do not carry over.
     */
    HashMap<String, String> hashMap;
    /**
     * Non-null marks open mode; submit picks the open-card request and showSavaMember picks its
     * success message from this.
     */
    MemberCiCardTemplate cardModelInfo;
    /**
     * Created lazily by showLoading and reused afterwards; onDestroy dismisses it and drops the
     * reference.
     */
    private Dialog loadingDialog;


    String type = "";
    String recharge_type = "";//是否继续益(充值)

    /**
     * showLoading posts runnableLoading with a 20 s delay so the spinner closes even if
     * hideLoading never comes. removeCallbacks clears every pending post of this same Runnable, so
     * one hide clears the timeouts queued by repeated shows.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };


    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMemberCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The screen is read-only: the editable fields are locked and their picker arrows removed.
     * This runs in both modes; opening a new card then makes the amount editable again.
     */
    private void enableView() {
        tvBegin.setEnabled(false);
        tvEnd.setEnabled(false);
        tvGiftLiving.setEnabled(false);
        tvGiftProduct.setEnabled(false);
        tvValidType.setEnabled(false);
        tvTime.setEnabled(false);

        AppUtils.setNoCompoundDrawables(tvBegin);
        AppUtils.setNoCompoundDrawables(tvEnd);
        AppUtils.setNoCompoundDrawables(tvTime);
        AppUtils.setNoCompoundDrawables(tvValidType);
        AppUtils.setNoCompoundDrawables(tvGiftLiving);
        AppUtils.setNoCompoundDrawables(tvGiftProduct);

        clearNote.setFocusable(false);
        clearTimeDay.setFocusable(false);
        clearAmount.setFocusable(false);
        clearXiaofei.setFocusable(false);
        clearCardPrice.setFocusable(false);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resizes the window when the soft keyboard opens, so the lower form fields stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Runs before the mode branch so both modes start with every field locked; the open-card
        // branch then unlocks only what it needs.
        enableView();
        userid = getIntent().getStringExtra("userid");
        Log.e("print", "initData:====》 " + userid);

        // The mode comes from the runtime type of the same extra, read again on each check.
        if (getIntent().getSerializableExtra("data") != null) {
            if (getIntent().getSerializableExtra("data") instanceof MemberCiCardTemplate) {
                Log.e("print", "initData: 会员开卡");
                cardModelInfo = (MemberCiCardTemplate) getIntent().getSerializableExtra("data");
                if (null != cardModelInfo) {
                    Log.e("print", "onActivityResult: " + cardModelInfo.getName());
                    Log.e("print", "onActivityResult: " + cardModelInfo.getId());
                    model_id = cardModelInfo.getId();
                }

                navTitle.setText("开通次卡");
                // setFocusableInTouchMode(true) also makes the view focusable again in Android,
                // which undoes the setFocusable(false) applied by enableView.
                clearAmount.setFocusableInTouchMode(true);
                // A new card hides the gift row and the return button; the action button gets the
                // label that the tvPrint click handler matches in order to call submit.
                rlGift.setVisibility(View.GONE);
                tvReturnCard.setVisibility(View.GONE);
                tvPrint.setText("完成开卡");
            } else {
                // Callers that do not pass a template must pass a NewMenBerCiCard here, because
                // the cast is unchecked.
                newMenBerCard = ((NewMenBerCiCard) getIntent().getSerializableExtra("data"));
                tvMemberGift.setText(newMenBerCard.getCard_state());
                // Combines remaining and gift counts, e.g. counts "5" and gift_counts "2" give
                // "剩余x5 赠送x2".
                tvMemberPrice.setText("剩余x" + newMenBerCard.getCounts() + " 赠送x" + newMenBerCard.getGift_counts());


                navTitle.setText("次卡详情");
                navRight.setVisibility(View.VISIBLE);
                navRight.setText("扣卡记录");
                // The thumbnail is loaded only when the card has one; otherwise the image from the
                // layout stays.
                if (!TextUtils.isEmpty(newMenBerCard.getThumb())) {
                    ImageUrl.setImageURL4(this, ivCardBg, newMenBerCard.getThumb(), 0);
                }
                tvValidType.setText(Constants.getNewValitTypeToName(newMenBerCard.getValid_type()));
                // begin and end must be numeric strings for Long.parseLong, since a null or
                // non-numeric value throws here. They are parsed for every valid_type, including
                // "1", whose date rows are hidden later.
                tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())));
                tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                clearTimeDay.setText(newMenBerCard.getDays());
                tvMembercardName.setText(newMenBerCard.getName());
                tvMemberXM.setText(newMenBerCard.getPro_name());
                tvReturnCard.setVisibility(View.VISIBLE);

                //续充
                if (newMenBerCard.getIs_recharge().equals("1")) {
                    //可以续充 可退
                    tvPrint.setVisibility(View.VISIBLE);

                } else {
                    tvPrint.setVisibility(View.GONE);
                }
                // The label is set whether or not the button is visible; the tvPrint handler
                // dispatches on this exact text, so changing it means changing the comparison too.
                tvPrint.setText("续充");


                // valid_type must be non-null here. Each of "1" to "4" writes its own summary,
                // e.g. "3" with a parsed end date gives "有效期至" plus that date. Any other value
                // leaves the layout's text in tvTime.
                if (newMenBerCard.getValid_type().equals("1")) {//永久有效
                    tvTime.setText("永久有效");
                }

                if (newMenBerCard.getValid_type().equals("2")) {//自定义有效期
                    tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                }
                if (newMenBerCard.getValid_type().equals("3")) {//(固定有效期)
                    tvTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                }
                if (newMenBerCard.getValid_type().equals("4")) {//天数计算
                    tvTime.setText(newMenBerCard.getDays() + "天后到期");
                }

                // Shows only the date rows that apply to the type: "2" shows start and end, "3"
                // only end, "4" only the day count, and "1" none. Other values keep the layout's
                // visibility.
                String valid_type = newMenBerCard.getValid_type();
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
                tvMembercardName.setText(newMenBerCard.getName());


                // These fields were locked by enableView and only display the card; the amount and
                // price are shown as the raw strings from the card.
                clearAmount.setText(newMenBerCard.getPay_amount());
                clearXiaofei.setText(newMenBerCard.getPro_name());
                clearCardPrice.setText(newMenBerCard.getPrice());
                clearNote.setText(newMenBerCard.getNote());


            }

        }


        // Runs in both modes: it asks for the member's first page of pets. The reply is parsed in
        // showMemberPetListData and feeds the tv_pet popup.
        if (mPresenter != null) {
            //会员宠物
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "member_pet_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "111");
            hashMap.put("userid", userid);

            mPresenter.getMenberPetList(AppUtils.getHashMapData(hashMap));

        }


        // Reads the button's current label and dispatches on it. The open-card label calls submit.
        // The recharge label opens the recharge screen after permission check "106", and that
        // screen's OK result ends this screen through CODE_RETURN.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                String print = tvPrint.getText().toString();
                if (print.equals("完成开卡")) {
                    //会员开卡
                    submit();
                }

                if (print.equals("提交")) {
                }
                if (print.equals("续充")) {
                    //次卡续充
                    if (NewPermission.checkAccess(MemberCiCardDetailActivity.this, "106")) {
                        Intent intent = new Intent(MemberCiCardDetailActivity.this, NewMenberCiCardRechargeActivity.class);
                        intent.putExtra("data", newMenBerCard);
                        startActivityForResult(intent, CODE_RETURN);
                    }
                }

            }
        });
        // The return button is only visible in detail mode, so newMenBerCard is set when this
        // runs; permission "112" gates it, and an OK result ends this screen through CODE_RETURN.
        AppUtils.setOnRepetitionView(tvReturnCard, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (NewPermission.checkAccess(MemberCiCardDetailActivity.this, "112")){
                    Intent intent = new Intent(MemberCiCardDetailActivity.this, ReturnMemberCiCardActivity.class);
                    intent.putExtra("data", newMenBerCard);
                    startActivityForResult(intent, CODE_RETURN);
                }
            }
        });


        // Sent last; its reply fills newManagerLis through showManagerLis.
        getManageList();

    }


    /**
     * Asks the presenter for the staff list; nothing is sent if the presenter is missing.
     */
    private void getManageList() {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("act", "manager_list");

        if (mPresenter != null) {
            mPresenter.getManagerList(AppUtils.getHashMapData(hashMap1));

        }

    }


    /**
     * Checks run in a fixed order: template id, amount, pay type, cashier, pets, then the scanned
     * code for pay type "4". Each failure shows a message and returns with nothing sent. The pay
     * type and cashier failures also open their pickers, so the user can fix the field and press
     * the button again.
     */
    private void submit() {
        hashMap = new HashMap<>();

        if (cardModelInfo != null) {
            hashMap.put("act", "open_card_ci");
            hashMap.put("userid", userid);
            hashMap.put("model_id", model_id);
        } else {
            // In detail mode the request is a date change and takes model_id from the card; unlike
            // the open-card branch, it does not add userid or model_id.
            model_id = newMenBerCard.getModel_id();
            hashMap.put("act", "change_card_date");
        }


        if (TextUtils.isEmpty(model_id)) {
            DialogUtil.showFail("请选择会员卡模板");
            return;
        }

        String amount = clearAmount.getText().toString();

        if (TextUtils.isEmpty(amount)) {
            DialogUtil.showFail("充值金额不能为空");
            return;
        }
        // The amount is sent as typed text; only emptiness is checked, not whether it is a number.
        hashMap.put("pay_amount", amount);


        if (TextUtils.isEmpty(pay_type)) {
            DialogUtil.showFail("请选择支付方式");
            seletePayType();
            return;
        }


        hashMap.put("pay_type", pay_type);

        if (TextUtils.isEmpty(saler_id)) {
            DialogUtil.showFail("请选择收银员");
            seleteSaler();
            return;
        }

        hashMap.put("saler_id", saler_id);

        String notes = clearNote.getText().toString();


        // The note may be empty and is sent unchanged.
        hashMap.put("note", notes);

        // Each check box becomes "1" when checked and "0" otherwise, and the value is stored in
        // the field as well as in the payload.
        if (cbSms.isChecked()) {
            is_sms = "1";
        } else {
            is_sms = "0";
        }
        hashMap.put("is_sms", is_sms);

        if (cbWebchat.isChecked()) {
            is_wechat_remind = "1";
        } else {
            is_wechat_remind = "0";
        }
        hashMap.put("is_wechat_remind", is_wechat_remind);

        Boolean syy = cbSyy.isChecked();

        if (recharge_type.equals("1")) {
            tvPrint.setVisibility(View.GONE);
        }

        // pet_ids is the id list joined by the pet popup's confirm button; the popup empties it
        // when nothing is ticked.
        if (TextUtils.isEmpty(pet_ids)) {
            DialogUtil.showFail("请选择宠物");
            return;
        }
        hashMap.put("pet_ids", pet_ids);

        // Scan flow for pay type "4": the first pass has no auth_code, so it opens the scanner and
        // returns. onActivityResult stores the scanner's "result" and calls submit again, which
        // repeats every check and now adds auth_code. auth_code is kept afterwards, so a later
        // submit reuses it without scanning.
        if (pay_type.equals("4") &&
                TextUtils.isEmpty(auth_code)) {
            //扫一扫
            startActivityForResult(new Intent(this, NewScannerAuthorizationActivity.class), CODE_QR);
            return;
        }
        if (pay_type.equals("4")) {
            hashMap.put("auth_code", auth_code);
        }

        if (mPresenter != null) {
            // The outcome comes back through showSavaMember.
            mPresenter.savaMemberPrint(AppUtils.getHashMapData(hashMap));

        }
    }


    /**
     * On true, shows the message for the current mode, sets RESULT_OK and finishes; on false
     * nothing happens and the form stays open for another try. A null Boolean would throw when
     * unboxed.
     */
    @Override
    public void showSavaMember(Boolean info) {
        if (info) {
            if (cardModelInfo != null) {
                DialogUtil.showCompleted("添加会员卡成功");

            } else {
                DialogUtil.showCompleted("充值成功");

            }

            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Stays null until showManagerLis runs.
     */
    ArrayList<NewManagerLis> newManagerLis;

    /**
     * An empty reply becomes an empty list, so the cashier picker shows its failure message
     * instead of a dialog. A non-empty reply must be a JSON array of NewManagerLis, or Gson
     * throws.
     */
    @Override
    public void showManagerLis(String info) {

        if (TextUtils.isEmpty(info)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + info);
            Gson gson = new Gson();
            newManagerLis = gson.fromJson(info, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());

        }
    }


    /**
     * Stays null until the pet-list reply arrives; the tv_pet click checks for null and for an
     * empty list.
     */
    ArrayList<MemberPetList> memberPetLists;

    /**
     * The same parsing rule as showManagerLis, applied to the member's pets; the parsed objects
     * also hold each pet's check flag for the popup.
     */
    @Override
    public void showMemberPetListData(String info) {
        if (TextUtils.isEmpty(info)) {
            memberPetLists = new ArrayList<>();
        } else {

            LogUtils.i("print", "showMobileSalesStatement:新版宠物列表" + info);
            Gson gson = new Gson();
            memberPetLists = gson.fromJson(info,
                    new TypeToken<ArrayList<MemberPetList>>() {
                    }.getType());


        }


    }

    @Override
    public void showMenberModelData(String info) {

    }

    @Override
    public void showCardModelInfoData(String info) {

    }


    private void seleteSaler() {

        // newManagerLis is set only when showManagerLis runs, which answers the request sent at
        // the end of initData; before that arrives the list is treated as empty.
        if (newManagerLis != null && newManagerLis.size() > 0) {
            // One DialogSelete (id, truename) is built per staff member, in list order, so the
            // wheel's selected position indexes straight back into dialogSeletes.
            ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
            for (int i = 0; i < newManagerLis.size(); i++) {

                dialogSeletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
            }

            // saler_id is passed as the current selection; on confirm the listener overwrites
            // saler_id and the visible name.
            DialogUtil.showSeleteOneLineDialog(this, saler_id, "选择收银员", dialogSeletes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());

                    saler_id = dialogSeletes.get(wheelView.getSelectedPosition()).getId();
                    Log.e("print", wheelView.getSelectedItem() + "选择收银员" + saler_id);
                    tvSalerId.setText(wheelView.getSelectedItem());
                }
            });


        } else {
            DialogUtil.showFail("暂无销售员");
        }
    }


    @Override
    public void showCardRefundDetail(String info) {

    }

    @Override
    public void showCardCiConfigProduct(String info) {

    }

    /**
     * Dismisses the spinner and cancels its pending timeout, but only while the dialog is showing;
     * any failure is printed and not rethrown.
     */
    @Override
    public void hideLoading() {
        try {
            if ((this.loadingDialog != null) && (this.loadingDialog.isShowing())) {
                this.loadingDialog.dismiss();
                this.mHandler.removeCallbacks(this.runnableLoading);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Dismisses a spinner that is still showing before dropping it, so the dialog does not outlive
     * its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
    }

    /**
     * Builds the dialog on first use: a 60 dp square ImageView playing the loading GIF, which can
     * be cancelled neither by touch nor by the back key. Each call posts a 20000 ms timeout; e.g.
     * a request with no hideLoading within 20 s is closed by runnableLoading calling closeDialog.
     */
    @Override
    public void showLoading() {
        try {
            if (this.loadingDialog == null) {
                GifDrawable gifdrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                this.loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView localImageView = new ImageView(this);
                ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0F), AppUtils.dip2px(this, 60.0F));
                localImageView.setImageDrawable(gifdrawable);
                this.loadingDialog.setContentView(localImageView, localLayoutParams);
                this.loadingDialog.setCanceledOnTouchOutside(false);
                this.loadingDialog.setCancelable(false);
            }
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
            this.mHandler.postDelayed(this.runnableLoading, 20000L);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Target of the timeout runnable; like hideLoading, it acts only while the dialog is showing.
     */
    protected void closeDialog() {
        try {
            if ((this.loadingDialog != null) && (this.loadingDialog.isShowing())) {
                this.loadingDialog.dismiss();
                this.mHandler.removeCallbacks(this.runnableLoading);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void showMemberPrint(String info) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.nav_back, R.id.nav_right, 2131299479, R.id.tv_gift_product, R.id.tv_gift_living, R.id.tv_pay_type, R.id.tv_pet, R.id.tv_saler_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();

                break;
            case R.id.nav_right:
                // The record button is only made visible in detail mode, where newMenBerCard is
                // set; permission "110" gates it, and the card id is passed to
                // MemmerKCardActivity.
                if (NewPermission.checkAccess(this, "110")) {
                    Intent intent = new Intent(this, MemmerKCardActivity.class);
                    intent.putExtra("id", newMenBerCard.getId());
                    startActivity(intent);
                }


                break;
            case R.id.tv_gift_product:
                // Both gift pickers need a template id first. modelGiftBeans starts as an empty
                // list and is only replaced by a non-null list, so the picker opens whenever
                // model_id is set.
                if (TextUtils.isEmpty(model_id)) {
                    DialogUtil.showFail("请先选择会员模板");
                    return;
                }
                //商品
                Intent i = new Intent(this, CheckSeleteProductActivity.class);
                if (null != modelGiftBeans) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    i.putExtras(bundle);
                    startActivityForResult(i, CODE_SELETE_PRO);
                }

                break;
            case R.id.tv_gift_living:
                if (TextUtils.isEmpty(model_id)) {
                    DialogUtil.showFail("请先选择会员模板");
                    return;
                }
                // Shares CODE_SELETE_PRO and the same list with the product picker, so a result
                // from either picker replaces the whole gift list.
                Intent intent1 = new Intent(this, CheckSeleteLivingtActivity.class);
                if (null != modelGiftBeans) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, CODE_SELETE_PRO);
                }
                break;
            case R.id.tv_pay_type:
                seletePayType();
                break;
            case R.id.tv_saler_id:
                seleteSaler();
                break;
            case R.id.tv_pet:
                //宠物
                if (memberPetLists != null && memberPetLists.size() > 0) {
                    // Opens a bottom popup using layout selete_attachpopupview; it cannot be
                    // dismissed by touching outside, and onCreated wires its list and confirm
                    // button.
                    basePopupView = new XPopup.Builder(this)
                            .atView(view)
                            .dismissOnTouchOutside(false)
                            .moveUpToKeyboard(false)   //是否移动到软键盘上面，默认为true
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {

                                    RecyclerView recyclerView = findViewById(R.id.recyclerview);
                                    TextView textView = findViewById(R.id.tv_name);
                                    TextView tv_print = findViewById(R.id.tv_print_seletepet);
                                    textView.setText("选择宠物");

                                    recyclerView.setLayoutManager(new GridLayoutManager(getParent(), 1));


                                    Log.e("print", "onCreated: " + pet_ids);

                                    // Pre-ticks pets already chosen: pet_ids is split on commas,
                                    // and each matching pet gets setCheck(true). For example,
                                    // "12,15" ticks the pets with ids 12 and 15. Pets not in the
                                    // list keep whatever flag they already had.
                                    String[] pet_ids_ids = new String[0];


                                    if (!TextUtils.isEmpty(pet_ids)) {
                                        pet_ids_ids = pet_ids.split(",");
                                        for (int i = 0; i < pet_ids_ids.length; i++) {

                                            Log.e("print", "onViewClicked: " + pet_ids_ids[i]);
                                        }
                                    }


                                    String[] finalPet_ids_ids = pet_ids_ids;
                                    for (int i = 0; i < memberPetLists.size(); i++) {


                                        if (finalPet_ids_ids.length > 0) {


                                            for (int j = 0; j < finalPet_ids_ids.length; j++) {
                                                String item = finalPet_ids_ids[j];
                                                if (memberPetLists.get(i).getId().equals(item)) {

                                                    memberPetLists.get(i).setCheck(true);
                                                    break;
                                                }

                                            }
                                        }

                                    }

                                    // The adapter wraps memberPetLists itself, so taps write their
                                    // check flags into the shared list, and those flags persist
                                    // between popup openings.
                                    SeletePetPoupAdapter adapter = new SeletePetPoupAdapter(memberPetLists);

                                    recyclerView.setAdapter(adapter);

                                    //关键步骤，设置适配器的点击事件
                                    adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
                                        //获取对应位置item 实体
                                        MemberPetList item = (MemberPetList) quickAdapter.getItem(position);

                                        // A tap flips the pet's flag and redraws only that row.
                                        item.setCheck(!item.isCheck());

                                        quickAdapter.notifyItemChanged(position);
                                    });

                                    // Confirm closes the popup and collects the ids of ticked pets
                                    // in list order for AppUtils.getIds. If none are ticked,
                                    // pet_ids and the label are cleared, so submit will ask for a
                                    // pet again.
                                    tv_print.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            basePopupView.dismiss();
                                            ArrayList<String> stringArrayList = new ArrayList<>();
                                            for (int i = 0; i < adapter.getData().size(); i++) {
                                                Log.e("print", "onCreated:is " + adapter.getData().get(i).isCheck());
                                                if (adapter.getData().get(i).isCheck()) {

                                                    stringArrayList.add(adapter.getData().get(i).getId());

                                                }
                                            }


                                            if (stringArrayList.size() > 0) {
                                                pet_ids = AppUtils.getIds(stringArrayList);
                                                Log.e("print", "宠物di: " + pet_ids);
                                                tvPet.setText("查看已选中的宠物");

                                            } else {
                                                pet_ids = "";
                                                tvPet.setText("");

                                            }
                                        }
                                    });


                                }

                                @Override
                                public void beforeShow() {

                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }

                                @Override
                                public void onDismiss() {

                                }
                            }) // 设置Popup内部的自定义View，使用单项列表的布局
                            .asCustom(new BottomPopupView(this) {
                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.selete_attachpopupview;
                                }
                            })
                            .show();

                } else {
                    DialogUtil.showFail("此会员没有宠物");

                }
                break;

        }
    }

    BasePopupView basePopupView;
    private String pay_type = "";


    /**
     * Shows the pay types from Constants with the current pay_type preselected.
     */
    private void seletePayType() {
        DialogUtil.showSeleteOneLinePayDialog(this, pay_type, "选择支付方式", Constants.getPayType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());

                // The wheel position indexes a fresh Constants.getPayType() list, which relies on
                // that list having the same order as the one shown in the dialog.
                pay_type = Constants.getPayType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择支付方式" + pay_type);
                tvPayType.setText(wheelView.getSelectedItem());
            }
        });


    }

    /**
     * Comma-separated ids from the pet popup; empty means no pet is chosen.
     */
    private String pet_ids = "";
    /**
     * Filled from the scanner result and only sent when pay_type is "4".
     */
    String auth_code = "";
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();

    /**
     * Only RESULT_OK results are handled, and each handled code reads from data, so the child
     * screens must return an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case CODE_SELETE:
                    CardModelInfo cardModelInfo = (CardModelInfo) data.getSerializableExtra("data");


                    break;
                case CODE_SELETE_PRO:
                    // When the picker returns a list, it replaces modelGiftBeans and the gift
                    // labels are refreshed; a missing list leaves both unchanged.
                    if (null != data.getSerializableExtra("list")) {

                        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");

                        setTextState();

                    } else {
                        Log.e("print", "onActivityResult:空的 3");
                    }

                    // falls through to submit
                case CODE_QR:
                    //二维码扫一扫
                    auth_code = data.getStringExtra("result");
                    // Resumes the submission with the code just stored; submit repeats all earlier
                    // checks before sending.
                    submit();
                    break;
                case CODE_RETURN:
                    // The recharge or return screen succeeded, so this screen passes RESULT_OK on
                    // to its own caller and closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Scans the gift list for type "4" (product) and type "6" (living) entries and sets each label
     * accordingly. For example, types ["4","4"] mark products as chosen and reset the living
     * label. An empty list leaves both labels untouched.
     */
    private void setTextState() {
        if (modelGiftBeans.size() > 0) {

            boolean type_pro = false;
            for (int j = 0; j < modelGiftBeans.size(); j++) {
                if (modelGiftBeans.get(j).getType().equals("4")) {
                    type_pro = true;
                }
            }


            boolean type_live = false;
            for (int j = 0; j < modelGiftBeans.size(); j++) {
                if (modelGiftBeans.get(j).getType().equals("6")) {
                    type_live = true;
                }
            }


            if (type_pro) {
                tvGiftProduct.setText("查看选中的商品");
            } else {
                tvGiftProduct.setText("请选择赠送商品");
            }


            if (type_live) {
                tvGiftLiving.setText("查看选中的活体");

            } else {
                tvGiftLiving.setText("请选择赠送活体");

            }


        }
    }

    /**
     * Builds the same validity summary as initData, but for a CardModelInfo; e.g. valid_type "4"
     * with days "30" gives "30天后到期". Types "2" and "3" need numeric begin/end strings.
     */
    private void initValidTv(CardModelInfo cardModelInfo2de, TextView tv) {
        if (cardModelInfo2de.getValid_type().equals("1")) {
            tv.setText("永久有效");
        }
        if (cardModelInfo2de.getValid_type().equals("2")) {
            tv.setText(TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo2de.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo2de.getEnd())));
        }
        if (cardModelInfo2de.getValid_type().equals("3")) {
            tv.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo2de.getEnd())));
        }
        if (cardModelInfo2de.getValid_type().equals("4")) {
            tv.setText(cardModelInfo2de.getDays() + "天后到期");
        }
    }


    /**
     * Row adapter for the pet popup: each row's CheckBox shows the pet name and mirrors its check
     * flag.
     */
    private class SeletePetPoupAdapter extends BaseQuickAdapter<MemberPetList, BaseViewHolder> {
        ArrayList<MemberPetList> data;

        public SeletePetPoupAdapter(ArrayList<MemberPetList> data) {
            super(R.layout.seletepetpoup_item, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, MemberPetList item) {
            CheckBox checkBox = holder.getView(R.id.cb);
            checkBox.setText(item.getName());
            Log.e("print", "convert: " + item.isCheck());
            checkBox.setChecked(item.isCheck());

        }

    }


    /**
     * Private holder of three string fields with plain accessors; toString prints all three
     * values.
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


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity__member_ci_detail_card;
    }

}
