/*
 * Runs the same refresh, load-more and clear requests as the activity-level integral presenter,
 * but in fragment scope, so each fragment component gets its own instance and its own page_info.
 * Each call sends the request map through the model on the IO scheduler, observes on the main
 * thread, casts the result to String and stops when the view's lifecycle ends. Only onRefresh
 * updates page_info; load-more and clear pass their results to the view without touching it.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewIntegralToContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class NewIntegralToPresenter @Inject
constructor(model: NewIntegralToContract.Model, rootView: NewIntegralToContract.View) : BasePresenter<NewIntegralToContract.Model, NewIntegralToContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Set only on onRefresh's success path. After a load-more or a clear it still holds the value
    // read at the last refresh, or null if no refresh has succeeded yet.
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onRefresh(hashMap: HashMap<String, String>) {
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {
                    page_info = mModel.getPageInfo()
                    mRootView.onRefreshSuccess(s)
                }
            }).observer)
    }

    fun onLoadMore(hashMap: HashMap<String, String>) {
        // Uses the model's onRefresh request, the same one onRefresh sends. It differs only in the
        // view callback and in leaving page_info as it is.
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {
                    mRootView.onLoadMoreSuccess(s)
                }
            }).observer)
    }

    fun clearIntegral(hashMap: HashMap<String, String>) {
        mModel.clearIntegral(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {
                    // The result goes straight to the view, and page_info stays at its last
                    // refreshed value.
                    mRootView.onClearIntegralSuccess(s)
                }
            }).observer)
    }
}
