/*
 * Pages through the members of a reminder list chosen by act. getUserList turns the count of rows
 * already shown into the next page number, or stops when the last page came back short. It then
 * loads that page with the loading or load-more indicator shown during the request. The request
 * runs on an io thread, results and indicator calls reach the view on the main thread, and the
 * subscription is bound to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MessageItemUserActivity: hands its requests to MessageItemUserModel and the answers
 * to the view.
 */
@ActivityScope
public class MessageItemUserPresenter extends BasePresenter<MessageItemUserContract.Model, MessageItemUserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /** Rows per page; a page shorter than this is the last one. */
    private static final int ROLL_PAGE = 10;

    @Inject
    public MessageItemUserPresenter(MessageItemUserContract.Model model, MessageItemUserContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the members of one reminder list (act): a pull to refresh loads page 1, a load-more
     * the page after the loaded rows.
     */
    public void getUserList(String act, boolean pullToRefresh, String token, String key, int loaded) {
        int page = 1;
        if (!pullToRefresh) {
            // A short last page means there are no more rows; for example loaded=13 gives 13 % 10
            // = 3, so load-more just closes.
            if (loaded % ROLL_PAGE != 0) {
                // The last page was short, so there is nothing more to load.
                mRootView.endLoadMore();
                return;
            }
            // For example, loaded=30 asks for page 4.
            page = loaded / ROLL_PAGE + 1;
        }
        // key is passed to the model beside act and token unchanged, and the page size is always
        // ROLL_PAGE.
        mModel.getUserList(act, token, key, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserInfo> result) {
                        mRootView.renderUserListResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulls the injected references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
