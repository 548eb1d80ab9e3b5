/*
 * Backs the screen for adding a shop service: saving the service, requesting a barcode and loading
 * the list of service types. Unlike the other presenters here, it gets its error handler,
 * Application, ImageLoader and AppManager by Dagger field injection, so they are set only after
 * the constructor returns. Each request shows loading, runs the model call on an IO thread,
 * returns to the main thread and binds to the view's lifecycle. It then hides loading on success
 * or error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddShopServicePresenter extends BasePresenter<AddShopServiceContract.Model, AddShopServiceContract.View> {
    /**
     * Field injection needs these to be non-private. Dagger fills them after constructing the
     * presenter, so they are null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view come through the constructor, and the other dependencies arrive
     * through the injected fields.
     */
    @Inject
    public AddShopServicePresenter(AddShopServiceContract.Model model, AddShopServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads mErrorHandler when the subscriber is built, which is after injection has completed.
     */
    public void saveServerData(HashMap mapContent) {
        mRootView.showLoading();
        mModel.saveServerData(mapContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showsaveServerData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * autoBarcode passes codeContent unchanged to the model, and the String reply goes to
     * showBarcodeData.
     */
    public void autoBarcode(HashMap codeContent) {
        mRootView.showLoading();
        mModel.autoBarcode(codeContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBarcodeData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator before the shared error handling runs.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The service-type list comes back as one String handed to showServiceTypelistData.
     */
    public void getServiceTypelist(HashMap serviceContent) {
        mRootView.showLoading();
        mModel.getServiceTypelist(serviceContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceTypelistData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then releases the injected fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
