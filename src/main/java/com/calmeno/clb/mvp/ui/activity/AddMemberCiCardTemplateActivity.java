/*
 * Creates, edits or shows a card template, depending on the "type" extra that initData copies into
 * tag: "1" is a read-only detail view, "-1" edits and submits, and any other non-empty value shows
 * "下一步", which forwards the template to AddMemberCiCardActivity. The chosen values live in the
 * string fields valid_type, type, pid, is_recharge, applyShopId and thumb. They are filled from
 * the passed template by initDetailView, or by the wheel dialogs and onActivityResult. subimt
 * reads those fields and the edit texts into a request map for the presenter. The presenter
 * answers through showSavaCiCardModelState and showCardCiConfigProduct.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCiCardTemplateComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardCiConfigProductEntity;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewLookActiveBean;
import com.calmeno.clb.mvp.presenter.AddMemberCiCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe: 创建、编辑、查看次卡模板
 */
public class AddMemberCiCardTemplateActivity extends BaseActivity<AddMemberCiCardTemplatePresenter> implements AddMemberCiCardTemplateContract.View {
    @BindView(R.id.nav_right)
    TextView navRight;

    /**
     * Sent as "is_share" by subimt; seleteApplyShop offers "0" for the current shop only and "1"
     * for all shops.
     */
    String applyShopId = "0";//适用门店Id
    /**
     * Copy of the "type" intent extra. It stays empty when that extra is missing, and subimt, the
     * tv_pid click and showSavaCiCardModelState all branch on it.
     */
    private String tag = "";
    private String thumb = "";//背景图
    private String valid_type = "";//有效期类型（1：永久有效；2：区间；3：截止；4：自定义）
    private String type = "";//商品服务
    /**
     * Comma-joined ids of the chosen products or services, rebuilt in onActivityResult; for
     * example, ids 12 and 15 give "12,15".
     */
    private String pid = "";//产品Id
    /**
     * Either "0" or "1", the ids offered by seleteIsRecharge.
     */
    private String is_recharge = "0";//是否允许续充
    /**
     * Set only from the "data" extra in initData, so it stays null in a pure create flow.
     */
    MemberCiCardTemplate memberCiCardTemplate;
    private Handler mHandler = new Handler();
    /**
     * Only hideLoading removes this runnable from mHandler.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    private Dialog loadingDialog;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;//有效期
    @BindView(R.id.rvtv_begin)
    RecordNewTextView rvtvBegin;
    @BindView(R.id.tv_begin)
    TextView tvBegin;//开始时间
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;//结束时间
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.clear_time_day)
    NewClearEditText clearTimeDay;//自定义天数
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.tv_membercard_name)
    TextView tvMembercardName;
    @BindView(R.id.tv_member_gift_count)
    TextView tvMemberGiftCount;//买
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;//售价
    @BindView(R.id.clear_model_name)
    NewClearEditText clearModelName;//请输入会员卡名称
    @BindView(R.id.tv_pid)
    TextView tvPid;//适用商品或服务
    @BindView(R.id.tv_member_xiangmu)
    TextView tvMemberXiangmu;//具体商品或服务

    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;//售价
    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;//充值数量
    @BindView(R.id.clear_gift_number)
    NewClearEditText clearGiftNumber;//赠送数量
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;//会员卡简介
    @BindView(R.id.tv_print)
    TextView tvPrint;

    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    @BindView(R.id.tv_is_recharge)
    TextView tvIsRecharge;//是否允许续充
    @BindView(R.id.tv_apply_shop)
    TextView tvApplyShop;//适用店铺
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    /**
     * Request codes that onActivityResult uses to tell the returning screens apart.
     */
    private static final int CODE_PRO = 2;//选择商品
    private static final int CODE_SERVICE = 3;//选择服务
    private static final int CODE_ADD = 4;//持卡会员
    private static final int CODE_THUMB = 5;//背景图

