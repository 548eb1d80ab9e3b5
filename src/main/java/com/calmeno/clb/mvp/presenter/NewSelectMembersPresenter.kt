package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewSelectMembersContract
import com.calmeno.clb.mvp.model.api.ReceiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Presenter of NewSelectMembersActivity: pages through the model's onRefresh; the first page and every further
 * page go to the view through their own callbacks.
 */
@ActivityScope
class NewSelectMembersPresenter @Inject constructor(model: NewSelectMembersContract.Model, rootView: NewSelectMembersContract.View)
    : BasePresenter<NewSelectMembersContract.Model, NewSelectMembersContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Paging data of the last page that came back, taken from the model; null before the first one.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Load-more uses the same model call as refresh; the page number in hashMap decides which page
     * comes back.
     */
    fun onLoadMore(hashMap: HashMap<String, String>) {
        mRootView.showLoading()
        // The model emits the decoded page as text.
        mModel.onRefresh(hashMap)
            .map { it as String }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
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

    fun onRefresh(hashMap: HashMap<String, String>) {
        mRootView.showLoading()
        // The model emits the decoded page as text.
        mModel.onRefresh(hashMap)
            .map { it as String }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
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
}
