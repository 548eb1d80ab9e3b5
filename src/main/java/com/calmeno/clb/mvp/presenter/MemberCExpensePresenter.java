/*
 * Fetches a page of card records for the shop that is logged in and passes the CardRW result to
 * the view. The session token is taken from UserManage at each call, so the view only supplies the
 * filters and the paging values. The request runs off the main thread and returns on it, and it is
 * bound to the view's lifecycle. Errors close the loading indicator and then go to the injected
 * handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberCExpenseContract;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MemberCExpenseFragment: hands its requests to MemberCExpenseModel and the answers
 * to the view.
 */
@ActivityScope
public class MemberCExpensePresenter extends BasePresenter<MemberCExpenseContract.Model, MemberCExpenseContract.View> {
    /**
     * Given to the subscriber of each request; it is nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberCExpensePresenter(MemberCExpenseContract.Model model, MemberCExpenseContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads a page of card records for the logged-in shop. The model hands its first two
     * arguments to the Journal form swapped (token, then act), the rest in form order (key,
     * time1, time2, managerid, paytype, isnew, p, rollpage).
     */
    public void getCardRW(String act, String key, String time1, String time2, String managerId, String payType, String isNew, int page, int rollPage) {
        mRootView.showLoading();
        // The token is read when the call is made, through getUser().getToken(), so a logged-in
        // user must be present before this runs. page and rollPage reach the model unchanged, so
        // the caller keeps track of the page.
        mModel.getCardRW(UserManage.getInstance().getUser().getToken(), act, key, time1, time2, managerId, payType, isNew, page, rollPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CardRW>(mErrorHandler) {
                    @Override
                    public void onNext(CardRW result) {
                        mRootView.hideLoading();
                        // The record page is handed over whole; the presenter keeps no paging
                        // state of its own.
                        mRootView.renderCardRWResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is closed before super reports the failure, and the view's
                        // current records stay as they were.
                        super.onError(t);
                    }
                });
    }

    /**
     * Drops the injected helpers after the base teardown.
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
