/*
 * Shows one service reservation and lets staff edit it. initData reads the "id" extra and asks the
 * presenter for the detail and for the foster service types. onLoadSuccess stores the bean, then
 * setData fills the form and uses the order type, booking way and state code to choose which
 * fields stay editable and what the bottom buttons say. After that the clerk list is fetched.
 * Clicks go through onViewClicked to the pickers, to saving or accepting (saveBt then
 * editRsOrder), to completing or checkout, to the report screens, or to cancelling, where a
 * deposit-refund choice leads to refundDeposit and then operationOrder. Choices live in shared
 * fields (way, payWay, manager_id, bespeakdate, rsAddData, is_ensure) that later requests read, so
 * every action assumes the detail has already loaded.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.FosterServiceBean;
import com.calmeno.clb.mvp.model.entity.FosterServicePriceBean;
import com.calmeno.clb.mvp.model.entity.NewManagerList;
import com.calmeno.clb.mvp.model.entity.ReservationMsgEvent;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 预约详情
 */
public class ReservationServiceDetailActivity extends BaseActivity<ReservationServiceDetailPresenter> implements ReservationServiceDetailContract.View {
    @BindView(R.id.tv_phone)
    RecordNewTextView tvPhone;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.mMakeWayTv)
    TextView mMakeWayTv;
    @BindView(R.id.makeDateTv)
    TextView makeDateTv;
    @BindView(R.id.executiveTv)
    TextView executiveTv;
    @BindView(R.id.depositTv)
    TextView depositTv;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.noteTv)
    TextView noteTv;

    @BindView(R.id.petNameTv)
    TextView petNameTv;
    @BindView(R.id.petAge)
    TextView petAge;
    @BindView(R.id.startTimeRl)
    RelativeLayout startTimeRl;
    @BindView(R.id.endTimeRl)
    RelativeLayout endTimeRl;

    @BindView(R.id.serviceClassifyTv)
    TextView serviceClassifyTv;
    @BindView(R.id.serviceItemsTv)
    TextView serviceItemsTv;
    @BindView(R.id.mRootView)
    View mRootView;
    /**
     * Cancel dialog, rebuilt on each showDialog call. seletePayWay hides it and shows it again
     * around the payment picker, and onRefundDeposit dismisses it.
     */
    Dialog mDialog;


    @BindView(R.id.leftSave)
    TextView leftSave;
    @BindView(R.id.leftBt)
    TextView leftBt;
    @BindView(R.id.rightBt)
    TextView rightBt;
    @BindView(R.id.lookBt)
    TextView lookBt;
    @BindView(R.id.mOrderStatusTv)
    TextView mOrderStatusTv;

    @BindView(R.id.nav_back)
    ImageView nav_back;
    @BindView(R.id.nav_title)
    TextView nav_title;
    @BindView(R.id.nav_right_text)
    TextView nav_right_text;


    @BindView(R.id.tv_pet_sex)
    TextView tv_pet_sex;
    @BindView(R.id.tv_pet_breed)
    TextView tv_pet_breed;
    @BindView(R.id.clear_weight)
    TextView clear_weight;
    @BindView(R.id.tv_coat_color)
    TextView tv_coat_color;
    @BindView(R.id.tv_pet_sterilization)
    TextView tv_pet_sterilization;

    @BindView(R.id.togbtn_dtd)
    CheckBox togbtn_dtd;
    @BindView(R.id.tv_address_rl)
    RelativeLayout tv_address_rl;
    /**
     * Popup form of the same cancel choice. It is created on its first use and reused afterwards,
     * so its listeners and prefilled amount come from that first build.
     */
    private PopupWindow popupBigPhoto;
    private View view;
    /**
     * Only assigned its default value.
     */
    private int popupBigPhotoHeight;
    private PopupWindow popupBigPhotoOfPrice;
    private Dialog mDialogOfPrice;
    /**
     * Reservation id taken from the launching intent. It is sent with the detail, edit and
     * service-complete requests.
     */
    private String id;
    /**
     * Set only in onLoadSuccess. setData, the refund and order requests and most click handlers
     * read it without a null check, so they depend on the detail having arrived.
     */
    private ReservationServiceDetailBean reservationServiceDetailBean;
    /**
     * Display label for the state code. setData leaves it unchanged when a code falls outside 0 to
     * 6.
     */
    private String stateText = "";
    /**
     * Raw state code copied from the bean. setData compares it against string literals to choose
     * the editable fields and the buttons.
     */
    private String state = "";
    private String wayText = "";
    /**
     * Raw booking-way code from the bean. The cancel dialogs read it, and saveBt sends it. It is
     * set to the empty string after a refund request is sent from the confirm button.
     */
    private String way = "";
    String priceName = "";
    /**
     * days and price_days are filled only for order type 1. saveBt sends both only when days is
     * non-empty.
     */
    String days = "";
    String price_days = "";
    /**
     * Member id. saveBt sends it only when it is non-empty.
     */
    String mid = "";
    /**
     * Booking date text. It is either formatted by TimeUtils.getTimeStrDate2 from the bean's
     * numeric date or copied from makeDateTv after the date picker. saveBt sends it exactly as
     * stored.
     */
    String bespeakdate = "";
    String is_deposit = "";

    /**
     * Code of the way picked in seleteMakeWay. It is 1, 2, 3 or 5, matching the order of the
     * picker entries.
     */
    private String wayTmp = "";

    /**
     * Ordered slot labels from the detail. The start and end pickers index into it, and they
     * always keep the end slot exactly one position after the start slot.
     */
    List<String> workTimeList;

    @BindView(R.id.tv_b_push)
    RecordNewTextView tv_b_push;
    @BindView(R.id.togbtn_deposit)
    CheckBox togbtn_deposit;
    @BindView(R.id.togbtn_b_push)
    CheckBox togbtnBPush;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and injects
        // mPresenter. Every request method below depends on that field.
        DaggerReservationServiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Light status bar over a white background.
        Eyes.setStatusBarLightMode(ReservationServiceDetailActivity.this, getResources().getColor(R.color.white));
        nav_back.setVisibility(View.VISIBLE);
        // Without the extra, id stays null and the detail request is sent with a null id value.
        id = getIntent().getStringExtra("id");
        // Both requests are asynchronous. Their replies arrive later in onLoadSuccess and
        // onFosterServiceSuccess, in no guaranteed order.
        loadData();
        getFosterService();
        // The door-to-door toggle shows the address row when checked and hides it otherwise.
        // xcxNoEdit later makes the toggle unclickable for locked orders.
        togbtn_dtd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_address_rl.setVisibility(View.VISIBLE);
                } else {
                    tv_address_rl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取店员列表
     *
     */
    public void getManagerList() {
        // Returns quietly when no presenter was injected. The request below reads
        // reservationServiceDetailBean, so the method is only called from onLoadSuccess after the
        // bean is stored.
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        // The clerk list is requested for the booked day and time range. Long.valueOf throws
        // NumberFormatException if the stored date is empty or not numeric.
        map.put("day", TimeUtils.getTimeStrDate2(Long.valueOf(reservationServiceDetailBean.getBespeakdate())));
        map.put("bespeaktime", reservationServiceDetailBean.getBespeaktime()
        );
        // The map goes through AppUtils.getHashMapData before sending, unlike the other requests,
        // which pass their map directly. The reply arrives in showManagerList.
        mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }

    /**
     * 获取服务
     */
    private void getFosterService() {
        // Reply goes to onFosterServiceSuccess and becomes the source of the type picker. Until it
        // arrives, tapping the type field while no type id is set does nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "foster_service");
        mPresenter.getFosterService(map);
    }

    /**
     * 获取价格
     */
    private void getFosterServicePrice(String service_id) {
        // Called after a type is chosen in the inline picker. The reply replaces
        // fosterServicePriceBeanList, so the project picker always lists the projects of the
        // latest type requested.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "foster_service_price");
        map.put("service_id", service_id);
        mPresenter.getFosterServicePrice(map);
    }

    /**
     * 退还定金
     */
    private void refundDeposit(String is_refund, String refundment, String refund_price) {
        // is_refund is "1" to refund and "0" to keep the deposit. refundment is the payment method
        // id (or "2" / "0" from the callers), and refund_price is the amount text. On success
        // onRefundDeposit either goes to checkout or cancels the order through operationOrder.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "refund_deposit");
        map.put("id", reservationServiceDetailBean.getId());
        map.put("is_refund", is_refund);
        map.put("refundment", refundment);
        map.put("refund_price", refund_price);
        mPresenter.refundDeposit(map);
    }

    private void setData() {
        // State labels: 0 awaiting acceptance, 1 awaiting service, 2 refused, 3 awaiting checkout,
        // 4 cancelled, 5 awaiting deposit, 6 completed. Any other code keeps the previous label,
        // which starts as an empty string.
        switch (reservationServiceDetailBean.getState()) {
            case "0":
                stateText = "待接受";
                break;
            case "1":
                stateText = "待服务";
                break;
            case "2":
                stateText = "已拒绝";
                break;
            case "3":
                stateText = "待结账";
                break;
            case "4":
                stateText = "已取消";
                break;
            case "5":
                stateText = "待付定金";
                break;
            case "6":
                stateText = "已完成";
                break;
        }
        state = reservationServiceDetailBean.getState();
        mOrderStatusTv.setText(stateText);
        // manager_id is read here and again further down, so the picker opens at the assigned
        // clerk.
        manager_id = reservationServiceDetailBean.getManager_id();
        // The booked range is split at its first hyphen. For "09:00-10:00" the hyphen is at index
        // 5, so the start shows "09:00". If there is no hyphen, indexOf returns -1 and substring
        // throws.
        tvStartTime.setText(reservationServiceDetailBean.getBespeaktime().substring(0,
                reservationServiceDetailBean.getBespeaktime().indexOf("-")));
        // The end starts one character past the start text, which is the hyphen index plus one.
        // For "09:00-10:00" that is index 6, giving "10:00".
        tvEndTime.setText(reservationServiceDetailBean.getBespeaktime().substring(reservationServiceDetailBean.getBespeaktime().substring(0,
                reservationServiceDetailBean.getBespeaktime().indexOf("-")).length() + 1,
                reservationServiceDetailBean.getBespeaktime().length()));
        mid = reservationServiceDetailBean.getMid();
        bespeakdate = TimeUtils.getTimeStrDate2(Long.valueOf(reservationServiceDetailBean.getBespeakdate()));
        is_deposit = reservationServiceDetailBean.getIs_deposit();
        // First pass, based on state alone. The order-type and way branches below can override the
        // same button texts and visibilities, so the last assignment wins.
        if ("1".equals(state)) { // 待服务
            nav_right_text.setVisibility(View.VISIBLE);
            leftBt.setText("完成服务");
        } else if ("3".equals(state)) { // 待结账
            leftBt.setText("去结账");
        } else if ("6".equals(state)) { // 已完成
            leftBt.setVisibility(View.GONE);// 底部隐藏
            rightBt.setVisibility(View.GONE);
            lookBt.setVisibility(View.VISIBLE);
        }
        // Way labels. Code 4 appears here but is not offered in seleteMakeWay, so a mini-program
        // booking can only arrive from the server. Unknown codes leave wayText empty.
        switch (reservationServiceDetailBean.getWay()) { // 预约方式（1电话预约 2微信预约 3到店预约 4小程序预约 5其他）
            case "1":
                wayText = "电话预约";
                break;
            case "2":
                wayText = "微信预约";
                break;
            case "3":
                wayText = "到店预约";
                break;
            case "4":
                wayText = "小程序预约";
                break;
            case "5":
                wayText = "其他";
                break;
        }
        way = reservationServiceDetailBean.getWay();
        // Preloads the payment method, so a refund or save reuses the stored method unless the
        // user picks another one in seletePayWay.
        payWay = reservationServiceDetailBean.getPayment();
        // Seeds the service choice from the bean. When the bean carries ids, the type and project
        // fields open RsServiceManageActivity instead of the inline pickers, because those click
        // branches test for an empty id.
        rsAddData.setTypeName(reservationServiceDetailBean.getType());
        rsAddData.setTypeId(reservationServiceDetailBean.getService_id());
        rsAddData.setProjectName(reservationServiceDetailBean.getPrice_name());
        rsAddData.setProjectId(reservationServiceDetailBean.getPriceid());
        priceName = reservationServiceDetailBean.getPrice_name();
        // Order type 1 (foster). Pet fields are always locked. In state 0 only the save button is
        // added, plus accept and cancel labels for mini-program bookings. States 6 and 4 lock the
        // customer and service fields. Any other state locks them as well and hides all three
        // bottom buttons.
        if ("1".equals(reservationServiceDetailBean.getOrder_type())) { // 寄养
            days = reservationServiceDetailBean.getDays();
            price_days = reservationServiceDetailBean.getPrice_days();
            serviceClassifyTv.setHint("请选择寄养类型");
            serviceItemsTv.setHint("请选择寄养项目");
            petNoEdit();// 宠物不可编辑；
            if ("0".equals(state)) { // 待接受
                if ("4".equals(way)) { // 小程序预约
                    leftBt.setText("接受预约");
                    rightBt.setText("取消预约");
                    mMakeWayTv.setClickable(false);
                    noEdit(depositTv);
                }
                leftSave.setVisibility(View.VISIBLE);
            } else if ("6".equals(state)) { // 已完成
                noEdit(clearName);
                noEdit(clearPhone);
                mMakeWayTv.setClickable(false);
                makeDateTv.setClickable(false);
                serviceClassifyTv.setClickable(false);
                serviceItemsTv.setClickable(false);
                if ("4".equals(way)) { // 小程序预约
                    mMakeWayTv.setClickable(false);
                    noEdit(depositTv);
                }
            } else if ("4".equals(state)) { // 已取消
                noEdit(clearName);
                noEdit(clearPhone);
                mMakeWayTv.setClickable(false);
                makeDateTv.setClickable(false);
                serviceClassifyTv.setClickable(false);
                serviceItemsTv.setClickable(false);
                if ("4".equals(way)) { // 小程序预约
                    mMakeWayTv.setClickable(false);
                    noEdit(depositTv);
                }
            } else {
                noEdit(clearName);
                noEdit(clearPhone);
                mMakeWayTv.setClickable(false);
                makeDateTv.setClickable(false);
                serviceClassifyTv.setClickable(false);
                serviceItemsTv.setClickable(false);
                mMakeWayTv.setClickable(false);
                noEdit(depositTv);
                leftBt.setVisibility(View.GONE);// 底部隐藏
                rightBt.setVisibility(View.GONE);
                lookBt.setVisibility(View.GONE);
            }
        } else {
            if ("4".equals(way)) {
                petNoEdit();// 宠物不可编辑；
                if ("0".equals(state)) { // 待接受
                    if ("4".equals(way)) { // 小程序预约
                        mMakeWayTv.setClickable(false);
                        noEdit(depositTv);
                    }
                    // Hides the cancel entry in the title bar. For state 0 the cancel action moves
                    // to the right button instead.
                    nav_right_text.setVisibility(View.GONE);
                    leftBt.setText("接受预约");
                    rightBt.setText("取消预约");
                    rightBt.setBackgroundResource(R.drawable.new_common_bg7);
                    leftSave.setVisibility(View.VISIBLE);
                } else if ("1".equals(state)) { // 待服务
                    if ("4".equals(way)) { // 小程序预约
                        mMakeWayTv.setClickable(false);
                        noEdit(depositTv);
                    }
                    leftBt.setText("完成服务");
                    // A wash id of "0" means no report exists yet, so the right button offers to
                    // write one. Any other id makes it offer editing. Both labels lead to
                    // NrAddReportActivity through onViewClicked.
                    if (reservationServiceDetailBean.getWash_id().equals("0")) {
                        rightBt.setText("填写报告");
                    } else {
                        rightBt.setText("编辑报告");
                    }
                    leftSave.setVisibility(View.VISIBLE);
                } else if ("3".equals(state)) {
                    xcxNoEdit();
                    leftBt.setText("去结账");
                    if (reservationServiceDetailBean.getWash_id().equals("0")) {
                        rightBt.setText("填写报告");
                    } else {
                        rightBt.setText("编辑报告");
                    }
                } else if ("6".equals(state)) { // 已完成
                    // The labels are set, but both buttons are hidden straight after, so only the
                    // view-report button remains in state 6.
                    leftBt.setText("去结账");
                    if (reservationServiceDetailBean.getWash_id().equals("0")) {
                        rightBt.setText("填写报告");
                    } else {
                        rightBt.setText("编辑报告");
                    }
                    leftBt.setVisibility(View.GONE);// 底部隐藏
                    rightBt.setVisibility(View.GONE);
                    lookBt.setVisibility(View.VISIBLE);
                } else {
                    xcxNoEdit();
                    leftBt.setVisibility(View.GONE);// 底部隐藏
                    rightBt.setVisibility(View.GONE);
                    lookBt.setVisibility(View.GONE);
                }
            } else {
                xcxNoEdit();
                if ("1".equals(state)) { // 待服务
                    leftBt.setText("完成服务");
                    if (reservationServiceDetailBean.getWash_id().equals("0")) {
                        rightBt.setText("填写报告");
                    } else {
                        rightBt.setText("编辑报告");
                    }
                } else if ("3".equals(state)) {
                    leftBt.setText("去结账");
                    if (reservationServiceDetailBean.getWash_id().equals("0")) {
                        rightBt.setText("填写报告");
                    } else {
                        rightBt.setText("编辑报告");
                    }
                } else if ("6".equals(state)) { // 已完成
                    leftBt.setVisibility(View.GONE);// 底部隐藏
                    rightBt.setVisibility(View.GONE);
                    lookBt.setVisibility(View.VISIBLE);
                } else if ("4".equals(state)) {
                    leftBt.setVisibility(View.GONE);// 底部隐藏
                    rightBt.setVisibility(View.GONE);
                    lookBt.setVisibility(View.GONE);
                } else {
                    leftBt.setVisibility(View.GONE);// 底部隐藏
                    rightBt.setVisibility(View.GONE);
                    lookBt.setVisibility(View.GONE);
                }
            }
        }
        // The form fields are filled after the locking above. Locking does not clear text, so
        // locked fields still show the stored values.
        mMakeWayTv.setText(wayText);
        clearName.setText(reservationServiceDetailBean.getName());
        clearPhone.setText(reservationServiceDetailBean.getPhone());
        petNameTv.setText(reservationServiceDetailBean.getPetname());
        serviceClassifyTv.setText(reservationServiceDetailBean.getType());
        serviceItemsTv.setText(reservationServiceDetailBean.getPrice_name());
        // The formatted booked date, a space, then the raw range string as received.
        String DateTime = TimeUtils.getTimeStrDate2(Long.valueOf(reservationServiceDetailBean.getBespeakdate())) + " " + reservationServiceDetailBean.getBespeaktime();
        makeDateTv.setText(DateTime);
        // A null manager name leaves the layout's default text in place.
        if (reservationServiceDetailBean.getManager() != null) {
            executiveTv.setText(reservationServiceDetailBean.getManager());
        }
        manager_id = reservationServiceDetailBean.getManager_id();
        depositTv.setText(reservationServiceDetailBean.getDeposit());
        tvAddress.setText(reservationServiceDetailBean.getAddress());
        noteTv.setText(reservationServiceDetailBean.getRemark());
        // Sex "1" and "2" map to the two labels, and any other value shows empty text.
        // Sterilization shows as not sterilized unless the value is exactly "1". Nothing in the
        // pet block is shown when pet_data is null.
        if (reservationServiceDetailBean.getPet_data() != null) {
            tv_pet_breed.setText(reservationServiceDetailBean.getPet_data().getBreed());
            String sex = "";
            if ("1".equals(reservationServiceDetailBean.getPet_data().getSex())) { // 性别
                sex = "弟弟";
            } else if ("2".equals(reservationServiceDetailBean.getPet_data().getSex())) { // 性别
                sex = "妹妹";
            }
            tv_pet_sex.setText(sex);
            clear_weight.setText(reservationServiceDetailBean.getPet_data().getWeight());
            tv_coat_color.setText(reservationServiceDetailBean.getPet_data().getHrcolor());
            String Sterilization = "未绝育";
            if ("1".equals(reservationServiceDetailBean.getPet_data().getSterilization())) {
                Sterilization = "已绝育";
            } else if ("2".equals(reservationServiceDetailBean.getPet_data().getSterilization())) {
                Sterilization = "未绝育";
            }
            tv_pet_sterilization.setText(Sterilization);
        }
        // The push checkbox only mirrors b_push equal to "1". Turning off clicks makes it
        // display-only, and the info icon next to it explains the setting.
        togbtnBPush.setChecked("1".equals(reservationServiceDetailBean.getB_push()) ? true : false);
        togbtnBPush.setClickable(false);
    }

    /**
     * Partial unlock: the date and executive pickers stay disabled, the time rows are shown, and
     * the note and address are reopened for input.
     */
    private void okEditOfDfw() {
        makeDateTv.setEnabled(false);
        executiveTv.setEnabled(false);
        startTimeRl.setVisibility(View.VISIBLE);
        endTimeRl.setVisibility(View.VISIBLE);
        okEdit(noteTv);
        okEdit(tvAddress);
    }

    /**
     * Locks every customer, booking and pet field, including the executive picker and the
     * door-to-door toggle. setData uses it for orders that can no longer change.
     */
    private void xcxNoEdit() {
        mMakeWayTv.setClickable(false);
        noEdit(clearName);
        noEdit(clearPhone);
        noEdit(petNameTv);
        noEdit(noteTv);
        noEdit(depositTv);
        serviceClassifyTv.setClickable(false);
        serviceItemsTv.setClickable(false);
        mMakeWayTv.setClickable(false);
        executiveTv.setClickable(false);
        togbtn_dtd.setClickable(false);
        makeDateTv.setClickable(false);
        noEdit(tvAddress);
        petNoEdit();// 宠物不可编辑；
    }

    /**
     * Locks sex and sterilization against clicks, and breed, coat colour and weight against input.
     */
    private void petNoEdit() {
        tv_pet_sex.setClickable(false);
        tv_pet_sterilization.setClickable(false);
        noEdit(tv_pet_breed);
        noEdit(tv_coat_color);
        noEdit(clear_weight);
    }

    /**
     * Re-enables focus and clicks. It sets no key listener, so a view whose listener noEdit
     * removed still takes no typed input.
     */
    private void okEdit(TextView tv) {
        tv.setEnabled(true);
        tv.setFocusable(true);
        tv.setFocusableInTouchMode(true);
        tv.setClickable(true);
    }

    /**
     * Disables the view, removes focus and clicks, and drops the key listener so no keyboard can
     * change the text. setClickable(false) only holds because ButterKnife attached the click
     * listeners earlier in onCreate; calling setOnClickListener afterwards would make the view
     * clickable again.
     */
    private void noEdit(TextView tv) {
        tv.setEnabled(false);
        tv.setFocusable(false);
        tv.setFocusableInTouchMode(false);
        tv.setKeyListener(null);
        tv.setClickable(false);
        tv.setKeyListener(null);
    }

    /**
     * Four choices, with code 4 deliberately absent. The wheel position maps back by index: 0 to
     * 1, 1 to 2, 2 to 3, and 3 to 5. Only the label and wayTmp change.
     */
    private void seleteMakeWay() {
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("1", "电话预约"));
        list.add(new DialogSelete("2", "微信预约"));
        list.add(new DialogSelete("3", "到店预约"));
        list.add(new DialogSelete("5", "其他"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择预约方式", list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = ((WheelView) v).getSelectedPosition();
                if (num == 0) {
                    mMakeWayTv.setText("电话预约");
                    wayTmp = "1";
                } else if (num == 1) {
                    mMakeWayTv.setText("微信预约");
                    wayTmp = "2";
                } else if (num == 2) {
                    mMakeWayTv.setText("到店预约");
                    wayTmp = "3";
                } else if (num == 3) {
                    mMakeWayTv.setText("其他");
                    wayTmp = "5";
                }
            }
        });
    }

    /**
     * Cancel flow, opened from the title-bar text or the right button. For mini-program bookings
     * the amount is locked to the deposit and the method is fixed to WeChat. Otherwise the method
     * text opens seletePayWay, which writes payWay.
     */
    private void showDialog() {
        mDialog = new Dialog(this, R.style.CustomDialog);
        mDialog.setContentView(R.layout.layout_cancel_order_rs_pop);
        TextView noReturnTv = (TextView) mDialog.findViewById(R.id.noReturnTv);
        TextView returnTv = (TextView) mDialog.findViewById(R.id.returnTv);
        final EditText mEditText = (EditText) mDialog.findViewById(R.id.mEditText);
        final TextView payWayTv = (TextView) mDialog.findViewById(R.id.payWayTv);
        // The amount starts as the stored deposit, and the user may edit it except for
        // mini-program bookings.
        mEditText.setText(reservationServiceDetailBean.getDeposit());
        if ("4".equals(way)) { // 小程序预约
            mEditText.setEnabled(false);
            mEditText.setFocusable(false);
            mEditText.setFocusableInTouchMode(false);
            mEditText.setKeyListener(null);
            mEditText.setClickable(false);
            mEditText.setKeyListener(null);
            payWayTv.setText("微信");
        } else {
            payWayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seletePayWay(payWayTv);
                }
            });
        }
        returnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (!"4".equals(way) && TextUtils.isEmpty(payWay)) {
                    UiUtils.alertShowCommon(ReservationServiceDetailActivity.this, "请选择支付方式");
                    return;
                }
                // Refund: mini-program bookings always send refundment "2". Other bookings send
                // the current payWay, either preset from the bean or picked, together with the
                // amount text as typed.
                if ("4".equals(way)) { // 小程序预约
                    refundDeposit("1", "2", mEditText.getText().toString());// 取消预约 退还定金
                } else {
                    refundDeposit("1", payWay, mEditText.getText().toString());// 取消预约 退还定金
                }
                way = "";
            }
        });
        noReturnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Keeping the deposit sends amount "0". refundment is "2" for mini-program
                // bookings and "0" otherwise.
                if ("4".equals(way)) { // 小程序预约
                    refundDeposit("0", "2", "0");// 取消预约 不退还定金
                } else {
                    refundDeposit("0", "0", "0");// 取消预约 不退还定金
                }
            }
        });
        mDialog.show();
    }

    /**
     * Popup version of the cancel choice. The view is inflated and wired only on the first call,
     * and later calls just show it again. While it is open the window alpha is 0.3 with
     * FLAG_DIM_BEHIND set, and the dismiss listener restores alpha 1 and clears the flag.
     */
    private void showPopupWindow() {
        if (popupBigPhoto == null) {
            view = this.getLayoutInflater().inflate(
                    R.layout.layout_cancel_order_rs_pop, null);
            popupBigPhoto = new PopupWindow(view, AppUtils.dip2px(this, 350), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupBigPhoto.setOutsideTouchable(true);
            TextView noReturnTv = (TextView) view.findViewById(R.id.noReturnTv);
            TextView returnTv = (TextView) view.findViewById(R.id.returnTv);
            final EditText mEditText = (EditText) view.findViewById(R.id.mEditText);
            final TextView payWayTv = (TextView) view.findViewById(R.id.payWayTv);
            mEditText.setText(reservationServiceDetailBean.getDeposit());
            if ("4".equals(way)) { // 小程序预约
                mEditText.setEnabled(false);
                mEditText.setFocusable(false);
                mEditText.setFocusableInTouchMode(false);
                mEditText.setKeyListener(null);
                mEditText.setClickable(false);
                mEditText.setKeyListener(null);
                payWayTv.setText("微信");
            } else {
                payWayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seletePayWay(payWayTv);
                    }
                });
            }
            returnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupBigPhoto != null) {
                        popupBigPhoto.dismiss();
                    }
                    if (!"4".equals(way) && TextUtils.isEmpty(payWay)) {
                        UiUtils.alertShowCommon(ReservationServiceDetailActivity.this, "请选择支付方式");
                        return;
                    }
                    refundDeposit("1", payWay, mEditText.getText().toString());
                    if ("4".equals(way)) { // 小程序预约
                        refundDeposit("1", "2", mEditText.getText().toString());
                    } else {
                        refundDeposit("1", payWay, mEditText.getText().toString());
                    }
                    way = "";
                }
            });
            noReturnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupBigPhoto != null) {
                        popupBigPhoto.dismiss();
                    }
                    if ("4".equals(way)) { // 小程序预约
                        refundDeposit("0", "2", "0");
                    } else {
                        refundDeposit("0", "0", "0");
                    }
                }
            });
            // On the first build the popup has never been shown, so this always takes the show
            // branch and registers the restore-on-dismiss listener.
            if (popupBigPhoto.isShowing()) {
                popupBigPhoto.dismiss();
            } else {
                popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                popupBigPhoto.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        } else {
            // Reuse path. The listener from the first build still restores the window when the
            // popup closes.
            popupBigPhoto.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Payment method id used by refunds and by saveBt. setData presets it from the bean's payment,
     * and the payment picker replaces it.
     */
    private String payWay = "";

    /**
     * 选择支付方式
     *
     * @param tv_pay_way
     */
    private void seletePayWay(final TextView tv_pay_way) {
        // On phones the cancel dialog is dismissed and the picker is anchored to the root view.
        // The dialog is shown again after a selection or when the picker closes. On tablets the
        // picker anchors to the tapped text, and the dialog stays open.
        View v = tv_pay_way;
        if (!AppUtils.isPad(this)) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            v = mRootView;
        }
        mDialog.getWindow()
                .getAttributes();
        // Options come from Constants.getStatPaytypeOfRs, and the current payWay is passed in.
        // Picking an option writes its name into the dialog field and its id into payWay.
        DialogUtil.showPadMultipleChoice(this, v, true, 1,
                Constants.getStatPaytypeOfRs(), payWay, 0.8f,10,
                new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        tv_pay_way.setText(name);
                        payWay = id;
                        if (mDialog != null) {
                            mDialog.show();
                        }

                    }
                }, 200, AppUtils.dip2px(ReservationServiceDetailActivity.this, 150f)).onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!AppUtils.isPad(ReservationServiceDetailActivity.this)) {
                    if (mDialog != null) {
                        mDialog.show();
                    }
                }

            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message instead of showing an empty
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Same null rule for the intent, then the ArmsUtils helper starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void loadData() {
        // Detail request for the reservation id. The reply reaches onLoadSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "detail");
        map.put("id", id);
        mPresenter.loadData(map);
    }


    @Override
    public void onLoadSuccess(ReservationServiceDetailBean reservationServiceDetailBean) {
        // Order matters: the bean and work-time list must be stored before setData reads them and
        // before getManagerList formats the date.
        this.reservationServiceDetailBean = reservationServiceDetailBean;
        workTimeList = reservationServiceDetailBean.getWork_time();
        setData();
        getManagerList();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_reservation_service_detail;
    }

    /**
     * Id of the executive clerk. It starts from the bean, seleteManagerPopup changes it, and it is
     * sent by saveBt always and by operationOrder only when non-empty.
     */
    String manager_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers. setData's setClickable(false) calls depend on
        // these listeners already being attached when the detail arrives.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showManagerList(String json) {
        List<NewManagerList> newManagerLists;
        // Empty or null JSON gives an empty list, so the executive picker opens with nothing to
        // choose.
        if (TextUtils.isEmpty(json)) {
            newManagerLists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "店员列表" + json);
            // Gson parses a JSON array of clerks. Each clerk becomes a picker entry of id and full
            // name.
            newManagerLists = new Gson().fromJson(json, new TypeToken<ArrayList<NewManagerList>>() {
            }.getType());
        }
        // Entries are appended without clearing managerList first. Each reply adds to the entries
        // already there.
        if (newManagerLists.size() > 0) {
            for (int i = 0; i < newManagerLists.size(); i++) {
                managerList.add(new DialogSelete(newManagerLists.get(i).getId(), newManagerLists.get(i).getTruename()));
            }
        }
    }

    @OnClick({R.id.mMakeWayTv, R.id.makeDateTv,
            R.id.executiveTv, R.id.nav_back, R.id.leftBt, R.id.rightBt,
            R.id.lookBt, R.id.leftSave, R.id.serviceClassifyTv,
            R.id.serviceItemsTv, R.id.tv_start_time, R.id.tv_end_time,
            R.id.nav_right_text, R.id.tv_b_push
    })
    public void onViewClicked(View view) {
        // Routes every bound click. The leftBt and rightBt branches decide by the label setData
        // wrote, so renaming those strings changes what the buttons do.
        switch (view.getId()) {
            case R.id.tv_b_push:
                // Shows a tooltip explaining that turning off the push setting only stops staff
                // WeChat notices for this order.
                DialogUtil.showTextRemind(this, view, "关闭功能后，此条预约订单的所有消息不再推送至店员微信，不对会员用户造成影响", 0.1f);
                break;
            case R.id.mMakeWayTv:
                seleteMakeWay();
                break;
            case R.id.nav_right_text:
                showDialog(); // 取消预约
                break;
            case R.id.makeDateTv:
                // 时间控件
                TimeUtils.showNewTime(this, makeDateTv, "请选择预约日期", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        bespeakdate = makeDateTv.getText().toString();
                        startTimeRl.setVisibility(View.VISIBLE);
                        endTimeRl.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.nav_back:
                finish();
                break;
            case R.id.executiveTv:
                seleteManagerPopup();
                break;
            case R.id.leftBt:// 完成
                if ("完成服务".equals(leftBt.getText().toString())) {
                    // 完成服务
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "service_order_complete");
                    // Completes only this reservation. The request's ids value is the single
                    // current id, and success shows a message and closes.
                    ids = id;
                    map.put("ids", ids);
                    mPresenter.serviceOrderComplete(map);
                } else if ("接受预约".equals(leftBt.getText().toString())) {
                    // Foster orders confirm first in showDialogOfPrice. Other orders are accepted
                    // straight away by saving with is_ensure 1.
                    if ("1".equals(reservationServiceDetailBean.getOrder_type())) {
                        showDialogOfPrice();
                    } else {
                        is_ensure = 1;
                        saveBt("1");
                    }
                } else if ("去结账".equals(leftBt.getText().toString())) {
                    // Checkout posts FINISHACT, then a ReservationMsgEvent carrying the member and
                    // order ids under a tablet or phone tag, then closes this screen.
                    EventBus.getDefault().post("", "FINISHACT");
                    if (AppUtils.isPad(this)) {
                        EventBus.getDefault().post(new ReservationMsgEvent(reservationServiceDetailBean.getMid(),
                                reservationServiceDetailBean.getId()), "RESERVATIONMSGEVENT_PAD");
                        finish();
                    } else {
                        EventBus.getDefault().post(new ReservationMsgEvent(reservationServiceDetailBean.getMid(),
                                reservationServiceDetailBean.getId()), "RESERVATIONMSGEVENT");
                        finish();
                    }
                }
                break;
            case R.id.rightBt:// 编辑报告|填写报告|取消预约
                if ("填写报告".equals(rightBt.getText().toString())) {
                    // Permission "14" is checked before the report editor opens. Request code 2 is
                    // used, and a RESULT_OK reply closes this screen through onActivityResult.
                    if (NewPermission.checkAccess(this, "14")) {
                        startActivityForResult(new Intent(ReservationServiceDetailActivity.this, NrAddReportActivity.class)
                                        .putExtra("reservationServiceDetailBean", reservationServiceDetailBean)
                                        .putExtra("mid", reservationServiceDetailBean.getMid())
                                        .putExtra("petid", reservationServiceDetailBean.getPetid())
                                        .putExtra("addNoEdit", true)
                                , 2);
                    }
                } else if ("编辑报告".equals(rightBt.getText().toString())) {
                    if (NewPermission.checkAccess(this, "14")) {
                        // Editing also passes the wash id and the isEdit flag, so the editor loads
                        // the existing report.
                        startActivityForResult(new Intent(ReservationServiceDetailActivity.this, NrAddReportActivity.class)
                                .putExtra("reservationServiceDetailBean", reservationServiceDetailBean)
                                .putExtra("addNoEdit", true)
                                .putExtra("id", reservationServiceDetailBean.getWash_id())
                                .putExtra("mid", reservationServiceDetailBean.getMid())
                                .putExtra("petid", reservationServiceDetailBean.getPetid())
                                .putExtra("isEdit", true), 2);
                    }
                } else if ("取消预约".equals(rightBt.getText().toString())) {
                    showDialog(); // 弹窗 是否退还定金
                }
                break;
            case R.id.leftSave:// 保存
                saveBt("");
                break;
            case R.id.lookBt:// 查看
                // Opens the report only when a wash id exists and is not "0". Otherwise it shows a
                // notice that no report exists.
                if (reservationServiceDetailBean != null) {
                    if (reservationServiceDetailBean.getWash_id() != null && !"0".equals(reservationServiceDetailBean.getWash_id())) {
                        startActivity(new Intent(ReservationServiceDetailActivity.this, NrReportDetailsActivity.class)
                                .putExtra("id", reservationServiceDetailBean.getWash_id()));
                    } else {
                        UiUtils.alertShowCommon(this, "报告不存在");
                    }
                }

                break;
            case R.id.serviceClassifyTv:
                // The inline type picker is used only while no type id is set. Otherwise
                // RsServiceManageActivity opens, and its result code 113 replaces the whole
                // rsAddData.
                if (TextUtils.isEmpty(rsAddData.getTypeId())) {
                    if (fosterServiceBeanList == null) {
                        // Returns silently if the foster service list has not arrived yet.
                        return;
                    }
                    ArrayList<DialogSelete> list = new ArrayList<>();
                    for (FosterServiceBean fosterServiceBean : fosterServiceBeanList) {
                        list.add(new DialogSelete(fosterServiceBean.getId(), fosterServiceBean.getTitle()));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, rsAddData.getTypeId(), "请选择寄养类型", list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WheelView myv = (WheelView) v;
                            // The wheel position indexes fosterServiceBeanList directly, because
                            // the picker entries were built in the same order. Choosing a type
                            // also starts its price-list request.
                            String id = (fosterServiceBeanList.get(myv.getSelectedPosition()).getId());
                            rsAddData.setTypeId(id);
                            rsAddData.setTypeName(fosterServiceBeanList.get(myv.getSelectedPosition()).getTitle());
                            serviceClassifyTv.setText(rsAddData.getTypeName());
                            getFosterServicePrice(id);
                        }
                    });
                } else {
                    startActivityForResult(new Intent(this, RsServiceManageActivity.class), 113);// 修改服务
                }
                break;
            case R.id.serviceItemsTv:
                if (TextUtils.isEmpty(rsAddData.getProjectId())) {
                    // The project list exists only after a type has been picked inline and its
                    // prices have loaded. Until then the user is told to pick a type first.
                    if (fosterServicePriceBeanList == null) {
                        UiUtils.alertShowCommon(getApplicationContext(), "请先选择寄养类型");
                        return;
                    }
                    ArrayList<DialogSelete> list = new ArrayList<>();
                    for (FosterServicePriceBean fosterServicePriceBean : fosterServicePriceBeanList) {
                        list.add(new DialogSelete(fosterServicePriceBean.getId(), fosterServicePriceBean.getProject()));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, rsAddData.getProjectId(), "请选择寄养项目", list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WheelView myv = (WheelView) v;
                            rsAddData.setProjectId(fosterServicePriceBeanList.get(myv.getSelectedPosition()).getId());
                            rsAddData.setProjectName(fosterServicePriceBeanList.get(myv.getSelectedPosition()).getProject());
                            serviceItemsTv.setText(rsAddData.getProjectName());
                        }
                    });
                } else {
                    startActivityForResult(new Intent(this, RsServiceManageActivity.class), 113);// 修改服务
                }
                break;
            case R.id.tv_start_time: // 开始时间选择
                // Every slot gets the same id "1", so only the position matters. With slots
                // [09:00, 10:00, 11:00], position 1 gives start 10:00 and end 11:00. Position 2,
                // the last slot, is rejected because there is no later slot to end on.
                if (workTimeList != null) {
                    final ArrayList<DialogSelete> list = new ArrayList<>();
                    for (String work_tim : workTimeList) {
                        list.add(new DialogSelete("1", work_tim));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, "0", "开始时间", list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int szie = ((WheelView) v).getSelectedPosition();
                            if (szie == list.size() - 1) {
                                UiUtils.alertShowCommon(ReservationServiceDetailActivity.this, "开始时间不能选择最后的时间段");
                                return;
                            }
                            tvStartTime.setText(workTimeList.get(szie));
                            tvEndTime.setText(workTimeList.get(szie + 1));
                        }
                    });
                }
                break;
            case R.id.tv_end_time:// 结束时间选择
                // Mirror of the start picker. Position 0 is rejected. With the same slots,
                // position 2 gives start 10:00 and end 11:00.
                if (workTimeList != null) {
                    ArrayList<DialogSelete> list = new ArrayList<>();
                    for (String work_tim : workTimeList) {
                        list.add(new DialogSelete("1", work_tim));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, "0", "结束时间", list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int szie = ((WheelView) v).getSelectedPosition();
                            if (szie == 0) {
                                UiUtils.alertShowCommon(ReservationServiceDetailActivity.this, "结束时间不能选择第一时间段");
                                return;
                            }
                            tvStartTime.setText(workTimeList.get(szie - 1));
                            tvEndTime.setText(workTimeList.get(szie));
                        }
                    });
                }
                break;
        }
    }

    /**
     * Id of the reservation last sent for completion.
     */
    private String ids;

    /**
     * Picker entries filled by showManagerList. It is empty until the clerk list arrives.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();

    private void seleteManagerPopup() {
        // The current manager_id is passed as the selected key. The chosen wheel position indexes
        // managerList, and the label shown is the wheel's selected item.
        DialogUtil.showSeleteOneLineDialog(this, manager_id, "选择执行员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView myv = (WheelView) v;
                manager_id = managerList.get(myv.getSelectedPosition()).getId();
                Log.e("print", myv.getSelectedItem() + "选择执行员" + manager_id);
                executiveTv.setText(myv.getSelectedItem());
            }
        });
    }

    /**
     * 订单操作
     *
     */
    private void operationOrder() {
        // Order operation using the current is_ensure value: 1 after accepting from the price
        // popup, 2 after a refund during cancellation. Success shows a message and closes the
        // screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "operation_order");
        map.put("id", reservationServiceDetailBean.getId());
        if (!TextUtils.isEmpty(manager_id)) {
            map.put("manager_id", manager_id);
        }
        map.put("is_ensure", is_ensure + "");
        mPresenter.operationOrder(map);
    }

    /**
     * Checks the booking way, owner name and phone in that order. It stops at the first missing
     * one with a prompt and returns false.
     */
    private boolean testing() {
        if (way == "") {
            UiUtils.alertShowCommon(this, "请选择预约方式");
            return false;
        }
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            UiUtils.alertShowCommon(this, "请输入主人姓名");
            return false;
        }
        if (TextUtils.isEmpty(clearPhone.getText().toString())) {
            UiUtils.alertShowCommon(this, "请输入电话号码");
            return false;
        }
        return true;
    }

    /**
     * Confirmation before accepting a foster order. Confirm sets is_ensure to 1 and saves with
     * "1", so onEditRsOrderSuccess takes the accept path and closes. Cancel only dismisses.
     */
    private void showDialogOfPrice() {
        mDialogOfPrice = new Dialog(this, R.style.CustomDialog);
        mDialogOfPrice.setContentView(R.layout.layout_accept_appointment_pop);
        TextView returnTv = (TextView) mDialogOfPrice.findViewById(R.id.returnTv);
        returnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_ensure = 1;
                saveBt("1");
                mDialogOfPrice.dismiss();
            }
        });
        TextView noReturnTv = (TextView) mDialogOfPrice.findViewById(R.id.noReturnTv);
        noReturnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogOfPrice.dismiss();
            }
        });
        mDialogOfPrice.show();
    }

    /**
     * 0 at start, 1 when accepting, and 2 when cancelling after a refund. saveBt sends it only on
     * the accept path, when its argument is non-empty.
     */
    private int is_ensure = 0;

    /**
     * Popup form of the accept confirmation, built once and reused. Its confirm calls
     * operationOrder directly instead of saving the form, and the dim handling matches
     * showPopupWindow.
     */
    private void showPopupWindowOfPrice() {
        if (popupBigPhotoOfPrice == null) {
            view = this.getLayoutInflater().inflate(
                    R.layout.layout_accept_appointment_pop, null);
            popupBigPhotoOfPrice = new PopupWindow(view, AppUtils.dip2px(this, 350), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupBigPhotoOfPrice.setFocusable(true);
            popupBigPhotoOfPrice.setOutsideTouchable(true);
            TextView returnTv = (TextView) view.findViewById(R.id.returnTv);
            returnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is_ensure = 1;
                    operationOrder();
                    popupBigPhotoOfPrice.dismiss();
                }
            });
            TextView noReturnTv = (TextView) view.findViewById(R.id.noReturnTv);
            noReturnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupBigPhotoOfPrice.dismiss();
                }
            });
            if (popupBigPhotoOfPrice.isShowing()) {
                popupBigPhotoOfPrice.dismiss();
            } else {
                popupBigPhotoOfPrice.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                popupBigPhotoOfPrice.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        } else {
            popupBigPhotoOfPrice.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks test resultCode, not requestCode. Code 113 from RsServiceManageActivity
        // replaces the service choice and both labels.
        if (resultCode == 113 && data != null) {
            rsAddData = (RsAddData) data.getSerializableExtra("data");
            serviceClassifyTv.setText(rsAddData.getTypeName());
            serviceItemsTv.setText(rsAddData.getProjectName());
        }

        // A RESULT_OK reply, such as the one from the report editor, is passed back to the caller
        // and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onServiceOrderCompleteSuccess(Object o) {
        UiUtils.alertShowCommon(this, "成功");
        finish();
    }

    /**
     * Sends the whole form as an edit. An empty str is a plain save. "1" marks acceptance: it adds
     * is_ensure and makes onEditRsOrderSuccess close the screen with result 11111.
     */
    private void saveBt(String str) { // 保存数据
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "edit");
        map.put("id", id);
        if (!TextUtils.isEmpty(mid)) {
            map.put("mid", mid);
        }
        map.put("name", clearName.getText().toString());
        map.put("phone", clearPhone.getText().toString());
        // Sent exactly as stored: the formatted bean date, or the picker text if the date was
        // changed.
        map.put("bespeakdate", bespeakdate);
        map.put("start_time", tvStartTime.getText().toString());
        map.put("end_time", tvEndTime.getText().toString());
        // The type and project come from rsAddData, which setData seeded from the bean and which
        // the inline pickers or a code-113 result may have replaced.
        map.put("type", rsAddData.getTypeName());
        // Sends the picker's wayTmp when one was chosen, otherwise the stored way code.
        map.put("way", TextUtils.isEmpty(wayTmp) ? way : wayTmp);
        map.put("service_id", rsAddData.getTypeId());
        map.put("priceid", rsAddData.getProjectId());
        map.put("note", noteTv.getText().toString());
        map.put("manager_id", manager_id);
        map.put("is_deposit", is_deposit + "");// 是否需要付定金
        map.put("deposit", depositTv.getText().toString());
        if (!TextUtils.isEmpty(days)) {
            map.put("days", days);
            map.put("price_days", price_days);
        }
        map.put("payment", payWay);// 支付方式
        map.put("address", tvAddress.getText().toString()); // 地址
        // pet_data is built from the bean, not from the views. This matches setData, which locks
        // the pet fields on every path.
        map.put("pet_data", petDataToJson()); // 宠物数据
        // The pet id, name and wash id are added only when non-empty, so the server never receives
        // blank values for them.
        if(reservationServiceDetailBean != null){
            if (!TextUtils.isEmpty(reservationServiceDetailBean.getPetid())) {
                map.put("petid", reservationServiceDetailBean.getPetid());
            }
            if (!TextUtils.isEmpty(reservationServiceDetailBean.getPetname())) {
                map.put("petname", reservationServiceDetailBean.getPetname());
            }
            if (!TextUtils.isEmpty(reservationServiceDetailBean.getWash_id())) {
                map.put("wash_id", reservationServiceDetailBean.getWash_id());
            }
        }
        if (!TextUtils.isEmpty(str)) {
            map.put("is_ensure", is_ensure + "");// 是否已确认
        }
        mPresenter.editRsOrder(map, str);
    }

    /**
     * 宠物数据
     *
     * @return
     */
    public String petDataToJson() {
        // Without pet data the result is "{}". Sterilization is sent under the key is_ligation.
        // JSONObject.put with a null value removes the key, so null pet fields are simply left
        // out.
        JSONObject obj = new JSONObject();
        if (reservationServiceDetailBean.getPet_data() != null) {
            try {
                obj.put("sex", reservationServiceDetailBean.getPet_data().getSex());
                obj.put("breed", reservationServiceDetailBean.getPet_data().getBreed());
                obj.put("hrcolor", reservationServiceDetailBean.getPet_data().getHrcolor());
                obj.put("weight", reservationServiceDetailBean.getPet_data().getWeight());
                obj.put("height", reservationServiceDetailBean.getPet_data().getHeight());
                obj.put("is_ligation", reservationServiceDetailBean.getPet_data().getSterilization());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String str = obj.toString();
        Log.i("------转换=", str);
        return str;
    }

    @Override
    public void onEditRsOrderSuccess(Object o, String str) {
        // An empty str marks a plain save, and the screen stays open. Otherwise the screen returns
        // result 11111 with an empty intent and finishes.
        if (TextUtils.isEmpty(str)) { // 保存请求
            DialogUtil.showCompleted("保存成功");
        } else {
            DialogUtil.showCompleted("接受预约成功");
            setResult(11111, new Intent());
            finish();
        }
    }

    @Override
    public void onOperationOrderSuccess(Object o) {
        // Reached after accepting through the price popup or after cancelling via onRefundDeposit.
        UiUtils.alertShowCommon(this, "订单操作成功");
        finish();
    }

    /**
     * Type list for the inline picker. It stays null until onFosterServiceSuccess, and that click
     * branch returns early while it is null.
     */
    List<FosterServiceBean> fosterServiceBeanList;

    @Override
    public void onFosterServiceSuccess(List<FosterServiceBean> list) {
        this.fosterServiceBeanList = list;
    }

    /**
     * Projects of the last type requested. It stays null until the first price reply.
     */
    private List<FosterServicePriceBean> fosterServicePriceBeanList;

    @Override
    public void onFosterServicePriceSuccess(List<FosterServicePriceBean> list) {
        this.fosterServicePriceBeanList = list;
    }

    @Override
    public void onRefundDeposit(Object o) {
        UiUtils.alertShowCommon(this, "退还押金提交成功");
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // On the checkout path the refund leads to checkout: events are posted and the screen
        // closes. finish does not stop the method, so the tablet or phone event and REFRESHACT are
        // still posted afterwards.
        if ("去结账".equals(leftBt.getText().toString())) { // 待结账直接去结账
            EventBus.getDefault().post("", "FINISHACT");
            finish();
            if (AppUtils.isPad(this)) {
                EventBus.getDefault().post("", "NEWSTOREBUSINESS_PAD");
            } else {
                EventBus.getDefault().post("", "NEWSTOREBUSINESS");
            }
        } else { // 取消订单
            // Any other path cancels the order: is_ensure becomes 2 and operationOrder sends it.
            is_ensure = 2;
            operationOrder();
        }
        EventBus.getDefault().post("", "REFRESHACT");
    }

    /**
     * Current service type and project choice. It is never null, setData seeds it from the bean,
     * and a code-113 result replaces it entirely.
     */
    private RsAddData rsAddData = new RsAddData();
}
