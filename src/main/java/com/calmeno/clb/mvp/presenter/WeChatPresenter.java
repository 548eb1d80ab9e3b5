/*
 * Loads a member's consumption records and hands them to the WeChat view. getMemberAllConsumeData
 * shows a loading state and forwards its ten arguments unchanged to the model. The request runs on
 * the io scheduler, its result comes back on the main thread, and it is bound to the view's
 * lifecycle so a response arriving after the view is gone is dropped. onDestroy releases the
 * injected references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.WeChatContract;
import com.calmeno.clb.mvp.model.entity.WeChat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WeChatPresenter extends BasePresenter<WeChatContract.Model, WeChatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WeChatPresenter(WeChatContract.Model model, WeChatContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The filters and paging values are passed through as given. The parsed WeChat object reaches
     * showMemberAllConsumeData, and hideLoading runs only in onNext or onError.
     */
    public void getMemberAllConsumeData(String act, String token, int userId, int isTotal, String cType, String key, String startDate, String endDate, int page, int pageSize) {
        mRootView.showLoading();
        mModel.getMemberAllConsumeData(act, token, userId, isTotal, cType, key, startDate, endDate, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeChat>(mErrorHandler) {
                    @Override
                    public void onNext(WeChat result) {
                        mRootView.hideLoading();
                        mRootView.showMemberAllConsumeData(result);
                    }

                    // Hiding first keeps the loading state from staying up after a failed request.
                    // super.onError then hands the throwable to the injected RxErrorHandler to
                    // report.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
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
