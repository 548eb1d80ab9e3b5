/*
 * Requests one page of a member's consumption split into categories and shows it. The action name,
 * the token, the user and shop ids, a type, a keyword, two time bounds and paging values are
 * passed unchanged to the model. The resulting Classification list returns on the main thread
 * through the lifecycle-bound pipeline. The loading indicator is shown before the call and hidden
 * on both outcomes. onDestroy drops the injected references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ConsumeRatioContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of ConsumeRatioFragment: how one member's spending splits by kind.
 */
@ActivityScope
public class ConsumeRatioPresenter extends BasePresenter<ConsumeRatioContract.Model, ConsumeRatioContract.View> {
    /**
     * Every request's ErrorHandleSubscriber reports failures here. It is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger injects the contract model and view along with the app-wide helpers.
     */
    @Inject
    public ConsumeRatioPresenter(ConsumeRatioContract.Model model, ConsumeRatioContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The caller supplies every argument, including act and token, and nothing is filled in here.
     * time1 and time2 are passed through as strings with no range check.
     */
    public void getMemberAllConsumeData(String act, String token, int userId, int shopId, String ctype, String keyword, String time1, String time2, int page, int pageSize) {
        mRootView.showLoading();
        // Subscribed on the IO scheduler and observed on the main thread. bindToLifecycle stops
        // delivery once the view's lifecycle ends.
        mModel.getMemberAllConsumeData(act, token, userId, shopId, ctype, keyword, time1, time2, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Classification>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Classification> r) {
                        mRootView.hideLoading();
                        // The list goes to the view as received. This presenter does not sort or
                        // merge it.
                        mRootView.showMemberAllConsumeData(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden first, then the base subscriber forwards the
                        // error to mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then this class's own fields are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
