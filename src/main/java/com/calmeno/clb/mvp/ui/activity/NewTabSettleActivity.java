/*
 * Runs the checkout screen. It reads the bill amounts, promotion values and member data from the
 * launching Intent, builds the bill breakdown and the payment-method grids, and sends the
 * settlement through the presenter. Each change to a deduction goes through setSettleB, which
 * recomputes the amount due (amountShif and tvAmount) from the bill rows. setZhaoLing then
 * compares the chosen payment amounts with tvAmount to show a shortfall or change. Coupon lookups
 * go out through getConsumeList and return in showConsumeListData; submit may first collect a scan
 * auth code or a member pay password, and showHanlde closes the screen on a "0" result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabSettleComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSettleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewDiscounts;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;
import com.calmeno.clb.mvp.presenter.NewTabSettlePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabPayTypeAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 描述：结账界面
 */
public class NewTabSettleActivity extends BaseActivity<NewTabSettlePresenter> implements NewTabSettleContract.View {

    /**
     * Pay-type act keys. submit uses the act of each selected row as the request parameter name,
     * so these strings are the names the server receives. CASH_PAY is also the only act from which
     * setZhaoLing will take change.
     */
    private static final String ALI_PAY = "ali_pay";
    private static final String CASH_PAY = "cash_pay";
    public static final String CODE_DISCOUNT = "code_discount";
    /**
     * Request code for the scanner that submit opens on phones; onActivityResult matches it and
     * runs the settlement again with the scanned code.
     */
    private static final int CODE_SAOMA = 4;
    private static final String DAZHONG_PAY = "dazhong_pay";
    private static final String ELM_PAY = "ele_pay";
    /**
     * Act of the points row. The selected-methods adapter shows the ratio and the member's balance
     * for rows with this act, and submit divides the entered points by cashier_ratio to get the
     * money value.
     */
    public static final String INTEGRAL_PAY = "integral_pay";
    private static final String KOUBEI_PAY = "koubei_pay";
    private static final String MEITUAN_PAY = "meituan_pay";
    private static final String OTHER_PAY = "other_pay";
    private static final String PET_PAY = "pet_pay";
    private static final String POS_PAY = "pos_pay";
    private static final String WECHAT_PAY = "wechat_pay";

