/*
 * Loads a paged list and sends loss SMS messages for a batch-send screen. Each public method
 * passes the caller's parameter map to the model, runs the request off the main thread and hands
 * the String result to the view on the main thread. Refresh and load-more differ only in which
 * view callback they call, and both first copy the model's paging info into page_info.
 * Subscriptions are bound to the view's lifecycle, and each observer is built from mErrorHandler.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewPetBirthdayBatchSendSmsActivityContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class NewPetBirthdayBatchSendSmsActivityPresenter @Inject
constructor(model: NewPetBirthdayBatchSendSmsActivityContract.Model, rootView: NewPetBirthdayBatchSendSmsActivityContract.View)
    : BasePresenter<NewPetBirthdayBatchSendSmsActivityContract.Model, NewPetBirthdayBatchSendSmsActivityContract.View>(model, rootView) {
    // Passed to every MyFunPresenter observer below together with its success callback.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Null until the first refresh or load-more succeeds. memberLossSms never changes it.
    var page_info: ReceiveData.PageInfo? = null


    override fun onDestroy() {
        super.onDestroy()
    }

    // The !! throws at once if the model returns no stream. The first subscribeOn, io, is the one
    // that decides where the request runs. The cast turns any non-String emission into an error.
    fun onLoadMore(hashMap: HashMap<String, String>) {
        // Paging uses the same model request as a refresh
        mModel.onRefresh(hashMap)!!
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                            // page_info is updated before the view callback, so it already matches
                            // this page when onLoadMoreSuccess runs.
                            override fun onNext(data: String) {
                                page_info = mModel.getPageInfo()
                                mRootView.onLoadMoreSuccess(data)
                            }
                        }).getObserver()
                )
    }

    fun onRefresh(hashMap: HashMap<String, String>) {
        mModel.onRefresh(hashMap)!!
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                            override fun onNext(data: String) {
                                page_info = mModel.getPageInfo()
                                mRootView.onRefreshSuccess(data)
                            }
                        }).getObserver()
                )
    }

    // Uses the same threading, cast and lifecycle binding as the list calls, but skips the paging
    // update.
    fun memberLossSms(hashMap: HashMap<String, String>) {
        mModel.memberLossSms(hashMap)!!
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                            override fun onNext(data: String?) {
                                // A null payload is dropped, and the view is not notified.
                                data?.let { mRootView.onMemberLossSmsSuccess(it) }
                            }
                        }).getObserver()
                )
    }
}
