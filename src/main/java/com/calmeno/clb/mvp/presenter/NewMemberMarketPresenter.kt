/*
 * Joins the member-marketing screen's model and view under activity scope; its only behaviour is
 * freeing the injected services in onDestroy.
 */
package com.calmeno.clb.mvp.presenter

import android.app.Application

import com.calmeno.clb.mvp.contract.NewMemberMarketContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Presenter of the member-marketing screen (a pager of tabs); the screen makes no requests
 * through it.
 */
@ActivityScope
class NewMemberMarketPresenter @Inject
/**
 * The services are nullable vars so that onDestroy can clear them; they are injected alongside the
 * model and view.
 */
constructor(model: NewMemberMarketContract.Model, rootView: NewMemberMarketContract.View,
            private var mErrorHandler: RxErrorHandler?, private var mApplication: Application?,
            private var mImageLoader: ImageLoader?, private var mAppManager: AppManager?) :
        BasePresenter<NewMemberMarketContract.Model, NewMemberMarketContract.View>(model, rootView) {

    override fun onDestroy() {
        // Base teardown comes first, then each service reference is set to null.
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }
}
