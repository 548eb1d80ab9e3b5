/*
 * Requests a filtered, sorted and paged list of all member consumption, then passes the single
 * result to the view. getMemberAllConsumeData forwards its ten arguments to the model and
 * subscribes on the io scheduler. It delivers on the main thread and ties the stream to the view's
 * lifecycle. Failures are left to ErrorHandleSubscriber with the injected error handler. onDestroy
 * drops the helper references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterCareContract;
import com.calmeno.clb.mvp.model.entity.FosterCare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterCarePresenter extends BasePresenter<FosterCareContract.Model, FosterCareContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterCarePresenter(FosterCareContract.Model model, FosterCareContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Arguments go to the model untouched and in the same order. minAmount and maxAmount are never
     * compared, so a minimum of 500 with a maximum of 100 is sent exactly as given.
     */
    public void getMemberAllConsumeData(String token, String type, int pageNo, int pageSize,
                                        String keyword, String sortType, String startTime, String endTime,
                                        int minAmount, int maxAmount) {
        mModel.getMemberAllConsumeData(token, type, pageNo, pageSize, keyword, sortType, startTime, endTime, minAmount, maxAmount)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterCare>(mErrorHandler) {
                    @Override
                    public void onNext(FosterCare fosterCare) {
                        mRootView.showMemberAllConsumeData(fosterCare);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared. After this, mErrorHandler is null,
        // and a later request would hand null to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
