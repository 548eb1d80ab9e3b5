/*
 * Loads one page of a member's foster records for a date range and consume type, and hands the
 * list to the view. getMemberAllConsumeData fetches through the model on a background thread and
 * delivers on the main thread. It ties the request to the view's lifecycle, so the stream stops
 * when the view does. Errors go to the shared RxErrorHandler, and onDestroy drops the helper
 * references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;
import com.calmeno.clb.mvp.model.entity.MemberFosterRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberFosterRecordPresenter extends BasePresenter<MemberFosterRecordContract.Model, MemberFosterRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberFosterRecordPresenter(MemberFosterRecordContract.Model model, MemberFosterRecordContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The arguments reach the model unchanged. A new call does not cancel one still running, so
     * two quick calls can each reach showData, in the order their answers arrive.
     */
    public void getMemberAllConsumeData(String startDate, String endDate, int consumeType, int pageNum, int pageSize) {
        // The first subscribeOn, nearest to gatData, makes the request start on the io scheduler.
        // observeOn then moves the result to the main thread so showData can touch views.
        mModel.gatData(   startDate,   endDate,   consumeType,   pageNum,   pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MemberFosterRecord>>(mErrorHandler) {

                    @Override
                    public void onNext(ArrayList<MemberFosterRecord> memberFosterRecords) {
                        mRootView.showData(memberFosterRecords);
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
