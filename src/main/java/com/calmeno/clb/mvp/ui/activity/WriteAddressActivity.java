/*
 * Screen where the user types a name, phone number and delivery address, checks them in order and
 * passes them to the presenter. When the presenter reports a non-null result, a dialog offers
 * either to finish with RESULT_OK or, once CALL_PHONE is granted, to open the dialer and then
 * finish. A GIF loading dialog is shared by showLoading, hideLoading and closeDialog, with a
 * 20-second auto-close posted on mHandler. onDestroy removes that pending timeout and dismisses
 * the dialog so nothing outlives the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerWriteAddressComponent;
import com.calmeno.clb.di.module.WriteAddressModule;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.entity.AcceptPrice;
import com.calmeno.clb.mvp.presenter.WriteAddressPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import pl.droidsonroids.gif.GifDrawable;

public class WriteAddressActivity  extends BaseActivity<WriteAddressPresenter> implements WriteAddressContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cet_name)
    ClearEditText cetName;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_address)
    ClearEditText cetAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Kept as a field so the listener callbacks, which run after showGetGift has returned and
     * assigned it, can dismiss the same dialog.
     */
    Dialog getDialog;
    /**
     * Created with the activity and tied to the thread that constructs it; it only runs the
     * loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Created lazily on the first showLoading and reused afterwards; set back to null only in
     * onDestroy.
     */
    private Dialog loadingDialog;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view of WriteAddressModule and injects
        // mPresenter, which the submit handler later calls.
        DaggerWriteAddressComponent
                .builder()
                .appComponent(appComponent)
                .writeAddressModule(new WriteAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate rather than inflating it here.
        return R.layout.activity_write_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("填写地址");
    }

    @Override
    public void showLoading() {
        try {
            // Built once: the GIF sits in a 60 dp square ImageView, and the dialog can be
            // cancelled by back or by a touch outside.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // dip2px turns 60 dp into pixels for the current screen density.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lp);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20000 ms timeout, even if the dialog was already showing.
            // removeCallbacks later clears all queued copies of runnableLoading at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void hideLoading() {
        try {
            // The timeout is removed only while the dialog is showing. If the user cancelled it
            // first, the timeout still fires, but closeDialog then finds nothing showing and does
            // nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fires 20 s after showLoading if the dialog was not hidden in time.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showMessage(String message) {
        // Only rejects null. The message is never displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        // Returns RESULT_OK with an empty intent to the caller before closing. Both buttons of the
        // result dialog end here.
        Intent i = new Intent();
        setResult(Activity.RESULT_OK, i);
        finish();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        final String phone, address;
        String name;
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_submit:
                phone = cetPhone.getText().toString().trim();
                address = cetAddress.getText().toString().trim();
               name= cetName.getText().toString().trim();
                // Checks run in the order name, phone, phone format, address, and the first
                // failure stops the submit. An empty field that lacks focus only receives focus,
                // with no message. For example, a name of "  " trims to empty: the first tap
                // focuses the name field, and a second tap shows the alert.
                if (TextUtils.isEmpty(name)) {
                    if (cetName.hasFocus()) {
                        UiUtils.alertShowError(this, "请输入姓名");
                    } else {
                        cetName.setFocusable(true);
                        cetName.requestFocus();
                    }
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    if (cetPhone.hasFocus()) {
                        UiUtils.alertShowError(this, "请输入手机号");
                    } else {
                        cetPhone.setFocusable(true);
                        cetPhone.requestFocus();
                    }
                    return;
                }
                // A non-empty phone must also pass PatternUtils.isMobileNO. This check shows its
                // alert immediately, whatever the focus.
                if (!PatternUtils.isMobileNO(phone)) {
                    UiUtils.alertShowError(this, "请输入正确的手机号");
                    return;
                }
                if(TextUtils.isEmpty(address)){
                    if (cetAddress.hasFocus()) {
                        UiUtils.alertShowError(this, "请输入收货地址");
                    } else {
                        cetAddress.setFocusable(true);
                        cetAddress.requestFocus();
                    }
                    return;
                }
                // The presenter takes the values in the order phone, name, address, not in field
                // order.
                mPresenter.getAcceptPrice(phone,name,address);
                break;
        }
    }

    @Override
    public void showAcceptPrice(AcceptPrice acceptPrice) {
        // A null result is ignored, leaving the screen open with no dialog.
        if (acceptPrice == null) {
            return;
        }
        getDialog = DialogUtil.showGetGift(this, R.mipmap.chenggong_, "", "", "联系客服", "确定", "02100000000", new DialogUtil.GetGiftListener() {
            @Override
            public void ok(String content) {
                getDialog.dismiss();
                killMyself();
            }

            @Override
            public void cencel(final  String content) {
                // The permission request is asynchronous. Only a grant opens the dialer with
                // "tel:" plus content and finishes the screen; a denial or error does nothing
                // further.
                RxPermissions rxPermissions=new RxPermissions(WriteAddressActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if(aBoolean){
                            //已经同意
                            Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + content));

                            // NEW_TASK starts the dialer in its own task, so finishing this screen
                            // right after does not close the dialer.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // Runs as soon as the request has been issued, before the user answers the
                // permission prompt, so the dialog is already gone when onNext arrives.
                getDialog.dismiss();
            }
        });
    }

    /**
     * Target of the 20 s timeout. It does the same as hideLoading.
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog on destroy and removes any pending timeouts from mHandler's
        // queue.
        mHandler.removeCallbacks(runnableLoading);
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) this.loadingDialog.dismiss();
            // Dropping the reference means a later showLoading would build a fresh dialog rather
            // than reuse this one.
            this.loadingDialog = null;
        }
    }
}
