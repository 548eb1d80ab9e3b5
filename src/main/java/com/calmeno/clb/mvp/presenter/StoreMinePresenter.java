/*
 * Presenter for an activity-scoped screen that forwards request maps to four model fetch methods.
 * Each request runs on an I/O thread, delivers its result on the main thread bound to the view's
 * lifecycle, and hands either the result or the error message to the matching view method.
 * showXiaoYe reads a response code and, for two codes, builds and shows a confirm dialog on the
 * activity at the top of the AppManager stack; its buttons open a web page or an update screen. A
 * map from activity to dialog lets one dialog be kept per activity and all of them be dismissed
 * together. onDestroy runs the base cleanup and then drops the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreMineContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.ui.activity.XiaoYeUpDateActivity;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreMinePresenter extends BasePresenter<StoreMineContract.Model, StoreMineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds at most one dialog per activity key. Nothing in this class removes entries, so each
     * activity and its dialog stay referenced for as long as the presenter lives.
     */
    private HashMap<Activity, Dialog> hashMap = new HashMap<>();


    /**
     * The four extra collaborators are kept in fields so that onDestroy can clear them.
     */
    @Inject
    public StoreMinePresenter(StoreMineContract.Model model, StoreMineContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * 关闭所有Dialog
     */
    private void dismissDialog() {
        // Walks every stored activity and dismisses its dialog but leaves the map unchanged, so a
        // later showDialog for the same activity finds that same dialog and shows it again.
        Iterator<Activity> iterator = hashMap.keySet().iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next instanceof Activity) {
                Dialog dialog = hashMap.get(next);
                dialog.dismiss();
            }

        }
    }

    /**
     * 显示Dialog
     *
     * @param activity 显示Dialog的Activity
     * @param dialog   Dialog
     */
    private void showDialog(Activity activity, Dialog dialog) {
        // A second call for an activity that is already stored ignores the new dialog argument and
        // reuses the stored one, showing it only if it is hidden. For example, showDialog(a, d1)
        // followed by showDialog(a, d2) leaves d1 on screen, and d2 is never shown.
        if (hashMap.containsKey(activity)) {
            //有就取出来判断显示不
            Dialog dialog1 = hashMap.get(activity);
            if (!dialog1.isShowing()) {
                //没有显示就显示当前dialog
                dialog1.show();
            }
        } else {
            //没有就将这个Dialog装入hashMap
            hashMap.put(activity, dialog);
            //然后显示
            dialog.show();
        }
    }

    /**
     * Static, so every presenter instance shares it. showXiaoYe resets it to null and then holds
     * the most recent dialog that call built.
     */
    static Dialog dialog2;
    /**
     * Picks a dialog from the response's Result code. 84117 offers registration through a web
     * page, 84116 opens the update screen, and 84119 or any other code shows nothing.
     */
    public void showXiaoYe(ReceiveData.BaseResponse date) {
        /**
         * 取得栈里当前的activity---->context
         */
        Activity activity = mAppManager.getCurrentActivity();
        Log.e("print","进货商城我的: "+date.Result);
        dialog2 = null;
        // A one-slot array lets the click listeners, which are created before the dialog exists,
        // reach the dialog later. The slot is filled before show() is called, so by the time a
        // button can be tapped it is set.
        final Dialog[] shown = new Dialog[1];

        //84117你尚未领取钱包账户，请前往领取
        if (TextUtils.equals(date.Result, "84117")){
            dialog2 =  DialogUtil.showCommonConfirm(activity, "宠财宝尚未开通，是否去注册？", "马上注册", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the registration URL from the logged-in user's phone number, so this
                    // relies on UserManage holding a user when the button is clicked.
                    String url = AppUtils.getXiaoYeToUrl(activity,"register", UserManage.getInstance().getUser().phone,"宠财宝注册");
                    Intent intent = new Intent(activity, WebActivity2.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "宠财宝注册");
                    activity.startActivity(intent);
                    // Dismisses after the start request, so the dialog closes while the web screen
                    // opens.
                    shown[0].dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print","onClick:关闭 ");
                    shown[0].dismiss();
                }
            }, "再想想");
            shown[0] = dialog2;
            dialog2.show();
        }
        //84116钱包账户资料为填写"
        if (TextUtils.equals(date.Result, "84116")){
            dialog2 = DialogUtil.showCommonConfirm(activity, "小也账号资料未填写完！是否去补充？", "去补充", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the update screen with no extras.
                    Intent intent = new Intent(activity, XiaoYeUpDateActivity.class);
                    activity.startActivity(intent);
                    shown[0].dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print","onClick:关闭 ");
                    shown[0].dismiss();
                }
            }, "在想想");
            shown[0] = dialog2;
            dialog2.show();
        }
        //84119无需处理
        if (TextUtils.equals(date.Result, "84119")){
        }
    }

    /**
     * Fetches without a loading indicator. On success the whole response goes to the view; on
     * failure the overridden onError passes only the throwable's message text.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        mModel.getMyXiaoYeWhiteBar(map)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse ret) {
                        mRootView.showMyXiaoYeWhiteBar(ret);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Requests the partner code as a plain string and passes it to the view unchanged.
     */
    public void getMyXiaoYePartnerCode(HashMap<String, String> map) {
        // Loading is hidden in onNext and in onError.
        mRootView.showLoading();
        mModel.getMyXiaoYePartnerCode(map)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String ret) {
                        mRootView.hideLoading();
                        mRootView.showMyXiaoYePartnerCode(ret);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same flow as getMyXiaoYePartnerCode, but the full response goes to showMyXiaoYeAuditState.
     * showLoading is matched by hideLoading on both the success and the error path.
     */
    public void getMyXiaoYeAuditState(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getMyXiaoYeAuditState(map)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse ret) {
                        mRootView.hideLoading();
                        mRootView.showMyXiaoYeAuditState(ret);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same pattern with a string result, which is passed as-is to showMyXiaoYegetCustRef.
     */
    public void getMyXiaoYegetCustRef(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getMyXiaoYegetCustRef(map)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String ret) {
                        mRootView.hideLoading();
                        mRootView.showMyXiaoYegetCustRef(ret);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }


    /**
     * The base cleanup runs first, then the helper references are cleared. The fetch methods hand
     * mErrorHandler to new subscribers, so they must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
