/*
 * Fetches pages of RecommendRecord through getRecommendRecord. The model's observable is
 * subscribed on an io scheduler and observed on the main thread, bound to the view's lifecycle.
 * Each list is then shown in the view. No onError override exists here, so failures take the
 * subscriber's default path through the stored RxErrorHandler. onDestroy clears that handler, so
 * fetching belongs before destroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RecommendRecordContract;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecommendRecordPresenter extends BasePresenter<RecommendRecordContract.Model, RecommendRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RecommendRecordPresenter(RecommendRecordContract.Model model, RecommendRecordContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        // Model and view are handed to BasePresenter; the other four dependencies are kept in this
        // class.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the four fields are then nulled so a destroyed presenter holds
        // no application-wide objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page and pageSize go to the model unchanged, so rules such as whether pages start at 0 or 1
     * are the model's concern.
     */
    public void getRecommendRecord(int page,int pageSize){
        mModel.getRecommendRecord(page,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<RecommendRecord>>(mErrorHandler) {

                    @Override
                    public void onNext(ArrayList<RecommendRecord> recommendRecords) {
                        // Called with each list the model emits; the list goes to the view as
                        // received, without filtering or merging with earlier pages.
                        mRootView.showRecommendRecord(recommendRecords);
                    }
                });
    }

}
