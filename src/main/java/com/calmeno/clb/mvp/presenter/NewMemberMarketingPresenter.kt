/*
 * Joins the member-marketing tab's model and view under fragment scope; its only behaviour is
 * clearing the injected services in onDestroy.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.calmeno.clb.mvp.contract.NewMemberMarketingContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Presenter of the member-marketing tab; the tab makes no requests through it.
 */
@FragmentScope
class NewMemberMarketingPresenter @Inject
/**
 * Declaring the services as nullable private vars is what lets onDestroy assign null to them.
 */
constructor(model: NewMemberMarketingContract.Model, rootView: NewMemberMarketingContract.View,
            private var mErrorHandler: RxErrorHandler?, private var mApplication: Application?,
            private var mImageLoader: ImageLoader?, private var mAppManager: AppManager?) :
        BasePresenter<NewMemberMarketingContract.Model, NewMemberMarketingContract.View>(model, rootView) {

    override fun onDestroy() {
        // The base presenter's own teardown runs before the fields are cleared.
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }
}
