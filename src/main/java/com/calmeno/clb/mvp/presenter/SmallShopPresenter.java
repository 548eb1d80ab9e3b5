/*
 * Loads one page of records from the model and passes the resulting SmallShopBean to the view.
 * Dagger builds the presenter through its injected constructor with the model, the view and four
 * shared services. Each getProductData call starts one asynchronous request. onDestroy clears the
 * services when the screen goes away, so no request should be started after it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SmallShopPresenter extends BasePresenter<SmallShopContract.Model,SmallShopContract.View>{

    @Inject
    public SmallShopPresenter(SmallShopContract.Model model, SmallShopContract.View rootView,RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader,
                              AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Each call starts a new request. The synchronized modifier only serializes setting up the
     * subscription. The network work and delivery run later on other threads, so results from
     * overlapping calls can arrive in either order.
     */
    synchronized public void getProductData(String startDate,String endDate,int pageNum,int pageSize,int gender,String dtMin,String dtMax,int isLimitDate,int type){


        // The first argument is the fixed literal "csRecord", and the token is read from the
        // current user when the call is made. The request runs on the io scheduler and results
        // come back on the main thread. The lifecycle binding stops delivery once the view's
        // lifecycle ends.
        mModel.getData("csRecord",UserManage.getInstance().getUser().getToken(),startDate,endDate,pageNum,pageSize,gender,dtMin,dtMax,isLimitDate,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SmallShopBean>(mErrorHandler) {
                    // Only successful results are handled here; failures fall through to the
                    // subscriber's default routing to mErrorHandler.
                    @Override
                    public void onNext(SmallShopBean bean) {
                        mRootView.showData(bean);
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
