/*
 * Loads a paged pet-birthday list for a fragment-scoped view. Refresh and load-more send the
 * caller's map through the same model request, which runs on the io scheduler and is observed on
 * the main thread. On success, each one copies the model's paging info into page_info before
 * calling its own view callback. Both streams are bound to the view's lifecycle, so they stop when
 * it ends.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewPetBirthdayContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class NewPetBirthdayPresenter @Inject
constructor(model: NewPetBirthdayContract.Model, rootView: NewPetBirthdayContract.View)
    : BasePresenter<NewPetBirthdayContract.Model, NewPetBirthdayContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Holds whatever paging info the model reported after the latest successful list request. It
    // stays null before the first success.
    var page_info: ReceiveData.PageInfo? = null


    override fun onDestroy() {
        super.onDestroy()
    }

    // The !! fails immediately if the model gives back no stream. A non-String emission fails the
    // cast and reaches the mErrorHandler observer instead of onNext.
    fun onLoadMore(hashMap: HashMap<String, String>) {
        // Paging uses the same model request as a refresh
        mModel.onRefresh(hashMap)!!
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                            // Runs on the main thread. page_info is set before onLoadMoreSuccess
                            // so that the two agree.
                            override fun onNext(data: String) {
                                page_info = mModel.getPageInfo()
                                mRootView.onLoadMoreSuccess(data)
                            }
                        }).getObserver()
                )
    }

    // Shares its chain with onLoadMore. Only the final view call differs.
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
}
