/*
 * Backs a foster-detail screen: it loads a foster record in two forms, adds and deletes
 * consumption entries, and undoes or finishes the foster. Each request method shows the loading
 * indicator and calls the matching model request on the io scheduler. It then switches to the main
 * thread and binds to the view's lifecycle. On success it hides the indicator and hands the result
 * to a view callback; on failure it hides it and passes the error to mErrorHandler. The presenter
 * keeps no state of its own between calls, so the view supplies ids and tokens each time.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.mvp.model.entity.FosterInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterDetailsPresenter extends BasePresenter<FosterDetailsContract.Model, FosterDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterDetailsPresenter(FosterDetailsContract.Model model, FosterDetailsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * realMoney is an int, so fractional amounts cannot be passed through this call; the model's
     * Boolean reply goes to showAddConsume as is.
     */
    public void addConsume(String serviceId, int realMoney) {
        mRootView.showLoading();
        mModel.addConsume(serviceId, realMoney)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showAddConsume(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes the consumption entry id as a String and reports the model's Boolean through
     * showDelectConsume.
     */
    public void delectConsume(String id) {
        mRootView.showLoading();
        mModel.delectConsume(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDelectConsume(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the detail by numeric id alone and yields a FosterDetail; GetFosterDetail below loads
     * a FosterInfo instead and needs an action and a token.
     */
    public void getFosterDetail(int id) {
        mRootView.showLoading();
        mModel.getFosterDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterDetail>(mErrorHandler) {
                    @Override
                    public void onNext(FosterDetail result) {
                        mRootView.hideLoading();
                        mRootView.showFosterDetail(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * action is captured by the subscriber and passed back with the result, so a view that issues
     * this call with different actions can tell which request each FosterInfo answers.
     */
    public void GetFosterDetail(String action, String token, int id) {
        mRootView.showLoading();
        mModel.GetFosterDetail(action, token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterInfo>(mErrorHandler) {
                    @Override
                    public void onNext(FosterInfo result) {
                        mRootView.hideLoading();
                        mRootView.renderFosterInfoResult(result, action);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Needs the caller's token and the foster Id; the Boolean result goes to
     * renderFosterUndoResult.
     */
    public void UndoFoster(String token, int Id) {
        mRootView.showLoading();
        mModel.UndoFoster(token, Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderFosterUndoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * type, TeminationCost and Reason go to the model unchanged; TeminationCost is an int, so it
     * carries no fraction.
     */
    public void FinishFoster(String token, int Id, int type, int TeminationCost, String Reason) {
        mRootView.showLoading();
        mModel.FinishFoster(token, Id, type, TeminationCost, Reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderFosterFinishResult(result);
                    }

                    // Hiding the indicator here means it is cleared whether the finish request
                    // succeeds or fails; the error itself still reaches mErrorHandler through
                    // super.onError.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the helper references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
