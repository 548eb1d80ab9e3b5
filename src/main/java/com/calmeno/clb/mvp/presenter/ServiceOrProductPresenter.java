/*
 * Fetches service and product statistics and hands them to the bound view. Each of the four
 * request methods reads the current user's token and asks the model for an observable, tagged with
 * either "service_account" or "product_account". The request runs on the io scheduler, results are
 * delivered on the Android main thread, and the subscription is bound to the view's lifecycle. A
 * success goes to the view method that matches the request, and every failure goes to showMessage.
 * onDestroy runs the base teardown and then drops the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceOrProductContract;
import com.calmeno.clb.mvp.model.entity.ProductCount;
import com.calmeno.clb.mvp.model.entity.ProductOrServerCountBean;
import com.calmeno.clb.mvp.model.entity.ServerCount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServiceOrProductPresenter extends BasePresenter<ServiceOrProductContract.Model, ServiceOrProductContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber built here and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ServiceOrProductPresenter(ServiceOrProductContract.Model model, ServiceOrProductContract.View rootView
            , RxErrorHandler mErrorHandler,
                                     Application mApplication, ImageLoader mImageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Asks for service totals over the time range under "service_account". page is an int, while
     * pageSize is passed to the model as a string. The synchronized lock covers only building and
     * subscribing the chain, not the asynchronous request itself.
     */
    public synchronized void getServiceCount(String startTime, String endTime,
                                             int page, String pageSize) {
        // The token is read when the method runs, so each request uses whichever user UserManage
        // holds at that moment.
        String token = UserManage.getInstance().getUser().getToken();
        // Of the two subscribeOn calls, the one nearest the source (io) decides where the model's
        // request runs. observeOn then moves onNext and onError onto the main thread so the view
        // can be updated safely.
        mModel.getServerCount("service_account", token, startTime, endTime,
                page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ServerCount>(mErrorHandler) {
                    @Override
                    public void onNext(ServerCount serverCount) {
                        mRootView.showServerCountData(serverCount);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as getServiceCount but uses the model's list call. The ArrayList is passed
     * unchanged to showServerCountList.
     */
    public synchronized void getServerCountList(String startTime, String endTime,
                                                int page, String pageSize) {
        String token = UserManage.getInstance().getUser().getToken();

        mModel.getServerCountList("service_account", token, startTime, endTime,
                page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductOrServerCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductOrServerCountBean> list) {
                        mRootView.showServerCountList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Asks for product totals under "product_account". category, pstatus, sort, page, pageSize and
     * keyWord are passed to the model unchanged and in this order. Here pageSize is an int, unlike
     * in the service methods.
     */
    public synchronized void getProductCount(String startTime, String endTime,
                                             String category, int pstatus,
                                             int sort, int page, int pageSize, String keyWord) {
        String token = UserManage.getInstance().getUser().getToken();
        mModel.getProductCount("product_account", token, startTime, endTime,
                category, pstatus, sort, page, pageSize, keyWord)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProductCount>(mErrorHandler) {
                    @Override
                    public void onNext(ProductCount productCount) {
                        mRootView.showProductCountData(productCount);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * List counterpart of getProductCount, taking identical arguments. On success the list goes to
     * showProductList.
     */
    public synchronized void getProductList(String startTime, String endTime,
                                            String category, int pstatus,
                                            int sort, int page, int pageSize, String keyWord) {
        String token = UserManage.getInstance().getUser().getToken();
        mModel.getProductCountList("product_account", token, startTime, endTime,
                category, pstatus, sort, page,
                pageSize, keyWord)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductOrServerCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductOrServerCountBean> list) {
                        mRootView.showProductList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * The base teardown runs first, then the helpers are nulled so the destroyed presenter no
     * longer references the Application or AppManager.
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
