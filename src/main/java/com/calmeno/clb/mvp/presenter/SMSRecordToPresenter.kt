/*
 * Presenter for the SMS record-to screen that keeps the injected model, view and helpers but
 * defines no requests.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.calmeno.clb.mvp.contract.SMSRecordToContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SMSRecordToPresenter @Inject constructor(model: SMSRecordToContract.Model, rootView: SMSRecordToContract.View)
    : BasePresenter<SMSRecordToContract.Model, SMSRecordToContract.View>(model, rootView) {
    /**
     * Field injection sets these lateinit fields, and accessing one before injection throws.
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
