/*
 * Shows a contact name and phone number read from intent extras once in initData. Also runs its
 * own loading dialog. showLoading builds a cancelable dialog holding an animated GIF the first
 * time, shows it, and schedules runnableLoading to close it after 20 seconds. hideLoading and
 * closeDialog dismiss it and cancel that timer. The dialog, the handler and the runnable are the
 * state these three methods share.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMeituanShippingInformationComponent;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.presenter.MeituanShippingInformationPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import pl.droidsonroids.gif.GifDrawable;

public class MeituanShippingInformationActivity extends BaseActivity<MeituanShippingInformationPresenter> implements MeituanShippingInformationContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Each is null when the matching extra is absent from the launching intent.
     */
    String name,phone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanShippingInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_shipping_information;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("配送信息");
         name = getIntent().getStringExtra("name");
         phone = getIntent().getStringExtra("phone");

        tv_name.setText(name);
        tv_phone.setText(phone);
    }

    @OnClick({R.id.nav_back})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.nav_back) {
            killMyself();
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Built on the first showLoading and reused after that.
     */
    private Dialog loadingDialog;
    protected void closeDialog() {
        try {
            // The timer is cancelled only when a showing dialog is dismissed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout that closes the dialog if no hideLoading arrives in time.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();

        }
    };
    /**
     * Created with the thread that builds the activity, so the timeout runs on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // Loading the GIF may throw, which the catch below only logs.
                GifDrawable gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // A square of 60 dp on each side, converted to pixels for this screen.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                // The user can cancel with back or a tap outside; that leaves the timer pending,
                // and when it fires closeDialog finds nothing showing and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Reposted on every call, even if the dialog was already showing; any earlier
            // pending timer is removed first so only the latest one stays pending.
            mHandler.removeCallbacks(runnableLoading);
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
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
