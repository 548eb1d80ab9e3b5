/*
 * Backs the personal-center screen with six remote calls: commission for a date range, a
 * manager-service lookup by keyword, user info from a parameter map, logout, and binding or
 * unbinding a WeChat account. Each follows one path: the model returns a stream, work runs on the
 * IO scheduler, the result is delivered on the main thread to one matching view callback, and the
 * subscription ends with the view's lifecycle. The three read calls show no loading indicator.
 * Logout, bind and unbind bracket their request with showLoading and hideLoading, hiding on
 * success and on error. Failures are reported through the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PersonalCenterContract;
import com.calmeno.clb.mvp.model.entity.Commission;
import com.calmeno.clb.mvp.model.entity.ManagerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.Model, PersonalCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.Model model, PersonalCenterContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The token and both date strings go to the model unchanged; the Commission reply is handed to
     * commissionResult.
     */
    public void commission(String token, String startDate, String endDate) {
        mModel.commission(token, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Commission>(mErrorHandler) {
                    @Override
                    public void onNext(Commission result) {
                        mRootView.commissionResult(result);
                    }
                });
    }

    /**
     * Forwards to the model's lower-case managerService with the keyword as given; the
     * ManagerService reply goes to managerServiceResult.
     */
    public void ManagerService(String token, String keyword) {
        mModel.managerService(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ManagerService>(mErrorHandler) {
                    @Override
                    public void onNext(ManagerService result) {
                        mRootView.managerServiceResult(result);
                    }
                });
    }

    /**
     * The raw HashMap is passed to the model as is, so the caller builds every request parameter;
     * the reply arrives as a String that showgetInfoByToken handles.
     */
    public void getInfoByToken(HashMap map) {
        mModel.getInfoByToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showgetInfoByToken(result);
                    }
                });
    }

    public void logout(String token) {
        // Loading is shown before the request; onNext and onError both hide it, so a failed logout
        // does not leave the indicator up.
        mRootView.showLoading();
        mModel.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.logoutResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Binds the WeChat account given in map (the model's bindToWx(HashMap)).
     */
    public void bindtoWx(HashMap<String, String> map) {
        mRootView.showLoading();
        // This is the HashMap overload of bindToWx; nuBindToWx below calls the String overload of
        // the same model method, so the argument type alone selects binding or unbinding.
        mModel.bindToWx(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showBindToWx(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden before super.onError hands t to mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Unbinds WeChat: the model's bindToWx(String) sends the "wechat_unbanding" request.
     */
    public void nuBindToWx(String uid) {
        mRootView.showLoading();
        mModel.bindToWx(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // Bind and unbind both answer with a Boolean, so routing this one to
                        // showUnBindToWx is what lets the view tell the two replies apart.
                        mRootView.showUnBindToWx(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears the four references set by the constructor.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