    @BindView(R.id.recyclerview_buttom)
    RecyclerView recyclerviewButtom;
    @BindView(R.id.tv_chaxun)
    TextView tvChaxun;
    /**
     * clearSerach, tvChaxun and recyclerviewDiscount are bound from the activity layout here, but
     * SeleteDiscountXPopup reassigns them to its own views on phones. Later reads use whichever
     * views were assigned last.
     */
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview_discount)
    RecyclerView recyclerviewDiscount;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.nedit_note)
    NewClearEditText neditNote;
    @BindView(R.id.recyclerview_other)
    RecyclerView recyclerviewOther;
    @BindView(R.id.recyclerview_saoma)
    RecyclerView recyclerviewSaoma;
    @BindView(R.id.recyclerview_jizhang)
    RecyclerView recyclerviewJizhang;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoLing;
    /**
     * Coupon panel of the wide pad layout; setScreenWidths shows it at 0.6 width and hides it at
     * 0.3 width, and always hides it on phones.
     */
    @BindView(R.id.rl_youhui)
    RelativeLayout reYouhui;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * Grid of the chosen payment methods with their amounts. Its adapter's data is the list that
     * submit, setZhaoLing and checkSeletePlay read and change.
     */
    @BindView(R.id.recyclerview_selete)
    RecyclerView recyclerviewSelete;
    @BindView(R.id.tv_pay_tip)
    TextView tvPayTip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_sms)
    CheckBox cbSms;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    /**
     * Holds the amount to be collected. setSettleB writes the computed due here, settingShishou
     * lets the cashier override it, setZhaoLing parses it, and submit sends its text as amount.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_top_phone)
    RelativeLayout rlTop;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cb_moling)
    CheckBox cbMoling;
    @BindView(R.id.nedit_manager)
    NewClearEditText neditManager;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    /**
     * Gate for the pad resize in setScreenWidths. A resize happens only while this is true and the
     * call clears it, so each caller sets it back to true before resizing.
     */
    boolean isCloseLeft = true;

    private Dialog loadingDialog;
    private String userid = "";//用户id
    private String amount = "";//结账金额
    private String ori_amount = "";//原始订单总金额
    /**
     * Cashier sent as manager_id. initViews defaults it to the logged-in user and the cashier
     * picker replaces it; submit stops and opens the picker if it is empty.
     */
    private String manager_id = "";
    /**
     * Member card ids from the Intent; they are passed on unchanged in every consume_list request.
     */
    private String cardids = "";
    private String code_youhui = "";//优惠券id 传这个参数
    private String code_discount = "0";//优惠券可抵扣的金额
    private String change_ids = "";//挂单传入的id
    private String card_ci_pay = "";//刷新的次卡id
    private String cicaedPrice = "";//次卡抵扣的费用
    private String auth_code = "";//宠付宝授权码
    /**
     * Member record from the Intent, taken only together with a nonempty userid; the
     * selected-methods adapter reads its integral balance for the points row.
     */
    private NewMenbersList userDetail;
    /**
     * True until the first setSettleB call has prefilled the first member-card row with an amount;
     * it is cleared after that call.
     */
    private boolean isFirstc = true;
    /**
     * Main-thread handler used only to post and remove the loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20-second delay, so the loading dialog closes even if
     * hideLoading is never called; hideLoading and closeDialog remove it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Cashier list filled by showManagerLis. Until that response arrives it is null, and the
     * picker then shows the no-cashier message instead of opening.
     */
    ArrayList<NewManagerLis> newManagerLis;
    NewTabSettleActivity.NewDiscountsAdapter newDiscountsAdapter;
    NewTabSettleActivity.SettleButtomAdapter settleButtomAdapter;
    NewTabSettleActivity.NewTabPayTypeSeleteAdapter newTabPayTypeSeleteAdapter;
    /**
     * Coupon row waiting for a consume_list result; -1 means none. showConsumeListData sets that
     * row's check mark from the result and then resets this to -1.
     */
    int newDiscountspositionSelete = -1;
    /**
     * Member cards usable for this bill, from the Intent's "list" extra. Each becomes a
     * pre-checked HYC row in the selected-methods list.
     */
    List<NewCashierConsumeList.CardListBean> cardListBeans;
    /**
     * Cleared by the first setSettleB call.
     */
    boolean isOne = true;

    /**
     * Builds the Dagger component from the app component and this view, then injects the activity,
     * which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabSettleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Base-activity hook. On pads it opens the window at 0.6 of the screen width, which also shows
     * the coupon panel; on phones it only hides that panel.
     */
    @Override
    protected void setScreenBgLight() {
        setScreenWidths(0.6f);
    }


    /**
     * On pads, while isCloseLeft is true, docks the window to the right edge at full display
     * height and f times the display width, so 0.6 on a 2000-pixel-wide display gives 1200 pixels.
     */
    private void setScreenWidths(float f) {
        if (AppUtils.isPad(this)) {
            if (isCloseLeft) {
                Log.e("print", "setScreenWidth: --------f-------- " + f);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.height = defaultDisplay.getHeight();
                lp.width = (int) (defaultDisplay.getWidth() * f);
                lp.gravity = Gravity.RIGHT;
                getWindow().setAttributes(lp);
                if (f + "" != null) {
                    // The float is compared through its string form. Float.toString(0.3f) is "0.3"
                    // and Float.toString(0.6f) is "0.6", so the two widths the callers pass match
                    // these branches.
                    if ((f + "").equals("0.3")) {
                        if (reYouhui != null)
                            reYouhui.setVisibility(View.GONE);
                    }
                    if ((f + "").equals("0.6")) {
                        if (reYouhui != null)
                            reYouhui.setVisibility(View.VISIBLE);
                    }
                }
                // Clearing the gate makes repeated calls do nothing until a caller sets
                // isCloseLeft to true again.
                isCloseLeft = false;
            }
        } else {
            if (reYouhui != null)
                reYouhui.setVisibility(View.GONE);
        }
    }
    /**
     * Promotion amounts from the Intent, where "0" means not applied. They decide whether coupons
     * are allowed and which promotion row the bill shows. They are also subtracted, as floats,
     * when the discount row is built.
     */
    String activityMZ, activityHG, activityGDDP, activityRYDP;

    /**
     * Returns the layout resource that the base activity inflates.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_settle;
    }

    /**
     * Reads every bill input from the Intent before any view work, because initRecyclerViews
     * parses ori_amount, amount and the promotion values and builds the member-card rows from
     * cardListBeans. The remaining steps then load cashiers, build the grids and bill, request
     * coupons and wire the buttons, in that order.
     */
    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Pads hide the phone title bar; phones show it with a back button that only finishes the
        // activity.
        if (AppUtils.isPad(this)) {
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
            navBack.setOnClickListener(view -> finish());
            navTitle.setText("结算");
        }
        // On phones, checking print requires at least one printer connection in the connected
        // state; otherwise a toast is shown and the box is turned back off. Pads skip this check.
        cbPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (AppUtils.isPad(NewTabSettleActivity.this))
                        return;
                    boolean isConnect = false;
                    // Stops at the first connection manager that reports a connected state; null
                    // slots are skipped.
                    for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ i] != null
                                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ i].getConnState()) {
                            isConnect = true;
                            break;
                        }
                    }
                    if (!isConnect) {
                        ToastUtils.showToast("蓝牙连接失败，请到连接管理页面连接打印设备");
                        // The box is checked at this point, so this sets it to false, which fires
                        // this listener again with false and does nothing.
                        cbPrint.setChecked(!cbPrint.isChecked());
                    }
                }
            }
        });
        // An empty userid means a walk-in customer. For walk-ins SMS is not pre-checked, points
        // deduction is refused and no coupon list is requested.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
            userDetail = (NewMenbersList) getIntent().getSerializableExtra("userDetail");
            Log.e("print", "userid:===》 " + userid);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("amount"))) {
            amount = getIntent().getStringExtra("amount");
            Log.e("print", "initData: 折后订单总额" + amount);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ori_amount"))) {
            ori_amount = getIntent().getStringExtra("ori_amount");
            Log.e("print", "initData: 原始订单总额" + ori_amount);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cardids"))) {
            cardids = getIntent().getStringExtra("cardids");
            Log.e("print", "initData: 会员卡" + cardids);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("change_ids"))) {
            change_ids = getIntent().getStringExtra("change_ids");
            Log.e("print", "initData: 修改过的id" + change_ids);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("card_ci_pay"))) {
            card_ci_pay = getIntent().getStringExtra("card_ci_pay");
            Log.e("print", "initData: 次卡" + card_ci_pay);
        }
        // The "youhui" extra is the card deduction amount. When present it becomes the second bill
        // row, subtracted from the due.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("youhui"))) {
            cicaedPrice = getIntent().getStringExtra("youhui");
            Log.e("print", "initData: 次卡抵扣金额" + cicaedPrice);
        }
        // The list extra is cast without a type check; it must hold
        // NewCashierConsumeList.CardListBean items.
        if (getIntent().getSerializableExtra("list") != null) {
            cardListBeans = (List<NewCashierConsumeList.CardListBean>) getIntent().getSerializableExtra("list");
            Log.e("print", "initData: 可以使用的会晕卡" + cardListBeans.size());
        }
        // All four must be present. isActivity calls equals on them and initRecyclerViews passes
        // them to Float.parseFloat.
        activityMZ = getIntent().getStringExtra("ActivityMZ");
        activityHG = getIntent().getStringExtra("ActivityHG");
        activityGDDP = getIntent().getStringExtra("ActivityGDDP");
        activityRYDP = getIntent().getStringExtra("ActivityRYDP");
        initViews();
        getManagerList();
        initRecyclerViews();
        getCouponList();
        initEvent();
    }

    /**
     * 未参与任何活动时才可使用优惠券
     *
     * @return isActivity
     */
    private boolean isActivity() {
        // Compares strings, not numbers, so a value such as "0.00" counts as an applied promotion
        // and blocks coupons.
        return activityMZ.equals("0") && activityHG.equals("0") && activityGDDP.equals("0") && activityRYDP.equals("0");
    }

    /**
     * Applies the number font to the three amount views, defaults the cashier to the logged-in
     * user, and presets the SMS and print boxes from the shop settings.
     */
    private void initViews() {
        AppUtils.setTypeface(this, tvAmount);
        AppUtils.setTypeface(this, tvZhaoLing);
        AppUtils.setTypeface(this, tvPrice);
        manager_id = UserManage.getInstance().getUser().id;
        neditManager.setText(UserManage.getInstance().getUser().truename);
        // SMS is pre-checked only for members and only when the shop setting cashier_sms is
        // nonzero. The check below then unchecks and disables the box unless
        // NewPermission.checkVersionAuthority2 accepts "1", "3" or "5".
        if (UserManage.getInstance().getSetting().cashier_sms != 0 && !TextUtils.isEmpty(userid))
            cbSms.setChecked(true);
        if (!NewPermission.checkVersionAuthority2(NewTabSettleActivity.this, new String[]{"1", "3", "5"})) {
            cbSms.setChecked(false);
            cbSms.setEnabled(false);
        }
        if (UserManage.getInstance().getSetting().is_print != 0)
            cbPrint.setChecked(true);
    }

    /**
     * 获取店员列表
     */
    public void getManagerList() {
        // Does nothing when no presenter was injected. It requests page 1 with rollpage 100, and
        // the result arrives in showManagerLis.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Wires the pad coupon-code lookup, the pay button and the rounding checkbox; the clicks go
     * through AppUtils.setOnRepetitionView.
     */
    private void initEvent() {
        // The code lookup is refused while any promotion is applied or the field is empty;
        // otherwise the text becomes code_youhui and consume_list is asked for its discount.
        AppUtils.setOnRepetitionView(tvChaxun, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (!isActivity()) {
                    DialogUtil.showFail("不允许与其他活动叠加使用");
                    return;
                }
                code_youhui = clearSerach.getText().toString();
                if (TextUtils.isEmpty(code_youhui)) {
                    DialogUtil.showFail("请输入优惠码");
                    return;
                }
                //调用http 请求，根据优惠码返回优惠券信息
                getConsumeList();
            }
        });
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
        cbMoling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rounding writes the fractional part of amountShif to bill row 5. A due of 70.35
                // gives a 0.35 deduction, and setSettleB then brings the due to 70.00. Unchecking
                // writes 0.00, so the due returns to 70.35.
                if (isChecked) {//抹零
                    // The int cast truncates toward zero, so the remainder is the fractional part.
                    // Math.abs keeps the written deduction positive even when amountShif is
                    // negative.
                    int zhengshu = (int) amountShif;
                    Log.e("print", "实付金额转整: " + zhengshu);
                    float mo = amountShif - zhengshu;
                    Log.e("print", "抹零操作: " + mo);
                    setSettleB(5, String.format("%.2f", Math.abs(mo)) + "", "1");
                } else {
                    setSettleB(5, "0.00", "1");
                }
            }
        });

    }

    /**
     * Builds the settle_v9 request from the selected payment rows, the member, the cashier, the
     * coupon and the collected amount. It may stop early to collect an auth code, to demand a
     * payment row or a cashier, or to ask for a pay password. Each later call rebuilds the map
     * from scratch.
     */
    private void submit() {
        HashMap map = new HashMap();
        map.put("act", "settle_v9");//结算接口
        if (!TextUtils.isEmpty(userid))
            map.put("userid", userid);
        map.put("cashier_from", "2");
        if (cbSms.isChecked()) {
            map.put("is_sms", "1");
        } else {
            map.put("is_sms", "0");
        }
        if (cbPrint.isChecked())
            map.put("is_print", "1");
        else
            map.put("is_print", "0");
        // isAuth is set when the PET_PAY row, matched by its display name, is checked with a
        // positive amount. isSave is set when any selected row is checked. Member-card rows start
        // checked and tiles are added only when checked, so any row here sets isSave.
        boolean isAuth = false;
        boolean isSave = false;
        //储存次卡支付
        List<CardPayBean> ccList = new ArrayList<>();
        //储存支付数据
        for (int i = 0; i < newTabPayTypeSeleteAdapter.getData().size(); i++) {
            NewTabPayType newTabPayType = newTabPayTypeSeleteAdapter.getData().get(i);
            if (newTabPayType.isCheck())
                isSave = true;
            if (newTabPayType.isCheck() && newTabPayType.getName().equals("宠付宝") && Float.parseFloat(newTabPayType.getPrice()) > 0) {
                isAuth = true;
            }

            // Every member-card row goes into card_pay, including rows with a zero amount, and is
            // kept out of the flat parameters below.
            if (newTabPayType.getAct().equals("HYC")) {//储存次卡数据
                CardPayBean cardPayBean = new CardPayBean();
                cardPayBean.setAmount(newTabPayType.getPrice());
                cardPayBean.setCardid(newTabPayType.getCardid());
                ccList.add(cardPayBean);
            }
            // Other rows are sent only with a positive amount, each under its act as the parameter
            // name.
            if (Float.parseFloat(newTabPayType.getPrice()) > 0 && !newTabPayType.getAct().equals("HYC")) {//传递给后台
                Log.e("print", newTabPayType.getName() + "===>: " + newTabPayType.getPrice());
                Log.e("print", newTabPayType.getAct() + "getAct" + newTabPayType.getPrice());
                // For the points row, integral carries the entered points and the INTEGRAL_PAY act
                // carries the money value. For example, 500 points at a cashier_ratio of 100 sends
                // integral=500.0 and integral_pay=5.0.
                if (newTabPayType.getName().equals("积分抵扣")) {
                    Log.e("print", "积分抵扣===>: " + Float.parseFloat(newTabPayType.getPrice()));
                    map.put("integral", Float.parseFloat(newTabPayType.getPrice()) + "");
                    float price = Float.parseFloat(newTabPayType.getPrice()) / Float.parseFloat(UserManage.getInstance().getUser().cashier_ratio);
                    Log.e("print", "submit: 积分抵扣的额度为" + price);
                    map.put(newTabPayType.getAct(), price + "");
                } else {
                    // When setZhaoLing decided that change comes from cash, the cash sent is the
                    // amount tendered minus the change. For example, 100 tendered with 30.00
                    // change sends 70.0.
                    if (isZhaoLing && newTabPayType.getAct().equals(CASH_PAY)) {
                        float floatprice = Float.parseFloat(newTabPayType.getPrice()) - Float.parseFloat(zhaoling1);
                        map.put(newTabPayType.getAct(), floatprice + "");
                    } else {
                        map.put(newTabPayType.getAct(), newTabPayType.getPrice());
                    }

                }
            }
        }
        // Without an auth code nothing is sent. Pads ask for the code in a text dialog and phones
        // open the scanner with CODE_SAOMA. Both paths call submit again once auth_code is set.
        if (isAuth) {//宠付宝支付需要授权码
            if (TextUtils.isEmpty(auth_code)) {//授权码为空
                if (AppUtils.isPad(this)) {
                    DialogUtil.showNewCommonEditDialog(this, "请输入条码", "请输入付款码", "", view -> {
                        String payNumberText = ((NewClearEditText) view).getText().toString();
                        if (!TextUtils.isEmpty(payNumberText)) {
                            auth_code = payNumberText;
                            submit();
                        } else {
                            DialogUtil.showFail("尚未输入内容");
                        }
                    }, "确定", "取消", "1");
                } else {
                    //调用扫一扫，成功获取宠付宝授权码
                    startActivityForResult(new Intent(NewTabSettleActivity.this, CashierBaseScannerActivity.class), CODE_SAOMA);
                }
                return;
            } else {
                map.put("auth_code", auth_code);
                Log.e("print", "auth_code: ==***");
            }
        }


        //结算最后一步先判断是否有支付信息
        if (!isSave && TextUtils.isEmpty(card_ci_pay)) {
            // Runs after the auth-code step, so a scan can be asked for before this check fails. A
            // nonempty card_ci_pay lets the settlement go through with no payment row.
            nestedscrollview.fullScroll(ScrollView.FOCUS_UP);
            DialogUtil.showFail("请选择支付方式");
            return;
        }
        if (ccList.size() > 0)//储存次卡数据
            map.put("card_pay", new Gson().toJson(ccList));
        if (!TextUtils.isEmpty(change_ids)) {//挂单的id改变
            map.put("change_ids", change_ids);
        }
        if (!TextUtils.isEmpty(card_ci_pay)) {//次卡
            map.put("card_ci_pay", card_ci_pay);
        }
        // An empty cashier triggers the picker through performClick, scrolls to the bottom and
        // stops the submit.
        if (TextUtils.isEmpty(manager_id)) {

            llManager.performClick();
            nestedscrollview.fullScroll(ScrollView.FOCUS_DOWN);
            DialogUtil.showFail("请选择收银员");
            return;
        } else {
            map.put("manager_id", manager_id);
        }
        // The coupon is sent only when consume_list reported a positive discount for it.
        if (!TextUtils.isEmpty(code_youhui) && Float.parseFloat(code_discount) > 0) {
            map.put("code_discount", code_discount);
            map.put("code", code_youhui);
        }
        // The amount sent is whatever tvAmount shows, including a manual override from
        // settingShishou.
        map.put("amount", tvAmount.getText().toString());
        String neditNoteText = neditNote.getText().toString();
        if (!TextUtils.isEmpty(neditNoteText))
            map.put("note", neditNoteText);


        // When the shop setting paypass is 1, members must enter a pay password in a dialog, and
        // that dialog sends the request itself. The method returns here so the request is not sent
        // a second time; walk-in customers skip this step.
        if (UserManage.getInstance().getSetting().paypass == 1) {//会员支付密码开启
            if (!TextUtils.isEmpty(userid)) {//会员情况下
                DialogUtil.showNewCommonEditDialog(this, "会员支付密码", "请输入密码", "", view -> {
                    String paypassText = ((NewClearEditText) view).getText().toString();
                    if (!TextUtils.isEmpty(paypassText)) {
                        map.put("paypass", paypassText + "");
                        if (mPresenter != null) {
                            mPresenter.settleHanlde(AppUtils.getHashMapDataError(map));
                        }
                    } else {
                        DialogUtil.showFail("尚未输入内容");
                    }
                }, "确定", "取消", "5");
                return;
            }
        }

        // The response comes back in showHanlde.
        if (mPresenter != null) {
            mPresenter.settleHanlde(AppUtils.getHashMapDataError(map));
        }
    }

    /**
     * 优惠券
     */
    private void getCouponList() {
        // Only members have a coupon list. The reply goes to showCouponData, so for walk-ins
        // newDiscountsAdapter stays null.
        if (!TextUtils.isEmpty(userid)) {
            if (mPresenter != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "coupon_list");
                map.put("userid", userid);
                map.put("p", "1");
                map.put("rollpage", "111");
                mPresenter.getCouponList(AppUtils.getHashMapData(map));
            }
        }
    }

    /**
     * 支付方式
     */
    private NewTabPayType creterPayType(String name, String act, String price, boolean ishide, boolean isCheck, int ImgSelete, int ImgUnSelete) {
        // Overload with images, used for the grid tiles and the bill rows. Bill rows pass 0 for
        // both images and use act for the plain amount and price for the display text.
        NewTabPayType newTabPayType = new NewTabPayType();
        newTabPayType.setAct(act);
        newTabPayType.setName(name);
        newTabPayType.setImgSelete(ImgSelete);
        newTabPayType.setImgUnSelete(ImgUnSelete);
        newTabPayType.setHide(ishide);
        newTabPayType.setPrice(price);
        newTabPayType.setCheck(isCheck);
        return newTabPayType;
    }

    /**
     * 支付方式
     */
    private NewTabPayType creterPayType(String name, String act, String price, boolean ishide, boolean isCheck, String cardid, String amount) {
        // Overload without images; it sets the card id and amount but no limit fields.
        NewTabPayType newTabPayType = new NewTabPayType();
        newTabPayType.setAct(act);
        newTabPayType.setName(name);
        newTabPayType.setCardid(cardid);
        newTabPayType.setAmount(amount);
        newTabPayType.setHide(ishide);
        newTabPayType.setPrice(price);
        newTabPayType.setCheck(isCheck);
        return newTabPayType;
    }

    /**
     * 支付方式
     */
    private NewTabPayType creterPayType(String name, String act, String price, boolean ishide, boolean isCheck, String cardid, String amount, String amx_, String discount_limit) {
        // Member-card overload. amx_ is the largest amount the card may cover: settingPrice checks
        // input against it and setSettleB uses it for the first prefill. discount_limit is only
        // logged.
        NewTabPayType newTabPayType = new NewTabPayType();
        newTabPayType.setAct(act);
        newTabPayType.setName(name);
        newTabPayType.setCardid(cardid);
        newTabPayType.setAmount(amount);
        newTabPayType.setHide(ishide);
        newTabPayType.setPrice(price);
        newTabPayType.setCheck(isCheck);
        newTabPayType.setAmx_(amx_);
        newTabPayType.setDiscount_limit(discount_limit);
        return newTabPayType;
    }

    private void initRecyclerViews() {
        // The method tiles use four-column grids, the selected methods two columns, and the
        // coupons and bill one column.
        recyclerviewOther.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewSaoma.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewJizhang.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewSelete.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerviewDiscount.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewButtom.setLayoutManager(new GridLayoutManager(this, 1));
        //1第一排活动
        List<NewTabPayType> list = new ArrayList<>();
        // Row one holds coupon code and points. Tapping coupon code opens the coupon panel on pads
        // or the bottom popup on phones and returns without toggling; points is refused for
        // walk-ins.
        list.add(creterPayType("券码抵扣", CODE_DISCOUNT, "0", false, false, R.mipmap.settle_jmdk, R.mipmap.settle_jmdk_));
        list.add(creterPayType("积分抵扣", INTEGRAL_PAY, "0", false, false, R.mipmap.settle_jfdk, R.mipmap.settle_jfdk_));
        NewTabPayTypeAdapter newTabPayTypeAdapter = new NewTabPayTypeAdapter(list);
        recyclerviewOther.setAdapter(newTabPayTypeAdapter);
        newTabPayTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewTabPayType item = (NewTabPayType) adapter.getItem(position);
            if (item.getName().equals("券码抵扣")) {
                if (AppUtils.isPad(this)) {
                    isCloseLeft = true;
                    setScreenWidths(0.6f);
                } else {
                    disCount = new XPopup.Builder(this).
                            autoOpenSoftInput(false).
                            asCustom(new SeleteDiscountXPopup(this, newDiscountsAdapter)).
                            show();
                }
                return;
            } else if (item.getName().equals("积分抵扣")) {
                if (TextUtils.isEmpty(userid)) {
                    DialogUtil.showFail("散客暂不支持积分抵扣");
                    return;
                }
            }
            // Unchecking points zeroes bill row 4 before the toggle, so the due rises back by the
            // deducted amount.
            boolean check = !item.isCheck();
            Log.e("print", "initRecyclerVi-----ews: " + check);
            if (!check && item.getName().equals("积分抵扣")) {
                NewTabPayType IntegerPayType = settleButtomAdapter.getData().get(4);
                IntegerPayType.setPrice("-￥0.00");
                settleButtomAdapter.notifyItemChanged(4);
                setSettleB(4, "0.00", "积分");
            }
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
            // checkSeletePlay adds the tile object itself to the selected list or removes it.
            // Amounts typed in the selected list are therefore stored on the tile's own object.
            checkSeletePlay((NewTabPayType) adapter.getItem(position));
        });
        //2记账方式
        List<NewTabPayType> list2 = new ArrayList<>();
        // Accounting methods; tapping one only toggles it in or out of the selected list.
        list2.add(creterPayType("微信", WECHAT_PAY, "0", false, false, R.mipmap.settle_wx, R.mipmap.settle_wx_));
        list2.add(creterPayType("支付宝", ALI_PAY, "0", false, false, R.mipmap.settle_zfb, R.mipmap.settle_zfb_));
        list2.add(creterPayType("现金", CASH_PAY, "0", false, false, R.mipmap.settle_xj, R.mipmap.settle_xj_));
        list2.add(creterPayType("POS机", POS_PAY, "0", false, false, R.mipmap.settle_pos, R.mipmap.settle_pos_));
        list2.add(creterPayType("美团", MEITUAN_PAY, "0", false, false, R.mipmap.settle_mt, R.mipmap.settle_mt_));
        list2.add(creterPayType("大众点评", DAZHONG_PAY, "0", false, false, R.mipmap.settle_dzdp, R.mipmap.settle_dzdp_));
        list2.add(creterPayType("口碑", KOUBEI_PAY, "0", false, false, R.mipmap.settle_kb, R.mipmap.settle_kb_));
        list2.add(creterPayType("其他", OTHER_PAY, "0", false, false, R.mipmap.settle_qt, R.mipmap.settle_qt_));
        list2.add(creterPayType("饿了么", ELM_PAY, "0", false, false, R.mipmap.settle_elm, R.mipmap.settle_elm_));
        NewTabPayTypeAdapter newTabPayTypeAdapter2 = new NewTabPayTypeAdapter(list2);
        recyclerviewJizhang.setAdapter(newTabPayTypeAdapter2);
        newTabPayTypeAdapter2.setOnItemClickListener((adapter, view, position) -> {
            NewTabPayType item = (NewTabPayType) adapter.getItem(position);
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
            checkSeletePlay((NewTabPayType) adapter.getItem(position));

        });
        //3扫码支付
        List<NewTabPayType> list3 = new ArrayList<>();
        // Scan-pay tile. It toggles only when the logged-in user's isOpenPetPay is the string
        // "true"; otherwise DialogUtil.showPayFuBao is shown instead.
        list3.add(creterPayType("宠付宝", PET_PAY, "0", false, false, R.mipmap.settle_cfb, R.mipmap.settle_cfb_));
        NewTabPayTypeAdapter newTabPayTypeAdapter3 = new NewTabPayTypeAdapter(list3);
        recyclerviewSaoma.setAdapter(newTabPayTypeAdapter3);
        newTabPayTypeAdapter3.setOnItemClickListener((adapter, view, position) -> {
            NewTabPayType item = (NewTabPayType) adapter.getItem(position);
            if (item.getName().equals("宠付宝")) {
                if (!UserManage.getInstance().getUser().isOpenPetPay.equals("true")) {
                    DialogUtil.showPayFuBao(NewTabSettleActivity.this);
                    return;
                }
            }
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
            checkSeletePlay((NewTabPayType) adapter.getItem(position));
        });
        //4会员卡支付
        List<NewTabPayType> list4 = new ArrayList<>();
        // Member cards are not tiles. They go straight into the selected list already checked, so
        // they appear as payment rows from the start.
        if (cardListBeans != null && cardListBeans.size() > 0) {
            for (int i = 0; i < cardListBeans.size(); i++) {
                NewCashierConsumeList.CardListBean cardListBean = cardListBeans.get(i);
                list4.add(creterPayType(cardListBean.getName(), "HYC", "0", false, true, cardListBean.getId(), cardListBean.getAmount(), cardListBean.getMax_amount(), cardListBean.getDiscount_limit()));

            }
        }
        newTabPayTypeSeleteAdapter = new NewTabPayTypeSeleteAdapter(list4);
        recyclerviewSelete.setAdapter(newTabPayTypeSeleteAdapter);
        // Tapping a selected row's amount field opens the numeric keypad for that row.
        newTabPayTypeSeleteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewTabPayType item = (NewTabPayType) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cdit_price:
                    settingPrice(view, item, position);
                    break;
            }
        });

        //5底部账单
        List<NewTabPayType> list5 = new ArrayList<>();
        // Bill rows keep the plain amount in act, which setSettleB sums, and the display text in
        // price. Row 0 is the original total.
        String formatDoubleori_amount = String.format("%.2f", Float.parseFloat(ori_amount));
        list5.add(creterPayType("账单总额", formatDoubleori_amount + "", "￥" + formatDoubleori_amount, false, false, 0, 0));
        // Optional row for the card deduction taken from the "youhui" extra.
        if (!TextUtils.isEmpty(cicaedPrice)) {
            String formatDoublecicaedPrice = String.format("%.2f", Float.parseFloat(cicaedPrice));
            list5.add(creterPayType("次卡抵扣", formatDoublecicaedPrice + "", "-￥" + formatDoublecicaedPrice, false, false, 0, 0));
        }
        // This row is the gap between ori_amount and amount that the promotions do not explain.
        // For example, ori_amount 100, amount 85 and a 5 promotion give 10.00, so 10 plus 5 is
        // deducted and 85 is due.
        if (!TextUtils.isEmpty(ori_amount)) {
            String formatDoubleshunjia = String.format("%.2f", Float.parseFloat(ori_amount) - Float.parseFloat(amount) - Float.parseFloat(activityMZ) - Float.parseFloat(activityHG) - Float.parseFloat(activityGDDP) - Float.parseFloat(activityRYDP));
            list5.add(creterPayType("折扣优惠", formatDoubleshunjia + "", "-￥" + formatDoubleshunjia, false, false, 0, 0));

        }
        // At most one promotion row is added: the first nonzero value in the order shown. With
        // none, a coupon row at 0.00 takes the slot, and showConsumeListData later writes into it.
        if (!activityMZ.equals("0")) {//满赠优惠
            list5.add(creterPayType("满赠优惠", activityMZ, "-￥" + activityMZ, false, false, 0, 0));
        } else if (!activityHG.equals("0")) {//换购优惠
            list5.add(creterPayType("换购优惠", activityHG, "-￥" + activityHG, false, false, 0, 0));
        } else if (!activityGDDP.equals("0")) {//套餐优惠
            list5.add(creterPayType("套餐优惠", activityGDDP, "-￥" + activityGDDP, false, false, 0, 0));
        } else if (!activityRYDP.equals("0")) {//套餐优惠
            list5.add(creterPayType("套餐优惠", activityRYDP, "-￥" + activityRYDP, false, false, 0, 0));
        } else {
            list5.add(creterPayType("优惠券抵扣", "0.00", "-￥" + "0.00", false, false, 0, 0));
        }

        // Points, rounding and amount-due rows end the list. When both optional rows are present,
        // indices 3 to 6 are promotion or coupon, points, rounding and due, the fixed positions
        // that setSettleB is called with.
        list5.add(creterPayType("积分抵扣", "0.00", "-￥" + "0.00", false, false, 0, 0));
        list5.add(creterPayType("抹零", "0.00", "-￥" + "0.00", false, false, 0, 0));

        list5.add(creterPayType("应付金额", "0.00", "-￥" + "0.00", false, false, 0, 0));
        settleButtomAdapter = new NewTabSettleActivity.SettleButtomAdapter(list5);
        recyclerviewButtom.setAdapter(settleButtomAdapter);
        // Position -1 leaves all rows as built and only computes the first due, which also fills
        // tvAmount and prefills the first member-card row.
        setSettleB(-1, "0", "1");

    }

    /**
     * 计算支付金额（支持积分抵扣）
     */
    private void setAmountshiF() {
        // Does nothing before the selected adapter exists; otherwise it redraws the selected rows
        // and recomputes change through setZhaoLing.
        if (newTabPayTypeSeleteAdapter == null)
            return;
        newTabPayTypeSeleteAdapter.notifyDataSetChanged();
        float c = 0;
        for (int i = 0; i < newTabPayTypeSeleteAdapter.getData().size(); i++) {
            if (newTabPayTypeSeleteAdapter.getData().get(i).getName().equals("积分抵扣")) {
                Log.e("print", "print--积分配置: " + UserManage.getInstance().getUser().cashier_ratio);
                //只有积分抵扣才能这么计算
                float price = Float.parseFloat(newTabPayTypeSeleteAdapter.getData().get(i).getPrice()) / Float.parseFloat(UserManage.getInstance().getUser().cashier_ratio);
                Log.e("print", "setAmountshiF: 积分抵扣的金额为" + price);
                c = 0;
            } else {
                c = Float.parseFloat(newTabPayTypeSeleteAdapter.getData().get(i).getPrice());
            }
            Log.e("print", "实付金额:计算 " + c);
        }
        setZhaoLing();
    }

    /**
     * 价格调整
     */
    private void settingPrice(View clickView, NewTabPayType newTabPayType, int position) {
        // Phones use the phone keyboard layout in a popup 600 high; pads use the other layout at
        // 400.
        int xml = R.xml.number_keyboard_phone;
        int height = 600;
        if (AppUtils.isPad(this)) {
            xml = R.xml.number_keyboard;
            height = 400;
        }
        // The popup is anchored to the tapped amount field. Its keyboard types into the popup's
        // own edit text, and the row changes only on confirm.
        QMUIPopup qmPopup = DialogUtil.showPadPopup(this, R.layout.newpad_input_layout, clickView, 0.4f, 10, height, 0);
        //获取布局中的控件
        View view = qmPopup.getDecorView();
        Keyboard keyboard = new Keyboard(this, xml);

        KeyboardView keyboardView = view.findViewById(R.id.keyboardview);
        NewClearEditText newClearEditText = view.findViewById(R.id.edit_code);
        newClearEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView tv_title = view.findViewById(R.id.tv_title);
        newClearEditText.setHint("请输入金额");
        tv_title.setText(newTabPayType.getName());
        if (newTabPayType.getName().equals("积分抵扣")) {
            tv_title.setText(newTabPayType.getName());
        }
        if (newTabPayType.getAct().equals("HYC")) {
            tv_title.setText(newTabPayType.getName());
        }

        newClearEditText.setSelection(newClearEditText.getText().toString().length());
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = newClearEditText.getText();
                int start = newClearEditText.getSelectionStart();
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:  // 回退
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                        break;
                    // Confirm rejects empty or non-numeric text. For the points row it also writes
                    // the money value to bill row 4, and for a member card it rejects amounts
                    // above amx_. It then stores the formatted value on the row, recomputes change
                    // and closes the popup.
                    case Keyboard.KEYCODE_CANCEL:// 确定

                        String inputText = newClearEditText.getText().toString();
                        if (TextUtils.isEmpty(inputText)) {
                            DialogUtil.showFail("尚未输入内容");
                            return;
                        }
                        if (!AppUtils.isFloat(inputText)) {
                            DialogUtil.showFail("输入有误");
                            return;
                        }
                        if (newTabPayType.getName().equals("积分抵扣")) {
                            // For example, 250 points at a cashier_ratio of 100 writes 2.5 to the
                            // points row of the bill before formatting.
                            float price = Float.parseFloat(inputText) / Float.parseFloat(UserManage.getInstance().getUser().cashier_ratio);
                            setSettleB(4, AppUtils.StringFormat(price + ""), "1");
                        }
                        if (newTabPayType.getAct().equals("HYC")) {
                            float amx = Float.parseFloat(newTabPayType.getAmx_());
                            float amous = Float.parseFloat(inputText);
                            Log.e("print", "抵扣类型为: " + newTabPayType.getDiscount_limit());
                            // A card with an amx_ of 50 rejects 60, and the popup stays open.
                            if (amous > amx) {
                                DialogUtil.showFail("抵扣或适用金额不足，应为" + newTabPayType.getAmx_());
                                return;
                            }
                        }
                        // The points row keeps the entered points, not money, as its price. This
                        // is why setZhaoLing leaves that row out of the paid total.
                        newTabPayType.setPrice(AppUtils.formatDouble(Float.parseFloat(inputText)));
                        newTabPayTypeSeleteAdapter.notifyItemChanged(position);
                        setZhaoLing();
                        qmPopup.dismiss();
                        break;
                    case 9994:// 左移动
                        if (start > 0) {
                            newClearEditText.setSelection(start - 1);
                        }
                        break;
                    case 9995:// 清空
                        editable.clear();
                        break;
                    case 9996:// 右移动
                        if (start < newClearEditText.length()) {
                            newClearEditText.setSelection(start + 1);
                        }
                        break;
                    default:  // 输入键盘值
                        // Any other key inserts the character for its key code at the cursor.
                        editable.insert(start, Character.toString((char) primaryCode));
                        break;
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });

    }

    /**
     * 选中和未选中通知更新移除或添加数据
     */
    private void checkSeletePlay(NewTabPayType newTabPayType) {
        // Does nothing without a row or before the selected adapter exists.
        if (newTabPayType == null || newTabPayTypeSeleteAdapter == null)
            return;
        // A newly checked tile starts at 0, so an amount left from an earlier selection is not
        // reused.
        if (newTabPayType.isCheck()) {
            newTabPayType.setPrice("0");
            newTabPayTypeSeleteAdapter.addData(newTabPayType);
        } else {
            // Removal matches by display name, not by object.
            for (int i = 0; i < newTabPayTypeSeleteAdapter.getData().size(); i++) {
                NewTabPayType itCheck = newTabPayTypeSeleteAdapter.getData().get(i);
                if (itCheck.getName().equals(newTabPayType.getName())) {
                    newTabPayTypeSeleteAdapter.remove(i);
                }
            }
        }
        // If one row is left and it is neither points nor a member card, it is prefilled with the
        // whole due. For example, choosing only cash on a 70.35 bill puts 70.35 there, so a single
        // method needs no typing.
        if (newTabPayTypeSeleteAdapter.getData().size() == 1) {
            if (!newTabPayTypeSeleteAdapter.getData().get(0).getName().equals("积分抵扣") && !newTabPayTypeSeleteAdapter.getData().get(0).getAct().equals("HYC")) {
                newTabPayTypeSeleteAdapter.getData().get(0).setPrice(String.format("%.2f", amountShif));
            }
        }
        // The payment tip shows only while at least one row is selected.
        if (newTabPayTypeSeleteAdapter.getData().size() > 0) {
            tvPayTip.setVisibility(View.VISIBLE);
        } else {
            tvPayTip.setVisibility(View.GONE);
        }
        //处理支付的计算方式
        setAmountshiF();

    }

    @Override
    public void showLoading() {
        // Builds the GIF dialog once and reuses it; outside taps and back cannot cancel it. Each
        // call also schedules the 20-second close, and any exception is only printed.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Handler.removeCallbacks removes every pending post of this runnable, so one hide
            // cancels the timers of repeated shows.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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
        // The dialog is dismissed and dropped here so it does not outlive the window. The pending
        // timer is removed here as well.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    protected void closeDialog() {
        // Run by the timeout runnable. It dismisses a showing dialog and removes any remaining
        // timer posts, the same as hideLoading.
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
        // Throws for a null message, then logs it and shows it as an error alert.
        checkNotNull(message);
        Log.e("print", "错误信息: " + message);
        UiUtils.alertShowError(this, message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler after the base onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_manager, R.id.nedit_manager, R.id.tv_amount, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sets the gate and narrows the pad window to 0.3 width, which hides the coupon panel.
            case R.id.tv_close:
                isCloseLeft = true;
                setScreenWidths(0.3f);

                break;
            // Both the cashier row and its field open a single-choice picker built from
            // newManagerLis, with the current manager_id preselected.
            case R.id.ll_manager:
            case R.id.nedit_manager:
                ArrayList<DialogSelete> list = new ArrayList<>();
                if (newManagerLis != null && newManagerLis.size() > 0) {
                    for (int i = 0; i < newManagerLis.size(); i++) {
                        DialogSelete dialogSelete = new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename());
                        list.add(dialogSelete);
                    }
                    // The pick replaces manager_id and shows the chosen name in the cashier field.
                    DialogUtil.showPadMultipleChoice(NewTabSettleActivity.this, view, true, 1,
                            list, manager_id, 0.1f,
                            10, new DialogUtil.PadSeleteListener() {
                                @Override
                                public void onPadSelete(String info, String name) {
                                    manager_id = info;
                                    neditManager.setText(name);
                                }
                            }, 200, 200);
                } else {
                    DialogUtil.showFail("暂无收银员");
                }
                break;
            case R.id.tv_amount:
                String amount = tvAmount.getText().toString();
                // Changing the collected amount requires permission "8"; without it the tap does
                // nothing further here.
                if (!NewPermission.checkAccess(this, "8")) {
                    return;
                }
                settingShishou(tvAmount, amount, "实付金额", "1");
                break;
        }
    }

    @Override
    public void showCouponData(String data) {
        ArrayList<NewDiscounts> newDiscounts1;
        // An empty response gives an empty list, so the "no coupons" empty view shows; tapping
        // that view requests the coupons again.
        if (TextUtils.isEmpty(data)) {
            newDiscounts1 = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:用户优惠券" + data);
            Gson gson = new Gson();
            newDiscounts1 = gson.fromJson(data, new TypeToken<ArrayList<NewDiscounts>>() {
            }.getType());
        }
        newDiscountsAdapter = new NewDiscountsAdapter(newDiscounts1);
        View emptyview2 = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyview2.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        TextView empty2 = (TextView) emptyview2.findViewById(R.id.empty_icon);
        empty2.setText("暂无可用优惠券");
        emptyview2.setOnClickListener(view -> getCouponList());
        newDiscountsAdapter.setEmptyView(emptyview2);
        // Only pads attach the adapter here; on phones SeleteDiscountXPopup attaches it when the
        // popup is created.
        if (AppUtils.isPad(this))
            recyclerviewDiscount.setAdapter(newDiscountsAdapter);
        // Tapping a coupon toggles it. An already checked coupon clears code_youhui, so the lookup
        // runs without a code; otherwise its id becomes the code. All marks are cleared now, and
        // showConsumeListData sets the tapped one's mark from the result.
        newDiscountsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewDiscounts newDiscounts = (NewDiscounts) adapter.getItem(position);
            if (!isActivity()) {
                DialogUtil.showFail("不允许与其他活动叠加使用");
                return;
            }
            if (newDiscounts.isCheck()) {
                code_youhui = "";
            } else {
                code_youhui = newDiscounts.getId();
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((NewDiscounts) adapter.getData().get(i)).setCheck(false);
            }

            newDiscountspositionSelete = position;
            Log.e("print", "优惠券id: " + code_youhui);
            getConsumeList();
        });
    }

    private void getConsumeList() {
        // Only nonempty values among the member, cards, coupon code, card_ci_pay and change_ids
        // are added. The reply goes to showConsumeListData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "consume_list");
            if (!TextUtils.isEmpty(userid))//会员id
                map.put("userid", userid);
            if (!TextUtils.isEmpty(cardids)) {
                map.put("cardids", cardids);
                Log.e("print", "会员卡id 为: " + cardids);
            }
            if (!TextUtils.isEmpty(code_youhui)) {
                map.put("code", code_youhui);
                Log.e("print", "优惠券id: " + code_youhui);
            }
            if (!TextUtils.isEmpty(card_ci_pay)) {//次卡
                map.put("card_ci_pay", card_ci_pay);
                Log.e("print", ("次卡为: " + card_ci_pay));
            }
            if (!TextUtils.isEmpty(change_ids)) {//改变的id
                map.put("change_ids", change_ids);
                Log.e("print", ("改变的id===》 " + change_ids));
            }
            mPresenter.getConsumeListData(AppUtils.getHashMapDataError(map));
        }
    }

    @Override
    public void showConsumeListData(ReceiveData.BaseResponse receiveData) {
        // The data field is Base64 encoded JSON. A failed result or a "null" body clears
        // code_discount and bill row 3, and the selection refresh below still runs.
        boolean applied = false;
        if (receiveData.result.equals("0")) {
            if (!TextUtils.isEmpty(receiveData.data)) {
                if (!receiveData.data.equals("null")) {
                    String data = new String(Base64.decode(receiveData.data, 0));
                    // An empty decoded body returns here, leaving code_discount, bill row 3 and
                    // the pending coupon selection unchanged.
                    if (TextUtils.isEmpty(data))
                        return;
                    LogUtils.i("print", "结算" + data);
                    Gson gson = new Gson();
                    NewCashierConsumeList newCashierConsumeList = gson.fromJson(data, new TypeToken<NewCashierConsumeList>() {
                    }.getType());
                    Log.e("print", "优惠券可抵扣金额: " + newCashierConsumeList.getCoupon_discount());
                    // The discount is kept for submit and written to bill row 3, which lowers the
                    // due; on success the phone coupon popup is closed.
                    code_discount = newCashierConsumeList.getCoupon_discount();
                    applied = true;
                    setSettleB(3, newCashierConsumeList.getCoupon_discount(), "1");
                    if (disCount != null)
                        disCount.dismiss();
                }
            }
        }
        if (!applied) {
            code_discount = "0";
            setSettleB(3, "0.00", "1");
        }
        //刷新优惠券的选中状态
        if (newDiscountspositionSelete != -1) {
            // Only a positive discount that is not the literal "0" keeps the tapped coupon marked.
            // Otherwise the code is dropped so that a later lookup or submit does not carry it.
            if (!TextUtils.isEmpty(code_discount) && !code_discount.equals("0")) {
                getNewDiscountsAdapter(newDiscountspositionSelete).setCheck(true);
            } else {
                code_youhui = "";
                getNewDiscountsAdapter(newDiscountspositionSelete).setCheck(false);
            }
            notifNewDiscountsAdapter(newDiscountspositionSelete);
        }
        //重置选中位置
        newDiscountspositionSelete = -1;
    }

    @Override
    public void showManagerLis(String data) {
        ArrayList<NewManagerLis> newManagerLis1;
        // An empty response leaves an empty list, and the cashier picker then reports that there
        // are no cashiers.
        if (TextUtils.isEmpty(data)) {
            newManagerLis1 = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            Gson gson = new Gson();
            newManagerLis1 = gson.fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        newManagerLis = newManagerLis1;
    }

    @Override
    public void showHanlde(ReceiveData.BaseResponse receiveData) {
        // Only a "0" result ends the checkout: it sets RESULT_OK for the caller, shows a success
        // message and finishes, even when the body is empty or the JSON fails to parse.
        if (receiveData.result.equals("0")) {
            if (!TextUtils.isEmpty(receiveData.data)) {
                if (!receiveData.data.equals("null")) {
                    String data = new String(Base64.decode(receiveData.data, 0));
                    Log.e("print", "测试: " + data);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        // With print checked, the ordernum is broadcast locally as action_print
                        // with type "2", for a receiver in the app to print.
                        if (cbPrint.isChecked()) {
                            String orderId = jsonObject.getString("ordernum");
                            Intent intent = new Intent();
                            intent.setAction("action_print");
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("type", "2");
                            LocalBroadcastManager.getInstance(NewTabSettleActivity.this).sendBroadcast(intent);
                            Log.e("print", "showHanlde: ");
                        }
                        // For members, a nonempty remind_list in the result opens the add-reminder
                        // screen with the parsed entity and the userid before this screen
                        // finishes.
                        if (!TextUtils.isEmpty(userid)) {
                            Gson gson = new Gson();
                            NewTabSettleEntity newTabSettleEntity = gson.fromJson(data, new TypeToken<NewTabSettleEntity>() {
                            }.getType());
                            if (newTabSettleEntity.getRemind_list() != null && newTabSettleEntity.getRemind_list().size() > 0) {
                                Intent intent1 = new Intent(this, NewTabCashierAddRemindActivity.class);
                                intent1.putExtra("settleEntity", newTabSettleEntity);
                                intent1.putExtra("userid", userid);
                                startActivity(intent1);//跳到添加提醒页面
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            setResult(Activity.RESULT_OK);
            DialogUtil.showCompleted("结算成功");

            finish();
        }
        // The auth code is cleared whatever the result, so after a failed scan payment the next
        // submit asks for a new code.
        auth_code = "";
    }

    private NewDiscounts getNewDiscountsAdapter(int positon) {
        // Reads through recyclerviewDiscount's current adapter, which is the pad list or the popup
        // list, depending on which view is bound at the time.
        NewDiscounts healthyBean = null;
        if (recyclerviewDiscount != null) {
            healthyBean = ((NewDiscountsAdapter) recyclerviewDiscount.getAdapter()).getData().get(positon);
        }
        return healthyBean;
    }

    private void notifNewDiscountsAdapter(int positon) {
        // Redraws one coupon row, or every row when given -1.
        if (recyclerviewDiscount == null)
            return;
        NewDiscountsAdapter newDiscountsAdapter = ((NewDiscountsAdapter) recyclerviewDiscount.getAdapter());
        if (positon == -1) {
            newDiscountsAdapter.notifyDataSetChanged();
        } else {
            newDiscountsAdapter.notifyItemChanged(positon);
        }
    }

    private void setSettleB(int positon, String str, String type) {
        // Writes str as the row's plain amount (act) and as its display text with a "-￥" prefix;
        // position -1 writes nothing and only recomputes.
        if (positon != -1) {
            NewTabPayType newTabPayType = settleButtomAdapter.getData().get(positon);
            newTabPayType.setAct(str);
            newTabPayType.setPrice("-￥" + str);
        }
        settleButtomAdapter.notifyDataSetChanged();
        for (int i = 0; i < settleButtomAdapter.getData().size(); i++) {
            NewTabPayType newTabPayType1 = settleButtomAdapter.getData().get(i);
            Log.e("print", "setSettleB:--------> " + newTabPayType1.getAct());
        }
        float youhui = 0;
        // Rows 0 (total) and 6 (due) are skipped. Every other row whose act parses as a number
        // counts as a deduction.
        for (int i = 0; i < settleButtomAdapter.getData().size(); i++) {
            if (i == 0 || i == 6)
                continue;
            if (settleButtomAdapter.getData().get(i) != null
                    && !TextUtils.isEmpty(settleButtomAdapter.getData().get(i).getAct())
                    && AppUtils.isFloat(settleButtomAdapter.getData().get(i).getAct())) {
                Log.e("print", "优惠:===> " + settleButtomAdapter.getData().get(i).getAct());
                Log.e("print", "优惠: " + settleButtomAdapter.getData().get(i).getName());
                youhui = youhui + Float.parseFloat(settleButtomAdapter.getData().get(i).getAct());
                Log.e("print", "setSettleB: ===>" + youhui);
            }
        }
        // Due equals the total minus the deductions. For example, a 100 total with a 10 card
        // deduction, a 20 discount and 0.35 rounding gives 69.65, shown on row 6 and in tvAmount.
        amountShif = Float.parseFloat(settleButtomAdapter.getData().get(0).getAct()) - youhui;
        String formatDouble = String.format("%.2f", Float.parseFloat(settleButtomAdapter.getData().get(0).getAct()) - youhui);
        Log.e("print", "setSettleB: " + formatDouble);
        settleButtomAdapter.getData().get(6).setPrice("￥" + formatDouble);
        if (isOne) {
            Log.e("print", "setSettleB: 积分");
            tvPrice.setText("￥" + formatDouble);
        }
        isOne = false;
        // tvAmount receives the computed due, replacing any manual override from settingShishou.
        tvAmount.setText(formatDouble);
        tvPrice.setText(formatDouble);
        settleButtomAdapter.notifyDataSetChanged();
        // On the first call only, the first member-card row is prefilled with its amx_ when the
        // due is larger, and otherwise with the due. An amx_ of 50 against a due of 70 gives 50;
        // against a due of 30 it gives 30.00.
        if (isFirstc) {
            for (int i = 0; i < newTabPayTypeSeleteAdapter.getData().size(); i++) {
                if (newTabPayTypeSeleteAdapter.getData().get(i).getAct().equals("HYC")) {
                    NewTabPayType newTabPayType = newTabPayTypeSeleteAdapter.getData().get(i);
                    float amx = Float.parseFloat(newTabPayType.getAmx_());
                    Log.e("print", "抵扣类型为: ---初始化" + newTabPayType.getDiscount_limit());
                    if (amountShif > amx) {
                        newTabPayTypeSeleteAdapter.getData().get(i).setPrice(newTabPayType.getAmx_());
                    } else {
                        newTabPayTypeSeleteAdapter.getData().get(i).setPrice(String.format("%.2f", amountShif));
                    }

                    break;
                }
            }

            isFirstc = false;
        }

    }

    /**
     * Coupon card list. The whole card (rl_mail) is the child click target handled in
     * showCouponData, and the check mark picks the selected background.
     */
    private class NewDiscountsAdapter extends BaseQuickAdapter<NewDiscounts, BaseViewHolder> {

        public NewDiscountsAdapter(List<NewDiscounts> data) {
            super(R.layout.newdiscountsadapter_item_settle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewDiscounts item) {
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_shiyong = helper.getView(R.id.tv_shiyong);
            TextView tv_zhe = helper.getView(R.id.tv_zhe);
            TextView tv_zhiding = helper.getView(R.id.tv_zhiding);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_type = helper.getView(R.id.tv_type);
            helper.addOnClickListener(R.id.rl_mail);
            RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
            if (item.isCheck()) {
                rl_mail.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                rl_mail.setBackgroundResource(R.drawable.new_common_bg2);
            }
            // For date_type "1" the end is collection_time plus days times 86400, in seconds,
            // compared with currentTimeMillis divided by 1000. The remaining seconds are formatted
            // by TimeUtils.getTime.
            if (item.getDate_type().equals("1")) {
                Long endTime = Long.parseLong(item.getCollection_time()) + Long.parseLong(item.getDays()) * 24 * 60 * 60;
                Long currentTimeMillis = System.currentTimeMillis() / 1000;
                tv_time.setText("剩余" + TimeUtils.getTime(endTime - currentTimeMillis));
            } else {
                String beginDate = TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()));
                String endDate = TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd()));
                // Other coupons use begin and end. When both fall on the same formatted date, the
                // span end minus begin is shown instead of a date range.
                if (beginDate.equals(endDate))
                    tv_time.setText("剩余" + TimeUtils.getTime(Long.parseLong(item.getEnd()) - Long.parseLong(item.getBegin())));
                else
                    tv_time.setText("有效期" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
            }
            if (TextUtils.equals("0", item.getUse_type()))
                tv_type.setText("线上线下通用");
            if (TextUtils.equals("1", item.getUse_type()))
                tv_type.setText("线上");
            if (TextUtils.equals("2", item.getUse_type()))
                tv_type.setText("线下");
            AppUtils.setPriceTextNoColor(mContext, item.getDiscount(), tv_price);
            if (TextUtils.equals("0", item.getLimit()))
                tv_zhiding.setText("不限范围");
            // For limit "1", product ids win over service ids, because their check runs last.
            if (TextUtils.equals("1", item.getLimit())) {
                if (!TextUtils.isEmpty(item.getServices_ids()))
                    tv_zhiding.setText("指定服务");
                if (!TextUtils.isEmpty(item.getProduct_ids()))
                    tv_zhiding.setText("指定商品");
            }
            tv_zhe.setText("满" + item.getCondition() + "元减" + item.getDiscount());
            if (TextUtils.equals("1", item.getWay()))
                tv_shiyong.setText("微信商城点击领取");
            if (TextUtils.equals("2", item.getWay()))
                tv_shiyong.setText("短信投放");
            if (TextUtils.equals("3", item.getWay()))
                tv_shiyong.setText("选择会员投放");
            if (TextUtils.equals("4", item.getWay()))
                tv_shiyong.setText("充值赠送");
            tv_shiyong.setVisibility(View.GONE);
        }
    }


    /**
     * Phone bottom sheet for coupons, at most 55% of the window height, sharing the activity's
     * coupon adapter.
     */
    private class SeleteDiscountXPopup extends BottomPopupView {
        NewDiscountsAdapter newDiscountsAdapter;


        @Override
        protected int getImplLayoutId() {
            return R.layout.seletediscountxpopup;
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_close).setOnClickListener(view -> dismiss());
            // Reassigns the activity's clearSerach, tvChaxun and recyclerviewDiscount to the
            // sheet's views. From then on the code lookup and getNewDiscountsAdapter work on this
            // sheet.
            clearSerach = findViewById(R.id.clear_serach);
            tvChaxun = (TextView) findViewById(R.id.tv_chaxun);
            recyclerviewDiscount = (RecyclerView) findViewById(R.id.recyclerview_discount);
            recyclerviewDiscount.setLayoutManager(new LinearLayoutManager(getContext()));
            if (newDiscountsAdapter != null)
                recyclerviewDiscount.setAdapter(newDiscountsAdapter);
            // Same code lookup as the pad panel: it is refused while a promotion is applied or the
            // field is empty.
            AppUtils.setOnRepetitionView(tvChaxun, 0, new AppUtils.Repetition() {
                @Override
                public void OnRepetitionView() {
                    if (!isActivity()) {
                        DialogUtil.showFail("不允许与其他活动叠加使用");
                        return;
                    }
                    code_youhui = clearSerach.getText().toString();
                    if (TextUtils.isEmpty(code_youhui)) {
                        DialogUtil.showFail("请输入优惠码");
                        return;
                    }
                    //调用http 请求，根据优惠码返回优惠券信息
                    getConsumeList();
                }
            });
        }

        //在构造方法中传入值
        public SeleteDiscountXPopup(@NonNull Context context, NewDiscountsAdapter newDiscountsAdapter) {
            super(context);
            this.newDiscountsAdapter = newDiscountsAdapter;

        }
    }

    /**
     * 底部账单
     */
    private class SettleButtomAdapter extends BaseQuickAdapter<NewTabPayType, BaseViewHolder> {

        public SettleButtomAdapter(List<NewTabPayType> data) {
            super(R.layout.settlebuttomadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewTabPayType item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_amount = helper.getView(R.id.tv_amount);
            tv_name.setText(item.getName());
            // Shows price, the display text, rather than act, which holds the plain amount.
            tv_amount.setText(item.getPrice());
            AppUtils.setTypeface(mContext, tv_amount);
        }
    }

    /**
     * Rows of the chosen payment methods. Each amount field is registered as a child click target
     * that opens settingPrice.
     */
    public class NewTabPayTypeSeleteAdapter extends BaseQuickAdapter<NewTabPayType, BaseViewHolder> {
        public NewTabPayTypeSeleteAdapter(List<NewTabPayType> data) {
            super(R.layout.newtabpaytypeseleteadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewTabPayType item) {
            TextView tv_jifen = helper.getView(R.id.tv_jifen);
            TextView tv_name2 = helper.getView(R.id.tv_name2);
            TextView tv_name = helper.getView(R.id.tv_name);
            View view_line = helper.getView(R.id.view_line);
            NewClearEditText cdit_price = helper.getView(R.id.cdit_price);
            helper.addOnClickListener(R.id.cdit_price);
            if (item.getAct().equals(INTEGRAL_PAY)) {//积分支付
                // Points rows show the ratio and the member's integral balance from userDetail;
                // the points tile refuses walk-ins, so a member record is expected here.
                tv_name2.setText("(" + UserManage.getInstance().getUser().cashier_ratio + "积分=1元)余" + userDetail.getIntegral());
                tv_jifen.setVisibility(View.VISIBLE);
                tv_name2.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else {
                tv_jifen.setVisibility(View.GONE);
                tv_name2.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
            tv_name.setText(item.getName());
            cdit_price.setText(item.getPrice());
        }
    }

    /**
     * Change to take out of the cash amount, as text. submit subtracts it from the cash sent when
     * isZhaoLing is true.
     */
    private String zhaoling1 = "0";

    /**
     * Compares the selected payment amounts with tvAmount, shows the difference in tvZhaoLing, and
     * decides whether change comes from cash (isZhaoLing and zhaoling1).
     */
    public void setZhaoLing() {
        // Single cash row case: the change is the cash tendered minus tvAmount. For example, 100
        // against 70 sets zhaoling1 to "30.00", shows ￥30.00 and sets isZhaoLing.
        if (newTabPayTypeSeleteAdapter != null && newTabPayTypeSeleteAdapter.getData().size() == 1 && newTabPayTypeSeleteAdapter.getData().get(0).
                getAct().equals(CASH_PAY)) {
            isZhaoLing = true;
            Log.e("print", "setZhaoLing:isZhaoLing =true; ");
            float realMoney = Float.parseFloat(tvAmount.getText().toString());
            float cashMoney = Float.parseFloat(newTabPayTypeSeleteAdapter.getData().get(0).getPrice());
            Log.e("print", "实收金额: ==》" + realMoney);
            Log.e("print", "现金找零---》: " + cashMoney);
            // Under-tendered cash shows the negative shortfall, for example ￥-20.00 for 50 against
            // 70, and gives no change.
            if (realMoney > cashMoney) {
                zhaoling1 = "0";
                tvZhaoLing.setText("￥" + String.format("%.2f", cashMoney - realMoney));
            } else {
                float subtract = Math.abs(cashMoney - realMoney);
                zhaoling1 = String.format("%.2f", subtract);
                tvZhaoLing.setText("￥" + String.format("%.2f", subtract));
            }
            return;

        } else {
            isZhaoLing = false;
            Log.e("print", "不能找零:isZhaoLing =true; ");
        }
        // Mixed case: sums every selected row except points, whose price holds points rather than
        // money.
        float realMoney = Float.parseFloat(tvAmount.getText().toString());
        float cashMoney = 0;
        for (int i = 0; i < newTabPayTypeSeleteAdapter.getData().size(); i++) {
            float itemMoney;
            if (newTabPayTypeSeleteAdapter.getData().get(i).getName().equals("积分抵扣")) {
                Log.e("print", "print--积分配置: " + UserManage.getInstance().getUser().cashier_ratio);
                //积分抵扣不计入支付合计
                float price = Float.parseFloat(newTabPayTypeSeleteAdapter.getData().get(i).getPrice()) / Float.parseFloat(UserManage.getInstance().getUser().cashier_ratio);
                Log.e("print", "setAmountshiF: 积分抵扣的金额为" + realMoney);
                itemMoney = 0;
            } else {
                itemMoney = Float.parseFloat(newTabPayTypeSeleteAdapter.getData().get(i).getPrice());
            }
            Log.e("print", "实付金额:计算 " + itemMoney);
            cashMoney += itemMoney;
        }
        Log.e("print", "实收金额: ==》" + realMoney);
        Log.e("print", "全部金额---》: " + cashMoney);
        // A total below the due shows the negative shortfall and gives no change.
        if (realMoney > cashMoney) {
            zhaoling1 = "0";
            isZhaoLing = false;
            tvZhaoLing.setText("￥" + String.format("%.2f", cashMoney - realMoney));
        } else {
            Log.e("print", "setZhaoLing:负数才显示找零 ");
            zhaoling1 = "0";
            boolean isCash = false;
            int index = -1;
            // Change can only come from the first cash row.
            for (int i = 0; i < newTabPayTypeSeleteAdapter.getData().size(); i++) {
                Log.e("print", "-------: " + newTabPayTypeSeleteAdapter.getData().get(i).getAct());
                if (newTabPayTypeSeleteAdapter.getData().get(i).getAct().equals(CASH_PAY)) {
                    isCash = true;
                    index = i;
                    break;
                }
            }
            if (isCash) {//有现金才能找零
                float zl = cashMoney - realMoney;
                float ca = Float.parseFloat(newTabPayTypeSeleteAdapter.getData().get(index).getPrice());
                Log.e("print", "zl: " + zl);
                Log.e("print", "ca: " + ca);
                Log.e("print", "cashIndex: " + index);
                // For example, with a due of 70, 40 by another method and 50 in cash, the
                // overpayment is 20 and it comes out of cash. With only 10 in cash, isZhaoLing
                // stays false and nothing is subtracted, though ￥20.00 is still shown.
                if (ca >= zl) {
                    isZhaoLing = true;
                    zhaoling1 = zl + "";
                } else {
                    isZhaoLing = false;
                    zhaoling1 = "0";
                }
            }

            // Shows the overpayment as a positive amount.
            tvZhaoLing.setText("￥" + String.format("%.2f", Math.abs(cashMoney - realMoney)));
        }
    }

    /**
     * Gson serialises a list of these into the card_pay parameter as objects with cardid and
     * amount.
     */
    private class CardPayBean {
        private String cardid;
        private String amount;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * The phone coupon popup, kept so that a successful lookup can dismiss it.
     */
    BasePopupView disCount;
    /**
     * 是否从现金中找零
     */
    private boolean isZhaoLing = false;
    /**
     * Amount due as last computed by setSettleB. It is read by the rounding checkbox, the
     * single-row prefill and the first member-card prefill.
     */
    private float amountShif = 0;

    /**
     * Keypad popup for overriding the collected amount in tvAmount; the key handling matches
     * settingPrice.
     */
    private void settingShishou(View clickView, String amount, String title, String type) {
        int xml = R.xml.number_keyboard_phone;
        int height = 600;
        if (AppUtils.isPad(this)) {
            xml = R.xml.number_keyboard;
            height = 400;
        }
        QMUIPopup qmPopup = DialogUtil.showPadPopup(this, R.layout.newpad_input_layout, clickView, 0.4f, 10, height, 0);
        //获取布局中的控件
        View view = qmPopup.getDecorView();
        Keyboard keyboard = new Keyboard(this, xml);

        KeyboardView keyboardView = view.findViewById(R.id.keyboardview);
        NewClearEditText newClearEditText = view.findViewById(R.id.edit_code);
        newClearEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        newClearEditText.setHint("请输入金额");
        newClearEditText.setSelection(newClearEditText.getText().toString().length());
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = newClearEditText.getText();
                int start = newClearEditText.getSelectionStart();
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:  // 回退
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                        break;
                    case Keyboard.KEYCODE_CANCEL:// 确定

                        String inputText = newClearEditText.getText().toString();
                        if (TextUtils.isEmpty(inputText)) {
                            DialogUtil.showFail("尚未输入内容");
                            return;
                        }
                        if (!AppUtils.isFloat(inputText)) {
                            DialogUtil.showFail("输入有误");
                            return;
                        }
                        // Only a positive number is accepted. It is written to tvAmount and change
                        // is recomputed; zero or negative input keeps the popup open.
                        if (Float.parseFloat(inputText) > 0) {
                            tvAmount.setText(AppUtils.formatDouble(Float.parseFloat(inputText)));
                            qmPopup.dismiss();
                            setZhaoLing();
                        } else {
                            DialogUtil.showFail("数额必须大于0");
                        }
                        break;
                    case 9994:// 左移动
                        if (start > 0) {
                            newClearEditText.setSelection(start - 1);
                        }
                        break;
                    case 9995:// 清空
                        editable.clear();
                        break;
                    case 9996:// 右移动
                        if (start < newClearEditText.length()) {
                            newClearEditText.setSelection(start + 1);
                        }
                        break;
                    default:  // 输入键盘值
                        editable.insert(start, Character.toString((char) primaryCode));
                        break;
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The scanner's "code" extra becomes auth_code and submit runs
        // again; an empty code shows a message instead.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_SAOMA:
                    String code = data.getStringExtra("code");//付款码
                    if (!TextUtils.isEmpty(code)) {
                        auth_code = code;
                        submit();
                    } else {
                        DialogUtil.showFail("尚未输入内容");
                    }
                    break;
            }
        }
    }
}
