/*
 * Fetches a list of member return-card entries for a date range and selection type, and hands that
 * list to the screen behind MemberReturnCardContract.View. getData forwards its arguments to the
 * model. The model's observable runs on an IO thread, its results come back on the main thread,
 * and the request is bound to the view's lifecycle. The whole list arrives in one showData call,
 * and a failure becomes a text message. onDestroy drops the injected references after the base
 * class has released its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberReturnCardContract;
import com.calmeno.clb.mvp.model.entity.MemberReturnCard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberReturnCardPresenter extends BasePresenter<MemberReturnCardContract.Model, MemberReturnCardContract.View> {

    /**
     * Error handler passed to each subscriber built in getData; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberReturnCardPresenter(MemberReturnCardContract.Model model, MemberReturnCardContract.View rootView, RxErrorHandler handler, Application application,
                                     ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The arguments pass to the model in the same order as received, with no checks or defaults
     * added here. Page counting is left entirely to the caller.
     */
    public void getData(String startTime, String endTime, String token, String selectType, int page, int pageSize) {
        mModel.getData(startTime, endTime, token, selectType, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MemberReturnCard>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MemberReturnCard> data) {
                        mRootView.showData(data);
                    }

                    // Overrides ErrorHandleSubscriber's error path, so the view shows the
                    // throwable's message text, which can be null, instead of the default
                    // handling.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; the fields are cleared afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
