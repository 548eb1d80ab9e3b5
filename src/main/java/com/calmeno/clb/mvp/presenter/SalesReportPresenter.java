/*
 * Presenter for a sales report screen whose four collaborators are set by field injection after
 * construction, not passed through the constructor. It makes no requests and clears those fields
 * in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SalesReportContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SalesReportPresenter extends BasePresenter<SalesReportContract.Model, SalesReportContract.View> {
    /**
     * This field is package-private and non-final, which lets member injection set it after the
     * constructor. It is null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SalesReportPresenter(SalesReportContract.Model model, SalesReportContract.View rootView
    ) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
