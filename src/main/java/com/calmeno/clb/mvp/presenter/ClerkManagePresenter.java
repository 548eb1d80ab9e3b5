/*
 * Presents the clerk list and clerk deletion to a view, turning model observables into view
 * callbacks. Each public method builds an RxJava chain on the model's call. The network work runs
 * on an io thread, and results come back on the Android main thread. Each chain is bound to the
 * view's lifecycle and handled by an ErrorHandleSubscriber, so the only code written here is the
 * success path. List loading shares the page size mRollPage, which is used both to ask for a page
 * and to work out which page comes next.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 类名:ClerkManagePresenter
 * 描述:人员管理相关
 * ================================================
 */
@ActivityScope
public class ClerkManagePresenter extends BasePresenter<ClerkManageContract.Model, ClerkManageContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber, so failed requests go to this handler instead of to
     * the view.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Used for two things: it is the page size sent to the model, and it is the divisor that turns
     * an item count into the next page number.
     */
    private int mRollPage = 50;   // 每页Item显示的最大数量

    @Inject
    public ClerkManagePresenter(ClerkManageContract.Model model, ClerkManageContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The position is handed to the model unchanged, and the presenter does not read it. The
     * result reaches the view only through deleteClerkResult.
     */
    public void deleteClerk(String id, int position) {
        mModel.deleteClerk(id, position)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                        // A Result of "0" means success. TextUtils.equals returns false for a null
                        // Result, so a missing code takes the failure branch with the server's
                        // Message.
                        if (TextUtils.equals(response.Result, "0")) {
                            mRootView.deleteClerkResult(true, "删除成功");
                        } else {
                            mRootView.deleteClerkResult(false, response.Message);
                        }
                    }
                });
    }

    /**
     * 返回系统店员列表信息
     *
     * @param isPullToRefresh
     * @param keyWord
     * @param levelId
     * @param pageIndex
     */
    public void getClerkList(boolean isPullToRefresh, String keyWord, String levelId, int pageIndex) {
        // A refresh always asks for page 1, whatever pageIndex is.
        int tempPage = 1;
        if (!isPullToRefresh) {
            // pageIndex is treated as the number of items already loaded. If that count is not a
            // whole number of pages, the last page came back short and there is nothing more to
            // fetch. For example, 73 % 50 = 23, so the load-more spinner is closed and no request
            // is made.
            if (pageIndex % mRollPage != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // With a full count the next page follows. For example, 100 items gives 100 / 50 + 1 =
            // page 3, and 0 items gives page 1.
            tempPage = pageIndex / mRollPage + 1;
        }

        // subscribeOn(io) is the nearest to the source, so the request runs on io. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so showLoading or
        // startLoadMore touch the view from the UI thread. RetryWithDelay(1, 2) resubscribes once,
        // two seconds after the first error.
        mModel.getClerkList(keyWord, levelId, tempPage, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isPullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isPullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Clerk>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Clerk> clerks) {
                        mRootView.renderClerkListResult(clerks);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references this presenter holds once the base class has done its own teardown.
        // After this, any new request would give its subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
