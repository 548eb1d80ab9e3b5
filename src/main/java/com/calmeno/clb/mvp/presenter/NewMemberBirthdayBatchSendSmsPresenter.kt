/*
 * Drives a screen that pages through a list and pushes SMS. Each method asks the model for an
 * Observable built from the caller's HashMap, runs it on an io thread, casts items to String and
 * hands them to the view on the main thread. onRefresh and onLoadMore send the same model request
 * and differ only in which view callback they call, and both copy page_info from the model after
 * each result. memberLossSms leaves page_info alone.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewMemberBirthdayBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class NewMemberBirthdayBatchSendSmsPresenter @Inject
constructor(model: NewMemberBirthdayBatchSendSmsContract.Model, rootView: NewMemberBirthdayBatchSendSmsContract.View) : BasePresenter<NewMemberBirthdayBatchSendSmsContract.Model, NewMemberBirthdayBatchSendSmsContract.View>(model, rootView) {
    // Injected by Dagger after construction; reading one of these before then throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Null until a list request succeeds, then holds the last page info returned after either
    // load.
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 上拉加载更多
     * @param hashMap
     */
    fun onLoadMore(hashMap: HashMap<String, String>) {
        // Calls mModel.onRefresh, so only the contents of hashMap tell this apart from a refresh.
        // The subscribeOn nearest the source wins, so the request runs on io. A non-String item
        // fails the stream with a ClassCastException instead of reaching onNext.
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView) as ObservableTransformer<in String, out String>)
                .subscribe(MyFunPresenter(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                    override fun onNext(dataJson: String) {
                        // Set before the view callback, so code reading page_info inside
                        // onLoadMoreSuccess sees this page's value.
                        page_info = mModel.getPageInfo()
                        mRootView.onLoadMoreSuccess(dataJson)
                    }
                }).getObserver())
    }

    /**
     * 下拉刷新
     * @param hashMap
     */
    fun onRefresh(hashMap: HashMap<String, String>) {
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView) as ObservableTransformer<in String, out String>)
                .subscribe(MyFunPresenter(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                    override fun onNext(dataJson: String) {
                        page_info = mModel.getPageInfo()
                        mRootView.onRefreshSuccess(dataJson)
                    }
                }).getObserver())
    }

    /**
     * 推送短信
     * @param hashMap
     */
    fun memberLossSms(hashMap: HashMap<String, String>) {
        // Same threading and lifecycle binding as the list loads, but page_info is not updated.
        mModel.memberLossSms(hashMap)!!.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView) as ObservableTransformer<in String, out String>)
                .subscribe(MyFunPresenter(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                    override fun onNext(response: String?) {
                        // A null response is dropped with no view callback.
                        if (response != null) {
                            //发送短信回调
                            mRootView.onMemberLossSmsSuccess(response)
                        }
                    }
                }).getObserver())
    }
}
