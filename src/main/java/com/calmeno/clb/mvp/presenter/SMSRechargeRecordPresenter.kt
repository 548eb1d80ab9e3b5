/*
 * Presenter that loads recharge records from the model as plain strings and passes them to the
 * view, either as a fresh list or as an extra page. onRefresh and onLoadMore both run the same
 * model request with the caller's parameters. After each success they copy the model's page info
 * into page_info, then call the matching view callback. Because of this, page_info only holds a
 * value after one of them has delivered data.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.SMSRechargeRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SMSRechargeRecordPresenter @Inject constructor(model: SMSRechargeRecordContract.Model, rootView: SMSRechargeRecordContract.View)
    : BasePresenter<SMSRechargeRecordContract.Model, SMSRechargeRecordContract.View>(model, rootView) {
    /**
     * Field injection fills these lateinit fields after construction, and reading one before that
     * throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Null until the first successful response, then replaced on every later success with whatever
     * the model reports.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onLoadMore(hashMap: HashMap<String, String>) {
        // Throws if the model returns null, and the cast in map fails on any item that is not a
        // String. The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is tied to the view's lifecycle.
        mModel.onRefresh(hashMap)!!
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler,object :MyFunPresenter.IonNext<String>(){
                override fun onNext(data: String) {
                    // Set before the view callback runs, so code called from that callback sees
                    // the new value.
                    page_info = mModel.getPageInfo()
                    mRootView.onLoadMoreSuccess(data)
                }

            }).observer)
    }

    fun onRefresh(hashMap:HashMap<String,String>) {
        mModel.onRefresh(hashMap)!!
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                    override fun onNext(data: String) {
                        // Uses the same order as in onLoadMore, but hands the data to
                        // onRefreshSuccess instead.
                        page_info = mModel.getPageInfo()
                        mRootView.onRefreshSuccess(data)
                    }
                }).observer)
    }
}
