/*
 * Loads store layout data page by page for a view that supports pull-to-refresh and load-more.
 * getStoreLayoutData shows loading and sends the caller's query map to the model on the io
 * scheduler. On the main thread it then gives the view the next page number and the result, and
 * closes whichever refresh or load-more state started the call. The four helpers arrive by field
 * injection instead of through the constructor, and onDestroy clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreLayoutManagerPresenter extends BasePresenter<StoreLayoutManagerContract.Model, StoreLayoutManagerContract.View> {
    /**
     * Dagger fills these fields after the constructor returns, so none of the four can be used
     * inside the constructor.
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
    public StoreLayoutManagerPresenter(StoreLayoutManagerContract.Model model, StoreLayoutManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only hashMap goes to the model, so any paging must already be in it. pagenum and isrefresh
     * only steer the view updates afterwards.
     */
    public void getStoreLayoutData(HashMap<String, String> hashMap, int pagenum, boolean isrefresh) {
        mRootView.showLoading();
        mModel.getStoreLayoutData(hashMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreLayoutManagerBean>(mErrorHandler) {
                    @Override
                    public void onNext(StoreLayoutManagerBean result) {
                        mRootView.hideLoading();
                        // A refresh loaded the first page, so the next page is 2, while a
                        // load-more of page 3 sets 4. The page number is set before the result is
                        // handed over and before the refresh or load-more state is closed.
                        if (isrefresh) {
                            //刷新成功 页数恢复
                            mRootView.setPageNum(2);
                            mRootView.getStoreLayoutDataResult(result, isrefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pagenum + 1);
                            mRootView.getStoreLayoutDataResult(result, isrefresh);
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After mErrorHandler gets the failure, the page number stays unchanged
                        // and only the pending refresh or load-more state is closed.
                        super.onError(t);
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the field-injected helpers are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
