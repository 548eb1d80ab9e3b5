/*
 * Submits an edited shift-number form and tells the view whether the server accepted it. The
 * single request runs on the IO scheduler, returns on the main thread and is bound to the view's
 * lifecycle. The loading indicator is shown before it and hidden on both success and failure.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ScheduleEditNumberContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScheduleEditNumberPresenter extends BasePresenter<ScheduleEditNumberContract.Model, ScheduleEditNumberContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds it per activity. Only the model, the view and the error handler take part in
     * the request.
     */
    @Inject
    public ScheduleEditNumberPresenter(ScheduleEditNumberContract.Model model, ScheduleEditNumberContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map goes to the model as given; nothing is validated here.
     */
    public void setScheduleCommitData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.setScheduleCommitData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Only a non-null response whose result is "0" counts as success. Anything
                        // else, including a null response, reaches the view as false.
                        mRootView.setScheduleCommitDataResult(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a transport or parse error the view gets no result callback at all.
                        // Only the spinner is hidden before the RxErrorHandler takes over.
                        mRootView.hideLoading();
                        super.onError(t);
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
