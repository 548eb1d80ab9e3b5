/*
 * Loads a paged list for a fragment. onRefresh and onLoadMore both send mModel.onRefresh with the
 * caller's HashMap, run it on an io thread, cast each item to String and deliver it on the main
 * thread. Results go to onRefreshSuccess or onLoadMoreSuccess respectively. After each result,
 * page_info is replaced with the model's current page info, so it tracks whichever load finished
 * last.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewMemberBirthdayContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class NewMemberBirthdayPresenter @Inject
constructor(model: NewMemberBirthdayContract.Model, rootView: NewMemberBirthdayContract.View) :
        BasePresenter<NewMemberBirthdayContract.Model, NewMemberBirthdayContract.View>(model, rootView) {
    // Injected by Dagger after construction; these lateinit fields throw
    // UninitializedPropertyAccessException if read before injection.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Null until the first load succeeds; replaced, not merged, on every later result.
    var page_info : ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 上拉加载更多
     * @param hashMap
     */
    fun onLoadMore(hashMap: HashMap<String, String>) {
        // The subscription is bound to mRootView's lifecycle through RxLifecycleUtils, so it is
        // disposed when the view's lifecycle ends instead of calling back into a dead view.
        mModel.onRefresh(hashMap)!!.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView) as ObservableTransformer<in String, out String>)
                .subscribe(MyFunPresenter(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                    override fun onNext(dataJson: String) {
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
        // If the model returns null, the !! throws NullPointerException here before anything is
        // subscribed.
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
}
