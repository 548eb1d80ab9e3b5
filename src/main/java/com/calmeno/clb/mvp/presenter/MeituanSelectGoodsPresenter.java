/*
 * Loads the goods-selection list one page at a time. The request runs on the IO scheduler, and
 * results come back on the main thread bound to the view's lifecycle. The view is told the next
 * page number before it gets the rows. The callbacks capture isRefresh and pageNum, so each
 * request ends the indicator that began it even if another request starts in the meantime. The
 * view owns the page counter; the presenter only writes it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MeituanSelectGoodsActivity: hands its requests to MeituanSelectGoodsModel and the
 * answers to the view.
 */
@ActivityScope
public class MeituanSelectGoodsPresenter extends BasePresenter<MeituanSelectGoodsContract.Model, MeituanSelectGoodsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeituanSelectGoodsPresenter(MeituanSelectGoodsContract.Model model, MeituanSelectGoodsContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        // Stored for the presenter's lifetime and released in onDestroy.
        this.mAppManager = appManager;
    }

    /**
     * Loads one page of the list: a refresh (isRefresh) reloads page 1 and has the view ask for page 2
     * next, a load-more asks for the page after pageNum.
     */
    public void requestLocalGoodsListData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        // isRefresh is handed to the model as well, but pageNum is not, so the model sees the page
        // only if it is carried in map.
        mModel.requestLocalGoodsListData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanSelectGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanSelectGoodsBean> result) {
                        mRootView.hideLoading();
                        // An empty result still advances the number. For example, a load-more with
                        // pageNum 5 that returns no rows sets 6.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        mRootView.getLocalGoodsListData(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The refresh or load-more indicator is closed on error as well. The page
                        // number is not written, so the view's counter stays unchanged.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are released after the base class's teardown, so the presenter stops referencing
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
