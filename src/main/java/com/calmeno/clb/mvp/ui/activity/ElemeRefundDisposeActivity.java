/*
 * Handles one refund request on an order. The order arrives as a JSON string extra, and its first
 * refund entry supplies the reason, request time, first picture and a countdown shown on screen.
 * The agree and reject buttons open confirm dialogs. Each records the action in type (1 agree, 2
 * reject) and sends the request at once if refund_id is known. Otherwise it first fetches the
 * refund list, and getRefundOrderIdResult then sends the request that type selects. The presenter
 * reports back through getRefundAgreeReject or getRefundReplyReject, which on success post a
 * refresh event on EventBus and close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeRefundDisposeComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeRefundDisposeContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeRefundCancelBean;
import com.calmeno.clb.mvp.model.entity.ElemeReufndListBean;
import com.calmeno.clb.mvp.presenter.ElemeRefundDisposePresenter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 饿了么退单处理
 *
 */
public class ElemeRefundDisposeActivity extends BaseActivity<ElemeRefundDisposePresenter> implements ElemeRefundDisposeContract.View {

    /**
     * nav_title, tv_time and nav_back are taken from the com.calmeno.tatavet R class and the other
     * views from this module's R; the binding class resolves the ids the same way, so a change
     * here must be matched there.
     */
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
     * First entry of the order's refund list, set in initData; it stays null when the list is null
     * or empty.
     */
    ElemeReufndListBean mElemeReufndListBean;
    ElemeOrderManageBean mElemeOrderManageBean;
    private Dialog loadingDialog;
    /**
     * Shop id sent with the refund-list lookup; empty until initData reads it from the order.
     */
    private String baiduShopId = "";
    /**
     * Refund id as text; while it is empty, agree and reject must first look it up through
     * getRefundOrderId.
     */
    private String refund_id = "";
    /**
     * Kept in a field because the refund-list reply comes back later and getRefundOrderIdResult
     * needs to know which request to send next.
     */
    int type = 1; // 1：退款，2：驳回


