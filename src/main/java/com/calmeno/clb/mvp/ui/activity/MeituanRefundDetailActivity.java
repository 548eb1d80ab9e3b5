/*
 * Shows the details of one refund request. It reads an order as JSON from the intent extra
 * "ordermsg", then fills in the refund time, the reason and the first picture. The rejection row
 * is shown only when the first refund record's notify_type is "reject". The view fields are bound
 * through annotations, so initData, which writes to them, depends on that binding having already
 * happened. A GIF loading dialog is built on first use by showLoading and closed by hideLoading,
 * closeDialog, a 20-second timer on mHandler, or onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanRefundDetailComponent;
import com.calmeno.clb.mvp.contract.MeituanRefundDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanRefundDetailPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DateUtils;

import pl.droidsonroids.gif.GifDrawable;

public class MeituanRefundDetailActivity extends BaseActivity<MeituanRefundDetailPresenter> implements MeituanRefundDetailContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReson;
    @BindView(R.id.iv_refund_pic)
    ImageView ivRefundPic;
    @BindView(R.id.tv_refund_reject_reason)
    TextView tvRefundRejectReason;
    @BindView(R.id.rl_reason_bohui)
    RelativeLayout rl_reason_bohui;


    /**
     * Order parsed from the intent in initData. initViewData reads every displayed value from it,
     * so it must be set first.
     */
    MeituanOrderListEntity meituanOrderListEntity;
    private Dialog loadingDialog;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity. runnableLoading is the timeout that closes the loading dialog.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects this
        // activity's fields, including the presenter.
        DaggerMeituanRefundDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_meituan_refund_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("退款详情");
        Gson gson = new Gson();
        // Gson returns null for a null string, so the extra must hold JSON for
        // MeituanOrderListEntity; otherwise initViewData fails on its first access.
        meituanOrderListEntity = gson.fromJson(getIntent().getStringExtra("ordermsg"),  MeituanOrderListEntity.class);
        initViewData();
    }

    public void initViewData() {
        // Concatenating with an empty string turns a null reason into the text "null" instead of
        // throwing.
        tvRefundReson.setText(""+meituanOrderListEntity.getReason());
        // ctime must be a numeric string: "123" parses, but "" or null makes Long.parseLong throw
        // NumberFormatException.
        tvRefundTime.setText(DateUtils.timeStamp2Date(Long.parseLong(meituanOrderListEntity.getCtime())));
        String imgUrl = "";
        // Only the first picture is used. With a null or empty list, the empty string is passed to
        // ImageUrl instead.
        if (meituanOrderListEntity.getPictures() != null && meituanOrderListEntity.getPictures().size() > 0) {
            imgUrl = meituanOrderListEntity.getPictures().get(0);
        }
        ImageUrl.setImageURL(MeituanRefundDetailActivity.this, ivRefundPic, imgUrl, 0);

        // Only the first refund record is checked. If it is not a rejection, or the list is null
        // or empty, the rejection row keeps the visibility the layout gives it.
        if (meituanOrderListEntity.getRefund_list() != null && meituanOrderListEntity.getRefund_list().size() > 0) {
            if (meituanOrderListEntity.getRefund_list().get(0).getNotify_type().equals("reject")) {
                tvRefundRejectReason.setText(""+meituanOrderListEntity.getRefund_list().get(0).getReason());
                rl_reason_bohui.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back})
    public void onViewClick(View view) {
        // The id check means a view with any other id does nothing here.
        if (view.getId() == com.calmeno.tatavet.R.id.nav_back) {
            killMyself();
        }
    }

    /**
     * 关闭Dialog
     */
    protected void closeDialog() {
        // Dismisses the dialog only if it is showing, then cancels the pending timeout. Any
        // exception is printed and swallowed.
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
    public void showLoading() {
        try {
            // The dialog is built once and reused: a 60dp square ImageView holding the animated
            // loading GIF, which the user can cancel with back or a touch outside it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(MeituanRefundDetailActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(MeituanRefundDetailActivity.this);
                ViewGroup.LayoutParams layoutParamsParent = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(MeituanRefundDetailActivity.this, 60), AppUtils.dip2px(MeituanRefundDetailActivity.this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParamsParent);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20000 ms timeout, even if the dialog was already showing;
            // removeCallbacks clears every pending copy at once. If the user cancels the dialog by
            // touch, the timeout still fires later and finds nothing showing.
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Same steps as closeDialog: dismiss if showing, then cancel the timeout.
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
        // A null message throws NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here, so no activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timeout is removed unconditionally first, because closeDialog removes it only while
        // the dialog is still showing. A showing dialog is then dismissed before the activity is
        // torn down.
        mHandler.removeCallbacks(runnableLoading);
        closeDialog();
        super.onDestroy();
    }
}
