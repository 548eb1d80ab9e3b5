/*
 * Loads and confirms a gift configuration by sending each request map through the model as a
 * stream. Each stream runs on the IO scheduler, is observed on the main thread and ends with the
 * view's lifecycle. Results are cast to String and handed to the view unparsed. mErrorHandler is
 * passed to the MyFunPresenter wrapper that builds each observer.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.calmeno.clb.mvp.contract.NewIntegralSetUpContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class NewIntegralSetUpPresenter @Inject
constructor(model: NewIntegralSetUpContract.Model, rootView: NewIntegralSetUpContract.View) : BasePresenter<NewIntegralSetUpContract.Model, NewIntegralSetUpContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun giftConfigInfo(hashMap: HashMap<String, String>) {
        // Forwards every result, including null, to onGiftConfigInfoSuccess. A model that returns
        // no stream makes the !! throw before anything subscribes.
        mModel.giftConfigInfo(hashMap)!!.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                override fun onNext(s: String?) {
                    mRootView.onGiftConfigInfoSuccess(s)
                }
            }).observer)
    }

    fun giftConfigConfirm(hashMap: HashMap<String, String>) {
        mModel.giftConfigConfirm(hashMap)!!.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it as String }.compose<String>(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(MyFunPresenter<String>(mErrorHandler, object : MyFunPresenter.IonNext<String>() {
                    override fun onNext(s: String?) {
                        // A null result produces no view callback at all, so the view gets no
                        // success signal for that confirm.
                        if (s != null) {
                            mRootView.onGiftConfigConfirmSuccess(s)
                        }
                    }
                }).observer)
    }

}
