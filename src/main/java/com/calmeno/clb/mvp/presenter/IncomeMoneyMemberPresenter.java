/*
 * Holds a model and view for the IncomeMoneyMember contract along with the injected error handler,
 * application, image loader and app manager. It has no request methods, so the model and view are
 * used only through the base class. onDestroy releases the helpers once the base class has torn
 * down.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomeMoneyMemberPresenter extends BasePresenter<IncomeMoneyMemberContract.Model, IncomeMoneyMemberContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomeMoneyMemberPresenter(IncomeMoneyMemberContract.Model model, IncomeMoneyMemberContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the helper fields are cleared to null, so the presenter no
        // longer refers to the Application or AppManager once the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
