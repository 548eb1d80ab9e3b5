/*
 * Drives the gift-choosing screen: it runs the model's list and exchange requests off the main
 * thread and hands their string results to the view on the main thread. Each success callback
 * first copies the model's current page info into page_info, then calls the matching view method.
 * Every subscription is tied to the view's lifecycle and routes errors through the injected
 * RxErrorHandler inside MyFunPresenter.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.ChooseGiftContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ChooseGiftPresenter @Inject constructor(model: ChooseGiftContract.Model, rootView: ChooseGiftContract.View) :
    BasePresenter<ChooseGiftContract.Model, ChooseGiftContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader//图片管理器
    /**
     * Snapshot of the model's page info, taken at each success callback; it stays null until the
     * first result arrives.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the same model onRefresh request as onRefresh below and only reports to a different
     * view callback, so the caller's map alone decides which page is fetched.
     */
    fun onLoadMore(hashMap: HashMap<String, String>) {
        // With two subscribeOn calls, the one nearest the source, Schedulers.io(), decides where
        // the request runs. observeOn then delivers results on the main thread so the view can be
        // updated.
        mModel.onRefresh(hashMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>(){
                    override fun onNext(t: String) {
                        this@ChooseGiftPresenter.page_info = mModel.getPageInfo()
                        mRootView.onLoadMoreSuccess(t)
                    }
                }).observer)
    }
    fun onRefresh(hashMap: HashMap<String, String>) {
        mModel.onRefresh(hashMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>(){
                    override fun onNext(t: String) {
                        this@ChooseGiftPresenter.page_info = mModel.getPageInfo()
                        mRootView.onRefreshSuccess(t)
                    }
                }).observer)
    }

    fun confirmExchange(hashMap: HashMap<String, String>) {
        mModel.confirmExchange(hashMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>(){
                    // A null result skips the view callback, but page_info is still refreshed from
                    // whatever the model currently reports.
                    override fun onNext(t: String?) {
                        this@ChooseGiftPresenter.page_info = mModel.getPageInfo()
                        t?.let { mRootView.onConfirmExchangeSuccess(it) }
                    }
                }).observer)
    }
}
