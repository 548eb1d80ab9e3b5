/*
 * Loads, pages and clears a list for an activity screen by sending each request map through the
 * model as a reactive stream. Every method subscribes on the IO scheduler, delivers on the main
 * thread, casts each emission to String and binds the subscription to the view's lifecycle. On
 * success the raw string goes to the matching view callback, after page_info is reloaded from the
 * model, so it holds whatever page state the model kept from the last successful call.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewIntegralContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class NewIntegralPresenter @Inject
constructor(model: NewIntegralContract.Model, rootView: NewIntegralContract.View) : BasePresenter<NewIntegralContract.Model, NewIntegralContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Null until the first successful response. After that it holds the model's page info, read on
    // the main thread after each success, so callers should check it before use.
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onRefresh(hashMap: HashMap<String, String>) {
        // The !! throws at once if the model returns no stream. The cast in map turns any
        // non-String emission into an error for the observer instead of a success callback. The
        // lifecycle binding drops the stream when the view ends, so no callback reaches a
        // destroyed view.
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView)).subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {
                    page_info = mModel.getPageInfo()
                    mRootView.onRefreshSuccess(s)
                }
            }).observer)
    }

    // Sends the same model request as onRefresh; only the view callback differs.
    fun onLoadMore(hashMap: HashMap<String, String>) {
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView)).subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {
                    page_info = mModel.getPageInfo()
                    mRootView.onLoadMoreSuccess(s)
                }
            }).observer)
    }

    fun clearIntegral(hashMap: HashMap<String, String>) {
        mModel.clearIntegral(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView)).subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {

                    // Refreshed here as well, so after a clear page_info matches whatever page
                    // state the model kept from this request.
                    page_info = mModel.getPageInfo()
                    mRootView.onClearIntegralSuccess(s)

                }
            }).observer)
    }
}
