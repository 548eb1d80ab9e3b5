/*
 * Lazily created singleton that checks location permissions before a location step and passes the
 * caller's listener on to it. getInstance builds the one instance with double-checked locking on
 * the class and gives it the application context. getLocation asks RxPermissions whether both
 * coarse and fine location are held. When both are held it calls getbd directly. Otherwise it
 * shows a confirmation dialog whose confirm button requests both permissions and calls getbd only
 * on a true result, or shows a toast when they are refused.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.utils.DialogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaiDuLocationClientUtils {
    private Context mContext;
    /**
     * Volatile so the unlocked first read in getInstance sees an instance that another thread has
     * fully constructed.
     */
    private volatile static BaiDuLocationClientUtils baiDuLocationClientUtils;
    private Dialog dialog1;

    /**
     * The outer null check skips locking once the instance exists; the inner check inside the
     * synchronized block stops two threads that both saw null from each building an instance.
     */
    public static BaiDuLocationClientUtils getInstance() {
        if (baiDuLocationClientUtils == null) {
            synchronized (BaiDuLocationClientUtils.class) {
                if (baiDuLocationClientUtils == null)
                    baiDuLocationClientUtils = new BaiDuLocationClientUtils(BaseApplication.GetAppContext());
            }
        }
        return baiDuLocationClientUtils;
    }

    private BaiDuLocationClientUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取实时定位
     */
    public void getLocation(Activity activity, BDLocationListener mBdLocationListener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The dialog is shown if either permission is missing; both must be granted to skip it.
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The dialog is stored in a field so the button lambdas can dismiss it; a second call
            // before dismissal replaces the reference, and the field is cleared once it is dismissed.
            dialog1 = DialogUtil.showLocationCommonConfirm(activity, "我们需要根据您的位置进行预估配送时间，是否允许获取定位？",
                    view -> {
                        if (dialog1 != null) dialog1.dismiss();
                        // Requesting several permissions in one call makes RxPermissions emit a
                        // single Boolean, which is true only when every requested permission is
                        // granted.
                        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new Observer<Boolean>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            getbd(mBdLocationListener);
                                        } else {
                                            Toast.makeText(activity, "获取定位权限失败！", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }, view -> {
                        if (dialog1 != null) dialog1.dismiss();
                    });
            dialog1.setOnDismissListener(d -> {
                if (dialog1 == d) dialog1 = null;
            });
            dialog1.show();
        } else {
            // Both permissions are already held, so the listener goes straight to getbd with no
            // dialog.
            getbd(mBdLocationListener);
        }

    }

    private void getbd(BDLocationListener mBdLocationListener) {
    }


    public interface BDLocationListener {

    }


}
