/*
 * Passes the buy list screen's list and delete requests to the model and returns each String
 * answer to the view. Both methods show loading, run on the io scheduler, deliver on the main
 * thread and are bound to the view's lifecycle, then hide loading and either show the answer or
 * hand the error to RxErrorHandler. The presenter is fragment-scoped, and its two requests are
 * independent: a delete followed by a list reload may finish in either order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewActivityBuyListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewActivityBuyListActivity, NewActivityBuyListFragment: hands its requests to
 * NewActivityBuyListModel and the answers to the view.
 */
@FragmentScope
public class NewActivityBuyListPresenter extends BasePresenter<NewActivityBuyListContract.Model, NewActivityBuyListContract.View> {
    /**
     * Error sink for both subscribers; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewActivityBuyListPresenter(NewActivityBuyListContract.Model model, NewActivityBuyListContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The raw HashMap is forwarded unchanged; its key and value types are not checked here, so a
     * wrong entry surfaces only in the model or server answer.
     */
    public void getDeleteActive(HashMap map) {
        mRootView.showLoading();
        mModel.getDeleteActive(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The delete answer is passed on unparsed; nothing here reloads the list
                        // afterwards.
                        mRootView.showDeleteActive(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getDeleteActive; loading from one call is hidden by whichever of the two
     * finishes first.
     */
    public void getNewActivityBuyList(HashMap map) {
        mRootView.showLoading();
        mModel.getNewActivityBuyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showNewActivityBuyList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Loading is hidden, then the base subscriber forwards the error to
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears injected references after the base class's teardown; neither request should start
     * after this.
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