    /**
     * Reused buffer that is emptied before each rebuild of pid.
     */
    StringBuilder proSerStr = new StringBuilder();
    /**
     * Current product or service selection, handed to the pickers as "dataList". It is replaced,
     * not merged, by picker results and by showCardCiConfigProduct.
     */
    ArrayList<CardCiConfigProductEntity> proIdsList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter.
        DaggerAddMemberCiCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets defaults first, then reads the intent extras, fills the form from any passed template,
     * and finally switches the title and buttons by tag.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //让软键盘顶起页面，不遮挡内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("创建模板");

        // In create mode the applicable shop shows the user's own shop, which matches
        // applyShopId's default of "0".
        tvApplyShop.setText(UserManage.getInstance().getUser().shopname);

        // The path is chosen from the button text at click time. Only the create branch below sets
        // it to "下一步"; every other case submits.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (tvPrint.getText().toString().equals("下一步")) {
                    //下一步
                    Intent intent = new Intent(AddMemberCiCardTemplateActivity.this, AddMemberCiCardActivity.class);
                    intent.putExtra("data", memberCiCardTemplate);
                    intent.putExtra("userid", tag);
                    // When AddMemberCiCardActivity returns RESULT_OK under CODE_ADD,
                    // onActivityResult closes this screen with RESULT_OK as well.
                    startActivityForResult(intent, CODE_ADD);
                } else {
                    subimt();
                }
            }
        });

        // Nothing in this block runs without a non-empty "type" extra, so tag stays "" and the
        // screen stays in its create layout.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            tag = getIntent().getStringExtra("type");
            if (getIntent().getSerializableExtra("data") != null) {
                memberCiCardTemplate = (MemberCiCardTemplate) getIntent().getSerializableExtra("data");

                // Runs before the thumb is applied and before getCardCiConfigProduct, so the state
                // fields hold the template's values before any picker can change them.
                initDetailView();

                if (!TextUtils.isEmpty(memberCiCardTemplate.getThumb())) {
                    thumb = memberCiCardTemplate.getThumb();
                    ImageUrl.setImageURL(this, ivCardBg, memberCiCardTemplate.getThumb(), 0);
                }

                // The template id goes to getCardCiConfigProduct; the item list itself reaches
                // this screen through showCardCiConfigProduct.
                getCardCiConfigProduct(memberCiCardTemplate.getId());

            } else {
                navTitle.setText("创建模板");
            }

            // "1" gives a read-only detail view with the card-holder link, "-1" gives an editable
            // form with a submit button, and any other value gives a read-only form whose button
            // reads "下一步".
            if (tag.equals("1")) {
                //详情
                navRight.setVisibility(View.VISIBLE);
                navRight.setText("持卡会员");

                rlBg.setVisibility(View.GONE);
                navTitle.setText("模板详情");
                enableView();
                tvPrint.setVisibility(View.GONE);
            } else if (tag.equals("-1")) {
                navTitle.setText("编辑模板");
                tvPrint.setVisibility(View.VISIBLE);
            } else {
                //创建
                navTitle.setText("模板详情");
                enableView();
                tvPrint.setVisibility(View.VISIBLE);
                tvPrint.setText("下一步");
            }
        }

    }

    /**
     * Removes the trailing drawables and turns off focus and clicks on the inputs, so the form can
     * only be viewed. tvPid stays clickable, which lets detail mode open the item list.
     */
    private void enableView() {
        tvValidType.setCompoundDrawables(null, null, null, null);
        tvBegin.setCompoundDrawables(null, null, null, null);
        tvEnd.setCompoundDrawables(null, null, null, null);
        tvMemberXiangmu.setCompoundDrawables(null, null, null, null);
        tvIsRecharge.setCompoundDrawables(null, null, null, null);

        clearPrice.setFocusable(false);
        clearNumber.setFocusable(false);
        clearNote.setFocusable(false);
        clearModelName.setFocusable(false);
        clearTimeDay.setFocusable(false);
        clearGiftNumber.setFocusable(false);

        tvEnd.setEnabled(false);
        tvValidType.setEnabled(false);
        tvBegin.setEnabled(false);
        tvMemberXiangmu.setEnabled(false);
        tvIsRecharge.setEnabled(false);

        tvApplyShop.setEnabled(false);
        tvApplyShop.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 提交
     */
    private void subimt() {
        // Validates step by step and returns at the first gap, so nothing reaches the presenter
        // until every required value is present.
        HashMap<String, String> map = new HashMap<>();

        // Editing needs memberCiCardTemplate for the id, and only the "data" extra sets it.
        if (TextUtils.equals("-1", tag)) {
            map.put("act", "edit_card_ci_model");
            map.put("id", memberCiCardTemplate.getId());
        } else {
            map.put("act", "add_card_ci_model");
        }

        // The thumb key is left out entirely when no background has been chosen.
        if (!TextUtils.isEmpty(thumb)) {
            map.put("thumb", thumb);
        }

        // The name is sent as typed; this method does not check it for emptiness.
        map.put("name", clearModelName.getText().toString());


        // With no validity type chosen, this opens the picker and stops; the user must tap submit
        // again after choosing.
        if (TextUtils.isEmpty(valid_type)) {
            seleteValitType();
            return;
        }

        if (TextUtils.isEmpty(valid_type)) {
            seleteValitType();
            DialogUtil.showFail("请选有效期");
            return;
        }

        map.put("valid_type", valid_type);

        if (valid_type.equals("1")) {
            //不做限制
            Log.e("print", "submit: 不做限制");
        }

        // Types 2 and 3 both need an end date, and type 2 also needs a begin date. Both dates are
        // sent as the text shown in tvBegin and tvEnd.
        if (valid_type.equals("2") || valid_type.equals("3")) {
            //结束时间必填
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

        // Type 4 needs a day count, taken as typed text.
        if (valid_type.equals("4")) {
            String days = clearTimeDay.getText().toString();
            if (TextUtils.isEmpty(days)) {
                DialogUtil.showFail("请输入有效天数");
                return;
            }
            map.put("days", days);
        }


        map.put("type", type);

        // With no kind chosen, this opens the kind picker and stops. A kind without any chosen ids
        // reopens the picker and shows a message.
        if (TextUtils.isEmpty(type)) {
            seletePid();
            return;
        }

        map.put("type", type);
        if (TextUtils.isEmpty(pid)) {
            seletePid();
            DialogUtil.showFail("请选具体商品或服务");
            return;
        }

        map.put("pid", pid);

        String price = clearPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            DialogUtil.showFail("请输入价格");
            return;
        }
        map.put("price", price);

        String number = clearNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            DialogUtil.showFail("请输入数量");
            return;
        }
        map.put("numbers", number);

        // Gift count and note are optional and may be sent as empty strings.
        map.put("gift_numbers", clearGiftNumber.getText().toString());
        map.put("note", clearNote.getText().toString());

        map.put("is_recharge", is_recharge);
        map.put("is_share", applyShopId);


        if (mPresenter != null) {
            // The map goes through AppUtils.getHashMapData before savaCiCardModel; the outcome
            // comes back in showSavaCiCardModelState.
            mPresenter.savaCiCardModel(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Copies the template into the card preview, the editable fields and the state fields, so an
     * edit that changes nothing resubmits the same values. Begin and end must be numeric strings
     * for every validity type, because Long.parseLong throws NumberFormatException otherwise.
     */
    private void initDetailView() {
        tvValidType.setText(Constants.getNewValitTypeToName(memberCiCardTemplate.getValid_type()));
        valid_type = memberCiCardTemplate.getValid_type();
        tvBegin.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberCiCardTemplate.getBegin())));
        tvEnd.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberCiCardTemplate.getEnd())));
        clearTimeDay.setText(memberCiCardTemplate.getDays());
        type = memberCiCardTemplate.getPid_type();
        pid = memberCiCardTemplate.getPid();

        // Uses the same row visibility as the seleteValitType callback, so a loaded template and a
        // freshly picked type look alike.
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

        // Summary text for the preview; for example, type "4" with days "30" shows "30天后到期".
        if (memberCiCardTemplate.getValid_type().equals("1")) {
            tvTime.setText("永久有效");
        }

        if (memberCiCardTemplate.getValid_type().equals("2")) {
            tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberCiCardTemplate.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(memberCiCardTemplate.getEnd())));
        }

        if (memberCiCardTemplate.getValid_type().equals("3")) {
            tvTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(memberCiCardTemplate.getEnd())));
        }

        if (memberCiCardTemplate.getValid_type().equals("4")) {
            tvTime.setText(memberCiCardTemplate.getDays() + "天后到期");
        }

        tvMembercardName.setText(memberCiCardTemplate.getName());
        // Numbers "10" and gift numbers "2" show as "买10送2".
        tvMemberGiftCount.setText("买" + memberCiCardTemplate.getNumbers() + "送" + memberCiCardTemplate.getGift_numbers() );

        AppUtils.setPriceTextNoColor(this,memberCiCardTemplate.getPrice(),tvMemberPrice);

        clearModelName.setText(memberCiCardTemplate.getName());

        // Shows how many comma-separated ids the template holds; for example, "3,7,9" shows "3".
        // showCardCiConfigProduct later overwrites this with "选择（n）".
        String[] pids = memberCiCardTemplate.getPid().split(",");
        tvPid.setText(String.valueOf(pids.length));

        tvMemberXiangmu.setText(memberCiCardTemplate.getPro_name());

        clearNote.setText(memberCiCardTemplate.getNote());

        clearNumber.setText(memberCiCardTemplate.getNumbers());
        clearGiftNumber.setText(memberCiCardTemplate.getGift_numbers());

        clearPrice.setText(memberCiCardTemplate.getPrice());

        // The raw value is kept for submission; anything other than "1" is displayed as "否".
        is_recharge = memberCiCardTemplate.getIs_recharge();
        if (memberCiCardTemplate.getIs_recharge().equals("1")) {
            tvIsRecharge.setText("是");
        } else {
            tvIsRecharge.setText("否");
        }

        // Kept as-is for submission; any value other than "1" shows the user's own shop name.
        applyShopId = memberCiCardTemplate.getIs_share();
        if (memberCiCardTemplate.getIs_share().equals("1")) {
            tvApplyShop.setText("所有店铺(含分店)");
        } else {
            tvApplyShop.setText(UserManage.getInstance().getUser().shopname);
        }
    }

    @Override
    public void showLoading() {
    }

    protected void closeDialog() {
    }

    /**
     * Dismisses only a dialog that is showing, and also cancels the pending runnableLoading.
     * Exceptions are printed, not rethrown.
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
     * Dismisses a dialog that is still showing and drops the reference when the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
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
        // Binds the @BindView fields and @OnClick handlers to the layout returned by initView.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_member_ci_card_template;
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_menber_bg,
            R.id.tv_valid_type, R.id.tv_begin, R.id.tv_end,
            R.id.tv_pid,
            R.id.nav_right, R.id.tv_is_recharge,R.id.tv_apply_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            // nav_right is made visible only in detail mode, where memberCiCardTemplate supplies
            // model_id.
            case R.id.nav_right:
                //跳转到持卡会员页面
                Intent intent = new Intent(AddMemberCiCardTemplateActivity.this, HaveCardMemberActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("model_id", memberCiCardTemplate.getId());
                startActivity(intent);
                break;

            case R.id.tv_menber_bg:
                Intent intent1 = new Intent(AddMemberCiCardTemplateActivity.this, SeleteCardBGActivity.class);
                // The current background is passed along only when one is set.
                if (!TextUtils.isEmpty(thumb)) {
                    intent1.putExtra("thumb", thumb);
                }
                startActivityForResult(intent1, CODE_THUMB);
                break;

            case R.id.tv_valid_type:
                seleteValitType();
                break;
            case R.id.tv_begin:
                TimeUtils.showNewTime(AddMemberCiCardTemplateActivity.this, tvBegin, "开始时间", false, null);
                break;
            case R.id.tv_end:
                TimeUtils.showNewTime(AddMemberCiCardTemplateActivity.this, tvEnd, "截止时间", false, null);
                break;
            case R.id.tv_pid:
                // In create mode (empty tag) and edit mode, this opens the kind picker. Otherwise
                // it opens a read-only list built from proIdsList, and opens nothing when that
                // list is empty.
                if (TextUtils.isEmpty(tag) || tag.equals("-1")) {
                    seletePid();
                } else {
                    //查看商品详情
                    ArrayList<NewLookActiveBean> giftlist = new ArrayList<>();
                    if (proIdsList != null && proIdsList.size() > 0) {
                        for (int i = 0; i < proIdsList.size(); i++) {
                            giftlist.add(new NewLookActiveBean(proIdsList.get(i).getName(), proIdsList.get(i).getThumb(), proIdsList.get(i).getSell_price()));
                        }
                    }
                    if (giftlist.size() > 0) {
                        Intent intent3 = new Intent(AddMemberCiCardTemplateActivity.this, NewLookActiveGiftActivity.class);
                        intent3.putExtra("data", giftlist);
                        intent3.putExtra("typeFrom", "1");
                        startActivity(intent3);
                    }
                }
                break;
            case R.id.tv_is_recharge:
                seleteIsRecharge();
                break;
            case R.id.tv_apply_shop:
                // Only a user whose isoriginaladmin is "1", and who also passes the version
                // authority check for "5", may change the shop; everyone else gets a toast.
                if (UserManage.getInstance().getUser().isoriginaladmin.equals("1") &&
                        NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})) {
                    seleteApplyShop();
                } else {
                    ToastUtils.showToast("该模版仅创始人可编辑");
                }
                break;
        }
    }

    /**
     * The current applyShopId is passed as the preselected id of the wheel.
     */
    private void seleteApplyShop() {
        //选择适用门店
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("0", UserManage.getInstance().getUser().shopname));

        arrayList.add(new DialogSelete("1", "所有店铺(含分店)"));

        DialogUtil.showSeleteOneLineDialog(AddMemberCiCardTemplateActivity.this, applyShopId, "选择适用店铺", arrayList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                // The id is read from arrayList by wheel position, so the list order must match
                // the wheel rows.
                applyShopId = arrayList.get(wheelView.getSelectedPosition()).getId();
                tvApplyShop.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * After the kind is chosen, this opens the matching multi-select screen. Its result is handled
     * in onActivityResult under CODE_PRO or CODE_SERVICE.
     */
    private void seletePid() {
        //选择适用商品或服务
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("1", "商品"));
        arrayList.add(new DialogSelete("2", "服务"));
        DialogUtil.showSeleteOneLineDialog(AddMemberCiCardTemplateActivity.this, type, "适用商品/服务", arrayList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                //选择适用商品或服务
                Log.e("print", wheelView.getSelectedItem() + "适用商品/服务");

                // Switching between products and services discards the earlier selection and
                // resets the counter to "选择（0）". Choosing the same kind keeps the selection and
                // hands it back to the picker.
                if (!type.equals(arrayList.get(wheelView.getSelectedPosition()).getId())) {
                    proIdsList.clear();
                    pid = "";
                    tvPid.setText("选择（" + proIdsList.size() + "）");
                }

                type = arrayList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", "选择的类型为: " + type);

                // Id "1" opens the product picker under CODE_PRO, and "2" opens the service picker
                // under CODE_SERVICE.
                if (arrayList.get(wheelView.getSelectedPosition()).getId().equals("1")) {
                    Intent intent = new Intent(AddMemberCiCardTemplateActivity.this, ShopProManageMultiSelectActivity.class);
                    intent.putExtra("dataList", proIdsList);
                    startActivityForResult(intent, CODE_PRO);
                }

                if (arrayList.get(wheelView.getSelectedPosition()).getId().equals("2")) {
                    Intent intent = new Intent(AddMemberCiCardTemplateActivity.this, ShopServiceManageMultiSelectActivity.class);
                    intent.putExtra("dataList", proIdsList);
                    startActivityForResult(intent, CODE_SERVICE);
                }
            }
        });
    }

    private void seleteValitType() {
        // Constants.getNewValitType() supplies both the dialog rows and the id lookup, so both
        // calls must return the same order.
        DialogUtil.showSeleteOneLineDialog(AddMemberCiCardTemplateActivity.this, valid_type, "选择有效期", Constants.getNewValitType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                //选择有效期成功了
                valid_type = Constants.getNewValitType().get(wheelView.getSelectedPosition()).getId();

                Log.e("print", wheelView.getSelectedItem() + "选择有效期" + valid_type);

                tvValidType.setText(wheelView.getSelectedItem());

                // Type 1 hides all date rows, type 2 shows begin and end, type 3 shows only end,
                // and type 4 shows only the day count.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker leaves the existing state
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_PRO || requestCode == CODE_SERVICE) {
                //选择的商品或服务
                proIdsList.clear();
                // The list object is replaced by the returned "dataList", and the counter shows
                // its size.
                proIdsList = (ArrayList<CardCiConfigProductEntity>) data.getSerializableExtra("dataList");

                tvPid.setText("选择（" + proIdsList.size() + "）");

                // Rebuilds pid from the new list; for example, ids "5" and "8" give "5,8", and an
                // empty list gives "".
                proSerStr.delete(0, proSerStr.length());
                if (proIdsList != null && proIdsList.size() > 0) {
                    for (int i = 0; i < proIdsList.size(); i++) {
                        if (proSerStr.length() > 0) {
                            proSerStr.append(",");
                        }
                        proSerStr.append(proIdsList.get(i).getId());
                    }
                }
                pid = proSerStr.toString();
            }

            // A completed card-creation step closes this screen too and passes RESULT_OK up to its
            // caller.
            if (requestCode == CODE_ADD) {
                setResult(RESULT_OK);
                finish();
            }

            // Stores the returned thumb for subimt and refreshes the preview.
            if (requestCode == CODE_THUMB) {
                thumb = data.getStringExtra("thumb");
                ImageUrl.setImageURL(AddMemberCiCardTemplateActivity.this, ivCardBg, thumb, 0);
            }
            Log.e("print", "onActivityResult: "+pid);
        }
    }

    @Override
    public void showSavaCiCardModelState(Boolean result) {
        if (result) {
            if(TextUtils.equals("-1",tag)){
                DialogUtil.showCompleted("编辑成功");
            }else{
                DialogUtil.showCompleted("添加成功");
            }
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * 卡项配置商品
     *
     * @param id 模板ID
     */
    public void getCardCiConfigProduct(String id){
        //卡项配置
        if(mPresenter !=null){
            HashMap<String,String> map =new HashMap<>();
            map.put("act","card_ci_config_product");
            map.put("id",id);
            map.put("p","1");
            map.put("rollpage","10000");
            showLoading();

        }
    }

    @Override
    public void showCardCiConfigProduct(String json) {
        // An empty payload clears the list. Otherwise Gson parses a fresh ArrayList, and the
        // TypeToken is needed because the element type is erased at runtime. pid itself is left
        // untouched here.
        if(TextUtils.isEmpty(json)){
            proIdsList.clear();
        }else {
            Gson gson =new Gson();
            proIdsList=gson.fromJson(json,new TypeToken<ArrayList<CardCiConfigProductEntity>>(){}.getType());
        }
        // Only the counter text changes; in detail mode, the tv_pid click reads this list.
        tvPid.setText("选择（" + proIdsList.size() + "）");
    }

    /**
     * Offers "0" and "1", with the current is_recharge preselected, and stores the id of the
     * chosen row.
     */
    private void seleteIsRecharge() {
        //选择是否允许续充
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("0", "否"));
        arrayList.add(new DialogSelete("1", "是"));

        DialogUtil.showSeleteOneLineDialog(AddMemberCiCardTemplateActivity.this, is_recharge, "是否允许续充", arrayList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                is_recharge = arrayList.get(wheelView.getSelectedPosition()).getId();
                tvIsRecharge.setText(wheelView.getSelectedItem());
            }
        });
    }
}
