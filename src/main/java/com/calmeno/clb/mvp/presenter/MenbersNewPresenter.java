/*
 * Connects the member screen's view to its model: most methods start a model request, bind it to
 * the view's lifecycle with RxLifecycleUtils, and pass the result to a matching view callback.
 * Errors go to the shared RxErrorHandler through ErrorHandleSubscriber. delUser and getUserList
 * move the request to the io scheduler and deliver results on the main thread. getUserLevel and
 * editUser set no schedulers, so they run wherever the model's observable already runs. callPhone
 * makes no request; it chains two permission prompts. onDestroy drops the injected references
 * after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MenbersNewPresenter extends BasePresenter<MenbersNewContract.Model, MenbersNewContract.View> {
    /**
     * The same handler instance goes to every ErrorHandleSubscriber and to both PermissionUtil
     * calls, so failures from all of them are reported in one place.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MenbersNewPresenter(MenbersNewContract.Model model, MenbersNewContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取会员等级
     *
     * @param userId
     */
    public void getUserLevel(String userId) {
        // No subscribeOn/observeOn here, so the thread for both the request and onNext is whatever
        // the model's observable uses.
        mModel.getUserLevel(userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserLevel> datas) {
                        // The list goes to the view as received; an empty list is not filtered out
                        // and still reaches getUserLevelResult.
                        mRootView.getUserLevelResult(datas);
                    }
                });


    }

    /**
     * Shows loading before subscribing; hideLoading is called from onNext and from onError before
     * the error is passed to the error handler.
     */
    public void delUser(String userId, String token) {
        mRootView.showLoading();
        // The io subscribeOn sits nearest the source, so it decides where the request runs; the
        // later mainThread subscribeOn does not move it. observeOn makes onNext and onError run on
        // the main thread, where the view calls below are made.
        mModel.delUser(userId, token).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSucc) {
                        mRootView.hideLoading();
                        mRootView.delUserResult(isSucc);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The loading indicator is hidden before the error is passed to
                        // RxErrorHandler, so it is already gone when the handler reacts.
                        super.onError(t);
                    }
                });
    }

    /**
     * 依次申请读取手机状态和拨打电话权限，成功后回调视图
     *
     * @param fragmentPath
     */
    public void callPhone(String fragmentPath) {
        // The call-phone permission is only requested after read-phone-state is granted.
        // fragmentPath is passed to the view unchanged, and only when both permissions succeed.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mRootView.onRequestPermissionSuccess(fragmentPath);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // Denial of the second permission is shown as a message, and the view's
                        // success callback is not invoked.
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

            // When read-phone-state is denied with "ask never again", nothing is shown and the
            // call-phone request is never made.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 获取会员列表
     *
     * @param maps
     */
    public synchronized void getUserList(HashMap<String, String> maps) {
        // synchronized only serialises building and subscribing the chain on this presenter;
        // results still arrive later on the main thread, outside the lock. RetryWithDelay(3, 3)
        // resubscribes up to 3 times, 3 seconds apart, before the error reaches the handler.
        mModel.getUserLists(maps).
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<UserInfo> list) {
                        mRootView.showUserListResult(list);
                    }
                });
    }

    /**
     * 编辑会员信息
     *
     * @param maps
     */
    public void editUser(HashMap<String, String> maps) {
        // Like getUserLevel, this sets no schedulers. The view is told the success flag first, and
        // the flag is then logged.
        mModel.editMenber(maps)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSucc) {
                        mRootView.showEditUserState(isSucc);
                        LogUtils.d("编辑：" + isSucc);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four injected references are then cleared, so the
        // presenter no longer holds the Application or AppManager after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
