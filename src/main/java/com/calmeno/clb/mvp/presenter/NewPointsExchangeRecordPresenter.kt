package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.calmeno.clb.mvp.contract.NewPointsExchangeRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Presenter of the points exchange record screen: pages through the gift exchanges and cancels
 * one; the paging info of the last page is kept for the screen.
 */
@ActivityScope
class NewPointsExchangeRecordPresenter @Inject
constructor(model: NewPointsExchangeRecordContract.Model, rootView: NewPointsExchangeRecordContract.View,
            private var mErrorHandler: RxErrorHandler?, private var mApplication: Application?,
            private var mImageLoader: ImageLoader?, private var mAppManager: AppManager?) :
        BasePresenter<NewPointsExchangeRecordContract.Model, NewPointsExchangeRecordContract.View>(model, rootView) {

    /**
     * Paging info of the last page loaded (the screen reads it after each page); null until the
     * first page arrives.
     */
    var page_info: ReceiveData.PageInfo? = null

    /**
     * Loads the first page of exchanges (the page is named in hashMap).
     */
    fun onRefresh(hashMap: HashMap<String, String>) {
        mRootView.showLoading()
        strings(mModel.onRefresh(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(data: String) {
                        mRootView.hideLoading()
                        page_info = mModel.getPageInfo()
                        mRootView.onRefreshSuccess(data)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.hideLoading()
                        super.onError(t)
                    }
                })
    }

    /**
     * Loads the page named in hashMap (the model has one paged request for both directions).
     */
    fun onLoadMore(hashMap: HashMap<String, String>) {
        mRootView.showLoading()
        strings(mModel.onRefresh(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(data: String) {
                        mRootView.hideLoading()
                        page_info = mModel.getPageInfo()
                        mRootView.onLoadMoreSuccess(data)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.hideLoading()
                        super.onError(t)
                    }
                })
    }

    /**
     * Cancels a gift exchange (refuses the pick-up); the view gets the server's message.
     */
    fun cancelExchange(hashMap: HashMap<String, String>) {
        mRootView.showLoading()
        strings(mModel.cancelExchange(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(data: String) {
                        mRootView.hideLoading()
                        mRootView.onCancelExchangeSuccess(data)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.hideLoading()
                        super.onError(t)
                    }
                })
    }

    /**
     * The model declares Observable<*>; every request of this screen emits the decoded text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun strings(source: Observable<*>): Observable<String> = source as Observable<String>

    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }
}
