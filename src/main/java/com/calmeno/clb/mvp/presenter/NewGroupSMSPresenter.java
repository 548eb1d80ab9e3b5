/*
 * Drives a paged group SMS list and deletes its records. onRefresh and onLoadMore both call the
 * model's onRefresh, so the map decides which page comes back. After each answer they copy the
 * model's PageInfo into page_info before telling the view, so the view can read getPage_info in
 * its callback. Neither paging call shows a loading indicator, and a failure goes only to the
 * RxErrorHandler, leaving page_info at its last value. deleteRecord wraps its request in the
 * indicator like the other presenters. onDestroy clears the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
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
 * Presenter of NewGroupSMSFragment: hands its requests to NewGroupSMSModel and the answers to the
 * view.
 */
@FragmentScope
public class NewGroupSMSPresenter extends BasePresenter<NewGroupSMSContract.Model, NewGroupSMSContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Written only in the paging callbacks, on the main thread, after an answer has arrived.
     */
    private ReceiveData.PageInfo page_info;

    @Inject
    public NewGroupSMSPresenter(NewGroupSMSContract.Model model, NewGroupSMSContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Paging info of the last page loaded (null before the first answer); the screen reads it to
     * stop load-more after the last page.
     */
    public ReceiveData.PageInfo getPage_info() {
        return page_info;
    }

    /**
     * Reloads the first page.
     */
    public void onRefresh(HashMap<String, String> map) {
        // No showLoading here, which suits pull-to-refresh where the list shows its own progress;
        // there is also no onError override, so nothing needs hiding.
        mModel.onRefresh(map)
                .cast(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // Read from the model after the answer, so it describes the page that was
                        // just delivered.
                        page_info = mModel.getPageInfo();
                        mRootView.onRefreshSuccess(result);
                    }
                });
    }

    /**
     * Loads the page named in map; the model answers the same way as a refresh.
     */
    public void onLoadMore(HashMap<String, String> map) {
        // Uses the same model call as a refresh; only the page value in the map makes this a later
        // page.
        mModel.onRefresh(map)
                .cast(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // Updated before onLoadMoreSuccess so the view sees the new page when
                        // deciding whether more pages remain.
                        page_info = mModel.getPageInfo();
                        mRootView.onLoadMoreSuccess(result);
                    }
                });
    }

    /**
     * The model answers the server's message on success; a failure ends in the error handler.
     */
    public void deleteRecord(HashMap<String, String> map) {
        // Unlike the paging calls, this shows the indicator and so must hide it on both paths
        // below.
        mRootView.showLoading();
        mModel.deleteRecord(map)
                .cast(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.onDeleteRecordSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator before the error handler takes over; the record list
                        // is not reloaded here.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the helpers after base teardown; page_info is left as it was.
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
