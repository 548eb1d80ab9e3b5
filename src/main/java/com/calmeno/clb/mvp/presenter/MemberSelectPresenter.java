/*
 * Drives a paged member list with pull-to-refresh and load-more, plus a two-step phone permission
 * request, for the screen behind MemberSelectContract.View. getUserList turns the count of rows
 * already shown into a page number. It fetches that page with retries and switches the matching
 * progress indicator on and off around the request. It passes the list back with the sort key that
 * was requested. callPhone asks for the device-state permission first and the call permission
 * second, and tells the view only when both are granted.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberSelectContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MemberSelectPresenter extends BasePresenter<MemberSelectContract.Model, MemberSelectContract.View> {
    /**
     * Used both as the page size sent to the model and as the divisor that turns a row count into
     * a page number, so changing it changes both.
     */
    private int mRollPage = 10;
    /**
     * Passed to the permission helpers and to each list subscriber; onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberSelectPresenter(MemberSelectContract.Model model, MemberSelectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 打电话
     */
    public void callPhone(String title) {

        /*请求读取设备信息权限*/
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            // Runs once the device-state permission is granted; only then is the call permission
            // requested. If both are granted, title is handed back unchanged through
            // onRequestPermissionSuccess.
            @Override
            public void onRequestPermissionSuccess() {
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mRootView.onRequestPermissionSuccess(title);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure WithAskNeverAgain");
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissons failure");
            }

            // Ask-never-again on the first permission ends the flow with no message, and the call
            // permission is never requested.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * synchronized guards only the page arithmetic and chain setup, not the asynchronous request.
     * loadedData is the number of rows the view already holds.
     */
    public synchronized void getUserList(boolean isPullDown, String card_no, String token, String phone, String sort, String status, String type, String startTime, String endTime, String choose, int loadedData) {
        int toPage = 1;//目前页
        if (!isPullDown) {
            // Only a whole number of full pages allows a load-more. For example, 20 rows loaded
            // gives 20 % 10 == 0, so toPage = 1 + 20 / 10 = 3, and 0 rows gives page 1. With 25
            // rows the remainder is 5, so load-more is closed and no request is made. A pull-down
            // always asks for page 1.
            if (loadedData % mRollPage == 0) {
                toPage += loadedData / mRollPage;
            } else {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
        }
        mModel.getUserList(card_no, token, phone, sort, status, type, startTime, endTime, choose, toPage, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isPullDown) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isPullDown) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<List<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<UserInfo> userInfoList) {
                        // The sort value from the call is returned with the list, so the view
                        // receives the ordering that the page was requested with.
                        mRootView.renderUserListResult(userInfoList, sort);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
