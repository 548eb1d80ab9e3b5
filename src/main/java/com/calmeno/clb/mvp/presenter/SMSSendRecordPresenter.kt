/*
 * Presenter for the SMS send record list, with one extra shop SMS action. onRefresh and onLoadMore
 * send the same model request with the given parameters and differ only in which view callback
 * gets the string result. Both update page_info from the model first. shopSms sends a separate
 * model request and reports success without touching page_info. Each call starts its own
 * subscription, so overlapping calls can finish in any order, and the last one to succeed sets
 * page_info.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.SMSSendRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SMSSendRecordPresenter @Inject constructor(model: SMSSendRecordContract.Model, rootView: SMSSendRecordContract.View)
    : BasePresenter<SMSSendRecordContract.Model, SMSSendRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Null until a list request succeeds, and shopSms never changes it.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onLoadMore(hashMap: HashMap<String, String>) {
        // The request runs on the io scheduler, results are delivered on the main thread, and the
        // subscription is disposed with the view. A null from the model throws here.
        mModel.onRefresh(hashMap)!!
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(data: String) {
                    // Set before onLoadMoreSuccess, so code run from that callback sees the new
                    // page info.
                    page_info = mModel.getPageInfo()
                    mRootView.onLoadMoreSuccess(data)
                }

            }).observer)
    }

    fun onRefresh(hashMap: HashMap<String, String>) {
        mModel.onRefresh(hashMap)!!
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(data: String) {
                    page_info = mModel.getPageInfo()
                    mRootView.onRefreshSuccess(data)
                }
            }).observer)
    }

    fun shopSms(hashMap: HashMap<String, String>) {
        // The result goes straight to onShopSmsSuccess. Only success is handled in this callback,
        // and the observer comes from a MyFunPresenter built with mErrorHandler.
        mModel.shopSms(hashMap)!!
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(data: String) {
                    mRootView.onShopSmsSuccess(data)
                }
            }).observer)
    }
}
