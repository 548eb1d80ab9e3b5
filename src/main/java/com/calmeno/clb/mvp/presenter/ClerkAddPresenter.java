/*
 * Drives the add and edit clerk screen. It creates and edits clerks, creates clerk levels,
 * requests a verification code and loads the level and shop lists used for selection. Each request
 * subscribes to the model's Observable on the io scheduler and observes on the main thread, bound
 * to the view's lifecycle. The add and edit calls show a loading indicator and clear it on both
 * success and failure. getCode and the two list loads show no indicator and do not override
 * onError, so their failures reach only the RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ClerkAddContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClerkAddPresenter extends BasePresenter<ClerkAddContract.Model, ClerkAddContract.View> {
    /**
     * Handed to every subscriber below, including the ones without an onError override, which rely
     * on it alone.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkAddPresenter(ClerkAddContract.Model model, ClerkAddContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Creates a clerk level named name; the Boolean reply goes to addClerkLevelResult.
     */
    public void addClerkLevel(String token, String name) {
        mRootView.showLoading();
        mModel.addClerkLevel(token, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addClerkLevelResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * No loading indicator is shown here, so the screen stays usable while the code is requested;
     * showCode gets the Boolean reply.
     */
    public void getCode(String phone) {
        mModel.getCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showCode(result);
                    }
                });
    }

    /**
     * Every argument is forwarded to the model in the same order; resetpwd, password and code
     * travel in the same request as the profile fields.
     */
    public void editClerk(String clerkid, String clerkname, String clerkphone, String storeid, String status, String level, String resetpwd, String password, String code, String clerkcardnum) {
        mRootView.showLoading();
        mModel.editClerk(clerkid, clerkname, clerkphone, storeid, status, level, resetpwd, password, code, clerkcardnum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editClerkResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike editClerk there is no clerk id or status, and the level is passed as clerklevel after
     * code.
     */
    public void addClerk(String clerkname, String clerkphone, String storeid, String password, String code, String clerklevel, String clerkcardnum) {
        mRootView.showLoading();
        mModel.addClerk(clerkname, clerkphone, storeid, password, code, clerklevel, clerkcardnum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addClerkResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getClerkLevelList(String token) {
        // Requests page 1 with a page size of 1000, so one call is meant to return the whole level
        // list; any levels past the first 1000 are not loaded.
        mModel.getClerkLevelList(token, 1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ClerkLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ClerkLevel> result) {
                        // Delivered with no loading indicator change, since none was shown for
                        // this call.
                        mRootView.getClerkLevelListResult(result);
                    }
                });
    }

    public void getShopList(String token) {
        // Same single-page request as the level list: page 1, size 1000.
        mModel.getShopList(token, 1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Shop>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Shop> result) {
                        // The shop list goes to the view in one call; a failure leaves this
                        // callback uncalled and is reported only by the error handler.
                        mRootView.getShopListResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown; requests started after this would pass a
        // null handler to their subscribers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
