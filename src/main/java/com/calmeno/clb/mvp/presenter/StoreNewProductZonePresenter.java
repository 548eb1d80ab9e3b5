/*
 * Fragment-scoped presenter that loads new-goods region detail. The model call runs on an I/O
 * thread, and its result arrives on the main thread, tied to the view lifecycle. The string
 * content goes to the view before the loading indicator is hidden. Its four helpers are
 * field-injected after construction rather than passed in, so they are null inside the constructor
 * and set before the factory returns the instance.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class StoreNewProductZonePresenter extends BasePresenter<StoreNewProductZoneContract.Model, StoreNewProductZoneContract.View> {
    /**
     * Package-visible so the members injector can assign it directly.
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
    public StoreNewProductZonePresenter(StoreNewProductZoneContract.Model model, StoreNewProductZoneContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Takes a raw HashMap. Errors go to the default ErrorHandleSubscriber handling with
     * mErrorHandler, and hideLoading runs only on the success path.
     */
    public void getNewGoodsRegionDetail(HashMap map) {
        mModel.getNewGoodsRegionDetail(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String content) {
                        mRootView.showNewGoodsRegionDetail(content);
                        mRootView.hideLoading();
                    }
                }
        );
    }

    /**
     * The base cleanup runs first, then the field-injected helpers are cleared.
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
