/*
 * Loads a list of Brand1 entries through the model and hands it to the view, keeping the request
 * on an io thread and delivering results on the Android main thread. The constructor supplies the
 * model, view and four helpers. getAgentBrand starts the request, and a lifecycle binding ends it
 * with the view. onDestroy clears the helper references, so getAgentBrand is meant to be called
 * only before the presenter is destroyed.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.entity.Brand1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreClassifyInBrandPresenter extends BasePresenter<StoreClassifyInBrandContract.Model, StoreClassifyInBrandContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreClassifyInBrandPresenter(StoreClassifyInBrandContract.Model model, StoreClassifyInBrandContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The binding to the view's lifecycle disposes the subscription when the view's lifecycle
     * ends, so a late result does not reach a destroyed view. Each emitted list is passed to
     * showAgentBrand as is.
     */
    public void getAgentBrand(){
        mModel.getAgentBrand()
              .subscribeOn(Schedulers.io())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ArrayList<Brand1>>(mErrorHandler) {
                  @Override
                  public void onNext(ArrayList<Brand1> brands) {
                      mRootView.showAgentBrand(brands);
                  }

                  // This override does not call super, so the RxErrorHandler's own reporting is
                  // not used here. The view only receives the throwable's message, which can be
                  // null.
                  @Override
                  public void onError(Throwable t) {
                      mRootView.showMessage(t.getMessage());
                  }
              });
    }

    /**
     * The base teardown runs first, then the four helper references are dropped. A getAgentBrand
     * call after this would hand a null handler to the subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
