/*
 * Shows one order's refund request, passed in as JSON, and lets the merchant approve or reject it.
 * initData parses the "ordermsg" extra into meituanOrderListEntity, which the display code and
 * both request builders then read, so it must be set before any click is handled. While the first
 * refund entry is still in the "apply" state, a CountDownTimer shows the time left until the
 * automatic refund, and onDestroy cancels it. Approve and reject each pass through a dialog, then
 * go to the presenter, whose callbacks show a toast and, on success, post a
 * MeituanOrderRefreshEvent and close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanRefundDisposeComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanRefundDisposeContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanRefundDisposePresenter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class MeituanRefundDisposeActivity extends BaseActivity<MeituanRefundDisposePresenter> implements MeituanRefundDisposeContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReson;
    @BindView(R.id.iv_refund_pic)
    ImageView ivRefundPic;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_refund_reject_reason)
    TextView tvRefundRejectReason;
    @BindView(R.id.rl_refund_reject)
    RelativeLayout rlRefundReject;
    /**
     * Set once in initData and read by every display and request method afterwards.
     */
    MeituanOrderListEntity meituanOrderListEntity;

    /**
     * Created while the activity is being constructed, so runnableLoading runs on that thread and
     * can dismiss the dialog.
     */
    private Handler mHandler = new Handler();
    private Dialog loadingDialog;
    /**
     * Only assigned when the refund is in the "apply" state, which is why onDestroy checks it for
     * null.
     */
    private CountDownTimer countDownTimer;
    private Dialog dialogRefund;

    /**
     * Fallback that closes the loading dialog 20 seconds after showLoading, in case hideLoading is
     * never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanRefundDisposeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_meituan_refund_dispose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("退款处理");
        // The caller must put the order, serialized as JSON, under the "ordermsg" key.
        String orders = getIntent().getStringExtra("ordermsg");
        meituanOrderListEntity = new Gson().fromJson(orders, MeituanOrderListEntity.class);
        Log.d("meituanOrderListEntity", meituanOrderListEntity + "  ");
        initViewData();
    }

    public void initViewData() {
        tvRefundReson.setText(meituanOrderListEntity.getReason() + "");
        if (meituanOrderListEntity.getRefund_list() != null && meituanOrderListEntity.getRefund_list().size() > 0) {
            // The refund time comes from the first refund entry's ctime, a numeric string, and is
            // only shown when that list has entries.
            tvRefundTime.setText(DateUtils.timeStamp2Date(Long.parseLong(meituanOrderListEntity.getRefund_list().get(0).getCtime())));
        }
        // Uses the first picture, or an empty string when there are no pictures.
        ImageUrl.setImageURL(this, ivRefundPic, meituanOrderListEntity.getPictures() != null && meituanOrderListEntity.getPictures().size() > 0 ? meituanOrderListEntity.getPictures().get(0) : "", 0);


        Long endTIme;
        if (meituanOrderListEntity.getRefund_list() != null && meituanOrderListEntity.getRefund_list().size() > 0) {
            if (meituanOrderListEntity.getRefund_list().get(0).getNotify_type().equals("apply")) {
                // Refund is auto-approved 29 minutes after the request time
                Long ctime = Long.valueOf(meituanOrderListEntity.getRefund_list().get(0).getCtime() + "000") + (29 * 60000);
                // Despite its name, endTIme holds the current time in milliseconds. The deadline
                // above appends "000" to ctime, turning seconds into milliseconds, and then adds
                // 29 × 60000 = 1,740,000 ms. For a request made 10 minutes ago, futureTime is 19 ×
                // 60000 = 1,140,000 ms.
                endTIme = Long.parseLong(String.valueOf(new Date().getTime()));

                Long futureTime = ctime - endTIme;
                // Ticks once a second. If the deadline has already passed, futureTime is zero or
                // negative and the Android timer goes straight to onFinish.
                countDownTimer = new CountDownTimer(futureTime, 1000) {
                    public void onTick(long millisUntilFinished) {
                        Log.d("times", millisUntilFinished + "");
                        // Splits the remainder into days, hours, minutes and seconds, then folds
                        // the days back into hours so the text is always H:M:S. For example,
                        // 90,061,000 ms gives 1 day, 1 h, 1 min and 1 s, which is shown as
                        // "25:01:01".
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        millisUntilFinished = millisUntilFinished - (day * 24 * 60 * 60 * 1000);
                        long hour = millisUntilFinished / (60 * 60 * 1000);
                        millisUntilFinished = millisUntilFinished - (hour * 60 * 60 * 1000);
                        long minute = millisUntilFinished / (60 * 1000);
                        millisUntilFinished = millisUntilFinished - (minute * 60 * 1000);;
                        long second = (millisUntilFinished / 1000) % 60;

                        long hourAnds = hour + day * 24;
                        String times = getTimeUnit(hourAnds) + ":" + getTimeUnit(minute) + ":" + getTimeUnit(second);
                        tvTime.setText(times + " 后自动退款");
                    }

                    public void onFinish() {
                        tvTime.setText("时间已到");
                    }
                }.start();
            } else {
                // Any notify_type other than "apply" shows the time-up text at once. An empty
                // refund list leaves tvTime unchanged.
                tvTime.setText("时间已到");
            }
        }
    }

    /**
     * Left-pads values under 10 to two digits, so 7 becomes "07". Larger values are printed as
     * they are, so 100 hours shows as "100".
     */
    private String getTimeUnit(long time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick calls from writing to tvTime after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_agree, R.id.tv_reject})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_agree:
                // The dialog is kept in a field so the confirm listener can dismiss it before
                // sending the request.
                dialogRefund = DialogUtil.showNewCommonConfirm(this, "", "同意退款后，该订单不在计入结算，确认退款？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogRefund.dismiss();
                        requestRefundAgree();
                    }
                }, "确定", "取消");
                break;
            case R.id.tv_reject:
                // The text typed into the dialog is passed on as the rejection reason, without any
                // check here.
                DialogUtil.showEidtConfirm(getContext(), "确定", "取消", new DialogUtil.OnClickLisitener() {
                    @Override
                    public void onClicView(View view, String result) {
                        requestRefundReject(result);
                    }
                }).show();
                break;
        }
    }

    /**
     * Builds the form for the "refund_reject" action from the user's token, the order id and the
     * typed reason, and sends it to the presenter. The presenter's result arrives in
     * getRefundReplyReject.
     */
    public void requestRefundReject(String reason) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "refund_reject");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("order_id", meituanOrderListEntity.getOrder_id());
        params.put("reason", reason);
        mPresenter.requestRefundReplyReject(params);
    }

    /**
     * Same form shape with the "refund_agree" action, but the reason sent is the customer's
     * original reason taken from the entity. The result arrives in getRefundAgreeReject.
     */
    public void requestRefundAgree() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "refund_agree");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("order_id", meituanOrderListEntity.getOrder_id());
        params.put("reason", meituanOrderListEntity.getReason());
        mPresenter.requestRefundAgreeReject(params);
    }

    /**
     * On success, posts a refresh event so subscribed screens reload their order list, then
     * closes. On failure it stays open so the user can try again.
     */
    @Override
    public void getRefundReplyReject(boolean status) {
        if (status) {
            ToastUtils.showToast("驳回成功");
            EventBus.getDefault().post(new MeituanOrderRefreshEvent());
            finish();
        } else {
            ToastUtils.showToast("驳回失败");
        }
    }

    @Override
    public void getRefundAgreeReject(boolean status) {
        // Mirrors getRefundReplyReject for the approve request.
        if (status) {
            ToastUtils.showToast("退款成功");
            EventBus.getDefault().post(new MeituanOrderRefreshEvent());
            finish();
        } else {
            ToastUtils.showToast("退款失败");
        }
    }

    /**
     * Called by runnableLoading; it only removes the pending callback when the dialog was actually
     * showing.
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
     * Builds the 60dp GIF dialog on the first call and reuses it afterwards. Every call posts
     * another 20000 ms auto-close, and Handler.removeCallbacks in hideLoading clears all of those
     * posts at once. Any exception, such as a failure to load the GIF resource, is only printed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gif = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gif.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gif, lp);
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
    public void showMessage(String message) {
        // Throws if message is null instead of showing a blank snackbar.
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
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

}
