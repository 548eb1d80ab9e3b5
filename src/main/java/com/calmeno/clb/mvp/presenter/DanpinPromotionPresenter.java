/*
 * Loads one page of DanpinPromotion entries for its screen and passes them to the view. getData
 * sends pageNum and pageSize to the model, runs the request on the io scheduler and delivers the
 * list on the main thread. The request is also tied to the view's lifecycle. A failure is shown as
 * a message through the view. The other injected collaborators are only stored and then cleared in
 * onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DanpinPromotionPresenter extends BasePresenter<DanpinPromotionContract.Model, DanpinPromotionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public DanpinPromotionPresenter(DanpinPromotionContract.Model model, DanpinPromotionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * pageNum and pageSize are forwarded unchanged, so whether numbering starts at 0 or 1 is
     * settled between the caller and the model. Each call starts an independent request, and
     * overlapping calls can deliver pages out of order.
     */
    public void getData(int pageNum, int pageSize) {

        mModel.getData(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ArrayList<DanpinPromotion>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<DanpinPromotion>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<DanpinPromotion> list) {
                        mRootView.showData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter releases the model and view first, then the injected references held here
        // are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
