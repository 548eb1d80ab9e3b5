/*
 * Backs the foster new-service screen with two reads from the model: the shop service categories
 * and a filtered, paged list of new services. Each request is subscribed on the io scheduler,
 * delivered on the main thread and bound to the view's lifecycle. Its single list result goes
 * straight to the matching view method. Failures are reported through showMessage rather than the
 * injected error handler, and onDestroy drops the helper references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterNewServiceContract;
import com.calmeno.clb.mvp.model.entity.FosterNewService;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterNewServicePresenter extends BasePresenter<FosterNewServiceContract.Model, FosterNewServiceContract.View> {
    /**
     * Handed to each request's ErrorHandleSubscriber at the moment the request is made, and set to
     * null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterNewServicePresenter(FosterNewServiceContract.Model model, FosterNewServiceContract.View rootView,
                                     RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取寄养新服务所需的服务种类列表
     */
    public void getShopServiceCategory() {
        // The subscribeOn closest to the model call wins, so the fetch runs on io; the later
        // main-thread subscribeOn does not move it.
        mModel.getShopServiceCategory().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ShopServiceCategory>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ShopServiceCategory> shopServiceCategory) {
                        mRootView.showShopServiceCategory(shopServiceCategory);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 寄养新服务列表
     */
    public void getData(String keyword, String categoryId ,String sort, String status, int pageNum, int pageSize) {
        // Parameters go to the model in the order keyword, category, sort, status, page number,
        // page size. This differs from the commodity list's order, so callers must follow this
        // signature.
        mModel.getData(keyword, categoryId, sort, status, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FosterNewService>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<FosterNewService> fosterNewServices) {
                        mRootView.showData(fosterNewServices);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Because super is not called, mErrorHandler never sees this error; the
                        // view receives the throwable's message, possibly null.
                        mRootView.showMessage(t.getMessage());
                    }
                });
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