    /**
     * Started in initViewData and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which fills
        // mPresenter before any request method runs.
        DaggerElemeRefundDisposeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Tints the status bar white in light mode, then returns the layout that the base activity
        // inflates.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_refund_dispose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navTitle.setText("退款处理");
        // The order is passed as JSON text; a missing or empty extra leaves both beans null.
        String str = getIntent().getStringExtra("ElemeOrderManageBean");
        if (!StringUtils.isEmpty(str)) {
            mElemeOrderManageBean = JSONObject.parseObject(str, new TypeReference<ElemeOrderManageBean>() {
            });

            if (mElemeOrderManageBean != null) {


                // Shop id and order id are copied out here because the request maps built later
                // read only these fields.
                baiduShopId = mElemeOrderManageBean.getDetail().getShop().getBaidu_shop_id();
                orderId = mElemeOrderManageBean.getOrder_id();
                if (mElemeOrderManageBean.getReufnd_list() != null && mElemeOrderManageBean.getReufnd_list().size() > 0) {
                    mElemeReufndListBean = mElemeOrderManageBean.getReufnd_list().get(0);

                    // A refund_order_id of 0 counts as unset and falls back to refund_id, e.g.
                    // refund_order_id 0 and refund_id 57 give "57".
                    if (mElemeReufndListBean.getRefund_order_id() != 0) {
                        refund_id = mElemeReufndListBean.getRefund_order_id() + "";
                    } else {
                        refund_id = mElemeReufndListBean.getRefund_id() + "";
                    }
                }
            }

        }
        // Fills the views from the chosen refund entry and starts the countdown.
        initViewData(mElemeReufndListBean);

    }

    public void initViewData(ElemeReufndListBean mReufndListBean) {
        // Prefers cancel_reason and falls back to reason only when cancel_reason is empty.
        String messageReason = StringUtils.isEmpty(mReufndListBean.getCancel_reason()) ? mReufndListBean.getReason() : mReufndListBean.getCancel_reason();
        tvRefundReson.setText(messageReason + "");
        // inputtime is stored as text, so it is parsed to a long before formatting.
        tvRefundTime.setText(DateUtils.timeStamp2Date(Long.parseLong(mReufndListBean.getInputtime())));

        String imgUrl = "";

        // Image source order: the first of pictures, else the first of photos, else an empty
        // string passed on to ImageUrl.setImageURL.
        if (mReufndListBean.getPictures() != null && mReufndListBean.getPictures().size() > 0) {
            imgUrl = mReufndListBean.getPictures().get(0);
        } else if (mReufndListBean.getPhotos() != null && mReufndListBean.getPhotos().size() > 0) {
            imgUrl = mReufndListBean.getPhotos().get(0);
        }

        KLog.d("ImageUrl", ">>>>>>>>>>" + imgUrl);

        ImageUrl.setImageURL(this, ivRefundPic, imgUrl, 0);


        // inputtime is treated as seconds, so it is scaled to milliseconds before subtracting the
        // current time; an inputtime 90 seconds after now gives 90000 ms.
        Long longRefundTime = (Long.valueOf(mReufndListBean.getInputtime()) * 1000) - System.currentTimeMillis();


        // Ticks once per second for the remaining milliseconds, then calls onFinish.
        countDownTimer = new CountDownTimer(longRefundTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into units, e.g. 90061000 ms gives 1 day, 1 hour, 1
                // minute, 1 second; days are folded into hours below, so this shows "25:01:01".
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - (days * (1000 * 60 * 60 * 24) + hours * (1000 * 60 * 60))) / (1000 * 60);
                long seconds = (millisUntilFinished - (days * (1000 * 60 * 60 * 24) + hours * (1000 * 60 * 60) + minutes * (1000 * 60))) / 1000;

                String stringBuilder = getTimeUnit(days * 24 + hours) + ":" +
                        getTimeUnit(minutes) + ":" +
                        getTimeUnit(seconds);

                tvTime.setText(stringBuilder + " 后自动退款");

            }

            @Override
            public void onFinish() {
                tvTime.setText("时间已到");
            }
        };

        countDownTimer.start();
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 becomes "07"; values of 100 or more keep
     * all their digits.
     */
    private String getTimeUnit(long hours) {
        return hours < 10 ? "0" + hours : hours + "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they do not keep writing to tvTime after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_agree, R.id.tv_reject})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_agree://同意退款
                // The returned dialog is stored in dialogRefund so that the confirm listener,
                // which runs after this assignment, can dismiss it.
                dialogRefund = DialogUtil.showNewCommonConfirm(this, "", "同意退款后，该订单不在计入结算，确认退款？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogRefund.dismiss();
                        type = 1;
                        // Without a refund id, the id is fetched first and the agree request is
                        // sent from getRefundOrderIdResult.
                        if (StringUtils.isEmpty(refund_id)) {
                            getRefundOrderId(baiduShopId);
                        } else {
                            requestRefundAgree(refund_id);
                        }
                    }
                }, "确定", "取消");
                break;

            case R.id.tv_reject://拒绝退款

                // The dialog hands back the typed reason; it is kept in msg because
                // requestRefundReject reads it, possibly only after the asynchronous id lookup.
                DialogUtil.showEidtConfirm(getContext(), "确定", "取消", new DialogUtil.OnClickLisitener() {
                    @Override
                    public void onClicView(View view, String msg) {
                        type = 2;
                        ElemeRefundDisposeActivity.this.msg = msg;
                        if (StringUtils.isEmpty(refund_id)) {
                            getRefundOrderId(baiduShopId);
                        } else {
                            requestRefundReject(refund_id);
                        }
                    }
                }).show();
                break;
        }
    }

    private Dialog dialogRefund;

    /**
     * 获取退单Id
     */
    public void getRefundOrderId(String baiduShopId) {
        // Asks for the first page of the shop's refund list; the presenter returns the entry
        // through getRefundOrderIdResult.
        HashMap<String, String> map = new HashMap();
        map.put("act", "order_cancellist");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("baidu_shop_id", baiduShopId);
        map.put("page", "1");
        mPresenter.getRefundOrderId(map);
    }

    /**
     * Order id copied from the order in initData and sent with both agree and reject requests.
     */
    private String orderId;

    /**
     * 驳回退款
     */
    public void requestRefundReject(String refundOrderId) {

        // Sends the reason stored in msg as the refusal reason; the presenter answers through
        // getRefundReplyReject.
        HashMap<String, String> map = new HashMap();
        map.put("act", "order_adisagreerefund");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("order_id", orderId);
        map.put("refund_order_id", refundOrderId);
        map.put("refuse_reason", msg);
        mPresenter.requestRefundReplyReject(map);
    }

    public void requestRefundAgree(String refundOrderId) {
        // Builds the agree request; the presenter answers through getRefundAgreeReject.
        HashMap<String, String> map = new HashMap();
        map.put("act", "order_agreerefund");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("order_id", orderId);
        map.put("refund_order_id", refundOrderId);
        mPresenter.requestRefundAgreeReject(map);
    }

    //关闭对话框
    protected void closeDialog() {
        // Does the same as hideLoading; runnableLoading calls it when the loading dialog is still
        // up after the timeout.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created during activity construction, so it posts to the main thread's looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20 second delay, so a loading dialog whose request never
     * answers still closes.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused: a 60 dp square animated image that can be
            // cancelled by back or by touching outside.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another timeout; removeCallbacks in hideLoading and closeDialog
            // drops all pending posts of this runnable.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void getRefundReplyReject(boolean success) {

        // On success, posts a refresh event so order lists listening on EventBus reload, then
        // closes this screen; on failure the screen stays open for another try.
        if (success) {
            ToastUtils.showToast("驳回成功");
            EventBus.getDefault().post(new MeituanOrderRefreshEvent());
            finish();
        } else {
            ToastUtils.showToast("驳回失败");

        }
    }

    @Override
    public void getRefundAgreeReject(boolean success) {

        // Same result handling as the reject path, with the agree messages.
        if (success) {
            ToastUtils.showToast("退款成功");
            EventBus.getDefault().post(new MeituanOrderRefreshEvent());
            finish();
        } else {
            ToastUtils.showToast("退款失败");
        }

    }

    @Override
    public void getRefundOrderIdResult(ElemeRefundCancelBean mElemeRefundCancelBean) {
        KLog.d("ElemeRefundCancelBean", ">>>>>>");
        // A null reply is ignored without feedback, and a type other than 1 or 2 sends nothing.
        if (mElemeRefundCancelBean != null) {
            if (type == 1) {
                requestRefundAgree(mElemeRefundCancelBean.getRefund_order_id());
            } else if (type == 2) {
                requestRefundReject(mElemeRefundCancelBean.getRefund_order_id());
            }
        }
    }

    /**
     * Refusal reason from the reject dialog, read by requestRefundReject.
     */
    private String msg = "";
}
