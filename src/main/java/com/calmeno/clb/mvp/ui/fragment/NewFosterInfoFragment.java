/*
 * Shows one foster booking inside NewFosterDetailsActivity and offers actions on it: add, print,
 * edit, cancel, and return the deposit. initData reads the booking id and the opening context from
 * the host activity, then wires the add and print handlers. Booking data reaches mData through
 * setData or through showFosterInfo, which parses JSON; initInfoView then copies it into the
 * views. Edits and deposit returns start child activities on the host with request code 1001.
 * Cancelling goes through the presenter and finishes the host with result 2001, and adding
 * finishes it with result 2003.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterInfoComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewFosterInfoContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterInfoData;
import com.calmeno.clb.mvp.presenter.NewFosterInfoPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewReturnDepositActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

public class NewFosterInfoFragment extends BaseFragment<NewFosterInfoPresenter> implements NewFosterInfoContract.View {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_info)
    TextView tvSexInfo;
    @BindView(R.id.tv_truename)
    TextView tvTruename;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.clear_nickname)
    TextView clearNickname;
    @BindView(R.id.clear_age)
    TextView clearAge;
    @BindView(R.id.clear_hrcolor)
    TextView clearHrcolor;
    @BindView(R.id.clear_breed)
    TextView clearBreed;
    @BindView(R.id.clear_price)
    TextView clearPrice;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.clear_amount)
    TextView clearAmount;
    @BindView(R.id.clear_deposit)
    TextView clearDeposit;
    @BindView(R.id.clear_note)
    TextView clearNote;
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.clear_holiday_fare)
    TextView clearHolidayFare;
    @BindView(R.id.tv_variety)
    TextView tvVariety;

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.cb_member)
    CheckBox cbMember;
    @BindView(R.id.cb_grain)
    CheckBox cbGrain;
    /**
     * Stays null until setData or showFosterInfo delivers the booking. Every handler that reads it
     * first checks for null and shows a failure toast instead.
     */
    NewFosterInfoData mData;
    /**
     * The host activity, taken by cast in initData. Its fields form_where, room_state, fosterid,
     * thumb and newFosterTodayData drive what this fragment shows and sends.
     */
    NewFosterDetailsActivity mActivity;
    private Dialog loadingDialog;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_buttom2)
    LinearLayout llButtom2;
    @BindView(R.id.clear_weight)
    TextView clearWeight;
    @BindView(R.id.rl_room)
    RelativeLayout rl_room;
    @BindView(R.id.tv_room)
    TextView tvRoom;

    /**
     * Copied from the host activity in initData. It is sent as the fosterid in the info request,
     * the add result and the deposit-return intent.
     */
    String fosterid = "";
    /**
     * Holds whichever confirm dialog was opened last (print or cancel), so its confirm callback
     * can dismiss it.
     */
    private Dialog mDialog;

    @Override
    public void killMyself() {

    }

    public static NewFosterInfoFragment newInstance() {
        NewFosterInfoFragment fragment = new NewFosterInfoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewFosterInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_foster_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (NewFosterDetailsActivity) getActivity();

        fosterid = mActivity.fosterid;
        // When the host was opened from the hotel view for a room in state 3, the add button and
        // both bottom action bars are hidden, leaving the page read-only.
        if (mActivity.form_where.equals("from_hotel_view")) {
            if (mActivity.room_state == 3) {
                tvAdd.setVisibility(View.GONE);
                llButtom.setVisibility(View.GONE);
                llButtom2.setVisibility(View.GONE);
            }
        }
        // Both checkboxes are disabled so they only display the booking's member and grain flags;
        // initInfoView sets them.
        cbMember.setFocusable(false);
        cbMember.setEnabled(false);


        cbGrain.setEnabled(false);
        cbGrain.setFocusable(false);
        ImageUrl.setImageURLFromRes(getContext(), iv, mActivity.thumb, R.mipmap.living_logo, 0);
        // The add action hands control back to whoever opened the host rather than starting a
        // screen itself. It finishes with result 2003, carrying the booking id and the member id.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (mData == null) {
                    DialogUtil.showFail("请求超时，请稍后重试");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("fosterid", fosterid);
                // An empty or "0" user id means no member is linked, so both map to an empty
                // "menberid" extra. For example, userid "0" gives "", and "57" gives "57".
                if (TextUtils.isEmpty(mData.getUserid())) {
                    intent.putExtra("menberid", "");
                } else {
                    if (mData.getUserid().equals("0")) {
                        intent.putExtra("menberid", "");
                    } else {
                        intent.putExtra("menberid", mData.getUserid());
                    }
                }
                mActivity.setResult(2003, intent);
                mActivity.finish();
            }
        });

        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (mData == null) {
                    DialogUtil.showFail("请求超时，请稍后重试");
                    return;
                }
                // The printer check runs only when the user setting says a printer connection is
                // in use and the device is not a pad. In any other case the print broadcast goes
                // out at once, without a confirm dialog.
                if (UserManage.getInstance().isPrintConnet() && !AppUtils.isPad(getContext())) {
                    boolean isState = false;
                    // The loop stops at the first device manager that reports a connected state.
                    // If none is connected, the user is told to connect a printer first.
                    for (int j = 0; j < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; j++) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null
                                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[j] != null) {
                            boolean state = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[j].getConnState();
                            if (state) {
                                isState = true;
                                break;
                            }
                        }
                    }
                    if (isState) {
                        mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否打印？", view -> {
                            sendBroadcastPrint(mData);
                            mDialog.dismiss();
                        }, "确定", "取消");
                    } else {
                        DialogUtil.showFail("请先连接打印机");
                    }
                } else {
                    sendBroadcastPrint(mData);
                }
            }
        });
    }

    /**
     * Any exception from initInfoView is swallowed here, for example from number parsing or a null
     * string compared with equals. Views filled before the failure keep their new values and the
     * rest keep their old ones.
     */
    public void setData(NewFosterInfoData data) {
        mData = data;
        try {
            initInfoView();
        } catch (Exception e) {

        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Does nothing until mData is set. It fills the views, works out the total amount and toggles
     * the room row and the add button.
     */
    private void initInfoView() {
        if(mData==null){
            return;
        }
        Constants.setSexName(mData.getBreed_small_id(), mData.getSex(), tvSexInfo);
        tvName.setText(mData.getPetname());
        tvTruename.setText("宠物主人：" + mData.getTruename() + "-" + mData.getPhone());
        tvDays.setText("已寄养" + mData.getUtime() + "天");
        clearNickname.setText(mData.getPetname());
        clearAge.setText(mData.getAge());
        clearHrcolor.setText(mData.getHrcolor());
        clearWeight.setText(mData.getWeight());

        clearPrice.setText(mData.getPrice());
        // A foster_way of "0" means a per-day price; any other value is treated as a per-month
        // price, and the unit label follows that choice.
        if (mData.getFoster_way().equals("0")) {
            tvOneDay.setText("元/天");
        } else {
            tvOneDay.setText("元/月");
        }


        if (mData.getFoster_way().equals("0")) {
            if (TextUtils.isEmpty(mData.getPrice()) || TextUtils.isEmpty(mData.getUtime())) {
                clearAmount.setText("0.00");
            } else {
                // Daily total is price times days, printed as a double. For example, price "50"
                // and utime "3" show "150.0".
                clearAmount.setText(String.valueOf(Double.valueOf(mData.getPrice()) * Double.valueOf(mData.getUtime())));
            }
        } else {
            if (TextUtils.isEmpty(mData.getPrice()) || TextUtils.isEmpty(mData.getUtime())) {
                clearAmount.setText("0.00");
            } else {
                // Up to 30 days, a monthly booking costs exactly one month's price.
                if ((Integer.valueOf(mData.getUtime())) <= 30) {
                    clearAmount.setText(mData.getPrice());
                } else {
                    // monthly fostering: every started month counts as a full month
                    double month = (Integer.valueOf(mData.getUtime())) / 30;
                    month = month + 1;
                    clearAmount.setText(String.valueOf(month * (Double.valueOf(mData.getPrice()))));
                }
            }
        }
        clearDeposit.setText(mData.getDeposit());
        clearNote.setText(mData.getRemark());
        clearBreed.setText(mData.getBreed_name());
        // Start and end times are parsed as long values and formatted only when present. Otherwise
        // the view keeps its previous text.
        if (!TextUtils.isEmpty(mData.getStartime())) {
            tvStartTime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mData.getStartime())));
        }
        if (!TextUtils.isEmpty(mData.getEndtime())) {
            tvEndTime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mData.getEndtime())));
        }

        clearHolidayFare.setText(mData.getHoliday_fare());
        tvSalesman.setText(mData.getManager_name());
        if (mData.getSex().equals("1")) {
            tvSex.setText("弟弟");
        } else {
            tvSex.setText("妹妹");
        }
        if (mData.getIsdaze().equals("0")) {
            cbMember.setChecked(false);
        } else {
            cbMember.setChecked(true);
        }
        if (mData.getGrain().equals("1")) {
            cbGrain.setChecked(true);
        } else {
            cbGrain.setChecked(false);
        }
        // Bookings opened from the list have no room row. Other sources show the room type and
        // name from the host's newFosterTodayData.
        if (mActivity.form_where.equals("from_list")) {
            rl_room.setVisibility(View.GONE);
        } else {
            rl_room.setVisibility(View.VISIBLE);
            tvRoom.setText(mActivity.newFosterTodayData.getRoom_type() + "-" + mActivity.newFosterTodayData.getName());
        }
        // A paid booking ("1") hides the add button; any other value shows it again.
        if (mData.getIspay().equals("1")) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses the loading dialog and cancels the pending auto-close, but only while the dialog
     * is showing.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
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
        // Clears every pending auto-close runnable so none runs after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromAssets = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60),
                        AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromAssets);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call schedules another auto-close 20 seconds later, so a request that never
            // answers does not leave the spinner up.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the thread that initialises the fragment and shared by showLoading, hideLoading,
     * closeDialog and onDestroy.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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


    /**
     * An empty response is ignored. Otherwise the JSON becomes the new mData and the views are
     * refilled; here, unlike setData, exceptions from initInfoView are not caught.
     */
    @Override
    public void showFosterInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:寄养信息" + data);
        Gson gson = new Gson();
        mData = gson.fromJson(data, new TypeToken<NewFosterInfoData>() {
        }.getType());
        initInfoView();
    }

    /**
     * Skipped entirely when the presenter has not been injected. Otherwise the loading dialog is
     * shown and the request map, with act get_foster_info and the booking id, is passed through
     * AppUtils.getHashMapData.
     */
    public void getFosterInfo() {
        if (mPresenter != null) {
            showLoading();
            HashMap map = new HashMap();
            map.put("act", "get_foster_info");
            map.put("fosterid", fosterid + "");
            mPresenter.getFosterInfo(AppUtils.getHashMapData(map));
        }
    }


    /**
     * A non-empty response counts as a successful cancel: the host is finished with result 2001.
     */
    @Override
    public void showDeleteFoster(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("取消成功");
        mActivity.setResult(2001);
        mActivity.finish();
    }

    /**
     * Reads mData.getId(), so it relies on mData being set. The only caller shown is the cancel
     * dialog, which is reached only after the null check in onViewClicked.
     */
    public void getDeleteFoster() {
        if (mPresenter != null) {
            showLoading();
            HashMap map = new HashMap();
            map.put("act", "delete_foster");
            map.put("id", mData.getId() + "");
            mPresenter.getDeleteFoster(AppUtils.getHashMapData(map));
        }
    }

    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否确认取消订单？", view -> {
            getDeleteFoster();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_change, R.id.tv_return_deposit})
    public void onViewClicked(View view) {
        // Cancel and edit each check their own access code ("19" and "18") and then require loaded
        // data. Return deposit needs only fosterid and checks neither.
        switch (view.getId()) {
            case R.id.tv_cancel://取消订单
                if (!NewPermission.checkAccess(getContext(), "19")) {
                    return;
                }
                if (mData == null) {
                    DialogUtil.showFail("请求超时，请稍后重试");
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_change://编辑订单
                if (!NewPermission.checkAccess(getContext(), "18")) {
                    return;
                }
                if (mData == null) {
                    DialogUtil.showFail("请求超时，请稍后重试");
                    return;
                }
                // Editing opens the list editor or the hotel editor, matching where the host was
                // opened from. The hotel editor also gets the booking's room id.
                if (mActivity.form_where.equals("from_list")) {
                    Intent mIntent = new Intent(getContext(), NewAddFosterActivity.class);
                    mIntent.putExtra("in_type", "edit");
                    mIntent.putExtra("data", mData);
                    // Started on the host activity, so the 1001 result is delivered to the
                    // activity, not to this fragment.
                    getActivity().startActivityForResult(mIntent, 1001);
                } else {
                    Intent mIntent = new Intent(getContext(), NewAddFosterHotelActivity.class);
                    mIntent.putExtra("in_type", "edit");
                    mIntent.putExtra("foster_room_id", mData.getRoom_id());
                    mIntent.putExtra("data", mData);
                    getActivity().startActivityForResult(mIntent, 1001);
                }
                break;
            case R.id.tv_return_deposit://退押金
                Intent intent1 = new Intent(getContext(), NewReturnDepositActivity.class);
                intent1.putExtra("fosterid", fosterid);
                getActivity().startActivityForResult(intent1, 1001);
                break;
        }
    }

    /**
     * The print request is a local broadcast with action ACTION_PRINT_FOSTER, type "1" and the
     * booking id. It only reaches receivers registered with LocalBroadcastManager in this app
     * process.
     */
    public void sendBroadcastPrint(NewFosterInfoData data) {
        Intent intent = new Intent();
        intent.setAction("ACTION_PRINT_FOSTER");
        intent.putExtra("type", "1");
        intent.putExtra("id",data.getId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
