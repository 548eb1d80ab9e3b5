/*
 * Forwards service requests from a fragment-scoped view to its model and pushes each reply back to
 * that view. Each of the four request methods follows the same steps. It shows the loading
 * indicator and subscribes to the model's Observable on the io scheduler. It then observes on the
 * Android main thread with the stream bound to the view's lifecycle. Finally it hides the
 * indicator and passes the result to one matching view method. Failures also hide the indicator
 * before being handed to the injected RxErrorHandler, and onDestroy drops the injected
 * collaborators after the base presenter's teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChshierTabServiceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ChshierTabServicePresenter extends BasePresenter<ChshierTabServiceContract.Model, ChshierTabServiceContract.View> {
    /**
     * Error handler given to every subscriber in this class; failures from any request are
     * reported through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by dependency injection; model and view go to the base class, which exposes them to
     * the request methods as mModel and mRootView.
     */
    @Inject
    public ChshierTabServicePresenter(ChshierTabServiceContract.Model model, ChshierTabServiceContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the service type list; the raw map reaches the model unchanged, and the reply
     * arrives at the view as a String.
     */
    public void getServiceTypelist(HashMap map) {
        mRootView.showLoading();
        mModel.getServiceTypelist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceTypelistData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // super.onError hands the throwable to the RxErrorHandler; without this
                        // call the failure would end with only the indicator hidden and nothing
                        // reported.
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getServiceTypelist, but the String reply is routed to showServiceListData.
     */
    public void getServiceList(HashMap map) {
        mRootView.showLoading();
        mModel.getServiceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks the model to switch a product's frequent state; the view receives the Boolean the model
     * emits rather than a String.
     */
    public void switchProductFrequent(HashMap map) {
        mRootView.showLoading();
        mModel.switchProductFrequent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showProductFrequentState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as the list requests, with the String reply delivered to showServiceSetData.
     */
    public void getServiceSetList(HashMap map) {
        mRootView.showLoading();
        mModel.getServiceSetList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceSetData(result);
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
        super.onDestroy();
        // Clears the injected references once the base teardown has run; a request started after
        // this would hand a null mErrorHandler to its new subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
