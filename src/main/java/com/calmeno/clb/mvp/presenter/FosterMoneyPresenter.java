/*
 * Loads foster money data for the view and reports failures as a message. getData forwards its six
 * arguments to the model and subscribes on the io scheduler. It delivers on the main thread and
 * binds the stream to the view's lifecycle. A result goes to showData, and an error goes to
 * showMessage. onDestroy drops the helper references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterMoneyContract;
import com.calmeno.clb.mvp.model.entity.FosterMoney;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterMoneyPresenter extends BasePresenter<FosterMoneyContract.Model, FosterMoneyContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterMoneyPresenter(FosterMoneyContract.Model model,
                                FosterMoneyContract.View rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * type comes before token here, and the model receives them in that same order. minAmount and
     * maxAmount are passed unchecked, so a zero or reversed range reaches the model as given.
     */
    public void getData(String type, String token, String startTime, String endTime,
                        int minAmount, int maxAmount) {
        // The model call subscribes on the io scheduler because that subscribeOn sits nearest the
        // source. observeOn then returns results to the main thread for the view.
        mModel.getData(type, token, startTime, endTime, minAmount, maxAmount)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterMoney>(mErrorHandler) {
                    @Override
                    public void onNext(FosterMoney fosterMoney) {
                        mRootView.showData(fosterMoney);
                    }

                    // This override does not call super, so mErrorHandler is skipped and only
                    // showMessage sees the failure. getMessage may be null for an exception
                    // created without a message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Then the four helpers are released, after which
        // mErrorHandler is null for any later request.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
