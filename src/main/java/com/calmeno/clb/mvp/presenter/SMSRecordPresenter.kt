/*
 * Presenter for the SMS record screen that only holds its injected model, view and helpers and
 * adds no requests of its own.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.calmeno.clb.mvp.contract.SMSRecordContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SMSRecordPresenter @Inject constructor(model: SMSRecordContract.Model, rootView: SMSRecordContract.View)
    : BasePresenter<SMSRecordContract.Model, SMSRecordContract.View>(model, rootView) {
    /**
     * These fields are filled by field injection after construction, and none of them is read in
     * this class.
     */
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
}
