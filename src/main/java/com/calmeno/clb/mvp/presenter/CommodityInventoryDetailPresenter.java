/*
 * Fetches a product inventory detail as a string for a request map and shows it in the view. Only
 * the model and view arrive through the constructor. The four helper fields are assigned by field
 * injection after the presenter is built, so they stay null until then. getProductInventoryDetail
 * reads mErrorHandler, so injection must finish before it is called. onDestroy clears all four
 * helpers again.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommodityInventoryDetailPresenter extends BasePresenter<CommodityInventoryDetailContract.Model, CommodityInventoryDetailContract.View> {

    /**
     * Package-private and non-final so CommodityInventoryDetailPresenter_MembersInjector, in the
     * same package, can assign it directly.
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
    public CommodityInventoryDetailPresenter(CommodityInventoryDetailContract.Model model, CommodityInventoryDetailContract.View rootView) {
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

    /**
     * The map is handed to the model unchanged. This method never calls showLoading; it only hides
     * the indicator when the request ends.
     */
    public void getProductInventoryDetail(HashMap map) {
        mModel.getProductInventoryDetail(map).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Activity 的 onDestroy() 来实现
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // Loading is hidden on success here and on an error in onError.
                        mRootView.showProductInventoryDetail(s);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler first; the indicator is
                        // then hidden as on success.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
